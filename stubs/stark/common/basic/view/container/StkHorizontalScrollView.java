// Stand-in for the app maker's container view (stark.common, not served): a plain HorizontalScrollView.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

public class StkHorizontalScrollView extends android.widget.HorizontalScrollView {
    public StkHorizontalScrollView(Context context) {
        super(context);
    }

    public StkHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
