package com.mirarel.stub;

/**
 * The calls of the start screens: splash, home and its pop-up, the loan list, the platform's
 * figures. (Filled in with the start screens.)
 */
class StartCalls {

    static void register(StubServer server) {
    }
}
