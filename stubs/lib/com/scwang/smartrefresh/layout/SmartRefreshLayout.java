// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which no registry here
// serves in this package. It wraps one content view (e.g. a RecyclerView): a pull-down when the content is at its
// top, released past the threshold, refreshes; a pull-up when the content is at its end loads more, unless
// setNoMoreData(true). The header and footer sit outside the bounds and come in as the content moves.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int threshold;
    private MaterialHeader header;
    private ClassicsFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float startY;
    /** +1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int dragging;
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public SmartRefreshLayout setRefreshHeader(MaterialHeader header) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(ClassicsFooter footer) {
        if (this.footer != null) {
            removeView(this.footer);
        }
        this.footer = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showFooterState();
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshing) {
                    refreshing = false;
                    setText(header, "刷新完成");
                    moveTo(0);
                }
            }
        }, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loading) {
                    loading = false;
                    moveTo(0);
                    showFooterState();
                }
            }
        }, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (!loading) {
            showFooterState();
        }
        return this;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private boolean canPullDown() {
        View content = content();
        // No pull-down starts without a refresh listener here, unlike SmartRefreshLayout, where
        // refresh is enabled by default whether or not a listener is set.
        return refreshListener != null && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = content();
        // Load-more starts only from a pull-up released past the threshold here;
        // SmartRefreshLayout, by default, also starts it by itself once the content is scrolled to
        // its end.
        return loadMoreListener != null && (content == null || !content.canScrollVertically(1));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int height = bottom - top;
        if (header != null) {
            header.layout(0, -header.getMeasuredHeight(), right - left, 0);
        }
        if (footer != null) {
            footer.layout(0, height, right - left, height + footer.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = ev.getY();
            dragging = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragging == 0) {
            startDrag(ev.getY() - startY);
        }
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                dragging = 0;
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - startY;
                if (dragging == 0 && !startDrag(dy)) {
                    return super.onTouchEvent(ev);
                }
                // Half of the finger's way, past the slop, in the direction of the drag only.
                float way = (Math.abs(dy) - touchSlop) / 2;
                moveTo(dragging * Math.max(0, way));
                if (dragging > 0) {
                    setText(header, offset >= threshold ? "释放立即刷新" : "下拉刷新");
                } else if (!noMoreData) {
                    setText(footer, -offset >= threshold ? "释放立即加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging == 0) {
                    return super.onTouchEvent(ev);
                }
                release();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean startDrag(float dy) {
        if (refreshing || loading) {
            return false;
        }
        if (dy > touchSlop && canPullDown()) {
            dragging = 1;
        } else if (dy < -touchSlop && canPullUp()) {
            dragging = -1;
        }
        if (dragging != 0 && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging != 0;
    }

    private void release() {
        if (dragging > 0 && offset >= threshold) {
            refreshing = true;
            moveTo(header != null && header.getHeight() > 0 ? header.getHeight() : threshold);
            setText(header, "正在刷新...");
            refreshListener.onRefresh(this);
        } else if (dragging < 0 && -offset >= threshold && !noMoreData) {
            loading = true;
            moveTo(-(footer != null && footer.getHeight() > 0 ? footer.getHeight() : threshold));
            setText(footer, "正在加载...");
            loadMoreListener.onLoadMore(this);
        } else {
            moveTo(0);
            showFooterState();
        }
        dragging = 0;
    }

    private void moveTo(float offset) {
        this.offset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    private void showFooterState() {
        setText(footer, noMoreData ? "没有更多数据了" : "上拉加载更多");
    }

    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }
}
