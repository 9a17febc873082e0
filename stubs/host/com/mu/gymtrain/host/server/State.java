/*
 * Stand-in for the gym server's data (part of the backend stand-in, see BackendServer): everything
 * the server knows, kept in memory and seeded from seed.json. Days in the seed are offsets from the
 * day the server starts (0 = today, -1 = yesterday), times are "HH:mm".
 */
package com.mu.gymtrain.host.server;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class State {
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    public static class App {
        public int version_no;
        public String download_url;
        public List<String> version_log = new ArrayList<>();
        public String wx_appid, wx_mch_id, alipay_app_id;
    }

    public static class User {
        public int id;
        public String mobile, name = "", gender = "男", birthday = "", professional = "", avatar = "uploads/avatar/default.png";
        public String visibility = "1";
        public double height, weight, money, recharged;
        /** Seed only: the gym the user is inside of at the start (0 = outside). */
        int inside;
        transient String door = "2", doorCode;
        transient int doorGym, codeGym;
        transient LocalDateTime doorIn;
    }

    public static class Tier { double money_min, money_max, price_low, price_high; }

    /** A peak time: weekdays "1-5" (Monday = 1), start_time/end_time "HH:mm", time_type "1" peak. */
    public static class Peak { String start_time, end_time, time_type, weekday; }

    public static class Gym {
        public int id, workers, preserve_max;
        public String name, address, phone, description, photo;
        public double longitude, latitude;
        List<Tier> price = new ArrayList<>();
        List<Peak> times = new ArrayList<>();
        /** Visit slots "HH:mm-HH:mm" bookable from a page (door/preserve_indoor). */
        List<String> preserve_slots = new ArrayList<>();
    }

    public static class Coach {
        public int id, gym_id, age, level;
        public String name, gender, rank, avatar, bg_photo, main_classes, description, service_start, service_end;
        boolean ck, sk;
        double price_peak_low, price_peak_high;
        List<Integer> sk_days = new ArrayList<>();
        List<String> sk_times = new ArrayList<>();
    }

    public static class ClassInfo {
        public int id, duration, calorie;
        public String name, main_photo, function, description;
    }

    /** A scheduled class: type 1 group (info_id set), type 2 a private slot with one coach. */
    public static class Clazz {
        public int id, info_id, coach_id, gym_id, day, min, max, type = 1;
        public String hall, start, end;
        public double price;
        transient LocalDateTime from, to;
    }

    public static class Booking {
        int user, clazz, coach, day;
        String at;
        double paid;
        transient LocalDateTime time;
    }

    public static class Report { int user; String cause; }

    /** One rating text: kind "coach" (about the class's coach) or "class" (about a group class). */
    public static class Comment {
        int id, user, clazz, score, day;
        String kind, text, at;
        List<Integer> praisers = new ArrayList<>();
        List<Report> reports = new ArrayList<>();
        transient LocalDateTime time;
    }

    public static class WeightLog {
        int id, user, day;
        String at;
        double weight, bodyfat, moisture, muscle, visceralfat;
        transient LocalDateTime time;
    }

    /** A stay in a gym between door in and door out; its minutes are the user's training time. */
    public static class Visit {
        int user, gym, day, minutes;
        String at;
        double money, card_money;
        transient LocalDateTime in, out;
    }

    /** user 0 = for everyone. */
    public static class Message {
        int user, day;
        String title, contents, from, icon, at;
        transient LocalDateTime time;
    }

    public static class Article { int day; String title, contents; }

    public static class Banner { int id; String name, photo, page_title, page_text; }

    public static class EquipType { int id; String name; }

    public static class Step { String photo, text; }

    public static class Equip {
        int id, gym_id, type_id, count;
        String name, description, main_photo, function;
        List<Step> steps = new ArrayList<>();
    }

    /** state: pending, agreed, rejected. */
    public static class FriendRequest {
        int id, from, to, day;
        String state = "pending";
        boolean read;
        transient LocalDateTime time;
    }

    /** period 1 day, 2 week, 3 month: the ranking it was given on. */
    public static class Praise {
        int from, to, period, day;
        transient LocalDateTime time;
    }

    public static class Invitation {
        int user, day;
        String mobile;
        transient LocalDateTime time;
    }

    public static class Family { int id, owner; List<Integer> members = new ArrayList<>(); }

    public static class FamilyInvite {
        int from, to, day;
        transient LocalDateTime time;
    }

    /** A coupon card; used_day null = not used yet. */
    public static class Card {
        int id, user;
        String name;
        double gift_money;
        Integer used_day;
        transient LocalDateTime used;
    }

    public static class Order {
        public String id, channel;
        public int user;
        public double amount;
        public boolean paid;
        transient LocalDateTime time;
    }

    public static class Preserve {
        int user, gym;
        String start, end;
    }

    public static class Note {
        int user;
        String contents;
        List<String> files = new ArrayList<>();
        transient LocalDateTime time;
    }

    public App app = new App();
    public Map<String, String> texts = new HashMap<>();
    public List<User> users = new ArrayList<>();
    public List<Gym> gyms = new ArrayList<>();
    public List<Coach> coaches = new ArrayList<>();
    public List<ClassInfo> class_infos = new ArrayList<>();
    public List<Clazz> classes = new ArrayList<>();
    List<Booking> bookings = new ArrayList<>();
    List<Comment> comments = new ArrayList<>();
    List<WeightLog> weights = new ArrayList<>();
    List<Visit> visits = new ArrayList<>();
    List<Message> messages = new ArrayList<>();
    List<Article> articles = new ArrayList<>();
    List<Banner> banners = new ArrayList<>();
    List<EquipType> equip_types = new ArrayList<>();
    List<Equip> equips = new ArrayList<>();
    List<int[]> friends = new ArrayList<>();
    List<FriendRequest> friend_requests = new ArrayList<>();
    List<Praise> praises = new ArrayList<>();
    List<Invitation> invitations = new ArrayList<>();
    List<Family> families = new ArrayList<>();
    List<FamilyInvite> family_invites = new ArrayList<>();
    List<Card> cards = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    List<Preserve> preserves = new ArrayList<>();
    List<Note> notes = new ArrayList<>();
    /** Last captcha sent per phone. */
    Map<String, String> captchas = new HashMap<>();
    /** token -> user id. */
    Map<String, Integer> tokens = new HashMap<>();
    /** Uploaded and generated files by their server path. */
    Map<String, byte[]> files = new HashMap<>();

    transient LocalDate today;
    private int nextId = 10000;

    /** Reads the seed: the file named by -Dgymtrain.seed, else the default path under the working directory, else the classpath. */
    static State load() {
        Path path = Paths.get(System.getProperty("gymtrain.seed", "stubs/host/com/mu/gymtrain/host/server/seed.json"));
        try (InputStream in = Files.exists(path) ? Files.newInputStream(path) : State.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json not found at " + path.toAbsolutePath() + " nor on the classpath");
            }
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            State state = new Gson().fromJson(reader, State.class);
            state.init();
            return state;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void init() {
        today = LocalDate.now();
        for (User u : users) {
            if (u.inside > 0) {
                u.door = "1";
                u.doorGym = u.inside;
                u.doorIn = LocalDateTime.now().minusHours(1);
            }
        }
        for (Clazz c : classes) {
            c.from = at(c.day, c.start);
            c.to = at(c.day, c.end);
        }
        for (Coach coach : coaches) {
            for (int day : coach.sk_days) {
                for (String t : coach.sk_times) {
                    Clazz c = new Clazz();
                    c.id = id();
                    c.type = 2;
                    c.coach_id = coach.id;
                    c.gym_id = coach.gym_id;
                    c.day = day;
                    c.min = 1;
                    c.max = 1;
                    c.from = at(day, t);
                    c.to = c.from.plusHours(1);
                    c.start = t;
                    c.end = c.to.toLocalTime().toString();
                    c.price = isPeak(gym(coach.gym_id), c.from) ? coach.price_peak_high : coach.price_peak_low;
                    classes.add(c);
                }
            }
        }
        for (Booking b : bookings) {
            if (b.clazz == 0) {
                for (Clazz c : classes) {
                    if (c.type == 2 && c.coach_id == b.coach && c.from.equals(at(b.day, b.at))) {
                        b.clazz = c.id;
                    }
                }
            }
            Clazz c = clazz(b.clazz);
            LocalDateTime dayBefore = c.from.minusDays(1), hourAgo = LocalDateTime.now().withNano(0).minusHours(1);
            b.time = dayBefore.isBefore(hourAgo) ? dayBefore : hourAgo;
            if (b.paid == 0) {
                b.paid = c.price + indoorFee(gym(c.gym_id), user(b.user), c.from, c.to);
            }
        }
        for (Comment c : comments) c.time = at(c.day, c.at);
        for (WeightLog w : weights) w.time = at(w.day, w.at);
        for (Visit v : visits) {
            v.in = at(v.day, v.at);
            v.out = v.in.plusMinutes(v.minutes);
            if (v.money == 0) {
                v.money = indoorFee(gym(v.gym), user(v.user), v.in, v.out);
            }
        }
        for (Message m : messages) m.time = at(m.day, m.at);
        for (FriendRequest r : friend_requests) r.time = at(r.day, "09:00");
        for (Praise p : praises) p.time = at(p.day, "08:00");
        for (Invitation i : invitations) i.time = at(i.day, "12:00");
        for (FamilyInvite i : family_invites) i.time = at(i.day, "20:00");
        for (Card c : cards) c.used = c.used_day == null ? null : at(c.used_day, "18:00");
    }

    int id() {
        return nextId++;
    }

    LocalDateTime at(int day, String hhmm) {
        return today.plusDays(day).atTime(LocalTime.parse(hhmm));
    }

    User user(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    User userByMobile(String mobile) {
        for (User u : users) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    Gym gym(int id) {
        for (Gym g : gyms) if (g.id == id) return g;
        return null;
    }

    Coach coach(int id) {
        for (Coach c : coaches) if (c.id == id) return c;
        return null;
    }

    ClassInfo info(int id) {
        for (ClassInfo i : class_infos) if (i.id == id) return i;
        return null;
    }

    Clazz clazz(int id) {
        for (Clazz c : classes) if (c.id == id) return c;
        return null;
    }

    Comment comment(int id) {
        for (Comment c : comments) if (c.id == id) return c;
        return null;
    }

    String className(Clazz c) {
        return c.type == 1 ? info(c.info_id).name : "私教课";
    }

    int age(User u) {
        if (u.birthday == null || u.birthday.isEmpty()) return 0;
        return java.time.Period.between(LocalDate.parse(u.birthday), today).getYears();
    }

    int appointed(Clazz c) {
        int n = 0;
        for (Booking b : bookings) if (b.clazz == c.id) n++;
        return n;
    }

    Booking booking(int user, int clazz) {
        for (Booking b : bookings) if (b.user == user && b.clazz == clazz) return b;
        return null;
    }

    /** Schedule state: "3" full, "2" formed (minimum reached), "1" waiting for people. */
    String classState(Clazz c) {
        int n = appointed(c);
        return n >= c.max ? "3" : n >= c.min ? "2" : "1";
    }

    boolean isFriend(int a, int b) {
        for (int[] f : friends) if (f[0] == a && f[1] == b || f[0] == b && f[1] == a) return true;
        return false;
    }

    List<Integer> friendsOf(int user) {
        List<Integer> list = new ArrayList<>();
        for (int[] f : friends) {
            if (f[0] == user) list.add(f[1]);
            else if (f[1] == user) list.add(f[0]);
        }
        return list;
    }

    boolean isPeak(Gym g, LocalDateTime t) {
        for (Peak p : g.times) {
            String[] days = p.weekday.split("-");
            int dow = t.getDayOfWeek().getValue();
            LocalTime time = t.toLocalTime();
            if ("1".equals(p.time_type) && dow >= Integer.parseInt(days[0]) && dow <= Integer.parseInt(days[days.length - 1])
                    && !time.isBefore(LocalTime.parse(p.start_time)) && time.isBefore(LocalTime.parse(p.end_time))) {
                return true;
            }
        }
        return false;
    }

    /** The gym's price tier the user's recharged total falls in (money_max 0 = no top). */
    Tier tier(Gym g, User u) {
        Tier found = g.price.get(0);
        for (Tier t : g.price) if (u.recharged >= t.money_min) found = t;
        return found;
    }

    /** Door fee for a stay in whole yuan: hours times the tier's peak or low hourly price at the start. */
    double indoorFee(Gym g, User u, LocalDateTime from, LocalDateTime to) {
        return indoorFee(g, tier(g, u), from, to);
    }

    double indoorFee(Gym g, Tier t, LocalDateTime from, LocalDateTime to) {
        double hours = Duration.between(from, to).toMinutes() / 60.0;
        return Math.round(hours * (isPeak(g, from) ? t.price_high : t.price_low));
    }

    /** Start of a ranking period: 1 today, 2 the last 7 days, 3 the last 30 days. */
    LocalDateTime periodStart(int period) {
        return today.minusDays(period == 1 ? 0 : period == 2 ? 6 : 29).atStartOfDay();
    }

    int minutes(int user, LocalDateTime since) {
        int sum = 0;
        for (Visit v : visits) if (v.user == user && !v.in.isBefore(since)) sum += v.minutes;
        return sum;
    }

    /** Weight change since a time: the latest log minus the last one before it (or the first after it). */
    double weightChange(int user, LocalDateTime since) {
        WeightLog base = null, first = null, last = null;
        for (WeightLog w : weights) {
            if (w.user != user) continue;
            if (w.time.isBefore(since)) {
                if (base == null || w.time.isAfter(base.time)) base = w;
            } else {
                if (first == null || w.time.isBefore(first.time)) first = w;
                if (last == null || w.time.isAfter(last.time)) last = w;
            }
        }
        if (last == null) return 0;
        return round2(last.weight - (base != null ? base : first).weight);
    }

    List<WeightLog> weightsOf(int user) {
        List<WeightLog> list = new ArrayList<>();
        for (WeightLog w : weights) if (w.user == user) list.add(w);
        list.sort((a, b) -> b.time.compareTo(a.time));
        return list;
    }

    int praiseCount(int user, int period) {
        int n = 0;
        for (Praise p : praises) if (p.to == user && p.period == period && !p.time.isBefore(periodStart(period))) n++;
        return n;
    }

    Praise praise(int from, int to, int period) {
        for (Praise p : praises) if (p.from == from && p.to == to && p.period == period && !p.time.isBefore(periodStart(period))) return p;
        return null;
    }

    /** Coach's average score over the ratings about them, "5.0" before any. */
    String coachScore(int coach) {
        double sum = 0;
        int n = 0;
        for (Comment c : comments) {
            if ("coach".equals(c.kind) && clazz(c.clazz).coach_id == coach) {
                sum += c.score;
                n++;
            }
        }
        return String.format("%.1f", n == 0 ? 5.0 : sum / n);
    }

    Family familyOf(int user) {
        for (Family f : families) if (f.owner == user || f.members.contains(user)) return f;
        return null;
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** A money or count as short text: 59 -> "59", 59.5 -> "59.5". */
    static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(round2(v));
    }
}
