/*
 * Draws an image and then a white stroked rectangle over the full view bounds. Measurement takes
 * its specs from width and height fields set through the protected setters. The one- and
 * two-argument constructors chain to the three-argument one, which builds the border paint.
 */
package com.renrenex.imageeditor.photocollage.CreateCollage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CollageView  extends ImageView {

    private Context context;
    /**
     * Padding and stroke width are both zero; a Paint stroke width of 0 draws a one-pixel hairline
     * whatever the canvas scale.
     */
    private static final int PADDING = 0;
    private static final float STROKE_WIDTH = 0;

    private  ItemClickListener clickListener;

    private int width;
    private int height;
    private Paint mBorderPaint;


    public CollageView(Context context) {
        this(context,null);
        this.context=context;
    }

    public CollageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
        this.context=context;
        setPadding(PADDING,PADDING,PADDING,PADDING);
    }

    public CollageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBorderPaint();
        this.context=context;

    }

    private void initBorderPaint() {
        mBorderPaint = new Paint();
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(STROKE_WIDTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With PADDING at 0 the rectangle spans (0,0) to (getWidth(), getHeight()); any nonzero
        // padding would shift the rectangle right and down rather than inset it.
        canvas.drawRect(0+PADDING,0+PADDING,getWidth()+PADDING,getHeight()+PADDING,mBorderPaint);
    }

    protected void setWidth(int width){
        this.width=width;
    }
    protected void setheight(int height){
        this.height=height;
    }

    // the stored width and height are passed on as the measure specs
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both fields start at 0 until the setters run, and a raw 0 spec decodes as MeasureSpec
        // UNSPECIFIED with size 0, so callers must pass already-encoded MeasureSpec values.
        super.onMeasure(width,height);
    }

}
