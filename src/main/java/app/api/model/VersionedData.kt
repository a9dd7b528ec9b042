package app.api.model

import app.crypto.strings.StringDecoder
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Class `VersionedData<T>` representing a versioned data response.
// This class implements `Serializable` to allow for object serialization.
class VersionedData<T> : Serializable {
    @SerializedName("res")
    val result: T? = null
    @SerializedName("version")
    private var version: String = ""

    override fun toString(): String {
        return (StringDecoder.decryptString(
            byteArrayOf(),
            74
        ) + version) +
                StringDecoder.decryptString(
                    byteArrayOf(),
                    155
                ) + result + ")"
    }
}
