/*
 * Shows a paged, pull-to-refresh list of withdrawal bill entries loaded through BillVm and
 * rendered by WithdrawListAdapter. Setup waits for lazyInit, which wires the views, observes the
 * view model's load state with a ListObserver that reads withdrawBillData and then requests page
 * 1. Refresh always asks for page 1, and load-more asks for the page after the stored one. The
 * stored page changes only through the setter callback given to ListObserver.
 */
package com.mi.huan.ui.person.bill.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mi.huan.R
import com.mi.huan.base.ui.CommonLazyLoadFragment
import com.mi.huan.base.vm.ListObserver
import com.mi.huan.databinding.FragmentWithdrawListBinding
import com.zwang.fastlib.helper.DividerItemDecoration

class WithdrawListFragment : CommonLazyLoadFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws, because it is lateinit.
     */
    private lateinit var binding: FragmentWithdrawListBinding
    private val billVm: BillVm by lazy { ViewModelProvider(this).get(BillVm::class.java) }
    /**
     * Last page reported back by ListObserver; if it reports 2, the next load-more requests page
     * 3.
     */
    private var page = 1
    private val adapter: WithdrawListAdapter by lazy { WithdrawListAdapter() }

    companion object {
        @JvmStatic
        fun newInstance() = WithdrawListFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWithdrawListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun lazyInit(view: View, savedInstanceState: Bundle?) {
        initViews()
        initData()
        // Page 1 is requested only after the observer has been registered in initData.
        billVm.getWithdrawList(1)
    }

    private fun initViews() {
        binding.swipe.setColorSchemeResources(
            R.color.swipe1, R.color.swipe2,
            R.color.swipe3, R.color.swipe4, R.color.swipe5
        )
        binding.swipe.setOnRefreshListener { billVm.getWithdrawList(1) }
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                R.drawable.divider_common1
            )
        )
        binding.rv.adapter = adapter
        adapter.setEmptyView(R.layout.layout_empty_list)
        // Until ListObserver first reports a page, page stays 1, so this requests page 2.
        adapter.loadMoreModule.setOnLoadMoreListener {
            billVm.getWithdrawList(page + 1)
        }
    }

    private fun initData() {
        billVm.loadState.observe(
            this, ListObserver(
                binding.swipe,
                { billVm.pageParam },
                { page = it },
                { billVm.withdrawBillData.value },
                adapter
            )
        )
    }
}
