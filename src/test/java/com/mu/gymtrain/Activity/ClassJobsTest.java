package com.mu.gymtrain.Activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mu.gymtrain.Activity.MainPackage.ArrangeClassisActivity;
import com.mu.gymtrain.Activity.MainPackage.CoachDetailActivity;
import com.mu.gymtrain.Activity.MainPackage.CoachListAcitivity;
import com.mu.gymtrain.Activity.MainPackage.PrivateCourseActivity;
import com.mu.gymtrain.Activity.PersonPackage.PersonalInfoActivity;
import com.mu.gymtrain.Activity.MainPackage.CKDetailActivity;
import com.mu.gymtrain.Activity.MainPackage.PublicCourseAcitivity;
import com.mu.gymtrain.AppDriver;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClassJobsTest {

    /** Logs user 1 in, with 望京店 stored as the current gym from an earlier session (H3/H4 store it). */
    static Activity home() {
        PreferenceUtils.getInstance().saveString("currentgymid", "1");
        PreferenceUtils.getInstance().saveString("currentgym", "乐动健身（望京店）");
        return AppDriver.logIn("13800000001");
    }

    /** The first shown TextView under root whose text contains part, or null. */
    static TextView find(View root, String part) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(part)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), part);
                if (found != null) return found;
            }
        }
        return null;
    }

    static TextView waitText(Activity a, String part) {
        return waitIn(a.getWindow().getDecorView(), part);
    }

    static TextView waitIn(View root, String part) {
        AppDriver.waitUntil("text " + part, () -> find(root, part) != null);
        return find(root, part);
    }

    static void clickText(Activity a, String part) {
        waitText(a, part).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The list row (child of a RecyclerView) under root that shows part. */
    static View row(View root, String part) {
        View v = waitIn(root, part);
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static View row(Activity a, String part) {
        return row(a.getWindow().getDecorView(), part);
    }

    /** Taps the view id inside the list row that shows part. */
    static void clickIn(Activity a, String part, int id) {
        row(a, part).findViewById(id).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    public void c1GroupCatalogueOpensClassDetail() {
        Activity home = home();
        AppDriver.click(home, R.id.ll_main_public);
        Activity catalogue = AppDriver.next(home);
        assertEquals(PublicCourseAcitivity.class, catalogue.getClass());
        clickIn(catalogue, "动感单车", R.id.tvYu);
        Activity detail = AppDriver.next(catalogue);
        assertEquals(CKDetailActivity.class, detail.getClass());
        assertEquals("1", detail.getIntent().getStringExtra("intent_common"));
    }

    /** The shown dialog holding the view id, once there is one. */
    static android.app.Dialog dialogWith(int id) {
        android.app.Dialog[] found = new android.app.Dialog[1];
        AppDriver.waitUntil("a dialog", () -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** C1 then C2 for 动感单车 at 望京店. */
    static Activity spinningDetail() {
        Activity home = home();
        AppDriver.click(home, R.id.ll_main_public);
        Activity catalogue = AppDriver.next(home);
        clickIn(catalogue, "动感单车", R.id.tvYu);
        return AppDriver.next(catalogue);
    }

    /** Home's tab 4 (Mine). */
    static Activity mine(Activity home) {
        ((android.support.v4.app.FragmentTabHost) home.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(4).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return home;
    }

    @Test
    public void c2ClassDetailShowsCoachesCommentsAndSchedule() {
        Activity detail = spinningDetail();
        waitText(detail, "名称:动感单车");
        assertEquals("动感单车课程简介", AppDriver.text(detail, R.id.title_middle));
        waitText(detail, "全部评论 (4)");
        waitText(detail, "时间:09:00 - 09:45");
        assertNotNull(find(detail.getWindow().getDecorView(), "刘芳"));
        AppDriver.click(detail, R.id.llContent);
        assertEquals(View.GONE, detail.findViewById(R.id.tv_clazzinfo).getVisibility());
        row(detail.findViewById(R.id.recyclerView), "王磊").performClick();
        Activity coach = AppDriver.next(detail);
        assertEquals(CoachDetailHtmlActivity.class, coach.getClass());
        assertEquals("1", String.valueOf(coach.getIntent().getExtras().get("id")));
    }

    @Test
    public void c3BookingAsksForACompleteProfile() {
        Activity detail = spinningDetail();
        clickIn(detail, "时间:09:00 - 09:45", R.id.tvAppintment);
        Activity arrange = AppDriver.next(detail);
        assertEquals(ArrangeClassisActivity.class, arrange.getClass());
        assertEquals("108", arrange.getIntent().getStringExtra("intent_common"));
        assertEquals("ck", arrange.getIntent().getStringExtra("from"));
        // User 6 has no name, age or height yet.
        PreferenceUtils.getInstance().saveString("currentgymid", "1");
        Activity home6 = AppDriver.logIn("13800000006");
        AppDriver.click(home6, R.id.ll_main_public);
        Activity catalogue = AppDriver.next(home6);
        clickIn(catalogue, "动感单车", R.id.tvYu);
        Activity detail6 = AppDriver.next(catalogue);
        clickIn(detail6, "时间:09:00 - 09:45", R.id.tvAppintment);
        android.app.Dialog dialog = dialogWith(R.id.tvInput);
        assertEquals("请您完善个人资料再预约课程。", ((TextView) dialog.findViewById(R.id.text)).getText().toString());
        dialog.findViewById(R.id.tvInput).performClick();
        assertEquals(PersonalInfoActivity.class, AppDriver.next(detail6).getClass());
    }

    @Test
    public void c4ConfirmBookingShowsTheClassAndGoesToPayment() {
        Activity detail = spinningDetail();
        clickIn(detail, "时间:09:00 - 09:45", R.id.tvAppintment);
        Activity arrange = AppDriver.next(detail);
        AppDriver.waitUntil("class name", () -> find(arrange.getWindow().getDecorView(), "动感单车") != null);
        assertEquals("刘芳", AppDriver.text(arrange, R.id.tv_coach_name));
        assertNotNull(find(arrange.getWindow().getDecorView(), "09:00 - 09:45"));
        assertNotNull(find(arrange.getWindow().getDecorView(), "A厅"));
        assertNotNull(find(arrange.getWindow().getDecorView(), "乐动健身（望京店）"));
        AppDriver.click(arrange, R.id.bt_suretime);
        Activity pay = AppDriver.next(arrange);
        assertEquals(com.mu.gymtrain.Activity.MainPackage.PayOrderActivity.class, pay.getClass());
        assertEquals("108", pay.getIntent().getStringExtra("intent_common"));
        assertTrue(arrange.isFinishing());
    }

    static String monthDay(int days) {
        return java.time.LocalDate.now().plusDays(days).format(java.time.format.DateTimeFormatter.ofPattern("MM-dd"));
    }

    /** C5: the private coaches of the day after tomorrow at 望京店. */
    static Activity privateCoaches() {
        Activity home = home();
        AppDriver.click(home, R.id.ll_main_private);
        Activity list = AppDriver.next(home);
        ((android.support.v7.widget.RecyclerView) list.findViewById(R.id.recy_week)).getChildAt(2).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return list;
    }

    @Test
    public void c5PrivateCoachesOfADay() {
        Activity list = privateCoaches();
        assertEquals(PrivateCourseActivity.class, list.getClass());
        waitText(list, "张健");
        assertNotNull(find(list.getWindow().getDecorView(), "刘芳"));
        assertNotNull(find(list.getWindow().getDecorView(), "240/小时"));
        clickIn(list, "张健", R.id.iv_course_img);
        Activity page = AppDriver.next(list);
        assertEquals(CoachDetailHtmlActivity.class, page.getClass());
        assertEquals("3", String.valueOf(page.getIntent().getExtras().get("id")));
        clickIn(list, "张健", R.id.tv_arrange);
        Intent trainer = shadowOf(list).getNextStartedActivity();
        assertEquals(PersonalTrainerDetailActivity.class.getName(), trainer.getComponent().getClassName());
        assertEquals("张健", trainer.getStringExtra("name"));
        assertEquals(java.time.LocalDate.now().plusDays(2).toString(), trainer.getStringExtra("time"));
    }

    @Test
    public void c6PrivateTrainerSlotOpensBooking() {
        Activity list = privateCoaches();
        clickIn(list, "张健", R.id.tv_arrange);
        Activity trainer = AppDriver.next(list);
        waitText(trainer, "240元/小时");
        assertEquals("张健", AppDriver.text(trainer, R.id.tvName));
        View booked = row(trainer, monthDay(2));
        row(booked, "09:00:00").findViewById(R.id.img).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(null, shadowOf(trainer).getNextStartedActivity());
        row(row(trainer, monthDay(3)), "11:00:00").findViewById(R.id.img).performClick();
        Activity arrange = AppDriver.next(trainer);
        assertEquals(ArrangeClassisActivity.class, arrange.getClass());
        assertEquals("sk", arrange.getIntent().getStringExtra("from"));
        assertEquals(View.GONE, arrange.findViewById(R.id.rev_line4).getVisibility());
    }

    /** GymIntroduce (H7) then its coach row. */
    static Activity coachList() {
        Activity home = home();
        AppDriver.click(home, R.id.ll_main_gym);
        Activity intro = AppDriver.next(home);
        AppDriver.click(intro, R.id.rl_introduce_coach);
        return AppDriver.next(intro);
    }

    @Test
    public void c7CoachListTabsAndSort() {
        Activity list = coachList();
        assertEquals(CoachListAcitivity.class, list.getClass());
        waitText(list, "王磊");
        AppDriver.click(list, R.id.tv_privatecoach);
        waitText(list, "张健");
        assertEquals(null, find(list.getWindow().getDecorView(), "王磊"));
        AppDriver.click(list, R.id.tv_select);
        find(shadowOf(list.getApplication()).getLatestPopupWindow().getContentView(), "级别").performClick();
        // Level, low first (the pick flips the order): 张健 (2) before 刘芳 (4).
        AppDriver.waitUntil("sorted", () -> find(((android.view.ViewGroup) list.findViewById(R.id.recy_coach)).getChildAt(0), "张健") != null);
        row(list, "刘芳").performClick();
        Intent trainer = shadowOf(list).getNextStartedActivity();
        assertEquals(PersonalTrainerDetailActivity.class.getName(), trainer.getComponent().getClassName());
        AppDriver.click(list, R.id.tv_publiccoach);
        row(list, "王磊").performClick();
        Activity coach = AppDriver.next(list);
        assertEquals(CoachDetailActivity.class, coach.getClass());
        assertEquals("1", coach.getIntent().getStringExtra("intent_common"));
    }

    @Test
    public void c8GroupCoachProfile() {
        Activity list = coachList();
        row(list, "刘芳").performClick();
        Activity coach = AppDriver.next(list);
        waitText(coach, "金牌教练");
        waitText(coach, "全部评论 (");
        waitText(coach, "时间:10:00 - 11:00");
        row(coach.findViewById(R.id.recyclerView), "瑜伽").performClick();
        Activity page = AppDriver.next(coach);
        assertEquals(WebViewActivity.class, page.getClass());
        assertEquals("瑜伽", AppDriver.text(page, R.id.title_middle));
        clickIn(coach, "时间:10:00 - 11:00", R.id.tvAppintment);
        Activity arrange = AppDriver.next(coach);
        assertEquals(ArrangeClassisActivity.class, arrange.getClass());
        assertEquals("106", arrange.getIntent().getStringExtra("intent_common"));
    }

    @Test
    public void c9CoachPages() {
        Activity list = coachList();
        row(list, "王磊").performClick();
        Activity coach = AppDriver.next(list);
        waitText(coach, "高级教练");
        AppDriver.click(coach, R.id.tvDetail);
        Activity page = AppDriver.next(coach);
        assertEquals(com.mu.gymtrain.Utils.IpConfig.SERVER + "public/coach/1.html",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        coach.finish();
        Activity detail = spinningDetail();
        row(detail.findViewById(R.id.recyclerView), "王磊").performClick();
        Activity byId = AppDriver.next(detail);
        AppDriver.waitUntil("coach page", () -> shadowOf((android.webkit.WebView) byId.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf((android.webkit.WebView) byId.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("擅长：动感单车、搏击操"));
    }
}
