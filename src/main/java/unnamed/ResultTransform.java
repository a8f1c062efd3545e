package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

abstract public class ResultTransform<R extends Result4, S extends Result4> {
    abstract public ResultTask<S> then(@NonNull R result);

    @NonNull
    public Status translateStatus(@NonNull Status status) {
        return status;
    }
}
