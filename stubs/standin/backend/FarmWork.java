/*
 * Stand-in for the platform's backend (see BackendServer): farm work: work categories, requirements, work orders, bookings, machines, land, work logs, teams, ratings.
 */
package standin.backend;

import java.util.Map;

final class FarmWork {

    private FarmWork() {
    }

    static void seed(State s) {
    }

    static void register(Router r) {
    }

    /** Join state of a machinist as UserInfoData.joinInfo reads it (code "2" = joined). */
    static Map<String, Object> joinInfo(State s, String userId) {
        return J.o("code", "0", "userMachine", J.o("has_pay_depositlog", "0"));
    }
}
