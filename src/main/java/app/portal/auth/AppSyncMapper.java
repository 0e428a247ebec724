/*
 * For one App, looks up the stored account, then requests the app's login code with the decrypted
 * token (LoginCodeMapper), stores the encrypted username (LoginScriptMapper), reduces that result
 * to Unit (NullCheckToUnit), and hands Throwables to SyncErrorHandler, which logs them.
 */
package app.portal.auth;

import app.db.dao.App;

import p.q.c.h;

public final class AppSyncMapper<T, R> implements n.a.y.e<App, Object> {
    public final PortalAppRepository repository;
    public final String accountId;

    public AppSyncMapper(PortalAppRepository portalAppRepository, String accountId) {
        this.repository = portalAppRepository;
        this.accountId = accountId;
    }

    @Override
    public Object apply(App app) {
        if (app == null) {
            h.f("app");
            throw null;
        }
        return repository.accountDao.findAccount(accountId)
                .c(new LoginCodeMapper(this, app))
                .d(new LoginScriptMapper(this, app))
                .g(NullCheckToUnit.INSTANCE)
                .i(SyncErrorHandler.INSTANCE);
    }
}
