/*
 * Shows a paged, pull-to-refresh list of help articles and opens each one in a web page. onCreate
 * inflates the views and wires the list, refresh and paging listeners. It then registers the
 * load-state observer and requests page 1. The view model fetches each page, and the observer
 * reads its pageParam and helpData. The observer's setter also writes the page back into this
 * activity's page field, which load-more builds on.
 */
package com.mi.huan.ui.person.help

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mi.huan.R
import com.mi.huan.base.ui.BaseActivity
import com.mi.huan.base.vm.ListObserver
import com.mi.huan.databinding.ActivityHelpCenterBinding
import com.mi.huan.databinding.LayoutTopBarBinding
import com.mi.huan.model.json.HelpListBean
import com.mi.huan.ui.H5Activity
import com.zwang.fastlib.helper.DividerItemDecoration

//帮助中心
class HelpCenterActivity :BaseActivity(){

    private lateinit var binding: ActivityHelpCenterBinding
    private lateinit var topBarBinding: LayoutTopBarBinding
    private val helpCenterVm by lazy { ViewModelProvider(this).get(HelpCenterVm::class.java) }

    //已加载的页码
    private var page = 1

    //列表适配器
    private val adapter  by lazy {
        HelpCenterAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHelpCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        topBarBinding = binding.topBar

        initViews()

        initData()

        helpCenterVm.getList(1)

    }

    private fun initViews() {

        topBarBinding.tvCenterTitle.text = "帮助中心"
        topBarBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.rv.layoutManager=LinearLayoutManager(this)
        binding.rv.addItemDecoration(DividerItemDecoration(this,
            LinearLayoutManager.VERTICAL,R.drawable.divider_common1))
        binding.rv.adapter = adapter
        adapter.setEmptyView(R.layout.layout_empty_list)

        adapter.loadMoreModule.setOnLoadMoreListener {

            // page only changes when the observer writes a result back. So after page 1 has
            // loaded, this asks for 2, and a second trigger before that result arrives asks for 2
            // again.
            helpCenterVm.getList(page+1)

        }

        adapter.setOnItemClickListener{ _, _, position ->

            val item = adapter.data[position] as HelpListBean.ResultBean

            // The item's classid and showid select the article, and its title becomes the web
            // page's title.
            val url = "http://www.help-center.example/API/article.aspx?action=details&classId=${item.classid}&ItemsId=${item.showid}"
            H5Activity.start(this@HelpCenterActivity, item.title, url)

        }

        binding.swipe.setColorSchemeResources(R.color.swipe1, R.color.swipe2, R.color.swipe3, R.color.swipe4,R.color.swipe5)
        binding.swipe.setOnRefreshListener {
            // Refresh restarts from page 1, and the observer then writes page back to 1.
            helpCenterVm.getList(1)
        }

    }

    private fun initData() {

        //根据加载状态刷新列表，并回写当前页码
        helpCenterVm.loadState.observe(this, ListObserver(binding.swipe,
            { helpCenterVm.pageParam },
            { page = it },
            { helpCenterVm.helpData.value },
            adapter))


    }

}
