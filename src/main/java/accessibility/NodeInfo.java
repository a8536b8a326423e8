/*
 * Mutable holder for one platform AccessibilityNodeInfo, read by NodeProviderApi16.
 */
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfo {
	public AccessibilityNodeInfo info;
}
