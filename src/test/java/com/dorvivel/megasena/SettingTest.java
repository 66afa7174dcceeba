/*
 * Exercises the settings page, pager page 6: options that change other pages and survive a
 * relaunch, theme and language choices that ask first and then restart the activity, and the share
 * and store links. page(n) switches the pager without animation, waits until the fragment tagged
 * "f" plus n is resumed and returns its view. Views taken before a restart belong to the old
 * activity, so they are fetched again afterwards. answer checks the confirm dialog's message
 * before clicking, and followRestart moves both activities through a real restart's lifecycle
 * order. ShadowBanner replaces AdView.destroy so that tests can see which banners were destroyed.
 */
package com.dorvivel.megasena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewGroup;

import java.util.HashSet;
import java.util.Set;

/**
 * The ads package is instrumented so that the shadow can take over AdView's destroy.
 */
@Config(shadows = SettingTest.ShadowBanner.class, instrumentedPackages = "com.google.android.gms.ads")
public class SettingTest extends AppTest {

	/** Records which AdMob views were destroyed. */
	@Implements(value = AdView.class, isInAndroidSdk = false)
	public static class ShadowBanner extends ShadowViewGroup {
		/**
		 * Static, so it collects every AdView destroyed while the test runs, whichever activity
		 * owned it.
		 */
		static final Set<AdView> destroyed = new HashSet<>();
		@RealObject
		AdView real;

		@Implementation
		protected void destroy() {
			// real is the AdView this shadow belongs to; the banner's own teardown is replaced by
			// this record.
			destroyed.add(real);
		}
	}

	private View page(int n) {
		activity.viewPager.setCurrentItem(n, false);
		// The lookup relies on FragmentStateAdapter tagging fragments "f" plus their item id, here
		// the page number. A fragment can exist before it resumes, so both conditions are waited
		// for.
		waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + n) != null
				&& activity.getSupportFragmentManager().findFragmentByTag("f" + n).isResumed());
		return activity.getSupportFragmentManager().findFragmentByTag("f" + n).requireView();
	}

	private void restart() {
		controller.pause().stop().destroy();
		launch();
	}

	/** Answers the confirm dialog with the given button. */
	private void answer(int message, int button) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Comparing the message first makes the click fail the test if a different dialog is
		// showing.
		assertEquals(activity.getString(message), ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
		dialog.findViewById(button).performClick();
	}

	/** Follows Setting's restart as Android orders it: old pauses, new starts, old is destroyed. */
	private void followRestart() {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		// Setting has started the new activity and is finishing the old one; the captured intent
		// builds the new one.
		assertTrue(activity.isFinishing());
		ActivityController<MainActivity> old = controller.pause();
		// The new activity is set up before the old one stops and is destroyed, as on a device.
		// Code run by the old onDestroy therefore meets static fields the new activity has already
		// set.
		controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
		activity = controller.get();
		waitForLoad();
		old.stop().destroy();
		idle();
	}

	private static boolean checked(View v, int id) {
		return ((CompoundButton) v.findViewById(id)).isChecked();
	}

	@Test
	public void optionsChangeThePagesAndAreKept() {
		launch();
		View home = page(0);
		assertEquals(View.VISIBLE, home.findViewById(R.id.iv_bag1).getVisibility());
		View v = page(6);
		Spinner delay = v.findViewById(R.id.sp_delay_sec);
		assertTrue(delay.isEnabled());
		// Delay position 3 is expected to read back as the item "2" after the restart.
		delay.setSelection(3);
		// Choosing rb_all_cre disables the delay spinner; rb_row_cre enables it again later.
		v.findViewById(R.id.rb_all_cre).performClick();
		assertFalse(delay.isEnabled());
		((Spinner) v.findViewById(R.id.sp_cre_cnt)).setSelection(9);
		v.findViewById(R.id.rb_all_delete).performClick();
		// The restart's asserts show these clicks leave six boxes unchecked and cb_manual_manage
		// checked.
		for (int id : new int[]{R.id.cb_recommend, R.id.cbChoiceMode, R.id.cbAutoDelete, R.id.cbWinNumDiv,
				R.id.cbRefresh, R.id.cb_manual_home, R.id.cb_manual_manage})
			v.findViewById(id).performClick();
		// With auto delete off both delete choices are disabled, but the rb_all_delete choice is
		// kept and is shown after the restart.
		assertFalse(v.findViewById(R.id.rb_all_delete).isEnabled());
		assertFalse(v.findViewById(R.id.rb_lose_delete).isEnabled());

		// leaving the page saves it: Home drops its bags and its sync button
		page(0);
		// home is the view taken before the change, so the page updates in place without a
		// restart.
		for (int id : new int[]{R.id.iv_bag1, R.id.iv_bag2, R.id.iv_bag3, R.id.iv_sync})
			assertEquals(View.GONE, home.findViewById(id).getVisibility());

		restart();
		v = page(6);
		delay = v.findViewById(R.id.sp_delay_sec);
		assertTrue(checked(v, R.id.rb_all_cre));
		assertFalse(delay.isEnabled());
		assertEquals("2", delay.getSelectedItem().toString());
		// Position 9 of the count spinner holds 10, which Create then offers as its number of
		// choices.
		assertEquals(10, ((Spinner) v.findViewById(R.id.sp_cre_cnt)).getSelectedItem());
		assertTrue(checked(v, R.id.rb_all_delete));
		assertFalse(v.findViewById(R.id.rb_lose_delete).isEnabled());
		for (int id : new int[]{R.id.cb_recommend, R.id.cbChoiceMode, R.id.cbAutoDelete, R.id.cbWinNumDiv,
				R.id.cbRefresh, R.id.cb_manual_home})
			assertFalse(checked(v, id));
		assertTrue(checked(v, R.id.cb_manual_manage));
		// cb_manual_create and cb_manual_filter were never clicked and stay checked.
		assertTrue(checked(v, R.id.cb_manual_create) && checked(v, R.id.cb_manual_filter));
		v.findViewById(R.id.cbAutoDelete).performClick();
		// Turning auto delete back on enables the delete choices again.
		assertTrue(v.findViewById(R.id.rb_lose_delete).isEnabled());
		v.findViewById(R.id.rb_row_cre).performClick();
		assertTrue(delay.isEnabled());

		// choice mode off hides Create's and Manage's select mode; Create offers up to 10 sets
		View create = page(1);
		assertEquals(View.GONE, create.findViewById(R.id.iv_sel_mode).getVisibility());
		assertEquals(View.GONE, create.findViewById(R.id.tv_sel_mode).getVisibility());
		// Create's count spinner has 10 entries, following the saved count of 10.
		assertEquals(10, ((Spinner) create.findViewById(R.id.sp_cnt)).getAdapter().getCount());
		View manage = page(2);
		assertEquals(View.GONE, manage.findViewById(R.id.iv_sel_mode).getVisibility());
		assertEquals(View.GONE, manage.findViewById(R.id.tv_sel_mode).getVisibility());
		// Home's sync button stays hidden after the restart as well.
		assertEquals(View.GONE, page(0).findViewById(R.id.iv_sync).getVisibility());
	}

	@Test
	public void themeAsksThenRestartsInItsColours() {
		launch();
		int green = MainActivity.mColorPrimary;
		View v = page(6);
		// Tapping the theme already in use opens no dialog; the latest dialog is unchanged.
		Dialog before = ShadowDialog.getLatestDialog();
		v.findViewById(R.id.tvGreen).performClick();
		assertSame(before, ShadowDialog.getLatestDialog());

		v.findViewById(R.id.tvBlue).performClick();
		// Cancel starts nothing, so the theme stays as it was.
		answer(R.string.str_82, R.id.btnCancel);
		assertNull(shadowOf(activity).getNextStartedActivity());

		v.findViewById(R.id.tvBlue).performClick();
		answer(R.string.str_82, R.id.btnOk);
		// OK shows the restart progress bar before the new activity is started.
		assertEquals(View.VISIBLE, v.findViewById(R.id.pb_restart).getVisibility());
		followRestart();
		// mColorPrimary is static and is set again by the new activity to the blue theme's
		// blue_700.
		assertNotEquals(green, MainActivity.mColorPrimary);
		assertEquals(activity.getColor(R.color.blue_700), MainActivity.mColorPrimary);
		v = page(6);
		// The chosen theme gets its selected background, and the others keep their plain one.
		assertEquals(R.drawable.theme_blue_select, shadowOf(v.findViewById(R.id.tvBlue).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.theme_green, shadowOf(v.findViewById(R.id.tvGreen).getBackground()).getCreatedFromResId());
		// the old activity's onDestroy leaves the new activity's banner alone
		assertSame(MainActivity.mAdmobAdView, ((android.view.ViewGroup) activity.findViewById(R.id.adViewContainer)).getChildAt(0));
		assertFalse(ShadowBanner.destroyed.contains(MainActivity.mAdmobAdView));

		// A plain relaunch keeps blue, so the choice is stored rather than only carried by the
		// restart intent.
		restart();
		assertEquals(activity.getColor(R.color.blue_700), MainActivity.mColorPrimary);
	}

	@Test
	public void languageAsksThenRestartsInIt() {
		launch();
		View v = page(6);
		Dialog before = ShadowDialog.getLatestDialog();
		// Applying the language already in use opens no dialog.
		v.findViewById(R.id.bt_language_apply).performClick();
		assertSame(before, ShadowDialog.getLatestDialog());

		((Spinner) v.findViewById(R.id.sp_language)).setSelection(0);
		// Position 0 changes the theme label's text after the restart. Position 2 then gives
		// another text, which also survives a plain relaunch.
		v.findViewById(R.id.bt_language_apply).performClick();
		answer(R.string.str_83, R.id.btnOk);
		followRestart();
		v = page(6);
		assertEquals("Tema", ((TextView) v.findViewById(R.id.tvTheme)).getText().toString());
		assertEquals(0, ((Spinner) v.findViewById(R.id.sp_language)).getSelectedItemPosition());

		((Spinner) v.findViewById(R.id.sp_language)).setSelection(2);
		v.findViewById(R.id.bt_language_apply).performClick();
		answer(R.string.str_83, R.id.btnOk);
		followRestart();
		// A plain restart after the second change shows that the language is stored too.
		restart();
		assertEquals("테마", ((TextView) page(6).findViewById(R.id.tvTheme)).getText().toString());
	}

	@Test
	public void linksStartTheirIntentsOrToastNoHandle() {
		launch();
		page(6);
		View v = recreateView(6);
		v.findViewById(R.id.tv_share).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The share link wraps an ACTION_SEND carrying app_url in a chooser.
		assertEquals(activity.getString(R.string.app_url), share.getStringExtra(Intent.EXTRA_TEXT));

		int[] ids = {R.id.tv_suggest, R.id.tv_downquina, R.id.tv_downlotofacil};
		int[] urls = {R.string.app_url, R.string.app_url_quina, R.string.app_url_lotofacil};
		for (int i = 0; i < ids.length; i++) {
			// Reset so the check reads this click's toast, not one left over from the previous
			// link.
			ShadowToast.reset();
			v.findViewById(ids[i]).performClick();
			// With nothing to resolve the view intent, each link toasts no_handle and starts
			// nothing.
			assertNull(shadowOf(activity).getNextStartedActivity());
			assertEquals(activity.getString(R.string.no_handle), ShadowToast.getTextOfLatestToast());

			Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(urls[i])));
			ResolveInfo browser = new ResolveInfo();
			browser.activityInfo = new ActivityInfo();
			browser.activityInfo.packageName = "browser";
			browser.activityInfo.name = "browser.Main";
			// A ResolveInfo registered for exactly this intent, action and URI, makes the same
			// click start it.
			shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, browser);
			v.findViewById(ids[i]).performClick();
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(view.getData(), started.getData());
		}
	}
}
