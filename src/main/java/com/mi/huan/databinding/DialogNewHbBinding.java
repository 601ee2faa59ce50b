/*
 * Binds the dialog_new_hb layout: a LinearLayout root with one required ButtonBgUi, tv_yes.
 * inflate hands the new view to bind, which either returns the binding or throws naming tv_yes.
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
import com.zwang.fastlib.widget.ButtonBgUi;

public final class DialogNewHbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBgUi tvYes;

  private DialogNewHbBinding(@NonNull LinearLayout rootView, @NonNull ButtonBgUi tvYes) {
    this.rootView = rootView;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only shapes layout params unless attachToParent is true, in which case it
   * must be non-null.
   */
  @NonNull
  public static DialogNewHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewHbBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means tv_yes is absent.
    missingId: {
      id = R.id.tv_yes;
      ButtonBgUi tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      return new DialogNewHbBinding((LinearLayout) rootView, tvYes);
    }
    // The exception message is the fixed prefix followed by tv_yes's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
