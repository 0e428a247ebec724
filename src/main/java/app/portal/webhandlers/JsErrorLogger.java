package app.portal.webhandlers;

import io.reactivex.functions.Consumer;

/**
 * Logs JavaScript loading failures; the error goes no further.
 */
public final class JsErrorLogger<T> implements Consumer<Throwable> {
    public static final JsErrorLogger INSTANCE = new JsErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        u.a.a.d.f(throwable, "Error loading JS", new Object[0]);
    }
}
