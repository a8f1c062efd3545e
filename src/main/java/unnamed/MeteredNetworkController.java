package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.NetworkType;

/**
 * A {@link ConstraintController} that checks whether the device is on a metered network.
 */
public class MeteredNetworkController extends ConstraintController<NetworkState> {

    private static final String TAG = Logger3.createTag("NetworkMeteredCtrlr");

    public MeteredNetworkController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    /**
     * This controller tracks only work that asks for a metered network.
     */
    @Override
    boolean hasConstraint(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    boolean isConstrainedBy(@NonNull NetworkState state) {
        // Before API 26 only the connected state is checked.
        if (Build.VERSION.SDK_INT < 26) {
            Logger3.get().log(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !state.isConnected();
        } else {
            // From API 26, a network that is connected but not validated or not metered also
            // counts as constraining.
            return !state.isConnected() || !state.isValidated() || !state.isMetered();
        }
    }
}
