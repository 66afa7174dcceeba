/*
 * Checks the forced-update dialog driven by Firebase Remote Config's min_version, which is read
 * from a file in the data directory whose address is set in the remoteconfig.url system property.
 * newRemoteConfig clears FirebaseRemoteConfig's static instance field before and after each test,
 * so that getInstance builds a fresh one. updateDialog returns the showing dialog titled
 * update_title, or null when there is none.
 */
package com.dorvivel.megasena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

public class UpdateTest extends AppTest {
	/** The stand-in's instance outlives a test in the sandbox, so each test gets its own. */
	@Before
	@After
	public void newRemoteConfig() throws Exception {
		Field instance = FirebaseRemoteConfig.class.getDeclaredField("instance");
		instance.setAccessible(true);
		// The field is static, so the target object is null.
		instance.set(null, null);
	}

	private AlertDialog updateDialog() {
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			TextView title = d.findViewById(androidx.appcompat.R.id.alertTitle);
			if (d.isShowing() && title != null && activity.getString(R.string.update_title).contentEquals(title.getText()))
				return (AlertDialog) d;
		}
		return null;
	}

	@Test
	public void minVersionAboveThisBuildBlocksAlsoWhenItChangesLater() throws Exception {
		Path config = dataDir.toPath().resolve("remote_config.txt");
		// 50 gives no dialog and 60 later does, so this build's version is at least 50 and below
		// 60.
		Files.write(config, "min_version=50\n".getBytes());
		System.setProperty("remoteconfig.url", url("remote_config.txt"));
		launch();
		// Fetches run one after another, so the start's check has answered when this one is done.
		Task<Boolean> fetch = FirebaseRemoteConfig.getInstance().fetchAndActivate();
		waitFor(fetch::isComplete);
		idle();
		assertEquals(50, FirebaseRemoteConfig.getInstance().getLong("min_version"));
		assertNull(updateDialog());

		// Rotated twice: only the activity on screen hears the update.
		controller.recreate();
		// After two recreates only the current activity may answer; the count of showing alerts
		// below checks that no earlier instance showed a second dialog.
		controller.recreate();
		activity = controller.get();
		waitForLoad();
		// A real-time update: a fetch that changes min_version reaches the app's listener.
		Files.write(config, "min_version=60\n".getBytes());
		FirebaseRemoteConfig.getInstance().fetchAndActivate();
		waitFor(() -> updateDialog() != null);
		// The short wait gives any second listener time to show a duplicate dialog before the
		// count.
		waitMillis(500);
		assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
				&& d.findViewById(androidx.appcompat.R.id.alertTitle) != null).count());
		// threadErrors must still be empty.
		assertEquals("[]", threadErrors.toString());
		AlertDialog dialog = updateDialog();
		// The dialog cannot be cancelled, so its button is the only way on.
		assertFalse(shadowOf(dialog).isCancelable());

		// The positive button opens app_url and finishes the activity.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(activity.getString(R.string.app_url), store.getDataString());
		assertTrue(activity.isFinishing());
	}
}
