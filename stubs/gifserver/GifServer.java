// Replacement for the GIF server, which can't be had here: a small HTTP server on 127.0.0.1 that
// answers from a folder of GIFs, each subfolder a sticker type, numbered from 1 in name order.
//   POST /gif/types.php              typeid---typename---head---ct a line
//   POST /gif/gifs.php (typeid, start, end)  id---name---fileurl a line, files start to end
//   GET  /files/<type>/<file>        the file's bytes
package gifserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GifServer {

	private final File root;
	private final HttpServer server;

	public GifServer(File root, int port) throws IOException {
		this.root = root;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/gif/types.php", exchange -> answer(exchange, 200, types().getBytes("UTF-8")));
		server.createContext("/gif/gifs.php", exchange -> answer(exchange, 200, gifs(form(exchange)).getBytes("UTF-8")));
		server.createContext("/files/", this::file);
		server.start();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private static File[] sorted(File dir, boolean folders) {
		File[] list = dir.listFiles(f -> f.isDirectory() == folders);
		if (list == null) {
			return new File[0];
		}
		Arrays.sort(list);
		return list;
	}

	private String fileUrl(File file) {
		return url() + "/files/" + file.getParentFile().getName() + "/" + file.getName();
	}

	private String types() {
		StringBuilder sb = new StringBuilder();
		File[] types = sorted(root, true);
		for (int i = 0; i < types.length; i++) {
			File[] files = sorted(types[i], false);
			if (files.length > 0) {
				sb.append(i + 1).append("---").append(types[i].getName()).append("---")
						.append(fileUrl(files[0])).append("---").append(files.length).append("\n");
			}
		}
		return sb.toString();
	}

	private String gifs(Map<String, String> form) {
		StringBuilder sb = new StringBuilder();
		File[] types = sorted(root, true);
		try {
			int type = Integer.parseInt(form.get("typeid")) - 1;
			File[] files = type >= 0 && type < types.length ? sorted(types[type], false) : new File[0];
			int end = Math.min(Integer.parseInt(form.get("end")), files.length - 1);
			for (int i = Integer.parseInt(form.get("start")); i <= end; i++) {
				sb.append(i + 1).append("---").append(files[i].getName()).append("---").append(fileUrl(files[i])).append("\n");
			}
		} catch (NumberFormatException e) {
			// a missing or malformed field: an empty answer
		}
		return sb.toString();
	}

	private static Map<String, String> form(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		String body = new String(readAll(exchange), "UTF-8");
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return form;
	}

	private static byte[] readAll(HttpExchange exchange) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int len;
		while ((len = exchange.getRequestBody().read(buf)) != -1) {
			out.write(buf, 0, len);
		}
		return out.toByteArray();
	}

	private void file(HttpExchange exchange) throws IOException {
		String[] parts = exchange.getRequestURI().getPath().split("/");
		File file = parts.length == 4 ? new File(new File(root, parts[2]), parts[3]) : null;
		if (file != null && file.isFile()) {
			answer(exchange, 200, Files.readAllBytes(file.toPath()));
		} else {
			answer(exchange, 404, new byte[0]);
		}
	}

	private static void answer(HttpExchange exchange, int code, byte[] body) throws IOException {
		exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
