/*
 * Lists private courses in a recycler: each row is inflated from the private-course layout and
 * filled from an AchievePrivateCourseBean with the course name, the number of sessions and the
 * coach's avatar.
 */
package com.mu.gymtrain.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.Bean.AchievePrivateCourseBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.GlideUtils;
import com.mu.gymtrain.Widget.CircleImageView;
import com.mu.gymtrain.Widget.xRefresh.BaseRecyclerAdapter;

import java.util.List;

public class AchievePrivateCourseAdapter extends BaseRecyclerAdapter<AchievePrivateCourseBean, AchievePrivateCourseAdapter.AchievePrivateCourseViewHolder> {
    public AchievePrivateCourseAdapter(List<AchievePrivateCourseBean> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public AchievePrivateCourseViewHolder getViewHolder(View view) {
        return new AchievePrivateCourseViewHolder(view,true);
    }

    @Override

    public AchievePrivateCourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // With a null parent, the inflater does not apply the layout root's layout_* attributes.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_achieve_privatecourse, null, false);
        return new AchievePrivateCourseViewHolder(inflate,true);
    }

    @Override
    public void onBindViewHolder(AchievePrivateCourseViewHolder holder, final int position, boolean isItem) {
        holder.tvAchieveCourseName.setText(mList.get(position).name);
        // Appends the session unit to the count, e.g. times 12 shows "12节".
        holder.tvAchieveTimes.setText(mList.get(position).times+"节");
        // coachHead goes to GlideUtils unchanged, without the IpConfig.SERVER prefix that the
        // class adapters put before their photos.
        GlideUtils.withReplace(mList.get(position).coachHead,holder.civCoachHead,mContext);

    }

    @Override
    public int getAdapterItemCount() {
        // Row count equals the list size, so an empty list shows no rows.
        return mList.size();
    }

    /**
     * Fields stay non-private because the binding class assigns them directly.
     */
    class AchievePrivateCourseViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_achieve_coursename)
        TextView tvAchieveCourseName;
        @BindView(R.id.tv_achieve_times)
        TextView tvAchieveTimes;
        @BindView(R.id.civ_achieve_coachhead)
        CircleImageView civCoachHead;
        public AchievePrivateCourseViewHolder(View itemView, boolean isItem) {
            super(itemView, isItem);
        }
    }
}
