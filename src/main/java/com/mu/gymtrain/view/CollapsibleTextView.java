package com.mu.gymtrain.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import com.mu.gymtrain.R;

/**
 * Comment text whose leading tag (e.g. "#Yoga#") is shown in orange. It starts folded to
 * COLLAPSED_LINES lines ending in "..."; a tap unfolds the whole text, another folds it again.
 */
public class CollapsibleTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 3;
    private boolean expanded;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
            }
        });
    }

    /** Shows text, the first tagLength characters in orange, folded. */
    public void setFullString(String text, int tagLength) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.orange)),
                0, Math.min(tagLength, text.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        expanded = false;
        setMaxLines(COLLAPSED_LINES);
        setText(span);
    }
}
