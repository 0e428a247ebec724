/*
 * Joins PortalApi, the local AppDao and AccountDao, and KeyStoreCipher to serve an account's apps.
 * Plain reads delegate to AppDao streams. Network calls first resolve the account with
 * findAccount, decrypt its session token through decryptToken, and pass that token with the appId
 * to a PortalApi call. syncApps replaces the stored apps with the server's list, while
 * updateUsernames runs each forms-based app through AppSyncMapper, whose helper mappers read this
 * class's public fields directly.
 */
package app.portal.auth;

import app.client.core.data.crypto.KeyStoreCipher;
import app.db.dao.Account;
import app.db.dao.AccountDao;
import app.db.dao.App;
import app.db.dao.AppDao;

import com.talvalor.portal.data.api.AppLoginResponse;
import com.talvalor.portal.data.api.ChangeAppLoginRequest;
import com.talvalor.portal.data.api.FormServiceLogin;
import com.talvalor.portal.data.api.PortalApi;

import java.util.List;
import java.util.Map;

import p.q.c.h;
import kotlin.Pair;
import kotlin.Unit;

public final class PortalAppRepository implements AppRepository {

    /**
     * AppSyncMapper, LoginCodeMapper and LoginScriptMapper read these four fields directly, so
     * they must stay accessible under these names.
     */
    public final PortalApi portalApi;
    public final AppDao applicationDao;
    public final AccountDao accountDao;
    public final KeyStoreCipher cipher;

    public PortalAppRepository(PortalApi portalApi, AppDao applicationDao,
                               AccountDao accountDao, KeyStoreCipher cipher) {

        this.portalApi = portalApi;
        this.applicationDao = applicationDao;
        this.accountDao = accountDao;
        this.cipher = cipher;
    }

    /**
     * Gets the persisted list of applications.
     */
    @Override
    public n.a.q_2<List<App>> getAccounts() {
        // Takes no account id and returns every app from getAllApps, whatever account it belongs
        // to.
        return applicationDao.getAllApps();
    }

    @Override
    public n.a.d<List<App>> getAllApps(String accountId) {
        if (accountId == null) {
            h.f("accountId");
            throw null;
        }
        return applicationDao.observeAppsForAccount(accountId);
    }

    @Override
    public n.a.d<List<App>> getFavoriteApps(String accountId) {
        if (accountId == null) {
            h.f("accountId");
            throw null;
        }
        return applicationDao.observeAppsByLoginType(accountId);
    }

    @Override
    public n.a.d<App> getApp(String accountId, String appId) {
        if (accountId == null) {
            h.f("accountId");
            throw null;
        }
        if (appId == null) {
            h.f("appId");
            throw null;
        }
        // Both ids are required; either one being null throws before the DAO is queried.
        return applicationDao.findApp(accountId, appId);
    }

    @Override
    public n.a.d<List<App>> getPersonalApps(String accountId) {
        if (accountId == null) {
            h.f("accountId");
            throw null;
        }
        return applicationDao.observeFavoriteApps(accountId);
    }

    @Override
    public n.a.d<List<App>> getEditableApps(String accountId) {
        if (accountId == null) {
            h.f("accountId");
            throw null;
        }
        return applicationDao.observeAppsByName(accountId);
    }

    /**
     * Fetches the account's apps from the form service and replaces the stored ones with them.
     */
    @Override
    public n.a.q_2<Boolean> syncApps(final String accountId) {
        if (accountId == null) {
            h.f("accountId");
            throw null;
        }
        // The account lookup only gates the request: retrieveAppsFormService is called without the
        // account's token, and the account object is used only for its null check.
        n.a.q_2 accountApps = accountDao.findAccount(accountId).i().d(new n.a.y.e() {
            @Override
            public Object apply(Object o) {
                Account account = (Account) o;
                if (account == null) {
                    h.f("it");
                    throw null;
                }
                return portalApi.retrieveAppsFormService();
            }
        });
        ListFlattener flattener = ListFlattener.INSTANCE;
        n.a.z.b.b.a(flattener, "mapper is null");
        // ListFlattener splits the fetched List<AppResponse> so that AppResponseMapper builds one
        // App per response, each stamped with this accountId.
        n.a.d apps = new n.a.z.e.e.d<>(accountApps, flattener).f(new AppResponseMapper(accountId));
        // The accept callback receives the List of mapped Apps and has replaceAppsForAccount swap
        // the account's stored apps for it, even when the list is empty; ListPresenceMapper then
        // reports true for any list.
        n.a.q_2<Boolean> result = new n.a.z.e.a.c0<>(apps).c(new n.a.y.d() {
            @Override
            public void accept(Object o) {
                List list = (List) o;
                AppDao appDao = PortalAppRepository.this.applicationDao;
                String str = accountId;
                h.b(list, "it");
                appDao.replaceAppsForAccount(str, list);
            }
        }).g(ListPresenceMapper.INSTANCE);
        h.b(result, "accountDao.get(accountId\u2026            .map { true }");
        return result;
    }

    @Override
    public n.a.q_2<AppLoginResponse> getLoginInfo(final String accountId,
                                                 final String appId) {
        if (accountId == null) {
            h.f("accountId");
            throw null;
        }
        if (appId == null) {
            h.f("appId");
            throw null;
        }
        // Resolves the account, decrypts its session token and asks PortalApi for this app's login
        // info; nothing is stored locally.
        n.a.q_2<AppLoginResponse> result = accountDao.findAccount(accountId).i().d(new n.a.y.e() {
            @Override
            public Object apply(Object o) {
                Account account = (Account) o;
                if (account == null) {
                    h.f("it");
                    throw null;
                }
                return portalApi.getLoginInfo(appId, decryptToken(PortalAppRepository.this, account));
            }
        });
        h.b(result, "accountDao.get(accountId\u2026tedToken())\n            }");
        return result;
    }

    /**
     * @param app The app to be favorited.
     * @param isFavorite    Boolean indicating whether the app should be marked as a favorite.
     */
    @Override
    public n.a.q_2<Boolean> updateFavorite(
            App app, final boolean isFavorite) {

        // app must not be null, since its accountId and appId are read directly. RowCountToBoolean
        // gives false only when the DAO returns -1, so a result of 0 still yields true.
        n.a.q_2<Boolean> result = applicationDao.updateFavorite(app.accountId, app.appId,
                isFavorite).g(RowCountToBoolean.INSTANCE);
        h.b(result, "applicationDao\n        .\u2026        .map { it != -1 }");
        return result;
    }

    @Override
    public n.a.q_2<FormServiceLogin> getFormServiceLogin(final String accountId, final String appId) {
        if (accountId == null) {
            h.f("accountId");
            throw null;
        }
        if (appId == null) {
            h.f("appId");
            throw null;
        }
        // Makes the same getLoginCode request as LoginCodeMapper but returns the FormServiceLogin
        // as is, without encrypting or storing the username.
        n.a.q_2<FormServiceLogin> result = accountDao.findAccount(accountId).i()
                .d(new n.a.y.e() {
                    @Override
                    public Object apply(Object o) {
                        Account it = (Account) o;
                        if (it == null) {
                            h.f("it");
                            throw null;
                        }
                        return portalApi.getLoginCode(appId, decryptToken(PortalAppRepository.this, it));
                    }
                });
        h.b(result, "accountDao.get(accountId\u2026d, it.decryptedToken()) }");
        return result;
    }

    @Override
    public n.a.q_2<String> getSessionToken(final String accountId, final String appId) {
        if (accountId == null) {
            h.f("accountId");
            throw null;
        }
        if (appId == null) {
            h.f("appId");
            throw null;
        }
        // Requests the login script with the fixed version string "2.0.0"; CdataStripper then
        // reads the body as text and removes every CDATA start and end marker.
        n.a.q_2<String> result = accountDao.findAccount(accountId).i().d(new n.a.y.e() {
            @Override
            public Object apply(Object o) {
                Account account = (Account) o;
                if (account == null) {
                    h.f("it");
                    throw null;
                }
                PortalApi portalApi = PortalAppRepository.this.portalApi;
                String str = appId;
                return portalApi.getLoginScript(str, decryptToken(PortalAppRepository.this, account), "2.0.0");
            }
        })
                .g(CdataStripper.INSTANCE);
        h.b(result, "accountDao.get(accountId\u2026(\"]]>\", \"\")\n            }");
        return result;
    }

    @Override
    public n.a.q_2<Boolean> setPrivate(App app, boolean makeEditable) {
        // makeEditable is passed through to updateEditable; UpdateCountToBoolean yields false only
        // when the DAO returns -1.
        n.a.q_2<Boolean> result = applicationDao.updateEditable(app.accountId, app.appId, makeEditable)
                .g(UpdateCountToBoolean.INSTANCE);
        h.b(result, "applicationDao.updateUse\u2026        .map { it != -1 }");
        return result;
    }

    /**
     * Decrypts the session token stored with the account.
     */
    public static final String decryptToken(PortalAppRepository repository, Account account) {
        // cipher.deserialize turns the stored sessionToken into a Map, which cipher.decrypt turns
        // into the token text. getLoginInfo, getFormServiceLogin, getSessionToken, getPasscodeInfo
        // and LoginCodeMapper all obtain their token here.
        Map decrypted = repository.cipher.deserialize(account.sessionToken);
        return repository.cipher.decrypt(decrypted);
    }

    /**
     * Stores the username from the login code of each forms-based app of the account.
     */
    @Override
    public n.a.q_2<Unit> updateUsernames(final String accountId) {
        if (accountId == null) {
            h.f("accountId");
            throw null;
        }
        n.a.d<List<App>> apps = applicationDao.observeAppsForAccount(accountId).l(1L);
        n.a.d appSync = apps.d(new n.a.y.e() {
            @Override
            public Object apply(Object o) {
                List list = (List) o;
                if (list == null) {
                    h.f("it");
                    throw null;
                }
                PortalAppRepository repository = PortalAppRepository.this;
                String accountIdCopy = accountId;

                // Each list of apps is streamed, FormsAppFilter keeps only FORMS apps, and each
                // kept app goes through a new AppSyncMapper, with maxConcurrency set to
                // Integer.MAX_VALUE for l_2.
                n.a.d appFlowable = n.a.d.e(list);
                FormsAppFilter filter = FormsAppFilter.INSTANCE;
                n.a.z.b.b.a(filter, "predicate is null");
                n.a.z.e.a.i_2 formsApps = new n.a.z.e.a.i_2<>(appFlowable, filter);
                AppSyncMapper syncMapper = new AppSyncMapper<>(repository, accountIdCopy);
                n.a.z.b.b.a(syncMapper, "mapper is null");
                n.a.z.b.b.b(Integer.MAX_VALUE, "maxConcurrency");
                n.a.z.e.a.l_2 synced = new n.a.z.e.a.l_2<>(formsApps, syncMapper, false, Integer.MAX_VALUE);
                h.b(synced, "Flowable.fromIterable(ap\u2026          }\n            }");
                return synced;
            }
        });
        // ListToUnit discards the collected per-app results, so the returned Unit does not say
        // which apps synced; SyncErrorHandler, at the end of each per-app chain, logs the
        // Throwables it receives.
        n.a.q_2<Unit> syncResult = new n.a.z.e.a.c0<>(appSync).g(ListToUnit.INSTANCE);
        h.b(syncResult, "applicationDao.getAll(ac\u2026t()\n        .map { Unit }");
        return syncResult;
    }

    @Override
    public n.a.q_2<Boolean> changeAppLogin(App app, ChangeAppLoginRequest changeAppLoginRequest) {
        // Only app.appId is sent; SuccessMapper ignores the response body and yields true whenever
        // one arrives.
        n.a.q_2<Boolean> result = portalApi.changeAppLoginInfo(app.appId, changeAppLoginRequest)
                .g(SuccessMapper.INSTANCE);
        h.b(result, "portalApi.changeAppLogin\u2026            .map { true }");
        return result;
    }

    @Override
    public n.a.q_2<Pair<String, String>> getPasscodeInfo(final String accountId, final String appId) {
        if (accountId == null) {
            h.f("accountId");
            throw null;
        }
        // Only accountId is checked for null, and appId goes straight to getLoginCode;
        // CredentialsMapper then turns the returned FormServiceLogin into a (username, password)
        // Pair.
        n.a.q_2<Pair<String, String>> result = accountDao.findAccount(accountId).i().d(new n.a.y.e() {
            @Override
            public Object apply(Object o) {
                Account account = (Account) o;
                if (account == null) {
                    h.f("it");
                    throw null;
                }
                PortalApi portalApi = PortalAppRepository.this.portalApi;
                String str = appId;
                return portalApi.getLoginCode(str, decryptToken(PortalAppRepository.this, account));
            }
        }).g(CredentialsMapper.INSTANCE);
        h.b(result, "accountDao.get(accountId\u2026o it.variables.password }");
        return result;
    }
}
