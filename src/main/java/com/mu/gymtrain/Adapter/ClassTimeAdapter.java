/*
 * Renders one row per class, showing the start and end times. Rows whose classes can't be booked
 * are greyed out, and tapping any other row opens ArrangeClassisActivity for that class.
 * BaseRecyclerView gets the row layout id. It calls createViewHolder to wrap each row and
 * baseOnBingViewHolder with the bean at each position.
 */
package com.mu.gymtrain.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Activity.MainPackage.ArrangeClassisActivity;
import com.mu.gymtrain.Base.BaseRecyclerView;
import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.Bean.PriveClassisBean;
import com.mu.gymtrain.R;

import java.util.List;

public class ClassTimeAdapter extends BaseRecyclerView<PriveClassisBean.ClassesBean, ClassTimeAdapter.ClassTimeViewholder> {
    public ClassTimeAdapter(List<PriveClassisBean.ClassesBean> mList, Context mContext) {
        super(mList, mContext, R.layout.item_classtime);
    }


    @Override
    public ClassTimeViewholder createViewHolder(View view) {
        return new ClassTimeViewholder(view);
    }

    @Override
    public void baseOnBingViewHolder(ClassTimeViewholder holder, int position, final PriveClassisBean.ClassesBean bean) {
        // substring(0, 5) keeps the first five characters; for example, "09:30:00" becomes
        // "09:30". A time shorter than five characters throws StringIndexOutOfBoundsException.
        holder.tvTiem1.setText(bean.getStart_time().substring(0, 5));
        holder.tvTiem2.setText(bean.getEnd_time().substring(0, 5));

        final String classState = bean.getClass_state();
        // A row is greyed when my_class_status is 1 or class_state is the string "3". Putting the
        // literal first in "3".equals(...) keeps a null state from throwing.
        if (bean.getMy_class_status() == 1 || "3".equals(classState)) {
            holder.tvTiem1.setTextColor(mContext.getResources().getColor(R.color.main_text_hint_color));
            holder.tvTiem2.setTextColor(mContext.getResources().getColor(R.color.main_text_hint_color));
            holder.tvLine.setBackgroundColor(mContext.getResources().getColor(R.color.main_text_hint_color));
        } else {
            holder.tvTiem1.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
            holder.tvTiem2.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
            holder.tvLine.setBackgroundColor(mContext.getResources().getColor(R.color.main_text_color));
        }

        // The listener is replaced on every bind. It captures this bean and state through final
        // variables, so a recycled row never opens an earlier class.
        holder.rlTimeroot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // greyed-out slots are not clickable
                if (bean.getMy_class_status() == 1) {
                    return;
                }
                if ("3".equals(classState)) {
                    return;
                }
                // The class id goes under the key "intent_common", and the key "from" is set to
                // "sk". ArrangeClassisActivity is started from mContext.
                Intent intent = new Intent(mContext, ArrangeClassisActivity.class);
                intent.putExtra("intent_common", bean.getClass_id());
                intent.putExtra("from", "sk");
                mContext.startActivity(intent);
            }
        });

    }


    class ClassTimeViewholder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_tiem1)
        TextView tvTiem1;
        @BindView(R.id.tvLine)
        TextView tvLine;
        @BindView(R.id.tv_tiem2)
        TextView tvTiem2;
        @BindView(R.id.rl_timeroot)
        RelativeLayout rlTimeroot;

        public ClassTimeViewholder(View itemView) {
            super(itemView);
        }
    }

}
