/*
 * Shows the invite screen as a tab layout over a view pager with two pages, InviteChild1 and
 * InviteChild2, titled from titleList. onCreate inflates the binding before initView runs, because
 * initView needs that binding to set up the pager and the tabs.
 */
package com.mi.huan.ui.invite

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.mi.huan.base.ui.BaseActivity
import com.mi.huan.base.ui.CommonFragmentPagerAdapter
import com.mi.huan.databinding.FragmentInvite1Binding
import com.mi.huan.utils.StatusBarUtil

/**
 * 邀请码
 */
class InviteActivity : BaseActivity() {
    lateinit var binding: FragmentInvite1Binding
    private val inviteVm by lazy { ViewModelProvider(this).get(InviteVm::class.java) }

    var rule: String = "正在获取..."
    var titleList = listOf("收徒奖励", "冲榜奖励")
    /**
     * Each creator returns a new fragment whenever createFragment is called. The order here must
     * match titleList: page 0 is titled "收徒奖励" and page 1 is titled "冲榜奖励".
     */
    var fragments: List<CommonFragmentPagerAdapter.FragmentCreator> =
        mutableListOf<CommonFragmentPagerAdapter.FragmentCreator>(
            object : CommonFragmentPagerAdapter.FragmentCreator {
                override fun createFragment(): Fragment {
                    return InviteChild1.newInstance()
                }
            }, object : CommonFragmentPagerAdapter.FragmentCreator {
                override fun createFragment(): Fragment {
                    return InviteChild2()
                }
            })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentInvite1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    private fun initView() {
        StatusBarUtil.transparentStatusBar(this)
        StatusBarUtil.setStatusBarFontIconDark(this, true)

        //viewpager
        binding.viewPage.adapter =
            object : CommonFragmentPagerAdapter(supportFragmentManager, fragments) {
                // Looks up titleList by page position, so a page without a matching title would
                // throw IndexOutOfBoundsException.
                override fun getPageTitle(position: Int): CharSequence {
                    return titleList[position]
                }
            }
        binding.tabLayout.setTabIndicatorFullWidth(false) //这一行支持底部下划线宽度为文字宽度
        // Creates one tab for each adapter page and takes each tab's text from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPage)

    }

    private fun initData() {

    }
}
