/*
 * Binds HomeBean entries to item_more_style rows. The image is sized by the static layoutStyle,
 * then shows the item's imageRes with CENTER_INSIDE, which shrinks a large image to fit and never
 * enlarges a small one.
 */
package flc.ast.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemMoreStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import yzmy.spjj.gszxe.R;

public class MoreAdapter extends BaseDBRVAdapter<HomeBean, ItemMoreStyleBinding> {

    // Selects the item's right margin and height (1, 2 or 3); other values leave the layout as is
    public static int layoutStyle = 0;

    public MoreAdapter() {
        super(R.layout.item_more_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemMoreStyleBinding> helper, HomeBean item) {
        super.convert(helper, item);
        ItemMoreStyleBinding binding = helper.getDataBinding();

        // Both variables hold the one params object the view owns, so the margin and height edits
        // land on the same object. The cast requires the image's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.moreImage.getLayoutParams();
        ViewGroup.LayoutParams layoutParams = binding.moreImage.getLayoutParams();
        // Example: with layoutStyle 2 the right margin becomes dp2px(15) and the height
        // dp2px(170), both converted to pixels for the screen density. The field is static, so its
        // value is shared by every instance and must be set before rows are bound.
        switch (layoutStyle) {
            case 1:
                params.setMargins(0, 0, SizeUtils.dp2px(9), 0);
                layoutParams.height = SizeUtils.dp2px(91);
                break;
            case 2:
                params.setMargins(0, 0, SizeUtils.dp2px(15), 0);
                layoutParams.height = SizeUtils.dp2px(170);
                break;
            case 3:
                params.setMargins(0, 0, SizeUtils.dp2px(13), 0);
                layoutParams.height = SizeUtils.dp2px(186);
                break;
        }
        binding.moreImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        binding.moreImage.setImageResource(item.imageRes);
    }
}
