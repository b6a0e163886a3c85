// Stand-in for the native-ad template view of Google's ad templates, which no registry serves and
// whose ads are not rebuilt here: a plain container that layouts can inflate.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {
    /**
     * The real view inflates an ad layout and has setNativeAd; this stays empty.
     */
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
