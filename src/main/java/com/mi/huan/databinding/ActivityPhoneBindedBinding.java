/*
 * Binds activity_phone_binded into its LinearLayout root, the included top bar's binding and the
 * phone text view. inflate hands the new root to bind, which checks both ids in order and throws,
 * naming the id, if either view is absent.
 */
package com.mi.huan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.huan.R;

/**
 * Holds the views of R.layout.activity_phone_binded: the included top bar and the text that shows
 * the bound number.
 */
public final class ActivityPhoneBindedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTopBarBinding topBar;

  @NonNull
  public final TextView tvPhone;

  private ActivityPhoneBindedBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTopBarBinding topBar, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBindedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBindedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so parent only supplies layout params. It must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_phone_binded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBindedBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break this holds the id of the missing
    // view.
    int id;
    missingId: {
      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Only reached once the top bar view exists.
      LayoutTopBarBinding binding_topBar = LayoutTopBarBinding.bind(topBar);

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPhoneBindedBinding((LinearLayout) rootView, binding_topBar, tvPhone);
    }
    // For example, if tv_phone is absent, the top bar has already been bound, and id still holds
    // R.id.tv_phone, so the message names tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
