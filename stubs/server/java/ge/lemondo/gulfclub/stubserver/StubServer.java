/*
 * Stand-in for the club's server (the app maker's back end), which cannot be had. It answers every
 * request the app's conn classes send (see the transport contract: /club/, /club/<action>,
 * /club/live_chat/, /api/<path>, /blog/<path>) from seed data (stubserver/seed.json, what the
 * maker's staff would enter) and from the state the requests change: SMS codes, push
 * registrations, logins, orders, points, lottery tickets and activated vouchers.
 * Replies are {"status":"OK","message":...} or {"status":"ERROR","message":"<why>"} with HTTP 200;
 * the blog answers {"status":"ok","posts":[...]}. An SMS code is printed as "SMS to <phone>: <code>"
 * and kept for tests (lastSmsCode()). It listens on 127.0.0.1 only.
 */
package ge.lemondo.gulfclub.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

	/** One received request: method, path and every parameter (query, form or JSON body). */
	public static final class Request {
		public final String method;
		public final String path;
		public final Map<String, String> params;

		Request(String method, String path, Map<String, String> params) {
			this.method = method;
			this.path = path;
			this.params = Collections.unmodifiableMap(params);
		}

		@Override
		public String toString() {
			return method + " " + path + " " + params;
		}
	}

	private static final ObjectMapper JSON = new ObjectMapper();
	private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	private static final int POINTS_PER_TICKET = 100;

	private final HttpServer http;
	private final ObjectNode data;
	private final List<Request> received = Collections.synchronizedList(new ArrayList<>());
	private final Random random = new Random();
	private long nextId = 1001;
	private volatile String lastSmsCode;
	private int bannerTurn = 0;

	// state the requests change
	private final Map<String, String> smsCodes = new HashMap<>();        // "login/<id>", "order/<id>", "tickets/<id>" -> code
	private final Map<Long, String> smsRequests = new HashMap<>();       // login request id -> card number
	private final Map<Long, ObjectNode> ticketOrders = new HashMap<>();  // ticket order id -> {card_number, tickets}
	private final Map<String, String> registrations = new LinkedHashMap<>(); // push token -> card number
	private final Set<String> loggedIn = new HashSet<>();
	private final Map<String, ObjectNode> chats = new HashMap<>();       // thread id -> thread with its messages
	private final Set<String> failing = new HashSet<>();                 // /club/ actions whose next request fails

	private StubServer(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		data = loadSeed(url(http.getAddress().getPort()));
		http.createContext("/", this::handle);
		http.start();
	}

	/** Starts a server with fresh seed data; port 0 takes any free port. */
	public static StubServer start(int port) throws IOException {
		return new StubServer(port);
	}

	public static void main(String[] args) throws Exception {
		StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Stub server listening at " + server.url());
		Thread.currentThread().join();
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public String url() {
		return url(port());
	}

	private static String url(int port) {
		return "http://127.0.0.1:" + port + "/";
	}

	public void stop() {
		http.stop(0);
	}

	/** The last SMS code sent, to any phone. */
	public String lastSmsCode() {
		return lastSmsCode;
	}

	public List<Request> received() {
		synchronized (received) {
			return new ArrayList<>(received);
		}
	}

	public synchronized int score(String cardNumber) {
		return customerByCard(cardNumber).get("score").asInt();
	}

	public synchronized int usedScore(String cardNumber) {
		return customerByCard(cardNumber).get("used_score").asInt();
	}

	public synchronized boolean isLoggedIn(String cardNumber) {
		return loggedIn.contains(cardNumber);
	}

	/** Push registrations: token -> card number. */
	public synchronized Map<String, String> registrations() {
		return new LinkedHashMap<>(registrations);
	}

	/** The next request for this /club/ action fails as a fault of the server would: HTTP 500 with an ERROR envelope. */
	public synchronized void failNext(String action) {
		failing.add(action);
	}

	// ---------------------------------------------------------------- seed

	/**
	 * Reads seed.json, filling {base} with this server's address and {date+N} / {day+N} / {time+N} (N may be negative)
	 * with the moment N days from now (yyyy-MM-dd HH:mm:ss / yyyy-MM-dd / Unix seconds).
	 */
	private static ObjectNode loadSeed(String base) throws IOException {
		String text;
		try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
			if (in == null)
				throw new IOException("stubserver/seed.json is not on the classpath");
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		Matcher m = Pattern.compile("\\{(date|day|time)([+-]\\d+)\\}").matcher(text.replace("{base}", base));
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			LocalDateTime when = LocalDateTime.now().withNano(0).plusDays(Long.parseLong(m.group(2)));
			m.appendReplacement(sb, m.group(1).equals("date") ? when.format(DATE_TIME)
					: m.group(1).equals("day") ? when.toLocalDate().toString()
					: String.valueOf(when.atZone(ZoneId.systemDefault()).toEpochSecond()));
		}
		m.appendTail(sb);
		return (ObjectNode) JSON.readTree(sb.toString());
	}

	// ---------------------------------------------------------------- HTTP

	private static final class Reply {
		final int code;
		final String type;
		final byte[] body;

		Reply(int code, String type, byte[] body) {
			this.code = code;
			this.type = type;
			this.body = body;
		}
	}

	private void handle(HttpExchange ex) throws IOException {
		Reply reply;
		try {
			String method = ex.getRequestMethod();
			String path = ex.getRequestURI().getPath();
			Map<String, String> params = new LinkedHashMap<>();
			parseForm(ex.getRequestURI().getRawQuery(), params);
			byte[] body = ex.getRequestBody().readAllBytes();
			String type = ex.getRequestHeaders().getFirst("Content-Type");
			if (body.length > 0 && type != null && type.contains("json")) {
				JSON.readTree(body).fields().forEachRemaining(e -> params.put(e.getKey(), e.getValue().asText()));
			} else if (body.length > 0) {
				parseForm(new String(body, StandardCharsets.UTF_8), params);
			}
			Request request = new Request(method, path, params);
			received.add(request);
			System.out.println("[stub server] " + request);
			synchronized (this) {
				reply = route(path, params);
			}
		} catch (Exception e) {
			e.printStackTrace();
			reply = error(500, "Server failure: " + e);
		}
		ex.getResponseHeaders().set("Content-Type", reply.type);
		ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(reply.body);
		}
	}

	private static void parseForm(String raw, Map<String, String> into) {
		if (raw == null || raw.isEmpty())
			return;
		for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
	}

	private static Reply json(int code, JsonNode node) {
		return new Reply(code, "application/json; charset=utf-8", node.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static Reply ok(Object message) {
		ObjectNode env = JSON.createObjectNode().put("status", "OK");
		env.set("message", message instanceof JsonNode ? (JsonNode) message : env.textNode(String.valueOf(message)));
		return json(200, env);
	}

	private static Reply error(String why) {
		return error(200, why);
	}

	private static Reply error(int code, String why) {
		return json(code, JSON.createObjectNode().put("status", "ERROR").put("message", why));
	}

	private static ObjectNode obj() {
		return JSON.createObjectNode();
	}

	private Reply route(String path, Map<String, String> p) throws IOException {
		if (path.equals("/club/"))
			return club(p.getOrDefault("action", ""), p);
		if (path.equals("/club/live_chat/"))
			return chat(p.getOrDefault("action", ""), p);
		if (path.startsWith("/club/"))
			return club(path.substring("/club/".length()), p);
		if (path.startsWith("/api/"))
			return api(path.substring("/api/".length()), p);
		if (path.equals("/blog/api/get_recent_posts/"))
			return blog("ge");
		if (path.equals("/blog/en/api/get_recent_posts/"))
			return blog("en");
		if (path.startsWith("/media/"))
			return new Reply(200, "image/png", picture(path.substring("/media/".length())));
		if (path.equals("/web/order_card"))
			return new Reply(200, "text/html; charset=utf-8", data.get("order_card_page").asText().getBytes(StandardCharsets.UTF_8));
		return error(404, "Unknown path " + path);
	}

	// ---------------------------------------------------------------- /club/

	private Reply club(String action, Map<String, String> p) {
		ObjectNode customer;
		if (failing.remove(action))
			return error(500, "Server failure");
		switch (action) {
			case "get_fuel_types":
			case "get_map_object_types":
			case "get_map_object_regions":
			case "get_map_pins":
				return ok(data.get(action.substring(4)));
			case "get_gulf_club_special_discounts":
				return ok(data.get("special_discounts"));
			case "get_current_fuel_prices":
				return ok(obj().set("prices", data.get("fuel_prices")));
			case "get_all_news_list": {
				ArrayNode news = data.get("news").deepCopy();
				if (!"1".equals(p.get("with_text")))
					news.forEach(n -> ((ObjectNode) n).remove(List.of("text_ge", "text_en")));
				return ok(obj().set("news", news));
			}
			case "get_pages": {
				List<String> aliases = List.of(p.getOrDefault("page_aliases", "").split(","));
				ArrayNode pages = JSON.createArrayNode();
				data.get("pages").forEach(page -> {
					if (aliases.contains(page.get("alias").asText()))
						pages.add(page);
				});
				return ok(pages);
			}
			case "get_mobile_banner": {
				JsonNode banners = data.get("banners");
				return ok(banners.get(bannerTurn++ % banners.size()));
			}
			case "get_gulf_club_customer":
				customer = customerByCard(p.get("card_number"));
				return customer == null ? error("Customer not found") : ok(customer);
			case "get_fueling_history": {
				JsonNode history = data.get("fueling_history").get(String.valueOf(p.get("id_number")));
				if (history == null)
					return error("Customer not found");
				return ok(obj().set("data", page(copyOf(history), intParam(p, "page_index", 0) + 1, intParam(p, "page_size", 1000))));
			}
			case "ms_add_registration":
			case "ms_update_registration":
				customer = customerByCard(p.get("card_number"));
				if (customer == null || !customer.get("id_number").asText().equals(p.get("id_number")))
					return error("Unknown card or ID number");
				if (isEmpty(p.get("registration_id")))
					return error("registration_id is missing");
				registrations.put(p.get("registration_id"), p.get("card_number"));
				return ok("Registered");
			case "ms_delete_registration":
				return registrations.remove(String.valueOf(p.get("registration_id"))) == null
						? error("Unknown registration") : ok("Unregistered");
			case "mobile_app_login":
				customer = customerByCard(p.get("card_number"));
				if (customer == null || !customer.get("id_number").asText().equals(p.get("id_number")))
					return error("Unknown card or ID number");
				loggedIn.add(p.get("card_number"));
				return ok("Logged in");
			case "mobile_app_logout":
				return loggedIn.remove(String.valueOf(p.get("card_number"))) ? ok("Logged out") : error("Not logged in");
			default:
				return error("Unknown action " + action);
		}
	}

	// ---------------------------------------------------------------- /club/live_chat/

	private Reply chat(String action, Map<String, String> p) {
		String now = LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("HH:mm:ss"));
		switch (action) {
			case "get_online_status":
				return ok("on");
			case "start_chat": {
				String threadId = String.valueOf(nextId++);
				String userName = p.getOrDefault("user_name", "Guest");
				ObjectNode thread = obj().put("state", "chatting").put("thread_id", threadId).put("user_name", userName)
						.put("operator_name", "Nana").put("token", Integer.toHexString(random.nextInt())).put("created", now);
				ArrayNode messages = thread.putArray("messages");
				messages.add(obj().put("id", nextId++).put("type", "event").put("name", "").put("created", now).put("text", "Nana joined the chat"));
				chats.put(threadId, thread);
				ObjectNode reply = obj();
				reply.putObject("user").put("id", String.valueOf(nextId++)).put("name", userName);
				ObjectNode shown = thread.deepCopy();
				shown.remove("messages");
				reply.set("thread", shown);
				return ok(reply);
			}
			case "chat_thread": {
				ObjectNode thread = chats.get(p.get("thread_id"));
				if (thread == null || !thread.get("token").asText().equals(p.get("token")))
					return error("Unknown chat thread");
				ArrayNode messages = (ArrayNode) thread.get("messages");
				if ("post".equals(p.get("act")) && !isEmpty(p.get("message")))
					messages.add(obj().put("id", nextId++).put("type", "user").put("name", thread.get("user_name").asText())
							.put("created", now).put("text", p.get("message")));
				long lastId = Long.parseLong(p.getOrDefault("last_id", "-1"));
				ArrayNode news = JSON.createArrayNode();
				messages.forEach(m -> {
					if (m.get("id").asLong() > lastId)
						news.add(m);
				});
				ObjectNode reply = obj().put("last_id", messages.get(messages.size() - 1).get("id").asLong()).put("can_post", 1);
				reply.set("messages", news);
				return ok(reply);
			}
			case "leave_message":
				return isEmpty(p.get("message")) ? error("Message is empty") : ok("Message received");
			default:
				return error("Unknown action " + action);
		}
	}

	// ---------------------------------------------------------------- /api/

	private Reply api(String path, Map<String, String> p) {
		String[] parts = path.split("/");
		String route = parts.length >= 2 ? parts[0] + "/" + parts[1] : path;
		String tail = parts.length >= 3 ? parts[2] : null;
		ObjectNode customer = customerByCard(p.get("card_number"));
		switch (route) {
			case "verify_customer/send_sms":
			case "verify_customer/resend_sms": {
				if (customer == null)
					return error("Customer not found");
				if (route.endsWith("resend_sms") && !p.get("card_number").equals(smsRequests.remove(longParam(p, "request_id"))))
					return error("Unknown request_id");
				smsCodes.remove("login/" + p.get("request_id"));
				long requestId = nextId++;
				smsRequests.put(requestId, p.get("card_number"));
				sendSms(customer, "login/" + requestId);
				return ok(obj().put("request_id", requestId));
			}
			case "verify_customer/verify_sms": {
				long requestId = longParam(p, "request_id");
				if (!smsRequests.containsKey(requestId))
					return error("Unknown request_id");
				if (!checkSms("login/" + requestId, p.get("sms_code")))
					return ok(obj().put("verified", 0));
				smsRequests.remove(requestId);
				smsCodes.remove("login/" + requestId);
				return ok(obj().put("verified", 1));
			}
			case "offers/get_offers": {
				List<JsonNode> offers = copyOf(data.get("offers"));
				sort(offers, p.getOrDefault("sort", "start_date"), p.getOrDefault("dir", "desc"));
				ArrayNode featured = JSON.createArrayNode();
				List<JsonNode> rest = new ArrayList<>();
				for (JsonNode offer : offers) {
					if (offer.get("is_featured").asInt() == 1)
						featured.add(offer);
					else
						rest.add(offer);
				}
				int page = intParam(p, "page", 1);
				ObjectNode reply = obj();
				if (page == 1)
					reply.set("featured", featured);
				reply.putObject("not_featured").set("data", page(rest, page, intParam(p, "limit", 15)));
				return ok(reply);
			}
			case "offers/get_offer": {
				JsonNode offer = byId(data.get("offers"), tail);
				return offer == null ? error("Offer not found") : ok(offer);
			}
			case "offers/place_order_send_sms": {
				JsonNode offer = byId(data.get("offers"), p.get("offer_id"));
				if (customer == null)
					return error("Customer not found");
				if (offer == null || offer.get("can_order").asInt() != 1)
					return error("Offer cannot be ordered");
				if (freePoints(customer) < offer.get("offer_price_in_points").asInt())
					return error("Not enough points");
				long orderId = nextId++;
				ObjectNode order = ((ArrayNode) data.get("orders")).addObject().put("id", orderId).put("offer_id", offer.get("id").asLong())
						.put("offer_name_ge", offer.get("name_ge").asText()).put("offer_name_en", offer.get("name_en").asText())
						.put("merchant_id", offer.get("merchant_id").asInt())
						.put("merchant_name_ge", offer.get("merchant_name_ge").asText()).put("merchant_name_en", offer.get("merchant_name_en").asText())
						.put("card_number", customer.get("card_number").asText()).put("id_number", customer.get("id_number").asText())
						.put("order_code", "").put("order_date", LocalDateTime.now().format(DATE_TIME))
						.put("valid_until_date", offer.get("valid_until_date").asText())
						.put("amount_in_points", offer.get("offer_price_in_points").asInt()).put("status", 1).put("offer_used_date", "");
								sendSms(customer, "order/" + orderId);
				return ok(obj().put("order_id", orderId));
			}
			case "offers/place_order_verify_sms": {
				ObjectNode order = (ObjectNode) byId(data.get("orders"), p.get("order_id"));
				if (order == null || order.get("status").asInt() != 1)
					return error("Unknown order");
				if (!checkSms("order/" + order.get("id").asText(), p.get("sms_code")))
					return error("Wrong SMS code");
				ObjectNode buyer = customerByCard(order.get("card_number").asText());
				ObjectNode offer = (ObjectNode) byId(data.get("offers"), order.get("offer_id").asText());
				int price = order.get("amount_in_points").asInt();
				if (freePoints(buyer) < price)
					return error("Not enough points");
				buyer.put("used_score", buyer.get("used_score").asInt() + price);
				offer.put("orders", offer.get("orders").asInt() + 1);
				order.put("status", 2).put("order_code", "GC-" + (100000 + random.nextInt(900000)))
						.put("order_date", LocalDateTime.now().format(DATE_TIME));
				smsCodes.remove("order/" + order.get("id").asText());
				return ok(obj().put("order_id", order.get("id").asLong()));
			}
			case "offers/get_orders": {
				if (customer == null || !customer.get("id_number").asText().equals(p.get("id_number")))
					return error("Unknown card or ID number");
				List<JsonNode> orders = new ArrayList<>();
				data.get("orders").forEach(o -> {
					if (o.get("card_number").asText().equals(p.get("card_number")) && o.get("status").asInt() != 1)
						orders.add(o);
				});
				sort(orders, p.getOrDefault("sort", "id"), p.getOrDefault("dir", "desc"));
				return ok(obj().set("data", page(orders, intParam(p, "page", 1), intParam(p, "limit", 15))));
			}
			case "offers/get_order":
			case "offers/get_order_voucher": {
				boolean voucher = route.endsWith("voucher");
				JsonNode order = byId(data.get("orders"), voucher ? p.get("order_id") : tail);
				if (order == null || order.get("status").asInt() == 1
						|| (p.containsKey("card_number") && !order.get("card_number").asText().equals(p.get("card_number"))))
					return error(voucher ? 404 : 200, "Order not found");
				return voucher ? new Reply(200, "application/pdf", voucherPdf(order)) : ok(order);
			}
			case "lottery2/get_lottery_days": {
				ArrayNode days = JSON.createArrayNode();
				data.get("lottery_days").forEach(day -> {
					ObjectNode shown = day.deepCopy();
					shown.put("tickets", day.get("tickets").path(String.valueOf(p.get("card_number"))).asInt(0));
					days.add(shown);
				});
				return ok(days);
			}
			case "lottery2/buy_tickets_send_sms": {
				int tickets = intParam(p, "tickets", 0);
				if (customer == null)
					return error("Customer not found");
				if (tickets < 1 || currentLotteryDay() == null)
					return error("Tickets cannot be bought now");
				if (freePoints(customer) < tickets * POINTS_PER_TICKET)
					return error("Not enough points");
				long orderId = nextId++;
				ticketOrders.put(orderId, obj().put("card_number", p.get("card_number")).put("tickets", tickets));
				sendSms(customer, "tickets/" + orderId);
				return ok(obj().put("order_id", orderId));
			}
			case "lottery2/buy_tickets_verify_sms": {
				long orderId = longParam(p, "order_id");
				ObjectNode ticketOrder = ticketOrders.get(orderId);
				if (ticketOrder == null)
					return error("Unknown order");
				if (!checkSms("tickets/" + orderId, p.get("sms_code")))
					return error("Wrong SMS code");
				ObjectNode buyer = customerByCard(ticketOrder.get("card_number").asText());
				int tickets = ticketOrder.get("tickets").asInt();
				ObjectNode day = currentLotteryDay();
				if (day == null || freePoints(buyer) < tickets * POINTS_PER_TICKET)
					return error("Tickets cannot be bought now");
				ticketOrders.remove(orderId);
				smsCodes.remove("tickets/" + orderId);
				buyer.put("used_score", buyer.get("used_score").asInt() + tickets * POINTS_PER_TICKET);
				ObjectNode owned = (ObjectNode) day.get("tickets");
				owned.put(buyer.get("card_number").asText(), owned.path(buyer.get("card_number").asText()).asInt(0) + tickets);
				return ok(obj().put("order_id", orderId).put("tickets", tickets));
			}
			case "lottery/active_lotteries": {
				// oldest first (by start date); the app turns the lists round to show the newest first
				List<JsonNode> byStart = copyOf(data.get("lotteries"));
				sort(byStart, "start_date", "asc");
				ArrayNode lotteries = JSON.createArrayNode();
				byStart.forEach(lottery -> {
					ObjectNode shown = lottery.deepCopy();
					ArrayNode wins = shown.putArray("wins");
					lottery.get("wins").forEach(win -> {
						if (win.get("card_number").asText().equals(p.get("card_number")))
							wins.add(((ObjectNode) win.deepCopy()).without("card_number"));
					});
					lotteries.add(shown);
				});
				return ok(lotteries);
			}
			case "voucher/activate": {
				ObjectNode owner = null;
				for (JsonNode c : data.get("customers"))
					if (c.get("id_number").asText().equals(p.get("pid")))
						owner = (ObjectNode) c;
				ObjectNode voucher = null;
				for (JsonNode v : data.get("vouchers"))
					if (v.get("code").asText().equals(p.get("voucher")))
						voucher = (ObjectNode) v;
				if (owner == null)
					return error("Customer not found");
				if (voucher == null)
					return error("Unknown voucher");
				if (voucher.has("activated_by"))
					return error("Voucher already used");
				voucher.put("activated_by", owner.get("id_number").asText());
				owner.put("score", owner.get("score").asInt() + voucher.get("points").asInt());
				return ok("Voucher activated");
			}
			default:
				return error("Unknown API path " + path);
		}
	}

	// ---------------------------------------------------------------- /blog/

	private Reply blog(String lang) {
		ArrayNode posts = JSON.createArrayNode();
		data.get("blog").forEach(post -> {
			ObjectNode shown = posts.addObject();
			shown.put("slug", post.get("slug").asText()).put("date", post.get("date").asText())
					.put("title_plain", post.get("title_plain_" + lang).asText()).put("content", post.get("content_" + lang).asText());
			shown.set("thumbnail_images", post.get("thumbnail_images"));
		});
		ObjectNode reply = obj().put("status", "ok");
		reply.set("posts", posts);
		return json(200, reply);
	}

	// ---------------------------------------------------------------- helpers

	private ObjectNode customerByCard(String cardNumber) {
		for (JsonNode c : data.get("customers"))
			if (c.get("card_number").asText().equals(cardNumber))
				return (ObjectNode) c;
		return null;
	}

	private static int freePoints(ObjectNode customer) {
		return customer.get("score").asInt() - customer.get("used_score").asInt();
	}

	private ObjectNode currentLotteryDay() {
		for (JsonNode day : data.get("lottery_days"))
			if (day.get("status").asText().equalsIgnoreCase("current") && day.get("can_buy_tickets").asBoolean())
				return (ObjectNode) day;
		return null;
	}

	/** Issues a new 5-digit code under key; the phone "gets" it through the log. */
	private void sendSms(ObjectNode customer, String key) {
		String code = String.valueOf(10000 + random.nextInt(90000));
		smsCodes.put(key, code);
		lastSmsCode = code;
		System.err.println("SMS to " + customer.get("cell_phone").asText() + ": " + code);
	}

	private boolean checkSms(String key, String code) {
		return code != null && code.equals(smsCodes.get(key));
	}

	private static JsonNode byId(JsonNode list, String id) {
		for (JsonNode item : list)
			if (item.get("id").asText().equals(id))
				return item;
		return null;
	}

	private static List<JsonNode> copyOf(JsonNode array) {
		List<JsonNode> list = new ArrayList<>();
		array.forEach(list::add);
		return list;
	}

	/** Sorts by a field, numbers as numbers and anything else as text. */
	private static void sort(List<JsonNode> list, String field, String dir) {
		Comparator<JsonNode> byField = (a, b) -> a.path(field).isNumber() && b.path(field).isNumber()
				? Double.compare(a.path(field).asDouble(), b.path(field).asDouble())
				: a.path(field).asText().compareTo(b.path(field).asText());
		list.sort("asc".equalsIgnoreCase(dir) ? byField : byField.reversed());
	}

	/** Page number is 1-based. */
	private static ArrayNode page(List<JsonNode> list, int page, int limit) {
		ArrayNode out = JSON.createArrayNode();
		for (int i = Math.max(0, (page - 1) * limit); i < list.size() && i < page * limit; i++)
			out.add(list.get(i));
		return out;
	}

	private static int intParam(Map<String, String> p, String key, int fallback) {
		try {
			return Integer.parseInt(p.get(key));
		} catch (NumberFormatException e) {
			return fallback;
		}
	}

	private static long longParam(Map<String, String> p, String key) {
		try {
			return Long.parseLong(p.get(key));
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	private static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	/** A placeholder picture: a solid colour (picked from the name) with a lighter disc. */
	private static byte[] picture(String name) throws IOException {
		BufferedImage image = new BufferedImage(640, 360, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		Color colour = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.55f, 0.8f);
		g.setColor(colour);
		g.fillRect(0, 0, 640, 360);
		g.setColor(colour.brighter().brighter());
		g.fillOval(220, 80, 200, 200);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	/** A one-page PDF naming the order, its code and validity. */
	private static byte[] voucherPdf(JsonNode order) {
		String text = ("Order " + order.get("order_code").asText() + "  " + order.get("offer_name_en").asText()
				+ "  valid until " + order.get("valid_until_date").asText()).replaceAll("[()\\\\]", "");
		String stream = "BT /F1 12 Tf 20 80 Td (" + text + ") Tj ET";
		String[] objects = {
				"<</Type/Catalog/Pages 2 0 R>>",
				"<</Type/Pages/Kids[3 0 R]/Count 1>>",
				"<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 160]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
				"<</Length " + stream.length() + ">>\nstream\n" + stream + "\nendstream",
				"<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
		StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
		StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
		for (int i = 0; i < objects.length; i++) {
			xref.append(String.format("%010d 00000 n \n", pdf.length()));
			pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
		}
		int start = pdf.length();
		pdf.append(xref).append("trailer<</Size 6/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
		return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
	}
}
