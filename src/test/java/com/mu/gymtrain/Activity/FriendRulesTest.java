package com.mu.gymtrain.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;

import com.mu.gymtrain.Activity.PersonPackage.PersonalInfoActivity;
import com.mu.gymtrain.AppDriver;
import com.mu.gymtrain.R;

import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.mu.gymtrain.Activity.FriendJobsTest.cell;
import static com.mu.gymtrain.Activity.FriendJobsTest.click;
import static com.mu.gymtrain.Activity.FriendJobsTest.column;
import static com.mu.gymtrain.Activity.FriendJobsTest.dialogWith;
import static com.mu.gymtrain.Activity.FriendJobsTest.friendList;
import static com.mu.gymtrain.Activity.FriendJobsTest.pending;
import static com.mu.gymtrain.Activity.FriendJobsTest.row;
import static com.mu.gymtrain.Activity.FriendJobsTest.rows;
import static com.mu.gymtrain.Activity.FriendJobsTest.text;
import static com.mu.gymtrain.Activity.FriendJobsTest.zone;
import static com.mu.gymtrain.AppDriver.waitForToast;
import static com.mu.gymtrain.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

/** The rules the friend jobs rest on: the day's bar limit, request flags, the profile a search needs. */
@RunWith(RobolectricTestRunner.class)
public class FriendRulesTest {

    @Rule
    public final TestRule settle = AppDriver.settleAfterEachTest();

    static String state(View messages, String name) {
        return String.valueOf(cell(messages, R.id.recyclerView, R.id.text, name, R.id.tvState));
    }

    static void answerDialog() {
        Dialog d = dialogWith(R.id.textTitle);
        click(d.findViewById(R.id.text));
    }

    /** 陈晨 accepts 张伟's request: each is in the other's list, and 张伟 sees it agreed and can delete him. */
    @Test
    public void acceptingARequestMakesBothFriends() {
        FriendsListActivity his = friendList("13800000005");
        AppDriver.click(his, R.id.iconMsg);
        View got = AppDriver.next(his).getWindow().getDecorView();
        waitUntil("张伟's request", () -> pending(got, "张伟") != null);
        click(pending(got, "张伟").findViewById(R.id.tvOk));
        waitUntil("accepted", () -> pending(got, "张伟") == null && state(got, "张伟").equals("已添加"));
        waitUntil("张伟 in his list", () -> column(his.getWindow().getDecorView(), R.id.recyclerView, R.id.text).contains("张伟"));

        FriendsListActivity hers = friendList("13800000001");
        View list = hers.getWindow().getDecorView();
        waitUntil("陈晨 in her list", () -> column(list, R.id.recyclerView, R.id.text).contains("陈晨"));
        View answered = AppDriver.start(AddFriendsMessageActivity.class).getWindow().getDecorView();
        waitUntil("agreed", () -> state(answered, "陈晨").equals("对方已同意"));
        click(row(list, R.id.recyclerView, R.id.text, "陈晨").findViewById(R.id.root));
        Activity friend = AppDriver.next(hers);
        waitUntil("a friend", () -> AppDriver.text(friend, R.id.tvSubmit).equals("删除好友"));
        AppDriver.click(friend, R.id.tvSubmit);
        answerDialog();
        waitForToast("删除成功");
        waitUntil("陈晨 gone", () -> !column(list, R.id.recyclerView, R.id.text).contains("陈晨"));
    }

    /** A request the server flags expired shows 消息已过期 to its sender, with no button. */
    @Test
    public void anExpiredRequestShowsAsExpired() {
        FriendJobsTest.logIn("13800000006");
        View sent = AppDriver.start(AddFriendsMessageActivity.class).getWindow().getDecorView();
        waitUntil("expired", () -> rows(sent, R.id.recyclerView).size() == 1 && state(sent, "张伟").equals("消息已过期"));
        assertEquals(View.GONE, rows(sent, R.id.recyclerView).get(0).findViewById(R.id.tvOk).getVisibility());
    }

    /** Today's community: every bar is out of 120 minutes. */
    @Test
    public void todaysBarsAreOutOf120Minutes() {
        View v = zone("13800000001").getView();
        click(v.findViewById(R.id.rpv_day));
        waitUntil("today's rows", () -> column(v, R.id.recv_friend, R.id.tv_friend_time).contains("120分钟")
                && ((ProgressBar) rows(v, R.id.recv_friend).get(0).findViewById(R.id.pb_friend)).getMax() == 120);
        for (View row : rows(v, R.id.recv_friend)) {
            assertEquals(120, ((ProgressBar) row.findViewById(R.id.pb_friend)).getMax());
        }
    }

    /** A user with no training and no name: 未排名, 0分钟, and the phone shortened to its first and last four digits. */
    @Test
    public void anUnrankedUserWithoutANameSeesTheirShortenedPhone() {
        View v = zone("13800000006").getView();
        waitUntil("my card", () -> text(v, R.id.tv_friend_name).equals("13800006"));
        assertEquals("未排名", text(v, R.id.tv_friend_term));
        assertEquals("0分钟", text(v, R.id.tv_friend_time));
    }

    /** Typing a name while the friend list has not loaded leaves the screen as it is. */
    @Test
    public void searchingBeforeTheFriendListHasLoaded() {
        FriendJobsTest.logIn("13800000001");
        AppDriver.server().stop();
        FriendsListActivity list = AppDriver.start(FriendsListActivity.class);
        AppDriver.type(list, R.id.etSearch, "王");
        assertEquals(View.GONE, list.findViewById(R.id.imgRemove).getVisibility());
    }

    /** Finding a user without a complete own profile asks for it first and leads to the profile screen. */
    @Test
    public void findingAUserNeedsACompleteOwnProfile() {
        FriendJobsTest.logIn("13800000006");
        Activity find = AppDriver.start(AddFriendsActivity.class);
        AppDriver.type(find, R.id.etSearch, "张伟");
        AppDriver.click(find, R.id.tvSearch);
        View root = find.getWindow().getDecorView();
        waitUntil("result", () -> column(root, R.id.recyclerView, R.id.text).equals(Arrays.asList("张伟")));
        click(rows(root, R.id.recyclerView).get(0));
        waitUntil("asked", () -> dialogWith(R.id.tvInput) != null);
        Dialog d = dialogWith(R.id.tvInput);
        assertEquals("请您完善个人资料再添加好友。", text(d.getWindow().getDecorView(), R.id.text));
        click(d.findViewById(R.id.tvInput));
        assertEquals(PersonalInfoActivity.class.getName(), FriendJobsTest.started(find).getComponent().getClassName());
    }
}
