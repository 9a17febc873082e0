package com.mu.gymtrain.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mu.gymtrain.Activity.MainPackage.EquipListActivity;
import com.mu.gymtrain.Activity.MainPackage.GymIntroduceActivity;
import com.mu.gymtrain.Activity.MainPackage.WeightActivity3;
import com.mu.gymtrain.Activity.MainPackage.WeightHistoricalDatas;
import com.mu.gymtrain.AppDriver;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.host.server.State;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static com.mu.gymtrain.AppDriver.click;
import static com.mu.gymtrain.AppDriver.next;
import static com.mu.gymtrain.AppDriver.text;
import static com.mu.gymtrain.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs W1-W4 (body data and equipment) from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BodyJobsTest {

    private static int members;

    @After
    public void scaleOff() {
        System.clearProperty("gymtrain.scale.bytes");
        System.clearProperty("gymtrain.ble.enabled");
    }

    /** A new member of the stand-in with a complete profile and no records, so tests that write leave the seed alone. */
    static String member(String gender, int height) {
        State state = AppDriver.server().state();
        State.User u = new State.User();
        synchronized (state) {
            u.id = 9700 + ++members;
            u.mobile = "1390000" + (9700 + members);
            u.name = "体测" + members;
            u.gender = gender;
            u.birthday = "1990-01-01";
            u.height = height;
            state.users.add(u);
        }
        return u.mobile;
    }

    /** A record the scale saved before, sent the way the app sends it (set_user_weight2), with the logged-in user's token. */
    static void saved(double kg) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("gymtrain.server") + "index.php/app/personal/set_user_weight2").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("token=" + PreferenceUtils.getInstance().getString("login_token", "") + "&weight=" + kg
                    + "&resistance1=600.0&resistance2=600.0&banlance_version=Chipsea-BLE").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        Thread.sleep(1100); // one record a second, so their order is their time
    }

    /** Readings of the scale: weight and the two resistances in kg / ohm, in the byte layout of the scale. */
    static String reading(double kg, double r1, double r2) {
        return String.format("000000000000000000 %s %s %s", le(r1), le(kg), le(r2));
    }

    private static String le(double tenths) {
        int v = (int) Math.round(tenths * 10);
        return String.format("%02X%02X", v & 0xff, v >> 8);
    }

    static WeightActivity3 body(Activity home) {
        click(home, R.id.ll_main_weight);
        final WeightActivity3 w = (WeightActivity3) next(home);
        waitUntil("records", () -> !text(w, R.id.activity_weight).isEmpty() && ((ViewGroup) w.findViewById(R.id.weight_ly)).getChildCount() > 0);
        return w;
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String dialogText(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    @Test
    public void w1BodyDashboardShowsTheLatestRecordAgainstThePreviousOne() {
        WeightActivity3 w = body(AppDriver.logIn("13800000001"));
        assertEquals("73.2kg", text(w, R.id.activity_weight));
        assertEquals("22.5%", text(w, R.id.weight_tizhi_contrast));
        assertEquals("53.6%", text(w, R.id.weight_shuifen_contrast));
        assertEquals("测量日期 " + LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("MM月dd日")), text(w, R.id.activity_weight_date));
        // 73.2 against the day before's 73.5, not against an older record of the page
        assertEquals("0.3kg", text(w, R.id.activity_weight_contrast));
        // 175 cm: 标准 is BMI 18.5-24, 56.7-73.5 kg
        assertEquals("65.1kg", text(w, R.id.activity_weight_standard));
        assertEquals(4, ((ViewGroup) w.findViewById(R.id.weight_ly)).getChildCount());
        assertEquals(4, ((ViewGroup) w.findViewById(R.id.tizhil_ly)).getChildCount());
        assertEquals(3, ((ViewGroup) w.findViewById(R.id.shuifen_ly)).getChildCount());
    }

    @Test
    public void w2WeighOnTheScaleAndSave() throws Exception {
        Activity home = AppDriver.logIn(member("男", 170));
        saved(56.0);
        WeightActivity3 w = body(home);
        System.setProperty("gymtrain.ble.enabled", "false");
        click(w, R.id.activity_weight_measure);
        assertEquals("请打开蓝牙", ShadowToast.getTextOfLatestToast());
        System.setProperty("gymtrain.ble.enabled", "true");
        System.setProperty("gymtrain.scale.bytes", reading(55.8, 610, 590) + "," + reading(55.6, 610, 590) + "," + reading(55.6, 0, 0));
        click(w, R.id.activity_weight_measure);
        waitUntil("a reading", () -> dialog().isShowing() && "55.6".equals(dialogText(R.id.tvWeight)));
        assertEquals("您的体重-0.40公斤", dialogText(R.id.tvWeightChange));
        assertEquals("10s", dialogText(R.id.tvTime));
        dialog().findViewById(R.id.tvSave).performClick();
        AppDriver.waitForToast("保存成功！");
        assertFalse(dialog().isShowing());
        waitUntil("the new record", () -> text(w, R.id.activity_weight).equals("55.6kg"));
        assertEquals("0.4kg", text(w, R.id.activity_weight_contrast));
    }
    /** The texts of one view in each row the list shows. */
    static List<String> rows(ViewGroup list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    @Test
    public void w3WeightHistoryDeletesTheRowTapped() throws Exception {
        Activity home = AppDriver.logIn(member("女", 160));
        saved(60.0);
        saved(59.5);
        saved(59.0);
        WeightActivity3 w = body(home);
        click(w, R.id.title_righttext);
        final WeightHistoricalDatas h = (WeightHistoricalDatas) next(w);
        final RecyclerView list = h.findViewById(R.id.recy_weight_history_datas);
        waitUntil("rows", () -> list.getChildCount() == 3);
        assertEquals(3, rows(list, R.id.weight_history_weight).size());
        assertEquals("59.0kg", rows(list, R.id.weight_history_weight).get(0));
        assertTrue(rows(list, R.id.weight_history_date).get(0).startsWith(LocalDate.now().toString()));
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        assertEquals("测量日期\n" + LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")), dialogText(R.id.weight_title));
        dialog().findViewById(R.id.tv_dialog_sure).performClick();
        AppDriver.waitForToast("删除历史数据成功！");
        waitUntil("the row gone", () -> list.getChildCount() == 2);
        // the row that moved up deletes its own record
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        dialog().findViewById(R.id.tv_dialog_sure).performClick();
        waitUntil("the row gone", () -> list.getChildCount() == 1);
        assertEquals("[60.0kg]", rows(list, R.id.weight_history_weight).toString());
    }

    @Test
    public void w4EquipmentListByType() {
        Activity home = AppDriver.logIn("13800000001");
        // no gym chosen yet: the user allows locating, and the nearest gym becomes the current one
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the system's permission prompt Home asked for on opening
        }
        click(home, R.id.ll_main_gym);
        Activity gym = next(home);
        assertEquals(GymIntroduceActivity.class, gym.getClass());
        assertEquals("乐动健身（三里屯店）", text(gym, R.id.tv_gymname));
        click(gym, R.id.rl_introduce_tools);
        final EquipListActivity e = (EquipListActivity) next(gym);
        final ViewGroup tabs = (ViewGroup) ((ViewGroup) e.findViewById(R.id.moretab_indicator)).getChildAt(0);
        waitUntil("tabs", () -> tabs.getChildCount() == 3);
        assertEquals("力量器械", ((TextView) tabs.getChildAt(1)).getText().toString());
        tabs.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        final ViewPager pager = e.findViewById(R.id.moretab_viewPager);
        assertEquals(1, pager.getCurrentItem());
        final RecyclerView page = (RecyclerView) pager.getChildAt(1);
        waitUntil("rows", () -> page.getChildCount() == 1);
        assertEquals("[腿部推蹬机]", rows(page, R.id.tvName).toString());
        assertEquals("[45度腿部推蹬。]", rows(page, R.id.tvContent).toString());
    }
}
