/*
 * Tests the Manage page (ViewPager position 2) against saved sets inserted right after launch. It
 * covers the list grouped under one head row per draw, rank text, hit colours, folding, choice
 * mode, delete, share, and a load that finishes after the activity is destroyed. open inserts the
 * sets, switches to the page and waits for its adapter. reloaded treats a new adapter instance as
 * the sign of a rebuild, and row lays the list out tall enough that every row has a bound holder.
 */
package com.dorvivel.megasena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvivel.megasena.database.SaveNoData;
import com.dorvivel.megasena.fragment.Manage;
import com.dorvivel.megasena.fragment.Setting;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** The Manage page (page 2): saved sets by draw, ranks, fold, choice mode, delete and share. */
public class ManageTest extends AppTest {
	/**
	 * page and rv are set by open, so each test must call open before any helper.
	 */
	private Manage page;
	private RecyclerView rv;

	/**
	 * Draw 155 is 2 22 30 33 35 45, draw 154 is 1 8 23 24 50 56, 156 is not drawn. Rows: 0 head 156,
	 * 1 its set, 2 head 155, 3 four hits, 4 three hits, 5 head 154, 6 six hits.
	 */
	private void open() {
		// All four sets carry rank -1 and draw 156 is not drawn, so ranks shown come from the page
		// checking the sets against the stored draws.
		open(DatabaseRulesTest.saved(154, 1, "12/12/2026", -1, 1, 8, 23, 24, 50, 56),
				DatabaseRulesTest.saved(155, 1, "?", -1, 2, 7, 8, 22, 30, 33),
				DatabaseRulesTest.saved(155, 2, "16/12/2026", -1, 1, 2, 3, 4, 22, 30),
				DatabaseRulesTest.saved(156, 1, "?", -1, 11, 12, 13, 14, 15, 16));
	}

	private void open(SaveNoData... sets) {
		launch();
		// Inserted after launch but before the switch, so the page's first load reads them.
		MainApplication.mTbSaveNo.saveNoDao().insert(sets);
		activity.viewPager.setCurrentItem(2, false);
		waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f2") != null);
		page = (Manage) activity.getSupportFragmentManager().findFragmentByTag("f2");
		rv = page.requireView().findViewById(R.id.rv_list);
		waitFor(() -> rv.getAdapter() != null);
	}

	/** Runs the action and waits until the page shows the list it rebuilt. */
	private void reloaded(Runnable action) {
		RecyclerView.Adapter<?> old = rv.getAdapter();
		action.run();
		waitFor(() -> rv.getAdapter() != old);
	}

	private void click(int id) {
		page.requireView().findViewById(id).performClick();
		idle();
	}

	private int count() {
		return rv.getAdapter().getItemCount();
	}

	/** Lays the list out tall enough to bind every row, then returns the one at pos. */
	private View row(int pos) {
		// With an exact 20000-pixel height, every row is bound; otherwise an off-screen position
		// has no holder and itemView throws NullPointerException.
		rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
		rv.layout(0, 0, 1080, 20000);
		return rv.findViewHolderForAdapterPosition(pos).itemView;
	}

	private TextView text(int pos, int id) {
		return row(pos).findViewById(id);
	}

	private CheckBox box(int pos) {
		return row(pos).findViewById(R.id.cb_select);
	}

	private String dialogMessage() {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString();
	}

	private void dialogButton(int id) {
		ShadowDialog.getLatestDialog().findViewById(id).performClick();
		idle();
	}

	private List<SaveNoData> saved() {
		return MainApplication.mTbSaveNo.saveNoDao().getAll();
	}

	@Test
	public void savedSetsShowByDrawNewestFirstWithRanks() {
		open();
		// Seven rows: three heads and four sets.
		assertEquals(7, count());
		assertEquals(activity.getString(R.string.group_info, 156, "?"), text(0, R.id.tv_group_info).getText().toString());
		// a "?" date takes the drawn date
		assertEquals(activity.getString(R.string.group_info, 155, "16/12/2026"), text(2, R.id.tv_group_info).getText().toString());
		assertEquals(activity.getString(R.string.group_info, 154, "12/12/2026"), text(5, R.id.tv_group_info).getText().toString());
		assertEquals(activity.getString(R.string.bf_draw), text(1, R.id.tv_rank).getText().toString());
		// Set 2 7 8 22 30 33 against draw 2 22 30 33 35 45 shares 2, 22, 30 and 33, giving rank 4.
		// Set 1 2 3 4 22 30 shares three and shows drop, and the set equal to draw 154 shows rank
		// 6.
		assertEquals(activity.getString(R.string.rank, 4), text(3, R.id.tv_rank).getText().toString());
		assertEquals(activity.getString(R.string.drop), text(4, R.id.tv_rank).getText().toString());
		assertEquals(activity.getString(R.string.rank, 6), text(6, R.id.tv_rank).getText().toString());
		// win highlight on: 2 22 30 33 coloured, 7 and 8 not; an undrawn set is all coloured
		int[] nums = {R.id.tv_num1, R.id.tv_num2, R.id.tv_num3, R.id.tv_num4, R.id.tv_num5, R.id.tv_num6};
		boolean[] hit = {true, false, false, true, true, true};
		for (int i = 0; i < 6; i++) {
			// Hits keep mColorOnPrimary and misses get mColorProgressBar; here only 7 and 8 miss.
			assertEquals(hit[i] ? MainActivity.mColorOnPrimary : MainActivity.mColorProgressBar, text(3, nums[i]).getCurrentTextColor());
			assertEquals(MainActivity.mColorOnPrimary, text(1, nums[i]).getCurrentTextColor());
		}
		assertEquals("7", text(3, R.id.tv_num2).getText().toString());
		assertEquals(View.GONE, page.requireView().findViewById(R.id.tv_info_no_data).getVisibility());
	}

	@Test
	public void loadStillRanksTheSetsWhenThePageClosesFirst() throws InterruptedException {
		launch();
		MainApplication.mTbSaveNo.saveNoDao().insert(DatabaseRulesTest.saved(155, 1, "?", -1, 2, 7, 8, 22, 30, 33));
		// The pool's five threads are held, so the page's load waits until the activity is gone.
		ExecutorService pool = MainApplication.getThreadPool();
		// held counts the five blockers in, and release keeps them waiting.
		CountDownLatch held = new CountDownLatch(5), release = new CountDownLatch(1);
		for (int i = 0; i < 5; i++)
			pool.execute(() -> {
				held.countDown();
				try {
					release.await();
				} catch (InterruptedException e) {
					throw new RuntimeException(e);
				}
			});
		// Once this returns, all five pool threads are busy, so the page's load queues behind
		// them.
		held.await();
		page = CreateTest.open(activity, 2);
		// The activity is destroyed before the load can run.
		controller.pause().stop().destroy();
		release.countDown();
		// Shutdown still runs queued tasks, the page's load included, and awaitTermination waits
		// up to 20 seconds for them.
		pool.shutdown();
		assertTrue(pool.awaitTermination(20, TimeUnit.SECONDS));
		idle();
		// No thread may have thrown, and the load still ranked set 155/1 as 4.
		assertEquals("[]", threadErrors.toString());
		assertEquals(4, page.getMList().get(1).winRank);
	}

	@Test
	public void winHighlightOffColoursEveryNumber() {
		open();
		// With the highlight off, leaving and returning rebuilds the list: the missed 7 takes the
		// hit colour while the rank stays 4.
		Setting.winNumDiv = false;
		activity.viewPager.setCurrentItem(0, false);
		reloaded(() -> activity.viewPager.setCurrentItem(2, false));
		assertEquals(MainActivity.mColorOnPrimary, text(3, R.id.tv_num2).getCurrentTextColor());
		assertEquals(activity.getString(R.string.rank, 4), text(3, R.id.tv_rank).getText().toString());
	}

	@Test
	public void foldHidesGroupAcrossReturnAndReloadOpensIt() {
		open();
		// Folding head 155 hides its two sets, so seven rows become five and head 154 moves to
		// position 3.
		row(2).findViewById(R.id.iv_spread).performClick();
		assertEquals(5, count());
		assertEquals(activity.getString(R.string.group_info, 154, "12/12/2026"), text(3, R.id.tv_group_info).getText().toString());
		// coming back to the page keeps the fold
		activity.viewPager.setCurrentItem(0, false);
		reloaded(() -> activity.viewPager.setCurrentItem(2, false));
		assertEquals(5, count());
		// the reload button reads the table again and opens every group
		MainApplication.mTbSaveNo.saveNoDao().insert(DatabaseRulesTest.saved(153, 1, "09/12/2026", -1, 1, 2, 3, 4, 5, 6));
		reloaded(() -> click(R.id.iv_reload));
		assertEquals(9, count());
		assertEquals(View.GONE, activity.findViewById(R.id.pb_loading).getVisibility());
	}

	@Test
	public void choiceModeTicksPressedRowGroupAndAll() {
		open();
		View allChk = page.requireView().findViewById(R.id.cb_all_chk);
		assertEquals(View.GONE, allChk.getVisibility());
		assertEquals(View.GONE, box(1).getVisibility());
		// A long press enters choice mode and ticks the pressed row; tv_sel_mode then shows
		// norm_mode.
		row(1).performLongClick();
		idle();
		assertEquals(View.VISIBLE, allChk.getVisibility());
		assertEquals(activity.getString(R.string.norm_mode), ((TextView) page.requireView().findViewById(R.id.tv_sel_mode)).getText().toString());
		assertTrue(box(1).isChecked());
		assertFalse(box(3).isChecked());
		// a head's box ticks its own group only
		box(2).performClick();
		assertTrue(box(3).isChecked());
		assertTrue(box(4).isChecked());
		assertFalse(box(6).isChecked());
		// a row click toggles it
		row(4).performClick();
		// The click on row 4 untouched row 3's tick and cleared its own.
		assertFalse(box(4).isChecked());
		// The all box ticks each set row across groups.
		allChk.performClick();
		for (int pos : new int[] {1, 3, 4, 6})
			assertTrue(box(pos).isChecked());
		// iv_sel_mode leaves choice mode and hides all boxes.
		click(R.id.iv_sel_mode);
		assertEquals(View.GONE, allChk.getVisibility());
		assertEquals(View.GONE, box(1).getVisibility());
		assertEquals(activity.getString(R.string.sel_mode), ((TextView) page.requireView().findViewById(R.id.tv_sel_mode)).getText().toString());
	}

	@Test
	public void deleteTickedSetsOnlyAfterConfirming() {
		open();
		row(1).performLongClick();
		idle();
		row(4).performClick();
		click(R.id.iv_delete);
		// Rows 1 and 4 are ticked (156/1 and 155/2), so the confirmation counts 2; cancel deletes
		// nothing.
		assertEquals(activity.getString(R.string.confirm_delete, 2), dialogMessage());
		dialogButton(R.id.btnCancel);
		assertEquals(4, saved().size());

		click(R.id.iv_delete);
		reloaded(() -> dialogButton(R.id.btnOk));
		List<SaveNoData> left = saved();
		// 155/1 and 154/1 remain, in getAll's newest-first order, and the list shrinks to two
		// heads and two sets.
		assertEquals(2, left.size());
		assertEquals(155, left.get(0).drwNo);
		assertEquals(1, left.get(0).seq);
		assertEquals(154, left.get(1).drwNo);
		assertEquals(activity.getString(R.string.success_delete), ShadowToast.getTextOfLatestToast());
		assertEquals(4, count());

		// still in choice mode, nothing ticked after the reload
		click(R.id.iv_delete);
		// The reload cleared every tick, so delete reports error_no_select and OK only closes the
		// dialog.
		assertEquals(activity.getString(R.string.error_no_select), dialogMessage());
		dialogButton(R.id.btnOk);
		assertEquals(2, saved().size());
	}

	@Test
	public void deleteOutsideChoiceModeClearsAllAfterConfirming() {
		open();
		// Without choice mode, delete asks to clear everything; after OK the table is empty and
		// tv_info_no_data shows.
		click(R.id.iv_delete);
		assertEquals(activity.getString(R.string.confirm_delete_all), dialogMessage());
		dialogButton(R.id.btnCancel);
		assertEquals(4, saved().size());

		click(R.id.iv_delete);
		reloaded(() -> dialogButton(R.id.btnOk));
		assertEquals(0, saved().size());
		assertEquals(0, count());
		assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.tv_info_no_data).getVisibility());
	}

	@Test
	public void shareTickedSetsAsPngUpToTenElseText() throws Exception {
		SaveNoData[] sets = new SaveNoData[12];
		// Twelve sets for draw 156, differing in the first number (1 to 12).
		for (int i = 0; i < 12; i++)
			sets[i] = DatabaseRulesTest.saved(156, i + 1, "?", -1, i + 1, 20, 30, 40, 50, 60);
		open(sets);
		// Sharing outside choice mode gives str_78, and in choice mode with nothing ticked str_79;
		// neither starts an activity.
		click(R.id.iv_share_num);
		assertEquals(activity.getString(R.string.str_78), dialogMessage());
		dialogButton(R.id.btnOk);
		click(R.id.iv_sel_mode);
		click(R.id.iv_share_num);
		assertEquals(activity.getString(R.string.str_79), dialogMessage());
		dialogButton(R.id.btnOk);
		assertNull(shadowOf(activity).getNextStartedActivity());

		// two ticked: one PNG of two rows through the FileProvider
		row(1).performClick();
		// Rows 1 and 2 are the first two sets under head 156 at row 0.
		row(2).performClick();
		click(R.id.iv_share_num);
		// The started intent carries the send intent in EXTRA_INTENT, as a chooser does.
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals(uri, send.getData());
		assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		assertEquals("content://com.dorvivel.megasena.provider/files/megasena_number.png", uri.toString());
		byte[] bytes = Files.readAllBytes(new File(activity.getFilesDir(), "megasena_number.png").toPath());
		Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		// Two rows give an 810 by 350 image.
		assertEquals(810, png.getWidth());
		assertEquals(350, png.getHeight());

		// all twelve: confirm first (back shares nothing), then text
		page.requireView().findViewById(R.id.cb_all_chk).performClick();
		click(R.id.iv_share_num);
		assertEquals(activity.getString(R.string.str_80), dialogMessage());
		assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).getVisibility());
		ShadowDialog.getLatestDialog().cancel();
		idle();
		assertNull(shadowOf(activity).getNextStartedActivity());
		click(R.id.iv_share_num);
		dialogButton(R.id.btnOk);
		send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		// Twelve sets open with "[ ", giving 13 parts from split; the text ends with app_url.
		assertEquals(12, text.split("\\[ ").length - 1);
		assertTrue(text.contains("[ 12 , 20 , 30 , 40 , 50 , 60 ]"));
		assertTrue(text.endsWith(activity.getString(R.string.app_url)));
	}
}
