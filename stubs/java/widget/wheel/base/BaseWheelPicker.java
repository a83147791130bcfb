// Stand-in for the WheelPicker base view (widget.wheel.base.BaseWheelPicker; the aigestudio WheelPicker
// is not served on Maven Central) that the pickers in com.itheima.wheelpicker.widgets extend: a View
// drawing its items as a vertical wheel, five rows high, the selected one in the middle between two
// lines. Dragging scrolls it and a fling runs on; either way it comes to rest on an item, which is then
// the current item.
package widget.wheel.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class BaseWheelPicker extends View {

    /**
     * The row count is fixed here, whereas the aigestudio WheelPicker lets the visible item count
     * be set in code or in XML.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final float density;

    private List data = new ArrayList();
    private int itemTextColor = 0xFF888888;
    private int selectedItemTextColor = 0xFF333333;
    private int itemHeight;
    /** Scroll distance from item 0: item i is in the middle when scrollY == i * itemHeight. */
    private float wheelScrollY;
    private float lastTouchY;
    private VelocityTracker velocityTracker;

    public BaseWheelPicker(Context context, AttributeSet attrs) {
        // The AttributeSet only goes to View here, so no wheel attributes set in XML take effect,
        // unlike the aigestudio WheelPicker, which reads its styled attributes.
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(density);
        setTextSize(context.getResources().getDisplayMetrics().scaledDensity * 16);
    }

    public void setData(List data) {
        int position = getCurrentItemPosition();
        this.data = data == null ? new ArrayList() : data;
        scroller.forceFinished(true);
        wheelScrollY = clampPosition(position) * itemHeight;
        requestLayout();
        invalidate();
    }

    public List getData() {
        return data;
    }

    public int getCurrentItemPosition() {
        if (itemHeight == 0) {
            return 0;
        }
        return clampPosition(Math.round(wheelScrollY / itemHeight));
    }

    public void setSelectedItemPosition(int position) {
        scroller.forceFinished(true);
        wheelScrollY = clampPosition(position) * itemHeight;
        invalidate();
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    /** Text size of the items in pixels. */
    public void setItemTextSize(int size) {
        int position = getCurrentItemPosition();
        setTextSize(size);
        wheelScrollY = position * itemHeight;
        requestLayout();
        invalidate();
    }

    private void setTextSize(float size) {
        textPaint.setTextSize(size);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        itemHeight = (int) (metrics.descent - metrics.ascent + 16 * density);
    }

    private int clampPosition(int position) {
        return Math.max(0, Math.min(position, data.size() - 1));
    }

    private float maxScroll() {
        return Math.max(0, data.size() - 1) * itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object item : data) {
            widest = Math.max(widest, textPaint.measureText(String.valueOf(item)));
        }
        int width = (int) widest + (int) (32 * density) + getPaddingLeft() + getPaddingRight();
        int height = VISIBLE_ITEMS * itemHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (data.isEmpty() || itemHeight == 0) {
            return;
        }
        int current = getCurrentItemPosition();
        int half = VISIBLE_ITEMS / 2 + 1;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        for (int i = Math.max(0, current - half); i <= Math.min(data.size() - 1, current + half); i++) {
            float y = centerY + i * itemHeight - wheelScrollY;
            float distance = Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2f + 0.5f));
            if (distance >= 1) {
                continue;
            }
            textPaint.setColor(i == current ? selectedItemTextColor : itemTextColor);
            textPaint.setAlpha((int) (255 * (1 - distance * 0.7f)));
            canvas.drawText(String.valueOf(data.get(i)), centerX, y + baselineShift, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                wheelScrollY = Math.max(0, Math.min(maxScroll(), wheelScrollY + lastTouchY - event.getY()));
                lastTouchY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                int start = (int) wheelScrollY;
                if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(velocity) > minFlingVelocity) {
                    scroller.fling(0, start, 0, (int) velocity, 0, 0, 0, (int) maxScroll());
                    scroller.setFinalY(restingPlace(scroller.getFinalY()));
                } else {
                    scroller.startScroll(0, start, 0, restingPlace(start) - start, 200);
                }
                postInvalidateOnAnimation();
                return true;
            default:
                return true;
        }
    }

    /** The scroll distance of the item nearest to the given one. */
    private int restingPlace(int scroll) {
        if (itemHeight == 0) {
            return 0;
        }
        return clampPosition(Math.round((float) scroll / itemHeight)) * itemHeight;
    }

    @Override
    public void computeScroll() {
        // When the wheel comes to rest, no listener hears of the new item here, whereas the
        // aigestudio WheelPicker calls its OnItemSelectedListener.
        if (scroller.computeScrollOffset()) {
            wheelScrollY = scroller.getCurrY();
            postInvalidateOnAnimation();
        }
    }
}
