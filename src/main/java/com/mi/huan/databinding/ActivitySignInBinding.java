/*
 * Turns the activity_sign_in layout into an object whose final fields hold its ten required child
 * views, two of them wrapped as nested bindings for the included empty and topBar sub-layouts.
 * Both inflate overloads end in bind, which looks the ids up in a fixed order and constructs the
 * instance only once every lookup has found a view; otherwise it throws naming the first missing
 * id.
 */
package com.mi.huan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.huan.R;
import com.zwang.fastlib.widget.ButtonBgUi;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Root of the inflated tree; returned by getRoot and also the view that every id lookup in bind
   * searches.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding of the included empty sub-layout, not the raw View, so its children
   * are reached through it.
   */
  @NonNull
  public final LayoutEmptyFirstBinding empty;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LayoutTopBarBinding topBar;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final ButtonBgUi tvPurse;

  @NonNull
  public final ButtonBgUi tvSign;

  private ActivitySignInBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyFirstBinding empty, @NonNull ImageView imageView,
      @NonNull ProgressBar progressbar, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull LayoutTopBarBinding topBar, @NonNull TextView tvDay, @NonNull ButtonBgUi tvPurse,
      @NonNull ButtonBgUi tvSign) {
    this.rootView = rootView;
    this.empty = empty;
    this.imageView = imageView;
    this.progressbar = progressbar;
    this.swipe = swipe;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.topBar = topBar;
    this.tvDay = tvDay;
    this.tvPurse = tvPurse;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params; when
   * attachToParent is true parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below; because
    // id is assigned before every lookup, after a break it holds exactly the id that was not
    // found.
    missingId: {
      id = R.id.empty;
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      // The included layout's own bind resolves its children, searching only inside the found
      // sub-view.
      LayoutEmptyFirstBinding binding_empty = LayoutEmptyFirstBinding.bind(empty);

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_topBar = LayoutTopBarBinding.bind(topBar);

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_purse;
      ButtonBgUi tvPurse = rootView.findViewById(id);
      if (tvPurse == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      ButtonBgUi tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown here even when every child was found.
      return new ActivitySignInBinding((LinearLayout) rootView, binding_empty, imageView,
          progressbar, swipe, textView1, textView2, binding_topBar, tvDay, tvPurse, tvSign);
    }
    // Example: if tv_day is absent, id still equals R.id.tv_day, so the exception message is the
    // prefix followed by that id's full resource name in package:id/tv_day form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
