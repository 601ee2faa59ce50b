/*
 * Before the framework's own setup, asks the window to use the display mode with the highest
 * refresh rate. Also offers a shared loading dialog and a permission helper. Permission results
 * are handed back to one lazily created SPermissionUtils, using the request code saved when the
 * request was made.
 */
package com.mi.huan.base.ui

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mi.huan.R
import com.zwang.fastlib.permission.SPermissionUtils
import com.zwang.fastlib.widget.QMUITipDialog

open class BaseActivity : AppCompatActivity() {
    /**
     * Built on first use and reused after that, so the dialog and its string lookup only happen
     * once a subclass shows or dismisses it.
     */
    protected val loadDialog: QMUITipDialog by lazy {
        //创建WaitDialog
        QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(getString(R.string.connect_loading_tip))
            .create()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // 优先使用刷新率最高的显示模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val display = window.windowManager.defaultDisplay
            val modes = display.supportedModes
            // sortBy sorts in place by ascending refresh rate, so last() is the fastest mode;
            // modes at 60, 90 and 120 Hz leave 120 Hz last. With one mode there is nothing to
            // sort.
            if (modes.size > 1) {
                // 对显示模式数组按照刷新率进行排序
                modes.sortBy { it.refreshRate }
            }
            // 获取Window的attributes
            val layoutParams = window.attributes

            // 设置为最高刷新率的显示模式
            layoutParams.preferredDisplayModeId = modes.last().modeId
            // 应用到Window
            window.attributes = layoutParams
        }
        super.onCreate(savedInstanceState)
    }

    protected fun showLoading() {
        loadDialog.show()
    }

    protected fun dismissLoading() {
        loadDialog.dismiss()
    }

    /**
     * Overwritten by each requestPermissions call.
     */
    private var mRequestCode = 0

    protected fun requestPermissions(
        requestCode: Int,
        permission: Array<String>,
        callback: SPermissionUtils.OnPermissionListener
    ) {
        mRequestCode = requestCode
        mPermissionUtils.requestPermissionsResult(
            this, mRequestCode, permission, callback
        )
    }


    private val mPermissionUtils: SPermissionUtils by lazy {
        SPermissionUtils()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the saved code, not the requestCode argument, so results are tied to the latest
        // request made here.
        mPermissionUtils.onRequestPermissionsResult(
            mRequestCode,
            permissions, grantResults
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()

        finishAfterTransition()
    }
}
