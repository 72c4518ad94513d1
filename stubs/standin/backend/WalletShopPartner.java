/*
 * Stand-in for the platform's backend (see BackendServer): wallet, shops, partners and payment.
 * Stands in for the account balance and its records, bank cards, withdrawals, coupons, golden
 * beans, the shops (门店/云店) with their products, orders and coupons, super partners and
 * members, loans, and the payment services (WeChat prepay, bank-card quick pay, Yeepay).
 * Payment can't be had here: every payment status answers unpaid, and a prepay answer is an
 * order that nothing will pay; only a test's own BackendServer.markPaid(id) marks something paid.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class WalletShopPartner {

    static final String SHOPS = "shops";
    static final String BEANS = "beanRecords";
    static final String MEMBERS = "members";
    static final String PARTNERS = "partners";
    static final String FOLLOWS = "shopFollows";

    private WalletShopPartner() {
    }

    static void seed(State s) {
        s.table(SHOPS, "shop_id", 3001);
        s.table(BEANS, "record_id", 1);
        s.table(MEMBERS, "member_id", 1);
        s.table(PARTNERS, "partner_id", 8801);
        s.table(FOLLOWS, "follow_id", 1);

        s.t(SHOPS).add(J.o("shop_name", "丰收农资店", "user_id", Accounts.SHOP_OWNER, "shop_head_img", s.img("shop-3001"),
                "shop_phone", "13800000004", "detail_addr", "河南省郑州市中牟县城关镇建设路18号",
                "province_id", "410000", "province_name", "河南省", "city_id", "410100", "city_name", "郑州市",
                "area_id", "410122", "area_name", "中牟县", "lat", "34.72", "lng", "113.98",
                "shop_desc", "种子化肥农药一站购齐", "add_time", J.now(), "extend_four", s.img("shop-poster-3001")));
        grantBeans(s, Accounts.GROWER, 300, "新用户奖励");
        grantBeans(s, Accounts.MACHINIST, 120, "新用户奖励");
    }

    static void register(Router r) {
    }

    // ---------------------------------------------------------------- shops

    static Map<String, Object> shop(State s, Object shopId) {
        return s.t(SHOPS).get(shopId);
    }

    /** The shop a user owns, or null. */
    static Map<String, Object> shopOf(State s, String userId) {
        return s.t(SHOPS).first("user_id", userId);
    }

    // ---------------------------------------------------------------- golden beans

    static void grantBeans(State s, String userId, double count, String reason) {
        s.t(BEANS).add(J.o("user_id", userId, "jindou_count", J.fmt(count), "type", "1", "reason", reason,
                "add_time", J.now()));
    }

    static void spendBeans(State s, String userId, double count, String reason) {
        if (count > 0) {
            s.t(BEANS).add(J.o("user_id", userId, "jindou_count", J.fmt(-count), "type", "2", "reason", reason,
                    "add_time", J.now()));
        }
    }

    static double beanBalance(State s, String userId) {
        double sum = 0;
        for (Map<String, Object> b : s.t(BEANS).by("user_id", userId)) {
            sum += J.num(b.get("jindou_count"));
        }
        return sum;
    }

    // ---------------------------------------------------------------- members and partners

    /** The member grade of a user (UserInfoData.memberGradeInfo), or null. */
    static Map<String, Object> memberGrade(State s, String userId) {
        Map<String, Object> m = s.t(MEMBERS).first("user_id", userId);
        if (m == null || !"1".equals(m.get("paid"))) {
            return null;
        }
        return J.o("memberGradeId", m.get("member_grade_id"), "memberGradeName", m.get("member_grade_name"),
                "memberGradeCode", m.get("member_grade_code"), "gradeIsInuse", "1", "imageUrl", m.get("image_url"));
    }

    static Map<String, Object> partnerOf(State s, String userId) {
        Map<String, Object> p = s.t(PARTNERS).first("user_id", userId);
        return p != null && "1".equals(p.get("paid")) ? p : null;
    }

    /** Partner/isJustBePartner: the partner state of the user after a payment. */
    static Object partnerAfterPay(State s, String userId) {
        Map<String, Object> p = partnerOf(s, userId);
        if (p == null) {
            return J.content(J.o("code", "0", "info", "查询成功", "is_Partner", "0", "isJustBeing", "0",
                    "partner_desc", "分享10人下单，成为永久超级会员"));
        }
        return J.content(J.o("code", "0", "info", "查询成功", "is_Partner", "1", "isJustBeing", "0",
                "partner", J.copy(p)));
    }

    // ---------------------------------------------------------------- order events

    /** A product order was paid: the shop gets the order to ship. */
    static void orderPaid(State s, Map<String, Object> o) {
        Map<String, Object> shop = o.get("shop_id") == null ? null : shop(s, o.get("shop_id"));
        if (shop != null) {
            Accounts.notify(s, shop.get("user_id"), "您有新订单", "订单" + o.get("order_id") + "已付款，请尽快发货", "2",
                    o.get("order_id"));
        }
    }

    /** A product order was received: the shop's takings become available. */
    static void orderFinished(State s, Map<String, Object> o) {
    }
}
