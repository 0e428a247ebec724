/*
 * Counterpart of AppListFlattener for strings: hands the list to n.a.d.e and returns its
 * n.a.d<String>; a null list ends in throw null.
 */
package app.launcher;

import java.util.List;

import n.a.y.e;

import p.q.c.h;

public final class NameListFlattener<T, R> implements e<List<? extends String>, n.a.d<String>> {
    public static final NameListFlattener INSTANCE = new NameListFlattener();

    @Override
    public n.a.d<String> apply(List<? extends String> list) {
        if (list != null) {
            return n.a.d.e(list);
        }
        h.f("it");
        throw null;
    }
}
