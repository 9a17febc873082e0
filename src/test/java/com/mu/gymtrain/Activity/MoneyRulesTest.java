package com.mu.gymtrain.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mu.gymtrain.AppDriver;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.mu.gymtrain.Activity.MoneyJobsTest.dialogWith;
import static com.mu.gymtrain.Activity.MoneyJobsTest.familyMain;
import static com.mu.gymtrain.Activity.MoneyJobsTest.familyProtocol;
import static com.mu.gymtrain.Activity.MoneyJobsTest.orderScreen;
import static com.mu.gymtrain.Activity.MoneyJobsTest.texts;
import static com.mu.gymtrain.AppDriver.click;
import static com.mu.gymtrain.AppDriver.next;
import static com.mu.gymtrain.AppDriver.text;
import static com.mu.gymtrain.AppDriver.type;
import static com.mu.gymtrain.AppDriver.waitForToast;
import static com.mu.gymtrain.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the money jobs rest on: the price table per gym, order totals and refusals, family replies. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MoneyRulesTest {

    @Rule
    public final TestRule settle = AppDriver.settleAfterEachTest();

    @Before
    public void grantLocation() {
        // The permissions are granted on the shadow application before every test, so the screens'
        // permission checks already pass; a request that is still made is skipped by
        // AppDriver.next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void pickedGymComesFirstWithItsOwnPricesThoughFarther() {
        Activity home = AppDriver.logIn("13800000001");
        // After login the app stores gym id 2 as the current gym; the lines below then overwrite
        // it with gym 1 as if it had been picked earlier.
        waitUntil("nearest gym", () -> "2".equals(PreferenceUtils.getInstance().getString("currentgymid", "")));
        // The gym picked earlier (H4) is kept in the prefs.
        PreferenceUtils.getInstance().saveString("currentgymid", "1");
        PreferenceUtils.getInstance().saveString("currentgym", "乐动健身（望京店）");
        // The title's right button makes the home screen start the charge screen, which next()
        // then builds.
        click(home, R.id.title_right);
        Activity charge = next(home);
        final ViewPager pages = charge.findViewById(R.id.viewPager);
        // Page 0 alone yields 25 texts (see the assertion below), so more than 40 means the second
        // page is filled too.
        waitUntil("both price pages", () -> texts(pages).size() > 40);
        assertEquals(Arrays.asList("丨  乐动健身（望京店）", "丨  乐动健身（三里屯店）"), texts(charge.findViewById(R.id.timeIndicator)));
        // The table has five tiers of four texts each (20 texts), and five peak-time texts follow
        // them.
        assertEquals(Arrays.asList("0", "500", "15", "20", "500", "1000", "12", "16", "1000", "2000", "10", "14",
                "2000", "5000", "8", "12", "5000", "上不封顶", "6", "10", "高峰时段", "07:00 - 09:00", "18:00 - 22:00",
                "低峰时段", "周末全天低峰"), texts(pages.getChildAt(0)));
        // Index 2 is the third text of page 1's first tier; it reads 16 where gym 1 shows 15, so
        // each page carries its own gym's prices.
        assertEquals("16", texts(pages.getChildAt(1)).get(2));
    }

    @Test
    public void orderTotalIsClassPlusDoorFee() {
        Activity order = orderScreen("13800000001", "106", "瑜伽");
        assertEquals("10:00-11:00", text(order, R.id.tv_preprice));
        assertEquals("49元", text(order, R.id.tv_classfee));
        assertEquals("10.0元", text(order, R.id.tv_timefee));
        // 49 for the class plus 10.0 for the door fee gives the 59.0 total, also shown at
        // tv_money.
        assertEquals("59.0元", text(order, R.id.tv_price));
        assertEquals("59.0元", text(order, R.id.tv_money));
        assertEquals("已优惠￥9.0", text(order, R.id.tvPrice));
        RecyclerView fees = order.findViewById(R.id.recy_fee);
        List<String> seen = new ArrayList<>();
        // Only laid-out rows give texts, so the loop scrolls to each of the five tiers and idles
        // the looper. It then adds only texts not already seen, keeping their first-seen order.
        for (int i = 0; i < 5; i++) {
            fees.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            for (String t : texts(fees)) if (!seen.contains(t)) seen.add(t);
        }
        assertEquals(Arrays.asList("500以下", "64.0", "1000以下", "61.0", "2000以下", "59.0", "5000以下", "57.0", "5000以上", "55.0"), seen);
    }

    @Test
    public void refusedOrderShowsTheServerMessageAndClosesOnClose() {
        Activity order = orderScreen("13800000001", "103", "搏击操");
        // Paying for class 103 gets a refusal, and its message is shown in a dialog.
        click(order, R.id.tv_topay);
        waitUntil("fail dialog", () -> dialogWith("您已预约过该课程") != null);
        dialogWith("您已预约过该课程").findViewById(R.id.iv_close).performClick();
        // Closing the refusal dialog also finishes the order screen.
        assertTrue(order.isFinishing());
    }

    @Test
    public void familyRepliesTellWhyNoInviteWasSent() {
        Activity protocol = familyProtocol("13800000003");
        // User 13800000003 already has a family, so accepting the protocol only gives a toast.
        click(protocol, R.id.tvOk);
        waitForToast("您已经有家庭账户了");

        Activity family = familyMain("13800000001");
        search(family, "13800000003");
        Dialog dialog = dialogWith("是否添加为家庭成员\n他将使用您的账号消费");
        dialog.findViewById(R.id.tvSure).performClick();
        // The reply replaces the confirm text in the same dialog, with the cancel button hidden
        // and the account line kept.
        waitUntil("has a family", () -> dialogWith("王强已经有家庭账户了") != null);
        assertEquals(View.GONE, dialog.findViewById(R.id.tvCancel).getVisibility());
        assertEquals("账号: 13800000003", ((TextView) dialog.findViewById(R.id.tvAccount)).getText().toString());
        dialog.findViewById(R.id.tvSure).performClick();

        search(family, "13800000004");
        // The test keeps clicking the first Dialog object, so it relies on the family screen
        // reusing one dialog across searches.
        dialog.findViewById(R.id.tvSure).performClick();
        waitUntil("not a friend", () -> dialogWith("他不是您的好友\n请先添加好友后操作") != null);
        assertEquals("昵称: 赵敏", ((TextView) dialog.findViewById(R.id.tvNickname)).getText().toString());
        dialog.findViewById(R.id.tvSure).performClick();

        // An unknown number gives no dialog, only a toast, so the search helper (which waits for a
        // dialog) is not used here.
        type(family, R.id.etSearch, "13900000009");
        click(family, R.id.tvSearch);
        waitForToast("没有查询到该账号");
    }

    // ---- helpers ----

    private static void search(Activity family, final String phone) {
        type(family, R.id.etSearch, phone);
        click(family, R.id.tvSearch);
        // A found account shows up as a dialog whose account line holds the searched phone.
        waitUntil("found " + phone, () -> dialogWith("账号: " + phone) != null);
    }
}
