/*
 * Fetches a URL through FileService as a Single of the response body, passing the optional
 * scheduler to subscribeSingle.
 */
package unnamed

import io.reactivex.Scheduler
import io.reactivex.Single
import okhttp3.ResponseBody

class FileDownloader(private val fileService: FileService) : SchedulingHelper() {

    fun downloadFile(
        url: String,
        scheduler: Scheduler? = null
    ): Single<ResponseBody> {
        return subscribeSingle(fileService.download(url), scheduler)
    }
}
