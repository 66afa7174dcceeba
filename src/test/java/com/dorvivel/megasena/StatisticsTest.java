/*
 * Checks the statistics page, pager page 5, against counts computed here from the served draw
 * file, and checks the dialog that lists the draws behind a row. served reads each '|'-separated
 * line, takes its six numbers from fields 3 to 8 and prepends them, so the list runs newest first.
 * open waits until the page's list has rows beyond the header at index 0. choose waits until mKind
 * follows the spinner, and row scrolls the list so the row is laid out before its view is read.
 */
package com.dorvivel.megasena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvivel.megasena.database.WinNoData;
import com.dorvivel.megasena.fragment.Statistics;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** Page 5: the statistics the data server computes from its draws, and StatisticsDialog. */
public class StatisticsTest extends AppTest {

	/** The served draws' numbers, newest first (index 0 is draw 155). */
	private List<int[]> served() throws IOException {
		List<int[]> draws = new ArrayList<>();
		for (String line : Files.readAllLines(new File(dataDir, "megasena_winning_number.dat").toPath())) {
			// split takes a regular expression, so the bar is escaped.
			String[] d = line.split("\\|");
			int[] n = new int[6];
			for (int k = 0; k < 6; k++)
				n[k] = Integer.parseInt(d[3 + k]);
			// Adding at index 0 reverses the file order; with 155 draws, index i is draw 155 - i.
			draws.add(0, n);
		}
		return draws;
	}

	private Statistics page() {
		return (Statistics) activity.getSupportFragmentManager().findFragmentByTag("f5");
	}

	private Statistics open() {
		activity.viewPager.setCurrentItem(5, false);
		// More than one entry is needed because entry 0 is the header row.
		waitFor(() -> page() != null && page().mList.size() > 1);
		return page();
	}

	private static void choose(Statistics page, int kind) {
		page.mSpStatistics.setSelection(kind);
		waitFor(() -> page.mKind == kind);
	}

	private static View row(Statistics page, int position) {
		page.mRvList.scrollToPosition(position);
		idle();
		// findViewByPosition returns null for rows not laid out, so the list is scrolled and idled
		// first.
		return page.mRvList.getLayoutManager().findViewByPosition(position);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Checks that column col (0 value, 1 count) of the rows runs up or down, as the first row shows. */
	private static void assertSorted(Statistics page, int col, boolean up) {
		// Starts at 2 so that each data row is compared with the one before it, skipping header
		// row 0.
		for (int i = 2; i < page.mList.size(); i++)
			assertTrue(up ? page.mList.get(i)[col] >= page.mList.get(i - 1)[col] : page.mList.get(i)[col] <= page.mList.get(i - 1)[col]);
		// The first data row's shown value must match the list, so the adapter saw the new order.
		assertEquals(String.valueOf(page.mList.get(1)[0]), text(row(page, 1), R.id.tv_val_img));
	}

	@Test
	public void numbersShowCountsAndSharesOfServedDrawsAndSortBothWays() throws IOException {
		// Index 0 stays unused; numbers run from 1 to 60.
		int[] count = new int[61];
		for (int[] draw : served())
			for (int n : draw)
				count[n]++;
		launch();
		Statistics page = open();

		// 155 draws of six numbers each give 930 numbers in all.
		assertEquals(activity.getString(R.string.str_46, 155, 930), page.mDescription.getText().toString());
		// 61 items: the header plus one row for each number from 1 to 60.
		assertEquals(61, page.mAdapter.getItemCount());
		for (int i = 1; i < 61; i++)
			assertEquals(count[page.mList.get(i)[0]], page.mList.get(i)[1]);
		// The default order is by count, highest first.
		assertSorted(page, 1, false);
		for (int i = 1; i < 8; i++) {
			View row = row(page, i);
			int[] r = page.mList.get(i);
			assertEquals(String.valueOf(r[0]), text(row, R.id.tv_val_img));
			assertEquals(String.valueOf(r[1]), text(row, R.id.tv_cnt));
			// The share of all 930 numbers, to one decimal; for example, a count of 20 shows 2.2%.
			assertEquals(String.format("%.1f%%", r[1] * 100.0 / 930), text(row, R.id.tv_per));
		}

		// Each header tap toggles one column: value sorts up and then down, and count likewise
		// starts with up.
		row(page, 0).findViewById(R.id.ll_val).performClick();
		assertSorted(page, 0, true);
		row(page, 0).findViewById(R.id.ll_val).performClick();
		assertSorted(page, 0, false);
		row(page, 0).findViewById(R.id.ll_cnt).performClick();
		assertSorted(page, 1, true);
		row(page, 0).findViewById(R.id.ll_cnt).performClick();
		assertSorted(page, 1, false);

		recreateView(5);
		// The rebuilt view's list gets the fragment's existing adapter back, not a new one.
		assertSame(page.mAdapter, page.mRvList.getAdapter());
	}

	@Test
	public void otherKindChangesRowsAndIsKeptOnResumeAndRestart() throws IOException {
		// odd[o] counts the draws holding o odd numbers, with o from 0 to 6.
		int[] odd = new int[7];
		for (int[] draw : served()) {
			int o = 0;
			for (int n : draw)
				o += n % 2;
			odd[o]++;
		}
		launch();
		Statistics page = open();
		choose(page, 2);

		// Kinds that count draws describe 155 draws rather than 930 numbers.
		assertEquals(activity.getString(R.string.str_47, 155), page.mDescription.getText().toString());
		assertEquals(activity.getString(R.string.str_44), text(row(page, 0), R.id.tv_val));
		for (int i = 1; i < page.mList.size(); i++)
			assertEquals(odd[page.mList.get(i)[0]], page.mList.get(i)[1]);
		int v = page.mList.get(1)[0];
		// A row is labelled with its odd count v and its even count 6 - v.
		assertEquals(activity.getString(R.string.str_45, v, 6 - v), text(row(page, 1), R.id.tv_val));

		// Back from another app, the data load starts again, slowly, while this page resumes.
		CountDownLatch slow = new CountDownLatch(1);
		// Five tasks waiting on the latch are queued on the app's thread pool ahead of the load
		// the resume starts; countDown releases them.
		for (int i = 0; i < 5; i++)
			MainApplication.getThreadPool().execute(() -> {
				try {
					slow.await();
				} catch (InterruptedException e) {
				}
			});
		controller.pause().resume();
		slow.countDown();
		assertEquals(activity.getString(R.string.str_47, 155), page.mDescription.getText().toString());
		// The share is taken over 155 draws, so the page still shows kind 2 after the reload.
		assertEquals(String.format("%.1f%%", page.mList.get(1)[1] * 100.0 / 155), text(row(page, 1), R.id.tv_per));

		controller.pause().stop().destroy();
		launch();
		page = open();
		// The chosen kind survives a relaunch.
		assertEquals(2, page.mSpStatistics.getSelectedItemPosition());
		assertEquals(activity.getString(R.string.str_47, 155), page.mDescription.getText().toString());
		assertEquals(activity.getString(R.string.str_44), text(row(page, 0), R.id.tv_val));
	}

	@Test
	public void tappedRowListsExactlyTheDrawsWithThatValue() throws IOException {
		List<int[]> draws = served();
		launch();
		Statistics page = open();
		// Each of kinds 0 to 7 is checked through its first data row.
		for (int kind = 0; kind < 8; kind++) {
			choose(page, kind);
			int v = page.mList.get(1)[0];
			row(page, 1).performClick();
			idle();
			StatisticsDialog dialog = (StatisticsDialog) ShadowDialog.getLatestDialog();
			RecyclerView list = dialog.findViewById(R.id.list);

			// Kinds 0 and 1 count numbers, the others draws; a draw matches kind 1 by holding any
			// number of that parity.
			List<Integer> expected = new ArrayList<>();
			for (int i = 0; i < draws.size(); i++) {
				boolean match = false;
				for (int n : draws.get(i))
					match |= kind == 0 ? n == v : n % 2 == v;
				if (match)
					expected.add(155 - i);
			}
			if (kind == 0 || kind == 1)
				assertEquals(expected.size(), list.getAdapter().getItemCount());
			else
				assertEquals(page.mList.get(1)[1], list.getAdapter().getItemCount());
			if (kind == 0) {
				List<Integer> shown = new ArrayList<>();
				for (WinNoData d : dialog.mList)
					shown.add(d.drwNo);
				// The dialog lists the matching draws newest first, and its first row shows the
				// newest draw number.
				assertEquals(expected, shown);
				assertEquals(page.mList.get(1)[1], expected.size());
				assertEquals(String.valueOf(expected.get(0)), text(list.getLayoutManager().findViewByPosition(0), R.id.tv_degree));
			}
			dialog.findViewById(R.id.bt_close).performClick();
			assertFalse(dialog.isShowing());
		}
	}

	@Test
	public void unreachableServerShowsDownloadErrorAndNoRows() {
		// With the server stopped before launch, the page's download fails.
		server.stop(0);
		launch();
		// The static statisticsString is emptied so that no value from an earlier test is present
		// when the page opens.
		Statistics.statisticsString = "";
		ShadowToast.reset();
		activity.viewPager.setCurrentItem(5, false);
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals(activity.getString(R.string.error_base_data_down), ShadowToast.getTextOfLatestToast());
		// After the failure the adapter holds no rows, not even the header.
		assertEquals(0, page().mAdapter.getItemCount());
	}
}
