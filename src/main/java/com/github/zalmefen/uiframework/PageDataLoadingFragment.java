package com.github.zalmefen.uiframework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.github.zalmefen.uiframework.helper.DataListFooterViewHelper;
import com.github.zalmefen.uiframework.helper.StateViewHelper;
import com.github.zalmefen.uikit.DataListFooterView;
import com.github.zalmefen.uikit.StateView;

import java.util.List;

/**
 * Base fragment for views that load data page by page.
 * <ul>
 * <li>Automatically resume/pause/destroy the presenter returned by {@link #getPresenter()}.</li>
 * </ul>
 * <p/>
 * <p>Create this fragment subclass to implement a View for some data to load.
 * This fragment implements methods of {@link PageDataLoadingView} by default.
 * The view returned by {@link #onCreateSuccessView(LayoutInflater, ViewGroup, Bundle)} is wrapped
 * in a {@link StateView}.<br/>
 * You only need to deal with views within child class.</p>
 *
 * @param <MODEL> Data type
 */
public abstract class PageDataLoadingFragment<MODEL> extends BaseFragment implements PageDataLoadingView<MODEL> {

    private StateView mStateView;

    private LayoutInflater mLayoutInflater;
    private DataListFooterView mDataListFooterView;
    private ListView mInjectListView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept only for getLayoutInflater, which returns null until onCreateView has run.
        mLayoutInflater = inflater;
        // Runs the subclass's onCreateSuccessView and wraps its result as the SUCCESS state. A
        // retry click calls onRetryClick, but only while the FAILED state is shown.
        mStateView = new StateViewHelper().inject(onCreateSuccessView(inflater, container, savedInstanceState), v -> {
            onRetryClick();
        });
        // The StateView wrapper, not the success view, becomes the fragment's root view.
        return mStateView;
    }

    /**
     * Returns the inflater passed to {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     *
     * @return inflater
     */
    protected LayoutInflater getLayoutInflater() {
        return mLayoutInflater;
    }

    /**
     * Returns the presenter of this fragment
     *
     * @return presenter
     */
    protected abstract LifeCircle getPresenter();

    /**
     * Returns the content view corresponding to the injected view upon success while onCreateView
     *
     * @param inflater           LayoutInflater
     * @param container          ViewGroup
     * @param savedInstanceState Bundle
     * @return injected view
     */
    protected abstract View onCreateSuccessView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void onRetryClick();

    @Override
    public void onResume() {
        super.onResume();
        // getPresenter is called on every resume, pause and destroy, so it must never return null.
        getPresenter().resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getPresenter().pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPresenter().destroy();
    }

    // ===========================================================
    // DataLoadingView implementations
    // ===========================================================

    @Override
    public void showLoading() {
        // mStateView is set in onCreateView; calling any show method before then throws a
        // NullPointerException.
        mStateView.setState(StateView.State.LOADING);
    }

    @Override
    public void showFailure(String message) {
        mStateView.setState(StateView.State.FAILED);
    }

    @Override
    public void showNoData() {
        mStateView.setState(StateView.State.NO_DATA);
    }

    @Override
    public void showSuccess() {
        mStateView.setState(StateView.State.SUCCESS);
    }

    @Override
    public void setData(MODEL model) {
        // empty implemented
    }

    // ===========================================================
    // PageDataLoadingView implementations
    // ===========================================================

    @Override
    public void setData(List<MODEL> data) {
        // empty implemented
    }

    @Override
    public void appendData(List<MODEL> data) {
        // empty implemented
    }

    @Override
    public void showNextPageLoading() {
        // The footer exists only after addFooterLoadingViewToList, so the next-page methods do
        // nothing until then.
        if (mDataListFooterView != null)
            mDataListFooterView.showLoadingAnim();
    }

    @Override
    public void showNextPageFailure() {
        if (mDataListFooterView != null)
            mDataListFooterView.showLoadFailText();
    }

    @Override
    public void showNextPageSuccess() {
        if (mDataListFooterView != null)
            mDataListFooterView.hide();
    }

    @Override
    public void showAllPageLoaded() {
        // Counts only data rows. With headers or footers, the adapter count includes them: 22
        // items, 1 header and 1 footer gives 20.
        if (mDataListFooterView != null)
            mDataListFooterView.showLastPageText(
                    "共" + (mInjectListView.getAdapter().getCount() - mInjectListView.getFooterViewsCount() - mInjectListView.getHeaderViewsCount()) + "个"
            );
    }

    /**
     * Call once per list. A second call adds another footer and replaces the references used by
     * the next-page methods.
     */
    protected void addFooterLoadingViewToList(ListView injectListView, View.OnClickListener retryListener) {

        mInjectListView = injectListView;

        // retryListener handles clicks on the whole footer, whatever the footer is currently
        // showing.
        mDataListFooterView = new DataListFooterViewHelper().inject(mInjectListView, retryListener);
        mInjectListView.addFooterView(mDataListFooterView);
    }

}
