package unnamed;

public final class ThrowableExtractor {

    /**
     * The notification is dereferenced directly, so a null argument throws NullPointerException.
     */
    public static Throwable extractThrowable(ErrorNotification notification) {
        return notification.getError();
    }

}
