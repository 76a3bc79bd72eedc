/*
 * Gson-mapped list of video items held in a mutable ArrayList.
 */
package com.solratix.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoGroup(
        @SerializedName("videos") val videos: ArrayList<VideoItem>
) : Serializable
