/*
 * Stand-in for the app's own servers, which can't be had: the main API host (server.example), the
 * red-packet host (red.service.example), the audit wallpaper server (staging.example:81), its file
 * and message hosts, and WeChat's web API. A loopback HTTP server on the JDK's
 * com.sun.net.httpserver; each area of the app has its routes in a class of this package, keeping
 * its state in memory and its data in stubs/data. start() sets the system property that
 * com.talrizo.bcaizhu.utils.network.ServerUrl reads, so the app's URLs reach it.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {

    /** One area's endpoints: answers the request and returns true, or returns false if not its path. */
    public interface Routes {
        boolean handle(Request request, Response response) throws IOException;
    }

    /** The areas, asked in this order. */
    private static final List<Routes> ROUTES = new ArrayList<>();

    static {
        // each area's routes are added here
        ROUTES.add(new StartRoutes());
        ROUTES.add(new AccountRoutes());
        ROUTES.add(new AuditRoutes());
        ROUTES.add(new WithdrawRoutes());
    }

    private static StubServer running;
    /**
     * The port of the last start (first the one the property stubserver.port asks for): a restart
     * takes it again, so clients that kept the URL reach it.
     */
    private static int lastPort = Integer.getInteger("stubserver.port", 0);

    private final HttpServer server;

    private StubServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on a free loopback port (or returns the running one) and points the app at it. */
    public static synchronized StubServer start() throws IOException {
        if (running == null) {
            HttpServer http;
            try {
                http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), lastPort), 0);
            } catch (IOException taken) {
                http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            }
            http.setExecutor(Executors.newCachedThreadPool());
            StubServer stub = new StubServer(http);
            http.createContext("/", stub::serve);
            http.start();
            running = stub;
            lastPort = http.getAddress().getPort();
        }
        System.setProperty("bcaizhu.server", running.baseUrl());
        return running;
    }

    /** Stops the server; the app's requests then fail as they would with the servers down. */
    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Data files of the stand-in: stubs/data, or the folder the property stubserver.data names. */
    public static File dataFile(String name) {
        return new File(System.getProperty("stubserver.data", "stubs/data"), name);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        Response response = new Response();
        boolean handled = false;
        synchronized (ROUTES) {
            for (Routes routes : ROUTES) {
                if (routes.handle(request, response)) {
                    handled = true;
                    break;
                }
            }
        }
        if (!handled) {
            response.status(404).text("no such endpoint: " + request.path);
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    /** An incoming request: path without the leading slash, query and form fields, multipart parts. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            String p = exchange.getRequestURI().getRawPath();
            while (p.startsWith("/")) {
                p = p.substring(1);
            }
            path = URLDecoder.decode(p, "UTF-8");
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            parseForm(exchange.getRequestURI().getRawQuery());
            body = readAll(exchange.getRequestBody());
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/")) {
                parseMultipart(type.substring(type.indexOf("boundary=") + 9));
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        private void parseForm(String query) throws IOException {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                // a '+' stays a '+': the app puts Base64 text into query strings without encoding it
                params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v.replace("+", "%2B"), "UTF-8"));
            }
        }

        private void parseMultipart(String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + boundary)) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                int n = head.indexOf("name=\"");
                if (n < 0) {
                    continue;
                }
                String name = head.substring(n + 6, head.indexOf('"', n + 6));
                byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=")) {
                    files.put(name, bytes);
                } else {
                    params.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }
    }

    /** The answer: JSON text by default. */
    public static final class Response {
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        byte[] body = new byte[0];

        public Response status(int status) {
            this.status = status;
            return this;
        }

        public Response json(String json) {
            contentType = "application/json; charset=utf-8";
            body = json.getBytes(StandardCharsets.UTF_8);
            return this;
        }

        public Response text(String text) {
            contentType = "text/plain; charset=utf-8";
            body = text.getBytes(StandardCharsets.UTF_8);
            return this;
        }

        public Response bytes(String type, byte[] bytes) {
            contentType = type;
            body = bytes;
            return this;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static String readData(String name) throws IOException {
        return new String(Files.readAllBytes(dataFile(name).toPath()), StandardCharsets.UTF_8);
    }
}
