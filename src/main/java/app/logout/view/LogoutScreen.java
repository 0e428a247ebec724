package app.logout.view;

import app.mvp.base.MvpView;

/**
 * View contract for the logout screen, driven by a presenter typed on LogoutScreen such as
 * LogoutView.
 */
public interface LogoutScreen extends MvpView {

    void setVisible(boolean visible);

    void showCookieCleared();

    void setLoadingVisible(boolean visible);

    void showRetryButton();

    void showMessageResource(int resId);

    void onBack();

    void dismissDialog();

    void setOption(boolean value);

    void reset();

    void showSpinner();

    void setCheckEnabled(boolean enabled);

    void showTitle(int resId);
}
