/*
 * Drives the main screen through three independent chains. syncUsernames fetches branding for the
 * current account, then syncs apps and updates usernames. openProfile builds the account's profile
 * URL and shows it, and loadTabs picks the first section from the favorite apps. Callbacks check
 * view for null before use, because view may be null when a result arrives.
 */
package com.talvalor.portal.ui.main;

import app.portal.auth.AccountRepository;
import app.portal.auth.BrandingRepository;
import app.portal.auth.AppRepository;
import app.db.dao.Account;
import app.home.BrandingResponseMapper;
import app.home.MainActions;
import app.home.HomeSection;
import app.home.MainView;
import app.home.SyncErrorConsumer;
import app.home.UsernamesSyncedConsumer;

import com.talvalor.portal.ui.base.BasePresenter;

import f.d.a.b.f.b.q3;

import java.util.List;

import n.a.q_2;
import n.a.w.b;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class MainPresenter extends BasePresenter<MainView> implements MainActions {

    public final AppRepository appManager;
    public final BrandingRepository authenticationManager;
    public final AccountRepository accountManager;
    /**
     * Invoked on each use rather than once, so every chain gets the user id current at that
     * moment.
     */
    public final Function0<String> currentUserIdSupplier;
    /**
     * Its get() gives the host that replaces "idp.example" in profile URLs when that host is not
     * blank.
     */
    public final f.c.a.a.c<String> hostOverride;
    public final b disposables;

    public MainPresenter(Function0<String> currentUserId,
                         AccountRepository accountManager,
                         BrandingRepository authenticationManager,
                         AppRepository appManager,
                         f.c.a.a.c<String> hostOverride) {
        super();
        currentUserIdSupplier = currentUserId;
        this.accountManager = accountManager;
        this.authenticationManager = authenticationManager;
        this.appManager = appManager;
        this.hostOverride = hostOverride;
        disposables = new b();
    }

    @Override
    public void syncUsernames() {
        // The account is cast to Account so its sessionToken can go to getBranding, and
        // BrandingResponseMapper maps the branding result.
        q_2 brandingSingle = accountManager.getCurrentAccount().c(account -> authenticationManager.getBranding(((Account) account).sessionToken).g(BrandingResponseMapper.INSTANCE));
        // a failed branding request still goes on with the app sync
        q_2 fallback = q_2.f(Boolean.FALSE);
        n.a.z.b.b.a(fallback, "resumeSingleInCaseOfError is null");
        // The lambda given to d ignores its argument and passes a freshly invoked user id to
        // syncApps; AppsSyncedLogger and AppsUpdateErrorHandler are the two handlers of this
        // chain.
        n.a.w.c subscription = brandingSingle.i(new n.a.z.b.a.f_2<>(fallback))
                .d(synced -> appManager.syncApps(currentUserIdSupplier.invoke()))
                .c(synced -> {
                    String userId = currentUserIdSupplier.invoke();
                    // updateUsernames gets its own subscription with UsernamesSyncedConsumer and
                    // SyncErrorConsumer, separate from the outer chain's handlers.
                    n.a.w.c usernamesSubscription = appManager.updateUsernames(userId).j(UsernamesSyncedConsumer.INSTANCE, SyncErrorConsumer.INSTANCE);
                    q3.q(usernamesSubscription, disposables);
                })
                .l(n.a.b0.a.b_3)
                .h(n.a.v.a.a.a())
                .j(AppsSyncedLogger.INSTANCE, AppsUpdateErrorHandler.INSTANCE);
        q3.q(subscription, disposables);
    }

    @Override
    public void openProfile() {
        n.a.w.c subscription = accountManager.getCurrentAccount()
                .d(ProfileUrlMapper.INSTANCE)
                .d(url -> {
                    String host = hostOverride.get();
                    // The mapped url passes through unchanged when the StringsKt.isBlank check on host holds;
                    // otherwise it is rebuilt from url, "idp.example" and host.
                    url = StringsKt.isBlank(host) ? url : StringsKt.replace((String) url, "idp.example", host, false);
                    return url;
                })
                .h(n.a.b0.a.b_3)
                .e(n.a.v.a.a.a())
                .f(url -> {
                    MainView view = this.view;
                    if (view != null) {
                        // showProfile opens the profile page at this URL.
                        view.showProfile((String) url);
                    }
                }, CurrentUserErrorHandler.INSTANCE);
        q3.q(subscription, disposables);
    }

    @Override
    public void pause() {
        // Calls d on the one b that every subscription made in this class was handed to through
        // q3.q.
        disposables.d();
    }

    @Override
    public void loadTabs() {
        n.a.w.c subscription = appManager.getFavoriteApps(currentUserIdSupplier.invoke())
                .l(1L)
                .k(n.a.b0.a.b_3)
                .g(n.a.v.a.a.a())
                .h(it -> {
                    // Zero favorites selects COMPANY; one or more favorites selects FAVORITES.
                    HomeSection section = ((List) it).isEmpty() ? HomeSection.COMPANY : HomeSection.FAVORITES;

                    MainView view = this.view;
                    if (view != null) {
                        view.showSection(section);
                    }
                }, TabsInitErrorHandler.INSTANCE);
        q3.q(subscription, disposables);
    }

}
