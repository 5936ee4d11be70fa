package com.bralator.bralator.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's backend, which cannot be had here: an HTTP server on a free loopback port
 * that does the backend's work on the data in backend.json. It issues public tokens and answers
 * 422 to a list or detail request without a known token; pages the upcoming or past releases
 * (split at today's date), filtered by the search key and ordered by title, updated_at or price;
 * serves each release's details; and keeps each user's favourites, for the caller with that
 * user's bearer token. Images are not served: their addresses answer 404. It answers one request
 * at a time, under its own lock.
 */
public final class Backend {

    private final JsonObject data;
    private final Set<String> publicTokens = new HashSet<>();
    private final String base;

    private Backend() throws IOException {
        try (Reader reader = new InputStreamReader(Backend.class.getResourceAsStream("/backend.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.start();
    }

    public static Backend start() throws IOException {
        return new Backend();
    }

    /**
     * The base address of its API.
     */
    public String api() {
        return base + "/api/";
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String method = exchange.getRequestMethod();
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
        JsonObject user = null;
        for (JsonElement candidate : data.getAsJsonArray("users")) {
            if (candidate.getAsJsonObject().get("bearer").getAsString().equals(token)) {
                user = candidate.getAsJsonObject();
            }
        }

        int status = 200;
        JsonObject body;
        if (path.length == 3 && path[2].equals("token") && method.equals("POST")) {
            String publicToken = UUID.randomUUID().toString();
            publicTokens.add(publicToken);
            body = new JsonObject();
            body.addProperty("public_token", publicToken);
        } else if (path.length >= 3 && path.length <= 4 && path[2].equals("releases") && method.equals("GET")) {
            if (user == null && !publicTokens.contains(token)) {
                status = 422;
                body = failure("The token is missing or has expired");
            } else if (path.length == 3) {
                body = releases(query(exchange.getRequestURI().getRawQuery()), user);
            } else {
                JsonObject release = release(Integer.parseInt(path[3]));
                if (release == null) {
                    status = 404;
                    body = failure("No such release");
                } else {
                    body = success(release.get("details").deepCopy());
                    for (JsonElement retailer : body.getAsJsonObject("data").getAsJsonArray("release_retailers")) {
                        int id = retailer.getAsJsonObject().get("retailers").getAsInt();
                        retailer.getAsJsonObject().add("retailers", byId("retailers", id));
                    }
                }
            }
        } else if (path.length == 6 && path[2].equals("users") && path[4].equals("favorites")) {
            body = favorite(method.equals("POST"), Integer.parseInt(path[3]), Integer.parseInt(path[5]), user);
        } else {
            status = 404;
            body = failure("Not found");
        }

        byte[] bytes = body.toString().replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private JsonObject releases(Map<String, String> query, JsonObject user) {
        boolean upcoming = "true".equals(query.get("upcoming"));
        String today = LocalDate.now().toString();
        String searchKey = query.getOrDefault("searchKey", "").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("releases")) {
            JsonObject release = element.getAsJsonObject();
            if ((release.get("release_date").getAsString().compareTo(today) >= 0) == upcoming
                    && text(release, "title").toLowerCase(Locale.ROOT).contains(searchKey)) {
                found.add(release);
            }
        }

        Comparator<JsonObject> order;
        switch (query.getOrDefault("orderBy", "")) {
            case "title":
                order = Comparator.comparing(release -> text(release, "title"));
                break;
            case "price":
                order = Comparator.comparingDouble(release -> Double.parseDouble(text(release, "price").replaceAll("[^0-9.]", "")));
                break;
            case "updated_at":
                order = Comparator.comparing((JsonObject release) -> text(release, "updated_at")).reversed();
                break;
            default:
                // Upcoming soonest first, past latest first.
                order = Comparator.comparing(release -> text(release, "release_date"));
                order = upcoming ? order : order.reversed();
        }
        found.sort(order);

        int size = data.get("page_size").getAsInt();
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        JsonArray releases = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(page * size, found.size()); i++) {
            JsonObject release = summary(found.get(i));
            release.addProperty("favourite", user != null && user.getAsJsonArray("favorites").contains(release.get("id")));
            releases.add(release);
        }
        JsonObject list = new JsonObject();
        list.addProperty("current_page", page);
        list.addProperty("last_page", Math.max(1, (found.size() + size - 1) / size));
        list.add("releases", releases);
        return success(list);
    }

    private JsonObject favorite(boolean add, int userId, int releaseId, JsonObject user) {
        if (user == null || user.get("id").getAsInt() != userId) {
            return failure("Please log in to keep favourites");
        }
        if (release(releaseId) == null) {
            return failure("No such release");
        }
        JsonArray favorites = user.getAsJsonArray("favorites");
        JsonPrimitive id = new JsonPrimitive(releaseId);
        favorites.remove(id);
        if (add) {
            favorites.add(id);
        }
        JsonArray releases = new JsonArray();
        for (JsonElement favorite : favorites) {
            releases.add(summary(release(favorite.getAsInt())));
        }
        JsonObject userData = new JsonObject();
        userData.addProperty("id", userId);
        userData.add("favorites", releases);
        JsonObject login = new JsonObject();
        login.add("user", userData);
        JsonObject body = success(login);
        body.addProperty("message", add ? "Added to favourites" : "Removed from favourites");
        return body;
    }

    private JsonObject release(int id) {
        return byId("releases", id);
    }

    private JsonObject byId(String list, int id) {
        for (JsonElement item : data.getAsJsonArray(list)) {
            if (item.getAsJsonObject().get("id").getAsInt() == id) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A release as the list shows it: without its details and its update time.
     */
    private static JsonObject summary(JsonObject release) {
        JsonObject summary = release.deepCopy();
        summary.remove("details");
        summary.remove("updated_at");
        return summary;
    }

    private static String text(JsonObject object, String name) {
        return object.get(name).getAsString();
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static JsonObject success(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("data", data);
        return body;
    }

    private static JsonObject failure(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.addProperty("message", message);
        return body;
    }
}
