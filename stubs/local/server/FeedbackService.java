// Stand-in for the feedback server, part of LocalServer: registers installs (tokens kept in memory) and keeps each
// install's feedback thread, with messages from the install and replies from a manager.
package local.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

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

    MockResponse handle(RecordedRequest request, String path) {
        if (path.startsWith("/inaction/install")) return install(request);
        if (path.startsWith("/inaction/feedback")) return feedback(request, path);
        if (path.startsWith("/inaction/manager/")) return managerReply(request, path);
        return LocalServer.send(404, "application/json", "{}");
    }

    private MockResponse install(RecordedRequest request) {
        JsonObject body = read(request);
        String version = body.has("appVersion") ? body.get("appVersion").getAsString() : "";
        String token;
        if ("POST".equals(request.getMethod())) {
            token = UUID.randomUUID().toString();
        } else if ("PUT".equals(request.getMethod())) {
            token = request.getHeader("Install-Token");
            if (token == null || !installs.containsKey(token)) {
                return LocalServer.send(401, "application/json", "{}");
            }
        } else {
            return LocalServer.send(405, "application/json", "{}");
        }
        installs.put(token, version);
        return LocalServer.send(200, "application/json", "{\"token\":\"" + token + "\"}");
    }

    private MockResponse feedback(RecordedRequest request, String path) {
        String token = request.getHeader("Install-Token");
        if (token == null || !installs.containsKey(token)) {
            return LocalServer.send(401, "application/json", "{}");
        }
        if ("POST".equals(request.getMethod()) && path.equals("/inaction/feedback")) {
            JsonObject body = read(request);
            Message message = message(body.get("content").getAsString(), null);
            if (body.has("replyTo") && !body.get("replyTo").isJsonNull()) {
                Thread thread = threads.get(body.get("replyTo").getAsInt());
                if (thread == null || !thread.installToken.equals(token)) {
                    return LocalServer.send(404, "application/json", "{}");
                }
                thread.conversation.add(message);
            } else {
                threads.put(message.id, new Thread(token, message));
            }
            return LocalServer.send(200, "application/json", gson.toJson(message));
        } else if ("GET".equals(request.getMethod()) && path.startsWith("/inaction/feedback/")) {
            Thread thread = thread(path.substring("/inaction/feedback/".length()));
            if (thread == null || !thread.installToken.equals(token)) {
                return LocalServer.send(404, "application/json", "{}");
            }
            JsonObject answer = gson.toJsonTree(thread.root).getAsJsonObject();
            answer.remove("manager");
            answer.add("conversation", gson.toJsonTree(thread.conversation));
            return LocalServer.send(200, "application/json", gson.toJson(answer));
        } else {
            return LocalServer.send(404, "application/json", "{}");
        }
    }

    /** POST manager/{thread id}?name=..., the reply text as the body: a manager answers in a thread. */
    private MockResponse managerReply(RecordedRequest request, String path) {
        Thread thread = thread(path.substring("/inaction/manager/".length()));
        String name = request.getRequestUrl().queryParameter("name");
        if (name == null) name = "Manager";
        if (thread == null || !"POST".equals(request.getMethod())) {
            return LocalServer.send(404, "application/json", "{}");
        }
        Message reply = message(request.getBody().readUtf8(), name);
        thread.conversation.add(reply);
        return LocalServer.send(200, "application/json", gson.toJson(reply));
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

    private JsonObject read(RecordedRequest request) {
        JsonObject body = gson.fromJson(request.getBody().readUtf8(), JsonObject.class);
        return body == null ? new JsonObject() : body;
    }
}
