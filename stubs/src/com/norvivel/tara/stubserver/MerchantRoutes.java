// Stands in for: the backend's merchant services (merchant/api acceptors, map, search, tags, stories, shopping
// centres, dynamic blocks and contents; merchant-product-search; club/ellazo merchants and brands), part of the
// app's server replacement (see StubServer). Answers are computed from the Catalog and the request: filters,
// paging, distances from the caller's position, search counts and merchant ratings.
package com.norvivel.tara.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvivel.tara.stubserver.Catalog.Acceptor;
import com.norvivel.tara.stubserver.Catalog.Branch;
import com.norvivel.tara.stubserver.Catalog.Product;
import com.norvivel.tara.stubserver.Catalog.ShoppingCenter;
import com.norvivel.tara.stubserver.Catalog.Story;
import com.norvivel.tara.stubserver.Catalog.Tag;
import com.norvivel.tara.stubserver.StubServer.Call;
import com.norvivel.tara.stubserver.StubServer.Fail;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static com.norvivel.tara.stubserver.Catalog.img;
import static com.norvivel.tara.stubserver.J.list;
import static com.norvivel.tara.stubserver.J.m;

final class MerchantRoutes {
    private MerchantRoutes() {}

    static void register(StubServer s) {
        // Acceptor lists.
        s.route("GET", "merchant/api/v1/acceptor/allAcceptor", c -> acceptorPage(c, filter(c, a -> c.q("tag") == null || a.tags.contains(c.q("tag")))));
        s.route("GET", "merchant/api/v1/acceptor/allOnline", c -> acceptorPage(c, filter(c, a -> a.online)));
        s.route("GET", "merchant/api/v1/acceptor/allOffline", c -> acceptorPage(c, filter(c, a -> !a.online)));
        s.route("GET", "merchant/api/v1/acceptor/allByAccountGroup", c -> acceptorPage(c, filter(c, a -> typeOk(a, c.q("type")))));
        s.route("GET", "merchant/api/v1/acceptor/allByAccountGroupAndCityId", c -> acceptorPage(c, filter(c, a -> typeOk(a, c.q("type")) && inCity(a, c.q("cityId")))));
        s.route("GET", "merchant/api/v1/acceptor/v1/acceptor-main-page", c -> sections(c));
        s.route("*", "merchant/api/v1/app/pre-login/sections", c -> sections(c));
        s.route("GET", "merchant/api/v1/acceptor/the-best", c -> section(c, "BEST", "The best", best(c.store()), 0, 10));
        s.route("GET", "merchant/api/v2/acceptor/detailAcceptor", c -> {
            Acceptor a = c.store().catalog.acceptor(c.ql("id"));
            return m("acceptorDetailObject", m("id", (int) a.id, "icon", a.icon(), "backgroundImage", a.banner(), "title", a.title, "name", a.title,
                    "subTitle", a.subTitle, "type", type(a), "countBranch", String.valueOf(a.branches.size()), "webSiteAddress", a.website,
                    "accountGroupList", list("00", "400"), "accountGroupListWithCashbackSetting",
                    list(m("groupCode", "00", "percent", String.valueOf(a.cashback)), m("groupCode", "400", "percent", String.valueOf(a.cashback / 2)))),
                    "offline", m("name", a.title, "isInLocation", false),
                    "wallets", list(m("groupCode", "00", "accountTitle", "Wallet", "cashbackPercent", String.valueOf(a.cashback)),
                            m("groupCode", "400", "accountTitle", "Credit", "cashbackPercent", String.valueOf(a.cashback / 2))));
        });
        s.route("GET", "merchant/api/v1/acceptor/v1/search", c -> {
            List<Acceptor> all = filter(c, a -> typeOk(a, c.q("accessibleType")) && (c.qAll("citIds").isEmpty() || c.qAll("citIds").stream().anyMatch(id -> inCity(a, id)))
                    && (!"true".equals(c.q("cashback")) || a.cashback > 0) && matchesFilter(c.store().catalog, a, c.q("merchantFilterRootType"), c.q("merchantFilterData")));
            // The best section's show-all lists them in its order.
            if ("BEST".equals(c.q("merchantFilterData"))) all.sort(Comparator.comparingInt(best(c.store())::indexOf));
            int size = c.qi("size", 20), page = c.qi("page", 0);
            List<Object> vip = new ArrayList<>();
            List<Acceptor> ranked = new ArrayList<>(all);
            ranked.sort(Comparator.comparingDouble(Acceptor::satisfaction).reversed());
            for (int i = 0; i < Math.min(3, ranked.size()); i++) {
                Acceptor a = ranked.get(i);
                vip.add(m("image", a.image(), "satisfactionScore", a.satisfaction(), "rank", i + 1, "subTitle", a.subTitle, "title", a.title, "tags", a.tagJson(),
                        "icon", a.icon(), "name", a.key, "brand", a.title, "id", a.id, "type", type(a), "acceptorCashback", a.cashbackText()));
            }
            return m("acceptorObjectPage", acceptorPageObj(all, page, size), "vipAcceptorRankedViews", vip);
        });

        // Map: nearest branches.
        s.route("GET", "merchant/api/v1/merchant/listNearestMerchant", c -> nearest(c, null));
        s.route("GET", "merchant/api/v1/merchant/listNearestMerchantByAcceptor/{acceptorId}", c -> nearest(c, c.pl("acceptorId")));
        s.route("GET", "merchant/api/v1/merchant/listMerchantByAcceptor", c -> {
            Acceptor a = c.store().catalog.acceptor(c.ql("acceptorId"));
            String name = c.q("merchantName", "").toLowerCase();
            List<Object> items = new ArrayList<>();
            for (Branch b : byDistance(a.branches, c.q("userLat"), c.q("userLon")))
                if (b.title().toLowerCase().contains(name)) items.add(branchItem(b, c.q("userLat"), c.q("userLon")));
            int size = c.qi("size", 20);
            return J.ok("totalPage", J.pages(items.size(), size), "totalElement", items.size(), "numberOfElement", items.size(),
                    "merchantNearestObjectList", J.page(items, c.qi("page", 0), size));
        });
        s.route("GET", "club/ellazo/v1/merchant/location/near-branches", c -> {
            List<Object> out = new ArrayList<>();
            double lat = Double.parseDouble(c.q("lat", "35.6997")), lon = Double.parseDouble(c.q("lng", "51.3380"));
            int radius = c.qi("radius", 5000);
            for (Acceptor a : c.store().catalog.acceptors)
                if (c.q("contract_id") == null || String.valueOf(a.id).equals(c.q("contract_id")))
                    for (Branch b : a.branches) if (Catalog.distance(lat, lon, b.lat(), b.lon()) <= radius) out.add(m("merchantId", (int) b.id(), "lat", b.lat(), "lng", b.lon()));
            return out;
        });

        // Reports of wrong data about a merchant.
        s.route("GET", "merchant/api/v1/violation-type", c -> J.ok("violations", list(
                m("id", 1, "code", "WRONG_LOCATION", "title", "Wrong location on the map", "hasDescription", false),
                m("id", 2, "code", "CLOSED", "title", "The shop is closed", "hasDescription", false),
                m("id", 3, "code", "REFUSED", "title", "Refused to accept Tara", "hasDescription", true),
                m("id", 4, "code", "OTHER", "title", "Other", "hasDescription", true))));
        s.route("POST", "merchant/api/v1/violation-report/register", c -> {
            String code = c.req("violationCode");
            // The wrong-location sheet sends the type's id (the types list gives each id and code).
            if (code.matches("[1-4]")) code = List.of("WRONG_LOCATION", "CLOSED", "REFUSED", "OTHER").get(Integer.parseInt(code) - 1);
            if (!List.of("WRONG_LOCATION", "CLOSED", "REFUSED", "OTHER").contains(code)) throw new Fail(400, 4019, "Unknown violation " + code);
            if ((code.equals("REFUSED") || code.equals("OTHER")) && (c.s("description") == null || c.s("description").isBlank()))
                throw new Fail(400, 4020, "Please describe the problem");
            Branch b = c.store().catalog.branch(c.l("merchantId"));
            List<Object> reports = c.user().get("violationReports", ArrayList::new);
            reports.add(new Object[]{b, code, c.s("description")});
            c.store().server.log("report on " + b.title() + ": " + code);
            return J.ok("description", "Your report on " + b.title() + " was registered");
        });

        // Tags, banners, stories.
        s.route("GET", "merchant/api/v2/tag/all", c -> m("tagObjectList", tags(c)));
        s.route("*", "merchant/api/v1/app/pre-login/tags", c -> m("tagObjectList", tags(c)));
        s.route("GET", "merchant/api/banner/v1/get-banner-by-banner-type/{banner-type}", c -> J.ok("bannerEntityList", banners(c.store(), c.p("banner-type"))));
        s.route("GET", "tara-common/api/banner/v1/get-banner-by-banner-type/{banner-type}", c -> {
            if (c.p("banner-type").equals("HOME_SINGLE_BANNER")) {
                Acceptor a = best(c.store()).get(0);
                return J.ok("bannerEntityList", list(m("id", 1, "mainTitle", a.title, "subtitle", a.cashbackText() + "% cashback", "buttonTitle", "Shop now",
                        "imageUrl", a.banner(), "iconUrl", a.icon(), "linkUrl", "tara://acceptor/" + a.id, "backgroundColor", "#E0F2F1", "fontcolor", "#004D40",
                        "priority", 1, "bannerTypeId", 1, "bannerType", "HOME_SINGLE_BANNER", "bannerTypeTitle", "Home", "disabled", false, "isDeleted", false)));
            }
            return J.ok("bannerEntityList", banners(c.store(), c.p("banner-type")));
        });
        s.route("GET", "club/ellazo/v1/banner/all", c -> J.map(c.store().catalog.acceptors.subList(0, 5), a ->
                m("id", (int) a.id, "bannerImage", a.banner(), "link", "tara://acceptor/" + a.id, "name", a.title, "type", c.q("type", "MAIN"))));
        s.route("GET", "merchant/api/v1/story/allActiveStory", c -> m("storyObjectList", J.map(c.store().catalog.stories, st -> story(c, st))));
        s.route("GET", "club/ellazo/app/story/v1/list", c -> m("items", J.map(c.store().catalog.stories, st -> story(c, st))));
        s.route("GET", "club/ellazo/app/story/v1/item/list/{storyId}", c -> m("items", frames(c.store().catalog.stories.stream()
                .filter(st -> st.id() == c.pl("storyId")).findFirst().orElseThrow(() -> new Fail(404, 4049, "No story " + c.p("storyId"))))));
        s.route("POST", "merchant/api/v1/story/seenStory/{storyId}", c -> {
            Set<Long> seen = c.user().get("seenStories", HashSet::new);
            seen.add(c.pl("storyId"));
            c.store().server.log("story " + c.p("storyId") + " seen by " + c.user().mobile);
            return m("result", "0", "description", "Seen");
        });

        // Shopping centres and business lines.
        s.route("GET", "merchant/api/v1/shopping-centers/list", c -> {
            List<Object> items = new ArrayList<>();
            for (ShoppingCenter sc : c.store().catalog.centers)
                if (c.q("provinceName") == null || sc.city().province().equalsIgnoreCase(c.q("provinceName"))) items.add(center(sc));
            int size = c.qi("size", 10);
            return J.ok("totalPages", J.pages(items.size(), size), "totalElements", items.size(), "numberOfElements", items.size(), "items", J.page(items, c.qi("page", 0), size));
        });
        s.route("GET", "merchant/api/v1/shopping-centers/{id}/merchants", c -> {
            ShoppingCenter sc = c.store().catalog.centers.stream().filter(x -> x.id() == c.pl("id")).findFirst()
                    .orElseThrow(() -> new Fail(404, 4049, "No shopping center " + c.p("id")));
            return J.ok("shoppingCenter", m("id", sc.id(), "name", sc.name(), "address", sc.address(), "coverImage", img() + "center/" + sc.id() + ".jpg",
                    "cityName", sc.city().name(), "provinceName", sc.city().province(), "latitude", String.valueOf(sc.lat()), "longitude", String.valueOf(sc.lon())),
                    "items", J.page(J.map(sc.merchants(), MerchantRoutes::centerMerchant), c.qi("page", 0), c.qi("size", 20)));
        });
        s.route("GET", "merchant/api/v1/business-line/tapsi", c -> J.ok("id", 1L, "code", "FOOD", "title", "Food delivery", "icon", img() + "lines/food.png", "active", true,
                "items", businessLines(c.store())));

        // Dynamic acceptor page.
        s.route("GET", "merchant/api/v1/app/blocks/active", c -> m("items", list(
                block(1, "Stories", "STORY", "STORY", List.of("profileId")),
                block(2, "Near you", "NEAREST_MERCHANT", "NEAREST_MERCHANT", List.of("geoHash", "camGeoHash", "distance")),
                block(3, "Top merchants", "MERCHANT_SLIDER", "MERCHANT", List.of("profileId")),
                block(4, "Offers", "BANNER_FULL_WIDTH", "BANNER", List.of("blockId")),
                block(5, "Shopping centres", "SHOPPING_CENTER", "SHOPPING_CENTER", List.of()),
                block(6, "Products", "PRODUCT_SLIDER", "PRODUCT", List.of("blockId")),
                block(7, "Food delivery", "MERCHANT_BUSINESS_LINES", "BUSINESS_LINE", List.of()),
                block(8, "Map", "MAP", "MAP", List.of()))));
        s.route("GET", "merchant/api/v1/contents/{providerType}/render", MerchantRoutes::contents);

        // Sliders and products.
        s.route("GET", "merchant/api/v1/slider/slider-with-products", MerchantRoutes::sliders);
        s.route("*", "merchant/api/v1/app/pre-login/slider-with-products", MerchantRoutes::sliders);
        s.route("GET", "merchant/api/v1/slider-product/search", c -> {
            long sliderId = c.ql("sliderId");
            Acceptor a = c.store().catalog.acceptor(sliderId);
            return sliderProducts(a.products, c.qi("page", 0), c.qi("size", 10), c.q("sort"), c.q("direction"));
        });

        // Search.
        s.route("GET", "merchant/api/tara-suggested-search-keyword/v1/all", c -> J.map(c.store().catalog.tags, t -> m("id", t.id(), "searchKeyword", t.name())));
        s.route("GET", "merchant/api/v1/acceptor/popularKeyword", c -> {
            List<String> words = c.store().catalog.searchCounts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                    .limit(10).map(Map.Entry::getKey).collect(Collectors.toList());
            if (words.isEmpty()) words = c.store().catalog.tags.stream().map(Tag::name).limit(5).collect(Collectors.toList());
            return J.ok("keywordList", words);
        });
        s.route("GET", "merchant/api/v1/acceptor/suggestion", c -> {
            String w = c.q("word", "").toLowerCase();
            List<Object> words = new ArrayList<>(), brands = new ArrayList<>();
            for (Tag t : c.store().catalog.tags) if (t.name().toLowerCase().contains(w)) words.add(m("name", t.name(), "category", t.key()));
            for (Acceptor a : c.store().catalog.search(w)) brands.add(m("name", a.title, "category", a.category));
            return J.ok("keywordList", words, "brandList", brands);
        });
        s.route("GET", "merchant/api/v1/acceptor/v1/all-filter", c -> {
            String k = counted(c, c.q("keyword"));
            List<Acceptor> all = filter(c, a -> c.store().catalog.search(k).contains(a) && typeOk(a, c.q("accessibleType")) && inCity(a, c.q("cityId")));
            int size = c.qi("size", 20);
            return m("items", J.page(J.map(all, MerchantRoutes::featured), c.qi("page", 0), size), "totalPage", J.pages(all.size(), size), "totalElements", all.size());
        });
        s.route("GET", "merchant/api/v1/acceptor/search-in-tag", c -> {
            String k = counted(c, c.q("keyword"));
            List<Acceptor> all = filter(c, a -> c.store().catalog.search(k).contains(a) && (c.q("tag") == null || a.tags.contains(c.q("tag"))));
            int size = c.qi("size", 20);
            return m("items", J.page(J.map(all, MerchantRoutes::featured), c.qi("page", 0), size), "totalPage", J.pages(all.size(), size), "totalElements", all.size());
        });
        s.route("GET", "merchant/api/v1/acceptor/allAcceptorByKeyword", c -> {
            List<Acceptor> all = c.store().catalog.search(counted(c, c.q("keyword")));
            int size = c.qi("size", 20);
            return J.ok("totalPage", J.pages(all.size(), size), "totalElement", all.size(), "numberOfElement", all.size(),
                    "acceptorObjectList", J.page(J.map(all, a -> m("id", (int) a.id, "icon", a.icon(), "title", a.title, "subTitle", a.subTitle,
                            "type", type(a), "name", a.key, "image", a.image())), c.qi("page", 0), size));
        });
        s.route("GET", "merchant-product-search/api/product-search/v2/search", MerchantRoutes::productSearch);
        s.route("GET", "merchant-product-search/api/product-search/search/product-in-acceptor", c -> {
            String acceptorId = c.q("acceptorId", c.q("merchantId", c.q("id")));
            // The price range comes as the facet "price:<min> TO <max>".
            String[] range = c.q("facetFilters", "").replaceAll(".*price:", "").split(" TO ");
            long min = range.length == 2 ? Long.parseLong(range[0].trim()) : 0, max = range.length == 2 ? Long.parseLong(range[1].replaceAll("[^0-9].*", "")) : Long.MAX_VALUE;
            List<Product> ps = new ArrayList<>();
            for (Product p : c.store().catalog.products())
                if ((acceptorId == null || String.valueOf(p.acceptor().id).equals(acceptorId)) && p.title().toLowerCase().contains(c.q("query", c.q("keyword", "")).toLowerCase())
                        && p.finalPrice() >= min && p.finalPrice() <= max) ps.add(p);
            // The product sort sheet's keys: the cheapest or the dearest first, or the largest discount first.
            String sort = c.q("sorts", "");
            if (sort.startsWith("PRICE_")) ps.sort(Comparator.comparingLong(Product::finalPrice));
            if (sort.equals("PRICE_DESC")) Collections.reverse(ps);
            if (sort.equals("DISCOUNT_DESC")) ps.sort(Comparator.comparingLong(Product::discountPercent).reversed());
            int size = c.qi("size", 20);
            List<Object> page = J.page(J.map(ps, MerchantRoutes::product), c.qi("page", 0), size);
            return m("totalPages", J.pages(ps.size(), size), "totalElements", ps.size(), "numberOfElements", page.size(),
                    "maxPrice", ps.stream().mapToLong(Product::finalPrice).max().orElse(0), "minPrice", ps.stream().mapToLong(Product::finalPrice).min().orElse(0), "items", page);
        });
        s.route("GET", "merchant-product-search/api/product-search-result/v1/item-click", c -> {
            c.store().server.log("search click: doc " + c.q("doc") + " at " + c.q("position") + " of query " + c.q("queryId"));
            return m("result", "0", "description", "Recorded");
        });

        // club/ellazo merchants (brands = acceptors, merchants = branches).
        s.route("GET", "club/ellazo/merchants/app/v1/type/{contractGroupType}/contract/{contract}/group/{groupCode}/info", c ->
                offline(c, List.of(c.store().catalog.acceptor(c.pl("contract")))));
        s.route("GET", "club/ellazo/v1/merchants/shop/contracts/group/{groupCode}", c -> offline(c, filter(c, a -> !a.online && tagsOk(a, c.q("tags")))));
        s.route("GET", "club/ellazo/merchants/app/v1/type/all/contracts/group/{groupCode}", c -> offline(c, filter(c, a -> tagsOk(a, c.q("tags")))));
        s.route("GET", "club/ellazo/v1/merchants/website/contract/all/group/{groupCode}/info", c -> branches(c, filter(c, a -> a.online && tagsOk(a, c.q("tags")))));
        s.route("GET", "club/ellazo/v1/merchants/website/contract/{contract}/group/{groupCode}/info", c -> branches(c, List.of(c.store().catalog.acceptor(c.pl("contract")))));
        s.route("GET", "club/ellazo/v1/merchants/shop/contract/{contract}/group/{groupCode}/info", c -> branches(c, List.of(c.store().catalog.acceptor(c.pl("contract")))));
        s.route("GET", "club/ellazo/v1/merchants/contractGroupType/shop/contract/{contract}/accountGroup/{accountGroupId}/info", c -> branches(c, List.of(c.store().catalog.acceptor(c.pl("contract")))));
        s.route("POST", "club/ellazo/v1/merchants/info/{accountNumber}", c -> {
            JsonObject body = c.obj();
            List<Acceptor> all = new ArrayList<>(c.store().catalog.acceptors);
            if (body.has("search")) for (JsonElement e : body.getAsJsonArray("search")) {
                JsonObject f = e.getAsJsonObject();
                String key = J.str(f.get("key")), value = J.str(f.get("value"));
                if (value == null) continue;
                all.removeIf(a -> !switch (key) {
                    case "title" -> a.title.toLowerCase().contains(value.toLowerCase());
                    case "tags" -> a.tags.contains(value);
                    case "accessibleType" -> typeOk(a, value);
                    default -> true;
                });
            }
            JsonObject pg = body.has("page") ? body.getAsJsonObject("page") : new JsonObject();
            int size = pg.has("pageSize") ? pg.get("pageSize").getAsInt() : 20, page = pg.has("pageNo") ? pg.get("pageNo").getAsInt() : 0;
            List<Object> items = new ArrayList<>();
            for (Acceptor a : all) for (Branch b : a.branches) items.add(branchDto(b, null, null));
            return m("totalPages", J.pages(items.size(), size), "totalElements", items.size(), "items", J.page(items, page, size));
        });
        s.route("GET", "club/ellazo/v1/merchants/new/list", c -> {
            List<Long> on = new ArrayList<>(), off = new ArrayList<>();
            for (Acceptor a : c.store().catalog.acceptors) (a.online ? on : off).add(a.id);
            return m("online", on.subList(Math.max(0, on.size() - 2), on.size()), "offline", off.subList(Math.max(0, off.size() - 2), off.size()));
        });
        s.route("GET", "club/ellazo/v1/merchants/{id}/detail/info", c -> {
            Branch b = c.store().catalog.branch(c.pl("id"));
            Acceptor a = b.acceptor();
            Tag t = c.store().catalog.tag(a.tags.get(0));
            return m("id", (int) b.id(), "accessibleType", a.online ? "online" : "offline", "title", b.title(), "icon", a.icon(), "branchCode", String.valueOf(b.id()),
                    "address", b.address(), "openTime", "09:00", "closeTime", "22:00", "lat", String.valueOf(b.lat()), "lon", String.valueOf(b.lon()),
                    "mobile", "0912" + (1000000 + b.id()), "phone", b.phone(), "description", a.subTitle,
                    "group", m("id", (int) t.id(), "title", t.name(), "tags", a.tagString(), "icon", img() + "tag/" + t.key() + ".png", "color", t.color()));
        });
        s.route("GET", "club/ellazo/merchants/app/v1/brand/{contractId}/purchase/ability", c -> {
            Acceptor a = c.store().catalog.acceptor(c.pl("contractId"));
            List<Object> out = new ArrayList<>();
            for (String g : c.qAll("groups")) for (String one : g.split(",")) out.add(m("groupCode", one, "purchasable", one.equals("00") || (one.equals("400") && a.cashback < 10)));
            return out;
        });
        s.route("GET", "club/ellazo/merchants/app/v1/brand/{contractId}/info", c -> {
            Acceptor a = c.store().catalog.acceptor(c.pl("contractId"));
            List<Object> tags = new ArrayList<>();
            for (String k : a.tags) { Tag t = c.store().catalog.tag(k); tags.add(m("id", t.id(), "color", t.color(), "title", t.name(), "logo", img() + "tag/" + k + ".png")); }
            return m("info", m("id", a.id, "title", a.title, "description", a.subTitle, "icon", a.icon(), "rate", String.valueOf(a.satisfaction()), "link", a.website,
                            "cashBackPercent", a.cashback, "brandImage", a.banner(), "tags", tags),
                    "localBranches", m("count", a.online ? 0L : (long) a.branches.size(), "data", J.now()),
                    "onlineBranches", a.online ? list(m("logo", a.icon(), "title", a.title, "address", a.website)) : list());
        });
    }

    // ---- renderers ----

    static String type(Acceptor a) { return a.online ? "ONLINE" : "OFFLINE"; }

    static Map<String, Object> featured(Acceptor a) {
        return m("id", a.id, "icon", a.icon(), "title", a.title, "brand", a.title, "categoryEnglishTitle", a.category, "subTitle", a.subTitle, "type", type(a),
                "name", a.key, "image", a.image(), "tags", a.tagJson(), "merchantSortingScore", a.satisfaction() * 20, "satisfactionScore", a.satisfaction(),
                "merchantCalculationType", "PERCENT", "acceptorCashback", a.cashbackText());
    }

    private static Map<String, Object> acceptorItem(Acceptor a) {
        return m("id", a.id, "icon", a.icon(), "title", a.title, "subTitle", a.subTitle, "type", type(a), "name", a.key, "image", a.image(), "bannerImage", a.banner());
    }

    private static Object acceptorPage(Call c, List<Acceptor> all) {
        int size = c.qi("size", 20);
        return J.ok("totalPage", J.pages(all.size(), size), "totalElement", all.size(), "numberOfElement", all.size(),
                "acceptorObjectList", J.page(J.map(all, MerchantRoutes::acceptorItem), c.qi("page", 0), size));
    }

    private static Map<String, Object> acceptorPageObj(List<Acceptor> all, int page, int size) {
        return m("items", J.page(J.map(all, MerchantRoutes::featured), page, size), "totalPage", J.pages(all.size(), size), "totalElements", all.size(),
                "pageNumber", page, "pageSize", size);
    }

    private static Map<String, Object> section(Call c, String key, String title, List<Acceptor> all, int page, int size) {
        return m("page", acceptorPageObj(all, page, size), "key", key, "merchantFilterRootType", "TAG", "title", title, "showAll", all.size() > size);
    }

    private static Object sections(Call c) {
        List<Object> out = new ArrayList<>();
        out.add(section(c, "BEST", "The best", best(c.store()), 0, 6));
        for (Tag t : c.store().catalog.tags) {
            List<Acceptor> in = filter(c, a -> a.tags.contains(t.key()));
            if (!in.isEmpty()) out.add(section(c, t.key(), t.name(), in, 0, 6));
        }
        return J.page(out, c.qi("page", 0), c.qi("size", 10));
    }

    private static List<Acceptor> best(Store st) {
        List<Acceptor> all = new ArrayList<>(st.catalog.acceptors);
        all.sort(Comparator.comparingDouble((Acceptor a) -> a.satisfaction() * 10 + a.cashback).reversed());
        return all;
    }

    private static List<Object> tags(Call c) {
        String selected = c.q("selected", "");
        return J.map(c.store().catalog.tags, t -> m("id", t.id(), "name", t.name(), "key", t.key(), "lightIcon", img() + "tag/" + t.key() + ".png",
                "darkIcon", img() + "tag/" + t.key() + "-dark.png", "lightImage", img() + "tag/" + t.key() + ".jpg", "darkImage", img() + "tag/" + t.key() + "-dark.jpg",
                "color", t.color(), "selected", selected.equals(t.key())));
    }

    private static List<Object> banners(Store st, String type) {
        // Also as the acceptors screen's banner items: each leads to the catalog's first story (its Start), by the acceptor's rank.
        return J.map(best(st).subList(0, 3), a -> m("title", a.title + " - " + a.cashbackText() + "% cashback", "navigationType", "ACCEPTOR",
                "imageUrl", a.banner(), "contentId", String.valueOf(a.id), "externalLink", a.website, "id", a.id, "mainTitle", a.title,
                "buttonTitle", "Start", "htmlText", "<b>" + a.cashbackText() + "%</b> cashback", "priority", (int) (a.id % 100), "bannerType", type,
                "disabled", false, "linkedStoryId", st.catalog.stories.get(0).id()));
    }

    private static Map<String, Object> story(Call c, Story st) {
        Set<Long> seen = c.session == null ? Set.of() : c.user().get("seenStories", HashSet::new);
        return m("id", st.id(), "title", st.title(), "name", st.key(), "subtitle", st.frames().size() + " pages", "key", st.key(), "description", st.title(),
                "startDate", J.startOfToday() - 7 * J.DAY, "endDate", J.startOfToday() + 30 * J.DAY, "icon", img() + "story/" + st.key() + ".png",
                "contractId", st.contractId(), "timeToUp", 5000L, "seen", seen.contains(st.id()), "showFirst", !seen.contains(st.id()), "storyDetail", frames(st));
    }

    private static List<Object> frames(Story st) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < st.frames().size(); i++)
            out.add(m("id", i + 1, "title", st.title(), "subtitle", st.frames().get(i), "storyType", "IMAGE", "timeToLive", 5000L,
                    "url", img() + "story/" + st.frames().get(i) + ".jpg", "storyId", st.id(), "storyIcon", img() + "story/" + st.key() + ".png"));
        return out;
    }

    private static Map<String, Object> center(ShoppingCenter sc) {
        return m("id", sc.id(), "name", sc.name(), "cityName", sc.city().name(), "cityId", sc.city().id(), "merchantCount", sc.merchants().size(),
                "latitude", String.valueOf(sc.lat()), "longitude", String.valueOf(sc.lon()), "coverImage", img() + "center/" + sc.id() + ".jpg", "address", sc.address(),
                "selectedMerchants", J.map(sc.merchants().subList(0, Math.min(3, sc.merchants().size())), MerchantRoutes::centerMerchant),
                "selected", false);
    }

    private static Map<String, Object> centerMerchant(Acceptor a) {
        Branch b = a.branches.get(0);
        return m("id", a.id, "title", a.title, "icon", a.icon(), "tags", a.tagJson(), "cashbackPercent", a.cashbackText(), "address", b.address(), "phone", b.phone());
    }

    private static List<Object> businessLines(Store st) {
        List<Object> out = new ArrayList<>();
        int i = 0;
        for (Acceptor a : st.catalog.acceptors) if (a.tags.contains("food"))
            out.add(m("id", a.id, "title", a.title, "icon", a.icon(), "priority", ++i, "utmUrl", (a.website == null ? "https://food.example/" + a.key : a.website) + "?utm_source=tara", "selected", true));
        return out;
    }

    private static Map<String, Object> block(int id, String title, String component, String provider, List<String> params) {
        return m("id", (long) id, "title", title, "position", id, "componentType", component, "blockType", "DYNAMIC", "providerType", provider,
                "queryParams", params, "contentId", (long) id, "properties", list(m("title", title)));
    }

    private static List<Branch> byDistance(List<Branch> branches, String lat, String lon) {
        List<Branch> out = new ArrayList<>(branches);
        if (lat != null && lon != null) {
            double la = Double.parseDouble(lat), lo = Double.parseDouble(lon);
            out.sort(Comparator.comparingLong(b -> Catalog.distance(la, lo, b.lat(), b.lon())));
        }
        return out;
    }

    private static Map<String, Object> branchItem(Branch b, String lat, String lon) {
        Acceptor a = b.acceptor();
        Long d = lat == null || lon == null ? null : Catalog.distance(Double.parseDouble(lat), Double.parseDouble(lon), b.lat(), b.lon());
        return m("id", b.id(), "merchantId", b.id(), "acceptorId", a.id, "name", b.title(), "title", b.title(), "icon", a.icon(), "address", b.address(),
                "lat", b.lat(), "lon", b.lon(), "latitude", b.lat(), "longitude", b.lon(), "phone", b.phone(), "tags", a.tagString(), "mainTag", a.tags.get(0),
                "cashbackPercentage", a.cashbackText(), "distance", d, "userDistanceDescription", d == null ? null : d < 1000 ? d + " m" : String.format("%.1f km", d / 1000.0));
    }

    private static Object nearest(Call c, Long acceptorId) {
        String ulat = c.q("userLat"), ulon = c.q("userLon");
        double lat = Double.parseDouble(c.q("cameraLat", ulat == null ? "35.6997" : ulat)), lon = Double.parseDouble(c.q("cameraLon", ulon == null ? "51.3380" : ulon));
        int radius = c.qi("distance", 2) * 1000; // kilometres, as the app's maps send them (2, 10, 20)
        String tag = c.q("mainTag", "");
        Long only = acceptorId != null ? acceptorId : c.q("acceptorId") == null || c.q("acceptorId").isBlank() ? null : c.ql("acceptorId");
        List<Branch> found = new ArrayList<>();
        for (Acceptor a : c.store().catalog.acceptors)
            if ((only == null || a.id == only) && (tag.isBlank() || tag.equalsIgnoreCase("ALL") || a.tags.contains(tag)))
                for (Branch b : a.branches) if (Catalog.distance(lat, lon, b.lat(), b.lon()) <= radius) found.add(b);
        return J.ok("merchantNearestObjectList", J.map(byDistance(found, ulat, ulon), b -> branchItem(b, ulat, ulon)));
    }

    private static Object contents(Call c) {
        Store st = c.store();
        int page = c.qi("page", 0), size = c.qi("size", 12);
        List<Object> items = switch (c.p("providerType").toUpperCase()) {
            case "STORY" -> J.map(st.catalog.stories, x -> story(c, x));
            case "BANNER" -> J.map(best(st), a -> m("title", a.title, "navigationType", "ACCEPTOR", "imageUrl", a.banner(), "contentId", String.valueOf(a.id), "externalLink", a.website));
            case "SHOPPING_CENTER" -> J.map(st.catalog.centers, MerchantRoutes::center);
            case "BUSINESS_LINE" -> businessLines(st);
            case "PRODUCT" -> J.map(st.catalog.products(), MerchantRoutes::product);
            case "MERCHANT" -> J.map(best(st), a -> {
                Map<String, Object> m = featured(a);
                m.put("address", a.branches.get(0).address());
                m.put("tagesName", a.tags.stream().map(k -> st.catalog.tag(k).name()).collect(Collectors.joining(", ")));
                m.put("acceptorCashback", a.cashback);
                m.put("selected", false);
                return m;
            });
            case "NEAREST_MERCHANT" -> {
                double[] at = Catalog.geohash(c.q("camGeoHash", c.q("geoHash", "tnke04")));
                double[] me = c.q("geoHash") == null ? at : Catalog.geohash(c.q("geoHash"));
                int radius = c.qi("distance", 2) * 1000; // the app sends kilometres here (2), metres only to listNearestMerchant
                List<Branch> found = new ArrayList<>();
                for (Acceptor a : st.catalog.acceptors) for (Branch b : a.branches) if (Catalog.distance(at[0], at[1], b.lat(), b.lon()) <= radius) found.add(b);
                yield J.map(byDistance(found, String.valueOf(me[0]), String.valueOf(me[1])), b -> branchItem(b, String.valueOf(me[0]), String.valueOf(me[1])));
            }
            default -> throw new Fail(404, 4049, "No content provider " + c.p("providerType"));
        };
        return m("items", J.page(items, page, size), "pageNumber", page, "totalPage", J.pages(items.size(), size), "totalElements", items.size());
    }

    private static Map<String, Object> product(Product p) {
        Acceptor a = p.acceptor();
        return m("id", p.id(), "productId", p.id(), "productUUId", "p-" + p.id(), "title", p.title(), "productUrl", (a.website == null ? "https://" + a.key + ".example" : a.website) + "/p/" + p.id(),
                "imageUrl", img() + "product/" + p.id() + ".jpg", "image", img() + "product/" + p.id() + ".jpg", "available", true, "sortOrder", (int) (p.id() % 100),
                "finalAmount", p.finalPrice(), "baseAmount", p.price(), "discountAmount", p.price() - p.finalPrice(), "discountPercent", p.discountPercent(),
                "price", p.finalPrice(), "merchantTitle", a.title, "merchantIconUrl", a.icon(), "acceptorId", a.id);
    }

    private static Map<String, Object> sliderProducts(List<Product> ps, int page, int size, String sort, String direction) {
        List<Product> all = new ArrayList<>(ps);
        if ("price".equalsIgnoreCase(sort) || "finalAmount".equalsIgnoreCase(sort)) all.sort(Comparator.comparingLong(Product::finalPrice));
        if ("DESC".equalsIgnoreCase(direction)) java.util.Collections.reverse(all);
        List<Object> items = J.page(J.map(all, MerchantRoutes::product), page, size);
        return J.ok("totalPages", J.pages(all.size(), size), "totalElements", all.size(), "numberOfElements", items.size(), "items", items);
    }

    private static Object sliders(Call c) {
        List<Object> out = new ArrayList<>();
        for (Acceptor a : best(c.store()).subList(0, 4)) {
            List<Object> cards = J.map(filter(c, x -> x.tags.contains(a.tags.get(0))), x -> m("id", x.id, "title", x.title, "subtitle", x.subTitle, "imageUrl", x.image(),
                    "cashbackPercent", x.cashback, "satisfactionScore", x.satisfaction(), "listingKey", x.tags.get(0)));
            out.add(m("slider", m("id", a.id, "data", m("title", a.title, "showMore", true, "moreButtonTitle", "More", "merchants", cards)),
                    "products", sliderProducts(a.products, 0, c.qi("size", 10), c.q("sort"), c.q("direction"))));
        }
        return J.page(out, c.qi("page", 0), 10);
    }

    private static Object productSearch(Call c) {
        String query = counted(c, c.q("query", ""));
        List<Product> hits = new ArrayList<>();
        for (Product p : c.store().catalog.products())
            if ((p.title() + " " + p.acceptor().title + " " + p.acceptor().tagNames()).toLowerCase().contains(query.toLowerCase()) && (c.q("tagKey", null) == null || p.acceptor().tags.contains(c.q("tagKey"))))
                hits.add(p);
        String ff = c.q("facetFilters", "");
        if (ff.contains("merchant.id:")) {
            String id = ff.substring(ff.indexOf("merchant.id:") + 12).replaceAll("[^0-9].*", "");
            hits.removeIf(p -> !String.valueOf(p.acceptor().id).equals(id));
        }
        if (c.q("sorts", "").contains("price")) hits.sort(Comparator.comparingLong(Product::finalPrice));
        int from = c.qi("from", 0), size = c.qi("size", 20);
        String queryId = Store.token(6);
        List<Object> results = new ArrayList<>();
        for (int i = from; i < Math.min(hits.size(), from + size); i++) {
            Product p = hits.get(i);
            results.add(m("indexName", "products", "documentId", String.valueOf(p.id()), "documentInfo", m("position", i, "DocRank", i + 1),
                    "source", m("image", img() + "product/" + p.id() + ".jpg", "url", "https://" + p.acceptor().key + ".example/p/" + p.id(), "price", p.price(),
                            "discount", p.price() - p.finalPrice(), "title", p.title()),
                    "relationalIndicesSource", m("merchants", m("id", (int) p.acceptor().id, "title", p.acceptor().title, "icon", p.acceptor().icon()))));
        }
        Map<Acceptor, Integer> counts = new LinkedHashMap<>();
        for (Product p : hits) counts.merge(p.acceptor(), 1, Integer::sum);
        List<Object> records = new ArrayList<>();
        counts.forEach((a, n) -> records.add(m("name", String.valueOf(a.id), "label", a.title, "count", n,
                "retrievedFields", m("merchant.id", (int) a.id, "merchant.icon", a.icon()))));
        return m("entity", m("totalHits", hits.size(), "queryId", queryId, "results", results, "facets", list(m("indexName", "products", "facetName", "merchant",
                "facetLabel", "Merchant", "fieldName", "merchant.id", "fieldType", "KEYWORD", "facetRecords", records,
                "min", hits.stream().mapToLong(Product::finalPrice).min().orElse(0), "max", hits.stream().mapToLong(Product::finalPrice).max().orElse(0)))));
    }

    private static Object offline(Call c, List<Acceptor> all) {
        int size = c.qi("pageSize", 20);
        return m("totalPages", J.pages(all.size(), size), "totalElements", all.size(), "data", J.now(), "items", J.page(J.map(all, a -> m("id", (int) a.id,
                "description", a.subTitle, "title", a.title, "accessibleType", a.online ? "online" : "offline", "icon", a.icon(), "branchCount", a.branches.size(),
                "rate", a.satisfaction(), "cashBackPercent", a.cashback, "bannerImage", a.banner())), c.qi("pageNo", 0), size));
    }

    private static Map<String, Object> branchDto(Branch b, String lat, String lon) {
        Long d = lat == null || lon == null ? null : Catalog.distance(Double.parseDouble(lat), Double.parseDouble(lon), b.lat(), b.lon());
        return m("id", String.valueOf(b.id()), "accessibleType", b.acceptor().online ? "online" : "offline", "title", b.title(), "icon", b.acceptor().icon(),
                "branchCode", String.valueOf(b.id()), "address", b.address(), "lat", String.valueOf(b.lat()), "lon", String.valueOf(b.lon()),
                "contractId", b.acceptor().id, "distance", d);
    }

    private static Object branches(Call c, List<Acceptor> acceptors) {
        String title = c.q("title", "").toLowerCase();
        List<Branch> all = new ArrayList<>();
        for (Acceptor a : acceptors) for (Branch b : a.branches)
            if (b.title().toLowerCase().contains(title) && (c.q("cityId") == null || String.valueOf(b.city().id()).equals(c.q("cityId")))) all.add(b);
        all = byDistance(all, c.q("lat"), c.q("lon"));
        int size = c.qi("pageSize", 20);
        return m("totalPages", J.pages(all.size(), size), "totalElements", all.size(),
                "items", J.page(J.map(all, b -> branchDto(b, c.q("lat"), c.q("lon"))), c.qi("pageNo", 0), size));
    }

    // ---- filters ----

    private static List<Acceptor> filter(Call c, java.util.function.Predicate<Acceptor> p) {
        return c.store().catalog.acceptors.stream().filter(p).collect(Collectors.toList());
    }

    private static boolean typeOk(Acceptor a, String type) {
        if (type == null || type.isBlank() || type.equalsIgnoreCase("ALL")) return true;
        return type.equalsIgnoreCase("ONLINE") == a.online;
    }

    private static boolean inCity(Acceptor a, String cityId) {
        if (cityId == null || cityId.isBlank()) return true;
        return a.online || a.branches.stream().anyMatch(b -> String.valueOf(b.city().id()).equals(cityId));
    }

    private static boolean tagsOk(Acceptor a, String tags) {
        if (tags == null || tags.isBlank()) return true;
        for (String t : tags.split(",")) if (a.tags.contains(t.trim())) return true;
        return false;
    }

    /** The app's merchant categories, as the catalog's tags. */
    static final Map<String, String> CATEGORY_TAGS = Map.of("Fashion_and_clothing", "fashion", "coffee_restaurant", "food");

    private static boolean matchesFilter(Catalog catalog, Acceptor a, String rootType, String data) {
        if (data == null || data.isBlank()) return true;
        // A section's show-all names the section's key: the best (all, ranked) or a tag's.
        if ("Sections".equalsIgnoreCase(rootType)) return data.equals("BEST") || tagsOk(a, data);
        if (data.equals("shopping_center")) return catalog.centers.stream().anyMatch(sc -> sc.merchants().contains(a));
        data = CATEGORY_TAGS.getOrDefault(data, data);
        if ("TAG".equalsIgnoreCase(rootType)) return tagsOk(a, data);
        return a.title.toLowerCase().contains(data.toLowerCase()) || tagsOk(a, data);
    }

    private static String counted(Call c, String keyword) {
        String k = keyword == null ? "" : keyword.trim();
        if (!k.isEmpty()) c.store().catalog.searchCounts.merge(k.toLowerCase(), 1, Integer::sum);
        return k;
    }
}
