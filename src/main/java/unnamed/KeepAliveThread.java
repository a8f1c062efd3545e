/*
 * Runs at the lowest Android thread priority and blocks in wait() on its own monitor until it is
 * interrupted, then returns.
 */
package unnamed;

final class KeepAliveThread extends Thread {
    KeepAliveThread(ThreadGroup threadGroup, String name) {
        super(threadGroup, "GmsDynamite");
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(19);
        synchronized (this) {
            // Waits until the thread is interrupted.
            try {
                while (true) {
                    // The loop absorbs spurious wakeups and notify calls, so only an interrupt
                    // leaves it.
                    wait();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
