package com.norvivel.tara.stubserver;

final class Gold {
    static Object config() { return null; }
    static void register(StubServer s) {}
}
