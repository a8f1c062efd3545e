/*
 * Purges cancelled tasks from registered scheduled thread pools on a timer. The static initializer
 * reads the configuration from system properties and starts one shared purge scheduler when
 * purging is enabled. createScheduledExecutor makes a single-thread pool and registers it in
 * purgeRegistry when purging is on. PurgeTask runs every PURGE_PERIOD_SECONDS, calls purge on
 * pools still running and drops pools that have shut down.
 */
package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class PurgeExecutors {

    /**
     * Holds the single purge scheduler; it stays null until startPurgeThread wins the
     * compare-and-set.
     */
    static final AtomicReference<ScheduledExecutorService> scheduledExecutorRef = new AtomicReference<ScheduledExecutorService>();
    /**
     * Used as a concurrent set: only the keys are read, and the value is just the same executor
     * again.
     */
    static final Map<ScheduledThreadPoolExecutor, Object> purgeRegistry = new ConcurrentHashMap<ScheduledThreadPoolExecutor, Object>();

    public static final boolean PURGE_ENABLED;
    public static final int PURGE_PERIOD_SECONDS;

    static {
        final PurgeConfig config = new PurgeConfig();
        config.readProperties(System.getProperties());
        PURGE_ENABLED = config.purgeEnabled;
        PURGE_PERIOD_SECONDS = config.purgePeriodSeconds;
        // The constants are assigned before this call because startPurgeThread reads
        // PURGE_PERIOD_SECONDS while scheduling.
        startPurgeIfEnabled();
    }

    public static ScheduledExecutorService createScheduledExecutor(ThreadFactory threadFactory) {
        ScheduledExecutorService executor = Executors.newScheduledThreadPool(1, threadFactory);
        registerExecutor(PURGE_ENABLED, executor);
        return executor;
    }

    public static void startPurgeIfEnabled() {
        startPurgeThread(PURGE_ENABLED);
    }

    static void registerExecutor(boolean purgeEnabled, ScheduledExecutorService executor) {
        // Only ScheduledThreadPoolExecutor offers purge(), so any other executor type is never
        // registered.
        if (purgeEnabled && executor instanceof ScheduledThreadPoolExecutor) {
            final ScheduledThreadPoolExecutor e = (ScheduledThreadPoolExecutor) executor;
            purgeRegistry.put(e, executor);
        }
    }

    static void startPurgeThread(boolean started) {
        if (started) {

            // Compare-and-set loop: once a scheduler exists, every later call returns at once. If
            // another thread installs its scheduler first, this candidate is shut down and the
            // re-read then returns.
            for (; ; ) {
                ScheduledExecutorService curr = scheduledExecutorRef.get();
                if (curr != null) {
                    return;
                }

                ScheduledExecutorService next = Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));
                if (scheduledExecutorRef.compareAndSet(curr, next)) {
                    ScheduledExecutorService exec = next;
                    PurgeTask task = new PurgeTask();
                    // The initial delay and the period are both PURGE_PERIOD_SECONDS. With the
                    // default of 1, the first purge runs after one second and then every second.
                    exec.scheduleAtFixedRate(task, PURGE_PERIOD_SECONDS, PURGE_PERIOD_SECONDS, TimeUnit.SECONDS);

                    return;
                } else {
                    next.shutdownNow();
                }
            }
        }
    }

    static final class PurgeTask implements Runnable {
        @Override
        public void run() {
            // The keys are copied first, so removing shut-down pools from the map does not alter
            // the list being walked.
            List<ScheduledThreadPoolExecutor> list = new ArrayList<ScheduledThreadPoolExecutor>(purgeRegistry.keySet());
            for (ScheduledThreadPoolExecutor exec : list) {
                if (exec.isShutdown()) {
                    purgeRegistry.remove(exec);
                } else {
                    exec.purge();
                }
            }
        }
    }

    static final class PurgeConfig {
        boolean purgeEnabled;
        int purgePeriodSeconds;

        void readProperties(Properties properties) {
            // A missing property means purging is enabled. A present value goes through
            // Boolean.parseBoolean, so any text other than "true" (ignoring case) disables
            // purging.
            if (properties.containsKey("rx2.purge-enabled")) {
                purgeEnabled = Boolean.parseBoolean(properties.getProperty("rx2.purge-enabled"));
            } else
                purgeEnabled = true;

            // The period is read only when purging is enabled. A missing or unparsable value falls
            // back to 1 second; for example, "abc" gives 1.
            if (purgeEnabled && properties.containsKey("rx2.purge-period-seconds")) {
                try {
                    purgePeriodSeconds = Integer.parseInt(properties.getProperty("rx2.purge-period-seconds"));
                } catch (NumberFormatException ex) {
                    purgePeriodSeconds = 1;
                }
            } else
                purgePeriodSeconds = 1;
        }
    }
}
