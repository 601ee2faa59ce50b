// Stand-in for the TooMee offer-wall SDK (an ad service, not rebuilt): its switches.
package com.toomee.mengplus.common;

public class TooMeeConstans {
    public static boolean IS_OPEN_WEBVIEW_ONPAUSE = true;
}
