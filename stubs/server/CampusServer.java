// Stand-in for the campus server (the app's real hosts do not exist here). Plain Java: listens on
// 127.0.0.1 on a port chosen at start, keeps its data in its own folder (created from seed.json
// beside this file) and computes each reply from that data and from what the app posts.
// Endpoints live in small classes (one handler per path); add one with route(...) in register().
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

public final class CampusServer {

    /** One endpoint: computes the reply for a call. */
    public interface Handler {
        Reply handle(Call call) throws IOException;
    }

    /** Status, content type and body of a reply. */
    public static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Reply json(int status, Object value) {
            return text(status, GSON.toJson(value));
        }

        /** A body sent as it is (the app compares some bodies as plain text). */
        public static Reply text(int status, String text) {
            return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply bytes(String type, byte[] body) {
            return new Reply(200, type, body);
        }
    }

    /** One request: method, the path after the route, the posted JSON and the bearer token. */
    public static final class Call {
        public final CampusServer server;
        public final String method;
        /** Path segments after the route's prefix. */
        public final String[] args;
        public final JsonElement body;
        public final String bearer;

        Call(CampusServer server, String method, String rest, JsonElement body, String bearer) {
            this.server = server;
            this.method = method;
            this.args = rest.isEmpty() ? new String[0] : rest.split("/");
            this.body = body;
            this.bearer = bearer;
        }

        public String arg(int i) {
            return i < args.length ? args[i] : "";
        }

        public String field(String name) {
            JsonElement value = body != null && body.isJsonObject() ? body.getAsJsonObject().get(name) : null;
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        }
    }

    static final Gson GSON = new Gson();
    private static final Map<String, CampusServer> RUNNING = new TreeMap<>();

    private final HttpServer http;
    private final File dataFile;
    private final TreeMap<String, Handler> routes = new TreeMap<>();
    /** The whole data set; every change is written back to dataFile. */
    public final JsonObject data;
    public final String baseUrl;

    private CampusServer(int port, File dataDir, File seed) throws IOException {
        dataFile = new File(dataDir, "data.json");
        if (!dataFile.exists()) {
            Files.createDirectories(dataDir.toPath());
            Files.copy(seed.toPath(), dataFile.toPath());
        }
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        register();
        http.createContext("/", this::serve);
        http.start();
    }

    /** Every endpoint, keyed by the path after "/api/" (or the whole path where there is none). */
    private void register() {
        CampusEndpoints.register(this);
        AccountEndpoints.register(this);
        ShellEndpoints.register(this);
        LeaveEndpoints.register(this);
        AttendanceEndpoints.register(this);
        LpEndpoints.register(this);
        ContentEndpoints.register(this);
        GrievanceEndpoints.register(this);
        InternshipEndpoints.register(this);
        QuizEndpoints.register(this);
        SyncEndpoints.register(this);
        FtpStandIn.register(this);
    }

    public void route(String prefix, Handler handler) {
        routes.put(prefix, handler);
    }

    /** Starts (once per data folder) with data in target/campus-server; returns the base URL. */
    public static String start() throws IOException {
        return start(0, new File("target/campus-server")).baseUrl;
    }

    public static synchronized CampusServer start(int port, File dataDir) throws IOException {
        String key = dataDir.getAbsolutePath();
        if (!RUNNING.containsKey(key)) {
            RUNNING.put(key, new CampusServer(port, dataDir, new File(System.getProperty("campus.seed", "stubs/server/seed.json"))));
        }
        FtpStandIn.serve(RUNNING.get(key)); // the FTP stand-in serves the files of the server last started
        return RUNNING.get(key);
    }

    /** java server.CampusServer [port [dataDir]] */
    public static void main(String[] args) throws IOException {
        CampusServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                new File(args.length > 1 ? args[1] : "target/campus-server"));
        System.out.println("campus.server=" + server.baseUrl);
    }

    public synchronized void save() throws IOException {
        Files.write(dataFile.toPath(), GSON.toJson(data).getBytes(StandardCharsets.UTF_8));
    }

    public File folder(String name) {
        return new File(dataFile.getParentFile(), name);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int api = path.indexOf("/api/");
        String key = api >= 0 ? path.substring(api + 5) : path;
        Reply reply = Reply.json(404, "No such endpoint");
        try {
            for (Map.Entry<String, Handler> route : routes.descendingMap().entrySet()) { // longest prefix first
                if (key.startsWith(route.getKey())) {
                    InputStream in = exchange.getRequestBody();
                    String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                    String auth = exchange.getRequestHeaders().getFirst("Authorization");
                    String bearer = auth != null && auth.toLowerCase().startsWith("bearer ") ? auth.substring(7).trim() : "";
                    synchronized (this) {
                        reply = route.getValue().handle(new Call(this, exchange.getRequestMethod(),
                                key.substring(route.getKey().length()), text.isEmpty() ? null : JsonParser.parseString(text), bearer));
                    }
                    break;
                }
            }
        } catch (RuntimeException e) {
            reply = Reply.json(400, "Bad request: " + e.getMessage());
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }
}
