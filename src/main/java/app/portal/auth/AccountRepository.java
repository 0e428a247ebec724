/*
 * Declares account lookups by id or for the current account, the current subdomain, saving and
 * deleting.
 */
package app.portal.auth;

import app.db.dao.Account;

public interface AccountRepository {
    n.a.q_2<Boolean> deleteAccount(String accountId);

    n.a.q_2<Account> getAccount(String accountId);

    n.a.h<Account> getCurrentAccount();

    n.a.h<String> getCurrentSubdomain();

    n.a.q_2<Boolean> saveAccount(Account account);
}
