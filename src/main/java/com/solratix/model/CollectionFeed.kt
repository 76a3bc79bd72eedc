/*
 * Gson-mapped, Serializable titled list of collection items, stored as an array.
 */
package com.solratix.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CollectionFeed(
    @SerializedName("title")
    val title: String,
    @SerializedName("feeds")
    val feeds: Array<CollectionItem>
) : Serializable
