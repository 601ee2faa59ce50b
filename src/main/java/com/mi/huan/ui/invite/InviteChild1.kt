/*
 * Shows the invite-reward page: it loads the user's invite stats through InviteVm, copies the
 * share link, and shares an invite QR image. Tapping the QR opens the invite dialog, which hands
 * its view back into dialogView. The dialog's share buttons then call shareImg with their own view
 * id. shareImg draws the dialog's iv_qr_code view to a bitmap and saves it in the external cache
 * dir. It then wraps the file in a URI and sends it to WeChat or Moments, depending on that id.
 */
package com.mi.huan.ui.invite

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.utils.bitmap.SaveBitmapCallBack
import com.mi.huan.R
import com.mi.huan.base.Constant
import com.mi.huan.base.extension.toast
import com.mi.huan.base.ui.CommonFragment
import com.mi.huan.databinding.FragmentInviteChild1Binding
import com.mi.huan.dialog.DialogHelper
import com.mi.huan.utils.EncodeHandler
import com.mi.huan.utils.LogCat
import com.mi.huan.utils.PlatformShareUtil
import com.zwang.fastlib.permission.FileProvider7
import com.zwang.fastlib.utils.ClipboardUtils
import java.io.File
import java.io.IOException
import java.util.Locale

class InviteChild1 : CommonFragment(), View.OnClickListener {

    private lateinit var binding: FragmentInviteChild1Binding

    /**
     * Holds the invite dialog's view, handed over through shareImg. shareImg reads iv_qr_code from
     * it, so it stays null until the dialog supplies it.
     */
    var dialogView: View? = null

    /**
     * Scoped to this fragment, so it is a separate InviteVm from the one InviteActivity holds.
     */
    val inviteVm by lazy { ViewModelProvider(this).get(InviteVm::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInviteChild1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        // Starts the request whose result userInvite delivers to the observer in initData.
        inviteVm.getUserInvite()

        binding.ivQr.setOnClickListener(this)
        binding.invLink.setOnClickListener(this)
        EncodeHandler.createQRCode(Constant.shareUrl, 500, object : EncodeHandler.Callback<Bitmap?> {
            override fun onEvent(bitmap: Bitmap?) {
            }
        })
    }

    private fun initData() {
        // Each update of userInvite refreshes both the child count and the earnings text. The
        // ischild value is shown exactly as received.
        inviteVm.userInvite.observe(requireActivity()) {
            binding.allChildren.text = it?.optString("ischild")
            // Locale.CANADA keeps '.' as the decimal separator, and shareamount is rounded to two
            // places, e.g. "3.456" shows as 3.46. A missing or non-numeric value shows as 0.00.
            binding.allSy.text = java.lang.String.format(Locale.CANADA, "%.2f", it?.optString("shareamount")?.toFloatOrNull() ?: 0f)
        }

    }

    companion object {
        fun newInstance(): InviteChild1 {
            return InviteChild1()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_qr -> {
                // Both share callbacks pass the tapped button's id to shareImg, which picks the
                // share target from it. The third callback stores the dialog view that shareImg
                // draws from.
                DialogHelper.showInviteDialog((requireActivity() as AppCompatActivity), onWxShare = { id ->
                    shareImg(id)
                }, onWxZoneShare = { id ->
                    //分享
                    shareImg(id)
                }, shareImg = { dialogView = it })
            }
            R.id.inv_link -> {
                // Copies Constant.shareUrl, the same link that initView passes to createQRCode.
                ClipboardUtils.copyText(context, Constant.shareUrl)
                "复制成功".toast()
            }
        }


    }

    private fun shareImg(viewId: Int) {
        Log.i("************", "${dialogView}")
        val shareBitmap = EasyPhotos.createBitmapFromView(dialogView?.findViewById(R.id.iv_qr_code))
        // If there is no attached context or no external cache dir, the method returns here and
        // nothing is shared.
        val dirPath = context?.externalCacheDir?.absolutePath ?: return
        // Writes the bitmap under the name "invite" into that dir. The result arrives through the
        // callback object below.
        EasyPhotos
            .saveBitmapToDir(activity, dirPath,
                "invite", shareBitmap, false, object : SaveBitmapCallBack {
                    override fun onSuccess(f: File?) {
                        if (null == f) {
                            return
                        }
                        val path = f.absolutePath
                        LogCat.d(path)
                        try {
                            // Turns the saved file into a URI through FileProvider7 for the share
                            // calls.
                            val uri = FileProvider7.getUriForFile(context, f)
                            // Only the WeChat and Moments button ids lead to a share. Any other id
                            // ends here without sharing.
                            when (viewId) {
                                R.id.iv_wx_share -> {
                                    PlatformShareUtil.shareWechat(context, uri)
                                }
                                R.id.iv_wx_zone_share -> {
                                    PlatformShareUtil.shareWechatMoment(context, uri)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Both save failures show the same retry toast.
                    override fun onIOFailed(e: IOException?) {
                        "分享图片失败，请重试".toast()
                    }

                    override fun onCreateDirFailed() {
                        "分享图片失败，请重试".toast()
                    }
                })
    }


}
