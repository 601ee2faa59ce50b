/*
 * Resolves the dialog_invite layout's root LinearLayout and four required ImageView children into
 * final fields. bind checks iv_qr_close, iv_qr_code, iv_wx_share and iv_wx_zone_share in that
 * order and builds the instance only if all are present.
 */
package com.mi.huan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.huan.R;

public final class DialogInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four image fields are non-null after a successful bind, so callers need no null checks
   * before using them.
   */
  @NonNull
  public final ImageView ivQrClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivWxShare;

  @NonNull
  public final ImageView ivWxZoneShare;

  private DialogInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrClose,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivWxShare,
      @NonNull ImageView ivWxZoneShare) {
    this.rootView = rootView;
    this.ivQrClose = ivQrClose;
    this.ivQrCode = ivQrCode;
    this.ivWxShare = ivWxShare;
    this.ivWxZoneShare = ivWxZoneShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; attachment happens through parent.addView, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to that view's id, skipping the constructor.
    missingId: {
      id = R.id.iv_qr_close;
      ImageView ivQrClose = rootView.findViewById(id);
      if (ivQrClose == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_wx_share;
      ImageView ivWxShare = rootView.findViewById(id);
      if (ivWxShare == null) {
        break missingId;
      }

      id = R.id.iv_wx_zone_share;
      ImageView ivWxZoneShare = rootView.findViewById(id);
      if (ivWxZoneShare == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogInviteBinding((LinearLayout) rootView, ivQrClose, ivQrCode, ivWxShare,
          ivWxZoneShare);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
