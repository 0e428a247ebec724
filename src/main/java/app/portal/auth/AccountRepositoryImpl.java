/*
 * Account storage over AccountDao and AppDao that keeps sessionToken encrypted at rest through
 * KeyStoreCipher. Reads run the found Account through DecryptSessionTokenCallable, and saving runs
 * it through EncryptSessionTokenCallable before the insert. Both callables overwrite the token on
 * the same Account object. The current account comes from currentAccountIdProvider. Deleting
 * removes the account's App rows before the Account row and turns the DAO's numeric results into
 * true or false.
 */
package app.portal.auth;

import app.db.dao.Account;
import app.db.dao.AccountDao;
import app.db.dao.AppDao;
import app.client.core.data.crypto.KeyStoreCipher;

public final class AccountRepositoryImpl implements AccountRepository {
    public final AccountDao accountDao;
    public final AppDao applicationDao;
    public final KeyStoreCipher cryptoHelper;
    /**
     * Invoked each time getCurrentSubdomain or getCurrentAccount is called, so it gives the id
     * current at that moment rather than one fixed at construction.
     */
    public final kotlin.jvm.functions.Function0<String> currentAccountIdProvider;

    @Override // app.portal.auth.AccountRepository
    public n.a.h<String> getCurrentSubdomain() {
        // Only the subdomain is taken, so no decryption is done here.
        n.a.h<String> result = this.accountDao.findAccount(this.currentAccountIdProvider.invoke()).d(SubdomainMapper.INSTANCE);
        p.q.c.h.b(result, "accountDao.get(currentUs…    .map { it.subdomain }");
        return result;
    }

    @Override // app.portal.auth.AccountRepository
    public n.a.q_2<Account> getAccount(String accountId) {
        // A null accountId never reaches the DAO; the method ends by throwing.
        if (accountId != null) {
            // Each found Account is turned into a new result that decrypts its token, so callers
            // receive the plain token.
            n.a.q_2<Account> result = this.accountDao.findAccount(accountId).c(new n.a.y.e() {
                @Override
                public Object apply(Object o) {
                    Account account = (Account) o;
                    if (account == null) {
                        p.q.c.h.f("it");
                        throw null;
                    }
                    // The callable writes the decrypted token back into this same Account
                    // instance.
                    n.a.q_2 decrypted = n.a.q_2.e(new DecryptSessionTokenCallable<>(AccountRepositoryImpl.this, account));
                    p.q.c.h.b(decrypted, "fromCallable {\n        v…ta)\n        account\n    }");
                    return decrypted;
                }
            });
            p.q.c.h.b(result, "accountDao.get(accountId…decryptSessionToken(it) }");
            return result;
        }
        p.q.c.h.f("accountId");
        throw null;
    }

    @Override // app.portal.auth.AccountRepository
    public n.a.q_2<Boolean> deleteAccount(String accountId) {
        if (accountId != null) {
            // Apps are deleted first because App.accountId references Account.id with foreign keys
            // on, so removing the Account while its apps remain would fail.
            n.a.q_2<Boolean> result = this.applicationDao.deleteAppsForAccount(accountId).d(new n.a.y.e() {
                @Override
                public Object apply(Object o) {
                    if ((Integer) o == null) {
                        p.q.c.h.f("it");
                        throw null;
                    }
                    // The app count is only null-checked; the outcome reported is that of the
                    // account deletion.
                    return AccountRepositoryImpl.this.accountDao.deleteAccount(accountId);
                }
            }).g(DeleteResultMapper.INSTANCE);
            p.q.c.h.b(result, "applicationDao.deleteByA…   it != -1\n            }");
            return result;
        }
        p.q.c.h.f("accountId");
        throw null;
    }

    @Override // app.portal.auth.AccountRepository
    public n.a.q_2<Boolean> saveAccount(Account account) {
        // The caller's Account is changed: after this runs its sessionToken holds the serialized
        // encrypted form, not the plain token.
        n.a.q_2<Boolean> result = n.a.q_2.e(new EncryptSessionTokenCallable<>(this, account)).d(new n.a.y.e() {
            @Override
            public Object apply(Object o) {
                Account encrypted = (Account) o;
                if (encrypted == null) {
                    p.q.c.h.f("it");
                    throw null;
                }
                return AccountRepositoryImpl.this.accountDao.insertAccount(encrypted);
            }
        }).g(InsertResultMapper.INSTANCE);
        p.q.c.h.b(result, "encryptSessionToken(acco…  it != -1L\n            }");
        return result;
    }

    @Override // app.portal.auth.AccountRepository
    public n.a.h<Account> getCurrentAccount() {
        n.a.h accountMaybe = this.accountDao.findAccount(this.currentAccountIdProvider.invoke()).e(n.a.b0.a.b_3);
        // Same decryption step as in getAccount, applied to the current account.
        n.a.y.e decryptMapper = new n.a.y.e() {
            @Override
            public Object apply(Object o) {
                Account account = (Account) o;
                if (account == null) {
                    p.q.c.h.f("it");
                    throw null;
                }
                n.a.q_2 decrypted = n.a.q_2.e(new DecryptSessionTokenCallable<>(AccountRepositoryImpl.this, account));
                p.q.c.h.b(decrypted, "fromCallable {\n        v…ta)\n        account\n    }");
                return decrypted;
            }
        };
        // A null mapper is rejected here with the message "mapper is null".
        n.a.z.b.b.a(decryptMapper, "mapper is null");
        n.a.z.e.b.e result = new n.a.z.e.b.e<>(accountMaybe, decryptMapper);
        p.q.c.h.b(result, "accountDao.get(currentUs…decryptSessionToken(it) }");
        return result;
    }

    public AccountRepositoryImpl(AccountDao accountDao, AppDao appDao, KeyStoreCipher keyStoreCipher, kotlin.jvm.functions.Function0<String> currentAccountIdProvider) {
        this.accountDao = accountDao;
        this.applicationDao = appDao;
        this.cryptoHelper = keyStoreCipher;
        this.currentAccountIdProvider = currentAccountIdProvider;
    }
}
