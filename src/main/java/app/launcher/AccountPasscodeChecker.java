/*
 * Exposes a q_2<Boolean> flag derived from the current account, for the FlagStream interface. The
 * account's sessionToken is used to request branding, and BrandingResponseMapper and
 * ErrorToFalseMapper reduce the response or the error to a boolean. Both repositories are injected
 * once and only read, and observeFlag assembles the chain on every call.
 */
package app.launcher;

import app.autofill.FlagStream;
import app.db.dao.Account;
import app.portal.auth.AccountRepository;
import app.portal.auth.BrandingRepository;

import n.a.q_2;
import n.a.y.e;

import p.q.c.h;

public final class AccountPasscodeChecker implements FlagStream {
    public final AccountRepository accountManager;
    public final BrandingRepository accountChecker;

    public AccountPasscodeChecker(AccountRepository accountManager,
                                  BrandingRepository accountChecker) {
        this.accountManager = accountManager;
        this.accountChecker = accountChecker;
    }

    @Override
    public q_2<Boolean> observeFlag() {
        // Functions handed to this chain: the account is mapped to a branding request, a branding
        // response becomes true, and a Throwable becomes q_2.f(false).
        q_2<Boolean> result = accountManager.getCurrentAccount()
                .c(new e() {
                    @Override
                    public Object apply(Object o) {
                        Account it = (Account) o;
                        // A null account ends in throw null, so getBranding only ever gets a real
                        // account's sessionToken.
                        if (it == null) {
                            h.f("it");
                            throw null;
                        }
                        return accountChecker.getBranding(it.sessionToken);
                    }
                })
                .g(BrandingResponseMapper.INSTANCE)
                .i(ErrorToFalseMapper.INSTANCE);
        h.b(result, "accountManager.getCurren\u2026xt { Single.just(false) }");
        return result;
    }
}
