/*
 * Presenter behind the settings screen. It reads the stored biometrics flag, span count and
 * autofill state into the attached view, stores switch and layout choices, and turns taps into
 * view navigation. Every view call goes through a null check on view, so view updates are skipped
 * when no view is attached. logout chains server logout, account deletion by the captured user
 * name and passcode clearing. On success, its callback clears web cookies, logs an analytics event
 * and sends the view to the subdomain screen.
 */
package com.talvalor.portal.ui.settings;

import android.annotation.SuppressLint;
import android.webkit.CookieManager;

import com.talvalor.autofill.data.managers.AutofillSettingsManager;
import com.talvalor.portal.R;
import com.talvalor.portal.data.api.PortalApi;
import com.talvalor.portal.ui.base.BasePresenter;

import app.biometric.BiometricAuthenticator;
import app.analytics.AnalyticsLogger;
import app.portal.auth.AccountRepository;
import app.portal.auth.PasscodeManager;
import app.db.dao.Account;
import app.logout.view.CookieRemovalCallback;
import app.logout.view.ErrorToCompletable;
import app.logout.view.SettingsView;
import app.logout.view.SettingsActions;
import f.c.a.a.c;
import f.d.a.b.f.b.q3;

import n.a.y.d;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import timber.log.Timber;

public final class SettingsPresenter extends BasePresenter<SettingsView> implements SettingsActions {
    public final AccountRepository accountManager;
    public final BiometricAuthenticator biometricsManager;
    public final AutofillSettingsManager autofillSettingsManager;
    /**
     * Written by setSpanCount with 3 for grid or 1 for list; loadSettings unboxes get() at once,
     * so it needs a non-null value.
     */
    public final c<Integer> appSpanCount;
    /**
     * Written by the biometrics switch through setBiometricsEnabled; loadSettings unboxes get()
     * directly, so a null value would throw.
     */
    public final c<Boolean> biometricsEnabled;
    public final n.a.w.b disposables;
    public final c<String> currentUser;
    public final String currentUserName;
    public final PortalApi portalApi;
    public final PasscodeManager passcodeManager;
    /**
     * Its value is sent as the single subdomain entry of the logout and passcode-change analytics
     * events.
     */
    public final c<String> currentSubdomain;

    /**
     * Creates the settings presenter with its injected dependencies.
     * @param accountManager Manages the account
     * @param biometricsManager Manages the biometrics for the account
     * @param passcodeManager Manages the passcode
     * @param autofillSettingsManager Manages the current settings for autofill
     * @param portalApi Set of API methods
     * @param biometricsEnabled Set when the user enables biometrics
     * @param currentUser Preference that represents a logged in user
     * @param currentSubdomain Preference of the current account subdomain
     * @param appSpanCount Number of views that span across the screen
     */
    public SettingsPresenter(AccountRepository accountManager, BiometricAuthenticator biometricsManager, PasscodeManager passcodeManager, AutofillSettingsManager autofillSettingsManager, PortalApi portalApi, c<Boolean> biometricsEnabled, c<String> currentUser, c<String> currentSubdomain, c<Integer> appSpanCount) {
        super();
        this.accountManager = accountManager;
        this.biometricsManager = biometricsManager;
        this.passcodeManager = passcodeManager;
        this.autofillSettingsManager = autofillSettingsManager;
        this.portalApi = portalApi;
        this.biometricsEnabled = biometricsEnabled;
        this.currentUser = currentUser;
        this.currentSubdomain = currentSubdomain;
        this.appSpanCount = appSpanCount;
        this.disposables = new n.a.w.b();
        // The user name is read once at construction. logout deletes the account under this
        // captured name, even if the preference changes afterwards.
        String userName = this.currentUser.get();
        this.currentUserName = userName;
    }

    /**
     * Shows the current biometrics, layout and autofill settings on the view.
     */
    @Override
    public void loadSettings() {
        // view is copied into a local before each check, so the null check and the call use the
        // same reference.
        SettingsView view = this.view;
        if (view != null) {
            view.setBiometricsVisible(biometricsManager.isAvailable());
        }
        SettingsView view2 = this.view;
        if (view2 != null) {
            Boolean enabled = this.biometricsEnabled.get();
            view2.setBiometricsChecked(enabled.booleanValue());
        }
        SettingsView view3 = this.view;
        if (view3 != null) {
            Integer spanCount = this.appSpanCount.get();
            view3.showSpanCount(spanCount.intValue());
        }
        // Without autofill service support, only the row is hidden; the label is set only when the
        // row is shown, from isAutofillService.
        if (this.autofillSettingsManager.supportsAutofillService()) {
            SettingsView view4 = this.view;
            if (view4 != null) {
                view4.setAutofillVisible(true);
            }
            SettingsView view5 = this.view;
            if (view5 != null) {
                view5.setAutofillLabel(this.autofillSettingsManager.isAutofillService());
            }
        } else {
            SettingsView view6 = this.view;
            if (view6 != null) {
                view6.setAutofillVisible(false);
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void logout() {
        // The current account supplies the session token for portalApi.logout, whose result passes
        // through ErrorToCompletable before the next step.
        n.a.w.c disposable = this.accountManager.getCurrentAccount().c(new n.a.y.e() {
            @Override
            public Object apply(Object o) {
                Account account = (Account) o;
                return portalApi.logout(account.sessionToken).i(ErrorToCompletable.INSTANCE);
            }
        }).d(new n.a.y.e() {
            @Override
            public Object apply(Object o) {
                // The incoming object is ignored; the account to delete is chosen only by
                // currentUserName.
                return accountManager.deleteAccount(currentUserName);
            }
        }).d(new n.a.y.e() {
            @Override
            public Object apply(Object o) {
                // Also ignores its input; clearing the stored passcode is the last chained step.
                return passcodeManager.clearPasscode();
            }
        }).l(n.a.b0.a.b_3).h(n.a.v.a.a.a()).j(new d() {
            @Override
            public void accept(Object o) {
                // getInstance is null-checked before removeAllCookies, which drops every cookie
                // held for the app's WebViews and reports to CookieRemovalCallback.
                CookieManager instance = CookieManager.getInstance();
                if (instance != null) {
                    instance.removeAllCookies(CookieRemovalCallback.INSTANCE);
                }
                // analyticsEvent is used only to reach the APP_LOGOUT member; the event's map has
                // the one subdomain entry.
                AnalyticsLogger.AnalyticsEvent analyticsEvent = null;
                AnalyticsLogger.logEvent(analyticsEvent.APP_LOGOUT, MapsKt.mapOf(new Pair[]{new Pair<>("subdomain", currentSubdomain.get())}));
                currentUser.b();
                currentSubdomain.b();
                // The anonymous callback reaches the view through SettingsPresenter.this;
                // openSubdomain clears the task, which ends the settings screen.
                SettingsView view = SettingsPresenter.this.view;
                if (view != null) {
                    view.openSubdomain();
                }
            }
        }, new d() {
            @Override
            public void accept(Object o) {
                // This handler only shows the logout error and logs the throwable; it touches no
                // cookies, user or subdomain value.
                Throwable throwable = (Throwable) o;
                SettingsView view = SettingsPresenter.this.view;
                if (view != null) {
                    view.showMessageResource(R.string.settings_logout_error);
                }
                Timber.e(throwable, "Error logging out user", new Object[0]);
            }
        });
        q3.q(disposable, disposables);
    }

    /**
     * Disposes all running subscriptions.
     */
    @Override
    public void pause() {
        this.disposables.d();
    }

    @Override
    public void setBiometricsEnabled(boolean enabled) {
        // Also reached when setBiometricsChecked changes the switch during loadSettings, which
        // stores the same value again.
        this.biometricsEnabled.set(enabled);
    }

    @Override
    public void changePasscode() {
        AnalyticsLogger.AnalyticsEvent analyticsEvent = null;
        AnalyticsLogger.logEvent(analyticsEvent.UPDATE_PIN, MapsKt.mapOf(new Pair[]{new Pair<>("subdomain", currentSubdomain.get())}));
        SettingsView view = this.view;
        if (view != null) {
            // The event is logged before the view opens the passcode screen.
            view.openChangePasscode();
        }
    }

    @Override
    public void openAutofillSettings() {
        SettingsView view = this.view;
        if (view != null) {
            view.openAutofillSettings();
        }
    }

    @Override
    public void openPrivacyPolicy() {
        SettingsView view = this.view;
        if (view != null) {
            view.openPrivacyPolicy();
        }
    }

    @Override
    public void askToLogout() {
        SettingsView view = this.view;
        if (view != null) {
            view.showLogoutConfirmation();
        }
    }

    @Override
    public void openAbout() {
        SettingsView view = this.view;
        if (view != null) {
            view.openAbout();
        }
    }

    @Override
    public void onAutofillSettingsResult() {
        SettingsView view = this.view;
        if (view != null) {
            // Only the label is recomputed here; the row's visibility stays as loadSettings set
            // it.
            view.setAutofillLabel(this.autofillSettingsManager.isAutofillService());
        }
    }

    @Override
    public void setSpanCount(int spanCount) {
        // Accepts any int; the view writes only 3 or 1, and showSpanCount treats every value
        // except 1 as grid.
        this.appSpanCount.set(spanCount);
    }

}
