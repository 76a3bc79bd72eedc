/*
 * Maps an image record from JSON and derives its concrete URL by filling the template's size
 * placeholders.
 */
package com.solratix.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Image(
        @SerializedName("imageUrlTemplate") val imageUrlTemplate: String,
        @SerializedName("caption") val caption: String?,
        @SerializedName("width") val width: Int,
        @SerializedName("height") val height: Int
) : Serializable {

    /**
     * For example, "a/{width}x{height}" with width 640 and height 480 gives "a/640x480".
     */
    val imageUrl: String
        get() = imageUrlTemplate.replace("{width}", width.toString()).replace("{height}", height.toString())

}
