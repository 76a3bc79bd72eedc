/*
 * Gson-mapped article header media, where the image and the video may each be null.
 */
package com.solratix.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ArticleHeader(
    @SerializedName("image")
    val image: Image?,
    @SerializedName("video")
    val video: Video?
) : Serializable
