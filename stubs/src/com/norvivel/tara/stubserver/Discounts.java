// Stands in for: the backend's discount service (discount/api: codes assigned to the user, adding a code,
// enabling it on a wallet, its use at the next purchase from that wallet, guides), part of the app's server
// replacement (see StubServer).
package com.norvivel.tara.stubserver;

import com.norvivel.tara.stubserver.Store.Account;
import com.norvivel.tara.stubserver.Store.User;
import com.norvivel.tara.stubserver.StubServer.Fail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.norvivel.tara.stubserver.Catalog.img;
import static com.norvivel.tara.stubserver.J.list;
import static com.norvivel.tara.stubserver.J.m;

final class Discounts {
    private Discounts() {}

    /** A discount campaign: percent (or fixed amount when percent is 0) off a purchase at merchants with the tag. */
    record Code(long id, String code, String title, int percent, long fixed, long minPurchase, long maxDiscount, String tag, int validDays) {
        long discountFor(long amount) {
            if (amount < minPurchase) return 0;
            return Math.min(maxDiscount, percent > 0 ? amount * percent / 100 : fixed);
        }
    }

    static final List<Code> CODES = List.of(
            new Code(1, "WELCOME10", "10% off your first purchases", 10, 0, 100_000, 50_000, null, 30),
            new Code(2, "FOOD20", "20% off food", 20, 0, 200_000, 100_000, "food", 14),
            new Code(3, "FLAT30K", "30,000 rials off", 0, 30_000, 300_000, 30_000, null, 7));

    /** A code given to a user: reserved on a wallet when enabled, used by a purchase. */
    static final class Assigned {
        final Code code;
        final long assignedAt, reserveId;
        Account source;
        Long enabledAt, usedAt;
        Assigned(Code code, long at, long reserveId) { this.code = code; this.assignedAt = at; this.reserveId = reserveId; }
        long expires() { return assignedAt + code.validDays() * J.DAY; }
    }

    static List<Assigned> of(Store st, User u) {
        return u.get("discounts", () -> new ArrayList<>(List.of(new Assigned(CODES.get(0), st.now(), st.id()))));
    }

    static boolean active(Store st, Assigned a) { return a.usedAt == null && a.expires() > st.now(); }

    /** The code enabled on one of the paying wallets that fits the purchase, if any. */
    static Assigned enabledFor(Store st, User u, Purchases.Purchase p, List<Account> sources) {
        for (Assigned a : of(st, u))
            if (active(st, a) && a.enabledAt != null && sources.contains(a.source) && (a.code.tag() == null || p.merchant.tags.contains(a.code.tag()))
                    && a.code.discountFor(p.amount) > 0) return a;
        return null;
    }

    static void register(StubServer s) {
        s.route("POST", "discount/api/v1/discountCode/assigned/codes", c -> {
            Store st = c.store();
            String only = c.s("discountId");
            List<Object> active = new ArrayList<>(), expired = new ArrayList<>();
            for (Assigned a : of(st, c.user())) {
                if (only != null && !only.equals(String.valueOf(a.code.id()))) continue;
                if (active(st, a)) active.add(m("discountId", a.code.id(), "discountCode", a.code.code(), "title", a.code.title(), "discountType", type(a.code),
                        "discountValue", value(a.code), "minPurchase", a.code.minPurchase(), "maxDiscountAmount", a.code.maxDiscount(),
                        "validDay", (a.expires() - st.now()) / J.DAY, "sourceDetail", m("isAll", true, "sourceType", "ACCOUNT"),
                        "destinationDetail", m("isAll", a.code.tag() == null, "includeName", ids(st, a.code), "destinationType", "ACCEPTOR")));
                else expired.add(m("discountId", a.code.id(), "discountCode", a.code.code(), "title", a.code.title()));
            }
            return m("activeDiscountCodes", active, "expiredDiscountCodes", expired);
        });
        s.route("POST", "discount/api/v1/discountCode/assigned/count", c -> m("countDiscountCode", of(c.store(), c.user()).stream().filter(a -> active(c.store(), a)).count()));
        s.route("GET", "discount/api/v1/discountCode/assigned/codes/{active-code}", c -> {
            Store st = c.store();
            User u = c.user();
            boolean wantActive = Boolean.parseBoolean(c.p("active-code"));
            List<Object> items = new ArrayList<>();
            for (Assigned a : of(st, u)) if (active(st, a) == wantActive) items.add(item(st, u, a));
            int size = c.qi("pageSize", 10);
            return m("pages", J.pages(items.size(), size), "elements", items.size(), "items", J.page(items, c.qi("pageNo", 0), size));
        });
        s.route("POST", "discount/api/v1/reserve/add/{code}", c -> {
            Code code = byCode(c.p("code"));
            List<Assigned> mine = of(c.store(), c.user());
            if (mine.stream().anyMatch(a -> a.code == code)) throw new Fail(400, 4038, "You already have this code");
            mine.add(new Assigned(code, c.store().now(), c.store().id()));
            return null;
        });
        s.route("GET", "discount/api/v1/reserve/validate/{code}", c -> {
            Code code = byCode(c.p("code"));
            return m("title", code.title(), "timeLeft", code.validDays() + " days", "purchaseType", "ONLINE_AND_OFFLINE", "chips", chips(code));
        });
        s.route("POST", "discount/api/v1/reserve/enable/{discount-id}/{source-id}", c -> {
            Store st = c.store();
            User u = c.user();
            Assigned a = of(st, u).stream().filter(x -> x.code.id() == c.pl("discount-id") && active(st, x)).findFirst()
                    .orElseThrow(() -> new Fail(404, 4055, "No active discount " + c.p("discount-id")));
            Account source = u.accounts.stream().filter(x -> x.contractId.equals(c.p("source-id")) || x.number.equals(c.p("source-id"))).findFirst()
                    .orElseThrow(() -> new Fail(404, 4041, "No wallet " + c.p("source-id")));
            for (Assigned other : of(st, u)) if (other != a && other.source == source && other.usedAt == null) { other.enabledAt = null; other.source = null; }
            a.source = source;
            a.enabledAt = st.now();
            return null;
        });
        s.route("POST", "discount/api/v1/reserve/disable/{reserveId}", c -> {
            Assigned a = of(c.store(), c.user()).stream().filter(x -> x.reserveId == c.pl("reserveId")).findFirst()
                    .orElseThrow(() -> new Fail(404, 4056, "No reserve " + c.p("reserveId")));
            a.enabledAt = null;
            a.source = null;
            return null;
        });
        s.route("GET", "discount/api/v1/discountCode/{accountNumber}", c -> {
            Store st = c.store();
            for (Assigned a : of(st, c.user()))
                if (active(st, a) && a.enabledAt != null && a.source.number.equals(c.p("accountNumber")))
                    return m("discountId", a.code.id(), "discountCode", a.code.code(), "title", a.code.title(), "chips", chips(a.code),
                            "destinationTitlesInclude", J.map(dest(st, a.code), x -> m("title", x.title)), "reserveInfo", reserve(a));
            return m();
        });
        s.route("GET", "discount/api/v1/guide-item/all/FAQ", c -> list(m("id", 1L, "title", "How do I use a code?", "description", "Enable it on a wallet; it applies to your next purchase from that wallet.",
                "imagePath", img() + "discount/faq1.png", "subItemList", list(m("id", 11L, "title", "Can I move it to another wallet?", "description", "Disable it, then enable it on the other wallet.", "parentId", 1L)))));
        s.route("GET", "discount/api/v1/guide-item/all/ONBOARDING", c -> list(
                m("id", 1L, "title", "Add a code", "description", "Type a discount code to add it", "imagePath", img() + "discount/on1.png"),
                m("id", 2L, "title", "Enable it", "description", "Choose the wallet to use it with", "imagePath", img() + "discount/on2.png")));
    }

    private static Code byCode(String code) {
        return CODES.stream().filter(x -> x.code().equalsIgnoreCase(code)).findFirst().orElseThrow(() -> new Fail(404, 4057, "The code " + code + " is not valid"));
    }

    private static String type(Code c) { return c.percent() > 0 ? "PERCENT" : "AMOUNT"; }

    private static long value(Code c) { return c.percent() > 0 ? c.percent() : c.fixed(); }

    private static List<String> chips(Code c) {
        return list((c.percent() > 0 ? c.percent() + "%" : c.fixed() + " rials") + " off", "From " + c.minPurchase() + " rials", c.tag() == null ? "All merchants" : "Tag " + c.tag())
                .stream().map(Object::toString).toList();
    }

    private static List<Catalog.Acceptor> dest(Store st, Code c) {
        return st.catalog.acceptors.stream().filter(a -> c.tag() == null || a.tags.contains(c.tag())).toList();
    }

    private static List<Long> ids(Store st, Code c) { return dest(st, c).stream().map(a -> a.id).toList(); }

    private static Map<String, Object> reserve(Assigned a) {
        return a.enabledAt == null ? null : m("reserveId", a.reserveId, "sourceTitle", a.source.title, "enabled", true, "expirationDate", a.expires(),
                "requestTime", a.enabledAt, "createdTime", a.assignedAt);
    }

    private static Object item(Store st, User u, Assigned a) {
        List<Object> sources = new ArrayList<>();
        for (Account acc : u.accounts) if (acc.enabled && acc.type.equals("cash"))
            sources.add(m("id", Long.parseLong(acc.contractId), "title", acc.title, "icon", img() + "wallet/" + acc.group + ".png",
                    "isReserved", a.source == acc, "isSelected", a.source == acc));
        return m("discountId", a.code.id(), "discountCode", a.code.code(), "assignedUserMobile", u.mobile, "title", a.code.title(),
                "startDate", J.jalali(a.assignedAt), "endDate", J.jalali(a.expires()), "isUnique", false, "discountType", type(a.code), "discountValue", value(a.code),
                "minPurchase", a.code.minPurchase(), "maxDiscountAmount", a.code.maxDiscount(), "validDay", (int) ((a.expires() - st.now()) / J.DAY), "chips", chips(a.code),
                "purchaseType", "ONLINE_AND_OFFLINE", "sourceType", "ACCOUNT", "sourceTitlesInclude", sources, "sourceTitlesExclude", list(),
                "destinationType", "ACCEPTOR", "destinationTitlesInclude", J.map(dest(st, a.code), x -> m("id", x.id, "title", x.title, "icon", x.icon(),
                        "merchantMode", x.online ? "ONLINE" : "OFFLINE", "assignedTags", x.tags)),
                "destinationTitlesExclude", list(), "reserveInfo", reserve(a));
    }
}
