// Stand-in for kotlin.jvm.internal.FunctionReference (shrunk name; g = getOwner, f = getName, i = getSignature, f_4 = receiver): the code extends it raw beside a typed kotlin.jvm.functions.Function1, which javac refuses for the real FunctionReference (a Function<Object>), so this keeps the receiver and names and the subclass's own Function interface hands its values on.
package p.q.c;

public abstract class g implements java.io.Serializable {
    public final Object f_4;

    /**
     * Arity is dropped, unlike Kotlin's FunctionReference, which keeps it for getArity.
     */
    public g(int arity, Object receiver) {
        this.f_4 = receiver;
    }

    public abstract kotlin.reflect.KDeclarationContainer g();

    public abstract String f();

    public abstract String i();
}
