// Stands in for: the backend's credit services (BNPL credit request, scoring questions and the credit bureau (ICS)
// OTP, BNPL purchases and their installments, installment providers and facility installments, direct debit
// permissions, contract campaigns and terms), part of the app's server replacement (see StubServer).
// Installments fall due by the server's clock; "stub/clock" moves that clock on to show overdue debts and fines.
// "stub/lender/loan" is a lender outside the app granting a user a loan (its installments then show in the app).
package com.norvivel.tara.stubserver;

import com.google.gson.JsonElement;
import com.norvivel.tara.stubserver.Store.Account;
import com.norvivel.tara.stubserver.Store.Payment;
import com.norvivel.tara.stubserver.Store.User;
import com.norvivel.tara.stubserver.StubServer.Call;
import com.norvivel.tara.stubserver.StubServer.Fail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.norvivel.tara.stubserver.Catalog.img;
import static com.norvivel.tara.stubserver.J.list;
import static com.norvivel.tara.stubserver.J.m;

/**
 * Keeps each user's repayment plans and credit state in memory and serves them through HTTP-style
 * routes. A purchase on the credit account splits into four parts due every 30 days, with the last
 * part absorbing the rounding remainder, while a loan gets equal monthly payments. An unpaid part
 * past its due date adds a fine of 0.5% of its amount per whole day late. Paying opens a gateway
 * payment whose completion settles the chosen parts, and the list routes first collect due parts
 * through active direct debit permissions. The credit request moves through the STEPS, and the
 * answers' score times 10,000,000 sets the limit, while commission and debit-collection amounts in
 * the unpaid listing stay fixed at zero.
 */
final class Credit {
    private Credit() {}

    static final double FINE_PER_DAY = 0.005;
    static final List<String> STEPS = List.of("CREATE", "REQUESTED", "USER_AUTHORIZED", "ANSWER_QUESTIONS", "VERIFY_USER_ICS", "ASSIGN");

    /** A repayment plan: a BNPL purchase or a loan. */
    static final class Plan {
        final long id, date, principal;
        final String type, title, logo, contractId, accountNumber;
        final List<Inst> items = new ArrayList<>();
        Plan(long id, long date, String type, String title, String logo, String contractId, String accountNumber, long principal) {
            this.id = id; this.date = date; this.type = type; this.title = title; this.logo = logo; this.contractId = contractId;
            this.accountNumber = accountNumber; this.principal = principal;
        }
        boolean settled() { return items.stream().allMatch(i -> i.paidAt != null); }
        long remaining() { return items.stream().filter(i -> i.paidAt == null).mapToLong(i -> i.amount).sum(); }
        long settledAmount() { return items.stream().filter(i -> i.paidAt != null).mapToLong(i -> i.amount).sum(); }
    }

    static final class Inst {
        final long id, due, amount, principal, interest;
        final Plan plan;
        final int order;
        Long paidAt, finePaid;
        String ref;
        boolean byDirectDebit;
        Inst(long id, Plan plan, int order, long due, long amount, long principal) {
            this.id = id; this.plan = plan; this.order = order; this.due = due; this.amount = amount; this.principal = principal; this.interest = amount - principal;
        }
        long fine(long now) {
            if (paidAt != null) return finePaid == null ? 0 : finePaid;
            long days = (now - due) / J.DAY;
            return days <= 0 ? 0 : Math.round(amount * FINE_PER_DAY * days);
        }
        String status(long now) { return paidAt != null ? "PAYED" : due < now ? "OVER_DUE" : "NOT_PAYED"; }
        long total(long now) { return amount + fine(now); }
    }

    static List<Plan> plans(User u) { return u.get("plans", ArrayList::new); }

    static Map<String, Object> bnpl(User u, boolean spec) { return u.get(spec ? "bnplSpec" : "bnpl", () -> new HashMap<>(Map.of("step", "CREATE"))); }

    /** Splits a purchase paid from the credit account into four monthly installments. */
    static void bnplPurchase(Store st, User u, Purchases.Purchase p, long amount) {
        Plan plan = new Plan(p.id, st.now(), "BNPL", p.merchant.title, p.merchant.icon(), u.byGroup("400").contractId, u.byGroup("400").number, amount);
        long part = amount / 4;
        for (int i = 1; i <= 4; i++) plan.items.add(new Inst(st.id(), plan, i, st.now() + i * 30 * J.DAY, i == 4 ? amount - 3 * part : part, i == 4 ? amount - 3 * part : part));
        plans(u).add(0, plan);
    }

    /** Adds a loan's plan: equal monthly payments with the given yearly rate. */
    static Plan loanPlan(Store st, User u, String type, String title, String contractId, String account, long principal, int months, double yearlyRate) {
        Plan plan = new Plan(st.id(), st.now(), type, title, img() + "loan/" + type.toLowerCase() + ".png", contractId, account, principal);
        double r = yearlyRate / 12;
        long pay = Math.round(r == 0 ? principal / (double) months : principal * r / (1 - Math.pow(1 + r, -months)));
        for (int i = 1; i <= months; i++) plan.items.add(new Inst(st.id(), plan, i, st.now() + i * 30 * J.DAY, pay, principal / months));
        plans(u).add(0, plan);
        return plan;
    }

    static List<Inst> unpaid(User u, Predicate<Plan> which) {
        List<Inst> out = new ArrayList<>();
        for (Plan p : plans(u)) if (which.test(p)) for (Inst i : p.items) if (i.paidAt == null) out.add(i);
        out.sort((a, b) -> Long.compare(a.due, b.due));
        return out;
    }

    static long overdueAmount(Store st, User u) {
        long now = st.now();
        return unpaid(u, p -> true).stream().filter(i -> i.due < now).mapToLong(i -> i.total(now)).sum();
    }

    static int bnplProgress(User u) {
        String step = bnpl(u, false).get("step").toString();
        return Math.max(0, Math.min(4, STEPS.indexOf(step) - 1));
    }

    static Inst inst(User u, long id) {
        for (Plan p : plans(u)) for (Inst i : p.items) if (i.id == id) return i;
        throw new Fail(404, 4051, "No installment " + id);
    }

    static Plan plan(User u, long id) {
        for (Plan p : plans(u)) if (p.id == id) return p;
        throw new Fail(404, 4052, "No purchase or loan " + id);
    }

    /** Opens a gateway payment that settles the given installments; the total must match what they owe. */
    static Payment payInstallments(Call c, List<Inst> items, Long expected) {
        Store st = c.store();
        User u = c.user();
        if (items.isEmpty()) throw new Fail(400, 4024, "No installment to pay");
        long now = st.now(), total = items.stream().mapToLong(i -> i.total(now)).sum();
        for (Inst i : items) if (i.paidAt != null) throw new Fail(400, 4025, "Installment " + i.id + " is already paid");
        if (expected != null && expected != total) throw new Fail(400, 4026, "The amount to pay is " + total);
        Payment p = st.payment(u, total, "Installments of " + items.get(0).plan.title, () -> settle(st, u, items, false));
        Map<String, List<Inst>> byPayment = u.get("paymentInstallments", HashMap::new);
        byPayment.put(p.ref, items);
        return p;
    }

    static void settle(Store st, User u, List<Inst> items, boolean directDebit) {
        long now = st.now();
        for (Inst i : items) {
            i.finePaid = i.fine(now);
            i.paidAt = now;
            i.ref = String.valueOf(st.id() * 31);
            i.byDirectDebit = directDebit;
            Account credit = u.byGroup("400");
            if (i.plan.type.equals("BNPL") && credit != null) credit.balance += i.principal;
        }
    }

    /** Due installments are collected through an active direct debit permission. */
    static void collect(Store st, User u) {
        List<Map<String, Object>> tokens = u.get("directDebit", ArrayList::new);
        long now = st.now();
        for (Map<String, Object> t : tokens) {
            if (!"ACTIVE".equals(t.get("status"))) continue;
            for (Inst i : unpaid(u, p -> true)) {
                long left = (Long) t.get("amountLeft"), count = (Long) t.get("countLeft");
                if (i.due > now || count <= 0 || left < i.total(now)) continue;
                t.put("amountLeft", left - i.total(now));
                t.put("countLeft", count - 1);
                settle(st, u, List.of(i), true);
                st.server.log("direct debit at " + t.get("bankCode") + " collected installment " + i.id + " of " + u.mobile);
            }
        }
    }

    static void register(StubServer s) {
        s.route("POST", "stub/clock", c -> {
            c.store().clockOffset += c.l("days") * J.DAY;
            c.store().server.log("server clock moved on " + c.l("days") + " days");
            return m("now", J.iso(c.store().now()));
        });
        // The lender's side: a bank outside the app grants the user a loan whose monthly installments the app lists and pays.
        s.route("POST", "stub/lender/loan", c -> {
            Store st = c.store();
            User u = st.users.get(Store.normalize(c.req("mobile")));
            if (u == null) throw new Fail(404, 4044, "No Tara user has this mobile number");
            Account loan = new Account(st, u, "loan", "cash", c.req("title"), u.accounts.size() + 1);
            loan.contractId = String.valueOf(st.id());
            u.accounts.add(loan);
            st.credit(u, loan, c.l("amount"), "Loan paid by the lender", "loan");
            Plan p = loanPlan(st, u, "LOAN", loan.title, loan.contractId, loan.number, c.l("amount"), (int) c.l("months"), 0.18);
            return m("contractId", p.contractId, "accountNumber", loan.number, "installments", J.map(p.items, i -> i.id));
        });
        for (String prefix : List.of("bnpl", "gandombnpl")) registerBnpl(s, prefix, prefix.equals("gandombnpl"));
        s.route("POST", "bnpl/api/v1/invite/add", c -> {
            User u = c.user();
            String mobile = Store.normalize(c.req("mobileNumber"));
            if (!Store.validMobile(mobile) || mobile.equals(u.mobile)) throw new Fail(400, 4012, "Enter another valid mobile number");
            List<String> invited = u.get("bnplInvites", ArrayList::new);
            if (invited.contains(mobile)) throw new Fail(400, 4027, mobile + " is already invited");
            if (invited.size() >= 3) throw new Fail(400, 4028, "You have no invitations left");
            invited.add(mobile);
            c.store().sms(mobile, "invitation from " + u.mobile + ": join Tara to get credit; your");
            return null;
        });
        s.route("GET", "bnpl/api/v3/credit/creditInfo", c -> {
            User u = c.user();
            Account a = u.byGroup("400");
            boolean has = "ASSIGN".equals(bnpl(u, false).get("step"));
            long limit = has ? (Long) bnpl(u, false).get("limit") : 0;
            return m("hasCredit", has, "creditAmount", has ? a.balance : 0L, "availableCredit", has ? list(limit / 4, limit / 2, limit) : list());
        });

        // Installment providers (all credit contracts of the user).
        s.route("GET", "club/ellazo/instalment-provider/app/v2/instalment/list/{mobile}", c -> {
            User u = c.user(c.p("mobile"));
            collect(c.store(), u);
            long now = c.store().now();
            List<Object> overdue = new ArrayList<>(), future = new ArrayList<>();
            Map<String, List<Plan>> byContract = new java.util.LinkedHashMap<>();
            for (Plan p : plans(u)) if (!p.settled()) byContract.computeIfAbsent(p.contractId, k -> new ArrayList<>()).add(p);
            byContract.forEach((contract, ps) -> {
                List<Inst> open = unpaid(u, p -> ps.contains(p));
                long late = open.stream().filter(i -> i.due < now).mapToLong(i -> i.total(now)).sum();
                Map<String, Object> item = m("logo", ps.get(0).logo, "contractTitle", ps.get(0).type.equals("BNPL") ? "Buy now, pay later" : ps.get(0).title,
                        // The BNPL credit is a credit contract: its row opens the payment of its installments.
                        "type", ps.get(0).type.equals("BNPL") ? "CREDIT" : ps.get(0).type, "profileId", u.id, "contractId", Long.parseLong(contract), "instalmentPaymentType", open.size() > 1 ? "MULTIPLE" : "SINGLE",
                        "remainingDebt", open.stream().mapToLong(i -> i.total(now)).sum(), "remainingDebtOverdueAmount", late, "unPayedInstalmentCount", open.size(),
                        "hasLateFee", open.stream().anyMatch(i -> i.fine(now) > 0), "accountNumber", ps.get(0).accountNumber);
                (late > 0 ? overdue : future).add(item);
            });
            return m("data", m("overdueInstallments", overdue, "futureInstallments", future));
        });
        s.route("GET", "club/ellazo/instalment-provider/app/v2/unpayed/{contractId}/{mobile}", c -> {
            User u = c.user(c.p("mobile"));
            long now = c.store().now();
            List<Inst> open = unpaid(u, p -> p.contractId.equals(c.p("contractId")));
            List<Object> over = J.map(open.stream().filter(i -> i.due < now).toList(), i -> m("id", i.id, "expirationDate", i.due, "refLoanNumber", String.valueOf(i.plan.id), "amount", i.total(now)));
            int size = c.qi("pageSize", 20);
            List<Object> items = new ArrayList<>();
            for (Inst i : open) items.add(m("id", i.id, "amount", i.amount, "expirationDate", i.due, "lateFeeAmount", i.fine(now), "commissionAmount", 0L,
                    "interestAmount", i.interest, "principalAmount", i.principal, "debitCollectionAmount", 0L, "title", i.plan.title, "priority", i.order,
                    "isChecked", false, "pos", i.order, "hasFuturePayment", i.due > now, "expiredPayment", i.due < now, "logo", i.plan.logo,
                    "total", i.plan.items.size(), "refLoanNumber", i.plan.id, "payable", true));
            return m("data", m("overview", m("totalDebtAmount", open.stream().mapToLong(i -> i.total(now)).sum(),
                            "lateFeeAmount", open.stream().mapToLong(i -> i.fine(now)).sum(), "debitCollectionAmount", 0L, "instalments", over),
                    "instalments", m("totalPages", J.pages(items.size(), size), "totalElements", items.size(), "items", J.page(items, c.qi("pageNo", 0), size))));
        });
        s.route("GET", "club/ellazo/instalment-provider/app/v2/payed/{contractId}/{mobile}", c -> {
            User u = c.user(c.p("mobile"));
            List<Object> items = new ArrayList<>();
            for (Plan p : plans(u)) if (p.contractId.equals(c.p("contractId"))) for (Inst i : p.items) if (i.paidAt != null)
                items.add(m("id", (int) i.id, "total", p.items.size(), "priority", i.order, "expirationDate", i.due, "amount", i.amount, "principalAmount", i.principal,
                        "lateFeeAmount", i.fine(0), "title", p.title, "commissionAmount", 0L, "debitCollectionAmount", i.byDirectDebit ? i.amount : 0L, "interestAmount", i.interest));
            int size = c.qi("pageSize", 20);
            return m("data", m("instalments", m("totalPages", J.pages(items.size(), size), "totalElements", items.size(), "items", J.page(items, c.qi("pageNo", 0), size))));
        });
        s.route("POST", "club/ellazo/instalment-provider/app/v1/pay-instalment/{mobile}", c -> {
            User u = c.user(c.p("mobile"));
            List<Inst> items = new ArrayList<>();
            for (JsonElement e : c.obj().getAsJsonArray("instalments")) items.add(inst(u, e.getAsJsonObject().get("id").getAsLong()));
            Payment p = payInstallments(c, items, c.l("totalAmount"));
            return m("data", m("ipgRefNumber", p.ref, "ipgUsername", "tara-stub", "ipgRedirectUrl", c.server.baseUrl() + "ipg/" + p.ref, "orderId", c.store().id()));
        });
        s.route("POST", "club/ellazo/instalment-provider/app/v1/overdue-instalment/{mobile}", c -> {
            User u = c.user(c.p("mobile"));
            collect(c.store(), u);
            long now = c.store().now();
            List<Object> details = new ArrayList<>(), lists = new ArrayList<>();
            Map<Plan, List<Inst>> late = new java.util.LinkedHashMap<>();
            for (Inst i : unpaid(u, p -> true)) if (i.due < now) late.computeIfAbsent(i.plan, k -> new ArrayList<>()).add(i);
            late.forEach((p, is) -> {
                long sum = is.stream().mapToLong(i -> i.total(now)).sum();
                details.add(m("contractName", p.title, "unPayedInstalmentOverdueAmount", sum, "unPayedInstalmentOverdueCount", is.size()));
                lists.add(m("type", p.type, "instalments", J.map(is, i -> m("id", i.id, "expirationDate", i.due, "refLoanNumber", String.valueOf(p.id), "amount", i.total(now))),
                        "totalAmount", sum, "accountNumber", p.accountNumber));
            });
            return m("data", m("overdueInstalmentDetailList", details, "overdueInstalmentList", lists));
        });
        s.route("GET", "club/ellazo/instalment-provider/app/v1/plan/{payedStatus}/{contractId}/{mobile}", c -> {
            User u = c.user(c.p("mobile"));
            return m("data", accountPlan(c, u, p -> p.contractId.equals(c.p("contractId")), "payed".equalsIgnoreCase(c.p("payedStatus"))));
        });
        s.route("POST", "club/ellazo/v1/profile/account/{accountNumber}/installment/plan", c -> {
            User u = c.user();
            return accountPlan(c, u, p -> p.accountNumber.equals(c.p("accountNumber")), null);
        });

        // Facility (loan) installments of a contract.
        s.route("POST", "club/ellazo/v2/facility-instalment", c -> facility(c, false));
        s.route("POST", "club/ellazo/v1/b2c-facility-instalment", c -> facility(c, true));
        s.route("POST", "club/ellazo/v1/cashIn/ipg/account/instalment/{accountNumber}", c -> {
            User u = c.user();
            List<Inst> items = new ArrayList<>();
            for (JsonElement e : c.obj().getAsJsonArray("instalmentInfoList")) {
                // The B2C installments screen names a row by its contract: the contract's oldest unpaid installment.
                String id = J.str(e.getAsJsonObject().get("id"));
                List<Inst> open = unpaid(u, p -> p.contractId.equals(id));
                items.add(open.isEmpty() ? inst(u, Long.parseLong(id)) : open.get(0));
            }
            for (Inst i : items) if (!i.plan.accountNumber.equals(c.p("accountNumber"))) throw new Fail(400, 4029, "Installment " + i.id + " is not of this account");
            return WalletRoutes.ipg(c, payInstallments(c, items, null));
        });

        // Direct debit.
        s.route("GET", "direct_debit/api/v1/getListBank", c -> m("result", "1", "description", "", "bankObjectList", J.map(BANKS, Credit::bank)));
        for (String path : List.of("direct_debit/api/v1/getUserCreditInfo/{bankCode}", "direct_debit/api/v1/getTokenBank/{bankCode}")) s.route("GET", path, c -> {
            User u = c.user();
            String[] b = bankOf(c.p("bankCode"));
            return m("result", "1", "description", "", "mobileNumber", u.mobile, "userAmount", m("defaultAmount", 50_000_000L, "minAmount", 1_000_000L, "maxAmount", 200_000_000L, "rateAmount", 1_000_000),
                    "userCount", m("defaultCount", 12L, "minCount", 1L, "maxCount", 36L, "rateCount", 1), "bankObject", bank(b));
        });
        s.route("GET", "direct_debit/api/v1/getTokenBankRedirect", c -> {
            User u = c.user();
            String[] b = bankOf(c.q("bankCode"));
            long amount = c.ql("amount"), count = c.ql("count");
            if (amount < 1_000_000 || count < 1) throw new Fail(400, 4030, "Amount and count are out of range");
            Map<String, Object> t = new HashMap<>(Map.of("id", String.valueOf(c.store().id()), "bankCode", b[0], "amount", amount, "count", count,
                    "amountLeft", amount, "countLeft", count, "status", "PENDING", "created", c.store().now()));
            List<Map<String, Object>> tokens = u.get("directDebit", ArrayList::new);
            tokens.add(t);
            Payment p = c.store().authorization(u, "Direct debit permission at " + b[1], () -> t.put("status", "ACTIVE"));
            return m("result", "1", "description", "", "redirectUrl", c.server.baseUrl() + "ipg/" + p.ref, "mobile", u.mobile);
        });
        s.route("GET", "direct_debit/api/v1/getActivePermissions", c -> {
            List<Map<String, Object>> tokens = c.user().get("directDebit", ArrayList::new);
            return m("result", "1", "description", "", "verifyRequestResponseList",
                    J.map(tokens.stream().filter(t -> "ACTIVE".equals(t.get("status"))).toList(), t -> token(c.user(), t)));
        });
        s.route("GET", "direct_debit/api/v1/getActivePermissionById/{id}", c -> m("result", "1", "description", "", "verifyRequestResponse", token(c.user(), tokenById(c))));
        s.route("POST", "direct_debit/api/v1/removeAuthorization/{id}", c -> {
            Map<String, Object> t = tokenById(c);
            t.put("status", "REMOVED");
            return m("result", "1", "description", "", "removeAuthorizationResponse", m("message", "Permission removed", "status", 0, "authorizationId", t.get("id")));
        });

        // Merchants' direct debit permissions on the user's wallets ("stub/merchant/permission" plays the merchant).
        s.route("POST", "stub/merchant/permission", c -> {
            User u = c.store().users.get(Store.normalize(c.req("mobile")));
            if (u == null) throw new Fail(404, 4044, "No Tara user has this mobile number");
            Catalog.Acceptor a = c.store().catalog.acceptor(c.l("acceptorId"));
            List<Map<String, Object>> ps = u.get("merchantPermissions", ArrayList::new);
            ps.add(new HashMap<>(m("imageUrl", a.icon(), "merchantName", a.title, "merchantId", String.valueOf(a.id), "withdrawAmount", (int) c.l("amount"),
                    "withdrawCount", (int) c.l("count", 1), "expirationDate", c.store().now() + 365 * J.DAY, "permissionId", Store.token(4),
                    "permissions", list("WITHDRAW"), "accountNumber", u.main().number)));
            return m("merchantId", String.valueOf(a.id));
        });
        s.route("*", "club/ellazo/v1/direct-debit/permission", c -> c.user().get("merchantPermissions", ArrayList::new));
        s.route("*", "club/ellazo/v1/direct-debit/permission/revoke", c -> {
            List<Map<String, Object>> ps = c.user().get("merchantPermissions", ArrayList::new);
            String merchant = c.q("merchantId", c.s("merchantId"));
            if (!ps.removeIf(x -> x.get("merchantId").equals(merchant))) throw new Fail(404, 4070, "No permission of merchant " + merchant);
            return null;
        });

        // Contract campaigns: credit bureau (ICS) check and contract terms.
        s.route("GET", "kyc/api/v1/ics/step/{contractId}", c -> step(ics(c)));
        s.route("POST", "kyc/api/v1/ics/request/{contractId}", c -> {
            Map<String, Object> x = ics(c);
            if (x.get("step").equals("CREATE")) x.put("step", c.user().authorized ? "USER_AUTHORIZED" : "REQUESTED");
            return step(x);
        });
        s.route("POST", "kyc/api/v1/ics/otp-request/{contractId}", c -> { icsOtp(c, ics(c)); return null; });
        s.route("POST", "kyc/api/v1/ics/resend-otp/{contractId}", c -> { icsOtp(c, ics(c)); return null; });
        s.route("POST", "kyc/api/v1/ics/verify-otp/{contractId}", c -> {
            Map<String, Object> x = ics(c);
            checkOtp(x, c.req("otp"));
            x.put("step", "ASSIGN");
            return null;
        });
        s.route("GET", "club/ellazo/v1/campaign/info/{contractId}", c -> m("title", "Campaign " + c.p("contractId"), "header", "Credit for your purchases",
                "description", "Get credit of up to 50,000,000 rials after a credit bureau check."));
        s.route("GET", "club/ellazo/contract/v1/term-condition/{contractId}", c -> {
            User u = c.user();
            Map<String, String> terms = u.get("terms", HashMap::new);
            String status = terms.getOrDefault(c.p("contractId"), u.name == null ? "CREATE" : u.nationalCode == null ? "SHAHKAR" : "TERM_CONDITION");
            return m("name", u.name, "family", u.family, "status", status, "condition", "I accept the contract terms of contract " + c.p("contractId") + ".");
        });
        s.route("POST", "club/ellazo/contract/v1/term-condition/add/{contractId}", c -> {
            User u = c.user();
            if (c.s("name") != null) u.name = c.s("name");
            if (c.s("family") != null) u.family = c.s("family");
            String code = c.s("nationalCode");
            if (code != null) {
                if (!Store.validNationalCode(code)) throw new Fail(400, 4007, "The national code is not valid");
                u.nationalCode = code;
            }
            Map<String, String> terms = u.get("terms", HashMap::new);
            String status = c.s("status");
            terms.put(c.p("contractId"), "TERM_CONDITION".equals(status) || "DONE".equals(status) ? "DONE" : u.nationalCode == null ? "SHAHKAR" : "TERM_CONDITION");
            return null;
        });
    }

    private static void registerBnpl(StubServer s, String prefix, boolean spec) {
        s.route("GET", prefix + "/api/v3/credit/request", c -> {
            Map<String, Object> b = bnpl(c.user(), spec);
            if (b.get("step").equals("CREATE")) b.put("step", "REQUESTED");
            if (c.q("phoneBrand") != null) b.put("phoneBrand", c.q("phoneBrand"));
            return step(advance(c.user(), b));
        });
        s.route("GET", prefix + "/api/v2/validation-process/step", c -> step(advance(c.user(), bnpl(c.user(), spec))));
        s.route("GET", prefix + "/api/v2/question-answer/all", c -> QUESTIONS);
        s.route("POST", prefix + "/api/v2/validation-process/answer-questions", c -> {
            Map<String, Object> b = advance(c.user(), bnpl(c.user(), spec));
            if (!b.get("step").equals("USER_AUTHORIZED")) throw new Fail(400, 4032, "Questions are not open at step " + b.get("step"));
            int score = 0;
            List<Long> seen = new ArrayList<>();
            for (JsonElement e : c.obj().getAsJsonArray("answerIds")) {
                long id = e.getAsLong();
                long q = id / 10;
                if (id % 10 < 1 || id % 10 > 3 || q < 1 || q > 3 || seen.contains(q)) throw new Fail(400, 4033, "Answer " + id + " is not valid");
                seen.add(q);
                score += (int) (id % 10);
            }
            if (seen.size() != 3) throw new Fail(400, 4034, "Answer every question");
            b.put("score", score);
            b.put("step", "ANSWER_QUESTIONS");
            return null;
        });
        s.route("GET", prefix + "/api/v2/ics/otp-request", c -> { icsOtp(c, bnpl(c.user(), spec)); return null; });
        s.route("GET", prefix + "/api/v2/ics/resend-otp", c -> { icsOtp(c, bnpl(c.user(), spec)); return null; });
        s.route("POST", prefix + "/api/v2/ics/verify-otp", c -> {
            User u = c.user();
            Map<String, Object> b = bnpl(u, spec);
            checkOtp(b, c.req("otp"));
            long limit = 10_000_000L * (int) b.getOrDefault("score", 6);
            b.put("step", "ASSIGN");
            b.put("limit", limit);
            Account a = u.byGroup("400");
            a.enabled = true;
            a.balance += limit;
            c.store().server.log("credit of " + limit + " assigned to " + u.mobile);
            return null;
        });
        s.route("GET", prefix + "/api/v3/purchase/currentWithTotalDebt", c -> {
            User u = c.user();
            collect(c.store(), u);
            long now = c.store().now(), monthEnd = now + 30 * J.DAY;
            List<Plan> open = plans(u).stream().filter(p -> p.type.equals("BNPL") && !p.settled()).toList();
            List<Inst> all = unpaid(u, p -> p.type.equals("BNPL"));
            int size = c.qi("page-size", 10);
            List<Object> items = J.map(open, p -> {
                Inst next = p.items.stream().filter(i -> i.paidAt == null).findFirst().orElseThrow();
                return m("purchaseId", p.id, "remainAmount", p.remaining(), "purchaseDate", p.date, "dueDate", next.due, "settledAmount", p.settledAmount(),
                        "merchantName", p.title, "merchantIcon", p.logo, "installmentCount", p.items.size(), "settledCount", (int) p.items.stream().filter(i -> i.paidAt != null).count(),
                        "status", status(next.status(now)), "mobileNumber", u.mobile);
            });
            Predicate<Inst> thisMonth = i -> i.due <= monthEnd, untilNow = i -> i.due <= now;
            return m("totalPages", J.pages(items.size(), size), "totalElements", items.size(), "items", J.page(items, c.qi("page-number", 0), size),
                    "maxDebtUntilThisMonth", sum(all, thisMonth, now, true), "maxDebtUntilNow", sum(all, untilNow, now, true),
                    "maxDebtDueAmountUntilThisMonth", sum(all, thisMonth, now, false), "maxDebtFineAmountUntilThisMonth", sum(all, thisMonth, now, true) - sum(all, thisMonth, now, false),
                    "maxDebtDueAmountUntilNow", sum(all, untilNow, now, false), "maxDebtFineAmountUntilNow", sum(all, untilNow, now, true) - sum(all, untilNow, now, false),
                    "installmentBadge", (int) all.stream().filter(thisMonth).count(), "hasDefault", all.stream().anyMatch(untilNow));
        });
        s.route("GET", prefix + "/api/v3/purchase/paid", c -> {
            List<Plan> done = plans(c.user()).stream().filter(p -> p.type.equals("BNPL") && p.settled()).toList();
            int size = c.qi("page-size", 10);
            return m("totalPages", J.pages(done.size(), size), "totalElements", done.size(), "items", J.page(J.map(done, p -> m("purchaseId", p.id, "purchaseDate", p.date,
                    "merchantName", p.title, "merchantIcon", p.logo, "mobileNumber", c.user().mobile)), c.qi("page-number", 0), size));
        });
        s.route("GET", prefix + "/api/v3/purchase/unpaidInstallment", c -> {
            long now = c.store().now();
            return m("items", J.map(unpaid(c.user(), p -> p.type.equals("BNPL")), i -> m("fineAmount", i.fine(now), "settledAmount", i.amount, "merchantName", i.plan.title,
                    "merchantIcon", i.plan.logo, "purchaseDate", i.plan.date, "purchaseId", i.plan.id, "installmentId", i.id, "dueDate", i.due, "status", status(i.status(now)),
                    "installmentNumber", i.order, "installmentOrderToPersian", ORDINALS[Math.min(i.order, ORDINALS.length) - 1], "isChecked", false,
                    "persianDueDate", J.jalali(i.due), "dueAmount", i.amount)));
        });
        s.route("GET", prefix + "/api/v2/installment/{purchase-id}", c -> {
            Plan p = plan(c.user(), c.pl("purchase-id"));
            long now = c.store().now();
            boolean firstOpen = true;
            List<Object> items = new ArrayList<>();
            for (Inst i : p.items) {
                boolean candidate = i.paidAt == null && (firstOpen || i.due < now);
                if (i.paidAt == null) firstOpen = false;
                items.add(m("id", i.id, "dueDate", i.due, "dueAmount", i.amount, "fineAmount", i.fine(now), "settlementCandidate", candidate, "status", status(i.status(now))));
            }
            return m("purchaseAmount", p.principal, "paybackAmount", p.settledAmount(), "installments", items, "enabledCreditRequest", "ASSIGN".equals(bnpl(c.user(), spec).get("step")));
        });
        s.route("POST", prefix + "/api/v3/installment/paybackMultiSelectedInstallment/ipg", c -> {
            User u = c.user();
            List<Inst> items = new ArrayList<>();
            for (JsonElement e : c.obj().getAsJsonArray("installmentIdList")) items.add(inst(u, e.getAsLong()));
            Payment p = payInstallments(c, items, c.l("totalAmount"));
            return m("ipgRefNumber", p.ref, "ipgUsername", "tara-stub", "ipgRedirectUrl", c.server.baseUrl() + "ipg/" + p.ref, "orderId", orderId(c, p));
        });
        s.route("POST", prefix + "/api/v1/installment/{installmentId}/payback/ipg", c -> {
            Payment p = payInstallments(c, List.of(inst(c.user(), c.pl("installmentId"))), null);
            orderId(c, p);
            return m("ipgRefNumber", p.ref, "ipgRedirectUrl", c.server.baseUrl() + "ipg/" + p.ref, "ipgUsername", "tara-stub");
        });
        s.route("GET", prefix + (spec ? "/api/v3" : "/api/v1") + "/installment/payback/receipt/{settlementId}", c -> {
            User u = c.user();
            Map<Long, String> orders = u.get("orders", HashMap::new);
            String ref = orders.get(c.pl("settlementId"));
            Payment p = ref == null ? c.store().payments.get(c.p("settlementId")) : c.store().payments.get(ref);
            if (p == null || p.user != u) throw new Fail(404, 4045, "No settlement " + c.p("settlementId"));
            Map<String, List<Inst>> byPayment = u.get("paymentInstallments", HashMap::new);
            List<Inst> items = byPayment.getOrDefault(p.ref, List.of());
            boolean paid = p.status.equals("paid");
            return m("amount", p.amount, "success", paid, "status", paid ? "SUCCESS" : "WAITING", "referenceNumber", paid ? items.get(0).ref : null,
                    "description", paid ? "Installments paid" : "Payment not completed", "date", p.created, "perDate", J.jalali(p.created),
                    "merchantName", items.isEmpty() ? null : items.get(0).plan.title, "installmentCount", items.size(), "hasOverdue", overdueAmount(c.store(), u) > 0);
        });
        if (spec) return;
        s.route("POST", prefix + "/api/v3/installment/{mobileNumber}/paybackMulti/ipg", c -> {
            User u = c.user(c.p("mobileNumber"));
            long now = c.store().now();
            Payment p = payInstallments(c, unpaid(u, x -> x.type.equals("BNPL")).stream().filter(i -> i.due < now).toList(), null);
            return m("ipgRefNumber", p.ref, "ipgRedirectUrl", c.server.baseUrl() + "ipg/" + p.ref, "ipgUsername", "tara-stub");
        });
        s.route("POST", prefix + "/api/v3/installment/paybackAllInstallment/ipg", c -> {
            Payment p = payInstallments(c, unpaid(c.user(), x -> x.type.equals("BNPL")), c.l("totalAmount"));
            return m("ipgRefNumber", p.ref, "ipgUsername", "tara-stub", "ipgRedirectUrl", c.server.baseUrl() + "ipg/" + p.ref, "orderId", orderId(c, p));
        });
    }

    static final String[] ORDINALS = {"First", "Second", "Third", "Fourth", "Fifth", "Sixth", "Seventh", "Eighth", "Ninth", "Tenth", "Eleventh", "Twelfth"};

    static final List<Object> QUESTIONS = list(
            question(1, "How do you receive your income?", "Irregularly", "Monthly salary", "Salary and other income"),
            question(2, "How long have you had your job?", "Less than a year", "One to five years", "More than five years"),
            question(3, "How many cheques have bounced in your name?", "More than one", "One", "None"));

    private static Object question(long id, String text, String a1, String a2, String a3) {
        return m("questionId", id, "question", text, "answers", list(m("answerId", id * 10 + 1, "questionId", id, "answer", a1, "point", 1),
                m("answerId", id * 10 + 2, "questionId", id, "answer", a2, "point", 2), m("answerId", id * 10 + 3, "questionId", id, "answer", a3, "point", 3)));
    }

    private static Map<String, Object> advance(User u, Map<String, Object> b) {
        if (b.get("step").equals("REQUESTED") && u.authorized) b.put("step", "USER_AUTHORIZED");
        return b;
    }

    private static Object step(Map<String, Object> b) {
        String k = b.get("step").toString();
        return m("key", k, "value", switch (k) {
            case "CREATE" -> "Request credit";
            case "REQUESTED" -> "Verify your identity to continue";
            case "USER_AUTHORIZED" -> "Answer a few questions";
            case "ANSWER_QUESTIONS" -> "Confirm the credit bureau check";
            case "VERIFY_USER_ICS" -> "Enter the code sent to you";
            default -> "Your credit is ready";
        });
    }

    private static void icsOtp(Call c, Map<String, Object> x) {
        String step = x.get("step").toString();
        if (!step.equals("ANSWER_QUESTIONS") && !step.equals("VERIFY_USER_ICS") && !step.equals("USER_AUTHORIZED"))
            throw new Fail(400, 4035, "The credit bureau check is not open at step " + step);
        x.put("otp", c.store().sms(c.user().mobile, "credit bureau"));
        x.put("step", "VERIFY_USER_ICS");
    }

    private static void checkOtp(Map<String, Object> x, String otp) {
        if (!"VERIFY_USER_ICS".equals(x.get("step"))) throw new Fail(400, 4036, "Ask for a code first");
        if (!otp.trim().equals(x.get("otp"))) throw new Fail(400, 4037, "ICS_1");
    }

    private static Map<String, Object> ics(Call c) {
        Map<String, Map<String, Object>> all = c.user().get("ics", HashMap::new);
        return advance(c.user(), all.computeIfAbsent(c.p("contractId"), k -> new HashMap<>(Map.of("step", "CREATE"))));
    }

    private static Map<String, Object> status(String key) {
        return m("key", key, "value", switch (key) { case "PAYED" -> "Paid"; case "OVER_DUE" -> "Overdue"; default -> "Not due yet"; });
    }

    private static long sum(List<Inst> all, Predicate<Inst> which, long now, boolean withFine) {
        return all.stream().filter(which).mapToLong(i -> withFine ? i.total(now) : i.amount).sum();
    }

    private static long orderId(Call c, Payment p) {
        long id = c.store().id();
        Map<Long, String> orders = c.user().get("orders", HashMap::new);
        orders.put(id, p.ref);
        p.back = "/bptrs/receipt?stlid=" + id;
        return id;
    }

    private static Object accountPlan(Call c, User u, Predicate<Plan> which, Boolean paid) {
        List<Object> list = new ArrayList<>();
        long used = 0, count = 0, start = Long.MAX_VALUE, end = 0;
        for (Plan p : plans(u)) if (which.test(p)) {
            used += p.principal;
            count++;
            long from = p.date;
            for (Inst i : p.items) {
                start = Math.min(start, i.due);
                end = Math.max(end, i.due);
                // One period an installment: from the one before it (the purchase for the first) to its due date; the purchase counts as used in the first.
                boolean first = i.order == 1;
                if (paid == null || paid == (i.paidAt != null))
                    list.add(m("usedAmount", first ? p.principal : 0L, "useCount", first ? 1 : 0, "roundAmount", (double) i.amount,
                            "startDate", J.date(from), "endDate", J.date(i.due), "startFaDate", J.jalali(from), "endFaDate", J.jalali(i.due)));
                from = i.due;
            }
        }
        if (count == 0) start = end = c.store().now();
        return m("usedAmount", used, "useCount", count, "startDate", J.date(start), "endDate", J.date(end), "startFaDate", J.jalali(start), "endFaDate", J.jalali(end), "list", list);
    }

    private static Object facility(Call c, boolean b2c) {
        User u = c.user();
        String contract = c.req("contractId");
        long now = c.store().now();
        List<Plan> ps = plans(u).stream().filter(p -> p.contractId.equals(contract) && !p.type.equals("BNPL")).toList();
        List<Object> items = new ArrayList<>();
        long purchase = 0, payback = 0;
        for (Plan p : ps) {
            purchase += p.principal;
            payback += p.settledAmount();
            boolean firstOpen = true;
            for (Inst i : p.items) {
                boolean candidate = i.paidAt == null && (firstOpen || i.due < now);
                if (i.paidAt == null) firstOpen = false;
                Map<String, Object> m = m("id", i.id, "dueAmount", i.amount, "totalAmount", i.total(now), "fineAmount", i.fine(now), "interestAmount", i.interest,
                        "commissionAmount", 0L, "status", i.status(now), "dueDate", i.due, "settledDate", i.paidAt == null ? 0L : i.paidAt,
                        "transactionNumber", i.ref == null ? 0L : Long.parseLong(i.ref), "refLoanNumber", String.valueOf(p.id), "settlementCandidate", candidate);
                if (b2c) { m.put("totalAmountToGateway", i.total(now)); m.put("order", i.order); m.put("contractId", Long.parseLong(contract)); }
                items.add(m);
            }
        }
        return m("purchaseAmount", purchase, "paybackAmount", payback, "items", items);
    }

    static final List<String[]> BANKS = List.of(new String[]{"012", "Mellat", "Mellat"}, new String[]{"017", "Melli", "Melli"},
            new String[]{"056", "Saman", "Saman"}, new String[]{"057", "Pasargad", "Pasargad"});

    private static String[] bankOf(String code) {
        for (String[] b : BANKS) if (b[0].equals(code)) return b;
        throw new Fail(404, 4053, "No bank " + code);
    }

    private static Object bank(String[] b) {
        return m("bankCode", b[0], "persianBankName", b[1], "englishBankName", b[2], "bankLogoLight", img() + "bank/" + b[0] + ".png", "bankLogoDark", img() + "bank/" + b[0] + "-dark.png");
    }

    private static Map<String, Object> tokenById(Call c) {
        List<Map<String, Object>> tokens = c.user().get("directDebit", ArrayList::new);
        return tokens.stream().filter(t -> t.get("id").equals(c.p("id")) && "ACTIVE".equals(t.get("status"))).findFirst()
                .orElseThrow(() -> new Fail(404, 4054, "No active permission " + c.p("id")));
    }

    private static Object token(User u, Map<String, Object> t) {
        long created = (Long) t.get("created");
        return m("id", t.get("id"), "mobile", u.mobile, "count", String.valueOf(t.get("countLeft")), "amount", String.valueOf(t.get("amountLeft")),
                "expireDate", J.jalali(created + 365 * J.DAY), "createDate", J.jalali(created), "bankObject", bank(bankOf((String) t.get("bankCode"))));
    }
}
