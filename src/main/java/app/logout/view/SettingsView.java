/*
 * Lets the settings presenter set the autofill label and visibility, show or check the biometrics
 * switch, display the span count and messages, open the other screens, and show a logout
 * confirmation.
 */
package app.logout.view;

import app.mvp.base.MvpView;

/**
 * View contract for the settings screen, driven by a presenter typed on SettingsView such as
 * SettingsActions.
 */
public interface SettingsView extends MvpView {

    void setAutofillLabel(boolean isService);

    void showLogoutConfirmation();

    void setBiometricsVisible(boolean visible);

    void openChangePasscode();

    void showMessageResource(int resId);

    void openAutofillSettings();

    void openSubdomain();

    void setAutofillVisible(boolean value);

    void openAbout();

    void openPrivacyPolicy();

    void setBiometricsChecked(boolean checked);

    void showSpanCount(int spanCount);
}
