/*
 * Ties the sign layout to typed view fields. inflate builds the layout and passes its root to
 * bind, which looks up each child view by id and takes swipe from the root itself. bind builds the
 * binding only once every lookup has succeeded, so a returned binding holds no null field. The
 * first child view not found stops bind with a NullPointerException that names its id. Because the
 * root is the refresh layout, a caller that shows getRoot and a caller that uses swipe handle the
 * same view.
 */
package com.mi.huan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.huan.R;
import com.zwang.fastlib.widget.ButtonBgUi;

/**
 * Binding for R.layout.activity_sign, used by SignActivity and SignFragment. Its root is itself the
 * SwipeRefreshLayout, so rootView and swipe are the same object.
 */
public final class ActivitySignBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final ButtonBgUi tvPurse;

  @NonNull
  public final ButtonBgUi tvSign;

  private ActivitySignBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView ivBack,
      @NonNull ProgressBar progressbar, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView tvDay1, @NonNull TextView tvDay2, @NonNull TextView tvDay3,
      @NonNull ButtonBgUi tvPurse, @NonNull ButtonBgUi tvSign) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.progressbar = progressbar;
    this.swipe = swipe;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvPurse = tvPurse;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets this layout's SwipeRefreshLayout and not
    // the parent. With attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // The swipe id belongs to the root, so there is no lookup. A root of another type throws
      // ClassCastException here, not the missing-view error.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      // Lookups resume after the swipe step. Each break happens right after id is set, so the
      // message always names the lookup that failed.
      id = R.id.tv_day1;
      TextView tvDay1 = rootView.findViewById(id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      TextView tvDay2 = rootView.findViewById(id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day3;
      TextView tvDay3 = rootView.findViewById(id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_purse;
      // Assignment to ButtonBgUi casts the found view, so a view under tv_purse of another type
      // throws ClassCastException.
      ButtonBgUi tvPurse = rootView.findViewById(id);
      if (tvPurse == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      ButtonBgUi tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // The same root was already cast for swipe above, so this cast cannot fail once that one has
      // passed.
      return new ActivitySignBinding((SwipeRefreshLayout) rootView, ivBack, progressbar, swipe,
          tvDay1, tvDay2, tvDay3, tvPurse, tvSign);
    }
    // id holds the last lookup that was tried. A missing tv_day2, for example, gives a message
    // naming package:id/tv_day2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
