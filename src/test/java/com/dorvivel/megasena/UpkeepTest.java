/*
 * Checks how launching with auto delete on ranks saved sets against their draws and then drops
 * sets. In lose mode only sets over a month old that lost are dropped; in all mode every set over
 * a month old goes. A set with no draw yet stays unranked.
 */
package com.dorvivel.megasena;

import static com.dorvivel.megasena.DatabaseRulesTest.saved;
import static com.dorvivel.megasena.DatabaseRulesTest.savedRows;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class UpkeepTest extends AppTest {
	@Test
	public void startRanksSavedSetsThenDropsMonthOldLosingOrAllOnes() throws Exception {
		// A draw 156 held today makes a set that is ranked but not a month old.
		String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
		// Draw 156 is dated today, so its set is never a month old and neither mode may drop it.
		Files.write(dataDir.toPath().resolve("megasena_winning_number.dat"), ("156|" + today + "|" + today
				+ "|1|2|3|4|5|6|0|0,00|0|0,00|0|0,00|0,00\n").getBytes(), StandardOpenOption.APPEND);
		SharedPreferences prefs = RuntimeEnvironment.getApplication()
				.getSharedPreferences(MainActivity.PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
		prefs.edit().putBoolean("autoDelete", true).putString("autoDeleteDiv", "lose").commit();
		launch();
		controller.pause().stop().destroy();

		// draw 10 (26/07/2025) is 7 15 22 29 43 55
		MainApplication.mTbSaveNo.saveNoDao().insert(saved(10, 1, "?", -1, 1, 2, 7, 15, 22, 29),
				saved(10, 2, "?", -1, 1, 2, 3, 4, 5, 6), saved(156, 1, "?", -1, 1, 2, 3, 4, 5, 6),
				saved(157, 1, "?", -1, 1, 2, 3, 4, 5, 6));
		launch();
		waitFor(() -> savedRows().size() == 3);
		// 10/1 shares 7 15 22 29 with draw 10, giving 4. 10/2 shares none, so it is dropped. 156/1
		// matches all six, and 157 has no draw, so it stays at ? -1.
		assertEquals(Arrays.asList("157/1 ? -1", "156/1 " + today + " 6", "10/1 26/07/2025 4"), savedRows());

		controller.pause().stop().destroy();
		prefs.edit().putString("autoDeleteDiv", "all").commit();
		launch();
		// Under all, 10/1 goes despite its four hits, because it is over a month old.
		waitFor(() -> savedRows().size() == 2);
		assertEquals(Arrays.asList("157/1 ? -1", "156/1 " + today + " 6"), savedRows());
	}
}
