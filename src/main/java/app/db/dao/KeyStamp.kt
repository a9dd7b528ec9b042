/*
 * Pairs a timestamp with a kind code, and two stamps are equal when both match. rank is extra
 * mutable state ignored by equals, hashCode and toString.
 */
package app.db.dao

import app.crypto.strings.StringDecryptor
import app.crypto.strings.StringDecoder

class KeyStamp(
  val timestamp: Long,
  val kind: Int
) {

  var rank: Int ?= null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KeyStamp) return false
    return timestamp == other.timestamp && kind == other.kind
  }

  override fun hashCode(): Int {
    // For timestamp 5 and kind 2, the hash is 5*31+2 = 157.
    var result = timestamp.hashCode()
    result = 31 * result + kind
    return result
  }

  override fun toString(): String {
    return StringDecryptor.decrypt(byteArrayOf(), 176) + timestamp +
      StringDecoder.decrypt(byteArrayOf(), 73) + kind +
      StringDecoder.decrypt(byteArrayOf(), 89)
  }

}
