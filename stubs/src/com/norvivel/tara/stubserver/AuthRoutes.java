// Stands in for: the backend's login service (club/ellazo/auth/*, user sessions and logout), part of the app's
// server replacement (see StubServer). Login by mobile number: the server computes a 5-digit OTP, "sends" it by
// writing it to its log, and trades it for access and refresh tokens.
package com.norvivel.tara.stubserver;

import com.google.gson.JsonObject;
import com.norvivel.tara.stubserver.Store.PendingLogin;
import com.norvivel.tara.stubserver.Store.Session;
import com.norvivel.tara.stubserver.StubServer.Call;
import com.norvivel.tara.stubserver.StubServer.Fail;

import java.util.ArrayList;
import java.util.List;

import static com.norvivel.tara.stubserver.J.m;

final class AuthRoutes {
    private AuthRoutes() {}

    static void register(StubServer s) {
        s.route("POST", "club/ellazo/auth/login", AuthRoutes::login);
        s.route("POST", "club/ellazo/auth/login/verify", AuthRoutes::verify);
        s.route("POST", "club/ellazo/auth/login/verify/token/renew", AuthRoutes::renew);
        s.route("POST", "club/ellazo/auth/refresh", AuthRoutes::refresh);
        s.route("POST", "club/ellazo/v1/user/logout", c -> {
            Session x = c.session;
            c.user();
            end(c.store(), x);
            return null;
        });
        s.route("GET", "club/ellazo/v1/user/{mobile}/sessions", c -> {
            Store.User u = c.user(c.p("mobile"));
            List<Object> out = new ArrayList<>();
            for (Session x : c.store().byAccess.values()) if (x.user == u) out.add(m(
                    "sessionId", x.id, "deviceNo", x.deviceId, "currentSession", x == c.session, "deviceType", x.deviceType,
                    "deviceRefreshTokenCreateTime", x.created, "deviceRefreshTokenChangeTime", x.changed,
                    "deviceRefreshTokenExpireTime", x.created + 90 * J.DAY, "userAgent", x.userAgent, "build", x.build));
            return out;
        });
        s.route("POST", "club/ellazo/v1/user/sessions/{sessionId}/deactivate", c -> {
            Store.User u = c.user();
            long id = c.pl("sessionId");
            Session x = c.store().byAccess.values().stream().filter(v -> v.user == u && v.id == id).findFirst()
                    .orElseThrow(() -> new Fail(404, 4042, "No active session " + id));
            end(c.store(), x);
            return null;
        });
    }

    private static Object login(Call c) {
        JsonObject body = c.obj();
        String mobile = Store.normalize(J.str(body.get("principal")));
        if (!Store.validMobile(mobile)) throw new Fail(400, 8404, "mobile is incorrect");
        JsonObject device = body.has("deviceInfo") && body.get("deviceInfo").isJsonObject() ? body.getAsJsonObject("deviceInfo") : new JsonObject();
        String deviceId = J.str(device.get("deviceId"));
        if (deviceId == null || deviceId.isBlank()) throw new Fail(400, 4001, "deviceInfo.deviceId is required");
        Store st = c.store();
        PendingLogin p = new PendingLogin(mobile, deviceId, J.str(device.get("deviceType")), Store.token(24), Store.token(24));
        p.otp = st.sms(mobile, "login");
        p.expires = System.currentTimeMillis() + Store.OTP_TTL_MS;
        st.pending.put(p.tempToken, p);
        String referrer = J.str(body.get("referrerCode"));
        if (referrer != null && !referrer.isBlank()) st.server.log("login of " + mobile + " names referrer code " + referrer);
        p.referrer = referrer;
        return m("accessToken", p.tempToken, "refreshToken", p.tempRefresh, "tokenType", "Bearer", "expiryDuration", Store.OTP_TTL_MS / 1000);
    }

    private static Object verify(Call c) {
        Store st = c.store();
        PendingLogin p = st.pending.get(bearer(c));
        if (p == null) throw new Fail(401, 4011, "Login first: no pending login for this token");
        if (p.expires < System.currentTimeMillis()) {
            st.pending.remove(p.tempToken);
            throw new Fail(400, 4012, "The code has expired; ask for a new one");
        }
        String code = c.req("token").trim();
        if (!code.equals(p.otp)) {
            if (++p.tries >= Store.OTP_TRIES) st.pending.remove(p.tempToken);
            throw new Fail(400, 40318, "The code is wrong");
        }
        st.pending.remove(p.tempToken);
        Store.User u = st.userFor(p.mobile);
        if (p.referrer != null) ClubRoutes.joined(st, u, p.referrer);
        Session x = new Session(st.id(), u, p.deviceId, p.deviceType == null ? "DEVICE_TYPE_ANDROID" : p.deviceType,
                c.header("user_agent"), c.header("build-number"));
        x.refresh = Store.token(32);
        st.byRefresh.put(x.refresh, x);
        issue(st, x);
        st.server.log("user " + u.mobile + " logged in, session " + x.id);
        return tokens(x);
    }

    private static Object renew(Call c) {
        Store st = c.store();
        PendingLogin p = st.pending.get(bearer(c));
        if (p == null) throw new Fail(401, 4011, "Login first: no pending login for this token");
        p.otp = st.sms(p.mobile, "login");
        p.tries = 0;
        p.expires = System.currentTimeMillis() + Store.OTP_TTL_MS;
        return null;
    }

    private static Object refresh(Call c) {
        Store st = c.store();
        String token = c.s("token");
        Session x = token == null ? null : st.byRefresh.get(token);
        // TokenAuthenticator ends the session on a 400 whose body is a JSON string starting so.
        if (x == null) throw new Fail(400, 4014, "invalid refresh token", "Invalid refresh token: " + token);
        st.byAccess.remove(x.access);
        issue(st, x);
        return tokens(x);
    }

    private static void issue(Store st, Session x) {
        x.access = Store.token(32);
        x.changed = System.currentTimeMillis();
        x.accessExpires = x.changed + Store.ACCESS_TTL_SECONDS * 1000;
        st.byAccess.put(x.access, x);
    }

    private static Object tokens(Session x) {
        return m("accessToken", x.access, "refreshToken", x.refresh, "tokenType", "Bearer", "expiryDuration", Store.ACCESS_TTL_SECONDS,
                "channelName", "tara-" + x.user.id, "activeChannel", "app");
    }

    private static void end(Store st, Session x) {
        st.byAccess.remove(x.access);
        st.byRefresh.remove(x.refresh);
        st.server.log("session " + x.id + " of " + x.user.mobile + " ended");
    }

    private static String bearer(Call c) {
        String a = c.header("authorization");
        return a != null && a.startsWith("Bearer ") ? a.substring(7).trim() : "";
    }
}
