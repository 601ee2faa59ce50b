/*
 * Embeds a web page whose URL is the "uri11" field of the JSON that RebateVm fetches.
 * onViewCreated pads the top area and calls showWeb, which starts the request and observes urlData
 * for the view's lifetime. Each non-empty URL replaces the embedded AgentWeb, and hasBack passes a
 * back press to it.
 */
package com.mi.huan.ui.rebate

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
import com.mi.huan.databinding.FragmentRebateBinding
import com.mi.huan.utils.LogCat
import com.mi.huan.utils.StatusBarUtil
import org.json.JSONObject

class RebateFragment : CommonFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = RebateFragment()
    }

    /**
     * Null until the first non-empty URL arrives; every use below accepts null.
     */
    private var agentWeb: AgentWeb? = null
    /**
     * Scoped to this fragment, so the JSON survives view recreation and a new observer gets the
     * last value at once.
     */
    private val rebateVm:RebateVm by lazy {
        ViewModelProvider(this).get(RebateVm::class.java)
    }
    private lateinit var binding: FragmentRebateBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRebateBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.top.setPadding(0,StatusBarUtil.getStatusBarHeight(requireContext()),0,0)
        showWeb()
    }

    private fun showWeb() {
        rebateVm.getUrls()
        rebateVm.urlData.observe(viewLifecycleOwner, Observer {
            val h5 = it.optString("uri11")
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
            // Runs even for an empty URL, so it reapplies to the page already held, and it runs
            // after go() has started the load.
            agentWeb?.agentWebSettings?.webSettings?.useWideViewPort = true
            agentWeb?.agentWebSettings?.webSettings?.loadWithOverviewMode = true
        })
    }

    /**
     * Gives AgentWeb.back()'s result, or false before any page exists, so the caller then handles
     * back itself.
     */
    fun hasBack() = agentWeb?.back() ?: false
}
