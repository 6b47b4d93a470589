// Stand-in for the web services the app talks to, for runs and tests on this machine: a small HTTP server on
// loopback that serves the four content APIs from the data files in stubs/server-data (drawn at random) and
// generated images, and the feedback server (FeedbackService). It runs on okhttp's MockWebServer, which takes
// request lines as the app sends them (MediaWiki's unescaped '|'). Not part of the app; the README names it.
package local.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class LocalServer {
    private final MockWebServer server = new MockWebServer();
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
        feedback = new FeedbackService();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (LocalServer.this) {
                    return route(request, request.getRequestUrl().encodedPath());
                }
            }
        });
        server.start(InetAddress.getLoopbackAddress(), port);
    }

    private MockResponse route(RecordedRequest request, String path) {
        try {
            if (path.startsWith("/joke/v1/joke")) return joke();
            if (path.startsWith("/quote/api/1.0/")) return quote();
            if (path.startsWith("/random/")) return random(path);
            if (path.startsWith("/wiki/")) return wiki(path);
            if (path.startsWith("/inaction/")) return feedback.handle(request, path);
            return notFound();
        } catch (IOException e) {
            return send(500, "text/plain", e.toString());
        }
    }

    /** The server's root URL, ending in a slash. */
    public String url() { return "http://127.0.0.1:" + server.getPort() + "/"; }

    /** Points the app's settings at this server. */
    public void useForApp() {
        System.setProperty("dalrotia.joke.url", url() + "joke/");
        System.setProperty("dalrotia.quote.url", url() + "quote/");
        System.setProperty("dalrotia.random.url", url() + "random/");
        System.setProperty("dalrotia.wiki.url", url() + "wiki/");
        System.setProperty("inaction.api.url", url() + "inaction/");
    }

    public void stop() {
        try {
            server.shutdown();
        } catch (IOException ignored) {
        }
    }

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

    private MockResponse joke() {
        int index = random.nextInt(jokes.size());
        return json("{\"id\":\"joke-" + index + "\",\"content\":" + quoted(jokes.get(index)) + ",\"nsfw\":false}");
    }

    private MockResponse quote() {
        String[] quote = pick(quotes).split("\\|", 2);
        return json("{\"quoteText\":" + quoted(quote[1]) + ",\"quoteAuthor\":" + quoted(quote[0]) + "}");
    }

    /** GET random redirects to a new image, so each image has its own URL. */
    private MockResponse random(String path) throws IOException {
        if (path.equals("/random/random")) {
            return new MockResponse().setResponseCode(302)
                    .setHeader("Location", url() + "random/image/" + nextImage.getAndIncrement() + ".png");
        } else if (path.startsWith("/random/image/")) {
            return image(path);
        } else {
            return notFound();
        }
    }

    /** api.php answers one random page; its image and article are served under the same root. */
    private MockResponse wiki(String path) throws IOException {
        // Any request to api.php gets the same random-page answer, whatever its query asks for,
        // unlike MediaWiki's api.php, which acts on its action and other parameters.
        if (path.equals("/wiki/api.php")) {
            int index = random.nextInt(articles.size());
            String[] article = articles.get(index).split("\\|", 2);
            int pageId = 1000 + index;
            return json("{\"batchcomplete\":\"\",\"query\":{\"pages\":{\"" + pageId + "\":{\"pageid\":" + pageId
                    + ",\"ns\":0,\"title\":" + quoted(article[0])
                    + ",\"fullurl\":" + quoted(url() + "wiki/page/" + article[0].replace(' ', '_'))
                    + ",\"extract\":" + quoted(article[1].replace("\\n", "\n"))
                    + ",\"original\":{\"source\":" + quoted(url() + "wiki/image/" + pageId + ".png") + "}}}}}");
        } else if (path.startsWith("/wiki/image/")) {
            return image(path);
        } else if (path.startsWith("/wiki/page/")) {
            return send(200, "text/html; charset=utf-8", "<html><body><h1>" + path.substring(11) + "</h1></body></html>");
        } else {
            return notFound();
        }
    }

    /** A solid image whose colour follows its number. */
    private MockResponse image(String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".png", "");
        int seed;
        try {
            seed = Integer.parseInt(name);
        } catch (NumberFormatException e) {
            return notFound();
        }
        BufferedImage image = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((seed * 0.13f) % 1f, 0.6f, 0.85f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return send(200, "image/png", bytes.toByteArray());
    }

    private MockResponse json(String body) {
        return send(200, "application/json; charset=utf-8", body);
    }

    private MockResponse notFound() {
        return send(404, "text/plain", "not found");
    }

    static MockResponse send(int status, String type, String body) {
        return send(status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static MockResponse send(int status, String type, byte[] body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", type).setBody(new Buffer().write(body));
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
