/*
 * The Handler is bound to the main looper, so work posted through it runs on the UI thread.
 */
package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class NestedMenuPopup {
	public final Handler handler = new Handler(Looper.getMainLooper());
	public final ArrayList<NestedMenuEntry> shownMenus = new ArrayList<>();
}
