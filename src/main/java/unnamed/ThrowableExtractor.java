/*
 * Returns a Notification's error, which is null for value or completion notifications.
 */
package unnamed;

import io.reactivex.Notification;

public final class ThrowableExtractor {

    public static Throwable extractThrowable(Notification<?> notification) {
        return notification.getError();
    }

}
