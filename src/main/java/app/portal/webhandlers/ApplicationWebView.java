/*
 * View contract for the application web screen. It covers progress and loading state, messages,
 * closing, page loading, script evaluation with a result callback, and saving and restoring state
 * through a Bundle.
 */
package app.portal.webhandlers;

import android.os.Bundle;

import app.login.LoginViewModel;
import app.mvp.base.MvpView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ApplicationWebView extends MvpView {

    void hideProgress();

    void showMessage(int i);

    LoginViewModel getSettings();

    void setLoading(boolean z);

    void close();

    void restoreState2(Bundle bundle);

    void loadUrl2(String str);

    void evaluateScript(String str, Function1<? super String, Unit> callback);

    void saveState2(Bundle bundle);
}
