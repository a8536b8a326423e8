// Stand-in for the shrunk measurement client's wrapper that carries a listener to the service.
package com.google.android.gms.internal.measurement;

import events.MeasurementEventListener;

public final class j1_2 {
	public final MeasurementEventListener listener;

	public j1_2(MeasurementEventListener listener) {
		this.listener = listener;
	}
}
