package kits.tabs.pager

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kits.tabs.item.TabItem
import androidx.fragment.app.FragmentStatePagerAdapter

// Behavior 1: only the current fragment is resumed
class TabPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, 1) {

    val items = mutableListOf<TabItem>()

    override fun getCount(): Int = items.size

    override fun getItem(pos: Int): Fragment {
        return items[pos].fragment!!
    }

    fun update(list: List<TabItem>?) {
        items.clear()
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    // Page state is not saved
    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

    }

    // Every page is treated as changed, so the pager rebuilds it on each update
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
