/*
 * Holds one selectable entry: a numeric type, a name, seven text fields and a checked flag, with
 * value equality over those ten properties. index and tag are extra mutable state left out of
 * equals, hashCode and toString, so two items that differ only there are equal. setResult
 * overwrites checked, so it also changes equality and the hash.
 */
package app.db.dao

import app.crypto.strings.StringDecryptor
import app.crypto.strings.StringDecoder

class ChoiceItem(
  var type: Int,
  val name: String,
  val label: CharSequence,
  var value: CharSequence,
  var hint: CharSequence,
  var summary: CharSequence,
  var detail: CharSequence,
  var tooltip: CharSequence,
  var note: CharSequence,
  var checked: Boolean = true
) {

  var index = -1
  /**
   * tag starts as text produced by StringDecryptor and can be reassigned freely without affecting
   * comparisons.
   */
  var tag: CharSequence = StringDecryptor.decrypt(byteArrayOf(), 170)

  /**
   * checked takes part in equals and hashCode, so calling this on an item stored as a hash key
   * changes its hash.
   */
  fun setResult(result: Boolean) {
    checked = result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChoiceItem) return false
    // CharSequence fields use their own equals, so a String and a StringBuilder holding the same
    // characters do not match here.
    return type == other.type && name == other.name &&
      label == other.label && value == other.value &&
      hint == other.hint && summary == other.summary &&
      detail == other.detail && tooltip == other.tooltip &&
      note == other.note && checked == other.checked
  }

  /**
   * Folds the fields in the same order as equals with the multiply-by-31 scheme, for example type
   * 2 gives 2, then 31*2 plus the name hash. Because mutable fields feed it, avoid changing an
   * item while it is a key in a hash-based collection.
   */
  override fun hashCode(): Int {
    var result = type
    result = 31 * result + name.hashCode()
    result = 31 * result + label.hashCode()
    result = 31 * result + value.hashCode()
    result = 31 * result + hint.hashCode()
    result = 31 * result + summary.hashCode()
    result = 31 * result + detail.hashCode()
    result = 31 * result + tooltip.hashCode()
    result = 31 * result + note.hashCode()
    // the flag contributes 1 or 0
    result = 31 * result + (if (checked) 1 else 0)
    return result
  }

  override fun toString(): String {
    // Alternates a decrypted fragment with each field in declaration order and closes with one
    // more fragment after checked.
    return StringBuilder().append(StringDecoder.decrypt(byteArrayOf(), 28))
      .append(type)
      .append(StringDecryptor.decrypt(byteArrayOf(), 200))
      .append(name)
      .append(
        StringDecryptor.decrypt(
          byteArrayOf(),
          223
        )
      )
      .append(label)
      .append(
        StringDecryptor.decrypt(
          byteArrayOf(),
          131
        )
      )
      .append(value).append(StringDecryptor.decrypt(byteArrayOf(), 138))
      .append(hint).append(StringDecoder.decrypt(byteArrayOf(), 42))
      .append(summary)
      .append(
        StringDecoder.decrypt(
          byteArrayOf(),
          211
        )
      )
      .append(detail).append(StringDecoder.decrypt(byteArrayOf(), 73))
      .append(tooltip).append(StringDecoder.decrypt(byteArrayOf(), 142))
      .append(note).append(StringDecoder.decrypt(byteArrayOf(), 43))
      .append(checked)
      .append(StringDecoder.decrypt(byteArrayOf(), 66)).toString()
  }

}
