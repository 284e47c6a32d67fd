/*
 * Builds a twelve-key numeric keypad as a ViewGroup of circular TextViews, three across and four
 * down. Each constructor calls initKeys, which converts dp sizes to pixels and adds one child per
 * keyLabels entry, in array order. onMeasure sizes the pad when wrapping, and onLayout places each
 * child by its index. A click sends the key's tag to the single OnNumberPressListener. The
 * delete-key helpers reach that key as the last child, so children must not be added or reordered.
 */
package com.draterel.dayjournal.mycustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.draterel.dayjournal.R$color;
import com.draterel.dayjournal.R$layout;
import com.draterel.dayjournal.R$mipmap;

import listener.OnNumberPressListener;

public class CustomNumberKeyboardView extends ViewGroup implements View.OnClickListener{
    /**
     * Rounds to the nearest pixel: 30dp at density 2.75 gives 82.5 + 0.5 = 83.0, cast to 83.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) ((dpValue * scale) + 0.5f);
    }

    public int keyRadius;
    public int horizontalGap;
    public int verticalGap;

    /**
     * Array order is grid order: the blank entry at index 9 leaves the bottom-left cell empty, "0"
     * at index 10 sits bottom middle and "DEL" at index 11 bottom right.
     */
    public final String[] keyLabels = {"1", "2", "3","4","5","6","7","8","9","",
            "0","DEL"};
    public final int textSize = 16;
    public OnNumberPressListener listener;

    public void initKeys(Context context){
        // default value of key radius and gap
        keyRadius = dpToPx(context, 30);
        horizontalGap = dpToPx(context, 32);
        verticalGap = dpToPx(context, 32);
        // 3 count of horizontal keys and 4  count of vertical keys
        for(int i=0;i<keyLabels.length;++i){
            // Inflated with no parent, so layout params from the XML root are dropped; the size
            // comes from setWidth and setHeight below.
            TextView v = (TextView)(LayoutInflater.from(context).inflate(R$layout.view_circle_text,null));
            v.setWidth(keyRadius*2);
            v.setHeight(keyRadius*2);
            v.setText(keyLabels[i]);
            // The tag keeps the label even after the DEL text is cleared, and onClick reports the
            // tag rather than the text.
            v.setTag(keyLabels[i]);
            if (keyLabels[i].equals("DEL")){
                v.setText("");
                v.setBackgroundResource(R$mipmap.ic_pw_del);
            }
            if("".equals(keyLabels[i])){
                v.setClickable(false);
                v.setBackgroundColor(ContextCompat.getColor(context,R$color.ctrans));
            }else {
                v.setOnClickListener(this);
            }
            // Only the last index, the DEL key, gets an explicit 16sp size; the other keys keep
            // the size from the inflated layout.
            if(i==keyLabels.length-1){
                v.setTextSize(textSize);
            }
            addView(v);
        }
    }

    public CustomNumberKeyboardView(Context context){
        super(context);
        initKeys(context);
    }

    public CustomNumberKeyboardView(Context context, AttributeSet attr){
        super(context,attr);
        initKeys(context);
    }

    public CustomNumberKeyboardView(Context context, AttributeSet attr,int defaultStyle){
        super(context,attr,defaultStyle);
        initKeys(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if(widthMode == MeasureSpec.AT_MOST){
            // Wrap width is three diameters plus two gaps: a 30px radius and 32px gaps give 180 +
            // 64 = 244, plus padding.
            widthSize  = keyRadius*6 + horizontalGap *2 + getPaddingLeft() + getPaddingRight();
        }

        if(heightMode == MeasureSpec.AT_MOST){
            heightSize = + keyRadius*8 + verticalGap *3 + getPaddingTop() + getPaddingBottom();
        }

        setMeasuredDimension(widthSize,heightSize);

        for(int i = 0; i< getChildCount(); ++i){
            View child = getChildAt(i);
            child.measure(keyRadius*2,keyRadius*2);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        for(int index = 0;index<getChildCount();index++){
            // Index 10 ("0") gives row 3, col 1.
            int row = index/3;
            int col = index%3;

            int left = getPaddingLeft() + keyRadius *2*col + horizontalGap *col;
            int top = getPaddingTop() + keyRadius*2*row + verticalGap*row;
            getChildAt(index).layout(left,top,left + keyRadius*2,top + keyRadius*2);
        }

    }

    public void disableDeleteKey(){
        TextView delBtn = (TextView) getChildAt(getChildCount()-1);
        delBtn.setBackgroundColor(ContextCompat.getColor(getContext(),R$color.ctrans));
        delBtn.setEnabled(false);
    }

    public void setDelText(String delText){
        // Only the shown text changes; the tag, and so the value reported on click, stays "DEL".
        TextView delBtn = (TextView) getChildAt(getChildCount()-1);
        delBtn.setText(delText);
    }

    @Override
    public void onClick(View v) {
        TextView childTv = (TextView) v;
        String childTvText = (String) childTv.getTag();
        if(listener!=null){
            listener.onNumberPress(childTvText);
        }
    }

    public void setOnNumberPressListener(OnNumberPressListener listener){
        this.listener = listener;
    }


}
