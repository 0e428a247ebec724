/*
 * Portal data calls, most keyed by a user or account id as their first string argument.
 */
package app.portal.auth;

import app.db.dao.App;
import com.talvalor.portal.data.api.AppLoginResponse;
import com.talvalor.portal.data.api.ChangeAppLoginRequest;
import com.talvalor.portal.data.api.FormServiceLogin;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Declares the portal calls the app layer uses. Change, delete, favorite and private updates
 * report success as a Boolean, while setFavorite and setPrivate take the flag value to apply.
 */
public interface AppRepository {
    n.a.q_2<Boolean> changeAppLogin(App app, ChangeAppLoginRequest changeAppLoginRequest);

    n.a.q_2<Boolean> syncApps(String str);

    /**
     * Callers pass the user or account id first and the app id second, and use only the first
     * emission.
     */
    n.a.d<App> getApp(String str, String str2);

    n.a.q_2<List<App>> getAccounts();

    /**
     * AuthService takes only the first list this emits.
     */
    n.a.d<List<App>> getAllApps(String str);

    n.a.d<List<App>> getEditableApps(String str);

    n.a.d<List<App>> getFavoriteApps(String str);

    /**
     * ApplicationPresenter pushes the result into the page settings and then runs its steps in
     * order.
     */
    n.a.q_2<FormServiceLogin> getFormServiceLogin(String str, String str2);

    n.a.q_2<AppLoginResponse> getLoginInfo(String str, String str2);

    /**
     * AuthService skips results rejected by NonNullPairFilter and builds an AuthInfo from the
     * pair's first and second strings.
     */
    n.a.q_2<Pair<String, String>> getPasscodeInfo(String str, String str2);

    n.a.d<List<App>> getPersonalApps(String str);

    n.a.q_2<String> getSessionToken(String str, String str2);

    n.a.q_2<Unit> updateUsernames(String str);

    n.a.q_2<Boolean> updateFavorite(App app, boolean enabled);

    n.a.q_2<Boolean> setPrivate(App app, boolean enabled);
}
