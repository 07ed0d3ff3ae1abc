/*
 * Exposes a single final ViewPager reference for its layout, set once by a subclass at
 * construction.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentTempBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager tempViewPager;

    public FragmentTempBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ViewPager tempViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The implementation passes the view found under id vpTemp here.
        this.tempViewPager = tempViewPager;
    }

}
