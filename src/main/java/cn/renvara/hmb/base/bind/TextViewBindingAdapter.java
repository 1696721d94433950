/*
 * Binding adapter that sets a TextView's text from a string resource id, clearing it for
 * non-positive ids.
 */
package cn.renvara.hmb.base.bind;

import android.databinding.BindingAdapter;
import android.support.annotation.StringRes;
import android.widget.TextView;

public class TextViewBindingAdapter {

    @BindingAdapter("text")
    public static void setText(TextView view, @StringRes int id) {
        // An id of 0 or less passes null, which empties the view rather than failing on a resource
        // lookup.
        view.setText(id > 0 ? view.getContext().getText(id) : null);
    }
}
