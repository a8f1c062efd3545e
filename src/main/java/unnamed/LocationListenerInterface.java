/*
 * Binder interface that delivers either a new location or a location-unavailable notice. Either
 * call can throw RemoteException across process boundaries.
 */
package unnamed;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface LocationListenerInterface extends IInterface {
    void onLocationChanged(Location location) throws RemoteException;

    void onLocationUnavailable() throws RemoteException;
}
