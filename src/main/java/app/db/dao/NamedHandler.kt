/*
 * Wraps a named suspending action that yields a Boolean, with equality over name and action. state
 * starts at 1 and is never compared, hashed or printed.
 */
package app.db.dao

import app.crypto.strings.StringDecryptor

class NamedHandler(
  val name: String,
  val action: (suspend () -> Boolean)
) {

  var state: Int = 1

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NamedHandler) return false
    // action uses the function object's own equals, so separately created lambdas with identical
    // bodies generally count as different handlers.
    return name == other.name && action == other.action
  }

  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + action.hashCode()
    return result
  }

  override fun toString(): String {
    return StringDecryptor.decrypt(byteArrayOf(), 148) +
      name + StringDecryptor.decrypt(byteArrayOf(), 243) + action +
      StringDecryptor.decrypt(byteArrayOf(), 84)
  }

}
