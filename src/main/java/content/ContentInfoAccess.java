/*
 * Read access to a content payload's clip, source, flags and platform ContentInfo.
 */
package content;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoAccess {
	ClipData getClip();

	int getSource();

	int getFlags();

	ContentInfo getWrapped();
}
