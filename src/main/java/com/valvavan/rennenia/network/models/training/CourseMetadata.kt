/*
 * Gson model of one course video with course id, own id, thumbnail URL, title and video id; the
 * duration stays a string and needs parsing before any arithmetic.
 */
package com.valvavan.rennenia.network.models.training

import com.google.gson.annotations.SerializedName

data class CourseMetadata(

    @SerializedName(value = "course_id")
    val courseId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String,
    @SerializedName("video_duration")
    val videoDuration: String,
    @SerializedName("video_title")
    val videoTitle: String,
    @SerializedName("video_id")
    val videoId: String
)
