/*
 * Robolectric tests that drive the app from login through its body-data and equipment screens and
 * check what they show against records held by the in-process server from AppDriver.server().
 * Static helpers build the inputs: member adds a user to the server's State, saved posts a weight
 * record with the logged-in token, and reading and le encode scale notifications as hex text. body
 * opens the weight screen and waits for it to load. Tests set the system properties
 * gymtrain.ble.enabled and gymtrain.scale.bytes before tapping measure, and scaleOff clears them
 * after each test. BodyRulesTest reuses several of these package-visible helpers.
 */
package com.mu.gymtrain.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mu.gymtrain.Activity.MainPackage.DisplayWeightActivity;
import com.mu.gymtrain.Activity.MainPackage.EquipDetailActivity;
import com.mu.gymtrain.Activity.MainPackage.EquipListActivity;
import com.mu.gymtrain.Activity.MainPackage.GymIntroduceActivity;
import com.mu.gymtrain.Activity.MainPackage.WeightActivity;
import com.mu.gymtrain.Activity.MainPackage.WeightActivity3;
import com.mu.gymtrain.Activity.MainPackage.WeightHistoricalDatas;
import com.mu.gymtrain.Activity.MainPackage.WeightHistoryActivity;
import com.mu.gymtrain.Activity.MainPackage.WeightHistoryDetailActivity;
import com.mu.gymtrain.Activity.PersonPackage.PersonalInfoActivity;
import com.mu.gymtrain.AppDriver;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.host.server.State;
import com.mu.gymtrain.service.SaveLifeService;
import com.mu.gymtrain.service.UartService;

import org.junit.After;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBluetoothDevice;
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
import java.util.UUID;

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

    @Rule
    public final TestRule settle = AppDriver.settleAfterEachTest();

    /**
     * Count of members created in this JVM. It only grows, so every member call gets a new id and
     * mobile, even across test methods.
     */
    private static int members;

    /**
     * Runs after every test, pass or fail, so scale settings that one test put into the system
     * properties do not carry into the next test.
     */
    @After
    public void scaleOff() {
        System.clearProperty("gymtrain.scale.bytes");
        System.clearProperty("gymtrain.ble.enabled");
    }

    /** A new member of the stand-in with a complete profile and no records (the rules tests weigh from a given height and gender). */
    static String member(String gender, int height) {
        // The user is added straight into the server's State, so the member exists before any
        // login asks for it.
        State state = AppDriver.server().state();
        State.User u = new State.User();
        // The State is changed while holding its monitor, which lines up with any other code that
        // synchronizes on the same object.
        synchronized (state) {
            // The count is pre-incremented before it is read, and the mobile line below reuses the
            // same count: the first call gives id 9701 and mobile 13900009701.
            u.id = 9700 + ++members;
            u.mobile = "1390000" + (9700 + members);
            u.name = "体测" + members;
            u.gender = gender;
            // Birthday, name, height and gender are all filled in, giving the complete profile the
            // javadoc promises.
            u.birthday = "1990-01-01";
            u.height = height;
            state.users.add(u);
        }
        // The mobile is what AppDriver.logIn takes, so callers pass this return value straight to
        // it.
        return u.mobile;
    }

    /** A record the scale saved before, sent the way the app sends it (set_user_weight2), with the logged-in user's token. */
    static void saved(double kg) throws Exception {
        // The base address comes from the gymtrain.server system property and is joined by plain
        // concatenation, so the property must end with a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("gymtrain.server") + "index.php/app/personal/set_user_weight2").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // The token is read from preferences, so this must run after logIn. The resistances
            // and balance version are fixed, and only the weight varies.
            out.write(("token=" + PreferenceUtils.getInstance().getString("login_token", "") + "&weight=" + kg
                    + "&resistance1=600.0&resistance2=600.0&banlance_version=Chipsea-BLE").getBytes(StandardCharsets.UTF_8));
        }
        // Asserting 200 makes the test fail here, rather than later when a screen waits for a
        // record that was never stored.
        assertEquals(200, c.getResponseCode());
        Thread.sleep(1100); // one record a second, so their order is their time
    }

    /** Readings of the scale: weight and the two resistances in kg / ohm, in the byte layout of the scale. */
    static String reading(double kg, double r1, double r2) {
        // Nine zero bytes come first, then the first resistance, the weight and the second
        // resistance as two-byte groups. The spaces are only for reading, and hex() strips them.
        // For example, reading(73.0, 610, 590) gives the groups D417 DA02 0C17.
        return String.format("000000000000000000 %s %s %s", le(r1), le(kg), le(r2));
    }

    /**
     * Scales the value to tenths and prints it as two hex bytes, low byte first: 73.0 becomes 730
     * = 0x02DA, printed as DA02.
     */
    private static String le(double tenths) {
        // Rounding rather than truncating keeps values such as 72.8, whose product with 10 is not
        // exact in double, at 728.
        int v = (int) Math.round(tenths * 10);
        return String.format("%02X%02X", v & 0xff, v >> 8);
    }

    /** Home's weight entry; waits for the standards and the latest weight ("--" for none). */
    static WeightActivity3 body(Activity home, String latest) {
        // next(home) has to follow the click, because it takes the activity that the click
        // started.
        click(home, R.id.ll_main_weight);
        final WeightActivity3 w = (WeightActivity3) next(home);
        // Both conditions are needed. The latest weight shows that the records have loaded, and
        // children in weight_ly show that the standard bars have been built.
        waitUntil("records", () -> text(w, R.id.activity_weight).equals(latest) && ((ViewGroup) w.findViewById(R.id.weight_ly)).getChildCount() > 0);
        return w;
    }

    /**
     * The most recent dialog Robolectric saw, whether or not it is still showing. Callers check
     * isShowing when that matters.
     */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String dialogText(int id) {
        // Looks the id up only in the latest dialog, so it throws if that dialog lacks the view.
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    /**
     * User 13800000001 has seeded records. The latest is 73.2 kg, measured yesterday, and the one
     * before it is 73.5 kg.
     */
    @Test
    public void w1BodyDashboardShowsTheLatestRecordAgainstThePreviousOne() {
        WeightActivity3 w = body(AppDriver.logIn("13800000001"), "73.2kg");
        assertEquals("73.2kg", text(w, R.id.activity_weight));
        assertEquals("22.5%", text(w, R.id.weight_tizhi_contrast));
        assertEquals("53.6%", text(w, R.id.weight_shuifen_contrast));
        // The date line holds yesterday's date, the day of the latest record, formatted as MM月dd日.
        assertEquals("测量日期 " + LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("MM月dd日")), text(w, R.id.activity_weight_date));
        // 73.2 against the day before's 73.5, not against an older record of the page
        assertEquals("0.3kg", text(w, R.id.activity_weight_contrast));
        // 175 cm: 标准 is BMI 18.5-24, 56.7-73.5 kg
        assertEquals("65.1kg", text(w, R.id.activity_weight_standard));
        // The 65.1 kg checked above is the middle of 56.7 to 73.5: (56.7 + 73.5) / 2 = 65.1. The
        // gauges hold four weight bars, four body-fat bars and three water bars.
        assertEquals(4, ((ViewGroup) w.findViewById(R.id.weight_ly)).getChildCount());
        assertEquals(4, ((ViewGroup) w.findViewById(R.id.tizhil_ly)).getChildCount());
        assertEquals(3, ((ViewGroup) w.findViewById(R.id.shuifen_ly)).getChildCount());
    }

    /**
     * Covers three paths. With Bluetooth off a toast appears. A scripted scale reading is saved
     * and shows in the history. A member with an incomplete profile is sent to the profile form.
     */
    @Test
    public void w2WeighOnTheScaleAndSave() throws Exception {
        WeightActivity3 w = body(AppDriver.logIn("13800000001"), "73.2kg");
        // With Bluetooth reported off, the measure tap is expected to stop at the toast.
        System.setProperty("gymtrain.ble.enabled", "false");
        click(w, R.id.activity_weight_measure);
        assertEquals("请打开蓝牙", ShadowToast.getTextOfLatestToast());
        System.setProperty("gymtrain.ble.enabled", "true");
        // Three notifications: 73.0, then 72.8 with resistances, then 72.8 without them. The
        // dialog has to settle on 72.8.
        System.setProperty("gymtrain.scale.bytes", reading(73.0, 610, 590) + "," + reading(72.8, 610, 590) + "," + reading(72.8, 0, 0));
        click(w, R.id.activity_weight_measure);
        waitUntil("a reading", () -> dialog().isShowing() && "72.8".equals(dialogText(R.id.tvWeight)));
        // The change is against the latest record shown: 72.8 − 73.2 = −0.40.
        assertEquals("您的体重-0.40公斤", dialogText(R.id.tvWeightChange));
        // The dialog counts down from 10 seconds. BodyRulesTest checks that it closes unsaved when
        // the countdown ends.
        assertEquals("10s", dialogText(R.id.tvTime));
        dialog().findViewById(R.id.tvSave).performClick();
        AppDriver.waitForToast("保存成功！");
        assertFalse(dialog().isShowing());
        // After the save the screen reloads. The new latest is 72.8, and the 0.4 contrast now
        // compares it with 73.2.
        waitUntil("the new record", () -> text(w, R.id.activity_weight).equals("72.8kg"));
        assertEquals("0.4kg", text(w, R.id.activity_weight_contrast));
        click(w, R.id.title_righttext);
        final RecyclerView list = next(w).findViewById(R.id.recy_weight_history_datas);
        // Seven records, one more than the six w3 finds for this user. At least two rows must be
        // laid out before rows() can read them.
        waitUntil("history", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 7 && list.getChildCount() >= 2);
        // Newest first: the saved 72.8 kg comes ahead of the earlier 73.2 kg.
        assertEquals("[72.8kg, 73.2kg]", rows(list, R.id.weight_history_weight).subList(0, 2).toString());
        // a member with no height, age or name gets the profile prompt instead of the scale
        Activity home = AppDriver.logIn("13800000006");
        click(home, R.id.ll_main_weight);
        Activity bare = next(home);
        // awaitQuiet(200) lets the screen's opening requests finish before measure is tapped.
        AppDriver.server().awaitQuiet(200);
        click(bare, R.id.activity_weight_measure);
        // tvInput is the prompt's button that leads to the profile form.
        dialog().findViewById(R.id.tvInput).performClick();
        assertEquals(PersonalInfoActivity.class, next(bare).getClass());
    }
    /** The texts of one view in each row the list shows. */
    static List<String> rows(ViewGroup list, int id) {
        // Only laid-out children are read, so rows scrolled off screen are missing from the
        // result. Each row must contain a TextView with the id.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /**
     * Deleting twice checks that each delete acts on the record of the row tapped, even after the
     * list has shifted.
     */
    @Test
    public void w3WeightHistoryDeletesTheRowTapped() throws Exception {
        WeightActivity3 w = body(AppDriver.logIn("13800000001"), "73.2kg");
        click(w, R.id.title_righttext);
        final WeightHistoricalDatas h = (WeightHistoricalDatas) next(w);
        final RecyclerView list = h.findViewById(R.id.recy_weight_history_datas);
        // Six seeded records. Requiring more than one child ensures the first two rows are laid
        // out before they are read.
        waitUntil("rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6 && list.getChildCount() > 1);
        assertEquals("[73.2kg, 73.5kg]", rows(list, R.id.weight_history_weight).subList(0, 2).toString());
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // The date column starts with the ISO date (yyyy-MM-dd) of yesterday's record.
        assertTrue(rows(list, R.id.weight_history_date).get(0).startsWith(yesterday.toString()));
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        // The confirm dialog titles the record by its date, formatted yyyy年MM月dd日 on a second
        // line.
        assertEquals("测量日期\n" + yesterday.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")), dialogText(R.id.weight_title));
        dialog().findViewById(R.id.tv_dialog_sure).performClick();
        AppDriver.waitForToast("删除历史数据成功！");
        waitUntil("the row gone", () -> list.getAdapter().getItemCount() == 5);
        // the row that moved up deletes its own record
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        dialog().findViewById(R.id.tv_dialog_sure).performClick();
        waitUntil("the row gone", () -> list.getAdapter().getItemCount() == 4);
        // Once 73.2 and 73.5 are removed, the next older record, 73.8 kg, is at the top.
        assertEquals("73.8kg", rows(list, R.id.weight_history_weight).get(0));
    }

    /**
     * With no gym stored, granting location lets Home pick the nearest gym. The test then opens
     * that gym's equipment list and its second tab.
     */
    @Test
    public void w4EquipmentListByType() {
        Activity home = AppDriver.logIn("13800000001");
        // no gym chosen yet: the user allows locating, and the nearest gym becomes the current one
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // Each call removes one recorded intent, so the loop empties the queue and next(home)
        // after the click returns the gym screen.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the system's permission prompt Home asked for on opening
        }
        click(home, R.id.ll_main_gym);
        Activity gym = next(home);
        assertEquals(GymIntroduceActivity.class, gym.getClass());
        assertEquals("乐动健身（三里屯店）", text(gym, R.id.tv_gymname));
        click(gym, R.id.rl_introduce_tools);
        final EquipListActivity e = (EquipListActivity) next(gym);
        // The indicator's first child holds one view per tab, so its child count is the number of
        // equipment types.
        final ViewGroup tabs = (ViewGroup) ((ViewGroup) e.findViewById(R.id.moretab_indicator)).getChildAt(0);
        waitUntil("tabs", () -> tabs.getChildCount() == 3);
        assertEquals("力量器械", ((TextView) tabs.getChildAt(1)).getText().toString());
        tabs.getChildAt(1).performClick();
        // Runs the posted page change before the pager's current item is read.
        ShadowLooper.idleMainLooper();
        final ViewPager pager = e.findViewById(R.id.moretab_viewPager);
        assertEquals(1, pager.getCurrentItem());
        // Takes the pager's second child as page 1, which relies on the pager having added its
        // pages in order.
        final RecyclerView page = (RecyclerView) pager.getChildAt(1);
        waitUntil("rows", () -> page.getChildCount() == 1);
        assertEquals("[腿部推蹬机]", rows(page, R.id.tvName).toString());
        assertEquals("[45度腿部推蹬。]", rows(page, R.id.tvContent).toString());
    }
    /**
     * Opens screens that no navigation in these tests reaches by starting each one directly.
     * Checks cover the scale flow, history, equipment detail and the keep-alive service.
     */
    @Test
    public void screensNothingStartsOpenAsTheirCodeSays() {
        Application app = AppDriver.logIn("13800000001").getApplication();
        // the host runs the scale service for WeightActivity's binding and has Bluetooth LE
        UartService uart = Robolectric.buildService(UartService.class).create().get();
        Intent bind = new Intent(app, UartService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, UartService.class), uart.onBind(bind));
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        final WeightActivity w = AppDriver.start(WeightActivity.class);
        waitUntil("records", () -> "73.2kg".equals(text(w, R.id.activity_weight)));
        assertEquals("0.3kg", text(w, R.id.activity_weight_contrast));
        assertEquals("65.1kg", text(w, R.id.activity_weight_standard));
        click(w, R.id.activity_weight_measure);
        assertEquals("正在搜索设备…", dialogText(R.id.tv_weight_change));
        // the scale answers the scan, connects and offers its body-composition characteristic
        BluetoothDevice scale = ShadowBluetoothDevice.newInstance("C8:B2:1E:5A:0C:01");
        shadowOf(scale).setName("Chipsea-BLE");
        // Feeds a scan result through the single LE scan callback the screen registered, with an
        // all-zero 62-byte scan record. The device was given its name just above.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).getSingleLeScanCallback().onLeScan(scale, -60, new byte[62]);
        ShadowLooper.idleMainLooper();
        assertEquals("正在连接设备…", dialogText(R.id.tv_weight_change));
        // The gatt object from the screen's connect call. Services added to it are returned when
        // the screen discovers services.
        BluetoothGatt gatt = shadowOf(scale).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(UUID.fromString("0000181b-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic measurement = new BluetoothGattCharacteristic(UUID.fromString("00002a9c-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        service.addCharacteristic(measurement);
        shadowOf(gatt).addDiscoverableService(service);
        // The connection change runs the screen's gatt callback, and idling the main looper lets
        // its posted UI update show.
        shadowOf(scale).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        ShadowLooper.idleMainLooper();
        assertEquals("连接成功，请上秤(20s)", dialogText(R.id.tv_weight_change));
        // hex turns the 30-digit reading into 15 bytes. The weight sits in bytes 11 and 12: 556 =
        // 0x022C, sent low byte first as 2C 02.
        measurement.setValue(hex(reading(55.6, 0, 0)));
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, measurement);
        ShadowLooper.idleMainLooper();
        assertEquals("55.6", dialogText(R.id.tv_weight));
        assertEquals("如果需要测试体脂率、水分、肌肉率，请光脚测量！谢谢使用！", dialogText(R.id.tv_weight_change));
        dialog().findViewById(R.id.tv_dialog_cancel).performClick();

        // Started directly with user 1 logged in. Its dialog and its fill-in-profile prompt show
        // at once.
        DisplayWeightActivity d = AppDriver.start(DisplayWeightActivity.class);
        assertTrue(dialog().isShowing());
        assertTrue(dialog().findViewById(R.id.tvSuccess) != null);
        assertEquals("填写资料", text(d, R.id.imgScan));
        assertEquals("填写准确资料后即可测量体重", text(d, R.id.titleBottom1));
        click(d, R.id.title_righttext);
        final WeightHistoryActivity h = (WeightHistoryActivity) next(d);
        final RecyclerView list = h.findViewById(R.id.recyclerView);
        // Six rows, the seeded records, because the 55.6 reading above was cancelled, not saved.
        waitUntil("rows", () -> list.getAdapter().getItemCount() == 6 && list.getChildCount() > 0);
        assertEquals("22.5", ((TextView) list.getChildAt(0).findViewById(R.id.tvTZ)).getText().toString());
        list.getChildAt(0).performClick();
        assertEquals(WeightHistoryDetailActivity.class, next(h).getClass());

        // Stores gym 1 as the current gym before opening equipment 2 through intent_common.
        PreferenceUtils.getInstance().saveString("currentgymid", "1");
        final EquipDetailActivity e = AppDriver.start(EquipDetailActivity.class, new Intent().putExtra("intent_common", "2"));
        waitUntil("the equipment", () -> "名称:椭圆机".equals(text(e, R.id.tv_name)));
        assertEquals("数量:6", text(e, R.id.tv_nums));
        assertEquals("功能:\n保护膝盖的有氧训练", text(e, R.id.tv_desc));
        final RecyclerView steps = e.findViewById(R.id.recy_desc);
        waitUntil("steps", () -> steps.getAdapter().getItemCount() == 1 && steps.getChildCount() > 0);
        assertEquals("双脚踩稳踏板，双手握住把手，匀速踩动。", ((TextView) steps.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // create() runs onCreate, and the checks below read the foreground notification it posted.
        ServiceController<SaveLifeService> life = Robolectric.buildService(SaveLifeService.class).create();
        Notification n = shadowOf(life.get()).getLastForegroundNotification();
        assertEquals("自健身", shadowOf(n).getContentTitle().toString());
        assertEquals("客服专属通知位", shadowOf(n).getContentText().toString());
        // Clearing earlier starts means the started service read below can only come from destroy,
        // which starts SaveLifeService again.
        shadowOf(app).clearStartedServices();
        life.destroy();
        assertEquals(SaveLifeService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /**
     * Strips the spaces, then parses each pair of hex digits into one byte. An odd length drops
     * the last digit, because length / 2 rounds down.
     */
    private static byte[] hex(String s) {
        s = s.replace(" ", "");
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
