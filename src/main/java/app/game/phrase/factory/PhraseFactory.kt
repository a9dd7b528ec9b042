/*
 * Builds PhraseViewModel through its no-argument constructor; isAssignableFrom also accepts
 * supertypes such as ViewModel, and any other class throws IllegalArgumentException.
 */
package app.game.phrase.factory

import app.crypto.strings.StringDecryptor
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class PhraseFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PhraseViewModel::class.java)) {
            return PhraseViewModel() as T
        }
        throw IllegalArgumentException(
            StringDecryptor.decryptString(
                byteArrayOf(),
                84
            )
        )
    }
}
