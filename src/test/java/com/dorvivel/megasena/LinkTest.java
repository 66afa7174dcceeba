package com.dorvivel.megasena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.dorvivel.megasena.database.WinNoData;
import com.dorvivel.megasena.http.Link;
import com.dorvivel.megasena.http.UserHttpRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** Link and UserHttpRequest as a caller uses them, against the data server; Volley delivers on the main looper. */
public class LinkTest extends AppTest {
	static final String DRAWS = "3010|23/05/2026|27/05/2026|1|2|3|4|5|6|0|0,00|10|50000,00|1000|500,00|90000000,00\n"
			+ "3011|27/05/2026|30/05/2026|5|12|23|34|45|56|2|2500000,50|40|45678,90|3000|800,00|98765432,10|São Paulo - SP;Exterior\n"
			+ "3012|30/05/2026|03/06/2026|7|17|27|37|47|57|0|0,00|30|60000,00|2000|400,00|99000000,00\n";

	Context app = RuntimeEnvironment.getApplication();

	String base() {
		return url("").substring(0, url("").length() - 1);
	}

	/** A caller's Link pointed at the data server through its public fields. */
	Link link() {
		Link link = new Link(app);
		link.GET_API_URL = url("params.txt");
		link.defaultApiUrl = base();
		return link;
	}

	/** The caller's first call; waits until the newest draw number is set. */
	Link start(Link link) {
		MainActivity.mMaxDrwNo = 0;
		MainActivity.mNextDrwNoDate = "";
		ShadowToast.reset();
		link.getApiUrlAndSetMaxDrwNo();
		waitFor(() -> MainActivity.mMaxDrwNo != 0);
		return link;
	}

	/** apiUrl after the first call with this params.txt (null: params URL unreachable). */
	String apiUrl(String params) throws IOException {
		Link link = link();
		if (params == null)
			link.GET_API_URL = "http://127.0.0.1:" + closedPort() + "/params.txt";
		else
			Files.write(new File(dataDir, "params.txt").toPath(), params.getBytes(StandardCharsets.UTF_8));
		return start(link).apiUrl;
	}

	static int closedPort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			return socket.getLocalPort();
		}
	}

	String toast(int id) {
		return app.getString(id);
	}

	@Test
	public void newUserGetsNewestDrawAndFetchesOne() throws IOException {
		Files.write(new File(dataDir, "megasena_winning_number.dat").toPath(), DRAWS.getBytes(StandardCharsets.UTF_8));
		Link link = start(link());
		// the server's own params.txt names an http URL, so the caller's defaultApiUrl is used
		assertEquals(base(), link.apiUrl);
		assertEquals(3012, MainActivity.mMaxDrwNo);
		assertEquals("03/06/2026", MainActivity.mNextDrwNoDate);

		link.reqDrwtNo(3011);
		waitFor(() -> MainApplication.mTbWinNo.winNoDao().getRow(3011) != null);
		WinNoData d = MainApplication.mTbWinNo.winNoDao().getRow(3011);
		assertEquals("27/05/2026 30/05/2026 5 12 23 34 45 56", d.drwNoDate + " " + d.nextDrwNoDate + " " + d.drwtNo1
				+ " " + d.drwtNo2 + " " + d.drwtNo3 + " " + d.drwtNo4 + " " + d.drwtNo5 + " " + d.drwtNo6);
		assertEquals("2 2500000,50 40 45678,90 3000 800,00 98765432,10", d.firstCnt + " " + d.firstAmt + " "
				+ d.secondCnt + " " + d.secondAmt + " " + d.thirdCnt + " " + d.thirdAmt + " " + d.yearEndAmt);
		assertEquals("São Paulo - SP;Exterior", d.firstCity);

		// an unknown draw gets an error status: logged, nothing stored
		link.reqDrwtNo(3013);
		waitFor(() -> ShadowLog.getLogsForTag("확인:").stream().anyMatch(l -> l.msg.startsWith("수신 에러")));
		assertNull(MainApplication.mTbWinNo.winNoDao().getRow(3013));
	}

	@Test
	public void apiUrlKeepsHttpsElseDefault() throws IOException {
		String https = "https://127.0.0.1:" + closedPort();
		assertEquals(https, apiUrl("{\"urlapiloterias\":\"" + https + "\"}"));
		String http = "http://127.0.0.1:" + closedPort();
		for (String params : new String[] {"{\"urlapiloterias\":\"" + http + "\"}", "{\"urlapiloterias\":\"  \"}", "{urlapiloterias", null})
			assertEquals(String.valueOf(params), base(), apiUrl(params));
	}

	@Test
	public void maxDrwNoFallsBackToTableThen3005() {
		// served newest 155 is below 3005 and the table is empty
		start(link());
		assertEquals(3005 + " 09/05/2026", MainActivity.mMaxDrwNo + " " + MainActivity.mNextDrwNoDate);
		assertEquals(toast(R.string.error_max_drwt_no), ShadowToast.getTextOfLatestToast());
		// an error status with the table empty: the fixed values too
		Link failing = link();
		failing.apiUrl = url("none");
		start(failing);
		assertEquals(3005 + " 09/05/2026", MainActivity.mMaxDrwNo + " " + MainActivity.mNextDrwNoDate);

		WinNoData row = new WinNoData();
		row.drwNo = 3011;
		row.drwNoDate = "27/05/2026";
		MainApplication.mTbWinNo.winNoDao().insert(row);
		Link link = start(link());
		assertEquals(3011, MainActivity.mMaxDrwNo);

		// an error status
		link.apiUrl = url("none");
		start(link);
		assertEquals(3011, MainActivity.mMaxDrwNo);
		assertEquals(toast(R.string.error_max_drwt_no), ShadowToast.getTextOfLatestToast());

		// a reply without numero: the parse toast only
		link.apiUrl = url("params.txt?");
		start(link);
		assertEquals(3011, MainActivity.mMaxDrwNo);
		assertEquals(toast(R.string.error_parse_max_drwt_no), ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void requestPostSendsFormInCharset() {
		UserHttpRequest request = new UserHttpRequest(app);
		AtomicReference<String> body = new AtomicReference<>();
		request.setAfterResponse(body::set);
		Map<String, String> form = new LinkedHashMap<>();
		form.put("city", "São Paulo");
		form.put("uf", "SP");
		request.requestPost(url("form"), "ISO-8859-1", form);
		waitFor(() -> body.get() != null);
		assertEquals("city=S%E3o+Paulo&uf=SP&", body.get());
	}
}
