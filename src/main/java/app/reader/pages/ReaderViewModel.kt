package app.reader.pages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The scratch-card page's model, with what its bindings read (ScratchAwardBinding,
 * ScratchContentBinding): the award message shown as the title and the loading state of the
 * award.
 */
class ReaderViewModel : ViewModel() {

    val message = MutableLiveData<String>()

    val loading = MutableLiveData<Boolean>()
}
