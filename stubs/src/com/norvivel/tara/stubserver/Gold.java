// Stands in for: the backend's gold micro-investment service (micro-investing/api: providers and prices, buy and
// sell orders paid from and to the wallet, holdings per wallet, physical delivery, terms; kyc citizen profile),
// part of the app's server replacement (see StubServer). Volumes are milligrams, prices rials per milligram.
package com.norvivel.tara.stubserver;

import com.google.gson.JsonElement;
import com.norvivel.tara.stubserver.Store.Account;
import com.norvivel.tara.stubserver.Store.User;
import com.norvivel.tara.stubserver.StubServer.Call;
import com.norvivel.tara.stubserver.StubServer.Fail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.norvivel.tara.stubserver.Catalog.img;
import static com.norvivel.tara.stubserver.J.list;
import static com.norvivel.tara.stubserver.J.m;

final class Gold {
    private Gold() {}

    /** The fees' rates; the answers name them in percent (whole numbers: the app's purchase and sale answers read them as such). */
    static final double BUY_FEE = 0.01, SELL_FEE = 0.01;
    static final long DELIVERY_FEE_RIAL = 500_000;
    /** The investment wallet's contract (the app's default when it has no gold config yet). */
    static final String WALLET_CONTRACT = "1022";

    record Provider(long id, String name, long basePrice) {}
    record Coin(String id, String title, long goldAmount, long goldCommission) {}

    static final List<Provider> PROVIDERS = List.of(new Provider(1, "Golden Mint", 75_000), new Provider(2, "Zar Gold", 74_600));
    static final List<Coin> COINS = List.of(new Coin("bar-1g", "1 gram bar", 1000, 20), new Coin("bar-5g", "5 gram bar", 5000, 60),
            new Coin("coin-quarter", "Quarter coin", 2030, 40));

    static final class Order {
        final long id, profileId, providerId, created;
        final String type;
        long volume, amount, fee, price;
        String status = "INIT", ref;
        final List<Object[]> accounts = new ArrayList<>();
        Order(long id, long profileId, long providerId, String type, long created) {
            this.id = id; this.profileId = profileId; this.providerId = providerId; this.type = type; this.created = created;
        }
        long finalAmount() { return type.equals("BUY") ? amount + fee : amount - fee; }
    }

    /** Rials per milligram now: the provider's base price, moving a little through the day. */
    static long price(Store st, Provider p) { return priceAt(p, st.now()); }

    static long priceAt(Provider p, long t) {
        double day = t / (double) J.DAY;
        return Math.round(p.basePrice() * (1 + 0.02 * Math.sin(day / 3) + 0.005 * Math.sin(day * 6)));
    }

    static Provider provider(long id) {
        return PROVIDERS.stream().filter(p -> p.id() == id).findFirst().orElseThrow(() -> new Fail(404, 4058, "No gold provider " + id));
    }

    static Map<String, Long> holdings(User u) { return u.get("gold", HashMap::new); }

    static long held(User u, Account a, long provider) { return holdings(u).getOrDefault(a.number + ":" + provider, 0L); }

    static void hold(User u, Account a, long provider, long delta) {
        long now = held(u, a, provider) + delta;
        if (now < 0) throw new Fail(400, 4039, "Not enough gold in " + a.title);
        holdings(u).put(a.number + ":" + provider, now);
    }

    static List<Order> orders(User u) { return u.get("goldOrders", ArrayList::new); }

    static Order order(User u, long id) {
        return orders(u).stream().filter(o -> o.id == id).findFirst().orElseThrow(() -> new Fail(404, 4059, "No order " + id));
    }

    static Object config() {
        return m("investmentContractIds", list(WALLET_CONTRACT), "withdrawalFeeAmount", 0L, "suggestedTopUpAmounts", list(1_000_000L, 5_000_000L, 10_000_000L),
                "purchaseTimeLimits", m("autoPriceFetchIntervalPurchase", 30_000L, "calculatorCallDelayPurchase", 500L, "autoRecomputeIntervalPurchase", 60_000L,
                        "recomputeButtonCountdownPurchase", 60_000L, "calculatorMaxRecomputeRequestsPurchase", 5L),
                "sellTimeLimits", m("autoPriceFetchIntervalSell", 30_000L, "calculatorCallDelaySell", 500L, "autoRecomputeIntervalSell", 60_000L,
                        "recomputeButtonCountdownSell", 60_000L, "calculatorMaxRecomputeRequestsSell", 5L),
                "walletAmountLimitsMI", m("minCashIn", 100_000L, "maxCashIn", 200_000_000L, "minCashOut", 100_000L, "maxCashOut", 200_000_000L),
                "deliveryParams", m("showTag", true, "deliverySheetMessage", "Delivery takes two working days"));
    }

    /** Splits a value given in rials or gold into {volume mg, amount rials} at the price. */
    private static long[] convert(long value, String fromUnit, long price) {
        if (value <= 0) throw new Fail(400, 4003, "Amount must be positive");
        return "GOLD".equalsIgnoreCase(fromUnit) ? new long[]{value, value * price} : new long[]{value / price, value / price * price};
    }

    static void register(StubServer s) {
        s.route("GET", "micro-investing/api/v1/provider/allWithGoldPrice", c -> J.map(PROVIDERS, p -> m("id", p.id(), "name", p.name(), "title", p.name(),
                "iconUrl", img() + "gold/provider-" + p.id() + ".png", "price", price(c.store(), p), "goldPrice", price(c.store(), p), "active", true,
                "purchaseFee", percent(BUY_FEE), "sellFee", percent(SELL_FEE))));
        s.route("GET", "micro-investing/api/v1/price/get/{providerId}", c -> m("price", price(c.store(), provider(c.pl("providerId"))), "creationDate", J.iso(c.store().now())));
        s.route("GET", "micro-investing/api/v1/price/get/all/{providerId}", c -> {
            Provider p = provider(c.pl("providerId"));
            long to = c.q("toDate") == null ? c.store().now() : parseDate(c.q("toDate"), c.store().now()), from = c.q("fromDate") == null ? to - 30 * J.DAY : parseDate(c.q("fromDate"), to - 30 * J.DAY);
            List<Object> out = new ArrayList<>();
            for (long t = from; t <= to; t += J.DAY) out.add(m("price", priceAt(p, t), "creationDate", J.iso(t)));
            return out;
        });
        s.route("GET", "micro-investing/api/v1/assets/{profileId}", c -> assets(c, null));
        s.route("GET", "micro-investing/api/v1/assets/provider/{profileId}/{providerId}", c -> assets(c, c.pl("providerId")));
        s.route("GET", "micro-investing/api/v1/users/get/{profileId}", c -> {
            Map<String, Object> mi = miUser(c);
            if (mi == null) throw new Fail(404, 4060, "Not registered for gold");
            return mi;
        });
        s.route("POST", "micro-investing/api/v1/users/add", c -> {
            User u = c.user();
            if (!Store.validNationalCode(c.req("nationalCode"))) throw new Fail(400, 4007, "The national code is not valid");
            Map<String, Object> mi = m("id", c.store().id(), "mobile", u.mobile, "profileId", u.id, "nationalCode", c.req("nationalCode"),
                    "firstName", c.req("firstName"), "lastName", c.req("lastName"), "birthday", c.req("birthday"));
            u.data.put("miUser", mi);
            return mi;
        });
        s.route("GET", "kyc/api/v1/citizen-profile/status", c -> m("nationalCode", c.user().get("citizen", () -> new HashMap<String, Object>()).get("nationalCode")));
        s.route("POST", "kyc/api/v1/citizen-profile/info", c -> {
            User u = c.user();
            String code = c.req("nationalId");
            if (!Store.validNationalCode(code)) throw new Fail(400, 4007, "The national code is not valid");
            if (u.nationalCode != null && !u.nationalCode.equals(code)) throw new Fail(400, 4010, "The national code is not this user's");
            Map<String, Object> citizen = m("nationalCode", code, "firstName", u.name == null ? "Citizen" : u.name, "lastName", u.family == null ? code.substring(6) : u.family,
                    "gender", u.gender == null ? "MALE" : u.gender, "birthDate", c.req("birthDate"));
            u.data.put("citizen", citizen);
            return citizen;
        });
        s.route("GET", "micro-investing/api/v1/faq/questions", c -> m("categoryAndQuestions", list(m("id", 1L, "title", "Buying", "subTitle", "How buying works",
                "logo", img() + "gold/faq.png", "questions", list(m("id", 1L, "question", "What is the smallest purchase?", "answer", "100,000 rials", "text", "100,000 rials"),
                        m("id", 2L, "question", "Where is my gold kept?", "answer", "With the provider, in your name", "text", "With the provider"))))));
        s.route("GET", "micro-investing/api/v1/term/isApproved/{profileId}", c -> terms(c, 0L));
        s.route("GET", "micro-investing/api/v1/term/isApprovedOrGetGeneral/{profileId}/{providerId}/{general}", c -> terms(c, Boolean.parseBoolean(c.p("general")) ? 0L : c.pl("providerId")));
        s.route("POST", "micro-investing/api/v1/term/add/{userId}/{termId}", c -> {
            List<Long> approved = c.user().get("goldTerms", ArrayList::new);
            if (!approved.contains(c.pl("termId"))) approved.add(c.pl("termId"));
            return null;
        });
        s.route("GET", "micro-investing/api/v1/buy/get/wallet/{profileId}/{providerId}", c -> {
            User u = c.user();
            Account a = u.main();
            return list(m("ruleDetail", m("minAmount", 100_000L, "maxAmount", a.balance, "percent", 100), "accountDetail", m("walletAccountId", u.id, "walletId", u.id,
                    "externalNumber", a.number, "accountTitle", a.title, "groupCode", a.group, "accountType", a.type, "expireDate", J.date(a.expires), "balance", (double) a.balance,
                    "enable", a.enabled, "gradientAngle", 45, "gradientStart", "#00897B", "gradientEnd", "#004D40", "contractId", Long.parseLong(a.contractId),
                    "orgLogoUrl", img() + "logo-00.png", "textColor", "#FFFFFF"), "mainWallet", true, "isSelected", true, "priority", 1,
                    "accounts", list(m("accountNumber", a.number, "priority", 1))));
        });
        s.route("POST", "micro-investing/api/v1/buy/calculator", c -> {
            long price = price(c.store(), provider(c.l("providerId")));
            long[] va = convert(c.l("value"), c.s("fromUnit"), price);
            long fee = Math.round(va[1] * BUY_FEE);
            return m("pricePerUnit", price, "purchaseFee", percent(BUY_FEE), "commissionAmount", fee, "volume", va[0], "totalPrice", va[1] + fee,
                    "calculatedValue", "GOLD".equalsIgnoreCase(c.s("fromUnit")) ? va[1] + fee : va[0]);
        });
        s.route("POST", "micro-investing/api/v1/buy/init", c -> {
            User u = c.user();
            Order o = new Order(c.store().id(), u.id, c.l("providerId"), "BUY", c.store().now());
            price(c, o, c.l("value"), c.s("fromUnit"));
            orders(u).add(0, o);
            return orderDto(o);
        });
        s.route("POST", "micro-investing/api/v1/buy/recalculate/{orderId}", c -> recalc(c, "BUY"));
        s.route("POST", "micro-investing/api/v1/sell/recalculate/{orderId}", c -> recalc(c, "SELL"));
        s.route("POST", "micro-investing/api/v1/buy/register", c -> {
            User u = c.user();
            Order o = order(u, c.l("orderId"));
            if (!o.status.equals("INIT")) throw new Fail(400, 4040, "Order " + o.id + " is " + o.status);
            o.accounts.clear();
            long left = o.finalAmount();
            List<JsonElement> given = new ArrayList<>();
            c.obj().getAsJsonArray("accountNumbers").forEach(given::add);
            given.sort((x, y) -> Integer.compare(x.getAsJsonObject().get("priority").getAsInt(), y.getAsJsonObject().get("priority").getAsInt()));
            for (JsonElement e : given) {
                Account a = u.account(e.getAsJsonObject().get("accountNumber").getAsString());
                long take = Math.min(left, a.balance);
                if (take > 0) o.accounts.add(new Object[]{a, take});
                left -= take;
            }
            if (left > 0) throw new Fail(400, 4005, "The chosen wallets are " + left + " rials short");
            o.status = "REGISTERED";
            return orderDto(o);
        });
        s.route("POST", "micro-investing/api/v1/buy/complete/{orderId}", c -> {
            User u = c.user();
            Order o = order(u, c.pl("orderId"));
            if (!o.status.equals("REGISTERED")) throw new Fail(400, 4040, "Order " + o.id + " is " + o.status);
            long volumeLeft = o.volume;
            for (int i = 0; i < o.accounts.size(); i++) {
                Object[] part = o.accounts.get(i);
                Account a = (Account) part[0];
                long rial = (Long) part[1], vol = i == o.accounts.size() - 1 ? volumeLeft : o.volume * rial / o.finalAmount();
                c.store().debit(u, a, rial, "Gold purchase " + o.id, "gold");
                hold(u, a, o.providerId, vol);
                part[1] = rial;
                volumeLeft -= vol;
            }
            done(c, o);
            return m("orderId", o.id, "profileId", o.profileId, "providerId", o.providerId, "pricePerUnit", o.price, "purchaseFee", percent(BUY_FEE), "commissionAmount", o.fee,
                    "purchaseDate", isoMs(o.created), "volume", o.volume, "finalAmount", o.finalAmount(), "refNumber", o.ref, "providerRefNumber", "P" + o.ref);
        });
        s.route("GET", "micro-investing/api/v1/buy/detail/{orderId}", c -> {
            Order o = order(c.user(), c.pl("orderId"));
            return m("orderDetail", m("orderId", o.id, "profileId", o.profileId, "providerId", o.providerId, "pricePerUnit", o.price, "purchaseFee", percent(BUY_FEE),
                            "commissionAmount", o.fee, "purchaseDate", isoMs(o.created), "volume", o.volume, "finalAmount", o.finalAmount(), "refNumber", String.valueOf(o.ref),
                            "providerRefNumber", "P" + o.ref), "purchaseDetails", parts(o));
        });
        s.route("GET", "micro-investing/api/v1/orders/user/{providerId}/{profileId}", c -> {
            List<Order> mine = orders(c.user()).stream().filter(o -> o.providerId == c.pl("providerId") && !o.status.equals("INIT")).toList();
            int size = c.qi("pageSize", 10);
            return m("pages", J.pages(mine.size(), size), "elements", mine.size(), "items", J.page(J.map(mine, o -> m("id", o.id, "orderId", o.id, "orderType", o.type,
                    "type", o.type, "status", o.status, "orderStatus", o.status, "volume", o.volume, "amount", o.amount, "finalAmount", o.finalAmount(),
                    "pricePerUnit", o.price, "orderDate", isoMs(o.created), "providerId", o.providerId)), c.qi("pageNo", 0), size));
        });
        s.route("GET", "micro-investing/api/v1/orders/get/{orderId}", c -> {
            Order o = order(c.user(), c.pl("orderId"));
            return m("pricePerUnit", o.price, "volume", o.volume, "amount", o.amount, "finalAmount", o.finalAmount(), "providerId", o.providerId, "orderType", o.type, "orderStatus", o.status);
        });
        s.route("GET", "micro-investing/api/v1/orders/detail/{orderId}", c -> {
            Order o = order(c.user(), c.pl("orderId"));
            return m("orderDetail", m("orderId", o.id, "profileId", o.profileId, "providerId", o.providerId, "fee", percent(o.type.equals("BUY") ? BUY_FEE : SELL_FEE),
                    "pricePerUnit", o.price, "orderDate", isoMs(o.created), "volume", o.volume, "finalAmount", o.finalAmount(), "commissionAmount", o.fee, "refNumber", o.ref,
                    "providerRefNumber", o.ref == null ? null : "P" + o.ref, "status", o.status, "orderType", o.type,
                    "exception", m("message", "", "httpStatus", 200, "httpStatusText", "OK", "code", 0, "value0", "", "value1", "")), "orderTypeDetails", parts(o));
        });

        s.route("GET", "micro-investing/api/v1/sell/get/asset/{profileId}/{providerId}", c -> {
            User u = c.user();
            Account a = u.main();
            long vol = held(u, a, c.pl("providerId"));
            return list(m("accountNo", a.number, "walletNetVolume", vol, "sellableVolume", vol, "orgLogoUrl", img() + "logo-00.png", "accountTitle", a.title,
                    "textColor", "#FFFFFF", "gradientAngle", 45, "gradientStart", "#00897B", "gradientEnd", "#004D40", "groupCode", a.group));
        });
        s.route("POST", "micro-investing/api/v1/sell/calculator", c -> {
            long price = price(c.store(), provider(c.l("providerId")));
            long[] va = convert(c.l("value"), c.s("fromUnit"), price);
            long fee = Math.round(va[1] * SELL_FEE);
            return m("pricePerUnit", price, "sellFee", percent(SELL_FEE), "volume", va[0], "calculatedValue", "GOLD".equalsIgnoreCase(c.s("fromUnit")) ? va[1] - fee : va[0],
                    "amount", va[1], "commissionAmount", fee, "totalPrice", va[1] - fee);
        });
        s.route("POST", "micro-investing/api/v1/sell/init", c -> {
            User u = c.user();
            Account a = u.account(c.req("accountNumber"));
            Order o = new Order(c.store().id(), u.id, c.l("providerId"), "SELL", c.store().now());
            price(c, o, c.l("value"), c.s("fromUnit"));
            if (held(u, a, o.providerId) < o.volume) throw new Fail(400, 4039, "Not enough gold in " + a.title);
            o.accounts.add(new Object[]{a, o.volume});
            o.status = "REGISTERED";
            orders(u).add(0, o);
            return orderDto(o);
        });
        s.route("POST", "micro-investing/api/v1/sell/complete/{orderId}", c -> {
            User u = c.user();
            Order o = order(u, c.pl("orderId"));
            if (!o.type.equals("SELL") || !o.status.equals("REGISTERED")) throw new Fail(400, 4040, "Order " + o.id + " is " + o.status);
            Account a = (Account) o.accounts.get(0)[0];
            hold(u, a, o.providerId, -o.volume);
            c.store().credit(u, a, o.finalAmount(), "Gold sale " + o.id, "gold");
            done(c, o);
            return m("orderId", o.id, "profileId", o.profileId, "providerId", o.providerId, "sellFee", percent(SELL_FEE), "commissionAmount", o.fee, "pricePerUnit", o.price,
                    "purchaseDate", isoMs(o.created), "volume", o.volume, "finalAmount", o.finalAmount(), "refNumber", o.ref, "providerRefNumber", "P" + o.ref);
        });

        // Physical delivery.
        s.route("GET", "micro-investing/api/v1/delivery/get/golds/{providerId}", c -> {
            long price = price(c.store(), provider(c.pl("providerId")));
            return m("goldItemsList", J.map(COINS, k -> m("id", k.id(), "title", k.title(), "rialCommission", DELIVERY_FEE_RIAL, "goldCommission", k.goldCommission(),
                    "rialAmount", k.goldAmount() * price, "goldAmount", k.goldAmount(), "count", 1, "netWeight", (int) k.goldAmount(), "imgUrl", img() + "gold/" + k.id() + ".png",
                    "selectedCount", 0, "isEditing", false)));
        });
        s.route("GET", "micro-investing/api/v1/delivery/get/times/{providerId}", c -> {
            List<Object> dates = new ArrayList<>();
            for (int d = 2; d <= 4; d++) {
                // A time's id starts with its Tehran date as a day number.
                long day = J.startOfToday() + d * J.DAY, date = java.time.LocalDate.ofInstant(java.time.Instant.ofEpochMilli(day), J.ZONE).toEpochDay();
                dates.add(m("date", J.jalali(day), "day", java.time.Instant.ofEpochMilli(day).atZone(J.ZONE).getDayOfWeek().toString(), "selected", false,
                        "times", list(m("time", "10:00-13:00", "id", date + "-1", "selected", false), m("time", "15:00-18:00", "id", date + "-2", "selected", false))));
            }
            return m("deliveryDateTimes", list(m("address", provider(c.pl("providerId")).name() + " branch, Valiasr St, Tehran", "dates", dates)));
        });
        s.route("GET", "micro-investing/api/v1/delivery/get/asset/{profileId}/{providerId}", c -> {
            User u = c.user();
            Account a = u.main();
            long vol = held(u, a, c.pl("providerId"));
            return list(m("accountNo", a.number, "walletNetVolume", vol, "accountTitle", a.title, "orgLogoUrl", img() + "logo-00.png", "textColor", "#FFFFFF",
                    "gradientAngle", 45, "gradientStart", "#00897B", "gradientEnd", "#004D40", "groupCode", a.group, "deliverableVolume", vol));
        });
        s.route("POST", "micro-investing/api/v1/delivery/calculator", c -> deliveryCalc(c, coin(c.req("commodityId")), (int) c.l("count")));
        s.route("POST", "micro-investing/api/v1/delivery/init", c -> {
            User u = c.user();
            Coin k = coin(c.req("commodityId"));
            int count = (int) c.l("count");
            Map<String, Object> calc = deliveryCalc(c, k, count);
            Account a = u.account(c.req("accountNumber"));
            if (held(u, a, c.l("providerId")) < (Long) calc.get("finalGoldVolume")) throw new Fail(400, 4039, "Not enough gold in " + a.title);
            Map<String, Object> d = new HashMap<>(calc);
            d.putAll(m("id", c.store().id(), "mobile", u.mobile, "providerId", c.l("providerId"), "profileId", u.id, "userId", u.id, "count", count,
                    "accountNumber", a.number, "commodityId", k.id(), "commodityTitle", k.title(), "status", "INIT"));
            deliveries(u).add(0, d);
            return d;
        });
        s.route("POST", "micro-investing/api/v1/delivery/complete", c -> {
            User u = c.user();
            Map<String, Object> d = delivery(u, c.l("orderId"));
            if (!"INIT".equals(d.get("status"))) throw new Fail(400, 4040, "Delivery " + d.get("id") + " is " + d.get("status"));
            Account a = u.account((String) d.get("accountNumber"));
            hold(u, a, (Long) d.get("providerId"), -(Long) d.get("finalGoldVolume"));
            c.store().debit(u, a, (Long) d.get("finalRialCommission"), "Gold delivery fee", "gold");
            String timeId = c.req("timeId");
            long day = java.time.LocalDate.ofEpochDay(Long.parseLong(timeId.split("-")[0])).atStartOfDay(J.ZONE).toInstant().toEpochMilli();
            Coin k = coin((String) d.get("commodityId"));
            d.put("status", "REGISTERED");
            d.put("time", m("id", timeId, "time", timeId.endsWith("-1") ? "10:00-13:00" : "15:00-18:00", "date", J.jalali(day),
                    "day", java.time.Instant.ofEpochMilli(day).atZone(J.ZONE).getDayOfWeek().toString(), "address", provider((Long) d.get("providerId")).name() + " branch"));
            Map<String, Object> out = new HashMap<>(d);
            out.putAll(m("commodityObject", coinDto(c, k), "dateTimeObject", d.get("time"), "providerTraceNumber", "D" + d.get("id"), "pricePerUnit", price(c.store(), provider((Long) d.get("providerId"))),
                    "providerStatus", "ACCEPTED", "createdAt", J.now(), "responseTime", J.now()));
            return out;
        });
        s.route("POST", "micro-investing/api/v1/delivery/cancel/{deliveryRequestId}", c -> {
            User u = c.user();
            Map<String, Object> d = delivery(u, c.pl("deliveryRequestId"));
            if (!"REGISTERED".equals(d.get("status"))) throw new Fail(400, 4040, "Delivery " + d.get("id") + " can't be cancelled");
            hold(u, u.account((String) d.get("accountNumber")), (Long) d.get("providerId"), (Long) d.get("finalGoldVolume"));
            d.put("status", "CANCELED");
            return m("id", c.store().id(), "deliveryRequestId", d.get("id"), "createdAt", J.now(), "requestTime", J.now(), "responseTime", J.now(),
                    "cancelStatus", "DONE", "providerCancelTime", J.now(), "status", "CANCELED");
        });
        s.route("GET", "micro-investing/api/v1/delivery/get/history/{providerId}/{profileId}", c -> J.map(deliveries(c.user()).stream()
                .filter(d -> !"INIT".equals(d.get("status")) && (Long) d.get("providerId") == c.pl("providerId")).toList(), d -> m("id", d.get("id"), "status", d.get("status"),
                "providerStatus", "ACCEPTED", "deliveryTime", J.now(), "scheduledDelivery", d.get("time"), "goldItem", coinDto(c, coin((String) d.get("commodityId"))), "count", d.get("count"))));
    }

    private static Object assets(Call c, Long providerId) {
        User u = c.user();
        long volume = 0, amount = 0;
        for (Provider p : PROVIDERS) if (providerId == null || p.id() == providerId) for (Account a : u.accounts) {
            long v = held(u, a, p.id());
            volume += v;
            amount += v * price(c.store(), p);
        }
        return m("totalAmount", amount, "totalVolume", (int) volume, "profileId", u.id);
    }

    private static Map<String, Object> miUser(Call c) {
        Object mi = c.user().data.get("miUser");
        @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) mi;
        return m;
    }

    private static Object terms(Call c, long providerId) {
        List<Long> approved = c.user().get("goldTerms", ArrayList::new);
        long id = 100 + providerId;
        return m("id", id, "title", providerId == 0 ? "Gold service terms" : provider(providerId).name() + " terms",
                "termDescription", "Gold is bought and kept in your name; prices follow the market.", "approved", approved.contains(id));
    }

    private static void price(Call c, Order o, long value, String fromUnit) {
        o.price = price(c.store(), provider(o.providerId));
        long[] va = convert(value, fromUnit, o.price);
        if (va[0] <= 0) throw new Fail(400, 4041, "The amount buys no gold at " + o.price + " rials per mg");
        o.volume = va[0];
        o.amount = va[1];
        o.fee = Math.round(o.amount * (o.type.equals("BUY") ? BUY_FEE : SELL_FEE));
    }

    private static Object recalc(Call c, String type) {
        Order o = order(c.user(), c.pl("orderId"));
        if (!o.type.equals(type) || o.status.equals("DONE")) throw new Fail(400, 4040, "Order " + o.id + " is " + o.status);
        o.price = price(c.store(), provider(o.providerId));
        o.amount = o.volume * o.price;
        o.fee = Math.round(o.amount * (type.equals("BUY") ? BUY_FEE : SELL_FEE));
        if (type.equals("BUY")) { o.status = "INIT"; o.accounts.clear(); }
        return orderDto(o);
    }

    private static void done(Call c, Order o) {
        o.status = "DONE";
        o.ref = String.valueOf(c.store().id() * 17);
        c.store().server.log("gold " + o.type + " " + o.id + ": " + o.volume + " mg at " + o.price);
    }

    private static Object orderDto(Order o) {
        return m("orderId", o.id, "profileId", o.profileId, "providerId", o.providerId, "pricePerUnit", o.price, "volume", o.volume, "orderType", o.type,
                "status", o.status, "finalAmount", o.finalAmount(), "amount", o.amount, "purchaseFee", o.type.equals("BUY") ? percent(BUY_FEE) : 0L,
                "sellFee", o.type.equals("SELL") ? percent(SELL_FEE) : 0L, "commissionAmount", o.fee, "purchaseDateTime", J.iso(o.created));
    }

    static long percent(double fee) { return Math.round(fee * 100); }

    private static String isoMs(long t) { return J.iso(t) + String.format(".%03d", t % 1000); }

    private static List<Object> parts(Order o) {
        return J.map(o.accounts, p -> {
            Account a = (Account) p[0];
            long rial = o.type.equals("BUY") ? (Long) p[1] : o.finalAmount();
            return m("ruleDetail", m("minAmount", 0L, "maxAmount", rial, "percent", 100), "accountNumber", a.number, "accountTitle", a.title,
                    "volume", o.type.equals("BUY") ? o.volume * rial / Math.max(1, o.finalAmount()) : o.volume, "rialValue", rial, "orgLogoUrl", img() + "logo-" + a.group + ".png",
                    "textColor", "#FFFFFF", "gradientAngle", 45, "gradientStart", "#00897B", "gradientEnd", "#004D40", "purchaseDate", isoMs(o.created), "orderDate", isoMs(o.created));
        });
    }

    private static Coin coin(String id) {
        return COINS.stream().filter(k -> k.id().equals(id)).findFirst().orElseThrow(() -> new Fail(404, 4061, "No gold item " + id));
    }

    private static Object coinDto(Call c, Coin k) {
        return m("id", k.id(), "title", k.title(), "rialCommission", DELIVERY_FEE_RIAL, "goldCommission", k.goldCommission(), "rialAmount", k.goldAmount() * PROVIDERS.get(0).basePrice(),
                "goldAmount", k.goldAmount(), "count", 1, "netWeight", (int) k.goldAmount(), "imgUrl", img() + "gold/" + k.id() + ".png");
    }

    private static Map<String, Object> deliveryCalc(Call c, Coin k, int count) {
        if (count < 1) throw new Fail(400, 4042, "Choose at least one item");
        long price = price(c.store(), provider(c.l("providerId")));
        long vol = k.goldAmount() * count, com = k.goldCommission() * count;
        return m("goldCommission", com, "finalGoldCommission", com, "goldVolume", vol, "finalGoldVolume", vol + com, "rialCommission", DELIVERY_FEE_RIAL * count,
                "rialAmount", vol * price, "finalRialAmount", vol * price, "finalRialCommission", DELIVERY_FEE_RIAL * count);
    }

    private static List<Map<String, Object>> deliveries(User u) { return u.get("deliveries", ArrayList::new); }

    private static Map<String, Object> delivery(User u, long id) {
        return deliveries(u).stream().filter(d -> (Long) d.get("id") == id).findFirst().orElseThrow(() -> new Fail(404, 4062, "No delivery " + id));
    }

    private static long parseDate(String v, long dflt) {
        try { return java.time.LocalDate.parse(v.substring(0, 10)).atStartOfDay(J.ZONE).toInstant().toEpochMilli(); }
        catch (RuntimeException e) { return dflt; }
    }
}
