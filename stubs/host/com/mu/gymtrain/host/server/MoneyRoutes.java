/*
 * Backend stand-in routes (see BackendServer) for money: prices, recharge orders, coupons,
 * consumption records and family accounts (money/*, business/*, account/*). A recharge only makes
 * an unpaid order: no payment host reports back here.
 */
package com.mu.gymtrain.host.server;

import static com.mu.gymtrain.host.server.BackendServer.fail;
import static com.mu.gymtrain.host.server.BackendServer.obj;
import static com.mu.gymtrain.host.server.BackendServer.ok;
import static com.mu.gymtrain.host.server.BackendServer.time;
import static com.mu.gymtrain.host.server.State.num;

import com.mu.gymtrain.host.server.BackendServer.Reply;
import com.mu.gymtrain.host.server.BackendServer.Req;
import com.mu.gymtrain.host.server.State.Family;
import com.mu.gymtrain.host.server.State.User;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

class MoneyRoutes {
    private final State st;

    MoneyRoutes(BackendServer s) {
        st = s.state;
        s.post("money/get_recharge_rule", this::rules);
        s.post("money/get_cards_for_classpay", this::cards);
        s.post("business/alipay", r -> order(r, "alipay"));
        s.post("business/wxpay", r -> order(r, "wxpay"));
        s.post("business/get_consume_inout", this::doorRecords);
        s.post("business/get_consume_class", this::classRecords);
        s.post("business/get_consume_card", this::cardRecords);
        s.post("account/create_family_account", this::createFamily);
        s.post("account/dismiss_family_account", this::dismissFamily);
        s.post("account/invite_of_family_account", this::inviteFamily);
    }

    /** Per gym in gym_ids (comma-joined): hourly door prices by recharged total, and the peak (高峰) and off-peak (低峰) times. */
    private Object rules(Req r) {
        List<Object> data = new ArrayList<>();
        for (String id : r.s("gym_ids").split(",")) {
            State.Gym g = st.gym(State.toInt(id));
            if (g == null) continue;
            List<Object> price = new ArrayList<>(), times = new ArrayList<>();
            for (State.Tier t : g.price) {
                price.add(obj("money_min", num(t.money_min), "money_max", num(t.money_max),
                        "price_low", num(t.price_low), "price_high", num(t.price_high)));
            }
            for (State.Peak p : g.times) {
                times.add(obj("start_time", p.start_time + ":00", "end_time", p.end_time + (p.end_time.equals("23:59") ? ":59" : ":00"),
                        "time_type", "1".equals(p.time_type) ? "高峰" : "低峰", "weekday", weekdays(p.weekday)));
            }
            data.add(obj("gym_id", String.valueOf(g.id), "gym_name", g.name, "price", price, "time", times));
        }
        return data.isEmpty() ? fail(20000, "门店不存在") : ok(data);
    }

    private static final String[] DAYS = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    /** Weekdays "1-5" (Monday = 1) as the server names them: "星期一,星期二,…,星期五". */
    private static String weekdays(String range) {
        String[] ends = range.split("-");
        StringBuilder b = new StringBuilder();
        for (int d = Integer.parseInt(ends[0]); d <= Integer.parseInt(ends[ends.length - 1]); d++) {
            b.append(b.length() > 0 ? "," : "").append(DAYS[d - 1]);
        }
        return b.toString();
    }

    /** Unused coupons: code 1000 with their count as the message when there are any. */
    private Object cards(Req r) {
        List<Object> data = new ArrayList<>();
        for (State.Card c : st.cards) {
            if (c.user == r.user.id && c.used == null) {
                data.add(obj("card_id", String.valueOf(c.id), "card_name", c.name, "gift_money", num(c.gift_money)));
            }
        }
        return data.isEmpty() ? ok("没有可用的优惠券", data) : new Reply(1000, String.valueOf(data.size()), data);
    }

    /** A recharge order for money, unpaid; the reply is what the pay SDK is handed. */
    private Object order(Req r, String channel) {
        double money = r.d("money");
        if (!(money > 0) || money > 100000) return fail(20000, "请输入正确的充值金额");
        State.Order o = new State.Order();
        o.id = LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + st.id();
        o.user = r.user.id;
        o.amount = State.round2(money);
        o.channel = channel;
        o.time = LocalDateTime.now().withNano(0);
        st.orders.add(o);
        String amount = String.format("%.2f", o.amount);
        if (channel.equals("alipay")) {
            String biz = "{\"out_trade_no\":\"" + o.id + "\",\"total_amount\":\"" + amount
                    + "\",\"subject\":\"账户充值\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            String content = "app_id=" + st.app.alipay_app_id + "&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&sign_type=RSA2&timestamp=" + enc(time(o.time)) + "&version=1.0";
            // Alipay's sign_type RSA2 stands for an SHA256withRSA signature made with the
            // merchant's private key, whereas this stub signs with no key at all: the sign is the
            // Base64 of the SHA-256 digest text of the content string.
            String sign = Base64.getEncoder().encodeToString(BackendServer.hash("SHA-256", content).getBytes(StandardCharsets.UTF_8));
            return ok(content + "&sign=" + enc(sign));
        }
        String nonce = UUID.randomUUID().toString().replace("-", "");
        // With WeChat Pay, a prepay id is issued by its unified order call; this stub builds one
        // from the order id and calls no payment service.
        String prepay = "wx" + o.id;
        String times = String.valueOf(System.currentTimeMillis() / 1000);
        // WeChat Pay's MD5 sign appends "&key=" and the merchant's API key to the sorted
        // parameters before hashing; this stub hashes the parameters alone.
        String sign = BackendServer.hash("MD5", "appid=" + st.app.wx_appid + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                + st.app.wx_mch_id + "&prepayid=" + prepay + "&timestamp=" + times).toUpperCase();
        return ok(obj("appid", st.app.wx_appid, "mch_id", st.app.wx_mch_id, "prepay_id", prepay, "nonce_str", nonce,
                "times", times, "sign", sign));
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object doorRecords(Req r) {
        List<State.Visit> list = new ArrayList<>();
        for (State.Visit v : st.visits) if (v.user == r.user.id) list.add(v);
        list.sort((a, b) -> b.in.compareTo(a.in));
        List<Object> data = new ArrayList<>();
        for (State.Visit v : list) {
            data.add(obj("gym_name", st.gym(v.gym).name, "money", num(v.money), "card_money", num(v.card_money),
                    "time_in", time(v.in), "time_out", time(v.out)));
        }
        return ok(data);
    }

    private Object classRecords(Req r) {
        List<State.Booking> list = new ArrayList<>();
        for (State.Booking b : st.bookings) if (b.user == r.user.id) list.add(b);
        list.sort((a, b) -> b.time.compareTo(a.time));
        List<Object> data = new ArrayList<>();
        for (State.Booking b : list) {
            State.Clazz c = st.clazz(b.clazz);
            data.add(obj("class_name", st.className(c), "money", num(b.paid), "time_pay", time(b.time), "time_class", time(c.from)));
        }
        return ok(data);
    }

    private Object cardRecords(Req r) {
        List<State.Card> list = new ArrayList<>();
        for (State.Card c : st.cards) if (c.user == r.user.id && c.used != null) list.add(c);
        list.sort((a, b) -> b.used.compareTo(a.used));
        List<Object> data = new ArrayList<>();
        for (State.Card c : list) data.add(obj("card_name", c.name, "gift_money", num(c.gift_money), "used_time", time(c.used)));
        return ok(data);
    }

    private Object createFamily(Req r) {
        if (st.familyOf(r.user.id) != null) return fail(30021, "您已经有家庭账户了");
        Family f = new Family();
        f.id = st.id();
        f.owner = r.user.id;
        st.families.add(f);
        return ok("创建成功", null);
    }

    private Object dismissFamily(Req r) {
        Family f = st.familyOf(r.user.id);
        if (f == null) return fail(30010, "您还没有家庭账户");
        if (f.owner != r.user.id) return fail(30010, "只有创建者可以解散家庭账户");
        st.families.remove(f);
        st.family_invites.removeIf(i -> i.from == r.user.id);
        return ok("解散成功", null);
    }

    /** Invites a friend into my family account; with no invited_user_id, lists the invitations I sent and got. */
    private Object inviteFamily(Req r) {
        User me = r.user;
        if (r.s("invited_user_id").isEmpty()) {
            List<State.FamilyInvite> list = new ArrayList<>();
            for (State.FamilyInvite i : st.family_invites) if (i.to == me.id || i.from == me.id) list.add(i);
            list.sort((a, b) -> b.time.compareTo(a.time));
            List<Object> data = new ArrayList<>();
            for (State.FamilyInvite i : list) {
                User other = st.user(i.to == me.id ? i.from : i.to);
                data.add(obj("request_time", time(i.time), "user_id", String.valueOf(other.id), "user_name", other.name,
                        "avatar", other.avatar, "type", i.to == me.id ? "received" : "sent"));
            }
            return ok(data);
        }
        User target = st.user(r.i("invited_user_id"));
        Family mine = st.familyOf(me.id);
        if (target == null) return fail(20000, "用户不存在");
        if (target.id == me.id) return fail(30022, "不能邀请自己");
        if (mine == null || mine.owner != me.id) return fail(30010, "请先创建家庭账户");
        if (st.familyOf(target.id) != null) return fail(30021, target.name + "已经有家庭账户了");
        if (!st.isFriend(me.id, target.id)) return fail(30025, "他不是您的好友，请先加为好友");
        int invited = 0;
        for (State.FamilyInvite i : st.family_invites) {
            if (i.from == me.id && i.to == target.id) return fail(30023, "已经邀请过了，请等待对方确认");
            if (i.from == me.id) invited++;
        }
        if (mine.members.size() + invited >= 4) return fail(30024, "家庭成员已满");
        State.FamilyInvite i = new State.FamilyInvite();
        i.from = me.id;
        i.to = target.id;
        i.time = LocalDateTime.now().withNano(0);
        st.family_invites.add(i);
        return ok("邀请已发送", null);
    }
}
