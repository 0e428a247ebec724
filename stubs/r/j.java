// Stands in for okio.ByteString and its companion (shrunk r.j, r.j.i); hands on to the real okio.ByteString it wraps.
package r;

import okio.ByteString;

public final class j {
    public static final a i = new a();
    public final ByteString real;

    j(ByteString real) {
        this.real = real;
    }

    public static final class a {
        public j a(String base64) {
            ByteString decoded = ByteString.decodeBase64(base64);
            return decoded == null ? null : new j(decoded);
        }
    }
}
