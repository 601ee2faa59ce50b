/*
 * Ties the QR-share layout to typed view fields. inflate builds the layout and passes its root to
 * bind, which finds each view by id, binds the included top bar through LayoutTopBarBinding.bind
 * and only then builds the binding. The first view not found ends bind with a NullPointerException
 * naming its id, so every field of a returned binding is set.
 */
package com.mi.huan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.huan.R;

/**
 * Holds the views of R.layout.activity_qr_share: the included top bar, the avatar, the name, the QR
 * image and the invite code line.
 */
public final class ActivityQrShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LayoutTopBarBinding topBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  private ActivityQrShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivQr, @NonNull LayoutTopBarBinding topBar, @NonNull TextView tvName,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivQr = ivQr;
    this.topBar = topBar;
    this.tvName = tvName;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind searches this layout's root and not the parent.
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_qr_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Missing views inside the include throw from this call, before tv_name and tv_share are
      // checked.
      LayoutTopBarBinding binding_topBar = LayoutTopBarBinding.bind(topBar);

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityQrShareBinding((LinearLayout) rootView, iv, ivQr, binding_topBar, tvName,
          tvShare);
    }
    // The message carries the full resource name of the id that failed, such as package:id/iv_qr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
