package unnamed

import android.media.MediaRecorder

/**
 * Records the microphone into an MPEG-4 file; start begins a new recording, stop ends and releases it.
 */
class AudioRecorder {
    private var recorder: MediaRecorder? = null

    fun start(filePath: String) {
        stop()
        val mediaRecorder = MediaRecorder()
        try {
            mediaRecorder.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(filePath)
                prepare()
                start()
            }
        } catch (e: Exception) {
            mediaRecorder.release()
            throw e
        }
        recorder = mediaRecorder
    }

    fun stop() {
        recorder?.let {
            // Stopping right after starting throws, and the recording is dropped.
            try {
                it.stop()
            } catch (e: RuntimeException) {
                Logger.error(AudioRecorder::class.java.simpleName, e.message)
            }
            it.release()
        }
        recorder = null
    }
}
