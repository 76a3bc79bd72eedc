/*
 * Gson-mapped, Serializable article carrying header media, author, date, links and body blocks,
 * plus helpers that pick the header's main image. Equality and hashing are overridden to use only
 * identifying fields rather than the whole payload.
 */
package com.solratix.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class ArticleItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("header")
    val header: ArticleHeader?,
    @SerializedName("author")
    val author: Author?,
    @SerializedName("summary")
    val summary: String?,
    @SerializedName("section")
    val section: String?,
    @SerializedName("pubDate")
    val pubDate: Date,
    @SerializedName("links")
    val links: Links,
    @SerializedName("body")
    val body: Array<BodyBlockContainer>,
    @SerializedName("cardSize")
    val cardSize: String = "large",
    @SerializedName("cardType")
    val cardType: String
) : Serializable {

    /**
     * Video wins over image: a header holding both yields the video's videoThumbnail, and with no
     * header or neither media the result is null.
     */
    val mainImageUrl: String?
        get() {
            return if (header?.video != null) {
                header.video.videoThumbnail
            } else if (header?.image != null) {
                header.image.imageUrl
            } else {
                null
            }
        }

    /**
     * True when either the video's or the image's imageUrlTemplate is non-blank; a null header or
     * null media counts as blank.
     */
    fun hasMainImage(): Boolean =
        !header?.video?.imageUrlTemplate.isNullOrBlank() || !header?.image?.imageUrlTemplate.isNullOrBlank()

    fun headerContainsVideo(): Boolean {
        return header?.video != null
    }

    /**
     * Compares only id, title, type and pubDate, so items that differ only in body, header or
     * links are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ArticleItem

        if (id != other.id) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (pubDate != other.pubDate) return false

        return true
    }

    /**
     * Hashes the same four fields that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + pubDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "ArticleItem(id=$id, title=$title, type=$type, header=$header, author=$author, summary=$summary, section=$section, pubDate=$pubDate, links=$links, body=${body.contentToString()}, cardSize=$cardSize, cardType=$cardType)"
    }
}
