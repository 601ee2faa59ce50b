/*
 * Shows the full bill list with pull-to-refresh and load-more paging. When lazyInit runs, it wires
 * the views, registers an observer on the view model's load state, and then requests page 1. A
 * refresh requests page 1 again, and load-more requests page + 1. The observer gets callbacks to
 * read the requested page, store it into page, and read the loaded bills.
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
import com.mi.huan.databinding.AllListFragmentBinding
import com.zwang.fastlib.helper.DividerItemDecoration

class AllListFragment : CommonLazyLoadFragment() {
    private lateinit var binding: AllListFragmentBinding
    /**
     * ViewModelProvider(this) scopes the view model to this fragment, and lazy creates it on first
     * access.
     */
    private val billVm: BillVm by lazy { ViewModelProvider(this).get(BillVm::class.java) }
    /**
     * Holds the last page the observer wrote back. It starts at 1 to match the first request, so
     * the first load-more asks for page 2.
     */
    private var page = 1
    private val adapter: AllListAdapter by lazy { AllListAdapter() }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = AllListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
        initViews()
        initData()
        billVm.getAllList(1)
    }

    private fun initViews() {
        binding.swipe.setColorSchemeResources(
            R.color.swipe1,
            R.color.swipe2,
            R.color.swipe3,
            R.color.swipe4,
            R.color.swipe5
        )
        binding.swipe.setOnRefreshListener { billVm.getAllList(1) }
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
        // Reads page when the callback fires, not when it is registered, so it always uses the
        // latest value stored by the observer.
        adapter.loadMoreModule.setOnLoadMoreListener { billVm.getAllList(page + 1) }
    }

    private fun initData() {
        billVm.loadState.observe(
            this,
            ListObserver(binding.swipe,
                { billVm.pageParam },
                { page = it },
                { billVm.allBillData.value },
                adapter)
        )
    }

    companion object {
        fun newInstance(): AllListFragment {
            return AllListFragment()
        }
    }
}
