/*
 * Receives each loaded app list and hands it to the presenter's current view for display.
 */
package app.list.ui;

import com.talvalor.portal.ui.main.app.AppListPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class AppsLoadConsumer<T> implements Consumer {
    public final AppListPresenter presenter;

    public AppsLoadConsumer(AppListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        List list = (List) value;
        AppListView view = this.presenter.view;
        // When the presenter has no view, the list is dropped rather than kept for later.
        if (view != null) {
            Intrinsics.checkExpressionValueIsNotNull(list, "it");
            view.showApps(list);
        }
    }
}
