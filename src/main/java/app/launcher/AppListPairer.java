package app.launcher;

import java.util.List;

import app.db.dao.App;
import p.e;
import p.q.b.p_2;
import p.q.c.h;
import p.q.c.i_2;

/**
 * Pairs an app list with a name list, apps first and names second.
 */
public final class AppListPairer extends i_2 implements p_2<List<? extends App>, List<? extends String>, e<? extends List<? extends App>, ? extends List<? extends String>>> {
    public static final AppListPairer INSTANCE = new AppListPairer();

    public AppListPairer() {
        super(2);
    }

    @Override
    public e<? extends List<? extends App>, ? extends List<? extends String>> a(List<? extends App> list, List<? extends String> list2) {
        // A null app list throws here; a null name list is paired as it is.
        if (list == null) {
            h.f("apps");
            throw null;
        }
        return new e<>(list, list2);
    }
}
