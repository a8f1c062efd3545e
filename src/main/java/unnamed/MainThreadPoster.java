package unnamed;

/**
 * Contract for handing Runnable work to post() and for clear(), with implementations deciding the
 * scheduling.
 */
public interface MainThreadPoster {
    void post(Runnable runnable);

    void clear();
}
