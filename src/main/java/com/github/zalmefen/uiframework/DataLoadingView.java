package com.github.zalmefen.uiframework;

/**
 * View of a load-able object. Implements methods to control the view (e.g. show loading, show message...).
 *
 * @param <MODEL> Data type
 */
public interface DataLoadingView<MODEL> {

    /**
     * Show loading animation in this view (mostly a {@link android.widget.ProgressBar}).
     */
    void showLoading();

    /**
     * Show failure message text in this view (mostly a {@link android.widget.TextView}).
     *
     * @param message every failure description
     */
    void showFailure(String message);

    /**
     * Show empty data within this view
     */
    void showNoData();

    /**
     * Show loaded-success layout in view
     */
    void showSuccess();

    /**
     * Set single data to this view
     *
     * @param model Data to show.
     */
    void setData(MODEL model);

}
