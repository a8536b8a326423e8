/*
 * Robolectric tests that drive analytics parts through TaggedWrapper and check what reaches the
 * recorder, the persisted state or the captured log. JUnit builds a fresh instance for each test,
 * so the service fields and recorded events never carry over between tests.
 */
package app.settings;

import static org.junit.Assert.*;

import analytics.*;
import analytics.EventRecorder.Entry;
import android.os.*;
import com.google.android.gms.internal.measurement.*;
import events.MeasurementEventListener;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
	private final MeasurementService service = new MeasurementService(true);
	private final PersistedState state = service.state;
	private final List<Entry> events = service.recorder.events;
	private final TaggedWrapper tracker = new TaggedWrapper(31, new SessionTracker(service));

	// Session calls must come from a worker thread; the test runs on the main one.
	private static void onWorker(Runnable call) throws Exception {
		// get waits for the call and rethrows its failure inside an ExecutionException, so the
		// test fails with it.
		CompletableFuture.runAsync(call).get();
	}

	private static ShadowLog.LogItem lastLog() {
		return ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1);
	}

	/**
	 * A start at 1,700,000,000,123 ms is expected to store the whole seconds, 1,700,000,000, as
	 * both the _sid user property and the session id. It should also clear the pending flag, put
	 * _sid in the first event and the referrer as _ffr in the second. A disabled service records
	 * nothing.
	 */
	@Test
	public void sessionStartRecordsTheSession() throws Exception {
		state.newSessionPending.set(true);
		state.ffrValue.set("referrer");
		onWorker(() -> tracker.startSession(1700000000123L));
		assertEquals(new Entry(1700000000123L, "auto", "_sid", 1700000000L), service.recorder.userProperties.get(0));
		assertEquals(1700000000L, state.sessionId.get());
		assertFalse(state.newSessionPending.get());
		assertEquals(1700000000L, ((Bundle) events.get(0).value()).getLong("_sid"));
		assertEquals("referrer", ((Bundle) events.get(1).value()).getString("_ffr"));
		MeasurementService off = new MeasurementService(false);
		onWorker(() -> new TaggedWrapper(31, new SessionTracker(off)).startSession(5000L));
		assertTrue(off.recorder.events.isEmpty());
	}

	/**
	 * The last-active time starts at 0, so a refresh at 3,600,000 ms is past the 1,800,000 ms
	 * window and counts one expiry; after the second refresh, one event is expected in total.
	 */
	@Test
	public void sessionRefreshStartsANewSessionOnlyAfterExpiry() throws Exception {
		((SessionTracker) tracker.value).initialized = true;
		onWorker(() -> tracker.refreshSession(3600000L));
		assertEquals(1, service.getSessionObserver().expiredSessions);
		onWorker(() -> tracker.refreshSession(3660000L));
		assertEquals(1, events.size());
		assertEquals(3660000L, state.lastActiveTimestamp.get());
		// This call is not wrapped in onWorker, so IllegalStateException is expected even though
		// the tracker is initialized.
		assertThrows(IllegalStateException.class, () -> tracker.refreshSession(0));
	}

	@Test
	public void foregroundDetectionStartsAnExpiredSession() throws Exception {
		onWorker(tracker::detectForeground);
		assertEquals("_s", events.get(0).name());
	}

	@Test
	public void internalLoggingPicksTheChannel() {
		TaggedWrapper forwarder = new TaggedWrapper(32, new LogForwarder(service));
		// Each case holds a level digit, two flags, then the expected priority and tag: "211 6
		// FA-SVC" is level 2 with both flags set, expecting Log.ERROR under FA-SVC.
		String[] cases = {"100 2 FA", "211 6 FA-SVC", "200 6 FA-NM", "201 6 FA", "311 3 FA", "411 4 FA", "511 5 FA-SVC", "500 5 FA-NM", "501 5 FA"};
		for (String c : cases) {
			forwarder.logInternal(c.charAt(0) - '0', "m", List.of(), c.charAt(1) == '1', c.charAt(2) == '1');
			assertEquals(c.substring(4), lastLog().type + " " + lastLog().tag);
		}
		List<Object> args = new ArrayList<>();
		// args gains one item before each call, so one to three arguments are appended to the
		// message, while four leave just "m".
		for (String message : new String[] {"m: 0", "m: 0, 1", "m: 0, 1, 2", "m"}) {
			args.add(args.size());
			forwarder.logInternal(4, "m", args, false, false);
			assertEquals(message, lastLog().msg);
		}
	}

	@Test
	public void errorEventsAreRecordedOnlyForAnEmptyOrigin() {
		TaggedWrapper sink = new TaggedWrapper(33, service.recorder);
		Bundle params = new Bundle();
		sink.report("", "error", params);
		// Bundle keeps Object's equals, so the record only matches this very Bundle; the time is
		// copied from the entry, so it goes unchecked.
		assertEquals(new Entry(events.get(0).time(), "auto", "_err", params), events.get(0));
		assertThrows(IllegalStateException.class, () -> sink.report("app", "error", params));
	}

	@Test
	public void listenersRegisterOnceAndQueueWhenTheServiceFails() {
		List<Runnable> queued = new ArrayList<>();
		m1_2 measurement = new m1_2(queued::add);
		List<j1_2> registered = new ArrayList<>();
		TaggedWrapper client = new TaggedWrapper(34, measurement);
		MeasurementEventListener listener = new MeasurementEventListener() {};
		measurement.f = registered::add;
		client.registerEventListener(listener);
		client.registerEventListener(listener);
		// The repeated registration is expected to add nothing and to log the duplicate.
		assertSame(listener, registered.get(0).listener);
		assertEquals("OnEventListener already registered.", lastLog().msg);
		measurement.f = null;
		client.registerEventListener(new MeasurementEventListener() {});
		measurement.f = wrapper -> {
			throw new RemoteException();
		};
		client.registerEventListener(new MeasurementEventListener() {});
		measurement.f = registered::add;
		queued.forEach(Runnable::run);
		// Both later listeners are expected to register once the queued tasks run, giving three in
		// all with the first.
		assertEquals(3, registered.size());
	}
}
