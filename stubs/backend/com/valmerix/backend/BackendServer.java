package com.valmerix.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the app's server: a small HTTP server on this machine that answers the calls of
 * com.valmerix.retrofit2.ApiInterface and NewApiInterface from the in-memory {@link Store} that
 * its requests fill.
 * Each call is a form POST; a refused call answers 4xx with {"message": ...}.
 */
public final class BackendServer {
    private static BackendServer running;

    public final Store store = new Store();
    private final HttpServer server;
    private final Map<String, Function<Map<String, String>, Reply>> routes = new HashMap<>();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        routes.put("/generateOTPForLogin", store::generateOtpForLogin);
        routes.put("/verifyOTPForLogin", store::verifyOtpForLogin);
        routes.put("/socialLogin", store::socialLogin);
        routes.put("/signUp", store::signUp);
        routes.put("/getUserInfo", store::getUserInfo);
        routes.put("/applyUserSpecificCouponCode", store::applyUserSpecificCouponCode);
        routes.put("/getUserLevelDetails", store::getUserLevelDetails);
        routes.put("/getTopClasses", store::getTopClasses);
        routes.put("/getClassInfoByToken", store::getClassInfoByToken);
        routes.put("/getUserCurrencyTypeAndSymbol", store::getUserCurrencyTypeAndSymbol);
        routes.put("/getNotificationCount", store::getNotificationCount);
        routes.put("/checkDeviceUseAllowed", store::checkDeviceUseAllowed);
        routes.put("/updateNotifications", store::updateNotifications);
        routes.put("/razorPayCompletePaymentApi", store::razorPayCompletePaymentApi);
        routes.put("/getTransactionDetailsAfterPayment", store::getTransactionDetailsAfterPayment);
        routes.put("/addFeedback", store::addFeedback);
        routes.put("/getCatCourseForUser", store::getCatCourseForUser);
        routes.put("/getUserActivationStatus", store::getUserActivationStatus);
        routes.put("/removeEnrolledCategoryCourse", store::removeEnrolledCategoryCourse);
        routes.put("/applyForCourseCreation", store::applyForCourseCreation);
        routes.put("/getCommonCounts", store::getCommonCounts);
        routes.put("/followUnfollowUser", store::followUnfollowUser);
        routes.put("/getCreatedCourses", store::getCreatedCourses);
        routes.put("/getCategoryCourses", store::getCategoryCourses);
        routes.put("/getUserSpecificCouponCode", store::getUserSpecificCouponCode);
        routes.put("/getAttemptedTest", store::getAttemptedTest);
        routes.put("/getWeakTopic_Test", store::getWeakTopicTest);
        routes.put("/markForReview", store::markForReview);
        routes.put("/getTestQuestions", store::getTestQuestions);
        routes.put("/submitTest", store::submitTest);
        routes.put("/getExamWithText", store::getExamWithText);
        routes.put("/joinCourse", store::joinCourse);
        routes.put("/getFlashCards", store::getFlashCards);
        routes.put("/saveAppLink", store::saveAppLink);
        routes.put("/trackAppLink", store::trackAppLink);
        routes.put("/getViewMorePlans", store::getViewMorePlans);
        routes.put("/getAvailableCoupons", store::getAvailableCoupons);
        routes.put("/applyCouponCode", store::applyCouponCode);
        routes.put("/removeCouponCode", store::removeCouponCode);
        routes.put("/initiatePayment", store::initiatePayment);
        routes.put("/paytmSdkPayment", store::paytmSdkPayment);
        routes.put("/saveSubscription", store::saveSubscription);
        routes.put("/addContactUsQuery", store::addContactUsQuery);
        routes.put("/getUserSavedList", store::getUserSavedList);
        routes.put("/getContentDetails", store::getContentDetails);
        routes.put("/saveContentHighlights", store::saveContentHighlights);
        routes.put("/createContentDeepLink", store::createContentDeepLink);
        routes.put("/reportContent", store::reportContent);
        routes.put("/getClassDetail", store::getClassDetail);
        routes.put("/getClassTestDetails", store::getClassTestDetails);
        routes.put("/removeUsersFromClassGroup", store::removeUsersFromClassGroup);
        routes.put("/addAdminToClass", store::addAdminToClass);
        routes.put("/deleteClass", store::deleteClass);
        routes.put("/unblockUserFromClass", store::unblockUserFromClass);
        routes.put("/updateClassName", store::updateClassName);
        routes.put("/updateUserProfile", store::updateUserProfile);
        routes.put("/getCourseDetails", store::getCourseDetails);
        routes.put("/getCourseStats", store::getCourseStats);
        routes.put("/getCertificateDownloadLink", store::getCertificateDownloadLink);
        routes.put("/rateCourse", store::rateCourse);
        routes.put("/createWebUrl", store::createWebUrl);
        routes.put("/getRecentDiscussions", store::getRecentDiscussions);
        routes.put("/getUserPurchases", store::getUserPurchases);
        routes.put("/getUnAttemptedTest", store::getUnAttemptedTest);
        routes.put("/getPopularTests", store::getPopularTests);
        routes.put("/searchContent", store::searchContent);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * The server for the app's base URL, started on its port the first time it is asked for.
     * Robolectric loads this class once per sandbox, so the server bound to the port is kept in
     * the system properties: a sandbox whose own server is not the bound one stops that one and
     * binds its own.
     */
    public static synchronized BackendServer startFor(String baseUrl) throws IOException {
        Object bound = System.getProperties().get(BackendServer.class.getName());
        if (running == null || bound != running.server) {
            if (bound instanceof HttpServer) {
                ((HttpServer) bound).stop(0);
            }
            running = new BackendServer(URI.create(baseUrl).getPort());
            running.store.baseUrl = baseUrl;
            System.getProperties().put(BackendServer.class.getName(), running.server);
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        String baseUrl = args.length > 0 ? args[0] : "http://127.0.0.1:8089/";
        startFor(baseUrl);
        System.out.println("Backend stand-in serving " + baseUrl);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Function<Map<String, String>, Reply> route = routes.get(exchange.getRequestURI().getPath());
        Reply reply;
        if (route == null) {
            reply = Reply.error(404, "No such call: " + exchange.getRequestURI().getPath());
        } else {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (store) {
                reply = route.apply(parseForm(body));
            }
        }
        byte[] bytes = new Gson().toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    /**
     * A status and the object sent as JSON.
     */
    public static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        static Reply ok(Object body) {
            return new Reply(200, body);
        }

        static Reply error(int status, String message) {
            Map<String, String> body = new LinkedHashMap<>();
            body.put("status", "error");
            body.put("message", message);
            return new Reply(status, body);
        }

        static Reply message(String message) {
            Map<String, String> body = new LinkedHashMap<>();
            body.put("status", "success");
            body.put("message", message);
            return new Reply(200, body);
        }
    }
}
