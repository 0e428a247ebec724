/*
 * Keeps the selected tab and search query in two subjects, and once start runs it combines them
 * through TabSwitchMapper and AppsFilterFunction, with AppsLoadConsumer handling the results.
 * onTabSelected and onSearchQueryChanged pass new values to those same subjects, while clicks on
 * an app launch it, open its editor or change its favorite flag. start also subscribes to
 * AppStateHolder.appStateSubject and calls showEmptyState for each item. Every subscription is
 * passed to q3.q together with disposables.
 */
package com.talvalor.portal.ui.main.app;

import com.talvalor.portal.R;
import com.talvalor.portal.ui.base.BasePresenter;

import app.portal.auth.AppRepository;
import app.db.dao.App;
import app.db.dao.LoginType;
import app.portal.state.AppStateHolder;
import app.list.ui.AppListActions;
import app.list.ui.AppListView;
import app.list.ui.AppsErrorConsumer;
import app.list.ui.AppsFilterFunction;
import app.list.ui.AppsLoadConsumer;
import app.list.ui.TabSwitchMapper;
import app.list.ui.AppTab;

import f.d.a.b.f.b.q3;

import n.a.z.c.f_2;
import n.a.z.e.a.w;
import n.a.z.e.a.z;
import kotlin.jvm.functions.Function0;
import timber.log.Timber;

/**
 * Apps list presenter. The tab and query start as AppTab.ALL and an empty string, so start()
 * can build a list before the user acts.
 */
public final class AppListPresenter extends BasePresenter<AppListView> implements AppListActions {
    public final AppRepository appManager;
    public final n.a.w.b disposables;
    public final String currentUserId;
    public n.a.c0.a<AppTab> viewFilterSubject;
    public n.a.c0.a<String> searchSubject;

    public AppListPresenter(AppRepository appManager, Function0<String> currentUserId) {
        super();
        this.appManager = appManager;
        disposables = new n.a.w.b();
        this.currentUserId = currentUserId.invoke();
        viewFilterSubject = n.a.c0.a.m(AppTab.ALL);
        searchSubject = n.a.c0.a.m("");
    }

    @Override
    public void onApplicationClicked(App app) {
        AppListView view;
        // Only a known login type opens the app. UNKNOWN shows an error and writes a message
        // instead.
        if (app.loginType != LoginType.UNKNOWN) {
            AppListView appListView = this.view;
            if (appListView != null) {
                appListView.showAppLaunched(app);
            }
        } else {
            view = this.view;
            if (view != null) {
                view.showError(R.string.unknow_login_type);
            }
            Object[] objArr = new Object[0];
            Timber.w("Unknown login type", objArr);
        }
    }

    @Override
    public void onEditAppClicked(App app) {
        AppListView view = this.view;
        if (view != null) {
            view.showAppEditor(app);
        }
    }

    @Override
    public void onFavoriteClicked(App app, boolean isFavorite) {
        // FavoriteStatusLogger captures app and isFavorite at click time, so its log line shows
        // the flag the user asked for.
        n.a.w.c subscription = appManager.updateFavorite(app, isFavorite)
                .l(n.a.b0.a.b_3)
                .h(n.a.v.a.a.a())
                .j(new FavoriteStatusLogger<>(app, isFavorite), FavoriteUpdateErrorHandler.INSTANCE);
        q3.q(subscription, disposables);
    }

    @Override
    public void start() {
        // The same LATEST strategy is used when start converts both the tab subject and the search
        // subject.
        n.a.a strategy = n.a.a.LATEST;
        n.a.d<AppTab> filters = viewFilterSubject.l(strategy);
        // TabSwitchMapper is built with this presenter and is the mapper applied to the tab stream
        // below.
        TabSwitchMapper mapper = new TabSwitchMapper<>(this);
        int bufferSize = n.a.d.e_3;
        n.a.z.b.b.a(mapper, "mapper is null");
        n.a.z.b.b.b(bufferSize, "bufferSize");
        // switch to the apps of the latest selected filter
        n.a.d onTabSwitch;
        // If filters is an f_2, its call() value is read right away, giving n.a.z.e.a.h.f when
        // null or a w over that value and mapper; any other filters is wrapped in a z with mapper,
        // the checked bufferSize and false.
        if (filters instanceof f_2) {
            Object value = ((f_2) filters).call();
            onTabSwitch = value == null ? n.a.z.e.a.h.f : new w<>(value, mapper);
        } else {
            onTabSwitch = new z<>(filters, mapper, bufferSize, false);
        }
        n.a.d search = searchSubject.l(strategy);
        n.a.w.c subscription = n.a.d.b(onTabSwitch, search, AppsFilterFunction.INSTANCE)
                .k(n.a.b0.a.b_3)
                .g(n.a.v.a.a.a())
                .h(new AppsLoadConsumer(this), AppsErrorConsumer.INSTANCE);
        q3.q(subscription, disposables);
        // The item's value is ignored, so any item from appStateSubject shows the empty state, and
        // AppsOpenStateErrorHandler only logs failures as warnings.
        n.a.w.c subscription2 = n.a.k_2.wrap(AppStateHolder.appStateSubject).j(it -> {
            AppListView view = this.view;
            if (view != null) {
                view.showEmptyState();
            }
        }, AppsOpenStateErrorHandler.INSTANCE);
        q3.q(subscription2, disposables);
    }

    @Override
    public void onSearchQueryChanged(String query) {
        searchSubject.c(query);
    }

    @Override
    public void onTabSelected(AppTab tab) {
        viewFilterSubject.c(tab);
    }
}
