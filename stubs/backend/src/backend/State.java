/*
 * Part of the stand-in for the app's backend (stubs/backend): a small HTTP server used for runs and
 * tests on this machine in place of the real server, which can't be reached from here.
 * This file holds the server's state (seeded from data.json, then kept in memory) and answers each
 * call from it: accounts, sessions, OTPs, integrity nonces, master data, plots and the surveys sent.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Holds accounts, sessions, OTPs, integrity nonces, plots, surveys, cultivators, availability and
 * uploaded files in maps and lists filled from data.json, and each handler reads and changes that
 * shared state directly, so a login, upload or status change is seen by later calls until the
 * process ends; OTPs, new passwords and nonces are printed to the log stream instead of being sent
 * anywhere.
 */
final class State {

    static final int APPROVED = 101;
    static final int UPLOADED = 103;
    static final int UNABLE_TO_SURVEY = 104;
    static final int PENDING = 105;

    private static final String SURVEYOR = "SURVEYOR";
    private static final String VERIFIER = "VERIFIER";
    private static final String INSPECTION_OFFICER = "INSPECTION_OFFICER";

    private record Session(int userId, long expiresAt) {
    }

    private record Otp(String code, long expiresAt) {
    }

    private final JsonObject data;
    private final PrintStream log;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, String> lastOtps = new HashMap<>();
    private final Set<String> nonces = new HashSet<>();
    private final Map<Integer, JsonObject> plots = new LinkedHashMap<>();
    private final Map<Integer, List<JsonObject>> surveys = new HashMap<>();
    private final Map<String, byte[]> media = new HashMap<>();
    private final Map<Integer, JsonObject> cultivators = new LinkedHashMap<>();
    private final Map<Integer, Set<Integer>> plotCultivators = new HashMap<>();
    private final Map<Integer, List<JsonObject>> availability = new HashMap<>();
    private final List<JsonObject> exceptions = new ArrayList<>();
    private final List<JsonObject> unableToSurvey = new ArrayList<>();
    private final List<JsonObject> segmentMappings = new ArrayList<>();
    private int nextUserId = 1;
    private int nextSurveyId = 5001;
    private int nextCultivatorId = 1;

    State(Path dataFile, PrintStream log) throws IOException {
        this.data = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        this.log = log;
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            users.put(i(u, "userId", 0), u);
            nextUserId = Math.max(nextUserId, i(u, "userId", 0) + 1);
        }
        for (JsonElement e : data.getAsJsonArray("plots")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            int first = b(p, "isNa", false) ? 0 : PENDING;
            for (String k : new String[]{"surveyStatusCode", "surveyOneStatusCode"}) {
                p.addProperty(k, first);
            }
            for (String k : new String[]{"surveyTwoStatusCode", "verifierStatusCode", "inspectionOfficerStatusCode",
                    "reviewNo", "landParcelSurveyId", "surveyModeId", "flexibleSurveyReasonId", "cropClassId"}) {
                p.addProperty(k, 0);
            }
            for (String k : new String[]{"reason", "rejectedRemark", "rejectedReason"}) {
                p.addProperty(k, "");
            }
            plots.put(i(p, "farmlandPlotRegistryId", 0), p);
        }
        for (JsonElement e : data.getAsJsonArray("cultivators")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            cultivators.put(i(c, "cultivatorId", 0), c);
            nextCultivatorId = Math.max(nextCultivatorId, i(c, "cultivatorId", 0) + 1);
        }
    }

    // ---------------------------------------------------------------- envelopes and helpers

    static JsonObject reply(int code, String message, Object payload) {
        JsonObject o = new JsonObject();
        o.addProperty("status", code == 200 ? "SUCCESS" : "FAILURE");
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", toJson(payload));
        return o;
    }

    static JsonObject ok(Object payload, String message) {
        return reply(200, message, payload);
    }

    static JsonObject fail(int code, String message) {
        return reply(code, message, null);
    }

    private static JsonElement toJson(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement je) {
            return je;
        }
        if (v instanceof Boolean bo) {
            return new JsonPrimitive(bo);
        }
        if (v instanceof Number n) {
            return new JsonPrimitive(n);
        }
        return new JsonPrimitive(v.toString());
    }

    static String s(JsonObject o, String key) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String key, int def) {
        String v = s(o, key);
        if (v == null) {
            return def;
        }
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double d(JsonObject o, String key, double def) {
        String v = s(o, key);
        if (v == null) {
            return def;
        }
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean b(JsonObject o, String key, boolean def) {
        String v = s(o, key);
        return v == null ? def : v.equalsIgnoreCase("true") || v.equals("1");
    }

    private static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private JsonArray list(String key) {
        return data.getAsJsonArray(key).deepCopy();
    }

    private JsonObject find(String listKey, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : data.getAsJsonArray(listKey)) {
            if (value.equals(s(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String nameOf(String listKey, String idField, int id, String nameField) {
        JsonObject o = find(listKey, idField, String.valueOf(id));
        return o == null ? "" : s(o, nameField);
    }

    private void log(String message) {
        log.println("[backend] " + message);
        log.flush();
    }

    private String config(String key) {
        JsonObject c = find("configurations", "configKey", key);
        return c == null ? null : s(c, "configValue");
    }

    private static String mask(String source) {
        if (source == null || source.length() < 4) {
            return source;
        }
        int at = source.indexOf('@');
        if (at > 1) {
            return source.charAt(0) + "*".repeat(at - 1) + source.substring(at);
        }
        return "*".repeat(source.length() - 4) + source.substring(source.length() - 4);
    }

    // ---------------------------------------------------------------- users and sessions

    private JsonObject userByMobile(String mobile) {
        if (blank(mobile)) {
            return null;
        }
        for (JsonObject u : users.values()) {
            if (mobile.trim().equals(s(u, "userMobileNumber"))) {
                return u;
            }
        }
        return null;
    }

    private JsonObject userByEmail(String email) {
        if (blank(email)) {
            return null;
        }
        for (JsonObject u : users.values()) {
            if (email.trim().equalsIgnoreCase(s(u, "userEmailAddress"))) {
                return u;
            }
        }
        return null;
    }

    /** Twelve digits, sent either as they are or Base64-encoded as the app does. */
    private static String aadhaar(String sent) {
        if (sent == null) {
            return null;
        }
        String t = sent.trim();
        if (t.matches("\\d{12}")) {
            return t;
        }
        try {
            return new String(Base64.getDecoder().decode(t), StandardCharsets.UTF_8).trim();
        } catch (IllegalArgumentException e) {
            return t;
        }
    }

    private JsonObject userByAadhaar(String number) {
        if (blank(number)) {
            return null;
        }
        for (JsonObject u : users.values()) {
            if (number.equals(s(u, "userAadhaar"))) {
                return u;
            }
        }
        return null;
    }

    private static final int[][] VERHOEFF_D = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 2, 3, 4, 0, 6, 7, 8, 9, 5}, {2, 3, 4, 0, 1, 7, 8, 9, 5, 6},
            {3, 4, 0, 1, 2, 8, 9, 5, 6, 7}, {4, 0, 1, 2, 3, 9, 5, 6, 7, 8}, {5, 9, 8, 7, 6, 0, 4, 3, 2, 1},
            {6, 5, 9, 8, 7, 1, 0, 4, 3, 2}, {7, 6, 5, 9, 8, 2, 1, 0, 4, 3}, {8, 7, 6, 5, 9, 3, 2, 1, 0, 4},
            {9, 8, 7, 6, 5, 4, 3, 2, 1, 0}};
    private static final int[][] VERHOEFF_P = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 5, 7, 6, 2, 8, 3, 0, 9, 4}, {5, 8, 0, 3, 7, 9, 6, 1, 4, 2},
            {8, 9, 1, 6, 0, 4, 3, 5, 2, 7}, {9, 4, 5, 3, 1, 2, 6, 8, 7, 0}, {4, 2, 8, 6, 5, 7, 3, 9, 0, 1},
            {2, 7, 9, 3, 8, 0, 6, 4, 1, 5}, {7, 0, 4, 6, 9, 1, 3, 2, 5, 8}};

    /** An Aadhaar number is 12 digits, does not start with 0 or 1, and passes the Verhoeff check. */
    private static boolean validAadhaar(String n) {
        if (n == null || !n.matches("[2-9]\\d{11}")) {
            return false;
        }
        int c = 0;
        for (int k = 0; k < n.length(); k++) {
            c = VERHOEFF_D[c][VERHOEFF_P[k % 8][n.charAt(n.length() - 1 - k) - '0']];
        }
        return c == 0;
    }

    private String newSecret(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private String newSession(JsonObject user) {
        int id = i(user, "userId", 0);
        // One session per user: a new login makes the earlier token stale.
        sessions.values().removeIf(s -> s.userId() == id);
        String token = newSecret(32);
        long minutes = i(data, "sessionMinutes", 720);
        sessions.put(token, new Session(id, System.currentTimeMillis() + minutes * 60_000L));
        return token;
    }

    private static String bare(String authorization) {
        if (authorization == null) {
            return null;
        }
        String t = authorization.trim();
        return t.regionMatches(true, 0, "Bearer ", 0, 7) ? t.substring(7).trim() : t;
    }

    /** The active user whose live session the Authorization header names, or null. */
    JsonObject sessionUser(String authorization) {
        String token = bare(authorization);
        Session session = token == null ? null : sessions.get(token);
        if (session == null) {
            return null;
        }
        if (session.expiresAt() < System.currentTimeMillis()) {
            sessions.remove(token);
            return null;
        }
        JsonObject u = users.get(session.userId());
        return u != null && b(u, "isActive", true) ? u : null;
    }

    void expireSessions() {
        sessions.clear();
        log("all sessions expired");
    }

    /** Sets a configuration value (as an administrator would), adding the key when it is new. */
    void configure(String key, String value) {
        JsonObject c = find("configurations", "configKey", key);
        if (c == null) {
            c = new JsonObject();
            c.addProperty("configurationId", data.getAsJsonArray("configurations").size() + 1);
            c.addProperty("configKey", key);
            c.addProperty("configCode", key);
            data.getAsJsonArray("configurations").add(c);
        }
        c.addProperty("configValue", value);
        log("configuration " + key + " = " + value);
    }

    void setPlotStatus(int plotId, String column, int code) {
        plots.get(plotId).addProperty(column, code);
        log("plot " + plotId + ": " + column + " = " + code);
    }

    void setPlotRemarks(int plotId, String reason, String remark) {
        plots.get(plotId).addProperty("reason", reason);
        plots.get(plotId).addProperty("rejectedRemark", remark);
    }

    String lastOtp(String type, String source) {
        return lastOtps.get(type.toUpperCase(Locale.ROOT) + ":" + source);
    }

    private static String role(JsonObject u) {
        return s(u, "role");
    }

    private static String letters(String v) {
        return v == null ? "" : v.toLowerCase(Locale.ROOT).replaceAll("[^a-z]", "");
    }

    private JsonObject loginModel(JsonObject u, String token) {
        JsonObject m = new JsonObject();
        m.addProperty("userToken", token);
        for (String k : new String[]{"userId", "userStateLGDCode", "userDistrictLGDCode", "userTalukaLGDCode",
                "userVillageLGDCode", "surveyStateLGDCode", "surveyDistrictLGDCode", "surveyGrampanchayatCode",
                "surveyVillageLGDCode", "bankId"}) {
            m.addProperty(k, i(u, k, 0));
        }
        for (String k : new String[]{"userName", "userFirstName", "userLastName", "blockCode", "surveyBlockCode",
                "userMobileNumber", "userEmailAddress", "userBranchCode", "userIfscCode", "userBankAccountNumber",
                "departmentCode"}) {
            m.addProperty(k, Objects.toString(s(u, k), ""));
        }
        m.addProperty("roleName", role(u));
        String bankName = nameOf("banks", "bankId", i(u, "bankId", 0), "bankName");
        m.addProperty("userBankName", bankName);
        JsonObject bank = new JsonObject();
        bank.addProperty("userBankName", bankName);
        for (String k : new String[]{"userBranchCode", "userIfscCode", "userBankAccountNumber", "departmentCode"}) {
            bank.addProperty(k, Objects.toString(s(u, k), ""));
        }
        m.add("userBankDetail", bank);
        JsonObject department = new JsonObject();
        department.addProperty("departmentCode", Objects.toString(s(u, "departmentCode"), ""));
        m.add("departmentId", department);
        m.addProperty("isPasswordChanged", b(u, "isPasswordChanged", true));
        if (u.has("mediaMaster")) {
            m.add("mediaMaster", u.get("mediaMaster").deepCopy());
        }
        return m;
    }

    // ---------------------------------------------------------------- integrity

    /** Returns why the body's Play Integrity token is refused, or null when it is accepted. */
    private String integrityFailure(JsonObject body) {
        String token = s(body, "token");
        if (blank(token)) {
            return "true".equalsIgnoreCase(config("CHECK_PLAYINTEGRITY_MOBILE"))
                    ? "Play Integrity token is missing" : null;
        }
        // A token passes when it is the text integrity: followed by a nonce this server issued,
        // and the nonce stays in the set after use; a real Play Integrity token is instead an
        // encrypted verdict from Google Play that a server decodes through Google's API.
        if (token.startsWith("integrity:") && nonces.contains(token.substring("integrity:".length()))) {
            return null;
        }
        return "Play Integrity verification failed";
    }

    JsonObject generateToken(Server.Req r) {
        JsonObject b = r.json();
        if (blank(s(b, "deviceToken"))) {
            return fail(400, "Device token is required");
        }
        String nonce = newSecret(24);
        nonces.add(nonce);
        log("integrity nonce issued for device " + s(b, "deviceToken") + ": " + nonce);
        return ok(nonce, "Token generated successfully");
    }

    // ---------------------------------------------------------------- authentication

    JsonObject login(Server.Req r) {
        JsonObject b = r.json();
        String integrity = integrityFailure(b);
        if (integrity != null) {
            return fail(400, integrity);
        }
        JsonObject u = userByMobile(s(b, "verificationSource"));
        if (u == null || !Objects.equals(s(b, "userPassword"), s(u, "userPassword"))) {
            return fail(400, "Invalid mobile number or password");
        }
        if (!b(u, "isActive", true)) {
            return fail(400, "This account is deactivated");
        }
        String type = letters(s(b, "userType"));
        Set<String> roles = Set.of(letters(SURVEYOR), letters(VERIFIER), letters(INSPECTION_OFFICER));
        if (roles.contains(type) && !type.equals(letters(role(u)))) {
            return fail(400, "This account is not registered as " + s(b, "userType"));
        }
        String version = config("VERSION_CODE");
        if ("true".equalsIgnoreCase(config("FORCE_UPDATE")) && version != null
                && !version.equals(s(b, "appVersion"))) {
            return fail(503, "Please update the app to version " + version);
        }
        String imei = s(b, "imeiNumber");
        if (!blank(imei)) {
            String bound = s(u, "imeiNumber");
            if (bound == null) {
                u.addProperty("imeiNumber", imei);
            } else if (!bound.equals(imei)) {
                return fail(201, "This account is in use on another device. Send a login request to use it on this device.");
            }
        }
        String token = newSession(u);
        log("login: user " + s(u, "userId") + " (" + role(u) + ")");
        return ok(loginModel(u, token), "Login successful");
    }

    JsonObject changeImei(Server.Req r) {
        JsonObject b = r.json();
        JsonObject u = userByMobile(s(b, "verificationSource"));
        if (u == null || !Objects.equals(s(b, "userPassword"), s(u, "userPassword"))) {
            return fail(400, "Invalid mobile number or password");
        }
        String imei = s(b, "imeiNumber");
        if (blank(imei)) {
            throw new Server.HttpError(201, "Invalid IMEI number");
        }
        u.addProperty("imeiNumber", imei);
        int id = i(u, "userId", 0);
        sessions.values().removeIf(s -> s.userId() == id);
        log("device of user " + id + " changed to " + imei);
        return ok(null, "This device is now linked to your account. Please log in again.");
    }

    JsonObject requestOtp(Server.Req r) {
        JsonObject b = r.json();
        String source = s(b, "verificationSource");
        String type = Objects.toString(s(b, "verificationType"), "MOBILE").toUpperCase(Locale.ROOT);
        if (blank(source)) {
            return reply(400, "Verification source is required", "No OTP sent");
        }
        source = source.trim();
        sendOtp(type, source);
        return ok("OTP sent to " + mask(source), "OTP sent successfully");
    }

    private void sendOtp(String type, String source) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        long minutes = i(data, "otpMinutes", 10);
        otps.put(type + ":" + source, new Otp(code, System.currentTimeMillis() + minutes * 60_000L));
        lastOtps.put(type + ":" + source, code);
        log("OTP for " + type + " " + source + ": " + code);
    }

    JsonObject verifyOtp(Server.Req r) {
        JsonObject b = r.json();
        String source = Objects.toString(s(b, "verificationSource"), "").trim();
        String type = Objects.toString(s(b, "verificationType"), "MOBILE").toUpperCase(Locale.ROOT);
        String key = type + ":" + source;
        Otp otp = otps.get(key);
        JsonObject result = new JsonObject();
        result.addProperty("isVerified", false);
        if (otp == null || otp.expiresAt() < System.currentTimeMillis()) {
            otps.remove(key);
            return reply(400, "OTP has expired or was not requested", result);
        }
        if (!otp.code().equals(Objects.toString(s(b, "otp"), "").trim())) {
            return reply(400, "Invalid OTP", result);
        }
        otps.remove(key);
        result.addProperty("isVerified", true);
        return ok(result, "OTP verified successfully");
    }

    JsonObject forgotPassword(Server.Req r) {
        JsonObject u = userByMobile(s(r.json(), "userMobileNumber"));
        if (u == null) {
            return fail(400, "Mobile number is not registered");
        }
        String password = "Agri@" + (1000 + random.nextInt(9000));
        u.addProperty("userPassword", password);
        u.addProperty("isPasswordChanged", false);
        int id = i(u, "userId", 0);
        sessions.values().removeIf(s -> s.userId() == id);
        log("new password for " + s(u, "userMobileNumber") + ": " + password);
        String message = "A new password has been sent to " + mask(s(u, "userMobileNumber"));
        return reply(200, message, message);
    }

    JsonObject logout(Server.Req r) {
        String token = bare(r.header("Authorization"));
        if (token != null && sessions.remove(token) != null) {
            log("logout");
        }
        return ok(null, "Logged out successfully");
    }

    JsonObject changePassword(Server.Req r) {
        JsonObject b = r.json();
        JsonObject u = r.user;
        if (!Objects.equals(s(b, "oldPassword"), s(u, "userPassword"))) {
            return fail(400, "Old password is incorrect");
        }
        String password = s(b, "newPassword");
        if (blank(password) || password.length() < 6) {
            return fail(400, "New password must have at least 6 characters");
        }
        if (password.equals(s(u, "userPassword"))) {
            return fail(400, "New password must differ from the old one");
        }
        u.addProperty("userPassword", password);
        u.addProperty("isPasswordChanged", true);
        log("password changed for user " + s(u, "userId"));
        return ok(null, "Password changed successfully");
    }

    JsonObject updateProfile(Server.Req r) {
        Multipart.Part part = r.part("data");
        if (part == null) {
            return fail(400, "Profile data is missing");
        }
        JsonObject b = Server.parseObject(part.text());
        JsonObject u = r.user;
        JsonObject byMobile = userByMobile(s(b, "userMobileNumber"));
        if (byMobile != null && byMobile != u) {
            return fail(400, "Mobile number is already registered");
        }
        JsonObject byEmail = userByEmail(s(b, "userEmailAddress"));
        if (byEmail != null && byEmail != u) {
            return fail(400, "Email address is already registered");
        }
        for (String k : new String[]{"userFirstName", "userLastName", "userEmailAddress", "userMobileNumber",
                "userBranchCode", "userIfscCode", "userBankAccountNumber"}) {
            if (s(b, k) != null) {
                u.addProperty(k, s(b, k).trim());
            }
        }
        if (i(b, "userBankId", 0) > 0) {
            u.addProperty("bankId", i(b, "userBankId", 0));
        }
        Multipart.Part image = r.part("image");
        if (image != null && image.data.length > 0) {
            String name = "PROFILE_" + s(u, "userId") + "_" + System.currentTimeMillis() + "_"
                    + Objects.toString(image.filename, "image.jpeg");
            media.put(name, image.data);
            JsonObject mm = new JsonObject();
            mm.addProperty("mediaId", name);
            mm.addProperty("mediaType", Objects.toString(image.contentType, "image/*"));
            mm.addProperty("mediaUrl", name);
            mm.addProperty("activityCode", 1);
            u.add("mediaMaster", mm);
            log("profile photo of user " + s(u, "userId") + ": " + image.data.length + " bytes");
        }
        log("profile updated for user " + s(u, "userId"));
        return ok(loginModel(u, bare(r.header("Authorization"))), "Profile updated successfully");
    }

    JsonObject deactivate(Server.Req r) {
        JsonObject u = r.user;
        u.addProperty("isActive", false);
        int id = i(u, "userId", 0);
        sessions.values().removeIf(s -> s.userId() == id);
        log("user " + id + " deactivated");
        return ok(null, "Account deactivated");
    }

    JsonObject addException(Server.Req r) {
        JsonObject e = r.json().deepCopy();
        e.addProperty("sessionUserId", i(r.user, "userId", 0));
        e.addProperty("receivedAt", System.currentTimeMillis());
        exceptions.add(e);
        log("exception " + s(e, "exceptionCode") + " from user " + s(r.user, "userId") + ": " + s(e, "exceptionType"));
        return ok(null, "Exception logged");
    }

    // ---------------------------------------------------------------- registration

    JsonObject checkMobile(Server.Req r) {
        boolean exists = userByMobile(s(r.json(), "userMobileNumber")) != null;
        return ok(exists, exists ? "Mobile number is already registered" : "Mobile number is not registered");
    }

    JsonObject checkEmail(Server.Req r) {
        boolean exists = userByEmail(s(r.json(), "userEmailAddress")) != null;
        return ok(exists, exists ? "Email address is already registered" : "Email address is not registered");
    }

    JsonObject checkAadhaar(Server.Req r) {
        boolean exists = userByAadhaar(aadhaar(s(r.json(), "userAadhaarHash"))) != null;
        return ok(exists, exists ? "Aadhaar number is already registered" : "Aadhaar number is not registered");
    }

    JsonObject validateAadhaar(Server.Req r) {
        String number = aadhaar(r.query.get("aadhaarNumber"));
        boolean valid = validAadhaar(number);
        if (valid) {
            // the OTP goes to the mobile linked with the Aadhaar; the app verifies it under the number itself
            sendOtp("MOBILE", number);
        }
        return reply(valid ? 200 : 400, valid ? "Aadhaar number is valid" : "Invalid Aadhaar number", valid);
    }

    JsonObject addSurveyor(Server.Req r) {
        JsonObject b = r.json();
        String mobile = s(b, "userMobileNumber");
        if (blank(mobile) || !mobile.trim().matches("\\d{10}")) {
            return fail(400, "A valid 10 digit mobile number is required");
        }
        if (blank(s(b, "userFirstName")) || blank(s(b, "userPassword"))) {
            return fail(400, "First name and password are required");
        }
        if (userByMobile(mobile) != null) {
            return fail(400, "Mobile number is already registered");
        }
        if (userByEmail(s(b, "userEmailAddress")) != null) {
            return fail(400, "Email address is already registered");
        }
        String number = aadhaar(s(b, "userAadhaarHash"));
        if (!blank(number) && userByAadhaar(number) != null) {
            return fail(400, "Aadhaar number is already registered");
        }
        JsonObject u = new JsonObject();
        int id = nextUserId++;
        u.addProperty("userId", id);
        u.addProperty("role", SURVEYOR);
        u.addProperty("userName", "SUR" + id);
        for (String k : new String[]{"userPassword", "userFirstName", "userLastName", "userMobileNumber",
                "userEmailAddress", "blockCode", "grampanchayatCode", "surveyBlockCode", "surveyGrampanchayatCode",
                "userBranchCode", "userIfscCode", "userBankAccountNumber", "userLocalLangauge"}) {
            if (s(b, k) != null) {
                u.addProperty(k, s(b, k).trim());
            }
        }
        for (String k : new String[]{"userStateLGDCode", "userDistrictLGDCode", "userVillageLGDCode",
                "surveyStateLGDCode", "surveyDistrictLGDCode", "surveyVillageLGDCode"}) {
            u.addProperty(k, i(b, k, 0));
        }
        JsonObject block = find("blocks", "blockCode", s(b, "blockCode"));
        u.addProperty("userTalukaLGDCode", block == null ? 0 : i(block, "subDistrictLgdCode", 0));
        u.addProperty("bankId", i(b, "userBankId", 0));
        if (!blank(number)) {
            u.addProperty("userAadhaar", number);
        }
        u.addProperty("departmentCode", "AGRI");
        u.addProperty("isPasswordChanged", true);
        u.addProperty("isActive", true);
        u.addProperty("isAvailable", b(b, "isAvailable", true));
        users.put(id, u);
        log("surveyor registered: user " + id + ", mobile " + mobile);
        return ok(null, "Surveyor registered successfully");
    }

    // ---------------------------------------------------------------- LGD look-ups and master data

    private static boolean matches(Map<String, String> query, String key, JsonObject o, String field) {
        String want = query.get(key);
        return blank(want) || want.trim().equals(s(o, field));
    }

    JsonObject states(Server.Req r) {
        return ok(list("states"), "State list");
    }

    JsonObject districts(Server.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("districts")) {
            if (matches(r.query, "stateLgdCode", e.getAsJsonObject(), "stateLgdCode")) {
                out.add(e.deepCopy());
            }
        }
        return ok(out, "District list");
    }

    JsonObject blocks(Server.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("blocks")) {
            JsonObject o = e.getAsJsonObject();
            if (matches(r.query, "stateLgdCode", o, "stateLgdCode") && matches(r.query, "districtLgdCode", o, "districtLgdCode")) {
                out.add(o.deepCopy());
            }
        }
        return ok(out, "Block list");
    }

    JsonObject gramPanchayats(Server.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("gramPanchayats")) {
            JsonObject o = e.getAsJsonObject();
            if (matches(r.query, "stateLgdCode", o, "stateLgdCode") && matches(r.query, "districtLgdCode", o, "districtLgdCode")
                    && matches(r.query, "blockCode", o, "blockCode")) {
                out.add(o.deepCopy());
            }
        }
        return ok(out, "Gram panchayat list");
    }

    JsonObject villages(Server.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("villages")) {
            JsonObject v = villageView(e.getAsJsonObject());
            if (matches(r.query, "stateLgdCode", v, "stateLgdCode") && matches(r.query, "districtLgdCode", v, "districtLgdCode")
                    && matches(r.query, "blockCode", v, "blockCode") && matches(r.query, "grampanchayatCode", v, "grampanchayatCode")) {
                out.add(v);
            }
        }
        return ok(out, "Village list");
    }

    /** A village with the codes and names of the gram panchayat, block, sub-district, district and state it lies in. */
    private JsonObject villageView(JsonObject village) {
        JsonObject v = village.deepCopy();
        JsonObject gp = find("gramPanchayats", "grampanchayatCode", s(village, "grampanchayatCode"));
        JsonObject block = gp == null ? null : find("blocks", "blockCode", s(gp, "blockCode"));
        v.addProperty("grampanchayatName", gp == null ? "" : s(gp, "grampanchayatName"));
        v.addProperty("blockCode", gp == null ? "" : s(gp, "blockCode"));
        v.addProperty("blockName", block == null ? "" : s(block, "blockName"));
        v.addProperty("subDistrictLgdCode", block == null ? 0 : i(block, "subDistrictLgdCode", 0));
        v.addProperty("subDistrictName", block == null ? "" : nameOf("subDistricts", "subDistrictLgdCode", i(block, "subDistrictLgdCode", 0), "subDistrictName"));
        v.addProperty("districtLgdCode", block == null ? 0 : i(block, "districtLgdCode", 0));
        v.addProperty("districtName", block == null ? "" : nameOf("districts", "districtLgdCode", i(block, "districtLgdCode", 0), "districtName"));
        v.addProperty("stateLgdCode", block == null ? 0 : i(block, "stateLgdCode", 0));
        v.addProperty("stateName", block == null ? "" : nameOf("states", "stateLgdCode", i(block, "stateLgdCode", 0), "stateName"));
        return v;
    }

    private JsonObject village(int code) {
        JsonObject v = find("villages", "villageLgdCode", String.valueOf(code));
        return v == null ? null : villageView(v);
    }

    JsonObject banks(Server.Req r) {
        return ok(list("banks"), "Bank list");
    }

    /** One of the plain master lists of data.json, as it is. */
    JsonObject master(String key) {
        return ok(list(key), "List of " + key);
    }

    JsonObject crops(Server.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("crops")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("cropClassName", s(data.getAsJsonObject("cropClasses"), s(c, "cropClassId")));
            c.addProperty("categoryName", nameOf("cropCategories", "cropCategoryId", i(c, "categoryId", 0), "cropCategoryName"));
            out.add(c);
        }
        return ok(out, "Crop list");
    }

    JsonObject cropTypes(Server.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("cropTypes")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("cropClassName", s(data.getAsJsonObject("cropClasses"), s(c, "cropClassId")));
            out.add(c);
        }
        return ok(out, "Crop type list");
    }

    JsonObject currentSeason(Server.Req r) {
        return ok(data.getAsJsonObject("currentSeason").deepCopy(), "Current season");
    }

    JsonObject unitByBlock(Server.Req r) {
        JsonObject block = find("blocks", "blockCode", r.query.get("blockCode"));
        if (block == null) {
            return fail(400, "Unknown block code " + r.query.get("blockCode"));
        }
        JsonObject unit = new JsonObject();
        unit.addProperty("id", i(block, "unitId", 0));
        unit.addProperty("name", nameOf("unitTypes", "unitTypeId", i(block, "unitId", 0), "unitType"));
        JsonObject out = ok(unit, "Unit of the block");
        out.add("unitName", unit.deepCopy());
        return out;
    }

    JsonObject configurations(Server.Req r) {
        JsonArray out = new JsonArray();
        int maxPending = Integer.parseInt(Objects.toString(config("MAX_UPLOAD_PENDING_COUNT"), "10"));
        boolean forceUpdate = "true".equalsIgnoreCase(config("FORCE_UPDATE"));
        for (JsonElement e : data.getAsJsonArray("configurations")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("MAX_UPLOAD_PENDING_COUNT", maxPending);
            c.addProperty("FORCE_UPDATE", forceUpdate);
            out.add(c);
        }
        return ok(out, "Active configurations");
    }

    JsonObject flexibleReasons(Server.Req r) {
        JsonObject out = ok(list("flexibleSurveyReasons"), "Flexible survey reasons");
        out.add("flexibleSurveyData", list("flexibleSurveyReasons"));
        return out;
    }

    JsonObject cultivatorTypes(Server.Req r) {
        // The app reads "data" of this call as one cultivator type, not a list.
        JsonArray types = list("cultivatorTypes");
        return ok(types.isEmpty() ? null : types.get(0), "Cultivator type");
    }

    JsonObject surveyConfig(Server.Req r) {
        Set<Integer> codes = new LinkedHashSet<>();
        codes.add(i(r.user, "surveyVillageLGDCode", 0));
        for (JsonObject p : visiblePlots(r.user, false)) {
            codes.add(i(p, "villageLgdCode", 0));
        }
        JsonArray out = new JsonArray();
        for (int code : codes) {
            JsonObject v = find("villages", "villageLgdCode", String.valueOf(code));
            if (v == null) {
                continue;
            }
            JsonObject c = new JsonObject();
            c.addProperty("configurationId", code);
            c.addProperty("villageLgdCode", code);
            c.addProperty("isFlexible", b(v, "isFlexible", false));
            c.addProperty("configKey", "IS_FLEXIBLE");
            c.addProperty("configValue", String.valueOf(b(v, "isFlexible", false)));
            out.add(c);
        }
        return ok(out, "Crop survey configuration");
    }

    // ---------------------------------------------------------------- plots

    private String blockOfVillage(int villageCode) {
        JsonObject v = village(villageCode);
        return v == null ? null : s(v, "blockCode");
    }

    private String userBlock(JsonObject u) {
        return SURVEYOR.equals(role(u)) ? s(u, "surveyBlockCode") : Objects.toString(s(u, "blockCode"), s(u, "surveyBlockCode"));
    }

    /** A surveyor sees the plots assigned to them; a verifier or inspection officer sees the plots of their block. */
    private boolean visibleTo(JsonObject u, JsonObject plot) {
        if (SURVEYOR.equals(role(u)) && !b(plot, "isNa", false)) {
            return i(plot, "assignedUserId", 0) == i(u, "userId", -1);
        }
        return Objects.equals(blockOfVillage(i(plot, "villageLgdCode", 0)), userBlock(u));
    }

    private List<JsonObject> visiblePlots(JsonObject u, boolean na) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : plots.values()) {
            if (b(p, "isNa", false) == na && visibleTo(u, p)) {
                out.add(p);
            }
        }
        return out;
    }

    /** False when the request names a season or year other than the current one, which has no plots. */
    private boolean currentSeasonAsked(JsonObject b) {
        JsonObject season = data.getAsJsonObject("currentSeason");
        int seasonId = i(b, "seasonId", 0);
        int startYear = i(b, "startYear", 0);
        return (seasonId == 0 || seasonId == i(season, "seasonId", 0))
                && (startYear == 0 || startYear == i(season, "startingYear", 0));
    }

    private String statusName(int code, String column) {
        if (code == PENDING && column.equals("verifier")) {
            return "Verification Pending";
        }
        if (code == PENDING && column.equals("inspectionOfficer")) {
            return "Inspection Pending";
        }
        return Objects.toString(s(data.getAsJsonObject("statusNames"), String.valueOf(code)), "");
    }

    private JsonObject plotView(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"farmlandPlotRegistryId", "farmlandParcelId", "farmlandId", "villageLgdCode",
                "surveyNumber", "subSurveyNumber", "plotArea", "plotAreaUnitId", "plotGeom", "isBoundarySurvey", "isNa",
                "userLandAssignmentId", "reviewNo", "landParcelSurveyId", "reason", "rejectedRemark", "rejectedReason",
                "surveyModeId", "flexibleSurveyReasonId", "cropClassId"}) {
            if (p.has(k)) {
                o.add(k, p.get(k).deepCopy());
            }
        }
        o.addProperty("plotAreaUnit", nameOf("unitTypes", "unitTypeId", i(p, "plotAreaUnitId", 0), "unitType"));
        o.addProperty("cropClassName", Objects.toString(s(data.getAsJsonObject("cropClasses"), s(p, "cropClassId")), ""));
        JsonObject v = village(i(p, "villageLgdCode", 0));
        if (v != null) {
            for (String k : new String[]{"villageName", "grampanchayatName", "blockName", "subDistrictName", "districtName", "stateName"}) {
                o.addProperty(k, s(v, k));
            }
        }
        JsonObject season = data.getAsJsonObject("currentSeason");
        o.addProperty("season", i(season, "seasonId", 0));
        o.addProperty("startYear", i(season, "startingYear", 0));
        o.addProperty("endYear", i(season, "endingYear", 0));
        String[][] columns = {{"surveyStatus", "survey"}, {"surveyOneStatus", "survey"}, {"surveyTwoStatus", "survey"},
                {"verifierStatus", "verifier"}, {"inspectionOfficerStatus", "inspectionOfficer"}};
        for (String[] c : columns) {
            int code = i(p, c[0] + "Code", 0);
            o.addProperty(c[0] + "Code", code);
            o.addProperty(c[0], statusName(code, c[1]));
        }
        int surveyorId = i(p, "surveyedBy", i(p, "assignedUserId", 0));
        o.addProperty("surveyorId", surveyorId);
        JsonObject surveyor = users.get(surveyorId);
        o.addProperty("surveyorName", surveyor == null ? "" : s(surveyor, "userFirstName") + " " + s(surveyor, "userLastName"));
        JsonArray owners = array(p, "owners").deepCopy();
        o.add("owners", owners);
        if (!owners.isEmpty()) {
            o.addProperty("ownerId", i(owners.get(0).getAsJsonObject(), "ownerId", 0));
            o.addProperty("ownerName", s(owners.get(0).getAsJsonObject(), "mainOwner"));
        }
        JsonArray details = new JsonArray();
        for (JsonObject survey : surveys.getOrDefault(i(p, "farmlandPlotRegistryId", 0), List.of())) {
            details.add(surveyView(survey));
        }
        o.add("surveyDetails", details);
        return o;
    }

    /** A stored survey as the plot calls return it: its review number and the crops it recorded, with their images. */
    private JsonObject surveyView(JsonObject survey) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"landParcelSurveyId", "reviewNo", "surveyBy", "surveyDate"}) {
            out.add(k, survey.has(k) ? survey.get(k).deepCopy() : JsonNull.INSTANCE);
        }
        JsonArray crops = new JsonArray();
        for (JsonElement e : array(survey.getAsJsonObject("request"), "crops")) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject c = new JsonObject();
            for (String k : new String[]{"cropId", "cropVarietyId", "cropTypeId", "cropStatusId", "irrigationTypeId",
                    "irrigationSourceId", "area", "areaTypeId", "naTypeId", "cropClassId", "unit"}) {
                JsonElement v = sent.get(k);
                if (v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
                    c.add(k, v);
                }
            }
            for (String k : new String[]{"remark", "sowingDate"}) {
                JsonElement v = sent.get(k);
                if (v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    c.add(k, v);
                }
            }
            int cropId = i(sent, "cropId", 0);
            JsonObject crop = find("crops", "cropId", String.valueOf(cropId));
            c.addProperty("cropName", crop == null ? "" : s(crop, "cropName"));
            c.addProperty("cropCategoryId", crop == null ? 0 : i(crop, "categoryId", 0));
            c.addProperty("cropVariety", nameOf("cropVarieties", "cropVarietyId", i(sent, "cropVarietyId", 0), "cropVarietyName"));
            c.addProperty("cropType", nameOf("cropTypes", "cropTypeId", i(sent, "cropTypeId", 0), "cropType"));
            c.addProperty("cropStage", nameOf("cropStatuses", "cropStatusId", i(sent, "cropStatusId", 0), "cropStatusType"));
            c.addProperty("irrigationSource", nameOf("irrigationSources", "irrigationId", i(sent, "irrigationSourceId", 0), "irrigationType"));
            JsonArray mediaList = new JsonArray();
            for (JsonElement name : array(sent, "mediaName")) {
                JsonObject m = new JsonObject();
                m.addProperty("media_url", name.getAsString());
                m.addProperty("areaTypeId", i(sent, "areaTypeId", 0));
                mediaList.add(m);
            }
            c.add("media", mediaList);
            crops.add(c);
        }
        out.add("cropDetails", crops);
        return out;
    }

    private JsonObject plotList(Server.Req r, boolean byIds) {
        JsonObject b = r.json();
        JsonArray out = new JsonArray();
        if (currentSeasonAsked(b)) {
            Set<Integer> ids = new HashSet<>();
            String wanted = s(b, "plotIds");
            if (byIds && !blank(wanted) && !wanted.trim().equals("0")) {
                for (String id : wanted.split(",")) {
                    if (id.trim().matches("\\d+")) {
                        ids.add(Integer.parseInt(id.trim()));
                    }
                }
            }
            for (JsonObject p : visiblePlots(r.user, false)) {
                if (ids.isEmpty() || ids.contains(i(p, "farmlandPlotRegistryId", 0))) {
                    out.add(plotView(p));
                }
            }
        }
        return ok(out, out.size() + " plots");
    }

    JsonObject assignedPlots(Server.Req r) {
        return plotList(r, true);
    }

    JsonObject plotStatuses(Server.Req r) {
        return plotList(r, false);
    }

    JsonObject naPlots(Server.Req r) {
        JsonObject b = r.json();
        JsonArray out = new JsonArray();
        if (currentSeasonAsked(b)) {
            int villageCode = i(b, "villageLgdCode", 0);
            String blockCode = s(b, "blockCode");
            for (JsonObject p : visiblePlots(r.user, true)) {
                int code = i(p, "villageLgdCode", 0);
                if (villageCode > 0 ? code == villageCode : blank(blockCode) || blockCode.equals(blockOfVillage(code))) {
                    out.add(plotView(p));
                }
            }
        }
        return ok(out, out.size() + " NA plots");
    }

    /** Which status column a role's survey fills, and the review number it carries. */
    private static String column(String role) {
        return VERIFIER.equals(role) ? "verifierStatusCode"
                : INSPECTION_OFFICER.equals(role) ? "inspectionOfficerStatusCode" : "surveyStatusCode";
    }

    /** Why this user may not survey the plot now, or null when they may. */
    private String surveyRefusal(JsonObject u, JsonObject plot) {
        if (!visibleTo(u, plot)) {
            return "Plot " + s(plot, "farmlandPlotRegistryId") + " is not assigned to this user";
        }
        int status = i(plot, column(role(u)), 0);
        if (status == UPLOADED || status == APPROVED) {
            return "Survey of plot " + s(plot, "farmlandPlotRegistryId") + " is already uploaded";
        }
        if (!SURVEYOR.equals(role(u)) && status != PENDING) {
            return "Plot " + s(plot, "farmlandPlotRegistryId") + " is not waiting for this review";
        }
        return null;
    }

    JsonObject addSurvey(Server.Req r) {
        Multipart.Part part = r.part("data");
        if (part == null) {
            return fail(400, "Survey data is missing");
        }
        JsonObject b = Server.parseObject(part.text());
        String integrity = integrityFailure(b);
        if (integrity != null) {
            return fail(400, integrity);
        }
        if (!currentSeasonAsked(b)) {
            return fail(400, "The survey is not for the current season");
        }
        JsonObject plot = plots.get(i(b, "farmlandPlotRegisterId", 0));
        if (plot == null) {
            return fail(400, "Plot " + s(b, "farmlandPlotRegisterId") + " not found");
        }
        JsonObject u = r.user;
        String refusal = surveyRefusal(u, plot);
        if (refusal != null) {
            return fail(400, refusal);
        }
        Map<String, Multipart.Part> files = new HashMap<>();
        for (Multipart.Part p : r.parts) {
            if (p.filename != null && ("media".equals(p.name) || "cultivatorMedia".equals(p.name))) {
                files.put(p.filename, p);
            }
        }
        List<String> named = new ArrayList<>();
        for (JsonElement crop : array(b, "crops")) {
            for (JsonElement n : array(crop.getAsJsonObject(), "mediaName")) {
                named.add(n.getAsString());
            }
        }
        for (JsonElement c : array(b, "cultivators")) {
            for (JsonElement n : array(c.getAsJsonObject(), "mediaNames")) {
                named.add(n.getAsString());
            }
        }
        for (String n : named) {
            if (!files.containsKey(n)) {
                return fail(400, "Image " + n + " was not received");
            }
        }
        for (Multipart.Part p : files.values()) {
            media.put(p.filename, p.data);
        }
        String role = role(u);
        int reviewNo = VERIFIER.equals(role) ? 3 : INSPECTION_OFFICER.equals(role) ? 5 : (i(b, "reviewNo", 1) == 2 ? 2 : 1);
        JsonObject stored = b.deepCopy();
        stored.remove("token");
        for (JsonElement crop : array(stored, "crops")) {
            crop.getAsJsonObject().remove("mediaData");
        }
        for (JsonElement c : array(stored, "cultivators")) {
            c.getAsJsonObject().remove("cultivatorMedia");
        }
        int surveyId = nextSurveyId++;
        JsonObject survey = new JsonObject();
        survey.addProperty("landParcelSurveyId", surveyId);
        survey.addProperty("reviewNo", reviewNo);
        survey.addProperty("surveyBy", i(u, "userId", 0));
        survey.addProperty("surveyDate", s(b, "surveyDate"));
        survey.addProperty("receivedAt", System.currentTimeMillis());
        survey.add("request", stored);
        int plotId = i(plot, "farmlandPlotRegistryId", 0);
        surveys.computeIfAbsent(plotId, k -> new ArrayList<>()).add(survey);

        plot.addProperty(column(role), UPLOADED);
        if (SURVEYOR.equals(role)) {
            plot.addProperty(reviewNo == 2 ? "surveyTwoStatusCode" : "surveyOneStatusCode", UPLOADED);
            plot.addProperty("verifierStatusCode", PENDING);
            plot.addProperty("surveyedBy", i(u, "userId", 0));
        } else if (VERIFIER.equals(role)) {
            plot.addProperty("inspectionOfficerStatusCode", PENDING);
        }
        plot.addProperty("reviewNo", reviewNo);
        plot.addProperty("landParcelSurveyId", surveyId);
        plot.addProperty("surveyModeId", i(b, "surveyMode", i(plot, "surveyModeId", 0)));
        plot.addProperty("flexibleSurveyReasonId", i(b, "flexibleSurveyReasonId", 0));
        JsonArray crops = array(b, "crops");
        if (!crops.isEmpty()) {
            plot.addProperty("cropClassId", i(crops.get(0).getAsJsonObject(), "cropClassId", 0));
        }
        for (JsonElement c : array(b, "cultivators")) {
            tagCultivator(plotId, c.getAsJsonObject());
        }
        log("survey " + surveyId + " of plot " + plotId + " by user " + s(u, "userId") + " (review " + reviewNo
                + ", " + crops.size() + " crops, " + files.size() + " files)");
        JsonArray list = new JsonArray();
        JsonObject entry = new JsonObject();
        entry.addProperty("landParcelSurveyId", surveyId);
        list.add(entry);
        JsonObject out = ok(list, "Survey uploaded successfully");
        out.add("addSurevyList", list.deepCopy());
        return out;
    }

    JsonObject markUnableToSurvey(Server.Req r) {
        JsonObject b = r.json();
        JsonObject plot = plots.get(i(b, "parcelId", 0));
        if (plot == null) {
            return fail(400, "Plot " + s(b, "parcelId") + " not found");
        }
        String refusal = surveyRefusal(r.user, plot);
        if (refusal != null) {
            return fail(400, refusal);
        }
        JsonObject reason = find("unableToSurveyReasons", "reasonId", String.valueOf(i(b, "reasonId", 0)));
        if (reason == null) {
            return fail(400, "Unknown reason " + s(b, "reasonId"));
        }
        plot.addProperty(column(role(r.user)), UNABLE_TO_SURVEY);
        plot.addProperty("reason", s(reason, "reasonName"));
        JsonObject record = b.deepCopy();
        record.addProperty("userId", i(r.user, "userId", 0));
        unableToSurvey.add(record);
        log("plot " + s(plot, "farmlandPlotRegistryId") + " marked unable to survey: " + s(reason, "reasonName"));
        return ok(null, "Plot marked as unable to survey");
    }

    // ---------------------------------------------------------------- cultivators

    private JsonObject cultivatorView(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("isDeleted", false);
        o.addProperty("isActive", true);
        o.addProperty("isOffline", 0);
        o.addProperty("isManualMobile", b(c, "isManual", false) ? 1 : 0);
        o.addProperty("isManual", b(c, "isManual", false));
        o.addProperty("addhaarRefNumber", Objects.toString(s(c, "addhaarRefNumber"), ""));
        o.addProperty("mediaNames", Objects.toString(s(c, "mediaNames"), ""));
        o.addProperty("plotID", i(c, "plotID", 0));
        return o;
    }

    private JsonObject cultivatorByAadhaar(String number) {
        if (blank(number)) {
            return null;
        }
        for (JsonObject c : cultivators.values()) {
            if (number.equals(s(c, "cultivatorAadharNo"))) {
                return c;
            }
        }
        return null;
    }

    /** Tags a cultivator sent with a survey to the plot, registering them first when they are new. */
    private void tagCultivator(int plotId, JsonObject sent) {
        JsonObject c = cultivators.get(i(sent, "cultivatorId", 0));
        if (c == null) {
            c = cultivatorByAadhaar(aadhaar(s(sent, "cultivatorAadharNo")));
        }
        if (c == null) {
            c = new JsonObject();
            int id = nextCultivatorId++;
            c.addProperty("cultivatorId", id);
            for (String k : new String[]{"cultivatorName", "cultivatorFatherName", "gender", "cultivatorMobileNo",
                    "address", "blockCode", "grampanchayatCode"}) {
                c.addProperty(k, Objects.toString(s(sent, k), ""));
            }
            c.addProperty("cultivatorAadharNo", Objects.toString(aadhaar(s(sent, "cultivatorAadharNo")), ""));
            for (String k : new String[]{"stateLgdCode", "districtLgdCode", "villageLgdCode", "relationshipMasterId"}) {
                c.addProperty(k, i(sent, k, 0));
            }
            c.addProperty("cultivatorTypeID", i(sent, "cultivatorTypeId", 0));
            c.addProperty("cultivatorKORefNo", "KO" + id);
            c.addProperty("isManual", true);
            List<String> names = new ArrayList<>();
            for (JsonElement n : array(sent, "mediaNames")) {
                names.add(n.getAsString());
            }
            c.addProperty("mediaNames", String.join(",", names));
            cultivators.put(id, c);
            log("cultivator " + id + " registered: " + s(c, "cultivatorName"));
        }
        c.addProperty("plotID", plotId);
        plotCultivators.computeIfAbsent(plotId, k -> new LinkedHashSet<>()).add(i(c, "cultivatorId", 0));
    }

    JsonObject cultivatorsByBlocks(Server.Req r) {
        Set<String> blocks = new HashSet<>();
        for (String code : Objects.toString(s(r.json(), "blockCode"), "").split(",")) {
            blocks.add(code.trim());
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : cultivators.values()) {
            if (blocks.contains(s(c, "blockCode"))) {
                out.add(cultivatorView(c));
            }
        }
        return ok(out, out.size() + " cultivators");
    }

    JsonObject cultivatorByAadhaar(Server.Req r) {
        String sent = null;
        for (Map.Entry<String, JsonElement> e : r.json().entrySet()) {
            if (e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isBlank()) {
                sent = e.getValue().getAsString();
                break;
            }
        }
        JsonObject c = cultivatorByAadhaar(aadhaar(sent));
        JsonObject result = new JsonObject();
        JsonArray found = new JsonArray();
        if (c != null) {
            found.add(cultivatorView(c));
        }
        result.addProperty("isManual", c == null);
        result.addProperty("message", c == null ? "No cultivator has this Aadhaar number; enter the details by hand" : "Cultivator found");
        result.add("cultivatorData", found);
        return ok(result, s(result, "message"));
    }

    JsonObject cultivatorsOfPlot(Server.Req r) {
        JsonArray out = new JsonArray();
        for (int id : plotCultivators.getOrDefault(i(r.json(), "farmlandPlotRegisterId", 0), Set.of())) {
            JsonObject c = cultivators.get(id);
            JsonObject o = new JsonObject();
            for (String k : new String[]{"cultivatorMobileNo", "cultivatorAadharNo", "cultivatorName", "cultivatorFatherName"}) {
                o.addProperty(k, s(c, k));
            }
            out.add(o);
        }
        return ok(out, out.size() + " cultivators");
    }

    JsonObject addCultivatorAfterSurvey(Server.Req r) {
        Multipart.Part json = null;
        for (Multipart.Part p : r.parts) {
            if (p.filename == null) {
                json = p;
                break;
            }
        }
        if (json == null) {
            return fail(400, "Cultivator data is missing");
        }
        JsonObject b = Server.parseObject(json.text());
        String integrity = integrityFailure(b);
        if (integrity != null) {
            return fail(400, integrity);
        }
        JsonObject plot = plots.get(i(b, "farmlandPlotRegisterId", 0));
        if (plot == null || !visibleTo(r.user, plot)) {
            return fail(400, "Plot " + s(b, "farmlandPlotRegisterId") + " is not assigned to this user");
        }
        for (Multipart.Part p : r.parts) {
            if (p.filename != null) {
                media.put(p.filename, p.data);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : array(b, "cultivators")) {
            tagCultivator(i(plot, "farmlandPlotRegistryId", 0), e.getAsJsonObject());
        }
        for (int id : plotCultivators.getOrDefault(i(plot, "farmlandPlotRegistryId", 0), Set.of())) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("reason", s(cultivators.get(id), "cultivatorName"));
            out.add(o);
        }
        return ok(out, "Cultivators tagged to the plot");
    }

    // ---------------------------------------------------------------- availability

    JsonObject addAvailability(Server.Req r) {
        JsonObject b = r.json().deepCopy();
        List<JsonObject> entries = availability.computeIfAbsent(i(r.user, "userId", 0), k -> new ArrayList<>());
        entries.removeIf(e -> Objects.equals(s(e, "startingYear"), s(b, "startingYear"))
                && Objects.equals(s(e, "endingYear"), s(b, "endingYear")));
        entries.add(b);
        log("availability of user " + s(r.user, "userId") + ": " + b);
        return ok(null, "Availability saved");
    }

    JsonObject getAvailability(Server.Req r) {
        JsonObject b = r.json();
        JsonArray out = new JsonArray();
        for (JsonObject e : availability.getOrDefault(i(r.user, "userId", 0), List.of())) {
            if ((blank(s(b, "startingYear")) || Objects.equals(s(b, "startingYear"), s(e, "startingYear")))
                    && (blank(s(b, "endingYear")) || Objects.equals(s(b, "endingYear"), s(e, "endingYear")))) {
                JsonObject o = new JsonObject();
                o.add("seasonIdList", array(e, "seasonIdList").deepCopy());
                o.addProperty("startingYear", s(e, "startingYear"));
                o.addProperty("endingYear", s(e, "endingYear"));
                o.addProperty("year", i(e, "year", i(e, "startingYear", 0)));
                out.add(o);
            }
        }
        return ok(out, "Availability");
    }

    JsonObject setAvailable(Server.Req r) {
        JsonObject b = r.json();
        if (b.has("isAvailable")) {
            r.user.addProperty("isAvailable", b(b, "isAvailable", true));
        }
        log("user " + s(r.user, "userId") + " available: " + s(r.user, "isAvailable"));
        return ok(null, b(r.user, "isAvailable", true) ? "You are marked available" : "You are marked unavailable");
    }

    // ---------------------------------------------------------------- segments

    private static double[] centroid(String wkt) {
        String inner = wkt == null ? "" : wkt.replaceAll("[^0-9.,\\s-]", " ").trim();
        double lon = 0;
        double lat = 0;
        int n = 0;
        for (String pair : inner.split(",")) {
            String[] xy = pair.trim().split("\\s+");
            if (xy.length >= 2) {
                lon += Double.parseDouble(xy[0]);
                lat += Double.parseDouble(xy[1]);
                n++;
            }
        }
        return n == 0 ? new double[]{0, 0} : new double[]{lat / n, lon / n};
    }

    private JsonObject segmentView(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"villageLgdCode", "farmlandPlotRegistryId", "farmlandId", "surveyNumber", "subSurveyNumber", "plotGeom"}) {
            o.add(k, p.get(k).deepCopy());
        }
        JsonObject v = village(i(p, "villageLgdCode", 0));
        o.addProperty("villageName", v == null ? "" : s(v, "villageName"));
        JsonArray owners = new JsonArray();
        for (JsonElement e : array(p, "owners")) {
            JsonObject owner = new JsonObject();
            owner.addProperty("ownerId", i(e.getAsJsonObject(), "ownerId", 0));
            owner.addProperty("ownerName", s(e.getAsJsonObject(), "ownerName"));
            owners.add(owner);
        }
        o.add("owners", owners);
        return o;
    }

    JsonObject segmentsOfUser(Server.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject p : visiblePlots(r.user, false)) {
            out.add(segmentView(p));
        }
        return ok(out, out.size() + " segments");
    }

    JsonObject nearestSegments(Server.Req r) {
        JsonObject b = r.json();
        int villageCode = i(b, "villageLgdCode", 0);
        double lat = d(b, "currentLat", 0);
        double lon = d(b, "currentLong", 0);
        Set<String> skip = new HashSet<>();
        for (JsonElement e : array(b, "segmentUniqueIds")) {
            skip.add(e.getAsString());
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : plots.values()) {
            if (i(p, "villageLgdCode", 0) == villageCode && !skip.contains(s(p, "farmlandId"))
                    && !skip.contains(s(p, "farmlandPlotRegistryId"))) {
                found.add(p);
            }
        }
        found.sort((x, y) -> {
            double[] cx = centroid(s(x, "plotGeom"));
            double[] cy = centroid(s(y, "plotGeom"));
            return Double.compare(Math.hypot(cx[0] - lat, cx[1] - lon), Math.hypot(cy[0] - lat, cy[1] - lon));
        });
        JsonArray out = new JsonArray();
        for (JsonObject p : found.subList(0, Math.min(10, found.size()))) {
            out.add(segmentView(p));
        }
        return ok(out, out.size() + " segments");
    }

    JsonObject addSegmentMapping(Server.Req r) {
        JsonElement body = r.body();
        if (body == null || !body.isJsonArray()) {
            throw new Server.HttpError(400, "A list of segment owners is expected");
        }
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("userId", i(r.user, "userId", 0));
            segmentMappings.add(m);
        }
        return ok(null, "Segment mapping saved");
    }

    // ---------------------------------------------------------------- documents and files

    JsonObject document(String collection, String id) {
        JsonObject store = data.getAsJsonObject("firestore");
        JsonObject c = store == null ? null : store.getAsJsonObject(collection);
        JsonObject doc = c == null ? null : c.getAsJsonObject(id);
        return doc == null ? null : doc.deepCopy();
    }

    byte[] media(String name) {
        return media.get(name);
    }
}
