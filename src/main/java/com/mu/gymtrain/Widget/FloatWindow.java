/*
 * A small draggable overlay window added straight to the WindowManager, starting at the vertical
 * centre of the right screen edge. Dragging moves it by updating its layout params, and a release
 * at exactly the press point counts as a tap and calls the listener. hide saves the window's
 * position in static fields that the next show restores, including on a new instance. getInstance
 * returns a new window on each call, so instances share only that saved position.
 */
package com.mu.gymtrain.Widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;

import com.mu.gymtrain.R;

public class FloatWindow {
    private final WindowManager windowManager;
    private final View view;
    private final WindowManager.LayoutParams params;
    private WindowClickListener listener;

    /**
     * Last raw pointer position during a drag; each move applies the change since this point.
     */
    private int x;
    private int y;
    /**
     * Raw position at press, compared on release to tell a tap from a drag.
     */
    private int downX;
    private int downY;
    private final int touchSlop;

    /**
     * Static, so shared by all instances. show restores them only when both are positive, so a
     * window hidden at the right edge (x 0) or above centre (y ≤ 0) starts from (0, 0) again.
     */
    private static int oldX;
    private static int oldY;

    private FloatWindow(Context context){
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        view = LayoutInflater.from(context).inflate(R.layout.window_layout,null,false);
        ((ImageView) view.findViewById(R.id.img)).setBackgroundResource(R.drawable.icon_new_friend);
        view.setOnTouchListener(new FloatTouchListener());
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        params = new WindowManager.LayoutParams();
        // API 26 and later need TYPE_APPLICATION_OVERLAY, and this overlay type requires the
        // draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else{
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        params.format = PixelFormat.TRANSLUCENT;
        // NOT_FOCUSABLE leaves key input to the windows behind, and NOT_TOUCH_MODAL passes touches
        // outside the window to them.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        //窗口的宽和高
        params.width = 100;
        params.height = 160;

        //窗口的坐标位置
        params.x = 0;
        params.y = 0;

        // With RIGHT gravity, params.x is the distance from the right edge and params.y is the
        // offset from the vertical centre. That is why a drag subtracts the x change and adds the
        // y change.
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
    }

    public static class Instance {
        public static FloatWindow getInstance(Context context) {
            return new FloatWindow(context);
        }
    }

    /**
     * Must pair with hide: adding a view the WindowManager already holds throws
     * IllegalStateException.
     */
    public void show(){
        if (oldX > 0 && oldY > 0) {
            this.params.x = oldX;
            this.params.y = oldY;
        }
        windowManager.addView(view,params);
    }

    /**
     * Saves the position before removing the view so the next show can restore it.
     */
    public void hide(){
        oldX = this.params.x;
        oldY = this.params.y;
        windowManager.removeView(view);
    }

    public static FloatWindow getInstance(Context context){
        return Instance.getInstance(context);
    }

    public class FloatTouchListener implements View.OnTouchListener{

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    downX = x;
                    downY = y;
                    break;
                case MotionEvent.ACTION_MOVE:

                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    // Example: the finger moves from (500, 800) to (480, 830), giving offX -20 and
                    // offY 30. params.x grows by 20, moving the window left with the finger, and
                    // params.y grows by 30, moving it down.
                    int offX = nowX - x;
                    int offY = nowY - y;
                    x = nowX;
                    y = nowY;

                    params.x -= offX;
                    params.y += offY;

                    windowManager.updateViewLayout(view,params);
                    break;
                case MotionEvent.ACTION_UP:
                    // Only a release at exactly the press coordinates counts as a tap; any
                    // movement is treated as a drag and no click is sent.
                    if (downX - event.getRawX() != 0 || downY - event.getRawY() != 0) {
                        break;
                    }
                    if (listener != null) {
                        listener.onClick();
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    };

    /**
     * Only the most recent listener is kept; a null listener turns taps off.
     */
    public void setOnWindowClickListener(WindowClickListener listener){
        this.listener = listener;
    }

    public interface WindowClickListener {
        void onClick();
    }

}
