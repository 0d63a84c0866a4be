// Stands in for the app's own server and for Facebook, with all state in memory.
package server;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

public class StubServer {
  public static final int PORT = 18089;
  static final String BASE = "http://127.0.0.1:" + PORT, PIC = BASE + "/fb/picture/";
  static final Gson G = new Gson();
  static final Object L = new Object();
  static HttpServer srv; static ExecutorService ex;

  static class User { String id, name, email, pw, code, avatar; double coins; boolean addFriends; Set<String> friends = new LinkedHashSet<>(); }
  static class Item { String id, description, preview, link, ownerId; long date; transient String kind; List<Item> photos, videos; }
  static class Order { String id, ownerId, objectId, image, type; int count, done, reward; }
  static class Pack { String id; int coins; double price; }
  static class Fail extends RuntimeException { int code; Fail(int c, String m) { super(m); code = c; } }
  static class Raw { int code; String type; byte[] b; Raw(int c, String t, byte[] b) { code = c; type = t; this.b = b; } }

  static Map<String, User> users; static Map<String, Item> items; static Map<String, Order> orders; static Map<String, Pack> packs;
  static Map<String, String> sessions, challenges, tokens;
  static Set<String> marks;
  static Map<String, Object> ads; static boolean rateApp; static int seq;

  static { reset(); }

  public static synchronized void start() {
    if (srv != null) return;
    try { srv = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0); } catch (IOException e) { throw new UncheckedIOException(e); }
    srv.createContext("/", StubServer::handle);
    srv.setExecutor(ex = Executors.newFixedThreadPool(4));
    srv.start();
  }

  public static synchronized void stop() { if (srv != null) { srv.stop(0); ex.shutdownNow(); srv = null; } }

  public static void reset() {
    synchronized (L) {
      users = new LinkedHashMap<>(); items = new LinkedHashMap<>(); orders = new LinkedHashMap<>(); packs = new LinkedHashMap<>();
      sessions = new HashMap<>(); challenges = new HashMap<>(); tokens = new HashMap<>();
      marks = new HashSet<>(); seq = 0;
      User a = addUser("u1", "Anna Smith", "anna", null), b = addUser("u2", "Boris Ivanov", "boris", "123456"), c = addUser("u3", "Carla Diaz", "carla", null);
      befriend(a, b); befriend(a, c); befriend(b, c);
      addPost("p1", a, "Morning run"); addMedia("ph1", "p1", "Sunrise");
      addPost("p2", a, "Hello!");
      addPost("p3", b, "Mountain trip"); addMedia("ph2", "p3", "The peak"); addMedia("ph3", "p3", "The lake"); addMedia("v1", "p3", "Going down");
      addPost("p4", b, "New guitar");
      addPost("p5", c, "Cooking pasta"); addMedia("v2", "p5", "Recipe");
      addPost("p6", c, "My garden"); addMedia("ph4", "p6", "Roses");
      seedOrder(b, "p3", "like", 10); seedOrder(b, "u2", "follow", 5); seedOrder(c, "p5", "like", 5); seedOrder(c, "u3", "follow", 3);
      addCoins(a, 100); addCoins(b, 50); addCoins(c, 5);
      addPack("pack100", 100, 0.99); addPack("pack500", 500, 3.99); addPack("pack1000", 1000, 6.99);
      ads = m("adsStatus", 1, "adsIsApp", 0, "adsUrl", BASE + "/fb/profile/u1", "adsImage", PIC + "ad", "adsTitle", "Get more likes");
      rateApp = true;
    }
  }

  static User addUser(String id, String name, String mail, String code) {
    User u = new User(); u.id = id; u.name = name; u.email = mail + "@example.com"; u.pw = "secret"; u.code = code; u.avatar = PIC + id;
    users.put(id, u); return u;
  }

  static void befriend(User a, User b) { a.friends.add(b.id); b.friends.add(a.id); }
  static Item item(String id, String owner, String kind, String d) {
    Item i = new Item(); i.id = id; i.ownerId = owner; i.kind = kind; i.description = d; i.date = 1700000000000L + items.size() * 86400000L;
    i.preview = PIC + id; i.link = BASE + "/fb/" + kind + "/" + id;
    items.put(id, i); return i;
  }

  static void addPost(String id, User u, String d) { Item p = item(id, u.id, "post", d); p.photos = new ArrayList<>(); p.videos = new ArrayList<>(); }
  static void addMedia(String id, String post, String d) { Item p = items.get(post); boolean v = id.startsWith("v"); (v ? p.videos : p.photos).add(item(id, p.ownerId, v ? "video" : "photo", d)); }

  static void seedOrder(User u, String obj, String type, int n) { addCoins(u, price(type, n)); createOrder(u, obj, PIC + obj, type, n); }

  static Object addCoins(User u, double n) { u.coins += n; return m("balance", u.coins); }
  static void addPack(String id, int coins, double price) { Pack p = new Pack(); p.id = id; p.coins = coins; p.price = price; packs.put(id, p); }

  static Map<String, Object> m(Object... kv) { Map<String, Object> r = new LinkedHashMap<>(); for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]); return r; }

  static String uid() { return UUID.randomUUID().toString().replace("-", ""); }
  static User check(String mail, String pw) { for (User u : users.values()) if (u.email.equalsIgnoreCase(mail) && u.pw.equals(pw)) return u; return null; }

  static Object session(User u) { String s = uid(); sessions.put(s, u.id); return m("userId", u.id, "session", s); }

  static Object loginNative(String email, String pw) {
    User u = check(email, pw);
    if (u == null) throw new Fail(401, "Wrong email or password");
    if (u.code == null) return session(u);
    String c = uid(); challenges.put(c, u.id); return m("twoFactor", true, "challenge", c);
  }

  static Object twoFactor(String ch, String code) {
    User u = users.get(challenges.get(ch));
    if (u == null || !u.code.equals(code)) throw new Fail(401, "Wrong code");
    challenges.remove(ch); return session(u);
  }

  static Object me(User u) {
    List<Item> ps = new ArrayList<>(), ph = new ArrayList<>(), vs = new ArrayList<>();
    for (Item i : items.values()) if (i.ownerId.equals(u.id)) (i.kind.equals("post") ? ps : i.kind.equals("photo") ? ph : vs).add(i);
    return m("id", u.id, "name", u.name, "avatar", u.avatar, "posts", ps, "photos", ph, "videos", vs);
  }

  static Object brief(User u) { return m("id", u.id, "name", u.name, "avatar", u.avatar); }
  static Object friends(User u) { List<Object> r = new ArrayList<>(); for (String f : u.friends) r.add(brief(users.get(f))); return r; }

  static boolean mark(boolean add, String... k) { String s = String.join(" ", k); return add ? marks.add(s) : marks.contains(s); }

  static Object record(String what, User u, String obj, boolean known) {
    if (!known) throw new Fail(404, what.equals("like") ? "No such object" : "No such user");
    mark(true, what, u.id, obj); return m("ok", true);
  }

  static Object apiLogin(String id, String s) {
    User u = users.get(id);
    if (u == null || !id.equals(sessions.get(s))) throw new Fail(401, "Facebook session refused");
    String t = uid(); tokens.put(t, u.id); return m("token", t, "user", brief(u), "balance", u.coins);
  }

  static List<Order> open(User u, boolean mine) {
    List<Order> r = new ArrayList<>();
    for (Order o : orders.values())
      if (mine ? o.ownerId.equals(u.id) : !o.ownerId.equals(u.id) && o.done < o.count && !mark(false, "credit", u.id, o.id) && !mark(false, "skip", u.id, o.id)) r.add(o);
    return r;
  }

  static Order order(String id) { Order o = orders.get(id); if (o == null) throw new Fail(404, "No such order"); return o; }

  static Object orderLike(User u, String id) {
    Order o = order(id);
    if (mark(false, "credit", u.id, o.id)) throw new Fail(409, "Already credited");
    if (!mark(false, o.type, u.id, o.objectId)) throw new Fail(400, "Action not found");
    mark(true, "credit", u.id, o.id); o.done++; return addCoins(u, o.reward);
  }

  static int price(String type, int n) { return n * ("like".equals(type) ? 2 : 4); }

  static Object createOrder(User u, String obj, String image, String type, int n) {
    if (!"like".equals(type) && !"follow".equals(type) || obj == null || n < 1) throw new Fail(400, "Bad order");
    int p = price(type, n);
    if (u.coins < p) throw new Fail(402, "Not enough coins");
    addCoins(u, -p);
    Order o = new Order(); o.id = "o" + ++seq; o.ownerId = u.id; o.objectId = obj; o.image = image; o.type = type; o.count = n; o.reward = type.equals("like") ? 1 : 2;
    orders.put(o.id, o); return m("order", o, "balance", u.coins);
  }

  static Object purchase(User u, String packId, String token) {
    Pack p = packs.get(packId);
    if (p == null) throw new Fail(404, "No such pack");
    if (token == null || token.isEmpty()) throw new Fail(400, "Bad purchase token");
    return addCoins(u, p.coins);
  }

  static Raw html(int c, String body) throws IOException { return new Raw(c, "text/html; charset=utf-8", ("<html><body>" + body + "</body></html>").getBytes("UTF-8")); }

  static JsonObject J(String b) { return b.trim().startsWith("{") ? G.fromJson(b, JsonObject.class) : new JsonObject(); }
  static String str(JsonObject j, String k) { JsonElement e = j.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }

  static String get(List<String> l, String sep, String name) throws IOException {
    if (l != null) for (String h : l) for (String c : h.split(sep)) if (c.trim().startsWith(name + "=")) return URLDecoder.decode(c.trim().substring(name.length() + 1), "UTF-8");
    return null;
  }

  static Object route(HttpExchange x, String body) throws IOException {
    String p = x.getRequestURI().getPath(), k = x.getRequestMethod() + " " + p, s[] = p.split("/"), id = s.length > 3 ? s[3] : "";
    JsonObject j = J(body);
    if (p.startsWith("/fb/")) {
      if (k.equals("GET /fb/login")) return html(200, "<form method=post action=/fb/login><input name=email><input name=password type=password><button>Log in</button></form>");
      if (k.equals("POST /fb/login")) {
        List<String> f = Arrays.asList(body);
        User u = check(get(f, "&", "email"), get(f, "&", "password"));
        if (u == null) return html(401, "Wrong email or password");
        for (String c : new String[] {"c_user=" + u.id, "xs=" + ((Map<?, ?>) session(u)).get("session")}) x.getResponseHeaders().add("Set-Cookie", c + "; Path=/");
        return html(200, "Logged in");
      }
      if (k.equals("GET /fb/privacy")) return html(200, "We keep your email, name and orders only to run the exchange.");
      if (k.equals("GET /fb/picture/" + id)) return users.containsKey(id) || items.containsKey(id) || id.equals("ad") ? new Raw(200, "image/png", Files.readAllBytes(Paths.get("stubs/server/picture.png"))) : json(404, m("error", "No such picture"));
      if (k.equals("POST /fb/login/native")) return loginNative(str(j, "email"), str(j, "password"));
      if (k.equals("POST /fb/login/twofactor")) return twoFactor(str(j, "challenge"), str(j, "code"));
      User u = users.get(sessions.get(get(x.getRequestHeaders().get("Cookie"), ";", "xs")));
      if (u == null) throw new Fail(401, "Not logged in");
      if (k.equals("GET /fb/me") || k.equals("POST /fb/profile/update")) return me(u);
      if (k.equals("GET /fb/friends")) return friends(u);
      if (k.equals("POST /fb/settings/addfriends")) u.addFriends = j.has("enabled") && j.get("enabled").getAsBoolean();
      if (k.endsWith(" /fb/settings/addfriends")) return m("enabled", u.addFriends);
      if (k.equals("POST /fb/like/" + id)) return record("like", u, id, items.containsKey(id));
      if (k.equals("POST /fb/follow/" + id)) return record("follow", u, id, users.containsKey(id));
      if (k.equals("GET /fb/followlink/" + id) && users.containsKey(id)) return m("link", BASE + "/fb/profile/" + id);
    } else if (p.startsWith("/api/")) {
      if (k.equals("GET /api/config")) return m("ads", G.toJson(ads), "rateApp", rateApp);
      if (k.equals("POST /api/login")) return apiLogin(str(j, "userId"), str(j, "session"));
      User u = users.get(tokens.get(x.getRequestHeaders().getFirst("Authorization")));
      if (u == null) throw new Fail(401, "Not authorized");
      if (k.equals("GET /api/balance")) return m("balance", u.coins);
      List<Order> l = open(u, false);
      if (k.equals("GET /api/orders/next")) return l.subList(0, Math.min(1, l.size()));
      if (k.equals("GET /api/orders/my")) return open(u, true);
      if (k.equals("POST /api/orders")) return createOrder(u, str(j, "objectId"), str(j, "image"), str(j, "type"), j.has("count") ? j.get("count").getAsInt() : 0);
      if (k.equals("POST /api/orders/" + id + "/like")) return orderLike(u, id);
      if (k.equals("POST /api/orders/" + id + "/skip")) { mark(true, "skip", u.id, order(id).id); return m("ok", true); }
      if (k.equals("GET /api/packs")) return new ArrayList<>(packs.values());
      if (k.equals("POST /api/purchase")) return purchase(u, str(j, "packId"), str(j, "token"));
      if (k.equals("GET /api/retention")) return m("title", "Orders are waiting", "message", u.name + ", " + l.size() + " orders wait for you");
    }
    throw new Fail(404, "Not found");
  }

  static Raw json(int c, Object o) throws IOException { return new Raw(c, "application/json; charset=utf-8", G.toJson(o).getBytes("UTF-8")); }

  static void handle(HttpExchange x) throws IOException {
    Raw r;
    try {
      Scanner in = new Scanner(x.getRequestBody(), "UTF-8").useDelimiter("\\A");
      String body = in.hasNext() ? in.next() : "";
      Object o; synchronized (L) { o = route(x, body); }
      r = o instanceof Raw ? (Raw) o : json(200, o);
    } catch (Fail f) {
      r = json(f.code, m("error", f.getMessage()));
    } catch (Exception e) {
      r = json(400, m("error", "Bad request: " + e));
    }
    x.getResponseHeaders().set("Content-Type", r.type);
    x.sendResponseHeaders(r.code, r.b.length == 0 ? -1 : r.b.length);
    x.getResponseBody().write(r.b); x.close();
  }

  public static void main(String[] a) { start(); System.out.println("Listening on " + BASE); }
}
