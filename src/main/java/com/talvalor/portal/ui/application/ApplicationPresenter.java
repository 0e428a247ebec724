/*
 * Presenter behind an app's web page. showWarning finds the current account and app, and open
 * either restores the app's saved Bundle from AppStateHolder or loads a URL; page start, finish
 * and URL-load events arrive as showErrorMessage, showInfo and showDialog. showInfo uses the
 * finished URL and the loginHandled and formLoginInProgress flags to decide whether startFormLogin
 * runs. pause saves the page into AppStateHolder and onClose removes it, each pushing the new
 * count, and release disposes the one CompositeDisposable all chains share.
 */
package com.talvalor.portal.ui.application;

import android.os.Bundle;

import com.talvalor.portal.data.api.FormServiceLogin;
import com.talvalor.portal.ui.base.BasePresenter;

import org.reactivestreams.Publisher;

import java.util.Collections;

import app.analytics.AnalyticsLogger;
import app.db.dao.Account;
import app.db.dao.App;
import app.db.dao.LoginType;
import app.login.HideLoadingConsumer;
import app.login.LoginErrorLogger;
import app.login.LoginStepProcessor;
import app.login.LoginViewModel;
import app.login.PendingFlatMapper;
import app.login.ShowLoadingConsumer;
import app.login.StepDurationLogger;
import app.portal.auth.AccountRepository;
import app.portal.auth.ConfigSource;
import app.portal.auth.AppRepository;
import app.portal.state.AppStateHolder;
import app.portal.webhandlers.ApplicationNavigation;
import app.portal.webhandlers.ApplicationSessionMapper;
import app.portal.webhandlers.ApplicationWebView;
import app.portal.webhandlers.JsErrorLogger;
import app.portal.webhandlers.LoginScriptConsumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;

import timber.log.Timber;
import kotlin.jvm.functions.Function0;

/**
 * Drives an app's page. showWarning opens the app: its page comes back as it was left, or loads
 * from its start URL. Once the login page of a form-login app has loaded, the login script runs
 * and the login steps fill in the stored credentials through the page's api bridge. The page
 * state is kept per app (the open-app marker of the list) until the app is closed.
 */
public final class ApplicationPresenter extends BasePresenter<ApplicationWebView> implements ApplicationNavigation {
    public final AppRepository appManager;
    public final AccountRepository accountManager;
    public final ConfigSource configSource;
    public final Function0<String> currentUserId;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set by open and passed to startFormLogin when a login page finishes loading.
     */
    public Account currentAccount;
    /**
     * When null, showInfo and pause do nothing and onClose only closes the view.
     */
    public App currentApp;
    /**
     * While true, the next finished page that is not under the login page clears it.
     */
    public boolean formLoginInProgress;
    /**
     * Set once a login starts or a saved page is restored, so later loads of the login page
     * neither start a second login nor add another set of subscriptions.
     */
    public boolean loginHandled;
    /**
     * Set by onClose so a later pause does not store the page of an app being closed.
     */
    public boolean closing;

    public ApplicationPresenter(AppRepository appManager, AccountRepository accountManager, ConfigSource configSource,
                                Function0<String> currentUserId) {
        this.appManager = appManager;
        this.accountManager = accountManager;
        this.configSource = configSource;
        this.currentUserId = currentUserId;
    }

    /**
     * Loads the current account's app with this id, once.
     */
    public static final class AccountAppLoader implements Function<Account, Publisher<Pair<Account, App>>> {
        public final ApplicationPresenter outer;
        public final String appId;

        public AccountAppLoader(ApplicationPresenter outer, String appId) {
            this.outer = outer;
            this.appId = appId;
        }

        @Override
        public Publisher<Pair<Account, App>> apply(Account account) {
            // Uses the account id as the user key; only the first app emitted is paired with its
            // account.
            return outer.appManager.getApp(account.id, appId).take(1).map(new ApplicationSessionMapper<>(this, account));
        }
    }

    /** Opens the app with this id. */
    @Override
    public void showWarning(String appId) {
        // If no current account is emitted, the stream just completes: nothing opens and nothing
        // is logged.
        disposables.add(accountManager.getCurrentAccount()
                .toFlowable()
                .flatMap(new AccountAppLoader(this, appId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> open(pair.getFirst(), pair.getSecond()),
                        error -> Timber.e(error, "Error opening app %s", appId)));
    }

    public final void open(Account account, App app) {
        currentAccount = account;
        // Logged before the view check, so the event is recorded even when no view is attached.
        AnalyticsLogger.logEvent(AnalyticsLogger.AnalyticsEvent.OPEN_APP, Collections.singletonMap("app_name", app.name));
        if (view == null) {
            return;
        }
        Bundle state = AppStateHolder.appStates.get(app.appId);
        if (state != null) {
            // The app is still signed in from its last visit.
            loginHandled = true;
            view.restoreState2(state);
        } else {
            view.loadUrl2(app.startUrl != null ? app.startUrl : app.loginUrl);
        }
    }

    /** The page started loading. */
    @Override
    public void showErrorMessage(String url) {
        if (view != null) {
            view.setLoading(true);
        }
    }

    /** The page finished loading: a form-login app's login page gets the login. */
    @Override
    public void showInfo(String url) {
        if (view == null) {
            return;
        }
        view.setLoading(false);
        view.hideProgress();
        App app = currentApp;
        // Only form-login apps go further; other login types, a missing app or a null URL stop
        // here, after the loading indicators are cleared.
        if (app == null || app.loginType != LoginType.FORMS || url == null) {
            return;
        }
        // The login page is matched by prefix: with a login page of /login, a finished URL of
        // /login?next=home counts as on it; if both URLs are null, no login ever starts.
        String loginPage = app.loginMatchUrl != null ? app.loginMatchUrl : app.loginUrl;
        // A page still under the login page while a login is in progress falls through to the
        // second branch, which starts nothing once loginHandled is set.
        if (formLoginInProgress && (loginPage == null || !url.startsWith(loginPage))) {
            // The login form was sent and led off the login page.
            formLoginInProgress = false;
        } else if (!loginHandled && loginPage != null && url.startsWith(loginPage)) {
            startFormLogin(currentAccount, app);
        }
    }

    /** A URL is about to load in the page. */
    @Override
    public void showDialog(String url) {
        Timber.d("Loading %s", url);
    }

    @Override
    public void onClose() {
        // Set first so a pause that follows the close does not save the page again.
        closing = true;
        if (currentApp != null) {
            // With its saved state gone, the app loads afresh on the next open, and the count sent
            // out drops by one, say from 2 to 1.
            AppStateHolder.appStates.remove(currentApp.appId);
            AppStateHolder.appStateSubject.onNext(AppStateHolder.appStates.size());
        }
        if (view != null) {
            view.close();
        }
    }

    /**
     * Runs the login steps of form-service/login with its credentials behind the api bridge, and
     * the login script that performs the login.
     */
    public final void startFormLogin(Account account, App app) {
        loginHandled = true;
        // Used without a null check; showInfo, the caller here, has already checked the view.
        LoginViewModel settings = view.getSettings();
        // Each pending operation shows loading, is resolved one at a time in order by
        // concatMapSingle, then hides loading; errors go to LoginErrorLogger.
        disposables.add(settings.pendingOperationsSubject
                .doOnNext(new ShowLoadingConsumer<>(settings))
                .concatMapSingle(new PendingFlatMapper<>())
                .subscribe(new HideLoadingConsumer<>(settings), LoginErrorLogger.INSTANCE));
        disposables.add(appManager.getFormServiceLogin(account.id, app.appId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapObservable((FormServiceLogin login) -> {
                    // The form parameters are published before any step is emitted, so every step
                    // runs with them in place.
                    settings.formServiceParamsSubject.onNext(login);
                    return Observable.fromIterable(login.getSteps());
                })
                .concatMapSingle(new LoginStepProcessor<>(settings))
                .subscribe(new StepDurationLogger<>(settings), LoginErrorLogger.INSTANCE));
        // The session token feeds the login script; this chain is independent of the steps, and
        // nothing here orders one after the other.
        disposables.add(appManager.getSessionToken(account.id, app.appId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginScriptConsumer<>(this), JsErrorLogger.INSTANCE));
    }

    /** Keeps the page state of the open app, unless it is being closed. */
    @Override
    public void pause() {
        if (!closing && currentApp != null && view != null) {
            Bundle state = new Bundle();
            view.saveState2(state);
            // Keyed by app id, so each app keeps one saved page; the new count goes out to
            // appStateSubject.
            AppStateHolder.appStates.put(currentApp.appId, state);
            AppStateHolder.appStateSubject.onNext(AppStateHolder.appStates.size());
        }
    }

    @Override
    public void release() {
        // Disposing first stops every pending chain before the base class releases the view.
        disposables.dispose();
        super.release();
    }
}
