/*
 * Maps an Account to its subdomain field for getCurrentSubdomain; the value is returned as stored,
 * with no decryption, and a null account throws.
 */
package app.portal.auth;

import app.db.dao.Account;

public final class SubdomainMapper<T, R> implements n.a.y.e<T, R> {
    public static final SubdomainMapper INSTANCE = new SubdomainMapper();

    @Override
    public Object apply(Object o) {
        Account account = (Account) o;
        if (account != null) {
            return account.subdomain;
        }
        p.q.c.h.f("it");
        throw null;
    }
}
