package app.common.util

import app.util.SizeFormatter
import java.io.File

/** File jobs of the popup scenes: deleting a found file and writing its size. */
object FileHelper {

    /** Deletes the file at [path]; true when it is gone afterwards and was there before. */
    fun delete(path: String): Boolean {
        val file = File(path)
        return file.exists() && file.delete()
    }

    /** [bytes] as number and unit, e.g. "1.50KB". */
    fun formatSize(bytes: Long): String =
        SizeFormatter.formatDataSize(bytes) + SizeFormatter.formatUnit(bytes)
}
