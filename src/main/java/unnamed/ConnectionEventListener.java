/*
 * Callback for a failed connection's ConnectionResult and for an account accessor result with its
 * set of scopes.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public interface ConnectionEventListener {
    void onConnectionFailed(ConnectionResult connectionResult);

    void onResult(com.google.android.gms.common.internal.IAccountAccessor result, Set scopes);
}
