/*
 * Gson-mapped, Serializable entry for one collection, with a required display image and a feed
 * address held as java.net.URL.
 */
package com.solratix.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.net.URL

data class CollectionItem(
    @SerializedName("collectionId")
    val collectionId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("category")
    val category: String?,
    @SerializedName("displayImage")
    val displayImage: Image,
    @SerializedName("feedUrl")
    val feedUrl: URL
) : Serializable
