/*
 * Gson-mapped, Serializable article body block that holds content blocks and an optional image or
 * video, with media checks and content-based equality.
 */
package com.solratix.model

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BodyBlockContainer(
    @SerializedName("type")
    val type: String,
    @SerializedName("content")
    val contentBlocks: Array<ContentBlock>,
    @SerializedName("image")
    val image: Image?,
    @SerializedName("video")
    val video: Video?
) : Serializable {

    /**
     * True only when an image exists and has a non-empty imageUrlTemplate.
     */
    fun hasValidImage(): Boolean {
        return image != null && !TextUtils.isEmpty(image.imageUrlTemplate)
    }

    /**
     * Needs a non-null videoUrl, which implies a video is present, and a non-empty
     * imageUrlTemplate on that same video.
     */
    fun hasValidVideo(): Boolean {
        return video?.videoUrl != null && !TextUtils.isEmpty(video.imageUrlTemplate)
    }

    /**
     * Compares type and array contents only, ignoring image and video; contentEquals avoids the
     * identity comparison that arrays otherwise get.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BodyBlockContainer

        if (type != other.type) return false
        if (!contentBlocks.contentEquals(other.contentBlocks)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + contentBlocks.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "BodyBlockContainer(type=$type, contentBlocks=${contentBlocks.contentToString()}, image=$image, video=$video)"
    }
}
