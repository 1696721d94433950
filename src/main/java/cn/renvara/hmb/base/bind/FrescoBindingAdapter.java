/*
 * Two binding adapters hand image attributes to MrDraweeView.setUrl: a URL plus a fit mode, or a
 * URL plus a resize width and height.
 */
package cn.renvara.hmb.base.bind;

import android.databinding.BindingAdapter;

import cn.renvara.hmb.base.widget.MrDraweeView;

/**
 * Fresco DataBinding adapter
 */
public class FrescoBindingAdapter {

    @BindingAdapter({"url", "fitMode"})
    public static void loadImage(MrDraweeView view, String url, int fitMode) {
        view.setUrl(url, fitMode);
    }

    @BindingAdapter({"url", "resizeWidth", "resizeHeight"})
    public static void loadImage(MrDraweeView view, String url, float width, float height) {
        view.setUrl(url, width, height);
    }
}
