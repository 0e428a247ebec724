/*
 * Maps a selected tab to the app query for that tab. It reads the presenter's appManager and
 * currentUserId at each call, so the user id used is the one current when the tab switches. Each
 * branch returns what the matching appManager method returns.
 */
package app.list.ui;

import com.talvalor.portal.ui.main.app.AppListPresenter;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class TabSwitchMapper<T, R> implements Function {
    public final AppListPresenter presenter;

    public TabSwitchMapper(AppListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object value) {
        AppTab it = (AppTab) value;
        // A null tab ends in an exception.
        if (it != null) {
            Timber.d("Switching to: " + it, new Object[0]);
            // Ordinals are FAVORITES 0, PERSONAL 1 and ALL 2, so reordering AppTab changes which
            // query each tab gets.
            int ordinal = it.ordinal();
            if (ordinal == 0) {
                return this.presenter.appManager.getFavoriteApps(this.presenter.currentUserId);
            }
            if (ordinal == 1) {
                return this.presenter.appManager.getPersonalApps(this.presenter.currentUserId);
            }
            if (ordinal == 2) {
                return this.presenter.appManager.getAllApps(this.presenter.currentUserId);
            }
            // Reached by no constant while AppTab has exactly these three.
            throw new NoWhenBranchMatchedException();
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
