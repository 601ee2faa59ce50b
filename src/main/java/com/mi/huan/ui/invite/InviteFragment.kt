/*
 * Shows a single invite page built from Constant.shareUrl. initData asks EncodeHandler for a
 * 500-size QR code of that URL, puts the bitmap it returns into ivQr, and shows the URL as text.
 * The two share buttons pass their own view ids to shareImg. shareImg draws ivQr as it looks at
 * that moment, saves the image under the name "invite" in the external cache, and hands a content
 * URI to the WeChat chat or Moments share. If a share button is tapped before the QR callback has
 * fired, the saved image holds whatever ivQr showed at that time.
 */
package com.mi.huan.ui.invite

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.utils.bitmap.SaveBitmapCallBack
import com.mi.huan.R
import com.mi.huan.base.Constant
import com.mi.huan.base.extension.toast
import com.mi.huan.base.ui.CommonFragment
import com.mi.huan.databinding.FragmentInviteBinding
import com.mi.huan.utils.EncodeHandler
import com.mi.huan.utils.LogCat
import com.mi.huan.utils.PlatformShareUtil
import com.zwang.fastlib.permission.FileProvider7
import com.zwang.fastlib.utils.ClipboardUtils
import java.io.File
import java.io.IOException

class InviteFragment : CommonFragment() {
    lateinit var binding: FragmentInviteBinding
    /**
     * Scoped to this fragment through ViewModelProvider(this) and only created the first time it
     * is read.
     */
    private val inviteVm: InviteVm by lazy { ViewModelProvider(this)[InviteVm::class.java] }

    companion object {
        @JvmStatic
        fun newInstance() = InviteFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInviteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Runs after initView, so the click listeners exist before the QR code and URL are filled
        // in.
        initData()
    }

    private fun initView() {
        with(binding) {
            tvCopy.setOnClickListener {
                ClipboardUtils.copyText(context, Constant.shareUrl)
                "复制成功".toast()
            }
            // Each button passes its own id, which is what shareImg's when branches compare
            // against.
            ivWx.setOnClickListener { shareImg(it.id) }
            ivWxZone.setOnClickListener { shareImg(it.id) }
        }
    }

    private fun initData() {
        // The bitmap comes back through the callback rather than as a return value, so ivQr is
        // only filled once onEvent runs.
        EncodeHandler.createQRCode(Constant.shareUrl, 500, object : EncodeHandler.Callback<Bitmap> {
            override fun onEvent(bitmap: Bitmap) {
                binding.ivQr.setImageBitmap(bitmap)
            }
        })
        binding.tvUrl.text = Constant.shareUrl
    }

    private fun shareImg(viewId: Int) {
        val bitmap = EasyPhotos.createBitmapFromView(binding.ivQr)
        // The method returns without sharing or any message when the fragment has no context or
        // there is no external cache directory.
        val path = context?.externalCacheDir?.absolutePath ?: return
        EasyPhotos.saveBitmapToDir(activity, path, "invite", bitmap, false,
            object : SaveBitmapCallBack {
                override fun onSuccess(file: File?) {
                    // A null file stops the share with no feedback.
                    if (file == null) return
                    LogCat.d(file.absolutePath)
                    try {
                        // The cache file is turned into a content URI so WeChat can read it.
                        val uri = FileProvider7.getUriForFile(context, file)
                        // Only iv_wx and iv_wx_zone share; any other id saves the file and stops.
                        when (viewId) {
                            R.id.iv_wx -> {
                                PlatformShareUtil.shareWechat(context, uri)
                            }
                            R.id.iv_wx_zone -> {
                                PlatformShareUtil.shareWechatMoment(context, uri)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onIOFailed(exception: IOException?) {
                    "分享图片失败，请重试".toast()
                }

                override fun onCreateDirFailed() {
                    "分享图片失败，请重试".toast()
                }
            })
    }

}
