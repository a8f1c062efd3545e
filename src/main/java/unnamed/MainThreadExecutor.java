/*
 * Runs tasks on the main thread by posting them to a Handler on the main Looper; flush does
 * nothing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

public class MainThreadExecutor implements TaskExecutor {
    private final Handler mHandler;

    @SuppressLint("ThreadPoolCreation")
    public MainThreadExecutor() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void flush() {

    }

    @Override
    public void execute(final Runnable runnable) {
        // Even when called from the main thread, the task is queued and runs later rather than
        // inline.
        mHandler.post(runnable);
    }
}
