/*
 * Wraps the caller's adapter in a FooterAdapter that adds at most one row after the inner items.
 * mState is shared: hasFooterRow decides whether that row exists, getItemViewType picks the empty
 * or footer type, and bindFooter passes the state to the FootItem. setState turns each state
 * change into notifications at the row's position, which is the inner item count. The scroll
 * listener posts loadMore, which moves to loading before calling the listener. Another load needs
 * setPullToLoad again.
 */
package com.github.zalmefen.uikit.loadmore;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.zalmefen.uikit.R;

import java.util.List;

/**
 * RecyclerView that appends one footer row to its adapter. The row follows the load-more state:
 * none (no row), pull to load, loading, end, or empty (the EmptyItem instead of the footer).
 * When the footer comes into view in the pull-to-load state, the state turns to loading and the
 * OnLoadMoreListener is called.
 */
public class RecyclerViewWithFooter extends RecyclerView {

    /**
     * Load-more states kept in mState and passed to FootItem.onBindData.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_PULL_TO_LOAD = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_END = 3;
    public static final int STATE_EMPTY = 4;

    /**
     * The inner adapter's view types must differ from this and from mFootViewType, or
     * onCreateViewHolder sends them to the footer items.
     */
    private static final int TYPE_EMPTY = Integer.MAX_VALUE;

    /**
     * Starts with no extra row.
     */
    private int mState = STATE_NONE;
    /**
     * Used unless setFootItem replaces it; null means no footer row except in the empty state.
     */
    private FootItem mFootItem = new DefaultFootItem();
    /**
     * Changes with every foot item, so rows made by an earlier foot item are never reused.
     */
    private int mFootViewType = Integer.MAX_VALUE - 1;
    /**
     * Row shown in STATE_EMPTY; null means no row in that state.
     */
    private EmptyItem mEmptyItem = new DefaultEmptyItem();
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Null until an adapter is set; setState and isFooterVisible check for it.
     */
    private FooterAdapter mFooterAdapter;

    public RecyclerViewWithFooter(Context context) {
        this(context, null);
    }

    public RecyclerViewWithFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewWithFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // onScrolled also fires with zero deltas after a layout changes what is visible,
                // so a short list whose footer is already on screen starts loading too.
                if (mState == STATE_PULL_TO_LOAD && isFooterVisible()) {
                    // Not inside the scroll or layout pass that reported it.
                    post(RecyclerViewWithFooter.this::loadMore);
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setVerticalLinearLayout() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregisters from the old inner adapter so its changes stop reaching this list.
        if (mFooterAdapter != null) {
            mFooterAdapter.release();
        }
        // A null adapter clears the list and leaves no wrapper.
        mFooterAdapter = adapter == null ? null : new FooterAdapter(adapter);
        super.setAdapter(mFooterAdapter);
    }

    public void setFootItem(FootItem footItem) {
        mFootItem = footItem;
        // Example: MAX_VALUE - 1 becomes MAX_VALUE - 2 on the first change.
        mFootViewType--;
        if (mFooterAdapter != null) {
            // A full refresh makes the existing footer row get a holder from the new foot item.
            mFooterAdapter.notifyDataSetChanged();
        }
    }

    public void setPullToLoad() {
        setState(STATE_PULL_TO_LOAD);
    }

    public void setEnd(CharSequence endText) {
        if (mFootItem != null) {
            // Stored on the current foot item only; a foot item set later keeps its own end text.
            mFootItem.endText = endText;
        }
        setState(STATE_END);
    }

    public void setEmpty() {
        setState(STATE_EMPTY);
    }

    private void loadMore() {
        // Checked again because the post runs later and the state may have changed meanwhile.
        // Without a listener the state stays pull to load.
        if (mState == STATE_PULL_TO_LOAD && mOnLoadMoreListener != null) {
            // Set before the callback, so repeated posts find the state changed and stop, and a
            // state the listener sets itself is not overwritten.
            setState(STATE_LOADING);
            mOnLoadMoreListener.onLoadMore();
        }
    }

    private boolean hasFooterRow(int state) {
        // EMPTY needs an empty item; NONE never has a row; PULL_TO_LOAD, LOADING and END need a
        // foot item.
        return state == STATE_EMPTY ? mEmptyItem != null : state != STATE_NONE && mFootItem != null;
    }

    private void setState(int state) {
        // Read before mState is overwritten on the line below.
        boolean hadRow = hasFooterRow(mState);
        // Entering or leaving the empty state changes the row's view type, which a change
        // notification would not handle by creating a new holder.
        boolean typeChanged = (mState == STATE_EMPTY) != (state == STATE_EMPTY);
        mState = state;
        // Without an adapter the state is only stored; getItemCount reads it once an adapter is
        // set.
        if (mFooterAdapter == null) {
            return;
        }
        boolean hasRow = hasFooterRow(state);
        // The footer row always sits right after the inner items: with 20 items it is at position
        // 20.
        int position = mFooterAdapter.getInnerCount();
        // Example with 20 items: PULL to LOADING rebinds position 20; PULL to EMPTY removes and
        // inserts at 20; NONE to PULL only inserts.
        if (hadRow && hasRow && !typeChanged) {
            mFooterAdapter.notifyItemChanged(position);
        } else {
            if (hadRow) {
                mFooterAdapter.notifyItemRemoved(position);
            }
            if (hasRow) {
                mFooterAdapter.notifyItemInserted(position);
            }
        }
    }

    private boolean isFooterVisible() {
        LayoutManager layoutManager = getLayoutManager();
        // With no adapter, no layout manager or no laid-out children, nothing can be visible.
        if (mFooterAdapter == null || layoutManager == null || layoutManager.getChildCount() == 0) {
            return false;
        }
        // The last child the layout manager holds, which stands for the far end of the list.
        View last = layoutManager.getChildAt(layoutManager.getChildCount() - 1);
        // The second check makes sure the last row is the foot row, not the empty row.
        return getChildAdapterPosition(last) == mFooterAdapter.getItemCount() - 1
                && mFooterAdapter.getItemViewType(mFooterAdapter.getItemCount() - 1) == mFootViewType;
    }

    /**
     * The caller's adapter followed by the footer row; changes of the caller's adapter are passed
     * on with the same positions.
     */
    private final class FooterAdapter extends Adapter<ViewHolder> {

        private final Adapter mInner;
        /**
         * Forwards the inner adapter's notifications with the same positions, which holds because
         * the footer comes after every inner item.
         */
        private final AdapterDataObserver mObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Adapter offers only single-item moves, so the range is forwarded one item at a
                // time.
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        };

        FooterAdapter(Adapter inner) {
            mInner = inner;
            // Registered here and unregistered only by release, which setAdapter calls before
            // replacing the wrapper.
            mInner.registerAdapterDataObserver(mObserver);
        }

        void release() {
            mInner.unregisterAdapterDataObserver(mObserver);
        }

        int getInnerCount() {
            return mInner.getItemCount();
        }

        private boolean isFooter(int position) {
            // Any position at or past the inner count is the footer row.
            return position >= mInner.getItemCount();
        }

        @Override
        public int getItemCount() {
            // The extra row is counted only when hasFooterRow allows it for the current state.
            return mInner.getItemCount() + (hasFooterRow(mState) ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (isFooter(position)) {
                return mState == STATE_EMPTY ? TYPE_EMPTY : mFootViewType;
            }
            return mInner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            // The footer row has no stable id of its own.
            return isFooter(position) ? NO_ID : mInner.getItemId(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The footer view types are checked first, so they take precedence over the inner
            // adapter's types.
            if (viewType == TYPE_EMPTY) {
                return new FooterHolder(mEmptyItem.onCreateView(parent));
            }
            if (viewType == mFootViewType) {
                return new FooterHolder(mFootItem.onCreateView(parent));
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The holder class marks footer rows; the class is private, so no inner holder can be
            // one.
            if (holder instanceof FooterHolder) {
                bindFooter(holder);
            } else {
                mInner.onBindViewHolder(holder, position);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (holder instanceof FooterHolder) {
                bindFooter(holder);
            } else {
                mInner.onBindViewHolder(holder, position, payloads);
            }
        }

        private void bindFooter(ViewHolder holder) {
            if (holder.getItemViewType() == TYPE_EMPTY) {
                mEmptyItem.onBindData(holder.itemView);
            } else {
                // Passes the current mState so the foot item shows that state's text.
                mFootItem.onBindData(holder.itemView, mState);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewRecycled(ViewHolder holder) {
            // Footer holders are never passed to the inner adapter's lifecycle callbacks.
            if (!(holder instanceof FooterHolder)) {
                mInner.onViewRecycled(holder);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewAttachedToWindow(ViewHolder holder) {
            if (!(holder instanceof FooterHolder)) {
                mInner.onViewAttachedToWindow(holder);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewDetachedFromWindow(ViewHolder holder) {
            if (!(holder instanceof FooterHolder)) {
                mInner.onViewDetachedFromWindow(holder);
            }
        }
    }

    /**
     * Plain holder, used only to tell footer rows apart from the inner adapter's rows.
     */
    private static final class FooterHolder extends ViewHolder {
        FooterHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Empty state row: default_none_layout with the empty text and icon, if set.
     */
    private static final class DefaultEmptyItem extends EmptyItem {

        @Override
        View onCreateView(ViewGroup parent) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.default_none_layout, parent, false);
        }

        @Override
        void onBindData(View emptyView) {
            // A null mEmptyText keeps the layout's own text.
            TextView textView = (TextView) emptyView.findViewById(R.id.textview_no_data);
            if (mEmptyText != null) {
                textView.setText(mEmptyText);
            }
            // An mEmptyIconRes of -1 leaves the text without a new icon.
            if (mEmptyIconRes != -1) {
                Drawable icon = ContextCompat.getDrawable(emptyView.getContext(), mEmptyIconRes);
                // The icon goes above the text, at its natural size.
                textView.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            }
        }
    }
}
