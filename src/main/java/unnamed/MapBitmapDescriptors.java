/*
 * Holds one process-wide delegate and turns bitmaps or resource ids into map BitmapDescriptor
 * objects through it. initialize must run before either factory method, or getDelegate throws with
 * a not-initialized message.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class MapBitmapDescriptors {
    private static zzi bitmapDescriptorFactory;

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        try {
            return new BitmapDescriptor(MapBitmapDescriptors.getDelegate().zzg(image));
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        try {
            return new BitmapDescriptor(MapBitmapDescriptors.getDelegate().zzk(resourceId));
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public static void initialize(zzi delegate) {
        // The first non-null delegate wins, and later calls return without replacing it. A null
        // argument is rejected by checkNotNull.
        if (MapBitmapDescriptors.bitmapDescriptorFactory != null) {
            return;
        }
        MapBitmapDescriptors.bitmapDescriptorFactory = Preconditions.checkNotNull(delegate);
    }

    private static zzi getDelegate() {
        return Preconditions.checkNotNull(MapBitmapDescriptors.bitmapDescriptorFactory, "IBitmapDescriptorFactory is not initialized");
    }
}
