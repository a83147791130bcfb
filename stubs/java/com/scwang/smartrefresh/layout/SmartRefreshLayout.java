// Stand-in for SmartRefreshLayout 1.x (not served on Maven Central): a FrameLayout around the content
// views. Pulling the content down past the header height (refresh enabled, content at its top) and
// letting go calls OnRefreshListener.onRefresh(this); pulling it up past the same height at the end of
// the content calls OnLoadMoreListener.onLoadMore(this). Load-more is on once a load-more listener is set,
// unless setEnableLoadMore says otherwise; with auto load-more on (the default) a scroll that reaches the
// end of the content starts it too. The content stays shifted, with an arc drawn in the gap, until
// finishRefresh()/finishLoadMore(). autoRefresh() starts a refresh at once.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Unlike the library's SmartRefreshLayout, a ViewGroup that places header and footer views and
 * also takes part in nested scrolling, this stub extends FrameLayout, has no header or footer
 * views and draws only an arc in the gap. It notices a pull only by intercepting touch events,
 * never through nested-scroll callbacks.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int DRAGGING_DOWN = 1;
    private static final int DRAGGING_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;
    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    private final int headerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    private boolean enableRefresh = true;
    /** null until set: load-more is then on exactly when a load-more listener is set. */
    private Boolean enableLoadMore;
    private boolean enableAutoLoadMore = true;
    private boolean enableHeaderTranslationContent = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private int state = IDLE;
    private float downX;
    private float downY;
    /** Current pull distance: positive while pulled down, negative while pulled up. */
    private float offset;
    private ValueAnimator animator;

    private final ViewTreeObserver.OnScrollChangedListener scrollListener =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    checkAutoLoadMore();
                }
            };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = (int) (60 * density);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setColor(0xFF999999);
        setWillNotDraw(false);
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    /** Whether the content moves down with the pull; when false only the arc shows. */
    public SmartRefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        enableHeaderTranslationContent = enabled;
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

    /** Starts a refresh now, as if the content had been pulled down and let go. */
    public boolean autoRefresh() {
        if (!enableRefresh || state == REFRESHING || state == LOADING) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            state = IDLE;
            animateTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == LOADING) {
            state = IDLE;
            animateTo(0);
        }
        return this;
    }

    private boolean canRefresh() {
        return enableRefresh;
    }

    private boolean canLoadMore() {
        return enableLoadMore != null ? enableLoadMore : loadMoreListener != null;
    }

    private void startRefresh() {
        state = REFRESHING;
        animateTo(headerHeight);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        state = LOADING;
        animateTo(-headerHeight);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private void checkAutoLoadMore() {
        if (state != IDLE || !enableAutoLoadMore || !canLoadMore() || !isShown()) {
            return;
        }
        View target = findScrollTarget();
        // Only content that has been scrolled away from its top and can go no further down.
        if (target != null && target.canScrollVertically(-1) && !target.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    /** The view the person scrolls: the first list, scroll view or web view inside, else the first child. */
    private View findScrollTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View found = findScrollable(getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private static View findScrollable(View view) {
        if (view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view instanceof ScrollingView || view instanceof AbsListView
                || view instanceof ScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean targetCanScroll(int direction) {
        View target = findScrollTarget();
        return target != null && target.canScrollVertically(direction);
    }

    /** Decides from a move of dy (and dx) whether a pull starts; returns true when one did. */
    private boolean startDragIfPulled(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) < Math.abs(dx)) {
            return false;
        }
        if (dy > 0 && canRefresh() && !targetCanScroll(-1)) {
            state = DRAGGING_DOWN;
        } else if (dy < 0 && canLoadMore() && !targetCanScroll(1)) {
            state = DRAGGING_UP;
        } else {
            return false;
        }
        downY = ev.getY();
        if (animator != null) {
            animator.cancel();
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state == REFRESHING || state == LOADING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                state = IDLE;
                return false;
            case MotionEvent.ACTION_MOVE:
                return state != IDLE || startDragIfPulled(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state == REFRESHING || state == LOADING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return canRefresh() || canLoadMore();
            case MotionEvent.ACTION_MOVE:
                if (state == IDLE && !startDragIfPulled(ev)) {
                    return true;
                }
                float dy = (ev.getY() - downY) * DRAG_RATE;
                setOffset(state == DRAGGING_DOWN ? Math.max(0, dy) : Math.min(0, dy));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (state == DRAGGING_DOWN && released && offset >= headerHeight) {
                    startRefresh();
                } else if (state == DRAGGING_UP && released && -offset >= headerHeight) {
                    startLoadMore();
                } else {
                    state = IDLE;
                    animateTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setOffset(float value) {
        offset = value;
        // Only a pull-down obeys enableHeaderTranslationContent here, so pulled-up content always
        // moves. The library has a separate footer setting, setEnableFooterTranslationContent, for
        // the pull-up.
        float translation = value > 0 && !enableHeaderTranslationContent ? 0 : value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(translation);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (offset == 0) {
            return;
        }
        float gap = Math.abs(offset);
        float radius = Math.min(headerHeight / 4f, gap / 2f - paint.getStrokeWidth());
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = offset > 0 ? gap / 2f : getHeight() - gap / 2f;
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        boolean busy = state == REFRESHING || state == LOADING;
        float sweep = busy ? 270 : 360 * Math.min(1f, gap / headerHeight);
        canvas.drawArc(arcBounds, -90, sweep, false, paint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
