/*
 * Gives typed access to the fragment_home layout: the NestedScrollView root and sixteen child
 * views. ivLink7, ivLink8, the five ivTask views and tvName are TextView, and the rest are
 * ImageView. inflate builds the tree from fragment_home and passes its root to bind, and bind can
 * also wrap a root from elsewhere. bind fetches the sixteen views one after another and only then
 * calls the private constructor, so no field of a returned binding is null. A missing id ends in a
 * NullPointerException that carries the resource name of that id.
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

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivLink1;

  @NonNull
  public final ImageView ivLink2;

  @NonNull
  public final ImageView ivLink3;

  @NonNull
  public final ImageView ivLink4;

  @NonNull
  public final ImageView ivLink5;

  @NonNull
  public final ImageView ivLink6;

  /**
   * Unlike the other ivLink fields, ivLink7 and ivLink8 are TextView, so the views with those ids
   * in the layout must be TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivLink7;

  @NonNull
  public final TextView ivLink8;

  @NonNull
  public final ImageView ivLink9;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView ivTask1;

  @NonNull
  public final TextView ivTask2;

  @NonNull
  public final TextView ivTask3;

  @NonNull
  public final TextView ivTask4;

  @NonNull
  public final TextView ivTask5;

  @NonNull
  public final TextView tvName;

  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivLink1,
      @NonNull ImageView ivLink2, @NonNull ImageView ivLink3, @NonNull ImageView ivLink4,
      @NonNull ImageView ivLink5, @NonNull ImageView ivLink6, @NonNull TextView ivLink7,
      @NonNull TextView ivLink8, @NonNull ImageView ivLink9, @NonNull ImageView ivPhoto,
      @NonNull TextView ivTask1, @NonNull TextView ivTask2, @NonNull TextView ivTask3,
      @NonNull TextView ivTask4, @NonNull TextView ivTask5, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLink1 = ivLink1;
    this.ivLink2 = ivLink2;
    this.ivLink3 = ivLink3;
    this.ivLink4 = ivLink4;
    this.ivLink5 = ivLink5;
    this.ivLink6 = ivLink6;
    this.ivLink7 = ivLink7;
    this.ivLink8 = ivLink8;
    this.ivLink9 = ivLink9;
    this.ivPhoto = ivPhoto;
    this.ivTask1 = ivTask1;
    this.ivTask2 = ivTask2;
    this.ivTask3 = ivTask3;
    this.ivTask4 = ivTask4;
    this.ivTask5 = ivTask5;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the branch below, where a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for every failed lookup, and id always holds the id of
    // the lookup just made. Example: with all fifteen earlier views present and tv_name absent,
    // the last check breaks with id equal to R.id.tv_name, so the message names tv_name. If
    // iv_link3 were also absent, only iv_link3 would be reported, because checking stops at the
    // first null.
    missingId: {
      id = R.id.iv_link1;
      ImageView ivLink1 = rootView.findViewById(id);
      if (ivLink1 == null) {
        break missingId;
      }

      id = R.id.iv_link2;
      ImageView ivLink2 = rootView.findViewById(id);
      if (ivLink2 == null) {
        break missingId;
      }

      id = R.id.iv_link3;
      ImageView ivLink3 = rootView.findViewById(id);
      if (ivLink3 == null) {
        break missingId;
      }

      id = R.id.iv_link4;
      ImageView ivLink4 = rootView.findViewById(id);
      if (ivLink4 == null) {
        break missingId;
      }

      id = R.id.iv_link5;
      ImageView ivLink5 = rootView.findViewById(id);
      if (ivLink5 == null) {
        break missingId;
      }

      id = R.id.iv_link6;
      ImageView ivLink6 = rootView.findViewById(id);
      if (ivLink6 == null) {
        break missingId;
      }

      id = R.id.iv_link7;
      // A view with id iv_link7 whose type is not TextView causes ClassCastException at this
      // assignment, not the missing-view exception.
      TextView ivLink7 = rootView.findViewById(id);
      if (ivLink7 == null) {
        break missingId;
      }

      id = R.id.iv_link8;
      TextView ivLink8 = rootView.findViewById(id);
      if (ivLink8 == null) {
        break missingId;
      }

      id = R.id.iv_link9;
      ImageView ivLink9 = rootView.findViewById(id);
      if (ivLink9 == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_task1;
      TextView ivTask1 = rootView.findViewById(id);
      if (ivTask1 == null) {
        break missingId;
      }

      id = R.id.iv_task2;
      TextView ivTask2 = rootView.findViewById(id);
      if (ivTask2 == null) {
        break missingId;
      }

      id = R.id.iv_task3;
      TextView ivTask3 = rootView.findViewById(id);
      if (ivTask3 == null) {
        break missingId;
      }

      id = R.id.iv_task4;
      TextView ivTask4 = rootView.findViewById(id);
      if (ivTask4 == null) {
        break missingId;
      }

      id = R.id.iv_task5;
      TextView ivTask5 = rootView.findViewById(id);
      if (ivTask5 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentHomeBinding((NestedScrollView) rootView, ivLink1, ivLink2, ivLink3, ivLink4,
          ivLink5, ivLink6, ivLink7, ivLink8, ivLink9, ivPhoto, ivTask1, ivTask2, ivTask3, ivTask4,
          ivTask5, tvName);
    }
    // Runs only after a break, so id here is the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
