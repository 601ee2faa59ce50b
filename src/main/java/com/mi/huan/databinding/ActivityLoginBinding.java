/*
 * Binds the login layout, giving typed access to the phone and code inputs, four ButtonBgUi
 * widgets and a TimeButton. Either inflate overload passes the new root to bind; bind may also
 * wrap a root inflated elsewhere. bind checks seven ids in a fixed order and throws at the first
 * one that is absent, so callers can use every field without null checks.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ButtonBgUi loginQq;

  @NonNull
  public final ButtonBgUi loginWb;

  @NonNull
  public final ButtonBgUi loginWx;

  @NonNull
  public final TimeButton tvCode;

  @NonNull
  public final ButtonBgUi tvLogin;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ButtonBgUi loginQq, @NonNull ButtonBgUi loginWb,
      @NonNull ButtonBgUi loginWx, @NonNull TimeButton tvCode, @NonNull ButtonBgUi tvLogin) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.loginQq = loginQq;
    this.loginWb = loginWb;
    this.loginWx = loginWx;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout parameters, and attached
    // by the addView below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block jumps to the exception code, with id holding the id of the view
    // that was not found.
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

      id = R.id.login_qq;
      // The variable type sets the class findViewById returns, so the view under this id must be a
      // ButtonBgUi or a subclass, or the assignment throws ClassCastException.
      ButtonBgUi loginQq = rootView.findViewById(id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_wb;
      ButtonBgUi loginWb = rootView.findViewById(id);
      if (loginWb == null) {
        break missingId;
      }

      id = R.id.login_wx;
      ButtonBgUi loginWx = rootView.findViewById(id);
      if (loginWx == null) {
        break missingId;
      }

      id = R.id.tv_code;
      // tvCode is looked up as a TimeButton, so the layout's view with this id must be of that
      // class.
      TimeButton tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      ButtonBgUi tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // Constructor arguments follow field order, not the order of the lookups above; swapping two
      // same-typed ButtonBgUi arguments would still compile but bind the wrong views.
      return new ActivityLoginBinding((LinearLayout) rootView, etCode, etPhone, loginQq, loginWb,
          loginWx, tvCode, tvLogin);
    }
    // The resource name gives the missing view's package:type/entry name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
