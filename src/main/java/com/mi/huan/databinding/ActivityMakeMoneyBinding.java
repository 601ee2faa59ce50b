/*
 * Binds the make-money layout, whose root is a NestedScrollView, to three TextViews and seven
 * ImageViews, several of them under tv_task ids. Both inflate overloads route through bind, which
 * checks ten ids in a fixed order and throws at the first one that is absent. A returned binding
 * has every view field set, and getRoot hands back the scroll view.
 */
package com.mi.huan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mi.huan.R;

public final class ActivityMakeMoneyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView goSign;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTask10;

  /**
   * Typed as ImageView despite its tv prefix; the field types here follow the view classes that
   * bind looks up.
   */
  @NonNull
  public final ImageView tvTask3;

  @NonNull
  public final ImageView tvTask4;

  @NonNull
  public final ImageView tvTask5;

  @NonNull
  public final ImageView tvTask6;

  @NonNull
  public final TextView tvTask7;

  @NonNull
  public final TextView tvTask8;

  @NonNull
  public final TextView tvTask9;

  private ActivityMakeMoneyBinding(@NonNull NestedScrollView rootView, @NonNull ImageView goSign,
      @NonNull ImageView ivBack, @NonNull TextView tvTask10, @NonNull ImageView tvTask3,
      @NonNull ImageView tvTask4, @NonNull ImageView tvTask5, @NonNull ImageView tvTask6,
      @NonNull TextView tvTask7, @NonNull TextView tvTask8, @NonNull TextView tvTask9) {
    this.rootView = rootView;
    this.goSign = goSign;
    this.ivBack = ivBack;
    this.tvTask10 = tvTask10;
    this.tvTask3 = tvTask3;
    this.tvTask4 = tvTask4;
    this.tvTask5 = tvTask5;
    this.tvTask6 = tvTask6;
    this.tvTask7 = tvTask7;
    this.tvTask8 = tvTask8;
    this.tvTask9 = tvTask9;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so the result is detached and
    // uses no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached and is added to the parent only below, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_make_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the same order as the fields: go_sign, iv_back, tv_task10, then tv_task3
    // through tv_task9. id is set before each lookup, so a break leaves the failing id in id.
    missingId: {
      id = R.id.go_sign;
      ImageView goSign = rootView.findViewById(id);
      if (goSign == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_task10;
      TextView tvTask10 = rootView.findViewById(id);
      if (tvTask10 == null) {
        break missingId;
      }

      id = R.id.tv_task3;
      // The variable type decides the class findViewById returns: here a view under tv_task3 that
      // is not an ImageView makes the assignment throw ClassCastException.
      ImageView tvTask3 = rootView.findViewById(id);
      if (tvTask3 == null) {
        break missingId;
      }

      id = R.id.tv_task4;
      ImageView tvTask4 = rootView.findViewById(id);
      if (tvTask4 == null) {
        break missingId;
      }

      id = R.id.tv_task5;
      ImageView tvTask5 = rootView.findViewById(id);
      if (tvTask5 == null) {
        break missingId;
      }

      id = R.id.tv_task6;
      ImageView tvTask6 = rootView.findViewById(id);
      if (tvTask6 == null) {
        break missingId;
      }

      id = R.id.tv_task7;
      // From tv_task7 on, the lookups return TextView again, matching the declared field types.
      TextView tvTask7 = rootView.findViewById(id);
      if (tvTask7 == null) {
        break missingId;
      }

      id = R.id.tv_task8;
      TextView tvTask8 = rootView.findViewById(id);
      if (tvTask8 == null) {
        break missingId;
      }

      id = R.id.tv_task9;
      TextView tvTask9 = rootView.findViewById(id);
      if (tvTask9 == null) {
        break missingId;
      }

      // Arguments are passed in field order; tvTask10 comes right after ivBack, just as in the
      // field list.
      return new ActivityMakeMoneyBinding((NestedScrollView) rootView, goSign, ivBack, tvTask10,
          tvTask3, tvTask4, tvTask5, tvTask6, tvTask7, tvTask8, tvTask9);
    }
    // If only tv_task9 is missing, every earlier lookup succeeds and the message names tv_task9's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
