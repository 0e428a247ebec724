/*
 * Converts one AppResponse from the portal API into an App tied to the account id given at
 * construction. syncApps applies it to each fetched response before the resulting list is stored.
 */
package app.portal.auth;

import app.db.dao.App;
import app.db.dao.MapJsonCodec;

import com.talvalor.portal.data.api.AppResponse;

import p.q.c.h;

public final class AppResponseMapper<T, R> implements n.a.y.e<AppResponse, App> {
    public final String accountId;

    public AppResponseMapper(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public App apply(AppResponse appResponse) {
        if (appResponse == null) {
            h.f("it");
            throw null;
        }
        // accountId is checked on every apply, not in the constructor, so a null id fails only
        // once a response arrives.
        String accountId = this.accountId;
        if (accountId != null) {
            // getIcons() must not return null or this throws a NullPointerException; the login
            // type text goes through MapJsonCodec.parseLoginType, and the trailing false, null,
            // false are the same for every mapped app.
            return new App(accountId, appResponse.getId(), appResponse.getName(),
                    appResponse.isPrivate(), appResponse.isEditable(),
                    MapJsonCodec.parseLoginType(appResponse.getLoginType()),
                    appResponse.getIcons().getBigSquareIcon(), appResponse.getStartUrl(),
                    appResponse.getLoginMatchUrl(), appResponse.getLoginUrl(),
                    appResponse.getDescription(), false, null, false);
        }
        h.f("accountId");
        throw null;
    }
}
