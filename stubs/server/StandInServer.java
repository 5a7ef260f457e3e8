/*
 * Stand-in for the company's server, which can't be had: a small HTTP server on 127.0.0.1 that
 * answers every path the app calls from JSON files in a data folder. No answers are written here.
 *
 *   java stubs/server/StandInServer.java <data-folder> [port]      (port 8080 by default)
 *
 * - Any request (the REST bases rest/suprabhat/V2/ and V3/, which the GPS calls use too) answers
 *   with <data-folder>/<path>.json, e.g. rest/suprabhat/V2/getAuthToken.json, status 200. A file
 *   <path>.status beside it holding a number sets another status (e.g. 401 to sign the app out,
 *   400 with {"errorMessage": "..."}). Neither file: 404 {"message": "no stand-in data for <path>"}.
 * - Image uploads (the S3 client of ImageUpload, path-style): a PUT, or a POST outside rest/, to
 *   /<bucket>/<key> stores the body under <data-folder>/uploads/<bucket>/<key> and answers 200
 *   with an ETag (the body's MD5); a later GET of that path serves the stored bytes.
 * - Each request is logged to stdout on one line: method, path, query and form fields, status.
 *
 * In tests: StandInServer s = StandInServer.start(dataFolder, 0); put s.baseUrl() in the app's
 * pref_settings_endpoint_url; read s.requests(); s.stop().
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** One request as the server saw it; path has no leading "/". */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> form;

        Request(String method, String path, Map<String, String> query, Map<String, String> form) {
            this.method = method;
            this.path = path;
            this.query = Collections.unmodifiableMap(query);
            this.form = Collections.unmodifiableMap(form);
        }

        @Override
        public String toString() {
            return method + " /" + path + " query=" + query + " form=" + form;
        }
    }

    private final Path data;
    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    private StandInServer(Path data, int port) throws IOException {
        this.data = data.toAbsolutePath().normalize();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Serves dataFolder on 127.0.0.1:port (0 = any free port) until stop(). */
    public static StandInServer start(Path dataFolder, int port) throws IOException {
        return new StandInServer(dataFolder, port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The app's server address setting (pref_settings_endpoint_url) for this server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The requests so far, oldest first. */
    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 500;
        Request request = null;
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            byte[] body = readAll(ex.getRequestBody());
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> form = contentType.startsWith("application/x-www-form-urlencoded")
                    ? decodeFields(new String(body, StandardCharsets.UTF_8)) : new LinkedHashMap<String, String>();
            request = new Request(method, path, decodeFields(ex.getRequestURI().getRawQuery()), form);
            requests.add(request);

            Path upload = data.resolve("uploads").resolve(path).normalize();
            Path json = data.resolve(path + ".json").normalize();
            Path statusFile = data.resolve(path + ".status").normalize();
            if (path.isEmpty() || !json.startsWith(data) || !upload.startsWith(data.resolve("uploads"))) {
                status = send(ex, 400, json("bad path " + path), "application/json; charset=utf-8");
            } else if (method.equals("PUT") || (method.equals("POST") && !path.startsWith("rest/"))) {
                String encoding = String.valueOf(ex.getRequestHeaders().getFirst("Content-Encoding"))
                        + String.valueOf(ex.getRequestHeaders().getFirst("x-amz-content-sha256"));
                byte[] bytes = encoding.contains("aws-chunked") || encoding.contains("STREAMING-") ? unchunk(body) : body;
                Files.createDirectories(upload.getParent());
                Files.write(upload, bytes);
                ex.getResponseHeaders().add("ETag", "\"" + md5(bytes) + "\"");
                status = send(ex, 200, new byte[0], null);
            } else if ((method.equals("GET") || method.equals("HEAD")) && Files.isRegularFile(upload)) {
                status = send(ex, 200, Files.readAllBytes(upload), "application/octet-stream");
            } else if (Files.isRegularFile(json) || Files.isRegularFile(statusFile)) {
                int code = Files.isRegularFile(statusFile)
                        ? Integer.parseInt(new String(Files.readAllBytes(statusFile), StandardCharsets.UTF_8).trim()) : 200;
                byte[] answer = Files.isRegularFile(json) ? Files.readAllBytes(json) : new byte[0];
                status = send(ex, code, answer, "application/json; charset=utf-8");
            } else {
                status = send(ex, 404, json("no stand-in data for " + path), "application/json; charset=utf-8");
            }
        } catch (Exception e) {
            status = send(ex, 500, json(e.toString()), "application/json; charset=utf-8");
        } finally {
            ex.close();
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getRawPath()
                    + (request == null ? "" : " query=" + request.query + " form=" + request.form) + " -> " + status);
        }
    }

    private static int send(HttpExchange ex, int status, byte[] body, String contentType) throws IOException {
        if (contentType != null) {
            ex.getResponseHeaders().set("Content-Type", contentType);
        }
        boolean noBody = ex.getRequestMethod().equalsIgnoreCase("HEAD") || body.length == 0;
        ex.sendResponseHeaders(status, noBody ? -1 : body.length);
        if (!noBody) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        return status;
    }

    private static byte[] json(String message) {
        String escaped = message.replace("\\", "\\\\").replace("\"", "\\\"");
        return ("{\"message\": \"" + escaped + "\"}").getBytes(StandardCharsets.UTF_8);
    }

    /** a=1&b=2 to a map; a repeated name keeps its values joined by ",". */
    private static Map<String, String> decodeFields(String encoded) throws UnsupportedEncodingException {
        Map<String, String> fields = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return fields;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            fields.merge(name, value, (a, b) -> a + "," + b);
        }
        return fields;
    }

    /** The payload of an aws-chunked body: "<hex size>;chunk-signature=...\r\n<bytes>\r\n" ... size 0. */
    private static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 0;
        while (pos < body.length) {
            int lineEnd = pos;
            while (lineEnd + 1 < body.length && !(body[lineEnd] == '\r' && body[lineEnd + 1] == '\n')) {
                lineEnd++;
            }
            String header = new String(body, pos, lineEnd - pos, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            if (size == 0) {
                break;
            }
            out.write(body, lineEnd + 2, size);
            pos = lineEnd + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static String md5(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java stubs/server/StandInServer.java <data-folder> [port]");
            System.exit(2);
        }
        Path folder = Paths.get(args[0]);
        if (!Files.isDirectory(folder)) {
            System.err.println("no such folder: " + folder);
            System.exit(2);
        }
        StandInServer server = start(folder, args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("stand-in server on " + server.baseUrl() + " answering from " + server.data);
    }
}
