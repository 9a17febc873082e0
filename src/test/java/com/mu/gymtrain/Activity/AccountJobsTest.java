/*
 * Robolectric tests that drive the account, agreement, appointment and profile screens through
 * AppDriver. Each test starts an activity or logs in, types into and clicks views by id, and
 * follows newly started activities with next. It then checks toasts, stored preferences and the
 * server's recorded State. The rule from settleAfterEachTest wraps every test, and the @After hook
 * clears the gymtrain.pictures system property that some tests set before picking pictures. The
 * helpers at the end tap dialogs, switch tabs, search view trees, write picture files and fetch
 * files from the server.
 */
package com.mu.gymtrain.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TabHost;
import android.widget.TextView;

import com.mu.gymtrain.Activity.PersonPackage.ErrorActivity;
import com.mu.gymtrain.Activity.PersonPackage.PersonalInfoActivity;
import com.mu.gymtrain.Activity.PersonPackage.SuggestionActivity;
import com.mu.gymtrain.AppDriver;
import com.mu.gymtrain.EMActivity;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.host.server.State;

import org.junit.After;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import static com.mu.gymtrain.AppDriver.click;
import static com.mu.gymtrain.AppDriver.next;
import static com.mu.gymtrain.AppDriver.server;
import static com.mu.gymtrain.AppDriver.start;
import static com.mu.gymtrain.AppDriver.text;
import static com.mu.gymtrain.AppDriver.type;
import static com.mu.gymtrain.AppDriver.waitForToast;
import static com.mu.gymtrain.AppDriver.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Rule
    public final TestRule settle = AppDriver.settleAfterEachTest();

    @After
    public void noPictures() {
        // Cleared after every test so that a file list set by one test does not carry into the
        // next.
        System.clearProperty("gymtrain.pictures");
    }

    // S2 get the login code, S3 log in
    @Test
    public void logInWithTheSmsCodeOpensHome() {
        LoginActivity login = start(LoginActivity.class);
        // A ten-digit number, so the first code request and the first login attempt both stop at
        // the phone-format toasts.
        type(login, R.id.et_phone, "1380000000");
        click(login, R.id.tv_forget_vercode);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        click(login, R.id.bt_login);
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast());
        // An eleven-digit number passes the phone check, so the next failure is the empty code
        // field.
        type(login, R.id.et_phone, "13800000001");
        click(login, R.id.bt_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(login, R.id.tv_forget_vercode);
        waitForToast("短信发送成功");
        // The code button's label turning into the countdown text shows that the code request went
        // through.
        waitUntil("countdown", () -> text(login, R.id.tv_forget_vercode).matches("\\d+s后重新获取"));
        // Reads the code the server recorded for this phone.
        String code = server().lastCaptcha("13800000001");
        // Picks a six-digit value that always differs from the real code, so the server must
        // reject it.
        type(login, R.id.et_vercode, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.bt_login);
        waitForToast("验证码错误");
        type(login, R.id.et_vercode, code);
        click(login, R.id.bt_login);
        Activity home = next(login);
        assertEquals(HomeActivity.class, home.getClass());
        assertTrue(ShadowToast.showedToast("登陆成功"));
        assertTrue(login.isFinishing());
        // A successful login stores a non-empty token plus the userId and phone in preferences;
        // userId 1 is expected for this phone.
        assertFalse(PreferenceUtils.getInstance().getString("login_token", "").isEmpty());
        assertEquals("1", PreferenceUtils.getInstance().getString("userId", ""));
        assertEquals("13800000001", PreferenceUtils.getInstance().getString("phone", ""));
    }

    // S4 get the register code, S5 register
    @Test
    public void registerWithTheSmsCodeOpensHome() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_regist);
        Activity regist = next(login);
        type(regist, R.id.et_phone, "1390000010");
        click(regist, R.id.tv_forget_vercode);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(regist, R.id.et_phone, "13900000010");
        click(regist, R.id.tv_forget_vercode);
        waitForToast("验证码发送成功");
        waitUntil("countdown", () -> text(regist, R.id.tv_forget_vercode).matches("\\d+s后重新获取"));
        String code = server().lastCaptcha("13900000010");
        // Dropping the first character leaves a code one digit short. Its toast is asserted with
        // no wait, so the rejection is expected to happen at once.
        type(regist, R.id.et_vercode, code.substring(1));
        click(regist, R.id.bt_login);
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        type(regist, R.id.et_vercode, code);
        click(regist, R.id.bt_login);
        assertEquals(HomeActivity.class, next(regist).getClass());
        assertTrue(ShadowToast.showedToast("注册成功"));
        assertFalse(PreferenceUtils.getInstance().getString("login_token", "").isEmpty());
        assertTrue(regist.isFinishing());
    }

    // S4: the server refuses a code for a registered phone
    @Test
    public void registerCodeRefusalShowsItsMessage() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_regist);
        Activity regist = next(login);
        // This phone is expected to be registered already in the server's state, so the code
        // request is refused with the server's own message.
        type(regist, R.id.et_phone, "13800000002");
        click(regist, R.id.tv_forget_vercode);
        waitForToast("该手机号已注册，请直接登录");
    }

    // S6
    @Test
    public void privacyAgreementOpensFromTheLoginForm() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tvXY);
        Activity agreement = next(login);
        assertEquals("隐私协议", text(agreement, R.id.title_middle));
        assertTrue(text(agreement, R.id.tvAgreement).contains("我们收集的信息"));
        click(agreement, R.id.title_left);
        assertTrue(agreement.isFinishing());
    }

    // S7
    @Test
    public void userAgreementOpensFromRegister() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_regist);
        Activity regist = next(login);
        click(regist, R.id.llAgreement);
        Activity page = next(regist);
        assertEquals("用户协议", text(page, R.id.title_middle));
        // The agreement page is a WebView; its shadow reports the last URL loaded, which must be
        // the contract endpoint on the test server.
        assertEquals(server().baseUrl() + "index.php/app/home/get_contract",
                shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
    }

    // S8
    @Test
    public void aboutPageOpensFromMineWithTheAgreementButton() {
        Activity home = mineTab("13800000001");
        click(home, R.id.tv_person_about);
        Activity about = next(home);
        assertEquals("关于我们", text(about, R.id.title_middle));
        assertEquals(server().baseUrl() + "index.php/app/bulletin/get_about_us",
                shadowOf((WebView) about.findViewById(R.id.web)).getLastLoadedUrl());
        // The about page's right title text carries the agreement title and opens the same
        // contract page.
        assertEquals("用户协议", text(about, R.id.title_righttext));
        click(about, R.id.title_righttext);
        Activity agreement = next(about);
        assertEquals("用户协议", text(agreement, R.id.title_middle));
        assertEquals(server().baseUrl() + "index.php/app/home/get_contract",
                shadowOf((WebView) agreement.findViewById(R.id.web)).getLastLoadedUrl());
    }

    // S9 (the page's button calls makeAnAppointment; the test calls it for the page)
    @Test
    public void bookAVisitFromAPage() {
        AppDriver.logIn("13800000003");
        WebViewActivity page = start(WebViewActivity.class,
                new Intent().putExtra("url", server().baseUrl() + "public/surf/1.html"));
        page.makeAnAppointment();
        // Waits until the latest dialog is showing and contains the appointment button.
        Dialog notice = waitForDialog(R.id.tvAppointment);
        assertEquals("预约提示", ((TextView) notice.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(((TextView) notice.findViewById(R.id.text)).getText().toString().startsWith("到店体验需提前预约"));
        tap(notice, R.id.tvAppointment);
        // The time dialog is read as the latest dialog right after the tap, with no wait, so the
        // tap is expected to open it at once.
        Dialog times = ShadowDialog.getLatestDialog();
        String shop = ((TextView) times.findViewById(R.id.tvShopName)).getText().toString();
        // Submitting with no slot picked must only show a toast.
        tap(times, R.id.tvSubmitAppointmentTime);
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        tap(times, R.id.tvTomorrow);
        RecyclerView slots = times.findViewById(R.id.recyclerView);
        // Slots are clicked through the list's child views, and idling the main looper lets the
        // click handlers run.
        slots.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // a slot picked in one shop does not hold over to the next shop chosen
        tap(times, R.id.tvShopName);
        // The shop list opens in a popup window, so it is found through the application's shadow
        // instead of the dialog.
        RecyclerView shops = shadowOf(page.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        // Clicks shops from the top until the shop name changes, so the loop stops at the first
        // shop that differs from the one shown before.
        for (int i = 0; shop.equals(((TextView) times.findViewById(R.id.tvShopName)).getText().toString()); i++) {
            shops.getChildAt(i).performClick();
            ShadowLooper.idleMainLooper();
        }
        shop = ((TextView) times.findViewById(R.id.tvShopName)).getText().toString();
        slots.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // Two neighbouring slots picked in turn form one range for the confirmation.
        slots.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        tap(times, R.id.tvSubmitAppointmentTime);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(shop, ((TextView) confirm.findViewById(R.id.tvShopName)).getText().toString());
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        // The date is compared in the yyyy-MM-dd form that LocalDate.toString gives.
        assertEquals(tomorrow, ((TextView) confirm.findViewById(R.id.tvDate)).getText().toString());
        String first = slotText(slots, 0), second = slotText(slots, 1);
        // Takes characters 0 to 4 of the first slot and the text from index 6 of the second slot.
        // If the slots read 09:00-09:30 and 09:30-10:00, the expected text is " 09:00- 10:00".
        assertEquals(" " + first.substring(0, 5) + "- " + second.substring(6),
                ((TextView) confirm.findViewById(R.id.tvTime)).getText().toString());
        tap(confirm, R.id.tvPositiveAppointment);
        // On success, the first notice dialog is showing again with its success group visible and
        // its appointment group gone.
        waitUntil("success dialog", () -> notice.isShowing()
                && notice.findViewById(R.id.successGroup).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, notice.findViewById(R.id.appointmentGroup).getVisibility());
    }

    // S10
    @Test
    public void editProfileFromMine() {
        // The first user in the server's state is used both to log in and to check what the save
        // wrote.
        State.User user = server().state().users.get(0);
        Activity home = mineTab(user.mobile);
        click(home, R.id.iv_user_next);
        Activity info = next(home);
        assertEquals("张伟", text(info, R.id.et_name));
        assertEquals("175.0CM", text(info, R.id.tv_high));
        // Save starts disabled and is expected to become enabled by the edits below.
        assertFalse(info.findViewById(R.id.title_righttext).isEnabled());
        click(info, R.id.et_name);
        Dialog name = ShadowDialog.getLatestDialog();
        ((TextView) name.findViewById(R.id.etName)).setText("新名字");
        tap(name, R.id.tvOk);
        click(info, R.id.cbSex);
        click(info, R.id.tv_high);
        // Sets the picker to 41; the assertion below expects that to show as 181CM.
        find(info.getWindow().getDecorView(), NumberPicker.class).setValue(181 - 140);
        // The picker's confirm view is found by its check-mark text.
        findText(info.getWindow().getDecorView(), "✔").performClick();
        assertEquals("181CM", text(info, R.id.tv_high));
        click(info, R.id.title_righttext);
        waitForToast("修改成功！");
        assertTrue(info.isFinishing());
        // These checks read the server's own user record, so the edits must have reached the
        // server.
        assertEquals("新名字", user.name);
        assertEquals("女", user.gender);
        assertEquals(181, user.height, 0);
        // Home's Mine page is expected to reload with the new name after the info page closes.
        waitUntil("Mine reloaded", () -> "新名字".equals(text(home, R.id.tv_name)));
    }

    // S11
    @Test
    public void changeAvatarFromTheGallery() throws IOException {
        State.User user = server().state().users.get(0);
        Activity home = mineTab(user.mobile);
        click(home, R.id.iv_user_next);
        Activity info = next(home);
        // Records the toast count and current avatar so the next check can show a tap on the head
        // image alone gives no toast and no upload.
        int toasts = ShadowToast.shownToastCount();
        String avatar = user.avatar;
        click(info, R.id.civ_head);
        ShadowLooper.idleMainLooper();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(avatar, user.avatar);
        // An empty temp file as the picked picture makes the upload fail.
        System.setProperty("gymtrain.pictures", File.createTempFile("empty", ".png").getPath());
        click(info, R.id.tvAvatart);
        waitForToast("上传失败");
        File face = picture("face.png");
        System.setProperty("gymtrain.pictures", face.getPath());
        click(info, R.id.tv_upload);
        waitForToast("上传成功");
        assertFalse(avatar.equals(user.avatar));
        // The new avatar path is fetched back from the server and must equal the uploaded bytes.
        assertArrayEquals(Files.readAllBytes(face.toPath()), fetch(user.avatar));
        // Once the Mine page reloads, it stores the base URL plus the avatar path under the avatar
        // key.
        waitUntil("Mine reloaded", () -> (server().baseUrl() + user.avatar)
                .equals(PreferenceUtils.getInstance().getString("avatar", "")));
    }

    // S12
    @Test
    public void sendFeedbackWithPictures() throws IOException {
        Activity home = mineTab("13800000001");
        click(home, R.id.tv_person_advise);
        SuggestionActivity suggestion = (SuggestionActivity) next(home);
        type(suggestion, R.id.et_suggestion, "淋浴间热水不够");
        ViewGroup previewer = suggestion.findViewById(R.id.twtpv);
        // Tapping the first previewer cell requests permissions; the reply below denies the first
        // of them.
        previewer.getChildAt(0).performClick();
        String[] asked = shadowOf(suggestion).getLastRequestedPermission().requestedPermissions;
        suggestion.onRequestPermissionsResult(3, asked, new int[]{PackageManager.PERMISSION_DENIED, 0, 0});
        // Any denied permission must produce the no-permission toast instead of opening the
        // picker.
        assertEquals("没有权限, 你需要去设置中开启相应权限.", ShadowToast.getTextOfLatestToast());
        // With the three permissions granted, the next tap goes straight to picking.
        shadowOf(suggestion.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Two comma-separated paths give two pictures in one pick.
        System.setProperty("gymtrain.pictures", picture("a.png").getPath() + "," + picture("b.png").getPath());
        previewer.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // Two picked pictures leave the previewer with three children.
        assertEquals(3, previewer.getChildCount());
        click(suggestion, R.id.tv_submit);
        waitForToast("提交成功");
        assertTrue(suggestion.isFinishing());
    }

    // S12: feedback the server never gets is not reported as sent
    @Test
    public void feedbackThatCannotBeSentSaysSo() {
        Activity home = mineTab("13800000001");
        click(home, R.id.tv_person_advise);
        SuggestionActivity suggestion = (SuggestionActivity) next(home);
        type(suggestion, R.id.et_suggestion, "淋浴间热水不够");
        // Stopping the server makes the submit request fail.
        server().stop();
        click(suggestion, R.id.tv_submit);
        waitForToast("提交失败");
        assertFalse(suggestion.isFinishing());
        // The page stays open with submit enabled again, so the user can retry.
        assertTrue(suggestion.findViewById(R.id.tv_submit).isEnabled());
    }

    // S13
    @Test
    public void logOutFromMine() {
        Activity home = mineTab("13800000005");
        click(home, R.id.tv_logout);
        Activity login = next(home);
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(home.isFinishing());
        // Logging out clears the stored token, so the empty default is returned.
        assertEquals("", PreferenceUtils.getInstance().getString("login_token", ""));
    }

    @Test
    public void screensNothingStartsOpen() {
        // ErrorActivity is expected to show the string saved under the error key.
        PreferenceUtils.getInstance().saveString("error", "java.lang.IllegalStateException");
        ErrorActivity error = Robolectric.buildActivity(ErrorActivity.class).setup().get();
        assertEquals("java.lang.IllegalStateException", text(error, R.id.tv_error));
        // EMActivity set up with no extras is expected to stay open.
        EMActivity em = Robolectric.buildActivity(EMActivity.class).setup().get();
        assertFalse(em.isFinishing());
    }

    // ---- helpers ----

    /** Logs in and taps the Mine tab once it has the user's name; what Home asked for before (the home tab's permission request) is left aside. */
    private static Activity mineTab(String phone) {
        Activity home = AppDriver.logIn(phone);
        tapTab(home, 4);
        // The Mine page counts as loaded once tv_name has text.
        waitUntil("Mine loaded", () -> !text(home, R.id.tv_name).isEmpty());
        // getNextStartedActivity removes each started activity from the queue as it returns it.
        // Draining the queue here means the test's next call to next sees only activities started
        // after this point.
        while (shadowOf(home).getNextStartedActivity() != null) {
            ShadowLooper.idleMainLooper();
        }
        return home;
    }

    /** Robolectric's TabHost shows no tab views to tap, so this does what a tab tap does. */
    private static void tapTab(Activity home, int index) {
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTab(index);
        // Idling lets the tab change and its posted work finish before the caller goes on.
        ShadowLooper.idleMainLooper();
    }

    private static String slotText(RecyclerView slots, int index) {
        return ((TextView) slots.getChildAt(index).findViewById(R.id.tvTime)).getText().toString();
    }

    private static File picture(String name) throws IOException {
        // The temp file's name ends with the given name, for example pic123face.png.
        File file = File.createTempFile("pic", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only these fixed bytes are written; the avatar test compares them byte for byte
            // after the upload.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        }
        file.deleteOnExit();
        return file;
    }

    /** GET on the backend stand-in, as the app's client would. */
    private static byte[] fetch(String path) throws IOException {
        // A plain HTTP GET on the server's base URL plus the stored path.
        HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies one byte at a time until read returns -1 at the end of the stream.
            for (int b; (b = in.read()) >= 0; ) out.write(b);
            return out.toByteArray();
        }
    }

    private static Dialog waitForDialog(final int id) {
        // Polls until the latest dialog is showing and holds a view with this id. A newer dialog
        // without that view keeps the wait going.
        waitUntil("dialog", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && d.findViewById(id) != null;
            }
        });
        return ShadowDialog.getLatestDialog();
    }

    private static void tap(Dialog dialog, int id) {
        // Clicks, then idles the main looper so the work the click posts runs before the test goes
        // on.
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first search that returns the first match in child order, including the root
        // itself, or null when nothing matches.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View findText(View root, String text) {
        // Matches only a TextView whose whole text equals the given string, searched in the same
        // depth-first order as find.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
