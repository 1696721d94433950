package cn.renvara.hmb.base.bind;

import android.databinding.BindingAdapter;
import android.view.View;
import android.view.ViewGroup;

public class ViewBindingAdapter {

    @BindingAdapter("onClick")
    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /**
     * Only views whose parent gives them margin layout params are moved; the value is in pixels.
     */
    @BindingAdapter("layout_marginTop")
    public static void setLayoutMarginTop(View view, float marginTop) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = Math.round(marginTop);
            view.setLayoutParams(params);
        }
    }
}
