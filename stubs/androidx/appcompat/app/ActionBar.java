// Stand-in for androidx.appcompat.app.ActionBar (an AAR): the members the screens call; k.b.k.x hands them on to the window's action bar.
package androidx.appcompat.app;

public abstract class ActionBar {
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
    }

    public void setHomeAsUpIndicator(int resId) {
    }
}
