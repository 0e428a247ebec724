/*
 * Second step in AppSyncMapper's chain: takes the FormServiceLogin returned for the app, encrypts
 * its username with the repository's KeyStoreCipher, and writes the resulting map as that app's
 * credentials through AppDao.updateCredentials. The password in the response is not read.
 */
package app.portal.auth;

import app.db.dao.App;
import app.db.dao.AppDao;

import com.talvalor.portal.data.api.FormServiceLogin;

import java.util.Map;

import p.q.c.h;

public final class LoginScriptMapper<T, R> implements n.a.y.e<FormServiceLogin, Object> {
    public final AppSyncMapper parent;
    public final App app;

    public LoginScriptMapper(AppSyncMapper appSyncMapper, App app) {
        this.parent = appSyncMapper;
        this.app = app;
    }

    @Override
    public Object apply(FormServiceLogin loginJson) {
        Map map = null;
        if (loginJson == null) {
            h.f("it");
            throw null;
        }
        String str = loginJson.getVariables().getUsername();
        // A null username leaves map null, so updateCredentials receives null for this app.
        if (str != null) {
            map = this.parent.repository.cipher.encrypt(str);
        }
        AppSyncMapper appSyncMapper = this.parent;
        AppDao appDao = appSyncMapper.repository.applicationDao;
        String accountId = appSyncMapper.accountId;
        String appId = this.app.appId;
        // accountId comes from the parent AppSyncMapper and appId from the captured App, so the
        // update targets the app being synced.
        return appDao.updateCredentials(accountId, appId, map);
    }
}
