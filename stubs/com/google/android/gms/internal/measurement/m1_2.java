// Stand-in for the shrunk measurement client: its listeners, its service and its background queue.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class m1_2 {
	public final ArrayList c = new ArrayList();
	public volatile IMeasurementService f;
	private final Executor background;

	public m1_2(Executor background) {
		this.background = background;
	}

	public void a(Runnable task) {
		background.execute(task);
	}
}
