/*
 * Finds the toolbar inside a screen's view tree and shows, hides, labels or wires up its child
 * views by id. Every child lookup goes through find(), which gives null while no toolbar is set or
 * when the layout lacks that id. Methods that change a view skip a null one, while getToolbarTitle
 * and getToolbarBack pass the null on. The badge count is the only state kept apart from the
 * toolbar, so a count set early is shown once setToolbar runs.
 */
package cn.renvara.hmb.base.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renvara.hmb.base.R;
import cn.renvara.hmb.base.widget.TranslateToolbar;

import com.github.zalmefen.uikit.MarkImageView;

/**
 * Drives the views of include_toolbar / include_toolbar_login. It can exist before its toolbar is
 * known: every call on a missing view does nothing, and the message count is kept and shown once
 * setToolbar supplies the toolbar.
 */
public class ToolbarHelper {

    /**
     * Null until setToolbar is called; stays null when findToolbar found nothing.
     */
    private View mToolbar;
    /**
     * The last badge count asked for, kept even when no message view exists.
     */
    private int mMessageCount;

    /**
     * The included toolbar: the view with id toolbar, else the first TranslateToolbar in the tree.
     */
    public static View findToolbar(View root) {
        if (root == null) {
            return null;
        }
        View toolbar = root.findViewById(R.id.toolbar);
        // A view with id toolbar that is not a TranslateToolbar is ignored and the tree is
        // searched instead; null if nothing is found.
        return toolbar instanceof TranslateToolbar ? toolbar : findTranslateToolbar(root);
    }

    /**
     * Depth-first in child order, checking a view before its children, so the first match in
     * layout order wins.
     */
    private static View findTranslateToolbar(View view) {
        if (view instanceof TranslateToolbar) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findTranslateToolbar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void setToolbar(View toolbar) {
        mToolbar = toolbar;
        // Only a positive count is replayed; with 0 the new toolbar's badge stays as its layout
        // set it.
        if (mMessageCount > 0) {
            setToolbarMessageCount(mMessageCount);
        }
    }

    public View getToolbar() {
        return mToolbar;
    }

    public TextView getToolbarTitle() {
        return find(R.id.toolbar_title);
    }

    public ImageView getToolbarBack() {
        return find(R.id.toolbar_back);
    }

    public void enableBack(final Activity activity) {
        View back = find(R.id.toolbar_back);
        if (back != null) {
            back.setVisibility(View.VISIBLE);
            // Goes through the activity's own back handling, so an override of onBackPressed still
            // runs.
            back.setOnClickListener(v -> activity.onBackPressed());
        }
    }

    public void hideDividerLine() {
        setVisibility(R.id.divider_line, View.GONE);
    }

    public void hideTitle() {
        setVisibility(R.id.toolbar_title, View.GONE);
    }

    public void setTitle(CharSequence title) {
        TextView titleView = find(R.id.toolbar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void initToolbarShare(View.OnClickListener listener) {
        show(R.id.toolbar_share, listener);
    }

    public void hideToolbarShare() {
        setVisibility(R.id.toolbar_share, View.GONE);
    }

    public void initToolbarSetting(View.OnClickListener listener) {
        show(R.id.toolbar_setting, listener);
    }

    /**
     * The text is set before the button is made visible; both steps skip a layout that lacks this
     * button.
     */
    public void initToolbarRightTextButton(String text, View.OnClickListener listener) {
        TextView button = find(R.id.toolbar_right_text_button);
        if (button != null) {
            button.setText(text);
        }
        show(R.id.toolbar_right_text_button, listener);
    }

    public void initToolbarMessage(View.OnClickListener listener) {
        show(R.id.toolbar_message, listener);
    }

    public void initChoosen(View.OnClickListener listener) {
        show(R.id.toolbar_choosen, listener);
    }

    /**
     * Badge on the message icon; 0 hides it.
     */
    public void setToolbarMessageCount(int count) {
        mMessageCount = count;
        MarkImageView message = find(R.id.toolbar_message);
        if (message != null) {
            message.setMarkCount(count);
        }
    }

    private void show(int id, View.OnClickListener listener) {
        View view = find(id);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(listener);
        }
    }

    private void setVisibility(int id, int visibility) {
        View view = find(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(int id) {
        // The cast is unchecked: asking for a type the view does not have fails with
        // ClassCastException where the caller stores the result.
        return mToolbar == null ? null : (T) mToolbar.findViewById(id);
    }
}
