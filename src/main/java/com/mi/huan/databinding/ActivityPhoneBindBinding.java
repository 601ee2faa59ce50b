/*
 * Ties the phone-binding layout to typed view fields. inflate builds the layout and hands its root
 * to bind, which looks up the two text fields, the code button, the included top bar and the
 * confirm button in a fixed order. bind builds the binding only when all of these are found, so a
 * returned binding never holds a null view. The first missing view stops the lookups with a
 * NullPointerException that names its id.
 */
package com.mi.huan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.huan.R;
import com.zwang.fastlib.widget.ButtonBgUi;
import com.zwang.fastlib.widget.TimeButton;

/**
 * Views of activity_phone_bind: the included top bar, the phone and code fields, the TimeButton
 * that asks for a code and the ButtonBgUi that binds. bind fails if any of them is absent.
 */
public final class ActivityPhoneBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TimeButton tbCode;

  @NonNull
  public final LayoutTopBarBinding topBar;

  @NonNull
  public final ButtonBgUi tvYes;

  private ActivityPhoneBindBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull TimeButton tbCode, @NonNull LayoutTopBarBinding topBar,
      @NonNull ButtonBgUi tvYes) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tbCode = tbCode;
    this.topBar = topBar;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the returned view is this layout's root, not the parent,
    // which bind needs. Attaching afterwards with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_phone_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tb_code;
      // A view with this id that is not a TimeButton fails with ClassCastException on assignment,
      // not with the missing-view error.
      TimeButton tbCode = rootView.findViewById(id);
      if (tbCode == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The top bar binding checks its own inner views, so a gap inside the include is reported
      // from there, before tv_yes is looked up.
      LayoutTopBarBinding binding_topBar = LayoutTopBarBinding.bind(topBar);

      id = R.id.tv_yes;
      ButtonBgUi tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // The root is assumed to be a LinearLayout, and another type throws ClassCastException.
      return new ActivityPhoneBindBinding((LinearLayout) rootView, etCode, etPhone, tbCode,
          binding_topBar, tvYes);
    }
    // id still holds the lookup that failed, so for a missing tb_code the message names that id,
    // in the form package:id/tb_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
