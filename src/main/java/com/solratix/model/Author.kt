/*
 * Gson-mapped, Serializable article author whose name, image URL and bio may each be null.
 */
package com.solratix.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Author(
    @SerializedName("name")
    val name: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("bio")
    val bio: String?
) : Serializable
