/*
 * Plays voice notes, downloading remote ones to a temp file first. A valid URL goes to
 * downloadFile, which writes the response on an IO thread and stores the file path; anything else
 * goes to togglePlayback, which stops or replaces the one player in currentPlayback. Both paths
 * add Rx work to the shared subscriptions and report progress through numeric state codes on the
 * VoiceNote.
 */
package com.rennenia.chat.viewmodels

import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import com.valvavan.base.player.CustomMediaPlayer
import com.valvavan.base.player.RxMediaPlayer
import com.valvavan.base.viewmodels.GeneralViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.ResponseBody
import okio.buffer
import okio.sink
import unnamed.FileDownloader
import unnamed.MediaFileHelper
import unnamed.ResourceProvider
import unnamed.ValueLiveData
import unnamed.VoiceNote

class VoiceNoteViewModel(
    private val fileApi:FileDownloader,
    private val resourceProvider: ResourceProvider): GeneralViewModel() {

    /**
     * Emits Unit when a download fails with the permission-denied message.
     */
    private val _permissionEvent = ValueLiveData<Unit>()
    val permissionEvent: LiveData<Unit> get() = _permissionEvent
    private val permissionDeniedMessage = "Permission denied"

    /**
     * Holds the one player allowed at a time; it is null when nothing is playing.
     */
    private var currentPlayback:CustomMediaPlayer ?= null

    fun playVoiceNote(voiceNote: VoiceNote){
        if(URLUtil.isValidUrl(voiceNote.url)) {
            downloadFile(voiceNote)
        }else{
            togglePlayback(voiceNote)
        }
    }

    /**
     * The body and the sink are both closed by use, even if writing throws.
     */
    private fun writeResponseBody(urlFile:String, responseBody: ResponseBody):File{
        val newFile = MediaFileHelper.createTempVideoFile(resourceProvider.context,extractStoragePath(urlFile))
        responseBody.use {
            newFile.sink().buffer().use { bufferedSink ->
                bufferedSink.writeAll(responseBody.source())
            }
        }

        return newFile
    }

    /**
     * The state is 1 from subscription until the file is written. It then becomes 2 on the main
     * thread and filePath is set.
     */
    private fun downloadFile(voiceNote:VoiceNote){
        subscriptions.add(
            fileApi.downloadFile(voiceNote.url)
            .subscribeOn(Schedulers.io())
            .map { writeResponseBody(voiceNote.url,it) }
            .doOnSubscribe { voiceNote.state = 1 }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                voiceNote.state = 2
                voiceNote.filePath = it.absolutePath
            }){
                handlePermissionError(it,voiceNote)
            }
        )
    }

    // Keeps the part of the url after the last path separator
    private fun extractStoragePath(urlFile:String):String{
        return if(urlFile.contains("api/support-attachments/")){
            urlFile.substring(urlFile.lastIndexOf("/") + 1)
        }else{
            // For example, ".../voice%2Fnote.m4a" gives "note.m4a", because 3 skips the encoded
            // slash.
            urlFile.substring(urlFile.lastIndexOf("%2F") + 3)
        }
    }

    private fun stopPlayback(){
        currentPlayback?.also {
            RxMediaPlayer.stopAndRelease(it)
        }
        currentPlayback = null
        // Clearing the shared subscriptions also disposes any download that is still running.
        subscriptions.clear()
    }

    private fun handlePermissionError(throwable: Throwable?,voiceNote: VoiceNote){
        throwable?.let {
            // The match ignores case. Only this message resets the state to 0, but every error is
            // shown.
            if(it.message.equals(permissionDeniedMessage,true)){
                _permissionEvent.postValue(Unit)
                voiceNote.state = 0
            }
            showServiceError(it)
        }
    }

    private fun togglePlayback(voiceNote: VoiceNote){

        currentPlayback?.let {
            // If the same url is already playing, playback stops and the state becomes 2.
            if(voiceNote.url == it.url){
                voiceNote.state = 2
                stopPlayback()
                return
            }
        }
        startPlayback(voiceNote)
    }

    private fun startPlayback(voiceNote: VoiceNote){
        // Stopping first drops the old player and its stream before the new one starts.
        stopPlayback()

        currentPlayback = RxMediaPlayer.createPlayer(voiceNote.url)
        currentPlayback?.let {
            subscriptions.add(
                RxMediaPlayer.play(it)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { voiceNote.state = 3 }
                    .doOnError { voiceNote.state = 2 }
                    .doOnCancel {
                        stopPlayback()
                        voiceNote.state = 2
                    }
                    .subscribe({
                        // The second value of each emitted pair becomes the note's progress.
                        voiceNote.progress = it.second
                    }){
                        showServiceError(it)
                    }
            )
        }
    }
}
