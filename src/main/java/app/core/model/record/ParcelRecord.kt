/*
 * Holds one record's ten values (an optional id, text fields, an optional count and a required
 * timestamp) and carries them across Android Parcels. The secondary constructor reads the values
 * in the same order that writeToParcel writes them, so the two must always change together.
 * CREATOR sends all unparceling through that constructor. equals and hashCode use the same ten
 * fields, so records with equal values act as the same key in sets and maps.
 */
package app.core.model.record

import android.os.Parcel
import android.os.Parcelable
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

class ParcelRecord(@JvmField val rowId: Long? = 0, @JvmField val title: String? = "", @JvmField val subtitle: String? = "", @JvmField val count: Long? = 0, @JvmField val url: String? = "", @JvmField val timestamp: Long = 0, @JvmField val label: String? = "", @JvmField val summary: String? = "", @JvmField val note: String? = "", @JvmField val extra: String? = null) : Parcelable {



    /**
     * rowId and count go through writeValue/readValue so a null survives the round trip; the safe
     * cast turns any non-Long value into null. timestamp is non-null, so it uses readLong and
     * never yields null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * A Parcel carries no field names, so swapping two writeString calls here without also
     * swapping the reads would quietly put each string into the other's field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(rowId)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeValue(count)
        parcel.writeString(url)
        parcel.writeLong(timestamp)
        parcel.writeString(label)
        parcel.writeString(summary)
        parcel.writeString(note)
        parcel.writeString(extra)
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return when {
            other !is ParcelRecord -> false
            rowId != other.rowId -> false
            title != other.title -> false
            subtitle != other.subtitle -> false
            count != other.count -> false
            url != other.url -> false
            timestamp != other.timestamp -> false
            label != other.label -> false
            summary != other.summary -> false
            note != other.note -> false
            extra != other.extra -> false
            else -> true
        }
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null field adds 0. Int
     * overflow wraps silently, which only changes the bucket spread. Equal records always give
     * equal hashes because the fields match those in equals.
     */
    override fun hashCode(): Int {
        var r = if (rowId == null ) 0 else rowId.hashCode()
        r = 31 * r + if (title == null ) 0 else title.hashCode()
        r = 31 * r + if (subtitle == null ) 0 else subtitle.hashCode()
        r = 31 * r + if (count == null ) 0 else count.hashCode()
        r = 31 * r + if (url == null ) 0 else url.hashCode()
        r = 31 * r + timestamp.hashCode()
        r = 31 * r + if (label == null) 0 else label.hashCode()
        r = 31 * r + if (summary == null) 0 else summary.hashCode()
        r = 31 * r + if (note == null) 0 else note.hashCode()
        r = 31 * r + if (extra == null) 0 else extra.hashCode()
        return r
    }

    /**
     * Joins the helpers' decoded pieces with the field values in declaration order; string
     * concatenation prints null fields as "null".
     */
    override fun toString(): String {
        return StringDecryptor.decrypt(byteArrayOf(), 60) + rowId +
            StringDecoder.decode(byteArrayOf(), 224) + title +
            StringDecryptor.decrypt(byteArrayOf(), 127) + subtitle +
            StringDecryptor.decrypt(byteArrayOf(), 164) + count +
            StringDecoder.decode(byteArrayOf(), 36) + url +
            StringDecryptor.decrypt(byteArrayOf(), 35) + timestamp +
            StringDecoder.decode(byteArrayOf(), 198) + label +
            StringDecoder.decode(byteArrayOf(), 201) + summary +
            StringDecoder.decode(byteArrayOf(), 93) + note +
            StringDecoder.decode(byteArrayOf(), 71) + extra +
            StringDecryptor.decrypt(byteArrayOf(), 168)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * framework looks up.
     */
    companion object CREATOR: Parcelable.Creator<ParcelRecord> {
        override fun createFromParcel(parcel: Parcel): ParcelRecord {
            return ParcelRecord(parcel)
        }

        /**
         * Fills every slot with null, ready for the framework to fill in.
         */
        override fun newArray(size: Int): Array<ParcelRecord?> {
            return arrayOfNulls(size)
        }
    }
}
