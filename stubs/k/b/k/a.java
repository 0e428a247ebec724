// Stand-in for androidx.appcompat.app.ActionBar (shrunk name; h = onDestroy), handing on to the real-named ActionBar.
package k.b.k;

public abstract class a extends androidx.appcompat.app.ActionBar {
    public void h() {
    }
}
