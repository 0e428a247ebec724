package app.autofill.list;

import n.a.y.e;

import p.q.c.h;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;

/**
 * Handle error from fetching related apps.
 * @param <T> The type of input list
 * @param <R> The type of output list
 */
public final class RelatedAppsErrorHandler<T, R> implements e {
    public static final RelatedAppsErrorHandler INSTANCE = new RelatedAppsErrorHandler();

    /**
     * Logs the failure and returns CollectionsKt.emptyList() as the fallback list, so the related-apps stream ends
     * with a value rather than an error. A null throwable throws.
     */
    @Override
    public final Object apply(Object obj) {
        Object list;
        Throwable th = (Throwable) obj;
        if (th != null) {
            Timber.e(th, "Error fetching related apps info", new Object[0]);
            list = CollectionsKt.emptyList();
        } else {
            h.f("it");
            throw null;
        }
        return list;
    }
}
