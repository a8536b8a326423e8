// Stand-in for the shrunk measurement client's background task; task 4 registers a listener wrapper.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public final class y0 implements Runnable {
	private final m1_2 measurement;
	private final j1_2 wrapper;

	// Only task 4 is used, so the number is not kept.
	public y0(m1_2 measurement, j1_2 wrapper, int task) {
		this.measurement = measurement;
		this.wrapper = wrapper;
	}

	@Override
	public void run() {
		try {
			measurement.f.registerOnMeasurementEventListener(wrapper);
		} catch (RemoteException e) {
			Log.w("FA", "Failed to register event listener", e);
		}
	}
}
