/*
 * Builds the app's modal dialogs over a given activity and sends the user's choices to optional
 * callbacks. Apart from the permission prompt, each dialog is inflated from a layout through
 * CustomDialog.show. Its bind callback looks up the views, wires their clicks, and dismisses the
 * dialog itself. The cancelable flag set after showing decides whether the dialog can be closed
 * without pressing one of its buttons.
 */
package com.mi.huan.dialog

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog
import com.kongzue.dialog.v3.MessageDialog
import com.mi.huan.R
import com.mi.huan.base.App
import com.mi.huan.base.Constant
import com.mi.huan.utils.EncodeHandler

object DialogHelper {

    fun showPermissionSetting(context: AppCompatActivity) {
        val dialog = MessageDialog.show(context, "温馨提示", "当前应用缺少必要权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。",
            "确定", "取消")
        // Confirming opens this app's system details settings page, built from the package name,
        // and then finishes the calling activity.
        dialog.setOnOkButtonClickListener { baseDialog: BaseDialog, v: View ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data =
                Uri.parse("package:" + App.app.packageName)
            context.startActivity(intent)
            context.finish()
            return@setOnOkButtonClickListener true
        }
        // Cancelling also finishes the activity, so whichever button is pressed, the user leaves
        // the screen that needed the permission.
        dialog.setOnCancelButtonClickListener { baseDialog: BaseDialog, v: View ->
            context.finish()
            return@setOnCancelButtonClickListener true
        }

    }

    fun showForgetDialog(activity: AppCompatActivity) {
        // The only wired control is tv_ok, which dismisses the dialog; because the dialog is
        // cancelable it can also be closed without that button.
        val showCustom = CustomDialog.show(activity, R.layout.dialog_tip_contact,
            CustomDialog.OnBindView { dialog, v: View? ->
                v!!.findViewById<View>(R.id.tv_ok).setOnClickListener { dialog.doDismiss() }
            })
        showCustom.setCancelable(true)
    }

    fun showInputParentDialog(
        activity: AppCompatActivity,
        onConfirm: ((String)->Unit)? = null,
        onCancel:(()->Unit)? = null
    ) {
        val showCustom = CustomDialog.show(activity, R.layout.dialog_input_parent,
            CustomDialog.OnBindView { dialog, v: View? ->
                val etContent: EditText = v!!.findViewById(R.id.et_content)
                val tvCancel: TextView = v.findViewById(R.id.tv_cancel)
                val tvYes: TextView = v.findViewById(R.id.tv_yes)
                tvCancel.setOnClickListener {
                    onCancel?.invoke()
                    dialog.doDismiss()
                }
                tvYes.setOnClickListener {
                    val content: String = etContent.text.toString()
                    // Empty input leaves the dialog open and skips onConfirm, and text made only
                    // of spaces still passes. Because the dialog is not cancelable, it closes only
                    // through tv_cancel or a non-empty confirm.
                    if (!TextUtils.isEmpty(content)) {
                        onConfirm?.invoke(content)
                        dialog.doDismiss()
                    }
                }
            }).setFullScreen(false)
        showCustom.setCancelable(false)
    }

    fun showInviteDialog(
        activity: AppCompatActivity,
        onWxShare:((Int)->Unit)? = null,
        onWxZoneShare:((Int)->Unit)? = null,
        shareImg:((View)->Unit)? = null
    ) {
        val showCustom = CustomDialog.show(activity, R.layout.dialog_invite,
            CustomDialog.OnBindView { dialog, v: View? ->
                val ivQrCode:ImageView = v!!.findViewById(R.id.iv_qr_code)
                val ivClose:ImageView = v.findViewById(R.id.iv_qr_close)
                val ivWxShare:ImageView = v.findViewById(R.id.iv_wx_share)
                val ivWxZoneShare:ImageView = v.findViewById(R.id.iv_wx_zone_share)
                // A QR code is generated from Constant.shareUrl at size 500, and the bitmap is set
                // on iv_qr_code whenever the callback delivers it.
                EncodeHandler.createQRCode(Constant.shareUrl, 500,
                    object : EncodeHandler.Callback<Bitmap> {
                        override fun onEvent(bitmap: Bitmap) {
                            ivQrCode.setImageBitmap(bitmap) // 展示生成的二维码
                        }
                    })
                ivWxShare.setOnClickListener {
                    // Both share handlers receive the clicked view's id, so one function can tell
                    // the two buttons apart.
                    onWxShare?.invoke(it.id)
                }
                ivWxZoneShare.setOnClickListener {
                    onWxZoneShare?.invoke(it.id)
                }
                // shareImg receives the whole inflated root view, after the QR request has been
                // started and before the close button is wired.
                shareImg?.invoke(v)
                ivClose.setOnClickListener {
                    dialog.doDismiss()
                }
            }).setFullScreen(false)
        showCustom.setCancelable(true)
    }

    fun showNewHbDialog(
        activity: AppCompatActivity,
        onConfirm:(()->Unit)? = null
    ) {
        val showCustom = CustomDialog.show(activity, R.layout.dialog_new_hb,
            CustomDialog.OnBindView { dialog, v: View? ->
                v?.findViewById<TextView>(R.id.tv_yes)?.setOnClickListener {
                    onConfirm?.invoke()
                    dialog.doDismiss()
                }
            })
        // The dialog is not cancelable, so pressing tv_yes is the way to close it, and that press
        // runs onConfirm first.
        showCustom.setCancelable(false)
    }

    fun showWithdrawRewardDialog(
        activity: AppCompatActivity,
        onConfirm:(()->Unit)? = null
    ) {
        val showCustom = CustomDialog.show(activity, R.layout.dialog_withdraw_reward,
            CustomDialog.OnBindView { dialog, v: View? ->
                v?.findViewById<ImageView>(R.id.iv_withdraw)?.setOnClickListener {
                    onConfirm?.invoke()
                    dialog.doDismiss()
                }
            })
        // As with the previous dialog, it is not cancelable, and tapping iv_withdraw runs
        // onConfirm and then dismisses the dialog.
        showCustom.setCancelable(false)
    }

}
