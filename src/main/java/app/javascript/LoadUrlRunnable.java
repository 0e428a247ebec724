/*
 * When run, loads the location held by a LocationCallable into that callable's WebView, once
 * LocationCallable.call has posted it to the view.
 */
package app.javascript;

public final class LoadUrlRunnable implements Runnable {

    public final JsBridge.LocationCallable callable;

    public LoadUrlRunnable(JsBridge.LocationCallable callable) {
        this.callable = callable;
    }

    @Override
    public final void run() {
        this.callable.jsBridge.webView.loadUrl(this.callable.location);
    }
}
