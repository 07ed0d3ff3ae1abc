/*
 * Resolves bindings by name at run time instead of from a table. getDataBinder turns the layout id
 * into its resource name, converts that to a class name under flc.ast.databinding, checks the
 * root's tag and calls the class's (DataBindingComponent, View) constructor reflectively.
 * getLayoutId runs the other way, from a tag to an R.layout field. The multi-view binder and
 * convertBrIdToString return null, and collectDependencies returns an empty list.
 */
package yzmy.spjj.gszxe;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout to its binding: layout {@code item_video_speed} is bound by
 * {@code flc.ast.databinding.ItemVideoSpeedBindingImpl}, and the layout's root carries the tag
 * {@code layout/item_video_speed_0}. A layout without a binding class gets none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String BINDING_PACKAGE = "flc.ast.databinding.";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = view.getResources().getResourceEntryName(layoutId);
        Class<?> impl;
        try {
            // For item_filter this loads flc.ast.databinding.ItemFilterBindingImpl. A layout with
            // no such class gets null rather than an error.
            impl = Class.forName(BINDING_PACKAGE + bindingName(name) + "Impl");
        } catch (ClassNotFoundException e) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        try {
            return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind " + name, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // For layout/item_filter_0 this keeps item_filter, which must be a field of R.layout; any
        // failed lookup gives 0.
        String name = tag.substring("layout/".length(), tag.length() - 2);
        try {
            return R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    /** activity_pic_detail -> ActivityPicDetailBinding */
    private static String bindingName(String layout) {
        StringBuilder sb = new StringBuilder();
        // Empty parts from doubled or leading underscores are skipped, so a__b becomes ABBinding.
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return sb.append("Binding").toString();
    }
}
