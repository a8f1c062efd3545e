package unnamed;

/**
 * Receives the outcome of work: either a WorkResult or an Exception.
 */
public interface ResultCallback {
  /**
   * Called on success
   * @param workResult the result of the work
   */
  void onSuccess(WorkResult workResult);

  /**
   * Called on error
   * @param error the error that occurred
   */
  void onError(Exception error);
}
