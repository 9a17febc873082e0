/*
 * Binds a list of coach records to item_privatecourse_new rows, showing photo, name, age, rating,
 * rank, service hours, description and peak prices. Each bind also attaches two click handlers.
 * The arrange button opens PersonalTrainerDetailActivity with the coach id, the name and the
 * adapter-wide time string, and the photo opens CoachDetailHtmlActivity with the coach id. The
 * time string is shared state set through setTime and read only at click time, so a later setTime
 * call also affects rows already on screen.
 */
package com.mu.gymtrain.Adapter;

import com.mu.gymtrain.Utils.IpConfig;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Activity.CoachDetailHtmlActivity;
import com.mu.gymtrain.Activity.PersonalTrainerDetailActivity;
import com.mu.gymtrain.Base.BaseRecyclerView;
import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.Bean.PersonalClassisBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.GlideUtils;
import com.mu.gymtrain.Widget.RatingBar;

import java.util.List;

public class PrivateCourseAdapter extends BaseRecyclerView<PersonalClassisBean.DataBean,PrivateCourseAdapter.PrivateCourseViewHolder> {
    /**
     * Sent as the "time" extra. It stays null until setTime is called.
     */
    private String time;

    public PrivateCourseAdapter(List<PersonalClassisBean.DataBean> mBeans, Context mContext) {
        super(mBeans, mContext, R.layout.item_privatecourse_new);
    }

    @Override
    public PrivateCourseViewHolder createViewHolder(View view) {
        return new PrivateCourseViewHolder(view);
    }

    /**
     * The avatar value is a path appended to IpConfig.SERVER to form the full image location.
     */
    @Override
    public void baseOnBingViewHolder(PrivateCourseViewHolder holder, int position  ,final PersonalClassisBean.DataBean privateCourseBean) {
        //加载图片
        GlideUtils.withReplaceNoHolder(IpConfig.SERVER + privateCourseBean.getAvatar(), holder.ivCourseImg, mContext);
        //设置名字
        holder.tvCourseName.setText(privateCourseBean.getCoach_name());
        //设置年龄
        holder.tvCourseTime.setText(privateCourseBean.getAge()+"周岁");
        // The score arrives as a string. Float.parseFloat needs a numeric value such as "4.5" and
        // throws NumberFormatException otherwise.
        holder.ratingBar.setStar(Float.parseFloat(privateCourseBean.getScore()));
        //教练等级
        holder.tvCourseEnergy.setText(privateCourseBean.getRank());
        //服务的时间
        String st1=privateCourseBean.getService_start_time().substring(0,5);
        String st2=privateCourseBean.getService_end_time().substring(0,5);
        // Both service times keep only their first five characters, so "08:30:00" and "18:00:00"
        // give "服务: 08:30-18:00". A time shorter than five characters throws here.
        holder.tvCourseType.setText("服务: "+st1+"-"+st2);

        //设置教练介绍
        holder.tvCourseInfo.setText(privateCourseBean.getDescription());

        holder.tvHighmoney.setText(privateCourseBean.getPrice_peak_high()+"/小时");
        holder.tvLowmoney.setText(privateCourseBean.getPrice_peak_low()+"/小时");

        //预约
        holder.tvArrange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new listener replaces the holder's previous one on each bind, so a click
                // always uses the record bound last.
                Intent intent=new Intent(mContext, PersonalTrainerDetailActivity.class);
                intent.putExtra("id",privateCourseBean.getCoach_id());
                intent.putExtra("name",privateCourseBean.getCoach_name());
                intent.putExtra("time",time);
                mContext.startActivity(intent);
            }
        });


        holder.ivCourseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(mContext,CoachDetailHtmlActivity.class);
                intent.putExtra("id",privateCourseBean.getCoach_id());
                mContext.startActivity(intent);

            }
        });


    }

    public void setTime(String s){
        this.time=s;
    }

    /**
     * The field names must match the binding class, which assigns them directly. Package-private
     * access is what lets it do so.
     */
    class PrivateCourseViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_course_img)
        ImageView ivCourseImg;
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.tv_course_time)
        TextView tvCourseTime;
        @BindView(R.id.tv_course_energy)
        TextView tvCourseEnergy;
        @BindView(R.id.tv_course_type)
        TextView tvCourseType;

        @BindView(R.id.tv_course_info)
        TextView tvCourseInfo;
        @BindView(R.id.tv_hightime)
        TextView tvHightime;
        @BindView(R.id.tv_lowtime)
        TextView tvLowtime;
        @BindView(R.id.tv_highmoney)
        TextView tvHighmoney;
        @BindView(R.id.tv_lowmoney)
        TextView tvLowmoney;
        @BindView(R.id.tv_arrange)
        TextView tvArrange;

        @BindView(R.id.rtv_coach)
        RatingBar ratingBar;

        public PrivateCourseViewHolder(View view) {
            super(view);
        }

    }
}
