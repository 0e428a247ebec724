/*
 * Wraps a fetched List<AppResponse> with n.a.d.e so that syncApps can pass each response through
 * AppResponseMapper on its own.
 */
package app.portal.auth;

import com.talvalor.portal.data.api.AppResponse;

import java.util.List;

import p.q.c.h;

public final class ListFlattener<T, R> implements n.a.y.e<List<AppResponse>, n.a.d<AppResponse>> {
    public static final ListFlattener INSTANCE = new ListFlattener();

    @Override
    public n.a.d<AppResponse> apply(List<AppResponse> list) {
        if (list == null) {
            h.f("it");
            throw null;
        }
        return n.a.d.e(list);
    }
}
