package com.dorvivel.megasena;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import server.DataServer;

/**
 * Starts the app as Android would (MainApplication, then MainActivity) against the data server of
 * stubs/, serving a copy of stubs/data that a test may change.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	protected File dataDir;
	protected HttpServer server;
	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;
	/** What the app's threads threw and did not catch. */
	protected final List<Throwable> threadErrors = new CopyOnWriteArrayList<>();

	@Before
	public void startServer() throws IOException {
		dataDir = tmp.newFolder("data");
		for (File f : new File("stubs/data").listFiles())
			Files.copy(f.toPath(), dataDir.toPath().resolve(f.getName()));
		server = DataServer.start(dataDir, 0);
		System.setProperty("data.url", url(""));
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> threadErrors.add(e));
	}

	@After
	public void stopServer() {
		server.stop(0);
		System.clearProperty("data.url");
		System.clearProperty("remoteconfig.url");
		Thread.setDefaultUncaughtExceptionHandler(null);
	}

	protected String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
	}

	/** Launches MainActivity and waits until the data load has cleared the progress. */
	protected MainActivity launch() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		waitForLoad();
		return activity;
	}

	protected void waitForLoad() {
		waitFor(() -> activity.findViewById(R.id.pb_loading).getVisibility() == View.GONE);
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds, while the app's pool threads work. */
	/** Destroys page n's view and creates it again, as a return from the back stack does. */
	protected View recreateView(int page) {
		FragmentManager fm = activity.getSupportFragmentManager();
		Fragment f = fm.findFragmentByTag("f" + page);
		fm.beginTransaction().detach(f).commitNow();
		fm.beginTransaction().attach(f).commitNow();
		idle();
		return f.requireView();
	}

	/** Runs the main looper for ms of real time, while the app's pool threads work. */
	protected static void waitMillis(long ms) {
		long end = System.currentTimeMillis() + ms;
		waitFor(() -> System.currentTimeMillis() > end);
	}

	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			idle();
			if (condition.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				fail("timed out");
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
