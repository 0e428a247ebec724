/*
 * Maps a loaded Account to what the presenter's authentication manager returns from getBranding
 * for that account's session token; a null account ends in an exception.
 */
package app.passcode.view;

import com.talvalor.portal.ui.passcode.PasscodePresenter.AccountLoader;

import app.db.dao.Account;

import p.q.c.h;

public final class PasscodeStateMapper<T, R> implements n.a.y.e {

    public final AccountLoader source;

    @Override
    public final Object apply(Object obj) {
        Account account = (Account) obj;
        if (account == null) {
            h.f("it");
            throw null;
        }
        return source.presenter.authenticationManager.getBranding(account.sessionToken);
    }

    public PasscodeStateMapper(AccountLoader source) {
        this.source = source;
    }
}
