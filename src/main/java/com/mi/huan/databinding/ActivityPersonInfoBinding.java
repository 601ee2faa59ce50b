/*
 * Ties the person-info layout to typed view fields. inflate builds the layout and passes its root
 * to bind, which looks up each required view by id in a fixed order, binds the included top bar
 * through LayoutTopBarBinding.bind and only then calls the private constructor. Since that
 * constructor is reached only after every null check passes, no public field of a built binding is
 * null.
 */
package com.mi.huan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.huan.R;

/**
 * Holds the views of R.layout.activity_person_info: the included top bar, the avatar row, the ID
 * and the nickname and email fields.
 */
public final class ActivityPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout layoutPhoto;

  @NonNull
  public final LayoutTopBarBinding topBar;

  @NonNull
  public final TextView tvId;

  private ActivityPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etNick, @NonNull ImageView ivPhoto, @NonNull LinearLayout layoutPhoto,
      @NonNull LayoutTopBarBinding topBar, @NonNull TextView tvId) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etNick = etNick;
    this.ivPhoto = ivPhoto;
    this.layoutPhoto = layoutPhoto;
    this.topBar = topBar;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params, and the root is never attached
    // here, so bind always receives the layout's own root. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_nick;
      EditText etNick = rootView.findViewById(id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      LinearLayout layoutPhoto = rootView.findViewById(id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The top bar's own views are checked inside this call, so a missing back arrow or title
      // throws from LayoutTopBarBinding.bind before tv_id is looked up.
      LayoutTopBarBinding binding_topBar = LayoutTopBarBinding.bind(topBar);

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here, not
      // the missing-view error.
      return new ActivityPersonInfoBinding((LinearLayout) rootView, etEmail, etNick, ivPhoto,
          layoutPhoto, binding_topBar, tvId);
    }
    // getResourceName gives the full name, in the form package:id/et_nick, so the message names
    // the first view found missing, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
