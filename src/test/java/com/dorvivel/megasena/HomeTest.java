/*
 * Runs the whole app against the test data server that AppTest provides. It checks the start-up
 * load, Home's draw browser, prize folding, sync and page shortcuts, the lucky-bag recommendation
 * and the help popup. With the server up, the start reaches draw 155; when it is down, only 150
 * bundled draws remain. Helpers find Home as fragment "f0", restart the activity through the
 * controller, advance the main looper by a given time, and read text from views and the latest
 * dialog.
 */
package com.dorvivel.megasena;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorvivel.megasena.fragment.Home;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Jobs 1-4: the start and data load, Home, its recommendation and its help popup. */
public class HomeTest extends AppTest {

	@Test
	public void startLoadsBundledThenServedDrawsAndShowsTheNewest() {
		launch();
		// Draws 151 to 155 can only come from the server, since the server-down test sees 150.
		assertEquals(155, MainApplication.mTbWinNo.winNoDao().getCount());
		View home = home().requireView();
		assertEquals(activity.getString(R.string.home_degree, 155), text(home, R.id.tv_degree));
		assertEquals(activity.getString(R.string.home_draw_date, "16/12/2026"), text(home, R.id.tv_draw_date));
		int[] balls = {R.id.tv_num1, R.id.tv_num2, R.id.tv_num3, R.id.tv_num4, R.id.tv_num5, R.id.tv_num6};
		int[] drawn = {2, 22, 30, 33, 35, 45};
		for (int i = 0; i < 6; i++) {
			assertEquals(String.valueOf(drawn[i]), text(home, balls[i]));
			// No ball keeps the transparent circle, so each drawn number gets a coloured
			// background.
			assertNotEquals(R.drawable.circle_transparent,
					shadowOf(home.findViewById(balls[i]).getBackground()).getCreatedFromResId());
		}
		// The first prize had no winner; the second and third show the served winner count and
		// amount strings unchanged.
		assertEquals(activity.getString(R.string.home_no_prize), text(home, R.id.tv_prize1));
		assertEquals(activity.getString(R.string.home_prize, "94", "26.596,54"), text(home, R.id.tv_prize2));
		assertEquals(activity.getString(R.string.home_prize, "6.087", "148,73"), text(home, R.id.tv_prize3));
	}

	@Test
	public void serverDownShowsTheErrorAndKeepsTheBundledDraws() {
		// Stopping the server before launch shows error_base_data_down and hides the loading text,
		// and Home falls back to the 150 bundled draws.
		server.stop(0);
		launch();
		assertEquals(activity.getString(R.string.error_base_data_down), ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, activity.findViewById(R.id.tv_loading).getVisibility());
		assertEquals(activity.getString(R.string.home_degree, 150), text(home().requireView(), R.id.tv_degree));
	}

	@Test
	public void homeBrowsesDrawsFoldsPrizesSyncsAndOpensPages() throws Exception {
		launch();
		View home = home().requireView();
		// Home opens on the newest draw, so next has nothing to show.
		home.findViewById(R.id.iv_next).performClick();
		assertEquals(activity.getString(R.string.no_next), dialogText(R.id.tvMessage));
		// 154 presses from 155 reach draw 1; one more press gives no_previous.
		for (int i = 155; i > 1; i--)
			home.findViewById(R.id.iv_previous).performClick();
		assertEquals(activity.getString(R.string.home_degree, 1), text(home, R.id.tv_degree));
		home.findViewById(R.id.iv_previous).performClick();
		assertEquals(activity.getString(R.string.no_previous), dialogText(R.id.tvMessage));
		home.findViewById(R.id.iv_next).performClick();
		assertEquals(activity.getString(R.string.home_degree, 2), text(home, R.id.tv_degree));

		TextView more = home.findViewById(R.id.tv_prize_more);
		// Prizes start folded; each press of tv_prize_more toggles the extra rows and swaps its
		// caption.
		assertEquals(View.GONE, home.findViewById(R.id.tv_prize2).getVisibility());
		more.performClick();
		assertEquals(View.VISIBLE, home.findViewById(R.id.tv_prize3).getVisibility());
		assertEquals(activity.getString(R.string.home_prize_fold_caption), more.getText().toString());
		more.performClick();
		assertEquals(View.GONE, home.findViewById(R.id.tv_prize3_caption).getVisibility());
		assertEquals(activity.getString(R.string.home_prize_more_caption), more.getText().toString());

		// Draw 156 is appended to the served file, so only a sync can bring it in; the progress
		// bar shows until the load ends.
		Files.writeString(new File(dataDir, "megasena_winning_number.dat").toPath(),
				"156|19/12/2026|23/12/2026|3|9|17|28|41|60|1|5000000,00|20|40000,00|1500|900,00|209000000,00\n",
				StandardOpenOption.APPEND);
		home.findViewById(R.id.iv_sync).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.pb_loading).getVisibility());
		waitForLoad();
		assertEquals(activity.getString(R.string.home_degree, 156), text(home, R.id.tv_degree));

		int[] pages = {R.id.tv_create, R.id.tv_manage, R.id.tv_filter, R.id.tv_win_list, R.id.tv_statistics, R.id.tv_setting};
		// The six shortcuts open ViewPager positions 1 to 6, in that order.
		for (int i = 0; i < 6; i++) {
			home.findViewById(pages[i]).performClick();
			idle();
			assertEquals(i + 1, activity.viewPager.getCurrentItem());
		}
	}

	@Test
	public void luckyBagRecommendsSavesOnceAndKeepsTheDaysNumbers() {
		launch();
		Home home = home();
		home.mIvBag1.performClick();
		// The recommendation appears after 1.5 seconds of looper time, as six ascending numbers in
		// 1 to 60.
		run(1500);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof RecommendDialog);
		int[] num = numbers(dialog);
		for (int i = 0; i < 6; i++)
			assertTrue(num[i] >= 1 && num[i] <= 60 && (i == 0 || num[i] > num[i - 1]));

		dialog.findViewById(R.id.bt_ok).performClick();
		// With 155 as the newest draw, OK saves the set under the next draw, 156.
		waitFor(() -> activity.getString(R.string.success_save_drw_no, 156).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, MainApplication.mTbSaveNo.saveNoDao().getDup(156, num[0], num[1], num[2], num[3], num[4], num[5]));
		// Pressing OK again on the same numbers is refused as a duplicate, and the table still
		// holds one set.
		dialog.findViewById(R.id.bt_ok).performClick();
		idle();
		assertEquals(activity.getString(R.string.error_no_save_data_dup), ShadowToast.getTextOfLatestToast());
		assertEquals(1, MainApplication.mTbSaveNo.saveNoDao().getCount());

		// Cancel ends in dismiss; Home hears the numbers once.
		RecommendDialog.DialogResult toHome = ((RecommendDialog) dialog).listener;
		List<int[]> handedBack = new ArrayList<>();
		((RecommendDialog) dialog).listener = n -> {
			handedBack.add(n);
			toHome.psResult(n);
		};
		dialog.findViewById(R.id.bt_cancel).performClick();
		run(1500);
		assertFalse(dialog.isShowing());
		assertEquals(1, handedBack.size());
		// After cancel, Home got the numbers exactly once; bag 1 stays shown and bag 2 stays
		// hidden.
		assertEquals(View.VISIBLE, home.mIvBag1.getVisibility());
		assertEquals(View.GONE, home.mIvBag2.getVisibility());

		restart();
		home = home();
		assertEquals(View.VISIBLE, home.mIvBag1.getVisibility());
		assertEquals(View.GONE, home.mIvBag3.getVisibility());
		home.mIvBag1.performClick();
		run(1500);
		// After a full restart, bag 1 gives the same six numbers, so the day's pick is kept across
		// starts.
		assertArrayEquals(num, numbers(ShadowDialog.getLatestDialog()));
	}

	@Test
	public void helpPopupStaysOffOnceDontShowAgainIsTicked() {
		launch();
		Dialog manual = ShadowDialog.getLatestDialog();
		assertTrue(manual instanceof ManualDialog && manual.isShowing());
		// The popup opens by itself on launch, titled manual_home_0.
		assertEquals(activity.getString(R.string.manual_home_0), dialogText(R.id.tv_title));
		manual.findViewById(R.id.bt_ok).performClick();
		assertFalse(manual.isShowing());

		restart();
		Dialog again = ShadowDialog.getLatestDialog();
		// Closed without the tick, a new popup appears on the next start.
		assertNotSame(manual, again);
		assertTrue(again instanceof ManualDialog && again.isShowing());
		((CheckBox) again.findViewById(R.id.cb_pop_confirm)).setChecked(true);
		again.findViewById(R.id.bt_ok).performClick();

		restart();
		// With the tick set, no dialog is created on this start, so the latest is still the
		// previous one.
		assertSame(again, ShadowDialog.getLatestDialog());
	}

	private Home home() {
		// ViewPager fragments are tagged "f" plus their position.
		return (Home) activity.getSupportFragmentManager().findFragmentByTag("f0");
	}

	private void restart() {
		// A full teardown before launching again, so only what was stored carries over.
		controller.pause().stop().destroy();
		launch();
	}

	private static void run(long ms) {
		// Moves the main looper's clock forward by ms, running every task that falls due, which
		// delayed posts need.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static String dialogText(int id) {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
	}

	private static int[] numbers(Dialog dialog) {
		int[] ids = {R.id.tv_num1, R.id.tv_num2, R.id.tv_num3, R.id.tv_num4, R.id.tv_num5, R.id.tv_num6};
		int[] num = new int[6];
		for (int i = 0; i < 6; i++)
			num[i] = Integer.parseInt(((TextView) dialog.findViewById(ids[i])).getText().toString());
		return num;
	}
}
