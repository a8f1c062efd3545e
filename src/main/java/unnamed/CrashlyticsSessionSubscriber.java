/*
 * Connects Crashlytics to Firebase App Quality Sessions as a SessionSubscriber. Data collection
 * follows appStateProvider. Each session change is logged and its id written to a SessionIdStore,
 * and the two public helpers read and set ids through that same store.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.sessions.api.SessionSubscriber;

public class CrashlyticsSessionSubscriber implements SessionSubscriber {

    private final AppStateProvider appStateProvider;
    private final SessionIdStore sessionIdStore;

    public CrashlyticsSessionSubscriber(AppStateProvider appStateProvider, FileStore fileStore) {
        this.appStateProvider = appStateProvider;
        // Created here from fileStore, so the callbacks and the public helpers all go through this
        // one store instance.
        sessionIdStore = new SessionIdStore(fileStore);
    }

    @Override
    public boolean isDataCollectionEnabled() {
        return appStateProvider.isEnabled();
    }

    @NonNull
    @Override
    public Name getSessionSubscriberName() {
        return Name.CRASHLYTICS;
    }

    @Override
    public void onSessionChanged(@NonNull SessionDetails sessionDetails) {
        CrashlyticsLogger.getLogger()
                .log("App Quality Sessions session changed: " + sessionDetails);
        sessionIdStore.updateSessionId(sessionDetails.getSessionId());
    }

    public String getSessionId(@NonNull String sessionId) {
        return sessionIdStore.getSessionId(sessionId);
    }

    public void setCurrentSessionId(String sessionId) {
        sessionIdStore.updateCurrentSessionId(sessionId);
    }
}
