/*
 * Holds typed references to the root and eight child views of the fragment_home1 layout, whose top
 * view is a NestedScrollView. Both inflate overloads build the view tree and hand its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind looks up every child before
 * it calls the private constructor, so a returned binding never has a null field, and any missing
 * view ends in an exception instead.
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
import com.youth.banner.Banner;

public final class FragmentHome1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView allEarn;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivTask1;

  @NonNull
  public final ImageView ivTask2;

  @NonNull
  public final TextView tvMyEarn;

  @NonNull
  public final TextView tvTodayEran;

  @NonNull
  public final ImageView tvTx;

  @NonNull
  public final ImageView yqhy;

  private FragmentHome1Binding(@NonNull NestedScrollView rootView, @NonNull TextView allEarn,
      @NonNull Banner banner, @NonNull ImageView ivTask1, @NonNull ImageView ivTask2,
      @NonNull TextView tvMyEarn, @NonNull TextView tvTodayEran, @NonNull ImageView tvTx,
      @NonNull ImageView yqhy) {
    this.rootView = rootView;
    this.allEarn = allEarn;
    this.banner = banner;
    this.ivTask1 = ivTask1;
    this.ivTask2 = ivTask2;
    this.tvMyEarn = tvMyEarn;
    this.tvTodayEran = tvTodayEran;
    this.tvTx = tvTx;
    this.yqhy = yqhy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies layout params here and
    // the addView below does the attaching; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_home1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found, and the
    // views after it go unchecked. Example: all_earn is found but banner is not, so the break
    // happens with id equal to R.id.banner, and getResourceName turns that into a name of the form
    // package:id/banner for the message.
    missingId: {
      id = R.id.all_earn;
      TextView allEarn = rootView.findViewById(id);
      if (allEarn == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_task1;
      ImageView ivTask1 = rootView.findViewById(id);
      if (ivTask1 == null) {
        break missingId;
      }

      id = R.id.iv_task2;
      ImageView ivTask2 = rootView.findViewById(id);
      if (ivTask2 == null) {
        break missingId;
      }

      id = R.id.tv_my_earn;
      TextView tvMyEarn = rootView.findViewById(id);
      if (tvMyEarn == null) {
        break missingId;
      }

      id = R.id.tv_today_eran;
      TextView tvTodayEran = rootView.findViewById(id);
      if (tvTodayEran == null) {
        break missingId;
      }

      id = R.id.tv_tx;
      ImageView tvTx = rootView.findViewById(id);
      if (tvTx == null) {
        break missingId;
      }

      id = R.id.yqhy;
      ImageView yqhy = rootView.findViewById(id);
      if (yqhy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a NestedScrollView.
      return new FragmentHome1Binding((NestedScrollView) rootView, allEarn, banner, ivTask1, ivTask2,
          tvMyEarn, tvTodayEran, tvTx, yqhy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
