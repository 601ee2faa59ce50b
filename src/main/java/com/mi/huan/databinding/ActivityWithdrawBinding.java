/*
 * Resolves the activity_withdraw layout into five required children, two of which, emptyView and
 * topBar, are included sub-layouts held as nested bindings. bind looks them up in the order
 * emptyView, gridView, topBar, tv_tip, tv_withdraw and throws on the first one missing, so a
 * layout lacking several views reports only the earliest in that order.
 */
package com.mi.huan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.huan.R;
import com.zwang.fastlib.widget.ButtonBgUi;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included empty sub-layout; its children come from
   * LayoutEmptyFirstBinding.bind.
   */
  @NonNull
  public final LayoutEmptyFirstBinding emptyView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LayoutTopBarBinding topBar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ButtonBgUi tvWithdraw;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyFirstBinding emptyView, @NonNull GridView gridView,
      @NonNull LayoutTopBarBinding topBar, @NonNull TextView tvTip,
      @NonNull ButtonBgUi tvWithdraw) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.gridView = gridView;
    this.topBar = topBar;
    this.tvTip = tvTip;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params during inflation; the view joins it through addView, and only
   * when attachToParent is true.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps past the constructor call to the error path, with id carrying the
    // id last tried.
    missingId: {
      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested binding is built as soon as the sub-view is found, so it runs before gridView
      // and the later ids are checked.
      LayoutEmptyFirstBinding binding_emptyView = LayoutEmptyFirstBinding.bind(emptyView);

      id = R.id.gridView;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_topBar = LayoutTopBarBinding.bind(topBar);

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      ButtonBgUi tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast fails otherwise.
      return new ActivityWithdrawBinding((LinearLayout) rootView, binding_emptyView, gridView,
          binding_topBar, tvTip, tvWithdraw);
    }
    // Example: without tv_tip in the layout, the three earlier lookups pass, id is left at
    // R.id.tv_tip, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
