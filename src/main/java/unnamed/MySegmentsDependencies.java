/*
 * Holds three segment collaborators, an HttpFetcher of MySegment lists, a MySegmentsStorage and a
 * SplitEventsManager, and returns them through getters. Each getter is named after its field, not
 * its type; for example, getFlags returns the SplitEventsManager.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.split.android.client.dtos.MySegment;
import io.split.android.client.events.SplitEventsManager;
import io.split.android.client.service.http.HttpFetcher;
import io.split.android.client.storage.mysegments.MySegmentsStorage;
import io.split.android.client.utils.Utils;

import java.util.List;

public class MySegmentsDependencies {
    private final HttpFetcher<List<MySegment>> mySegmentsProvider;
    private final MySegmentsStorage segmentsHelper;
    private final SplitEventsManager flagsProvider;

    public MySegmentsDependencies(@NonNull HttpFetcher<List<MySegment>> mySegmentsProvider,
                                         @NonNull MySegmentsStorage segmentsHelper,
                                         @NonNull SplitEventsManager flagsProvider) {
        // Each argument passes through Utils.checkNotNull before it is stored. The fields are
        // final, so the getters return the same instances for the holder's whole life.
        this.mySegmentsProvider = Utils.checkNotNull(mySegmentsProvider);
        this.segmentsHelper = Utils.checkNotNull(segmentsHelper);
        this.flagsProvider = Utils.checkNotNull(flagsProvider);
    }

    @NonNull
    public SplitEventsManager getFlags() {
        return flagsProvider;
    }

    @NonNull
    public HttpFetcher<List<MySegment>> getMySegments() {
        return mySegmentsProvider;
    }

    @NonNull
    public MySegmentsStorage getSegmentsHelper() {
        return segmentsHelper;
    }
}
