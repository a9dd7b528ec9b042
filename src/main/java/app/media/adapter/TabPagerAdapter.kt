package app.media.adapter

import androidx.fragment.app.FragmentActivity
import app.browse.LocalFilesFragment
import app.browse.ProjectListFragment
import oo0OOOoo.oO0OO0O0.oOO00O0.oOOO000_2
import oo0OOOoo.oOOo0OOo.oo000oO0.oOO0O0o0

class TabPagerAdapter(fragmentActivity: FragmentActivity) :
     oOO0O0o0(fragmentActivity) {

    val tabFactories: Map<Int, () -> oOOO000_2> = mapOf(
        0 to { ProjectListFragment() },
        1 to { LocalFilesFragment() }
    )


    override fun getItemCount(): Int {
        return tabFactories.size
    }

    override fun oo0OOOoo(position: Int): oOOO000_2 {
        val factory = tabFactories[position]?.invoke()
        return factory ?: throw IndexOutOfBoundsException()
    }
}
