/*
 * Robolectric tests that drive the Home screen through AppDriver and its local server, then check
 * texts, saved preferences, started screens and dialogs. Most tests begin with home(), which
 * grants location and phone permission, logs in and waits for the gym title, so later steps see a
 * settled screen. The static helpers do the user's part: texts lays out and reads a view tree,
 * picker and pick work the gym picker for result and hand its result back, answer replies to a
 * permission request, and passDoor shows the door QR code and presents it to the server. Some
 * tests change the server's state (gyms, classes, users, app version) and then trigger a reload,
 * so the order of steps within a test matters. The location override set through system properties
 * is cleared after every test.
 */
package com.mu.gymtrain.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.mu.gymtrain.Activity.MainPackage.AroundGymActivity;
import com.mu.gymtrain.Activity.MainPackage.GymHtmlDetailActivity;
import com.mu.gymtrain.Activity.MainPackage.GymIntroduceActivity;
import com.mu.gymtrain.Activity.MainPackage.InDoorNumActivity;
import com.mu.gymtrain.Activity.MainPackage.MessageWarnActivity;
import com.mu.gymtrain.AppDriver;
import com.mu.gymtrain.Fragment.CouponFragment;
import com.mu.gymtrain.Fragment.MainFragment;
import com.mu.gymtrain.Fragment.MainFragment2;
import com.mu.gymtrain.Fragment.MainPrivateClassFragment;
import com.mu.gymtrain.Fragment.MainPublicClassFragment;
import com.mu.gymtrain.Fragment.MidFragment;
import com.mu.gymtrain.Fragment.MineFragment;
import com.mu.gymtrain.Fragment.ZoneFragment;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Widget.Gallery.QuickPagerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home jobs H1-H16, each from the launcher: log in, then Home. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * The same AppDriver rule as in the other job tests, applied around every test here.
     */
    @Rule
    public final TestRule settle = AppDriver.settleAfterEachTest();
    /**
     * home() grants both of these before logging in; h3 leaves them ungranted, so Home raises a
     * permission request that answer() then replies to.
     */
    static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};
    /**
     * Home shows the current gym's name in its title, and the picker lists the gyms under these
     * names, so tests read both the title and the picker rows against them.
     */
    static final String NEAR_SANLITUN = "乐动健身（三里屯店）", NEAR_WANGJING = "乐动健身（望京店）";

    /**
     * h3 sets both properties to move the device; clearing them lets a later test's home() see the
     * default position again.
     */
    @After
    public void clearPosition() {
        System.clearProperty("gymtrain.latitude");
        System.clearProperty("gymtrain.longitude");
    }

    /** Logs in with location and phone permission given; the default position is nearest the Sanlitun gym. */
    static HomeActivity home(String phone) {
        // Granting first means Home never needs to ask. Without it (see h3) the title stays "选择门店"
        // and a permission request waits for an answer.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        HomeActivity home = (HomeActivity) AppDriver.logIn(phone);
        // Waiting for the title means the location lookup and gym choice are done, so views that
        // depend on the current gym can be read next.
        waitText(home, R.id.title_middle, NEAR_SANLITUN);
        return home;
    }

    /**
     * The null check comes first because a view inside a tab's fragment may not be inflated yet
     * when waiting starts.
     */
    static void waitText(final Activity a, final int id, final String text) {
        AppDriver.waitUntil(text, () -> a.findViewById(id) != null && text.equals(AppDriver.text(a, id)));
    }

    /**
     * Tab fragments are found by the tag made from the tab's title string; findFragmentByTag
     * returns null for a tab that has no fragment yet.
     */
    static Fragment tab(FragmentActivity home, int name) {
        return home.getSupportFragmentManager().findFragmentByTag(home.getString(name));
    }

    /** The texts on screen under a view, after laying it out as the screen would. */
    static List<String> texts(View v) {
        // A RecyclerView only creates row views once measured and laid out, and a detached root
        // has never been laid out. Both get a 1080 px wide screen up to 4000 px tall, so rows past
        // that height are not created.
        if (v instanceof RecyclerView || v.getParent() == null) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, 1080, v.getMeasuredHeight());
        }
        List<String> out = new ArrayList<>();
        // Only VISIBLE TextViews add text; INVISIBLE and GONE ones are left out.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            // Children are visited depth first in order, so list indexes follow screen order; h4
            // relies on this when it reads a gym name at 0, a distance at 2 and the next gym's
            // name at 3.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** A finger pulling the list down by 600 px. */
    static void pull(View v) {
        // All four events share one down time t and run 50 ms apart; the finger goes from y 100 to
        // 700, and the 600 ms idle afterwards lets the refresh it starts run.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 700, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 700, 0));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    /** The user answering the last permission dialog the screen raised. */
    static void answer(Activity screen, boolean allow) {
        // Robolectric records the last permission request; each permission gets 0 when allowed or
        // -1 when denied, so for two permissions and a denial the results are {-1, -1}.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        int[] results = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? 0 : -1);
        // When allowing, the permissions are also granted to the app, so later permission checks
        // agree with the answer just given.
        if (allow) shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The answer comes back as an activity result under the "@android:requestPermissions:"
        // key, which the activity turns into its permission callback; idling then runs any work
        // the callback posts.
        shadowOf(screen).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Looks up the tab by the tag built from NAMES[i] and returns the view shown as its tab
     * button, where the title and badge live.
     */
    static View indicator(HomeActivity home, int i) {
        TabHost host = home.findViewById(android.R.id.tabhost);
        return shadowOf(shadowOf(host).getSpecByTag(home.getString(NAMES[i]))).getIndicatorAsView();
    }

    /**
     * Indexes match the tab order; h12 uses index 4 to reach the Mine tab's badge.
     */
    static final int[] NAMES = {R.string.tab_main, R.string.tab_zone, R.string.tab_mid, R.string.tab_coupon, R.string.tab_mine};

    @Test
    public void h1FiveTabsShowTheirScreens() {
        HomeActivity home = home("13800000001");
        TabHost host = home.findViewById(android.R.id.tabhost);
        Class<?>[] screens = {MainFragment.class, ZoneFragment.class, MidFragment.class, CouponFragment.class, MineFragment.class};
        String[] titles = {"首页", "圈子", "开门", "领券", "我的"};
        // Going from the last tab down makes every call switch to a different tab, ending back on
        // the first one.
        for (int i = 4; i >= 0; i--) {
            assertEquals(titles[i], ((TextView) indicator(home, i).findViewById(R.id.tab_titile)).getText());
            host.setCurrentTabByTag(titles[i]);
            ShadowLooper.idleMainLooper();
            Fragment shown = tab(home, NAMES[i]);
            assertEquals(screens[i], shown.getClass());
            assertTrue(shown.isVisible());
            // On the coupon tab the title changes to "领券中心", and its list has no rows when the tab
            // is first shown.
            if (i == 3) {
                assertEquals("领券中心", AppDriver.text(home, R.id.title_middle));
                assertEquals(0, ((RecyclerView) home.findViewById(R.id.recy_only)).getChildCount());
            }
        }
    }

    @Test
    public void h2DashboardShowsBannerWeightCountAndMessages() {
        HomeActivity home = home("13800000001");
        // This toast is already shown by the time home() returns.
        assertTrue(ShadowToast.showedToast("请先选择健身房"));
        // The head count changes between runs, so any single digit from 6 to 9 is accepted.
        AppDriver.waitUntil("head count", () -> AppDriver.text(home, R.id.tv_mannum).matches("[6-9]"));
        waitText(home, R.id.tv_num, "73.2");
        waitText(home, R.id.tv_msgwarn1, "望京店跑步机明早8点至10点维护，请使用其他有氧器械。");
        assertEquals("本周六会员日，累计充值满1000元即享入场低价档。", AppDriver.text(home, R.id.tv_msgwarn2));
        ViewPager banner = home.findViewById(R.id.view_pager);
        AppDriver.waitUntil("banner", () -> banner.getAdapter() != null);
        assertEquals(2, ((QuickPagerAdapter<?>) banner.getAdapter()).getRealyCount());
        // Keeping the old adapter lets the wait below tell that the refresh built a new one, that
        // is, that the banner really reloaded.
        Object before = banner.getAdapter();
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoRefresh();
        AppDriver.waitUntil("banner again", () -> banner.getAdapter() != before);
        assertEquals(2, ((QuickPagerAdapter<?>) banner.getAdapter()).getRealyCount());
        // Tapping the first page opens a WebViewActivity whose url extra contains "public/surf/".
        banner.getChildAt(0).findViewById(R.id.imageview).performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("public/surf/"));
    }

    @Test
    public void h3NearestGymIsPickedWhenAShortcutIsTappedFirst() {
        // A position set through these properties puts Wangjing nearest. logIn is called directly
        // with no permission granted, so the title starts as "选择门店".
        System.setProperty("gymtrain.latitude", "39.99");
        System.setProperty("gymtrain.longitude", "116.48");
        HomeActivity home = (HomeActivity) AppDriver.logIn("13800000001");
        assertEquals("选择门店", AppDriver.text(home, R.id.title_middle));
        // After a denial no gym is chosen; tapping the head-count shortcut asks again, and
        // allowing picks the nearest gym and opens the head-count screen.
        answer(home, false);
        AppDriver.click(home, R.id.ll_main_num);
        answer(home, true);
        waitText(home, R.id.title_middle, NEAR_WANGJING);
        // Wangjing's id is "1" here; h4 saves the same id after picking it by hand.
        assertEquals("1", PreferenceUtils.getInstance().getString("currentgymid", ""));
        assertEquals(NEAR_WANGJING, PreferenceUtils.getInstance().getString("currentgym", ""));
        assertEquals(InDoorNumActivity.class, AppDriver.next(home).getClass());
        waitText(home, R.id.tv_mannum, "11");
    }

    /** Opens the gym picker for result from a screen, and returns it with its rows shown. */
    static AroundGymActivity picker(Activity from) {
        // A fragment that starts a screen for result puts its own index in the upper 16 bits of
        // the request code, so only the low 16 bits are compared with 10010.
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(10010, asked.requestCode & 0xffff);
        // The picker is started with the same intent it was asked for; "共2家" shows that both gyms
        // have loaded.
        AroundGymActivity around = AppDriver.start(AroundGymActivity.class, asked.intent);
        waitText(around, R.id.tv_allgym, "共2家");
        return around;
    }

    /**
     * Rows are laid out first so the tapped child exists. When the tap finishes the picker, its
     * result code and intent are handed to the opener with receiveResult; when it doesn't (see h4,
     * picking the gym already current), nothing is passed back.
     */
    static void pick(Activity from, AroundGymActivity around, int row) {
        RecyclerView rows = around.findViewById(R.id.recy_gym);
        texts(rows);
        rows.getChildAt(row).performClick();
        ShadowLooper.idleMainLooper();
        if (around.isFinishing()) {
            shadowOf(from).receiveResult(around.getIntent(), shadowOf(around).getResultCode(), shadowOf(around).getResultIntent());
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void h4GymPickerSwitchesTheGym() throws Exception {
        HomeActivity home = home("13800000001");
        AppDriver.click(home, R.id.title_middle);
        AroundGymActivity around = picker(home);
        assertEquals(NEAR_SANLITUN, AppDriver.text(around, R.id.tv_gymname));
        List<String> rows = texts(around.findViewById(R.id.recy_gym));
        assertEquals(NEAR_SANLITUN, rows.get(0));
        assertTrue(rows.get(2), rows.get(2).matches("\\d+\\.\\d\\d公里"));
        assertEquals(NEAR_WANGJING, rows.get(3));
        pick(home, around, 0);
        assertFalse(around.isFinishing());
        pick(home, around, 1);
        // 100011 is the result code the picker sets after a gym is chosen.
        assertEquals(100011, shadowOf(around).getResultCode());
        waitText(home, R.id.title_middle, NEAR_WANGJING);
        assertEquals("1", PreferenceUtils.getInstance().getString("currentgymid", ""));
        waitText(home, R.id.tv_mannum, "11");
        // back to a gym with no group classes this week: the list empties
        RecyclerView classes = home.findViewById(R.id.recv_course);
        AppDriver.waitUntil("望京's classes", () -> classes.getAdapter().getItemCount() > 0);
        // Waits for the server to go quiet before its class list is changed.
        AppDriver.server().awaitQuiet(200);
        // Wangjing is id 1 (see currentgymid above), so removing gym 2's classes empties the list
        // only once Sanlitun is current again.
        AppDriver.server().state().classes.removeIf(c -> c.gym_id == 2);
        AppDriver.click(home, R.id.title_middle);
        pick(home, picker(home), 0);
        waitText(home, R.id.title_middle, NEAR_SANLITUN);
        AppDriver.waitUntil("no classes", () -> classes.getAdapter().getItemCount() == 0);
    }

    @Test
    public void h5UnreadMessagesListAndExpand() {
        HomeActivity home = home("13800000001");
        AppDriver.click(home, R.id.rl_msgwarn);
        Activity messages = AppDriver.next(home);
        assertEquals(MessageWarnActivity.class, messages.getClass());
        RecyclerView list = messages.findViewById(R.id.recy_msgwarn);
        // Four messages are expected; row 0's content starts at one line, and "see more" raises it
        // to 20.
        AppDriver.waitUntil("messages", () -> list.getAdapter().getItemCount() == 4);
        List<String> rows = texts(list);
        assertTrue(rows.toString(), rows.containsAll(java.util.Arrays.asList("乐动健身（望京店）", "器械维护通知", "私教课提醒")));
        TextView content = list.getChildAt(0).findViewById(R.id.tv_msgcontent);
        assertEquals(1, content.getMaxLines());
        list.getChildAt(0).findViewById(R.id.tv_seemore).performClick();
        // Laying the list out again rebinds row 0 so its new line limit can be read.
        texts(list);
        assertEquals(20, ((TextView) list.getChildAt(0).findViewById(R.id.tv_msgcontent)).getMaxLines());
    }

    @Test
    public void h6ArticlesListAndPull() {
        HomeActivity home = home("13800000001");
        AppDriver.click(home, R.id.title_left);
        Activity articles = AppDriver.next(home);
        assertEquals("消息中心", AppDriver.text(articles, R.id.title_middle));
        RecyclerView list = articles.findViewById(R.id.recy_only);
        AppDriver.waitUntil("articles", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertTrue(texts(list).contains("跑步前要不要拉伸？"));
        pull(articles.findViewById(R.id.xrfv));
        // After the pull the list reloads; idling another 200 ms and still finding 3 items shows
        // that the reload replaced the rows and did not add to them.
        AppDriver.waitUntil("articles again", () -> list.getAdapter().getItemCount() >= 3);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void h7GymIntroSwitchesGymAndTellsHome() {
        HomeActivity home = home("13800000001");
        AppDriver.click(home, R.id.ll_main_gym);
        Activity intro = AppDriver.next(home);
        assertEquals(GymIntroduceActivity.class, intro.getClass());
        assertEquals(NEAR_SANLITUN, AppDriver.text(intro, R.id.tv_gymname));
        // The gym intro shows the same head count as Home.
        AppDriver.waitUntil("count", () -> AppDriver.text(intro, R.id.tv_introduce_num).equals(AppDriver.text(home, R.id.tv_mannum)));
        AppDriver.click(intro, R.id.tv_gymname);
        AroundGymActivity around = picker(intro);
        assertEquals(NEAR_SANLITUN, AppDriver.text(around, R.id.tv_gymname));
        // Picking in the intro screen changes both the intro and Home's title, so the choice
        // reaches Home as well.
        pick(intro, around, 1);
        assertEquals(NEAR_WANGJING, AppDriver.text(intro, R.id.tv_gymname));
        waitText(intro, R.id.tv_introduce_num, "11");
        waitText(home, R.id.title_middle, NEAR_WANGJING);
        // With the saved gym id emptied, tapping the count shows "请先选择门店" rather than opening
        // anything.
        PreferenceUtils.getInstance().saveString("currentgymid", "");
        AppDriver.click(intro, R.id.tv_introduce_num);
        assertEquals("请先选择门店", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void h8GymDetailPageShowsTheGym() {
        HomeActivity home = home("13800000001");
        AppDriver.click(home, R.id.ll_main_gym);
        Activity intro = AppDriver.next(home);
        AppDriver.click(intro, R.id.rl_introduce_gym);
        Activity detail = AppDriver.next(intro);
        assertEquals(GymHtmlDetailActivity.class, detail.getClass());
        assertEquals(NEAR_SANLITUN, AppDriver.text(detail, R.id.title_middle));
        WebView web = detail.findViewById(R.id.webView);
        // The detail page is loaded as HTML data through loadDataWithBaseURL, so the test reads
        // that data rather than a URL.
        AppDriver.waitUntil("page", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("北京市朝阳区三里屯路19号3层") && page.contains("孙悦"));
        AppDriver.click(detail, R.id.title_left);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void h9HeadCountAndRefresh() {
        HomeActivity home = home("13800000001");
        AppDriver.click(home, R.id.ll_main_num);
        Activity count = AppDriver.next(home);
        // Sanlitun has 4 staff and 2 coaches, so the total is 6 plus members. With 3 members the
        // total reads "9", and with 5 staff after the change below it reads "10".
        waitText(count, R.id.tv_indoor_worker, "4");
        assertEquals("2", AppDriver.text(count, R.id.tv_indoor_coach));
        int members = Integer.parseInt(AppDriver.text(count, R.id.tv_indoor_user));
        assertEquals(String.valueOf(6 + members), AppDriver.text(count, R.id.tv_membernum));
        // Index 1 of the server's gym list is the gym shown here, since the refresh below reads 5
        // from it.
        AppDriver.server().state().gyms.get(1).workers = 5;
        AppDriver.click(count, R.id.tv_refreshmember);
        waitText(count, R.id.tv_indoor_worker, "5");
        assertEquals(String.valueOf(7 + members), AppDriver.text(count, R.id.tv_membernum));
    }

    /** The door reader reading the code in the QR picture the screen shows. */
    static String shownCode(Dialog qr) throws Exception {
        return shownCode((ImageView) qr.findViewById(R.id.img));
    }

    static String shownCode(ImageView picture) throws Exception {
        // The picture's tag is the image load request; its private "model" field holds the URL the
        // QR picture came from.
        Object request = picture.getTag();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        String url = (String) model.get(request);
        // The code is the last path segment minus its last four characters, so ".../abc123.png"
        // gives "abc123".
        return url.substring(url.lastIndexOf('/') + 1, url.length() - 4);
    }

    /** Taps the door button, the reader reads the QR code, and 6 s later Home asks for the door state. */
    static Dialog passDoor(HomeActivity home, String expectState) throws Exception {
        // Waits until Home has saved a door state before the door button is tapped.
        AppDriver.waitUntil("door state read", () -> !PreferenceUtils.getInstance().getString("doorstatus", "").isEmpty());
        AppDriver.click(home, R.id.iv_mid);
        AppDriver.waitUntil("QR", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.imgClose) != null);
        Dialog qr = ShadowDialog.getLatestDialog();
        // While the QR code is shown the window's brightness is set to full.
        assertEquals(1f, home.getWindow().getAttributes().screenBrightness, 0);
        // The server returns the door state for the presented code, and that is compared with what
        // the test expects.
        assertEquals(expectState, AppDriver.server().presentDoorCode(shownCode(qr)));
        // Six seconds of idling reach Home's delayed door-state check; its result dialog replaces
        // the QR dialog, which is closed by then.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        AppDriver.waitUntil("door dialog", () -> ShadowDialog.getLatestDialog() != qr);
        assertFalse(qr.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void h10DoorQrLetsTheMemberIn() throws Exception {
        HomeActivity home = home("13800000005");
        Dialog done = passDoor(home, "1");
        assertEquals("进门成功", ((TextView) done.findViewById(R.id.textTitle)).getText());
        assertEquals("1", PreferenceUtils.getInstance().getString("doorstatus", ""));
        // After entry the middle tab button shows the ic_tab_mid icon.
        assertEquals(R.mipmap.ic_tab_mid, shadowOf(((ImageView) home.findViewById(R.id.iv_mid)).getDrawable()).getCreatedFromResId());
        done.findViewById(R.id.tv_sure).performClick();
        assertFalse(done.isShowing());

        // Another user whose tap gets the low-balance toast instead of a QR code.
        HomeActivity broke = home("13800000006");
        AppDriver.waitUntil("door state read", () -> !PreferenceUtils.getInstance().getString("doorstatus", "").isEmpty());
        AppDriver.click(broke, R.id.iv_mid);
        AppDriver.waitForToast("账户余额不足，请先充值");
    }

    @Test
    public void h11DoorHelpOpensTheCallScreen() throws Exception {
        HomeActivity home = home("13800000004");
        Dialog done = passDoor(home, "1");
        done.findViewById(R.id.imgDoorState).performClick();
        Activity help = AppDriver.next(home);
        assertEquals(HelperFromDoorActivity.class, help.getClass());
        AppDriver.click(help, R.id.imgCallPhone);
        assertTrue(help.isFinishing());
        Activity call = AppDriver.next(help);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // One second after opening, the countdown reads somewhere from 50 to 59 seconds.
        assertTrue(AppDriver.text(call, R.id.tvTime), AppDriver.text(call, R.id.tvTime).matches("请稍等  \\(5\\ds\\)"));
        AppDriver.click(call, R.id.imgBtn);
        assertTrue(call.isFinishing());
    }

    @Test
    public void h12FriendRequestBadgeOnTabAndMine() {
        HomeActivity home = home("13800000005");
        TextView tabBadge = indicator(home, 4).findViewById(R.id.imgRed);
        AppDriver.waitUntil("tab badge", () -> tabBadge.getVisibility() == View.VISIBLE);
        String count = tabBadge.getText().toString();
        // The Mine tab badge shows a positive count, and the Mine screen shows the same count.
        assertTrue(Integer.parseInt(count) > 0);
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTabByTag("我的");
        AppDriver.waitUntil("mine badge", () -> home.findViewById(R.id.imgMessage).getVisibility() == View.VISIBLE);
        assertEquals(count, AppDriver.text(home, R.id.imgMessage));
        // Posting "6" hides both badges at once, and posting "7" makes both show again after a
        // reload.
        EventBus.getDefault().post("6");
        assertEquals(View.GONE, tabBadge.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.imgMessage).getVisibility());
        EventBus.getDefault().post("7");
        AppDriver.waitUntil("badges again", () -> tabBadge.getVisibility() == View.VISIBLE
                && home.findViewById(R.id.imgMessage).getVisibility() == View.VISIBLE);
    }

    @Test
    public void h13MineSummaryIsShownAndKept() {
        HomeActivity home = home("13800000001");
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTabByTag("我的");
        waitText(home, R.id.tv_name, "张伟");
        // Age in full years since the seeded birthday, so it is one less until that day has passed
        // this year.
        int age = java.time.Period.between(java.time.LocalDate.of(1990, 5, 12), java.time.LocalDate.now()).getYears();
        assertEquals("年龄:" + age + "岁", AppDriver.text(home, R.id.tv_age));
        assertTrue(AppDriver.text(home, R.id.tv_frindnum).matches("\\d+个好友"));
        assertTrue(AppDriver.text(home, R.id.tv_times).matches("时长:\\d+小时"));
        assertEquals("1.2.0.2", AppDriver.text(home, R.id.tvVersion));
        assertEquals("张伟", PreferenceUtils.getInstance().getString("userName", ""));
        assertEquals(String.valueOf(age), PreferenceUtils.getInstance().getString("age", ""));
        // The name is changed on the server, and posting "2" makes the Mine tab reload and show
        // it.
        AppDriver.server().state().users.get(0).name = "张伟伟";
        EventBus.getDefault().post("2");
        waitText(home, R.id.tv_name, "张伟伟");
    }

    @Test
    public void h14UpdateDialogOnlyForANewerVersion() {
        HomeActivity home = home("13800000001");
        // The server's version is not newer at first, so no dialog with a tvYes button appears;
        // raising version_no to 20 and opening Home again brings up the update dialog.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest == null || latest.findViewById(R.id.tvYes) == null);
        com.mu.gymtrain.host.server.State.App app = AppDriver.server().state().app;
        app.version_no = 20;
        home = AppDriver.start(HomeActivity.class);
        AppDriver.waitUntil("update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvYes) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(texts(update.findViewById(R.id.recyclerView)).containsAll(app.version_log));
        // Gives Robolectric's MediaPlayer a 300 ms clip for the default notification sound, so
        // playing that sound has data to use.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Settings.System.DEFAULT_NOTIFICATION_URI),
                new ShadowMediaPlayer.MediaInfo(300, 0));
        update.findViewById(R.id.tvYes).performClick();
        assertFalse(update.isShowing());
        // Allowing the permission request lets the download start; exactly one request is made,
        // for the server's base URL plus download_url.
        answer(home, true);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request download = downloads.getRequest(0);
        assertEquals(AppDriver.server().baseUrl() + app.download_url, shadowOf(download).getUri().toString());
    }

    @Test
    public void h15PushAliasFromThePhone() {
        home("13800000001");
        android.content.SharedPreferences jpush = RuntimeEnvironment.getApplication().getSharedPreferences("jpush", 0);
        // After login the push alias is the phone number, saved with sequence 1.
        assertEquals("13800000001", jpush.getString("alias", ""));
        assertEquals(1, jpush.getInt("alias_sequence", -1));

        Activity login = AppDriver.start(LoginActivity.class);
        AppDriver.click(login, R.id.tv_regist);
        Activity regist = AppDriver.next(login);
        // The saved phone is emptied before registering the new number; the alias then saved is
        // "13000000000", not the number typed in.
        PreferenceUtils.getInstance().saveString("phone", "");
        AppDriver.type(regist, R.id.et_phone, "13912345678");
        AppDriver.click(regist, R.id.tv_forget_vercode);
        AppDriver.waitUntil("code", () -> AppDriver.server().lastCaptcha("13912345678") != null);
        AppDriver.type(regist, R.id.et_vercode, AppDriver.server().lastCaptcha("13912345678"));
        AppDriver.click(regist, R.id.bt_login);
        assertEquals(HomeActivity.class, AppDriver.next(regist).getClass());
        assertEquals("13000000000", jpush.getString("alias", ""));
    }

    @Test
    public void h16BackOnceAsksForASecondPress() {
        HomeActivity home = home("13800000001");
        // One back press shows the toast and leaves Home running.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }

    /** The screens nothing starts, opened as the host would: the standalone door screen, and MainFragment2 in a screen. */
    @Test
    public void doorScreenAndSecondHomeDesignOpen() throws Exception {
        home("13800000001");
        // DoorActivity is built directly; a tag on its QR image means the code picture has been
        // requested.
        DoorActivity door = Robolectric.buildActivity(DoorActivity.class).setup().get();
        AppDriver.waitUntil("door QR", () -> door.findViewById(R.id.iv_qrcode).getTag() != null);
        assertEquals(View.VISIBLE, door.findViewById(R.id.rl_qrcode).getVisibility());
        assertEquals("1", AppDriver.server().presentDoorCode(shownCode((ImageView) door.findViewById(R.id.iv_qrcode))));
        // the screen asks for the door state every 5 s until it changes
        AppDriver.waitUntil("进门成功", () -> {
            // Each check idles one second, so the loop steps through the screen's polling
            // interval.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return "进门成功".equals(AppDriver.text(door, R.id.tv_tip));
        });
        assertEquals(View.VISIBLE, door.findViewById(R.id.rl_outdoor).getVisibility());
        assertEquals(View.GONE, door.findViewById(R.id.rl_qrcode).getVisibility());

        // Raising the version first makes MainFragment2 show the update dialog too.
        AppDriver.server().state().app.version_no = 20;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainFragment2 second = new MainFragment2();
        // MainFragment2 is added at once into a bare FragmentActivity's content view and fills in
        // its dashboard from the same server data Home uses.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, second).commitNow();
        ShadowLooper.idleMainLooper();
        waitText(host, R.id.title_middle, NEAR_SANLITUN);
        waitText(host, R.id.tvWeightValue, "73.2");
        AppDriver.waitUntil("count", () -> AppDriver.text(host, R.id.tvNum).matches("\\d+"));
        assertEquals("望京店跑步机明早8点至10点维护，请使用其他有氧器械。", AppDriver.text(host, R.id.tvMsg1));
        ViewPager banner = host.findViewById(R.id.view_pager);
        assertEquals(2, ((QuickPagerAdapter<?>) banner.getAdapter()).getRealyCount());
        ViewPager classes = host.findViewById(R.id.viewPager);
        assertEquals(MainPublicClassFragment.class, ((android.support.v4.app.FragmentPagerAdapter) classes.getAdapter()).getItem(0).getClass());
        assertEquals(MainPrivateClassFragment.class, ((android.support.v4.app.FragmentPagerAdapter) classes.getAdapter()).getItem(1).getClass());
        // Tapping rbSk moves the class pager to its second page, the private-class fragment, and
        // checks that button.
        host.findViewById(R.id.rbSk).performClick();
        assertEquals(1, classes.getCurrentItem());
        assertTrue(((android.widget.RadioButton) host.findViewById(R.id.rbSk)).isChecked());
        AppDriver.waitUntil("update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvYes) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        update.findViewById(R.id.tvYes).performClick();
        assertFalse(update.isShowing());
        // After the permission is allowed, one download request is made, as in h14.
        answer(host, true);
        assertEquals(1, shadowOf((DownloadManager) host.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }
}
