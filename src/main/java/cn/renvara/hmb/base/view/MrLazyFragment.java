package cn.renvara.hmb.base.view;

import android.os.Bundle;

/**
 * Fetches its data once, the first time it is both created and visible: from onActivityCreated
 * for a fragment shown directly (tab host), or from setUserVisibleHint(true) for a ViewPager page.
 */
public abstract class MrLazyFragment extends MrFragment {

    private boolean mIsPrepared;
    private boolean mIsFetched;

    protected abstract void fetchData();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mIsPrepared = true;
        lazyFetch();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyFetch();
    }

    private void lazyFetch() {
        if (mIsPrepared && !mIsFetched && getUserVisibleHint()) {
            mIsFetched = true;
            onFirstFetch();
        }
    }

    /**
     * Runs once, for the first fetch.
     */
    protected void onFirstFetch() {
        fetchData();
    }
}
