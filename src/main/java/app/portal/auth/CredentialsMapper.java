/*
 * Turns a FormServiceLogin into a Pair of its variables' username, then password, unchanged;
 * getPasscodeInfo uses it. getVariables() must not be null, since it is read twice.
 */
package app.portal.auth;

import com.talvalor.portal.data.api.FormServiceLogin;

import p.q.c.h;
import kotlin.Pair;

public final class CredentialsMapper<T, R> implements n.a.y.e<FormServiceLogin, Pair<String, String>> {
    public static final CredentialsMapper INSTANCE = new CredentialsMapper();

    @Override
    public Pair<String, String> apply(FormServiceLogin formServiceLogin) {
        if (formServiceLogin == null) {
            h.f("it");
            throw null;
        }
        String username = formServiceLogin.getVariables().getUsername();
        String password = formServiceLogin.getVariables().getPassword();
        return new Pair<>(username, password);
    }
}
