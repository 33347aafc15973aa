/*
 * Part of the stand-in for the app's backend (stubs/backend): a small HTTP server used for runs and
 * tests on this machine in place of the real server, which can't be reached from here.
 * This file is the HTTP side: it binds 127.0.0.1, maps each path the app calls to State, checks the
 * session token of the calls that need one (HTTP 401 otherwise) and writes the JSON answers.
 * Tests start it in-process with Server.start(0) and point the app at baseUrl().
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Server {

    /** A refusal sent with its own HTTP status (401, 201 …) instead of 200. */
    static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request as the handlers see it. */
    static final class Req {
        final String method;
        final Map<String, String> query;
        final Map<String, List<String>> headers;
        final byte[] raw;
        final List<Multipart.Part> parts;
        JsonObject user;

        Req(String method, Map<String, String> query, Map<String, List<String>> headers, byte[] raw, List<Multipart.Part> parts) {
            this.method = method;
            this.query = query;
            this.headers = headers;
            this.raw = raw;
            this.parts = parts;
        }

        String header(String name) {
            List<String> v = headers.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        JsonElement body() {
            if (raw.length == 0) {
                return null;
            }
            try {
                return JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            } catch (JsonParseException e) {
                throw new HttpError(400, "Request body is not valid JSON");
            }
        }

        JsonObject json() {
            JsonElement b = body();
            if (b == null) {
                return new JsonObject();
            }
            if (!b.isJsonObject()) {
                throw new HttpError(400, "A JSON object is expected");
            }
            return b.getAsJsonObject();
        }

        Multipart.Part part(String name) {
            for (Multipart.Part p : parts) {
                if (name.equals(p.name)) {
                    return p;
                }
            }
            return null;
        }
    }

    private interface Handler {
        JsonObject handle(Req r);
    }

    private record Route(boolean needsSession, Handler handler) {
    }

    private static final String API = "agristack/v1/api/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final State state;
    private final PrintStream log;
    private final Map<String, Route> routes = new HashMap<>();
    private volatile String broken;

    private Server(HttpServer http, ExecutorService executor, State state, PrintStream log) {
        this.http = http;
        this.executor = executor;
        this.state = state;
        this.log = log;
        addRoutes();
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port) with the data file found by {@link #dataFile()}. */
    public static Server start(int port) throws IOException {
        return start(port, dataFile(), System.out);
    }

    public static Server start(int port, Path data, PrintStream log) throws IOException {
        State state = new State(data, log);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        Server server = new Server(http, executor, state, log);
        http.createContext("/", server::serve);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    /**
     * data.json: the file the system property backend.data names, else stubs/backend/data.json under
     * the working folder or one of its parents, else the one beside the folder these classes were loaded from.
     */
    public static Path dataFile() throws IOException {
        String named = System.getProperty("backend.data");
        if (named != null) {
            return Paths.get(named);
        }
        List<Path> starts = new ArrayList<>();
        starts.add(Paths.get("").toAbsolutePath());
        try {
            starts.add(Paths.get(Server.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (URISyntaxException | SecurityException | NullPointerException e) {
            // no code source: the working folder alone is searched
        }
        for (Path start : starts) {
            for (Path dir = start; dir != null; dir = dir.getParent()) {
                for (Path candidate : new Path[]{dir.resolve("stubs/backend/data.json"), dir.resolve("data.json")}) {
                    if (Files.isRegularFile(candidate) && (candidate.endsWith("stubs/backend/data.json")
                            || Files.isDirectory(dir.resolve("src/backend")))) {
                        return candidate;
                    }
                }
            }
        }
        throw new IOException("stubs/backend/data.json not found; name it with -Dbackend.data=FILE");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's Retrofit client takes, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Makes every issued session token stale, as when sessions time out on the server. */
    public void expireSessions() {
        synchronized (state) {
            state.expireSessions();
        }
    }

    /** Sets a configuration the server answers with and acts on, e.g. CHECK_PLAYINTEGRITY_MOBILE or FORCE_UPDATE. */
    public void configure(String key, String value) {
        synchronized (state) {
            state.configure(key, value);
        }
    }

    /** Sets a plot's status in one of its status columns (e.g. surveyStatusCode), as a reviewer on the admin side would. */
    public void setPlotStatus(int plotId, String column, int code) {
        synchronized (state) {
            state.setPlotStatus(plotId, column, code);
        }
    }

    /** Sets the reason and remark a reviewer gives with a rejection or reassignment of a plot. */
    public void setPlotRemarks(int plotId, String reason, String remark) {
        synchronized (state) {
            state.setPlotRemarks(plotId, reason, remark);
        }
    }

    /** The last OTP generated for this verification type (MOBILE, EMAIL) and source, as printed to the log. */
    public String lastOtp(String type, String source) {
        synchronized (state) {
            return state.lastOtp(type, source);
        }
    }

    /**
     * Makes the calls on this path (as routed, e.g. admin/crop/mobile/getCropList) fail with HTTP 500, as when
     * that part of the server is down; null mends it.
     */
    public void breakPath(String path) {
        broken = path == null ? null : API + path;
    }

    private void route(String method, String path, boolean needsSession, Handler handler) {
        routes.put(method + " " + API + path, new Route(needsSession, handler));
    }

    private void addRoutes() {
        State s = state;
        // authentication and account
        route("POST", "authenticate/user/mobile/login", false, s::login);
        route("POST", "authenticate/user/changeIMEINumberByUser", false, s::changeImei);
        route("POST", "authenticate/user/genrateToken", false, s::generateToken);
        route("POST", "authenticate/user/requestOTP", false, s::requestOtp);
        route("POST", "authenticate/user/verifyOTP", false, s::verifyOtp);
        route("POST", "authenticate/user/mobile/forgotPassword", false, s::forgotPassword);
        route("POST", "authenticate/user/mobile/logout", false, s::logout);
        route("PUT", "mobile/user/changePassword", true, s::changePassword);
        route("POST", "mobile/user/updateUserProfile", true, s::updateProfile);
        route("GET", "user/deActiveUser", true, s::deactivate);
        route("POST", "admin/general/addException", true, s::addException);
        // registration
        route("POST", "user/checkMobileExist", false, s::checkMobile);
        route("POST", "user/checkEmailExist", false, s::checkEmail);
        route("POST", "user/checkAadhaarExist", false, s::checkAadhaar);
        route("GET", "admin/general/validateAadhaarNumber", false, s::validateAadhaar);
        route("POST", "surveyor/mobile/authenticate/addSurveyor", false, s::addSurveyor);
        route("GET", "boundary/state/getStateLgdMaster", false, s::states);
        route("GET", "boundary/district/getDistrictLgdMaster", false, s::districts);
        route("GET", "boundary/block/getBlockLgdMaster", false, s::blocks);
        route("GET", "boundary/gramPanchayat/getGramPanchayatLgdMaster", false, s::gramPanchayats);
        route("GET", "boundary/village/getVillageLgdMaster", false, s::villages);
        route("GET", "admin/general/getBankList", false, s::banks);
        // master data
        route("GET", "generalConfiguration/getUnitTypeByBlockCode", true, s::unitByBlock);
        route("GET", "admin/crop/mobile/getCropList", true, s::crops);
        route("GET", "admin/cropVariety/mobile/getCropVarietyList", true, r -> s.master("cropVarieties"));
        route("GET", "admin/cropCategory/mobile/getCropCategoryList", true, r -> s.master("cropCategories"));
        route("GET", "admin/season/getSeasonList", true, r -> s.master("seasons"));
        route("GET", "admin/general/getIrrigationList", true, r -> s.master("irrigationTypes"));
        route("GET", "admin/general/getYearList", true, r -> s.master("years"));
        route("GET", "admin/general/getNoCultivatorTagReasonMaster", true, r -> s.master("noCultivatorTagReasons"));
        route("GET", "admin/general/getAllCropStatus", true, r -> s.master("cropStatuses"));
        route("GET", "admin/general/getIrrigationSource", true, r -> s.master("irrigationSources"));
        route("GET", "admin/general/getAllCropType", true, s::cropTypes);
        route("GET", "admin/general/getFarmAreaUnitType", true, r -> s.master("unitTypes"));
        route("GET", "admin/general/getNonAgriPlotTypes", true, r -> s.master("naTypes"));
        route("GET", "admin/general/getUnableToSurveyReason", true, r -> s.master("unableToSurveyReasons"));
        route("GET", "admin/general/getCurrentSeason", true, s::currentSeason);
        route("GET", "admin/general/getRelationshipMaster", true, r -> s.master("relationships"));
        route("GET", "configuration/mobile/getActiveConfigurations", true, s::configurations);
        route("GET", "configuration/mobile/getFlexibleSurveyReasons", true, s::flexibleReasons);
        route("GET", "cultivator/getCultivatorTypes", true, s::cultivatorTypes);
        route("POST", "survey-config/mobile/getCropSurveyConfigBySurveyor", true, s::surveyConfig);
        // plots and surveys
        route("POST", "survey-review/mobileGetAssignedPlot", true, s::assignedPlots);
        route("POST", "survey-review/mobileGetAssignedPlotAndStatus", true, s::plotStatuses);
        route("POST", "survey-review/getMobileNaPlotsDetails", true, s::naPlots);
        route("POST", "survey-review/addSurvey", true, s::addSurvey);
        route("POST", "survey-review/markUnableToSurvey", true, s::markUnableToSurvey);
        route("POST", "survey-review/addCultivatorAfterSurvey", true, s::addCultivatorAfterSurvey);
        // cultivators
        route("POST", "cultivator/getCultivatorListByBlockCodes", true, s::cultivatorsByBlocks);
        route("POST", "cultivator/getCultivatorByAadhaar", true, s::cultivatorByAadhaar);
        route("POST", "cultivator/getCultivatorTaggedToPlot", true, s::cultivatorsOfPlot);
        // availability
        route("POST", "surveyor/mobile/addUserAvailabilityForSeasons", true, s::addAvailability);
        route("POST", "surveyor/mobile/getUserAvailability", true, s::getAvailability);
        route("PUT", "surveyor/mobile/surveyorAvailability", true, s::setAvailable);
        // segments
        route("GET", "plotSegment/getPlotDetailsByUserId", true, s::segmentsOfUser);
        route("POST", "plotSegment/getNearestSegments", true, s::nearestSegments);
        route("POST", "plotSegment/getSegmentBasedOnCurrentLocation", true, s::nearestSegments);
        route("POST", "plotSegment/addSegmentPlotMappingDetails", true, s::addSegmentMapping);
    }

    static JsonObject parseObject(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (JsonParseException e) {
            // answered below
        }
        throw new HttpError(400, "Request data is not a JSON object");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (method.equals("GET") && path.startsWith("firestore/")) {
                String[] p = path.substring("firestore/".length()).split("/");
                JsonObject doc;
                synchronized (state) {
                    doc = p.length == 2 ? state.document(p[0], p[1]) : null;
                }
                if (doc == null) {
                    throw new HttpError(404, "No document at " + path);
                }
                out = GSON.toJson(doc).getBytes(StandardCharsets.UTF_8);
            } else if (method.equals("GET") && path.startsWith(API + "media/downloadFile/agristack/image/")) {
                String name = URLDecoder.decode(path.substring((API + "media/downloadFile/agristack/image/").length()), StandardCharsets.UTF_8);
                synchronized (state) {
                    out = state.media(name);
                }
                if (out == null) {
                    throw new HttpError(404, "No file " + name);
                }
                type = "image/jpeg";
            } else {
                Route route = routes.get(method + " " + path);
                if (route == null) {
                    throw new HttpError(404, "No handler for " + method + " /" + path);
                }
                if (path.equals(broken)) {
                    throw new HttpError(500, "Service unavailable");
                }
                String boundary = Multipart.boundary(ex.getRequestHeaders().getFirst("Content-Type"));
                List<Multipart.Part> parts = new ArrayList<>();
                if (boundary != null) {
                    try {
                        parts = Multipart.parse(raw, boundary);
                    } catch (IllegalArgumentException e) {
                        throw new HttpError(400, "Malformed multipart body: " + e.getMessage());
                    }
                }
                Req req = new Req(method, query(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders(),
                        boundary == null ? raw : new byte[0], parts);
                JsonObject body;
                synchronized (state) {
                    if (route.needsSession()) {
                        req.user = state.sessionUser(req.header("Authorization"));
                        if (req.user == null) {
                            throw new HttpError(401, "Session expired, please log in again");
                        }
                    }
                    body = route.handler().handle(req);
                }
                if (!body.has("method")) {
                    body.addProperty("method", method);
                }
                log.println("[backend] " + method + " /" + path + " -> 200, code " + body.get("code") + ": " + body.get("message"));
                out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            }
        } catch (HttpError e) {
            status = e.status;
            JsonObject body = State.reply(e.status, e.getMessage(), null);
            body.addProperty("status", e.status == 401 ? "UNAUTHORIZED" : "FAILURE");
            body.addProperty("method", method);
            log.println("[backend] " + method + " /" + path + " -> " + status + ": " + e.getMessage());
            out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            log.println("[backend] " + method + " /" + path + " -> 500: " + e);
            e.printStackTrace(log);
            out = GSON.toJson(State.reply(500, "Internal error: " + e, null)).getBytes(StandardCharsets.UTF_8);
        }
        log.flush();
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
