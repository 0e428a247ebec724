package app.logout.view;

import app.mvp.base.MvpPresenter;

/**
 * Contract of the presenter that drives a LogoutScreen, per the MvpPresenter type argument.
 */
public interface LogoutView extends MvpPresenter<LogoutScreen> {

    void showLogoutDialog();

    void hideLogoutDialog();

    void showCancelled();

    void setSwitchEnabled(boolean enabled);

    void navigateHome();

    void finishLogout();

    void showCount(int n);

    void refresh();

    void showError();

    void showOffline();
}
