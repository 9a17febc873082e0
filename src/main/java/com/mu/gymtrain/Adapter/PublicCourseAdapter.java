/*
 * Shows a list of course records as rows. The base class inflates item_publiccourse for each row,
 * createViewHolder wraps the view, and baseOnBingViewHolder copies one CKBean into it. Taps on the
 * course image or on the tvYu text go, as the row position, to a single listener set through
 * setOnListener.
 */
package com.mu.gymtrain.Adapter;

import com.mu.gymtrain.Utils.IpConfig;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Base.BaseRecyclerView;
import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.Bean.CKBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.GlideUtils;

import java.util.List;

public class PublicCourseAdapter extends BaseRecyclerView<CKBean, PublicCourseAdapter.PublicCourseViewHolder> {
    public interface OnItemClickListener {
        void onClick(int pos);
    }

    /**
     * This listener is optional; while it is null, taps on rows do nothing.
     */
    private OnItemClickListener listener;

    public PublicCourseAdapter(List<CKBean> list, Context context) {
        super(list, context, R.layout.item_publiccourse);
    }

    @Override
    public PublicCourseViewHolder createViewHolder(View itemView) {
        return new PublicCourseViewHolder(itemView);
    }

    @Override
    public void baseOnBingViewHolder(PublicCourseViewHolder holder, int position, CKBean ckBean) {
        // The image URL is IpConfig.SERVER with the record's main_photo path appended directly,
        // with no separator added between them.
        GlideUtils.withReplace(IpConfig.SERVER + ckBean.getMain_photo(), holder.ivCourseImg, mContext);
        holder.tvCourseName.setText(ckBean.getClass_name());
        // Numbers get their unit from string resources; for example, a duration of 45 shows as 45
        // followed by the unit_min text.
        holder.tvCourseTime.setText(ckBean.getDuration() + mContext.getString(R.string.unit_min));
        holder.tvCourseEnergy.setText(ckBean.getCalorie() + mContext.getString(R.string.unit_calorie));
        holder.tvCourseType.setText(ckBean.getFunction());
        holder.tvCourseInfo.setText(ckBean.getDescription());

        // Both click targets report the position this row had when it was bound.
        holder.ivCourseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
        holder.tvYu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
    }

    /**
     * Replacing the listener affects every row at once, because each click reads the field at tap
     * time.
     */
    public void setOnListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    class PublicCourseViewHolder extends BaseRecyclerViewHolder {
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
        @BindView(R.id.tvYu)
        TextView tvYu;

        public PublicCourseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
