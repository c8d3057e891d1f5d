package stubserver;

// Stand-in for the backend's file host: the uploads the app's FileUploadWorker posts as multipart forms (file/upload:
// data, size, chat_id, filename; avatar/user/{id}: the user's avatar), and the stored bytes served back on the paths the
// app's url repository builds (new/download/{guid}, new/avatar/user/{id}[/{size}]). Repeated slashes in a path count
// as one, as the app joins a host that ends with "/" to a path that starts with one.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class FileHost implements HttpHandler {
    /** The paths this handler takes; the server's other paths go to the API. */
    static final List<String> PATHS = List.of("/file/upload", "/avatar/user/", "/new/download/", "/new/avatar/user/");

    private static final Pattern AVATAR = Pattern.compile("/avatar/user/(\\d+)");
    private static final Pattern DOWNLOAD = Pattern.compile("/new/download/([^/]+)");
    private static final Pattern AVATAR_IMAGE = Pattern.compile("/new/avatar/user/(\\d+)(/\\d+)?");

    private final Store store;

    FileHost(Store store) {
        this.store = store;
    }

    /** Puts the file host before the API on the server's root context. */
    static void install(HttpServer server, Http api, Store store) {
        FileHost files = new FileHost(store);
        server.removeContext("/");
        server.createContext("/", exchange -> {
            String path = path(exchange);
            (PATHS.stream().anyMatch(path::startsWith) ? files : api).handle(exchange);
        });
    }

    /** The request's path, repeated slashes as one; a target that starts with "//" parses as an authority and a path. */
    static String path(HttpExchange exchange) {
        URI uri = exchange.getRequestURI();
        String path = uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() + uri.getRawPath() : uri.getRawPath();
        return path.replaceAll("/+", "/");
    }

    /** A form part: its headers' name, filename and content type, and its bytes. */
    record Part(String name, String filename, String contentType, byte[] bytes) {
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] answer;
        String type = "application/json; charset=utf-8";
        try {
            Store.StoredFile file = dispatch(exchange);
            if (file == null) {
                answer = "{}".getBytes(StandardCharsets.UTF_8);
            } else if (exchange.getRequestMethod().equals("GET")) {
                answer = file.bytes;
                type = file.mimeType == null ? "application/octet-stream" : file.mimeType;
            } else {
                answer = Json.obj("guid", file.guid, "name", file.name, "mime_type", file.mimeType, "size", file.bytes.length,
                        "chat_id", file.chatId, "post_no", file.postNo).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiException e) {
            status = e.status;
            answer = e.body().toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            answer = new ApiException(500, "server_error", String.valueOf(e)).body().toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
    }

    private Store.StoredFile dispatch(HttpExchange exchange) throws IOException {
        String path = path(exchange);
        String method = exchange.getRequestMethod();
        List<String> cookies = exchange.getRequestHeaders().get("Cookie");
        Store.Session session = store.session(cookies == null ? null : Http.cookieFrom(cookies, Api.SESSION_COOKIE));
        int me = store.requireUser(session);
        Matcher m;
        if (method.equals("POST") && path.equals("/file/upload")) {
            Map<String, Part> form = form(exchange);
            Part data = form.get("data");
            if (data == null) throw ApiException.badRequest("data_required", "The form has no data part");
            Part chatId = form.get("chat_id");
            Part filename = form.get("filename");
            return store.upload(me, chatId == null ? null : Http.toInt(text(chatId)),
                    filename == null ? data.filename : text(filename), data.contentType, data.bytes, null);
        }
        if (method.equals("POST") && (m = AVATAR.matcher(path)).matches()) {
            Part data = form(exchange).get("data");
            if (data == null) throw ApiException.badRequest("data_required", "The form has no data part");
            store.setAvatar(me, Http.toInt(m.group(1)), data.filename, data.contentType, data.bytes);
            return null;
        }
        if (method.equals("GET") && (m = DOWNLOAD.matcher(path)).matches()) return store.download(me, m.group(1));
        if (method.equals("GET") && (m = AVATAR_IMAGE.matcher(path)).matches()) return store.avatar(Http.toInt(m.group(1)));
        throw ApiException.notFound("Path " + path);
    }

    private static String text(Part part) {
        return new String(part.bytes, StandardCharsets.UTF_8).trim();
    }

    /** The parts of a multipart/form-data body, by name. */
    static Map<String, Part> form(HttpExchange exchange) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher b = contentType == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (b == null || !contentType.startsWith("multipart/form-data") || !b.find()) {
            throw ApiException.badRequest("not_multipart", "The body is not a multipart form");
        }
        return parts(exchange.getRequestBody().readAllBytes(), b.group(1));
    }

    static Map<String, Part> parts(byte[] body, String boundary) {
        // ISO-8859-1 maps each byte to one char, so indexes in the text are indexes in the bytes.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        Map<String, Part> parts = new LinkedHashMap<>();
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int headersStart = start + delimiter.length();
            if (text.startsWith("--", headersStart)) break;
            int headersEnd = text.indexOf("\r\n\r\n", headersStart);
            int next = text.indexOf("\r\n" + delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) throw ApiException.badRequest("bad_multipart", "A form part is not closed");
            String headers = text.substring(headersStart, headersEnd);
            String name = header(headers, "name");
            if (name != null) {
                byte[] bytes = text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
                Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
                parts.put(name, new Part(name, header(headers, "filename"), type.find() ? type.group(1).trim() : null, bytes));
            }
            start = next + 2;
        }
        return parts;
    }

    private static String header(String headers, String param) {
        Matcher m = Pattern.compile("(?i)[; ]" + param + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
    }
}
