/*
 * Robolectric tests for consent status strings, one-character consent parsing, and reading and
 * parsing cached settings. Each is checked through TaggedWrapper's expected results and the
 * captured log.
 */
package app.settings;

import static org.junit.Assert.*;

import analytics.*;
import storage.FileStore;
import timing.TimeProvider;

import java.nio.file.*;
import java.util.EnumMap;

import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConsentAndSettingsTest {
	@Test
	public void consentStateWritesSourcesInEnumOrder() {
		TaggedWrapper consent = new TaggedWrapper(5);
		// After the leading character, the string holds one ConsentSource code per ConsentType in
		// declaration order.
		assertEquals("10000", consent.toString());
		// AD_STORAGE set to MANIFEST puts '1' in second place.
		consent.setStatus(ConsentType.AD_STORAGE, ConsentSource.MANIFEST);
		consent.putStatusCode(ConsentType.ANALYTICS_STORAGE, -30);
		consent.putStatusCode(ConsentType.AD_USER_DATA, 30);
		consent.putStatusCode(ConsentType.AD_PERSONALIZATION, 0);
		// The copy is taken mid-way and is expected to keep 1432, while the later puts turn the
		// original into 1202.
		TaggedWrapper copy = new TaggedWrapper((EnumMap) consent.value);
		consent.putStatusCode(ConsentType.AD_STORAGE, -10);
		consent.putStatusCode(ConsentType.ANALYTICS_STORAGE, -20);
		consent.putStatusCode(ConsentType.AD_USER_DATA, 7);
		assertEquals("11202", consent.toString());
		assertEquals("11432", copy.toString());
	}

	@Test
	public void consentValueIsParsedFromOneCharacter() {
		assertEquals(ConsentValue.GRANTED, TaggedWrapper.fromCode("1").value);
		assertEquals(ConsentValue.DENIED, TaggedWrapper.fromCode("0").value);
		// Only the single characters 0 and 1 are expected to parse; null, empty, longer or other
		// strings give UNINITIALIZED.
		for (String code : new String[] {null, "", "11", "x"}) {
			assertEquals(ConsentValue.UNINITIALIZED, TaggedWrapper.fromCode(code).value);
		}
	}

	/**
	 * No file gives null, valid JSON is returned parsed, and unparsable text gives null with the
	 * JSONException logged.
	 */
	@Test
	public void cachedSettingsAreReadFromTheFilesDirectory() throws Exception {
		TaggedWrapper cache = new TaggedWrapper(new FileStore(RuntimeEnvironment.getApplication()));
		assertNull(cache.readCachedSettings());
		Path file = RuntimeEnvironment.getApplication().getFilesDir().toPath().resolve("com.crashlytics.settings.json");
		Files.writeString(file, "{\"settings_version\":3}");
		assertEquals(3, cache.readCachedSettings().getInt("settings_version"));
		Files.writeString(file, "not json");
		assertNull(cache.readCachedSettings());
		assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.throwable instanceof JSONException));
	}

	@Test
	public void settingsAreParsedByVersion() throws Exception {
		TaggedWrapper parser = new TaggedWrapper(35, (TimeProvider) () -> 1000L);
		JSONObject json = new JSONObject("{\"settings_version\":3,\"cache_duration\":60}");
		// The clock reads 1000 ms and cache_duration is 60 s, so the expiry is 1000 + 60,000 =
		// 61,000.
		assertEquals(61000L, parser.parseSettings(json).expiresAtMillis);
		// Version 2 is expected to fall back to 3600 seconds and to log its version; empty JSON
		// throws.
		assertEquals(3600, parser.parseSettings(json.put("settings_version", 2)).cacheDurationSeconds);
		assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).msg.contains("settings version 2"));
		assertThrows(JSONException.class, () -> parser.parseSettings(new JSONObject()));
	}
}
