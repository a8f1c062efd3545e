/*
 * Connects an OkHttp asynchronous Call to a cancellable coroutine continuation. As the Callback it
 * resumes the continuation with the response or the IOException. As a (Throwable?) -> Unit handler
 * it cancels the call.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

private class CallContinuation(
	private val call: Call,
	private val continuation: CancellableContinuation<Response>,
) : Callback, (Throwable?) -> Unit {
	override fun invoke(cause: Throwable?) {
		try {
			// Any exception thrown by cancel is swallowed, so the cancellation handler itself
			// never throws.
			call.cancel()
		} catch (ex: Throwable) {
			// No op
		}
	}

	override fun onFailure(call: Call, e: IOException) {
		// A failure from a call that was already cancelled is dropped instead of being resumed on
		// the continuation.
		if (!call.isCanceled()) {
			continuation.resumeWithException(e)
		}
	}

	override fun onResponse(call: Call, response: Response) {
		continuation.resume(response)
	}
}
