/*
 * Stand-in for the app's own backend (the hosts in unnamed/ApiEndpoints.kt), which can't be had: a small HTTP
 * server on loopback that answers the paths the app calls from a data file (stubs/content-server.json), computing
 * each answer from the JSON request body (filtering by classify id and action type, paging by pageIndex and
 * pageSize; a template's detail, play auth and collect state by its ids; a face job's id and result from its
 * template, the address of a file under content-files/results that this server serves; an uploaded cover's address
 * from its bytes). Every answer is the envelope {code, message, data}; an unknown path is a 404, a request without a
 * field it needs a 400. Another path is one more line in ROUTES; its data one more key in the data file.
 *
 * Start it with: java -cp <classes + gson> com.quaronia.finevideo.server.ContentServer [port] [data file]
 * (see README), and point the app at it with -Dfinevideo.server.url=http://127.0.0.1:<port>/.
 */
package com.quaronia.finevideo.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.quaronia.substitute.server.ContentFileServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

public final class ContentServer {

    /** path (without the leading slash) → answer computed from (data file, request body). */
    private static final Map<String, BiFunction<JsonObject, JsonObject, JsonElement>> ROUTES = new HashMap<>();

    static {
        ROUTES.put("nice-finevideo-service/api/app/tab/tablist", (data, request) -> data.get("homeTabs"));
        ROUTES.put("nice-finevideo-service/api/app/home/effectIndexInfo", (data, request) -> data.get("effectIndex"));
        ROUTES.put("nice-finevideo-service/api/video/list", (data, request) ->
                page(filter(data.getAsJsonArray("videos"), request, "classifyId"), request));
        ROUTES.put("nice-finevideo-service/api/classify/getClassifyInfo", (data, request) ->
                page(filter(filter(data.getAsJsonArray("effects"), request, "classifyId"), request, "actionType"),
                        request));
        // the completed pages' notices: each answer names what the request marked done
        ROUTES.put("nice-finevideo-service/api/taskcenter/finishedtask", (data, request) -> echo(request, "taskId"));
        ROUTES.put("nice-finevideo-service/api/user_work/finish_notify", (data, request) -> echo(request, "templateId"));
        ROUTES.put("nice-finevideo-service/api/user_work/addMakeNumNew", (data, request) -> echo(request, "templateId"));
        ROUTES.put("nice-finevideo-service/api/apy/queryPayGearNew", (data, request) ->
                vipPlans(data.getAsJsonArray("vipPlans"), request));
        ROUTES.put("nice-finevideo-service/api/user/detail", (data, request) ->
                user(data.getAsJsonArray("users"), request));
        ROUTES.put("nice-finevideo-service/api/user/feedback", (data, request) -> echo(request, "content"));
        ROUTES.put("nice-finevideo-service/api/logout", (data, request) -> echo(request, "token"));
        ROUTES.put("nice-finevideo-service/api/video/slidebar", (data, request) -> data.get("mattingTabs"));
        ROUTES.put("nice-finevideo-service/api/app/template/detail", (data, request) ->
                find(data.getAsJsonArray("templates"), "videoTemplateId", required(request, "templateId")));
        ROUTES.put("nice-finevideo-service/api/alivod/play_auth/get", (data, request) -> {
            JsonObject auth = new JsonObject();
            auth.add("playAuth", find(data.getAsJsonArray("templates"), "videoId", required(request, "videoId"))
                    .get("videoUrl"));
            return auth;
        });
        ROUTES.put("nice-finevideo-service/api/app/collect/add_or_cancel", (data, request) -> {
            find(data.getAsJsonArray("templates"), "videoTemplateId", required(request, "templateId"));
            JsonObject collect = new JsonObject();
            collect.addProperty("collected", request.has("collect") && request.get("collect").getAsBoolean());
            return collect;
        });
        ROUTES.put("nice-finevideo-service/api/face/submitVideoJob", (data, request) -> {
            String templateId = required(request, "templateId");
            find(data.getAsJsonArray("templates"), "videoTemplateId", templateId);
            if (!request.has("facePaths") || request.getAsJsonArray("facePaths").size() == 0) {
                throw new IllegalArgumentException("facePaths is required");
            }
            return job(templateId + ":" + request.getAsJsonArray("facePaths").size(), 0, null);
        });
        ROUTES.put("nice-finevideo-service/api/face/queryVideoJob", (data, request) -> {
            String jobId = required(request, "jobId");
            JsonObject template = find(data.getAsJsonArray("templates"), "videoTemplateId", jobId.split(":")[0]);
            return job(jobId, 1, data.get("url").getAsString() + template.get("resultUrl").getAsString());
        });
        ROUTES.put("nice-finevideo-service/api/upload/cover", (data, request) -> new JsonPrimitive(coverUrl(request)));
        ROUTES.put("nice-finevideo-service/api/app/ab/getAbValue", (data, request) -> abGroup(data, request));
    }

    private final HttpServer server;
    private final JsonObject data;

    private ContentServer(int port, Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        // the face jobs' results: files under the content files folder beside the data file, at this server's address
        File files = dataFile.resolveSibling("content-files").toFile().getCanonicalFile();
        server.createContext("/results/", exchange -> ContentFileServer.serve(files, exchange));
        server.start();
        data.addProperty("url", url());
    }

    /** Starts a server on the loopback port (0: any free one) answering from the data file. */
    public static ContentServer start(int port, Path dataFile) throws IOException {
        return new ContentServer(port, dataFile);
    }

    /** The base URL to give the app (finevideo.server.url). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject reply = new JsonObject();
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement body = JsonParser.parseReader(reader);
            JsonObject request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            BiFunction<JsonObject, JsonObject, JsonElement> route =
                    ROUTES.get(exchange.getRequestURI().getPath().replaceFirst("^/+", ""));
            if (route == null) {
                status = 404;
                reply.addProperty("message", "no such path");
            } else {
                reply.add("data", route.apply(data, request));
                reply.addProperty("message", "ok");
            }
        } catch (IllegalArgumentException | IllegalStateException e) {
            status = 400;
            reply.addProperty("message", e.getMessage());
        }
        reply.addProperty("code", status);
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The items whose field equals the request's; classifyId is required, other fields only filter when sent. */
    private static JsonArray filter(JsonArray items, JsonObject request, String field) {
        JsonElement wanted = request.get(field);
        if (wanted == null || wanted.isJsonNull() || wanted.getAsString().isEmpty()) {
            if (field.equals("classifyId")) {
                throw new IllegalArgumentException(field + " is required");
            }
            return items;
        }
        JsonArray result = new JsonArray();
        for (JsonElement item : items) {
            JsonElement value = item.getAsJsonObject().get(field);
            if (value != null && value.getAsString().equals(wanted.getAsString())) {
                result.add(item);
            }
        }
        return result;
    }

    /** {field: the request's value}; the field is required. */
    private static JsonObject echo(JsonObject request, String field) {
        JsonObject result = new JsonObject();
        result.addProperty(field, required(request, field));
        return result;
    }

    private static String required(JsonObject request, String field) {
        JsonElement value = request.get(field);
        if (value == null || value.isJsonNull() || value.getAsString().isEmpty()) {
            throw new IllegalArgumentException(field + " is required");
        }
        return value.getAsString();
    }

    /** The item whose field equals the value; none is a bad request. */
    private static JsonObject find(JsonArray items, String field, String value) {
        for (JsonElement item : items) {
            JsonElement found = item.getAsJsonObject().get(field);
            if (found != null && found.getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no item with " + field + " " + value);
    }

    /** A face job's state: making (0) or done (1) with the result's address. */
    private static JsonObject job(String jobId, int status, String resultUrl) {
        JsonObject job = new JsonObject();
        job.addProperty("jobId", jobId);
        job.addProperty("status", status);
        job.addProperty("resultUrl", resultUrl);
        return job;
    }

    /** An uploaded cover's address: covers/<its bytes' SHA-1>.<the file name's extension>; Base64 content required. */
    private static String coverUrl(JsonObject request) {
        byte[] bytes = Base64.getDecoder().decode(required(request, "content"));
        String name = request.has("fileName") ? request.get("fileName").getAsString() : "";
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) hex.append(String.format("%02x", b));
            return "covers/" + hex + extension;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The A/B group of the request's device: one of the data file's abGroups, picked by the device id's hash. */
    private static JsonElement abGroup(JsonObject data, JsonObject request) {
        JsonArray groups = data.getAsJsonArray("abGroups");
        return groups.get(Math.floorMod(required(request, "deviceId").hashCode(), groups.size()));
    }

    /** Page pageIndex (from 1) of pageSize items; all items when no pageSize is sent. */
    private static JsonArray page(JsonArray items, JsonObject request) {
        if (!request.has("pageSize")) {
            return items;
        }
        int size = request.get("pageSize").getAsInt();
        int index = request.has("pageIndex") ? request.get("pageIndex").getAsInt() : 1;
        if (size <= 0 || index <= 0) {
            throw new IllegalArgumentException("pageIndex and pageSize must be positive");
        }
        JsonArray result = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(items.size(), index * size); i++) {
            result.add(items.get(i));
        }
        return result;
    }

    /** The VIP plans; without Alipay on the phone (alipayInstalled 0) its channel (2) is left out, and so is a plan
     *  that then has no channel. */
    private static JsonArray vipPlans(JsonArray plans, JsonObject request) {
        boolean alipay = request.has("alipayInstalled") && request.get("alipayInstalled").getAsInt() == 1;
        JsonArray result = new JsonArray();
        for (JsonElement item : plans) {
            JsonObject plan = item.getAsJsonObject().deepCopy();
            JsonArray channels = new JsonArray();
            for (JsonElement channel : plan.getAsJsonArray("payChannel")) {
                if (alipay || channel.getAsJsonObject().get("channelCode").getAsInt() != 2) {
                    channels.add(channel);
                }
            }
            plan.add("payChannel", channels);
            if (channels.size() > 0) {
                result.add(plan);
            }
        }
        return result;
    }

    /** The user whose token the request sends. */
    private static JsonElement user(JsonArray users, JsonObject request) {
        if (!request.has("token")) {
            throw new IllegalArgumentException("token is required");
        }
        for (JsonElement user : users) {
            if (user.getAsJsonObject().get("token").getAsString().equals(request.get("token").getAsString())) {
                return user;
            }
        }
        throw new IllegalArgumentException("unknown token");
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8866;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/content-server.json");
        System.out.println("content server at " + start(port, dataFile).url());
    }
}
