/*
 * Robolectric tests that walk through the group-class and private-coach screens: catalogue, class
 * detail, booking and payment, coach lists and pages, comments, my courses, ratings and
 * achievements. Most tests start from home(), which stores gym 1 and logs user 13800000001 in.
 * They move between screens with AppDriver.click and AppDriver.next and wait for server data with
 * waitText. Lookups go by visible text, not list position: find searches shown TextViews
 * depth-first, row climbs from a match to its RecyclerView row, and clickIn taps a view inside
 * that row. Some tests change the server's State directly or log in other seeded users whose
 * records differ.
 */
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
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so that every row of the short lists here is laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ClassJobsTest {

    @Rule
    public final TestRule settle = AppDriver.settleAfterEachTest();

    /** Logs user 1 in, with 望京店 stored as the current gym from an earlier session (H3/H4 store it). */
    static Activity home() {
        // Both keys are written before logIn, so Home starts with a current gym, unlike w4 in
        // BodyJobsTest where none is stored.
        PreferenceUtils.getInstance().saveString("currentgymid", "1");
        PreferenceUtils.getInstance().saveString("currentgym", "乐动健身（望京店）");
        return AppDriver.logIn("13800000001");
    }

    /** The first shown TextView under root whose text contains part, or null. */
    static TextView find(View root, String part) {
        // A view matches only if it is shown and its text contains part. The match is on a
        // substring, so 全部评论 ( finds 全部评论 (4).
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(part)) return (TextView) root;
        // Children are searched in order and the first match is returned, so when text repeats,
        // the earliest in layout order wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), part);
                if (found != null) return found;
            }
        }
        // Returns null when nothing matches, which is why callers that need a view wait with
        // waitIn first.
        return null;
    }

    static TextView waitText(Activity a, String part) {
        return waitIn(a.getWindow().getDecorView(), part);
    }

    static TextView waitIn(View root, String part) {
        // Polls until a match appears, then searches once more to return it, because the lambda
        // cannot hand its result out.
        AppDriver.waitUntil("text " + part, () -> find(root, part) != null);
        return find(root, part);
    }

    /** The innermost shown list row showing part whose count is not 今日约满, or null. */
    static View openRow(View root, String part) {
        // Recursion enters children before testing the node itself, so the deepest qualifying row
        // wins, for example a row inside a nested list rather than the outer row holding it.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = openRow(((ViewGroup) root).getChildAt(i), part);
                if (found != null) return found;
            }
        }
        // A node qualifies only if its parent is a RecyclerView, it is shown, it shows part and it
        // shows no 今日约满. c10 uses this to skip a fully booked day.
        return root.getParent() instanceof android.support.v7.widget.RecyclerView && root.isShown() && find(root, part) != null
                && find(root, "今日约满") == null ? root : null;
    }

    static void clickText(Activity a, String part) {
        waitText(a, part).performClick();
        // Idling the main looper runs the work the click posted, such as starting the next screen,
        // before the caller moves on.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The list row (child of a RecyclerView) under root that shows part. */
    static View row(View root, String part) {
        // Starts from the matching TextView and climbs through its parents until the parent is a
        // RecyclerView. Text outside any list makes the climb leave the view tree and throw.
        View v = waitIn(root, part);
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static View row(Activity a, String part) {
        return row(a.getWindow().getDecorView(), part);
    }

    /** Taps the view id inside the list row that shows part. */
    static void clickIn(Activity a, String part, int id) {
        // Finding the row first means an id repeated in every row resolves to the one in the row
        // that shows part.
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
        // A one-slot array, because the lambda can only write through an effectively final holder.
        android.app.Dialog[] found = new android.app.Dialog[1];
        AppDriver.waitUntil("a dialog", () -> {
            // Each poll scans every dialog shown so far and keeps the last open one that has the
            // id, since dialogs opened earlier stay in the shown list.
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** C1 then C2 for 动感单车 at 望京店. */
    static Activity spinningDetail() {
        // Same path as c1: tapping tvYu on the 动感单车 row opens the detail of class 1.
        Activity home = home();
        AppDriver.click(home, R.id.ll_main_public);
        Activity catalogue = AppDriver.next(home);
        clickIn(catalogue, "动感单车", R.id.tvYu);
        return AppDriver.next(catalogue);
    }

    /** Home's tab 4 (Mine). */
    static Activity mine(Activity home) {
        ((android.support.v4.app.FragmentTabHost) home.findViewById(android.R.id.tabhost)).setCurrentTab(4);
        // Switching the tab host posts the fragment change. Idling makes the Mine views exist
        // before callers click in them.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return home;
    }

    /**
     * Checks the class detail's name, comment count, schedule and coach list, then that a coach
     * row opens the HTML coach page for coach id 1.
     */
    @Test
    public void c2ClassDetailShowsCoachesCommentsAndSchedule() {
        Activity detail = spinningDetail();
        waitText(detail, "名称:动感单车");
        assertEquals("动感单车课程简介", AppDriver.text(detail, R.id.title_middle));
        waitText(detail, "全部评论 (4)");
        waitText(detail, "时间:09:00 - 09:45");
        assertNotNull(find(detail.getWindow().getDecorView(), "刘芳"));
        // Tapping the content header collapses the class info text to GONE.
        AppDriver.click(detail, R.id.llContent);
        assertEquals(View.GONE, detail.findViewById(R.id.tv_clazzinfo).getVisibility());
        // Searching only inside the coach list keeps the same name elsewhere on the page from
        // matching.
        row(detail.findViewById(R.id.recyclerView), "王磊").performClick();
        Activity coach = AppDriver.next(detail);
        assertEquals(CoachDetailHtmlActivity.class, coach.getClass());
        assertEquals("1", String.valueOf(coach.getIntent().getExtras().get("id")));
    }

    /**
     * Books class 108 from the 09:00 slot. User 1 goes straight to ArrangeClassisActivity with
     * from=ck. User 6, whose profile is incomplete, gets a prompt that leads to the profile form.
     */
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
        // Waits for the dialog that carries tvInput, the prompt's fill-in button.
        android.app.Dialog dialog = dialogWith(R.id.tvInput);
        assertEquals("请您完善个人资料再预约课程。", ((TextView) dialog.findViewById(R.id.text)).getText().toString());
        dialog.findViewById(R.id.tvInput).performClick();
        assertEquals(PersonalInfoActivity.class, AppDriver.next(detail6).getClass());
    }

    /**
     * The confirm screen shows the slot's class, coach, time, hall and gym. Confirming opens
     * payment for class 108 and finishes the confirm screen.
     */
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

    /**
     * A date that many days from today, in the MM-dd form the trainer schedule rows show.
     * monthDay(1) is tomorrow.
     */
    static String monthDay(int days) {
        return java.time.LocalDate.now().plusDays(days).format(java.time.format.DateTimeFormatter.ofPattern("MM-dd"));
    }

    /** C5: the private coaches of the day after tomorrow at 望京店. */
    static Activity privateCoaches() {
        Activity home = home();
        AppDriver.click(home, R.id.ll_main_private);
        Activity list = AppDriver.next(home);
        ((android.support.v7.widget.RecyclerView) list.findViewById(R.id.recy_week)).getChildAt(2).performClick();
        // Child 2 of the week strip is the day after tomorrow, as c5's time extra confirms. Idling
        // loads that day's coaches.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return list;
    }

    /**
     * The coach photo opens the HTML page for coach 3. The arrange button starts the trainer
     * detail with the coach's name and that day's ISO date.
     */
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
        // Read as the next started intent rather than with next(), so the trainer screen is never
        // created here.
        Intent trainer = shadowOf(list).getNextStartedActivity();
        assertEquals(PersonalTrainerDetailActivity.class.getName(), trainer.getComponent().getClassName());
        assertEquals("张健", trainer.getStringExtra("name"));
        assertEquals(java.time.LocalDate.now().plusDays(2).toString(), trainer.getStringExtra("time"));
    }

    /**
     * In the trainer's schedule, the 09:00 slot two days ahead is booked and tapping it starts
     * nothing. The 11:00 slot three days ahead opens booking with from=sk and rev_line4 hidden.
     */
    @Test
    public void c6PrivateTrainerSlotOpensBooking() {
        Activity list = privateCoaches();
        clickIn(list, "张健", R.id.tv_arrange);
        Activity trainer = AppDriver.next(list);
        waitText(trainer, "240元/小时");
        assertEquals("张健", AppDriver.text(trainer, R.id.tvName));
        // row(trainer, monthDay(2)) finds that day's row, and row(booked, ...) then finds the slot
        // row inside the day's nested list.
        View booked = row(trainer, monthDay(2));
        row(booked, "09:00:00").findViewById(R.id.img).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // No started intent shows that the tap on the booked slot was ignored.
        assertEquals(null, shadowOf(trainer).getNextStartedActivity());
        row(row(trainer, monthDay(3)), "11:00:00").findViewById(R.id.img).performClick();
        Activity arrange = AppDriver.next(trainer);
        assertEquals(ArrangeClassisActivity.class, arrange.getClass());
        assertEquals("sk", arrange.getIntent().getStringExtra("from"));
        assertEquals(View.GONE, arrange.findViewById(R.id.rev_line4).getVisibility());
    }

    /** GymIntroduce (H7) then its coach row. */
    static Activity coachList() {
        // home() stores gym 1, so the gym intro and its coach list belong to that gym.
        Activity home = home();
        AppDriver.click(home, R.id.ll_main_gym);
        Activity intro = AppDriver.next(home);
        AppDriver.click(intro, R.id.rl_introduce_coach);
        return AppDriver.next(intro);
    }

    /**
     * The default tab lists group coaches. Switching to private hides them, and sorting by level
     * reorders the list. Each tab's row opens a different screen: a private coach opens the
     * trainer detail, a group coach opens CoachDetailActivity.
     */
    @Test
    public void c7CoachListTabsAndSort() {
        Activity list = coachList();
        assertEquals(CoachListAcitivity.class, list.getClass());
        waitText(list, "王磊");
        AppDriver.click(list, R.id.tv_privatecoach);
        waitText(list, "张健");
        assertEquals(null, find(list.getWindow().getDecorView(), "王磊"));
        AppDriver.click(list, R.id.tv_select);
        // The sort choices live in a popup window, so the option is found by its text in the
        // popup's content view.
        find(shadowOf(list.getApplication()).getLatestPopupWindow().getContentView(), "级别").performClick();
        // Level, low first (the pick flips the order): 张健 (2) before 刘芳 (4).
        AppDriver.waitUntil("sorted", () -> find(((android.view.ViewGroup) list.findViewById(R.id.recy_coach)).getChildAt(0), "张健") != null);
        row(list, "刘芳").performClick();
        // The trainer intent is only read, not followed, so the list stays the current screen for
        // the tab switch below.
        Intent trainer = shadowOf(list).getNextStartedActivity();
        assertEquals(PersonalTrainerDetailActivity.class.getName(), trainer.getComponent().getClassName());
        AppDriver.click(list, R.id.tv_publiccoach);
        row(list, "王磊").performClick();
        Activity coach = AppDriver.next(list);
        assertEquals(CoachDetailActivity.class, coach.getClass());
        assertEquals("1", coach.getIntent().getStringExtra("intent_common"));
    }

    /**
     * The group coach page shows level, comments and schedule. A course row opens a WebView titled
     * with the course, and booking the 10:00 slot arranges class 106.
     */
    @Test
    public void c8GroupCoachProfile() {
        Activity list = coachList();
        row(list, "刘芳").performClick();
        Activity coach = AppDriver.next(list);
        waitText(coach, "金牌教练");
        waitText(coach, "全部评论 (");
        waitText(coach, "时间:10:00 - 11:00");
        // Searched inside the page's recyclerView, so the course name elsewhere on the page does
        // not match.
        row(coach.findViewById(R.id.recyclerView), "瑜伽").performClick();
        Activity page = AppDriver.next(coach);
        assertEquals(WebViewActivity.class, page.getClass());
        assertEquals("瑜伽", AppDriver.text(page, R.id.title_middle));
        clickIn(coach, "时间:10:00 - 11:00", R.id.tvAppintment);
        Activity arrange = AppDriver.next(coach);
        assertEquals(ArrangeClassisActivity.class, arrange.getClass());
        assertEquals("106", arrange.getIntent().getStringExtra("intent_common"));
    }

    /**
     * Two ways to a coach page: tvDetail loads a URL built from IpConfig.SERVER and coach id 1,
     * while the class detail's coach row loads HTML data with a base URL.
     */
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
        // Polls until data has been loaded into the WebView, then checks the text for the coach's
        // specialties.
        AppDriver.waitUntil("coach page", () -> shadowOf((android.webkit.WebView) byId.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf((android.webkit.WebView) byId.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("擅长：动感单车、搏击操"));
    }

    @Test
    public void c10HomeClassLists() {
        // 107 (in four days, 19:30) has no place left.
        for (com.mu.gymtrain.host.server.State.Clazz c : AppDriver.server().state().classes) if (c.id == 107) c.max = 0;
        // The capacity change above is made before home(), so Home's first load already sees class
        // 107 as full.
        Activity home = home();
        AppDriver.click(home, R.id.rpv_publiccourse);
        // 103 (tomorrow 07:30) is booked by user 1 already.
        row(home, "07:30-08:20").performClick();
        assertEquals("您已预约过该课程", ShadowToast.getTextOfLatestToast());
        row(home, "19:30-20:20").performClick();
        assertEquals("课程已满，下次早点来哦", ShadowToast.getTextOfLatestToast());
        // The date header reads 明天 followed by tomorrow's date, with monthDay's dash replaced by a
        // dot (MM.dd).
        assertNotNull(waitText(home, "明天 " + monthDay(1).replace("-", ".")));
        row(home, "19:00-19:55").performClick();
        // Only the intent is read here. c11 follows the same row into the confirm screen itself.
        Intent booking = shadowOf(home).getNextStartedActivity();
        assertEquals(MainPublicAppointmentClassActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("104", booking.getStringExtra("classId"));
        assertEquals("普拉提", booking.getStringExtra("name"));
        AppDriver.click(home, R.id.tv_maintop_privatecourse);
        waitText(home, "张健");
        // 张健 on a day with slots left (today's may be over by the time the test runs)
        openRow(home.getWindow().getDecorView(), "张健").performClick();
        // The trainer intent carries coach id 3 as a string extra.
        Intent trainer = shadowOf(home).getNextStartedActivity();
        assertEquals(PersonalTrainerDetailActivity.class.getName(), trainer.getComponent().getClassName());
        assertEquals("3", trainer.getStringExtra("id"));
    }

    /**
     * The confirm screen reached from Home shows the hall, places taken out of capacity as 2/12,
     * and the gym. 全部评论 opens comments for id 4, and confirming opens payment and finishes the
     * confirm screen.
     */
    @Test
    public void c11HomeBookingConfirm() {
        Activity home = home();
        AppDriver.click(home, R.id.rpv_publiccourse);
        row(home, "19:00-19:55").performClick();
        Activity confirm = AppDriver.next(home);
        assertEquals("普拉提", AppDriver.text(confirm, R.id.title_middle));
        waitText(confirm, "B厅");
        assertNotNull(find(confirm.getWindow().getDecorView(), "2/12"));
        assertNotNull(find(confirm.getWindow().getDecorView(), "乐动健身（望京店）"));
        AppDriver.click(confirm, R.id.tvAllComment);
        Activity comments = AppDriver.next(confirm);
        assertEquals(AllCommentActivity.class, comments.getClass());
        assertEquals("4", comments.getIntent().getStringExtra("id"));
        AppDriver.click(confirm, R.id.bt_suretime);
        assertEquals(com.mu.gymtrain.Activity.MainPackage.PayOrderActivity.class, AppDriver.next(confirm).getClass());
        assertTrue(confirm.isFinishing());
    }

    /** C8 for 王磊, then 全部评论 (C12 about the coach). */
    static Activity coachComments() {
        Activity list = coachList();
        row(list, "王磊").performClick();
        Activity coach = AppDriver.next(list);
        waitText(coach, "全部评论 (");
        AppDriver.click(coach, R.id.tvAllComment);
        return AppDriver.next(coach);
    }

    /**
     * The comment screen's tab labels carry counts: 4 in all, 2 praised, 3 good and 1 bad.
     * Choosing bad moves the pager to page 3, whose list holds only the bad comment.
     */
    @Test
    public void c12AllCommentsWithTabs() {
        Activity comments = coachComments();
        waitText(comments, "全部 4");
        assertEquals("点赞2", AppDriver.text(comments, R.id.rbAgree));
        assertEquals("好评 3", AppDriver.text(comments, R.id.rbGood));
        assertEquals("差评 1", AppDriver.text(comments, R.id.rbBad));
        waitText(comments, "晚了十分钟才开始上课");
        AppDriver.click(comments, R.id.rbBad);
        android.support.v4.view.ViewPager pager = comments.findViewById(R.id.viewPager);
        assertEquals(3, pager.getCurrentItem());
        // pageView finds the page by its fragment argument, not by the pager's child order.
        View bad = pageView(comments, 3);
        waitIn(bad, "晚了十分钟才开始上课");
        assertEquals(null, find(bad, "讲解很细致"));
        assertEquals(1, ((android.support.v7.widget.RecyclerView) bad.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** The view of the pager fragment whose argument sortType/intent_type is n. */
    static View pageView(Activity a, int n) {
        // Fragments are matched by argument. getInt's -1 default keeps a fragment that lacks both
        // keys from matching page 0.
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            android.os.Bundle args = f.getArguments();
            if (args != null && (args.getInt("sortType", -1) == n || args.getInt("intent_type", -1) == n)) return f.getView();
        }
        // Returns null when no fragment has n.
        return null;
    }

    /** C2 for 动感单车, then 全部评论 (C12 about the class). */
    static Activity classComments() {
        Activity detail = spinningDetail();
        waitText(detail, "全部评论 (");
        AppDriver.click(detail, R.id.tvAllComment);
        return AppDriver.next(detail);
    }

    /**
     * A report reason shorter than 5 characters is refused with a toast and the dialog stays open.
     * A longer reason succeeds, and the row's report count then shows 1.
     */
    @Test
    public void c13ReportAComment() {
        Activity comments = classComments();
        clickIn(comments, "人有点多，车位紧张", R.id.imgWarn);
        android.app.Dialog dialog = dialogWith(R.id.etReportContent);
        ((TextView) dialog.findViewById(R.id.etReportContent)).setText("不实");
        dialog.findViewById(R.id.tvR).performClick();
        assertEquals("举报理由不得少于5个字", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.etReportContent)).setText("评论内容与课程无关");
        dialog.findViewById(R.id.tvR).performClick();
        AppDriver.waitForToast("举报成功");
        AppDriver.waitUntil("report counted", () -> "1".equals(((TextView) row(comments, "人有点多，车位紧张").findViewById(R.id.tvReportedCount)).getText().toString()));
    }

    /**
     * Praising one's own comment does nothing. Praising someone else's shows a toast and switches
     * the icon's background to icon_parise_yes.
     */
    @Test
    public void c14PraiseAComment() {
        Activity comments = classComments();
        // My own comment: nothing happens.
        int toasts = ShadowToast.shownToastCount();
        clickIn(comments, "课程安排合理，强度适中", R.id.imgParise);
        // An unchanged count means no toast was shown at all, not merely a different one.
        assertEquals(toasts, ShadowToast.shownToastCount());
        clickIn(comments, "空调太冷了", R.id.imgParise);
        AppDriver.waitForToast("点赞成功");
        AppDriver.waitUntil("praise shown", () -> shadowOf(row(comments, "空调太冷了").findViewById(R.id.imgParise).getBackground())
                .getCreatedFromResId() == R.drawable.icon_parise_yes);
    }

    /** Mine (tab 4), then my courses. */
    static Activity myCourses(Activity home) {
        mine(home);
        AppDriver.click(home, R.id.tv_person_course);
        return AppDriver.next(home);
    }

    static void tab(Activity a, int id, int index) {
        ((ViewGroup) ((ViewGroup) a.findViewById(id)).getChildAt(0)).getChildAt(index).performClick();
        // The TabLayout's first child is its strip of tab views, and index picks the tab. Idling
        // lets the pager follow the click.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /**
     * My courses has four tabs. Page 0 lists all records, page 1 bookings that can be cancelled,
     * and page 3 courses awaiting a rating.
     */
    @Test
    public void c15MyCoursesInFourTabs() {
        Activity courses = myCourses(home());
        android.support.design.widget.TabLayout tabs = courses.findViewById(R.id.tab_course_layout);
        assertEquals("全部记录", tabs.getTabAt(0).getText().toString());
        assertEquals("待评价", tabs.getTabAt(3).getText().toString());
        waitIn(pageView(courses, 0), "搏击操");
        assertNotNull(find(pageView(courses, 0), "查看评价"));
        tab(courses, R.id.tab_course_layout, 1);
        waitIn(pageView(courses, 1), "搏击操");
        assertNotNull(find(pageView(courses, 1), "取消预约"));
        assertEquals(null, find(pageView(courses, 1), "瑜伽"));
        tab(courses, R.id.tab_course_layout, 3);
        waitIn(pageView(courses, 3), "私教课");
        assertEquals(null, find(pageView(courses, 3), "动感单车"));
    }

    /**
     * Booking and paying raises the slot's count by one and marks the slot booked. Cancelling from
     * My courses removes the row and returns the count to its value from before the booking.
     */
    @Test
    public void c16BookingCountsAndCancelFreesIt() {
        Activity detail = spinningDetail();
        // The count text from before the booking is kept for two comparisons: against the raised
        // count, and again after cancelling.
        String before = ((TextView) row(detail, "时间:09:00 - 09:45").findViewById(R.id.tvNum)).getText().toString();
        clickIn(detail, "时间:09:00 - 09:45", R.id.tvAppintment);
        Activity arrange = AppDriver.next(detail);
        AppDriver.click(arrange, R.id.bt_suretime);
        Activity pay = AppDriver.next(arrange);
        waitText(pay, "课程名称：动感单车");
        AppDriver.click(pay, R.id.tv_topay);
        // Closes the dialog that appears after tv_topay, identified by its tv_share_qq view.
        dialogWith(R.id.tv_share_qq).findViewById(R.id.iv_close).performClick();
        // Event "5" reloads the schedule once (no doubled rows), now with the booking.
        AppDriver.waitUntil("booked", () -> "已预约".equals(((TextView) row(detail, "时间:09:00 - 09:45").findViewById(R.id.tvAppintment)).getText().toString()));
        // The regex keeps the first number: 已报名:3 人 gives 3, so the expected text then starts with
        // 已报名:4 人.
        int booked = Integer.parseInt(before.replaceAll("已报名:(\\d+).*", "$1")) + 1;
        assertTrue(((TextView) row(detail, "时间:09:00 - 09:45").findViewById(R.id.tvNum)).getText().toString().startsWith("已报名:" + booked + " 人"));
        assertEquals(1, countText(detail, "时间:09:00 - 09:45"));

        // My courses is reached from a newly started Home, with user 1 still logged in.
        Activity courses = myCourses(AppDriver.start(HomeActivity.class));
        tab(courses, R.id.tab_course_layout, 1);
        View row = row(pageView(courses, 1), "09:00:00-09:45:00");
        assertEquals("取消预约", ((TextView) row.findViewById(R.id.tv_orderagain)).getText().toString());
        row.findViewById(R.id.tv_orderagain).performClick();
        // The cancel dialog's tv_dialog_cancel view is tapped, and the 取消成功 toast that follows
        // shows it confirmed the cancellation.
        dialogWith(R.id.tv_dialog_cancel).findViewById(R.id.tv_dialog_cancel).performClick();
        AppDriver.waitForToast("取消成功");
        AppDriver.waitUntil("row gone", () -> find(pageView(courses, 1), "09:00:00-09:45:00") == null);
        // A new detail screen for class 1 at gym 1 loads the count afresh, and that count must
        // equal the text from before the booking.
        Activity again = AppDriver.start(CKDetailActivity.class, new Intent().putExtra("intent_common", "1").putExtra("intent_common2", "1"));
        AppDriver.waitUntil("freed", () -> ((TextView) row(again, "时间:09:00 - 09:45").findViewById(R.id.tvNum)).getText().toString().equals(before));
    }

    /**
     * Counts shown TextViews containing part, using a one-element array as the running total
     * across the recursive calls.
     */
    static int countText(Activity a, String part) {
        int[] n = {0};
        count(a.getWindow().getDecorView(), part, n);
        return n[0];
    }

    static void count(View v, String part, int[] n) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(part)) n[0]++;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) count(((ViewGroup) v).getChildAt(i), part, n);
    }

    /**
     * Rows in page 0 are found by date, three spaces and start time. A past group class rebooks
     * through the catalogue for type 1. A past private class opens CoachDetailActivity for coach 3
     * with intent_common2 set to 2.
     */
    @Test
    public void c17BookAgain() {
        Activity courses = myCourses(home());
        View spinning = row(pageView(courses, 0), java.time.LocalDate.now().minusDays(2) + "   19:00:00");
        assertEquals("再次预约", ((TextView) spinning.findViewById(R.id.tv_orderagain)).getText().toString());
        spinning.findViewById(R.id.tv_orderagain).performClick();
        Intent catalogue = shadowOf(courses).getNextStartedActivity();
        assertEquals(PublicCourseAcitivity.class.getName(), catalogue.getComponent().getClassName());
        assertEquals("1", catalogue.getStringExtra("intent_common"));
        View past = row(pageView(courses, 0), java.time.LocalDate.now().minusDays(3) + "   11:00:00");
        past.findViewById(R.id.tv_orderagain).performClick();
        Activity coach = AppDriver.next(courses);
        assertEquals(CoachDetailActivity.class, coach.getClass());
        assertEquals("3", coach.getIntent().getStringExtra("intent_common"));
        assertEquals(2, coach.getIntent().getIntExtra("intent_common2", 0));
    }

    /**
     * Sends a touch down and up at that fraction of the bar's width and half its height, so 0.99
     * lands on the last star. The bar must be laid out, otherwise width 0 puts the touch at x 0.
     */
    static void tapStars(View bar, float fraction) {
        float x = bar.getWidth() * fraction, y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Rating only the coach is refused with 请给课程打分. After rating the class, whose label then reads
     * 好, and typing both comments, submitting succeeds, closes the screen and drops the class from
     * the awaiting tab.
     */
    @Test
    public void c18RateAClass() {
        Activity courses = myCourses(home());
        tab(courses, R.id.tab_course_layout, 3);
        View yoga = row(pageView(courses, 3), "瑜伽");
        assertEquals("我要评价", ((TextView) yoga.findViewById(R.id.tv_judge)).getText().toString());
        yoga.findViewById(R.id.tv_judge).performClick();
        Activity rate = AppDriver.next(courses);
        assertEquals(CommentGroupClassActivity.class, rate.getClass());
        waitText(rate, "刘芳");
        tapStars(rate.findViewById(R.id.rtv_coach), 0.99f);
        AppDriver.click(rate, R.id.submit);
        assertEquals("请给课程打分", ShadowToast.getTextOfLatestToast());
        tapStars(rate.findViewById(R.id.rbClass), 0.99f);
        assertEquals("好", AppDriver.text(rate, R.id.tvClassLevel));
        AppDriver.type(rate, R.id.etClassComment, "体式讲解清楚");
        AppDriver.type(rate, R.id.etCoachComment, "刘老师很耐心");
        AppDriver.click(rate, R.id.submit);
        AppDriver.waitForToast("提交成功");
        assertTrue(rate.isFinishing());
        AppDriver.waitUntil("tab reloaded", () -> find(pageView(courses, 3), "瑜伽") == null);
    }

    /**
     * User 13800000002 has already rated the yoga class. The look screen shows both comments, the
     * level and the rater's name, and deleting through the dialog closes the screen.
     */
    @Test
    public void c19SeeAndDeleteMyRating() {
        Activity courses = myCourses(AppDriver.logIn("13800000002"));
        View yoga = row(pageView(courses, 0), "瑜伽");
        assertEquals("查看评价", ((TextView) yoga.findViewById(R.id.tv_judge)).getText().toString());
        yoga.findViewById(R.id.tv_judge).performClick();
        Activity look = AppDriver.next(courses);
        assertEquals(LookCommentActivity.class, look.getClass());
        waitText(look, "拉伸做完整个人都舒展了");
        assertNotNull(find(look.getWindow().getDecorView(), "刘老师的瑜伽课很放松"));
        assertEquals("好", AppDriver.text(look, R.id.tvClassLevel));
        assertEquals("李娜", AppDriver.text(look, R.id.tvName));
        AppDriver.click(look, R.id.tvDelete);
        // The dialog's text view acts as the confirm button here.
        dialogWith(R.id.textTitle).findViewById(R.id.text).performClick();
        AppDriver.waitForToast("删除成功");
        assertTrue(look.isFinishing());
    }

    /**
     * Achievements show 2.8 kg and the class counts. The group count opens OnlyListActivity, and
     * after a pull on its refresh view the list still holds exactly one item.
     */
    @Test
    public void c20c21Achievements() {
        Activity home = mine(home());
        AppDriver.click(home, R.id.tv_person_achieve);
        Activity achieve = AppDriver.next(home);
        AppDriver.waitUntil("achievement", () -> "2.8KG".equals(AppDriver.text(achieve, R.id.tv_achieve_weight)));
        assertEquals("2节", AppDriver.text(achieve, R.id.tv_achieve_public));
        assertEquals("1节", AppDriver.text(achieve, R.id.tv_achieve_private));
        AppDriver.click(achieve, R.id.tv_achieve_public);
        Activity list = AppDriver.next(achieve);
        assertEquals(OnlyListActivity.class, list.getClass());
        waitText(list, "瑜伽1");
        HomeJobsTest.pull(list.findViewById(R.id.xrfv));
        assertEquals(1, ((android.support.v7.widget.RecyclerView) list.findViewById(R.id.recy_only)).getAdapter().getItemCount());
    }

    /** Screens nothing starts, started as the host would, load what their code loads on opening. */
    @Test
    public void screensNothingStartsLoadTheirClass() {
        // Each screen gets only an intent extra. Class 104's arrange screen shows tomorrow's date
        // above its time, and the judge screen for 91 shows its class and coach.
        AppDriver.logIn("13800000001");
        Activity arrange = AppDriver.start(com.mu.gymtrain.Activity.MainPackage.ArrangePriClassisActivity.class,
                new Intent().putExtra("intent_common", "104"));
        waitText(arrange, "刘芳");
        assertNotNull(waitText(arrange, java.time.LocalDate.now().plusDays(1) + "\n19:00-19:55"));
        Activity judge = AppDriver.start(com.mu.gymtrain.Activity.PersonPackage.JudgeClazzActivity.class,
                new Intent().putExtra("intent_common", "91"));
        waitText(judge, "瑜伽");
        assertNotNull(find(judge.getWindow().getDecorView(), "刘芳"));
    }
}
