/*
 * Exercises the saved-set and draw DAOs directly through the databases MainApplication holds.
 * Small helpers build rows, the tests insert them, and each check looks at which rows the
 * update-list, auto-delete, paging and re-insert queries pick. savedRows gives a readable snapshot
 * in getAll's order to compare against. The exact counts asserted rely on each test starting from
 * empty tables.
 */
package com.dorvivel.megasena;

import static org.junit.Assert.assertEquals;

import com.dorvivel.megasena.database.SaveNoDao;
import com.dorvivel.megasena.database.SaveNoData;
import com.dorvivel.megasena.database.WinNoDao;
import com.dorvivel.megasena.database.WinNoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The table rules the upkeep, Manage and WinList rest on, through the databases MainApplication
 * opens.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseRulesTest {
	/**
	 * The DAOs are read from the static databases when the test instance is built, so
	 * MainApplication must already have opened them under the Robolectric runner.
	 */
	private final SaveNoDao saveNo = MainApplication.mTbSaveNo.saveNoDao();
	private final WinNoDao winNo = MainApplication.mTbWinNo.winNoDao();

	/**
	 * n must hold at least six numbers; only the first six are read, and fewer throws
	 * ArrayIndexOutOfBoundsException. saveDt is fixed because no test checks it.
	 */
	static SaveNoData saved(int drwNo, int seq, String drwNoDate, int winRank, int... n) {
		SaveNoData s = new SaveNoData();
		s.drwNo = drwNo;
		s.seq = seq;
		s.saveDt = "01/01/2025";
		s.drwNoDate = drwNoDate;
		s.winRank = winRank;
		s.drwtNo1 = n[0];
		s.drwtNo2 = n[1];
		s.drwtNo3 = n[2];
		s.drwtNo4 = n[3];
		s.drwtNo5 = n[4];
		s.drwtNo6 = n[5];
		return s;
	}

	/** Each row as "drwNo/seq drwNoDate winRank", in getAll's order (newest draw first). */
	static List<String> savedRows() {
		// Goes through MainApplication rather than the instance field so static callers such as
		// ManageTest can use it.
		return MainApplication.mTbSaveNo.saveNoDao().getAll().stream()
				.map(s -> s.drwNo + "/" + s.seq + " " + s.drwNoDate + " " + s.winRank).collect(Collectors.toList());
	}

	private static WinNoData draw(int drwNo, int first) {
		WinNoData w = new WinNoData();
		w.drwNo = drwNo;
		// The day is the draw number, so each draw gets its own day-first date; only the first
		// drawn number is set, the other five stay 0.
		w.drwNoDate = String.format("%02d/01/2026", drwNo);
		w.drwtNo1 = first;
		return w;
	}

	@Test
	public void updateListHoldsUndatedOrUnrankedSetsAndUpdateTouchesOneSet() {
		saveNo.insert(saved(7, 1, "?", -1, 1, 2, 3, 4, 5, 6), saved(7, 2, "?", -1, 1, 2, 3, 4, 5, 7),
				saved(6, 1, "03/01/2026", -1, 1, 2, 3, 4, 5, 6), saved(6, 2, "03/01/2026", 0, 1, 2, 3, 4, 5, 7));

		// Sorted because this check is about membership, not getUpdateList's order.
		List<String> update = saveNo.getUpdateList().stream().map(s -> s.drwNo + "/" + s.seq).sorted()
				.collect(Collectors.toList());
		// Only 6/2, dated and ranked 0, is left out: a "?" date or a rank of -1 is enough to put a
		// set on the list.
		assertEquals(Arrays.asList("6/1", "7/1", "7/2"), update);

		// Changes 7/2 alone; 7/1 shares the draw number yet keeps "?" and -1.
		saveNo.update(7, 2, "10/01/2026", 5);
		assertEquals(Arrays.asList("7/1 ? -1", "7/2 10/01/2026 5", "6/1 03/01/2026 -1", "6/2 03/01/2026 0"), savedRows());
	}

	@Test
	public void autoDeleteReadsDayFirstDatesAgainstYearFirstCutoff() {
		// As text, "02/01/2026" sorts before "31/12/2025"; only the reordered date is after the cutoff.
		saveNo.insert(saved(3, 1, "31/12/2025", 0, 1, 2, 3, 4, 5, 6), saved(3, 2, "31/12/2025", 4, 1, 2, 3, 4, 5, 7),
				saved(4, 1, "02/01/2026", 0, 1, 2, 3, 4, 5, 6), saved(5, 1, "?", -1, 1, 2, 3, 4, 5, 6));

		// The cutoff is year-first; only 3/1 goes, being both ranked 0 and dated before it, while
		// 4/1 (rank 0, after), 3/2 (ranked 4) and undated 5/1 stay.
		saveNo.autoDeleteLose("20260101");
		assertEquals(Arrays.asList("5/1 ? -1", "4/1 02/01/2026 0", "3/2 31/12/2025 4"), savedRows());

		// This pass ignores the rank, so 3/2 now goes; the "?" set survives both passes.
		saveNo.autoDeleteAll("20260101");
		assertEquals(Arrays.asList("5/1 ? -1", "4/1 02/01/2026 0"), savedRows());
	}

	@Test
	public void getAllFromToExcludesLowerBoundIncludesUpperNewestFirst() {
		winNo.insert(draw(1, 1), draw(2, 2), draw(3, 3), draw(4, 4), draw(5, 5));

		List<Integer> page = winNo.getAllFromTo(1, 4).stream().map(w -> w.drwNo).collect(Collectors.toList());
		// Bounds 1 and 4: draw 1 is left out, draw 4 kept, and the rows come back in descending
		// order.
		assertEquals(Arrays.asList(4, 3, 2), page);
	}

	@Test
	public void insertOfAKnownDrawOverwritesIt() {
		winNo.insert(draw(1, 1), draw(2, 2));
		// Draw 2 is sent again with 40 as its first number.
		winNo.insert(draw(2, 40), draw(3, 3));

		// Three rows, not four, and the second insert's value wins, so a clash on drwNo replaces
		// the row.
		assertEquals(3, winNo.getCount());
		assertEquals(40, winNo.getRow(2).drwtNo1);
	}
}
