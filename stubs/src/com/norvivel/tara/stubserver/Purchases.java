// Stands in for: the backend's purchase services (purchase report, confirming or rejecting a merchant's payment
// request with the account's one-time code, invoices, satisfaction scores) and the payment gateway (IPG) pages,
// part of the app's server replacement (see StubServer). The "stub/merchant/purchase" path plays the merchant's
// side: it opens a purchase that waits for the user's confirmation in the app.
package com.norvivel.tara.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvivel.tara.stubserver.Store.Account;
import com.norvivel.tara.stubserver.Store.Payment;
import com.norvivel.tara.stubserver.Store.Txn;
import com.norvivel.tara.stubserver.Store.User;
import com.norvivel.tara.stubserver.StubServer.Call;
import com.norvivel.tara.stubserver.StubServer.Fail;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.norvivel.tara.stubserver.J.list;
import static com.norvivel.tara.stubserver.J.m;

final class Purchases {
    private Purchases() {}

    static final long TOTP_STEP_MS = 30_000;
    /** Where the gateway page sends the user back: the app's deep link base, with the DeepLinkHandler's paths. */
    static final String APP_LINK = "tara://app";

    /** A purchase at a merchant: waiting for the user, then paid from one or more accounts. */
    static final class Purchase {
        final long id, amount, date = System.currentTimeMillis();
        final String trace = Store.token(8);
        final Catalog.Acceptor merchant;
        final boolean online;
        final List<Object[]> items = new ArrayList<>();
        String status = "waiting", account, ref, scoreStatus = "NONE", discountCode;
        long discount;
        Integer score;
        Purchase(long id, Catalog.Acceptor merchant, long amount, boolean online) { this.id = id; this.merchant = merchant; this.amount = amount; this.online = online; }
    }

    static List<Purchase> of(User u) { return u.get("purchases", ArrayList::new); }

    static void register(StubServer s) {
        s.route("GET", "ipg/{ref}", Purchases::pay);
        s.route("POST", "ipg/{ref}", Purchases::pay);
        s.route("POST", "stub/merchant/purchase", c -> {
            Store st = c.store();
            User u = st.users.get(Store.normalize(c.req("mobile")));
            if (u == null) throw new Fail(404, 4044, "No Tara user has this mobile number");
            Catalog.Acceptor a = st.catalog.acceptor(c.l("acceptorId", st.catalog.acceptors.get(0).id));
            Purchase p = new Purchase(st.id(), a, c.l("amount"), !"false".equals(c.s("online")));
            p.items.add(new Object[]{c.s("item") == null ? "Goods" : c.s("item"), p.amount});
            of(u).add(0, p);
            // The push is only written to the server log here, and no notification reaches the
            // device.
            st.server.log("push to " + u.mobile + ": " + a.title + " asks you to confirm a payment of " + p.amount + " (trace " + p.trace + ")");
            return m("traceNumber", p.trace, "purchaseId", p.id);
        });
        // The merchant's side of a sale on the user's BNPL credit, confirmed at its till: the credit pays and four installments start.
        s.route("POST", "stub/merchant/credit-sale", c -> {
            Store st = c.store();
            User u = st.users.get(Store.normalize(c.req("mobile")));
            if (u == null) throw new Fail(404, 4044, "No Tara user has this mobile number");
            Account credit = u.byGroup("400");
            long amount = c.l("amount");
            if (credit == null || !credit.enabled || credit.balance < amount) throw new Fail(400, 4005, "Not enough BNPL credit");
            Purchase p = new Purchase(st.id(), st.catalog.acceptor(c.l("acceptorId", st.catalog.acceptors.get(0).id)), amount, false);
            p.items.add(new Object[]{"Goods", amount});
            p.ref = st.debit(u, credit, amount, p.merchant.title, "purchase").ref;
            p.status = "succeed"; p.scoreStatus = "READY";
            p.account = credit.number;
            of(u).add(0, p);
            Credit.bnplPurchase(st, u, p, amount);
            return m("purchaseId", p.id);
        });
        for (String v : List.of("v1", "v2", "v3")) {
            s.route("*", "club/ellazo/" + v + "/user/purchase/report/{mobile}", c -> report(c, c.user(c.p("mobile"))));
        }
        s.route("*", "club/ellazo/v1/user/purchase/report", c -> report(c, c.user()));
        s.route("*", "club/ellazo/v1/user/purchase/ipg/accept", Purchases::accept);
        s.route("*", "club/ellazo/v1/user/purchase/ipg/reject", c -> {
            Purchase p = waiting(c.user(), c.req("traceNumber"));
            p.status = "rejected";
            return null;
        });
        s.route("GET", "club/ellazo/v1/user/purchase/{purchaseId}/invoice/{invoiceId}", c -> {
            Purchase p = byId(c.user(), c.pl("purchaseId"));
            List<Object> items = J.map(p.items, it -> m("name", it[0], "code", "P" + p.id, "unit", 1, "fee", it[1], "count", 1.0,
                    "data", J.now(), "group", "goods", "groupTitle", "Goods"));
            return m("number", String.valueOf(p.id), "data", J.iso(p.date), "traceNumber", p.trace, "totalPrice", p.amount, "invoiceItems", items);
        });

        s.route("GET", "club/ellazo/app/v1/last-unscored-purchase/{mobile}", c -> {
            // The app sends a fixed path value: the user is the token's.
            Store.User u = c.user();
            for (Purchase p : of(u))
                if (p.scoreStatus.equals("READY"))
                    return m("icon", p.merchant.icon(), "referenceNumber", p.ref, "mobile", u.mobile, "purchaseDate", p.date,
                            "merchantTitle", p.merchant.title, "accessibleType", p.online ? "online" : "local", "scoreStatus", p.scoreStatus);
            return m();
        });
        s.route("GET", "club/ellazo/app/v1/satisfaction-item/{mobile}", c -> {
            c.user(c.p("mobile"));
            boolean online = "online".equalsIgnoreCase(c.q("accessibleType"));
            return m("weakPoints", list(m("id", 1L, "title", online ? "Slow delivery" : "Long queue"), m("id", 2L, "title", "Price")),
                    "strengths", list(m("id", 3L, "title", online ? "Fast delivery" : "Friendly staff"), m("id", 4L, "title", "Quality")));
        });
        s.route("POST", "club/ellazo/app/v1/add/satisfaction-score", c -> {
            Purchase p = byRef(c.user(), c.req("referenceNumber"));
            int score = (int) c.l("score");
            if (score < 1 || score > 5) throw new Fail(400, 4014, "Score must be 1 to 5");
            p.score = score;
            p.scoreStatus = "DONE";
            p.merchant.rate(score);
            c.store().server.log("purchase " + p.ref + " scored " + score + " with items " + c.obj().get("items"));
            return null;
        });
        s.route("POST", "club/ellazo/app/v1/dismiss/satisfaction-score", c -> {
            byRef(c.user(), c.req("referenceNumber")).scoreStatus = "DISMISS";
            return null;
        });
    }

    private static Object pay(Call c) {
        Payment p = c.store().payments.get(c.p("ref"));
        if (p == null) throw new Fail(404, 4045, "No payment " + c.p("ref"));
        // Any GET or POST to this page marks a waiting payment paid and runs its callback at once,
        // with no card details asked, unlike a real payment gateway page, which takes the payer's
        // card data before it pays.
        if (p.status.equals("waiting")) {
            p.status = "paid";
            p.onPaid.run();
            c.store().server.log("gateway payment " + p.ref + " paid: " + p.amount + " for " + p.title);
        }
        return new StubServer.Html("<html><body><h3>" + p.title + "</h3><p>Amount " + p.amount + ": " + p.status
                + "</p><a href=\"" + APP_LINK + p.back + "\">Back to the app</a></body></html>");
    }

    private static Object report(Call c, User u) {
        String search = c.q("status", c.q("query", ""));
        int size = c.qi("pageSize", c.qi("size", 20)), page = c.qi("Page", c.qi("page", c.qi("pageNo", 0)));
        List<Object> rows = new ArrayList<>();
        for (Purchase p : of(u)) {
            if (!search.isBlank() && !p.merchant.title.toLowerCase().contains(search.toLowerCase()) && !String.valueOf(p.ref).contains(search)) continue;
            Account a = p.account == null ? null : u.account(p.account);
            rows.add(m("id", p.id, "paymentStatusCode", p.status, "merchantTitle", p.merchant.title, "accountTitle", a == null ? null : a.title,
                    "logoUrl", p.merchant.icon(), "transactionType", p.online ? "purchaseIpg" : "purchase", "amount", p.amount, "referenceNumber", p.ref,
                    "traceNumber", p.trace, "date", p.date, "accountTypeCode", a == null ? null : a.type, "accessibleTypeCode", p.online ? "online" : "local",
                    "accessibleType", p.online ? "Online" : "In store", "share", false, "invoiceId", (int) p.id, "score", p.score, "scoreStatus", p.scoreStatus,
                    "discountAmount", p.discount, "finalAmount", p.amount - p.discount, "discountCode", p.discountCode));
        }
        return J.page(rows, page, size);
    }

    private static Object accept(Call c) {
        Store st = c.store();
        User u = c.user();
        Purchase p = waiting(u, c.req("traceNumber"));
        List<Object[]> parts = new ArrayList<>();
        List<Account> sources = new ArrayList<>();
        long sum = 0;
        for (JsonElement e : c.obj().getAsJsonArray("payment")) {
            JsonObject o = e.getAsJsonObject();
            String number = J.str(o.has("account") ? o.get("account") : o.get("accountNumber"));
            String code = J.str(o.has("secret") ? o.get("secret") : o.get("token"));
            Account a = WalletRoutes.visible(st, u, number);
            if (!totpOk(a.secret, code)) throw new Fail(400, 4015, "The one-time code of " + a.title + " is wrong or expired");
            long amount = Long.parseLong(J.str(o.get("amount")));
            if (amount <= 0 || a.balance < amount) throw new Fail(400, 4005, "Insufficient balance in " + a.title);
            parts.add(new Object[]{a, amount});
            sources.add(a);
            sum += amount;
        }
        Discounts.Assigned code = Discounts.enabledFor(st, u, p, sources);
        long discount = code == null ? 0 : code.code.discountFor(p.amount), due = p.amount - discount;
        if (parts.isEmpty() || sum != due && sum != p.amount) throw new Fail(400, 4016, "The payment parts must add up to " + due);
        // Parts of the listed amount (as the history screen sends it): the code's discount comes off them, last part first.
        for (int i = parts.size() - 1, off = (int) (sum - due); i >= 0 && off > 0; i--) {
            long cut = Math.min(off, (Long) parts.get(i)[1]);
            parts.get(i)[1] = (Long) parts.get(i)[1] - cut;
            off -= cut;
        }
        Txn last = null;
        for (Object[] part : parts) {
            Account a = (Account) part[0];
            last = st.debit(WalletRoutes.owner(st, a), a, (Long) part[1], p.merchant.title, "purchase");
            if (a.type.equals("credit")) Credit.bnplPurchase(st, u, p, (Long) part[1]);
            p.account = a.number;
        }
        p.status = "succeed"; p.scoreStatus = "READY";
        p.ref = last.ref;
        p.discount = discount;
        if (code != null) {
            code.usedAt = st.now();
            p.discountCode = code.code.code();
        }
        ClubRoutes.earn(u, due);
        st.server.log(u.mobile + " paid " + due + " to " + p.merchant.title + " (ref " + p.ref + ")");
        return null;
    }

    private static Purchase waiting(User u, String trace) {
        for (Purchase p : of(u)) if (p.trace.equals(trace)) {
            if (!p.status.equals("waiting")) throw new Fail(400, 4017, "This purchase is already " + p.status);
            return p;
        }
        throw new Fail(404, 4047, "No purchase with trace " + trace);
    }

    private static Purchase byId(User u, long id) {
        for (Purchase p : of(u)) if (p.id == id) return p;
        throw new Fail(404, 4047, "No purchase " + id);
    }

    private static Purchase byRef(User u, String ref) {
        for (Purchase p : of(u)) if (ref.equals(p.ref)) return p;
        throw new Fail(404, 4047, "No purchase with reference " + ref);
    }

    /** RFC 6238 code check (HMAC-SHA1, 6 digits, base32 secret), as the app's authenticator makes them. */
    static boolean totpOk(String secret, String code) {
        if (code == null || !code.matches("\\d{1,6}")) return false;
        long step = System.currentTimeMillis() / TOTP_STEP_MS;
        for (long t = step - 2; t <= step + 1; t++) if (totp(secret, t) == Integer.parseInt(code)) return true;
        return false;
    }

    static int totp(String secret, long counter) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(base32(secret), "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
            int o = h[h.length - 1] & 0xf;
            return (ByteBuffer.wrap(h, o, 4).getInt() & 0x7fffffff) % 1_000_000;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] base32(String s) {
        String abc = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        ByteBuffer out = ByteBuffer.allocate(s.length() * 5 / 8);
        int buf = 0, bits = 0;
        for (char ch : s.toCharArray()) {
            buf = (buf << 5) | abc.indexOf(ch);
            bits += 5;
            if (bits >= 8) { out.put((byte) (buf >> (bits - 8))); bits -= 8; }
        }
        return out.array();
    }

}
