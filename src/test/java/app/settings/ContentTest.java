/*
 * Robolectric tests for content payload wrappers, for the input-content and accessibility holders
 * built from a tag, and for profile diagnostics reported during an ordered broadcast.
 */
package app.settings;

import static org.junit.Assert.*;

import accessibility.NodeProviderApi26;
import android.content.*;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.inputmethod.InputContentInfo;
import androidx.profileinstaller.ProfileInstallReceiver;
import inputcontent.InputContentApi25;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {
	/**
	 * Each value set on the builder is expected back through the built wrapper's ContentInfoAccess
	 * view, with toString wrapping the platform ContentInfo's own text.
	 */
	@Test
	public void builtContentInfoKeepsWhatWasSet() {
		ClipData clip = ClipData.newPlainText("label", "text");
		Uri link = Uri.parse("https://example.com/a");
		TaggedWrapper builder = new TaggedWrapper(clip, ContentInfo.SOURCE_CLIPBOARD);
		builder.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
		builder.setLinkUri(link);
		builder.setExtras(new Bundle());
		// The built wrapper's info is expected to be a TaggedWrapper itself, hence the cast.
		TaggedWrapper info = (TaggedWrapper) builder.build().info;
		assertSame(clip, info.getClip());
		assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.getSource());
		assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
		assertEquals(link, info.getWrapped().getLinkUri());
		assertEquals("ContentInfoCompat{" + info.getWrapped() + "}", info.toString());
	}

	@Test
	public void inputContentHoldsThePlatformInfo() {
		Uri uri = Uri.parse("content://images/1");
		ClipDescription description = new ClipDescription("image", new String[] {"image/png"});
		// A null link URI is accepted, and the description must come back as the same instance.
		InputContentInfo info = ((InputContentApi25) new TaggedWrapper(uri, description, null).value).info;
		assertEquals(uri, info.getContentUri());
		assertSame(description, info.getDescription());
	}

	/**
	 * The wrapper built with 26 is expected to hold a NodeProviderApi26 whose lookups give null
	 * and whose actions give false.
	 */
	@Test
	public void accessibilityProviderOffersNothing() {
		NodeProviderApi26 provider = (NodeProviderApi26) new TaggedWrapper(26).value;
		assertNull(provider.createAccessibilityNodeInfo(1));
		assertNull(provider.findFocus(1));
		assertFalse(provider.performAction(1, 16, null));
	}

	/**
	 * The registered receiver reports result code 7 while it handles the broadcast, and the final
	 * receiver should read that code. The ProfileInstaller log should show a debug line, the
	 * compressed notice, then an error line carrying the same IOException.
	 */
	@Test
	public void profileDiagnosticsLogAndSetTheResultCode() {
		Context context = RuntimeEnvironment.getApplication();
		IOException failure = new IOException("disk");
		// The stand-in reports its result, then a failure is reported during the same broadcast.
		context.registerReceiver(new ProfileInstallReceiver() {
			public void onReceive(Context context, Intent intent) {
				super.onReceive(context, intent);
				new TaggedWrapper(30, this).onProfileCompressed();
				new TaggedWrapper(30, this).onResultReceived(7, failure);
			}
		}, new IntentFilter("install"), Context.RECEIVER_NOT_EXPORTED);
		// The code is stored in an array element because the anonymous receiver cannot assign a
		// local variable.
		int[] result = {0};
		context.sendOrderedBroadcast(new Intent("install"), null, new BroadcastReceiver() {
			public void onReceive(Context c, Intent intent) {
				result[0] = getResultCode();
			}
		}, null, 0, null, null);
		// Delivers the queued broadcast on the main looper before the assertions run.
		ShadowLooper.idleMainLooper();
		assertEquals(7, result[0]);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
		// Type 3 is Log.DEBUG and type 6 is Log.ERROR.
		assertEquals("3 RESULT_UNSUPPORTED_ART_VERSION", logs.get(0).type + " " + logs.get(0).msg);
		assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", logs.get(1).msg);
		assertEquals("6 RESULT_IO_EXCEPTION", logs.get(2).type + " " + logs.get(2).msg);
		assertSame(failure, logs.get(2).throwable);
	}
}
