package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Posts value to the main thread, as postValue does; callable from any thread.
 */
fun <T> MutableLiveData<T>.post(value: T) {
    postValue(value)
}
