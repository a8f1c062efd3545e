package unnamed

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Downloads a file (a chat's voice note) from the absolute url it is stored at; the body is
 * streamed, not held in memory.
 */
interface FileService {

    @Streaming
    @GET
    fun download(@Url url: String): Single<ResponseBody>
}
