/*
 * Feeds ViewPager2 two tabs built from a position-to-factory map: the project list at 0 and local
 * files at 1. Each createFragment call runs the factory and returns a new fragment.
 */
package app.media.adapter

import androidx.fragment.app.FragmentActivity
import app.browse.LocalFilesFragment
import app.browse.ProjectListFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(fragmentActivity: FragmentActivity) :
     FragmentStateAdapter(fragmentActivity) {

    /**
     * Keys must run from 0 to size minus 1, because getItemCount returns the map size and any gap
     * would make createFragment throw.
     */
    val tabFactories: Map<Int, () -> Fragment> = mapOf(
        0 to { ProjectListFragment() },
        1 to { LocalFilesFragment() }
    )


    override fun getItemCount(): Int {
        return tabFactories.size
    }

    override fun createFragment(position: Int): Fragment {
        val factory = tabFactories[position]?.invoke()
        // A position with no factory throws instead of returning a null fragment.
        return factory ?: throw IndexOutOfBoundsException()
    }
}
