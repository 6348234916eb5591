// Replacement for the resource server that the stark.common API client calls, on the JDK alone: serves the catalogue in stubs/resourceserver/catalogue.tsv.
package resourceserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints: /resource/getChildTagListWithResource/{hashid}?page=&pageSize= (the tag's child tags,
 * each with that page of its resources), /resource/getTagResourceList/{hashid}?page=&pageSize=
 * (that page of the tag's resources), /page/{id} (a resource's HTML page), /thumb/{id}.png (the
 * placeholder image). Answers are {"code":0,"msg":"success","data":[...]}; an unknown tag gets
 * {"code":1,"msg":"...","data":null}. Child tags are {"hashid","alias","resource":[...]}, resources
 * {"name","desc","thumbnail_url","read_url"}; the URLs use the request's Host header.
 */
public class ResourceServer {
    private static final String DIR = "stubs/resourceserver/";

    /** A tag: its alias, its child tags' hashids and its resources (each {id, name, desc}). */
    private static class Tag {
        final String alias;
        final List<String> children = new ArrayList<>();
        final List<String[]> resources = new ArrayList<>();

        Tag(String alias) {
            this.alias = alias;
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Resource server on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts the server on 127.0.0.1 (port 0 takes any free port). */
    public static HttpServer start(int port) throws IOException {
        // Catalogue lines: "tag<TAB>hashid<TAB>parent hashid or -<TAB>alias" and
        // "res<TAB>tag hashid<TAB>id<TAB>name<TAB>desc"; '#' starts a comment.
        Map<String, Tag> tags = new LinkedHashMap<>();
        Map<String, String[]> resources = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(DIR + "catalogue.tsv"), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f[0].equals("tag")) {
                tags.put(f[1], new Tag(f[3]));
                if (!f[2].equals("-")) {
                    tags.get(f[2]).children.add(f[1]);
                }
            } else if (f[0].equals("res")) {
                String[] resource = {f[2], f[3], f[4]};
                tags.get(f[1]).resources.add(resource);
                resources.put(f[2], resource);
            }
        }
        byte[] thumb = Files.readAllBytes(Paths.get(DIR + "thumb.png"));

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/resource/", exchange -> {
            String[] path = exchange.getRequestURI().getPath().split("/");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            int page = Integer.parseInt(query.getOrDefault("page", "1"));
            int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
            Tag tag = path.length == 4 ? tags.get(path[3]) : null;
            if (tag == null) {
                send(exchange, 200, "application/json", "{\"code\":1,\"msg\":\"标签不存在\",\"data\":null}");
                return;
            }
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
            StringBuilder data = new StringBuilder("[");
            if (path[2].equals("getChildTagListWithResource")) {
                for (String hashid : tag.children) {
                    Tag child = tags.get(hashid);
                    data.append(data.length() > 1 ? "," : "").append("{\"hashid\":").append(json(hashid))
                            .append(",\"alias\":").append(json(child.alias)).append(",\"resource\":")
                            .append(page(child, page, pageSize, host)).append("}");
                }
                data.append("]");
            } else if (path[2].equals("getTagResourceList")) {
                data = new StringBuilder(page(tag, page, pageSize, host));
            } else {
                send(exchange, 404, "text/plain", "not found");
                return;
            }
            send(exchange, 200, "application/json", "{\"code\":0,\"msg\":\"success\",\"data\":" + data + "}");
        });
        server.createContext("/page/", exchange -> {
            String[] resource = resources.get(exchange.getRequestURI().getPath().substring("/page/".length()));
            if (resource == null) {
                send(exchange, 404, "text/plain", "not found");
                return;
            }
            send(exchange, 200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + resource[1]
                    + "</title></head><body><h1>" + resource[1] + "</h1><img src=\"/thumb/" + resource[0]
                    + ".png\" width=\"128\"><p>" + resource[2] + "</p></body></html>");
        });
        server.createContext("/thumb/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, thumb.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(thumb);
            }
        });
        server.start();
        return server;
    }

    /** That page (from 1) of the tag's resources as a JSON array; past the end it is empty. */
    private static String page(Tag tag, int page, int pageSize, String host) {
        StringBuilder array = new StringBuilder("[");
        int from = Math.max(0, (page - 1) * pageSize);
        for (int i = from; i < Math.min(tag.resources.size(), from + pageSize); i++) {
            String[] r = tag.resources.get(i);
            array.append(i > from ? "," : "").append("{\"name\":").append(json(r[1])).append(",\"desc\":")
                    .append(json(r[2])).append(",\"thumbnail_url\":").append(json(host + "/thumb/" + r[0] + ".png"))
                    .append(",\"read_url\":").append(json(host + "/page/" + r[0])).append("}");
        }
        return array.append("]").toString();
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        return params;
    }

    private static String json(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
