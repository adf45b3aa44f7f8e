package com.fenravo.swstudent.common.utils.courses_progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.fenravo.swstudent.R;

/**
 * A rounded bar that fills with a percentage and shows it as text: text over the empty part is
 * drawn in the text colour, text over the filled part in the cover colour. Sizes are pixels.
 */
public class AnimDownloadProgressButton extends View {
    // States of setState; the course screens always show progress
    public static final int NORMAL = 0;
    public static final int DOWNLOADING = 1;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    private int textColor;
    private int textCoverColor;
    private float buttonRadius;
    private int state = NORMAL;
    private float progress;
    private String text = "";

    public AnimDownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(getResources().getColor(R.color.app_grey));
        progressPaint.setColor(getResources().getColor(R.color.app_blue));
        textColor = getResources().getColor(R.color.app_text);
        textCoverColor = getResources().getColor(R.color.white);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(30f);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setTextCoverColor(int textCoverColor) {
        this.textCoverColor = textCoverColor;
        invalidate();
    }

    public void setTextSize(float textSize) {
        textPaint.setTextSize(textSize);
        invalidate();
    }

    public void setButtonRadius(float buttonRadius) {
        this.buttonRadius = buttonRadius;
        invalidate();
    }

    // The app's regular font
    public void setTypeface() {
        textPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/swanse_regular.TTF"));
        invalidate();
    }

    public void setLetterSpacing(float letterSpacing) {
        textPaint.setLetterSpacing(letterSpacing);
        invalidate();
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    // Shows text followed by the percentage, e.g. "" and 40 give "40%"
    public void setProgressText(String text, float progress) {
        this.text = text;
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bounds.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(bounds, buttonRadius, buttonRadius, backgroundPaint);
        String label = state == DOWNLOADING ? text + Math.round(progress) + "%" : text;
        float filled = getWidth() * progress / 100f;
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;

        textPaint.setColor(textColor);
        canvas.drawText(label, getWidth() / 2f, baseline, textPaint);
        if (state == DOWNLOADING && filled > 0) {
            canvas.save();
            canvas.clipRect(0, 0, filled, getHeight());
            canvas.drawRoundRect(bounds, buttonRadius, buttonRadius, progressPaint);
            textPaint.setColor(textCoverColor);
            canvas.drawText(label, getWidth() / 2f, baseline, textPaint);
            canvas.restore();
        }
    }
}
