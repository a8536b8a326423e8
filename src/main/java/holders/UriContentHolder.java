/*
 * Immutable holder of a content URI, its ClipDescription and a link URI, each kept exactly as
 * passed.
 */
package holders;

import android.content.ClipDescription;
import android.net.Uri;

public final class UriContentHolder {
	public final Uri contentUri;
	public final ClipDescription description;
	public final Uri linkUri;

	// The tag is ignored.
	public UriContentHolder(Uri contentUri, ClipDescription description, Uri linkUri, int tag) {
		this.contentUri = contentUri;
		this.description = description;
		this.linkUri = linkUri;
	}
}
