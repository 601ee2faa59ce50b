/*
 * Holds typed references into the withdraw-account layout: two edit fields, three text views and
 * the nested top-bar binding. Both inflate overloads end in bind, and bind can also take a root
 * the caller inflated. bind looks up each view by id in a fixed order and throws on the first one
 * it cannot find, so a returned instance never has a null view field.
 */
package com.mi.huan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.huan.R;

public final class ActivityBindWithdrawAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final LayoutTopBarBinding topBar;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTip;

  private ActivityBindWithdrawAccountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccount, @NonNull EditText etNick, @NonNull LayoutTopBarBinding topBar,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etNick = etNick;
    this.topBar = topBar;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView makes the returned root the
    // layout's own top view, not the parent. A null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_bind_withdraw_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWithdrawAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id just tried,
    // which the code after the block reports.
    missingId: {
      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_nick;
      EditText etNick = rootView.findViewById(id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The top bar is an included layout, so its root gets its own binding rather than being
      // stored as a plain View.
      LayoutTopBarBinding binding_topBar = LayoutTopBarBinding.bind(topBar);

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityBindWithdrawAccountBinding((LinearLayout) rootView, etAccount, etNick,
          binding_topBar, tvTag1, tvTag2, tvTip);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
