package stubserver;

// Stand-in for the backend's HTTP front: routes "METHOD path/{param}" to handlers over the JDK's
// com.sun.net.httpserver, reads cookies and JSON bodies, and writes JSON answers and errors (and Bytes, an image).

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Http implements HttpHandler {

    interface Handler {
        Object handle(Call call);
    }

    private record Route(String method, Pattern pattern, Handler handler) {
    }

    /** An answer that is not JSON: its content type and bytes. */
    record Bytes(String type, byte[] bytes) {
    }

    static final class Call {
        final HttpExchange exchange;
        final Matcher params;
        final Map<String, String> query;
        final JsonObject body;

        Call(HttpExchange exchange, Matcher params, Map<String, String> query, JsonObject body) {
            this.exchange = exchange;
            this.params = params;
            this.query = query;
            this.body = body;
        }

        String path(int i) {
            return URLDecoder.decode(params.group(i), StandardCharsets.UTF_8);
        }

        int pathInt(int i) {
            return toInt(path(i));
        }

        String cookie(String name) {
            List<String> headers = exchange.getRequestHeaders().get("Cookie");
            return headers == null ? null : cookieFrom(headers, name);
        }

        void setCookie(String name, String value) {
            String attrs = value.isEmpty() ? "; Path=/; Max-Age=0" : "; Path=/; HttpOnly";
            exchange.getResponseHeaders().add("Set-Cookie", name + "=" + value + attrs);
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** Adds a route; template is a path such as "core/chat/{id}/enter", each {name} one segment. */
    void on(String method, String template, Handler handler) {
        String regex = "/" + template.replaceAll("\\{[^/]+}", "([^/]+)");
        routes.add(new Route(method, Pattern.compile(regex), handler));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            answer = dispatch(exchange);
        } catch (ApiException e) {
            status = e.status;
            answer = e.body();
        } catch (RuntimeException e) {
            status = 500;
            answer = new ApiException(500, "server_error", String.valueOf(e)).body();
        }
        byte[] bytes = answer instanceof Bytes b ? b.bytes : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer instanceof Bytes b ? b.type : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
    }

    private Object dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(method)) continue;
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body;
            try {
                body = Json.parse(text);
            } catch (RuntimeException e) {
                throw ApiException.badRequest("bad_json", "Body is not JSON");
            }
            Object result = r.handler.handle(new Call(exchange, m, query(exchange.getRequestURI().getRawQuery()), body));
            return result == null ? new JsonObject() : result instanceof Bytes ? result : Json.tree(result);
        }
        if (pathKnown) throw new ApiException(405, "method_not_allowed", method + " is not served on " + path);
        throw ApiException.notFound("Path " + path);
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    static String cookieFrom(List<String> cookieHeaders, String name) {
        for (String header : cookieHeaders) {
            for (String part : header.split(";")) {
                String p = part.trim();
                if (p.startsWith(name + "=")) return p.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw ApiException.badRequest("bad_number", "Not a number: " + s);
        }
    }

    static List<Integer> ints(String commaJoined) {
        List<Integer> list = new ArrayList<>();
        if (commaJoined == null || commaJoined.isBlank()) return list;
        for (String s : commaJoined.split(",")) list.add(toInt(s));
        return list;
    }
}
