/*
 * Declares a FileProvider subclass that adds nothing to the base behaviour.
 */
package app.config3

import androidx.core.content.FileProvider

class DefaultConfigProvider : FileProvider() {

}
