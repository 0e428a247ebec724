/*
 * Answers autofill requests from the signed-in user's portal apps. Each public call reads the
 * current user once and walks that user's app list a single time through apps(). For credential
 * requests, each matching app is resolved through authInfo, which turns the app's passcode pair
 * into an AuthInfo. Results are handed back through h.wrap or q_2.wrap.
 */
package app.launcher;

import com.talvalor.autofill.data.AppInfo;
import com.talvalor.autofill.data.assetlinks.AuthInfo;

import java.util.List;

import app.autofill.AutofillDataSource;
import app.client.core.data.crypto.KeyStoreCipher;
import app.db.dao.App;
import app.portal.auth.FormsAppFilter;
import app.portal.auth.AppRepository;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import kotlin.jvm.functions.Function0;

import n.a.h;
import n.a.q_2;

import timber.log.Timber;

/**
 * Autofill data of the signed-in user's apps. The list shows the usernames stored (encrypted)
 * with the apps; a fill takes username and password from the app's form login
 * (form-service/login). An app matches a requesting app when its login URL contains one of that
 * app's linked domains.
 */
public final class AuthService implements AutofillDataSource {
    /**
     * Invoked once at the start of each public call, and the value is captured, so every step of
     * that call uses the same user.
     */
    public final Function0<String> currentUser;
    public final AppRepository appManager;
    public final KeyStoreCipher portalEncryption;

    public AuthService(Function0<String> currentUser, AppRepository appManager, KeyStoreCipher portalEncryption) {
        this.currentUser = currentUser;
        this.appManager = appManager;
        this.portalEncryption = portalEncryption;
    }

    /** Username and password for the app with this id; empty without them. */
    @Override
    public h<AuthInfo> fetchAuthInfo(String appId) {
        String user = currentUser.invoke();
        // Only the first emission of getApp is used; if the app's login cannot be read, authInfo
        // yields nothing and the result is empty.
        return h.wrap(appManager.getApp(user, appId).firstElement().flatMap(app -> authInfo(user, app)));
    }

    /** Username and password for each form app that matches one of the domains. */
    @Override
    public q_2<List<AuthInfo>> fetchAuthInfos(List<String> domains) {
        String user = currentUser.invoke();
        // concatMapMaybe resolves the apps one after another in list order, and an app whose
        // authInfo is empty adds nothing to the list.
        return q_2.wrap(apps(user)
                .filter(new FormsAppFilter<>())
                .filter(new AppNameFilter<>(domains))
                .concatMapMaybe(app -> authInfo(user, app))
                .toList());
    }

    /** Every app with a stored username, those that match one of the domains marked suggested. */
    @Override
    public q_2<List<AppInfo>> fetchAppInfos(List<String> domains) {
        String user = currentUser.invoke();
        // Built once and reused for every app, so the last AppInfo argument is computed against
        // the same domain list for all of them.
        AppNameFilter<App> suggested = new AppNameFilter<>(domains);
        return q_2.wrap(apps(user)
                .filter(app -> app.username != null)
                .map(app -> new AppInfo(app.appId, app.name, app.icon, portalEncryption.decrypt(app.username),
                        suggested.a(app)))
                .toList());
    }

    public final Flowable<App> apps(String user) {
        // Only the first app list is taken, so the stream ends once that list has been turned into
        // single apps instead of following later lists.
        return appManager.getAllApps(user).take(1).flatMap(new AppListFlattener<>());
    }

    /** An app whose form login cannot be read gives nothing. */
    public final Maybe<AuthInfo> authInfo(String user, App app) {
        // Errors are logged with the app id and then turned into an empty result, so one failing
        // app never fails fetchAuthInfos or fetchAuthInfo as a whole.
        return appManager.getPasscodeInfo(user, app.appId)
                .filter(new NonNullPairFilter<>())
                .map(pair -> new AuthInfoMapper<App, AuthInfo>(pair.getFirst(), pair.getSecond()).apply(app))
                .doOnError(error -> Timber.e(error, "Error reading the login of app %s", app.appId))
                .onErrorComplete();
    }
}
