/*
 * Wraps the Gson-mapped array of navigation items and overrides equality, so two instances match
 * when their arrays hold equal items in the same order.
 */
package com.solratix.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Arrays

data class Navigation(
        @SerializedName("navItems") val navItems: Array<NavItem>
) : Serializable {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Navigation

        if (!Arrays.equals(navItems, other.navItems)) return false

        return true
    }

    override fun hashCode(): Int {
        // Content-based hash keeps equal arrays giving equal hashes.
        return Arrays.hashCode(navItems)
    }

}
