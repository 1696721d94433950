package cn.renvara.hmb.base.view;

import android.view.View;

import com.github.zalmefen.uikit.ProgressLayout;
import com.github.zalmefen.uikit.loadmore.OnLoadMoreListener;
import com.github.zalmefen.uikit.loadmore.RecyclerViewWithFooter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * A paged list with pull to refresh and load more. fetchData() loads page mCurrentPage, which
 * starts at 1; a pull goes back to page 1 and load more asks for the next page.
 */
public abstract class MrPageLazyFragment extends MrLazyFragment {

    protected int mCurrentPage = 1;

    protected PtrHandler mPtrHandler = new PtrHandler() {
        @Override
        public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
            return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            mCurrentPage = 1;
            fetchData();
        }
    };

    protected OnLoadMoreListener mLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            mCurrentPage++;
            fetchData();
        }
    };

    protected abstract PtrFrameLayout getPtrFrameLayout();

    protected abstract RecyclerViewWithFooter getLoadMoreRecycler();

    protected abstract ProgressLayout getProgressLayout();

    @Override
    protected void onFirstFetch() {
        getProgressLayout().showLoading();
        fetchData();
    }

    protected void loadFinish() {
        getPtrFrameLayout().refreshComplete();
        getProgressLayout().showContent();
    }

    /**
     * A failed first page shows the network error view with a retry; a failed later page steps
     * back so the next load more asks for the same page again.
     */
    protected void showError() {
        getPtrFrameLayout().refreshComplete();
        if (mCurrentPage <= 1) {
            getProgressLayout().showNetError(v -> {
                getProgressLayout().showLoading();
                fetchData();
            });
        } else {
            mCurrentPage--;
            getLoadMoreRecycler().setPullToLoad();
        }
    }
}
