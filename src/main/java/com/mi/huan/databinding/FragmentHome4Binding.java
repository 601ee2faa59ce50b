/*
 * Collects the NestedScrollView root and fourteen child views of the fragment_home4 layout into
 * one object. Callers reach bind either directly, with a root they already have, or through
 * inflate, which first creates the tree from fragment_home4. bind visits the ids in a fixed order
 * and keeps each view in a local. It builds the binding only after the last lookup succeeds, and
 * otherwise reports the first id that was absent. Fields are final and set once in the private
 * constructor, so a binding always reflects the tree it was made from.
 */
package com.mi.huan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mi.huan.R;

public final class FragmentHome4Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivLink1;

  @NonNull
  public final ImageView ivLink2;

  @NonNull
  public final ImageView ivLink3;

  @NonNull
  public final ImageView ivLink4;

  /**
   * ivTask1 through ivTask5 are typed TextView, while ivTask6 through ivTask8 are ImageView; the
   * layout must declare matching view types for these ids, or bind fails with ClassCastException.
   */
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
  public final ImageView ivTask6;

  @NonNull
  public final ImageView ivTask7;

  @NonNull
  public final ImageView ivTask8;

  @NonNull
  public final TextSwitcher switcher;

  private FragmentHome4Binding(@NonNull NestedScrollView rootView, @NonNull ImageView ivContact,
      @NonNull ImageView ivLink1, @NonNull ImageView ivLink2, @NonNull ImageView ivLink3,
      @NonNull ImageView ivLink4, @NonNull TextView ivTask1, @NonNull TextView ivTask2,
      @NonNull TextView ivTask3, @NonNull TextView ivTask4, @NonNull TextView ivTask5,
      @NonNull ImageView ivTask6, @NonNull ImageView ivTask7, @NonNull ImageView ivTask8,
      @NonNull TextSwitcher switcher) {
    this.rootView = rootView;
    this.ivContact = ivContact;
    this.ivLink1 = ivLink1;
    this.ivLink2 = ivLink2;
    this.ivLink3 = ivLink3;
    this.ivLink4 = ivLink4;
    this.ivTask1 = ivTask1;
    this.ivTask2 = ivTask2;
    this.ivTask3 = ivTask3;
    this.ivTask4 = ivTask4;
    this.ivTask5 = ivTask5;
    this.ivTask6 = ivTask6;
    this.ivTask7 = ivTask7;
    this.ivTask8 = ivTask8;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the stored root as NestedScrollView, narrowing the View type declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentHome4Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching, when requested, is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if iv_contact and the four iv_link views are found but iv_task1 is not, the
    // sixth lookup returns null, the break leaves id at R.id.iv_task1, and the checks for iv_task2
    // onward never run.
    missingId: {
      id = R.id.iv_contact;
      ImageView ivContact = rootView.findViewById(id);
      if (ivContact == null) {
        break missingId;
      }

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

      id = R.id.iv_task6;
      ImageView ivTask6 = rootView.findViewById(id);
      if (ivTask6 == null) {
        break missingId;
      }

      id = R.id.iv_task7;
      ImageView ivTask7 = rootView.findViewById(id);
      if (ivTask7 == null) {
        break missingId;
      }

      id = R.id.iv_task8;
      ImageView ivTask8 = rootView.findViewById(id);
      if (ivTask8 == null) {
        break missingId;
      }

      id = R.id.switcher;
      TextSwitcher switcher = rootView.findViewById(id);
      if (switcher == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the cast needs the root itself to
      // be a NestedScrollView.
      return new FragmentHome4Binding((NestedScrollView) rootView, ivContact, ivLink1, ivLink2,
          ivLink3, ivLink4, ivTask1, ivTask2, ivTask3, ivTask4, ivTask5, ivTask6, ivTask7, ivTask8,
          switcher);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
