// Stand-in for kotlin.jvm.internal.FunctionReference (shrunk name; g = getOwner, f = getName, i = getSignature, f_4 = receiver), handing on to the real FunctionReference.
package p.q.c;

import kotlin.reflect.KDeclarationContainer;

public abstract class g extends kotlin.jvm.internal.FunctionReference {
    public final Object f_4;

    public g(int arity, Object receiver) {
        super(arity, receiver);
        this.f_4 = receiver;
    }

    public abstract p.s.c g();

    public abstract String f();

    public abstract String i();

    @Override
    public KDeclarationContainer getOwner() {
        return g();
    }

    @Override
    public String getName() {
        return f();
    }

    @Override
    public String getSignature() {
        return i();
    }
}
