/*
 * View model that holds a chosen image file and produces a resized copy of it. By default it
 * finishes the activity once the copy is handed off.
 */
package unnamed

import com.valvavan.base.models.FinishActivityModel
import com.valvavan.base.utils.ImageUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

open class ImageFileViewModel(val resourceProvider: ResourceProvider, valvavanAnalyticsManager:
    TenderoAnalyticsEvents
) : BaseAnalyticsViewModel(valvavanAnalyticsManager) {
    private val pathSubject = ValueLiveData<String>()

    var file: File? = null

    /**
     * Each read shows loading and resizes file with 1000, 1000 as the size arguments. The copy is
     * returned at once, while onFileProcessed runs on an io thread. A null file, or a null resize
     * result, returns null and schedules nothing.
     */
    val resizedFile: File?
        get() {
            showLoading()
            var resizedFile: File? = null
            var resizedImage: File?
            val currentFile = file
            if (currentFile != null) {
                resizedImage = ImageUtils.resizeImageFile(currentFile, 1000, 1000)
                if (resizedImage != null) {
                    val tempFileForNoImage = resizedImage
                    resizedFile = tempFileForNoImage
                    subscriptions.add(Observable.fromCallable { onFileProcessed(tempFileForNoImage) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe())
                }
            }
            return resizedFile
        }

    open fun onFileProcessed(file: File) {
        finishActivity.postValue(FinishActivityModel(-1))
    }
}
