/*
 * Divides its height into 26 equal cells, one per letter. onDraw centres each letter in its cell,
 * and onTouchEvent maps the finger's y position to a cell. lastIndex remembers the last reported
 * cell, so the listener fires only when the finger enters a new letter, and lifting the finger
 * clears it.
 */
package quanpin.ling.com.quanpinzulin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Letter index bar: draws A-Z top to bottom and reports the letter under the finger.
 */
public class QuickIndexBar extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public Paint paint;
    public int lastIndex = -1;
    public OnLetterUpdateListener listener;

    public interface OnLetterUpdateListener {
        void onLetterUpdate(String letter);
    }

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.GRAY);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnLetterUpdateListener(OnLetterUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // The baseline is the cell centre plus half the text size, which roughly centres the
            // glyph; at a height of 520 px the cells are 20 px, so B (i=1) centres at 30.
            float y = cellHeight * i + cellHeight / 2 + paint.getTextSize() / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // At a height of 520 px, y=45 gives 45/20 = 2.25, which truncates to 2, the letter
                // C; a y above the top or past the bottom gives an index that the check below
                // rejects.
                int index = (int) (event.getY() / (getHeight() / (float) LETTERS.length));
                if (index >= 0 && index < LETTERS.length && index != lastIndex) {
                    lastIndex = index;
                    if (listener != null) {
                        listener.onLetterUpdate(LETTERS[index]);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Clearing this lets the next touch report the same letter again.
                lastIndex = -1;
                break;
        }
        // Consuming every event keeps the MOVE and UP events of the gesture coming to this view.
        return true;
    }
}
