/*
 * Hands the default executor to the policy's wrap method, always passing ExecutorPolicy.DEFAULT as
 * the first argument.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHelper {

  public static Executor wrapExecutor(ExecutorPolicy executorPolicy, Executor defaultExecutor) {
    return executorPolicy.wrap(ExecutorPolicy.DEFAULT, defaultExecutor);
  }

}
