/*
 * Captures the app's files directory once, when constructed.
 */
package storage;

import android.content.Context;

import java.io.File;

public final class FileStore {
	public final File filesDir;

	public FileStore(Context context) {
		this.filesDir = context.getFilesDir();
	}
}
