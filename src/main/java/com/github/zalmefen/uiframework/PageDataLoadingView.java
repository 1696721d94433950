package com.github.zalmefen.uiframework;

import java.util.List;

/**
 * View of a load-able object. Implements methods to control the view (e.g. show loading, show message...).
 *
 * @param <MODEL> Data type
 */
public interface PageDataLoadingView<MODEL> extends DataLoadingView<MODEL> {

    /**
     * Set multiple data to this view
     *
     * @param datas Datas to show.
     */
    void setData(List<MODEL> datas);

    /**
     * Append data to the origin list of this view
     *
     * @param addData addendum
     */
    void appendData(List<MODEL> addData);

    /**
     * Show loading animation until the current load is done
     */
    void showNextPageLoading();

    /**
     * Show retry widget because of current loading failure
     */
    void showNextPageFailure();

    /**
     * Hide loading animation if the load is successful
     */
    void showNextPageSuccess();

    /**
     * Show a message for into users all pages were loaded
     */
    void showAllPageLoaded();

}
