// Stand-in for androidx.fragment.app.BackStackRecord (shrunk name): the transaction the code creates.
package k.n.d;

public class a extends z {
    public a(r_2 manager) {
        super(manager);
    }
}
