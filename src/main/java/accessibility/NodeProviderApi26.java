/*
 * Adds nothing to NodeProviderApi16 except passing the wrapper through.
 */
package accessibility;

import app.settings.TaggedWrapper;

public class NodeProviderApi26 extends NodeProviderApi16 {
	public NodeProviderApi26(TaggedWrapper wrapper) {
		super(wrapper);
	}
}
