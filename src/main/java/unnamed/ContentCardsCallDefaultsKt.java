/*
 * Fills omitted arguments from a bitmask before forwarding them to a on the given c2. Calls that
 * carry a non-null super-call marker are rejected.
 */
package unnamed;

public final class ContentCardsCallDefaultsKt {
    public static void requestContentCardsSync$default(bo.app.c2 manager, long lastCardUpdatedAt, long lastFullSyncAt, int retryCount, boolean forceSync, int defaultsMask, Object superCallMarker) {
        if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestContentCardsSync");
        }
        // Bit 4 replaces retryCount with 0 and bit 8 replaces forceSync with false, so a mask of
        // 12 sets both; bits 1 and 2 change nothing here.
        manager.a(lastCardUpdatedAt, lastFullSyncAt, (defaultsMask & 4) != 0 ? 0 : retryCount, (defaultsMask & 8) != 0 ? false : forceSync);
    }

    public static void performPushDeliveryFlush$default(bo.app.c2 manager, long delay, int defaultsMask, Object superCallMarker) {
        if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: performPushDeliveryFlush");
        }
        // Bit 1 marks delay as omitted, so it becomes 0.
        if ((defaultsMask & 1) != 0) {
            delay = 0;
        }
        manager.a(delay);
    }
}
