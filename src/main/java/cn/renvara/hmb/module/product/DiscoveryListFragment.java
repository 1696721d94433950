/*
 * Shows a paged, pull-to-refresh list of articles for one category. newInstance stores the
 * category id in the arguments bundle, and onCreate reads it back into categoryId. onCreateView
 * inflates and sets up the layout only once, reuses that view on later calls, and then injects
 * mArticalList. fetchData sends the category and the inherited mCurrentPage to that use case.
 * ArticalListSubcriber then sets the footer state, swaps or appends adapter rows and ends the
 * load. fetchData needs the injection in onCreateView to have run first, because mArticalList is
 * null until then.
 */
package cn.renvara.hmb.module.product;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvara.hmb.base.MrSubscriber;
import cn.renvara.hmb.base.PagerFooterFactory;
import cn.renvara.hmb.base.UiFactory;
import cn.renvara.hmb.base.view.MrPageLazyFragment;
import cn.renvara.hmb.module.product.databinding.FragmentDiscoveryListBinding;

import com.github.zalmefen.uikit.ProgressLayout;
import com.github.zalmefen.uikit.loadmore.RecyclerViewWithFooter;
import com.bralano.domain.interactor.artical.ArticalListUseCase;
import com.bralano.domain.model.artical.ArticalListApiResult;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;

import java.util.List;

import javax.inject.Inject;

/**
 * Discovery
 */

public class DiscoveryListFragment extends MrPageLazyFragment {

    /**
     * Key shared by newInstance, which writes the id into the bundle, and onCreate, which reads it
     * back.
     */
    static String CATEGORY_ID = "category_id";

    @Inject
    ArticalListUseCase mArticalList;

    FragmentDiscoveryListBinding mBinding;

    DiscoveryAdapter mAdapter;

    /**
     * Stays 0 when the fragment is created without arguments.
     */
    int categoryId;

    public DiscoveryListFragment() {
    }

    /**
     * Example: newInstance(5) puts category_id=5 in the bundle, so onCreate later sets categoryId
     * to 5 and every fetch asks for category 5.
     */
    public static DiscoveryListFragment newInstance(int categoryId) {
        DiscoveryListFragment fragment = new DiscoveryListFragment();
        Bundle args = new Bundle();
        args.putInt(CATEGORY_ID, categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected PtrFrameLayout getPtrFrameLayout() {
        return mBinding.ptrFrameLayout;
    }

    @Override
    protected RecyclerViewWithFooter getLoadMoreRecycler() {
        return mBinding.recyclerView;
    }

    @Override
    protected ProgressLayout getProgressLayout() {
        return mBinding.progressLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the public constructor is used directly, and categoryId then
        // keeps its default of 0.
        if (getArguments() != null) {
            categoryId = getArguments().getInt(CATEGORY_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is cached in mFragmentView. A later call returns that same view, so it
        // is first detached from its old parent, because Android throws IllegalStateException when
        // a view that already has a parent is added to another container.
        if (mFragmentView == null) {

            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_discovery_list, container, false);
            mFragmentView = mBinding.getRoot();

            initView();
        } else {
            ViewGroup parent = (ViewGroup) mFragmentView.getParent();
            if (parent != null) {
                parent.removeView(mFragmentView);
            }
        }
        // Builds a new component on every onCreateView, so mArticalList is reassigned each time
        // the view is requested.
        DaggerArticalComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
        return mFragmentView;
    }

    @Override
    protected void fetchData() {
        // The parameters must be set before execute, since execute takes no arguments of its own.
        mArticalList.setParam(categoryId, mCurrentPage);
        mArticalList.execute(new ArticalListSubcriber(getActivity()));
    }

    protected void initView() {

        // 下拉刷新
        View header = UiFactory.getPtrHeader(getContext());
        getPtrFrameLayout().setHeaderView(header);
        getPtrFrameLayout().addPtrUIHandler((PtrUIHandler) header);
        getPtrFrameLayout().setPtrHandler(mPtrHandler);

        getLoadMoreRecycler().setOnLoadMoreListener(mLoadMoreListener);
        getLoadMoreRecycler().setVerticalLinearLayout();
        mAdapter = new DiscoveryAdapter(getContext());
        getLoadMoreRecycler().setAdapter(mAdapter);
        // Puts a 2-pixel gap above every row. Rect values are in pixels, not dp.
        getLoadMoreRecycler().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = 2;
            }
        });
        getLoadMoreRecycler().setFootItem(PagerFooterFactory.getFooter());
    }

    private final class ArticalListSubcriber extends MrSubscriber<ArticalListApiResult> {

        ArticalListSubcriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onNext(ArticalListApiResult articalListApiResult) {
            super.onNext(articalListApiResult);
            if (articalListApiResult.data != null) {
                // Example: with getAllPage() at 3, page 3 shows the end footer with its text,
                // while page 2 lets the list keep loading.
                if (mCurrentPage >= articalListApiResult.data.getAllPage()) {
                    getLoadMoreRecycler().setEnd("没有更多了");
                } else {
                    getLoadMoreRecycler().setPullToLoad();
                }
                List<ArticalViewModel> articalViewModels
                        = ArticalViewModel.parseFromData(articalListApiResult.data);
                // Page 1 is a first load or a refresh, so old rows are dropped before the new ones
                // are added. Later pages append.
                if (mCurrentPage == 1) {
                    mAdapter.clear();
                }
                mAdapter.addArtical(articalViewModels);
            } else {
                // With null data the adapter is left untouched and only the footer switches to its
                // empty state.
                getLoadMoreRecycler().setEmpty();
            }
            // Runs on both branches, so the load ends whether or not data came back.
            loadFinish();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // On failure the adapter and footer keep their previous state, and only the error view
            // is shown.
            showError();
        }
    }
}
