package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Playback model of one voice note bubble. Its url is the message's remote address until the file
 * has been downloaded; from then on it is the local file's path, which plays as is.
 */
class VoiceNote(private val chatMessage: ChatMessage) {

    private val stateData = MutableLiveData<Int>()
    private val progressData = MutableLiveData<Int>()

    var filePath: String? = null

    val url: String
        get() = filePath ?: chatMessage.getMessage().orEmpty()

    // 0 idle, 1 downloading, 2 ready or stopped, 3 playing; posted, since players report off the
    // main thread.
    var state: Int
        get() = stateData.value ?: 0
        set(value) = stateData.postValue(value)

    // Playback position in milliseconds.
    var progress: Int
        get() = progressData.value ?: 0
        set(value) = progressData.postValue(value)

    // The message's sort index carries the note's duration.
    val sortIndex: Long
        get() = chatMessage.getSortIndex()

    val date: String
        get() = chatMessage.date

    fun playbackState(): LiveData<Int> = stateData

    fun playbackProgress(): LiveData<Int> = progressData
}
