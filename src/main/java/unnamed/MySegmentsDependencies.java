package unnamed;

import androidx.annotation.NonNull;

import io.split.android.client.dtos.MySegment;

import java.util.List;

public class MySegmentsDependencies {
    private final DataProvider<List<MySegment>> mySegmentsProvider;
    private final SegmentsHelper segmentsHelper;
    private final FlagsProvider flagsProvider;

    public MySegmentsDependencies(@NonNull DataProvider<List<MySegment>> mySegmentsProvider,
                                         @NonNull SegmentsHelper segmentsHelper,
                                         @NonNull FlagsProvider flagsProvider) {
        // Each argument passes through NullChecks.checkNotNull before it is stored. The fields are
        // final, so the getters return the same instances for the holder's whole life.
        this.mySegmentsProvider = NullChecks.checkNotNull(mySegmentsProvider);
        this.segmentsHelper = NullChecks.checkNotNull(segmentsHelper);
        this.flagsProvider = NullChecks.checkNotNull(flagsProvider);
    }

    @NonNull
    public FlagsProvider getFlags() {
        return flagsProvider;
    }

    @NonNull
    public DataProvider<List<MySegment>> getMySegments() {
        return mySegmentsProvider;
    }

    @NonNull
    public SegmentsHelper getSegmentsHelper() {
        return segmentsHelper;
    }
}
