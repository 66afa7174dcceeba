package com.dorvivel.megasena;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;

public class StartTest extends AppTest {
	@Test
	public void startShowsNewestServedDraw() {
		launch();
		TextView degree = activity.findViewById(R.id.tv_degree);
		assertEquals(155, MainActivity.mMaxDrwNo);
		System.out.println(degree.getText());
	}
}
