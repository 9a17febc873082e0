/*
 * Backend stand-in routes (see BackendServer) for the account, notices, profile and body data:
 * home/*, bulletin/*, personal/*, appinfo/* and the pages they list.
 */
package com.mu.gymtrain.host.server;

import static com.mu.gymtrain.host.server.BackendServer.fail;
import static com.mu.gymtrain.host.server.BackendServer.obj;
import static com.mu.gymtrain.host.server.BackendServer.ok;
import static com.mu.gymtrain.host.server.BackendServer.page;
import static com.mu.gymtrain.host.server.BackendServer.rows;
import static com.mu.gymtrain.host.server.BackendServer.time;

import com.mu.gymtrain.host.server.BackendServer.Part;
import com.mu.gymtrain.host.server.BackendServer.Req;
import com.mu.gymtrain.host.server.State.User;
import com.mu.gymtrain.host.server.State.WeightLog;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

class AccountRoutes {
    private final SecureRandom random = new SecureRandom();
    private final State st;

    AccountRoutes(BackendServer s) {
        st = s.state;
        s.open("home/captcha/*", this::captcha);
        s.open("home/login", r -> login(r, false));
        s.open("home/register", r -> login(r, true));
        s.post("home/logout", r -> {
            st.tokens.remove(r.s("token"));
            return ok("已退出登录", null);
        });
        s.open("home/get_contract", r -> page("用户协议", st.texts.get("contract")));
        s.open("bulletin/get_about_us", r -> page("关于我们", st.texts.get("about_us")));
        s.open("bulletin/get_recharge_instruction", r -> rechargeInstruction());
        s.post("bulletin/get_unread_messages", this::messages);
        s.post("bulletin/get_articles", r -> articles());
        s.post("bulletin/get_surfs/*", this::banners);
        s.open("public/surf/*", this::bannerPage);
        s.post("bulletin/submit_note/*", this::note);
        s.post("personal/update_avatar", this::avatar);
        s.post("personal/get_my_info", r -> myInfo(r.user));
        s.post("personal/update_my_info", this::updateInfo);
        s.post("personal/get_my_achievement", r -> achievement(r.user));
        s.post("personal/get_weight_log", this::weightLog);
        s.post("personal/get_weight_standard", r -> weightStandard(r.user));
        s.post("personal/set_user_weight2", this::saveWeight);
        s.post("personal/del_weight_log", this::deleteWeight);
        s.post("appinfo/get_latest_app_info", r -> ok(obj("version_no", st.app.version_no,
                "download_url", r.base + st.app.download_url, "version_log", st.app.version_log)));
    }

    /** /1 a code to register with, /2 a code to log in with; kept as the phone's last code. */
    private Object captcha(Req r) {
        String mobile = r.s("mobile");
        if (!mobile.matches("1\\d{10}")) return fail(20010, "手机号格式不正确");
        boolean registered = st.userByMobile(mobile) != null;
        if ("1".equals(r.arg) && registered) return fail(20003, "该手机号已注册，请直接登录");
        if ("2".equals(r.arg) && !registered) return fail(20001, "该手机号未注册，请先注册");
        String code = String.format("%06d", random.nextInt(1000000));
        st.captchas.put(mobile, code);
        System.out.println("[backend stand-in] SMS to " + mobile + ": 验证码 " + code);
        return ok("验证码已发送", null);
    }

    private Object login(Req r, boolean register) {
        String mobile = r.s("mobile");
        User u = st.userByMobile(mobile);
        if (register && u != null) return fail(20003, "该手机号已注册，请直接登录");
        if (!register && u == null) return fail(20001, "该手机号未注册，请先注册");
        String code = st.captchas.get(mobile);
        if (code == null || !code.equals(r.s("captcha"))) return fail(20002, "验证码错误");
        st.captchas.remove(mobile);
        if (register) {
            u = new User();
            u.id = st.id();
            u.mobile = mobile;
            st.users.add(u);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(token, u.id);
        return ok(register ? "注册成功" : "登录成功", obj("app_token", token, "user_id", String.valueOf(u.id)));
    }

    private Object rechargeInstruction() {
        StringBuilder b = new StringBuilder("<p>" + st.texts.get("recharge_instruction") + "</p>");
        for (State.Gym g : st.gyms) {
            b.append("<h4>").append(g.name).append("</h4><table border=\"1\"><tr><th>累计充值(元)</th><th>低峰(元/小时)</th><th>高峰(元/小时)</th></tr>");
            for (State.Tier t : g.price) {
                b.append("<tr><td>").append(State.num(t.money_min)).append(t.money_max == 0 ? " 以上" : " - " + State.num(t.money_max))
                        .append("</td><td>").append(State.num(t.price_low)).append("</td><td>").append(State.num(t.price_high)).append("</td></tr>");
            }
            b.append("</table>");
        }
        return page("充值说明", b.toString());
    }

    private Object messages(Req r) {
        List<State.Message> list = new ArrayList<>();
        for (State.Message m : st.messages) if (m.user == 0 || m.user == r.user.id) list.add(m);
        list.sort((a, b) -> b.time.compareTo(a.time));
        List<Object> data = new ArrayList<>();
        for (State.Message m : list) {
            data.add(obj("msg_id", String.valueOf(st.messages.indexOf(m) + 1), "msg_title", m.title, "msg_contents", m.contents,
                    "msg_from", m.from, "msg_icon", m.icon, "pub_time", time(m.time)));
        }
        return ok(data);
    }

    private Object articles() {
        List<State.Article> list = new ArrayList<>(st.articles);
        list.sort((a, b) -> b.day - a.day);
        List<Object> data = new ArrayList<>();
        for (State.Article a : list) {
            data.add(obj("article_id", String.valueOf(st.articles.indexOf(a) + 1), "article_title", a.title,
                    "article_contents", a.contents, "pub_time", st.today.plusDays(a.day).format(State.DATE)));
        }
        return ok(data);
    }

    private Object banners(Req r) {
        List<Object> data = new ArrayList<>();
        for (State.Banner b : st.banners) {
            data.add(obj("surf_name", b.name, "surf_photo", b.photo, "sort_order", String.valueOf(data.size() + 1),
                    "surf_url", r.base + "public/surf/" + b.id + ".html"));
        }
        return ok(data);
    }

    /** A banner's page; its button asks the app to book a visit (WebViewActivity's makeAnAppointment). */
    private Object bannerPage(Req r) {
        for (State.Banner b : st.banners) {
            if (b.id == r.argInt()) {
                return page(b.page_title, "<p>" + b.page_text + "</p>"
                        + "<button onclick=\"android.makeAnAppointment()\">预约到店体验</button>");
            }
        }
        return page("页面不存在", "");
    }

    private Object note(Req r) {
        List<Part> parts = r.files.getOrDefault("graph_files", new ArrayList<>());
        if (r.s("contents").isEmpty() && parts.isEmpty()) return fail(20000, "请填写反馈内容");
        State.Note note = new State.Note();
        note.user = r.user.id;
        note.contents = r.s("contents");
        note.time = LocalDateTime.now();
        int id = st.id();
        for (Part p : parts) {
            String path = "uploads/note/" + id + "_" + note.files.size() + extension(p);
            st.files.put(path, p.data);
            note.files.add(path);
        }
        st.notes.add(note);
        return ok("提交成功", null);
    }

    private Object avatar(Req r) {
        List<Part> parts = r.files.get("avatar_file");
        if (parts == null || parts.get(0).data.length == 0) return fail(20000, "请选择头像图片");
        String path = "uploads/avatar/" + r.user.id + "_" + st.id() + extension(parts.get(0));
        st.files.put(path, parts.get(0).data);
        r.user.avatar = path;
        return ok("上传成功", path);
    }

    private static String extension(Part p) {
        String name = p.filename == null ? "" : p.filename;
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot).toLowerCase() : ".jpg";
    }

    private Object myInfo(User u) {
        return ok(obj("user_id", String.valueOf(u.id), "mobile", u.mobile, "user_name", u.name, "avatar", u.avatar,
                "money_remain", String.format("%.2f", u.money), "age", st.age(u),
                "friend_count", String.valueOf(st.friendsOf(u.id).size()),
                "duration", st.minutes(u.id, LocalDateTime.MIN) * 60, "height", u.height, "weight", u.weight,
                "birthday", u.birthday, "professional", u.professional, "gender", u.gender, "visibility", u.visibility));
    }

    private Object updateInfo(Req r) {
        User u = r.user;
        String birthday = r.s("birthday");
        if (!birthday.isEmpty()) {
            try {
                if (LocalDate.parse(birthday).isAfter(st.today)) return fail(20000, "生日不能晚于今天");
            } catch (DateTimeParseException e) {
                return fail(20000, "生日格式不正确");
            }
        }
        if (r.form.containsKey("name")) u.name = r.s("name");
        if (r.s("gender").matches("男|女")) u.gender = r.s("gender");
        if (r.form.containsKey("professional")) u.professional = r.s("professional");
        u.birthday = birthday;
        u.height = leadingNumber(r.s("height"), u.height);
        u.weight = leadingNumber(r.s("weight"), u.weight);
        return ok("修改成功", null);
    }

    /** "170CM" -> 170, "60.5公斤" -> 60.5; no number -> the old value. */
    private static double leadingNumber(String text, double old) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\d+(\\.\\d+)?").matcher(text);
        return m.find() ? Double.parseDouble(m.group()) : old;
    }

    private Object achievement(User u) {
        int ck = 0, sk = 0;
        for (State.Booking b : st.bookings) {
            State.Clazz c = st.clazz(b.clazz);
            if (b.user == u.id && c.to.isBefore(LocalDateTime.now())) {
                if (c.type == 1) ck++;
                else sk++;
            }
        }
        List<WeightLog> logs = st.weightsOf(u.id);
        double lost = logs.isEmpty() ? 0 : logs.get(logs.size() - 1).weight - logs.get(0).weight;
        return ok(obj("avatar", u.avatar, "duration", String.valueOf(st.minutes(u.id, LocalDateTime.MIN) / 60),
                "weight", String.format("%.1f", lost), "ck_count", String.valueOf(ck), "sk_count", String.valueOf(sk)));
    }

    private Object weightLog(Req r) {
        int page = Math.max(r.i("pageindex"), 1), size = r.i("pagesize") > 0 ? r.i("pagesize") : 10;
        List<Object> data = new ArrayList<>();
        for (WeightLog w : rows(st.weightsOf(r.user.id), (page - 1) * size + 1, page * size)) {
            data.add(obj("weight_log_id", w.id, "weight", w.weight, "bodyfat", w.bodyfat, "moisture", w.moisture,
                    "muscle", w.muscle, "visceralfat", w.visceralfat,
                    "ave_execer_time", st.minutes(r.user.id, w.time.minusDays(7)) * 60 / 7, "measure_time", time(w.time)));
        }
        return ok(data);
    }

    /** Ranges for the user's height and gender: weight from BMI 18.5/24/28, body fat and water by gender. */
    private Object weightStandard(User u) {
        double h = (u.height > 0 ? u.height : 170) / 100.0, h2 = h * h;
        boolean male = !"女".equals(u.gender);
        return ok(obj(
                "weight", ranges(new double[]{0, round1(18.5 * h2), round1(24 * h2), round1(28 * h2), 0}),
                "bodyfat", ranges(male ? new double[]{0, 10, 20, 25, 0} : new double[]{0, 20, 30, 35, 0}),
                "moisture", ranges2(male ? new double[]{0, 55, 65, 0} : new double[]{0, 45, 60, 0})));
    }

    private static List<Object> ranges(double[] b) {
        String[] names = {"偏瘦", "标准", "偏胖", "肥胖"}, colors = {"#4fc3f7", "#66bb6a", "#ffa726", "#ef5350"};
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list.add(obj("value_min", b[i], "value_max", b[i + 1], "display_name", names[i], "display_color", colors[i]));
        }
        return list;
    }

    private static List<Object> ranges2(double[] b) {
        String[] names = {"偏低", "标准", "偏高"}, colors = {"#ffa726", "#66bb6a", "#4fc3f7"};
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add(obj("value_min", b[i], "value_max", b[i + 1], "display_name", names[i], "display_color", colors[i]));
        }
        return list;
    }

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    /** A scale reading: body composition from weight, height, age, gender and the two impedances. */
    private Object saveWeight(Req r) {
        double weight = r.d("weight");
        if (!(weight > 0)) return fail(20000, "体重数据不正确");
        User u = r.user;
        double h = u.height > 0 ? u.height : 170;
        double res = (r.d("resistance1") > 0 ? r.d("resistance1") : 0) + (r.d("resistance2") > 0 ? r.d("resistance2") : 0);
        res = r.d("resistance1") > 0 && r.d("resistance2") > 0 ? res / 2 : res;
        double fat;
        if (res > 0) {
            double lean = 0.485 * h * h / res + 0.338 * weight + 5.32;
            fat = 100 * (weight - lean) / weight;
        } else {
            double bmi = weight / (h * h / 10000);
            fat = 1.2 * bmi + 0.23 * Math.max(st.age(u), 18) - ("女".equals(u.gender) ? 5.4 : 16.2);
        }
        fat = Math.max(3, Math.min(60, fat));
        double lean = weight * (1 - fat / 100);
        WeightLog w = new WeightLog();
        w.id = st.id();
        w.user = u.id;
        w.time = LocalDateTime.now().withNano(0);
        w.weight = round1(weight);
        w.bodyfat = round1(fat);
        w.moisture = round1(lean * 0.732 / weight * 100);
        w.muscle = round1(lean * 0.95);
        w.visceralfat = Math.max(1, Math.round(fat / 2 - 4));
        st.weights.add(w);
        u.weight = w.weight;
        return ok("保存成功", null);
    }

    private Object deleteWeight(Req r) {
        for (WeightLog w : st.weights) {
            if (w.id == r.i("weight_log_id") && w.user == r.user.id) {
                st.weights.remove(w);
                List<WeightLog> left = st.weightsOf(r.user.id);
                if (!left.isEmpty()) r.user.weight = left.get(0).weight;
                return ok("删除成功", null);
            }
        }
        return fail(20000, "记录不存在");
    }
}
