// Stands in for okhttp3.CertificatePinner and its Pin (shrunk q.h, q.h.b); hands on to a real okhttp3.CertificatePinner.
package q;

import java.util.Set;

import okhttp3.CertificatePinner;

public final class h {
    public final CertificatePinner real;

    /**
     * certificateChainCleaner is ignored here, unlike OkHttp's CertificatePinner; b also drops
     * canonicalHostname.
     */
    public h(Set<b> pins, Object certificateChainCleaner) {
        CertificatePinner.Builder builder = new CertificatePinner.Builder();
        for (b pin : pins) builder.add(pin.pattern, pin.hashAlgorithm + pin.hash.real.base64());
        real = builder.build();
    }

    public static final class b {
        final String pattern;
        final String hashAlgorithm;
        final r.j hash;

        public b(String pattern, String canonicalHostname, String hashAlgorithm, r.j hash) {
            this.pattern = pattern;
            this.hashAlgorithm = hashAlgorithm;
            this.hash = hash;
        }
    }
}
