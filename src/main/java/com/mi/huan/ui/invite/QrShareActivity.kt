/*
 * Shows the user's QR share page, with the name, invite code and avatar read from stored
 * preferences. A QR code for the share URL is built by EncodeHandler and placed into the image
 * view through a callback. A long press on that view copies it into a bitmap and saves it under
 * the app's external DCIM directory, and a toast reports whether the save worked.
 */
package com.mi.huan.ui.invite

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.utils.bitmap.SaveBitmapCallBack
import com.mi.huan.base.Constant
import com.mi.huan.base.extension.loadImage
import com.mi.huan.base.extension.toast
import com.mi.huan.base.ui.BaseActivity
import com.mi.huan.databinding.ActivityQrShareBinding
import com.mi.huan.databinding.LayoutTopBarBinding
import com.mi.huan.utils.EncodeHandler
import com.mi.huan.utils.LogCat
import com.mi.huan.utils.SPUtils
import java.io.File
import java.io.IOException

class QrShareActivity : BaseActivity() {

    private lateinit var binding:ActivityQrShareBinding
    private lateinit var topBarBinding:LayoutTopBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityQrShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        topBarBinding=binding.topBar
        initViews()
    }

    private fun initViews() {
        topBarBinding.tvCenterTitle.text="我的二维码"
        binding.tvName.text=SPUtils.getPrefString("nickname","")
        binding.tvShare.text="邀请码:%s".format(SPUtils.getPrefString("userid",""))
        binding.iv.loadImage(SPUtils.getPrefString("thumb",null),null,true)
        topBarBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivQr.setOnLongClickListener {
            savePic()
            // Returning true consumes the long press, so no ordinary click is delivered after it.
            return@setOnLongClickListener true
        }
        // The callback may deliver a null bitmap, and setImageBitmap(null) then leaves the QR view
        // empty.
        EncodeHandler.createQRCode(Constant.shareUrl,500,object : EncodeHandler.Callback<Bitmap>{
            override fun onEvent(result: Bitmap?) {
                binding.ivQr.setImageBitmap(result)
            }
        })
    }

    private fun savePic() {
        val bitmap = EasyPhotos.createBitmapFromView(binding.ivQr)
        // getExternalFilesDir returns null when external storage is unavailable, so
        // dir?.absolutePath can pass null as the target directory.
        val dir = getExternalFilesDir(Environment.DIRECTORY_DCIM)
        EasyPhotos.saveBitmapToDir(this,dir?.absolutePath,"分享二维码",bitmap,true,object :SaveBitmapCallBack{
            override fun onSuccess(file: File?) {
                // A null file ends the callback without logging or showing any toast.
                file?: return
                LogCat.d(file.absolutePath)
                toast("保存图片成功")
            }

            override fun onIOFailed(e: IOException?) {
                toast("保存图片失败")
            }

            override fun onCreateDirFailed() {
                toast("保存图片失败")
            }

        })
    }
}
