package com.fenravo.swstudent.common.beizer_shapes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.fenravo.swstudent.R;

public class HomeTopView extends View {

    Path path;
    /*
    *   Paint class holds the style and color information about
    *   how to draw geometries, text and bitmaps.
    */
    Paint fillPaint;
    int color;
    public HomeTopView(Context context) {
        super(context);
        initPaint();
    }

    public HomeTopView(Context context, AttributeSet attrs) {
        super (context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoginLeftView, 0,0);
        try {
            color = a.getColor(0,getResources().getColor(R.color.colorPrimary));
        } finally {
            a.recycle();
        }

        initPaint();
    }

    public HomeTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super (context, attrs, defStyleAttr);
        initPaint();

    }

    private void initPaint() {
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Get the rectangle of the canvas
        Rect canvasRect = canvas.getClipBounds();
        double canvasWidth = canvasRect.width();
        double angle = 10;
        double width = canvasWidth * Math.tan(Math.toRadians(angle));

        path = new Path();
            /*
        *   fillPaint.setColor() is a function from the Paint class,
        *   that sets the color to be used for drawing bitmap and geometry later on
        * */
        fillPaint.setColor(color);


        //Start creating the new path
        path.moveTo(0,0);

        //Top left corner - Straight line to the right
        path.lineTo(canvasRect.width(), 0);

        //Stays at the top right corner
        path.lineTo((float) (canvasRect.width()), 0);

        //Line to bottom left
        path.lineTo(0,this.getHeight());

        //Line back to top left (completes the triangle)
        path.close();

        canvas.drawPath(path,fillPaint);
    }
}
