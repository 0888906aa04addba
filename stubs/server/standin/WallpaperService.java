package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the app's wallpaper service (com.obbetix.api.ApiUrls), on a free loopback port.
 * It reads its catalogue from stubs/server/catalogue.tsv and computes every answer: lists paged
 * 50 at a time from the offset in "page", newest first, by category, or by downloads; download
 * counts; device records; and solid-colour JPEGs for every image link it hands out.
 */
public class WallpaperService {

	static final int PAGE_SIZE = 50;

	private static WallpaperService shared;

	final List<String[]> categories = new ArrayList<String[]>();
	final List<String[]> wallpapers = new ArrayList<String[]>();
	/** Device records by device_id, each the fields that registerWallpaperDevices received. */
	public final Map<String, Map<String, String>> devices = new LinkedHashMap<String, Map<String, String>>();
	private final HttpServer server;
	public final String baseUrl;

	public WallpaperService() throws IOException {
		for (String line : Files.readAllLines(Paths.get("stubs/server/catalogue.tsv"), StandardCharsets.UTF_8)) {
			String[] fields = line.split("\t");
			if (fields[0].equals("category")) {
				categories.add(fields);
			} else if (fields[0].equals("wallpaper")) {
				wallpapers.add(fields);
			}
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		server.start();
		baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	/**
	 * The one service of this JVM, started on first use, with the app's setting
	 * "wallpaper.service.url" pointed at it before the app first reads it.
	 */
	public static synchronized WallpaperService shared() throws IOException {
		if (shared == null) {
			shared = new WallpaperService();
			System.setProperty("wallpaper.service.url", shared.baseUrl + "app/");
		}
		return shared;
	}

	public synchronized int downloads(String wallpaperId) {
		return Integer.parseInt(find(wallpaperId)[6]);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		try {
			if (path.startsWith("/images/")) {
				send(exchange, "image/jpeg", image(path.substring("/images/".length())));
				return;
			}
			Map<String, String> params = params(exchange);
			String answer;
			synchronized (this) {
				answer = answer(path.substring(path.lastIndexOf("/app/") + 5), params);
			}
			if (answer == null) {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
			send(exchange, "application/json", answer.getBytes(StandardCharsets.UTF_8));
		} catch (RuntimeException e) {
			exchange.sendResponseHeaders(400, -1);
			exchange.close();
		}
	}

	private String answer(String endpoint, Map<String, String> params) {
		int offset = params.containsKey("page") ? Integer.parseInt(params.get("page")) : 0;
		List<String[]> list = new ArrayList<String[]>(wallpapers);
		list.sort(Comparator.comparingInt((String[] w) -> Integer.parseInt(w[1])).reversed());
		switch (endpoint) {
			case "getWallCategories": {
				JSONArray array = new JSONArray();
				for (String[] category : categories) {
					array.put(object("id", category[1], "name", category[2], "imageurl", imageUrl(category[3], 96)));
				}
				return object("categories", array).toString();
			}
			case "getWallpapersList":
				return page(list, offset);
			case "getWallpapersListForCategory":
				list.removeIf(w -> !w[3].equals(params.get("category")));
				return page(list, offset);
			case "getTopDownloadedWallpapersList/":
				list.sort(Comparator.comparingInt((String[] w) -> Integer.parseInt(w[6])).reversed());
				return page(list, offset);
			case "updateDownloadCount": {
				String[] wallpaper = find(params.get("wallpaper_id"));
				wallpaper[6] = String.valueOf(Integer.parseInt(wallpaper[6]) + 1);
				return object("status", "updated", "downloads", wallpaper[6]).toString();
			}
			case "registerWallpaperDevices":
				devices.put(params.get("device_id"), params);
				return object("status", "registered").toString();
			default:
				return null;
		}
	}

	private String page(List<String[]> list, int offset) {
		JSONArray array = new JSONArray();
		for (int i = offset; i < Math.min(offset + PAGE_SIZE, list.size()); i++) {
			String[] w = list.get(i);
			array.put(object("id", w[1], "name", w[2], "tags", w[4], "ctype", w[5], "downloads", w[6],
					"displayad", Boolean.parseBoolean(w[7]), "t_url", imageUrl(w[8], 160), "w_url", imageUrl(w[8], 720)));
		}
		return object("wallpapers", array).toString();
	}

	private String[] find(String wallpaperId) {
		for (String[] wallpaper : wallpapers) {
			if (wallpaper[1].equals(wallpaperId)) {
				return wallpaper;
			}
		}
		throw new IllegalArgumentException("no wallpaper " + wallpaperId);
	}

	/** A link to a solid-colour JPEG, e.g. images/2E7D32-160.jpg for a 160-pixel square. */
	public String imageUrl(String colour, int size) {
		return baseUrl + "images/" + colour + "-" + size + ".jpg";
	}

	private static byte[] image(String name) throws IOException {
		String[] parts = name.replace(".jpg", "").split("-");
		int size = Integer.parseInt(parts[1]);
		BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics graphics = image.getGraphics();
		graphics.setColor(new Color(Integer.parseInt(parts[0], 16)));
		graphics.fillRect(0, 0, size, size);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ImageIO.write(image, "jpg", bytes);
		return bytes.toByteArray();
	}

	private static JSONObject object(Object... pairs) {
		try {
			JSONObject object = new JSONObject();
			for (int i = 0; i < pairs.length; i += 2) {
				object.put((String) pairs[i], pairs[i + 1]);
			}
			return object;
		} catch (org.json.JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Map<String, String> params(HttpExchange exchange) throws IOException {
		InputStream body = exchange.getRequestBody();
		String form = new String(body.readAllBytes(), StandardCharsets.UTF_8);
		String query = exchange.getRequestURI().getRawQuery();
		Map<String, String> params = new HashMap<String, String>();
		for (String pair : ((query == null ? "" : query) + "&" + form).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return params;
	}

	private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		OutputStream output = exchange.getResponseBody();
		output.write(body);
		output.close();
	}
}
