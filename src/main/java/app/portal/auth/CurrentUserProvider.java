/*
 * Supplies the current user string on each invoke by calling the wrapped holder's get() afresh and
 * casting the result to String; nothing is cached between calls.
 */
package app.portal.auth;

import p.q.c.h;
import kotlin.jvm.functions.Function0;

public final class CurrentUserProvider implements Function0<String> {
    public final f.c.a.a.c<String> currentUser;

    @Override
    public final String invoke() {
        Object obj = currentUser.get();
        h.b(obj, "currentUser.get()");
        return (String) obj;
    }

    public CurrentUserProvider(f.c.a.a.c<String> currentUser) {
        this.currentUser = currentUser;
    }
}
