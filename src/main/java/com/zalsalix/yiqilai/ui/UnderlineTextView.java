/*
 * A TextView that paints a solid bar along its bottom edge and reserves room for it by enlarging
 * the bottom padding.
 */
package com.zalsalix.yiqilai.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalsalix.yiqilai.R;

public class UnderlineTextView extends AppCompatTextView {

    private final Paint paint = new Paint();
    /**
     * Bar thickness in pixels. It is used both for the padding and for the drawn rectangle.
     */
    private int underlineHeight = 2;
    private int underLineColor;

    public UnderlineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public UnderlineTextView(Context context) {
        this(context, null);
    }

    public UnderlineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Every call adds the bar height to the bottom padding, so text never overlaps the bar;
        // for example, setPadding(0, 0, 0, 10) yields a bottom padding of 12.
        super.setPadding(left, top, right, bottom + underlineHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(getResources().getColor(R.color.white));
        // This draws after super.onDraw so the bar sits on top. It spans the full width, from y =
        // height - 2 to height, in the white color resource.
        canvas.drawRect(0, getHeight() - underlineHeight, getWidth(), getHeight(), paint);
    }
}
