/*
 * Presents two pages, home and community, and creates each page's fragment through the
 * FragmentManager's fragment factory. The index helpers read the manager's added-fragments list
 * and pass back-navigation questions to whichever fragment sits at that index.
 */
package com.elbelix.apps.agility3d.courses.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.elbelix.apps.agility3d.courses.community.ui.BaseCommunityFragment
import com.elbelix.apps.agility3d.courses.home.ui.fragments.BaseHomeFragment
import com.elbelix.apps.agility3d.courses.navigation.ui.BaseFragmentContract

class NavViewPagerAdapter(private val fm: FragmentManager): FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object{
        const val HOME_FRAG = 0
        const val COMMUNITY_FRAG = 1
    }

    /**
     * Page count of 2 matches the two position constants in the companion object.
     */
    override fun getCount() = 2

    override fun getItemPosition(`object`: Any): Int {
        // With POSITION_NONE, every notifyDataSetChanged makes the ViewPager drop its current
        // pages and rebuild them through the adapter.
        return PagerAdapter.POSITION_NONE
    }

    /**
     * Only position 1 gives the community fragment. Position 0, and any other value, gives the
     * home fragment.
     */
    override fun getItem(position: Int): Fragment {
        return when(position){
            COMMUNITY_FRAG -> fm.fragmentFactory.instantiate(BaseCommunityFragment::class.java.classLoader, BaseCommunityFragment::class.java.name)
            else -> fm.fragmentFactory.instantiate(BaseHomeFragment::class.java.classLoader, BaseHomeFragment::class.java.name)
        }

    }

    fun isFragmentAttached(fragIndex: Int): Boolean{
        // fragIndex indexes fm.fragments, so it must be lower than the number of fragments
        // currently added to the manager.
        return fm.fragments[fragIndex].isAdded
    }

    fun destinationIsRoot(fragIndex: Int): Boolean{
        // The cast assumes the fragment at fragIndex implements BaseFragmentContract. Any other
        // fragment there throws ClassCastException.
        return (fm.fragments[fragIndex] as BaseFragmentContract).destinationIsRoot()
    }

    fun navigateUp(fragIndex: Int): Boolean{
        return (fm.fragments[fragIndex] as BaseFragmentContract).navigateUp()
    }
}
