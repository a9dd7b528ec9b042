/*
 * Holds one book's descriptive fields and a mutable read flag, and makes them Parcelable so
 * instances can be passed through Android Bundles and Intents. The Parcel constructor must read
 * fields in the same order that writeToParcel writes them.
 */
package app.camera.dispatch.model

import android.os.Parcel
import android.os.Parcelable

data class BookSummary(
    val title: String,
    val author: String,
    val publisher: String,
    val isbn: String,
    val language: String,
    val format: String,
    val coverUrl: String,
    val filePath: String,
    val pageCount: Int,
    val year: Int,
    var isRead: Boolean
) : Parcelable {

    /**
     * Each string is asserted non-null, so a parcel that carries a null string throws here instead
     * of producing a BookSummary.
     */
    constructor(parcel: Parcel) : this(
        title = parcel.readString()!!,
        author = parcel.readString()!!,
        publisher = parcel.readString()!!,
        isbn = parcel.readString()!!,
        language = parcel.readString()!!,
        format = parcel.readString()!!,
        coverUrl = parcel.readString()!!,
        filePath = parcel.readString()!!,
        pageCount = parcel.readInt(),
        year = parcel.readInt(),
        isRead = parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(author)
        parcel.writeString(publisher)
        parcel.writeString(isbn)
        parcel.writeString(language)
        parcel.writeString(format)
        parcel.writeString(coverUrl)
        parcel.writeString(filePath)
        parcel.writeInt(pageCount)
        parcel.writeInt(year)
        // The Boolean is stored as one byte, 1 for true and 0 for false; the constructor reads any
        // nonzero byte as true.
        parcel.writeByte(if (isRead) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the static field by the name CREATOR when it rebuilds instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<BookSummary> {
        override fun createFromParcel(parcel: Parcel): BookSummary {
            return BookSummary(parcel)
        }

        override fun newArray(size: Int): Array<BookSummary?> {
            return arrayOfNulls(size)
        }
    }
}
