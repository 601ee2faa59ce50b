/*
 * Fragment version of the base activity's loading dialog and permission helper, without the
 * display mode setup or a show method. Requests and results go through one lazy SPermissionUtils,
 * using the request code stored when asking.
 */
package com.mi.huan.base.ui

import androidx.fragment.app.Fragment
import com.mi.huan.R
import com.zwang.fastlib.permission.SPermissionUtils
import com.zwang.fastlib.widget.QMUITipDialog

abstract class CommonFragment: Fragment() {

    /**
     * requireContext throws if the fragment is not attached, so the first access must happen while
     * it is attached.
     */
    protected val loadDialog: QMUITipDialog by lazy {
        //创建WaitDialog
        QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(getString(R.string.connect_loading_tip))
            .create()
    }


    protected fun dismissLoadingDialog(){
        loadDialog.dismiss()
    }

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
        // The stored code is forwarded in place of requestCode.
        mPermissionUtils.onRequestPermissionsResult(
            mRequestCode,
            permissions, grantResults
        )
    }
}
