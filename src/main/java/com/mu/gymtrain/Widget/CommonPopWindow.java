/*
 * A full-width popup with a title, a cancel button and a column of text rows separated by
 * one-pixel dividers. The list constructors build the rows at once, and a tap on a row sends its
 * index and text to the listener. The popup closes on cancel or when a release lands above the
 * pop_layout area; a row tap does not close it, so closing is left to the listener.
 */
package com.mu.gymtrain.Widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mu.gymtrain.Interfaces.PopWindowItemClickListener;
import com.mu.gymtrain.R;

import java.util.List;

public class CommonPopWindow extends PopupWindow {
    private PopWindowItemClickListener mListener;
    private View mCommonView;
    public LinearLayout mItemContainer;
    private TextView tvTitle;
    public TextView tvCancel;

    public CommonPopWindow(Context context, PopWindowItemClickListener listener) {
        super(context);
        this.mListener = listener;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mCommonView = inflater.inflate(R.layout.popupwindow_common, null);
        // Gets touches that no child takes. A release above pop_layout's top closes the popup:
        // with top = 300, release at y 120 closes it and release at y 400 does not. Returning true
        // consumes every such touch.
        mCommonView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = mCommonView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP && y < top) {
                    dismiss();
                }
                return true;
            }
        });
        setContentView(mCommonView);
        // FILL_PARENT has the same value as MATCH_PARENT.
        setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        tvCancel = mCommonView.findViewById(R.id.tv_cancel);
        mItemContainer = mCommonView.findViewById(R.id.pop_layout_container);
        tvTitle = mCommonView.findViewById(R.id.popwindow_title);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Each label gets its array index as its position. isLast is true only for the final label, so
     * dividers fall only between rows: three labels give row, divider, row, divider, row. An empty
     * array adds nothing.
     */
    public CommonPopWindow(Context context, PopWindowItemClickListener listener, String... list) {
        this(context, listener);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.space_15);
        for (int i = 0; i < list.length; i++) {
            creatItem(context, list[i], padding, i, i == list.length - 1);
        }
    }

    public CommonPopWindow(Context context, PopWindowItemClickListener listener, List<String> list) {
        this(context, listener);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.space_15);
        for (int i = 0; i < list.size(); i++) {
            creatItem(context, list.get(i), padding, i, i == list.size() - 1);
        }
    }

    /**
     * position must be final so the anonymous click listener can capture it.
     */
    private void creatItem(Context context, String text, int padding, final int position, boolean isLast) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ContextCompat.getColor(context, R.color.main_text_color));
        textView.setPadding(padding, padding, padding, padding);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup stays open after a row tap; only cancel or a tap above the list closes
                // it.
                if (mListener != null) {
                    mListener.OnPopClick(v, position, ((TextView) v).getText().toString());
                }
            }
        });
        // Full-width layout makes the whole row width clickable.
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mItemContainer.addView(textView);
        if (!isLast) {
            View view = new View(context);
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.main_text_hint_color));
            // Divider height is one pixel, since LayoutParams sizes are in pixels.
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            mItemContainer.addView(view);
        }
    }

    public void setTitle(String text) {
        tvTitle.setText(text);
    }

}
