package app.portal.auth;

import p.q.c.h;
import q.k0;
import kotlin.text.StringsKt;

public final class CdataStripper<T, R> implements n.a.y.e<k0, String> {
    public static final CdataStripper INSTANCE = new CdataStripper();

    @Override
    public String apply(k0 responseBody) {
        if (responseBody == null) {
            h.f("it");
            throw null;
        }
        // The start marker is replaced with an empty string first, then the end marker, wherever
        // they appear.
        String body = responseBody.j();
        String withoutCdataStart = StringsKt.replace(body, "<![CDATA[", "", false);

        return StringsKt.replace(withoutCdataStart, "]]>", "", false);
    }
}
