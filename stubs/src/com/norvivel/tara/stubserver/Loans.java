// Stands in for: the backend's loan registration service (register_loan/api, every version the app calls: loan
// categories and plans, customer rules, the bank inquiry, warranties by cheque, fund or crypto, fees and the
// digital certificate paid through the gateway, and the loan's payment into a new loan account with its
// installments), part of the app's server replacement (see StubServer). One application per user moves through
// the hub's statuses as the app sends each step.
package com.norvivel.tara.stubserver;

import com.norvivel.tara.stubserver.Store.Account;
import com.norvivel.tara.stubserver.Store.Payment;
import com.norvivel.tara.stubserver.Store.User;
import com.norvivel.tara.stubserver.StubServer.Call;
import com.norvivel.tara.stubserver.StubServer.Fail;
import com.norvivel.tara.stubserver.StubServer.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.norvivel.tara.stubserver.Catalog.img;
import static com.norvivel.tara.stubserver.J.list;
import static com.norvivel.tara.stubserver.J.m;

final class Loans {
    private Loans() {}

    static final String P = "register_loan/api/";
    static final long MAX_APPROVED = 300_000_000L, FEE_INFRA = 1_500_000L, FEE_CERTIFICATE = 800_000L;
    static final double RATE = 0.23;
    static final List<String> ORDER = List.of("CREATE", "AUTHORIZED", "CUSTOMER_COMPLETE_INFO", "BANK_INQUIRY", "BANK_INQUIRY_RESPONSE_SUCCESS",
            "WARRANTY_CHECK_SUCCESS", "PAYMENT_INFRA_SUCCESS", "REGISTER_CERTIFICATE", "PAYMENT_CERTIFICATE_SUCCESS", "DONE");

    record Category(long id, String type, String title) {}

    static final List<Category> CATEGORIES = List.of(new Category(1, "B2C", "Personal loan"), new Category(2, "CHEQUE", "Loan with a cheque"),
            new Category(3, "FUND", "Loan against fund units"), new Category(4, "CRYPTO", "Loan against crypto"));

    static Map<String, Object> app(User u) { return u.get("loan", () -> new HashMap<>(Map.of("status", "CREATE"))); }

    static String status(User u) {
        Map<String, Object> a = app(u);
        if (!u.authorized && a.get("status").equals("CREATE")) return "UN_AUTHORIZED";
        return (String) a.get("status");
    }

    /** Moves the application to a status; it must be at the step before, or further along already. */
    private static void to(User u, String from, String next) {
        Map<String, Object> a = app(u);
        int at = ORDER.indexOf(a.get("status").equals("BANK_INQUIRY_RESPONSE_FAIL") ? "BANK_INQUIRY" : (String) a.get("status"));
        if (!u.authorized) throw new Fail(403, 4031, "Verify your identity first");
        if (at < ORDER.indexOf(from)) throw new Fail(400, 4054, "The loan is at " + a.get("status") + "; finish that step first");
        if (at < ORDER.indexOf(next)) a.put("status", next);
    }

    private static void step(StubServer s, String method, String path, Handler h) { s.route(method, P + path, h); }

    static void register(StubServer s) {
        step(s, "GET", "B2C/v8/loan/getListLoanCategory", c -> J.ok("loanCategoryReportList", J.map(CATEGORIES, k -> m("id", k.id(), "loanType", k.type(), "title", k.title(),
                "description", "Up to " + MAX_APPROVED + " rials", "logo", img() + "loan/" + k.type().toLowerCase() + ".png"))));
        step(s, "GET", "B2C/v5/loan/getListLoanCategoryElement", c -> {
            Category k = CATEGORIES.stream().filter(x -> x.id() == c.ql("loanCategoryId")).findFirst().orElseThrow(() -> new Fail(404, 4069, "No loan category " + c.q("loanCategoryId")));
            return J.ok("loanCategoryElementReportList", list(
                    m("id", k.id() * 10 + 1, "orderId", 1, "logo", img() + "bank/012.png", "title", k.title() + " - Mellat", "titleColor", "#000000",
                            "description", "12 to 24 months", "descriptionColor", "#757575", "facilityTrade", k.type(), "provider", "MELLAT", "active", true),
                    m("id", k.id() * 10 + 2, "orderId", 2, "logo", img() + "bank/056.png", "title", k.title() + " - Saman", "titleColor", "#000000",
                            "description", "Coming soon", "descriptionColor", "#757575", "facilityTrade", k.type(), "provider", "SAMAN", "active", false)));
        });
        for (String path : List.of("v1/customer/getCustomerRule", "B2C/v1/customer/getCustomerRuleB2CV1", "B2C/v5/loan/getCustomerRule"))
            step(s, "GET", path, c -> {
                User u = c.user();
                if (u.authorized) { rememberTarget(c, u); to(u, "CREATE", "AUTHORIZED"); }
                return J.ok("nationalCode", u.nationalCode == null ? "" : u.nationalCode, "customerRoleReport", u.authorized ? report(c.store(), u) : null,
                        "description", u.authorized ? "You can get a loan" : "Verify your identity first");
            });
        step(s, "GET", "v1/customer/loanPaymentPlan", c -> m("dateFirstInstallment", J.jalali(c.store().now() + 30 * J.DAY), "loanAmountResponseList", plans(), "loanTypeList", list(1, 2)));
        for (String path : List.of("B2C/v5/loan/loanPlanPolicy", "B2C/v1/customer/loanPlanPolicyB2C"))
            step(s, "GET", path, c -> J.ok("dateFirstInstallment", J.jalali(c.store().now() + 30 * J.DAY), "loanAmountResponseB2CList", plans(), "loanAmountResponseList", plans(),
                    "itemTypeWarrantyResponseList", warranties()));
        step(s, "POST", "v1/customer/updateLoanPaymentPlanCustomer", Loans::choosePlan);
        step(s, "POST", "B2C/v6/loan/insertLoanPlanAndWarrantyType", Loans::choosePlan);
        for (String path : List.of("v1/customer/completeCustomerInfo", "B2C/v1/customer/completeCustomerInfoB2CV1", "B2C/v5/loan/completeCustomerInfo"))
            step(s, "POST", path, c -> {
                User u = c.user();
                String postal = c.q("postalCode", ""), phone = c.q("phoneNumber", "");
                if (!postal.matches("\\d{10}")) throw new Fail(400, 4055, "The postal code must have 10 digits");
                if (!phone.matches("0\\d{10}")) throw new Fail(400, 4044, "The phone number must have 11 digits");
                to(u, "CUSTOMER_COMPLETE_INFO", "BANK_INQUIRY");
                u.postalCode = postal;
                if (c.q("fatherName") != null) u.fatherName = c.q("fatherName");
                return result(u, "Your details are saved");
            });
        for (String path : List.of("v1/customer/registerCustomerInquiry", "B2C/v1/customer/registerCustomerInquiry", "B2C/v5/loan/registerCustomerInquiry", "B2C/v6/loan/registerCustomerInquiry",
                "B2C/v6/loan/loanAllocationInquiry"))
            step(s, "GET", path, c -> {
                User u = c.user();
                if (status(u).equals("AUTHORIZED")) {
                    to(u, "AUTHORIZED", "BANK_INQUIRY");
                    return result(u, "Inquiry registered: complete your details");
                }
                to(u, "BANK_INQUIRY", "BANK_INQUIRY");
                long amount = (Long) app(u).getOrDefault("amount", MAX_APPROVED);
                boolean ok = amount <= MAX_APPROVED && Credit.overdueAmount(c.store(), u) == 0;
                if (!status(u).equals("BANK_INQUIRY") && !status(u).equals("BANK_INQUIRY_RESPONSE_FAIL")) return result(u, "The bank has already answered");
                app(u).put("status", ok ? "BANK_INQUIRY_RESPONSE_SUCCESS" : "BANK_INQUIRY_RESPONSE_FAIL");
                c.store().server.log("bank inquiry for " + u.mobile + ": " + (ok ? "approved " + amount : "refused"));
                return result(u, ok ? "The bank approved " + amount + " rials" : "The bank refused the loan");
            });
        for (String path : List.of("v2/customer/currentStatus", "B2C/v5/loan/cancelLoanRegister"))
            step(s, "GET", path, c -> {
                User u = c.user();
                if (path.endsWith("cancelLoanRegister")) {
                    if (status(u).equals("DONE")) throw new Fail(400, 4056, "A paid loan can't be cancelled");
                    u.data.remove("loan");
                }
                return J.ok("status", status(u), "currentStatus", status(u), "loanRequestId", String.valueOf(u.id), "maxApprovedAmount", String.valueOf(MAX_APPROVED));
            });
        for (String path : List.of("B2C/v1/customer/currentStatus", "B2C/v5/loan/currentStatus"))
            step(s, "GET", path, c -> J.ok("customerReportB2CV1", m("status", status(c.user()), "loanRequestId", String.valueOf(c.user().id), "maxApprovedAmount", String.valueOf(MAX_APPROVED))));
        for (String path : List.of("B2C/v4/customer/fillHubProcessStepB2CV4", "B2C/v5/loan/fillHubProcessStep")) step(s, "GET", path, Loans::hub);

        // Warranty by cheque.
        for (String path : List.of("B2C/v5/loan/getWarrantyConditionDetail", "B2C/v2/customer/getWarrantyConditionDetailB2CV2"))
            step(s, "GET", path, c -> m("condition1", list("A Sayad cheque in your name", "The cheque amount is 120% of the loan"), "typeReportList", guide(), "url", "https://portal.example/cheque/"));
        for (String path : List.of("B2C/v5/loan/getWarrantyConditionDetailB2CRejectCheck", "B2C/v2/customer/getWarrantyConditionDetailB2CRejectCheck"))
            step(s, "GET", path, c -> {
                Map<String, Object> a = app(c.user());
                return m("docId", a.get("docId"), "docUrl", a.get("docUrl"), "url", "https://portal.example/cheque/", "typeReportList", guide());
            });
        step(s, "GET", "B2C/v1/customer/getWarrantyConditionDetailB2CV1", c -> m("condition1", list("A Sayad cheque in your name"), "condition2", list("Register the cheque in your bank's app")));
        for (String path : List.of("B2C/v2/customer/sendCheck", "B2C/v5/loan/sendCheck"))
            step(s, "GET", path, c -> m("sendCheckReport", list(m("id", 1L, "logo", img() + "loan/post.png", "title", "By post", "description", "Post the cheque to us", "key", "POST"),
                    m("id", 2L, "logo", img() + "loan/courier.png", "title", "By courier", "description", "A courier collects it at home", "key", "HOME"))));
        for (String path : List.of("B2C/v2/customer/sendCustomerCheckB2CV1", "B2C/v5/loan/sendCustomerCheck"))
            step(s, "POST", path, c -> {
                User u = c.user();
                Map<String, Long> docs = u.get("docs", HashMap::new);
                if (!docs.containsKey(c.q("docId", ""))) throw new Fail(400, 4006, "Upload the cheque's picture first");
                // The gallery step registers the picture with no number yet: the number step sends it.
                String number = c.q("checkNumber", "");
                if (!number.isEmpty() && !number.matches("\\d{16}")) throw new Fail(400, 4057, "The Sayad number has 16 digits");
                to(u, "BANK_INQUIRY_RESPONSE_SUCCESS", number.isEmpty() ? "BANK_INQUIRY_RESPONSE_SUCCESS" : "WARRANTY_CHECK_SUCCESS");
                app(u).putAll(Map.of("docId", c.q("docId"), "docUrl", c.q("docUrl", "")));
                if (number.isEmpty()) return result(u, "Cheque picture received: send its Sayad number");
                app(u).put("checkNumber", number);
                return result(u, "Cheque registered");
            });
        step(s, "GET", "B2C/v1/customer/resendCustomerCheck", c -> {
            User u = c.user();
            app(u).remove("docId");
            app(u).put("status", "BANK_INQUIRY_RESPONSE_SUCCESS");
            return result(u, "Send the cheque again");
        });
        for (String path : List.of("B2C/v2/customer/sendTrackingPostCode", "B2C/v5/loan/sendTrackingPostCode"))
            step(s, "POST", path, c -> {
                User u = c.user();
                if (!c.q("trackCode", "").matches("\\d{10,24}")) throw new Fail(400, 4058, "The tracking code is not valid");
                to(u, "WARRANTY_CHECK_SUCCESS", "WARRANTY_CHECK_SUCCESS");
                app(u).put("trackCode", c.q("trackCode"));
                return result(u, "Tracking code saved");
            });
        step(s, "GET", "B2C/v5/loan/postAddress", c -> m("postAddressReport", m("stringList", list("Tara loans, PO Box 14155-0000, Tehran"))));
        step(s, "GET", "B2C/v6/loan/getPostalCode", c -> {
            String code = c.q("postalCode", "");
            if (!code.matches("\\d{10}")) throw new Fail(400, 4055, "The postal code must have 10 digits");
            Catalog.City city = c.store().catalog.cities.get(Integer.parseInt(code.substring(0, 1)) % c.store().catalog.cities.size());
            return J.ok("postalCode", code, "address", city.name() + ", " + code.substring(1, 4) + " St, No. " + Integer.parseInt(code.substring(6, 8)), "province", city.province(),
                    "district", "District " + code.charAt(4), "city", city.name(), "street", code.substring(1, 4) + " St", "no", String.valueOf(Integer.parseInt(code.substring(6, 8))),
                    "floor", String.valueOf(code.charAt(9)));
        });

        // Warranty by fund units or crypto.
        for (String path : List.of("B2C/v3/customer/getIncomeConditions", "B2C/v5/loan/getIncomeConditions"))
            step(s, "GET", path, c -> m("title", "Fund units as warranty", "subTitle", "Units worth 130% of " + c.q("amount", "the loan"), "text", "Units stay locked until the loan is repaid",
                    "fixedIncomeFundList", list("Kowsar fund", "Atlas fund")));
        for (String path : List.of("B2C/v3/customer/inquiryCollateral", "B2C/v5/loan/inquiryCollateral"))
            step(s, "GET", path, c -> m("result", "0", "title", "Your fund units", "subDescription", "Choose a fund", "subTitle", "Enough units were found",
                    "amount", String.valueOf(c.ql("amount") * 13 / 10), "inquiryCollateralDetailResponseList", list(
                            m("id", 1L, "title", "Kowsar fund", "dsCode", "KWS", "lightLogo", img() + "fund/kws.png", "darkLogo", img() + "fund/kws.png", "customerId", "C" + c.user().id, "unit", "1200"),
                            m("id", 2L, "title", "Atlas fund", "dsCode", "ATL", "lightLogo", img() + "fund/atl.png", "darkLogo", img() + "fund/atl.png", "customerId", "C" + c.user().id, "unit", "800"))));
        for (String path : List.of("B2C/v3/customer/sendOtp", "B2C/v6/loan/sendOtp"))
            step(s, "GET", path, c -> {
                User u = c.user();
                to(u, "BANK_INQUIRY_RESPONSE_SUCCESS", "BANK_INQUIRY_RESPONSE_SUCCESS");
                app(u).put("otp", c.store().sms(u.mobile, "fund warranty"));
                return J.ok("description", "Code sent");
            });
        step(s, "POST", "B2C/v3/customer/verifyOtp", c -> {
            User u = c.user();
            Object otp = app(u).get("otp");
            if (otp == null || !otp.equals(c.req("otp"))) throw new Fail(400, 4059, "The code is wrong");
            to(u, "BANK_INQUIRY_RESPONSE_SUCCESS", "WARRANTY_CHECK_SUCCESS");
            app(u).remove("otp");
            return J.ok("description", "Fund units locked as warranty");
        });
        for (String path : List.of("B2C/v4/customer/inquiryCrypto", "B2C/v5/loan/inquiryCrypto"))
            step(s, "GET", path, c -> {
                // price: the rials of crypto to lock for the loan's amount (150%), which the app sends back as amountCrypto.
                long lock = c.ql("amount") * 15 / 10;
                return J.ok("title", "Crypto warranty", "companyName", "USDT", "companyLogo", img() + "loan/crypto.png", "price", lock,
                        "response", String.format(java.util.Locale.ROOT, "Lock %,d rials of USDT", lock), "description", "The crypto stays locked until the loan is repaid",
                        "descriptionSec", "The exchange's terms are");
            });
        step(s, "POST", "B2C/v4/customer/lockCrypto", c -> {
            User u = c.user();
            to(u, "BANK_INQUIRY_RESPONSE_SUCCESS", "WARRANTY_CHECK_SUCCESS");
            return J.ok("locked", true, "amount", c.l("amount", (Long) app(u).get("amount")), "trackingCode", Store.token(5));
        });

        // Fees, certificate, payment.
        for (String path : List.of("B2C/v1/customer/registerCustomerInstallmentToPay", "B2C/v5/loan/registerCustomerInstallmentToPay"))
            step(s, "GET", path, c -> fee(c, "WARRANTY_CHECK_SUCCESS", "PAYMENT_INFRA_SUCCESS", FEE_INFRA, "Loan fees"));
        for (String path : List.of("v1/customer/registerCertificate", "B2C/v1/customer/registerCertificateB2CV1", "B2C/v5/loan/registerCertificate"))
            step(s, "GET", path, c -> {
                User u = c.user();
                to(u, "PAYMENT_INFRA_SUCCESS", "REGISTER_CERTIFICATE");
                return result(u, "Digital certificate requested");
            });
        for (String path : List.of("B2C/v1/customer/customerFinalPaymentB2CV1", "B2C/v5/loan/customerFinalPayment"))
            step(s, "GET", path, c -> fee(c, "REGISTER_CERTIFICATE", "PAYMENT_CERTIFICATE_SUCCESS", FEE_CERTIFICATE, "Certificate fee"));
    }

    private static void rememberTarget(Call c, User u) {
        Map<String, Object> a = app(u);
        if (c.q("contractId") != null) a.put("contractId", c.q("contractId"));
        if (c.q("loanCategoryElementId") != null) a.put("elementId", c.q("loanCategoryElementId"));
        if (c.q("facilityTrade") != null) a.put("trade", c.q("facilityTrade"));
    }

    static long installment(long amount, int n) {
        double r = RATE / 12;
        return Math.round(amount * r / (1 - Math.pow(1 + r, -n)));
    }

    /** Each amount with its repayment options (count, installment, total and the fees). */
    private static List<Object> plans() {
        List<Object> out = new ArrayList<>();
        long id = 1;
        for (long amount : new long[]{50_000_000L, 100_000_000L, 200_000_000L, MAX_APPROVED}) {
            List<Object> options = new ArrayList<>();
            for (int n : new int[]{12, 18, 24})
                options.add(m("refCreditPlanPolicy", id++, "countInstallment", n, "amountEveryInstallment", installment(amount, n), "totalAmountInstallment", installment(amount, n) * n,
                        "loanCommissionAmountFix", FEE_INFRA, "loanCommissionDigitalCertificate", FEE_CERTIFICATE));
            out.add(m("loanAmount", amount, "loanAmountDetailResponseB2CList", options, "loanAmountDetailList", options));
        }
        return out;
    }

    /** The user's rule and, for the chosen plan (else the largest), its repayment periods and costs. */
    private static Map<String, Object> report(Store st, User u) {
        Map<String, Object> a = app(u);
        long amount = (Long) a.getOrDefault("amount", MAX_APPROVED), pay;
        int count = (Integer) a.getOrDefault("count", 24);
        pay = installment(amount, count);
        List<Object> periods = new ArrayList<>();
        double left = amount;
        for (int i = 1; i <= count; i++) {
            periods.add(m("number", i, "netAmount", Math.round(left), "amountPerPeriod", pay, "date", J.jalali(st.now() + i * 30 * J.DAY), "fee", i == 1 ? FEE_INFRA + FEE_CERTIFICATE : 0L));
            left -= pay - left * RATE / 12;
        }
        return m("name", u.name, "lastName", u.family, "amount", MAX_APPROVED, "date", J.jalali(st.now()), "count", String.valueOf(count), "rule", "ELIGIBLE",
                "periodsList", periods, "interestRate", RATE * 100, "totalAmount", pay * count, "detailsList", list(m("description", "Loan fees", "reference", "INFRA", "amount", FEE_INFRA),
                        m("description", "Digital certificate", "reference", "CERTIFICATE", "amount", FEE_CERTIFICATE)));
    }

    private static List<Object> warranties() {
        return list(m("id", 1L, "title", "Cheque", "description", "A Sayad cheque", "type", "CHECK", "icon", img() + "loan/cheque.png"),
                m("id", 2L, "title", "Fund units", "description", "Units of a fixed income fund", "type", "INCOME", "icon", img() + "loan/fund.png"),
                m("id", 3L, "title", "Crypto", "description", "Locked crypto", "type", "CRYPTO", "icon", img() + "loan/crypto.png"));
    }

    private static List<Object> guide() {
        return list(m("id", 1, "key", "NAME", "value", "Your full name"), m("id", 2, "key", "AMOUNT", "value", "120% of the loan"), m("id", 3, "key", "DATE", "value", "No date"));
    }

    private static Object choosePlan(Call c) {
        User u = c.user();
        long amount = c.l("loanAmount", c.l("amount", 0));
        int count = (int) c.l("countInstallment", c.l("count", 0));
        // The plan the app chose on the amount step, by its id (as the address and warranty steps send it).
        long policy = c.l("refCreditPlanPolicyId", 0);
        if (policy > 0) {
            Map<?, ?> option = plans().stream().map(x -> (Map<?, ?>) x).flatMap(x -> ((List<?>) x.get("loanAmountDetailResponseB2CList")).stream()
                    .map(o -> Map.of("amount", x.get("loanAmount"), "option", o))).filter(x -> ((Map<?, ?>) x.get("option")).get("refCreditPlanPolicy").equals(policy))
                    .findFirst().orElseThrow(() -> new Fail(404, 4063, "No plan " + policy));
            amount = (Long) option.get("amount");
            count = (Integer) ((Map<?, ?>) option.get("option")).get("countInstallment");
        }
        if (amount < 10_000_000 || amount > MAX_APPROVED) throw new Fail(400, 4060, "The loan amount must be 10,000,000 to " + MAX_APPROVED);
        if (count < 6 || count > 36) throw new Fail(400, 4061, "The installment count must be 6 to 36");
        to(u, "AUTHORIZED", "CUSTOMER_COMPLETE_INFO");
        Map<String, Object> a = app(u);
        a.put("amount", amount);
        a.put("count", count);
        if (c.s("warrantyTypeId") != null) a.put("warranty", c.s("warrantyTypeId"));
        // A crypto or fund warranty comes with the plan: the crypto's rials, or the fund's code texted to the user.
        if ("CRYPTO".equals(c.s("warrantyType")) || "INCOME".equals(c.s("warrantyType"))) {
            boolean crypto = "CRYPTO".equals(c.s("warrantyType"));
            if (crypto && c.l("amountCrypto", 0) < amount * 15 / 10) throw new Fail(400, 4064, "Lock crypto worth at least " + amount * 15 / 10 + " rials");
            if (!crypto && (a.get("otp") == null || !a.get("otp").equals(c.s("otpIncome")))) throw new Fail(400, 4059, "The code is wrong");
            to(u, "BANK_INQUIRY_RESPONSE_SUCCESS", "WARRANTY_CHECK_SUCCESS");
            a.remove("otp");
            c.store().server.log((crypto ? "crypto warranty for " + u.mobile + ": " + c.l("amountCrypto") + " rials" : "fund warranty for " + u.mobile + ": " + c.s("dsCode") + " units") + " locked");
        }
        if (c.s("contractId") != null) a.put("contractId", c.s("contractId"));
        c.store().server.log("loan plan for " + u.mobile + ": " + amount + " in " + count + " installments");
        return result(u, "Plan saved: " + amount + " in " + count + " installments");
    }

    private static Object fee(Call c, String from, String next, long fee, String title) {
        User u = c.user();
        to(u, from, from);
        Map<String, Object> a = app(u);
        if (ORDER.indexOf((String) a.get("status")) >= ORDER.indexOf(next)) throw new Fail(400, 4062, title + " is already paid");
        Store st = c.store();
        Payment p = st.payment(u, fee, title, () -> {
            a.put("status", next);
            if (next.equals("PAYMENT_CERTIFICATE_SUCCESS")) pay(st, u);
        });
        return m("backCustomerInstallmentResponse", m("transactionNumber", p.ref, "ipgUsername", "tara-stub", "ipgRedirectUrl", c.server.baseUrl() + "ipg/" + p.ref));
    }

    /** The bank pays the loan into a new loan account and its installments start. */
    private static void pay(Store st, User u) {
        Map<String, Object> a = app(u);
        long amount = (Long) a.get("amount");
        int count = (Integer) a.get("count");
        Account loan = new Account(st, u, "loan", "cash", "Loan account", u.accounts.size() + 1);
        loan.contractId = String.valueOf(a.getOrDefault("contractId", "31"));
        u.accounts.add(loan);
        st.credit(u, loan, amount, "Loan paid by the bank", "loan");
        Credit.loanPlan(st, u, "LOAN", "Personal loan", loan.contractId, loan.number, amount, count, RATE);
        a.put("status", "DONE");
        st.server.log("loan of " + amount + " paid to " + u.mobile + " in account " + loan.number);
    }

    private static Object result(User u, String message) {
        String st = status(u);
        String step = st.equals("DONE") ? "DONE" : st.startsWith("PAYMENT") || st.equals("REGISTER_CERTIFICATE") ? "PURCHASE_IN_PROGRESS" : st.equals("CREATE") ? "NEW" : "PROCESS_IN_PROGRESS";
        return J.ok("description", message, "currentStep", step, "registerCustomerInquiryResult", m("message", message, "messageCode", st, "state", st,
                "titleHeader", "Loan request", "descriptionHeader", message, "logoHeader", img() + "loan/b2c.png", "buttonTitle", "Continue"));
    }

    private static Object hub(Call c) {
        User u = c.user();
        rememberTarget(c, u);
        if (u.authorized) to(u, "CREATE", "AUTHORIZED");
        String st = status(u);
        int at = ORDER.indexOf(st.equals("UN_AUTHORIZED") ? "CREATE" : st.equals("BANK_INQUIRY_RESPONSE_FAIL") ? "BANK_INQUIRY" : st);
        String[][] rows = {{"Authentication", "AUTHORIZED"}, {"Loan plan and details", "BANK_INQUIRY"}, {"Bank inquiry", "BANK_INQUIRY_RESPONSE_SUCCESS"},
                {"Warranty", "WARRANTY_CHECK_SUCCESS"}, {"Fees", "PAYMENT_INFRA_SUCCESS"}, {"Digital certificate", "PAYMENT_CERTIFICATE_SUCCESS"}, {"Loan payment", "DONE"}};
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < rows.length; i++) {
            boolean done = at >= ORDER.indexOf(rows[i][1]);
            items.add(m("title", rows[i][0], "description", done ? "Done" : "To do", "status", done ? "DONE" : "TODO", "colorStatus", done ? "#2E7D32" : "#9E9E9E",
                    "number", String.valueOf(i + 1), "colorNumber", "#FFFFFF", "backgroundColorNumber", done ? "#2E7D32" : "#9E9E9E"));
        }
        Account loan = u.byGroup("loan");
        return m("conditions", list(m("title", "Verified identity", "description", "Finish authentication", "icon", img() + "check.png")),
                "hubTitle", "Your loan", "hubDescription", "Step " + Math.max(1, at) + " of " + rows.length, "hubIcon", img() + "loan/b2c.png", "currentStatus", st,
                "conditionTitle", "Conditions", "conditionDescription", "Up to " + MAX_APPROVED + " rials", "itemMainLoanHubResponseList", items,
                "itemTypeWarrantyResponseList", warranties(), "itemFeeResponse", m("loanCommissionDigitalCertificate", FEE_CERTIFICATE, "loanCommissionAmountFix", FEE_INFRA),
                "customerUserInfo", m("contractId", String.valueOf(app(u).getOrDefault("contractId", "31")), "creditProvider", "MELLAT", "facilityTrade", app(u).getOrDefault("trade", "B2C"),
                        "hasAllocationCheque", "CHEQUE".equals(app(u).get("trade")) ? "1" : "2", "hasDigitalCertificateCost", "1", "hasInfrastructureCost", "1", "termsConditionsLoanUrl", "https://portal.example/credit-rule/",
                        "uiInfo", m("textColor", "#FFFFFF", "gradientStart", "#5E35B1", "gradientEnd", "#311B92", "gradientAngle", "45", "orgLogoUrl", img() + "bank/012.png"),
                        "accountTypeTitle", "Loan", "expirationDate", loan == null ? null : loan.expires, "groupCode", "loan", "accountType", "cash",
                        "accountTitle", loan == null ? "Loan account" : loan.title));
    }
}
