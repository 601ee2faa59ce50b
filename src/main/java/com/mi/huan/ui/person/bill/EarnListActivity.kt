/*
 * Shows an account-detail screen as four swipeable tabs, each backed by its own list fragment.
 * onCreate inflates the layout, keeps the top bar binding, then calls initViews. initViews builds
 * the fragment creators in tab order and wraps them in a pager adapter whose titles come from a
 * parallel array. It then links the tab strip to the pager.
 */
package com.mi.huan.ui.person.bill

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.mi.huan.base.ui.BaseActivity
import com.mi.huan.base.ui.CommonFragmentPagerAdapter
import com.mi.huan.databinding.ActivityEarnListBinding
import com.mi.huan.databinding.LayoutTopBarBinding
import com.mi.huan.ui.person.bill.list.AllListFragment
import com.mi.huan.ui.person.bill.list.ShareListFragment
import com.mi.huan.ui.person.bill.list.TaskListFragment
import com.mi.huan.ui.person.bill.list.WithdrawListFragment

class EarnListActivity : BaseActivity() {
    private lateinit var binding: ActivityEarnListBinding
    private lateinit var topBarBinding: LayoutTopBarBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEarnListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must be assigned before initViews runs, because initViews reads the title and back
        // views through it.
        topBarBinding = binding.topBar
        initViews()
    }

    private fun initViews() {
        topBarBinding.tvCenterTitle.text = "账户明细"
        topBarBinding.ivBack.setOnClickListener { onBackPressed() }
        // getPageTitle indexes this array by page position, so its order and length must match the
        // creators added below. A fifth creator without a fifth title would throw
        // ArrayIndexOutOfBoundsException.
        val titles = arrayOf("全部", "任务", "学徒", "兑换")
        val fragments: MutableList<CommonFragmentPagerAdapter.FragmentCreator> = mutableListOf()
        // Each creator returns a new fragment from newInstance when called. Tab 0 is the full
        // list, followed by the task, share and withdraw lists.
        fragments.add(object : CommonFragmentPagerAdapter.FragmentCreator {
            override fun createFragment(): Fragment {
                return AllListFragment.newInstance()
            }
        })
        fragments.add(object : CommonFragmentPagerAdapter.FragmentCreator {
            override fun createFragment(): Fragment {
                return TaskListFragment.newInstance()
            }
        })
        fragments.add(object : CommonFragmentPagerAdapter.FragmentCreator {
            override fun createFragment(): Fragment {
                return ShareListFragment.newInstance()
            }
        })
        fragments.add(object : CommonFragmentPagerAdapter.FragmentCreator {
            override fun createFragment(): Fragment {
                return WithdrawListFragment.newInstance()
            }
        })
        // With a limit of 4 and only 4 pages, every other page stays within the retained range on
        // either side. Switching tabs therefore keeps the already-created lists alive instead of
        // rebuilding them.
        binding.vp.offscreenPageLimit = fragments.size
        val adapter: CommonFragmentPagerAdapter =
            object : CommonFragmentPagerAdapter(supportFragmentManager, fragments) {
                override fun getPageTitle(position: Int): CharSequence {
                    return titles[position]
                }
            }
        binding.vp.adapter = adapter
        // setupWithViewPager creates one tab per page and labels it from getPageTitle, so the
        // adapter has to be set first.
        binding.tabLayout.setupWithViewPager(binding.vp)
    }
}
