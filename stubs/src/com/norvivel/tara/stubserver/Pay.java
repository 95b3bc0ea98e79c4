// Stands in for: the backend's payment services paid from the wallet (bill/api bills with their inquiry and favourites,
// voucher/api vouchers and gift cards, gift/api gift card activation, charge/api top-ups and internet packages),
// part of the app's server replacement (see StubServer). Bills come from the server's "utility company": an
// identifier always names the same debt for the month until it is paid.
package com.norvivel.tara.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvivel.tara.stubserver.Store.Account;
import com.norvivel.tara.stubserver.Store.Txn;
import com.norvivel.tara.stubserver.Store.User;
import com.norvivel.tara.stubserver.StubServer.Call;
import com.norvivel.tara.stubserver.StubServer.Fail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.norvivel.tara.stubserver.Catalog.img;
import static com.norvivel.tara.stubserver.J.list;
import static com.norvivel.tara.stubserver.J.m;

final class Pay {
    private Pay() {}

    static final long BILL_FEE = 0;
    static final List<String[]> BILL_TYPES = List.of(new String[]{"Electricity", "1", "ELECTRICITY"}, new String[]{"Water", "2", "WATER"},
            new String[]{"Gas", "3", "GAS"}, new String[]{"Landline", "4", "TELEPHONE"}, new String[]{"MCI", "5", "MCI"},
            new String[]{"Irancell", "6", "IRANCELL"}, new String[]{"Rightel", "7", "RIGHTEL"});

    /** A bill found by inquiry; paid bills are remembered per identifier and month. */
    record Inquiry(long requestId, String type, String identifier, long amount, String part, long date) {}

    record VoucherMerchant(String id, String name, String type, List<Long> amounts) {}

    static final List<VoucherMerchant> VOUCHERS = List.of(new VoucherMerchant("v-digi", "Digi Shop voucher", "VOUCHER", List.of(500_000L, 1_000_000L, 2_000_000L)),
            new VoucherMerchant("v-cinema", "Cinema ticket", "VOUCHER", List.of(700_000L, 1_400_000L)),
            new VoucherMerchant("g-tara", "Tara gift card", "AMOUNT", List.of()));

    record Operator(int id, String name, List<String> prefixes) {}

    /** Each operator's prefixes: the three digits after a number's leading 0. */
    static final List<Operator> OPERATORS = List.of(new Operator(1, "MCI", List.of("910", "911", "912", "913", "914", "915", "916", "917", "918", "919", "990", "991")),
            new Operator(2, "MTN", List.of("930", "933", "935", "936", "937", "938", "939", "901", "902", "903")),
            new Operator(3, "RIGHTEL", List.of("920", "921", "922")));

    static void register(StubServer s) {
        // Bills.
        s.route("GET", "bill/api/bill-type/v1/all", c -> m("items", J.map(BILL_TYPES, t -> m("name", t[0], "code", t[1], "iconUrl", img() + "bill/" + t[2].toLowerCase() + ".png",
                "billType", t[2], "isEnabled", true))));
        s.route("GET", "bill/api/favorite-bills/v1/all", c -> {
            User u = c.user();
            return J.map(favorites(u), f -> {
                String[] t = billType((String) f.get("type"));
                long due = dueOf(c.store(), u, (String) f.get("type"), (String) f.get("identifier"), null);
                return m("id", f.get("id"), "name", t[0], "title", f.get("identifier") + (due > 0 ? " - due " + due : " - paid"), "iconUrl", img() + "bill/" + t[2].toLowerCase() + ".png",
                        "billIdentifier", f.get("identifier"), "billType", t[2], "isRemoving", false);
            });
        });
        s.route("POST", "bill/api/favorite-bills/v1/delete/{id}", c -> {
            if (!favorites(c.user()).removeIf(f -> f.get("id").equals(c.pl("id")))) throw billFail(404, 4063, "No saved bill " + c.p("id"));
            return null;
        });
        s.route("POST", "bill/api/inquiry/v1", c -> {
            User u = c.user();
            String type = billType(c.req("type"))[2], id = c.req("identifier").trim();
            if (!id.matches("\\d{6,16}")) throw billFail(400, 4043, "The bill identifier must have 6 to 16 digits");
            Inquiry q = inquire(c, u, type, id, null);
            return m("amount", q.amount(), "billId", id, "payId", payId(q), "date", q.date(), "billType", type, "requestId", q.requestId(), "finalAmount", q.amount() + BILL_FEE,
                    "inquiryDate", J.stamp(c.store().now()), "commissionAmount", BILL_FEE, "validTo", validity(c.store())[0], "validToUnit", validity(c.store())[1]);
        });
        s.route("POST", "bill/api/inquiry/v1/telephone", c -> {
            User u = c.user();
            String type = billType(c.req("type"))[2], phone = c.req("phone").trim();
            if (!phone.matches("0\\d{10}")) throw billFail(400, 4044, "The phone number must have 11 digits");
            Inquiry mid = inquire(c, u, type, phone, "midterm"), fin = inquire(c, u, type, phone, "final");
            return m("midterm", phoneItem(c, mid), "final", phoneItem(c, fin));
        });
        s.route("POST", "bill/api/payment/v1", c -> {
            User u = c.user();
            Map<Long, Inquiry> inquiries = u.get("inquiries", HashMap::new);
            Inquiry q = inquiries.get(c.l("inquiryRequestId"));
            if (q == null) throw billFail(404, 4064, "Inquire the bill first");
            if (dueOf(c.store(), u, q.type(), q.identifier(), q.part()) == 0) throw billFail(400, 4045, "This bill is already paid");
            Account a = u.account(c.req("accountNumber"));
            Txn t = c.store().debit(u, a, q.amount() + BILL_FEE, billType(q.type())[0] + " bill " + q.identifier(), "bill");
            paid(u).add(key(c.store(), q.type(), q.identifier(), q.part()));
            return m("referenceNumber", t.ref, "amount", q.amount(), "finalAmount", q.amount() + BILL_FEE, "commissionAmount", BILL_FEE,
                    "inquiryRequestId", String.valueOf(q.requestId()), "paymentDate", J.stamp(t.date));
        });

        // Vouchers and gift cards.
        s.route("GET", "voucher/api/v4/activeMerchant", c -> J.ok("merchantV3ObjectList", J.map(VOUCHERS, Pay::voucherMerchant)));
        s.route("*", "voucher/api/v3/activeMerchant", c -> J.ok("merchantV3ObjectList", J.map(VOUCHERS, Pay::voucherMerchant)));
        s.route("GET", "voucher/api/v4/checkShahkar/{mobile}/{nationalCode}/{merchantId}", c -> {
            c.user();
            return J.ok("reportShahkar", shahkar(c.store(), c.p("mobile"), c.p("nationalCode")));
        });
        s.route("*", "gift/api/v2/giftCard/checkShahkar/{mobile}/{nationalCode}", c -> {
            c.user();
            return J.ok("reportShahkar", shahkar(c.store(), c.p("mobile"), c.p("nationalCode")));
        });
        s.route("POST", "voucher/api/v4/payAndActive", Pay::buyVoucher);
        s.route("*", "voucher/api/v3/pay", Pay::buyVoucher);
        s.route("GET", "voucher/api/v4/history", c -> {
            List<Map<String, Object>> mine = vouchers(c.user()).stream().filter(v -> c.q("merchantId") == null || c.q("merchantId").isBlank() || c.q("merchantId").equals(v.get("merchantId"))).toList();
            int size = c.qi("size", 10);
            return J.ok("totalPages", J.pages(mine.size(), size), "totalElements", mine.size(), "historyObjectList", J.page(J.map(mine, v -> m("id", v.get("id"),
                    "historyAmountObject", m("title", v.get("amount") + " rials", "subTitle", J.jalali((Long) v.get("date")), "darkIcon", img() + "voucher/amount.png", "lightIcon", img() + "voucher/amount.png"),
                    "historyVoucherObject", m("title", v.get("title"), "subTitle", v.get("status"), "darkIcon", img() + "voucher/" + v.get("merchantId") + ".png",
                            "lightIcon", img() + "voucher/" + v.get("merchantId") + ".png", "tickerNumber", v.get("code"), "activeMobile", v.get("activeMobile")))), c.qi("page", 0), size));
        });
        s.route("*", "gift/api/v2/giftCard/activeGiftCardV2", c -> {
            Store st = c.store();
            User u = c.user();
            String code = c.req("scratchCode").trim();
            for (User owner : st.users.values()) for (Map<String, Object> v : vouchers(owner))
                if (code.equals(v.get("code")) && "g-tara".equals(v.get("merchantId"))) {
                    if (!"NOT_ACTIVE".equals(v.get("status"))) throw new Fail(400, 4046, "This gift card is already used");
                    if (v.get("activeMobile") != null && !u.mobile.equals(v.get("activeMobile"))) throw new Fail(400, 4047, "This gift card is for another mobile number");
                    Account gift = u.byGroup("865");
                    if (gift == null) { gift = new Account(st, u, "865", "cash", "Gift card", u.accounts.size() + 1); u.accounts.add(gift); }
                    st.credit(u, gift, (Long) v.get("amount"), "Gift card from " + owner.mobile, "gift");
                    v.put("status", "ACTIVE");
                    v.put("activator", u.mobile);
                    v.put("activatedAt", st.now());
                    return m("result", "0", "description", "Gift card of " + v.get("amount") + " rials added to your gift wallet");
                }
            throw new Fail(404, 4065, "The scratch code is not valid");
        });
        s.route("*", "gift/api/v2/giftCard/giftCardReport", c -> {
            User u = c.user();
            List<Object> received = new ArrayList<>(), sent = new ArrayList<>();
            for (User owner : c.store().users.values()) for (Map<String, Object> v : vouchers(owner)) if ("g-tara".equals(v.get("merchantId"))) {
                Map<String, Object> item = m("mobile", owner.mobile, "activatorMobile", v.getOrDefault("activator", ""), "scratchCode", v.get("code"),
                        "createTime", J.jalali((Long) v.get("date")), "status", v.get("status"), "active", "ACTIVE".equals(v.get("status")), "amount", v.get("amount"));
                if (owner == u) sent.add(item);
                if (u.mobile.equals(v.get("activeMobile")) || u.mobile.equals(v.get("activator"))) received.add(item);
            }
            return m("result", "0", "description", "", "receiverGiftCards", received, "senderGiftCardList", sent);
        });

        // Top-up and internet packages.
        s.route("*", "charge/api/v1/initial", c -> m("result", "0", "description", "", "operatorChargeTypeObjectList", J.map(OPERATORS, Pay::operator)));
        s.route("*", "charge/api/v1/topup/check", c -> {
            User u = c.user();
            String mobile = Store.normalize(c.req("mobile"));
            Operator op = operatorFor(mobile, c.s("operatorTypeId"));
            long amount = c.l("amount");
            if (amount < 10_000 || amount > 2_000_000) throw new Fail(400, 4048, "Top-up amount must be 10,000 to 2,000,000 rials");
            long withTax = amount + amount / 10;
            String reserve = reserve(c, u, m("type", "TOPUP", "mobile", mobile, "operator", op.id(), "amount", amount, "withTax", withTax, "title", op.name() + " top-up",
                    "chargeType", c.s("chargeType")));
            return J.ok("reserveNumber", reserve, "finalAmount", String.valueOf(withTax), "amount", String.valueOf(amount), "mobileNumber", mobile, "operatorTypeName", op.name());
        });
        s.route("*", "charge/api/v1/package/getList/{mobileNumber}/{operatorTypeId}/{packageSimCardTypeId}", c -> {
            Operator op = operatorFor(Store.normalize(c.p("mobileNumber")), c.p("operatorTypeId"));
            List<Object> items = new ArrayList<>();
            int[][] sizes = {{1, 7, 150_000}, {5, 30, 450_000}, {20, 30, 1_100_000}, {50, 90, 2_300_000}};
            for (int[] z : sizes) {
                String cat = z[1] <= 7 ? "WEEKLY" : z[1] <= 30 ? "MONTHLY" : "QUARTERLY";
                if (c.q("category") != null && !c.q("category").isBlank() && !c.q("category").equalsIgnoreCase(cat)) continue;
                items.add(m("bundleId", op.id() + "-" + z[0] + "-" + z[1], "title", z[0] + " GB, " + z[1] + " days", "amount", String.valueOf(z[2]),
                        "amountWithTax", String.valueOf(z[2] + z[2] / 10), "type", "DATA", "category", cat, "tag", Map.of("WEEKLY", "Weekly", "MONTHLY", "Monthly", "QUARTERLY", "3 months").get(cat)));
            }
            return J.ok("operatorTypeId", String.valueOf(op.id()), "packageObjectList", items);
        });
        s.route("*", "charge/api/v1/package/check", c -> {
            User u = c.user();
            String mobile = Store.normalize(c.req("mobile"));
            Operator op = operatorFor(mobile, c.s("operatorTypeId"));
            String[] b = c.req("bundleId").split("-");
            if (b.length != 3 || !b[0].equals(String.valueOf(op.id()))) throw new Fail(404, 4066, "No package " + c.s("bundleId") + " for " + op.name());
            long price = Map.of("1", 150_000L, "5", 450_000L, "20", 1_100_000L, "50", 2_300_000L).getOrDefault(b[1], 0L);
            if (price == 0) throw new Fail(404, 4066, "No package " + c.s("bundleId"));
            String title = b[1] + " GB, " + b[2] + " days";
            String reserve = reserve(c, u, m("type", "PACKAGE", "mobile", mobile, "operator", op.id(), "amount", price, "withTax", price + price / 10, "title", title, "bundle", c.s("bundleId")));
            return J.ok("reserveNumber", reserve, "finalAmount", String.valueOf(price + price / 10), "bundleId", c.s("bundleId"), "mobileNumber", mobile, "operatorTypeName", op.name());
        });
        s.route("*", "charge/api/v1/topup/purchase", c -> chargePurchase(c));
        s.route("*", "charge/api/v1/package/purchase", c -> chargePurchase(c));
        s.route("*", "charge/api/v1/history", c -> {
            List<Map<String, Object>> mine = charges(c.user()).values().stream().filter(x -> "DONE".equals(x.get("status")) && !Boolean.TRUE.equals(x.get("hidden"))).toList();
            return J.ok("historyObjectList", J.map(mine, x -> {
                Operator op = OPERATORS.get((Integer) x.get("operator") - 1);
                return m("reserveNumber", x.get("reserve"), "type", x.get("type"), "operatorId", String.valueOf(op.id()), "operatorHistoryIconLight", img() + "op/" + op.id() + ".png",
                        "operatorHistoryIconDark", img() + "op/" + op.id() + "-dark.png", "operatorName", op.name(), "amount", String.valueOf(x.get("amount")),
                        "amountWithTax", String.valueOf(x.get("withTax")), "mobile", x.get("mobile"), "subTitle", x.get("title"), "accountNumber", x.get("account"),
                        "operatorObject", operator(op), "createTime", x.get("date"), "isRemoving", false);
            }));
        });
        for (String kind : List.of("package", "topup"))
            s.route("*", "charge/api/v1/history/invisible/" + kind + "/{reserveNumber}", c -> {
                Map<String, Object> x = charges(c.user()).get(c.p("reserveNumber"));
                if (x == null) throw new Fail(404, 4067, "No purchase " + c.p("reserveNumber"));
                x.put("hidden", true);
                return m("result", "0", "description", "Removed from history");
            });
    }

    // ---- bills ----

    /** The bill service's error body: its status, message and trace code. */
    private static Fail billFail(int status, int code, String message) {
        return new Fail(status, code, message, m("httpStatus", status, "message", message, "traceCode", String.valueOf(code)));
    }

    private static String[] billType(String type) {
        for (String[] t : BILL_TYPES) if (t[2].equalsIgnoreCase(type) || t[1].equals(type)) return t;
        throw billFail(400, 4049, "Unknown bill type " + type);
    }

    static List<Map<String, Object>> favorites(User u) { return u.get("favoriteBills", ArrayList::new); }

    private static Set<String> paid(User u) { return u.get("paidBills", HashSet::new); }

    private static String key(Store st, String type, String id, String part) {
        return type + ":" + id + ":" + (part == null ? "" : part) + ":" + J.jalali(st.now()).substring(0, 7);
    }

    /** This month's debt of a bill identifier: the same for everyone, 0 once paid. */
    static long dueOf(Store st, User u, String type, String id, String part) {
        if (part == null && !billType(type)[2].matches("ELECTRICITY|WATER|GAS")) {
            return dueOf(st, u, type, id, "midterm") + dueOf(st, u, type, id, "final");
        }
        if (paid(u).contains(key(st, type, id, part))) return 0;
        long h = Math.abs((type + id + J.jalali(st.now()).substring(0, 7) + part).hashCode());
        return (h % 900 + 100) * 1000 / ("midterm".equals(part) ? 2 : 1);
    }

    private static Inquiry inquire(Call c, User u, String type, String id, String part) {
        long due = dueOf(c.store(), u, type, id, part);
        Inquiry q = new Inquiry(c.store().id(), type, id, due, part, c.store().now());
        Map<Long, Inquiry> inquiries = u.get("inquiries", HashMap::new);
        inquiries.put(q.requestId(), q);
        if (favorites(u).stream().noneMatch(f -> f.get("identifier").equals(id) && f.get("type").equals(type)))
            favorites(u).add(new HashMap<>(m("id", c.store().id(), "type", type, "identifier", id)));
        return q;
    }

    /** How long an inquiry holds, by the server's clock: until this month's bill gives way to the next (the debt is per Jalali month),
     *  as a count of days, hours or minutes and the unit ("d", "h", "m") that the app reads. */
    static Object[] validity(Store st) {
        long now = st.now(), end = java.time.Instant.ofEpochMilli(now).atZone(J.ZONE).toLocalDate().atStartOfDay(J.ZONE).toInstant().toEpochMilli();
        while (J.jalali(end).startsWith(J.jalali(now).substring(0, 7))) end += J.DAY;
        long left = end - now;
        return left >= J.DAY ? new Object[]{left / J.DAY, "d"} : left >= 3_600_000 ? new Object[]{left / 3_600_000, "h"} : new Object[]{left / 60_000, "m"};
    }

    private static String payId(Inquiry q) { return String.valueOf(q.amount() / 1000) + "0" + (q.requestId() % 10); }

    private static Object phoneItem(Call c, Inquiry q) {
        return m("amount", q.amount(), "billId", q.identifier() + "0", "payId", payId(q), "date", q.date(), "billType", q.type(), "requestId", q.requestId(),
                "finalAmount", q.amount() + BILL_FEE, "commissionAmount", BILL_FEE, "inquiryDate", J.stamp(c.store().now()), "validTo", validity(c.store())[0],
                "validToUnit", validity(c.store())[1], "title", q.part().equals("midterm") ? "Mid-term" : "Final", "type", q.part());
    }

    // ---- vouchers ----

    static List<Map<String, Object>> vouchers(User u) { return u.get("vouchers", ArrayList::new); }

    private static Object voucherMerchant(VoucherMerchant v) {
        String icon = img() + "voucher/" + v.id() + ".png";
        // The merchant's brand colour (the screens paint their backgrounds with it), light and dark.
        String light = String.format("#%06X", v.id().hashCode() & 0xFFFFFF), dark = String.format("#%06X", (v.id().hashCode() & 0xFEFEFE) >> 1);
        return m("id", v.id(), "name", v.name(), "description", v.name(), "type", v.type(),
                "merchantIconPageObject", m("mainIconDark", icon, "mainIconLight", icon, "mainBackgroundIconLight", light, "mainBackgroundIconDark", dark),
                "confirmPageObject", m("iconDark", icon, "iconLight", icon, "backgroundPageLight", light, "backgroundPageDark", dark, "accountGroupList", list("00"), "confirmModalHintMessage", "The code is sent by SMS",
                        "confirmModalHintColor", "#FFF3CD"),
                "selectAmountPageObjectList", m("iconDark", icon, "iconLight", icon, "backgroundPageLight", light, "backgroundPageDark", dark, "termAndCondition", list("Valid for one year"),
                        "amountObjectList", list(m("minAmount", 100_000L, "maxAmount", 50_000_000L, "defaultAmount", 1_000_000L, "rateAmount", 100_000L))),
                "selectVoucherPageV3ObjectList", m("title", v.name(), "iconDark", icon, "iconLight", icon, "backgroundPageLight", light, "backgroundPageDark", dark, "termTitle", "Terms", "termAndCondition", list("Valid for one year"),
                        "voucherObjectList", J.map(v.amounts(), a -> m("amount", a, "amountWithTax", a + a / 10, "header", a + " rials", "imageHeader", icon, "title", v.name())),
                        "termAndConditionList", list(m("title", "Validity", "description", "One year from purchase"))));
    }

    private static Object buyVoucher(Call c) {
        Store st = c.store();
        User u = c.user();
        VoucherMerchant vm = VOUCHERS.stream().filter(v -> v.id().equals(c.s("merchantId"))).findFirst()
                .orElseThrow(() -> new Fail(404, 4068, "No voucher merchant " + c.s("merchantId")));
        long sum = Long.parseLong(c.req("sumAmount"));
        if (vm.type().equals("VOUCHER") && vm.amounts().stream().noneMatch(a -> a + a / 10 == sum || a == sum)) throw new Fail(400, 4050, "Choose one of the voucher amounts");
        JsonObject body = c.obj();
        List<Object[]> parts = new ArrayList<>();
        long total = 0;
        if (body.has("amountAccountNumberList") && body.get("amountAccountNumberList").isJsonArray())
            for (JsonElement e : body.getAsJsonArray("amountAccountNumberList")) {
                Account a = u.account(J.str(e.getAsJsonObject().get("accountNumber")));
                long amount = Long.parseLong(J.str(e.getAsJsonObject().get("amount")));
                if (a.balance < amount) throw new Fail(400, 4005, "Insufficient balance in " + a.title);
                parts.add(new Object[]{a, amount});
                total += amount;
            }
        if (parts.isEmpty() || total != sum) throw new Fail(400, 4016, "The wallets must pay " + sum + " in all");
        String forMobile = c.s("activeForMobile") == null || c.s("activeForMobile").isBlank() ? u.mobile : Store.normalize(c.s("activeForMobile"));
        Txn t = null;
        for (Object[] p : parts) t = st.debit(u, (Account) p[0], (Long) p[1], vm.name(), "voucher");
        String code = Store.digits(4) + "-" + Store.digits(4) + "-" + Store.digits(4);
        long value = vm.type().equals("VOUCHER") ? sum * 10 / 11 : sum;
        vouchers(u).add(0, new HashMap<>(m("id", String.valueOf(st.id()), "merchantId", vm.id(), "title", vm.name(), "amount", value, "code", code,
                "activeMobile", forMobile, "date", st.now(), "ref", t.ref, "status", vm.id().equals("g-tara") ? "NOT_ACTIVE" : "ACTIVE")));
        st.server.log("SMS to " + forMobile + ": " + vm.name() + " of " + value + " rials, code " + code);
        if (vm.id().equals("g-tara") && st.users.containsKey(forMobile))
            st.users.get(forMobile).messages.add(new Store.Message(st.id(), "A gift card of " + value + " rials from " + u.mobile + ": activate it with code " + code, "GENERAL", Store.link("/gc/activation")));
        String icon = img() + "voucher/" + vm.id() + ".png";
        return J.ok("referenceNumber", t.ref, "amount", String.valueOf(sum), "modalFinalPageObject", m("iconDark", icon, "iconLight", icon, "title", vm.name(),
                "subTitle", "Sent to " + forMobile, "value", code));
    }

    private static Object shahkar(Store st, String mobile, String code) {
        String m = Store.normalize(mobile);
        User known = st.users.get(m);
        boolean matched = Store.validNationalCode(code) && (known == null || known.nationalCode == null || known.nationalCode.equals(code));
        return m("mobile", m, "nationalCode", code, "matched", matched, "matchDescription", matched ? "The national code matches the mobile number" : "The national code does not match the mobile number");
    }

    // ---- top-up ----

    private static Object operator(Operator op) {
        return m("id", op.id(), "persianName", op.name(), "englishName", op.id() == 3 ? "RighTel" : op.name(), "lightIcon", img() + "op/" + op.id() + ".png", "darkIcon", img() + "op/" + op.id() + "-dark.png",
                "lightColor", "#FFC107", "darkColor", "#FFA000", "prefixList", op.prefixes(), "historyLightIcon", img() + "op/" + op.id() + ".png", "historyDarkIcon", img() + "op/" + op.id() + ".png",
                "chargeTypeObjectList", list(m("id", 1, "name", "Normal", "value", (op.id() == 3 ? "RighTel" : op.name()) + "_NORMAL", "subtitle", "Regular top-up", "acceptDesireAmount", true,
                                "availableAmountList", J.map(List.of(50_000L, 100_000L, 200_000L, 500_000L), a -> m("realAmount", a, "displayAmount", a + " rials"))),
                        m("id", 2, "name", "Amazing", "value", (op.id() == 3 ? "RighTel" : op.name()) + "_EXTRA", "subtitle", "Top-up with a bonus", "acceptDesireAmount", false,
                                "availableAmountList", J.map(List.of(100_000L, 200_000L), a -> m("realAmount", a, "displayAmount", a + " rials")))),
                "packageSimCardTypeObjectList", list(m("id", 1, "name", "Prepaid", "isChecked", true), m("id", 2, "name", "Postpaid", "isChecked", false)));
    }

    private static Operator operatorFor(String mobile, String operatorId) {
        if (!Store.validMobile(mobile)) throw new Fail(400, 4051, "Enter a valid mobile number");
        for (Operator op : OPERATORS) if (op.prefixes().contains(mobile.substring(1, 4))) {
            if (operatorId != null && !operatorId.isBlank() && !operatorId.equals(String.valueOf(op.id()))) throw new Fail(400, 4052, mobile + " is not a " + OPERATORS.get(Integer.parseInt(operatorId) - 1).name() + " number");
            return op;
        }
        throw new Fail(400, 4053, "No operator for " + mobile);
    }

    private static Map<String, Map<String, Object>> charges(User u) { return u.get("charges", java.util.LinkedHashMap::new); }

    private static String reserve(Call c, User u, Map<String, Object> x) {
        String r = String.valueOf(c.store().id() * 13);
        x.put("reserve", r);
        x.put("status", "RESERVED");
        charges(u).put(r, new HashMap<>(x));
        return r;
    }

    private static Object chargePurchase(Call c) {
        User u = c.user();
        Map<String, Object> x = charges(u).get(c.req("reserveNumber"));
        if (x == null || !"RESERVED".equals(x.get("status"))) throw new Fail(404, 4067, "No open reserve " + c.s("reserveNumber"));
        Account a = u.account(c.req("accountNumber"));
        Txn t = c.store().debit(u, a, (Long) x.get("withTax"), x.get("title") + " for " + x.get("mobile"), "charge");
        x.put("status", "DONE");
        x.put("account", a.number);
        x.put("date", c.store().now());
        Operator op = OPERATORS.get((Integer) x.get("operator") - 1);
        c.store().server.log("operator " + op.name() + ": " + x.get("title") + " delivered to " + x.get("mobile"));
        return J.ok("referenceNumber", t.ref, "operatorTypeName", op.name(), "amount", String.valueOf(x.get("withTax")), "bundleName", x.get("title"), "mobileNumber", x.get("mobile"));
    }
}
