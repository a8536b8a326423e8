/*
 * Robolectric tests for JSON encoding through a JsonEncoderConfig, for relaying a success to a
 * continuation's target, and for the values that tagged holders create.
 */
package app.settings;

import static org.junit.Assert.*;

import analytics.IdleConnectionPool;
import encoding.*;
import scheduling.TaskScheduler;
import tasks.*;
import threading.WorkerThreadFactory;

import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncodingAndTasksTest {
	record Point(int x, String label, Tag tag) {
	}

	record Tag(String name) {
	}

	/**
	 * Point uses an object encoder that writes three fields, Tag uses a value encoder that writes
	 * a bare string, and any other class goes to the default, which writes its name.
	 */
	private static String serialize(Object value, boolean ignoreNullValues) {
		Encoder point = (p, context) -> {
			context.add("x", ((Point) p).x());
			context.add("label", ((Point) p).label());
			context.add("tag", ((Point) p).tag());
		};
		Encoder tag = (t, context) -> context.add("#" + ((Tag) t).name());
		Encoder other = (o, context) -> context.add("type", o.getClass().getSimpleName());
		JsonEncoderConfig config = new JsonEncoderConfig(Map.of(Point.class, point), Map.of(Tag.class, tag), other, ignoreNullValues);
		return new TaggedWrapper(39, config).serialize(value);
	}

	@Test
	public void objectsAreWrittenByTheirEncoders() {
		Object[] values = {new Point(1, "a", new Tag("t")), List.of(true, 2.5), new int[] {3}, Collections.singletonMap("k", null), new StringBuilder()};
		// The outer Object[] becomes an array, and the Tag inside Point is written as "#t" without
		// braces. The null map value is kept because nulls are not ignored. StringBuilder falls to
		// the default encoder.
		assertEquals("[{\"x\":1,\"label\":\"a\",\"tag\":\"#t\"},[true,2.5],[3],{\"k\":null},{\"type\":\"StringBuilder\"}]", serialize(values, false));
		// Ignoring nulls drops label and tag, leaving only x.
		assertEquals("{\"x\":1}", serialize(new Point(1, null, null), true));
	}

	@Test
	public void successIsRelayedToTheContinuationsTarget() {
		boolean[] completed = {false};
		new TaggedWrapper(new TaggedWrapper(23), new SuccessRelay(new Continuation(() -> completed[0] = true))).onSuccess(null);
		assertTrue(completed[0]);
	}

	@Test
	public void holdersCreateTheirValues() throws Exception {
		assertTrue(new TaggedWrapper(16).value instanceof ConcurrentHashMap);
		assertSame(TaskScheduler.INSTANCE, ((IdleConnectionPool) new TaggedWrapper(19).value).scheduler);
		assertTrue(((TaggedWrapper) new TaggedWrapper(23).value).value instanceof TaskRegistry);
		// The executor is expected to name its threads through the given factory.
		ThreadPoolExecutor pool = (ThreadPoolExecutor) new TaggedWrapper(new WorkerThreadFactory("worker")).value;
		assertEquals("worker", pool.submit(() -> Thread.currentThread().getName()).get());
	}
}
