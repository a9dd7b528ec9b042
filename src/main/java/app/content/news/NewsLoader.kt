package app.content.news

import androidx.fragment.app.Fragment
import o0O0Ooo0.oOO0O0o0.oOO0O0o0.oo000oO0.o0O0Ooo0_2
import oo0OOOoo.oO0o0O0.o0ooOoOO_2

interface NewsLoader {

    fun setCallback(callback: o0ooOoOO_2)

    fun load(): o0O0Ooo0_2<Fragment>
}
