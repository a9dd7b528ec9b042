/*
 * Carries an immutable width and height pair that can be passed through a Parcel and compared by
 * value. The Parcel constructor and writeToParcel must keep the same field order, and CREATOR
 * rebuilds instances through that constructor.
 */
package app.background.picker.adapter

import android.os.Parcel
import android.os.Parcelable
import app.crypto.strings.StringDecryptor

/**
 * 图片尺寸
 */
class ImageSize : Parcelable {
    val width: Int
    val height: Int

    constructor(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    /**
     * Reads width then height, in the order writeToParcel writes them; swapping either side would
     * exchange the two values.
     */
    constructor(parcel: Parcel) {
        this.width = parcel.readInt()
        this.height = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, size: Int) {
        parcel.writeInt(this.width)
        parcel.writeInt(this.height)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageSize) return false
        return this.width == other.width && this.height == other.height
    }

    override fun hashCode(): Int {
        // Combines both fields so equal sizes hash alike, e.g. 3x4 gives 3*31+4 = 97.
        return (this.width * 31) + this.height
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecryptor.decrypt(byteArrayOf(), 35))
        sb.append(this.width)
        sb.append(StringDecryptor.decrypt(byteArrayOf(), 225))
        sb.append(this.height)
        sb.append(StringDecryptor.decrypt(byteArrayOf(), 114))
        return sb.toString()
    }

    companion object {
        @JvmField
        val CREATOR: ImageSizeCreator = ImageSizeCreator()
    }

    class ImageSizeCreator : Parcelable.Creator<ImageSize?> {
        override fun createFromParcel(parcel: Parcel): ImageSize {
            return ImageSize(parcel)
        }

        override fun newArray(size: Int): Array<ImageSize?> {
            return arrayOfNulls(size)
        }
    }
}
