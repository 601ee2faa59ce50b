/*
 * Binds the dialog_tip_contact layout: a FrameLayout root with required tv_content, tv_ok and
 * tv_title views. bind resolves them in that order and throws for the first id with no matching
 * view, otherwise returning an instance whose fields are all non-null.
 */
package com.mi.huan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.huan.R;
import com.zwang.fastlib.widget.ButtonBgUi;

public final class DialogTipContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ButtonBgUi tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogTipContactBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContent,
      @NonNull ButtonBgUi tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; with attachToParent true the view is added to parent, which must
   * then be non-null.
   */
  @NonNull
  public static DialogTipContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tip_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipContactBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves the missing id for the message below.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ButtonBgUi tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout.
      return new DialogTipContactBinding((FrameLayout) rootView, tvContent, tvOk, tvTitle);
    }
    // Example: if only tv_title is missing, the first two lookups succeed and the message ends
    // with tv_title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
