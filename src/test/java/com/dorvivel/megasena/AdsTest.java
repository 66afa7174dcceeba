/*
 * Launches the app and checks the banner layout: mMetaAdView is hidden and detached, mAdmobAdView
 * is visible inside mAdViewContainer, and no popup banner exists. It then opens RecommendDialog
 * from iv_bag1 and checks that adContRecommend and line_ad are gone.
 */
package com.dorvivel.megasena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class AdsTest extends AppTest {
	@Test
	public void noFillShowsTheAdmobBannerAndHidesThePopupAdArea() {
		launch();
		assertEquals(View.GONE, MainActivity.mMetaAdView.getVisibility());
		assertNull(MainActivity.mMetaAdView.getParent());
		assertSame(activity.mAdViewContainer, MainActivity.mAdmobAdView.getParent());
		assertEquals(View.VISIBLE, MainActivity.mAdmobAdView.getVisibility());
		assertNull(MainActivity.mAdmobAdViewPopup);

		activity.findViewById(R.id.iv_bag1).performClick();
		// Moves the main looper's clock 1100 ms ahead, running what was posted for that span,
		// before waitFor polls for the dialog.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof RecommendDialog);
		Dialog recommend = ShadowDialog.getLatestDialog();
		assertEquals(View.GONE, recommend.findViewById(R.id.adContRecommend).getVisibility());
		assertEquals(View.GONE, recommend.findViewById(R.id.line_ad).getVisibility());
	}
}
