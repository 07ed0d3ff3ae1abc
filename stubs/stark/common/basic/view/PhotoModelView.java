// Stand-in for the app maker's cut-out photo view (stark.common, not served by any registry).
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Shows the cut-out person (a bitmap with a transparent background) over what lies below it. */
public class PhotoModelView extends ImageView {

    public PhotoModelView(Context context) {
        super(context);
    }

    public PhotoModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
