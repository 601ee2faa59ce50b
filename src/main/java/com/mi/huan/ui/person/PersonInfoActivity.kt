/*
 * Shows and edits the stored user's profile. onCreate inflates the layout and wires the back
 * arrow, the confirm title and the photo row to one click listener. It then fills the fields from
 * saved preferences. Confirming checks the nickname and email before passing them to PersonInfoVm.
 * A picked photo is shown at once and handed to the view model for upload, and the view model's
 * load state drives the loading dialog.
 */
package com.mi.huan.ui.person

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.mi.huan.R
import com.mi.huan.base.extension.loadImage
import com.mi.huan.base.extension.toast
import com.mi.huan.base.ui.BaseActivity
import com.mi.huan.base.vm.LoadingObserver
import com.mi.huan.databinding.ActivityPersonInfoBinding
import com.mi.huan.databinding.LayoutTopBarBinding
import com.mi.huan.utils.CommonUtils
import com.mi.huan.utils.SPUtils

/**
 * 个人信息
 */
class PersonInfoActivity : BaseActivity() {
  private lateinit var topBarBinding: LayoutTopBarBinding
  private lateinit var binding: ActivityPersonInfoBinding
  /**
   * Created on first use; ViewModelProvider hands back the same instance for this activity across
   * configuration changes.
   */
  private val personInfoVm: PersonInfoVm by lazy {
    ViewModelProvider(this).get(PersonInfoVm::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityPersonInfoBinding.inflate(layoutInflater)
    setContentView(binding.root)
    topBarBinding = binding.topBar
    // initViews must run after binding and topBarBinding are assigned, because both are lateinit
    // and are read there.
    initViews()
    initUserInfo()
  }

  private fun initViews() {
    topBarBinding.apply {
      tvCenterTitle.text = "个人资料"
      tvRightTitle.text = "确认"
    }
    // One listener dispatches by view id, so a new clickable view needs both a case here and a
    // setOnClickListener call below.
    val action = View.OnClickListener {
      when (it?.id) {
        R.id.iv_back -> onBackPressed()
        R.id.tv_right_title -> saveUserInfo()
        R.id.layout_photo -> choosePhoto()
      }
    }
    topBarBinding.apply {
      ivBack.setOnClickListener(action)
      tvRightTitle.setOnClickListener(action)
      binding.layoutPhoto.setOnClickListener(action)
    }
    personInfoVm.loadState.observe(this, LoadingObserver(loadDialog))
  }

  private fun saveUserInfo() {
    val nickName = binding.etNick.text.toString()
    val email = binding.etEmail.text.toString()
    // The first empty field shows its own hint as the toast and stops the save, so with both
    // fields empty only the nickname hint appears.
    if (TextUtils.isEmpty(nickName)) {
      toast(binding.etNick.hint.toString())
      return
    }
    if (TextUtils.isEmpty(email)) {
      toast(binding.etEmail.hint.toString())
      return
    }
    personInfoVm.saveInfo(nickName, email)
  }

  private fun choosePhoto() {
    CommonUtils.choosePic(this, selectCallback = object : SelectCallback() {
      override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
        // A null result does nothing, and only the first selected photo is used. The local path is
        // displayed before the upload is started.
        photos?.let {
          val path = it[0].path
          binding.ivPhoto.loadImage(path, isCircle = true, isNet = true)
          personInfoVm.uploadPhoto(listOf(path))
        }
      }
    })
  }

  private fun initUserInfo() {
    // Each field falls back to an empty string, so a missing preference key leaves that view
    // blank.
    val photo = SPUtils.getPrefString("thumb", "")
    binding.tvId.text = SPUtils.getPrefString("userid", "")
    binding.etNick.setText(SPUtils.getPrefString("nickname", ""))
    binding.etEmail.setText(SPUtils.getPrefString("stremail", ""))
    // The stored default path loads the launcher icon instead; any other value is loaded as a
    // circular image.
    if (photo == "/file/user/default.png") {
      binding.ivPhoto.loadImage("", R.mipmap.ic_launcher)
    } else {
      binding.ivPhoto.loadImage(photo, isCircle = true)
    }
  }
}
