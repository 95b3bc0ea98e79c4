// Stands in for: the backend's app configuration and home services (configs, parameters, mail-box alerts, home
// widget and service categories, the pre-login page, charity/pension/kindness/dynamic services, places), in-app messages, the loyalty
// club, referral rewards and the wallet's cash reward; part of the app's server replacement (see StubServer).
package com.norvivel.tara.stubserver;

import com.google.gson.JsonElement;
import com.norvivel.tara.stubserver.Store.Account;
import com.norvivel.tara.stubserver.Store.Message;
import com.norvivel.tara.stubserver.Store.User;
import com.norvivel.tara.stubserver.StubServer.Call;
import com.norvivel.tara.stubserver.StubServer.Fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import static com.norvivel.tara.stubserver.Catalog.img;
import static com.norvivel.tara.stubserver.J.list;
import static com.norvivel.tara.stubserver.J.m;

final class ClubRoutes {
    private ClubRoutes() {}

    static final long REFERRAL_REWARD = 50_000, POINTS_PER_10000 = 1;
    static final double CASH_REWARD_YEARLY = 0.18;

    record Event(int id, String name, String type, int typeId, int cost, String title) {}

    static final List<Event> EVENTS = List.of(new Event(1, "lottery", "Lottery", 1, 10, "Monthly prize draw"),
            new Event(2, "cinema", "Discount", 2, 25, "Cinema ticket voucher"), new Event(3, "charity", "Donation", 3, 5, "Donate to charity"));

    static void register(StubServer s) {
        s.route("POST", "club/ellazo/v1/config/scope/{scope}/build/{build}", c -> appConfigs(c));
        s.route("GET", "club/ellazo/v1/config/scope/app/group/{group}/key/{key}/build/{build}", ClubRoutes::groupConfig);
        s.route("GET", "club/ellazo/v1/config/scope/app-config/group/{group}/key/{key}/build/{build}", c -> list(m("value",
                J.map(c.store().catalog.acceptors.subList(0, 4), a -> m("id", (int) a.id, "bannerImage", a.banner(), "link", "tara://acceptor/" + a.id,
                        "name", a.title, "type", c.p("key"))))));
        s.route("GET", "settings/api/v1/parameter", c -> list(
                m("id", 1, "key", "FAQ", "value", "https://help.example/faq", "description", "FAQ"),
                m("id", 2, "key", "FAQ_URL", "value", "https://help.example/faq", "description", "FAQ"),
                m("id", 3, "key", "HELP_URL", "value", "https://help.example/", "description", "Help"),
                m("id", 4, "key", "SupportHelp", "value", "https://help.example/support", "description", "Support"),
                m("id", 5, "key", "SupportOnline", "value", "https://help.example/chat", "description", "Online support")));
        s.route("*", "settings/api/v1/mail-box", c -> {
            User u = c.user();
            List<Object> out = new ArrayList<>();
            if (!u.authorized) out.add(m("id", 1L, "title", "Complete your profile", "description", "Verify your identity to use every service.",
                    "iconUrl", img() + "alert/kyc.png", "messageType", m("key", "INFO", "value", "Info"), "positionType", m("key", "HOME", "value", "Home"),
                    "actions", list(m("id", 1L, "order", 1, "title", "Verify", "url", "tara://authorization", "style", "PRIMARY", "actionType", m("key", "DEEPLINK", "value", "Deep link")))));
            return out;
        });
        s.route("*", "club/ellazo/v1/location/provinces", c -> {
            Map<Integer, String> seen = new LinkedHashMap<>();
            for (Catalog.City x : c.store().catalog.cities) seen.put(x.provinceId(), x.province());
            List<Object> items = new ArrayList<>();
            seen.forEach((id, name) -> { if (name.toLowerCase().contains(c.q("query", "").toLowerCase())) items.add(m("id", (long) id, "name", name)); });
            return m("items", items);
        });
        s.route("*", "club/ellazo/v1/location/cities", c -> m("items", J.map(c.store().catalog.cities.stream()
                .filter(x -> (c.q("provinceId") == null || String.valueOf(x.provinceId()).equals(c.q("provinceId")))
                        && x.name().toLowerCase().contains(c.q("query", "").toLowerCase())).toList(),
                x -> m("uniqueId", (long) x.id(), "id", String.valueOf(x.id()), "name", x.name(), "provinceId", String.valueOf(x.provinceId()), "isSelected", false))));
        s.route("*", "club/ellazo/v1/location/districts", c -> {
            List<Object> items = new ArrayList<>();
            for (Catalog.City x : c.store().catalog.cities) for (int d = 1; d <= 3; d++)
                items.add(m("uniqueId", (long) x.id() * 100 + d, "id", x.id() + "0" + d, "name", x.name() + " district " + d, "cityId", String.valueOf(x.id())));
            return m("items", items);
        });

        // Home.
        s.route("GET", "club/ellazo/home/app/v1/widget", c -> {
            User u = c.user();
            long overdue = Credit.overdueAmount(c.store(), u);
            if (overdue > 0) return m("visible", true, "type", "OVERDUE_INSTALLMENT_WITH_PENALTY", "title", "Overdue installments",
                    "subtitle", "Pay now to avoid more late fees", "ctaText", "Pay", "payload", m("remainingDebtOverdueAmount", overdue));
            int step = Credit.bnplProgress(u);
            return m("visible", step < 4, "type", "BNPL_STEPS", "title", "Buy now, pay later", "subtitle", "Step " + step + " of 4", "ctaText", "Continue",
                    "payload", m("allStepsCount", 4, "currentStep", step));
        });
        s.route("GET", "club/ellazo/home/app/v1/category-service/list", c -> categories(c, c.qi("parentId", 0)));
        s.route("*", "club/ellazo/category-service/v1/list", c -> categories(c, (int) c.l("parentId", 0)));
        s.route("GET", "merchant/api/v1/app/pre-login/sections", ClubRoutes::preLogin);
        s.route("*", "club/ellazo/v1/charity/{id}", c -> activate(c, "charity", "Charity account"));
        s.route("*", "club/ellazo/v1/pension-fund/add/{id}", c -> {
            if (!Store.validNationalCode(c.req("nationalCode"))) throw new Fail(400, 4007, "The national code is not valid");
            // A check ("check": true) only matches the code with the user's identity; the card and booklet then open the fund.
            if (!"true".equals(c.s("check"))) return activate(c, "pensionFund", "Pension fund");
            boolean mine = c.req("nationalCode").equals(c.user().nationalCode);
            return m("isNewContract", c.user().byGroup("pensionFund") == null, "title", "Pension fund", "subTitle", mine ? "The code is yours" : "This national code is not yours",
                    "accountNumber", "", "messageType", mine ? "COMPATIBLE" : "INCOMPATIBLE");
        });
        s.route("*", "club/ellazo/v1/kindness/{id}", c -> {
            String code = c.req("nationalCode");
            if (!Store.validNationalCode(code)) throw new Fail(400, 4007, "The national code is not valid");
            return activate(c, "kindness", "Kindness account");
        });
        s.route("*", "club/ellazo/v1/dynamic-category/input/{id}", c -> m("inputForm", m("pageTitle", "Join the service", "desc", "Fill in your details", "buttonText", "Submit"),
                "input", list(m("name", "National code", "key", "nationalCode", "validation", "^\\d{10}$", "value", c.user().nationalCode),
                        m("name", "Postal code", "key", "postalCode", "validation", "^\\d{10}$", "value", c.user().postalCode))));
        s.route("*", "club/ellazo/v1/dynamic-category/{id}", c -> {
            User u = c.user();
            for (JsonElement e : c.obj().getAsJsonArray("dynamicModels")) {
                String k = J.str(e.getAsJsonObject().get("key")), v = J.str(e.getAsJsonObject().get("value"));
                if (v == null || !v.matches("\\d{10}")) throw new Fail(400, 4021, k + " must have 10 digits");
                if ("postalCode".equals(k)) u.postalCode = v;
            }
            return activate(c, "dynamic", "Service " + c.p("id"));
        });

        // In-app messages.
        s.route("GET", "messageapp/api/v1/client/all/list", c -> {
            User u = c.user();
            // The app names the user's contracts (comma-separated contract ids): their messages and the general ones.
            List<String> groups = c.q("groupCode") == null ? null : List.of(c.q("groupCode").split(","));
            List<Message> mine = u.messages.stream().filter(x -> groups == null || groups.contains("ALL") || x.group.equals("GENERAL") || groups.contains(x.group)).toList();
            int size = c.qi("size", 20), page = c.qi("page", 0);
            List<Message> shown = J.page(mine, page, size);
            List<Object> items = J.map(shown, x -> m("id", (int) x.id, "imageUrl", img() + "message/" + x.id + ".jpg", "logoUrl", img() + "logo.png", "content", x.content, "link", x.link,
                    "type", x.group, "mobile", u.mobile, "createTime", J.jalali(x.created), "createTimeTimeStamp", x.created));
            shown.forEach(x -> x.seen = true);
            return J.ok("size", size, "number", page, "totalPages", J.pages(mine.size(), size), "totalElements", mine.size(), "clientMessageJsonObjectList", items);
        });
        s.route("GET", "messageapp/api/v1/client/unseen/check", c -> J.ok("unread", c.user().messages.stream().anyMatch(x -> !x.seen)));

        // Loyalty club.
        s.route("GET", "club/ellazo/v1/loyalty/eventlist/{mobile}", c -> {
            User u = c.user(c.p("mobile"));
            List<Integer> joined = u.get("events", ArrayList::new);
            long end = J.startOfToday() + 20 * J.DAY;
            List<Object> events = J.map(EVENTS, e -> m("eventId", e.id(), "eventName", e.name(), "isInclude", joined.contains(e.id()), "endTime", J.iso(end),
                    "endTime_fa", J.jalali(end), "eventTypeId", e.typeId(), "eventTypeTitle", e.type(), "eventLabel", String.valueOf(e.cost()), "eventTitle", e.title(),
                    "eventDescription", "Costs " + e.cost() + " points; you have " + u.loyaltyPoints, "imageUrl", img() + "club/" + e.name() + ".jpg"));
            Event top = EVENTS.get(0);
            return m("banners", list(m("eventId", top.id(), "eventName", top.name(), "isInclude", joined.contains(top.id()), "endTime", J.iso(end), "endTime_fa", J.jalali(end),
                    "eventTypeId", top.typeId(), "eventTypeTitle", top.type(), "eventLabel", String.valueOf(top.cost()), "eventTitle", top.title(),
                    "eventDescription", "Join with your points", "imageUrl", img() + "club/banner.jpg", "url", "tara://club")), "events", events);
        });
        s.route("POST", "club/ellazo/v1/loyalty/transfer/{mobile}", c -> {
            User u = c.user(c.p("mobile"));
            Event e = EVENTS.stream().filter(x -> x.id() == c.l("eventId")).findFirst().orElseThrow(() -> new Fail(404, 4050, "No club event " + c.s("eventId")));
            List<Integer> joined = u.get("events", ArrayList::new);
            if (joined.contains(e.id())) throw new Fail(400, 4022, "You have already joined " + e.title());
            if (u.loyaltyPoints < e.cost()) throw new Fail(400, 4023, "You need " + e.cost() + " points; you have " + u.loyaltyPoints);
            u.loyaltyPoints -= e.cost();
            joined.add(e.id());
            return m("code", 0, "point", u.loyaltyPoints, "traceNumber", Store.token(5), "date", System.currentTimeMillis());
        });

        // Referral and cash reward.
        s.route("GET", "referral/api/v1/referral/dashboard/user/{mobileNumber}", c -> {
            User u = c.user(c.p("mobileNumber"));
            List<Object[]> rewards = u.get("referralRewards", ArrayList::new);
            // The app shows totalRewardAmount as the number of friends who joined with the code.
            return m("totalRewardAmount", rewards.size(), "referrerCode", u.referralCode,
                    "rewards", list(m("title", "Invite a friend", "description", "Your friend logs in with your code", "rewardValue", REFERRAL_REWARD)),
                    "userActionRewards", J.map(rewards, r -> m("title", "Friend joined", "rewardCauseMobile", mask((String) r[0]), "createdAt", J.stamp((Long) r[2]), "rewardAmount", r[1])));
        });
        s.route("GET", "club/ellazo/v1/profit/detail/{page}/{page-size}", c -> {
            User u = c.user();
            accrue(c.store(), u);
            List<Object[]> redeemed = u.get("redeems", ArrayList::new);
            int size = (int) c.pl("page-size");
            return m("profitId", u.id, "cumulativeProfit", (long) (double) u.get("profit", () -> 0.0), "startDate", J.jalali(u.get("profitStart", System::currentTimeMillis)),
                    "totalPages", J.pages(redeemed.size(), size), "totalElements", redeemed.size(), "numberOfElements", redeemed.size(),
                    "redeemHistory", J.page(J.map(redeemed, r -> m("requestId", r[0], "amount", r[1], "title", "Monthly cash reward", "redeemTime", J.jalali((Long) r[2]), "redeemTimeStamp", r[2])),
                            (int) c.pl("page"), size),
                    "redeemWarning", "Cash reward is paid into the main wallet at the end of each month");
        });
    }

    /** A purchase of the given amount earns loyalty points. */
    static void earn(User u, long amount) { u.loyaltyPoints += amount / 10_000 * POINTS_PER_10000; }

    /** A new user logged in with another user's referral code: that user gets the reward in the wallet. */
    static void joined(Store st, User newUser, String code) {
        if (newUser.get("referredBy", () -> "").length() > 0) return;
        for (User r : st.users.values()) if (r != newUser && code.equalsIgnoreCase(r.referralCode)) {
            newUser.data.put("referredBy", r.mobile);
            st.credit(r, r.main(), REFERRAL_REWARD, "Referral reward", "referral");
            List<Object[]> rewards = r.get("referralRewards", ArrayList::new);
            rewards.add(new Object[]{newUser.mobile, REFERRAL_REWARD, System.currentTimeMillis()});
            r.messages.add(new Message(st.id(), mask(newUser.mobile) + " joined with your code: " + REFERRAL_REWARD + " rials are in your wallet.", "GENERAL", null));
            st.server.log("referral: " + r.mobile + " rewarded for " + newUser.mobile);
        }
    }

    /** Cash reward accrues daily on the main wallet's balance, by the server's clock. */
    private static void accrue(Store st, User u) {
        long now = st.now(), last = u.get("profitAt", () -> now);
        u.get("profitStart", () -> now);
        double profit = u.get("profit", () -> 0.0) + u.main().balance * CASH_REWARD_YEARLY * (now - last) / (365.0 * J.DAY);
        u.data.put("profit", profit);
        u.data.put("profitAt", now);
    }

    private static String mask(String mobile) { return mobile.substring(0, 4) + "***" + mobile.substring(mobile.length() - 4); }

    private static Object appConfigs(Call c) {
        int build = (int) c.pl("build");
        String scope = c.p("scope");
        List<Object> out = new ArrayList<>();
        out.add(cfg(1, "appUpdate", "android", scope, build, m("id", 1L, "downloadURL", "https://app.example/tara.apk", "buildNumber", 896, "versionName", "8.9.6",
                "type", "OPTIONAL", "changeLog", list("Bug fixes"))));
        List<Object> services = new ArrayList<>();
        int order = 0;
        for (String name : List.of("purchase", "bnpl", "installment", "turnover", "legacyCashIn", "kycCashIn", "cashOut", "p2p", "bill", "topupSimcardAndInternet",
                "share", "inviteFriends", "merchants", "cashReward", "giftCard", "installmentLoan"))
            services.add(m("name", name, "status", 1, "onShare", name.equals("share") ? "0" : "1",
                    "ui", m("lightIconUrl", img() + "service/" + name + ".png", "darkIconUrl", img() + "service/" + name + "-dark.png", "title", name, "order", ++order)));
        out.add(cfg(2, "accountServices", "default", scope, build, m("id", 1L, "serviceOptionsV3", m("service", services, "taraAccount", 1, "showAmount", 1,
                "profileLevel", "BASIC", "agreement", m("required", 0, "url", "https://portal.example/tos/")))));
        out.add(cfg(3, "timeLimits", "default", scope, build, m("totpTimeLimit", String.valueOf(Purchases.TOTP_STEP_MS), "idCardTime", "2", "videoTime", "1",
                "registerTime", "1", "otpTimer", "120000")));
        out.add(cfg(4, "params", "config", scope, build, m("id", 1L, "key", "config", "barcodePrefix", "tara:", "showInvitationButton", true, "showChatBot", true,
                "defaultCashIn", list("500000", "1000000", "2000000"), "searchBoxTitle", "Search merchants and products",
                "loyaltyPointTitle", "Club points", "lightLoyaltyIcon", img() + "club/loyalty.png", "loyaltyPointDesc", "One point for every 10,000 rials you spend",
                "conditionalAuthentication", m("defaultGroupCode", list("00"), "showUnauthorizedBadge", true, "showUnauthorizedTextBadge", true),
                "conditionsOfAmountPurchase", list(m("groupCode", "400", "minPurchase", 100_000L)),
                "bnplParam", m("agreementLink", list(m("urlKey", "bnpl_moreInfo_url", "urlValue", "https://wallet.example/bnpl/"))),
                "mellatLoanParam", m("agreementLink", list(m("urlKey", "term_condition_url", "urlValue", "https://portal.example/credit-rule/")),
                        "hubStep", list(m("key", "authentication", "persianName", "Authentication", "duration", "1 day"),
                                m("key", "bankInquiry", "persianName", "Bank inquiry", "duration", "2 days"), m("key", "signAgreement", "persianName", "Sign the contract", "duration", "1 day"))),
                "powerPurchase", m("title", "Buy more", "subTitle", "Use several wallets at once", "checkList", list("Pick wallets", "Confirm")))));
        out.add(cfg(5, "params", "limits", scope, build, m("id", 2L, "key", "limits", "totpWindowSize", 2, "maxCashIn", 500_000_000L, "minCashIn", 10_000L,
                "maxCashInMI", 200_000_000L, "minCashInMI", 100_000L, "maxP2P", 100_000_000L, "minP2P", 10_000L, "defaultCashIn", list("500000", "1000000", "2000000"),
                "defaultCashInMI", list("1000000", "5000000"), "cashInMethod", "IPG", "maxCashOut", 200_000_000L, "minCashOut", 100_000L,
                "cashOutfee", WalletRoutes.CASH_OUT_FEE, "cashOutdescription", "Paid to your bank account within one working day")));
        out.add(cfg(6, "merchants", "types", scope, build, m("id", 1L, "iconUrl", img() + "merchants/online.png", "title", "Online", "subtitle", "Shop on the web",
                "perTitle", "Online", "engTitle", "online", "priority", 1, "type", "ONLINE", "acceptorIconList", J.map(c.store().catalog.acceptors.subList(0, 3),
                        a -> m("id", String.valueOf(a.id), "name", a.title, "mainIconLight", a.icon(), "mainIconDark", a.icon())))));
        out.add(cfg(7, "merchants", "types", scope, build, m("id", 2L, "iconUrl", img() + "merchants/offline.png", "title", "In store", "subtitle", "Pay at the shop",
                "perTitle", "In store", "engTitle", "offline", "priority", 2, "type", "OFFLINE")));
        return out;
    }

    private static Map<String, Object> cfg(long id, String group, String key, String scope, int build, Object value) {
        return m("id", id, "key", key, "valueType", value instanceof List ? 2 : 1, "group", group, "scope", scope, "buildNumber", build, "value", value);
    }

    private static Object groupConfig(Call c) {
        String group = c.p("group") == null ? "terms_and_conditions" : c.p("group"), key = c.p("key") == null ? "agreement" : c.p("key");
        Object value = switch (key) {
            case "agreement" -> list(m("title", "Terms of use", "description", "Using Tara means accepting these terms."),
                    m("title", "Privacy", "description", "Your data is kept safe and used only for your services."));
            case "profit" -> m("main", m("title", "Cash reward", "interestDepositInterval", "Monthly", "description", "Earn " + (int) (CASH_REWARD_YEARLY * 100) + "% a year on your wallet balance"),
                    "screens", list(m("id", "cash_credit", "title", "Cash reward credit", "sections", list(m("title", "Daily", "text", "Reward accrues on your daily balance"))),
                            m("id", "profit_info", "title", "How the profit is paid", "sections", list(m("title", "Monthly", "text", "The month's reward is paid into your wallet")))));
            case "micro_investing_onboarding" -> list(m("id", 1L, "title", "Buy gold", "content", "Start with a small amount", "imageUrl", img() + "gold/1.png"),
                    m("id", 2L, "title", "Sell any time", "content", "Money goes to your wallet", "imageUrl", img() + "gold/2.png"));
            case "microInvesting" -> Gold.config();
            case "cashIn" -> {
                int level = c.session == null ? 0 : c.user().authorized ? 2 : c.user().shahkar ? 1 : 0;
                yield list(m("title", "Cash-in levels", "sections", list(m("level", 0, "title", "Basic", "text", "Up to 10,000,000 rials", "active", level >= 0),
                        m("level", 1, "title", "National code checked", "text", "Up to 100,000,000 rials", "active", level >= 1),
                        m("level", 2, "title", "Verified identity", "text", "Up to 500,000,000 rials", "active", level >= 2))));
            }
            default -> list(m("id", 1L, "title", "Welcome to Tara", "subtitle", "Pay, buy and save in one app", "type", "IMAGE", "imageUrl", img() + "onboarding/1.png",
                            "rightIconsList", list(), "leftIconsList", list(), "order", 1),
                    m("id", 2L, "title", "Pay later", "subtitle", "Buy now and pay in installments", "type", "IMAGE", "imageUrl", img() + "onboarding/2.png", "order", 2));
        };
        return list(m("id", 1L, "key", key, "valueType", 2, "group", group, "scope", "app", "buildNumber", (int) c.pl("build"), "value", value));
    }

    private static Object categories(Call c, int parent) {
        Object[][] top = {{1, "bills", "Bills", true}, {2, "topUp", "Top-up and internet", false}, {3, "giftCard", "Vouchers and gift cards", false},
                {4, "microFinance", "Gold", false}, {5, "loan", "Loans", false}, {6, "assetGuarantee", "Asset-backed credit", false}};
        Object[][] sub = {{11, "charity", "Charity", false}, {12, "kindness", "Kindness", false}, {13, "pensionFund", "Pension fund", false},
                {14, "dynamic", "Insurance", false}, {15, "giftActivation", "Activate a gift card", false}};
        // The services tab and home ask for parent 0 only: a signed-in user's top level holds the services that open an account too.
        Object[][] rows = parent != 0 ? sub : c.session == null ? top : Stream.concat(Arrays.stream(top), Arrays.stream(sub)).toArray(Object[][]::new);
        List<Object> out = new ArrayList<>();
        for (Object[] r : rows) {
            // A service's response: a new contract while the user has no account of it, else the account that the service opened.
            Account a = c.session == null ? null : c.user().byGroup((String) r[1]);
            Map<String, Object> resp = m("isNewContract", a == null, "title", a == null ? r[2] : a.title, "subTitle", a == null ? "" : "Your account " + a.number + " is active",
                    "accountNumber", a == null ? "" : a.number, "messageType", a == null ? "NONE" : "INFO");
            out.add(m("id", r[0], "key", r[1], "title", r[2], "icon", img() + "category/" + r[1] + ".png", "sequence", r[0], "version", 1, "isShow", true,
                    "hasChild", r[3], "parentId", parent, "description", r[2], "backgroundColor", "#F5F5F5", "spanCount", 1, "columnCount", 4,
                    "metaData", m("contractId", String.valueOf(r[0]), "title", r[2], "subTitle", "Open a " + r[2] + " account", "buttonText", "Activate",
                            "metaDataItems", list(m("icon", img() + "check.png", "text", "No fee", "description", "Free to open")),
                            "charityResponse", resp, "kindnessResponse", resp, "pensionFundResponse", resp, "dynamicResponse", resp)));
        }
        return out;
    }

    /** The page before login: the app's services, and the stores that users rate best (their banners as the ads). */
    @SuppressWarnings("unchecked")
    private static Object preLogin(Call c) {
        List<Catalog.Acceptor> top = new ArrayList<>(c.store().catalog.acceptors);
        top.sort(Comparator.comparingDouble(Catalog.Acceptor::satisfaction).reversed());
        top = top.subList(0, Math.min(6, top.size()));
        List<Object> services = J.map((List<Map<String, Object>>) categories(c, 0), x -> m("title", x.get("title"), "imageUrl", x.get("icon")));
        return m("showPreLogin", true, "heroTitle", "Buy now, pay in installments", "heroImageUrl", img() + "prelogin/hero.png",
                "subHeroSection", list(m("title", "Cashback on every purchase", "imageUrl", img() + "prelogin/cashback.png")),
                "services", services, "topStores", J.map(top, a -> m("title", a.title, "imageUrl", a.icon())),
                "ads", J.map(top.subList(0, Math.min(3, top.size())), a -> m("title", a.title, "imageUrl", a.banner())));
    }

    private static Object activate(Call c, String group, String title) {
        User u = c.user();
        if (!u.authorized && !group.equals("charity")) throw new Fail(403, 4031, "Verify your identity first");
        Account a = u.byGroup(group);
        boolean created = a == null;
        if (created) {
            a = new Account(c.store(), u, group, "cash", title, u.accounts.size() + 1);
            u.accounts.add(a);
        }
        return m("isNewContract", created, "title", title, "subTitle", created ? "Your account is open" : "You already have this account",
                "accountNumber", a.number, "messageType", created ? "SUCCESS" : "INFO");
    }
}
