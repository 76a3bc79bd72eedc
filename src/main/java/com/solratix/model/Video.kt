/*
 * Maps a Gson-read video record with optional template, caption and URL, and derives a thumbnail
 * URL from its size.
 */
package com.solratix.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.net.URL

data class Video(
        @SerializedName("imageUrlTemplate") val imageUrlTemplate: String?,
        @SerializedName("caption") val caption: String?,
        @SerializedName("videoUrl") val videoUrl: URL?,
        @SerializedName("width") val width: Int,
        @SerializedName("height") val height: Int
) : Serializable {

    /**
     * Null when imageUrlTemplate is null; otherwise both placeholders are replaced, as Image does.
     */
    val videoThumbnail: String?
        get() = imageUrlTemplate?.replace("{width}", width.toString())?.replace("{height}", height.toString())

}
