package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TelemetryCall implements TaskAction {

    public final TelemetryData telemetry;

    public TelemetryCall(TelemetryData telemetryData) {
        telemetry = telemetryData;
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) throws RemoteException {
        TelemetryData telemetryData = telemetry;
        com.google.android.gms.common.internal.b client = (SignInClient) clientObject;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
        int id = TelemetryConstants.id;
        ((SignInService) client.getService()).log(telemetryData);
        taskCompletionSource.setResult(null);
    }
}
