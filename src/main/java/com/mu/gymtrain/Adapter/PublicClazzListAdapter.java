/*
 * Groups public classes by day. Each item_pubclazz row shows the weekday and the MM-dd date taken
 * from the group's yyyy-MM-dd time, and nests a PublicClazzItemAdapter list of that day's classes.
 * A booking tap in the nested list is resolved to the class's id and reported to the
 * OnChildClickListener passed to the constructor.
 */
package com.mu.gymtrain.Adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.Bean.PublicCourseBeanBox1;
import com.mu.gymtrain.Bean.PublicCourseListBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.DateUtils;

public class PublicClazzListAdapter extends BaseQuickAdapter<PublicCourseBeanBox1, BaseViewHolder> {


    /**
     * This may be null. The click handler checks it first, so taps are then ignored.
     */
    private final OnChildClickListener listener;

    public PublicClazzListAdapter( OnChildClickListener  listener) {
        super(R.layout.item_pubclazz);

        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicCourseBeanBox1 item) {
        View lineTop = helper.getView(R.id.lineTop);
        // Hiding the top divider only at position 0 keeps a line between days but none above the
        // first.
        if (helper.getAdapterPosition() == 0) {
            lineTop.setVisibility(View.GONE);
        } else {
            lineTop.setVisibility(View.VISIBLE);
        }

        // Both date labels are set only when the group has a time string.
        if (item.getTime() != null) {
            helper.setText(R.id.tvWeek, "周" + DateUtils.getWeek(item.getTime(), "yyyy-MM-dd"));
            helper.setText(R.id.tv_clazztime, item.getTime().substring(5));
        }

        RecyclerView recy_pubclass = helper.getView(R.id.recy_pubclass);
        recy_pubclass.setLayoutManager(new LinearLayoutManager(mContext));
        PublicClazzItemAdapter classItemAdapter=new PublicClazzItemAdapter(item.getPublicCourseBean());
        recy_pubclass.setAdapter(classItemAdapter);

        // adapter.getItem(position) is cast to DataBean because the nested adapter holds that
        // type. The position is within the nested list, not this one.
        classItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(listener!=null){
                    PublicCourseListBean.DataBean item
                            = (PublicCourseListBean.DataBean) adapter.getItem(position);
                    listener.onClick(item.getClass_id());
                }
            }
        });
    }

    public interface OnChildClickListener{
        void onClick(String classId);
    }
}
