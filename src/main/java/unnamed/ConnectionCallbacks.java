/*
 * Callbacks for a connection's outcome: connected with a bundle, failed with a result, or
 * suspended with a cause.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionCallbacks {
    void onConnected(Bundle bundle);

    void onConnectionFailed(ConnectionResult connectionResult);

    void onConnectionSuspended(int cause, boolean flag);
}
