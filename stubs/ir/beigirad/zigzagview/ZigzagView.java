// Stand-in for the zigzag-edged layout of the ZigzagView library, which no registry here serves:
// a plain container that layouts can inflate.
package ir.beigirad.zigzagview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZigzagView extends FrameLayout {
    /**
     * The real view draws zigzag edges from its attributes; this ignores them.
     */
    public ZigzagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
