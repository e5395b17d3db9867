/*
 * Binds a free loopback port before the test, publishes the base address in a system property and
 * serves every path from one context. After the test it stops the server at once and clears the
 * property. The test reads the recorded requests through requested.
 */
package com.quaronia.finevideo;

import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A server on this machine for one test, named to the app by finevideo.server.url: it records each
 * request as "path body" and answers success, or status 500 for a path ending in failingPath.
 */
public class RecordingServer extends ExternalResource {
    /**
     * Copy-on-write because the server's handler thread appends while the test thread reads.
     */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final String failingPath;
    private HttpServer server;

    public RecordingServer(String failingPath) {
        this.failingPath = failingPath;
    }

    public boolean requested(String path, String body) {
        // The path is only a prefix and the body only a substring, so requested("/a", "x") is also
        // true for a recorded "/a/b {x:1}".
        return requests.stream().anyMatch(r -> r.startsWith(path) && r.contains(body));
    }

    @Override
    protected void before() throws Throwable {
        // Port 0 lets the system choose a free port; it is read back below to build the property.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = "{\"code\":200,\"message\":\"ok\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            // A failing path gets the same JSON body, so a client can only tell the failure from
            // the 500 status.
            exchange.sendResponseHeaders(failingPath != null && path.endsWith(failingPath) ? 500 : 200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        System.setProperty("finevideo.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @Override
    protected void after() {
        server.stop(0);
        System.clearProperty("finevideo.server.url");
    }
}
