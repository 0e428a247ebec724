// Stand-in for androidx.appcompat.app.WindowDecorActionBar (shrunk name), handing on to the framework action bar of the window.
package k.b.k;

public class x extends a {
    public final android.app.ActionBar actionBar;

    public x(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    @Override
    public void setHomeAsUpIndicator(int resId) {
        actionBar.setHomeAsUpIndicator(resId);
    }
}
