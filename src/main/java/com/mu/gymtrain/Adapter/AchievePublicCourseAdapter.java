/*
 * Shows a list of AchievePublicCourseBean items as rows of course name and count on top of
 * BaseRecyclerAdapter. onCreateViewHolder inflates the row layout, and the holder's BindView
 * fields connect its two TextViews. onBindViewHolder then fills them from mList at the given
 * position. getAdapterItemCount reports mList's size, so bind positions stay inside the list.
 */
package com.mu.gymtrain.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.Bean.AchievePublicCourseBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Widget.xRefresh.BaseRecyclerAdapter;

import java.util.List;

public class AchievePublicCourseAdapter extends BaseRecyclerAdapter<AchievePublicCourseBean, AchievePublicCourseAdapter.AchievePublicCourseViewHolder> {

    public AchievePublicCourseAdapter(List list, Context context) {
        super(list, context);
    }

    @Override
    public AchievePublicCourseViewHolder getViewHolder(View view) {
        // Both holder factories pass true for isItem, so rows made through either path are treated
        // the same way by BaseRecyclerViewHolder.
        return new AchievePublicCourseViewHolder(view, true);
    }

    @Override
    public AchievePublicCourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean b) {
        // The row is inflated with no parent, so it gets no layout parameters from the
        // RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_achieve_publiccourse, null, false);
        return new AchievePublicCourseViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(AchievePublicCourseViewHolder holder, int position, boolean b) {
        holder.tvAchieveCourseName.setText(mList.get(position).name);
        // The count is followed by the unit suffix 节, so a times of 3 shows as "3节".
        holder.tvAchieveTimes.setText(mList.get(position).times + "节");

    }

    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }

    class AchievePublicCourseViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_achieve_coursename)
        TextView tvAchieveCourseName;
        @BindView(R.id.tv_achieve_times)
        TextView tvAchieveTimes;

        public AchievePublicCourseViewHolder(View itemView, boolean isItem) {

            super(itemView, isItem);

        }
    }

}
