package unnamed

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.valvavan.base.models.DefaultError
import java.io.IOException
import retrofit2.HttpException

/**
 * Reads the backend's errors. A failed HTTP call carries a body {"error": {"code", "message"}}
 * (DefaultError); a call that never got an answer (no connection, timeout) is an IOException.
 * The body is peeked, not consumed, so the same error can be read more than once.
 */
object ErrorMapper {

    /**
     * The error in the body of a failed HTTP call, with the URL of that call; null for anything
     * else, or for a body that is not such an error.
     */
    @JvmStatic
    fun parseError(throwable: Throwable): DefaultError.Error? {
        val response = (throwable as? HttpException)?.response() ?: return null
        val body = response.errorBody()?.source()?.peek()?.readUtf8() ?: return null
        val error = try {
            Gson().fromJson(body, DefaultError::class.java)?.error
        } catch (e: JsonParseException) {
            null
        } ?: return null
        error.serviceUrl = response.raw().request.url.toString()
        return error
    }

    @JvmStatic
    fun mapError(throwable: Throwable): DefaultError.Error? = parseError(throwable)

    @JvmStatic
    fun toDefaultError(throwable: Throwable): DefaultError.Error? = parseError(throwable)

    /**
     * The text a screen shows for an error: the server's message for a failed call; otherwise the
     * throwable's own message, or its class name when it has none.
     */
    @JvmStatic
    fun message(throwable: Throwable): String =
        parseError(throwable)?.message?.takeIf { it.isNotBlank() }
            ?: throwable.localizedMessage ?: throwable.javaClass.simpleName

    @JvmStatic
    fun toMessage(throwable: Throwable): String = message(throwable)

    @JvmStatic
    fun map(throwable: Throwable): String = message(throwable)

    @JvmStatic
    fun getMessage(throwable: Throwable): String = message(throwable)

    @JvmStatic
    fun getErrorMessage(throwable: Throwable): String = message(throwable)

    /**
     * The code in the error body, which the server sends as a string or a number; null when there
     * is none.
     */
    @JvmStatic
    fun getErrorCode(throwable: Throwable): Any? = parseError(throwable)?.errorCode

    /**
     * The HTTP status of a failed call, or -1 when the call got no answer.
     */
    @JvmStatic
    fun getHttpCode(throwable: Throwable): Int = (throwable as? HttpException)?.code() ?: -1

    /**
     * isNotReachable runs when the call got no answer (no connection, timeout); isUnknownProcessing
     * for every other failure.
     */
    @JvmStatic
    fun handleError(
        exception: Throwable,
        isNotReachable: () -> Unit,
        isUnknownProcessing: () -> Unit
    ) {
        if (exception is IOException) isNotReachable() else isUnknownProcessing()
    }
}
