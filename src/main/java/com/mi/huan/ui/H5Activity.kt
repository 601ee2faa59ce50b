/*
 * Shows a web page under a top bar that carries a title. Callers open it through start, which puts
 * the title and url into the intent; onCreate reads them back, builds an AgentWeb view inside the
 * layout's parent container, loads the url and then widens the viewport settings. Back presses
 * from the system or from the top-bar arrow first step back through the page history, and they
 * close the screen only when there is nothing left to go back to.
 */
package com.mi.huan.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.mi.huan.base.ui.BaseActivity
import com.mi.huan.databinding.ActivityH5Binding
import com.mi.huan.databinding.LayoutTopBarBinding
import com.mi.huan.utils.LogCat

class H5Activity : BaseActivity() {
    private lateinit var binding: ActivityH5Binding
    private lateinit var topBarBinding: LayoutTopBarBinding

    private lateinit var agentWeb: AgentWeb

    companion object {
        @JvmStatic
        fun start(context: Context, title: String = "推荐内容", url: String) {
            val intent = Intent(context, H5Activity::class.java)
                .putExtra("title", title)
                .putExtra("url", url)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityH5Binding.inflate(layoutInflater)
        setContentView(binding.root)
        topBarBinding = binding.topBar

        topBarBinding.tvCenterTitle.text = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")

        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.parentLayout,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(url)

        // These settings are changed after go(url) has already started loading. The safe calls
        // skip them when no settings object is returned.
        agentWeb.agentWebSettings?.webSettings?.useWideViewPort = true
        agentWeb.agentWebSettings?.webSettings?.loadWithOverviewMode = true

        LogCat.d("h5:$url")
        topBarBinding.ivBack.setOnClickListener { onBackPressed() }
    }

    /**
     * 设置返回按键监听，如果内部有history正常后退到上一层级
     */
    override fun onBackPressed() {
        if (!agentWeb.back()) {
            super.onBackPressed()
        }
    }
}
