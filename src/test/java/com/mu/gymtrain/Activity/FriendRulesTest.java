package com.mu.gymtrain.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.promeg.pinyinhelper.Pinyin;
import com.mu.gymtrain.Activity.PersonPackage.PersonalInfoActivity;
import com.mu.gymtrain.Adapter.ContactAdapter;
import com.mu.gymtrain.AppDriver;
import com.mu.gymtrain.Bean.FriendsEntity;
import com.mu.gymtrain.R;

import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
import static org.junit.Assert.assertTrue;

/** The rules the friend jobs rest on: ranking order and limits, letter grouping, request flags. */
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

    /** 李娜 asks 陈晨; he sees it in his requests, accepts, and each is in the other's list; she then deletes him. */
    @Test
    public void aRequestShowsForTheOtherAndAcceptingMakesBothFriends() {
        FriendJobsTest.logIn("13800000002");
        Activity info = FriendJobsTest.friendInfo("5");
        waitUntil("陈晨's info", () -> AppDriver.text(info, R.id.tvSubmit).equals("加为好友"));
        AppDriver.click(info, R.id.tvSubmit);
        answerDialog();
        waitForToast("请求发送成功，等待对方确认");
        View sent = AppDriver.start(AddFriendsMessageActivity.class).getWindow().getDecorView();
        waitUntil("waiting", () -> state(sent, "陈晨").equals("等待通过"));

        FriendsListActivity his = friendList("13800000005");
        AppDriver.click(his, R.id.iconMsg);
        View got = AppDriver.next(his).getWindow().getDecorView();
        waitUntil("李娜's request", () -> pending(got, "李娜") != null);
        click(pending(got, "李娜").findViewById(R.id.tvOk));
        waitUntil("accepted", () -> pending(got, "李娜") == null && state(got, "李娜").equals("已添加"));
        waitUntil("李娜 in his list", () -> column(his.getWindow().getDecorView(), R.id.recyclerView, R.id.text).contains("李娜"));

        FriendsListActivity hers = friendList("13800000002");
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

    /** A request older than seven days is shown expired to its sender. */
    @Test
    public void anOldRequestIsExpired() {
        FriendJobsTest.logIn("13800000006");
        View sent = AppDriver.start(AddFriendsMessageActivity.class).getWindow().getDecorView();
        waitUntil("expired", () -> rows(sent, R.id.recyclerView).size() == 1 && state(sent, "张伟").equals("消息已过期"));
        assertEquals(View.GONE, rows(sent, R.id.recyclerView).get(0).findViewById(R.id.tvOk).getVisibility());
    }

    /** Today's community: ranks 1..n by minutes, every bar out of 120 and full at 120 or more. */
    @Test
    public void rankingFollowsMinutesAndBarsStopAtTheDayLimit() {
        View v = zone("13800000001").getView();
        click(v.findViewById(R.id.rpv_day));
        waitUntil("today's rows", () -> column(v, R.id.recv_friend, R.id.tv_friend_time).contains("120分钟")
                && ((ProgressBar) rows(v, R.id.recv_friend).get(0).findViewById(R.id.pb_friend)).getMax() == 120);
        List<View> rows = rows(v, R.id.recv_friend);
        int last = Integer.MAX_VALUE;
        for (int i = 0; i < rows.size(); i++) {
            assertEquals(String.valueOf(i + 1), text(rows.get(i), R.id.tv_friend_term));
            int minutes = Integer.parseInt(text(rows.get(i), R.id.tv_friend_time).replace("分钟", ""));
            assertTrue(minutes <= last);
            last = minutes;
            ProgressBar bar = rows.get(i).findViewById(R.id.pb_friend);
            assertEquals(120, bar.getMax());
            assertEquals(Math.min(minutes, 120), bar.getProgress());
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

    /** Rows group under the first letter of the name's pinyin; the side bar finds a letter's first row, also after filtering. */
    @Test
    public void namesGroupUnderTheirPinyinInitial() {
        List<FriendsEntity.UserInfo> all = new ArrayList<>();
        for (String name : Arrays.asList("张伟", "赵敏", "李娜", "陈晨")) {
            FriendsEntity.UserInfo u = new FriendsEntity.UserInfo();
            u.user_name = name;
            u.letter = Pinyin.toPinyin(name, "");
            all.add(u);
        }
        ContactAdapter adapter = new ContactAdapter(RuntimeEnvironment.getApplication(), all, null);
        assertEquals(adapter.getHeaderId(0), adapter.getHeaderId(1));
        assertTrue(adapter.getHeaderId(1) != adapter.getHeaderId(2));
        RecyclerView.ViewHolder header = adapter.onCreateHeaderViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()));
        adapter.onBindHeaderViewHolder(header, 1);
        assertEquals("Z", ((TextView) header.itemView).getText().toString());
        assertEquals(2, adapter.getPositionForSection('L'));
        assertEquals(3, adapter.getPositionForSection('C'));
        assertEquals(-1, adapter.getPositionForSection('A'));
        adapter.setData(new ArrayList<>(all.subList(2, 4)));
        assertEquals(2, adapter.getItemCount());
        assertEquals(1, adapter.getPositionForSection('C'));
        adapter.setData(all);
        assertEquals(4, adapter.getItemCount());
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
