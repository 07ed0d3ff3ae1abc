/*
 * Hosts the template home screen inside a view pager. initData fills the fragment list and then
 * attaches an ArticleAdapter that reads that same list, so getCount and getItem reflect whatever
 * was added before the adapter was set.
 */
package flc.ast.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.huawei.hms.videoeditor.ui.template.module.TemplateHomeFragment;

import flc.ast.databinding.FragmentTempBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

import yzmy.spjj.gszxe.R;

public class TempFragment extends BaseNoModelFragment<FragmentTempBinding> {
    public class ArticleAdapter extends FragmentStatePagerAdapter {
        public ArticleAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }

    /**
     * Backing list for the adapter; after one initData it holds a single TemplateHomeFragment, and
     * each further initData call appends another.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setVideoData();
    }

    private void setVideoData() {
        fragments.add(new TemplateHomeFragment());
        // The child fragment manager is passed because the pager's pages are nested inside this
        // fragment.
        mDataBinding.tempViewPager.setAdapter(new ArticleAdapter(getChildFragmentManager()));
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_temp;
    }
}
