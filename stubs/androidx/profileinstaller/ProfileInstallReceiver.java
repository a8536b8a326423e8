// Stand-in for androidx.profileinstaller's receiver, an aar only. With no ART here it installs no
// profile, and reports each request's ART version as unsupported.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.settings.TaggedWrapper;

public class ProfileInstallReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// Kind 30 is the diagnostics role, which sets this receiver's result code.
		new TaggedWrapper(30, this).onResultReceived(3, null);
	}
}
