/*
 * Wraps the fragment_invite layout, a NestedScrollView with three ImageView and two TextView
 * children, in an object with one final field per view. Both inflate overloads end in bind. bind
 * looks the five views up in order and throws NullPointerException naming the first one it cannot
 * find, so a returned binding has no null fields.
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

public final class FragmentInviteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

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

  private FragmentInviteBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivQr,
      @NonNull ImageView ivWx, @NonNull ImageView ivWxZone, @NonNull TextView tvCopy,
      @NonNull TextView tvUrl) {
    this.rootView = rootView;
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
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; it is attached through addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: a layout containing iv_qr, iv_wx and iv_wx_zone but not tv_copy breaks on the
    // fourth lookup with id set to R.id.tv_copy, and tv_url is never looked up.
    missingId: {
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

      // The cast requires the given root to be a NestedScrollView; otherwise it throws
      // ClassCastException.
      return new FragmentInviteBinding((NestedScrollView) rootView, ivQr, ivWx, ivWxZone, tvCopy,
          tvUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
