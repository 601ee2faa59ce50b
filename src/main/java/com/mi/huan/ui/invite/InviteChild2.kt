/*
 * Shows the second invite page, where a copy button puts Constant.shareUrl on the clipboard and a
 * tap on the QR image opens the invite dialog through DialogHelper. The first two lambdas given to
 * that dialog pass the value they receive to shareImg, and the third keeps the view it receives in
 * dialogView. shareImg draws the dialog's iv_qr_code ImageView into a bitmap and saves it to the
 * external cache directory. It then turns the saved file into a content URI and sends it to WeChat
 * chat or Moments, chosen by the view id. dialogView must already be set by the third lambda when
 * shareImg runs, since the bitmap is taken from inside it.
 */
package com.mi.huan.ui.invite

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.utils.bitmap.SaveBitmapCallBack
import com.mi.huan.R
import com.mi.huan.base.Constant
import com.mi.huan.base.extension.toast
import com.mi.huan.base.ui.CommonFragment
import com.mi.huan.databinding.FragmentInviteChild2Binding
import com.mi.huan.dialog.DialogHelper
import com.mi.huan.utils.LogCat
import com.mi.huan.utils.PlatformShareUtil
import com.zwang.fastlib.permission.FileProvider7
import com.zwang.fastlib.utils.ClipboardUtils
import java.io.File
import java.io.IOException

class InviteChild2 : CommonFragment() {
    private lateinit var binding: FragmentInviteChild2Binding
    /**
     * Stays null until the dialog's third callback runs, and shareImg only reads it, through a
     * safe call, to find iv_qr_code.
     */
    var dialogView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here, because the fragment manager adds it to the container
        // itself.
        binding = FragmentInviteChild2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        with(binding) {
            tvCopy.setOnClickListener {
                ClipboardUtils.copyText(context, Constant.shareUrl)
                "复制成功".toast()
            }
            ivQrCode.setOnClickListener {
                // The dialog is given the activity cast to AppCompatActivity, so the host of this
                // fragment must be one.
                DialogHelper.showInviteDialog(
                    requireActivity() as AppCompatActivity,
                    { shareImg(it) }, { shareImg(it) }, {
                        dialogView = it
                    })
            }
        }
    }

    /**
     * Only R.id.iv_wx_share and R.id.iv_wx_zone_share lead to a share, and any other id still
     * saves the image but sends nothing.
     */
    private fun shareImg(viewId: Int) {
        Log.i("************", "${dialogView.toString()}")
        val bitmap = EasyPhotos.createBitmapFromView(dialogView?.findViewById<ImageView>(R.id.iv_qr_code))
        // If the fragment is detached or no external cache exists, the method returns quietly and
        // the bitmap made above is dropped.
        val path = context?.externalCacheDir?.absolutePath ?: return
        EasyPhotos.saveBitmapToDir(activity, path, "invite", bitmap, false,
            object : SaveBitmapCallBack {
                override fun onSuccess(file: File?) {
                    // A null file ends the share with no toast.
                    if (file == null) return
                    LogCat.d(file.absolutePath)
                    try {
                        // A content URI is built because the receiving app cannot read this app's
                        // cache path directly.
                        val uri = FileProvider7.getUriForFile(context, file)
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

                override fun onIOFailed(exception: IOException?) {
                    "分享图片失败，请重试".toast()
                }

                override fun onCreateDirFailed() {
                    "分享图片失败，请重试".toast()
                }
            })
    }
}
