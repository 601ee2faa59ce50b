/*
 * Binds the fragment_invite_child1 layout, a NestedScrollView root with four TextView children,
 * ivQr among them. inflate produces the tree and passes it to bind. bind returns a binding only
 * after finding all four views, and otherwise throws with the name of the first missing id.
 */
package com.mi.huan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mi.huan.R;

public final class FragmentInviteChild1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView allChildren;

  @NonNull
  public final TextView allSy;

  @NonNull
  public final TextView invLink;

  @NonNull
  public final TextView ivQr;

  private FragmentInviteChild1Binding(@NonNull NestedScrollView rootView,
      @NonNull TextView allChildren, @NonNull TextView allSy, @NonNull TextView invLink,
      @NonNull TextView ivQr) {
    this.rootView = rootView;
    this.allChildren = allChildren;
    this.allSy = allSy;
    this.invLink = invLink;
    this.ivQr = ivQr;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteChild1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must attach getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteChild1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true, addView below needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_invite_child1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteChild1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order and stop at the first null. Example: all_children and all_sy are
    // present but inv_link is absent, which leaves id as R.id.inv_link, and iv_qr is not checked.
    missingId: {
      id = R.id.all_children;
      TextView allChildren = rootView.findViewById(id);
      if (allChildren == null) {
        break missingId;
      }

      id = R.id.all_sy;
      TextView allSy = rootView.findViewById(id);
      if (allSy == null) {
        break missingId;
      }

      id = R.id.inv_link;
      TextView invLink = rootView.findViewById(id);
      if (invLink == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      // A view with id iv_qr that is not a TextView throws ClassCastException at this assignment.
      TextView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      return new FragmentInviteChild1Binding((NestedScrollView) rootView, allChildren, allSy,
          invLink, ivQr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
