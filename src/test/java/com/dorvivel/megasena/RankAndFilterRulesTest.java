/*
 * Checks F.getRank, with the match flags it sets on a value object, and Filter.chkFilter, which
 * moves a set back inside the ranges of the applied filters. vo builds a SaveNoDataVo from a saved
 * row through getAll, and numbers reads its six fields back in order. applyOnly rewrites the
 * filter table through the DAO so that only filter 1 and one chosen filter are on.
 * Filter.getFilter then reloads them, and each test calls it after changing the table or
 * Setting.filterApply and before chkFilter.
 */
package com.dorvivel.megasena;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvivel.megasena.database.FilterDbDao;
import com.dorvivel.megasena.database.FilterDbData;
import com.dorvivel.megasena.database.SaveNoDataVo;
import com.dorvivel.megasena.database.WinNoData;
import com.dorvivel.megasena.fragment.Filter;
import com.dorvivel.megasena.fragment.Setting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.IntStream;

/** The ranking that Manage and the upkeep show, and the filter adjustment that Create applies. */
@RunWith(RobolectricTestRunner.class)
public class RankAndFilterRulesTest {

	private static SaveNoDataVo vo(int... n) {
		SaveNoDataVo v = new SaveNoDataVo();
		// Only the six numbers matter here; the other saved fields are left at zero, empty or -1.
		v.getAll(DatabaseRulesTest.saved(0, 0, "", -1, n));
		return v;
	}

	private static int[] numbers(SaveNoDataVo v) {
		return new int[] {v.drwtNo1, v.drwtNo2, v.drwtNo3, v.drwtNo4, v.drwtNo5, v.drwtNo6};
	}

	@Test
	public void listCountsAndMarksMatchesWhileSavedSetsRankFromFourMatches() {
		WinNoData w = new WinNoData();
		w.drwtNo1 = 7; w.drwtNo2 = 15; w.drwtNo3 = 22; w.drwtNo4 = 29; w.drwtNo5 = 43; w.drwtNo6 = 55;

		SaveNoDataVo v = vo(1, 7, 15, 22, 30, 40);
		// Worked case: the set holds 7, 15 and 22 from the draw, so the value object gets 3 and
		// winNo2 to winNo4 are set for those positions only.
		assertEquals(3, F.getRank(v, w));
		assertArrayEquals(new boolean[] {false, true, true, true, false, false},
				new boolean[] {v.winNo1, v.winNo2, v.winNo3, v.winNo4, v.winNo5, v.winNo6});

		// A saved row gives a rank rather than a count. Three matches give 0, four (7, 15, 22, 29)
		// give 4, and six in reverse order give 6, because the order of numbers does not matter.
		assertEquals(0, F.getRank(DatabaseRulesTest.saved(1, 1, "?", -1, 1, 7, 15, 22, 30, 40), w));
		assertEquals(4, F.getRank(DatabaseRulesTest.saved(1, 1, "?", -1, 1, 7, 15, 22, 29, 40), w));
		assertEquals(6, F.getRank(DatabaseRulesTest.saved(1, 1, "?", -1, 55, 43, 29, 22, 15, 7), w));
	}

	/** Fixes the number 1 (filter 1) and applies filter no with from..to; every other filter off. */
	private static void applyOnly(int no, int from, int to) {
		Filter.filterBaseDataBuild();
		FilterDbDao dao = MainApplication.mTbFilterDb.filterDbDao();
		List<FilterDbData> rows = dao.getAll();
		for (FilterDbData f : rows) {
			// Every row is rewritten, so filters left on by an earlier test are switched off.
			f.applyTf = f.filterNo == 1 || f.filterNo == no;
			if (f.filterNo == 1)
				f.value3 = "1";
			if (f.filterNo == no) {
				f.value1 = from;
				f.value2 = to;
			}
		}
		// All rows are written back in one update; getFilter then loads the new settings for
		// chkFilter.
		dao.update(rows.toArray(new FilterDbData[0]));
		Filter.getFilter();
	}

	@Test
	public void chkFilterBringsASetIntoTheAppliedRangeKeepingFixedNumbers() {
		Setting.filterApply = true;
		// filter, from, to, then a set outside that range: 6 odd count, 9 sum of tens (F.sumFront),
		// 10 sum of ones (F.sumBack)
		int[][] cases = {{6, 2, 3, 1, 3, 5, 7, 9, 11}, {9, 6, 20, 1, 52, 53, 54, 55, 56}, {10, 0, 10, 1, 12, 23, 34, 45, 56}};
		for (int[] c : cases) {
			// Worked case: 1, 3, 5, 7, 9, 11 has six odd numbers against a range of 2 to 3. With 1
			// fixed and odd, chkFilter must change at least three of the other five.
			applyOnly(c[0], c[1], c[2]);
			SaveNoDataVo v = vo(c[3], c[4], c[5], c[6], c[7], c[8]);
			Filter.chkFilter(v);

			int[] n = numbers(v);
			// Measures the adjusted set with the same F function the filter number stands for.
			int value = c[0] == 6 ? F.odd(n) : c[0] == 9 ? F.sumFront(n) : F.sumBack(n);
			assertTrue("filter " + c[0] + " gave " + value, c[1] <= value && value <= c[2]);
			assertEquals(1, n[0]);
			// The adjusted set must still hold six different numbers, all within 1 to 60.
			assertEquals(6, IntStream.of(n).filter(i -> i >= 1 && i <= 60).distinct().count());
		}
	}

	@Test
	public void chkFilterStepsARepeatedNumberPastExceptedOnes() {
		Setting.filterApply = true;
		// Range 0 to 0 with value3 "11, 12" makes 11 and 12 excepted numbers.
		applyOnly(2, 0, 0);
		FilterDbDao dao = MainApplication.mTbFilterDb.filterDbDao();
		FilterDbData except = dao.getRow(2);
		except.value3 = "11, 12";
		dao.update(except);
		Filter.getFilter();
		SaveNoDataVo v = vo(1, 10, 10, 20, 30, 40);
		Filter.chkFilter(v);

		// The second 10 steps up past the excepted 11 and 12 to 13, while the first 10 and the
		// fixed 1 stay in place.
		assertArrayEquals(new int[] {1, 13, 10, 20, 30, 40}, numbers(v));
	}

	@Test
	public void chkFilterLeavesTheSetAloneWhenFilteringIsOff() {
		Setting.filterApply = true;
		applyOnly(6, 2, 3);
		// filterApply is turned off after the table is set and the filters are reloaded. A set
		// with six odd numbers then stays as it is, although filter 6 allows only 2 to 3.
		Setting.filterApply = false;
		Filter.getFilter();
		SaveNoDataVo v = vo(1, 3, 5, 7, 9, 11);
		Filter.chkFilter(v);

		assertArrayEquals(new int[] {1, 3, 5, 7, 9, 11}, numbers(v));
	}
}
