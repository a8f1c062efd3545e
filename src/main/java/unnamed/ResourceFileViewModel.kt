/*
 * Exposes the newest file in the app's pictures folder as LiveData, recomputed on each refreshFile
 * or postFile call. A separate Unit stream fires on each notifyUpdated call.
 */
package unnamed

import androidx.lifecycle.LiveData
import java.io.File

class ResourceFileViewModel(
  analyticsEvents: TenderoAnalyticsEvents,
  private val resourceProvider: ResourceProvider
) : BaseAnalyticsViewModel(analyticsEvents) {

  private val fileData = ValueLiveData<File>()
  private val updates = ValueLiveData<Unit>()

  fun computeFile(): File? {
    return MediaFileHelper.getLatestFile(MediaFileHelper.getPicturesFolder(resourceProvider.context))
  }

  fun getFileData(): LiveData<File> = fileData

  fun refreshFile() {
    postFile()
  }

  fun notifyUpdated() {
    updates.value = Unit
  }

  fun getUpdates(): LiveData<Unit> = updates

  fun postFile() {
    fileData.value = computeFile()
  }

}
