/*
 * Binds booked-class rows with BaseQuickAdapter: convert fills the row from a MyClazzBean and
 * computes whole hours until the class starts. It then uses the state string and organize type to
 * pick the status badge and the labels, colours and clickability of the two action buttons. The
 * buttons' taps are not handled here; they are registered as child clicks, so whoever sets the
 * adapter's item-child click listener decides what each label does.
 */
package com.mu.gymtrain.Adapter;

import com.mu.gymtrain.Utils.IpConfig;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.Bean.MyClazzBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.DateUtils;
import com.mu.gymtrain.Utils.GlideUtils;

public class AchieveCourseItemAdapterNew extends BaseQuickAdapter<MyClazzBean, BaseViewHolder> {
    public AchieveCourseItemAdapterNew() {
        // Reuses the other course adapter's row layout, which therefore also has to contain
        // imgState and tvShopName.
        super(R.layout.item_achieve_courseinfo);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MyClazzBean item) {
        // Registers both buttons as child-click targets, so their taps go to the adapter's
        // OnItemChildClickListener together with the row position.
        holder.addOnClickListener(R.id.tv_orderagain);
        holder.addOnClickListener(R.id.tv_judge);
        ImageView ivCourseImg = holder.getView(R.id.iv_course_img);
        final TextView tvOrderagain =  holder.getView(R.id.tv_orderagain);
        TextView tvJudge =  holder.getView(R.id.tv_judge);
        ImageView imgState =  holder.getView(R.id.imgState);
        holder.setText(R.id.tv_course_name, item.getClass_name());//课程名称
        holder.setText(R.id.tv_coach_name, "教练:" + item.getCoach_name());// "教练xxx"
        holder.setText(R.id.tv_attendnum, item.getClass_appoint_count() + "");// 预约人数
        holder.setText(R.id.tv_containnum, item.getClass_min_count() + "/" + item.getClass_max_count());//课程人数:最少-最大
        holder.setText(R.id.tv_star_time, "时间:" + item.getClass_date() + "   " + item.getStart_time() + "-" + item.getEnd_time());//课程时间
        holder.setText(R.id.tv_money, item.getClass_price());//课程价格
        holder.setText(R.id.tv_place, "操课厅:" + (TextUtils.isEmpty(item.getHall_name()) ? item.getGym_name() : item.getHall_name()));
        holder.setText(R.id.tvShopName, "店面：" + item.getGym_name());
        GlideUtils.withReplace(IpConfig.SERVER + item.getMain_photo(), ivCourseImg, mContext);
        // The date and start time are joined with a space and parsed as "yyyy-MM-dd HH:mm:ss", so
        // start_time is expected to carry seconds.
        long startStr=DateUtils.date2Stamp(item.getClass_date()+" "+item.getStart_time(),"yyyy-MM-dd HH:mm:ss");
        // hours left until the class starts
        long cha=startStr-System.currentTimeMillis();
        // Converts milliseconds to seconds and then hours, truncating toward zero: 9,000,000 ms
        // left gives 9,000 s and 2 h, 7,100,000 ms gives 1 h, and a class that has already started
        // gives zero or less.
        cha/=1000;
        cha/=3600;
        switch (item.getClass_state()) {
            // State "1": the rebook button is relabelled as cancel, and the judge button is greyed
            // and made unclickable.
            case "1": {
                imgState.setBackgroundResource(R.drawable.mine_class_dcl);
                tvOrderagain.setText("取消预约");
                tvJudge.setText("我要评价");
                tvJudge.setTextColor(mContext.getResources().getColor(R.color.gray_98));
                tvJudge.setBackgroundResource(R.drawable.shape_my_order_comment_gray);
                tvJudge.setClickable(false);
                break;
            }
            case "2": {
                imgState.setBackgroundResource(R.drawable.mine_class_ycl);
                // Cancel is offered only for organize type 2 with at least two whole hours left;
                // e.g. cha of 1, or organize type 1, falls through to the rebook label.
                if(item.getClass_orgnize_type()==2&&cha>=2){
                    tvOrderagain.setVisibility(View.VISIBLE);
                    tvOrderagain.setText("取消预约");
                    tvJudge.setText("我要评价");
                    tvJudge.setTextColor(mContext.getResources().getColor(R.color.gray_98));
                    tvJudge.setBackgroundResource(R.drawable.shape_my_order_comment_gray);
                    tvJudge.setClickable(false);
                }else {
                    tvOrderagain.setText("再次预约");
                    tvOrderagain.setVisibility(View.VISIBLE);
                    tvJudge.setText("我要评价");
                    tvJudge.setTextColor(mContext.getResources().getColor(R.color.gray_98));
                    tvJudge.setBackgroundResource(R.drawable.shape_my_order_comment_gray);
                    tvJudge.setClickable(false);
                }
                break;
            }
            // State "3" is handled exactly like "2".
            case "3": {
                imgState.setBackgroundResource(R.drawable.mine_class_ycl);
                if(item.getClass_orgnize_type()==2&&cha>=2){
                    tvOrderagain.setVisibility(View.VISIBLE);
                    tvOrderagain.setText("取消预约");
                    tvJudge.setText("我要评价");
                    tvJudge.setTextColor(mContext.getResources().getColor(R.color.gray_98));
                    tvJudge.setBackgroundResource(R.drawable.shape_my_order_comment_gray);
                    tvJudge.setClickable(false);
                }else {
                    tvOrderagain.setText("再次预约");
                    tvOrderagain.setVisibility(View.VISIBLE);
                    tvJudge.setText("我要评价");
                    tvJudge.setTextColor(mContext.getResources().getColor(R.color.gray_98));
                    tvJudge.setBackgroundResource(R.drawable.shape_my_order_comment_gray);
                    tvJudge.setClickable(false);
                }
                break;
            }
            // States "4" and "5" share the same badge, with rebook shown and the judge button
            // disabled.
            case "5":
            case "4": {
                imgState.setBackgroundResource(R.drawable.mine_class_ywc);
                tvOrderagain.setText("再次预约");
                tvOrderagain.setVisibility(View.VISIBLE);
                tvJudge.setText("我要评价");
                tvJudge.setTextColor(mContext.getResources().getColor(R.color.gray_98));
                tvJudge.setBackgroundResource(R.drawable.shape_my_order_comment_gray);
                tvJudge.setClickable(false);
                break;
            }
            // State "6" is the only case that makes the judge button clickable, in orange;
            // score_flag 0 asks for a rating, 1 offers to view it, and 2 returns it to the grey
            // disabled look.
            case "6": {
                imgState.setBackgroundResource(R.drawable.mine_class_ywc);
                tvOrderagain.setText("再次预约");
                tvOrderagain.setVisibility(View.VISIBLE);
                tvJudge.setVisibility(View.VISIBLE);
                tvJudge.setTextColor(mContext.getResources().getColor(R.color.orange));
                tvJudge.setBackgroundResource(R.drawable.round_achieve_judge);
                tvJudge.setClickable(true);
                if (item.getScore_flag() == 0) {
                    tvJudge.setText("我要评价");
                } else if(item.getScore_flag() == 1){
                    tvJudge.setText("查看评价");
                }else if(item.getScore_flag() == 2){
                    tvJudge.setText("我要评价");
                    tvJudge.setTextColor(mContext.getResources().getColor(R.color.gray_98));
                    tvJudge.setBackgroundResource(R.drawable.shape_my_order_comment_gray);
                    tvJudge.setClickable(false);
                }
                break;
            }
        }

    }
}
