/*
 * Binds the user's booked classes into list rows and decides, from each class's state string, what
 * the two action buttons show and do. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder fills text and image from the MyClazzBean at the position. It then sets the
 * rebook button for states 2, 4 and 6 and the judge button for every row. Rebook taps open either
 * a public course screen or a coach detail screen, chosen by organize type; judge taps either call
 * the registered cancel listener or open the group-class rating screen.
 */
package com.mu.gymtrain.Adapter;

import com.mu.gymtrain.Utils.IpConfig;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Activity.CommentGroupClassActivity;
import com.mu.gymtrain.Activity.MainPackage.CoachDetailActivity;
import com.mu.gymtrain.Activity.MainPackage.PublicCourseAcitivity;
import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.Bean.MyClazzBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.GlideUtils;
import com.mu.gymtrain.Widget.xRefresh.BaseRecyclerAdapter;

import java.util.List;

public class AchieveCourseItemAdapter extends BaseRecyclerAdapter<MyClazzBean, AchieveCourseItemAdapter.AchieveCourseItemViewHolder> {

    /**
     * Receives cancel taps for state "1" rows; it may stay null, and then such taps do nothing.
     */
    private cancleClazzLisener listener;
    private int mType = 0;

    public AchieveCourseItemAdapter(List<MyClazzBean> mList, Context mContext) {
        super(mList, mContext);
    }

    public AchieveCourseItemAdapter(List<MyClazzBean> mList, Context mContext, int type) {
        this(mList, mContext);
        mType = type;
    }

    public void setCancleListener(cancleClazzLisener listener) {
        this.listener = listener;
    }

    @Override
    public AchieveCourseItemViewHolder getViewHolder(View view) {
        // Wraps an existing view; like onCreateViewHolder, it always passes isItem as true.
        return new AchieveCourseItemViewHolder(view,true);
    }

    @Override
    public AchieveCourseItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // With a null parent, the inflater does not apply the layout root's layout_* attributes.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_achieve_courseinfo, null, false);
        return new AchieveCourseItemViewHolder(inflate,true);
    }

    @Override
    public void onBindViewHolder(AchieveCourseItemViewHolder holder, final int position, boolean isItem) {
        holder.tvCourseName.setText(mList.get(position).getClass_name());//课程名称
        holder.tvCoachName.setText("教练:" + mList.get(position).getCoach_name());// "教练xxx"
        holder.tvAttendnum.setText(mList.get(position).getClass_appoint_count() + "");// 预约人数
        // Shows minimum and maximum capacity as "min/max", e.g. 5 and 20 give "5/20".
        holder.tvContainnum.setText(mList.get(position).getClass_min_count() + "/" + mList.get(position).getClass_max_count());//课程人数:最少-最大
        holder.tvStarTime.setText("时间:" + mList.get(position).getClass_date() + "   " + mList.get(position).getStart_time() + "-" + mList.get(position).getEnd_time());//课程时间
        holder.tvMoney.setText(mList.get(position).getClass_price());//课程价格
        // Hall name is preferred; a null or empty hall name falls back to the gym name.
        holder.tvPlace.setText("操课厅:" + (TextUtils.isEmpty(mList.get(position).getHall_name()) ? mList.get(position).getGym_name() : mList.get(position).getHall_name()));
        // The photo path is appended to the server base, so getMain_photo is expected to hold a
        // path relative to IpConfig.SERVER.
        GlideUtils.withReplace(IpConfig.SERVER + mList.get(position).getMain_photo(), holder.ivCourseImg, mContext);
        switch (mList.get(position).getClass_state()) {
            // State "1": the judge button becomes the cancel-booking button, and rebook is hidden
            // but keeps its layout space.
            case "1": {
                holder.tvJudge.setVisibility(View.VISIBLE);
                holder.tvJudge.setText("取消预约");
                holder.tvOrderagain.setVisibility(View.INVISIBLE);
                break;
            }
            // States "2", "4" and "6" share the same rebook routing: organize type 1 opens
            // PublicCourseAcitivity with the gym id, and any other type opens CoachDetailActivity
            // with coach id, organize type and gym id.
            case "2": {
                holder.tvJudge.setVisibility(View.INVISIBLE);
                holder.tvOrderagain.setVisibility(View.VISIBLE);
                holder.tvOrderagain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mList.get(position).getClass_orgnize_type() == 1) {
                            // intent_common carries the gym id here but the coach id in the other
                            // branch, so the two receiving screens read the same key as different
                            // values.
                            mContext.startActivity(new Intent(mContext, PublicCourseAcitivity.class).putExtra("intent_common", mList.get(position).getGym_id()));
                        } else {
                            mContext.startActivity(new Intent(mContext, CoachDetailActivity.class)
                                    .putExtra("intent_common", mList.get(position).getCaoch_ID())
                                    .putExtra("intent_common2", mList.get(position).getClass_orgnize_type())
                                    .putExtra("gymid", mList.get(position).getGym_id()));
                        }
                    }
                });
                break;
            }
            // State "4": rebook is shown and judge is hidden, exactly as in state "2".
            case "4": {
                holder.tvJudge.setVisibility(View.INVISIBLE);
                holder.tvOrderagain.setVisibility(View.VISIBLE);
                holder.tvOrderagain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mList.get(position).getClass_orgnize_type() == 1) {
                            mContext.startActivity(new Intent(mContext, PublicCourseAcitivity.class).putExtra("intent_common", mList.get(position).getGym_id()));
                        } else {
                            mContext.startActivity(new Intent(mContext, CoachDetailActivity.class)
                                    .putExtra("intent_common", mList.get(position).getCaoch_ID())
                                    .putExtra("intent_common2", mList.get(position).getClass_orgnize_type())
                                    .putExtra("gymid", mList.get(position).getGym_id()));
                        }
                    }
                });
                break;
            }
            // State "6": both buttons are shown; the judge label reads rated only when score_flag
            // is 1, so any other flag value shows the to-rate label.
            case "6": {
                holder.tvJudge.setVisibility(View.VISIBLE);
                if (mList.get(position).getScore_flag() == 1) {
                    holder.tvJudge.setText("已评价");
                } else {
                    holder.tvJudge.setText("待评价");
                }
                holder.tvOrderagain.setVisibility(View.VISIBLE);
                holder.tvOrderagain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mList.get(position).getClass_orgnize_type() == 1) {
                            mContext.startActivity(new Intent(mContext, PublicCourseAcitivity.class).putExtra("intent_common", mList.get(position).getGym_id()));
                        } else {
                            mContext.startActivity(new Intent(mContext, CoachDetailActivity.class)
                                    .putExtra("intent_common", mList.get(position).getCaoch_ID())
                                    .putExtra("intent_common2", mList.get(position).getClass_orgnize_type())
                                    .putExtra("gymid", mList.get(position).getGym_id()));
                        }
                    }
                });
                break;
            }
        }
        // Set for every state: in state 1 it passes the class id to the cancel listener; otherwise
        // it opens the group-class rating screen only when score_flag is 0 and organize type is 1;
        // every other combination ignores the tap.
        holder.tvJudge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The constant comes first so that a null state compares false instead of
                // throwing.
                if ("1".equals(mList.get(position).getClass_state())) {
                    if (listener != null) {
                        listener.cancleClick(String.valueOf(mList.get(position).getClass_id()));
                    }
                    // Returns so a cancel tap never reaches the rating branch, even when
                    // score_flag is 0.
                    return;
                }
                int className = mList.get(position).getClass_orgnize_type();
                if (mList.get(position).getScore_flag() == 0) {
                    switch (className) {
                        //团课
                        case 1: {
                            Intent intent = new Intent(mContext, CommentGroupClassActivity.class);
                            intent.putExtra("id", mList.get(position).getClass_id());
                            mContext.startActivity(intent);
                            break;
                        }
                    }
                }

            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        // Row count is the list size, so an empty list shows no rows.
        return mList.size();
    }

    /**
     * Fields stay non-private because the binding class assigns them directly.
     */
    class AchieveCourseItemViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_course_img)
        ImageView ivCourseImg;
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.tv_coach_name)
        TextView tvCoachName;
        @BindView(R.id.tv_attendnum)
        TextView tvAttendnum;
        @BindView(R.id.tv_containnum)
        TextView tvContainnum;
        @BindView(R.id.tv_place)
        TextView tvPlace;
        @BindView(R.id.tv_star_time)
        TextView tvStarTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_orderagain)
        TextView tvOrderagain;
        @BindView(R.id.tv_judge)
        TextView tvJudge;

        public AchieveCourseItemViewHolder(View itemView, boolean isItem) {
            super(itemView, isItem);
        }
    }

    /**
     * Callback for cancel taps; the class id arrives as a string, e.g. id 42 becomes "42".
     */
    public interface cancleClazzLisener {
        void cancleClick(String classId);
    }
}
