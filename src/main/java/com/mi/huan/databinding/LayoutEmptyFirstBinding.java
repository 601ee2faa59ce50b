package com.mi.huan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.huan.R;
import com.zwang.fastlib.widget.QMUIEmptyView;

import java.util.Objects;

/**
 * Binding for R.layout.layout_empty_first, whose root is itself the QMUIEmptyView. rootView and
 * emptyView are the same object.
 */
public final class LayoutEmptyFirstBinding implements ViewBinding {
  @NonNull
  private final QMUIEmptyView rootView;

  @NonNull
  public final QMUIEmptyView emptyView;

  private LayoutEmptyFirstBinding(@NonNull QMUIEmptyView rootView,
      @NonNull QMUIEmptyView emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public QMUIEmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyFirstBinding bind(@NonNull View rootView) {
    // The emptyView id belongs to the root, so there is no lookup and no missing-view error. An
    // include may give the root another id (activity_sign_in names it empty); the view is the same.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type throws ClassCastException here.
    QMUIEmptyView emptyView = (QMUIEmptyView) rootView;

    return new LayoutEmptyFirstBinding((QMUIEmptyView) rootView, emptyView);
  }
}
