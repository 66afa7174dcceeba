/*
 * Drives the Filter page (ViewPager position 3) inside the launched activity, reusing CreateTest's
 * open, click, nums and message helpers. One test picks fixed and excluded numbers through the
 * number dialog, ticks the filters, then switches to Create (position 1) so the filters are stored
 * in FilterDb and applied to the generated sets. Another seeds FilterDb rows before launch and
 * checks they load and that a lower bound above the upper is refused. The last turns the master
 * switch off and checks Create stops applying the fixed numbers.
 */
package com.dorvivel.megasena;

import static com.dorvivel.megasena.CreateTest.click;
import static com.dorvivel.megasena.CreateTest.message;
import static com.dorvivel.megasena.CreateTest.nums;
import static com.dorvivel.megasena.CreateTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.dorvivel.megasena.database.FilterDbDao;
import com.dorvivel.megasena.database.FilterDbData;
import com.dorvivel.megasena.database.SaveNoDataVo;
import com.dorvivel.megasena.fragment.Create;
import com.dorvivel.megasena.fragment.Filter;
import com.dorvivel.megasena.fragment.Setting;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

/** Filter page (job 8): the twelve filters, kept in FilterDb and applied by Create. */
@Config(qualifiers = "w411dp-h891dp")
public class FilterTest extends AppTest {

	/** Stores a filter row before the app starts, as a former run would have left it. */
	private static void store(int no, boolean on, int v1, int v2, String v3) {
		// Filter's base rows are built first; the chosen row is then overwritten with update.
		Filter.filterBaseDataBuild();
		FilterDbDao dao = MainApplication.mTbFilterDb.filterDbDao();
		FilterDbData row = dao.getRow(no);
		row.applyTf = on;
		row.value1 = v1;
		row.value2 = v2;
		row.value3 = v3;
		dao.update(row);
	}

	/**
	 * Moving away from the Filter page is what stores its filters. creDiv is set to "all" before
	 * create is pressed.
	 */
	private Create generate() {
		Create c = open(activity, 1);
		Setting.creDiv = "all";
		click(c.mThisView, R.id.iv_create);
		return c;
	}

	@Test
	public void setFiltersAreStoredOnLeavingAndCreateUsesThem() {
		launch();
		View page = open(activity, 3).requireView();

		// Fixed numbers: a sixth is refused, three are taken back.
		click(page, R.id.tv_filter1);
		Dialog d = ShadowDialog.getLatestDialog();
		// The sixth pick (50) brings up error_max_num with a limit of 5.
		for (int n : new int[]{3, 17, 20, 30, 40, 50})
			click(d, CreateTest.numId(activity, n));
		assertEquals(activity.getString(R.string.error_max_num, 5), message(ShadowDialog.getLatestDialog()));
		// Tapping a picked number again takes it back, leaving 3 and 17.
		for (int n : new int[]{20, 30, 40})
			click(d, CreateTest.numId(activity, n));
		click(d, R.id.bt_select_confirm);
		assertEquals("3, 17", ((TextView) page.findViewById(R.id.tv_filter1)).getText().toString());

		click(page, R.id.tv_filter2);
		d = ShadowDialog.getLatestDialog();
		// Excluding 41 to 60 means every generated number must be 40 or below.
		for (int n = 41; n <= 60; n++)
			click(d, CreateTest.numId(activity, n));
		click(d, R.id.bt_select_confirm);
		String excluded = IntStream.rangeClosed(41, 60).mapToObj(String::valueOf).collect(Collectors.joining(", "));
		assertEquals(excluded, ((TextView) page.findViewById(R.id.tv_filter2)).getText().toString());
		// Ticking both boxes turns filters 1 and 2 on; the page's text alone doesn't apply them.
		click(page, R.id.cbFilter1);
		click(page, R.id.cbFilter2);

		// Leaving the page stores the filters; the next generate follows them.
		Create c = generate();
		FilterDbDao dao = MainApplication.mTbFilterDb.filterDbDao();
		assertTrue(dao.getRow(1).applyTf);
		assertEquals("3, 17", dao.getRow(1).value3);
		assertTrue(dao.getRow(2).applyTf);
		assertEquals(excluded, dao.getRow(2).value3);
		// Five sets are expected, each holding both fixed numbers and nothing above 40.
		assertEquals(5, c.mList.size());
		for (int i = 0; i < 5; i++) {
			CreateTest.assertRow(c, i);
			int[] n = nums(c.mList.get(i));
			assertTrue(IntStream.of(n).anyMatch(x -> x == 3) && IntStream.of(n).anyMatch(x -> x == 17));
			assertTrue(IntStream.of(n).allMatch(x -> x <= 40));
		}
	}

	@Test
	public void storedFiltersLoadAndALowerBoundAboveTheUpperIsRefused() {
		// Filter 3 is stored off, and filter 8 on with bounds 100 and 200, before launch, so the
		// page reads them when it is created.
		store(3, false, 0, 0, "");
		store(8, true, 100, 200, "");
		launch();
		View page = open(activity, 3).requireView();
		assertFalse(((CheckBox) page.findViewById(R.id.cbFilter3)).isChecked());
		assertTrue(((CheckBox) page.findViewById(R.id.cbFilter8)).isChecked());
		AppCompatSpinner lower = page.findViewById(R.id.sp_8_1), upper = page.findViewById(R.id.sp_8_2);
		assertEquals(100, lower.getSelectedItem());
		assertEquals(200, upper.getSelectedItem());

		// The index is the value minus 21, so this asks for a lower bound of 300, above the upper
		// 200. str_99 is shown and the lower spinner ends on 200.
		lower.setSelection(300 - 21);
		idle();
		assertEquals(activity.getString(R.string.str_99), message(ShadowDialog.getLatestDialog()));
		assertEquals(200, lower.getSelectedItem());

		// The same rule from the other side: an upper bound of 50, below the lower 200, shows
		// str_100 and the upper stays at 200.
		upper.setSelection(50 - 21);
		idle();
		assertEquals(activity.getString(R.string.str_100), message(ShadowDialog.getLatestDialog()));
		assertEquals(200, upper.getSelectedItem());
	}

	@Test
	public void switchOffMakesCreateIgnoreTheFilters() {
		store(1, true, 0, 0, "3, 17");
		launch();
		open(activity, 3);
		// After the view is rebuilt, the stored fixed numbers still show.
		View page = recreateView(3);
		assertEquals("3, 17", ((TextView) page.findViewById(R.id.tv_filter1)).getText().toString());
		// Switching off covers the filters with iv_block, and the next Create run stores
		// filterApply as false.
		click(page, R.id.swt_filter_on);
		assertFalse(((Switch) page.findViewById(R.id.swt_filter_on)).isChecked());
		assertEquals(View.VISIBLE, page.findViewById(R.id.iv_block).getVisibility());

		Create c = generate();
		assertFalse(MainActivity.PREFERENCES.getBoolean("filterApply", true));
		// At least one generated set must lack 3 or 17, which shows the fixed-number filter was
		// not used.
		boolean allFixed = true;
		for (SaveNoDataVo v : c.mList) {
			int[] n = nums(v);
			allFixed &= IntStream.of(n).anyMatch(x -> x == 3) && IntStream.of(n).anyMatch(x -> x == 17);
		}
		assertFalse(allFixed);
	}
}
