// Stand-in for kotlin.jvm.internal.Lambda (shrunk name): the code extends it raw beside a typed p.q.b.a / p.q.b.l_2, which javac refuses for the generic real Lambda, so this keeps nothing and the subclass's own Function interface hands its values on.
package p.q.c;

public abstract class i_2<R> implements java.io.Serializable {
    public i_2(int arity) {
    }
}
