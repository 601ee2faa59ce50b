/*
 * Lets a layout apply system window insets, passed as a Rect or an untyped Object.
 */
package com.ralbelix.maiziyou.widget;

import android.graphics.Rect;

public interface IWindowInsetLayout {

    boolean applySystemWindowInsets19(Rect insets);

    boolean applySystemWindowInsets21(Object insets);
}
