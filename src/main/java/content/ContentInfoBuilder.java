/*
 * Sets the flags, link URI and extras, then builds a ContentInfoWrapper.
 */
package content;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
	void setFlags(int flags);

	void setLinkUri(Uri uri);

	void setExtras(Bundle extras);

	ContentInfoWrapper build();
}
