/*
 * Kotlin two-argument function that pairs a list of apps with a list of strings into a kotlin
 * Pair, kept as one stateless INSTANCE; super(2) gives the Lambda its arity of two.
 */
package app.launcher;

import java.util.List;

import app.db.dao.App;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import p.q.c.h;

public final class AppListPairer extends Lambda<Pair<? extends List<? extends App>, ? extends List<? extends String>>> implements Function2<List<? extends App>, List<? extends String>, Pair<? extends List<? extends App>, ? extends List<? extends String>>> {
    public static final AppListPairer INSTANCE = new AppListPairer();

    public AppListPairer() {
        super(2);
    }

    @Override
    public Pair<? extends List<? extends App>, ? extends List<? extends String>> invoke(List<? extends App> list, List<? extends String> list2) {
        // Only the apps list is checked: a null list2 goes into the Pair as it is.
        if (list == null) {
            h.f("apps");
            throw null;
        }
        return new Pair<>(list, list2);
    }
}
