// Stand-in for the lecture web service that the app reaches through ApiInterface, which cannot be
// had here. It serves GetClasses, GetInstitutes?classId= and GetTopics?chapterId= under
// /appservices.asmx/ on 127.0.0.1, from the JSON files in stubs/server/data: boards.json and
// topics.json are keyed by class id and chapter id, and an unknown id gets empty lists.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class LectureService {
    private final HttpServer server;

    public LectureService() throws IOException {
        JsonObject classes = read("classes.json"), boards = read("boards.json"), topics = read("topics.json");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/appservices.asmx/GetClasses", exchange -> send(exchange, classes));
        server.createContext("/appservices.asmx/GetInstitutes", exchange -> {
            JsonObject answer = new JsonObject();
            answer.add("Institute", find(boards, query(exchange, "classId"), new JsonArray()));
            send(exchange, answer);
        });
        server.createContext("/appservices.asmx/GetTopics", exchange -> {
            JsonObject none = new JsonObject();
            none.add("Teachers", new JsonArray());
            none.add("Topic", new JsonArray());
            send(exchange, find(topics, query(exchange, "chapterId"), none));
        });
        server.start();
    }

    /** The base address to give the app (its api.base.url setting). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/appservices.asmx/";
    }

    public void stop() {
        server.stop(0);
    }

    private static JsonObject read(String name) throws IOException {
        return JsonParser.parseString(Files.readString(Paths.get("stubs/server/data", name))).getAsJsonObject();
    }

    private static JsonElement find(JsonObject byId, String id, JsonElement otherwise) {
        return id != null && byId.has(id) ? byId.get(id) : otherwise;
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
