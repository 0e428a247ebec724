// Stands in for the portal servers (REST API, sign-in pages, profile page): HTTPS on 127.0.0.1:443 with in-memory data.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;
import javax.net.ssl.SSLContext;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * One company ("acme") with one user, five apps of different login types, branding and a login
 * script. The sign-in page issues a session token (and a "sub_session" cookie); every API call
 * must carry a live token or cookie; logout ends the session. The JVM reaches it through a hosts
 * file that maps the names in stubs/hosts to 127.0.0.1; start() makes the JVM trust its CA.
 */
public final class PortalServer {
    public static final String COMPANY = "acme";
    public static final String USER_ID = "1138";
    public static final String PASSWORD = "correct horse";
    private static PortalServer running;
    private static HeldCertificate ca;

    public final Map<String, Object> user = map("id", USER_ID, "name", "Ada Lovelace", "email", "ada@acme.example",
            "title", "Engineer", "profilePicture", "https://acme.sso.example/icons/ada.png");
    public final Map<String, Object> branding = map("custom_color", "#1f5fa8", "custom_accent_color", "#f2a900",
            "logo", "https://acme.sso.example/icons/logo.png");
    /** Apps by id; tests and runs may change them. */
    public final Map<String, Map<String, Object>> apps = new LinkedHashMap<>();
    /** Live sessions: token to user id. */
    public final Map<String, String> sessions = new HashMap<>();
    private final Gson gson = new Gson();
    private final HttpsServer server;

    private PortalServer() throws Exception {
        reset();
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls("*.sso.example", "*.signin.example", "*.idp.example")));
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * A server TLS context for these host names, signed by one stand-in CA that this JVM is made to
     * trust (the trust store is set on first use). Other stand-in servers may use it too.
     */
    public static synchronized SSLContext tls(String... hostNames) throws Exception {
        if (ca == null) {
            ca = new HeldCertificate.Builder().certificateAuthority(0).commonName("Stand-in CA").build();
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("stand-in-ca", ca.certificate());
            File trustFile = File.createTempFile("stand-in-trust", ".p12");
            trustFile.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(trustFile)) {
                trust.store(out, "changeit".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", trustFile.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        HeldCertificate.Builder certificate = new HeldCertificate.Builder().signedBy(ca);
        for (String hostName : hostNames) certificate.addSubjectAlternativeName(hostName);
        return new HandshakeCertificates.Builder().heldCertificate(certificate.build(), ca.certificate()).build()
                .sslContext();
    }

    /** Starts the server, or returns the one already running. */
    public static synchronized PortalServer start() throws Exception {
        if (running == null) running = new PortalServer();
        return running;
    }

    public static synchronized void stop() {
        if (running != null) running.server.stop(0);
        running = null;
    }

    /** Back to the first data: the five apps, no sessions. */
    public synchronized void reset() {
        sessions.clear();
        apps.clear();
        addApp("101", "Mail", "forms", false, true, "ada", "mail-secret");
        addApp("102", "Wiki", "saml", false, false, null, null);
        addApp("103", "Notes", "forms", true, true, "ada.l", "notes-secret");
        addApp("104", "Payroll", "post", false, false, null, null);
        addApp("105", "Legacy", "kerberos", false, false, null, null);
    }

    public void addApp(String id, String name, String loginType, boolean personal, boolean editable, String username,
                       String password) {
        List<Map<String, Object>> parameters = new ArrayList<>();
        if (username != null) {
            parameters.add(map("id", "username", "type", "text", "name", "username", "label", "Username",
                    "required", true, "value", username));
            parameters.add(map("id", "password", "type", "password", "name", "password", "label", "Password",
                    "required", true, "value", password));
        }
        String page = "https://acme.sso.example/apps/" + id;
        apps.put(id, map("_id", id, "name", name, "isPrivate", personal, "isEditable", editable, "loginType", loginType,
                "icons", map("square_48x48", "https://acme.sso.example/icons/" + id + ".png"), "startUrl", page,
                "loginMatchUrl", page + "/login", "loginUrl", page + "/login", "description", name + " for Acme",
                "parameters", parameters));
    }

    /** The value of one of an app's login parameters (username, password). */
    public String parameter(String appId, String parameterId) {
        for (Map<String, Object> parameter : parameters(apps.get(appId))) {
            if (parameterId.equals(parameter.get("id"))) return (String) parameter.get("value");
        }
        return null;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        String company = host.substring(0, host.indexOf('.'));
        String site = host.substring(company.length() + 1);
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String cookieToken = null;
        for (String cookie : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String pair : cookie.split(";\\s*")) if (pair.startsWith("sub_session=")) cookieToken = pair.substring(12);
        }
        String token = query.getOrDefault("session_token", cookieToken);
        boolean known = COMPANY.equals(company);
        boolean live = known && token != null && sessions.containsKey(token);
        if (path.startsWith("/icons/")) {
            BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D paint = image.createGraphics();
            paint.setColor(java.awt.Color.getHSBColor(Math.floorMod(path.hashCode() * 0x9E3779B1, 360) / 360f, 0.6f, 0.8f));
            paint.fillRect(0, 0, 48, 48);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(exchange, 200, "image/png", png.toByteArray());
        } else if (site.equals("signin.example") && known) {
            signIn(exchange, path, form(body), cookieToken);
        } else if (site.equals("idp.example") && known && path.startsWith("/profile2")) {
            html(exchange, 200, "<h1>" + user.get("name") + "</h1><p>" + user.get("email") + "</p>");
        } else if (!site.equals("sso.example")) {
            html(exchange, 404, "Not found");
        } else if (path.equals("/api/v1/domain_available")) {
            json(exchange, 200, map("data", List.of(map("subdomain_available", !known))));
        } else if (path.equals("/mobile/v1/metadata") && known) {
            json(exchange, 200, map("dsl", "https://" + company + ".signin.example"));
        } else if (path.startsWith("/apps/") && known) {
            html(exchange, 200, "<form method='post'><input id='username' name='username'>"
                    + "<input id='password' name='password' type='password'><button type='submit'>Sign in</button></form>");
        } else if (!live) {
            json(exchange, 401, map("status", map("type", "error", "code", 401, "message", "Unauthorized", "error", true)));
        } else {
            if (query.containsKey("session_token")) {
                exchange.getResponseHeaders().add("Set-Cookie", "sub_session=" + token + "; Path=/; Secure; HttpOnly");
            }
            api(exchange, path, token, body);
        }
    }

    private void signIn(HttpExchange exchange, String path, Map<String, String> form, String cookieToken)
            throws IOException {
        if (path.equals("/")) {
            redirect(exchange, "/portal");
        } else if (path.equals("/portal")) {
            html(exchange, 200, "<h1>Acme portal</h1>");
        } else if (path.equals("/users/device_login") && exchange.getRequestMethod().equals("POST")
                && user.get("email").equals(form.get("username")) && PASSWORD.equals(form.get("password"))) {
            String token = UUID.randomUUID().toString();
            sessions.put(token, USER_ID);
            exchange.getResponseHeaders().add("Set-Cookie", "sub_session=" + token + "; Path=/; Secure; HttpOnly");
            redirect(exchange, "/users/device_login_complete");
        } else if (path.equals("/users/device_login")) {
            html(exchange, form.isEmpty() ? 200 : 401, (form.isEmpty() ? "" : "<p>Wrong email or password</p>")
                    + "<form method='post' action='/users/device_login?subdomain=" + COMPANY + "'>"
                    + "<input name='username' type='email'><input name='password' type='password'>"
                    + "<button type='submit'>Sign in</button></form>");
        } else if (path.equals("/users/device_login_complete") && sessions.containsKey(cookieToken)) {
            html(exchange, 200, "<div id='token' data-token='" + cookieToken + "'>Signed in</div>");
        } else {
            html(exchange, 404, "Not found");
        }
    }

    private void api(HttpExchange exchange, String path, String token, String body) throws IOException {
        String[] parts = path.split("/");
        Map<String, Object> app = parts.length > 0 ? apps.get(parts[parts.length - 1]) : null;
        if (path.equals("/api/v3/custom_brand")) {
            json(exchange, 200, map("status", map("type", "success", "code", 200, "message", "OK", "error", false),
                    "data", branding));
        } else if (path.equals("/profile-service/me")) {
            json(exchange, 200, user);
        } else if (path.equals("/form-service/logins")) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> each : apps.values()) {
                Map<String, Object> item = new LinkedHashMap<>(each);
                item.remove("parameters");
                list.add(item);
            }
            json(exchange, 200, list);
        } else if (path.startsWith("/form-service/login/") && app != null && "forms".equals(app.get("loginType"))) {
            String id = (String) app.get("_id");
            json(exchange, 200, map("taskId", "task-" + id, "loginType", "forms", "accountId", USER_ID,
                    "steps", List.of(map("name", "fill", "context", "page", "code", "function(api) {"
                            + " document.getElementById('username').value = api.getUsername();"
                            + " document.getElementById('password').value = api.getPassword();"
                            + " document.forms[0].submit(); }")),
                    "variables", map("username", parameter(id, "username"), "password", parameter(id, "password"),
                            "loginUrl", app.get("loginUrl"), "basicAuthUrl", null,
                            "additionalFields", map("remember", "on")),
                    "reportUrl", "https://acme.sso.example/form-service/report/" + id));
        } else if (path.startsWith("/form-service/portal/logins/") && app != null
                && exchange.getRequestMethod().equals("PUT")) {
            if (!Boolean.TRUE.equals(app.get("isEditable"))) {
                json(exchange, 403, map("message", "App is not editable"));
                return;
            }
            Map<?, ?> change = gson.fromJson(body, Map.class);
            if (change.get("name") != null) app.put("name", change.get("name"));
            if (change.get("description") != null) app.put("description", change.get("description"));
            for (Object changed : (List<?>) change.get("parameters")) {
                for (Map<String, Object> parameter : parameters(app)) {
                    if (parameter.get("id").equals(((Map<?, ?>) changed).get("id"))) {
                        parameter.put("value", ((Map<?, ?>) changed).get("value"));
                    }
                }
            }
            json(exchange, 200, map());
        } else if (path.startsWith("/form-service/portal/logins/") && app != null) {
            json(exchange, 200, map("_id", app.get("_id"), "parameters", app.get("parameters"), "name", app.get("name"),
                    "description", app.get("description"), "icons", app.get("icons"), "extensionRequired", false));
        } else if (path.equals("/mobile/v1/login")) {
            send(exchange, 200, "text/javascript", ("<![CDATA[function perform_login(document) {"
                    + " var api = window.api; api.log('login script'); }]]>").getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/logout")) {
            sessions.remove(token);
            exchange.getResponseHeaders().add("Set-Cookie", "sub_session=; Path=/; Max-Age=0");
            json(exchange, 200, map());
        } else {
            json(exchange, 404, map("message", "Not found"));
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> parameters(Map<String, Object> app) {
        return (List<Map<String, Object>>) app.get("parameters");
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return values;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            values.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    private void json(HttpExchange exchange, int status, Object value) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    private static void html(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, "text/html; charset=utf-8",
                ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static void redirect(HttpExchange exchange, String location) throws IOException {
        exchange.getResponseHeaders().add("Location", location);
        send(exchange, 302, "text/html", new byte[0]);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
