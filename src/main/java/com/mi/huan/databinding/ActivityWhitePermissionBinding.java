/*
 * Resolves the activity_white_permission layout into a binding with three required children: the
 * included topBar, wrapped in its own binding, and two ButtonBgUi views. inflate delegates to
 * bind, which checks ids in the order topBar, tv_setting1, tv_setting2 and stops at the first one
 * absent.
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

public final class ActivityWhitePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTopBarBinding topBar;

  @NonNull
  public final ButtonBgUi tvSetting1;

  @NonNull
  public final ButtonBgUi tvSetting2;

  private ActivityWhitePermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTopBarBinding topBar, @NonNull ButtonBgUi tvSetting1,
      @NonNull ButtonBgUi tvSetting2) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.tvSetting1 = tvSetting1;
    this.tvSetting2 = tvSetting2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhitePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView, since the inflater itself
   * never attaches.
   */
  @NonNull
  public static ActivityWhitePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_white_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhitePermissionBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so breaking out of this block leaves the missing
    // view's id for the error message.
    missingId: {
      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Children of the included bar are resolved by its own bind, scoped to the found view.
      LayoutTopBarBinding binding_topBar = LayoutTopBarBinding.bind(topBar);

      id = R.id.tv_setting1;
      ButtonBgUi tvSetting1 = rootView.findViewById(id);
      if (tvSetting1 == null) {
        break missingId;
      }

      id = R.id.tv_setting2;
      ButtonBgUi tvSetting2 = rootView.findViewById(id);
      if (tvSetting2 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityWhitePermissionBinding((LinearLayout) rootView, binding_topBar, tvSetting1,
          tvSetting2);
    }
    // Converts the failing id into its resource name so the thrown NullPointerException says which
    // view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
