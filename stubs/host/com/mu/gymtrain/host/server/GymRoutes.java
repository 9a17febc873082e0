/*
 * Backend stand-in routes (see BackendServer) for gyms, equipment and the door: gym/*, door/* and
 * the gym page. The door reader is a host: a test presents a QR code through
 * BackendServer.presentDoorCode, which lands in passDoor.
 */
package com.mu.gymtrain.host.server;

import static com.mu.gymtrain.host.server.BackendServer.fail;
import static com.mu.gymtrain.host.server.BackendServer.obj;
import static com.mu.gymtrain.host.server.BackendServer.ok;
import static com.mu.gymtrain.host.server.BackendServer.page;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mu.gymtrain.host.server.BackendServer.Req;
import com.mu.gymtrain.host.server.State.Gym;
import com.mu.gymtrain.host.server.State.User;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class GymRoutes {
    private final State st;

    GymRoutes(BackendServer s) {
        st = s.state;
        s.post("gym/get_gyms_brief_with_position", this::nearby);
        s.post("gym/get_gym_person_classified", this::headCount);
        s.open("gym/get_gym_info_detail/*", this::gymPage);
        s.post("gym/get_equip_types", r -> {
            List<Object> data = new ArrayList<>();
            for (State.EquipType t : st.equip_types) data.add(obj("equip_type_id", String.valueOf(t.id), "equip_type_name", t.name));
            return ok(data);
        });
        s.post("gym/get_gym_equips", this::equips);
        s.post("gym/get_equip_details", this::equipDetail);
        s.post("door/open_door_for_custom", this::doorCode);
        s.post("door/get_door_user_state", r -> ok(obj("state_current", r.user.door,
                "state_QRcode", r.user.doorCode == null ? "" : r.user.doorCode)));
        s.post("door/get_indoor_preserve_info", r -> preserveInfo());
        s.post("door/preserve_indoor", this::preserve);
    }

    private Object nearby(Req r) {
        double lon = r.d("longitude"), lat = r.d("latitude");
        if (Double.isNaN(lon) || Double.isNaN(lat)) return fail(20000, "缺少位置信息");
        List<Gym> gyms = new ArrayList<>(st.gyms);
        gyms.sort((a, b) -> Double.compare(distance(a, lon, lat), distance(b, lon, lat)));
        List<Object> data = new ArrayList<>();
        for (Gym g : gyms) {
            data.add(obj("gym_id", String.valueOf(g.id), "gym_name", g.name, "gym_address", g.address,
                    "distance", State.round2(distance(g, lon, lat))));
        }
        return ok(data);
    }

    /** Great-circle distance in km. */
    private static double distance(Gym g, double lon, double lat) {
        double dLat = Math.toRadians(g.latitude - lat), dLon = Math.toRadians(g.longitude - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(g.latitude)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Coaches of the gym, its staff, and the members inside it now. */
    private Object headCount(Req r) {
        Gym g = st.gym(r.i("gym_id"));
        if (g == null) return fail(20000, "请先选择健身房");
        int coaches = 0, custom = 0;
        for (State.Coach c : st.coaches) if (c.gym_id == g.id) coaches++;
        for (User u : st.users) if ("1".equals(u.door) && u.doorGym == g.id) custom++;
        return ok(obj("total", coaches + g.workers + custom, "coach", String.valueOf(coaches),
                "worker", String.valueOf(g.workers), "custom", String.valueOf(custom)));
    }

    private Object gymPage(Req r) {
        Gym g = st.gym(r.argInt());
        if (g == null) return page("门店不存在", "");
        StringBuilder b = new StringBuilder();
        b.append("<img src=\"/").append(g.photo).append("\" width=\"100%\"/>")
                .append("<p>").append(g.description).append("</p>")
                .append("<p>地址：").append(g.address).append("</p><p>电话：").append(g.phone).append("</p><h4>高峰时段</h4><ul>");
        for (State.Peak p : g.times) {
            if ("1".equals(p.time_type)) b.append("<li>周").append(p.weekday).append(" ").append(p.start_time).append("-").append(p.end_time).append("</li>");
        }
        b.append("</ul><h4>教练</h4><ul>");
        for (State.Coach c : st.coaches) {
            if (c.gym_id == g.id) b.append("<li>").append(c.name).append(" · ").append(c.rank).append("</li>");
        }
        return page(g.name, b.append("</ul>").toString());
    }

    private Object equips(Req r) {
        List<Object> data = new ArrayList<>();
        for (State.Equip e : st.equips) {
            if (e.gym_id == r.i("gym_id") && e.type_id == r.i("equip_type_id")) {
                List<String> photos = new ArrayList<>();
                for (State.Step step : e.steps) photos.add(step.photo);
                data.add(obj("equip_info_id", String.valueOf(e.id), "equip_name", e.name, "equip_description", e.description,
                        "equip_main_photo", e.main_photo, "descript_type", e.steps.isEmpty() ? "1" : "2", "photos", photos));
            }
        }
        return ok(data);
    }

    /** The equipment named by equip_info_id, or the gym's first one when none is named; descript_type "2" when it has steps (photo and text), else "1" (text only). */
    private Object equipDetail(Req r) {
        for (State.Equip e : st.equips) {
            if (e.gym_id == r.i("gym_id") && (r.s("equip_info_id").isEmpty() || e.id == r.i("equip_info_id"))) {
                List<Object> steps = new ArrayList<>();
                for (State.Step step : e.steps) steps.add(obj("photo", step.photo, "text", step.text));
                return ok(obj("equip_main_photo", e.main_photo, "equip_name", e.name, "equip_count", String.valueOf(e.count),
                        "equip_function", e.function, "descript_type", steps.isEmpty() ? "1" : "2", "descript_file", steps));
            }
        }
        return fail(20000, "没有器械信息");
    }

    /** A one-use code for the door reader: entering the chosen gym, or leaving the one the user is in. */
    private Object doorCode(Req r) {
        User u = r.user;
        Gym g = st.gym("1".equals(u.door) ? u.doorGym : r.i("gym_id"));
        if (g == null) return fail(20000, "请先选择健身房");
        if ("2".equals(u.door) && u.money <= 0) return fail(20020, "账户余额不足，请先充值");
        u.doorCode = UUID.randomUUID().toString().replace("-", "");
        u.codeGym = g.id;
        return ok("1".equals(u.door) ? "出门请扫码" : "进门请扫码", r.base + "uploads/door/" + u.doorCode + ".png");
    }

    /** The door reader read a code: the user goes in, or goes out paying the stay and logging it as training. */
    static String passDoor(State st, String code) {
        for (User u : st.users) {
            if (code != null && code.equals(u.doorCode)) {
                u.doorCode = null;
                LocalDateTime now = LocalDateTime.now().withNano(0);
                if ("2".equals(u.door)) {
                    u.door = "1";
                    u.doorGym = u.codeGym;
                    u.doorIn = now;
                } else {
                    State.Visit v = new State.Visit();
                    v.user = u.id;
                    v.gym = u.doorGym;
                    v.in = u.doorIn;
                    v.out = now;
                    v.minutes = (int) Duration.between(v.in, v.out).toMinutes();
                    v.money = st.indoorFee(st.gym(v.gym), u, v.in, v.out);
                    u.money = State.round2(u.money - v.money);
                    st.visits.add(v);
                    u.door = "2";
                    u.doorGym = 0;
                    u.doorIn = null;
                }
                return u.door;
            }
        }
        return null;
    }

    /** A QR-looking picture for a door code: three finder squares and modules from the code's hash. */
    static byte[] qrImage(String key) {
        String code = key.substring("uploads/door/".length()).replace(".png", "");
        BitSet bits = new BitSet();
        String h = "";
        for (int i = 0; h.length() < 160; i++) h += BackendServer.hash("SHA-256", code + i);
        for (int i = 0; i < h.length() * 4; i++) {
            if ((Character.digit(h.charAt(i / 4), 16) >> (i % 4) & 1) == 1) bits.set(i);
        }
        int n = 25, quiet = 4, scale = 8, size = (n + 2 * quiet) * scale;
        return BackendServer.png(size, size, (px, py) -> {
            int x = px / scale - quiet, y = py / scale - quiet;
            if (x < 0 || y < 0 || x >= n || y >= n) return 0xffffff;
            int[][] finders = {{0, 0}, {n - 7, 0}, {0, n - 7}};
            for (int[] f : finders) {
                int dx = x - f[0], dy = y - f[1];
                if (dx >= -1 && dx <= 7 && dy >= -1 && dy <= 7) {
                    int d = Math.max(Math.abs(dx - 3), Math.abs(dy - 3));
                    return d == 3 || d <= 1 ? 0 : 0xffffff;
                }
            }
            return bits.get(y * n + x) ? 0 : 0xffffff;
        });
    }

    /** Visit slots of every gym for today and tomorrow, with the places left. */
    private Object preserveInfo() {
        List<Object> gyms = new ArrayList<>();
        for (Gym g : st.gyms) {
            List<Object> days = new ArrayList<>();
            for (int d = 0; d < 2; d++) {
                LocalDate date = st.today.plusDays(d);
                List<Object> slots = new ArrayList<>();
                for (String slot : g.preserve_slots) {
                    String[] t = slot.split("-");
                    int left = g.preserve_max - booked(g.id, date + " " + t[0]);
                    boolean future = date.atTime(java.time.LocalTime.parse(t[0])).isAfter(LocalDateTime.now());
                    slots.add(obj("start_time", t[0], "end_time", t[1], "can_preserve", left > 0 && future ? 1 : 0,
                            "left_person", left, "max_person", g.preserve_max));
                }
                days.add(obj("date", date.format(State.DATE), "preserve_info", slots));
            }
            gyms.add(obj("gym_id", String.valueOf(g.id), "gym_name", g.name, "preserve_info", days));
        }
        return ok(obj("preserve_notice", st.texts.get("preserve_notice"), "preserve_warning", st.texts.get("preserve_warning"),
                "preserve_info", gyms));
    }

    private int booked(int gym, String start) {
        int n = 0;
        for (State.Preserve p : st.preserves) if (p.gym == gym && p.start.equals(start)) n++;
        return n;
    }

    /** preserve_info = JSON [{gym_id, start_time, end_time}], times "yyyy-MM-dd HH:mm": all slots or none. */
    private Object preserve(Req r) {
        List<Map<String, String>> wanted;
        try {
            wanted = new Gson().fromJson(r.s("preserve_info"), new TypeToken<List<Map<String, String>>>() { }.getType());
        } catch (RuntimeException e) {
            wanted = null;
        }
        if (wanted == null || wanted.isEmpty()) return fail(20000, "请选择时间");
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        List<State.Preserve> add = new ArrayList<>();
        for (Map<String, String> w : wanted) {
            Gym g = st.gym(State.toInt(String.valueOf(w.get("gym_id"))));
            String start = String.valueOf(w.get("start_time")).trim(), end = String.valueOf(w.get("end_time")).trim();
            if (g == null) return fail(20000, "门店不存在");
            LocalDateTime from;
            try {
                from = LocalDateTime.parse(start, f);
            } catch (RuntimeException e) {
                return fail(20000, "时间格式不正确");
            }
            if (!g.preserve_slots.contains(start.substring(11) + "-" + end.substring(11))
                    || from.toLocalDate().isAfter(st.today.plusDays(1))) return fail(20000, "没有这个预约时段");
            if (!from.isAfter(LocalDateTime.now())) return fail(20000, "该时段已过，请选择其他时段");
            if (booked(g.id, start) >= g.preserve_max) return fail(20000, "该时段已约满");
            for (State.Preserve p : st.preserves) {
                if (p.user == r.user.id && p.gym == g.id && p.start.equals(start)) return fail(20000, "您已预约过该时段");
            }
            State.Preserve p = new State.Preserve();
            p.user = r.user.id;
            p.gym = g.id;
            p.start = start;
            p.end = end;
            add.add(p);
        }
        st.preserves.addAll(add);
        return ok("预约成功", null);
    }
}
