// Stands in for the Digital Asset Links API (statements:list): HTTPS on 127.0.0.2:443 with in-memory statements, certificate from PortalServer.tls.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.tls.HeldCertificate;

/**
 * Statements link an Android app (package name + SHA-256 signing-certificate fingerprint) to web
 * sites for the relation asked. One app, com.example.mail signed by MAIL_SIGNER, is linked to the
 * portal stand-in's site. requests counts the lookups answered.
 */
public final class AssetLinksServer {
    public static final String MAIL_PACKAGE = "com.example.mail";
    public static final HeldCertificate MAIL_SIGNER = new HeldCertificate.Builder().commonName("Example Mail").build();
    private static AssetLinksServer running;

    /** "package fingerprint" to linked sites; tests and runs may change them. */
    public final Map<String, List<String>> links = new HashMap<>();
    public int requests;
    private final HttpsServer server;

    private AssetLinksServer() throws Exception {
        links.put(MAIL_PACKAGE + " " + fingerprint(MAIL_SIGNER.certificate().getEncoded()),
                List.of("https://acme.sso.example"));
        server = HttpsServer.create(new InetSocketAddress("127.0.0.2", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(PortalServer.tls("digitalassetlinks.googleapis.com")));
        server.createContext("/v1/statements:list", exchange -> {
            Map<String, String> query = new HashMap<>();
            // A request with no query or with a pair lacking "=" throws here and gets no JSON
            // error, unlike the real API, which answers an incomplete request with an HTTP 400
            // error.
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
            String pkg = query.get("source.android_app.package_name");
            String relation = query.get("relation");
            List<Object> statements = new ArrayList<>();
            synchronized (this) {
                requests++;
                for (String site : links.getOrDefault(pkg + " "
                        + query.get("source.android_app.certificate.sha256_fingerprint"), List.of())) {
                    // The real API returns only statements made for the relation asked, and its
                    // source also carries the certificate fingerprint; here every linked site is
                    // returned under whatever relation was asked.
                    statements.add(Map.of("source", Map.of("androidApp", Map.of("packageName", pkg)),
                            "relation", relation, "target", Map.of("web", Map.of("site", site))));
                }
            }
            // The real response also carries maxAge and debugString, which this stub leaves out.
            byte[] body = new Gson().toJson(Map.of("statements", statements)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** Starts the server, or returns the one already running. */
    public static synchronized AssetLinksServer start() throws Exception {
        if (running == null) running = new AssetLinksServer();
        return running;
    }

    /** The API's form of a certificate's SHA-256: upper-case hex bytes joined by colons. */
    public static String fingerprint(byte[] certificate) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(certificate)) {
            hex.append(hex.length() == 0 ? "" : ":").append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
