// Stand-in for the remote measurement service interface of the shrunk measurement client.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface IMeasurementService {
	void registerOnMeasurementEventListener(j1_2 listener) throws RemoteException;
}
