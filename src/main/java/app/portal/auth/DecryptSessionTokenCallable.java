/*
 * Decrypts an Account's sessionToken in place: it deserializes the stored string with the
 * repository's KeyStoreCipher, decrypts it, writes the result back and returns the same Account.
 */
package app.portal.auth;

import app.db.dao.Account;

import java.util.concurrent.Callable;

public final class DecryptSessionTokenCallable<V> implements Callable {
    public final Account account;
    public final AccountRepositoryImpl repository;

    public DecryptSessionTokenCallable(AccountRepositoryImpl accountRepositoryImpl, Account account) {
        this.repository = accountRepositoryImpl;
        this.account = account;
    }

    @Override
    public final Account call() {
        this.account.sessionToken = this.repository.cryptoHelper.decrypt(this.repository.cryptoHelper.deserialize(this.account.sessionToken));
        return this.account;
    }
}
