/*
 * Backend stand-in routes (see BackendServer) for classes, bookings, ratings and coaches:
 * classes/*, coach/* and their pages.
 */
package com.mu.gymtrain.host.server;

import static com.mu.gymtrain.host.server.BackendServer.fail;
import static com.mu.gymtrain.host.server.BackendServer.obj;
import static com.mu.gymtrain.host.server.BackendServer.ok;
import static com.mu.gymtrain.host.server.BackendServer.page;
import static com.mu.gymtrain.host.server.BackendServer.rows;
import static com.mu.gymtrain.host.server.BackendServer.time;
import static com.mu.gymtrain.host.server.State.num;

import com.mu.gymtrain.host.server.BackendServer.Req;
import com.mu.gymtrain.host.server.State.Booking;
import com.mu.gymtrain.host.server.State.ClassInfo;
import com.mu.gymtrain.host.server.State.Clazz;
import com.mu.gymtrain.host.server.State.Coach;
import com.mu.gymtrain.host.server.State.Comment;
import com.mu.gymtrain.host.server.State.User;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class ClassRoutes {
    private final State st;

    ClassRoutes(BackendServer s) {
        st = s.state;
        s.post("classes/get_classesCK_byGymWeek", this::groupWeek);
        s.post("classes/get_classesSK_list_byGymWeek", this::privateWeek);
        s.post("classes/get_classesCK_info_all", this::infos);
        s.post("classes/get_class_info", r -> {
            ClassInfo i = st.info(r.i("info_id"));
            return i == null ? fail(20000, "课程不存在") : ok(obj("info_id", String.valueOf(i.id), "main_photo", i.main_photo,
                    "class_name", i.name, "duration", String.valueOf(i.duration), "calorie", String.valueOf(i.calorie),
                    "function", i.function, "description", i.description));
        });
        s.post("coach/get_coaches_by_class", this::coachesByClass);
        s.post("classes/get_classes_byGymClass", r -> schedule(r.user, c -> c.type == 1 && c.gym_id == r.i("gym_id") && c.info_id == r.i("info_id")));
        s.post("classes/get_classes_byGymCoach", r -> schedule(r.user, c -> c.type == 1 && c.gym_id == r.i("gym_id")
                && c.coach_id == r.i("coach_id") && (r.s("class_date").isEmpty() || c.from.toLocalDate().toString().equals(r.s("class_date")))));
        s.post("classes/get_classesSK_byGymCoach", r -> schedule(r.user, c -> c.type == 2 && c.gym_id == r.i("gym_id") && c.coach_id == r.i("coach_id")));
        s.post("classes/get_classesSK_byGymDate2", this::privateCoachesOfDay);
        s.post("classes/get_comment_count_of_class", r -> ok(comments("class", aboutInfo(r.i("class_info_id")), r.i("sort_type")).size()));
        s.post("classes/get_comment_count_of_coach", r -> ok(comments("coach", aboutCoach(r.i("coach_id")), r.i("sort_type")).size()));
        s.post("classes/get_comments_of_class", r -> commentRows(r, comments("class", aboutInfo(r.i("class_info_id")), r.i("sort_type"))));
        s.post("classes/get_comments_of_coach", r -> commentRows(r, comments("coach", aboutCoach(r.i("coach_id")), r.i("sort_type"))));
        s.post("classes/get_comment_counts_of_class", r -> counts("class", aboutInfo(r.i("class_info_id"))));
        s.post("classes/get_comment_counts_of_coach", r -> counts("coach", aboutCoach(r.i("coach_id"))));
        s.post("classes/report_class_comment", this::report);
        s.post("classes/praise_class_comment", this::praise);
        s.post("classes/get_class_forSub", this::forSub);
        s.post("classes/sub_class", this::book);
        s.post("classes/get_sub_classes/*", this::myClasses);
        s.post("classes/dissub_class", this::cancel);
        s.post("classes/prepare_score", this::prepareScore);
        s.post("classes/score_class", this::score);
        s.post("classes/get_scored_info2", this::scoredInfo);
        s.post("classes/delete_class_comment", this::deleteRating);
        s.post("coach/get_coachesCK_byGym", r -> coaches(r, true));
        s.post("coach/get_coachesSK_byGym", r -> coaches(r, false));
        s.post("coach/get_coachCK_detail", r -> coachDetail(r, false));
        s.post("coach/get_coachSK_detail", r -> coachDetail(r, true));
        s.post("coach/get_coachCK_class", this::coachInfos);
        s.open("coach/get_coach_info_detail/*", r -> coachPage(r.argInt()));
        s.open("public/coach/*", r -> coachPage(r.argInt()));
        s.open("classes/get_class_info_detail/*", this::infoPage);
    }

    private boolean upcoming(Clazz c) {
        return c.from.isAfter(LocalDateTime.now()) && !c.from.toLocalDate().isAfter(st.today.plusDays(6));
    }

    private List<Clazz> classes(Predicate<Clazz> which) {
        List<Clazz> list = new ArrayList<>();
        for (Clazz c : st.classes) if (which.test(c)) list.add(c);
        list.sort(Comparator.comparing(c -> c.from));
        return list;
    }

    private Map<String, Object> row(Clazz c, User u) {
        Coach coach = st.coach(c.coach_id);
        return obj("class_id", String.valueOf(c.id), "class_info_id", String.valueOf(c.info_id), "class_name", st.className(c),
                "coach_id", String.valueOf(coach.id), "coach_name", coach.name, "hall_name", c.hall,
                "class_date", c.from.format(State.DATE), "start_time", c.from.format(State.TIME), "end_time", c.to.format(State.TIME),
                "class_appoint_count", String.valueOf(st.appointed(c)), "class_min_count", String.valueOf(c.min),
                "class_max_count", String.valueOf(c.max), "class_price", num(c.price), "class_state", st.classState(c),
                "my_class_status", st.booking(u.id, c.id) != null ? 1 : 0);
    }

    /** Upcoming classes of this week that match, as schedule rows. */
    private Object schedule(User u, Predicate<Clazz> which) {
        List<Object> data = new ArrayList<>();
        for (Clazz c : classes(which.and(this::upcoming))) data.add(row(c, u));
        return ok(data);
    }

    private Object groupWeek(Req r) {
        List<Object> data = new ArrayList<>();
        for (Clazz c : classes(c -> c.type == 1 && c.gym_id == r.i("gym_id") && upcoming(c))) {
            Coach coach = st.coach(c.coach_id);
            Map<String, Object> row = row(c, r.user);
            row.put("start_time", time(c.from));
            row.put("end_time", time(c.to));
            row.put("coach_avadar", coach.avatar);
            row.put("coach_degree", coach.rank);
            data.add(row);
        }
        return ok(data);
    }

    private int freeSlots(Coach coach, LocalDate date) {
        int n = 0;
        for (Clazz c : st.classes) {
            if (c.type == 2 && c.coach_id == coach.id && c.from.toLocalDate().equals(date) && upcoming(c) && st.appointed(c) < c.max) n++;
        }
        return n;
    }

    private boolean hasSlots(Coach coach, int gym, LocalDate date) {
        for (Clazz c : st.classes) {
            if (c.type == 2 && c.coach_id == coach.id && c.gym_id == gym && c.from.toLocalDate().equals(date)) return true;
        }
        return false;
    }

    private Object privateWeek(Req r) {
        List<Object> data = new ArrayList<>();
        for (int d = 0; d < 7; d++) {
            LocalDate date = st.today.plusDays(d);
            List<Object> brief = new ArrayList<>();
            for (Coach c : st.coaches) {
                if (hasSlots(c, r.i("gym_id"), date)) {
                    brief.add(obj("coach_id", String.valueOf(c.id), "coach_name", c.name, "avatar", c.avatar, "rank", c.rank,
                            "price_peak_low", num(c.price_peak_low), "price_peak_high", num(c.price_peak_high),
                            "classes_left", String.valueOf(freeSlots(c, date))));
                }
            }
            data.add(obj("date", date.format(State.DATE), "class_list_brief", brief));
        }
        return ok(data);
    }

    private Object privateCoachesOfDay(Req r) {
        LocalDate date;
        try {
            date = LocalDate.parse(r.s("class_date"));
        } catch (RuntimeException e) {
            return fail(20000, "日期格式不正确");
        }
        List<Object> data = new ArrayList<>();
        for (Coach c : st.coaches) {
            if (hasSlots(c, r.i("gym_id"), date)) {
                data.add(obj("coach_id", String.valueOf(c.id), "coach_name", c.name, "avatar", c.avatar, "age", String.valueOf(c.age),
                        "score", st.coachScore(c.id), "rank", c.rank, "service_start_time", c.service_start + ":00",
                        "service_end_time", c.service_end + ":00", "description", c.description,
                        "price_peak_high", num(c.price_peak_high), "price_peak_low", num(c.price_peak_low),
                        "classes_left", String.valueOf(freeSlots(c, date))));
            }
        }
        return ok(data);
    }

    /** The group classes held at a gym (any day). */
    private Object infos(Req r) {
        List<Object> data = new ArrayList<>();
        for (ClassInfo i : st.class_infos) {
            if (!classes(c -> c.type == 1 && c.info_id == i.id && c.gym_id == r.i("gym_id")).isEmpty()) {
                data.add(obj("info_id", String.valueOf(i.id), "main_photo", i.main_photo, "class_name", i.name,
                        "duration", String.valueOf(i.duration), "calorie", String.valueOf(i.calorie),
                        "function", i.function, "description", i.description));
            }
        }
        return ok(data);
    }

    private Object coachesByClass(Req r) {
        List<Object> data = new ArrayList<>();
        for (Coach c : st.coaches) {
            if (!classes(k -> k.type == 1 && k.coach_id == c.id && k.info_id == r.i("info_id") && k.gym_id == r.i("gym_id")).isEmpty()) {
                data.add(obj("coach_id", String.valueOf(c.id), "coach_name", c.name, "avatar", c.avatar));
            }
        }
        return ok(data);
    }

    // ---- comments ----

    private Predicate<Comment> aboutInfo(int info) {
        return c -> st.clazz(c.clazz).info_id == info;
    }

    private Predicate<Comment> aboutCoach(int coach) {
        return c -> st.clazz(c.clazz).coach_id == coach;
    }

    /** sort_type 0 all and 1 preview (newest first), 5 praised (most praised first), 2 good (4-5), 3 bad (1-2). */
    private List<Comment> comments(String kind, Predicate<Comment> about, int sort) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : st.comments) {
            if (kind.equals(c.kind) && about.test(c) && (sort == 5 ? !c.praisers.isEmpty() : sort == 2 ? c.score >= 4 : sort != 3 || c.score <= 2)) {
                list.add(c);
            }
        }
        list.sort((a, b) -> sort == 5 && a.praisers.size() != b.praisers.size() ? b.praisers.size() - a.praisers.size() : b.time.compareTo(a.time));
        return list;
    }

    private Object commentRows(Req r, List<Comment> list) {
        List<Object> data = new ArrayList<>();
        for (Comment c : rows(list, r.i("index_start"), r.i("index_count"))) {
            User u = st.user(c.user);
            Clazz k = st.clazz(c.clazz);
            boolean reported = false;
            for (State.Report rep : c.reports) reported |= rep.user == r.user.id;
            data.add(obj("comment_id", c.id, "user_id", String.valueOf(u.id), "user_avatar", u.avatar, "user_name", u.name,
                    "coach_name", st.coach(k.coach_id).name, "info_name", st.className(k), "comment", c.text, "score", c.score,
                    "comment_time", time(c.time), "is_reported", reported ? 1 : 0, "is_praised", c.praisers.contains(r.user.id) ? 1 : 0,
                    "offenser_count", c.reports.size(), "praiser_count", c.praisers.size()));
        }
        return ok(data);
    }

    private Object counts(String kind, Predicate<Comment> about) {
        return ok(obj("all", comments(kind, about, 0).size(), "praised", comments(kind, about, 5).size(),
                "good", comments(kind, about, 2).size(), "bad", comments(kind, about, 3).size()));
    }

    private Object report(Req r) {
        Comment c = st.comment(r.i("comment_id"));
        if (c == null) return fail(20000, "评论不存在");
        if (r.s("cause").length() < 5) return fail(20000, "举报理由不得少于5个字");
        for (State.Report rep : c.reports) if (rep.user == r.user.id) return fail(20000, "您已举报过该评论");
        State.Report rep = new State.Report();
        rep.user = r.user.id;
        rep.cause = r.s("cause");
        c.reports.add(rep);
        return ok("举报成功", null);
    }

    private Object praise(Req r) {
        Comment c = st.comment(r.i("comment_id"));
        if (c == null) return fail(20000, "评论不存在");
        if (c.user == r.user.id) return fail(20000, "不能给自己的评论点赞");
        if (c.praisers.contains(r.user.id)) return fail(20000, "您已点过赞了");
        c.praisers.add(r.user.id);
        return ok("点赞成功", null);
    }

    // ---- booking ----

    private Object forSub(Req r) {
        Clazz c = st.clazz(r.i("class_id"));
        if (c == null) return fail(20000, "课程不存在");
        Coach coach = st.coach(c.coach_id);
        State.Gym g = st.gym(c.gym_id);
        double indoor = st.indoorFee(g, r.user, c.from, c.to);
        List<Object> prices = new ArrayList<>();
        for (State.Tier t : g.price) {
            prices.add(obj("money_min", num(t.money_min), "money_max", num(t.money_max),
                    "price", State.round2(c.price + st.indoorFee(g, t, c.from, c.to))));
        }
        double top = c.price + st.indoorFee(g, g.price.get(0), c.from, c.to), total = State.round2(c.price + indoor);
        return ok(obj("class_name", st.className(c), "class_date", c.from.format(State.DATE),
                "start_time", c.start, "end_time", c.end, "hall_name", c.hall, "avatar", coach.avatar, "coach_name", coach.name,
                "coach_age", coach.age, "coach_rank", coach.rank, "coach_score", st.coachScore(coach.id),
                "class_min_count", String.valueOf(c.min), "class_max_count", String.valueOf(c.max),
                "class_appoint_count", String.valueOf(st.appointed(c)),
                "duration", State.round2(java.time.Duration.between(c.from, c.to).toMinutes() / 60.0),
                "class_price", obj("class", num(c.price), "indoor", indoor, "total", total),
                "class_reference_prices", prices, "class_discount_amount", (int) Math.round(top - total),
                "class_discount_description", "累计充值越多，入场费越低"));
    }

    /** Books the class, paying Class_total_price from the balance. */
    private Object book(Req r) {
        Clazz c = st.clazz(r.i("class_id"));
        User u = r.user;
        if (c == null) return fail(20000, "课程不存在");
        if (!c.from.isAfter(LocalDateTime.now())) return fail(20000, "课程已开始，不能预约");
        if (st.booking(u.id, c.id) != null) return fail(20000, "您已预约过该课程");
        if (st.appointed(c) >= c.max) return fail(20000, "课程已满，下次早点来哦");
        double total = r.d("Class_total_price");
        if (!(total >= 0)) return fail(20000, "价格不正确");
        if (u.money < total) return fail(20030, "账户余额不足，请先充值");
        Booking b = new Booking();
        b.user = u.id;
        b.clazz = c.id;
        b.paid = total;
        b.time = LocalDateTime.now().withNano(0);
        st.bookings.add(b);
        u.money = State.round2(u.money - total);
        State.Message m = new State.Message();
        m.user = u.id;
        m.title = "预约成功";
        m.contents = "您已预约" + c.from.format(State.DATE) + " " + c.start + "的" + st.className(c) + "，请准时到场。";
        m.from = st.gym(c.gym_id).name;
        m.icon = st.gym(c.gym_id).photo;
        m.time = b.time;
        st.messages.add(m);
        return ok("预约成功", null);
    }

    /** My class's state: 1-3 as the schedule before it starts, 5 under way, 4 ended without forming, 6 ended. */
    private String myState(Clazz c) {
        LocalDateTime now = LocalDateTime.now();
        if (c.to.isBefore(now)) return st.appointed(c) < c.min ? "4" : "6";
        return c.from.isBefore(now) ? "5" : st.classState(c);
    }

    private boolean rated(int user, int clazz) {
        for (Comment c : st.comments) if (c.user == user && c.clazz == clazz) return true;
        return false;
    }

    /** /0 all, /1 to come (1-3), /2 under way or ended (4-6), /3 ended and not rated yet. */
    private Object myClasses(Req r) {
        int tab = r.argInt();
        List<Clazz> list = new ArrayList<>();
        for (Booking b : st.bookings) {
            if (b.user != r.user.id) continue;
            Clazz c = st.clazz(b.clazz);
            String state = myState(c);
            if (tab == 0 || tab == 1 && state.compareTo("3") <= 0 || tab == 2 && state.compareTo("4") >= 0
                    || tab == 3 && state.equals("6") && !rated(r.user.id, c.id)) list.add(c);
        }
        list.sort((a, b) -> tab == 1 ? a.from.compareTo(b.from) : b.from.compareTo(a.from));
        List<Object> data = new ArrayList<>();
        for (Clazz c : list) {
            Coach coach = st.coach(c.coach_id);
            State.Gym g = st.gym(c.gym_id);
            data.add(obj("class_id", String.valueOf(c.id), "class_name", st.className(c),
                    "main_photo", c.type == 1 ? st.info(c.info_id).main_photo : coach.avatar, "coach_name", coach.name,
                    "caoch_ID", String.valueOf(coach.id), "gym_id", String.valueOf(g.id), "gym_name", g.name, "hall_name", c.hall,
                    "class_date", c.from.format(State.DATE), "start_time", c.from.format(State.TIME), "end_time", c.to.format(State.TIME),
                    "class_state", myState(c), "class_withdrawable", cancelRefusal(c) == null ? "1" : "0",
                    "class_orgnize_type", c.type, "class_min_count", String.valueOf(c.min), "class_max_count", String.valueOf(c.max),
                    "class_appoint_count", String.valueOf(st.appointed(c)), "class_price", num(c.price),
                    "score_flag", rated(r.user.id, c.id) ? 1 : 0));
        }
        return ok(data);
    }

    private String cancelRefusal(Clazz c) {
        LocalDateTime now = LocalDateTime.now();
        if (!c.from.isAfter(now)) return "课程已开始，不能取消";
        if (c.type == 2 && c.from.minusHours(2).isBefore(now)) return "私教课开课前2小时内不能取消";
        return null;
    }

    /** Cancels my booking and gives the money back. */
    private Object cancel(Req r) {
        Clazz c = st.clazz(r.i("class_id"));
        Booking b = c == null ? null : st.booking(r.user.id, c.id);
        if (b == null) return fail(20000, "您没有预约这节课");
        String refusal = cancelRefusal(c);
        if (refusal != null) return fail(20000, refusal);
        st.bookings.remove(b);
        r.user.money = State.round2(r.user.money + b.paid);
        return ok("取消成功", null);
    }

    // ---- ratings ----

    private Object prepareScore(Req r) {
        Clazz c = st.clazz(r.i("class_id"));
        if (c == null) return fail(20000, "课程不存在");
        Coach coach = st.coach(c.coach_id);
        return ok(obj("coach_id", String.valueOf(coach.id), "coach_name", coach.name, "coach_avatar", coach.avatar,
                "class_id", String.valueOf(c.id), "class_name", st.className(c),
                "class_photo", c.type == 1 ? st.info(c.info_id).main_photo : coach.avatar));
    }

    private Object score(Req r) {
        Clazz c = st.clazz(r.i("class_id"));
        if (c == null || st.booking(r.user.id, c.id) == null) return fail(20000, "您没有预约这节课");
        if (!c.to.isBefore(LocalDateTime.now())) return fail(20000, "课程结束后才能评价");
        if (rated(r.user.id, c.id)) return fail(20000, "您已评价过该课程");
        int coachScore = r.i("coach_score"), classScore = r.i("class_score");
        if (coachScore < 1 || coachScore > 5) return fail(20000, "请给教练打分");
        if (c.type == 1 && (classScore < 1 || classScore > 5)) return fail(20000, "请给课程打分");
        addComment(r.user.id, c, "coach", coachScore, r.s("comment_forCoach"));
        if (c.type == 1) addComment(r.user.id, c, "class", classScore, r.s("comment_forClass"));
        return ok("评价成功", null);
    }

    private void addComment(int user, Clazz c, String kind, int score, String text) {
        Comment m = new Comment();
        m.id = st.id();
        m.user = user;
        m.clazz = c.id;
        m.kind = kind;
        m.score = score;
        m.text = text;
        m.time = LocalDateTime.now().withNano(0);
        st.comments.add(m);
    }

    private Comment myComment(int user, int clazz, String kind) {
        for (Comment c : st.comments) if (c.user == user && c.clazz == clazz && c.kind.equals(kind)) return c;
        return null;
    }

    private Object scoredInfo(Req r) {
        Comment coach = myComment(r.user.id, r.i("class_id"), "coach"), clazz = myComment(r.user.id, r.i("class_id"), "class");
        if (coach == null) return fail(20000, "您还没有评价这节课");
        return ok(obj("coach_comment", obj("score", coach.score, "comment", coach.text, "score_time", time(coach.time)),
                "class_comment", obj("score", clazz == null ? 0 : clazz.score, "comment", clazz == null ? "" : clazz.text)));
    }

    private Object deleteRating(Req r) {
        boolean removed = st.comments.removeIf(c -> c.user == r.user.id && c.clazz == r.i("class_id"));
        return removed ? ok("删除成功", null) : fail(20000, "没有可删除的评价");
    }

    // ---- coaches ----

    private int bookingsOfCoach(int coach) {
        int n = 0;
        for (Booking b : st.bookings) if (st.clazz(b.clazz).coach_id == coach) n++;
        return n;
    }

    /** sort_subject 1 score, 2 bookings, 3 level; sort_method 1 high first, 2 low first. */
    private Object coaches(Req r, boolean group) {
        List<Coach> list = new ArrayList<>();
        for (Coach c : st.coaches) if (c.gym_id == r.i("gym_id") && (group ? c.ck : c.sk)) list.add(c);
        int subject = r.i("sort_subject");
        Comparator<Coach> by = subject == 2 ? Comparator.comparingInt(c -> bookingsOfCoach(c.id))
                : subject == 3 ? Comparator.comparingInt(c -> c.level) : Comparator.comparingDouble(c -> Double.parseDouble(st.coachScore(c.id)));
        list.sort(r.i("sort_method") == 2 ? by : by.reversed());
        List<Object> data = new ArrayList<>();
        for (Coach c : list) {
            data.add(obj("coach_id", String.valueOf(c.id), "coach_name", c.name, "avatar", c.avatar, "score", st.coachScore(c.id), "rank", c.rank));
        }
        return ok(data);
    }

    private Object coachDetail(Req r, boolean priv) {
        Coach c = st.coach(r.i("coach_id"));
        if (c == null) return fail(20000, "教练不存在");
        Map<String, Object> data = obj("coach_id", String.valueOf(c.id), "name", c.name, "age", c.age, "avatar", c.avatar,
                "bg_photo", c.bg_photo, "score", st.coachScore(c.id), "rank", c.rank, "main_classes", c.main_classes,
                "description", c.description, "detail_descript_type", "1", "descript_file", "public/coach/" + c.id + ".html");
        if (priv) {
            data.put("price_peak_high", num(c.price_peak_high));
            data.put("price_peak_low", num(c.price_peak_low));
        }
        return ok(data);
    }

    /** The group classes a coach teaches, with their price range. */
    private Object coachInfos(Req r) {
        Map<Integer, double[]> range = new LinkedHashMap<>();
        for (Clazz c : classes(k -> k.type == 1 && k.coach_id == r.i("coach_id"))) {
            double[] p = range.computeIfAbsent(c.info_id, k -> new double[]{c.price, c.price});
            p[0] = Math.min(p[0], c.price);
            p[1] = Math.max(p[1], c.price);
        }
        List<Object> data = new ArrayList<>();
        for (Map.Entry<Integer, double[]> e : range.entrySet()) {
            ClassInfo i = st.info(e.getKey());
            data.add(obj("info_id", String.valueOf(i.id), "class_name", i.name, "main_photo", i.main_photo,
                    "price_peak_low", num(e.getValue()[0]), "price_peak_high", num(e.getValue()[1])));
        }
        return ok(data);
    }

    private Object coachPage(int id) {
        Coach c = st.coach(id);
        if (c == null) return page("教练不存在", "");
        return page(c.name, "<img src=\"/" + c.bg_photo + "\" width=\"100%\"/><p>" + c.rank + " · " + c.age + "岁 · 评分 "
                + st.coachScore(c.id) + "</p><p>擅长：" + c.main_classes + "</p><p>" + c.description + "</p><p>门店："
                + st.gym(c.gym_id).name + "</p>");
    }

    private Object infoPage(Req r) {
        ClassInfo i = st.info(r.argInt());
        if (i == null) return page("课程不存在", "");
        StringBuilder b = new StringBuilder("<img src=\"/" + i.main_photo + "\" width=\"100%\"/><p>时长 " + i.duration
                + " 分钟 · 消耗约 " + i.calorie + " 千卡</p><p>功效：" + i.function + "</p><p>" + i.description + "</p><h4>本周课表</h4><ul>");
        for (Clazz c : classes(k -> k.type == 1 && k.info_id == i.id && upcoming(k))) {
            b.append("<li>").append(c.from.format(State.DATE)).append(" ").append(c.start).append("-").append(c.end).append(" ")
                    .append(st.gym(c.gym_id).name).append(" ").append(st.coach(c.coach_id).name).append("</li>");
        }
        return page(i.name, b.append("</ul>").toString());
    }
}
