/*
 * Turns activity_person_center into typed view references so callers do not repeat findViewById.
 * Both inflate overloads end in bind, which looks up every required child in field order, binds
 * the included top bar through LayoutTopBarBinding, and only then builds the object. If any lookup
 * returns null, control leaves the labeled block and the missing view is reported by its resource
 * name. Once built, every field is final and non-null.
 */
package com.mi.huan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.huan.R;
import com.zwang.fastlib.widget.ButtonBgUi;

/**
 * Holds the views of R.layout.activity_person_center: the included top bar, the avatar and
 * balance, the withdraw button and the nine rows tv1 to tv9.
 */
public final class ActivityPersonCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * A nested binding rather than a View, so callers reach the bar's children through it.
   */
  @NonNull
  public final LayoutTopBarBinding topBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvMoney;

  /**
   * The lookup result is assigned to a ButtonBgUi, so a view with this id of another type throws
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public final ButtonBgUi tvWithdraw;

  /**
   * Private, so bind is the only way to get an instance, and that happens only after all thirteen
   * lookups and the top bar binding have succeeded.
   */
  private ActivityPersonCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull LayoutTopBarBinding topBar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvMoney, @NonNull ButtonBgUi tvWithdraw) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.topBar = topBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvMoney = tvMoney;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params. addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_person_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonCenterBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it is the id of the view that was not found.
    int id;
    // Falling off the end of the block is impossible because it ends in a return, so the code
    // after it runs only after a break.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The included top bar is bound only after its view has been found.
      LayoutTopBarBinding binding_topBar = LayoutTopBarBinding.bind(topBar);

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      ButtonBgUi tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new ActivityPersonCenterBinding((LinearLayout) rootView, ivPhoto, binding_topBar, tv1,
          tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvMoney, tvWithdraw);
    }
    // getResourceName turns the numeric id into a readable name for the message. For example, if
    // tv5 is absent, id was set to R.id.tv5 just before the failed lookup, so the message names
    // tv5.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose, with the name in its message, even though
    // nothing here dereferences null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
