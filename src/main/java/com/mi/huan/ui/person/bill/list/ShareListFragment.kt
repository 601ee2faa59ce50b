/*
 * Shows the paged share income list inside a swipe-refresh layout. Pull-to-refresh asks BillVm for
 * page 1, and reaching the end of the list asks for the page after page. ListObserver watches the
 * view model's load state, reads pageParam and shareBillData, feeds the adapter, and writes the
 * current page back through updateCurrentPage.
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
import com.mi.huan.databinding.FragmentShareListBinding
import com.zwang.fastlib.helper.DividerItemDecoration

class ShareListFragment : CommonLazyLoadFragment() {

    private lateinit var binding: FragmentShareListBinding

    /**
     * Scoped to this fragment, so its pageParam and LiveData are not shared with other fragments'
     * BillVm instances.
     */
    private val billVm: BillVm by lazy {
        ViewModelProvider(this).get(BillVm::class.java)
    }

    /**
     * Last page that ListObserver reported as loaded. It starts at 1 and only changes through
     * updateCurrentPage.
     */
    private var page = 1

    private val adapter by lazy { ShareListAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentShareListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The views and the observer are set up before the first request, so the load state for page 1
     * reaches the list.
     */
    override fun lazyInit(view: View, savedInstanceState: Bundle?) {
        initViews()
        initData()
        billVm.getShareList(1)
    }

    private fun initViews() {
        binding.swipe.setColorSchemeResources(
            R.color.swipe1,
            R.color.swipe2,
            R.color.swipe3,
            R.color.swipe4,
            R.color.swipe5
        )
        binding.swipe.setOnRefreshListener {
            billVm.getShareList(1)
        }
        val llm = LinearLayoutManager(requireContext())
        binding.rv.layoutManager = llm
        binding.rv.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                R.drawable.divider_common1
            )
        )
        binding.rv.adapter = adapter
        adapter.setEmptyView(R.layout.layout_empty_list)
        adapter.loadMoreModule.setOnLoadMoreListener {
            // For example, with page at 2 the next request is for page 3.
            billVm.getShareList(page + 1)
        }
    }

    private fun initData() {
        billVm.loadState.observe(
            this, ListObserver(
                binding.swipe,
                { billVm.pageParam },
                updateCurrentPage = {
                    page = it
                },
                getData = {
                    billVm.shareBillData.value
                },
                adapter,
            )
        )
    }

    companion object {
        @JvmStatic
        fun newInstance() = ShareListFragment()
    }

}
