/*
 * Holds one Gson-mapped content entry; type is declared non-null, while text, url, quoteAuthor and
 * textStyle may be null.
 */
package com.solratix.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContentBlock(
        @SerializedName("type") val type: String,
        @SerializedName("text") val text: String?,
        @SerializedName("url") val url: String?,
        @SerializedName("quoteAuthor") val quoteAuthor: String?,
        @SerializedName("textStyle") val textStyle: String?
) : Serializable
