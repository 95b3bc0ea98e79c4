// Stands in for: the backend's routing table (part of the app's server replacement, see StubServer): every
// endpoint group of the app's Retrofit interfaces, registered on the server.
package com.norvivel.tara.stubserver;

final class Routes {
    private Routes() {}

    static void registerAll(StubServer s) {
        AuthRoutes.register(s);
        WalletRoutes.register(s);
        ClubRoutes.register(s);
        MerchantRoutes.register(s);
        Discounts.register(s);
        Credit.register(s);
        Gold.register(s);
        Pay.register(s);
        Loans.register(s);
        Purchases.register(s);
        for (String p : new String[]{"static/{a}", "static/{a}/{b}", "static/{a}/{b}/{c}", "docs/{id}"}) s.route("GET", p, c -> StubServer.PNG);
    }
}
