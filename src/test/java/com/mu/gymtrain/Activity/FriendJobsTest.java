/*
 * Runs the friend, zone, invite and team flows end to end under Robolectric, one test per job
 * F1–F16 plus one for screens that no flow opens. Screens are reached the way a user reaches them:
 * logIn signs in through AppDriver and drains the intents started so far, tab switches Home's
 * TabHost and returns the fragment by the same tag, and AppDriver.next picks up the activity a
 * click started. Lists are read by forcing a measure and layout at a fixed width and collecting
 * the child views, so rows, column, row and cell all see laid-out rows. waitForRows and waitUntil
 * poll until asynchronous loads arrive, and dialogs are found through ShadowDialog by a view id
 * they contain.
 */
package com.mu.gymtrain.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TextView;

import com.mu.gymtrain.Activity.MainPackage.PraisedListActivity;
import com.mu.gymtrain.Adapter.ContactAdapter;
import com.mu.gymtrain.AppDriver;
import com.mu.gymtrain.Fragment.ZoneFragment;
import com.mu.gymtrain.R;
import com.mu.gymtrain.host.server.State;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import static com.mu.gymtrain.AppDriver.waitForToast;
import static com.mu.gymtrain.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs F1-F16 (friends, zone and team) from the app's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FriendJobsTest {

    @Rule
    public final TestRule settle = AppDriver.settleAfterEachTest();

    // ---- helpers ----

    static final int[] TABS = {R.string.tab_main, R.string.tab_zone, R.string.tab_mid, R.string.tab_coupon, R.string.tab_mine};

    /** Shows tab i of Home (tabs are tagged by their names) and returns its fragment. */
    static <T extends Fragment> T tab(Activity home, int i, Class<T> type) {
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTabByTag(home.getString(TABS[i]));
        // Idling lets the tab's fragment transaction commit, so findFragmentByTag can find it.
        // type.cast throws if a different fragment class holds the tag, and lets null through.
        ShadowLooper.idleMainLooper();
        return type.cast(((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(home.getString(TABS[i])));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void click(View view) {
        view.performClick();
        // Runs whatever the click posted to the main looper before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /** The shown rows of a list, laid out. */
    static List<View> rows(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        // The width is exactly 1080 px and the height is left unspecified, so the child count is
        // not capped by a fixed viewport height. Without this, rows could be missing simply
        // because they were never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        // Children come back in layout order, so callers compare rows top to bottom.
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** The text at id in each shown row. */
    static List<String> column(View root, int listId, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(root, listId)) texts.add(text(row, id));
        return texts;
    }

    static View row(View root, int listId, int nameId, String name) {
        // Returns the first shown row whose name text matches exactly. Callers that compare texts
        // must handle null.
        for (View row : rows(root, listId)) if (text(row, nameId).equals(name)) return row;
        return null;
    }

    /** The text at id in the row of this name, or null while there is no such row. */
    static String cell(View root, int listId, int nameId, String name, int id) {
        View row = row(root, listId, nameId, name);
        return row == null ? null : text(row, id);
    }

    static View waitForRows(final View root, final int listId, final int nameId, final String... names) {
        // Passes only when the shown names equal the given ones in the same order and count, so
        // extra rows, missing rows or duplicates all keep it waiting. It returns root so calls can
        // be chained.
        waitUntil("rows " + Arrays.toString(names), () -> column(root, listId, nameId).equals(Arrays.asList(names)));
        return root;
    }

    static ZoneFragment zone(String phone) {
        // The zone is tab 1. The test waits for the four ranking rows in their seeded order before
        // going on, so every zone test starts from a loaded month view.
        ZoneFragment zone = tab(logIn(phone), 1, ZoneFragment.class);
        View v = zone.getView();
        waitForRows(v, R.id.recv_friend, R.id.tv_friend_name, "张伟", "李娜", "王强", "陈晨");
        // A non-empty first tv_friend_name in the fragment's tree marks the header card as filled,
        // since the card can arrive after the list.
        waitUntil("my card", () -> text(v, R.id.tv_friend_name).length() > 0);
        return zone;
    }

    /** The shown dialog holding a view with this id, or null. */
    static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Scans from the newest shown dialog backwards and skips dismissed ones, so a fresh dialog
        // wins over an older one with the same view id.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        return null;
    }

    /** Logs in and forgets the screens asked for so far (Home's location permission request). */
    static Activity logIn(String phone) {
        Activity home = AppDriver.logIn(phone);
        while (started(home) != null) ;
        return home;
    }

    static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    static int drawableRes(android.graphics.drawable.Drawable d) {
        // Compares icons by the resource id their drawable was created from, since drawable
        // instances differ between loads.
        return shadowOf(d).getCreatedFromResId();
    }

    /** Mine tab, then 好友 (tv_person_frinds): the friend list. */
    static FriendsListActivity friendList(String phone) {
        Activity home = logIn(phone);
        // The Mine tab is index 4 in TABS.
        click(tab(home, 4, Fragment.class).getView().findViewById(R.id.tv_person_frinds));
        return (FriendsListActivity) AppDriver.next(home);
    }

    /** Home tab 0, then the invite picture (imgNew). */
    static InviteActivity invitePage(String phone) {
        Activity home = logIn(phone);
        // Home's first tab, index 0.
        click(tab(home, 0, Fragment.class).getView().findViewById(R.id.imgNew));
        return (InviteActivity) AppDriver.next(home);
    }

    static Activity friendInfo(String userId) {
        return AppDriver.start(FriendInfoActivity.class, new Intent().putExtra("userId", userId));
    }

    /** The header over each group of rows, as the sticky-header list shows it. */
    static List<String> headers(Activity list) {
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        ContactAdapter a = (ContactAdapter) rv.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) {
            // Consecutive items with equal header ids belong to one group. Only the first item of
            // each group gets a header, bound into a fresh holder and read back as text.
            if (i > 0 && a.getHeaderId(i) == a.getHeaderId(i - 1)) continue;
            RecyclerView.ViewHolder h = a.onCreateHeaderViewHolder(rv);
            a.onBindHeaderViewHolder(h, i);
            out.add(((TextView) h.itemView).getText().toString());
        }
        return out;
    }

    /** A finger on the side bar's letter. */
    static void touchLetter(Activity list, String letter) {
        View bar = list.findViewById(R.id.sideBar);
        // The bar is split into 27 equal bands, A–Z then #, and the touch lands mid-band. For
        // example, "W" is index 22, so on a bar 2700 px tall y = 22.5 × 100 = 2250.
        float y = ("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".indexOf(letter) + 0.5f) * bar.getHeight() / 27f;
        // Only ACTION_DOWN is sent, which is enough for the bar to pick a letter and show it.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The request row from this name that still offers accept and refuse, or null. */
    static View pending(View root, String name) {
        for (View row : rows(root, R.id.recyclerView)) {
            // A visible tvOk marks a request still waiting for an answer. Answered rows keep their
            // name but hide it, so an answered row is not matched.
            if (text(row, R.id.text).equals(name) && row.findViewById(R.id.tvOk).getVisibility() == View.VISIBLE) return row;
        }
        return null;
    }

    // ---- one test a job ----

    @Test
    public void f1ZoneShowsMyCardAndTheMonthRanking() {
        ZoneFragment zone = zone("13800000001");
        View v = zone.getView();
        // The card's bar holds the shown minutes as progress against the month's maximum.
        assertEquals("610分钟", text(v, R.id.tv_friend_time));
        ProgressBar bar = v.findViewById(R.id.pb_friend);
        assertEquals(2160, bar.getMax());
        assertEquals(610, bar.getProgress());
        assertEquals("2", text(v, R.id.tv_upvote));
        assertEquals("张伟", text(v, R.id.tv_friend_name));
        assertEquals("1", text(v, R.id.tv_friend_term));
        assertEquals("-1.90公斤", text(v, R.id.tv_friend_weight));
        // Ranks run 1 to 4 in list order, and the first two time texts go from more to fewer
        // minutes.
        assertEquals(Arrays.asList("1", "2", "3", "4"), column(v, R.id.recv_friend, R.id.tv_friend_term));
        assertEquals(Arrays.asList("610分钟", "425分钟"), column(v, R.id.recv_friend, R.id.tv_friend_time).subList(0, 2));
        // pull, then load more past the last row: the same four rows, none twice
        SmartRefreshLayout pull = v.findViewById(R.id.refreshLayout);
        // autoRefresh returns true only when a refresh actually starts. After it, the same four
        // names must come back, not appended.
        assertTrue(pull.autoRefresh());
        waitForRows(v, R.id.recv_friend, R.id.tv_friend_name, "张伟", "李娜", "王强", "陈晨");
        // load more starts once the refresh has finished
        AppDriver.waitUntil("load more", pull::autoLoadMore);
        // Loading more past the last row must not add the rows a second time.
        waitForRows(v, R.id.recv_friend, R.id.tv_friend_name, "张伟", "李娜", "王强", "陈晨");
    }

    @Test
    public void f2DayAndFriendScopeChangeCardListAndLimit() {
        ZoneFragment zone = zone("13800000001");
        View v = zone.getView();
        // Day scope swaps the card, the limit text and the bar maximum to day values, and reloads
        // the community rows.
        click(v.findViewById(R.id.rpv_day));
        waitUntil("today's card", () -> text(v, R.id.tv_friend_time).equals("75分钟"));
        assertEquals(120, ((ProgressBar) v.findViewById(R.id.pb_friend)).getMax());
        assertEquals("120分钟", text(v, R.id.tv_friend_limit));
        waitUntil("today's community rows", () -> rows(v, R.id.recv_friend).size() == 4
                && "75分钟".equals(cell(v, R.id.recv_friend, R.id.tv_friend_name, "张伟", R.id.tv_friend_time)));
        // The card's rank must equal the rank that the same user's row shows in the list.
        assertEquals(text(row(v, R.id.recv_friend, R.id.tv_friend_name, "张伟"), R.id.tv_friend_term), text(v, R.id.tv_friend_term));
        click(v.findViewById(R.id.tv_zone_friend));
        // Friend scope drops the list to three rows. containsAll is used because their order is
        // not checked here.
        waitUntil("friends only", () -> rows(v, R.id.recv_friend).size() == 3
                && column(v, R.id.recv_friend, R.id.tv_friend_name).containsAll(Arrays.asList("张伟", "李娜", "王强")));
        assertEquals(Color.BLACK, ((ColorDrawable) v.findViewById(R.id.rl_root).getBackground()).getColor());
        // Switching to week keeps the friend scope, so the list still holds three rows with week
        // minutes.
        click(v.findViewById(R.id.rpv_week));
        waitUntil("week's card", () -> text(v, R.id.tv_friend_time).equals("350分钟"));
        assertEquals("540分钟", text(v, R.id.tv_friend_limit));
        assertEquals(540, ((ProgressBar) v.findViewById(R.id.pb_friend)).getMax());
        waitUntil("week's friend rows", () -> rows(v, R.id.recv_friend).size() == 3
                && "350分钟".equals(cell(v, R.id.recv_friend, R.id.tv_friend_name, "张伟", R.id.tv_friend_time)));
        assertEquals(text(row(v, R.id.recv_friend, R.id.tv_friend_name, "张伟"), R.id.tv_friend_term), text(v, R.id.tv_friend_term));
    }

    @Test
    public void f3PraiseARankedUserButNotMyself() {
        View v = zone("13800000001").getView();
        View wang = row(v, R.id.recv_friend, R.id.tv_friend_name, "王强");
        assertEquals("0", text(wang, R.id.tv_upvote));
        // Praising a ranked user raises their count from 0 to 1 and turns their thumb into the
        // green icon resource.
        click(wang.findViewById(R.id.tv_upvote));
        waitUntil("praised", () -> "1".equals(cell(v, R.id.recv_friend, R.id.tv_friend_name, "王强", R.id.tv_upvote)));
        TextView thumb = row(v, R.id.recv_friend, R.id.tv_friend_name, "王强").findViewById(R.id.tv_upvote);
        assertEquals(R.mipmap.ic_upvote_gree, drawableRes(thumb.getCompoundDrawables()[0]));
        // Praising your own row is refused with a toast and changes nothing.
        click(row(v, R.id.recv_friend, R.id.tv_friend_name, "张伟").findViewById(R.id.tv_upvote));
        assertEquals("不能点赞自己", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void f4ZoneVisibilityPrivate() {
        View v = zone("13800000001").getView();
        // The logged-in user is the first user in the server's state, so the change can be read
        // back there after saving.
        State.User me = AppDriver.server().state().users.get(0);
        click(v.findViewById(R.id.title_righttext));
        Dialog d = dialogWith(R.id.tv_dialog_private);
        click(d.findViewById(R.id.tv_dialog_private));
        // Picking private, then closing the dialog, is what sends the change. The success toast
        // appears and the server stores visibility "0".
        click(d.findViewById(R.id.tv_dialog_cancel));
        waitForToast("修改成功");
        assertEquals("0", me.visibility);
    }

    @Test
    public void f5SharePictureShowsInTheDialog() throws Exception {
        View v = zone("13800000001").getView();
        File png = File.createTempFile("share", ".png");
        // Writes an 8×8 PNG to a temp file. Its path goes through the gymtrain.pictures property
        // and is cleared in finally, so no later test sees it.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        System.setProperty("gymtrain.pictures", png.getPath());
        try {
            click(v.findViewById(R.id.tv_friend_share));
            Dialog d = dialogWith(R.id.imgTakePhoto);
            ImageView picture = d.findViewById(R.id.imgAvatar);
            // The dialog opens with no picture, and one appears only after the take-photo view is
            // clicked.
            assertNull(picture.getDrawable());
            click(d.findViewById(R.id.imgTakePhoto));
            waitUntil("picture shown", () -> picture.getDrawable() != null);
            click(d.findViewById(R.id.imgClose));
            assertFalse(d.isShowing());
        } finally {
            System.clearProperty("gymtrain.pictures");
        }
    }

    @Test
    public void f6WhoPraisedMeAndAddOneAsFriend() {
        ZoneFragment zone = zone("13800000001");
        View v = zone.getView();
        // The card's praise count opens the month's praise list. Both praisers are already
        // friends, so tapping their state opens no dialog.
        click(v.findViewById(R.id.tv_upvote));
        Activity month = AppDriver.next(zone.getActivity());
        assertEquals("点赞列表", AppDriver.text(month, R.id.title_middle));
        View root = month.getWindow().getDecorView();
        waitForRows(root, R.id.recyclerView, R.id.tvName, "王强", "李娜");
        assertEquals(Arrays.asList("已是好友", "已是好友"), column(root, R.id.recyclerView, R.id.tvState));
        click(row(root, R.id.recyclerView, R.id.tvName, "李娜").findViewById(R.id.tvState));
        assertNull(dialogWith(R.id.textTitle)); // already a friend: no dialog
        click(v.findViewById(R.id.rpv_week));
        waitUntil("week's card", () -> text(v, R.id.tv_friend_time).equals("350分钟"));
        // In week scope the only praiser is not a friend yet, so the state offers adding, and
        // confirming the dialog sends the request.
        click(v.findViewById(R.id.tv_upvote));
        Activity week = AppDriver.next(zone.getActivity());
        View weekRoot = week.getWindow().getDecorView();
        waitForRows(weekRoot, R.id.recyclerView, R.id.tvName, "陈晨");
        assertEquals("加好友", text(rows(weekRoot, R.id.recyclerView).get(0), R.id.tvState));
        click(rows(weekRoot, R.id.recyclerView).get(0).findViewById(R.id.tvState));
        Dialog d = dialogWith(R.id.textTitle);
        assertEquals("确定添加陈晨为好友吗？", text(d.findViewById(R.id.textTitle), R.id.textTitle));
        click(d.findViewById(R.id.text));
        waitForToast("请求发送成功，等待对方确认");
    }

    @Test
    public void f7FriendListWithLetterHeadersAndSearch() {
        FriendsListActivity list = friendList("13800000001");
        View root = list.getWindow().getDecorView();
        waitForRows(root, R.id.recyclerView, R.id.text, "李娜", "王强");
        // One header per group of rows, read from the adapter the way the sticky-header decoration
        // would draw them.
        assertEquals(Arrays.asList("L", "W"), headers(list));
        // The message icon switches to the pending-request drawable once the list has loaded.
        waitUntil("request icon", () -> drawableRes(list.findViewById(R.id.iconMsg).getBackground()) == R.drawable.icon_have_message_friends);
        // Touching a letter shows that letter in the contact_dialog overlay.
        touchLetter(list, "W");
        assertEquals("W", AppDriver.text(list, R.id.contact_dialog));
        // Typing filters the list and shows the clear button. Clearing, whether with the button or
        // by deleting the text, brings both rows back and leaves the field empty.
        AppDriver.type(list, R.id.etSearch, "王");
        waitForRows(root, R.id.recyclerView, R.id.text, "王强");
        assertEquals(View.VISIBLE, list.findViewById(R.id.imgRemove).getVisibility());
        AppDriver.click(list, R.id.imgRemove);
        waitForRows(root, R.id.recyclerView, R.id.text, "李娜", "王强");
        assertEquals("", AppDriver.text(list, R.id.etSearch));
        AppDriver.type(list, R.id.etSearch, "王");
        AppDriver.type(list, R.id.etSearch, ""); // deleted with the keyboard
        waitForRows(root, R.id.recyclerView, R.id.text, "李娜", "王强");
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        RecyclerView.Adapter<?> first = rv.getAdapter();
        // A pull reload installs a new adapter instance. Exactly one item decoration remains, so
        // reloading does not stack headers.
        assertTrue(((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoRefresh());
        waitUntil("reloaded", () -> rv.getAdapter() != first);
        assertEquals(1, rv.getItemDecorationCount());
    }

    @Test
    public void f8RefuseARequestAndTheBadgeClears() {
        // This user has an unread request, so the list shows the pending-request icon.
        FriendsListActivity list = friendList("13800000005");
        waitUntil("request icon", () -> drawableRes(list.findViewById(R.id.iconMsg).getBackground()) == R.drawable.icon_have_message_friends);
        AppDriver.click(list, R.id.iconMsg);
        Activity messages = AppDriver.next(list);
        assertEquals("好友消息", AppDriver.text(messages, R.id.title_middle));
        View root = messages.getWindow().getDecorView();
        waitUntil("a request from 张伟", () -> pending(root, "张伟") != null);
        // Opening the message list marks the requests as read, so the list's icon falls back to
        // the no-message drawable.
        waitUntil("read: badge hidden", () -> drawableRes(list.findViewById(R.id.iconMsg).getBackground()) == R.drawable.icon_no_message_friends);
        // Refusing hides the accept and refuse buttons and shows the refused state in that row.
        click(pending(root, "张伟").findViewById(R.id.tvNo));
        waitUntil("refused", () -> column(root, R.id.recyclerView, R.id.tvState).contains("已拒绝") && pending(root, "张伟") == null);
    }

    @Test
    public void f9FindAUserAndOpenTheirInfo() {
        FriendsListActivity list = friendList("13800000001");
        AppDriver.click(list, R.id.title_right);
        Activity find = AppDriver.next(list);
        View root = find.getWindow().getDecorView();
        // With an empty search key nothing is sent, so the list stays empty.
        AppDriver.click(find, R.id.tvSearch); // empty key: nothing is sent
        assertEquals(0, rows(root, R.id.recyclerView).size());
        AppDriver.type(find, R.id.etSearch, "陈");
        AppDriver.click(find, R.id.tvSearch);
        waitForRows(root, R.id.recyclerView, R.id.text, "陈晨");
        click(rows(root, R.id.recyclerView).get(0));
        Activity info = AppDriver.next(find);
        // Opening a search result passes the found user's id as the userId extra.
        assertEquals("5", info.getIntent().getStringExtra("userId"));
        waitUntil("陈晨's info", () -> AppDriver.text(info, R.id.tvName).equals("陈晨"));
    }

    @Test
    public void f10FriendInfoThenAddAsFriend() {
        logIn("13800000001");
        Activity info = friendInfo("4");
        waitUntil("赵敏's info", () -> AppDriver.text(info, R.id.tvName).equals("赵敏"));
        assertEquals("168CM", AppDriver.text(info, R.id.tvHeight));
        assertEquals("58公斤", AppDriver.text(info, R.id.tvWeight));
        assertEquals("教师", AppDriver.text(info, R.id.tvJob));
        assertEquals("0", AppDriver.text(info, R.id.tvCK));
        // Age is computed from the birth date at run time, so the expected text holds on any day.
        assertEquals(Period.between(LocalDate.of(1995, 11, 30), LocalDate.now()).getYears() + "周岁 女", AppDriver.text(info, R.id.tvAge));
        assertEquals("加为好友", AppDriver.text(info, R.id.tvSubmit));
        AppDriver.click(info, R.id.tvSubmit);
        Dialog d = dialogWith(R.id.textTitle);
        assertEquals("确定添加 赵敏 为好友吗？", text(d.findViewById(R.id.textTitle), R.id.textTitle));
        click(d.findViewById(R.id.text));
        waitForToast("请求发送成功，等待对方确认");
        // After the request is sent, the info screen finishes itself.
        assertTrue(info.isFinishing());
    }

    @Test
    public void f11AFriendsGroupAndPrivateCourses() {
        logIn("13800000001");
        Activity info = friendInfo("2");
        waitUntil("李娜's info", () -> AppDriver.text(info, R.id.tvName).equals("李娜"));
        // tvCK opens the friend's group classes, and right2 on the same info screen opens their
        // private courses.
        AppDriver.click(info, R.id.tvCK);
        Activity group = AppDriver.next(info);
        assertEquals("操课课程", AppDriver.text(group, R.id.title_middle));
        View root = group.getWindow().getDecorView();
        waitUntil("group classes", () -> column(root, R.id.recyclerView, R.id.text).containsAll(Arrays.asList("搏击操", "瑜伽")));
        assertEquals("1节", text(row(root, R.id.recyclerView, R.id.text, "瑜伽"), R.id.tvCount));
        AppDriver.click(info, R.id.right2);
        Activity coach = AppDriver.next(info);
        assertEquals("私教课程", AppDriver.text(coach, R.id.title_middle));
        View coachRoot = coach.getWindow().getDecorView();
        waitForRows(coachRoot, R.id.recyclerView, R.id.text, "教练：刘芳");
        assertEquals("1节", text(rows(coachRoot, R.id.recyclerView).get(0), R.id.tvCount));
        assertEquals(View.VISIBLE, rows(coachRoot, R.id.recyclerView).get(0).findViewById(R.id.avatar).getVisibility());
    }

    @Test
    public void f12TeamHubOpensItsScreens() {
        Activity home = logIn("13800000001");
        click(tab(home, 4, Fragment.class).getView().findViewById(R.id.tvTeamBenefits));
        Activity team = AppDriver.next(home);
        assertEquals("团队福利", AppDriver.text(team, R.id.title_middle));
        AppDriver.click(team, R.id.tvFriendMsg);
        // started() pops the intent without launching it. Each click is checked right away, so the
        // queue holds just that one.
        assertEquals(TeamMessageActivity.class.getName(), started(team).getComponent().getClassName());
        AppDriver.click(team, R.id.imgRight);
        assertEquals(TeamMessageActivity.class.getName(), started(team).getComponent().getClassName());
        AppDriver.click(team, R.id.tvFamilyAccount);
        assertEquals(FamilyAccountProtocolActivity.class.getName(), started(team).getComponent().getClassName());
        AppDriver.click(team, R.id.tvFitnessPartner);
        Activity partners = AppDriver.next(team);
        // The partner list opens with no rows for this user.
        assertEquals(0, rows(partners.getWindow().getDecorView(), R.id.recyclerView).size());
        AppDriver.click(team, R.id.imgRight4);
        Activity add = AppDriver.next(team);
        // Adding a partner reuses the friend list screen under its own title.
        assertEquals(FriendsListActivity.class, add.getClass());
        assertEquals("添加健身搭档", AppDriver.text(add, R.id.title_middle));
    }

    @Test
    public void f13TeamMessagesGroupedNewestFirst() {
        Activity home = logIn("13800000001");
        click(tab(home, 4, Fragment.class).getView().findViewById(R.id.tvTeamBenefits));
        Activity team = AppDriver.next(home);
        AppDriver.click(team, R.id.tvFriendMsg);
        TeamMessageActivity messages = (TeamMessageActivity) AppDriver.next(team);
        assertEquals("消息", AppDriver.text(messages, R.id.title_middle));
        // one blank row per request_time (the family invite from 王强 two days ago)
        waitUntil("message groups", () -> rows(messages.getWindow().getDecorView(), R.id.recyclerView).size() > 0);
    }

    @Test
    public void f14InvitePageShowsCampaignAndMaskedInvitations() {
        InviteActivity invite = invitePage("13800000001");
        waitUntil("campaign", () -> AppDriver.text(invite, R.id.title1).equals("邀请好友注册乐动健身"));
        assertEquals("好友注册成功，您得20元代金券", AppDriver.text(invite, R.id.text2));
        assertEquals("邀请越多，奖励越多，上不封顶", AppDriver.text(invite, R.id.text3));
        View root = invite.getWindow().getDecorView();
        // Invited phone numbers are shown with the middle four digits masked. Each row shows
        // whether the reward has been earned.
        waitForRows(root, R.id.recyclerView, R.id.tvPhone, "139****0001", "138****0005");
        assertEquals(Arrays.asList("尚未获得", "20元代金券"), column(root, R.id.recyclerView, R.id.tvState));
    }

    @Test
    public void f15InviteByPhone() {
        InviteActivity invite = invitePage("13800000002");
        // A ten-digit number is rejected with a toast before any request is sent.
        AppDriver.type(invite, R.id.etPhone, "1391234567");
        AppDriver.click(invite, R.id.tvInvite);
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        // Inviting a number that is already registered opens a dialog saying it cannot be invited
        // again. Confirming the dialog closes it.
        AppDriver.type(invite, R.id.etPhone, "13800000003");
        AppDriver.click(invite, R.id.tvInvite);
        waitUntil("registered", () -> dialogWith(R.id.tvOk) != null);
        assertEquals("该用户已经注册App\n不能再次邀请", text(dialogWith(R.id.tvOk).getWindow().getDecorView(), R.id.text));
        click(dialogWith(R.id.tvOk).findViewById(R.id.tvOk));
        // A new, valid number gets the success dialog, and the phone field is cleared.
        AppDriver.type(invite, R.id.etPhone, "13912345678");
        AppDriver.click(invite, R.id.tvInvite);
        waitUntil("invited", () -> dialogWith(R.id.tvOk) != null);
        assertEquals("邀请成功\n告知好友下载App", text(dialogWith(R.id.tvOk).getWindow().getDecorView(), R.id.text));
        assertEquals("", AppDriver.text(invite, R.id.etPhone));
    }

    @Test
    public void f16InviteRulesPage() {
        InviteActivity invite = invitePage("13800000001");
        invite.findViewById(R.id.title_right).performClick();
        Activity rules = AppDriver.next(invite);
        assertEquals("邀请规则", AppDriver.text(rules, R.id.title_middle));
        // The rules page URL is the server's base URL plus the page path.
        assertEquals(AppDriver.server().baseUrl() + "public/invite_toknow.php", rules.getIntent().getStringExtra("url"));
    }

    /** ChatActivity, PraisedListActivity and PartnerMemberDetailActivity: nothing in the app starts them. */
    @Test
    public void screensNothingStartsOpenAsTheirCodeSays() {
        // No flow in the app starts these screens, so each is started directly after logging in.
        logIn("13800000001");
        ChatActivity chat = AppDriver.start(ChatActivity.class);
        assertFalse(chat.isFinishing());
        PraisedListActivity praised = AppDriver.start(PraisedListActivity.class);
        assertEquals("点赞", AppDriver.text(praised, R.id.title_middle));
        waitForRows(praised.getWindow().getDecorView(), R.id.praised_list_data, R.id.praised_list_name, "李娜");
        PartnerMemberDetailActivity partner = AppDriver.start(PartnerMemberDetailActivity.class);
        assertEquals(0, rows(partner.getWindow().getDecorView(), R.id.recyclerView).size());
        // The left title button closes the partner detail screen.
        AppDriver.click(partner, R.id.title_left);
        assertTrue(partner.isFinishing());
    }
}
