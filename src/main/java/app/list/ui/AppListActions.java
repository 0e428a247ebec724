/*
 * Presenter contract for the app list screen: the view reports tab changes, row and favourite
 * taps, edit requests and search text through these calls.
 */
package app.list.ui;

import app.db.dao.App;
import app.mvp.base.MvpPresenter;

public interface AppListActions extends MvpPresenter<AppListView> {

    void onTabSelected(AppTab tab);
    void onFavoriteClicked(App app, boolean isFavorite);
    void onApplicationClicked(App app);
    void onEditAppClicked(App app);
    void onSearchQueryChanged(String query);
}
