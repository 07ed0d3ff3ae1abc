/*
 * Builds the launcher screen: three tab labels, each paired with a page fragment, and only the
 * chosen page is shown in the flContainer slot. initView calls addTab for each pair and then
 * selects the first one. mTabs and mPages are filled in step, so a label's index in mTabs is also
 * its page's index in mPages. A tap on a label finds that label's index and selects that tab.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.FormatFragment;
import flc.ast.fragment.PicFragment;
import flc.ast.fragment.TempFragment;

import java.util.ArrayList;
import java.util.List;

import yzmy.spjj.gszxe.R;

/**
 * The launcher: hosts the picture, template and format pages, one tab each. Editors come back here
 * after saving, so it is single-task.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Kept parallel to mPages: entry i of each list belongs to the same tab.
     */
    private final List<TextView> mTabs = new ArrayList<>();
    private final List<Fragment> mPages = new ArrayList<>();

    @Override
    protected int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        addTab(mDataBinding.tvPic, new PicFragment());
        addTab(mDataBinding.tvTemp, new TempFragment());
        addTab(mDataBinding.tvFormat, new FormatFragment());
        selectTab(0);
    }

    @Override
    protected void initData() {
    }

    private void addTab(TextView tab, Fragment page) {
        tab.setVisibility(View.VISIBLE);
        tab.setOnClickListener(this);
        mTabs.add(tab);
        mPages.add(page);
        // Each page is attached and hidden at once, and commitNow applies this before the method
        // returns, so every page is already in the manager when selectTab runs show and hide.
        getSupportFragmentManager().beginTransaction().add(R.id.flContainer, page).hide(page).commitNow();
    }

    @Override
    protected void onClickCallback(View v) {
        // The tapped view's position in mTabs is the page index, so the second label (tvTemp)
        // selects page 1.
        selectTab(mTabs.indexOf(v));
    }

    /**
     * Loops over all tabs in one transaction: the chosen label is marked selected and its page
     * shown, and every other page is hidden. With index 0, tvPic is selected and the template and
     * format pages are hidden.
     */
    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).setSelected(i == index);
            if (i == index) {
                transaction.show(mPages.get(i));
            } else {
                transaction.hide(mPages.get(i));
            }
        }
        transaction.commitNow();
    }
}
