/*
 * Binds the invite layout, whose root is a NestedScrollView, to four image views and two text
 * views. Both inflate overloads end in bind, which finds each view by id in a fixed order and
 * throws at the first missing one. getRoot returns the scroll view, so callers set it as content
 * as they would with any other binding.
 */
package com.mi.huan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mi.huan.R;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivWxZone;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvUrl;

  private ActivityInviteBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivQr, @NonNull ImageView ivWx, @NonNull ImageView ivWxZone,
      @NonNull TextView tvCopy, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivQr = ivQr;
    this.ivWx = ivWx;
    this.ivWxZone = ivWxZone;
    this.tvCopy = tvCopy;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false; otherwise addView is called on
    // null and throws.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before the search, so if any of the six views is missing, id holds that
    // view's id when the block is left.
    missingId: {
      id = R.id.iv_back;
      // findViewById takes its return type from the variable, so a view under this id that is not
      // an ImageView throws ClassCastException at the assignment.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_wx_zone;
      ImageView ivWxZone = rootView.findViewById(id);
      if (ivWxZone == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = rootView.findViewById(id);
      if (tvUrl == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, which the layout's top element must be.
      return new ActivityInviteBinding((NestedScrollView) rootView, ivBack, ivQr, ivWx, ivWxZone,
          tvCopy, tvUrl);
    }
    // For a missing tv_url, the message ends with the resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
