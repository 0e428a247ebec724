/*
 * Combines the latest app list with the latest search text and returns a new list of only the apps
 * whose name contains that text. One shared instance is enough because the function keeps no
 * state, and the input list is not modified.
 */
package app.list.ui;

import app.db.dao.App;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class AppsFilterFunction<T1, T2, R> implements BiFunction {
    public static final AppsFilterFunction INSTANCE = new AppsFilterFunction();

    @Override
    public Object apply(Object value, Object query) {
        List list = (List) value;
        String filter = (String) query;
        // A null list or a null filter ends in an exception.
        if (list == null) {
            Intrinsics.checkNotNullParameter(null, "list");
            throw null;
        } else if (filter != null) {
            // For example, apps named Mail and Maps with filter "ma" both stay, while with "il"
            // only Mail stays.
            List<App> filtered = new ArrayList<>();
            for (Object element : list) {
                App app = (App) element;
                // An empty filter keeps every app, otherwise the name is matched ignoring case
                if (filter.length() == 0 || StringsKt.contains(app.name, filter, true)) {
                    filtered.add(app);
                }
            }
            return filtered;
        } else {
            Intrinsics.checkNotNullParameter(null, "filter");
            throw null;
        }
    }
}
