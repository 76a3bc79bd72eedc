/*
 * Maps one video entry: its type, a java.net.URL, an Image thumbnail, and the JSON "live" flag
 * read into isLive.
 */
package com.solratix.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.net.URL

data class VideoItem(
        @SerializedName("type") val type: String,
        @SerializedName("url") val url: URL,
        @SerializedName("thumbnail") val thumbnail: Image,
        @SerializedName("live") val isLive: Boolean
) : Serializable
