// Stand-in for AndroidCharts (im.dacer.androidcharts): a line chart drawing one polyline per data
// series over shared bottom labels, each series scaled to the chart height by its own maximum.
package im.dacer.androidcharts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class LineView extends View {
    private ArrayList<String> bottomTextList = new ArrayList<>();
    private ArrayList<ArrayList<Float>> dataLists = new ArrayList<>();
    private int[] colorArray = {Color.BLUE, Color.RED, Color.GREEN, Color.MAGENTA};
    private boolean drawDotLine;
    private int showPopupType;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setBottomTextList(ArrayList<String> bottomTextList) {
        this.bottomTextList = bottomTextList;
        requestLayout();
        invalidate();
    }

    public void setColorArray(int[] colors) {
        this.colorArray = colors;
        invalidate();
    }

    /** Draws dashed vertical guide lines at each x position. */
    public void setDrawDotLine(boolean drawDotLine) {
        this.drawDotLine = drawDotLine;
        invalidate();
    }

    /** Kept as set: this stand-in draws no touch popups. */
    public void setShowPopup(int popupType) {
        this.showPopupType = popupType;
    }

    /**
     * Unlike AndroidCharts, which throws a RuntimeException when a series holds more values than
     * there are bottom labels, this stub accepts any sizes; onDraw then spaces points by whichever
     * is longest, the label list or a series, so extra points are drawn without a label.
     */
    public void setFloatDataList(ArrayList<ArrayList<Float>> dataLists) {
        this.dataLists = dataLists;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (Math.max(bottomTextList.size(), 1) * 60 * density);
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec),
                resolveSize((int) (200 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = bottomTextList.size();
        for (ArrayList<Float> list : dataLists) {
            count = Math.max(count, list.size());
        }
        if (count == 0) {
            return;
        }
        float textSize = 12 * density;
        float top = 20 * density;
        float bottom = getHeight() - textSize * 2;
        float step = (float) getWidth() / count;

        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        for (int i = 0; i < bottomTextList.size(); i++) {
            canvas.drawText(bottomTextList.get(i), step * (i + 0.5f), getHeight() - textSize / 2, paint);
        }
        if (drawDotLine) {
            paint.setStrokeWidth(1);
            paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 4 * density}, 0));
            for (int i = 0; i < count; i++) {
                canvas.drawLine(step * (i + 0.5f), top, step * (i + 0.5f), bottom, paint);
            }
            paint.setPathEffect(null);
        }
        for (int s = 0; s < dataLists.size(); s++) {
            ArrayList<Float> list = dataLists.get(s);
            float max = 0;
            for (Float v : list) {
                max = Math.max(max, v == null ? 0 : v);
            }
            paint.setColor(colorArray[s % colorArray.length]);
            paint.setStrokeWidth(2 * density);
            float px = 0, py = 0;
            for (int i = 0; i < list.size(); i++) {
                float v = list.get(i) == null ? 0 : list.get(i);
                float x = step * (i + 0.5f);
                float y = max > 0 ? bottom - (bottom - top) * v / max : bottom;
                if (i > 0) {
                    canvas.drawLine(px, py, x, y, paint);
                }
                canvas.drawCircle(x, y, 3 * density, paint);
                px = x;
                py = y;
            }
        }
    }
}
