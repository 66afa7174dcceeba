/*
 * Opens pager page 4 and checks its list of draws against the served draws file. The list shows
 * newest first, starts with 100 rows and loads the rest with one fling at the end. Its
 * carried-lines box redraws the rows and keeps its state across a restart.
 */
package com.dorvivel.megasena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvivel.megasena.database.WinNoData;
import com.dorvivel.megasena.fragment.WinList;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

/** Page 4: the winning draws, newest first, 100 at a time, with the carried-number lines. */
public class WinListTest extends AppTest {
	static final int[] NUM_IDS = {R.id.tv_num1, R.id.tv_num2, R.id.tv_num3, R.id.tv_num4, R.id.tv_num5, R.id.tv_num6};

	private WinList open() {
		activity.viewPager.setCurrentItem(4, false);
		// The page's fragment may not exist yet, so the test waits for tag f4 and then idles so
		// the list is bound.
		waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f4") != null);
		idle();
		return (WinList) activity.getSupportFragmentManager().findFragmentByTag("f4");
	}

	private static View row(WinList page, int position) {
		// findViewByPosition only finds laid-out rows, so the row is scrolled into view and the
		// looper idled first.
		page.mRvList.scrollToPosition(position);
		idle();
		return page.mRvList.getLayoutManager().findViewByPosition(position);
	}

	private static Bitmap bitmap(View row) {
		return ((BitmapDrawable) ((ImageView) row.findViewById(R.id.iv_background)).getDrawable()).getBitmap();
	}

	/** The user flings the list while its last row shows. */
	private static void flingAtEnd(WinList page) {
		page.mRvList.scrollToPosition(page.mAdapter.getItemCount() - 1);
		idle();
		page.mRvList.fling(0, 5000);
		idle();
	}

	@Test
	public void listShowsDrawsNewestFirstAndLoadsOlderOnceAtTheEnd() throws IOException {
		List<String> served = Files.readAllLines(new File(dataDir, "megasena_winning_number.dat").toPath());
		launch();
		WinList page = open();

		View first = row(page, 0);
		// Split on |, index 1 is the date and indexes 3 to 8 are the six numbers.
		String[] d = served.get(154).split("\\|");
		assertEquals(activity.getString(R.string.win_info, 155, "16/12/2026"), ((TextView) first.findViewById(R.id.tv_win_info)).getText().toString());
		for (int k = 0; k < 6; k++)
			assertEquals(d[3 + k], ((TextView) first.findViewById(NUM_IDS[k])).getText().toString());
		assertEquals(100, page.mAdapter.getItemCount());

		flingAtEnd(page);
		// The first fling at the end adds the 55 older draws; the second adds none, since draw 1
		// is already listed.
		assertEquals(155, page.mAdapter.getItemCount());
		flingAtEnd(page);
		assertEquals(155, page.mAdapter.getItemCount());

		// every served draw once, newest first, with its date and numbers
		for (int i = 0; i < 155; i++) {
			WinNoData w = page.mList.get(i);
			d = served.get(154 - i).split("\\|");
			assertEquals(155 - i, w.drwNo);
			assertEquals(d[1], w.drwNoDate);
			assertEquals(d[3] + d[4] + d[5] + d[6] + d[7] + d[8], "" + w.drwtNo1 + w.drwtNo2 + w.drwtNo3 + w.drwtNo4 + w.drwtNo5 + w.drwtNo6);
		}
		View last = row(page, 154);
		assertEquals(activity.getString(R.string.win_info, 1, served.get(0).split("\\|")[1]), ((TextView) last.findViewById(R.id.tv_win_info)).getText().toString());
	}

	// The lines themselves show only with native graphics (Launch's PNG); here the rows are seen to
	// be drawn again, each into a new bitmap.
	@Test
	public void carriedLinesBoxRedrawsRowsAndIsKeptAcrossRestart() {
		launch();
		WinList page = open();
		assertFalse(page.mCbCarried.isChecked());
		Bitmap before = bitmap(row(page, 0));
		page.mCbCarried.performClick();
		idle();
		// assertNotSame checks identity, so a row drawn into a fresh bitmap passes even if its
		// pixels match.
		assertNotSame(before, bitmap(row(page, 0)));

		controller.pause().stop().destroy();
		launch();
		page = open();
		// The checked state survives destroy and relaunch, and clicking again redraws the row once
		// more.
		assertTrue(page.mCbCarried.isChecked());
		before = bitmap(row(page, 0));
		page.mCbCarried.performClick();
		idle();
		assertNotSame(before, bitmap(row(page, 0)));
	}
}
