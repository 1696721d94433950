/*
 * Wraps the include_toolbar layout, giving typed access to the toolbar root and its child views,
 * such as the back, search, title, tab and action views. It has no variables and no expressions,
 * so nothing is ever written to the views: setVariable rejects every id and executeBindings only
 * clears the dirty bit. Its flag state still matters, because a parent layout that includes the
 * toolbar calls its invalidateAll, hasPendingBindings and executePendingBindings as part of its
 * own passes. The static inflate and bind methods create instances; both end in the constructor.
 */
package cn.renvara.hmb.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvara.hmb.R;
import cn.renvara.hmb.base.widget.TranslateToolbar;

import com.github.zalmefen.uikit.MarkImageView;
import com.github.zalmefen.uikit.tablayout.SlidingTabLayout;

public class IncludeToolbarBinding extends ViewDataBinding {

    /**
     * Null because this layout nests no other layouts.
     */
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Each child view id gets a fixed slot from 1 to 21, and slot 0 is the root; these indexes
        // must match the casts in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.divider_line, 1);
        viewsWithIds.put(R.id.toolbar_back, 2);
        viewsWithIds.put(R.id.toolbar_choosen, 3);
        viewsWithIds.put(R.id.toolbar_search_container, 4);
        viewsWithIds.put(R.id.toolbar_search_icon_search, 5);
        viewsWithIds.put(R.id.toolbar_search_text, 6);
        viewsWithIds.put(R.id.toolbar_search_icon_delete, 7);
        viewsWithIds.put(R.id.toolbar_title, 8);
        viewsWithIds.put(R.id.toolbar_edit_title, 9);
        viewsWithIds.put(R.id.toolbar_more, 10);
        viewsWithIds.put(R.id.toolbar_setting, 11);
        viewsWithIds.put(R.id.toolbar_edit, 12);
        viewsWithIds.put(R.id.toolbar_sort, 13);
        viewsWithIds.put(R.id.toolbar_left_text_button, 14);
        viewsWithIds.put(R.id.toolbar_right_text_button, 15);
        viewsWithIds.put(R.id.toolbar_message, 16);
        viewsWithIds.put(R.id.toolbar_tabs, 17);
        viewsWithIds.put(R.id.toolbar_share, 18);
        viewsWithIds.put(R.id.toolbar_collect, 19);
        viewsWithIds.put(R.id.toolbar_publish, 20);
        viewsWithIds.put(R.id.toolbar_follow, 21);
    }

    // views
    public final View dividerLine;
    public final TextView toolbarFollow;
    public final ImageView toolbarCollect;
    public final ImageView toolbarChoosen;
    public final TextView toolbarLeftTextButton;
    public final TextView toolbarRightTextButton;
    public final SlidingTabLayout toolbarTabs;
    public final EditText toolbarSearchText;
    public final RelativeLayout toolbarSearchContainer;
    public final ImageView toolbarBack;
    public final ImageView toolbarSort;
    public final ImageView toolbarMore;
    public final ImageView toolbarShare;
    public final ImageView toolbarEdit;
    public final ImageView toolbarEditTitle;
    public final ImageView toolbarSearchIconSearch;
    public final ImageView toolbarSearchIconDelete;
    public final TextView toolbarTitle;
    public final ImageView toolbarPublish;
    public final TranslateToolbar toolbar;
    public final MarkImageView toolbarMessage;
    public final ImageView toolbarSetting;
    // runtime
    private long dirtyFlags = -1;

    public IncludeToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // The count of 22 covers slots 0 through 21; a smaller count would leave the higher slots
        // out of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, includes, viewsWithIds);
        this.dividerLine = (View) bindings[1];
        this.toolbar = (TranslateToolbar) bindings[0];
        // Clears the layout tag that mapBindings read on the root.
        this.toolbar.setTag(null);
        this.toolbarBack = (ImageView) bindings[2];
        this.toolbarChoosen = (ImageView) bindings[3];
        this.toolbarCollect = (ImageView) bindings[19];
        this.toolbarEdit = (ImageView) bindings[12];
        this.toolbarEditTitle = (ImageView) bindings[9];
        this.toolbarFollow = (TextView) bindings[21];
        this.toolbarLeftTextButton = (TextView) bindings[14];
        this.toolbarMessage = (MarkImageView) bindings[16];
        this.toolbarMore = (ImageView) bindings[10];
        this.toolbarPublish = (ImageView) bindings[20];
        this.toolbarRightTextButton = (TextView) bindings[15];
        this.toolbarSearchContainer = (RelativeLayout) bindings[4];
        this.toolbarSearchIconDelete = (ImageView) bindings[7];
        this.toolbarSearchIconSearch = (ImageView) bindings[5];
        this.toolbarSearchText = (EditText) bindings[6];
        this.toolbarSetting = (ImageView) bindings[11];
        this.toolbarShare = (ImageView) bindings[18];
        this.toolbarSort = (ImageView) bindings[13];
        this.toolbarTabs = (SlidingTabLayout) bindings[17];
        this.toolbarTitle = (TextView) bindings[8];

        setRootTag(root);
        // Leaves the binding marked as pending until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // For example, after the constructor runs, hasPendingBindings returns true until
            // executeBindings resets the flags to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, since this layout declares no variables; a caller can use the result to
        // tell that nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The local copy is unused, but resetting the field is what makes hasPendingBindings
        // return false after a pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static IncludeToolbarBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeToolbarBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The layout is named through the full class path because the imported R, used for the
        // view ids, is a different class.
        return DataBindingUtil.<IncludeToolbarBinding>inflate(inflater, cn.renvara.hmb.base.R.layout.include_toolbar, root, attachToRoot, bindingComponent);
    }

    public static IncludeToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeToolbarBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the view is not attached and gets no parent layout params.
        return bind(inflater.inflate(cn.renvara.hmb.base.R.layout.include_toolbar, null, false), bindingComponent);
    }

    public static IncludeToolbarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeToolbarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of include_toolbar carries this tag; any other view would make the slot
        // casts in the constructor invalid, so it is rejected here.
        if (!"layout/include_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeToolbarBinding(bindingComponent, view);
    }
}
