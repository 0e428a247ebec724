/*
 * Reads a response body as text and deletes every "<![CDATA[" and "]]>" marker, case-sensitively,
 * wherever it occurs; getSessionToken uses this on the login script.
 */
package app.portal.auth;

import java.io.IOException;

import okhttp3.ResponseBody;

import p.q.c.h;
import kotlin.text.StringsKt;

public final class CdataStripper<T, R> implements n.a.y.e<ResponseBody, String> {
    public static final CdataStripper INSTANCE = new CdataStripper();

    @Override
    public String apply(ResponseBody responseBody) throws IOException {
        if (responseBody == null) {
            h.f("it");
            throw null;
        }
        String body = responseBody.string();
        String withoutCdataStart = StringsKt.replace(body, "<![CDATA[", "", false);

        // Example: "<![CDATA[run()]]>" becomes "run()", and a "]]>" inside the script text itself
        // is removed too.
        return StringsKt.replace(withoutCdataStart, "]]>", "", false);
    }
}
