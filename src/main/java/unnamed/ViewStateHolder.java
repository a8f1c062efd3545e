/*
 * Holds a UiState that callers read through getState and can ask to refresh.
 */
package unnamed;

public interface ViewStateHolder {

    void refresh();

    UiState getState();
}
