package app.game.phrase.factory

import app.crypto.strings.StringDecryptor
import androidx.lifecycle.ViewModelProvider as ViewModelBuilder
import androidx.lifecycle.ViewModel as ViewModelInstance

class PhraseFactory : ViewModelBuilder.Factory {
    override fun <T : ViewModelInstance> create(modelClass: Class<T>): T {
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
