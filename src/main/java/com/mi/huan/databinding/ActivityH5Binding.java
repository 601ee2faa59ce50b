/*
 * Binds the H5 layout, whose root LinearLayout doubles as parentLayout and whose only looked-up
 * child is the top bar. Inflation routes through bind, which throws when the top bar is absent.
 */
package com.mi.huan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.huan.R;

public final class ActivityH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LayoutTopBarBinding topBar;

  private ActivityH5Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentLayout,
      @NonNull LayoutTopBarBinding topBar) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // parentLayout is the root itself, not a child found by id, so this line runs before id is
      // assigned and cannot fail a lookup.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      // The top bar is the only lookup, so any exit from this block reports the top bar's id.
      if (topBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_topBar = LayoutTopBarBinding.bind(topBar);

      // The same root object is passed twice, once as rootView and once as parentLayout.
      return new ActivityH5Binding((LinearLayout) rootView, parentLayout, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
