/*
 * Gson-mapped short and full link strings; either may be null.
 */
package com.solratix.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Links(
        @SerializedName("shortUrl") val shortUrl: String?,
        @SerializedName("fullUrl") val fullUrl: String?
) : Serializable
