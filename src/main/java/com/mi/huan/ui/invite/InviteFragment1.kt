/*
 * Hosts two invite tabs in a ViewPager. titleList and fragments are matched by index, so position
 * 0 is InviteChild1 and position 1 is InviteChild2. The adapter is built on childFragmentManager
 * so that the pages are nested in this fragment. The TabLayout is bound last, after the adapter is
 * set, so it can take its tab labels from getPageTitle.
 */
package com.mi.huan.ui.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.mi.huan.base.ui.CommonFragment
import com.mi.huan.base.ui.CommonFragmentPagerAdapter
import com.mi.huan.databinding.FragmentInvite1Binding

class InviteFragment1 : CommonFragment() {
    lateinit var binding: FragmentInvite1Binding
    val inviteVm by lazy { ViewModelProvider(this)[InviteVm::class.java] }

    companion object {
        fun newInstance() = InviteFragment1()
    }

    /**
     * Must keep the same length and order as fragments, because getPageTitle indexes it by page
     * position.
     */
    var titleList = listOf("收徒奖励", "冲榜奖励")
    /**
     * Each entry is a factory lambda, so this list holds no page instances itself.
     */
    var fragments: MutableList<CommonFragmentPagerAdapter.FragmentCreator> = mutableListOf(
        CommonFragmentPagerAdapter.FragmentCreator { InviteChild1.newInstance() },
        CommonFragmentPagerAdapter.FragmentCreator { InviteChild2() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInvite1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPage.adapter =
            object : CommonFragmentPagerAdapter(childFragmentManager, fragments) {
                override fun getPageTitle(position: Int): CharSequence? {
                    return titleList[position]
                }
            }
        initView()
        initData()
        // setupWithViewPager fills the tabs from the adapter's page titles, so it needs the
        // adapter set above.
        binding.tabLayout.setupWithViewPager(binding.viewPage)
    }

    fun initView() {
        // Makes the indicator match the width of the tab's content instead of the full tab.
        binding.tabLayout.setTabIndicatorFullWidth(false)
    }

    private fun initData() {
    }
}
