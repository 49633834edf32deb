/*
 * HomeTabsFragment hosts three pages in a ViewPager and keeps a RadioGroup in step with them both
 * ways. Checking a radio button moves the pager, and selecting a page checks the radio child at
 * that index. Index 2 must stay the CoinsFragment, because resetCoinsFragment and
 * refreshCoinsFragment cast fragments[2].
 */
package app.dialog

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.databinding.FragmentIndexBinding
import app.fragment.BindingFragment
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.ui.CoinsFragment

class HomeTabsFragment : BindingFragment<FragmentIndexBinding>(), RadioGroup.OnCheckedChangeListener,
        ViewPager.OnPageChangeListener {

    override val layoutResId2: Int
        get() = R.layout.fragment_index

    private val fragments: MutableList<Fragment>


    init {
        fragments = ArrayList()
    }


    /**
     * The list order here (contacts 0, recents 1, coins 2) must match the radio id mapping in
     * onCheckedChanged and the order of the RadioGroup's children.
     */
    override fun initViews(v: View) {
        fragments.add(ContactsFragment())
        fragments.add(RecentsFragment())
        fragments.add(CoinsFragment())
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        binding.viewPager.addOnPageChangeListener(this)
        // With a limit of 2, every page of the three stays retained whichever page is current.
        binding.viewPager.offscreenPageLimit = 2
        binding.radioGroup.setOnCheckedChangeListener(this)
    }

    fun resetCoinsFragment() {
        (fragments[2] as CoinsFragment).reset(null)
    }


    /**
     * Radio ids that are not listed leave the pager unchanged.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.radio_coins -> binding.viewPager.currentItem = 2
            R.id.radio_contacts -> binding.viewPager.currentItem = 0
            R.id.radio_recents -> binding.viewPager.currentItem = 1

        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Checking the button fires onCheckedChanged, which sets currentItem to the page that is
     * already current.
     */
    override fun onPageSelected(position: Int) {
        (binding.radioGroup.getChildAt(position) as RadioButton).isChecked = true
    }

    fun selectTab(tab: Int) {
        binding.viewPager.currentItem = tab
    }

    fun refreshCoinsFragment() {
        (fragments[2] as CoinsFragment).refresh()
    }

}
