// Stands in for: the backend's profile and wallet services (club/ellazo profile, accounts and balances, KYC,
// cash-in through the payment gateway, cash-out, transfers, account sharing, turnover and purchase history),
// part of the app's server replacement (see StubServer).
package com.norvivel.tara.stubserver;

import com.google.gson.JsonElement;
import com.norvivel.tara.stubserver.Store.Account;
import com.norvivel.tara.stubserver.Store.Payment;
import com.norvivel.tara.stubserver.Store.Txn;
import com.norvivel.tara.stubserver.Store.User;
import com.norvivel.tara.stubserver.StubServer.Call;
import com.norvivel.tara.stubserver.StubServer.Fail;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.norvivel.tara.stubserver.J.list;
import static com.norvivel.tara.stubserver.J.m;

final class WalletRoutes {
    private WalletRoutes() {}

    static final long CASH_OUT_FEE = 5_000;

    static void register(StubServer s) {
        s.route("POST", "club/ellazo/profile/user/app/v3/info/{mobile}", c -> baseInfo(c.store(), c.user(c.p("mobile")), null));
        s.route("POST", "club/ellazo/limited/profile/user/app/info", c -> {
            List<String> contracts = new ArrayList<>();
            for (JsonElement e : c.obj().getAsJsonArray("accountContractId")) contracts.add(e.getAsString());
            return baseInfo(c.store(), c.user(), contracts);
        });
        s.route("POST", "club/ellazo/v1/profile/user/{mobile}/profile/info", c -> m("profile", profile(c.user(c.p("mobile")))));
        s.route("POST", "club/ellazo/v1/profile/edit", c -> {
            User u = c.user();
            editProfile(u, c.s("name"), c.s("family"), c.s("nationalCode"), c.s("birthDate"));
            if (c.s("gender") != null) u.gender = c.s("gender");
            return null;
        });
        s.route("PUT", "club/ellazo/v1/user-profile/individual/update", c -> {
            User u = c.user();
            editProfile(u, c.req("name"), c.req("family"), c.req("nationalCode"), c.req("birthDate"));
            // No registry is asked here. Once the fields pass editProfile, the user is simply
            // marked as matched, and the match exists only as the log line below.
            u.shahkar = true;
            c.store().server.log("shahkar: " + u.mobile + " matches national code " + u.nationalCode);
            return null;
        });
        // The app's balance refreshes all send "9" in place of the mobile number: the token names the user.
        s.route("POST", "club/ellazo/profile/wallet/v1/balance/{mobile}", c -> {
            User u = c.user();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : c.obj().getAsJsonArray("accountNumbers")) {
                Account a = visible(c.store(), u, e.getAsString());
                out.add(m("accountNumber", a.number, "balance", String.valueOf(a.balance)));
            }
            return m("list", out);
        });
        s.route("POST", "club/ellazo/v1/profile/user/{mobile}/account/{accountNumber}/isHidden", c -> {
            Account a = c.user(c.p("mobile")).account(c.p("accountNumber"));
            a.hidden = Boolean.parseBoolean(c.req("value"));
            c.store().server.log("account " + a.number + (a.hidden ? " hidden" : " shown"));
            return null;
        });
        s.route("POST", "club/ellazo/profile/user/app/location", c -> {
            User u = c.user();
            String lat = c.s("lat"), lon = c.s("lon");
            u.lat = lat == null ? null : Double.valueOf(lat);
            u.lon = lon == null ? null : Double.valueOf(lon);
            return null;
        });
        s.route("GET", "club/ellazo/user/contract/information/{contractId}", c -> {
            c.user();
            return m("contractId", (int) c.pl("contractId"), "information", c.store().catalog.contractInfo(c.p("contractId"), c.q("information")));
        });

        // KYC: documents, then review.
        s.route("POST", "club/ellazo/doc/upload/{chanel}/{catName}", WalletRoutes::upload);
        s.route("POST", "api/doc/upload", WalletRoutes::upload);
        s.route("POST", "club/api/v1/authLevel/authLevelUpload", c -> {
            User u = c.user();
            Map<String, Long> docs = u.get("docs", java.util.HashMap::new);
            for (JsonElement e : c.arr()) {
                String type = J.str(e.getAsJsonObject().get("docType")), id = J.str(e.getAsJsonObject().get("docId"));
                if (id == null || !docs.containsKey(id)) throw new Fail(400, 4006, "Document " + id + " was not uploaded");
                if (type != null && type.toLowerCase().contains("video")) u.videoDoc = true; else u.idCardDoc = true;
            }
            // The review is immediate and automatic. Once the user has the shahkar flag plus both
            // an ID-card and a video document recorded, they are authorized within this same call.
            // No one ever looks at the uploaded files.
            if (u.shahkar && u.idCardDoc && u.videoDoc && !u.authorized) {
                u.authorized = true;
                u.messages.add(new Store.Message(c.store().id(), "Your identity is verified: loans and the other services are open to you.", "GENERAL", Store.link("/auLevel")));
                c.store().server.log("KYC review: " + u.mobile + " is now authorized");
            }
            return null;
        });
        s.route("GET", "club/api/v1/authLevel/lastStatuses", c -> {
            User u = c.user();
            String cur = u.authorized ? "CONFIRMED" : u.idCardDoc ? (u.videoDoc ? "WAITING" : "ID_CARD_UPLOADED") : u.shahkar ? "SHAHKAR_CONFIRMED" : "NO_AUTH";
            return m("status_shahkar", u.shahkar ? "CONFIRMED" : "", "status_idCard", u.idCardDoc ? (u.authorized ? "CONFIRMED" : "WAITING") : "",
                    "status_video", u.videoDoc ? (u.authorized ? "CONFIRMED" : "WAITING") : "", "current", cur);
        });
        s.route("GET", "club/api/v1/authLevel/videoText", c -> {
            User u = c.user();
            return m("titleText", "Read this text aloud", "videoText", "I, " + fullName(u) + ", request a Tara account. Code " + (u.id % 9000 + 1000));
        });
        s.route("*", "kyc/api/v1/user-profile/individual/level", c -> {
            User u = c.user();
            return m("level", u.authorized ? 2 : u.shahkar ? 1 : 0, "reasonRejection", "");
        });
        s.route("*", "kyc/api/v1/user-profile/individual/shahkar", c -> {
            User u = c.user();
            String code = c.req("nationalCode");
            // Only the national code's check digit is tested, and nothing ties the code to the
            // mobile number, even though the refusal's message speaks of a match.
            if (!Store.validNationalCode(code)) throw new Fail(400, 4007, "The national code does not match this mobile number");
            u.nationalCode = code;
            u.shahkar = true;
            return null;
        });

        // Cash-in through the payment gateway.
        s.route("*", "club/api/v1/cashIn/ipg/mobile/account", c -> {
            User u = c.user();
            Account a = u.account(c.req("externalAccountNumber"));
            long amount = c.l("amount");
            Payment p = c.store().payment(u, amount, "Wallet charge", () -> c.store().credit(u, a, amount, "Wallet charge", "cashIn"));
            return ipg(c, p);
        });
        s.route("POST", "club/api/v1/cashIn/ipg/account", c -> {
            User u = c.user();
            Account a = u.account(c.req("accountNumber"));
            long amount = c.l("amount");
            Payment p = c.store().payment(u, amount, "Wallet charge", () -> c.store().credit(u, a, amount, "Wallet charge", "cashIn"));
            return ipg(c, p);
        });
        s.route("*", "club/api/v1/cashIn/ipg/status", c -> {
            Payment p = payment(c, c.req("uid"));
            Account a = c.user().main();
            boolean paid = p.status.equals("paid");
            // Every paid payment reports the same fixed masked card number, not one taken from a
            // real card.
            return m("amount", p.amount, "referenceNumber", paid ? p.ref : null, "description", paid ? "Payment succeeded" : "Payment not completed",
                    "dstAccountNumber", a.number, "dstAccountNumberTitle", a.title, "success", paid, "cardNo", paid ? "6037-99**-****-1234" : null,
                    "perDate", J.jalali(p.created), "date", p.created);
        });
        s.route("*", "club/api/v1/cashIn/mpg/verify", c -> {
            User u = c.user();
            // The card payment is taken on the request's word. Its status field alone decides, and
            // the amount the request names is credited to the main wallet as given, with no
            // gateway asked to confirm it.
            if (!Boolean.parseBoolean(c.s("status"))) throw new Fail(400, 4008, "The card payment was not approved");
            Account a = u.main();
            Txn t = c.store().credit(u, a, c.l("amount"), "Wallet charge by card", "cashIn");
            return m("success", true, "amount", t.amount, "referenceNumber", t.ref, "description", "Payment succeeded", "dstAccountNumber", a.number,
                    "dstAccountNumberTitle", a.title, "cardNo", c.s("pan"), "perDate", J.jalali(t.date), "date", t.date);
        });

        // Cash-out to a bank account (IBAN).
        s.route("POST", "club/ellazo/v1/cash-out/account/{accountNumber}", c -> {
            User u = c.user();
            Account a = u.account(c.p("accountNumber"));
            long amount = c.l("amount");
            String iban = c.req("destinationIban").replace(" ", "").toUpperCase();
            if (!iban.startsWith("IR")) iban = "IR" + iban;
            if (!validIban(iban)) throw new Fail(400, 4009, "The IBAN is not valid");
            if (u.nationalCode == null || !u.nationalCode.equals(c.s("nationalCode"))) throw new Fail(400, 4010, "The national code is not this user's");
            if (a.balance < amount + CASH_OUT_FEE) throw new Fail(400, 4005, "Insufficient balance in " + a.title);
            String uid = Store.token(8);
            u.get("cashOuts", java.util.HashMap::new);
            Map<String, Object[]> pendingOuts = u.get("cashOuts", java.util.HashMap::new);
            pendingOuts.put(uid, new Object[]{a, amount, iban});
            return m("uid", uid, "bankName", bank(iban), "accountNumber", iban, "accountOwner", fullName(u));
        });
        s.route("POST", "club/ellazo/v1/cash-out/{uid}/finalize", c -> {
            User u = c.user();
            Map<String, Object[]> pendingOuts = u.get("cashOuts", java.util.HashMap::new);
            Object[] o = pendingOuts.remove(c.p("uid"));
            if (o == null) throw new Fail(404, 4043, "No cash-out request " + c.p("uid"));
            boolean confirm = Boolean.parseBoolean(c.req("confirm"));
            // The app reads the status as a number: 2 paid out (3 for a cancelled request is guessed).
            long amount = (Long) o[1];
            if (!confirm) return m("success", false, "amount", amount, "referenceNumber", "", "description", "Cancelled", "status", "3", "lastChangeDate", System.currentTimeMillis());
            // No money is sent to any bank. The wallet is debited the amount plus the fixed fee,
            // and the request is reported as paid out (status 2) at once.
            Txn t = c.store().debit(u, (Account) o[0], amount + CASH_OUT_FEE, "Cash out to " + o[2], "cashOut");
            return m("success", true, "amount", amount, "referenceNumber", t.ref, "description", "Sent to " + o[2] + " (fee " + CASH_OUT_FEE + ")",
                    "status", "2", "lastChangeDate", t.date);
        });

        // Transfer to another user's wallet by mobile number.
        s.route("POST", "club/ellazo/v1/transfer/mobile/request/{mobileNumber}/account/{accountNumber}", c -> {
            User u = c.user();
            Account a = u.account(c.p("accountNumber"));
            User to = c.store().users.get(Store.normalize(c.p("mobileNumber")));
            if (to == null) throw new Fail(404, 4044, "No Tara user has this mobile number");
            if (to == u) throw new Fail(400, 4011, "Choose another user's number");
            long amount = c.l("transferAmount");
            if (amount <= 0 || a.balance < amount) throw new Fail(400, 4005, "Insufficient balance in " + a.title);
            String trace = Store.token(6);
            Map<String, Object[]> transfers = u.get("transfers", java.util.HashMap::new);
            transfers.put(trace, new Object[]{a, to, amount, c.s("description")});
            return m("trace", trace, "profileTitle", fullName(to), "mobile", to.mobile);
        });
        s.route("POST", "club/ellazo/v1/transfer/mobile/confirm/{traceNumber}", c -> transfer(c, true));
        s.route("POST", "club/ellazo/v1/transfer/mobile/reject/{traceNumber}", c -> transfer(c, false));

        // Sharing an account with other users.
        s.route("*", "club/ellazo/v1/accounts/shares/add/{account}", c -> {
            User u = c.user();
            Account a = u.account(c.p("account"));
            String mobile = Store.normalize(c.req("mobile"));
            if (!Store.validMobile(mobile) || mobile.equals(u.mobile)) throw new Fail(400, 4012, "Enter another valid mobile number");
            List<String> to = shares(c.store(), a);
            if (!to.contains(mobile)) to.add(mobile);
            return null;
        });
        s.route("*", "club/ellazo/v1/accounts/shares/remove/{account}", c -> {
            shares(c.store(), c.user().account(c.p("account"))).remove(Store.normalize(c.req("mobile")));
            return null;
        });
        s.route("*", "club/ellazo/v1/accounts/shares/{account}", c -> J.map(shares(c.store(), c.user().account(c.p("account"))), mob -> m("mobile", mob)));

        s.route("*", "club/ellazo/v1/profile/wallet/account/{accountNumber}/turnover", c -> {
            User u = c.user();
            Account a = visible(c.store(), u, c.p("accountNumber"));
            User owner = owner(c.store(), a);
            List<Txn> lines = new ArrayList<>();
            for (Txn t : owner.txns) if (t.account.equals(a.number) && t.status.equals("succeed")) lines.add(t);
            int size = c.qi("pageSize", c.qi("size", 20)), page = c.qi("pageNo", c.qi("page", 0));
            long bal = a.balance;
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < lines.size(); i++) {
                Txn t = lines.get(i);
                if (i >= page * size && i < (page + 1) * size)
                    items.add(m("id", (int) t.id, "accountNumber", a.number, "amount", Math.abs(t.amount), "type", t.amount >= 0 ? "CREDIT" : "DEBIT",
                            "typeCode", t.amount >= 0 ? 1 : 2, "balance", bal, "description", t.title, "creationTimeFa", J.jalali(t.date),
                            "creationTime", t.date, "updateTime", t.date));
                bal -= t.amount;
            }
            return m("totalPages", J.pages(lines.size(), size), "totalElements", lines.size(), "data", J.now(), "items", items);
        });
    }

    static Object ipg(Call c, Payment p) {
        // The redirect points at this server's own ipg/{ref} page, which stands in for the bank's
        // payment page. The gateway username is a fixed value.
        return m("uid", p.ref, "ipgRefNumber", p.ref, "ipgRedirectUrl", c.server.baseUrl() + "ipg/" + p.ref, "ipgUsername", "tara-stub");
    }

    static Payment payment(Call c, String ref) {
        Payment p = c.store().payments.get(ref);
        if (p == null || p.user != c.user()) throw new Fail(404, 4045, "No payment " + ref);
        return p;
    }

    private static Object upload(Call c) {
        User u = c.user();
        String docId = String.valueOf(c.store().id());
        Map<String, Long> docs = u.get("docs", java.util.HashMap::new);
        // Only the body's length is kept, under a new document id. The uploaded bytes are dropped,
        // and docs/{id} later answers with the grey PNG that Routes registers for it.
        docs.put(docId, (long) c.rawBody.length());
        String cat = c.p("catName") != null ? c.p("catName") : "kyc-pic";
        c.store().server.log("document " + docId + " uploaded by " + u.mobile + " (" + c.rawBody.length() + " bytes, " + cat + ")");
        return m("docId", docId, "downloadUrl", c.server.baseUrl() + "docs/" + docId, "fileType", cat.contains("video") ? "video/mp4" : "image/jpeg",
                "size", (long) c.rawBody.length());
    }

    private static Object transfer(Call c, boolean confirm) {
        User u = c.user();
        Map<String, Object[]> transfers = u.get("transfers", java.util.HashMap::new);
        Object[] o = transfers.remove(c.p("traceNumber"));
        if (o == null) throw new Fail(404, 4046, "No transfer " + c.p("traceNumber"));
        Account a = (Account) o[0];
        User to = (User) o[1];
        long amount = (Long) o[2];
        Txn t = null;
        if (confirm) {
            t = c.store().debit(u, a, amount, "Transfer to " + to.mobile, "transfer");
            c.store().credit(to, to.main(), amount, "Transfer from " + u.mobile, "transfer");
        }
        long now = System.currentTimeMillis();
        return m("success", confirm, "amount", amount, "referenceNumber", t == null ? "" : t.ref, "description", confirm ? "Transferred" : "Cancelled",
                "dstAccountNumber", to.main().number, "dstAccountNumberTitle", fullName(to), "dstMobileNumber", to.mobile,
                "sourceAccountNumber", a.number, "sourceAccountTitle", a.title, "perDate", J.jalali(now), "date", now);
    }

    static Map<String, Object> baseInfo(Store st, User u, List<String> onlyContracts) {
        List<Object> accounts = new ArrayList<>();
        List<Account> all = new ArrayList<>(u.accounts);
        for (User other : st.users.values()) for (Account a : other.accounts) if (other != u && shares(st, a).contains(u.mobile)) all.add(a);
        for (Account a : all) {
            if (onlyContracts != null && !onlyContracts.contains(a.contractId) && !onlyContracts.contains(a.group)) continue;
            accounts.add(account(st, u, a));
        }
        // The grade depends only on authorization (SILVER or BRONZE), and the BNPL invitation
        // allowance is a fixed 3, less the invites already stored for the user.
        return m("user", m("id", u.id, "mobileNumber", u.mobile, "nickname", u.nickname, "profile", profile(u),
                        "location", u.lat == null ? null : u.lat + "," + u.lon, "userGrade", u.authorized ? "SILVER" : "BRONZE"),
                "accountData", accounts,
                "options", list(m("id", 1L, "key", "referralCode", "value", u.referralCode), m("id", 2L, "key", "bnplInvitationTotalCount", "value", "3"),
                        m("id", 3L, "key", "bnplRemainedInvitationCount", "value", String.valueOf(3 - u.<List<String>>get("bnplInvites", ArrayList::new).size())),
                        m("id", 4L, "key", "isFirstCreditRequest", "value", String.valueOf("CREATE".equals(Credit.bnpl(u, false).get("step"))))));
    }

    static Map<String, Object> account(Store st, User viewer, Account a) {
        boolean shared = !viewer.accounts.contains(a);
        boolean credit = a.type.equals("credit");
        List<Object> services = new ArrayList<>();
        for (String name : credit ? List.of("bnpl", "purchase", "installment", "turnover", "merchants")
                : a.group.equals("loan") ? List.of("installmentLoan", "turnover", "cashOut") : List.of("purchase", "turnover", "legacyCashIn", "kycCashIn", "cashOut", "p2p", "bill", "topupSimcardAndInternet", "share", "inviteFriends", "merchants", "cashReward", "giftCard"))
            services.add(m("name", name, "status", a.enabled && !(shared && name.equals("share")) ? 1 : 0, "onShare", "1"));
        // The account's own management services (status 3: offered on the account management screen).
        for (String name : List.of(a.enabled ? "lockAccount" : "unlockAccount", "reportLostAccount", "freezeAccount"))
            if (!shared) services.add(m("name", name, "status", 3, "onShare", "0", "ui", m("title", name.replaceAll("([A-Z])", " $1").toLowerCase(), "subtitle", a.title)));
        // A lender's loan contract asks an authorized user to sign it in the app: its card's KYC step is the contract's terms.
        boolean kycCard = a.group.equals("loan") && viewer.authorized;
        return m("id", Long.parseLong(a.number.substring(a.number.length() - 6)), "contractId", a.contractId, "accountNumber", a.number,
                "accountTitle", a.title, "accountType", a.type, "accountTypeTitle", credit ? "Credit" : "Cash", "expirationDate", a.expires,
                "groupCode", a.group, "enable", a.enabled, "isShare", shared, "balance", String.valueOf(a.balance), "order", a.order,
                "availableBalance", String.valueOf(a.balance), "secret", m("secret", a.secret, "expire", a.expires),
                "serviceOptionsV3", m("service", services, "taraAccount", credit ? 0 : 1, "showAmount", 1, "profileLevel", kycCard ? "AUTH_KYC" : "BASIC",
                        "contractCardKyc", kycCard ? m("type", "termConditionContract") : null),
                "userOptions", list(m("key", "isHidden", "value", String.valueOf(a.hidden))),
                "uiInfo", m("textColor", "#FFFFFF", "gradientStart", credit ? "#3F51B5" : "#00897B", "gradientEnd", credit ? "#1A237E" : "#004D40",
                        "gradientAngle", "45", "orgLogoUrl", st.server.baseUrl() + "static/logo-" + a.group + ".png", "displayNumber", a.number,
                        // A loan's installments can be paid in the app while one is unpaid.
                        "isPayable", a.group.equals("loan") ? !Credit.unpaid(viewer, p -> p.accountNumber.equals(a.number)).isEmpty() : null),
                "contractGroupType", credit ? "BNPL" : "WALLET", "showInfo", false, "specialContract", false, "contractAccountDisabled", !a.enabled);
    }

    static Map<String, Object> profile(User u) {
        return m("name", u.name, "family", u.family, "gender", u.gender, "nationalCode", u.nationalCode, "birthDate", u.birthDate,
                "authLevel", u.authLevel(), "isAuthorized", u.authorized, "defaultAccount", u.main().number, "loyaltyPoint", u.loyaltyPoints, "mobileId", u.id);
    }

    static String fullName(User u) {
        return u.name == null ? u.mobile : u.name + " " + (u.family == null ? "" : u.family);
    }

    private static void editProfile(User u, String name, String family, String nationalCode, String birthDate) {
        if (nationalCode != null && !nationalCode.equals(u.nationalCode)) {
            if (!Store.validNationalCode(nationalCode)) throw new Fail(400, 4007, "The national code is not valid");
            if (u.authorized) throw new Fail(400, 4013, "An authorized user's national code can't change");
            u.nationalCode = nationalCode;
        }
        if (name != null) u.name = name;
        if (family != null) u.family = family;
        if (birthDate != null) u.birthDate = Call.num(birthDate, "birthDate");
    }

    /** An account the user owns or that is shared with them. */
    static Account visible(Store st, User u, String number) {
        for (User o : st.users.values()) for (Account a : o.accounts)
            if (a.number.equals(number) && (o == u || shares(st, a).contains(u.mobile))) return a;
        throw new Fail(404, 4041, "No account " + number + " for this user");
    }

    static User owner(Store st, Account a) {
        for (User o : st.users.values()) if (o.accounts.contains(a)) return o;
        throw new IllegalStateException();
    }

    @SuppressWarnings("unchecked")
    static List<String> shares(Store st, Account a) {
        return (List<String>) owner(st, a).data.computeIfAbsent("shares:" + a.number, k -> new ArrayList<String>());
    }

    static boolean validIban(String iban) {
        if (!iban.matches("IR\\d{24}")) return false;
        String r = iban.substring(4) + "1827" + iban.substring(2, 4);
        return new BigInteger(r).mod(BigInteger.valueOf(97)).intValue() == 1;
    }

    private static String bank(String iban) {
        return switch (iban.substring(5, 7)) {
            case "17" -> "Melli";
            case "12" -> "Mellat";
            case "18" -> "Tejarat";
            case "19" -> "Saderat";
            case "56" -> "Saman";
            case "57" -> "Pasargad";
            default -> "Bank " + iban.substring(4, 7);
        };
    }
}
