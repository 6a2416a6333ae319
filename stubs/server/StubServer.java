package server;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;

public class StubServer {
    public static void main(String[] args) throws Exception {
        HttpServer s = HttpServer.create(new InetSocketAddress(args.length > 0 ? Integer.parseInt(args[0]) : 8080), 0);
        s.createContext("/", e -> { e.sendResponseHeaders(404, -1); e.close(); });
        s.start();
    }
}
