/*
 * Static pass-throughs that create the platform ContentInfo.Builder and set its flags, link URI
 * and extras.
 */
package apicompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoHelper {
	public static ContentInfo.Builder newBuilder(ClipData clip, int source) {
		return new ContentInfo.Builder(clip, source);
	}

	/**
	 * The setters change the builder in place, so the caller must still call build.
	 */
	public static void applyFlags(ContentInfo.Builder builder, int flags) {
		builder.setFlags(flags);
	}

	public static void applyLinkUri(ContentInfo.Builder builder, Uri uri) {
		builder.setLinkUri(uri);
	}

	public static void applyExtras(ContentInfo.Builder builder, Bundle extras) {
		builder.setExtras(extras);
	}
}
