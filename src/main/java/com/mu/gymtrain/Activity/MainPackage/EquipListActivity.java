/*
 * Lists gym equipment grouped by type in swipeable tabs. initView reads the current gym id and
 * creates the tab indicator and ViewPager. initData fetches the equipment types, and the reply
 * installs an EquipViewPagerAdpter with one tab and one page per type. Each page builds its own
 * RecyclerView and EquipListAdapter and fetches that type's equipment for the stored gym id. The
 * type request hides the loading indicator only on an error or an empty result, leaving the page
 * requests to hide it.
 */
package com.mu.gymtrain.Activity.MainPackage;

import android.graphics.Color;
import android.graphics.Rect;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Adapter.EquipListAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.Bean.EquipBean;
import com.mu.gymtrain.Bean.EquipTypeBean;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.DisplayUtil;
import com.mu.gymtrain.Utils.LogUtil;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.ViewUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EquipListActivity extends BaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_middle)
    TextView titleMiddle;

    private IndicatorViewPager indicatorViewPager;

    /**
     * Read once in initView and sent as gym_id by every page request. It is an empty string when
     * no current gym is stored.
     */
    private String gymId;

    @Override
    public void initData() {
        getEquipCode();
    }

    @Override
    public void initView() {
        titleMiddle.setText(getString(R.string.introduce_tools_title));
        gymId = PreferenceUtils.getInstance().getString("currentgymid","");
        initTab();
    }

    private void initTab() {
        ScrollIndicatorView view = (ScrollIndicatorView) findViewById(R.id.moretab_indicator);
        // Tab text moves between red and gray and between the two sizes as the pager scrolls. A
        // red bar marks the current tab.
        view.setOnTransitionListener(new OnTransitionTextListener().setColor(Color.RED, Color.GRAY).setSize(15.599999f, 12));
        view.setScrollBar(new ColorBar(this,  Color.RED, 4));

        ViewPager viewPager = (ViewPager) findViewById(R.id.moretab_viewPager);
        // Keeps two pages on each side of the current one, and pages are built before they are
        // seen. At tab 0, pages 0 to 2 are created at once, which starts three equipment requests.
        viewPager.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(view, viewPager);
    }

    @Override
    public int getContentLayout() {

        return R.layout.activity_equiplist;
    }

    @OnClick(R.id.title_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            default:
                break;

        }
    }

    /**
     * This is an inner (non-static) class because it calls the activity's getLayoutInflater,
     * getApplicationContext and getEquipList. A null list counts as zero tabs.
     */
    public class EquipViewPagerAdpter extends IndicatorViewPager.IndicatorViewPagerAdapter {

        private final List<EquipTypeBean> list;
        public EquipViewPagerAdpter(List<EquipTypeBean> list){
            this.list = list;
        }

        @Override
        public int getCount() {
            return null == list ? 0 : list.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(list.get(position).getEquip_type_name());
            // The width is 1.3 times the measured text width, truncated to int, plus
            // DisplayUtil.dipToPix(..., 8). For example, text measuring 60 pixels gives 78 plus
            // that padding.
            textView.setWidth((int) (1.3f * getTextWidth(textView)) + DisplayUtil.dipToPix(getApplicationContext(), 8));
            return convertView;
        }

        @Override
        public View getViewForPage(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = new RecyclerView(container.getContext());
            }
            // Even a reused page gets a new layout manager, a new adapter and a fresh request, so
            // showing it again reloads its data.
            RecyclerView recyclerView = (RecyclerView) convertView;
            recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
            EquipListAdapter mAdapter = new EquipListAdapter();
            recyclerView.setAdapter(mAdapter);
            getEquipList(mAdapter,list.get(position).getEquip_type_id());
            return recyclerView;
        }

        /**
         * 计算文本的绘制宽度
         */
        private int getTextWidth(TextView item) {
            if (item == null) {
                return 0;
            }
            Rect bounds = new Rect();
            String text = item.getText().toString();
            item.getPaint().getTextBounds(text, 0, text.length(), bounds);
            // left plus width is the right edge of the drawn text, so any leading offset of the
            // glyphs is counted as well.
            return bounds.left + bounds.width();
        }

        @Override
        public int getItemPosition(Object object) { return PagerAdapter.POSITION_UNCHANGED; }

    }

    private void getEquipCode(){
        // The type request sends an empty parameter map.
        ViewUtils.showLoading(this,"记载中...");
        HttpHelper.getInstance().getRetrofitService(this)
                .getEquipType(new CreatMap.Builder().build().getParam())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).map(new ResponseFunc<List<EquipTypeBean>>())
                .subscribe(new Subscriber<List<EquipTypeBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewUtils.hideLoading();
                    }

                    @Override
                    public void onNext(List<EquipTypeBean> equipTypeBeans) {
                        // With no types there are no pages, so the loading indicator is hidden
                        // here. Otherwise the page requests started by the new tabs hide it when
                        // they answer.
                        if (equipTypeBeans == null || equipTypeBeans.isEmpty()) {
                            ViewUtils.hideLoading();
                        }
                        // A null list still reaches the adapter, whose getCount returns 0 for it.
                        indicatorViewPager.setAdapter(new EquipViewPagerAdpter(equipTypeBeans));
                    }
                });
    }

    private void getEquipList(EquipListAdapter adapter,String equipTypeId){
        // Each page request shows the indicator again, and its own reply or error hides it.
        ViewUtils.showLoading(this,"加载中...");
        HttpHelper.getInstance().getRetrofitService(this)
                .getEquip(new CreatMap.Builder()
                        .addParams("gym_id",gymId)
                        .addParams("equip_type_id",equipTypeId)
                        .build().getParam())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).map(new ResponseFunc<List<EquipBean>>())
                .subscribe(new Subscriber<List<EquipBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewUtils.hideLoading();
                        LogUtil.i(e.getMessage());
                    }

                    @Override
                    public void onNext(List<EquipBean> equipBeans) {
                        ViewUtils.hideLoading();
                        // The data goes only to the adapter of the page that made this request,
                        // because each page passes in its own adapter.
                        adapter.setNewData(equipBeans);
                    }
                });
    }
}
