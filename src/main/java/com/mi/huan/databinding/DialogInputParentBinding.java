/*
 * Binds the dialog_input_parent layout, a FrameLayout root holding an EditText, a LinearLayout,
 * two ButtonBgUi views and a TextView, all required. bind tries et_content, layout_bottom,
 * tv_cancel, tv_title and tv_yes in turn, and the first one that is missing is named in a thrown
 * NullPointerException.
 */
package com.mi.huan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.huan.R;
import com.zwang.fastlib.widget.ButtonBgUi;

public final class DialogInputParentBinding implements ViewBinding {
  /**
   * Root exposed by getRoot; bind casts the passed view to FrameLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * Looked up by id, so unlike the root it may sit anywhere below rootView in the tree.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ButtonBgUi tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ButtonBgUi tvYes;

  private DialogInputParentBinding(@NonNull FrameLayout rootView, @NonNull EditText etContent,
      @NonNull LinearLayout layoutBottom, @NonNull ButtonBgUi tvCancel, @NonNull TextView tvTitle,
      @NonNull ButtonBgUi tvYes) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.layoutBottom = layoutBottom;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent may be null; when true, a null parent throws at addView.
   */
  @NonNull
  public static DialogInputParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputParentBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every findViewById lets the single error path after this block know which
    // view was absent.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ButtonBgUi tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      ButtonBgUi tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views.
      return new DialogInputParentBinding((FrameLayout) rootView, etContent, layoutBottom, tvCancel,
          tvTitle, tvYes);
    }
    // Example: a layout with et_content and layout_bottom but no tv_cancel breaks on the third
    // check, so the message names tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
