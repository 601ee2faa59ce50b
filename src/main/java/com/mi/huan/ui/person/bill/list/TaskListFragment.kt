/*
 * Shows a paged, pull-to-refresh list of task bill entries loaded through BillVm. Setup is
 * deferred to lazyInit, which wires the views, registers a ListObserver on the view model's load
 * state and then requests page 1. Refresh always asks for page 1, and load-more asks for the page
 * after the stored one. The stored page changes only through the setter callback handed to
 * ListObserver.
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
import com.mi.huan.databinding.FragmentTaskListBinding
import com.zwang.fastlib.helper.DividerItemDecoration

class TaskListFragment : CommonLazyLoadFragment() {
    private lateinit var binding: FragmentTaskListBinding
    /**
     * Created with this fragment as the owner, so each fragment instance gets its own BillVm.
     */
    private val billVm: BillVm by lazy { ViewModelProvider(this).get(BillVm::class.java) }
    /**
     * Last page reported back by ListObserver; if it reports 3, the next load-more requests page
     * 4.
     */
    private var page = 1
    private val adapter: TaskListAdapter by lazy { TaskListAdapter() }

    companion object {
        @JvmStatic
        fun newInstance() = TaskListFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTaskListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Listeners and the adapter are set up and the observer is registered before the first request
     * is sent.
     */
    override fun lazyInit(view: View, savedInstanceState: Bundle?) {
        initViews()
        initData()
        billVm.getTaskList(1)
    }

    private fun initViews() {
        binding.swipe.setColorSchemeResources(
            R.color.swipe1, R.color.swipe2,
            R.color.swipe3, R.color.swipe4, R.color.swipe5
        )
        binding.swipe.setOnRefreshListener { billVm.getTaskList(1) }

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
            billVm.getTaskList(page + 1)
        }
    }

    private fun initData() {
        billVm.loadState.observe(
            this, ListObserver(
                binding.swipe,
                { billVm.pageParam },
                { page = it },
                { billVm.taskBillData.value },
                adapter
            )
        )
    }
}
