/*
 * A dark, translucent popup that lists text rows, each optionally with an icon, and reports a
 * tapped row's text to a listener before closing itself. The constructors inflate the layout and
 * store the labels, setdrawableList stores icons and their placement, and drawPopWindow turns the
 * labels into TextViews in mItemContainer. Rows are built only once, on the first drawPopWindow
 * call that show makes, so labels and icons must be in place before then. show places the popup
 * near the right edge just below the anchor, while showAsDropDown places it at the anchor's left,
 * just below it.
 */
package com.mu.gymtrain.Widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mu.gymtrain.Interfaces.PopWindowItemClickListener;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.CommonUtils;
import com.mu.gymtrain.Utils.WindowUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonBlackPopWindow extends PopupWindow {//此处1 和TextView的Drawable相关 其值写死了
    /**
     * Chooses the side the icon sits on: 1 left, 2 top, 3 right, 4 bottom. Any other value adds no
     * icon, but the drawable padding is still set.
     */
    private int direction = 1;
    /**
     * Gap in pixels between icon and text, passed to setCompoundDrawablePadding.
     */
    private int drawablePadding = 5;
    private Context context;
    private PopWindowItemClickListener mListener;
    private View mCommonView;
    public LinearLayout mItemContainer;
    private List<String> mContentList;
    private List<Integer> mContenDrawabletList;
    /**
     * Read in parallel with mContentList by index. When it is non-empty it needs at least as many
     * entries as there are labels, or get(i) throws IndexOutOfBoundsException.
     */
    private List<Integer> drawableResource;
    /**
     * Set on the first build so that later show calls do not add a second set of rows.
     */
    private  boolean hasDraw = false;
    /**
     * Reused buffer for the anchor's screen coordinates; mRect below holds the anchor's bounds
     * built from them.
     */
    private  final  int[] mLocation = new int[2];
   private Rect mRect = new Rect();
    /**
     * NO_GRAVITY makes the x and y passed to showAtLocation offsets from the screen's top-left
     * corner.
     */
    private int popupGravity = Gravity.NO_GRAVITY;
    protected final int LIST_PADDING = 10;

    /**
     * Base setup shared by the other constructors. A background drawable, focusability and outside
     * touchability together let the popup close on a tap outside it. This constructor leaves
     * mContentList unset; the list constructors fill it.
     */
    public CommonBlackPopWindow(Context context, PopWindowItemClickListener listener) {
        super(context);
        this.context = context;
        this.mListener = listener;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mCommonView = inflater.inflate(R.layout.popupwindow_title, null);
        setContentView(mCommonView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // ARGB colour: black with alpha 0xb0 (176 of 255).
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        mItemContainer = mCommonView.findViewById(R.id.ll_popblack_container);
        setOutsideTouchable(true);
    }

    /**
     * Copies the labels into a new list, so later writes to the passed array do not change the
     * rows.
     */
    public CommonBlackPopWindow(Context context, PopWindowItemClickListener listener, String... list) {
        this(context,listener);
        mContentList = new ArrayList<>();
        for (int i = 0; i <list.length ; i++) {
            mContentList.add(list[i]);
        }
    }

    /**
     * Keeps the caller's list by reference, so edits made to it before the first show still appear
     * as rows.
     */
    public CommonBlackPopWindow(Context context, PopWindowItemClickListener listener, List<String> list) {
        this(context,listener);
        mContentList = list;
    }

    /**
     * Only takes effect if called before the first show or drawPopWindow, because rows are built
     * once. position becomes direction.
     */
    public void setdrawableList(List<Integer> drawableList,int position,int drawablePadding){
        this.drawableResource = drawableList;
        this.direction = position ;
        this.drawablePadding = drawablePadding;
    }

    private void creatItem(Context context, String text, int padding) {
        creatItem(context,text,padding,0);
    }

    /**
     * A resourceId of 0 means a text-only row.
     */
    private void creatItem(Context context, String text, int padding, int resourceId) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        textView.setPadding(padding, padding, padding, padding);
        textView.setBackgroundColor(ContextCompat.getColor(context,R.color.trans_80));
        if (resourceId!=0){
            Drawable drawable = CommonUtils.getDrawable(context,resourceId);
            //根据direction设置Drawable的位置
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            switch (direction) {
                case  1:textView.setCompoundDrawables(drawable,null,null,null);break;
                case  2:textView.setCompoundDrawables(null,drawable,null,null);break;
                case  3:textView.setCompoundDrawables(null,null,drawable,null);break;
                case  4:textView.setCompoundDrawables(null,null,null,drawable);break;

            }
            //Drawable与文字的间隔
            textView.setCompoundDrawablePadding(drawablePadding);
        }

        // The listener always gets position 0 and the row's current text. The popup is dismissed
        // even when no listener is set.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //其中位置参数默认0，文本参数替换
                if (mListener != null) {
                    mListener.OnPopClick(v, 0,((TextView)v).getText().toString());
                }
                dismiss();
            }
        });
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(350,4);

        mItemContainer.addView(textView);

    }
  /**
   * Builds one row per label, using the space_15 dimension as padding on all sides. For example,
   * labels [A, B] with icons [r1, r2] give two rows, each with its icon; with a null or empty icon
   * list both rows are text only.
   */
  public  void drawPopWindow(){
      if (!hasDraw){
          hasDraw = true;
          int padding = context.getResources().getDimensionPixelSize(R.dimen.space_15);
          for (int i = 0; i < mContentList.size(); i++){
              if (drawableResource!=null&&drawableResource.size()>0){
                  creatItem(context, mContentList.get(i), padding, drawableResource.get(i));
              }else{
                  creatItem(context, mContentList.get(i), padding);
              }
          }
      }
  }


    /**
     * Builds the rows, then shows the popup at x = the width from WindowUtils.getWIndowWidth minus
     * 10 and y = the anchor's bottom edge. For example, with a width of 1080 and an anchor at y
     * 200 that is 100 tall, it is placed at (1070, 300).
     */
    public void show(View view) {
        drawPopWindow();
        view.getLocationOnScreen(mLocation);
        mRect.set(mLocation[0], mLocation[1], mLocation[0] + view.getWidth(),
                mLocation[1] + view.getHeight());
        showAtLocation(view,
                popupGravity,
                WindowUtils.getWIndowWidth(context) - 2 - 8,
                mRect.bottom);

    }

    /**
     * Below API 24 the framework's drop-down placement is used. From 24 on, the popup is placed at
     * the anchor's left screen x and just below the anchor. Unlike show, this does not build the
     * rows, so drawPopWindow must already have run.
     */
    @Override
    public void showAsDropDown(View view) {
        if (Build.VERSION.SDK_INT < 24) {
            super.showAsDropDown(view);
        } else {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            showAtLocation(
                    view, Gravity.NO_GRAVITY, location[0],
                    location[1] + view.getHeight());
        }


    }

}
