/*
 * Backend stand-in routes (see BackendServer) for friends, rankings, praises and invitations:
 * friendship/*, activity/* and the invite rules page. Ranking periods (the /1-/3 suffix): 1 today,
 * 2 the last 7 days, 3 the last 30 days; training time comes from the users' gym visits.
 */
package com.mu.gymtrain.host.server;

import static com.mu.gymtrain.host.server.BackendServer.fail;
import static com.mu.gymtrain.host.server.BackendServer.obj;
import static com.mu.gymtrain.host.server.BackendServer.ok;
import static com.mu.gymtrain.host.server.BackendServer.page;
import static com.mu.gymtrain.host.server.BackendServer.rows;

import com.mu.gymtrain.host.server.BackendServer.Req;
import com.mu.gymtrain.host.server.State.FriendRequest;
import com.mu.gymtrain.host.server.State.User;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class FriendRoutes {
    private final State st;

    FriendRoutes(BackendServer s) {
        st = s.state;
        s.post("friendship/get_friend_request_count", r -> {
            int n = 0;
            for (FriendRequest q : st.friend_requests) if (q.to == r.user.id && waiting(q) && !q.read) n++;
            return ok(n);
        });
        s.post("friendship/get_friends_all", r -> {
            List<Object> data = new ArrayList<>();
            for (int id : st.friendsOf(r.user.id)) data.add(person(st.user(id), r.user));
            return ok(data);
        });
        s.post("friendship/get_friend_messages", this::requests);
        s.post("friendship/read_friendrequest", this::read);
        s.post("friendship/agree_friend", r -> answer(r, true));
        s.post("friendship/reject_friend", r -> answer(r, false));
        s.post("friendship/search_friend_byKey", this::search);
        s.post("friendship/get_friend_byID", r -> {
            User u = st.user(r.i("user_id"));
            return u == null ? fail(20000, "用户不存在") : ok(person(u, r.user));
        });
        s.post("friendship/add_friend", this::add);
        s.post("friendship/delete_friend", r -> {
            User u = st.user(r.i("user_id"));
            if (u == null || !st.isFriend(r.user.id, u.id)) return fail(20000, "你们还不是好友");
            st.friends.removeIf(f -> f[0] == u.id && f[1] == r.user.id || f[1] == u.id && f[0] == r.user.id);
            return ok("删除成功", null);
        });
        s.post("friendship/get_friends_sort_info2/*", r -> rankingRows(r, false));
        s.post("friendship/get_community_sort_info2/*", r -> rankingRows(r, true));
        s.post("friendship/get_user_sort_info/*", this::myRank);
        s.post("friendship/get_praise_info/*", this::praiseInfo);
        s.post("friendship/praise_friend/*", this::praise);
        s.post("friendship/praise_cancel/*", r -> {
            State.Praise p = st.praise(r.user.id, r.i("user_id"), r.argInt());
            if (p == null) return fail(20000, "您还没有点赞");
            st.praises.remove(p);
            return ok("已取消", null);
        });
        s.post("friendship/get_praisers/*", this::praisers);
        s.post("friendship/get_friend_classes_CK", r -> friendClasses(r, 1));
        s.post("friendship/get_friend_classes_SK", r -> friendClasses(r, 2));
        s.post("friendship/set_community_visibility", r -> {
            if (!r.s("visibility").matches("[01]")) return fail(20000, "参数错误");
            r.user.visibility = r.s("visibility");
            return ok("修改成功", null);
        });
        s.post("activity/get_invite_ad", r -> ok(obj("l1", st.texts.get("invite_l1"), "l2", st.texts.get("invite_l2"), "l3", st.texts.get("invite_l3"))));
        s.post("activity/get_invitings", this::invitings);
        s.post("activity/invite_newuser", this::invite);
        s.open("public/invite_toknow.php", r -> page("邀请规则", st.texts.get("invite_rules")));
    }

    /** A user as the friend screens show them. */
    private Map<String, Object> person(User u, User me) {
        int ck = 0, sk = 0;
        for (State.Booking b : st.bookings) {
            State.Clazz c = st.clazz(b.clazz);
            if (b.user == u.id && c.to.isBefore(LocalDateTime.now())) {
                if (c.type == 1) ck++;
                else sk++;
            }
        }
        return obj("user_id", String.valueOf(u.id), "user_name", u.name, "avatar", u.avatar, "gender", u.gender,
                "age", String.valueOf(st.age(u)), "height", State.num(u.height), "weight", State.num(u.weight),
                "professional", u.professional, "ck_count", String.valueOf(ck), "sk_count", String.valueOf(sk),
                "is_friend", st.isFriend(me.id, u.id) ? 1 : 0);
    }

    /** Requests I got (flag 0 waiting, 1 accepted, 2 refused) and sent (4 waiting, 5 accepted, 6 refused); 7 waited over 7 days. */
    private Object requests(Req r) {
        List<FriendRequest> list = new ArrayList<>();
        for (FriendRequest q : st.friend_requests) if (q.to == r.user.id || q.from == r.user.id) list.add(q);
        list.sort((a, b) -> b.time.compareTo(a.time));
        List<Object> data = new ArrayList<>();
        for (FriendRequest q : list) {
            boolean got = q.to == r.user.id;
            int flag = waiting(q) ? got ? 0 : 4 : q.state.equals("pending") ? 7
                    : q.state.equals("agreed") ? got ? 1 : 5 : got ? 2 : 6;
            Map<String, Object> row = person(st.user(got ? q.from : q.to), r.user);
            row.put("flag", flag);
            row.put("request_id", String.valueOf(q.id));
            data.add(row);
        }
        return ok(data);
    }

    /** Pending and not older than 7 days. */
    private static boolean waiting(FriendRequest q) {
        return q.state.equals("pending") && !q.time.isBefore(LocalDateTime.now().minusDays(7));
    }

    /** Marks the ones I got up to this request (one I got or sent: the list's newest row) as read. */
    private Object read(Req r) {
        FriendRequest seen = null;
        for (FriendRequest q : st.friend_requests) if (q.id == r.i("request_id") && (q.to == r.user.id || q.from == r.user.id)) seen = q;
        if (seen == null) return fail(20000, "请求不存在");
        for (FriendRequest q : st.friend_requests) if (q.to == r.user.id && !q.time.isAfter(seen.time)) q.read = true;
        return ok("已读", null);
    }

    private Object answer(Req r, boolean agree) {
        FriendRequest found = null;
        for (FriendRequest q : st.friend_requests) {
            if (q.from == r.i("user_id") && q.to == r.user.id && waiting(q)) found = q;
        }
        if (found == null) return fail(20000, "没有该好友请求");
        found.state = agree ? "agreed" : "rejected";
        found.read = true;
        if (agree) {
            if (!st.isFriend(found.from, found.to)) st.friends.add(new int[]{found.from, found.to});
            for (FriendRequest q : st.friend_requests) {
                if (q.from == found.to && q.to == found.from && q.state.equals("pending")) q.state = "agreed";
            }
        }
        return ok(agree ? "已添加" : "已拒绝", null);
    }

    private Object search(Req r) {
        String key = r.s("key");
        if (key.isEmpty()) return fail(20000, "请输入手机号或昵称");
        List<Object> data = new ArrayList<>();
        for (User u : st.users) {
            if (u.id != r.user.id && (u.mobile.equals(key) || !u.name.isEmpty() && u.name.contains(key))) data.add(person(u, r.user));
        }
        return ok(data);
    }

    private Object add(Req r) {
        User u = st.user(r.i("user_id"));
        if (u == null) return fail(20000, "用户不存在");
        if (u.id == r.user.id) return fail(20000, "不能添加自己");
        if (st.isFriend(u.id, r.user.id)) return fail(20000, "你们已经是好友了");
        for (FriendRequest q : st.friend_requests) {
            if (q.from == r.user.id && q.to == u.id && q.state.equals("pending")) {
                q.time = LocalDateTime.now().withNano(0);
                q.read = false;
                return ok("请求已发送", q.id);
            }
        }
        FriendRequest q = new FriendRequest();
        q.id = st.id();
        q.from = r.user.id;
        q.to = u.id;
        q.time = LocalDateTime.now().withNano(0);
        st.friend_requests.add(q);
        return ok("请求已发送", q.id);
    }

    // ---- rankings and praises ----

    /** Users with training time in the period, most first: me and my friends, or everyone visible in the community. */
    private List<User> ranking(User me, boolean community, int period) {
        LocalDateTime since = st.periodStart(period);
        List<User> list = new ArrayList<>();
        for (User u : st.users) {
            boolean in = community ? u.visibility.equals("1") : u.id == me.id || st.isFriend(me.id, u.id);
            if (in && st.minutes(u.id, since) > 0) list.add(u);
        }
        list.sort((a, b) -> st.minutes(b.id, since) != st.minutes(a.id, since) ? st.minutes(b.id, since) - st.minutes(a.id, since) : a.id - b.id);
        return list;
    }

    /** Rows index_start..index_end, 1-based (0 counts as 1); a user without a name shows as the masked phone. */
    private Object rankingRows(Req r, boolean community) {
        int period = r.argInt();
        List<User> all = ranking(r.user, community, period);
        List<Object> data = new ArrayList<>();
        for (User u : rows(all, r.i("index_start"), r.i("index_end"))) {
            data.add(obj("user_index", String.valueOf(all.indexOf(u) + 1), "user_info", obj("user_id", String.valueOf(u.id),
                    "user_name", u.name.isEmpty() ? u.mobile.substring(0, 3) + "****" + u.mobile.substring(7) : u.name, "avatar", u.avatar, "duration", st.minutes(u.id, st.periodStart(period)),
                    "praise_count", st.praiseCount(u.id, period), "is_praised", st.praise(r.user.id, u.id, period) != null ? 1 : 0,
                    "relt_weight", String.format("%.2f", st.weightChange(u.id, st.periodStart(period))))));
        }
        return ok(data);
    }

    /** My card; without a name, my phone number. */
    private Object myRank(Req r) {
        int period = r.argInt();
        User me = r.user;
        int index = ranking(me, !"FRIEND".equals(r.s("friend_type")), period).indexOf(me);
        return ok(obj("my_index", index < 0 ? "-1" : String.valueOf(index + 1), "my_info", obj("user_id", String.valueOf(me.id),
                "avatar", me.avatar, "duration", st.minutes(me.id, st.periodStart(period)),
                "praise_count", String.valueOf(st.praiseCount(me.id, period)), "user_name", me.name.isEmpty() ? me.mobile : me.name,
                "weight_lose", String.format("%.2f", st.weightChange(me.id, st.periodStart(period))))));
    }

    private Object praiseInfo(Req r) {
        int period = r.argInt();
        List<Object> data = new ArrayList<>();
        for (String id : r.s("IDs").split(",")) {
            if (id.trim().isEmpty()) continue;
            int user = State.toInt(id);
            data.add(obj("user_id", id.trim(), "praise_count", st.praiseCount(user, period),
                    "is_praised", st.praise(r.user.id, user, period) != null ? 1 : 0));
        }
        return ok(data);
    }

    private Object praise(Req r) {
        int period = r.argInt();
        User u = st.user(r.i("user_id"));
        if (u == null || period < 1 || period > 3) return fail(20000, "用户不存在");
        if (u.id == r.user.id) return fail(20000, "不能点赞自己");
        if (st.praise(r.user.id, u.id, period) != null) return fail(20000, "您已经点过赞了");
        State.Praise p = new State.Praise();
        p.from = r.user.id;
        p.to = u.id;
        p.period = period;
        p.time = LocalDateTime.now().withNano(0);
        st.praises.add(p);
        return ok("点赞成功", null);
    }

    /** Who praised me in the period, newest first; avatars as full URLs. */
    private Object praisers(Req r) {
        int period = r.argInt();
        List<State.Praise> list = new ArrayList<>();
        for (State.Praise p : st.praises) {
            if (p.to == r.user.id && p.period == period && !p.time.isBefore(st.periodStart(period))) list.add(p);
        }
        list.sort((a, b) -> b.time.compareTo(a.time));
        List<Object> data = new ArrayList<>();
        for (State.Praise p : list) {
            User u = st.user(p.from);
            data.add(obj("user_id", u.id, "user_name", u.name, "avatar", r.base + u.avatar, "is_friend", st.isFriend(u.id, r.user.id) ? 1 : 0));
        }
        return ok(data);
    }

    /** A user's ended classes: group ones counted per class (no coach: the row shows the class), private ones per coach. */
    private Object friendClasses(Req r, int type) {
        Map<Integer, Object[]> groups = new LinkedHashMap<>();
        for (State.Booking b : st.bookings) {
            State.Clazz c = st.clazz(b.clazz);
            if (b.user == r.i("user_id") && c.type == type && c.to.isBefore(LocalDateTime.now())) {
                Object[] g = groups.computeIfAbsent(type == 1 ? c.info_id : c.coach_id, k -> new Object[]{c, 0});
                g[1] = (Integer) g[1] + 1;
            }
        }
        List<Object> data = new ArrayList<>();
        for (Object[] g : groups.values()) {
            State.Clazz c = (State.Clazz) g[0];
            State.Coach coach = st.coach(c.coach_id);
            data.add(obj("class_name", st.className(c), "class_count", String.valueOf(g[1]), "coach_name", type == 1 ? "" : coach.name,
                    "coach_avatar", type == 1 ? "" : coach.avatar));
        }
        return ok(data);
    }

    // ---- invitations ----

    private Object invitings(Req r) {
        List<State.Invitation> list = new ArrayList<>();
        for (State.Invitation i : st.invitations) if (i.user == r.user.id) list.add(i);
        list.sort((a, b) -> b.time.compareTo(a.time));
        List<Object> data = new ArrayList<>();
        for (State.Invitation i : list) {
            data.add(obj("invited_mobile", i.mobile, "prize", st.userByMobile(i.mobile) != null ? st.texts.get("invite_prize") : "未获得",
                    "invite_time", BackendServer.time(i.time)));
        }
        return ok(data);
    }

    private Object invite(Req r) {
        String mobile = r.s("invited_mobile");
        if (!mobile.matches("1\\d{10}")) return fail(20010, "请填写正确的手机号");
        if (st.userByMobile(mobile) != null) return fail(30201, "该用户已经注册App");
        for (State.Invitation i : st.invitations) {
            if (i.user == r.user.id && i.mobile.equals(mobile)) return fail(30202, "您已经邀请过该手机号");
        }
        State.Invitation i = new State.Invitation();
        i.user = r.user.id;
        i.mobile = mobile;
        i.time = LocalDateTime.now().withNano(0);
        st.invitations.add(i);
        System.out.println("[backend stand-in] SMS to " + mobile + ": " + (r.user.name.isEmpty() ? r.user.mobile : r.user.name) + st.texts.get("invite_sms"));
        return ok("邀请成功", null);
    }
}
