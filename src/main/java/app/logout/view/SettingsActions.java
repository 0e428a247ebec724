/*
 * Requests the settings presenter serves: opening autofill settings, about, passcode change and
 * privacy policy, the biometrics switch, the span count, and a logout plus a separate
 * ask-to-logout request.
 */
package app.logout.view;

import app.mvp.base.MvpPresenter;

/**
 * Contract of the presenter that drives a SettingsView, per the MvpPresenter type argument.
 */
public interface SettingsActions extends MvpPresenter<SettingsView> {

    void openAutofillSettings();

    void openAbout();

    void changePasscode();

    void setBiometricsEnabled(boolean enabled);

    void onAutofillSettingsResult();

    void loadSettings();

    void setSpanCount(int n);

    void logout();

    void askToLogout();

    void openPrivacyPolicy();
}
