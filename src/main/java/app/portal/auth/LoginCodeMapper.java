/*
 * First step in AppSyncMapper's chain: given the stored Account, it requests the login code for
 * the captured app from PortalApi, authenticated with the account's decrypted session token.
 */
package app.portal.auth;

import app.db.dao.Account;
import app.db.dao.App;

import com.talvalor.portal.data.api.PortalApi;

import p.q.c.h;

public final class LoginCodeMapper<T, R> implements n.a.y.e<Account, Object> {
    public final AppSyncMapper parent;
    public final App app;

    public LoginCodeMapper(AppSyncMapper appSyncMapper, App app) {
        this.parent = appSyncMapper;
        this.app = app;
    }

    @Override
    public Object apply(Account account) {
        if (account == null) {
            h.f("it");
            throw null;
        }
        PortalApi portalApi = parent.repository.portalApi;
        String appId = app.appId;
        // The token comes from the account's sessionToken via the repository's cipher, so a
        // deserialize or decrypt failure is thrown from this apply.
        String decryptedToken = PortalAppRepository.decryptToken(parent.repository, account);
        return portalApi.getLoginCode(appId, decryptedToken);
    }
}
