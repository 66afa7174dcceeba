/*
 * Launches the app against the data server and moves the ViewPager to the page named by the system
 * property "page" (default 0). It waits for that page's fragment, then prints the text of each
 * visible, non-empty TextView, depth first. Finally it draws the window's decor view into a PNG
 * under target; NATIVE graphics mode is what gives real pixels.
 */
package com.dorvivel.megasena;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start, run on request only (README): launches the app against the data server, opens the
 * page given as -Dpage=N (0 Home .. 6 Setting), prints what the page shows and writes
 * target/screen-N.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class Launch extends AppTest {
	@Test
	public void start() throws Exception {
		launch();
		// Integer.getInteger gives 0 when -Dpage is missing or not a number.
		int page = Integer.getInteger("page", 0);
		activity.viewPager.setCurrentItem(page, false);
		// The page's fragment may be created only after the switch, so the test waits for its tag.
		waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + page) != null);
		idle();
		print(activity.getSupportFragmentManager().findFragmentByTag("f" + page).requireView());

		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File("target/screen-" + page + ".png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the quality argument of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: " + png.getAbsolutePath());
	}

	private static void print(View view) {
		// A hidden or gone view skips its whole subtree, children included.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println(((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
