/*
 * Encrypts an Account's sessionToken in place: it encrypts the plain token with the repository's
 * KeyStoreCipher, serializes the result to a string, writes that back and returns the same
 * Account.
 */
package app.portal.auth;

import app.db.dao.Account;

import java.util.concurrent.Callable;

public final class EncryptSessionTokenCallable<V> implements Callable {
    public final Account account;
    public final AccountRepositoryImpl repository;

    public EncryptSessionTokenCallable(AccountRepositoryImpl accountRepositoryImpl, Account account) {
        this.repository = accountRepositoryImpl;
        this.account = account;
    }

    @Override
    public final Account call() {
        this.account.sessionToken = this.repository.cryptoHelper.serialize(this.repository.cryptoHelper.encrypt(this.account.sessionToken));
        return this.account;
    }
}
