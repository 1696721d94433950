package cn.renvara.hmb.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.zalmefen.uikit.loadmore.FootItem;
import com.github.zalmefen.uikit.loadmore.RecyclerViewWithFooter;

/**
 * Footer of the home product list: one line of text for the load-more state. The list ends with
 * an empty end text, which leaves the footer blank.
 */
public class HomeFootItem extends FootItem {

    public HomeFootItem() {
        pullToLoadText = "上拉加载更多";
        loadingText = "正在加载…";
        endText = "";
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(com.github.zalmefen.uikit.R.layout.default_none_layout, parent, false);
    }

    @Override
    public void onBindData(View footerView, int loadMoreStatus) {
        TextView textView = (TextView) footerView.findViewById(com.github.zalmefen.uikit.R.id.textview_no_data);
        switch (loadMoreStatus) {
            case RecyclerViewWithFooter.STATE_LOADING:
                textView.setText(loadingText);
                break;
            case RecyclerViewWithFooter.STATE_END:
                textView.setText(endText);
                break;
            default:
                textView.setText(pullToLoadText);
                break;
        }
    }
}
