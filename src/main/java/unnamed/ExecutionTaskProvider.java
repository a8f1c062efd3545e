/*
 * Contract for fetching a SessionResult as a Play services Task and for registering a
 * SessionListener.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface ExecutionTaskProvider {
    @NonNull
    Task<SessionResult> fetchResult(boolean refresh);
    void registerListener(@NonNull SessionListener sessionListener);
}
