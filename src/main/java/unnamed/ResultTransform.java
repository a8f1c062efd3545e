/*
 * Turns a result into a new pending result through then. translateStatus maps a status and, by
 * default, returns it unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

abstract public class ResultTransform<R extends Result, S extends Result> {
    abstract public PendingResult<S> then(@NonNull R result);

    @NonNull
    public Status translateStatus(@NonNull Status status) {
        return status;
    }
}
