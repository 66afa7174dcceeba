/*
 * Drives MainActivity through its tabs, home icon, a fake swipe on the pager, the navigation
 * drawer's items, the menu fold toggle and back-to-exit. Each test starts with launch() and reads
 * state through activity and controller. Simulated time passes only when the main looper is
 * advanced, by idle() or run(ms), so animations have to be run before their result is asserted.
 * The drawer also needs slideDrawer after each open or close, and intents started by drawer items
 * are read back from the activity's shadow.
 */
package com.dorvivel.megasena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 5: tabs, home icon, swipe, drawer items, the menu fold toggle and back to exit. */
public class NavigationTest extends AppTest {

	@Test
	public void tabsHomeIconSwipeAndDrawerItems() {
		launch();
		ViewPager2 pager = activity.viewPager;
		// Tab 2 selects pager page 3, and page 4 later shows tab 3. Tab positions are one less
		// than page positions, so page 0 has no tab and is reached by the home icon.
		activity.menuTab.getTabAt(2).view.performClick();
		idle();
		assertEquals(3, pager.getCurrentItem());
		pager.beginFakeDrag();
		// A leftward drag of 0.6 of the pager width moves toward the next page; run(1000) lets the
		// settle animation end on page 4.
		pager.fakeDragBy(-pager.getWidth() * 0.6f);
		pager.endFakeDrag();
		run(1000);
		assertEquals(4, pager.getCurrentItem());
		assertEquals(3, activity.menuTab.getSelectedTabPosition());
		activity.menuHome.performClick();
		assertEquals(0, pager.getCurrentItem());

		activity.menuSlide.performClick();
		slideDrawer();
		assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.LEFT));
		Menu menu = activity.navigationView.getMenu();
		// performIdentifierAction runs the handler a tap on the item would. The statistics item
		// moves to page 5 and closes the drawer, and that closing slide needs another slideDrawer.
		menu.performIdentifierAction(R.id.nav_statistics, 0);
		slideDrawer();
		assertEquals(5, pager.getCurrentItem());
		assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.LEFT));

		menu.performIdentifierAction(R.id.nav_share, 0);
		// getNextStartedActivity removes the intent it returns, so each later check sees only what
		// the next item started.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(activity.getString(R.string.app_url), send.getStringExtra(Intent.EXTRA_TEXT));

		menu.performIdentifierAction(R.id.nav_suggest, 0);
		// No activity can handle the suggest intent here, so nothing is started and the no_handle
		// toast is shown instead.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(activity.getString(R.string.no_handle), ShadowToast.getTextOfLatestToast());

		ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
		IntentFilter https = new IntentFilter(Intent.ACTION_VIEW);
		https.addCategory(Intent.CATEGORY_DEFAULT);
		https.addDataScheme("https");
		// Registering an activity with an ACTION_VIEW filter for https lets an https view intent
		// resolve, so this drawer item starts its intent instead of toasting.
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, https);
		menu.performIdentifierAction(R.id.nav_downquina, 0);
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(activity.getString(R.string.app_url_quina), view.getDataString());
	}

	@Test
	public void menuFoldIsKeptAcrossARestartAndBackTwiceExits() {
		launch();
		// Folding tags the toggle "fold" and hides the tab bar; after the relaunch the home icon
		// is hidden as well.
		activity.menuToggle.performClick();
		assertEquals("fold", activity.menuToggle.getTag());
		assertEquals(View.GONE, activity.menuTab.getVisibility());

		// Destroying and relaunching shows that the fold choice outlives the activity instance,
		// not only the view's tag.
		controller.pause().stop().destroy();
		launch();
		assertEquals("fold", activity.menuToggle.getTag());
		assertEquals(View.GONE, activity.menuHome.getVisibility());
		activity.menuToggle.performClick();
		assertEquals(View.VISIBLE, activity.menuTab.getVisibility());

		activity.getOnBackPressedDispatcher().onBackPressed();
		assertEquals(activity.getString(R.string.exit_confirm), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// Moving mFinishCheckTime 2500 ms into the past puts the first press outside its window,
		// so the second press does not finish but counts as a new first press. The third press,
		// made at once, finishes.
		activity.mFinishCheckTime -= 2500;
		activity.getOnBackPressedDispatcher().onBackPressed();
		assertFalse(activity.isFinishing());
		activity.getOnBackPressedDispatcher().onBackPressed();
		assertTrue(activity.isFinishing());
	}

	/** Robolectric draws no frames, so the drawer's slide step is run as a frame would run it. */
	private void slideDrawer() {
		// Time passes first so the slide's scroller reaches its end; computeScroll then applies
		// that position as a frame would, and idle runs what the drawer posts after it.
		run(1000);
		activity.drawerLayout.computeScroll();
		idle();
	}

	private static void run(long ms) {
		// Advances the main looper's clock by ms and runs every task due within that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
}
