// Stands in for: the backend's reference data (part of the app's server replacement, see StubServer): merchants
// (acceptors) with their branches on the map, tags, products, shopping centres, stories, places. Merchant ratings
// and story views change as users act; the rest is the server's own seed, the same at every start.
package com.norvivel.tara.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalog {
    /** Base of image URLs: the answering server's own static files, so no image is fetched from elsewhere. */
    static final ThreadLocal<String> BASE = ThreadLocal.withInitial(() -> "http://127.0.0.1/");

    static String img() { return BASE.get() + "static/"; }

    record Tag(long id, String key, String name, String color) {}
    record City(int id, String name, int provinceId, String province, double lat, double lon) {}
    record Branch(long id, Acceptor acceptor, String title, String address, double lat, double lon, City city, String phone) {}
    record Product(long id, Acceptor acceptor, String title, long price, long discountPercent) {
        long finalPrice() { return price - price * discountPercent / 100; }
    }

    static final class Acceptor {
        final long id;
        final String key, title, subTitle, category, website;
        final boolean online;
        final double cashback;
        final List<String> tags;
        final List<Branch> branches = new ArrayList<>();
        final List<Product> products = new ArrayList<>();
        long rateSum = 0, rateCount = 0;
        Acceptor(long id, String key, String title, String subTitle, String category, boolean online, double cashback, List<String> tags) {
            this.id = id; this.key = key; this.title = title; this.subTitle = subTitle; this.category = category; this.online = online;
            this.cashback = cashback; this.tags = tags; this.website = online ? "https://" + key + ".shop.example" : null;
        }
        String icon() { return img() + "acceptor/" + key + "/icon.png"; }
        String image() { return img() + "acceptor/" + key + "/image.jpg"; }
        String banner() { return img() + "acceptor/" + key + "/banner.jpg"; }
        void rate(int score) { rateSum += score; rateCount++; }
        double satisfaction() { return rateCount == 0 ? 4.0 : Math.round(rateSum * 10.0 / rateCount) / 10.0; }
        String tagString() { return String.join(",", tags); }
        /** The names of its tags ("Food and drink"), which the search offers as keywords. */
        String tagNames() { return tags.stream().map(Catalog::tag).filter(t -> t != null).map(Tag::name).collect(java.util.stream.Collectors.joining(" ")); }
        /** Its tags as the JSON array text that the listings parse (key, id, title; its cashback as each tag's value: guessed). */
        String tagJson() {
            return StubServer.GSON.toJson(tags.stream().map(Catalog::tag).filter(t -> t != null)
                    .map(t -> J.m("key", t.key(), "id", t.id(), "type", "CATEGORY", "title", t.name(), "tag_value", cashbackText() == null ? "0" : cashbackText())).toList());
        }
        String cashbackText() { return cashback == 0 ? null : (cashback % 1 == 0 ? String.valueOf((int) cashback) : String.valueOf(cashback)); }
    }

    record ShoppingCenter(long id, String name, City city, double lat, double lon, String address, List<Acceptor> merchants) {}
    record Story(long id, String title, String key, long contractId, List<String> frames) {}

    static final List<Tag> tags = List.of(
            new Tag(1, "food", "Food and drink", "#FF7043"), new Tag(2, "fashion", "Fashion", "#AB47BC"),
            new Tag(3, "digital", "Digital goods", "#42A5F5"), new Tag(4, "health", "Health and beauty", "#66BB6A"),
            new Tag(5, "supermarket", "Supermarket", "#FFCA28"), new Tag(6, "travel", "Travel", "#26C6DA"));
    final List<City> cities = List.of(
            new City(1, "Tehran", 8, "Tehran", 35.6997, 51.3380), new City(2, "Karaj", 31, "Alborz", 35.8327, 50.9915),
            new City(3, "Isfahan", 4, "Isfahan", 32.6539, 51.6660), new City(4, "Shiraz", 17, "Fars", 29.5918, 52.5837),
            new City(5, "Mashhad", 11, "Khorasan Razavi", 36.2605, 59.6168));
    final List<Acceptor> acceptors = new ArrayList<>();
    final List<ShoppingCenter> centers = new ArrayList<>();
    /** Each shopping centre as a brand of its own (the app opens a centre's brand profile by its id): its shops' tags, its one branch at its place. */
    final List<Acceptor> malls = new ArrayList<>();
    final List<Story> stories = new ArrayList<>();
    final Map<String, Integer> searchCounts = new LinkedHashMap<>();

    Catalog() {
        Object[][] seed = {
                {"nanvayi", "Golden Bakery", "Fresh bread every morning", "Food", false, 5.0, List.of("food")},
                {"kafe-sib", "Apple Cafe", "Coffee and cake", "Food", false, 8.0, List.of("food")},
                {"hyperstar", "Hyper Market", "Everything for the home", "Supermarket", false, 3.0, List.of("supermarket")},
                {"digikala", "Digi Shop", "Phones, laptops and more", "Digital", true, 2.5, List.of("digital")},
                {"modiseh", "Mode House", "Clothes and shoes", "Fashion", true, 6.0, List.of("fashion")},
                {"darukhane", "Sina Pharmacy", "Medicine and care", "Health", false, 4.0, List.of("health")},
                {"snappfood", "Food Express", "Order food online", "Food", true, 10.0, List.of("food")},
                {"alibaba", "Trip Tickets", "Flights, trains and hotels", "Travel", true, 1.5, List.of("travel")},
                {"tavazo", "Nuts and Sweets", "Dried fruit and nuts", "Food", false, 7.0, List.of("food", "supermarket")},
                {"ofogh", "Ofogh Kourosh", "Neighbourhood chain store", "Supermarket", false, 3.5, List.of("supermarket")},
                {"beauty", "Rose Beauty", "Cosmetics", "Health", true, 9.0, List.of("health", "fashion")},
                {"mobile-city", "Mobile City", "Phones and accessories", "Digital", false, 2.0, List.of("digital")},
        };
        long branchId = 5000, productId = 9000;
        for (int i = 0; i < seed.length; i++) {
            Object[] r = seed[i];
            @SuppressWarnings("unchecked") List<String> t = (List<String>) r[6];
            Acceptor a = new Acceptor(100 + i, (String) r[0], (String) r[1], (String) r[2], (String) r[3], (Boolean) r[4], (Double) r[5], t);
            int n = a.online ? 1 : 2 + i % 3;
            for (int b = 0; b < n; b++) {
                City c = cities.get((i + b) % cities.size());
                double lat = c.lat() + ((i * 7 + b * 13) % 40 - 20) / 1000.0, lon = c.lon() + ((i * 11 + b * 5) % 40 - 20) / 1000.0;
                a.branches.add(new Branch(branchId++, a, a.title + " - " + c.name() + " " + (b + 1), "No. " + (10 + i + b) + ", Main St, " + c.name(),
                        lat, lon, c, "021" + (22000000 + i * 1000 + b)));
            }
            for (int p = 0; p < 4; p++)
                a.products.add(new Product(productId++, a, a.category + " item " + (p + 1) + " of " + a.title, 150_000L * (p + 1) + i * 10_000L, (i + p) % 4 * 5));
            acceptors.add(a);
        }
        centers.add(new ShoppingCenter(1, "Palladium Mall", cities.get(0), 35.7975, 51.4197, "Zafaranieh, Tehran", acceptors.subList(0, 4)));
        centers.add(new ShoppingCenter(2, "Kourosh Mall", cities.get(0), 35.7569, 51.3600, "Sattari Hwy, Tehran", acceptors.subList(4, 9)));
        centers.add(new ShoppingCenter(3, "Citycenter", cities.get(2), 32.6250, 51.6890, "Isfahan", acceptors.subList(8, 12)));
        for (ShoppingCenter sc : centers) {
            Acceptor mall = new Acceptor(sc.id(), "center-" + sc.id(), sc.name(), sc.merchants().size() + " shops, " + sc.address(), "Shopping centre", false, 0.0,
                    sc.merchants().stream().flatMap(a -> a.tags.stream()).distinct().toList());
            mall.branches.add(new Branch(branchId++, mall, sc.name(), sc.address(), sc.lat(), sc.lon(), sc.city(), "021" + (23000000 + sc.id())));
            malls.add(mall);
        }
        stories.add(new Story(1, "New in Tara", "new", 11, List.of("welcome", "wallet")));
        stories.add(new Story(2, "Cashback week", "cashback", 11, List.of("cashback-1", "cashback-2", "cashback-3")));
        stories.add(new Story(3, "Pay later", "bnpl", 12, List.of("bnpl-1", "bnpl-2")));
    }

    Acceptor acceptor(long id) {
        for (Acceptor a : acceptors) if (a.id == id) return a;
        for (Acceptor a : malls) if (a.id == id) return a;
        throw new StubServer.Fail(404, 4048, "No merchant " + id);
    }

    Branch branch(long id) {
        for (Acceptor a : acceptors) for (Branch b : a.branches) if (b.id == id) return b;
        for (Acceptor a : malls) for (Branch b : a.branches) if (b.id == id) return b;
        throw new StubServer.Fail(404, 4048, "No merchant branch " + id);
    }

    static Tag tag(String key) {
        for (Tag t : tags) if (t.key.equalsIgnoreCase(key) || String.valueOf(t.id).equals(key)) return t;
        return null;
    }

    /** Acceptors matching a free-text keyword (title, subtitle, category, tags, key). */
    List<Acceptor> search(String keyword) {
        List<Acceptor> out = new ArrayList<>();
        String k = keyword == null ? "" : keyword.trim().toLowerCase();
        for (Acceptor a : acceptors)
            if (k.isEmpty() || (a.title + " " + a.subTitle + " " + a.category + " " + a.tagString() + " " + a.tagNames() + " " + a.key).toLowerCase().contains(k)) out.add(a);
        return out;
    }

    List<Product> products() {
        List<Product> out = new ArrayList<>();
        for (Acceptor a : acceptors) out.addAll(a.products);
        return out;
    }

    String contractInfo(String contractId, String information) {
        return "Contract " + contractId + (information == null ? "" : " (" + information + ")") + ": terms of use of the Tara account.";
    }

    /** Distance in metres (haversine). */
    static long distance(double lat1, double lon1, double lat2, double lon2) {
        double r = 6_371_000, dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return Math.round(2 * r * Math.asin(Math.sqrt(h)));
    }

    /** Centre of a geohash cell, {lat, lon}. */
    static double[] geohash(String hash) {
        String abc = "0123456789bcdefghjkmnpqrstuvwxyz";
        double[] lat = {-90, 90}, lon = {-180, 180};
        boolean even = true;
        for (char ch : hash.toLowerCase().toCharArray()) {
            int v = abc.indexOf(ch);
            if (v < 0) throw new StubServer.Fail(400, 4018, "Bad geohash " + hash);
            for (int bit = 4; bit >= 0; bit--) {
                double[] r = even ? lon : lat;
                double mid = (r[0] + r[1]) / 2;
                if ((v >> bit & 1) == 1) r[0] = mid; else r[1] = mid;
                even = !even;
            }
        }
        return new double[]{(lat[0] + lat[1]) / 2, (lon[0] + lon[1]) / 2};
    }
}
