/*
 * Carousel banner built around a ViewPager that is inflated from a layout, inset by margins read
 * from attributes, and animated by a scale page transformer. setAdapter installs the adapter,
 * jumps to a starting page and starts a Handler loop that advances one page every delayTime
 * milliseconds, wrapping modulo the adapter count. Touch down pauses the loop and release restarts
 * it. currentItem is shared by setAdapter, the timer task and the page listener, so auto-play
 * always continues from the page last shown, whether it was reached by swiping or by the timer.
 */
package com.mu.gymtrain.Widget.Gallery;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.CircleProgress.Constant;
import com.mu.gymtrain.view.ViewPagerScaleTransformer;

/**
 * 条幅广告或轮播图封装
 */
public class Gallery extends RelativeLayout {
    /**
     * Static, so every Gallery uses the same value; it is passed to setOffscreenPageLimit, which
     * keeps this many pages alive on each side of the current one.
     */
    private static int OFFSCREEN_PAGE_LIMIT = 2;// 缓存的界面数目

    private ViewPager viewPager;
    private QuickPagerAdapter<Object> mQuickPagerAdapter;
    /**
     * Field initializers run before the constructor body, so these dimen values are the fallbacks
     * when the matching attributes are absent.
     */
    private int galleryPaddingLeft = getResources().getDimensionPixelSize(R.dimen.space_40); // 左边剩余空间（有页面露出范围）
    private int galleryPaddingRight = getResources().getDimensionPixelSize(R.dimen.space_40); // 右边剩余空间
    private int galleryPaddingTop = getResources().getDimensionPixelSize(R.dimen.space_40);
    private int galleryPaddingBottom = getResources().getDimensionPixelSize(R.dimen.space_40);
    private int galleryCenterMargin = getResources().getDimensionPixelSize(R.dimen.space_10);
    private Handler handler;
    /**
     * Copy of the adapter's getCount taken in setAdapter; while it stays 0 or 1 the timer task
     * does nothing and does not repost itself.
     */
    private int count = 0;
    /**
     * Milliseconds between automatic steps, and also the pause after a touch is released.
     */
    private  int delayTime = 2500;

    private int currentItem=0;
    public Gallery(Context context) {
        this(context, null);
    }

    public Gallery(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // 构造方法。初始化属性，添加控件，实现功能
    public Gallery(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 获取属性，按 R.styleable.Gallery 中的下标读取
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Gallery);
        // Assigns a static field on Constant, so the rate read here affects every Gallery and any
        // other reader, not just this instance; without the attribute the current value is kept.
        Constant.GALLEY_SCALE_RATE = typedArray.getFloat(6, Constant.GALLEY_SCALE_RATE);
        // A single padding attribute above 0 overrides all four sides (e.g. 20px gives 20px on
        // every side); 0 or absent falls through to the per-side attributes.
        int padding = typedArray.getDimensionPixelSize(0, 0);
        if (padding > 0) {
            galleryPaddingBottom = padding;
            galleryPaddingTop = padding;
            galleryPaddingRight = padding;
            galleryPaddingLeft = padding;
        } else {
            // Styleable indices used here are 2 left, 3 right, 4 top and 1 bottom, each defaulting
            // to its dimen value.
            galleryPaddingLeft = typedArray.getDimensionPixelSize(2, galleryPaddingLeft);
            galleryPaddingRight = typedArray.getDimensionPixelSize(3, galleryPaddingRight);
            galleryPaddingTop = typedArray.getDimensionPixelSize(4, galleryPaddingTop);
            galleryPaddingBottom = typedArray.getDimensionPixelSize(1, galleryPaddingBottom);
        }
        galleryCenterMargin = typedArray.getDimensionPixelSize(5, galleryCenterMargin);
        typedArray.recycle(); // 释放资源

        // 显示容器控件
        LayoutInflater.from(context).inflate(R.layout.gallery_layout, this, true);
        // 初始化viewPager控件
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // 设置切换动画
        viewPager.setPageTransformer(false, new ViewPagerScaleTransformer());
        // Insets the pager inside this layout by the resolved sizes, while setPageMargin sets the
        // gap between adjacent pages.
        MarginLayoutParams viewPagerParams = (MarginLayoutParams) viewPager.getLayoutParams();
        viewPagerParams.setMargins(galleryPaddingLeft, galleryPaddingTop, galleryPaddingRight, galleryPaddingBottom);
        viewPager.setPageMargin(galleryCenterMargin);
        viewPager.setOffscreenPageLimit(OFFSCREEN_PAGE_LIMIT);

        // 设置触摸监听，把整个控件上的触摸事件交给ViewPager处理
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches landing on the margin area outside the pager are forwarded to it, so
                // swipes there still move the pages.
                return viewPager.dispatchTouchEvent(event);
            }
        });

        // 设置页卡切换监听
        viewPager.addOnPageChangeListener(new PageChangeListener());
        // 创建Handler
        handler = new Handler();
    }

    // 设置数据适配器。
    public void setAdapter(QuickPagerAdapter quickPagerAdapter) {
        viewPager.setAdapter(quickPagerAdapter);
        count = quickPagerAdapter.getCount();

        // The starting page is ten times the adapter's real count; for example, a real count of 3
        // starts at item 30.
        currentItem = quickPagerAdapter.getRealyCount() * 10;
        viewPager.setCurrentItem(currentItem);
        //自动轮播
        startAutoPlay();
        this.mQuickPagerAdapter = quickPagerAdapter;
    }

    // 自动轮播切换图片
    private final Runnable task = new Runnable() {

        // Adds one and wraps modulo count; for example, with count 100 at item 99 the next index
        // is 0, which is jumped to without animation, while every other step scrolls smoothly.
        // Each run reposts itself, so the loop continues until removeCallbacks.
        public void run() {

            if (count > 1) {
                currentItem += 1;
                currentItem = currentItem % count;
                if (currentItem == 0) {
                    viewPager.setCurrentItem(currentItem, false);
                    handler.postDelayed(task, delayTime);
                } else {
                    viewPager.setCurrentItem(currentItem, true);
                    handler.postDelayed(task, delayTime);
                }
            }
        }
    };

    // 开始轮播图
    public void startAutoPlay() {
        // Removing first keeps at most one pending task, so repeated calls, such as one per
        // ACTION_UP, never stack parallel timers.
        handler.removeCallbacks(task);
        handler.postDelayed(task, delayTime);
    }

    // 结束轮播图
    public void stopAutoPlay() {
        handler.removeCallbacks(task);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Down pauses auto-play and release restarts it with a full delay; the event still goes to
        // super so the children receive it.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_OUTSIDE) {
            startAutoPlay();
        } else if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }



    /**
     * 滑动页卡监听
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }
        @Override
        public void onPageSelected(int arg0) {
            // Records whichever page became selected, so the next timer tick advances from it.
            currentItem = arg0;

        }
    }

}
