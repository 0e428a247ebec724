/*
 * Calls a presenter uses to render the app list screen: a list of apps, an error, an empty state,
 * or a chosen app.
 */
package app.list.ui;

import app.db.dao.App;
import app.mvp.base.MvpView;

import java.util.List;

public interface AppListView extends MvpView {

    void showApps(List<App> apps);

    void showError(int fileName);

    void showEmptyState();

    void showAppLaunched(App app);

    void showAppEditor(App app);
}
