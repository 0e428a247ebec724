// Stand-in for androidx.activity.OnBackPressedDispatcher (an AAR; shrunk member a = onBackPressed): with no callbacks registered, hands the press on to the activity's own back handling.
package androidx.activity;

public class OnBackPressedDispatcher {
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /**
     * Always runs the fallback, unlike androidx, which first offers the press to registered
     * callbacks.
     */
    public void a() {
        fallback.run();
    }
}
