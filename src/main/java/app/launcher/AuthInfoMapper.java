/*
 * Builds an AuthInfo for each App from two strings fixed at construction plus that app's own icon.
 */
package app.launcher;

import com.talvalor.autofill.data.assetlinks.AuthInfo;

import app.db.dao.App;
import n.a.y.e;

import p.q.c.h;

public final class AuthInfoMapper<T, R> implements e<App, AuthInfo> {
    public final String authTarget;
    public final String authDetail;

    public AuthInfoMapper(String str, String str2) {
        this.authTarget = str;
        this.authDetail = str2;
    }

    @Override
    public AuthInfo apply(App it) {
        if (it != null) {
            String str = this.authTarget;
            // authTarget must be set: if it is null, h.e() is called and throw null follows, while
            // a null authDetail is passed through into AuthInfo.
            if (str != null) {
                return new AuthInfo(str, this.authDetail, it.icon);
            }
            h.e();
            throw null;
        }
        h.f("it");
        throw null;
    }
}
