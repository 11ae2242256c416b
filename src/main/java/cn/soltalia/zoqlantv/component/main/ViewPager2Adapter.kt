/*
 * Serves a ViewPager2 a list of fragments: page i is the i-th fragment added, and the page count
 * is the list size.
 */
package cn.soltalia.zoqlantv.component.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 首页 ViewPager2 的适配器，页面按添加的顺序显示
 */
class ViewPager2Adapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragmentList: MutableList<Fragment> = ArrayList()

    /**
     * Does not notify the adapter, so pages added after it is attached appear only after a notify
     * call.
     */
    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
