// Stand-in for the S3 object store the app uploads to and downloads from (no S3 runs here). Plain
// Java: path-style requests /<bucket>/<key>; PUT stores the object under a folder, GET and HEAD
// return it, DELETE removes it. Replies carry the ETag (hex MD5) the S3 client checks.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

/**
 * Serves path-style object requests on a loopback port that the system picks, keeping each object
 * as the file folder/<bucket>/<key>; start makes one shared instance per process.
 */
public final class S3Server {

    private static S3Server running;
    public final File folder;
    public final String endpoint;

    private S3Server(File folder) throws IOException {
        this.folder = folder;
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        endpoint = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts once per process with its objects in target/s3-server; returns the endpoint URL. */
    public static synchronized S3Server start() throws IOException {
        if (running == null) {
            running = new S3Server(new File("target/s3-server"));
        }
        return running;
    }

    /** The stored object, or null. */
    public File object(String bucket, String key) {
        File f = new File(folder, bucket + "/" + key);
        return f.isFile() ? f : null;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        File file = new File(folder, path.substring(1));
        String method = ex.getRequestMethod();
        byte[] body = new byte[0];
        int status = 200;
        if (method.equals("PUT")) {
            byte[] data = ex.getRequestBody().readAllBytes();
            String sha = ex.getRequestHeaders().getFirst("x-amz-content-sha256");
            // Chunk signatures and the Authorization header are never checked here, unlike S3,
            // which rejects a request whose signature does not verify.
            if (sha != null && sha.startsWith("STREAMING-")) {
                data = unchunk(data);
            }
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), data);
            ex.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
        } else if (method.equals("DELETE")) {
            // A missing key gives 404 here, whereas S3 answers 204 when deleting a missing key
            // from an unversioned bucket.
            status = file.delete() ? 204 : 404;
        } else if (!file.isFile()) {
            status = 404;
            body = "<Error><Code>NoSuchKey</Code><Message>No such key</Message></Error>".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/xml");
        } else {
            byte[] data = Files.readAllBytes(file.toPath());
            ex.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            if (method.equals("HEAD")) {
                ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
                ex.sendResponseHeaders(200, -1);
                ex.close();
                return;
            }
            body = data;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The payload of an aws-chunked body: "<hex size>;chunk-signature=...\r\n<data>\r\n" until size 0. */
    static byte[] unchunk(byte[] in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < in.length) {
            int eol = i;
            while (in[eol] != '\r') {
                eol++;
            }
            String head = new String(in, i, eol - i, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(head.split(";")[0].trim(), 16);
            if (size == 0) {
                break;
            }
            out.write(in, eol + 2, size);
            i = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    static String md5(byte[] data) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                s.append(String.format("%02x", b));
            }
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
