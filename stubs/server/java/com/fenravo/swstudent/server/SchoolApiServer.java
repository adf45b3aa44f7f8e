// A stand-in for the school's REST API server and its WordPress login, which can't be had here.
// It serves every route of ApiService (under /api/v1/) and the WordPress login from in-memory
// state seeded from the classpath resource /school-data.json, for the app's tests and Launcher.
package com.fenravo.swstudent.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class SchoolApiServer {

    private static final String API = "/api/v1/";
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy, hh:mm a",
            Locale.ENGLISH);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    // The key the app's calendar looks dates up by.
    private static final DateTimeFormatter CALENDAR_DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    // A profile is complete when all of these are set.
    private static final List<String> PROFILE_FIELDS = List.of(
            "name", "mobile", "country_code", "dob", "gender", "occupation", "nationality", "zone_id");

    // One class as a course schedules it.
    private record Slot(String id, JsonObject course, int no, Instant start, Instant end) { }

    // A user's class: the slot the course planned and the slot the user now attends.
    private record Lesson(Slot planned, Slot held) {
        boolean moved() {
            return planned != held;
        }
    }

    // An answer that is not JSON: an uploaded file or a small HTML page.
    private record Raw(String type, byte[] body) { }

    // A route's answer to a request; me is the signed-in account, rest the path after a prefix.
    private interface Route {
        Object answer(Request r, JsonObject me, String rest);
    }

    // An error answer; the app shows its message.
    @SuppressWarnings("serial")
    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final HttpServer http;
    private final ExecutorService pool;
    // Keys are "VERB path", the path relative to /api/v1/ or absolute; a key ending in "/" is a prefix.
    private final Map<String, Route> routes = new LinkedHashMap<>();

    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, JsonObject> wordpressTokens = new HashMap<>();
    private final Map<String, String> latestOtp = new HashMap<>();
    private final Map<String, JsonObject> courses = new LinkedHashMap<>();
    private final Map<String, List<Slot>> courseSlots = new HashMap<>();
    private final Map<String, Slot> slots = new HashMap<>();
    // Enrolments: user_id, course_id, payment_status, at (epoch seconds).
    private final List<JsonObject> enrolments = new ArrayList<>();
    // "userId/plannedSlotId" -> the slot the user moved that class to.
    private final Map<String, String> moves = new HashMap<>();
    // "userId/slotId" -> slot_id, rating, comment.
    private final Map<String, JsonObject> ratings = new LinkedHashMap<>();
    // "userId/activityId" of the H5P activities a user has opened.
    private final Set<String> activitiesDone = new HashSet<>();
    // "userId/surveyId" -> survey_id, answers.
    private final Map<String, JsonObject> surveyAnswers = new LinkedHashMap<>();
    // "userId/opcode/courseId/slotId" -> notification in the app's shape, plus "at".
    private final Map<String, JsonObject> notifications = new LinkedHashMap<>();
    private final Map<String, Integer> couponUses = new HashMap<>();
    // Stripe client secret -> user_id, course_id, amount.
    private final Map<String, JsonObject> clientSecrets = new HashMap<>();
    // File name -> Content-Type, bytes.
    private final Map<String, Object[]> uploads = new HashMap<>();
    // Rows with the account's email: devices, logouts, class requests.
    private final List<JsonObject> devices = new ArrayList<>();
    private final List<JsonObject> logouts = new ArrayList<>();
    private final List<JsonObject> classRequests = new ArrayList<>();
    private LocalDate seedDay;
    private int nextUserId = 5001;
    private int nextNotificationId = 1;

    private SchoolApiServer() throws IOException {
        try (InputStream in = SchoolApiServer.class.getResourceAsStream("/school-data.json")) {
            if (in == null) {
                throw new IOException("/school-data.json is not on the classpath");
            }
            seed = new JsonParser().parse(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        }
        load();
        addRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(4, task -> {
            Thread thread = new Thread(task, "school-api");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(pool);
    }

    // Binds the loopback address on a free port, seeds the state and starts serving.
    public static SchoolApiServer start() throws IOException {
        SchoolApiServer server = new SchoolApiServer();
        server.http.start();
        System.out.println("[school-api] serving on " + server.url());
        return server;
    }

    // The address for the app's api.host setting, without a trailing slash.
    public String url() {
        InetSocketAddress address = http.getAddress();
        String host = address.getAddress().getHostAddress();
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + address.getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // Back to the seeded state, as a newly started server has it.
    public synchronized void reset() {
        List.of(accounts, tokens, wordpressTokens, latestOtp, courses, courseSlots, slots, moves, ratings,
                surveyAnswers, notifications, couponUses, clientSecrets, uploads).forEach(Map::clear);
        List.of(enrolments, activitiesDone, devices, logouts, classRequests).forEach(Collection::clear);
        nextUserId = 5001;
        nextNotificationId = 1;
        load();
    }

    // ---- Accessors for tests. Each reads the first account with the given email and, but for
    // accountExists, throws IllegalArgumentException when there is none.

    public synchronized String otpOf(String email) {
        return latestOtp.get(email.trim().toLowerCase(Locale.ROOT));
    }

    public synchronized boolean accountExists(String email) {
        return byEmail(email) != null;
    }

    public synchronized boolean isVerified(String email) {
        return user(email).get("verified").getAsBoolean();
    }

    public synchronized boolean passwordMatches(String email, String password) {
        return hash(s(user(email), "salt"), password).equals(s(user(email), "password_hash"));
    }

    // The profile as student/profile/get answers it.
    public synchronized JsonObject profile(String email) {
        return profileData(user(email));
    }

    // Each device registration, with the form fields of auth/device_registration.
    public synchronized List<JsonObject> devices(String email) {
        return rowsOf(devices, user(email));
    }

    // The registration_id of each logout, in order.
    public synchronized List<String> logouts(String email) {
        return rowsOf(logouts, user(email)).stream().map(row -> s(row, "registration_id")).toList();
    }

    // Ratings given: slot_id, rating, comment.
    public synchronized List<JsonObject> ratings(String email) {
        return valuesOf(ratings, user(email));
    }

    // Survey answers given: survey_id and the answers as posted.
    public synchronized List<JsonObject> surveyAnswers(String email) {
        return valuesOf(surveyAnswers, user(email));
    }

    // Class requests made: type, message.
    public synchronized List<JsonObject> classRequests(String email) {
        return rowsOf(classRequests, user(email));
    }

    // The ids of the courses the user is enrolled in.
    public synchronized List<String> enrolments(String email) {
        return enrolmentsOf(user(email)).stream().map(e -> s(e, "course_id")).toList();
    }

    // "APPROVED" or "PENDING", or null when the user is not enrolled in the course.
    public synchronized String paymentStatus(String email, String courseId) {
        return s(enrolment(user(email), courseId), "payment_status");
    }

    // The slot on which the user's class planned for plannedSlotId is now held.
    public synchronized String slotOf(String email, String plannedSlotId) {
        return moves.getOrDefault(id(user(email)) + "/" + plannedSlotId, plannedSlotId);
    }

    // The user's notifications as GET student/course/notifications lists them, status included.
    public synchronized List<JsonObject> notifications(String email) {
        syncNotifications(user(email));
        return notificationsOf(user(email));
    }

    private JsonObject user(String email) {
        JsonObject a = byEmail(email);
        if (a == null) {
            throw new IllegalArgumentException("No account with the email " + email);
        }
        return a;
    }

    // ---- Seeding

    private void load() {
        seedDay = LocalDate.now(ZoneOffset.UTC);
        for (JsonObject c : rows("courses")) {
            courses.put(s(c, "id"), c);
            List<Slot> list = new ArrayList<>();
            for (int n = 1; n <= c.get("sessions").getAsInt(); n++) {
                int day = c.get("first_day").getAsInt() + (n - 1) * c.get("every_days").getAsInt();
                Instant start = at(day, s(c, "time"));
                Slot slot = new Slot(String.valueOf(Integer.parseInt(s(c, "id")) * 100 + n), c, n, start,
                        start.plusSeconds(60L * c.get("minutes").getAsInt()));
                list.add(slot);
                slots.put(slot.id(), slot);
            }
            courseSlots.put(s(c, "id"), list);
        }
        for (JsonObject row : rows("accounts")) {
            addAccount(row, s(row, "password")).remove("password");
        }
        for (JsonObject row : rows("enrolments")) {
            JsonObject c = courses.get(s(row, "course_id"));
            Instant booked = slotsOf(c).get(0).start().minusSeconds(3 * 86400);
            enrol(byEmail(s(row, "email")), c, row.get("paid").getAsBoolean(),
                    booked.isAfter(Instant.now()) ? Instant.now() : booked);
        }
        for (JsonObject row : rows("ratings")) {
            ratings.put(id(byEmail(s(row, "email"))) + "/" + s(row, "slot_id"),
                    obj("slot_id", s(row, "slot_id"), "rating", row.get("rating").getAsInt(), "comment", s(row, "comment")));
        }
        for (JsonObject row : rows("activities_done")) {
            activitiesDone.add(id(byEmail(s(row, "email"))) + "/" + s(row, "activity_id"));
        }
        for (JsonObject coupon : rows("coupons")) {
            couponUses.put(s(coupon, "id"), Integer.parseInt(s(coupon, "discount_number")));
        }
        accounts.values().forEach(this::syncNotifications);
    }

    // Adds an account with these fields, the password and every profile field ("" when not given).
    private JsonObject addAccount(JsonObject fields, String password) {
        JsonObject a = obj("profile_image_url", "", "verified", false, "otps", new JsonObject());
        PROFILE_FIELDS.forEach(field -> a.addProperty(field, ""));
        fields.entrySet().forEach(entry -> a.add(entry.getKey(), entry.getValue().deepCopy()));
        setPassword(a, password);
        accounts.put(id(a), a);
        return a;
    }

    // The objects of a seed list.
    private List<JsonObject> rows(String name) {
        List<JsonObject> out = new ArrayList<>();
        seed.getAsJsonArray(name).forEach(e -> out.add(e.getAsJsonObject().deepCopy()));
        return out;
    }

    // A seed day (days from the start day) at a UTC time "HH:mm".
    private Instant at(int day, String time) {
        return seedDay.plusDays(day).atTime(LocalTime.parse(time)).toInstant(ZoneOffset.UTC);
    }

    // ---- HTTP plumbing

    private void addRoutes() {
        routes.put("POST /index.php/wp-json/auth/v1/login", (r, me, rest) -> wordpressLogin(r));
        routes.put("GET /uploads/", (r, me, rest) -> upload(rest));
        routes.put("GET /h5p/embed", (r, me, rest) -> activityPage(r));
        routes.put("GET /documents/terms/", (r, me, rest) -> terms(rest));
        routes.put("GET metadata/schools", (r, me, rest) -> obj("data", seed.get("schools")));
        routes.put("POST auth/register", (r, me, rest) -> register(r));
        routes.put("POST auth/verify_otp", (r, me, rest) -> verifyOtp(r));
        routes.put("POST auth/resend_otp", (r, me, rest) -> resendOtp(r));
        routes.put("POST auth/login", (r, me, rest) -> login(r));
        routes.put("POST auth/forgot_password", (r, me, rest) -> forgotPassword(r));
        routes.put("POST auth/reset_password", (r, me, rest) -> resetPassword(r));
        // From here on every route needs the token (see serve).
        routes.put("POST auth/device_registration", (r, me, rest) -> registerDevice(r, me));
        routes.put("GET student/profile/get", (r, me, rest) -> ok("Profile", "data", profileData(me)));
        routes.put("POST student/profile/update", (r, me, rest) -> updateProfile(r, me));
        routes.put("POST student/profile/upload_profile_image", (r, me, rest) -> uploadProfileImage(r, me));
        routes.put("GET student/metadata/country", (r, me, rest) -> ok("Countries", "data", seed.get("countries")));
        routes.put("GET student/metadata/nationality",
                (r, me, rest) -> ok("Nationalities", "data", seed.get("nationalities")));
        routes.put("GET student/metadata/course_level", (r, me, rest) -> ok("Course levels", "data", seed.get("levels")));
        routes.put("GET student/metadata/timezone/", (r, me, rest) -> timezones(rest));
        routes.put("GET student/course/termsAndConditions",
                (r, me, rest) -> obj("data", url() + "/documents/terms/" + s(me, "school_id") + ".html"));
        routes.put("POST student/course/logout", (r, me, rest) -> logout(r, me));
        routes.put("GET student/course/upcoming_course/", (r, me, rest) -> upcomingCourses(me, rest));
        routes.put("POST student/course/enroll", (r, me, rest) -> enroll(r, me));
        routes.put("GET student/course/dicountPrice", (r, me, rest) -> discountPrice(r, me));
        routes.put("GET student/course/stripe_client_secret", (r, me, rest) -> clientSecret(r, me));
        routes.put("POST student/course/stripe_response", (r, me, rest) -> stripeResponse(r, me));
        routes.put("GET student/course/my_course/", (r, me, rest) -> myCourses(me, rest));
        routes.put("GET student/course/session/", (r, me, rest) -> courseClasses(me, rest));
        routes.put("GET student/course/sharedNotes/", (r, me, rest) -> sharedNotes(me, rest));
        routes.put("GET student/course/view_activity/", (r, me, rest) -> activities(me, rest));
        routes.put("GET student/course/calender_slots", (r, me, rest) -> calendar(r, me));
        routes.put("POST student/course/store_class_rating", (r, me, rest) -> rateClass(r, me));
        routes.put("GET student/course/survey", (r, me, rest) -> survey(me));
        routes.put("POST student/course/survey", (r, me, rest) -> answerSurvey(r, me));
        routes.put("GET student/course/reschedule_session/", (r, me, rest) -> rescheduleSlots(me, rest));
        routes.put("POST student/course/reschedule_session", (r, me, rest) -> reschedule(r, me));
        // The app's private-class request path, spelt as the app spells it.
        routes.put("POST student/course/request_lesson", (r, me, rest) -> requestClass(r, me));
        routes.put("GET student/course/notifications", (r, me, rest) -> listNotifications(me));
        routes.put("POST student/course/notifications", (r, me, rest) -> readNotifications(me));
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            Request r = new Request(exchange);
            String key = r.method + " " + (r.path.startsWith(API) ? r.path.substring(API.length()) : r.path);
            String prefix = routes.keySet().stream().filter(k -> k.endsWith("/") && key.startsWith(k)
                    && key.length() > k.length()).findFirst().orElse(null);
            Route route = key.endsWith("/") ? null : routes.get(key);
            String rest = route != null || prefix == null ? null : key.substring(prefix.length());
            route = route != null || prefix == null ? route : routes.get(prefix);
            check(route != null, 404, "No route for " + r.method + " " + r.path);
            Object answer;
            synchronized (this) {
                boolean needsToken = key.contains(" student/") || key.equals("POST auth/device_registration");
                answer = route.answer(r, needsToken ? signedIn(r) : null, rest);
            }
            if (answer instanceof Raw raw) {
                type = raw.type();
                body = raw.body();
            } else {
                body = GSON.toJson((JsonElement) answer).getBytes(UTF_8);
            }
        } catch (Fail fail) {
            status = fail.status;
            body = GSON.toJson(obj("error", true, "message", fail.getMessage())).getBytes(UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = GSON.toJson(obj("error", true, "message", "Server error: " + e)).getBytes(UTF_8);
        }
        System.out.println("[school-api] " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath()
                + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // The parts of a request the routes read.
    private static final class Request {
        final HttpExchange exchange;
        final String method;
        final String path;
        final Map<String, String> query;
        final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            path = exchange.getRequestURI().getPath();
            query = decodePairs(exchange.getRequestURI().getRawQuery());
            body = exchange.getRequestBody().readAllBytes();
        }

        // A header's trimmed value; blank counts as absent.
        String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value == null || value.isBlank() ? null : value.trim();
        }

        JsonObject json() {
            try {
                return new JsonParser().parse(new String(body, UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(400, "The body must be a JSON object");
            }
        }

        Map<String, String> form() {
            return decodePairs(new String(body, UTF_8));
        }

        // A required query parameter.
        String query(String name) {
            String value = query.get(name);
            check(value != null && !value.isBlank(), 400, name + " is required");
            return value.trim();
        }
    }

    private static Map<String, String> decodePairs(String text) {
        Map<String, String> pairs = new LinkedHashMap<>();
        for (String pair : text == null || text.isEmpty() ? new String[0] : text.split("&")) {
            int eq = pair.indexOf('=');
            pairs.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return pairs;
    }

    private Raw upload(String name) {
        Object[] file = uploads.get(name);
        check(file != null, 404, "No such file");
        return new Raw((String) file[0], (byte[]) file[1]);
    }

    private Raw terms(String document) {
        String text = s(seed.getAsJsonObject("terms"), document.replace(".html", ""));
        check(text != null, 404, "No such document");
        return html("Terms and conditions", "<p>" + escape(text) + "</p>");
    }

    private static Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head>"
                + "<body><h1>" + escape(title) + "</h1>" + body + "</body></html>";
        return new Raw("text/html; charset=utf-8", page.getBytes(UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- Sign-up, login and passwords

    private JsonObject register(Request r) {
        JsonObject b = r.json();
        JsonObject school = school(r);
        String name = required(b, "name");
        String email = required(b, "email");
        String password = required(b, "password");
        check(EMAIL.matcher(email).matches(), 400, "Enter a valid email address");
        checkNewPassword(password, s(b, "confirm_password"));
        check(s(b, "user_group") == null || "3".equals(s(b, "user_group")), 400, "Only students can sign up in this app");
        JsonObject a = account(s(school, "id"), email);
        check(a == null || !a.get("verified").getAsBoolean(), 409, "This email is already registered; please log in");
        if (a == null) {
            a = addAccount(obj("id", String.valueOf(nextUserId++), "school_id", s(school, "id"), "email", email), password);
        }
        a.addProperty("name", name);
        setPassword(a, password);
        makeOtp(a, "verify_user");
        return ok("Registered. Enter the OTP we sent to " + email,
                "data", obj("user_id", Integer.parseInt(id(a))));
    }

    private JsonObject verifyOtp(Request r) {
        JsonObject b = r.json();
        JsonObject a = accountFor(r, required(b, "email"));
        useOtp(a, "verify_user", required(b, "otp"));
        a.addProperty("verified", true);
        return ok("Your account is verified", "data", obj("auth_token", issueToken(a, tokens)));
    }

    // Serves both ResendOtpPostModel and ForgotResendOtpPostModel; otp_for tells them apart.
    private JsonObject resendOtp(Request r) {
        JsonObject b = r.json();
        JsonObject a = accountFor(r, required(b, "email"));
        String purpose = required(b, "otp_for");
        check(purpose.equals("verify_user") || purpose.equals("forgot_password"), 400,
                "otp_for must be verify_user or forgot_password");
        check(!purpose.equals("verify_user") || !a.get("verified").getAsBoolean(), 400,
                "This account is already verified; please log in");
        makeOtp(a, purpose);
        return ok("We sent a new OTP to " + s(a, "email"));
    }

    private JsonObject login(Request r) {
        JsonObject b = r.json();
        JsonObject a = checkCredentials(school(r), required(b, "email"), required(b, "password"));
        check(s(b, "user_group") == null || "3".equals(s(b, "user_group")), 401, "This app is for student accounts only");
        return ok("Welcome back, " + s(a, "name"),
                "data", obj("profile_completed", profileComplete(a), "auth_token", issueToken(a, tokens)));
    }

    // The WordPress login: the same credentials, its own token.
    private JsonObject wordpressLogin(Request r) {
        Map<String, String> form = r.form();
        String email = form.getOrDefault("username", "").trim();
        String password = form.getOrDefault("password", "");
        check(!email.isEmpty() && !password.isEmpty(), 400, "username and password are required");
        return obj("token", issueToken(checkCredentials(school(r), email, password), wordpressTokens));
    }

    // The account of a login: 401 for a wrong email or password, 403 (with a new OTP) when unverified.
    private JsonObject checkCredentials(JsonObject school, String email, String password) {
        JsonObject a = account(s(school, "id"), email);
        check(a != null && hash(s(a, "salt"), password).equals(s(a, "password_hash")), 401, "Wrong email or password");
        if (!a.get("verified").getAsBoolean()) {
            makeOtp(a, "verify_user");
            throw new Fail(403, "Please verify your email first; we sent you a new OTP");
        }
        return a;
    }

    private JsonObject forgotPassword(Request r) {
        JsonObject a = accountFor(r, required(r.json(), "email"));
        makeOtp(a, "forgot_password");
        return ok("We sent an OTP to " + s(a, "email"), "data", obj("email", s(a, "email")));
    }

    private JsonObject resetPassword(Request r) {
        JsonObject b = r.json();
        JsonObject a = accountFor(r, required(b, "email"));
        String password = required(b, "password");
        checkNewPassword(password, s(b, "confirm_password"));
        useOtp(a, "forgot_password", required(b, "otp"));
        setPassword(a, password);
        return ok("Your password has been changed; please log in");
    }

    private static void checkNewPassword(String password, String confirmation) {
        check(password.length() >= 5, 400, "The password must have at least 5 characters");
        check(password.equals(confirmation), 400, "The password and its confirmation do not match");
    }

    private void makeOtp(JsonObject a, String purpose) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        a.getAsJsonObject("otps").addProperty(purpose, otp);
        latestOtp.put(s(a, "email").toLowerCase(Locale.ROOT), otp);
        System.out.println("[school-api] OTP for " + s(a, "email") + ": " + otp);
    }

    private static void useOtp(JsonObject a, String purpose, String otp) {
        check(otp.equals(s(a.getAsJsonObject("otps"), purpose)), 400, "The OTP is not valid");
        a.getAsJsonObject("otps").remove(purpose);
    }

    private void setPassword(JsonObject a, String password) {
        String salt = hex(8);
        a.addProperty("salt", salt);
        a.addProperty("password_hash", hash(salt, password));
    }

    private static String hash(String salt, String password) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String issueToken(JsonObject a, Map<String, JsonObject> store) {
        String token = hex(24);
        store.put(token, a);
        return token;
    }

    private String hex(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    // The school LS-SCHOOL-ID names; 400 when it is missing or unknown.
    private JsonObject school(Request r) {
        String id = r.header("LS-SCHOOL-ID");
        JsonObject school = schoolById(id);
        check(school != null, 400, id == null ? "The LS-SCHOOL-ID header is required" : "Unknown school " + id);
        return school;
    }

    private JsonObject schoolById(String id) {
        return rows("schools").stream().filter(x -> s(x, "id").equals(id)).findFirst().orElse(null);
    }

    // The account of an OTP or password call. Before a school is stored the app sends none, so
    // without a known school the email alone must pick it.
    private JsonObject accountFor(Request r, String email) {
        JsonObject school = schoolById(r.header("LS-SCHOOL-ID"));
        List<JsonObject> found = accounts.values().stream().filter(a -> s(a, "email").equalsIgnoreCase(email)
                && (school == null || s(a, "school_id").equals(s(school, "id")))).toList();
        check(!found.isEmpty(), 404, "No account with the email " + email);
        check(found.size() == 1, 400, "This email is registered at several schools; send LS-SCHOOL-ID");
        return found.get(0);
    }

    // The account of a token, for every student/* call; a school id, when sent, must be its school.
    private JsonObject signedIn(Request r) {
        String token = token(r);
        JsonObject a = token == null ? null : tokens.get(token);
        check(a != null, 401, token == null ? "Please log in: the Authorization token is missing"
                : "Your session has expired; please log in again");
        String school = r.header("LS-SCHOOL-ID");
        check(school == null || school.equals(s(a, "school_id")), 403, "This account does not belong to school " + school);
        return a;
    }

    // The Authorization header: the raw token the server issued.
    private static String token(Request r) {
        return r.header("Authorization");
    }

    private JsonObject account(String schoolId, String email) {
        return accounts.values().stream().filter(a -> s(a, "school_id").equals(schoolId)
                && s(a, "email").equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }

    private JsonObject byEmail(String email) {
        return accounts.values().stream().filter(a -> email != null && s(a, "email").equalsIgnoreCase(email.trim()))
                .findFirst().orElse(null);
    }

    // ---- Devices and profile

    private JsonObject registerDevice(Request r, JsonObject me) {
        Map<String, String> form = r.form();
        String registrationId = form.get("registration_id");
        check(registrationId != null && !registrationId.isBlank(), 400, "registration_id is required");
        // Every registration is recorded, so that each one the app makes can be seen.
        JsonObject device = obj("email", s(me, "email"));
        form.forEach(device::addProperty);
        devices.add(device);
        return ok("Device registered");
    }

    // Records the logout, forgets the device and ends the token's session.
    private JsonObject logout(Request r, JsonObject me) {
        String registrationId = r.form().getOrDefault("registration_id", "");
        logouts.add(obj("email", s(me, "email"), "registration_id", registrationId));
        devices.removeIf(d -> s(d, "email").equals(s(me, "email")) && s(d, "registration_id").equals(registrationId));
        tokens.remove(token(r));
        return ok("Logged out");
    }

    private boolean profileComplete(JsonObject a) {
        return PROFILE_FIELDS.stream().noneMatch(field -> s(a, field).isEmpty());
    }

    private JsonObject profileData(JsonObject a) {
        JsonObject d = new JsonObject();
        PROFILE_FIELDS.forEach(field -> d.addProperty(field, s(a, field)));
        d.addProperty("email", s(a, "email"));
        d.addProperty("profile_image_url", s(a, "profile_image_url"));
        d.addProperty("country_name", lookup("countries", "country_code", s(a, "country_code"), "country_name"));
        d.addProperty("nationality_name", lookup("nationalities", "id", s(a, "nationality"), "name"));
        d.addProperty("zone_name", lookup("timezones", "id", s(a, "zone_id"), "zone_name"));
        d.addProperty("school_location", s(schoolById(s(a, "school_id")), "local_address"));
        return d;
    }

    // A field of the first seed row whose key field equals value, or "".
    private String lookup(String table, String key, String value, String field) {
        return rows(table).stream().filter(x -> s(x, key).equalsIgnoreCase(value)).map(x -> s(x, field))
                .findFirst().orElse("");
    }

    private JsonObject updateProfile(Request r, JsonObject me) {
        JsonObject b = r.json();
        PROFILE_FIELDS.forEach(field -> required(b, field));
        String country = s(b, "country_code");
        check(!lookup("countries", "country_code", country, "country_code").isEmpty(), 400, "Unknown country " + country);
        check(!lookup("nationalities", "id", s(b, "nationality"), "id").isEmpty(), 400,
                "Unknown nationality " + s(b, "nationality"));
        check(lookup("timezones", "id", s(b, "zone_id"), "country_code").equalsIgnoreCase(country), 400,
                "Time zone " + s(b, "zone_id") + " is not one of " + country);
        PROFILE_FIELDS.forEach(field -> me.addProperty(field, s(b, field).trim()));
        return ok("Your profile has been updated");
    }

    // Stores the multipart part named "file" and makes its URL the profile image.
    private JsonObject uploadProfileImage(Request r, JsonObject me) {
        String contentType = String.valueOf(r.header("Content-Type"));
        Matcher boundary = Pattern.compile("^multipart/.*boundary=\"?([^\";]+)").matcher(contentType);
        check(boundary.find(), 400, "Send the image as multipart/form-data");
        // ISO-8859-1 maps each byte to one char and back, so the file's bytes survive as text.
        String body = new String(r.body, ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + boundary.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            String head = split < 0 ? "" : part.substring(0, split);
            if (head.matches("(?is).*content-disposition:[^\r\n]*;\\s*name=\"file\".*") && part.endsWith("\r\n")) {
                byte[] bytes = part.substring(split + 4, part.length() - 2).getBytes(ISO_8859_1);
                check(bytes.length > 0, 400, "The image is empty");
                Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                Matcher type = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(head);
                String name = id(me) + "-" + hex(4) + "-"
                        + (fileName.find() ? fileName.group(1) : "image").replaceAll("[^A-Za-z0-9._-]", "_");
                uploads.put(name, new Object[] {type.find() ? type.group(1).trim() : "application/octet-stream", bytes});
                me.addProperty("profile_image_url", url() + "/uploads/" + name);
                return ok("Your profile picture has been updated", "data", s(me, "profile_image_url"));
            }
        }
        throw new Fail(400, "Send the image in a multipart part named file");
    }

    private JsonObject timezones(String countryCode) {
        JsonArray zones = new JsonArray();
        rows("timezones").stream().filter(z -> s(z, "country_code").equalsIgnoreCase(countryCode)).forEach(zones::add);
        return ok(zones.size() == 0 ? "No time zones for " + countryCode : "Time zones", "data", zones);
    }

    // ---- Courses and classes

    private List<Slot> slotsOf(JsonObject course) {
        return courseSlots.get(s(course, "id"));
    }

    // A course of the user's school.
    private JsonObject course(JsonObject me, String courseId) {
        JsonObject c = courses.get(courseId);
        check(c != null && s(c, "school_id").equals(s(me, "school_id")), 404, "No course with id " + courseId);
        return c;
    }

    private List<JsonObject> enrolmentsOf(JsonObject me) {
        return enrolments.stream().filter(e -> s(e, "user_id").equals(id(me))).toList();
    }

    private JsonObject enrolment(JsonObject me, String courseId) {
        return enrolmentsOf(me).stream().filter(e -> s(e, "course_id").equals(courseId)).findFirst().orElse(null);
    }

    // The enrolment in a course the user must be enrolled in.
    private JsonObject enrolled(JsonObject me, String courseId) {
        course(me, courseId);
        JsonObject e = enrolment(me, courseId);
        check(e != null, 404, "You are not enrolled in course " + courseId);
        return e;
    }

    private void enrol(JsonObject me, JsonObject course, boolean paid, Instant at) {
        enrolments.add(obj("user_id", id(me), "course_id", s(course, "id"),
                "payment_status", paid || price(course).signum() == 0 ? "APPROVED" : "PENDING", "at", at.getEpochSecond()));
    }

    private static BigDecimal price(JsonObject course) {
        return new BigDecimal(s(course, "price"));
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private boolean finished(JsonObject course) {
        List<Slot> list = slotsOf(course);
        return list.get(list.size() - 1).end().isBefore(Instant.now());
    }

    private List<Lesson> lessons(JsonObject me, JsonObject course) {
        List<Lesson> out = new ArrayList<>();
        for (Slot planned : slotsOf(course)) {
            out.add(new Lesson(planned, slots.get(moves.getOrDefault(id(me) + "/" + planned.id(), planned.id()))));
        }
        return out;
    }

    // The user's class held on slotId, in any enrolled course; 404 when there is none.
    private Lesson lessonOn(JsonObject me, String slotId) {
        for (JsonObject e : enrolmentsOf(me)) {
            for (Lesson l : lessons(me, courses.get(s(e, "course_id")))) {
                if (l.held().id().equals(slotId)) {
                    return l;
                }
            }
        }
        throw new Fail(404, "You have no class with id " + slotId);
    }

    // The user's time zone, in which dates and times are shown.
    private ZoneId zone(JsonObject me) {
        try {
            return ZoneId.of(lookup("timezones", "id", s(me, "zone_id"), "zone_name"));
        } catch (RuntimeException e) {
            return ZoneOffset.UTC;
        }
    }

    private String when(JsonObject me, Slot slot) {
        return DAY_TIME.format(slot.start().atZone(zone(me))) + " - " + TIME.format(slot.end().atZone(zone(me)));
    }

    // The H5P activities of a course session, or of the whole course for session 0.
    private List<JsonObject> activitiesOf(JsonObject course, int sessionNo) {
        return rows("activities").stream().filter(a -> s(a, "course_id").equals(s(course, "id"))
                && (sessionNo == 0 || a.get("session_no").getAsInt() == sessionNo)).toList();
    }

    private int doneCount(JsonObject me, List<JsonObject> activities) {
        return (int) activities.stream().filter(a -> activitiesDone.contains(id(me) + "/" + s(a, "id"))).count();
    }

    private static int percent(int part, int whole) {
        return whole == 0 ? 0 : part * 100 / whole;
    }

    // Courses of the school not started yet and not booked by the user, of one kind.
    private JsonObject upcomingCourses(JsonObject me, String kind) {
        String level = kind.toUpperCase(Locale.ROOT).startsWith("GROUP/") ? kind.substring("GROUP/".length()) : null;
        String type = level != null ? "GROUP" : kind.equalsIgnoreCase("PRIVATE") ? "PRIVATE"
                : kind.equalsIgnoreCase("SEMI-PRIVATE") ? "SEMI PRIVATE" : null;
        check(type != null, 404, "Use upcoming_course/GROUP/{level}, PRIVATE or SEMI-PRIVATE");
        check(level == null || !lookup("levels", "id", level, "id").isEmpty(), 404, "Unknown course level " + level);
        JsonArray data = new JsonArray();
        for (JsonObject c : courses.values()) {
            Slot first = slotsOf(c).get(0);
            if (s(c, "school_id").equals(s(me, "school_id")) && s(c, "service_type").equals(type)
                    && (level == null || s(c, "level_id").equals(level))
                    && first.start().isAfter(Instant.now()) && enrolment(me, s(c, "id")) == null) {
                data.add(obj("id", Integer.parseInt(s(c, "id")), "name", s(c, "name"),
                        "schedule_text", c.get("sessions").getAsInt() + " classes, every " + c.get("every_days").getAsInt()
                                + " days at " + TIME.format(first.start().atZone(zone(me))),
                        "price", s(c, "price"), "price_text", price(c).signum() == 0 ? "Free" : "$" + money(price(c)),
                        "start_date_text", "Starts " + DATE.format(first.start().atZone(zone(me)))));
            }
        }
        return ok(data.size() == 0 ? "No upcoming courses" : "Upcoming courses", "data", data);
    }

    // Books a course; it is paid at once when free, else it waits for payment.
    private JsonObject enroll(Request r, JsonObject me) {
        JsonObject c = course(me, required(r.json(), "course_id"));
        String name = s(c, "name");
        check(enrolment(me, s(c, "id")) == null, 409, "You are already enrolled in " + name);
        check(slotsOf(c).get(0).start().isAfter(Instant.now()), 400, name + " has already started");
        long taken = enrolments.stream().filter(e -> s(e, "course_id").equals(s(c, "id"))).count();
        check(taken < c.get("capacity").getAsInt(), 409, name + " is full");
        enrol(me, c, false, Instant.now());
        syncNotifications(me);
        return obj("data", s(c, "id"), "error", false, "message", price(c).signum() == 0 ? "You are enrolled in " + name
                : "You are enrolled in " + name + "; please pay $" + money(price(c)) + " to keep your place");
    }

    // A course is COMPLETED once its last class is over, else ONGOING.
    private JsonObject myCourses(JsonObject me, String status) {
        check(status.equalsIgnoreCase("ONGOING") || status.equalsIgnoreCase("COMPLETED"), 404,
                "Use my_course/ONGOING or my_course/COMPLETED");
        JsonArray data = new JsonArray();
        for (JsonObject e : enrolmentsOf(me)) {
            JsonObject c = courses.get(s(e, "course_id"));
            if (finished(c) == status.equalsIgnoreCase("COMPLETED")) {
                List<JsonObject> activities = activitiesOf(c, 0);
                long left = lessons(me, c).stream().filter(l -> l.held().start().isAfter(Instant.now())).count();
                data.add(obj("course_activity_score", percent(doneCount(me, activities), activities.size()),
                        "id", s(c, "id"), "name", s(c, "name"), "payment_status", s(e, "payment_status"),
                        "price", s(c, "price"), "remaining_class_text", left == 0 ? "Completed"
                                : left + (left == 1 ? " class remaining" : " classes remaining"),
                        "service_type", s(c, "service_type"), "total_activities", activities.size()));
            }
        }
        return ok(data.size() == 0 ? "No courses found" : "Courses", "data", data);
    }

    // A course's classes as the user attends them; a class's id is the slot it is held on.
    private JsonObject courseClasses(JsonObject me, String courseId) {
        enrolled(me, courseId);
        JsonObject c = courses.get(courseId);
        JsonArray completed = new JsonArray();
        JsonArray upcoming = new JsonArray();
        for (Lesson l : lessons(me, c)) {
            Slot held = l.held();
            String name = "Session " + l.planned().no();
            if (held.start().isAfter(Instant.now())) {
                upcoming.add(obj("date_time_text", when(me, held), "id", held.id(), "make_up_class", l.moved(),
                        "make_up_class_eligibility", canMove(me, c, l), "name", name));
            } else {
                JsonObject rating = ratings.get(id(me) + "/" + held.id());
                completed.add(obj("date_time_text", when(me, held), "id", held.id(), "make_up_class", l.moved(),
                        "name", name, "rating", rating == null ? 0 : rating.get("rating").getAsInt(),
                        "review_added", rating == null ? "NO" : "YES", "session_no", String.valueOf(l.planned().no()),
                        "total_activities", activitiesOf(c, l.planned().no()).size()));
            }
        }
        long students = enrolments.stream().filter(e -> s(e, "course_id").equals(courseId)).count();
        return ok("Classes", "data", obj("course_name", s(c, "name"),
                "number_of_students", String.valueOf(students), "completed", completed, "upcoming", upcoming));
    }

    private JsonObject sharedNotes(JsonObject me, String slotId) {
        lessonOn(me, slotId);
        String notes = s(seed.getAsJsonObject("notes"), slotId);
        return obj("data", notes == null ? List.of() : List.of(obj("shared_notes", notes)));
    }

    // ---- H5P activities

    // view_activity/{course_id}/{session_no}: the session's activities and the user's progress in them.
    private JsonObject activities(JsonObject me, String rest) {
        String[] parts = rest.split("/");
        check(parts.length == 2 && parts[1].matches("\\d+"), 404, "Use view_activity/{course_id}/{session_no}");
        JsonObject e = enrolled(me, parts[0]);
        check("APPROVED".equals(s(e, "payment_status")), 403,
                "Please complete the payment for this course to open its activities");
        JsonObject c = courses.get(parts[0]);
        List<JsonObject> list = activitiesOf(c, Integer.parseInt(parts[1]));
        JsonArray items = new JsonArray();
        for (JsonObject a : list) {
            // The app appends "&user_token=...", so the link carries a query already.
            String link = url() + "/h5p/embed?id=" + s(a, "id");
            items.add(obj("cat_id", s(a, "cat_id"), "embed_link", link, "embed_link_new", link, "id", s(a, "id"),
                    "level_id", s(c, "level_id"), "level_name", lookup("levels", "id", s(c, "level_id"), "level_name"),
                    "title", s(a, "title")));
        }
        int done = doneCount(me, list);
        return ok(list.isEmpty() ? "No activities found" : "Activities",
                "data", obj("arr_course_activities", items, "completed_activities_percentage", percent(done, list.size()),
                        "course_name", s(c, "name"), "remaining_activities", list.size() - done));
    }

    // The page an embed link opens; opening it with a valid user_token marks the activity done.
    private Raw activityPage(Request r) {
        JsonObject activity = rows("activities").stream().filter(a -> s(a, "id").equals(r.query.get("id")))
                .findFirst().orElseThrow(() -> new Fail(404, "No such activity"));
        String token = r.query.getOrDefault("user_token", "");
        JsonObject me = tokens.containsKey(token) ? tokens.get(token) : wordpressTokens.get(token);
        JsonObject e = me == null ? null : enrolment(me, s(activity, "course_id"));
        String note = "<p>Sign in to the app to record your progress.</p>";
        if (e != null && "APPROVED".equals(s(e, "payment_status"))) {
            activitiesDone.add(id(me) + "/" + s(activity, "id"));
            note = "<p>Done! This activity now counts towards your progress, " + escape(s(me, "name")) + ".</p>";
        }
        return html(s(activity, "title"), "<p>" + escape(s(courses.get(s(activity, "course_id")), "name"))
                + ", session " + activity.get("session_no").getAsInt() + "</p>" + note);
    }

    // ---- Coupons and payment

    // Prices a course with a coupon; a refused coupon gives an empty list and the reason.
    private JsonObject discountPrice(Request r, JsonObject me) {
        JsonObject c = course(me, r.query("course_id"));
        String code = r.query("discount_code");
        JsonObject coupon = rows("coupons").stream().filter(x -> s(x, "discount_code").equalsIgnoreCase(code)
                && s(x, "course_id").equals(s(c, "id"))).findFirst().orElse(null);
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        String refusal = null;
        if (coupon == null) {
            refusal = "The coupon code " + code + " is not valid for " + s(c, "name");
        } else if (today.isBefore(seedDay.plusDays(coupon.get("start_day").getAsInt()))
                || today.isAfter(seedDay.plusDays(coupon.get("end_day").getAsInt()))) {
            refusal = "The coupon code " + code + " has expired";
        } else if (couponUses.get(s(coupon, "id")) <= 0) {
            refusal = "The coupon code " + code + " has been used up";
        } else if (price(c).signum() == 0) {
            refusal = s(c, "name") + " is free";
        }
        if (refusal != null) {
            return obj("data", List.of(), "message", refusal);
        }
        BigDecimal off = new BigDecimal(s(coupon, "discount_percentage"));
        String payable = money(price(c).multiply(BigDecimal.valueOf(100).subtract(off)).divide(BigDecimal.valueOf(100)));
        String from = seedDay.plusDays(coupon.get("start_day").getAsInt()).toString();
        return obj("message", "Coupon applied: you pay $" + payable, "data", List.of(obj("id", s(coupon, "id"),
                "course_id", s(c, "id"), "discount_code", s(coupon, "discount_code"),
                "discount_percentage", off.toPlainString(),
                "discount_number", String.valueOf(couponUses.get(s(coupon, "id"))), "payable_amount", payable,
                "start_date", from, "end_date", seedDay.plusDays(coupon.get("end_day").getAsInt()).toString(),
                "created_by", "1", "created_on", from + " 09:00:00", "updated_by", "1", "updated_on", from + " 09:00:00")));
    }

    // Issues a Stripe-like client secret for paying an enrolled, unpaid course.
    private JsonObject clientSecret(Request r, JsonObject me) {
        JsonObject e = enrolled(me, r.query("course_id"));
        check(!"APPROVED".equals(s(e, "payment_status")), 409, "This course is already paid");
        String text = r.query("amount");
        check(text.matches("\\d+(\\.\\d+)?"), 400, "amount must be a number");
        BigDecimal amount = new BigDecimal(text);
        BigDecimal price = price(courses.get(s(e, "course_id")));
        check(amount.signum() > 0 && amount.compareTo(price) <= 0, 400,
                "The amount must be more than 0 and at most the price $" + money(price));
        String secret = "pi_" + hex(12) + "_secret_" + hex(12);
        clientSecrets.put(secret, obj("user_id", id(me), "course_id", s(e, "course_id"), "amount", money(amount)));
        return obj("data", secret);
    }

    // A confirmed payment: a succeeded intent with a secret issued here marks the course paid.
    private JsonObject stripeResponse(Request r, JsonObject me) {
        JsonObject b = r.json();
        JsonObject intent = b.has("response") && b.get("response").isJsonObject() ? b.getAsJsonObject("response") : null;
        JsonObject issued = s(intent, "clientSecret") == null ? null : clientSecrets.get(s(intent, "clientSecret"));
        check(issued != null && s(issued, "user_id").equals(id(me)), 400,
                "Unknown payment: the client secret was not issued to you");
        String courseId = s(issued, "course_id");
        check(courseId.equals(s(b, "course_id")), 400, "This payment was made for course " + courseId);
        check("succeeded".equalsIgnoreCase(s(intent, "status")), 402,
                "The payment did not go through (status " + s(intent, "status") + ")");
        clientSecrets.remove(s(intent, "clientSecret"));
        enrolled(me, courseId).addProperty("payment_status", "APPROVED");
        String code = s(b, "discount_code");
        rows("coupons").stream()
                .filter(x -> s(x, "discount_code").equalsIgnoreCase(code) && s(x, "course_id").equals(courseId))
                .forEach(x -> couponUses.merge(s(x, "id"), -1, Integer::sum));
        syncNotifications(me);
        // PaymentCheckoutResponseModel has no fields.
        return new JsonObject();
    }

    // ---- Schedule, rating, survey, rescheduling, requests

    // The user's classes in a month, one item per date; event_slots stays empty (no school events).
    private JsonObject calendar(Request r, JsonObject me) {
        String month = r.query("month");
        String year = r.query("year");
        check(month.matches("0?[1-9]|1[0-2]") && year.matches("\\d{4}"), 400, "month must be 1 to 12 and year four digits");
        ZoneId z = zone(me);
        List<Object[]> classes = new ArrayList<>();
        for (JsonObject e : enrolmentsOf(me)) {
            JsonObject c = courses.get(s(e, "course_id"));
            lessons(me, c).forEach(l -> classes.add(new Object[] {l.held().start(),
                    s(c, "name") + " - Session " + l.planned().no()}));
        }
        classes.sort(Comparator.comparing(entry -> (Instant) entry[0]));
        Map<LocalDate, JsonObject> days = new LinkedHashMap<>();
        for (Object[] entry : classes) {
            LocalDate day = ((Instant) entry[0]).atZone(z).toLocalDate();
            if (day.getMonthValue() == Integer.parseInt(month) && day.getYear() == Integer.parseInt(year)) {
                days.computeIfAbsent(day, d -> obj("date", CALENDAR_DAY.format(d), "course_slots", List.of(),
                        "event_slots", List.of())).getAsJsonArray("course_slots")
                        .add(obj("slot_text", entry[1], "start_time", TIME.format(((Instant) entry[0]).atZone(z))));
            }
        }
        return obj("data", new ArrayList<>(days.values()));
    }

    private JsonObject rateClass(Request r, JsonObject me) {
        JsonObject b = r.json();
        String slotId = required(b, "slot_id");
        int rating = number(b, "rating");
        check(rating >= 1 && rating <= 5, 400, "The rating must be 1 to 5 stars");
        check(!lessonOn(me, slotId).held().start().isAfter(Instant.now()), 400,
                "You can rate this class once it has taken place");
        check(!ratings.containsKey(id(me) + "/" + slotId), 409, "You have already rated this class");
        String comment = s(b, "comment") == null ? "" : s(b, "comment");
        ratings.put(id(me) + "/" + slotId, obj("slot_id", slotId, "rating", rating, "comment", comment));
        syncNotifications(me);
        return ok("Thanks for rating your class");
    }

    // The surveys of the user's courses, answered or not.
    private List<JsonObject> surveysOf(JsonObject me) {
        return rows("surveys").stream().filter(x -> enrolment(me, s(x, "course_id")) != null).toList();
    }

    private boolean answered(JsonObject me, JsonObject survey) {
        return surveyAnswers.containsKey(id(me) + "/" + s(survey, "survey_id"));
    }

    private JsonObject survey(JsonObject me) {
        JsonArray data = new JsonArray();
        surveysOf(me).stream().filter(x -> !answered(me, x))
                .forEach(x -> data.add(obj("survey_id", s(x, "survey_id"), "questions", x.get("questions"))));
        return ok(data.size() == 0 ? "No survey for you right now" : "Survey", "data", data);
    }

    // Takes one answer to every question: an option id, or any text for an "open" question.
    private JsonObject answerSurvey(Request r, JsonObject me) {
        JsonObject b = r.json();
        String surveyId = String.valueOf(number(b, "survey_id"));
        JsonObject survey = surveysOf(me).stream().filter(x -> s(x, "survey_id").equals(surveyId)).findFirst()
                .orElseThrow(() -> new Fail(404, "No survey with id " + surveyId + " for you"));
        check(!answered(me, survey), 409, "You have already answered this survey");
        JsonArray answers = b.get("answers") instanceof JsonArray list ? list : new JsonArray();
        Map<String, String> given = new HashMap<>();
        answers.forEach(e -> given.put(required(e.isJsonObject() ? e.getAsJsonObject() : null, "question_id"),
                required(e.getAsJsonObject(), "answer_id")));
        for (JsonElement e : survey.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            String answer = given.remove(s(q, "id"));
            check(answer != null, 400, "Please answer: " + s(q, "text"));
            boolean known = s(q, "type").equalsIgnoreCase("open");
            for (JsonElement option : q.getAsJsonArray("answer_options")) {
                known |= s(option.getAsJsonObject(), "id").equals(answer);
            }
            check(known, 400, "Option " + answer + " is not an answer to: " + s(q, "text"));
        }
        check(given.isEmpty(), 400, "Survey " + surveyId + " has no question " + String.join(", ", given.keySet()));
        surveyAnswers.put(id(me) + "/" + surveyId, obj("survey_id", surveyId, "answers", answers));
        syncNotifications(me);
        return ok("Thanks for answering the survey");
    }

    // An upcoming group class not moved yet may move, up to the course's max_makeups.
    private boolean canMove(JsonObject me, JsonObject course, Lesson l) {
        long used = lessons(me, course).stream().filter(Lesson::moved).count();
        return s(course, "service_type").equals("GROUP") && !l.moved() && l.held().start().isAfter(Instant.now())
                && used < course.get("max_makeups").getAsInt();
    }

    // Future slots of the same session in other groups of the level, not booked by the user, with room.
    private List<Slot> openSlots(JsonObject me, Lesson l) {
        JsonObject course = l.planned().course();
        List<Slot> out = new ArrayList<>();
        for (JsonObject c : courses.values()) {
            if (c != course && s(c, "school_id").equals(s(course, "school_id")) && s(c, "service_type").equals("GROUP")
                    && s(c, "level_id").equals(s(course, "level_id")) && enrolment(me, s(c, "id")) == null) {
                slotsOf(c).stream().filter(x -> x.no() == l.planned().no() && x.start().isAfter(Instant.now())
                        && attendees(x) < c.get("capacity").getAsInt()).forEach(out::add);
            }
        }
        out.sort(Comparator.comparing(Slot::start));
        return out;
    }

    private int attendees(Slot slot) {
        long booked = enrolments.stream().filter(e -> s(e, "course_id").equals(s(slot.course(), "id"))
                && !moves.containsKey(s(e, "user_id") + "/" + slot.id())).count();
        return (int) booked + (int) moves.values().stream().filter(slot.id()::equals).count();
    }

    // The user's class on slotId if it may move, else the reason as an error.
    private Lesson movable(JsonObject me, String slotId) {
        Lesson l = lessonOn(me, slotId);
        check(!l.moved(), 400, "You have already re-scheduled this class");
        check(canMove(me, l.planned().course(), l), 400,
                "This class can't be re-scheduled: only upcoming group classes, up to "
                + l.planned().course().get("max_makeups").getAsInt() + " per course");
        return l;
    }

    private JsonObject rescheduleSlots(JsonObject me, String slotId) {
        JsonArray data = new JsonArray();
        for (Slot slot : openSlots(me, movable(me, slotId))) {
            data.add(obj("course_name", s(slot.course(), "name"), "date_time_text", when(me, slot),
                    "session_number_text", "Session " + slot.no(), "slot_id", slot.id()));
        }
        return ok(data.size() == 0 ? "No other class is open for this session" : "Open classes", "data", data);
    }

    private JsonObject reschedule(Request r, JsonObject me) {
        JsonObject b = r.json();
        Lesson l = movable(me, required(b, "old_slot_id"));
        String target = required(b, "new_slot_id");
        Slot slot = openSlots(me, l).stream().filter(x -> x.id().equals(target)).findFirst()
                .orElseThrow(() -> new Fail(400, "Class " + target + " is not open for this session"));
        moves.put(id(me) + "/" + l.planned().id(), slot.id());
        return ok("Your class is moved to " + when(me, slot));
    }

    private JsonObject requestClass(Request r, JsonObject me) {
        JsonObject b = r.json();
        String type = required(b, "type");
        classRequests.add(obj("email", s(me, "email"), "type", type, "message", required(b, "message")));
        return ok("Thanks! We received your request for a " + type.toLowerCase(Locale.ROOT)
                + " class; our team will contact you soon.");
    }

    // ---- Notifications

    // Makes each notification the user's state calls for, once, and keeps its action flag current:
    // 312 payment due, 301 rate a past class, 313 next module after a course, 311 a survey.
    private void syncNotifications(JsonObject me) {
        for (JsonObject e : enrolmentsOf(me)) {
            JsonObject c = courses.get(s(e, "course_id"));
            if (price(c).signum() > 0) {
                notice(me, "312", c, "0", Instant.ofEpochSecond(e.get("at").getAsLong()), "Payment due",
                        "Please pay $" + money(price(c)) + " for " + s(c, "name") + " to keep your place.",
                        "APPROVED".equals(s(e, "payment_status")));
            }
            List<Slot> list = slotsOf(c);
            String next = String.valueOf(Integer.parseInt(s(c, "level_id")) + 1);
            String nextName = lookup("levels", "id", next, "level_name");
            if (!finished(c)) {
                for (Lesson l : lessons(me, c)) {
                    if (l.held().end().isBefore(Instant.now())) {
                        notice(me, "301", c, l.held().id(), l.held().end(), "Rate your class", "How was session "
                                + l.planned().no() + " of " + s(c, "name") + "? Tap Rate to tell us.",
                                ratings.containsKey(id(me) + "/" + l.held().id()));
                    }
                }
            } else if (!nextName.isEmpty()) {
                // slot_id carries the next level's id, which the app opens the upcoming courses of.
                notice(me, "313", c, next, list.get(list.size() - 1).end(), "Your next module", "You finished "
                        + s(c, "name") + ". Book a course of level " + nextName + " next.", enrolmentsOf(me).stream()
                        .anyMatch(x -> s(courses.get(s(x, "course_id")), "level_id").equals(next)));
            }
        }
        for (JsonObject survey : surveysOf(me)) {
            JsonObject c = courses.get(s(survey, "course_id"));
            notice(me, "311", c, "0", Instant.now(), "Tell us what you think",
                    "A short survey about " + s(c, "name") + " is waiting for you.", answered(me, survey));
        }
    }

    private void notice(JsonObject me, String opcode, JsonObject course, String slotId, Instant at, String title,
                        String message, boolean done) {
        String key = id(me) + "/" + opcode + "/" + s(course, "id") + "/" + slotId;
        String now = STAMP.format(Instant.now().atZone(zone(me)));
        JsonObject n = notifications.get(key);
        if (n == null) {
            // The app offers payment only for service type "private", so payment notices carry it.
            String type = opcode.equals("312") ? "private" : s(course, "service_type").toLowerCase(Locale.ROOT);
            n = obj("id", String.valueOf(nextNotificationId++), "course_id", s(course, "id"), "slot_id", slotId,
                    "name", s(course, "name"), "receiver_id", id(me), "sender_id", "0", "receiver_group", "3",
                    "sender_group", "1", "opcode", opcode, "title", title, "message", message,
                    "created_on", STAMP.format(at.atZone(zone(me))), "service_type", type, "updated_time", now,
                    "status", "unread", "is_active", "1", "action_completed", "0",
                    "course_amount", price(course).setScale(0, RoundingMode.HALF_UP).intValue(), "at", at.getEpochSecond());
            notifications.put(key, n);
        }
        if (!s(n, "action_completed").equals(done ? "1" : "0")) {
            n.addProperty("action_completed", done ? "1" : "0");
            n.addProperty("updated_time", now);
        }
    }

    // The user's notifications, newest first, in the app's shape.
    private List<JsonObject> notificationsOf(JsonObject me) {
        List<JsonObject> out = valuesOf(notifications, me);
        out.sort(Comparator.comparingLong((JsonObject n) -> n.get("at").getAsLong()).reversed());
        out.forEach(n -> n.remove("at"));
        return out;
    }

    private JsonObject listNotifications(JsonObject me) {
        syncNotifications(me);
        List<JsonObject> list = notificationsOf(me);
        long unread = list.stream().filter(n -> s(n, "status").equals("unread")).count();
        return ok(list.isEmpty() ? "No notifications" : "Notifications",
                "data", obj("notification_count", unread, "data", list));
    }

    private JsonObject readNotifications(JsonObject me) {
        String now = STAMP.format(Instant.now().atZone(zone(me)));
        notifications.forEach((key, n) -> {
            if (key.startsWith(id(me) + "/") && s(n, "status").equals("unread")) {
                n.addProperty("status", "read");
                n.addProperty("updated_time", now);
            }
        });
        return ok("All notifications are marked as read");
    }

    // ---- JSON helpers

    private static String id(JsonObject account) {
        return s(account, "id");
    }

    // Copies of the rows with the account's email.
    private static List<JsonObject> rowsOf(List<JsonObject> rows, JsonObject a) {
        return rows.stream().filter(row -> s(row, "email").equals(s(a, "email"))).map(JsonObject::deepCopy).toList();
    }

    // Copies of the values of a map keyed "userId/...", for the account a.
    private static List<JsonObject> valuesOf(Map<String, JsonObject> map, JsonObject a) {
        return map.entrySet().stream().filter(entry -> entry.getKey().startsWith(id(a) + "/"))
                .map(entry -> entry.getValue().deepCopy()).collect(Collectors.toList());
    }

    private static void check(boolean ok, int status, String message) {
        if (!ok) {
            throw new Fail(status, message);
        }
    }

    // A primitive member as text, else null.
    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private static String required(JsonObject o, String key) {
        String value = s(o, key);
        check(value != null && !value.isBlank(), 400, key + " is required");
        return value.trim();
    }

    private static int number(JsonObject o, String key) {
        String value = required(o, key);
        check(value.matches("-?\\d{1,9}"), 400, key + " must be a whole number");
        return Integer.parseInt(value);
    }

    // A successful answer: error false, the message and more key, value pairs.
    private static JsonObject ok(String message, Object... pairs) {
        JsonObject o = obj(pairs);
        o.addProperty("error", false);
        o.addProperty("message", message);
        return o;
    }

    // A JSON object of key, value pairs; values are JSON trees, text, numbers, booleans or lists.
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], pairs[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }
}
