/*
 * Remote call that hands its stored TelemetryData to zae on the connected client's service, then
 * completes the task with a null result. accept expects the client to be a zap and the source to
 * be a TaskCompletionSource. Any other type fails the cast with a ClassCastException before zae is
 * called.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.service.zai;
import com.google.android.gms.common.internal.service.zap;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TelemetryCall implements RemoteCall {

    public final TelemetryData telemetry;

    public TelemetryCall(TelemetryData telemetryData) {
        telemetry = telemetryData;
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) throws RemoteException {
        TelemetryData telemetryData = telemetry;
        com.google.android.gms.common.internal.BaseGmsClient client = (zap) clientObject;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
        int id = com.google.android.gms.common.internal.service.zao.zab;
        ((zai) client.getService()).zae(telemetryData);
        taskCompletionSource.setResult(null);
    }
}
