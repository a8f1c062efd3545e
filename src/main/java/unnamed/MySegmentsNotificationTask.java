package unnamed;

import androidx.annotation.NonNull;

import io.split.android.client.service.sseclient.notifications.MySegmentChangeNotification;
import io.split.android.client.utils.Utils;

import java.util.concurrent.BlockingQueue;

public class MySegmentsNotificationTask extends Task2 {

    private final SegmentsUpdater segmentsUpdater;
    private final BlockingQueue<MySegmentChangeNotification> notificationQueue;

    public MySegmentsNotificationTask(@NonNull SegmentsUpdater segmentsUpdater,
                                      @NonNull BlockingQueue<MySegmentChangeNotification> notificationQueue) {
        this.segmentsUpdater = Utils.checkNotNull(segmentsUpdater);
        this.notificationQueue = Utils.checkNotNull(notificationQueue);
    }

    @Override
    protected void runTask() throws InterruptedException {
        try {
            notificationQueue.take();
            segmentsUpdater.update();
            SdkLogger.log("A new notification to update segments has been received. Enqueuing polling task.");
        } catch (InterruptedException e) {
            SdkLogger.log("My segments update worker has been interrupted");
            throw e;
        }
    }
}
