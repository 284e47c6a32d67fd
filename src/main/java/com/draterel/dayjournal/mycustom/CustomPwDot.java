/*
 * Draws a row of dotCount indicator dots. The first selectedCount dots are filled circles in
 * selectColor. The rest use normalColor, drawn as thin bars when stretchEnabled is set and as
 * circles otherwise. The constructor reads sizes and colours from the DotIndicate attributes,
 * falling back to dp defaults, and setDotNum changes the filled count and requests a redraw.
 */
package com.draterel.dayjournal.mycustom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.draterel.dayjournal.R$styleable;

public class CustomPwDot extends View {
    public boolean stretchEnabled;
    public int selectColor;
    public int normalColor;
    /**
     * These initial values are overwritten in the constructor by the attribute values or their
     * defaults.
     */
    public int dotCount = 3;
    public int dotRadius; // radius
    public final Paint paint;
    public final RectF rect;
    public int stretchSize = 14;// stretch width
    public int dotInterval = 20; //interval
    public int selectedCount = 0;

    public static int dpToPx(Context context,float dpValue){
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) ((dpValue*scale) + 0.5f);
    }

    /**
     * Not clamped: a count above dotCount fills every dot, and zero or a negative count fills
     * none.
     */
    public void setDotNum(int num){
        selectedCount = num;
        invalidate();
    }

    public CustomPwDot(Context context){
        // Both shorter constructors chain to the three-argument one, so the attributes are always
        // read.
        this(context,null);
    }

    public CustomPwDot(Context context, AttributeSet attrs){
        this(context,attrs,0);
    }

    public CustomPwDot(Context context,AttributeSet attrs,int defaultStyle){
        super(context,attrs,defaultStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.DotIndicate);
        dotCount = typedArray.getInt(R$styleable.DotIndicate_dotNumber,3);
        normalColor = typedArray.getColor(R$styleable.DotIndicate_normalColor,Color.GRAY);
        selectColor = typedArray.getColor(R$styleable.DotIndicate_selectColor,Color.WHITE);
        stretchEnabled = typedArray.getBoolean(R$styleable.DotIndicate_stretchEnable,true);
        //getDimension gives px; only the dp defaults are converted
        stretchSize = (int) typedArray.getDimension(R$styleable.DotIndicate_stretchSize,dpToPx(context,14));
        dotInterval = (int) typedArray.getDimension(R$styleable.DotIndicate_dotInterval,dpToPx(context,20));
        dotRadius = (int) typedArray.getDimension(R$styleable.DotIndicate_dotRadio,dpToPx(context,10));
        typedArray.recycle();

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(normalColor);
        // The initial bounds of rect are replaced in onDraw before it is drawn.
        rect = new RectF(0,0,stretchSize,dotRadius*2);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if(widthMode==MeasureSpec.AT_MOST){
            // Wrap width at density 2, with radius 20px, stretch 28px, interval 40px and three
            // dots: 40 + 28 + (40 + 40) * 2 = 228.
            int width = dotRadius*2;
            if(stretchEnabled) width+=stretchSize;
            width += (dotRadius*2 + dotInterval)*(dotCount-1);
            widthSize = width;
        }
        if(heightMode==MeasureSpec.AT_MOST){
            // One dot diameter tall, since every shape is drawn between y 0 and 2 * dotRadius.
            heightSize = dotRadius*2;
        }

        setMeasuredDimension(widthSize,heightSize);

    }

    @Override
    public void onDraw(Canvas canvas){
        super.onDraw(canvas);
        int next = 0;
        for(int i =0;i<dotCount;i++){
            //draw background & select effect
            if(i<selectedCount){
                paint.setColor(selectColor);
                canvas.drawCircle(next+dotRadius,dotRadius,dotRadius,paint);
            }else {
                paint.setColor(normalColor);
                if (stretchEnabled) {
                    // An unselected dot becomes a 4px-tall bar, two radii wide, centred on the
                    // dot's middle line.
                    rect.set(next, dotRadius - 2, next + dotRadius * 2, dotRadius + 2);
                    canvas.drawRoundRect(rect, dotRadius, dotRadius, paint);
                } else {
                    canvas.drawCircle(next + dotRadius, dotRadius, dotRadius, paint);

                }
            }
            // Each step advances one diameter plus the interval: radius 20 and interval 40 put the
            // dots at x 0, 80 and 160.
            next = next + dotRadius*2 + dotInterval;
        }
    }
}
