// Stand-in for the web services the app talks to, for runs and tests on this machine: a small HTTP server on
// loopback that serves the four content APIs from the data files in stubs/server-data (drawn at random) and
// generated images, and the feedback server (FeedbackService). Not part of the app; the README names it.
package local.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;

public final class LocalServer {
    private final HttpServer server;
    final FeedbackService feedback;
    private final Random random = new Random();
    private final AtomicInteger nextImage = new AtomicInteger(1);
    private final List<String> jokes;
    private final List<String> quotes;
    private final List<String> articles;

    public LocalServer(Path dataDir, int port) throws IOException {
        jokes = lines(dataDir.resolve("jokes.txt"));
        quotes = lines(dataDir.resolve("quotes.txt"));
        articles = lines(dataDir.resolve("wiki.txt"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/joke/v1/joke", this::joke);
        server.createContext("/quote/api/1.0/", this::quote);
        server.createContext("/random/", this::random);
        server.createContext("/wiki/", this::wiki);
        feedback = new FeedbackService(server);
        server.start();
    }

    /** The server's root URL, ending in a slash. */
    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    /** Points the app's settings at this server. */
    public void useForApp() {
        System.setProperty("dalrotia.joke.url", url() + "joke/");
        System.setProperty("dalrotia.quote.url", url() + "quote/");
        System.setProperty("dalrotia.random.url", url() + "random/");
        System.setProperty("dalrotia.wiki.url", url() + "wiki/");
        System.setProperty("inaction.api.url", url() + "inaction/");
    }

    public void stop() { server.stop(0); }

    /** The app version the feedback server keeps for this install token, or null for an unknown token. */
    public String installVersion(String token) { return feedback.installs.get(token); }

    private static List<String> lines(Path file) throws IOException {
        List<String> lines = new ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (!line.isBlank()) lines.add(line);
        }
        return lines;
    }

    private String pick(List<String> list) { return list.get(random.nextInt(list.size())); }

    private void joke(HttpExchange exchange) throws IOException {
        int index = random.nextInt(jokes.size());
        json(exchange, "{\"id\":\"joke-" + index + "\",\"content\":" + quoted(jokes.get(index)) + ",\"nsfw\":false}");
    }

    private void quote(HttpExchange exchange) throws IOException {
        String[] quote = pick(quotes).split("\\|", 2);
        json(exchange, "{\"quoteText\":" + quoted(quote[1]) + ",\"quoteAuthor\":" + quoted(quote[0]) + "}");
    }

    /** GET random redirects to a new image, so each image has its own URL. */
    private void random(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/random/random")) {
            exchange.getResponseHeaders().add("Location", url() + "random/image/" + nextImage.getAndIncrement() + ".png");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        } else if (path.startsWith("/random/image/")) {
            image(exchange, path);
        } else {
            notFound(exchange);
        }
    }

    /** api.php answers one random page; its image and article are served under the same root. */
    private void wiki(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/wiki/api.php")) {
            int index = random.nextInt(articles.size());
            String[] article = articles.get(index).split("\\|", 2);
            int pageId = 1000 + index;
            json(exchange, "{\"batchcomplete\":\"\",\"query\":{\"pages\":{\"" + pageId + "\":{\"pageid\":" + pageId
                    + ",\"ns\":0,\"title\":" + quoted(article[0])
                    + ",\"fullurl\":" + quoted(url() + "wiki/page/" + article[0].replace(' ', '_'))
                    + ",\"extract\":" + quoted(article[1].replace("\\n", "\n"))
                    + ",\"original\":{\"source\":" + quoted(url() + "wiki/image/" + pageId + ".png") + "}}}}}");
        } else if (path.startsWith("/wiki/image/")) {
            image(exchange, path);
        } else if (path.startsWith("/wiki/page/")) {
            send(exchange, 200, "text/html; charset=utf-8", ("<html><body><h1>" + path.substring(11) + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        } else {
            notFound(exchange);
        }
    }

    /** A solid image whose colour follows its number. */
    private void image(HttpExchange exchange, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".png", "");
        int seed;
        try {
            seed = Integer.parseInt(name);
        } catch (NumberFormatException e) {
            notFound(exchange);
            return;
        }
        BufferedImage image = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((seed * 0.13f) % 1f, 0.6f, 0.85f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        send(exchange, 200, "image/png", bytes.toByteArray());
    }

    private void json(HttpExchange exchange, String body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private void notFound(HttpExchange exchange) throws IOException {
        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String quoted(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                default: out.append(c);
            }
        }
        return out.append('"').toString();
    }
}
