/*
 * Lets a ConfigStore subclass supply its enabled keys. populateStatus then writes one of two
 * decoded status values into overrides for each entry in keys.
 */
package app.ads.config

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

abstract class StatusPopulator : ConfigStore() {

  abstract fun getEnabledKeys(): List<String>

  /** 按 key 是否在启用列表中写入对应的状态值 */
  open fun populateStatus() {
    // The list is fetched once, so getEnabledKeys runs once per populate call rather than once per
    // key.
    val enabledKeys = getEnabledKeys()
    // putAll replaces existing overrides for these keys and leaves other entries untouched.
    overrides.putAll(keys.associateWith { key ->
      if (key in enabledKeys) StringDecoder.decode(
        byteArrayOf(-65), 143
      ) else StringDecryptor.decryptString(
        byteArrayOf(), 122
      )
    })
  }
}
