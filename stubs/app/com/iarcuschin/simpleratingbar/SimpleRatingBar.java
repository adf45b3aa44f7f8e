// Stand-in for the SimpleRatingBar view library: its artifact isn't served here. Five stars,
// rated by touch (1..5) or by setRating, reporting each change to one listener.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {
    private static final int STARS = 5;

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private float rating;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Custom layout attributes are never read, so the count of five stars, the 32dp star size and
     * the colours stay fixed, unlike the library, which takes these from its srb_ attributes.
     */
    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFFFFC107);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        outlinePaint.setColor(0xFFFFA000);
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    // Kept within 0..5.
    public void setRating(float rating) {
        this.rating = Math.max(0f, Math.min(STARS, rating));
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(this, this.rating, false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE
                && action != MotionEvent.ACTION_UP) {
            return true;
        }
        // The touched share of the width picks the star, 1..5.
        float fraction = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        // A touch here always rounds up to a whole star, so a touch at 45% of the width gives
        // ceil(2.25) = 3; the library snaps instead to its configurable step size.
        rating = Math.max(1, (int) Math.ceil(fraction * STARS));
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(this, rating, true);
        }
        if (action == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = Math.round(32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(star * STARS, widthMeasureSpec),
                resolveSize(star, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) STARS;
        float radius = Math.min(cell, getHeight()) * 0.45f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < STARS; i++) {
            float cx = cell * i + cell / 2;
            buildStar(cx, cy, radius);
            // Fill the part of this star that the rating covers, left to right.
            float covered = Math.max(0f, Math.min(1f, rating - i));
            if (covered > 0f) {
                canvas.save();
                canvas.clipRect(cx - radius, 0, cx - radius + 2 * radius * covered, getHeight());
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
            canvas.drawPath(starPath, outlinePaint);
        }
    }

    // Ten points, alternating outer and inner radius, starting at the top.
    private void buildStar(float cx, float cy, float radius) {
        starPath.reset();
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI * p / 5 - Math.PI / 2;
            float r = p % 2 == 0 ? radius : radius * 0.4f;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (p == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
