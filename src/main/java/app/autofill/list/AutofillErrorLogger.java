package app.autofill.list;

import n.a.y.d;
import timber.log.Timber;

/**
 * Logs errors raised while generating the autofill response.
 */
public final class AutofillErrorLogger<T> implements d {
    /**
     * Stateless, so one shared instance serves every subscription. accept expects a Throwable.
     */
    public static final AutofillErrorLogger INSTANCE = new AutofillErrorLogger();

    public void accept(Object obj) {
        Timber.e((Throwable) obj, "Error generating autofill response", new Object[0]);
    }
}
