/*
 * Gson-mapped, Serializable group of articles with an id, an optional name and display image, and
 * its article items.
 */
package com.solratix.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ArticleGroup(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("displayImage")
    val displayImage: Image?,
    @SerializedName("items")
    val items: ArrayList<ArticleItem>
) : Serializable
