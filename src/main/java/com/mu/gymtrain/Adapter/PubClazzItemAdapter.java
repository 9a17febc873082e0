/*
 * Shows public classes as fixed-width cards in item_publiccourse_item, each with name, coach,
 * sign-up count against the min–max range, price and a review-state icon. The class_state string
 * picks the icon and title colour, and my_class_status then greys out classes the user has already
 * booked. A tap on the card opens MainPublicAppointmentClassActivity with the class id. It does so
 * only for cards that are neither rejected nor booked, which are exactly the cards left in the
 * normal title colour.
 */
package com.mu.gymtrain.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Activity.MainPublicAppointmentClassActivity;
import com.mu.gymtrain.Base.BaseRecyclerView;
import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.Bean.PublicCourseBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.WindowUtils;

import java.util.List;

public class PubClazzItemAdapter extends BaseRecyclerView<PublicCourseBean,PubClazzItemAdapter.PubClazzItemViewHolder> {

    public PubClazzItemAdapter(List<PublicCourseBean> mBeans, Context mContext) {
        super(mBeans, mContext, R.layout.item_publiccourse_item);
    }

    @Override
    public PubClazzItemViewHolder createViewHolder(View view) {
        return new PubClazzItemViewHolder(view);
    }

    /**
     * class_state is compared with equals, so a null class_state throws a NullPointerException
     * while binding.
     */
    @Override
    public void baseOnBingViewHolder(PubClazzItemViewHolder holder, int position, final PublicCourseBean priveClassisBean) {
        holder.tvClazzname.setText(priveClassisBean.getClass_name());
        holder.tvCoachname.setText("教练名称："+priveClassisBean.getCoach_name());

        // Joins the booked count and the min-max range, each followed by the unit_man string.
        holder.tvClassnum.setText("已报名："+priveClassisBean.getClass_appoint_count()+mContext.getString(R.string.unit_man)+"   "+priveClassisBean.getClass_min_count()+"-"+priveClassisBean.getClass_max_count()+mContext.getString(R.string.unit_man));
        holder.tvPrice.setText("价格："+priveClassisBean.getClass_price());
        //3 表示审核不通过，2 表示审核通过，其余表示审核中
        if (priveClassisBean.getClass_state().equals("3")) {
            holder.ivSuc.setImageResource(R.mipmap.icon_pub_fail);
            holder.tvClazzname.setTextColor(mContext.getResources().getColor(R.color.main_text_hint_color));
        } else if (priveClassisBean.getClass_state().equals("2")) {
            holder.ivSuc.setImageResource(R.mipmap.icon_pub_success);
            holder.tvClazzname.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
        } else {
            holder.ivSuc.setImageResource(R.mipmap.icon_pub_wait);
            holder.tvClazzname.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
        }


        // Runs after the state branch, so it overrides the title colour for booked classes.
        // Rejected ones already have the hint colour.
        if (priveClassisBean.getMy_class_status()==1&&!priveClassisBean.getClass_state().equals("3")){
            holder.tvClazzname.setTextColor(mContext.getResources().getColor(R.color.main_text_hint_color));

        }

        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the exact negation of the greying conditions above, so a greyed card
                // ignores taps.
                if (!priveClassisBean.getClass_state().equals("3")&&priveClassisBean.getMy_class_status()!=1) {
                    Intent intent = new Intent(mContext, MainPublicAppointmentClassActivity.class);
                    intent.putExtra("intent_common",priveClassisBean.getClass_id());
                    mContext.startActivity(intent);
                }

            }
        });

    }


    public   class PubClazzItemViewHolder extends  BaseRecyclerViewHolder{
        @BindView(R.id.iv_suc)
        ImageView ivSuc;

        @BindView(R.id.tv_clazzname)
        TextView tvClazzname;
        @BindView(R.id.tv_coachname)
        TextView tvCoachname;
        @BindView(R.id.tv_classnum)
        TextView tvClassnum;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.rl_root)
        RelativeLayout rl_root;

        public PubClazzItemViewHolder(View view) {
            super(view);

            // Card width is half of what remains after subtracting 100dp from the window width.
            // For example, a 1080px window with dip2px returning 300 gives (1080-300)/2 = 390px.
            // mContext is the outer adapter's field, reachable because this holder is a non-static
            // inner class.
            int width= (WindowUtils.getWIndowWidth(mContext)- WindowUtils.dip2px(mContext,100))/2;
            // rl_root is read right after super(view), so it must already be bound and attached to
            // a parent that gives it layout params.
            ViewGroup.LayoutParams params=rl_root.getLayoutParams();
                 params.width=width;

            rl_root.setLayoutParams(params);
        }

    }
}
