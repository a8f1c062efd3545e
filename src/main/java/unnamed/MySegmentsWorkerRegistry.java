/*
 * Keeps notification workers by key and starts or stops them together. The started flag decides
 * whether a worker registered later starts at once. start and stop act only when the flag actually
 * changes, so repeated calls do nothing.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class MySegmentsWorkerRegistry implements WorkerRegistry {

    private final AtomicBoolean started;
    private final ConcurrentMap<String, MySegmentsNotificationTask> workers;

    public MySegmentsWorkerRegistry() {
        started = new AtomicBoolean(false);
        workers = new ConcurrentHashMap<>();
    }

    @Override
    public synchronized void registerWorker(String anyKey, MySegmentsNotificationTask worker) {
        // A duplicate key replaces the earlier worker in the map.
        workers.put(anyKey, worker);
        if(started.get()) {
            worker.start();
        }
    }

    @Override
    public void start() {
        // getAndSet makes only the first start after construction, or after a stop, iterate the
        // workers. An empty registry is logged but still counts as started.
        if (!started.getAndSet(true)) {
            if (workers.isEmpty()) {
                Log2.log("No MySegmentsUpdateWorkers have been registered");
            }

            for (MySegmentsNotificationTask worker : workers.values()) {
                worker.start();
            }
        }
    }

    @Override
    public void stop() {
        // Workers are stopped only when the registry was running, so a stop before any start does
        // nothing.
        if (started.getAndSet(false)) {
            for (MySegmentsNotificationTask worker : workers.values()) {
                worker.stop();
            }
        }
    }


}
