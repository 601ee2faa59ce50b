// Stand-in for the TooMee offer-wall SDK (an ad service, not rebuilt): the image loader the app hands in.
package com.toomee.mengplus.common.widget;

import android.widget.ImageView;

public interface TooMeeImageLoader {
    void loadImage(String imagePath, ImageView imageView);

    void loadImage(int imageDrawable, ImageView imageView, int errorDrawable);
}
