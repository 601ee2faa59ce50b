/*
 * Embeds a web page whose URL is the "uri2" field of the JSON that ShopVm fetches. After the view
 * exists, showWeb starts the request and observes urlData with the view's lifecycle, so updates
 * stop when the view is destroyed. Each non-empty URL swaps in a new AgentWeb. hasBack lets the
 * host route a back press to it.
 */
package com.mi.huan.ui.shop

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.just.agentweb.AgentWeb
import com.mi.huan.base.ui.CommonFragment
import com.mi.huan.databinding.FragmentShopBinding
import com.mi.huan.utils.LogCat
import com.mi.huan.utils.StatusBarUtil
import org.json.JSONObject

class ShopFragment : CommonFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = ShopFragment()
    }
    /**
     * Lives as long as the fragment, so a recreated view is handed the last fetched JSON as soon
     * as it observes.
     */
    private val shopVm:ShopVm by lazy {
        ViewModelProvider(this).get(ShopVm::class.java)
    }
    /**
     * Stays null while every URL received is empty.
     */
    private var agentWeb: AgentWeb? = null
    private lateinit var binding:FragmentShopBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShopBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Top padding equals the status bar height, so the top area's content starts below the
        // status bar.
        binding.top.setPadding(0,StatusBarUtil.getStatusBarHeight(requireContext()),0,0)
        showWeb()


    }
    private fun showWeb() {
        shopVm.getUrls()
        shopVm.urlData.observe(viewLifecycleOwner, Observer {
            val h5 = it.optString("uri2")
            if (!TextUtils.isEmpty(h5)) {
                // Each non-empty value builds a new AgentWeb and replaces the held reference,
                // after the page it held leaves the parent, so the parent shows one page and back
                // acts on it.
                binding.parentLayout.removeView(agentWeb?.webCreator?.webParentLayout)
                agentWeb = AgentWeb.with(this)
                    .setAgentWebParent( binding.parentLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .createAgentWeb()
                    .ready()
                    .go(h5)
                LogCat.d("h5:${h5}")
            }
        })
    }

    /**
     * Returns false before any page exists, so the host treats back as unhandled.
     */
    fun hasBack() = agentWeb?.back() ?: false
}
