package unnamed;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * The value class behind ExecutorHandler.create: holds the executor and the handler it was given.
 */
final class ExecutorHandlerImpl extends ExecutorHandler {
    private final Executor executor;
    private final Handler handler;

    ExecutorHandlerImpl(Executor executor, Handler handler) {
        this.executor = executor;
        this.handler = handler;
    }

    @NonNull
    @Override
    public Executor getExecutor() {
        return executor;
    }

    @NonNull
    @Override
    public Handler getHandler() {
        return handler;
    }
}
