/*
 * Drives the Create page of the activity launched by AppTest. open switches the pager and waits
 * for the fragment to resume, setRows changes the row-count spinner and waits for mList, and click
 * and save press views and let the main looper run. Each test then checks mList, the bound row
 * views, toasts and the latest dialog, with assertRow as the common check of a filled row; saved
 * rows are read back through MainApplication.mTbSaveNo.
 */
package com.dorvivel.megasena;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorvivel.megasena.database.SaveNoData;
import com.dorvivel.megasena.database.SaveNoDataVo;
import com.dorvivel.megasena.fragment.Create;
import com.dorvivel.megasena.fragment.Setting;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

/** Create page (job 6): generate, choose rows, pick by hand, save. */
@Config(qualifiers = "w411dp-h891dp")
public class CreateTest extends AppTest {
	static final int[] NUM_IDS = {R.id.tv_num1, R.id.tv_num2, R.id.tv_num3, R.id.tv_num4, R.id.tv_num5, R.id.tv_num6};

	/** Opens page n (help popups off) and returns its resumed fragment. */
	@SuppressWarnings("unchecked")
	static <T extends Fragment> T open(MainActivity a, int page) {
		Setting.manualCreate = Setting.manualFilter = false;
		a.viewPager.setCurrentItem(page, false);
		// "f" + page is the tag the pager gives that position, and a page exists before it is
		// resumed, so both conditions are awaited.
		waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("f" + page) != null
				&& a.getSupportFragmentManager().findFragmentByTag("f" + page).isResumed());
		idle();
		return (T) a.getSupportFragmentManager().findFragmentByTag("f" + page);
	}

	static int[] nums(SaveNoDataVo v) {
		return new int[]{v.drwtNo1, v.drwtNo2, v.drwtNo3, v.drwtNo4, v.drwtNo5, v.drwtNo6};
	}

	static int[] nums(SaveNoData v) {
		return new int[]{v.drwtNo1, v.drwtNo2, v.drwtNo3, v.drwtNo4, v.drwtNo5, v.drwtNo6};
	}

	/**
	 * Empty rows hold zeros, as the reset check in generateRowByRowThenAllAtOnceAndReset shows, so
	 * a row counts as generated once no number is 0.
	 */
	static boolean filled(SaveNoDataVo v) {
		return IntStream.of(nums(v)).allMatch(n -> n != 0);
	}

	/**
	 * findViewHolderForAdapterPosition returns null for a row that is not laid out, so only rows
	 * on screen can be reached.
	 */
	static View item(Create c, int row) {
		return c.mRvList.findViewHolderForAdapterPosition(row).itemView;
	}

	static void click(View root, int id) {
		root.findViewById(id).performClick();
		idle();
	}

	static void click(Dialog d, int id) {
		click(d.getWindow().getDecorView(), id);
	}

	static String message(Dialog d) {
		return ((TextView) d.findViewById(R.id.tvMessage)).getText().toString();
	}

	static int numId(MainActivity a, int n) {
		// Number n in the pick grid is reached by the resource name tv_num<n>; getIdentifier
		// returns 0 when no id of that name exists.
		return a.getResources().getIdentifier("tv_num" + n, "id", a.getPackageName());
	}

	/** A generated row: six distinct numbers 1..60 ascending, shown with its add-info line. */
	static void assertRow(Create c, int row) {
		SaveNoDataVo v = c.mList.get(row);
		int[] n = nums(v);
		for (int i = 0; i < 6; i++)
			assertTrue(Arrays.toString(n), n[i] >= 1 && n[i] <= 60 && (i == 0 || n[i - 1] < n[i]));
		// For 3, 10, 21, 33, 47, 58 the info must start with "Sum 172 | ".
		assertTrue(v.addInfo, v.addInfo.startsWith("Sum " + IntStream.of(n).sum() + " | "));
		View item = item(c, row);
		for (int i = 0; i < 6; i++)
			assertEquals(String.valueOf(n[i]), ((TextView) item.findViewById(NUM_IDS[i])).getText().toString());
		assertEquals(v.addInfo, ((TextView) item.findViewById(R.id.tv_add_info)).getText().toString());
	}

	private Create create(int rows) {
		launch();
		Create c = open(activity, 1);
		// With creDiv "all" the generate button fills every row at once, as the end of
		// generateRowByRowThenAllAtOnceAndReset shows.
		Setting.creDiv = "all";
		setRows(c, rows);
		return c;
	}

	private void setRows(Create c, int rows) {
		// Spinner positions start at 0 for one row, hence rows - 1; the wait covers mList being
		// resized after the selection.
		c.mSpCnt.setSelection(rows - 1);
		waitFor(() -> c.mList.size() == rows);
		idle();
	}

	private int[][] rows(Create c) {
		return c.mList.stream().map(CreateTest::nums).toArray(int[][]::new);
	}

	private String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Saves through SaveDialog; position -1 keeps the offered draw. */
	private void save(Create c, int position, String toast) {
		click(c.mThisView, R.id.iv_save);
		SaveDialog d = (SaveDialog) ShadowDialog.getLatestDialog();
		// 156 is the draw SaveDialog offers by default against the stub data.
		if (position < 0)
			assertEquals(156, d.mSpDegree.getSelectedItem());
		else
			d.mSpDegree.setSelection(position);
		click(d, R.id.btnOk);
		waitFor(() -> toast.equals(toast()));
	}

	@Test
	public void generateRowByRowThenAllAtOnceAndReset() {
		launch();
		Create c = open(activity, 1);
		assertEquals(5, c.mRvList.getAdapter().getItemCount());
		setRows(c, 3);
		assertEquals(3, c.mRvList.getAdapter().getItemCount());

		// A new user's mode: one row after another, half a second apart.
		click(c.mThisView, R.id.iv_create);
		waitFor(() -> filled(c.mList.get(0)));
		// Checked as soon as row 0 fills, row 2 must still be empty, which shows the rows are not
		// filled together.
		assertFalse(filled(c.mList.get(2)));
		waitFor(() -> activity.getString(R.string.success_create).equals(toast()));
		for (int i = 0; i < 3; i++)
			assertRow(c, i);

		click(c.mThisView, R.id.iv_df);
		assertEquals(activity.getString(R.string.str_76), toast());
		for (int i = 0; i < 3; i++)
			assertArrayEquals(new int[6], nums(c.mList.get(i)));

		Setting.creDiv = "all";
		click(c.mThisView, R.id.iv_create);
		// No wait here: with creDiv "all" the success toast is already shown after one idle.
		assertEquals(activity.getString(R.string.success_create), toast());
		for (int i = 0; i < 3; i++)
			assertRow(c, i);
	}

	@Test
	public void rowByRowGenerationEndsWhenItsRowsOrItsScreenGo() {
		launch();
		Create c = open(activity, 1);
		setRows(c, 3);
		click(c.mThisView, R.id.iv_create);
		waitFor(() -> filled(c.mList.get(0)));
		// Shrinks to one row while later rows may still be pending; the 1500 ms that follow span
		// about three of the half-second steps.
		setRows(c, 1);
		waitMillis(1500);

		click(c.mThisView, R.id.iv_df);
		setRows(c, 3);
		click(c.mThisView, R.id.iv_create);
		waitFor(() -> filled(c.mList.get(0)));
		// Destroys the activity mid-generation; a throw on a pool thread would reach threadErrors
		// through the default handler AppTest installs.
		controller.pause().stop().destroy();
		waitMillis(1500);
		assertEquals("[]", threadErrors.toString());
	}

	@Test
	public void allOrPartChoiceFollowsThePressedButton() {
		Create c = create(3);
		click(c.mThisView, R.id.iv_create);
		int[][] before = rows(c);
		// Growing to five leaves rows 3 and 4 empty beside three filled ones, which makes generate
		// ask between all and part.
		setRows(c, 5);

		click(c.mThisView, R.id.iv_create);
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.create_div), message(d));
		assertEquals(activity.getString(R.string.part_create), ((TextView) d.findViewById(R.id.btnCancel)).getText().toString());
		// The part button keeps the three filled rows and fills only the new ones.
		click(d, R.id.btnCancel);
		for (int i = 0; i < 3; i++)
			assertArrayEquals(before[i], nums(c.mList.get(i)));
		assertRow(c, 3);
		assertRow(c, 4);

		before = rows(c);
		setRows(c, 6);
		click(c.mThisView, R.id.iv_create);
		d = ShadowDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.all_create), ((TextView) d.findViewById(R.id.btnOk)).getText().toString());
		// The all button regenerates every row, so no earlier row survives unchanged.
		click(d, R.id.btnOk);
		for (int i = 0; i < 6; i++)
			assertRow(c, i);
		for (int i = 0; i < 5; i++)
			assertNotEquals(Arrays.toString(before[i]), Arrays.toString(nums(c.mList.get(i))));
	}

	@Test
	public void longPressEntersChoiceModeAndGenerateTouchesOnlyTickedRows() {
		Create c = create(3);
		click(c.mThisView, R.id.iv_create);
		int[][] before = rows(c);

		// A long press enters choice mode with the pressed row already ticked.
		item(c, 1).performLongClick();
		idle();
		assertTrue(c.mChoiceMode);
		assertEquals(View.VISIBLE, c.mCbAllChk.getVisibility());
		assertEquals(MainActivity.dp40, ((ViewGroup.MarginLayoutParams) c.mIvSelMode.getLayoutParams()).getMarginStart());
		assertEquals(activity.getString(R.string.norm_mode), c.mTvSelMode.getText().toString());
		CheckBox cb1 = item(c, 1).findViewById(R.id.cb_select);
		assertTrue(cb1.isShown() && cb1.isChecked());
		assertFalse(((CheckBox) item(c, 0).findViewById(R.id.cb_select)).isChecked());

		// Only the ticked row 1 changes; rows 0 and 2 keep their numbers.
		click(c.mThisView, R.id.iv_create);
		assertArrayEquals(before[0], nums(c.mList.get(0)));
		assertArrayEquals(before[2], nums(c.mList.get(2)));
		assertNotEquals(Arrays.toString(before[1]), Arrays.toString(nums(c.mList.get(1))));
		assertRow(c, 1);

		// The header box ticks every row, both in the views and in each row's select flag.
		c.mCbAllChk.performClick();
		idle();
		assertTrue(((CheckBox) item(c, 2).findViewById(R.id.cb_select)).isChecked());
		assertTrue(c.mList.stream().allMatch(v -> v.select));

		click(c.mThisView, R.id.iv_sel_mode);
		assertFalse(c.mChoiceMode);
		assertEquals(View.GONE, c.mCbAllChk.getVisibility());
		assertEquals(0, ((ViewGroup.MarginLayoutParams) c.mIvSelMode.getLayoutParams()).getMarginStart());
		assertEquals(activity.getString(R.string.sel_mode), c.mTvSelMode.getText().toString());
		assertEquals(View.GONE, item(c, 1).findViewById(R.id.cb_select).getVisibility());
	}

	@Test
	public void saveHandPickedAndGeneratedRowsToTheChosenDraw() {
		Create c = create(3);
		// Saving while every row is empty shows an error instead of SaveDialog.
		click(c.mThisView, R.id.iv_save);
		assertEquals(activity.getString(R.string.error_no_save_data), message(ShadowDialog.getLatestDialog()));
		ShadowDialog.getLatestDialog().dismiss();

		click(c.mThisView, R.id.iv_create);
		save(c, -1, activity.getString(R.string.success_save, 3));
		List<SaveNoData> saved = MainApplication.mTbSaveNo.saveNoDao().getAll();
		assertEquals(3, saved.size());
		for (int i = 0; i < 3; i++) {
			assertEquals(156, saved.get(i).drwNo);
			assertEquals("19/12/2026", saved.get(i).drwNoDate);
			assertArrayEquals(nums(c.mList.get(i)), nums(saved.get(i)));
		}

		// A fourth row picked by hand: a seventh number is refused, the six come back sorted.
		setRows(c, 4);
		// Clicking a number of row 3 opens SelectNumDialog for that row.
		click(item(c, 3), R.id.tv_num1);
		Dialog pick = ShadowDialog.getLatestDialog();
		// The seventh click, on 33, is refused while six are selected; the unsorted order checks
		// that the result comes back ascending.
		for (int n : new int[]{50, 5, 23, 7, 41, 12, 33})
			click(pick, numId(activity, n));
		assertEquals(activity.getString(R.string.error_max_num, 6), message(ShadowDialog.getLatestDialog()));
		// The limit message opens over the pick dialog, which stays open, so its OK button can
		// still be clicked.
		click(pick, R.id.bt_select_confirm);
		assertArrayEquals(new int[]{5, 7, 12, 23, 41, 50}, nums(c.mList.get(3)));
		assertRow(c, 3);

		// The three saved rows are duplicates for draw 156; all four are new for draw 146.
		save(c, -1, activity.getString(R.string.success_dup_save, 3, 1));
		saved = MainApplication.mTbSaveNo.saveNoDao().getAll();
		assertEquals(4, saved.size());
		assertArrayEquals(new int[]{5, 7, 12, 23, 41, 50}, nums(saved.get(3)));
		// Position 0 of the draw spinner is draw 146, where all four rows are new.
		save(c, 0, activity.getString(R.string.success_save, 4));
		saved = MainApplication.mTbSaveNo.saveNoDao().getAll();
		assertEquals(8, saved.size());
		assertEquals(146, saved.get(7).drwNo);
		assertEquals("?", saved.get(7).drwNoDate);
	}
}
