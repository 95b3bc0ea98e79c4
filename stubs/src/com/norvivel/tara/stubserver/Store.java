// Stands in for: the backend's database (part of the app's server replacement, see StubServer): users and their
// OTP logins, sessions and tokens, accounts and balances, transactions, payments through the gateway, and the
// per-user records of each service. Everything lives in memory and starts empty; a user is created at first login.
package com.norvivel.tara.stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    static final long ACCESS_TTL_SECONDS = 3600, OTP_TTL_MS = 120_000;
    static final int OTP_TRIES = 5;
    private static final SecureRandom RANDOM = new SecureRandom();

    final StubServer server;
    final Catalog catalog = new Catalog();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    final Map<String, PendingLogin> pending = new HashMap<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();
    private long seq = 1000;
    long clockOffset;

    Store(StubServer server) { this.server = server; }

    long id() { return ++seq; }

    /** The server's clock; "stub/clock" moves it on to let installments fall due. */
    long now() { return System.currentTimeMillis() + clockOffset; }

    static String token(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    /** 09xxxxxxxxx form of an Iranian mobile number, or the trimmed input when it is not one. */
    static String normalize(String mobile) {
        String m = mobile == null ? "" : mobile.trim().replaceAll("[\\s-]", "");
        if (m.startsWith("+98")) m = "0" + m.substring(3);
        else if (m.startsWith("0098")) m = "0" + m.substring(4);
        else if (m.startsWith("98") && m.length() == 12) m = "0" + m.substring(2);
        else if (m.startsWith("9") && m.length() == 10) m = "0" + m;
        return m;
    }

    static boolean validMobile(String m) { return m.matches("09\\d{9}"); }

    /** The check digit rule of Iranian national codes. */
    static boolean validNationalCode(String c) {
        if (c == null || !c.matches("\\d{10}") || c.chars().distinct().count() == 1) return false;
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += (c.charAt(i) - '0') * (10 - i);
        int r = sum % 11, check = c.charAt(9) - '0';
        return r < 2 ? check == r : check == 11 - r;
    }

    Session sessionFor(String accessToken) {
        Session s = byAccess.get(accessToken);
        if (s == null || s.accessExpires < System.currentTimeMillis()) return null;
        s.lastUsed = System.currentTimeMillis();
        return s;
    }

    User userFor(String mobile) {
        return users.computeIfAbsent(mobile, m -> {
            User u = new User(id(), m);
            Account main = new Account(this, u, "00", "cash", "Main wallet", 1);
            // Gold is bought from and sold to the main wallet: its contract is the one that the gold config names.
            main.contractId = Gold.WALLET_CONTRACT;
            u.accounts.add(main);
            // Active (not locked) from the start, with no credit until the BNPL request is assigned.
            u.accounts.add(new Account(this, u, "400", "credit", "Buy now, pay later", 2));
            // 7 characters, as the login's referral sheet takes them.
            u.referralCode = "T" + String.format("%6s", Long.toString(u.id * 7919L, 36).toUpperCase()).replace(' ', '0');
            u.messages.add(new Message(id(), "Welcome! Your wallet is ready.", "GENERAL", null));
            server.log("new user " + m + " (id " + u.id + ") with wallet " + u.main().number);
            return u;
        });
    }

    /** Sends a one-time code "by SMS": the code goes to the server's log, as a gateway would deliver it. The login code
     *  has the 5 digits that the app's activation field and SMS receiver take. */
    String sms(String mobile, String purpose) {
        String code = digits(purpose.equals("login") || purpose.equals("credit bureau") || purpose.equals("fund warranty") ? 5 : 6);
        server.log("SMS to " + mobile + ": your " + purpose + " code is " + code);
        return code;
    }

    /** Opens a gateway payment; paying it at its URL runs onPaid. */
    Payment payment(User u, long amount, String title, Runnable onPaid) {
        if (amount <= 0) throw new StubServer.Fail(400, 4003, "Amount must be positive");
        return authorization(u, amount, title, onPaid);
    }

    /** A gateway page where the user confirms something at the bank (amount may be 0). */
    Payment authorization(User u, String title, Runnable onDone) { return authorization(u, 0, title, onDone); }

    private Payment authorization(User u, long amount, String title, Runnable onPaid) {
        Payment p = new Payment(token(8), u, amount, title, onPaid);
        payments.put(p.ref, p);
        server.log("gateway payment " + p.ref + " opened: " + amount + " for " + title);
        return p;
    }

    static final class PendingLogin {
        final String mobile, deviceId, deviceType, tempToken, tempRefresh;
        String otp, referrer;
        long expires;
        int tries;
        PendingLogin(String mobile, String deviceId, String deviceType, String tempToken, String tempRefresh) {
            this.mobile = mobile; this.deviceId = deviceId; this.deviceType = deviceType; this.tempToken = tempToken; this.tempRefresh = tempRefresh;
        }
    }

    static final class Session {
        final long id;
        final User user;
        final String deviceId, deviceType, userAgent, build;
        String access, refresh;
        final long created = System.currentTimeMillis();
        long changed = created, accessExpires, lastUsed = created;
        Session(long id, User user, String deviceId, String deviceType, String userAgent, String build) {
            this.id = id; this.user = user; this.deviceId = deviceId; this.deviceType = deviceType; this.userAgent = userAgent; this.build = build;
        }
    }

    static final class User {
        final long id;
        final String mobile;
        String name, family, nationalCode, gender, nickname, referralCode, fatherName, postalCode;
        Long birthDate;
        Double lat, lon;
        long loyaltyPoints;
        boolean shahkar, idCardDoc, videoDoc, authorized;
        final List<Account> accounts = new ArrayList<>();
        final List<Txn> txns = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();
        final Map<String, Object> data = new HashMap<>();
        User(long id, String mobile) { this.id = id; this.mobile = mobile; }

        Account main() { return accounts.get(0); }
        Account account(String number) {
            for (Account a : accounts) if (a.number.equals(number)) return a;
            throw new StubServer.Fail(404, 4041, "No account " + number + " for this user");
        }
        Account byGroup(String group) {
            for (Account a : accounts) if (a.group.equals(group)) return a;
            return null;
        }
        /** Per-service records, created on first use. */
        @SuppressWarnings("unchecked")
        <T> T get(String key, java.util.function.Supplier<T> make) { return (T) data.computeIfAbsent(key, k -> make.get()); }
        String authLevel() { return authorized ? "LEVEL_2" : shahkar ? "LEVEL_1" : "LEVEL_0"; }
    }

    static final class Account {
        final String number, group, type, secret;
        String title, contractId;
        long balance;
        int order;
        boolean enabled = true, hidden;
        final long expires = System.currentTimeMillis() + 3 * 365 * J.DAY;
        Account(Store s, User u, String group, String type, String title, int order) {
            this.number = "60" + (group.matches("\\d+") ? group : String.valueOf(Math.abs(group.hashCode()) % 1000)) + String.format("%06d", u.id) + Store.digits(4);
            this.group = group; this.type = type; this.title = title; this.order = order;
            this.contractId = String.valueOf(10 + order);
            StringBuilder b32 = new StringBuilder();
            for (int i = 0; i < 16; i++) b32.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".charAt(RANDOM.nextInt(32)));
            this.secret = b32.toString();
        }
    }

    /** A line of an account's statement; amount is positive for money in. */
    static final class Txn {
        final long id, amount, date = System.currentTimeMillis();
        final String account, title, type, ref, trace;
        String status = "succeed";
        Long discount;
        String discountCode;
        Txn(long id, String account, long amount, String title, String type) {
            this.id = id; this.account = account; this.amount = amount; this.title = title; this.type = type;
            this.ref = String.valueOf(100000000L + id * 37); this.trace = digits(6);
        }
    }

    /** A link to one of the app's screens, as its messages carry them (the path names the screen). */
    static String link(String path) { return "https://app.example" + path; }

    static final class Message {
        final long id, created = System.currentTimeMillis();
        final String content, group, link;
        boolean seen;
        Message(long id, String content, String group, String link) { this.id = id; this.content = content; this.group = group; this.link = link; }
    }

    static final class Payment {
        final String ref;
        final User user;
        final long amount, created = System.currentTimeMillis();
        final String title;
        final Runnable onPaid;
        String status = "waiting", back;
        Payment(String ref, User user, long amount, String title, Runnable onPaid) {
            this.ref = ref; this.user = user; this.amount = amount; this.title = title; this.onPaid = onPaid;
            this.back = "/transaction/receipt?uid=" + ref;
        }
    }

    /** Debits an account, refusing when its balance is short. */
    Txn debit(User u, Account a, long amount, String title, String type) {
        if (amount <= 0) throw new StubServer.Fail(400, 4003, "Amount must be positive");
        if (!a.enabled) throw new StubServer.Fail(400, 4004, "Account " + a.number + " is not active");
        if (a.balance < amount) throw new StubServer.Fail(400, 4005, "Insufficient balance in " + a.title);
        a.balance -= amount;
        Txn t = new Txn(id(), a.number, -amount, title, type);
        u.txns.add(0, t);
        return t;
    }

    Txn credit(User u, Account a, long amount, String title, String type) {
        a.balance += amount;
        Txn t = new Txn(id(), a.number, amount, title, type);
        u.txns.add(0, t);
        return t;
    }
}
