/*
 * Pairs an Executor with a Handler, and create returns an ExecutorHandlerImpl holding both.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public abstract class ExecutorHandler {
    @NonNull
    public abstract Executor getExecutor();

    @NonNull
    public abstract Handler getHandler();

    @NonNull
    public static ExecutorHandler create(@NonNull Executor executor, @NonNull Handler handler) {
        return new ExecutorHandlerImpl(executor, handler);
    }
}
