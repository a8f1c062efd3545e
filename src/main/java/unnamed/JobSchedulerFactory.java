/*
 * Dagger factory for the datatransport WorkScheduler. create and the constructor only store the
 * four providers, so nothing is resolved until get runs. get pulls a Context, Clock,
 * SchedulerConfig and EventStore and passes them to provideScheduler. provideScheduler hands them
 * to SchedulingModule_WorkSchedulerFactory.workScheduler and rejects a null result.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

public final class JobSchedulerFactory implements Factory<WorkScheduler> {
    /**
     * Each provider is queried once per get call, in the order context, clock, config, eventStore,
     * since Java evaluates arguments left to right.
     */
    private final Provider<Context> contextProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<SchedulerConfig> configProvider;
    private final Provider<EventStore> eventStoreProvider;

    public JobSchedulerFactory(
            Provider<Context> contextProvider,
            Provider<Clock> clockProvider,
            Provider<SchedulerConfig> configProvider,
            Provider<EventStore> eventStoreProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.eventStoreProvider = eventStoreProvider;
    }

    public static JobSchedulerFactory create(
            Provider<Context> contextProvider,
            Provider<Clock> clockProvider,
            Provider<SchedulerConfig> configProvider,
            Provider<EventStore> eventStoreProvider) {
        return new JobSchedulerFactory(
                contextProvider, clockProvider, configProvider, eventStoreProvider);
    }

    public static WorkScheduler provideScheduler(
            Context context, Clock clock, SchedulerConfig config, EventStore eventStore) {
        // The argument order differs from this method's own, since workScheduler takes context,
        // eventStore, config, clock. A null result throws NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(
                SchedulingModule_WorkSchedulerFactory.workScheduler(context, eventStore, config, clock),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WorkScheduler get() {
        return provideScheduler(
                contextProvider.get(), clockProvider.get(), configProvider.get(), eventStoreProvider.get());
    }
}
