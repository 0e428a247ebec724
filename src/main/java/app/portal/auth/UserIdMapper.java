/*
 * Ignores the Boolean it receives, true or false alike, and returns the user id of the
 * UserInfoResponse captured at construction.
 */
package app.portal.auth;

import com.talvalor.portal.data.api.UserInfoResponse;

import p.q.c.h;

public final class UserIdMapper implements n.a.y.e<Boolean, String> {
    public final UserInfoResponse response;

    public UserIdMapper(UserInfoResponse response) {
        this.response = response;
    }

    @Override
    public String apply(Boolean it) {
        if (it == null) {
            h.f("it");
            throw null;
        }
        return response.getUserId();
    }
}
