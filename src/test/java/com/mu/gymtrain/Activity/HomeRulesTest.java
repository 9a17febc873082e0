/*
 * Robolectric tests check the rules the home screen rests on: choosing the nearest gym from a
 * position set through system properties, changing the stored door status when a member passes
 * out, and hiding the Mine tab badges. Each test logs in through AppDriver and uses HomeJobsTest
 * helpers to wait for text, open the gym picker or pass the door. The position properties are
 * global to the JVM, so the @After hook clears them after every test.
 */
package com.mu.gymtrain.Activity;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mu.gymtrain.Activity.MainPackage.AroundGymActivity;
import com.mu.gymtrain.AppDriver;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.PreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.mu.gymtrain.Activity.HomeJobsTest.NEAR_SANLITUN;
import static com.mu.gymtrain.Activity.HomeJobsTest.NEAR_WANGJING;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The rules the Home jobs rest on: which gym is nearest, how the door state changes, when badges show. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    /**
     * AppDriver supplies this rule, which runs its settling step after each test.
     */
    @Rule
    public final TestRule settle = AppDriver.settleAfterEachTest();

    @After
    public void clearPosition() {
        // System properties outlive a single test, so a position override left here would change
        // the gym chosen in later tests.
        System.clearProperty("gymtrain.latitude");
        System.clearProperty("gymtrain.longitude");
    }

    @Test
    public void nearestGymFollowsThePositionAndNoFixUsesTheDefaultPosition() {
        // A latitude that is not a number is set; the assertions below expect the app then to pick
        // the gym titled NEAR_SANLITUN, with id "2".
        System.setProperty("gymtrain.latitude", "none");
        // The location permission is granted before login so the home screen tries to locate
        // rather than asking.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(HomeJobsTest.LOCATION);
        HomeActivity home = (HomeActivity) AppDriver.logIn("13800000001");
        HomeJobsTest.waitText(home, R.id.title_middle, NEAR_SANLITUN);
        assertEquals("2", PreferenceUtils.getInstance().getString("currentgymid", ""));

        // with no gym stored, a pull locates again
        PreferenceUtils.getInstance().saveString("currentgymid", "");
        // The stored gym id is emptied first; with these coordinates the pull to refresh must
        // locate again and switch the title to NEAR_WANGJING.
        System.setProperty("gymtrain.latitude", "39.99");
        System.setProperty("gymtrain.longitude", "116.48");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoRefresh();
        HomeJobsTest.waitText(home, R.id.title_middle, NEAR_WANGJING);
        AppDriver.click(home, R.id.title_middle);
        AroundGymActivity around = HomeJobsTest.picker(home);
        // In the picker opened from the title, the new nearest gym comes first and the former one
        // sits at index 3.
        assertEquals(NEAR_WANGJING, HomeJobsTest.texts(around.findViewById(R.id.recy_gym)).get(0));
        assertEquals(NEAR_SANLITUN, HomeJobsTest.texts(around.findViewById(R.id.recy_gym)).get(3));
    }

    @Test
    public void aMemberInsidePassesOut() throws Exception {
        HomeActivity home = HomeJobsTest.home("13800000003");
        // The door is passed only once the stored door status reads "1", the member being inside.
        AppDriver.waitUntil("inside", () -> "1".equals(PreferenceUtils.getInstance().getString("doorstatus", "")));
        // Passing with "2" must store door status "2" and turn the middle tab icon gray.
        Dialog out = HomeJobsTest.passDoor(home, "2");
        assertEquals("出门成功", ((TextView) out.findViewById(R.id.textTitle)).getText());
        assertEquals(R.mipmap.ic_tab_mid_gray, shadowOf(((ImageView) home.findViewById(R.id.iv_mid)).getDrawable()).getCreatedFromResId());
        assertEquals("2", PreferenceUtils.getInstance().getString("doorstatus", ""));
    }

    @Test
    public void noFriendRequestsLeaveTheBadgesHidden() {
        HomeActivity home = HomeJobsTest.home("13800000002");
        ((android.widget.TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTabByTag("我的");
        HomeJobsTest.waitText(home, R.id.tv_name, "李娜");
        // The main looper runs for 100 ms more so that any delayed badge update has happened
        // before visibility is checked.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, HomeJobsTest.indicator(home, 4).findViewById(R.id.imgRed).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.imgMessage).getVisibility());
    }
}
