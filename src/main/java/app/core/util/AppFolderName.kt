/*
 * Singleton logger whose tag reads the mutable directoryName field on each access, so reassigning
 * that field changes the tag of later log calls.
 */
package app.core.util

import app.crypto.strings.StringDecoder
import app.log.impl.TaggedLogger

object AppFolderName : TaggedLogger() {
	@JvmField
	var directoryName: String	= StringDecoder.decryptString(byteArrayOf(), 234)

	override val tag: String
		get() = directoryName

	val instance: AppFolderName
		get() = this
}
