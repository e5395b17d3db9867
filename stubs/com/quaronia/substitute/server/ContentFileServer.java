/*
 * Stands in for the host that serves the product pages' content files (emoji images, ringtones, the editor's fonts): a
 * loopback HTTP server that answers GET /<path> with the file of that path under its root folder (stubs/content-files),
 * HEAD /<path> with its length alone, 404 when there is none. Tests start it and point the setting substitute.files.url at url().
 */
package com.quaronia.substitute.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ContentFileServer {
    private final HttpServer server;
    private final File root;

    private ContentFileServer(File root) throws IOException {
        this.root = root.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> serve(this.root, exchange));
        server.start();
    }

    /** Serves the files under root on a free loopback port. */
    public static ContentFileServer start(File root) throws IOException {
        return new ContentFileServer(root);
    }

    /** The base URL the files' paths are joined to. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Answers the exchange with the file of its path under root (a canonical folder); another server shares it. */
    public static void serve(File root, HttpExchange exchange) throws IOException {
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), StandardCharsets.UTF_8.name());
        File file = new File(root, path).getCanonicalFile();
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        boolean found = (head || "GET".equals(exchange.getRequestMethod())) && file.isFile()
                && file.getPath().startsWith(root.getPath() + File.separator);
        if (!found) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        if (head) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(file.length()));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
