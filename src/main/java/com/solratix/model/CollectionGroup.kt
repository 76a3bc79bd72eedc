/*
 * Gson-mapped, Serializable named group whose items are collection feeds.
 */
package com.solratix.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CollectionGroup(
    @SerializedName("name")
    val name: String,
    @SerializedName("items")
    val items: Array<CollectionFeed>
) : Serializable
