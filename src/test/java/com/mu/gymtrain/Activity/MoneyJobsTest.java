/*
 * Robolectric tests for recharge, paying a class, coupons, consumption records and the family
 * account, driven through AppDriver against an in-process server whose State holds users and
 * orders. The helpers chain: homeWithGym feeds chargeScreen, and mineTab feeds familyProtocol and
 * then familyMain. Each helper logs in first and waits on a value a screen writes to
 * PreferenceUtils before moving on. texts flattens a view tree into its strings;
 * dialogWith(String) uses it, and the assertions compare whole screens with it. Screens that a tap
 * would open are reached with next, except where a test starts one itself.
 */
package com.mu.gymtrain.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mu.gymtrain.Activity.MainPackage.ChargeActivity;
import com.mu.gymtrain.Activity.MainPackage.PayOrderActivity;
import com.mu.gymtrain.Activity.MainPackage.SelectCouponActivity;
import com.mu.gymtrain.Activity.PersonPackage.ConsumeActivity;
import com.mu.gymtrain.Adapter.ChargePagerAdapter;
import com.mu.gymtrain.AppDriver;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.host.server.State;
import com.mu.gymtrain.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.mu.gymtrain.AppDriver.click;
import static com.mu.gymtrain.AppDriver.next;
import static com.mu.gymtrain.AppDriver.text;
import static com.mu.gymtrain.AppDriver.type;
import static com.mu.gymtrain.AppDriver.waitForToast;
import static com.mu.gymtrain.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs M1-M11: recharge, paying a class, coupons, consumption records and the family account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MoneyJobsTest {

    @Rule
    public final TestRule settle = AppDriver.settleAfterEachTest();

    /**
     * Both permissions are granted before each test, so screens that need location or phone state
     * go ahead without a prompt.
     */
    @Before
    public void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void locationBack() {
        // m1 sets only the latitude override, so only the latitude is cleared.
        System.clearProperty("gymtrain.latitude");
    }

    @Test
    public void m1RechargePricesPerNearbyGym() {
        Activity home = homeWithGym("13800000001");
        // A latitude that cannot be parsed makes the recharge screen give up: the screen next
        // opened is closed and a toast reporting no location must appear.
        System.setProperty("gymtrain.latitude", "none");
        click(home, R.id.title_right);
        next(home).finish();
        waitForToast("无法获取位置信息");
        System.clearProperty("gymtrain.latitude");

        // With the override cleared, the second tap opens ChargeActivity titled with the nearest
        // gym.
        click(home, R.id.title_right);
        final Activity charge = next(home);
        assertEquals(ChargeActivity.class, charge.getClass());
        assertEquals("乐动健身（三里屯店）", text(charge, R.id.title_middle));
        // Alipay, the default way, is shown chosen
        assertEquals(R.mipmap.ic_charge_select, shadowOf(((ImageView) charge.findViewById(R.id.iv_alipay)).getDrawable()).getCreatedFromResId());
        final ViewPager pages = charge.findViewById(R.id.viewPager);
        // The page is filled by a request, so the test polls until the last tier's text shows up.
        waitUntil("price rows", () -> texts(pages).contains("上不封顶"));
        assertEquals(Arrays.asList("丨  乐动健身（三里屯店）", "丨  乐动健身（望京店）"), texts(charge.findViewById(R.id.timeIndicator)));
        // In layout order the first page reads as five rows of four values, then the period labels
        // with their hours.
        assertEquals(Arrays.asList("0", "500", "16", "22", "500", "1000", "13", "18", "1000", "2000", "11", "15",
                "2000", "5000", "9", "13", "5000", "上不封顶", "7", "11", "高峰时段", "07:00 - 09:00", "18:00 - 22:00",
                "低峰时段", "22:00 - 24:00", "周末全天低峰"), texts(pages.getChildAt(0)));
    }

    @Test
    public void m2RechargeNotes() {
        Activity charge = chargeScreen();
        click(charge, R.id.tv_chargeexplain);
        Activity page = next(charge);
        assertEquals("充值说明", text(page, R.id.title_middle));
        String url = shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl();
        // Only the end of the URL is compared, so the server host does not matter.
        assertTrue(url, url.endsWith("index.php/app/bulletin/get_recharge_instruction"));
    }

    @Test
    public void m3RechargeByAlipayStaysUnpaid() {
        Activity charge = chargeScreen();
        click(charge, R.id.tv_charge_now);
        // An empty amount stops at a toast before any order is sent.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        type(charge, R.id.et_chargemoney, "100");
        click(charge, R.id.tv_charge_now);
        // The Alipay flow ends in the pay failed dialog; dialogWith is polled because the dialog
        // appears after the server answers.
        waitUntil("pay result dialog", () -> dialogWith("支付失败") != null);
        Dialog dialog = dialogWith("支付失败");
        dialog.findViewById(R.id.imgCloseDialog).performClick();
        assertFalse(dialog.isShowing());
        // The server keeps the order it received, so the channel, the amount 100 and the unpaid
        // flag can be checked there.
        State.Order order = lastOrder();
        assertEquals("alipay", order.channel);
        assertEquals(100.0, order.amount, 0);
        assertFalse(order.paid);
    }

    @Test
    public void m4RechargeByWeChatSendsNothingPaid() {
        Activity charge = chargeScreen();
        // Tapping this choice swaps the two selection icons to WeChat.
        click(charge, R.id.title3);
        assertEquals(R.mipmap.ic_charge_select, shadowOf(((android.widget.ImageView) charge.findViewById(R.id.iv_wx)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_charge_unselect, shadowOf(((android.widget.ImageView) charge.findViewById(R.id.iv_alipay)).getDrawable()).getCreatedFromResId());
        // The order count is taken first, so the wait below ends only when a new order arrives.
        int orders = AppDriver.server().state().orders.size();
        type(charge, R.id.et_chargemoney, "50");
        click(charge, R.id.tv_charge_now);
        waitUntil("wxpay order", () -> AppDriver.server().state().orders.size() > orders);
        State.Order order = lastOrder();
        assertEquals("wxpay", order.channel);
        assertEquals(50.0, order.amount, 0);
        assertFalse(order.paid);
        assertNull(dialogWith("支付失败"));
    }

    @Test
    public void m5PayAClassFromTheAccount() {
        Activity order = orderScreen("13800000001", "105", "动感单车");
        // The first user in server state is read live, since its balance is compared after paying;
        // it must be the account logged in.
        State.User user = AppDriver.server().state().users.get(0);
        double before = user.money;
        assertEquals("2个可用", text(order, R.id.tv_couponnum));
        assertEquals("39元", text(order, R.id.tv_classfee));
        assertEquals(5, ((RecyclerView) order.findViewById(R.id.recy_fee)).getAdapter().getItemCount());
        String total = text(order, R.id.tv_money);
        click(order, R.id.tv_topay);
        waitUntil("order success dialog", () -> dialogWith(R.id.tv_share_qq) != null);
        // The shown total loses its 元 suffix and is parsed; with a total of "39元" and a balance of
        // 100 before, the balance must be 61 within 0.001.
        assertEquals(before - Double.parseDouble(total.replace("元", "")), user.money, 0.001);
        dialogWith(R.id.tv_share_qq).findViewById(R.id.iv_close).performClick();
        // Closing the success dialog must also finish the order screen.
        assertTrue(order.isFinishing());
    }

    @Test
    public void m6ChooseACoupon() {
        Activity order = orderScreen("13800000001", "106", "瑜伽");
        click(order, R.id.rl_coupon);
        // The coupon screen is started for result with request code 100; the test starts it itself
        // with the same intent to look inside it.
        ShadowActivity.IntentForResult asked = shadowOf(order).getNextStartedActivityForResult();
        assertEquals(SelectCouponActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(100, asked.requestCode);
        Activity coupons = AppDriver.start(SelectCouponActivity.class, asked.intent);
        assertEquals(0, ((RecyclerView) coupons.findViewById(R.id.recy_only)).getAdapter().getItemCount());
        click(coupons, R.id.title_left);
        assertTrue(coupons.isFinishing());
    }

    @Test
    public void m7ConsumptionRecordsInThreeTabs() {
        Activity mine = mineTab("13800000001");
        click(mine, R.id.tv_person_consume);
        Activity consume = next(mine);
        assertEquals(ConsumeActivity.class, consume.getClass());
        TabLayout tabs = consume.findViewById(R.id.tab_consume_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("进出门", tabs.getTabAt(0).getText().toString());
        final ViewPager pages = consume.findViewById(R.id.vp_content_consume);
        // Records load by request, so the test waits for a text from the records.
        waitUntil("records", () -> texts(pages).contains("15元入场券"));
        List<String> all = texts(pages);
        assertTrue(all.toString(), all.containsAll(Arrays.asList("乐动健身（望京店）", "优惠券抵0元", "动感单车", "15元入场券", "15")));
        String door = all.stream().filter(t -> t.startsWith("进出门时间:")).findFirst().get();
        // The door record must show a time range, a digit, a spaced hyphen and a digit.
        assertTrue(door, door.matches("进出门时间:.*\\d - \\d.*"));
        tabs.getTabAt(2).select();
        // Selecting the third tab must move the pager to item 2.
        assertEquals(2, pages.getCurrentItem());
    }

    @Test
    public void m8CreateFamilyAccount() {
        Activity protocol = familyProtocol("13800000002");
        assertEquals("协议书", text(protocol, R.id.title_middle));
        click(protocol, R.id.tvOk);
        Activity family = next(protocol);
        assertEquals(FamilyAccountMainActivity.class, family.getClass());
        // Agreeing opens the family account screen and finishes the protocol screen.
        assertTrue(protocol.isFinishing());
    }

    @Test
    public void m9FamilyOverview() {
        Activity family = familyMain("13800000001");
        assertEquals("张伟的家庭账户", text(family, R.id.title_middle));
        // The balance shown must match the money value the Mine tab stored.
        assertEquals("总余额：" + PreferenceUtils.getInstance().getString("money", ""), text(family, R.id.tVBalance));
        assertEquals(0, ((RecyclerView) family.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void m10InviteAFamilyMember() {
        Activity family = familyMain("13800000001");
        type(family, R.id.etSearch, "13800000001");
        click(family, R.id.tvSearch);
        // The account's own number is refused.
        assertEquals("不能添加自己", ShadowToast.getTextOfLatestToast());
        type(family, R.id.etSearch, "1380000000");
        click(family, R.id.tvSearch);
        // A ten digit number is refused as invalid.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(family, R.id.etSearch, "13800000002");
        click(family, R.id.tvSearch);
        // Another member's number brings up an invite dialog showing that member's nickname.
        waitUntil("invite dialog", () -> dialogWith("昵称: 李娜") != null);
        dialogWith("昵称: 李娜").findViewById(R.id.tvSure).performClick();
        waitForToast("邀请成功，等待对付确认");
    }

    @Test
    public void m11DisbandFamilyAccount() {
        Activity family = familyMain("13800000001");
        click(family, R.id.tvRight);
        // The right title action asks for confirmation in a dialog with this two-line text;
        // confirming must toast and finish the screen.
        Dialog confirm = dialogWith("是否解散家庭账户\n解散后余额将退回您的账号");
        confirm.findViewById(R.id.tvSure).performClick();
        waitForToast("解散成功");
        assertTrue(family.isFinishing());
    }

    @Test
    public void screensNothingStartsOpen() throws Exception {
        AppDriver.logIn("13800000001");
        // Several screens are started directly, without the navigation that normally leads to
        // them.
        Activity sub = AppDriver.start(FamilyAccountSubPageActivity.class);
        assertEquals(3, ((TabLayout) sub.findViewById(R.id.tab)).getTabCount());
        click(sub, R.id.tvRight);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // With an empty userId and from set to "main", the remove button is visible.
        Activity member = AppDriver.start(FamilyMemberActivity.class, new Intent().putExtra("userId", "").putExtra("from", "main"));
        assertEquals("家庭成员", text(member, R.id.title_middle));
        assertEquals(View.VISIBLE, member.findViewById(R.id.tvRemove).getVisibility());
        assertEquals("课程", ((TabLayout) member.findViewById(R.id.tab_consume_layout)).getTabAt(1).getText().toString());

        FragmentActivity host = AppDriver.start(FragmentActivity.class);
        ViewPager pager = new ViewPager(host);
        // The pager gets a generated id because fragment pager adapters attach their pages to a
        // container found by id.
        pager.setId(View.generateViewId());
        host.setContentView(pager);
        pager.setAdapter(new ChargePagerAdapter(host.getSupportFragmentManager()));
        // Idling the looper lets the pending fragment transaction commit, so the first page exists
        // and has a view.
        ShadowLooper.idleMainLooper();
        android.support.v4.app.Fragment page = host.getSupportFragmentManager().getFragments().get(0);
        assertTrue(page.getView() != null && "ssss".equals(page.getArguments().getString("gymId")));

        // The manifest entry must mark the WeChat entry activity as exported, and starting it
        // directly must not finish it.
        ActivityInfo wx = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), WXEntryActivity.class), 0);
        assertTrue(wx.exported);
        Activity entry = AppDriver.start(WXEntryActivity.class);
        assertFalse(entry.isFinishing());
    }

    // ---- helpers ----

    /** Logs in and waits until the home tab has found the nearest gym. */
    private static Activity homeWithGym(String phone) {
        Activity home = AppDriver.logIn(phone);
        // A non-empty current gym id means the home tab has finished choosing the nearest gym.
        waitUntil("nearest gym", () -> !PreferenceUtils.getInstance().getString("currentgymid", "").isEmpty());
        return home;
    }

    private static Activity chargeScreen() {
        Activity home = homeWithGym("13800000001");
        click(home, R.id.title_right);
        return next(home);
    }

    /** Opens a group class's booking screen as the home list does (C11) and confirms it. */
    static Activity orderScreen(String phone, String classId, String name) {
        // The booking screen is started with the extras the home list passes; classInfoId is
        // always "1" here.
        AppDriver.logIn(phone);
        Activity confirm = AppDriver.start(MainPublicAppointmentClassActivity.class, new Intent()
                .putExtra("classId", classId).putExtra("classInfoId", "1").putExtra("name", name));
        click(confirm, R.id.bt_suretime);
        final Activity order = next(confirm);
        assertEquals(PayOrderActivity.class, order.getClass());
        // The order page fills in by request, so the test waits for both the class name and the
        // coupon count.
        waitUntil("order page", () -> text(order, R.id.tv_classname).equals("课程名称：" + name)
                && text(order, R.id.tv_couponnum).endsWith("个可用"));
        return order;
    }

    /** Logs in, opens the Mine tab and waits until it has read the profile. */
    private static Activity mineTab(String phone) {
        final Activity home = AppDriver.logIn(phone);
        // The tab indicators are not inside the TabWidget here (H1), so the tab is switched as a tap would.
        ((FragmentTabHost) home.findViewById(android.R.id.tabhost)).setCurrentTab(4);
        // The Mine tab stores money after reading the profile, so a non-empty value means the
        // profile has loaded.
        waitUntil("profile", () -> !PreferenceUtils.getInstance().getString("money", "").isEmpty());
        return home;
    }

    static Activity familyProtocol(String phone) {
        // The path runs Mine, then team benefits, then family account, which ends on the protocol
        // screen.
        Activity home = mineTab(phone);
        click(home, R.id.tvTeamBenefits);
        Activity team = next(home);
        click(team, R.id.tvFamilyAccount);
        return next(team);
    }

    static Activity familyMain(String phone) {
        // Agreeing to the protocol leads to the family account main screen.
        Activity protocol = familyProtocol(phone);
        click(protocol, R.id.tvOk);
        return next(protocol);
    }

    private static Dialog dialogWith(int id) {
        // Shown dialogs include ones already dismissed, so only one still showing is returned;
        // null when none has the id.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }

    private static State.Order lastOrder() {
        List<State.Order> orders = AppDriver.server().state().orders;
        // Takes the newest order; with no orders, get(-1) throws IndexOutOfBoundsException.
        return orders.get(orders.size() - 1);
    }

    /** The texts of every TextView under the view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // TextView subclasses such as buttons and edit fields count too; other leaves add nothing.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            // Children are walked depth first, so a parent's texts come before those of the
            // siblings that follow it.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    static Dialog dialogWith(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The whole decor view is searched, so the text must equal one TextView's text
            // exactly, lines included.
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) return d;
        }
        return null;
    }
}
