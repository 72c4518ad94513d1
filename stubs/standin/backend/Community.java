/*
 * Stand-in for the platform's backend (see BackendServer): the community: crop prices, videos, questions and answers, news and posts, comments.
 */
package standin.backend;

import java.util.Map;

final class Community {

    private Community() {
    }

    static void seed(State s) {
    }

    static void register(Router r) {
    }
}
