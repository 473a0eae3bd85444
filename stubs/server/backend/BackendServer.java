package backend;

import app.core.ApiConstants;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the broker's web API, which can't be had (stubs/server). HTTPS with the key in the
 * PKCS12 keystore named by the system property backend.keystore (default target/backend.p12,
 * password "changeit"); data from the *.json files of backend.data (default stubs/server/backend).
 * The app calls "https://" + host + base path + an app.core.ApiConstants path + query; a route is
 * found by the longest ApiConstants path that the request path ends with, so the base path may be
 * anything; the files of the data folder's logo/ are served as they are. Replies are the envelope
 * {"status":0|-1|3,"message":..,"result":..}; a route that needs a log-in answers HTTP 401 without
 * a valid session. Each area's routes are in their own
 * class with a register method, listed in the constructor.
 */
public final class BackendServer {
    /**
     * A route: returns an envelope (a Map, written as JSON) or a Call.Raw. Routes run one at a time,
     * holding the store's lock, so they may change its rows freely.
     */
    public interface Route {
        Object handle(Call call) throws Exception;
    }

    private final Store store;
    private final Map<String, Route> routes = new TreeMap<>();
    private final ServerSocket socket;
    private volatile boolean maintenance;
    private final ExecutorService workers = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    });

    private BackendServer(int port) throws Exception {
        store = Store.load(Path.of(System.getProperty("backend.data", "stubs/server/backend")));
        AuthRoutes.register(this);
        HomeRoutes.register(this);
        DiscoverRoutes.register(this);
        BankRoutes.register(this);
        TransactRoutes.register(this);
        PortfolioRoutes.register(this);
        CasRoutes.register(this);
        AssetRoutes.register(this);
        GoalRoutes.register(this);
        BrokerRoutes.register(this);
        OnboardingRoutes.register(this);
        ReportRoutes.register(this);
        route(ApiConstants.LOGO_BASE_URL, BackendServer::file);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        char[] password = "changeit".toCharArray();
        try (InputStream in = new FileInputStream(System.getProperty("backend.keystore", "target/backend.p12"))) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        socket = tls.getServerSocketFactory().createServerSocket(port);
        workers.execute(this::accept);
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (Exception e) {
            throw new IllegalStateException("backend server did not start", e);
        }
    }

    public int port() {
        return socket.getLocalPort();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
        workers.shutdownNow();
    }

    /** Serves path (an ApiConstants value; a leading '/' and a trailing '?' are dropped) with route. */
    public void route(String path, Route route) {
        routes.put(path.replaceAll("^/+|\\?+$", ""), route);
    }

    /** While on, every request is answered 503, as the API answers while it is under maintenance. */
    public void maintenance(boolean on) {
        maintenance = on;
    }

    /** Runs the server by hand on the given port (default 8443) until the process is ended. */
    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8443);
        System.out.println("backend on https://localhost:" + server.port());
        Thread.sleep(Long.MAX_VALUE);
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                workers.execute(() -> serve(client));
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    private void serve(Socket client) {
        try (client) {
            InputStream in = new BufferedInputStream(client.getInputStream());
            // The target may hold raw spaces (JSON in the query), so it runs to the last space.
            String request = line(in);
            Map<String, String> headers = new HashMap<>();
            for (String h = line(in); !h.isEmpty(); h = line(in)) {
                int colon = h.indexOf(':');
                String name = h.substring(0, colon).trim().toLowerCase();
                String value = h.substring(colon + 1).trim();
                headers.merge(name, value, (a, b) -> a + "; " + b);
            }
            byte[] body = headers.containsKey("content-length")
                    ? in.readNBytes(Integer.parseInt(headers.get("content-length")))
                    : "chunked".equalsIgnoreCase(headers.get("transfer-encoding")) ? chunked(in) : new byte[0];
            String target = request.substring(request.indexOf(' ') + 1, request.lastIndexOf(' '));
            Call call = new Call(request.substring(0, request.indexOf(' ')), target, headers, body, store);
            respond(client.getOutputStream(), call);
        } catch (Exception e) {
            // the client went away
        }
    }

    private void respond(OutputStream out, Call call) throws IOException {
        int code = 200;
        Object reply;
        try {
            Route route = match(call.path);
            if (maintenance) {
                code = 503;
                reply = Call.fail("System under maintenance");
            } else if (route == null) {
                System.err.println("backend: no route for " + call.method + " " + call.path);
                reply = Call.fail("Unknown request " + call.path);
            } else {
                synchronized (store) {
                    reply = route.handle(call);
                }
            }
        } catch (Call.Unauthorized e) {
            code = 401;
            reply = Call.fail(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            reply = Call.fail(String.valueOf(e));
        }
        StringBuilder head = new StringBuilder("HTTP/1.1 " + code + (code == 200 ? " OK" : code == 401 ? " Unauthorized" : " Error") + "\r\n");
        byte[] bytes;
        if (reply instanceof Call.Raw) {
            Call.Raw raw = (Call.Raw) reply;
            bytes = raw.bytes;
            head.append("Content-Type: ").append(raw.contentType).append("\r\n");
            if (raw.fileName != null) {
                head.append("Content-Disposition: attachment; filename=\"").append(raw.fileName).append("\"\r\n");
            }
        } else {
            bytes = Json.write(reply).getBytes(StandardCharsets.UTF_8);
            head.append("Content-Type: application/json; charset=utf-8\r\n");
        }
        for (String cookie : call.setCookies) {
            head.append("Set-Cookie: ").append(cookie).append("\r\n");
        }
        head.append("Content-Length: ").append(bytes.length).append("\r\nConnection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        out.write(bytes);
        out.flush();
    }

    /** The route of the longest registered path that the request path ends with, or of a folder (a path ending in '/') that holds it. */
    private Route match(String path) {
        String best = null;
        for (String key : routes.keySet()) {
            if ((path.endsWith("/" + key) || path.equals(key) || key.endsWith("/") && path.contains("/" + key)) && (best == null || key.length() > best.length())) {
                best = key;
            }
        }
        return best == null ? null : routes.get(best);
    }

    /** A file of the data folder's logo/ (the tenants' logos, the meeting notes' documents) by its path there. */
    static Object file(Call call) throws IOException {
        String name = call.path.substring(call.path.indexOf("/" + ApiConstants.LOGO_BASE_URL) + 1);
        Path file = Path.of(System.getProperty("backend.data", "stubs/server/backend")).resolve(URLDecoder.decode(name, StandardCharsets.UTF_8));
        if (!Files.isRegularFile(file)) {
            return Call.fail("File not found");
        }
        String type = URLConnection.guessContentTypeFromName(name);
        return new Call.Raw(Files.readAllBytes(file), type == null ? "application/octet-stream" : type, null);
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new IOException("connection closed");
            }
            if (c != '\r') {
                buf.write(c);
            }
        }
        return buf.toString(StandardCharsets.UTF_8);
    }

    private static byte[] chunked(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int size = Integer.parseInt(line(in).split(";")[0].trim(), 16); size > 0;
                size = Integer.parseInt(line(in).split(";")[0].trim(), 16)) {
            body.write(in.readNBytes(size));
            line(in);
        }
        return body.toByteArray();
    }
}
