// Stands in for: the backend's JSON conventions (part of the app's server replacement, see StubServer):
// map/list builders, the common result envelope fields, paging and date formats shared by the handlers.
package com.norvivel.tara.stubserver;

import com.google.gson.JsonElement;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class J {
    static final ZoneId ZONE = ZoneId.of("Asia/Tehran");
    static final long DAY = 86_400_000L;

    private J() {}

    /** A JSON object from key/value pairs; null values are left out. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static List<Object> list(Object... items) { return new ArrayList<>(Arrays.asList(items)); }

    static <T> List<Object> map(Collection<T> items, Function<T, Object> f) {
        List<Object> out = new ArrayList<>();
        for (T t : items) out.add(f.apply(t));
        return out;
    }

    /** The "result/description/doTime" fields that many answers carry, plus the rest. */
    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = m("result", "0", "description", "Done", "doTime", now());
        m.putAll(m(kv));
        return m;
    }

    /**
     * Error body: read as InternalError {data:{code,message}} by BaseRepositoryDelegation, and as
     * {code,message}/{result,description} by the other parsers.
     */
    static Map<String, Object> error(int code, String message) {
        return m("code", code, "message", message, "result", "FAILED", "description", message,
                "doTime", now(), "data", m("code", code, "message", message));
    }

    /** One page of items: 0-based page number. */
    static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) size = 20;
        int from = Math.max(0, page) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int pages(int total, int size) { return size <= 0 ? 1 : (total + size - 1) / size; }

    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String now() { return iso(System.currentTimeMillis()); }

    static String iso(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZONE).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME).substring(0, 19);
    }

    /** The time with its milliseconds, as the app's date parsers read it: 2024-03-01T10:20:30.123. */
    static String stamp(long millis) { return iso(millis) + String.format(".%03d", millis % 1000); }

    static String date(long millis) { return iso(millis).substring(0, 10); }

    /** Solar Hijri (Jalali) date "yyyy/MM/dd", as the backend gives Persian dates. */
    static String jalali(long millis) {
        LocalDate d = Instant.ofEpochMilli(millis).atZone(ZONE).toLocalDate();
        int gy = d.getYear(), gm = d.getMonthValue(), gd = d.getDayOfMonth();
        int[] gdm = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + gdm[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) { jy += (days - 1) / 365; days = (days - 1) % 365; }
        long jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        long jd = 1 + (days < 186 ? days % 31 : (days - 186) % 30);
        return String.format("%d/%02d/%02d", jy, jm, jd);
    }

    static long startOfToday() { return LocalDate.now(ZONE).atStartOfDay(ZONE).toInstant().toEpochMilli(); }
}
