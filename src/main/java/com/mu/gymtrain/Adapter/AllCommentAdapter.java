/*
 * Renders comment rows from AllCommentBean.DataBean. Each row shows a relative time, report and
 * praise icons with counts, a read-only star rating, a collapsible comment with a hashtag prefix,
 * and the commenter's name and avatar. The constructor keeps the screen type and reads the saved
 * user id. convert compares that id with each comment's author to decide whether report controls
 * appear.
 */
package com.mu.gymtrain.Adapter;

import com.mu.gymtrain.Utils.IpConfig;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.Bean.AllCommentBean;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.DateUtils;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Widget.RatingBar;
import com.mu.gymtrain.view.CollapsibleTextView;

public class AllCommentAdapter extends BaseQuickAdapter<AllCommentBean.DataBean, BaseViewHolder> {
    /**
     * Read once from preferences when the adapter is built, with "" as the fallback.
     */
    private final String userId;
    /**
     * Chooses the hashtag source in convert: "coach" uses info_name, and any other value uses the
     * coach name plus 教练.
     */
    private final String from;


    public AllCommentAdapter(String type) {
        super(R.layout.item_comment_layout);
        this.from = type;
        userId = PreferenceUtils.getInstance().getString("userId", "");
    }


    @Override
    protected void convert(BaseViewHolder helper, AllCommentBean.DataBean item) {
        // Report and praise taps go to the adapter's child click listener.
        helper.addOnClickListener(R.id.imgWarn);
        helper.addOnClickListener(R.id.imgParise);
        ImageView imgWarn = helper.getView(R.id.imgWarn);
        ImageView imgParise = helper.getView(R.id.imgParise);

        TextView tvReportedCount = helper.getView(R.id.tvReportedCount);
        TextView tvTime = helper.getView(R.id.tvTime);
        String date = item.getComment_time();


        // The comment time must match yyyy-MM-dd HH:mm:ss for date2Stamp to parse it.
        long stamp = DateUtils.date2Stamp(date, "yyyy-MM-dd HH:mm:ss");
        long currentTime = System.currentTimeMillis();
        // 距评论时间的小时数
        long time = (currentTime - stamp) / 1000 / 3600;
        // Integer division truncates to whole hours. A 90-minute-old comment gives 1 and shows
        // "1小时前", and 40 minutes gives 0 and shows 刚刚. Anything over 24 hours shows the first 10
        // characters of the time, its yyyy-MM-dd part.
        if (time < 1) {
            tvTime.setText("刚刚");

        } else if (time >= 1 && time <= 24) {
            tvTime.setText(time + "小时前");
        } else {
            tvTime.setText(item.getComment_time().substring(0, 10));
        }
        // A user's own comment hides the report icon and count. Other comments show them, with the
        // icon reflecting is_reported.
        if (item.getUser_id().equals(userId)) {
            tvReportedCount.setVisibility(View.GONE);
            imgWarn.setVisibility(View.GONE);
        } else {
            imgWarn.setVisibility(View.VISIBLE);
            tvReportedCount.setVisibility(View.VISIBLE);
            if (item.getIs_reported() == 0) {
                imgWarn.setBackgroundResource(R.drawable.icon_warn_no);

            } else {
                imgWarn.setBackgroundResource(R.drawable.icon_warn_yes);
            }
        }
        // The count text is always set, even when the view was hidden above.
        helper.setText(R.id.tvReportedCount, item.getOffenser_count() + "");

        if (item.getIs_praised() == 0) {
            imgParise.setBackgroundResource(R.drawable.icon_parise_no);
        } else {
            imgParise.setBackgroundResource(R.drawable.icon_parise_yes);
        }
        ImageView imgAvatar = helper.getView(R.id.avatar);
        RatingBar ratingBar = helper.getView(R.id.rbContent);
        CollapsibleTextView tvComment = helper.getView(R.id.tvComment);
        if (from.equals("coach")) {

            ratingBar.setStar((float) (item.getScore()));
            ratingBar.setmClickable(false);
            String tag = item.getInfo_name();
            // The second argument is the length of the hashtag part. For tag "Yoga" the string is
            // "#Yoga# text", and 4 + 2 = 6 covers "#Yoga#".
            tvComment.setFullString("#" + tag + "# " + item.getComment(), tag.length() + 2);
        } else {
            ratingBar.setStar((float) (item.getScore()));
            ratingBar.setmClickable(false);
            String tag = item.getCoach_name() + "教练";
            tvComment.setFullString("#" + tag + "# " + item.getComment(), tag.length() + 2);
        }
        helper.setText(R.id.tvName, item.getUser_name());
        helper.setText(R.id.tvParise, item.getPraiser_count() + "");
        Glide.with(mContext).load(IpConfig.SERVER + item.getUser_avatar()).apply(new RequestOptions().circleCrop()).into(imgAvatar);

    }


}
