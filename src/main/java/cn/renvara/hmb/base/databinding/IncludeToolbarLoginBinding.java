/*
 * Gives typed access to the 22 views of the include_toolbar_login layout. The constructor has the
 * data-binding library walk the inflated tree once, placing each view in a numbered slot, and then
 * copies the slots into final fields. Every static inflate and bind method ends in that
 * constructor, either directly or through DataBindingUtil. The layout has no variables and no
 * observed fields, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings updates no view.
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

import cn.renvara.hmb.base.R;
import cn.renvara.hmb.base.widget.TranslateToolbar;

import com.github.zalmefen.uikit.MarkImageView;
import com.github.zalmefen.uikit.tablayout.SlidingTabLayout;

/**
 * Holds the views of include_toolbar_login, which carries the same ids as include_toolbar. It has
 * no variables.
 */
public class IncludeToolbarLoginBinding extends ViewDataBinding {

    /**
     * Null, so no nested layout bindings are mapped.
     */
    private static final IncludedLayouts includes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, which is found by its layout tag rather than by id, so the slots here run from 1 to
     * 21.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar_back, 1);
        viewsWithIds.put(R.id.toolbar_left_text_button, 2);
        viewsWithIds.put(R.id.toolbar_choosen, 3);
        viewsWithIds.put(R.id.toolbar_title, 4);
        viewsWithIds.put(R.id.toolbar_edit_title, 5);
        viewsWithIds.put(R.id.toolbar_tabs, 6);
        viewsWithIds.put(R.id.toolbar_search_container, 7);
        viewsWithIds.put(R.id.toolbar_search_icon_search, 8);
        viewsWithIds.put(R.id.toolbar_search_icon_delete, 9);
        viewsWithIds.put(R.id.toolbar_search_text, 10);
        viewsWithIds.put(R.id.toolbar_follow, 11);
        viewsWithIds.put(R.id.toolbar_collect, 12);
        viewsWithIds.put(R.id.toolbar_share, 13);
        viewsWithIds.put(R.id.toolbar_publish, 14);
        viewsWithIds.put(R.id.toolbar_sort, 15);
        viewsWithIds.put(R.id.toolbar_edit, 16);
        viewsWithIds.put(R.id.toolbar_more, 17);
        viewsWithIds.put(R.id.toolbar_message, 18);
        viewsWithIds.put(R.id.toolbar_setting, 19);
        viewsWithIds.put(R.id.toolbar_right_text_button, 20);
        viewsWithIds.put(R.id.divider_line, 21);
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

    public IncludeToolbarLoginBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 passed up is the number of observed local fields, which matches onFieldChange
        // never reporting a change.
        super(bindingComponent, root, 0);

        // There are 22 slots: the root in slot 0 plus the 21 ids above. Each cast below must match
        // the view's type in the layout, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, includes, viewsWithIds);
        this.dividerLine = (View) bindings[21];
        this.toolbar = (TranslateToolbar) bindings[0];
        // Clears the layout tag that bind() checks, so a later bind() on this same view fails that
        // check.
        this.toolbar.setTag(null);
        this.toolbarBack = (ImageView) bindings[1];
        this.toolbarChoosen = (ImageView) bindings[3];
        this.toolbarCollect = (ImageView) bindings[12];
        this.toolbarEdit = (ImageView) bindings[16];
        this.toolbarEditTitle = (ImageView) bindings[5];
        this.toolbarFollow = (TextView) bindings[11];
        this.toolbarLeftTextButton = (TextView) bindings[2];
        this.toolbarMessage = (MarkImageView) bindings[18];
        this.toolbarMore = (ImageView) bindings[17];
        this.toolbarPublish = (ImageView) bindings[14];
        this.toolbarRightTextButton = (TextView) bindings[20];
        this.toolbarSearchContainer = (RelativeLayout) bindings[7];
        this.toolbarSearchIconDelete = (ImageView) bindings[9];
        this.toolbarSearchIconSearch = (ImageView) bindings[8];
        this.toolbarSearchText = (EditText) bindings[10];
        this.toolbarSetting = (ImageView) bindings[19];
        this.toolbarShare = (ImageView) bindings[13];
        this.toolbarSort = (ImageView) bindings[15];
        this.toolbarTabs = (SlidingTabLayout) bindings[6];
        this.toolbarTitle = (TextView) bindings[4];

        // Records this binding on the root view so the library can find it again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, even though no view depends on data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0, the only flag this binding defines, as listed in the flag mapping at the
            // end.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock so that a concurrent invalidateAll is not
            // lost. No view depends on the flags, so the local copy is not used further.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static IncludeToolbarLoginBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeToolbarLoginBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil creates this binding from the inflated layout. With attachToRoot false,
        // the parent only supplies layout parameters.
        return DataBindingUtil.<IncludeToolbarLoginBinding>inflate(inflater, cn.renvara.hmb.base.R.layout.include_toolbar_login, root, attachToRoot, bindingComponent);
    }

    public static IncludeToolbarLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeToolbarLoginBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root comes back detached and goes straight to bind(),
        // where the tag check applies.
        return bind(inflater.inflate(cn.renvara.hmb.base.R.layout.include_toolbar_login, null, false), bindingComponent);
    }

    public static IncludeToolbarLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeToolbarLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this exact string is rejected with a RuntimeException. This
        // includes a view with a null tag.
        if (!"layout/include_toolbar_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeToolbarLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
