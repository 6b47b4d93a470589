// Stand-in for the feedback server, part of LocalServer: registers installs (tokens kept in memory) and keeps each
// install's feedback thread, with messages from the install and replies from a manager.
package local.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class FeedbackService {
    static final class Message {
        int id;
        String content;
        int status;
        String manager;
        String createdAt;
    }

    static final class Thread {
        final String installToken;
        final Message root;
        final List<Message> conversation = new ArrayList<>();

        Thread(String installToken, Message root) {
            this.installToken = installToken;
            this.root = root;
        }
    }

    private final Gson gson = new Gson();
    private final AtomicInteger nextId = new AtomicInteger(1);
    /** install token -> app version */
    final Map<String, String> installs = new ConcurrentHashMap<>();
    final Map<Integer, Thread> threads = new ConcurrentHashMap<>();

    FeedbackService(HttpServer server) {
        server.createContext("/inaction/install", this::install);
        server.createContext("/inaction/feedback", this::feedback);
        server.createContext("/inaction/manager/", this::managerReply);
    }

    private void install(HttpExchange exchange) throws IOException {
        JsonObject body = read(exchange);
        String version = body.has("appVersion") ? body.get("appVersion").getAsString() : "";
        String token;
        if ("POST".equals(exchange.getRequestMethod())) {
            token = UUID.randomUUID().toString();
        } else if ("PUT".equals(exchange.getRequestMethod())) {
            token = exchange.getRequestHeaders().getFirst("Install-Token");
            if (token == null || !installs.containsKey(token)) {
                LocalServer.send(exchange, 401, "application/json", "{}");
                return;
            }
        } else {
            LocalServer.send(exchange, 405, "application/json", "{}");
            return;
        }
        installs.put(token, version);
        LocalServer.send(exchange, 200, "application/json", "{\"token\":\"" + token + "\"}");
    }

    private void feedback(HttpExchange exchange) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("Install-Token");
        if (token == null || !installs.containsKey(token)) {
            LocalServer.send(exchange, 401, "application/json", "{}");
            return;
        }
        String path = exchange.getRequestURI().getPath();
        if ("POST".equals(exchange.getRequestMethod()) && path.equals("/inaction/feedback")) {
            JsonObject body = read(exchange);
            Message message = message(body.get("content").getAsString(), null);
            if (body.has("replyTo") && !body.get("replyTo").isJsonNull()) {
                Thread thread = threads.get(body.get("replyTo").getAsInt());
                if (thread == null || !thread.installToken.equals(token)) {
                    LocalServer.send(exchange, 404, "application/json", "{}");
                    return;
                }
                thread.conversation.add(message);
            } else {
                threads.put(message.id, new Thread(token, message));
            }
            LocalServer.send(exchange, 200, "application/json", gson.toJson(message));
        } else if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/inaction/feedback/")) {
            Thread thread = thread(path.substring("/inaction/feedback/".length()));
            if (thread == null || !thread.installToken.equals(token)) {
                LocalServer.send(exchange, 404, "application/json", "{}");
                return;
            }
            JsonObject answer = gson.toJsonTree(thread.root).getAsJsonObject();
            answer.remove("manager");
            answer.add("conversation", gson.toJsonTree(thread.conversation));
            LocalServer.send(exchange, 200, "application/json", gson.toJson(answer));
        } else {
            LocalServer.send(exchange, 404, "application/json", "{}");
        }
    }

    /** POST manager/{thread id}?name=..., the reply text as the body: a manager answers in a thread. */
    private void managerReply(HttpExchange exchange) throws IOException {
        Thread thread = thread(exchange.getRequestURI().getPath().substring("/inaction/manager/".length()));
        String query = exchange.getRequestURI().getQuery();
        String name = query != null && query.startsWith("name=") ? query.substring(5) : "Manager";
        if (thread == null || !"POST".equals(exchange.getRequestMethod())) {
            LocalServer.send(exchange, 404, "application/json", "{}");
            return;
        }
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Message reply = message(text, name);
        thread.conversation.add(reply);
        LocalServer.send(exchange, 200, "application/json", gson.toJson(reply));
    }

    private Thread thread(String id) {
        try {
            return threads.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Message message(String content, String manager) {
        Message message = new Message();
        message.id = nextId.getAndIncrement();
        message.content = content;
        message.manager = manager;
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        message.createdAt = iso.format(new Date());
        return message;
    }

    private JsonObject read(HttpExchange exchange) throws IOException {
        JsonObject body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        return body == null ? new JsonObject() : body;
    }
}
