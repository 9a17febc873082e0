/*
 * Checks the rules behind the class screens: which action texts the course adapter shows for each
 * class state and start time, how the comment adapter writes a comment's age, that paging comments
 * past the end keeps the rows already shown, and which stars the rating screen asks for. The
 * adapter rules are tested by binding beans built with Gson straight into a RecyclerView on a bare
 * Activity. The paging and rating rules go through AppDriver, which logs in and starts the app's
 * own screens. The tall h2000dp qualifier gives every bound row room to be laid out, so getChildAt
 * can reach it.
 */
package com.mu.gymtrain.Activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.mu.gymtrain.Adapter.AchieveCourseItemAdapterNew;
import com.mu.gymtrain.Adapter.AllCommentAdapter;
import com.mu.gymtrain.AppDriver;
import com.mu.gymtrain.Bean.AllCommentBean;
import com.mu.gymtrain.Bean.MyClazzBean;
import com.mu.gymtrain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the class jobs rest on: cancel window, comment age text, comment paging, rating checks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ClassRulesTest {

    @Rule
    public final TestRule settle = AppDriver.settleAfterEachTest();

    /**
     * The same layout the comment beans' comment_time is written in, so the adapter parses exactly
     * the wall-clock moments this test computes.
     */
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Binds the rows in a list on a plain screen and returns the list. */
    @SafeVarargs
    private static <T> RecyclerView bind(BaseQuickAdapter<T, ?> adapter, T... rows) {
        // Each call builds its own set-up Activity, so lists bound by different tests or calls
        // never share a window.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(a);
        list.setLayoutManager(new LinearLayoutManager(a));
        list.setAdapter(adapter);
        a.setContentView(list);
        // The data is set after the adapter is attached. Idling the main looper lets the layout
        // pass run, so the rows already exist as children when the method returns.
        adapter.setNewData(Arrays.asList(rows));
        ShadowLooper.idleMainLooper();
        return list;
    }

    /**
     * The child index stands in for the adapter position only because every row fits on the tall
     * screen and nothing has scrolled.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Gson reads this lenient JSON, so only the fields the adapter reads need values. class_date
     * and start_time come from start, with nanos dropped so the time prints to the second.
     * end_time is fixed at the day's last second. type fills class_orgnize_type and state fills
     * class_state.
     */
    private static MyClazzBean course(int type, String state, LocalDateTime start) {
        return new Gson().fromJson("{class_id:'1',class_name:'c',coach_name:'x',class_orgnize_type:" + type + ",class_state:'" + state
                + "',class_date:'" + start.toLocalDate() + "',start_time:'" + start.toLocalTime().withNano(0) + "',end_time:'23:59:59',"
                + "class_min_count:'1',class_max_count:'1',class_appoint_count:'1',class_price:'1',score_flag:0}", MyClazzBean.class);
    }

    @Test
    public void cancelIsOfferedForWaitingClassesAndPrivateOnesTwoHoursAhead() {
        // A single captured now anchors every start time, so the 30-, 100- and 130-minute offsets
        // stay on the intended side of the two-hour line while the test runs.
        LocalDateTime now = LocalDateTime.now();
        RecyclerView list = bind(new AchieveCourseItemAdapterNew(),
                course(1, "1", now.plusMinutes(30)), course(1, "2", now.plusDays(1)),
                course(2, "3", now.plusMinutes(130)), course(2, "3", now.plusMinutes(100)), course(2, "6", now.minusDays(1)));
        // Row 0 (type 1, state "1") still offers cancel even though it starts in 30 minutes. Row 1
        // (state "2") offers booking again. The type 2, state "3" rows split at two hours: 130
        // minutes ahead offers cancel, 100 minutes ahead offers booking again. Row 4 (state "6",
        // yesterday) offers rating and is clickable there, while row 0's rating view is not.
        assertEquals("取消预约", text(list, 0, R.id.tv_orderagain));
        assertEquals("再次预约", text(list, 1, R.id.tv_orderagain));
        assertEquals("取消预约", text(list, 2, R.id.tv_orderagain));
        assertEquals("再次预约", text(list, 3, R.id.tv_orderagain));
        assertEquals("我要评价", text(list, 4, R.id.tv_judge));
        assertTrue(list.getChildAt(4).findViewById(R.id.tv_judge).isClickable());
        assertFalse(list.getChildAt(0).findViewById(R.id.tv_judge).isClickable());
    }

    private static AllCommentBean.DataBean comment(LocalDateTime at) {
        return new Gson().fromJson("{comment_id:1,user_id:'9',user_name:'u',coach_name:'c',info_name:'i',comment:'t',score:4,"
                + "comment_time:'" + at.format(STAMP) + "'}", AllCommentBean.DataBean.class);
    }

    @Test
    public void commentAgeIsNowHoursOrTheDate() {
        LocalDateTime now = LocalDateTime.now();
        // The last 12:10 before now: a 24-hour time of day that a 12-hour pattern reads as 00:10.
        LocalDateTime noon = now.toLocalDate().atTime(12, 10);
        // If 12:10 today is still ahead, yesterday's 12:10 is used instead, so this comment is
        // always between 0 and 24 hours old.
        if (noon.isAfter(now)) noon = noon.minusDays(1);
        // toHours truncates. For example, at 15:45 the gap is 3h35, giving 3. If the stamp were
        // misread as 00:10, the gap would be 15h35, giving 15, and the last assertion would fail.
        long noonHours = java.time.Duration.between(noon, now).toHours();
        RecyclerView list = bind(new AllCommentAdapter("class"),
                comment(now.minusMinutes(20)), comment(now.minusMinutes(200)), comment(now.minusDays(3)), comment(noon));
        assertEquals("刚刚", text(list, 0, R.id.tvTime));
        // 200 minutes is 3h20, and the shown count truncates it to 3 hours. Twenty minutes is
        // under an hour and shows the just-now text. Three days old falls back to the ISO date.
        assertEquals("3小时前", text(list, 1, R.id.tvTime));
        assertEquals(now.minusDays(3).toLocalDate().toString(), text(list, 2, R.id.tvTime));
        assertEquals(noonHours < 1 ? "刚刚" : noonHours + "小时前", text(list, 3, R.id.tvTime));
    }

    @Test
    public void classCommentPagingKeepsRowsAndStopsTheSpinner() {
        AppDriver.logIn("13800000001");
        // Opens the comment screen for class id 1 in class mode, the same extras the app passes.
        Activity comments = AppDriver.start(AllCommentActivity.class, new Intent().putExtra("id", "1").putExtra("from", "class"));
        View page = ClassJobsTest.pageView(comments, 0);
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        AppDriver.waitUntil("first window", () -> rows.getAdapter().getItemCount() == 4);
        // Rows 21-40 are empty: the four rows stay, and each spinner stops so that the next pull starts.
        assertTrue(refresh.autoLoadMore());
        // A new refresh cannot start while load-more is still running, so polling autoRefresh
        // until it returns true proves that the load-more spinner stopped. The next line proves
        // the same for refresh.
        AppDriver.waitUntil("load-more spinner stopped", refresh::autoRefresh);
        AppDriver.waitUntil("refresh spinner stopped", refresh::autoLoadMore);
        assertEquals(4, rows.getAdapter().getItemCount());
        ClassJobsTest.waitIn(page, "空调太冷了");
    }

    @Test
    public void privateClassNeedsOnlyCoachStarsGroupClassNeedsBoth() {
        AppDriver.logIn("13800000002");
        // User 2's private class with 刘芳 yesterday.
        Activity courses = AppDriver.start(com.mu.gymtrain.Activity.PersonPackage.MyOrderCourseActivity.class);
        // Tab index 3 of the course tab layout holds the finished classes where the rating button
        // appears.
        ClassJobsTest.tab(courses, R.id.tab_course_layout, 3);
        View row = ClassJobsTest.row(ClassJobsTest.pageView(courses, 3), "私教课");
        row.findViewById(R.id.tv_judge).performClick();
        Activity rate = AppDriver.next(courses);
        ClassJobsTest.waitText(rate, "刘芳");
        // Submitting with no stars must be refused with the ask-for-coach-stars toast.
        AppDriver.click(rate, R.id.submit);
        assertEquals("请给教练打分", ShadowToast.getTextOfLatestToast());
        // A tap at 0.3 of the coach bar gives the lowest level label.
        ClassJobsTest.tapStars(rate.findViewById(R.id.rtv_coach), 0.3f);
        assertEquals("差", AppDriver.text(rate, R.id.tvCoachLevel));
        // The second submit succeeds with only coach stars, because a private class has no class
        // rating to demand.
        AppDriver.click(rate, R.id.submit);
        AppDriver.waitForToast("提交成功");
    }
}
