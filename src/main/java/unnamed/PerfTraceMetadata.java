/*
 * Immutable pair of a metric type value and an ApplicationProcessState, both set once in the
 * constructor and marked non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.perf.v1.ApplicationProcessState;

final class PerfTraceMetadata {
    protected final com.google.firebase.perf.v1.g.b mMetricType;

    protected final ApplicationProcessState mAppState;

    public PerfTraceMetadata(@NonNull com.google.firebase.perf.v1.g.b metricType, @NonNull ApplicationProcessState appState) {
        this.mMetricType = metricType;
        this.mAppState = appState;
    }
}
