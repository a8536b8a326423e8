package app.settings;

import analytics.*;
import android.content.ClipData;
import timing.TimeProvider;

import java.util.concurrent.CompletableFuture;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Runs a few jobs as an app would, with Robolectric as its Android host, and prints what they give.
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() throws Exception {
		TaggedWrapper consent = new TaggedWrapper(5);
		consent.putStatusCode(ConsentType.AD_STORAGE, -30);
		System.out.println("consent: " + consent);
		// The cast picks the TimeProvider overload, since a method reference has no type of its
		// own.
		TaggedWrapper parser = new TaggedWrapper(35, (TimeProvider) System::currentTimeMillis);
		System.out.println("settings expire at: " + parser.parseSettings(new JSONObject("{\"settings_version\":2}")).expiresAtMillis);
		MeasurementService service = new MeasurementService(true);
		// Sessions start on a worker thread.
		CompletableFuture.runAsync(() -> new TaggedWrapper(31, new SessionTracker(service)).startSession(1700000000000L)).get();
		// get() waited for the worker to finish, so the events it recorded are visible here.
		System.out.println("session events: " + service.recorder.events);
		System.out.println("content: " + new TaggedWrapper(ClipData.newPlainText("label", "text"), 0).build().info);
	}
}
