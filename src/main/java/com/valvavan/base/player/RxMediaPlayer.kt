/*
 * Wraps a media player in an RxJava Flowable that prepares the player when subscribed to and emits
 * (position, duration) pairs every 16 ms until the player's completion listener fires. Call
 * createPlayer first to set the data source, then subscribe to play. Duration lives in one field
 * on this object, so every player shares it. The prepared listener fills that field, and
 * cancelling the subscription stops and releases the player.
 */
package com.valvavan.base.player

import android.media.AudioManager
import android.media.MediaPlayer
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.io.IOException
import java.util.concurrent.TimeUnit

object RxMediaPlayer {

    /**
     * A player reports the previous player's duration, or 0, until its own prepared listener calls
     * setDuration.
     */
    private var duration = 0

    private fun completionStream(mediaPlayer: CustomMediaPlayer): Flowable<MediaPlayer> =
        Flowable.create({ emitter ->
            mediaPlayer.setOnCompletionListener { mp ->
                emitter.onNext(mp)
                // Completing after the single item lets takeUntil in ticks end the interval.
                emitter.onComplete()
            }
        }, BackpressureStrategy.BUFFER)

    private fun getPositionAndDuration(mediaPlayer: CustomMediaPlayer) =
        try {
            // The catch turns a failing currentPosition read into position 0 with the stored
            // duration.
            Pair(mediaPlayer.currentPosition, duration)
        } catch (e: Exception) {
            Pair(0, duration)
        }

    private fun prepareSafely(player: CustomMediaPlayer) {
        try {
            player.prepare()
        } catch (e: IOException) {
            player.reset()
            player.release()
            e.printStackTrace()
            // The player is already released before the rethrow, and the exception reaches the
            // subscriber from doOnSubscribe.
            throw e
        }
    }

    // Emits (position, duration) every 16 ms until playback completes.
    private fun ticks(mediaPlayer: CustomMediaPlayer) =
        Flowable.interval(16L, TimeUnit.MILLISECONDS)
            .takeUntil(completionStream(mediaPlayer))
            .map { getPositionAndDuration(mediaPlayer) }

    private fun stream(mediaPlayer: CustomMediaPlayer) =
        ticks(mediaPlayer)
            .doOnCancel { stopAndRelease(mediaPlayer) }
            .doOnSubscribe {
                prepareSafely(mediaPlayer)
                mediaPlayer.setOnPreparedListener { player ->
                    setDuration(player.duration)
                    player.start()
                }
            }

    fun createPlayer(url: String): CustomMediaPlayer {
        return CustomMediaPlayer().apply {
            try {
                this.setAudioStreamType(AudioManager.STREAM_MUSIC)
                this.setDataSource(url)
            } catch (e: IOException) {
                this.reset()
                this.release()
                e.printStackTrace()
            }
        }
    }

    fun play(mediaPlayer: CustomMediaPlayer) =
        Flowable.just(mediaPlayer)
            .flatMap { stream(it) }

    fun setDuration(value: Int) {
        duration = value
    }

    fun stopAndRelease(mediaPlayer: CustomMediaPlayer) {
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            // Reset and release run whether or not playback was active. If any step throws
            // IllegalStateException, release is still attempted.
            mediaPlayer.reset()
            mediaPlayer.release()
        } catch (e: IllegalStateException) {
            mediaPlayer.release()
        }
    }

}
