/*
 * Load-more footer that shows a fixed empty-state text in the uikit none layout and forwards taps
 * on that view to a listener set by the caller.
 */
package cn.renvara.hmb.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.zalmefen.uikit.loadmore.FootItem;

public class ExpFeedEmptyFootItem extends FootItem {

    private String mNoneText;

    public View.OnClickListener mOnClickListener;

    public ExpFeedEmptyFootItem(String noneText) {
        mNoneText = noneText;
    }

    public void setOnClickListener(View.OnClickListener onClickListener){
        mOnClickListener = onClickListener;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(com.github.zalmefen.uikit.R.layout.default_none_layout, parent, false);
        TextView noneTextView = (TextView) view.findViewById(com.github.zalmefen.uikit.R.id.textview_no_data);
        noneTextView.setText(mNoneText);
        // The listener is read only here, when the view is built, so calling setOnClickListener
        // afterwards does not reach an existing view; a null listener leaves the view without one.
        view.setOnClickListener(mOnClickListener);
        return view;
    }

    /**
     * Left empty, so the footer shows the same text whatever load state is passed in.
     */
    @Override
    public void onBindData(View view, int state) {
    }
}
