// Stand-in for Firebase Remote Config (not the SDK). Its "server" is the key=value text at the URL
// in the system property remoteconfig.url (the data server in stubs/server serves one); with no
// property or no answer a fetch fails, as offline.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Network I/O runs on its own executor. Task listeners added without an executor run on the main
 * thread (play-services-tasks does that), and update listeners are posted to the main looper too.
 */
public class FirebaseRemoteConfig {

	private static FirebaseRemoteConfig instance;

	private final Executor executor = Executors.newSingleThreadExecutor();
	private final List<ConfigUpdateListener> listeners = new CopyOnWriteArrayList<>();
	// null until the first fetch succeeds
	private Map<String, String> fetched;
	private Map<String, String> active = new HashMap<>();

	public static synchronized FirebaseRemoteConfig getInstance() {
		if (instance == null)
			instance = new FirebaseRemoteConfig();
		return instance;
	}

	/**
	 * Succeeds with true when the fetched values were new and are now active.
	 */
	public Task<Boolean> fetchAndActivate() {
		return runOnExecutor(() -> {
			fetch();
			return activateFetched();
		});
	}

	public Task<Boolean> activate() {
		return runOnExecutor(this::activateFetched);
	}

	/**
	 * A missing key or a value that is not a number reads as 0, as the SDK's default.
	 */
	public synchronized long getLong(String key) {
		try {
			return Long.parseLong(active.get(key).trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
		listeners.add(listener);
		return () -> listeners.remove(listener);
	}

	/**
	 * The first successful fetch sets the base. Each later fetch tells the listeners which keys
	 * it changed, added or removed.
	 */
	private void fetch() throws FirebaseRemoteConfigException {
		String url = System.getProperty("remoteconfig.url");
		if (url == null)
			throw new FirebaseRemoteConfigException("Offline: remoteconfig.url is not set");

		Properties properties = new Properties();
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			try (InputStream is = conn.getInputStream()) {
				properties.load(new InputStreamReader(is, StandardCharsets.UTF_8));
			}
		} catch (Exception e) {
			throw new FirebaseRemoteConfigException("Offline: " + url, e);
		} finally {
			if (conn != null)
				conn.disconnect();
		}

		Map<String, String> values = new HashMap<>();
		for (String name : properties.stringPropertyNames())
			values.put(name, properties.getProperty(name));

		Set<String> updatedKeys = new HashSet<>();
		synchronized (this) {
			if (fetched != null) {
				updatedKeys.addAll(values.keySet());
				updatedKeys.addAll(fetched.keySet());
				updatedKeys.removeIf(k -> values.get(k) != null && values.get(k).equals(fetched.get(k)));
			}
			fetched = values;
		}

		if (!updatedKeys.isEmpty()) {
			Handler mainHandler = new Handler(Looper.getMainLooper());
			for (ConfigUpdateListener listener : listeners)
				mainHandler.post(() -> listener.onUpdate(new ConfigUpdate(updatedKeys)));
		}
	}

	private Task<Boolean> runOnExecutor(Callable<Boolean> work) {
		TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
		executor.execute(() -> {
			try {
				source.setResult(work.call());
			} catch (Exception e) {
				source.setException(e);
			}
		});
		return source.getTask();
	}

	private synchronized boolean activateFetched() {
		if (fetched == null || fetched.equals(active))
			return false;
		active = fetched;
		return true;
	}
}
