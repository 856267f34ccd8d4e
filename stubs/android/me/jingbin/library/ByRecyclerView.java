// Stand-in for ByRecyclerView (com.github.youlookwhat:ByRecyclerView, JitPack only): a RecyclerView that
// wraps its adapter with footer views, an empty view and a load-more row, supports pull-to-refresh from
// the top, and reports item clicks by position.
package me.jingbin.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.adapter.BaseByViewHolder;

public class ByRecyclerView extends RecyclerView {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View view, int position);
    }

    private static final int LOAD_MORE_COMPLETE = 0;
    private static final int LOAD_MORE_LOADING = 1;
    private static final int LOAD_MORE_END = 2;

    private final List<View> footerViews = new ArrayList<>();
    private final WrapAdapter wrapAdapter = new WrapAdapter();
    private final TextView refreshHeader;
    private final LinearLayout loadMoreView;
    private final ProgressBar loadMoreProgress;
    private final TextView loadMoreText;
    private Adapter<ViewHolder> innerAdapter;
    private View emptyView;
    private boolean emptyViewEnabled;
    private boolean refreshEnabled;
    private boolean refreshing;
    private boolean loadMoreEnabled;
    private int loadMoreState = LOAD_MORE_COMPLETE;
    private float downY = -1f;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;

    public ByRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ByRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        refreshHeader = new TextView(context);
        refreshHeader.setGravity(Gravity.CENTER);
        refreshHeader.setPadding(0, pad, 0, pad);
        refreshHeader.setText("Refreshing…");
        refreshHeader.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        loadMoreView = new LinearLayout(context);
        loadMoreView.setGravity(Gravity.CENTER);
        loadMoreView.setPadding(0, pad, 0, pad);
        loadMoreView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        loadMoreProgress = new ProgressBar(context);
        int size = pad * 2;
        loadMoreView.addView(loadMoreProgress, new LinearLayout.LayoutParams(size, size));
        loadMoreText = new TextView(context);
        loadMoreText.setPadding(pad, 0, 0, 0);
        loadMoreView.addView(loadMoreText);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !canScrollVertically(1)) {
                    startLoadMore();
                }
            }
        });
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
        wrapAdapter.notifyDataSetChanged();
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (!enabled) {
            loadMoreState = LOAD_MORE_COMPLETE;
        }
        wrapAdapter.notifyDataSetChanged();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /** Setting a listener turns load-more on. */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        setLoadMoreEnabled(true);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Clicks on child views that a row's holder registers with BaseByViewHolder.addOnClickListener. */
    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    public void setEmptyView(int layoutId) {
        // Inflated against a FrameLayout: the empty row is a FrameLayout, and a RecyclerView parent
        // would need its layout manager already.
        setEmptyView(LayoutInflater.from(getContext()).inflate(layoutId, new FrameLayout(getContext()), false));
    }

    public void setEmptyView(View view) {
        emptyView = view;
        wrapAdapter.notifyDataSetChanged();
    }

    /** Shows the empty view in place of the rows (only while enabled and a view is set). */
    public void setEmptyViewEnabled(boolean enabled) {
        emptyViewEnabled = enabled;
        wrapAdapter.notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        wrapAdapter.notifyDataSetChanged();
    }

    /** Shows or hides the refresh row at the top. A new refresh also re-opens load-more. */
    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        if (refreshing) {
            loadMoreState = LOAD_MORE_COMPLETE;
        }
        wrapAdapter.notifyDataSetChanged();
    }

    /** The page asked for by load-more has arrived; more may follow. */
    public void loadMoreComplete() {
        loadMoreState = LOAD_MORE_COMPLETE;
        wrapAdapter.notifyDataSetChanged();
    }

    /** There are no more pages: load-more stops and the last row says so. */
    public void loadMoreEnd() {
        loadMoreState = LOAD_MORE_END;
        wrapAdapter.notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setAdapter(Adapter adapter) {
        if (innerAdapter != null) {
            innerAdapter.unregisterAdapterDataObserver(wrapAdapter.observer);
        }
        innerAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(wrapAdapter.observer);
        }
        super.setAdapter(null);
        super.setAdapter(wrapAdapter);
    }

    @Override
    public Adapter getAdapter() {
        return innerAdapter;
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int item = wrapAdapter.itemPosition(position);
                    return item < 0 ? grid.getSpanCount() : inner.getSpanSize(item);
                }
            });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (refreshEnabled && !refreshing) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downY = e.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    float pulled = downY < 0 ? 0 : e.getY() - downY;
                    downY = -1f;
                    // Refresh starts only on release after a pull of more than 80 dp at the top,
                    // with no header shown while pulling, unlike ByRecyclerView, whose refresh
                    // header grows as it is pulled.
                    if (!canScrollVertically(-1) && pulled > 80 * getResources().getDisplayMetrics().density) {
                        setRefreshing(true);
                        scrollToPosition(0);
                        if (refreshListener != null) {
                            refreshListener.onRefresh();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(e);
    }

    private void startLoadMore() {
        if (!loadMoreEnabled || refreshing || loadMoreState != LOAD_MORE_COMPLETE || loadMoreListener == null
                || innerAdapter == null || innerAdapter.getItemCount() == 0) {
            return;
        }
        loadMoreState = LOAD_MORE_LOADING;
        wrapAdapter.notifyDataSetChanged();
        loadMoreListener.onLoadMore();
    }

    private static final class FixedHolder extends ViewHolder {
        FixedHolder(View itemView) {
            super(itemView);
        }
    }

    /** Rows in order: refresh row, the inner adapter's rows (or the empty view), footers, load-more row. */
    private final class WrapAdapter extends Adapter<ViewHolder> {
        private static final int TYPE_REFRESH = Integer.MIN_VALUE;
        private static final int TYPE_EMPTY = Integer.MIN_VALUE + 1;
        private static final int TYPE_LOAD_MORE = Integer.MIN_VALUE + 2;
        private static final int TYPE_FOOTER = Integer.MIN_VALUE + 100;

        final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        };

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            if (innerAdapter != null) {
                innerAdapter.onAttachedToRecyclerView(recyclerView);
            }
        }

        private int headerCount() {
            return refreshing ? 1 : 0;
        }

        private boolean showEmpty() {
            return emptyViewEnabled && emptyView != null;
        }

        private int itemCount() {
            if (showEmpty()) {
                return 1;
            }
            return innerAdapter == null ? 0 : innerAdapter.getItemCount();
        }

        private boolean showLoadMore() {
            return loadMoreEnabled && !showEmpty() && loadMoreState != LOAD_MORE_COMPLETE;
        }

        /** The inner adapter's position for a row, or -1 for the rows this view adds. */
        int itemPosition(int position) {
            int item = position - headerCount();
            return showEmpty() || item < 0 || item >= itemCount() ? -1 : item;
        }

        @Override
        public int getItemCount() {
            return headerCount() + itemCount() + footerViews.size() + (showLoadMore() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerCount()) {
                return TYPE_REFRESH;
            }
            int item = position - headerCount();
            if (item < itemCount()) {
                return showEmpty() ? TYPE_EMPTY : innerAdapter.getItemViewType(item);
            }
            int footer = item - itemCount();
            if (footer < footerViews.size()) {
                return TYPE_FOOTER + footer;
            }
            return TYPE_LOAD_MORE;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH) {
                return new FixedHolder(detach(refreshHeader));
            }
            if (viewType == TYPE_EMPTY) {
                FrameLayout frame = new FrameLayout(parent.getContext());
                frame.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new FixedHolder(frame);
            }
            if (viewType == TYPE_LOAD_MORE) {
                return new FixedHolder(detach(loadMoreView));
            }
            if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footerViews.size()) {
                View footer = detach(footerViews.get(viewType - TYPE_FOOTER));
                if (footer.getLayoutParams() == null) {
                    footer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                return new FixedHolder(footer);
            }
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }

        private View detach(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int type = getItemViewType(position);
            if (type == TYPE_EMPTY) {
                FrameLayout frame = (FrameLayout) holder.itemView;
                frame.removeAllViews();
                frame.addView(detach(emptyView));
                return;
            }
            if (type == TYPE_LOAD_MORE) {
                boolean loading = loadMoreState == LOAD_MORE_LOADING;
                loadMoreProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
                loadMoreText.setText(loading ? "Loading…" : "No more");
                return;
            }
            int item = itemPosition(position);
            if (item < 0) {
                return;
            }
            innerAdapter.onBindViewHolder(holder, item);
            if (holder instanceof BaseByViewHolder) {
                ((BaseByViewHolder<?>) holder).childClickListener = itemChildClickListener == null ? null : (view, absolute) -> {
                    int at = itemPosition(absolute);
                    if (at >= 0) {
                        itemChildClickListener.onItemChildClick(view, at);
                    }
                };
            }
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    // getAdapter() answers the inner adapter, so only the absolute position is known here.
                    int at = itemPosition(holder.getAbsoluteAdapterPosition());
                    if (at >= 0) {
                        itemClickListener.onClick(at);
                    }
                });
            }
        }
    }
}
