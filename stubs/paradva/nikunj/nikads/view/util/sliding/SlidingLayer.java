package paradva.nikunj.nikads.view.util.sliding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// Stand-in for the ad library's sliding panel: open while visible, closing hides it.
public class SlidingLayer extends FrameLayout {

    public SlidingLayer(Context context) {
        super(context);
    }

    public SlidingLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingLayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isOpened() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Ignores smoothAnim; the library animates the close when it is true.
     */
    public void closeLayer(boolean smoothAnim) {
        setVisibility(GONE);
    }
}
