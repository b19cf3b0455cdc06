// Stand-in for the lessons server (outside service), run as: java stubs/server/LessonsServer.java DATA_DIR [PORT]
// Serves, from the files in DATA_DIR (read again on every request):
//   /apiv1/api/listening/dialogs?max_date=...  lessons.jsonl (one lesson object a line), the lessons
//                                              updated after max_date, oldest first, 20 a page
//   /promote/v1                                promote.json
//   /json/madiva/                              version.json (the app's version check)
//   /json/vnsupa/?app=...&p=...                house_ad.json (the house ad under a story)
//   /audio/NAME                                a short generated tone, for each NAME the lessons name
//                                              and each lessonN.mp3 of lessons.sqlite
// The app reaches it through the JVM's http.proxyHost/http.proxyPort (see README).
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class LessonsServer {
    static final int PAGE = 20;
    static final Pattern UPDATED = Pattern.compile("\"updated\"\\s*:\\s*\"([^\"]*)\"");

    public static void main(String[] args) throws IOException {
        Path data = Paths.get(args[0]);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8099;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, data);
            } catch (Exception e) {
                send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        System.out.println("listening on " + server.getAddress().getPort());
    }

    static void handle(HttpExchange exchange, Path data) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        if (path.equals("/apiv1/api/listening/dialogs")) {
            String maxDate = URLDecoder.decode(param(query, "max_date"), StandardCharsets.UTF_8);
            List<String> page = Files.readAllLines(data.resolve("lessons.jsonl"), StandardCharsets.UTF_8).stream()
                    .filter(line -> !line.isBlank() && updated(line).compareTo(maxDate) > 0)
                    .sorted((a, b) -> updated(a).compareTo(updated(b)))
                    .limit(PAGE).collect(Collectors.toList());
            send(exchange, 200, "application/json", ("[" + String.join(",\n", page) + "]").getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/promote/v1")) {
            send(exchange, 200, "application/json", Files.readAllBytes(data.resolve("promote.json")));
        } else if (path.startsWith("/json/madiva")) {
            send(exchange, 200, "application/json", Files.readAllBytes(data.resolve("version.json")));
        } else if (path.startsWith("/json/vnsupa")) {
            send(exchange, 200, "application/json", Files.readAllBytes(data.resolve("house_ad.json")));
        } else if (path.matches("/audio/lesson\\d+\\.mp3") || path.startsWith("/audio/")
                && new String(Files.readAllBytes(data.resolve("lessons.jsonl")), StandardCharsets.UTF_8).contains(path + "\"")) {
            send(exchange, 200, "audio/wav", tone(path.hashCode()));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    static String param(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return pair.substring(name.length() + 1);
                }
            }
        }
        return "";
    }

    static String updated(String line) {
        Matcher m = UPDATED.matcher(line);
        return m.find() ? m.group(1) : "";
    }

    /** One second of a sine tone, 8 kHz mono 16-bit WAV, its pitch taken from the seed. */
    static byte[] tone(int seed) {
        int rate = 8000;
        double pitch = 300 + Math.floorMod(seed, 500);
        ByteBuffer wav = ByteBuffer.allocate(44 + rate * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + rate * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(rate * 2);
        for (int i = 0; i < rate; i++) {
            wav.putShort((short) (Math.sin(2 * Math.PI * pitch * i / rate) * 8000));
        }
        return wav.array();
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
