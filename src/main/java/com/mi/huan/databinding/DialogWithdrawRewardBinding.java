/*
 * Binds the dialog_withdraw_reward layout: a FrameLayout root holding one required ImageView,
 * iv_withdraw. bind returns the binding when that view exists and otherwise throws
 * NullPointerException naming it.
 */
package com.mi.huan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.huan.R;

public final class DialogWithdrawRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWithdraw;

  private DialogWithdrawRewardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivWithdraw) {
    this.rootView = rootView;
    this.ivWithdraw = ivWithdraw;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false; otherwise addView is called on
   * it.
   */
  @NonNull
  public static DialogWithdrawRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawRewardBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips construction; id is then R.id.iv_withdraw, the only id this block ever
    // sets.
    missingId: {
      id = R.id.iv_withdraw;
      ImageView ivWithdraw = rootView.findViewById(id);
      if (ivWithdraw == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new DialogWithdrawRewardBinding((FrameLayout) rootView, ivWithdraw);
    }
    // getResourceName makes the message carry a readable name instead of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
