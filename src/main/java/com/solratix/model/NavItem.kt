/*
 * Maps one navigation entry from JSON: a name, a type and a url that Gson reads as a java.net.URL.
 */
package com.solratix.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.net.URL

data class NavItem(
        @SerializedName("name") val name: String,
        @SerializedName("url") val url: URL,
        @SerializedName("type") val type: String
) : Serializable
