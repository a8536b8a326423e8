/*
 * Holds the ContentInfoAccess that ContentInfoBuilder.build returns.
 */
package content;

public final class ContentInfoWrapper {
	public final ContentInfoAccess info;

	public ContentInfoWrapper(ContentInfoAccess info) {
		this.info = info;
	}
}
