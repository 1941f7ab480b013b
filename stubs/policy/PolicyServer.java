// Stand-in for the policy API server, which can't be had: serves the rule texts kept beside this file.
package policy;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers GET /m/api/getPolicyInfo?channelId=&lt;id&gt;&amp;type=&lt;type&gt; from &lt;dir&gt;/&lt;id&gt;-&lt;type&gt;.html.
 * Run: java stubs/policy/PolicyServer.java [port] [dir]
 */
public class PolicyServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path dir = Path.of(args.length > 1 ? args[1] : "stubs/policy");
        start(port, dir);
        System.out.println("policy stand-in on http://127.0.0.1:" + port + "/m/");
    }

    /**
     * Starts the server on 127.0.0.1:port; stop it with stop(0).
     */
    public static HttpServer start(int port, Path dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/m/api/getPolicyInfo", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
            String channelId = query.getOrDefault("channelId", "");
            Path file = dir.resolve(channelId + "-" + query.getOrDefault("type", "") + ".html");
            String json;
            if (file.getParent().equals(dir) && Files.isRegularFile(file)) {
                json = "{\"code\":200,\"msg\":\"ok\",\"obj\":{\"channelId\":" + quote(channelId)
                        + ",\"channelType\":\"1\",\"privContent\":" + quote(Files.readString(file)) + "}}";
            } else {
                json = "{\"code\":0,\"msg\":\"no such rule\",\"obj\":{}}";
            }
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    private static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.append('"').toString();
    }
}
