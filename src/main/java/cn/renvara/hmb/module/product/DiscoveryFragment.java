/*
 * The discovery screen first fetches the article categories, then builds one tab and one
 * DiscoveryListFragment page for each category. onCreateView injects the use case, inflates and
 * caches the layout, and starts the request only the first time. The subscriber's onNext stores
 * the categories and sets up the ViewPager and tabs. onActivityCreated sets the toolbar. The
 * categorys list is shared by initViewpager and the pager adapter and stays null until the
 * response arrives.
 */
package cn.renvara.hmb.module.product;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvara.hmb.base.MrSubscriber;
import cn.renvara.hmb.base.view.MrFragment;
import cn.renvara.hmb.module.product.databinding.FragmentDiscoveryBinding;

import com.bralano.domain.interactor.artical.ArticalCategoryUseCase;
import com.bralano.domain.model.artical.ArticalCategoryApiResult;
import com.bralano.domain.model.artical.ArticalCategoryEntity;

import java.util.List;

import javax.inject.Inject;

public class DiscoveryFragment extends MrFragment {

    @Inject
    ArticalCategoryUseCase mArticalCategory;

    FragmentDiscoveryBinding mBinding;

    List<ArticalCategoryEntity> categorys;

    ContentFragmentAdapter mContentPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Injection runs on every call, even when the cached view is reused, so mArticalCategory is
        // replaced each time. Only the first call starts the request.
        DaggerArticalComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);

        if(mFragmentView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_discovery, container, false);
            mFragmentView = mBinding.getRoot();

            // The request runs only when the view is first created; a reused view keeps the pager
            // it already has.
            initData();
        } else {
            // nullable
            ViewGroup parent = (ViewGroup) mFragmentView.getParent();
            if (parent != null) {
                parent.removeView(mFragmentView);
            }
        }

        return mFragmentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initData() {
        // The result reaches ArticalCategorySubcriber.onNext, which builds the pager.
        mArticalCategory.execute(new ArticalCategorySubcriber(getActivity()));

    }

    private void initView() {
        provideToolbar();
        mToolbarHelper.setTitle("发现");
        mToolbarHelper.hideDividerLine();
    }

    private void initViewpager() {
        String[] tabs = new String[categorys.size()];
        for (int i = 0; i < categorys.size(); i++) {
            tabs[i] = categorys.get(i).name;
        }
        mContentPager = new ContentFragmentAdapter(getChildFragmentManager());
        mBinding.viewpager.setAdapter(mContentPager);
        // Setting the limit to the page count keeps every page alive. With 5 categories, all 5
        // list fragments stay created while the user swipes.
        mBinding.viewpager.setOffscreenPageLimit(categorys.size());
        // The tab titles are in the same order as categorys, so tab i matches page i.
        mBinding.tabs.setViewPager(mBinding.viewpager, tabs);
    }

    private final class ArticalCategorySubcriber extends MrSubscriber<ArticalCategoryApiResult> {
        ArticalCategorySubcriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onNext(ArticalCategoryApiResult mrResponse) {
            super.onNext(mrResponse);
            // Each response replaces the list, and initViewpager then builds a new adapter for it.
            categorys = mrResponse.data;
            initViewpager();
        }
    }

    private class ContentFragmentAdapter extends FragmentPagerAdapter {

        /**
         * Keyed by position, and filled only when getItem creates a fragment. A fragment that
         * FragmentPagerAdapter finds already in the FragmentManager is never recorded here.
         */
        SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

        public ContentFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets the id of its category.
            Fragment fragment = DiscoveryListFragment.newInstance(categorys.get(position).id);
            registeredFragments.put(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // Safe because the adapter is created only in initViewpager, after categorys is set.
            return categorys.size();
        }

        public Fragment getRegisteredFragment(int position) {
            return registeredFragments.get(position);
        }
    }

}
