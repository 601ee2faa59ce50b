/*
 * Binds the fragment_home2 layout: its NestedScrollView root and eight child views, among them a
 * TextSwitcher and a MyGridView, become public final fields. Control flows from either inflate
 * overload into bind. bind fails fast with a NullPointerException naming the first absent id, so a
 * caller that gets a binding back can use every field without null checks.
 */
package com.mi.huan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mi.huan.R;
import com.mi.huan.widget.MyGridView;

public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivDzp;

  @NonNull
  public final ImageView ivHdtx;

  @NonNull
  public final ImageView ivMrqd;

  @NonNull
  public final ImageView ivPhb;

  @NonNull
  public final ImageView ivTx;

  @NonNull
  public final TextSwitcher switcher;

  @NonNull
  public final ImageView tit;

  @NonNull
  public final MyGridView zqGridView;

  private FragmentHome2Binding(@NonNull NestedScrollView rootView, @NonNull ImageView ivDzp,
      @NonNull ImageView ivHdtx, @NonNull ImageView ivMrqd, @NonNull ImageView ivPhb,
      @NonNull ImageView ivTx, @NonNull TextSwitcher switcher, @NonNull ImageView tit,
      @NonNull MyGridView zqGridView) {
    this.rootView = rootView;
    this.ivDzp = ivDzp;
    this.ivHdtx = ivHdtx;
    this.ivMrqd = ivMrqd;
    this.ivPhb = ivPhb;
    this.ivTx = ivTx;
    this.switcher = switcher;
    this.tit = tit;
    this.zqGridView = zqGridView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which skips the addView branch.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes be resolved for
    // that container; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order the fields are declared and stop at the first null. Example: if the
    // seven views before zq_gridView all exist but zq_gridView does not, id ends as
    // R.id.zq_gridView, and that is the resource reported.
    missingId: {
      id = R.id.iv_dzp;
      ImageView ivDzp = rootView.findViewById(id);
      if (ivDzp == null) {
        break missingId;
      }

      id = R.id.iv_hdtx;
      ImageView ivHdtx = rootView.findViewById(id);
      if (ivHdtx == null) {
        break missingId;
      }

      id = R.id.iv_mrqd;
      ImageView ivMrqd = rootView.findViewById(id);
      if (ivMrqd == null) {
        break missingId;
      }

      id = R.id.iv_phb;
      ImageView ivPhb = rootView.findViewById(id);
      if (ivPhb == null) {
        break missingId;
      }

      id = R.id.iv_tx;
      ImageView ivTx = rootView.findViewById(id);
      if (ivTx == null) {
        break missingId;
      }

      id = R.id.switcher;
      // findViewById takes its return type from the variable, so a view with id switcher that is
      // not a TextSwitcher throws ClassCastException here instead of taking the missing-view path.
      TextSwitcher switcher = rootView.findViewById(id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.tit;
      ImageView tit = rootView.findViewById(id);
      if (tit == null) {
        break missingId;
      }

      id = R.id.zq_gridView;
      MyGridView zqGridView = rootView.findViewById(id);
      if (zqGridView == null) {
        break missingId;
      }

      return new FragmentHome2Binding((NestedScrollView) rootView, ivDzp, ivHdtx, ivMrqd, ivPhb,
          ivTx, switcher, tit, zqGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
