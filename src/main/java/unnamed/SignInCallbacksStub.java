/*
 * Binder stub that receives sign-in callbacks under the ISignInCallbacks descriptor given to its
 * superclass. zaa handles one incoming transaction. The transaction code decides which parcelable
 * types are read with zac.zaa, and then zac.zab is called on the parcel. Codes 3, 4, 6, 7, 8 and 9
 * write a no-exception reply and return true. Any other code returns false without touching the
 * reply. Only code 8 passes its parsed value on, to zab.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zae;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInCallbacksStub extends zab implements zae {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    protected final boolean zaa(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 3:
                ConnectionResult connectionResult = (ConnectionResult) zac.zaa(parcel, ConnectionResult.CREATOR);
                zaa accountResult = (zaa) zac.zaa(parcel, zaa.CREATOR);
                zac.zab(parcel);
                break;
            case 4:
                Status status = (Status) zac.zaa(parcel, Status.CREATOR);
                zac.zab(parcel);
                break;
            case 6:
                Status status2 = (Status) zac.zaa(parcel, Status.CREATOR);
                zac.zab(parcel);
                break;
            case 7:
                Status status3 = (Status) zac.zaa(parcel, Status.CREATOR);
                // Reads must follow the order in which the sender wrote them; for code 7, the
                // Status comes before the GoogleSignInAccount.
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) zac.zaa(parcel, GoogleSignInAccount.CREATOR);
                zac.zab(parcel);
                break;
            case 8:
                zak response = (zak) zac.zaa(parcel, zak.CREATOR);
                zac.zab(parcel);
                zab(response);
                break;
            case 9:
                zag result = (zag) zac.zaa(parcel, zag.CREATOR);
                zac.zab(parcel);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
