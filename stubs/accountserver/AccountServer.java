/*
 * Stand-in for the publisher's account server (a sign-in service that can't be had here): a plain
 * HTTP server on 127.0.0.1, port chosen at start, answering the SDK's form posts to /login and
 * /bind with JSON {code, msg, data}. The run that starts it adds the accounts.
 */
package accountserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AccountServer {

    /** Unknown account or wrong password: a code the login dialog does not list. */
    public static final int CODE_WRONG_ACCOUNT = 10112001;

    private final HttpServer server;
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> userids = new HashMap<>();
    private final Map<String, Integer> replyCodes = new HashMap<>();
    private final Map<String, JSONObject> replyData = new HashMap<>();
    private final Map<String, String> boundPlayers = new HashMap<>();
    private Map<String, String> lastLogin;
    private int loginRequests;

    private AccountServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/login", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                login(exchange);
            }
        });
        server.createContext("/bind", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                bind(exchange);
            }
        });
    }

    public static AccountServer start() throws IOException {
        AccountServer accountServer = new AccountServer();
        accountServer.server.start();
        return accountServer;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base address, for PDHttpContants.PDSetAccountDebugUrl. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void addAccount(String account, String password) {
        passwords.put(account, password);
        userids.put(account, String.valueOf(100000 + userids.size() + 1));
    }

    /** A good login of this account answers this code and data instead of a token. */
    public synchronized void setReply(String account, int code, JSONObject data) {
        replyCodes.put(account, code);
        replyData.put(account, data);
    }

    /** The fields of the last login request, or null. */
    public synchronized Map<String, String> lastLogin() {
        return lastLogin;
    }

    public synchronized int loginRequests() {
        return loginRequests;
    }

    /** The Play Games player bound to the userid, or null. */
    public synchronized String boundPlayer(String userid) {
        return boundPlayers.get(userid);
    }

    private void login(HttpExchange exchange) throws IOException {
        Map<String, String> fields = readForm(exchange);
        JSONObject reply;
        synchronized (this) {
            lastLogin = fields;
            loginRequests++;
            String account = fields.get("account");
            if (account == null || !passwords.containsKey(account) || !passwords.get(account).equals(fields.get("password"))) {
                reply = reply(CODE_WRONG_ACCOUNT, "wrong account or password", null);
            } else if (replyCodes.containsKey(account)) {
                reply = reply(replyCodes.get(account), "reply set for " + account, replyData.get(account));
            } else {
                JSONObject data = new JSONObject();
                put(data, "token", UUID.randomUUID().toString());
                put(data, "userid", userids.get(account));
                reply = reply(0, "ok", data);
            }
        }
        answer(exchange, reply);
    }

    private void bind(HttpExchange exchange) throws IOException {
        Map<String, String> fields = readForm(exchange);
        synchronized (this) {
            boundPlayers.put(fields.get("userid"), fields.get("pgs_id"));
        }
        answer(exchange, reply(0, "ok", null));
    }

    private static JSONObject reply(int code, String msg, JSONObject data) {
        JSONObject reply = new JSONObject();
        put(reply, "code", code);
        put(reply, "msg", msg);
        put(reply, "data", data);
        return reply;
    }

    private static void put(JSONObject json, String name, Object value) {
        try {
            json.put(name, value);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            body.write(buffer, 0, n);
        }
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private static void answer(HttpExchange exchange, JSONObject reply) throws IOException {
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
