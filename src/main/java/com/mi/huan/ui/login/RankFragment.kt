/*
 * Shows a ranking list: the binding is inflated, a swipe-refresh layout and RecyclerView are wired
 * to RankAdapter, and RankVm's LiveData is observed. The first request runs 500 ms after creation,
 * and each pull-to-refresh repeats it with the current date formatted by TimeFormatUtil. RankVm's
 * loadState drives the refresh indicator through LoadingObserver, and each rankData value replaces
 * the adapter's list.
 */
package com.mi.huan.ui.login

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.component.dly.xzzq_ywsdk.YwSDK
import com.mi.huan.R
import com.mi.huan.base.ui.BaseActivity
import com.mi.huan.base.vm.LoadingObserver
import com.mi.huan.databinding.FragmentRankBinding
import com.zwang.fastlib.utils.TimeFormatUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date

class RankFragment : BaseActivity() {

    lateinit var binding: FragmentRankBinding

    val rankVm: RankVm by lazy { ViewModelProvider(this)[RankVm::class.java] }
    private val adapter: RankAdapter by lazy { RankAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initViews and initData run, since both read views from
        // it.
        binding = FragmentRankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        initData()
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the delayed request is cancelled if the screen is
            // destroyed first.
            delay(500)
            rankVm.getRankList(TimeFormatUtil.date2String2(Date()))
        }
    }

    private fun initViews() {
        binding.apply {
            swipe.setColorSchemeResources(
                R.color.swipe1,
                R.color.swipe2,
                R.color.swipe3,
                R.color.swipe4,
                R.color.swipe5
            )
            swipe.setOnRefreshListener {
                rankVm.getRankList(TimeFormatUtil.date2String2(Date()))
            }
            rv.layoutManager = LinearLayoutManager(YwSDK.context)
            rv.adapter = adapter
            adapter.setEmptyView(R.layout.layout_empty_rank)

        }
    }

    private fun initData() {
        rankVm.loadState.observe(this, LoadingObserver(refresh = binding.swipe))
        rankVm.rankData.observe(this) {
            adapter.setList(it?.result)
        }
    }
}
