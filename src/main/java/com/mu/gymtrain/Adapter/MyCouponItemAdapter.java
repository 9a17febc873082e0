/*
 * Shows coupon rows with an amount, a name, a time, and a description that starts with a
 * highlighted "使用说明" label. mType sets the look for the whole list. Type 0 uses the main and blue
 * colours, and any other value greys the text. Only type 1 hides the rl_canuse block and shows the
 * used stamp instead. The label is built with a SpannableStringBuilder kept in the style field,
 * which each bind replaces.
 */
package com.mu.gymtrain.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mu.gymtrain.Base.BaseRecyclerViewHolder;
import com.mu.gymtrain.Bean.CouponDetailBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.CommonUtils;
import com.mu.gymtrain.Widget.xRefresh.BaseRecyclerAdapter;

import java.util.List;

public class MyCouponItemAdapter extends BaseRecyclerAdapter<CouponDetailBean, MyCouponItemAdapter.MyCouponItemViewHolder> {


    /**
     * List-wide coupon type; stays 0 when the two-argument constructor is used.
     */
    private int mType;
    //使用说明
    SpannableStringBuilder style;
    private int textColor;

    /**
     * Leaves mType at 0, so rows get the colours of type 0.
     */
    public MyCouponItemAdapter(List<CouponDetailBean> list, Context context) {
        super(list, context);
    }

    public MyCouponItemAdapter(List<CouponDetailBean> list, Context context, int type) {
        super(list, context);
        mType = type;
        textColor = CommonUtils.getColor(mContext, mType == 0 ? R.color.main_color : R.color.gray_98);

    }


    @Override
    public MyCouponItemViewHolder getViewHolder(View view) {
        return new MyCouponItemViewHolder(view, true);
    }

    @Override
    public MyCouponItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i, boolean b) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mycoupon, null, false);
        return new MyCouponItemViewHolder(view, true);
    }

    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(MyCouponItemViewHolder myCouponItemViewHolder, final int position, boolean b) {
        // The stamp and the rl_canuse block are always set in opposite directions, so exactly one
        // of them is visible.
        myCouponItemViewHolder.ivCouponUsed.setVisibility(mType == 1 ? View.VISIBLE : View.GONE);
        myCouponItemViewHolder.rlCanuse.setVisibility(mType == 1 ? View.GONE : View.VISIBLE);

        myCouponItemViewHolder.tvGift.setTextColor(mType == 0 ? CommonUtils.getColor(mContext, R.color.main_color) : CommonUtils.getColor(mContext, R.color.gray_98));
        // Course name uses the main text colour for type 0 and grey otherwise.
        myCouponItemViewHolder.tvCourseName.setTextColor(mType == 0 ? CommonUtils.getColor(mContext, R.color.main_text_color) : CommonUtils.getColor(mContext, R.color.gray_98));
        myCouponItemViewHolder.tvGift.setTextColor(mType == 0 ? CommonUtils.getColor(mContext, R.color.main_blue) : CommonUtils.getColor(mContext, R.color.gray_98));
        myCouponItemViewHolder.tvUsenow.setTextColor(mType == 0 ? CommonUtils.getColor(mContext, R.color.main_blue) : CommonUtils.getColor(mContext, R.color.gray_98));
        // The amount is shown as stored, only prefixed with "¥"; no rounding or formatting is
        // applied.
        myCouponItemViewHolder.tvMoney.setText("¥"+mList.get(position).money);
        myCouponItemViewHolder.tvCourseName.setText(mList.get(position).name);

        // The prefix "使用说明" is four characters, so the spans on 0 to 4 cover exactly that label:
        // detail "满100可用" shows the label white on blue (grey when mType is not 0) and the rest
        // unstyled. A null detail appends the text "null".
        style = new SpannableStringBuilder("使用说明"+mList.get(position).detail);
        //设置部分文字的背景色
        style.setSpan(new BackgroundColorSpan(CommonUtils.getColor(mContext, mType == 0 ? R.color.main_blue : R.color.gray_98)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //构建第二个颜色的ForegroundColorSpan对象
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.WHITE);
        //设置第二个部分文字的前景色
        style.setSpan(redSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        myCouponItemViewHolder.tvCourseTitle.setText(style);
        myCouponItemViewHolder.tvCouponTime.setText(mList.get(position).time);
        myCouponItemViewHolder.tvGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        myCouponItemViewHolder.tvUsenow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    class MyCouponItemViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.tv_course_title)
        TextView tvCourseTitle;
        @BindView(R.id.tv_coupon_time)
        TextView tvCouponTime;
        @BindView(R.id.tv_usenow)
        TextView tvUsenow;
        @BindView(R.id.rl_canuse)
        RelativeLayout rlCanuse;
        @BindView(R.id.iv_coupon_used)
        ImageView ivCouponUsed;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_gift)
        TextView tvGift;

        public MyCouponItemViewHolder(View view, boolean b) {
            super(view, b);
        }
    }
}
