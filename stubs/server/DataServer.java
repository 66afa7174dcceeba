// Data server for local runs and tests, a stand-in for the app's data host and the lottery API (not
// a real service). It serves the files of DIR (GET /name), computes megasena_statistics_array.dat
// from DIR's megasena_winning_number.dat on each request, and answers the lottery API that
// http/Link calls from the same draws: /params.txt (DIR's file if there is one), /api/megasena/
// (newest draw) and /api/megasena/N. A POST is answered with its own body.
// Run: java stubs/server/DataServer.java DIR PORT    In tests: DataServer.start(dir, 0)
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataServer {

	static final String DRAWS_FILE = "megasena_winning_number.dat";
	static final String STATISTICS_FILE = "megasena_statistics_array.dat";

	public static void main(String[] args) throws IOException {
		HttpServer server = start(new File(args[0]), Integer.parseInt(args[1]));
		System.out.println("DataServer on http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}

	/**
	 * Port 0 takes any free port; read it back with getAddress().getPort(). Stop with stop(0).
	 */
	public static HttpServer start(File dir, int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			try {
				handle(dir, exchange);
			} catch (Exception e) {
				send(exchange, 500, "text/plain", String.valueOf(e));
			} finally {
				exchange.close();
			}
		});
		server.start();
		return server;
	}

	static void handle(File dir, HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		File file = new File(dir, path.substring(1));

		if ("POST".equals(exchange.getRequestMethod())) {
			send(exchange, 200, "text/plain", new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));

		} else if (path.equals("/" + STATISTICS_FILE)) {
			send(exchange, 200, "text/plain", statistics(readDraws(dir)));

		} else if (path.equals("/params.txt") && !file.isFile()) {
			// Link takes only an https urlapiloterias and otherwise uses its defaultApiUrl, so a
			// caller points that at this server too.
			send(exchange, 200, "application/json",
					"{\"urlapiloterias\":\"http://" + exchange.getRequestHeaders().getFirst("Host") + "\"}");

		} else if (path.startsWith("/api/megasena/")) {
			List<String[]> draws = readDraws(dir);
			String no = path.substring("/api/megasena/".length());
			String[] draw = null;
			if (no.isEmpty())
				draw = draws.get(draws.size() - 1);
			else
				for (String[] d : draws)
					if (d[0].equals(no))
						draw = d;

			if (draw == null)
				send(exchange, 404, "text/plain", "Not found");
			else
				send(exchange, 200, "application/json", drawJson(draw));

		} else if (path.lastIndexOf('/') == 0 && file.isFile()) {
			send(exchange, 200, "text/plain", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

		} else {
			send(exchange, 404, "text/plain", "Not found");
		}
	}

	static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		// Volley reads ISO-8859-1 unless the charset is named.
		exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
		exchange.sendResponseHeaders(code, bytes.length);
		try (OutputStream os = exchange.getResponseBody()) {
			os.write(bytes);
		}
	}

	/**
	 * Lines of the draw format, ascending drwNo:
	 * drwNo|date|next date|n1..n6|firstCnt|firstAmt|secondCnt|secondAmt|thirdCnt|thirdAmt|yearEndAmt[|firstCity]
	 */
	static List<String[]> readDraws(File dir) throws IOException {
		List<String[]> draws = new ArrayList<>();
		for (String line : Files.readAllLines(new File(dir, DRAWS_FILE).toPath(), StandardCharsets.UTF_8))
			if (!line.trim().isEmpty())
				draws.add(line.trim().split("\\|"));
		return draws;
	}

	static int[] numbers(String[] draw) {
		int[] nums = new int[6];
		for (int i = 0; i < 6; i++)
			nums[i] = Integer.parseInt(draw[3 + i]);
		return nums;
	}

	/**
	 * The eight count arrays that Statistics reads, each computed as F.java computes its filter
	 * values (odd, carried, serial on sorted numbers, sumAll, sumFront, sumBack).
	 */
	static String statistics(List<String[]> draws) {
		int[][] arr = {new int[61], new int[2], new int[7], new int[7], new int[6], new int[346], new int[42], new int[54]};
		int[] previous = null;
		int previousNo = 0;
		for (String[] draw : draws) {
			int drwNo = Integer.parseInt(draw[0]);
			int[] nums = numbers(draw);
			int odd = 0, carried = 0, serial = 0, sum = 0, sumFront = 0, sumBack = 0;
			for (int n : nums) {
				arr[0][n]++;
				arr[1][n % 2]++;
				odd += n % 2;
				sum += n;
				sumFront += (n >= 10) ? n / 10 : n;
				sumBack += (n < 10) ? 0 : n % 10;
				// F.carried compares with draw drwNo - 1 only, and counts 0 without it
				if (previous != null && previousNo == drwNo - 1)
					for (int p : previous)
						if (p == n)
							carried++;
			}
			int[] sorted = nums.clone();
			Arrays.sort(sorted);
			for (int i = 1; i < sorted.length; i++)
				if (sorted[i - 1] == sorted[i] - 1)
					serial++;

			arr[2][odd]++;
			arr[3][carried]++;
			arr[4][serial]++;
			arr[5][sum]++;
			arr[6][sumFront]++;
			arr[7][sumBack]++;
			previous = nums;
			previousNo = drwNo;
		}

		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < arr.length; i++)
			sb.append("arr").append(i).append(':').append(Arrays.toString(arr[i])).append('\n');
		return sb.toString();
	}

	/**
	 * The fields Link.reqDrwtNo and setMaxDrwNo read. Amounts are JSON numbers, with valorPremio's
	 * dot. Cities are "city - UF" joined by ";".
	 */
	static String drawJson(String[] d) {
		StringBuilder sb = new StringBuilder();
		sb.append("{\"numero\":").append(d[0])
				.append(",\"dataApuracao\":").append(quote(d[1]))
				.append(",\"dataProximoConcurso\":").append(quote(d[2]))
				.append(",\"listaDezenas\":[");
		for (int i = 0; i < 6; i++)
			sb.append(i > 0 ? "," : "").append(quote(String.format("%02d", Integer.parseInt(d[3 + i]))));
		sb.append("],\"listaRateioPremio\":[");
		for (int i = 0; i < 3; i++)
			sb.append(i > 0 ? "," : "")
					.append("{\"descricaoFaixa\":").append(quote((6 - i) + " acertos"))
					.append(",\"numeroDeGanhadores\":").append(d[9 + 2 * i])
					.append(",\"valorPremio\":").append(d[10 + 2 * i].replace(",", "."))
					.append('}');
		sb.append("],\"valorAcumuladoConcursoEspecial\":").append(d[15].replace(",", "."))
				.append(",\"listaMunicipioUFGanhadores\":[");
		if (d.length > 16 && !d[16].isEmpty()) {
			String[] cities = d[16].split(";");
			for (int i = 0; i < cities.length; i++) {
				String[] cityUf = cities[i].split(" - ");
				sb.append(i > 0 ? "," : "")
						.append("{\"municipio\":").append(quote(cityUf[0].trim()))
						.append(",\"uf\":").append(quote(cityUf.length > 1 ? cityUf[1].trim() : "--"))
						.append('}');
			}
		}
		return sb.append("]}").toString();
	}

	static String quote(String s) {
		return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
	}
}
