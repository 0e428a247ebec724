/*
 * RxJava mapping step that records each loaded app on the presenter's outer object as currentApp
 * and pairs it with the account captured at construction.
 */
package app.portal.webhandlers;

import com.talvalor.portal.ui.application.ApplicationPresenter;

import app.db.dao.Account;
import app.db.dao.App;
import io.reactivex.functions.Function;
import kotlin.Pair;

public final class ApplicationSessionMapper<T, R> implements Function<App, Pair<Account, App>> {
    public final ApplicationPresenter.AccountAppLoader presenter;
    public final Account source;

    public ApplicationSessionMapper(ApplicationPresenter.AccountAppLoader loader, Account account) {
        presenter = loader;
        source = account;
    }

    @Override
    public Pair<Account, App> apply(App app2) {
        // The side effect happens on every emission, before the pair is returned downstream.
        presenter.outer.currentApp = app2;
        return new Pair<>(source, app2);
    }
}
