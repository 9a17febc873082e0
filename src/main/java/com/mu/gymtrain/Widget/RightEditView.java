/*
 * Labelled form row: it inflates a layout holding a left label, a right value, an arrow and a
 * bottom line, then configures them once from XML attributes. The isEdit attribute decides whether
 * the right value lives in an EditText or a TextView, and getRightText and setRightText read and
 * write whichever one is shown. isEdit has no setter, so the mode is fixed at construction.
 */
package com.mu.gymtrain.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mu.gymtrain.R;

/**
 * 右侧可编辑的item组件
 */
public class RightEditView extends LinearLayout {
    private String leftText;
    private String rightText;
    private TextView tvLeft;
    private TextView tvRight;
    private TextView tvBottomLine;
    private ImageView ivArrow;
    private EditText etRightText;
    private int rightTextColor;
    private int leftTextColor;
    private boolean showLine;
    private boolean showArrow;
    /**
     * Selects which of the two right-hand widgets holds the value; both accessors branch on it.
     */
    private boolean isEdit;
    public RightEditView(Context context) {
        super(context);
    }

    public RightEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public RightEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }


    private void initView( Context context, @Nullable AttributeSet attrs) {
        // Inflated with no parent, then attached with addView on the row itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.customview_rightedit, null);
        tvLeft=view.findViewById(R.id.tv_lefttext);
        tvRight=view.findViewById(R.id.tv_righttext);
        tvBottomLine=view.findViewById(R.id.tv_bottomline);
        ivArrow=view.findViewById(R.id.iv_showarrow);
        etRightText=view.findViewById(R.id.et_righttext);


        // 按 R.styleable.RightEditView 中的属性下标读取
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RightEditView);
        // Styleable indices are 0 edit mode, 1 left text, 2 left color, 3 right text, 4 right
        // color, 5 arrow, 6 line; colors default to opaque 0xff333333, and the line and arrow are
        // shown unless turned off.
        leftText = typedArray.getString(1);
        rightText = typedArray.getString(3);
        rightTextColor = typedArray.getColor(4, 0xff333333);
        leftTextColor = typedArray.getColor(2, 0xff333333);
        showLine = typedArray.getBoolean(6, true);
        showArrow = typedArray.getBoolean(5, true);
        isEdit = typedArray.getBoolean(0, false);
        typedArray.recycle();




        this.addView(view);
        setContent();

    }

    private void setContent() {
        // Absent text attributes give null, which TextView shows as empty.
        tvLeft.setText(leftText);
        tvRight.setText(rightText);
        tvLeft.setTextColor(leftTextColor);
        tvRight.setTextColor(rightTextColor);
        // The EditText gets the same color so the value looks alike in either mode.
        etRightText.setTextColor(rightTextColor);
        // The line uses GONE and gives up its space, while the arrow uses INVISIBLE and keeps its
        // space, so the right value stays aligned with or without the arrow.
        tvBottomLine.setVisibility(showLine?VISIBLE:GONE);
        ivArrow.setVisibility(showArrow?VISIBLE:INVISIBLE);
        if(isEdit){
            etRightText.setVisibility(VISIBLE);
            tvRight.setVisibility(GONE);
        }else{
            etRightText.setVisibility(GONE);
            tvRight.setVisibility(VISIBLE);
        }

    }

    /**
     * Reads from the widget that is visible in the current mode.
     */
    public String getRightText() {
        if(isEdit){
            return etRightText.getText().toString();
        }else {
            return tvRight.getText().toString();
        }
    }

    public void setRightText(String rightText) {
        if(isEdit){
            etRightText.setText(rightText);
        }else {
            tvRight.setText(rightText);
        }

    }

    /**
     * Applies only to the TextView; the EditText keeps the color set in setContent.
     */
    public void setRightTextColor(int color){
        tvRight.setTextColor(color);
    }


}
