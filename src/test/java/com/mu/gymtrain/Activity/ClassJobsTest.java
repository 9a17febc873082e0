package com.mu.gymtrain.Activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mu.gymtrain.Activity.MainPackage.ArrangeClassisActivity;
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
}
