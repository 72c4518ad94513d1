/*
 * Stand-in for the platform's backend (see BackendServer): wallet, shops, partners and payment.
 * Stands in for the account balance and its records, bank cards and withdrawals, coupons, golden
 * beans, the shops (门店 / 云店) with their products, orders, shipping and coupons, super partners,
 * members and points, recommendation QR codes, and the payment services (WeChat prepay, bank-card
 * quick pay, Yeepay) that every checkout, deposit and fee screen goes through.
 * Payment can't be had here: a prepay answer is a payment order that nothing pays, every status
 * query answers unpaid, and a payment callback for an unpaid bill answers HTTP 402. Only a test's
 * own BackendServer.markPaid(id) (order, bill, deposit, fee, out_trade_no ...) marks it paid.
 * Money: the balance (zMoney) and bills are fen; prices, incomes and amounts shown are yuan.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WalletShopPartner {

    static final String SHOPS = "shops";
    static final String BEANS = "beanRecords";
    static final String MEMBERS = "members";
    static final String GRADES = "memberGrades";
    static final String PARTNERS = "partners";
    static final String FOLLOWS = "shopFollows";
    static final String INCOME = "income";
    static final String PAYMENTS = "payments";
    static final String CARDS = "bankCards";
    static final String SIGNS = "quickPaySigns";
    static final String WITHDRAWS = "withdrawals";
    static final String COUPONS = "coupons";
    static final String SHOP_COUPONS = "shopCoupons";
    static final String RECOMMENDS = "recommends";
    static final String VISITS = "recommendVisits";
    static final String POINTS = "points";
    static final String LOANS = "loans";
    static final String SHOP_APPLIES = "shopApplies";
    static final String PARTNER_JOINS = "partnerJoins";
    static final String ID_RESULTS = "idResults";
    static final String RENT_PAYEES = "rentPayees";
    static final String RENT_ORDERS = "rentOrders";
    static final String AG_DEMANDS = "agDemands";
    static final String AG_ENTERS = "agEnters";

    /** A shop's cash-coupon rule (ShopCouponAccount send_rule_param) before the shop sets its own. */
    static final String DEFAULT_RULE = "{\"is_only_send_shop_newuser\":\"2\",\"amount_small\":\"1\",\"amount_big\":\"5\","
            + "\"effect_times\":\"1440\",\"limit_times\":\"1\",\"affter_effect_times\":\"11520\","
            + "\"is_before_send\":\"1\",\"is_after_send\":\"2\"}";

    private WalletShopPartner() {
    }

    // ------------------------------------------------------------------ seed

    static void seed(State s) {
        s.table(SHOPS, "shop_id", 3001);
        s.table(BEANS, "record_id", 1);
        s.table(MEMBERS, "member_id", 71001);
        s.table(GRADES, "memberGradeId", 1);
        s.table(PARTNERS, "partner_id", 8801);
        s.table(FOLLOWS, "follow_id", 1);
        s.table(INCOME, "income_id", 1);
        s.table(PAYMENTS, "payment_id", 1);
        s.table(CARDS, "bankCardId", 1);
        s.table(SIGNS, "sign_records_id", 1);
        s.table(WITHDRAWS, "withdraw_id", 1);
        s.table(COUPONS, "user_coupon_id", 1);
        s.table(SHOP_COUPONS, "shop_user_coupon_id", 1);
        s.table(RECOMMENDS, "recommend_id", 1);
        s.table(VISITS, "recommend_record_id", 1);
        s.table(POINTS, "point_id", 1);
        s.table(LOANS, "apply_id", 72001);
        s.table(SHOP_APPLIES, "apply_id", 1);
        s.table(PARTNER_JOINS, "join_id", 1);
        s.table(ID_RESULTS, "result_id", 1);
        s.table(RENT_PAYEES, "rev_user_id", 1);
        s.table(RENT_ORDERS, "loan_order_id", 73001);
        s.table(AG_DEMANDS, "ag_demand_id", 1);
        s.table(AG_ENTERS, "enter_id", 74001);
        for (String[] a : new String[][]{{"1", "水稻订单收购", "水稻", "南粳46", "1.50"}, {"2", "优质小麦订单收购", "小麦", "济麦22", "1.35"}}) {
            s.t(AG_DEMANDS).add(J.o("ag_demand_type", a[0], "ag_demand_publish_user_name", "丰收粮食合作社",
                    "ag_demand_publish_user_id", Accounts.SHOP_OWNER, "ag_demand_user_name", "刘丰收",
                    "ag_demand_user_phone", "13800000004", "ag_demand_user_address", "河南省郑州市中牟县",
                    "ag_demand_user_image_url", s.img("coop"), "ag_demand_status", "1", "ag_demand_is_show", "1",
                    "ag_demand_count", "5000", "ag_demand_unit_names", "亩", "ag_demand_plant_requires", "品种：" + a[3],
                    "ag_demand_land_requires", "连片种植50亩以上", "ag_demand_region_requires", "河南省",
                    "ag_demand_price_remarks", "保底收购价" + a[4] + "元/斤", "ag_demand_price", a[4], "ag_demand_start_time", J.today(),
                    "ag_demand_end_time", J.date(System.currentTimeMillis() + 60L * 24 * 3600 * 1000),
                    "ag_demand_publish_time", J.now(), "ag_demand_image_urls", s.img("ag-" + a[0]), "remark", a[1],
                    "add_time", J.now()));
        }
        s.onPaid(WalletShopPartner::markPaid);

        s.t(SHOPS).add(J.o("shop_name", "丰收农资店", "user_id", Accounts.SHOP_OWNER, "shop_head_img", s.img("shop-3001"),
                "shop_phone", "13800000004", "detail_addr", "河南省郑州市中牟县城关镇建设路18号",
                "province_id", "410000", "province_name", "河南省", "city_id", "410100", "city_name", "郑州市",
                "area_id", "410122", "area_name", "中牟县", "lat", "34.72", "lng", "113.98", "shop_level", "2",
                "shop_level_index", "3", "extend_five", "种子化肥农药一站购齐", "partner_id", "", "add_time", J.now(),
                "extend_four", s.img("shop-poster-3001"), "send_rule_param", DEFAULT_RULE, "coupon_inuse_amount", "0"));
        Accounts.banner(s, "2", "11", s.img("shop-banner-1"), "3001");
        s.t(GRADES).add(J.o("memberGradeName", "银卡会员", "memberGradePrice", "99", "memberGradeType", "1",
                "memberGradeCode", "SILVER", "outMealDiscount", "0.95", "imageUrl", s.img("grade-1")));
        s.t(GRADES).add(J.o("memberGradeName", "金卡会员", "memberGradePrice", "199", "memberGradeType", "2",
                "memberGradeCode", "GOLD", "outMealDiscount", "0.9", "imageUrl", s.img("grade-2")));
        grantBeans(s, Accounts.GROWER, 300, "新用户奖励");
        grantBeans(s, Accounts.MACHINIST, 120, "新用户奖励");
        credit(s, Accounts.MACHINIST, 260, "作业费收入", "seed");
        s.t(CARDS).add(J.o("userId", Accounts.MACHINIST, "cardNo", "6228480000000001234", "accountName", "李铁牛",
                "issueBankName", "中国农业银行", "iconUrl", s.img("bank-abc"), "bankUrl", s.img("bank-abc")));
        coupon(s, Accounts.GROWER, "农资满100减10", "10", "100");
        coupon(s, Accounts.GROWER, "作业费立减5元", "5", "0");
    }

    static Map<String, Object> coupon(State s, String userId, String name, String amount, String least) {
        return s.t(COUPONS).add(J.o("user_id", userId, "coupon_name", name, "coupon_price", amount,
                "limit_value", least, "is_use", "0", "start_time", J.today(),
                "end_time", J.date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000),
                "img_url", s.img("coupon"), "over_img_url", s.img("coupon-used")));
    }

    // ------------------------------------------------------------------ shops

    static Map<String, Object> shop(State s, Object shopId) {
        return s.t(SHOPS).get(shopId);
    }

    /** The staff's approval of a shop application: opens the shop. */
    static String approveShop(State s, String userId) {
        Map<String, Object> a = null;
        for (Map<String, Object> x : s.t(SHOP_APPLIES).by("user_id", userId)) {
            if ("0".equals(x.get("status")) && a == null) {
                a = x;
            }
        }
        if (a == null || shopOf(s, userId) != null) {
            return null;
        }
        a.put("status", "1");
        Map<String, Object> u = s.user(userId);
        Map<String, Object> shop = s.t(SHOPS).add(J.o("shop_name", a.get("shop_name"), "user_id", userId,
                "shop_phone", J.str(a.get("shop_phone"), J.str(a.get("user_phone"), J.str(u.get("user_phone")))),
                "detail_addr", J.str(a.get("detail_addr"), J.str(a.get("shop_addr"), "")),
                "province_id", a.get("province_id"), "province_name", a.get("province_name"), "city_id", a.get("city_id"),
                "city_name", a.get("city_name"), "area_id", a.get("area_id"), "area_name", a.get("area_name"),
                "lat", J.str(a.get("lat"), "34.72"), "lng", J.str(a.get("lng"), "113.98"), "shop_level", "1",
                "shop_level_index", "1", "extend_five", J.str(a.get("shop_desc"), ""), "partner_id", "",
                "send_rule_param", "[]", "coupon_inuse_amount", "0", "add_time", J.now()));
        shop.put("shop_head_img", J.str(a.get("shop_head_img"), s.img("shop-" + shop.get("shop_id"))));
        shop.put("extend_four", s.img("shop-poster-" + shop.get("shop_id")));
        u.put("has_shop", "1");
        Accounts.notify(s, userId, "门店审核通过", "您的门店" + shop.get("shop_name") + "已开通", "1", shop.get("shop_id"));
        return J.str(shop.get("shop_id"));
    }

    /** The shop a user owns, or null. */
    static Map<String, Object> shopOf(State s, String userId) {
        return s.t(SHOPS).first("user_id", userId);
    }

    // ------------------------------------------------------------------ balance

    /** Money in (yuan) to a user's balance. */
    static void credit(State s, String userId, double money, String reason, String objId) {
        s.t(INCOME).add(J.o("user_id", userId, "money", J.fmt(money), "income_type", "1", "reason", reason,
                "obj_id", objId, "add_time", J.now()));
    }

    /** Money out (yuan) of a user's balance (withdrawals). */
    static void debit(State s, String userId, double money, String reason, String objId) {
        s.t(INCOME).add(J.o("user_id", userId, "money", J.fmt(-money), "income_type", "2", "reason", reason,
                "obj_id", objId, "add_time", J.now()));
    }

    static double balance(State s, String userId) {
        double sum = 0;
        for (Map<String, Object> x : s.t(INCOME).by("user_id", userId)) {
            sum += J.num(x.get("money"));
        }
        return Math.round(sum * 100) / 100.0;
    }

    // ------------------------------------------------------------------ golden beans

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

    // ------------------------------------------------------------------ members and partners

    /** The member grade of a user (UserInfoData.memberGradeInfo), or null. */
    static Map<String, Object> memberGrade(State s, String userId) {
        Map<String, Object> m = null;
        for (Map<String, Object> x : s.t(MEMBERS).by("user_id", userId)) {
            if ("1".equals(x.get("paid")) && m == null) {
                m = x;
            }
        }
        if (m == null) {
            return null;
        }
        Map<String, Object> g = s.t(GRADES).get(m.get("memberGradeId"));
        Map<String, Object> v = J.copy(g);
        v.put("gradeIsInuse", "1");
        return v;
    }

    static Map<String, Object> partnerOf(State s, String userId) {
        for (Map<String, Object> p : s.t(PARTNERS).by("user_id", userId)) {
            if ("1".equals(p.get("paid"))) {
                return p;
            }
        }
        return null;
    }

    /** Partner/isJustBePartner: the partner state of the user after a payment. */
    static Object partnerAfterPay(State s, String userId) {
        Map<String, Object> p = partnerOf(s, userId);
        if (p == null) {
            return J.content(J.o("code", "0", "info", "查询成功", "is_Partner", "0", "isJustBeing", "0",
                    "partner_desc", "分享10人下单，成为永久超级会员"));
        }
        return J.content(J.o("code", "0", "info", "查询成功", "is_Partner", "1",
                "isJustBeing", J.str(p.get("paid_time"), "").startsWith(J.today()) ? "1" : "0", "partner", partnerView(p)));
    }

    static Map<String, Object> partnerView(Map<String, Object> p) {
        Map<String, Object> v = J.copy(p);
        v.remove("paid");
        String[] zero = {"recommend_regist_user_count", "recommend_old_user_count", "recommend_total_user_count",
                "recommend_order_count", "estimate_profit", "inaccount_profit", "total_profit"};
        for (String z : zero) {
            if (v.get(z) == null) {
                v.put(z, "0");
            }
        }
        v.put("shop_level", J.str(p.get("shop_level"), "1"));
        v.put("shop_level_index", J.str(p.get("shop_level_index"), "1"));
        return v;
    }

    // ------------------------------------------------------------------ order events

    /** A product order was paid: the shop gets the order to ship, the buyer a point per yuan. */
    static void orderPaid(State s, Map<String, Object> o) {
        Map<String, Object> shop = o.get("shop_id") == null ? null : shop(s, o.get("shop_id"));
        if (shop != null) {
            Accounts.notify(s, shop.get("user_id"), "您有新订单", "订单" + o.get("order_id") + "已付款，请尽快发货", "2",
                    o.get("order_id"));
        }
        s.t(POINTS).add(J.o("user_id", o.get("user_id"), "integral", J.fmt(Math.floor(J.num(o.get("order_price")))),
                "integral_title", "购物积分", "integral_type", "1", "add_time", J.now()));
    }

    /** A product order was received: the shop's takings become its owner's balance. */
    static void orderFinished(State s, Map<String, Object> o) {
        Map<String, Object> shop = o.get("shop_id") == null ? null : shop(s, o.get("shop_id"));
        if (shop != null) {
            credit(s, J.str(shop.get("user_id")), J.num(o.get("order_price")), "门店订单收入", J.str(o.get("order_id")));
        }
    }

    // ------------------------------------------------------------------ payments

    /**
     * A payment order for a bill (subtill) or any other payable thing; nothing pays it except
     * BackendServer.markPaid(out_trade_no or the thing's id).
     */
    static Map<String, Object> payment(State s, String userId, String kind, Object objId, double yuan, String payType) {
        Map<String, Object> p = s.t(PAYMENTS).add(J.o("user_id", userId, "kind", kind, "obj_id", J.str(objId),
                "money", J.fmt(yuan), "pay_type", J.str(payType, "wx"), "status", "0", "add_time", J.now()));
        p.put("out_trade_no", "ZDB" + System.currentTimeMillis() % 100000000 + p.get("payment_id"));
        return p;
    }

    /** WeChat prepay fields for a payment order (a prepay that the WeChat app would pay). */
    static Map<String, Object> prepay(Map<String, Object> p) {
        String no = J.str(p.get("out_trade_no"));
        return J.o("out_trade_no", no, "appid", "wx-standin", "partnerid", "standin", "prepayid", "wx" + no,
                "noncestr", Integer.toHexString(no.hashCode()), "timestamp", (int) (System.currentTimeMillis() / 1000),
                "pkg", "Sign=WXPay", "sign", Integer.toHexString((no + "standin").hashCode()));
    }

    static boolean isPaid(State s, String kind, Object objId) {
        for (Map<String, Object> p : s.t(PAYMENTS).by("obj_id", J.str(objId))) {
            if (kind.equals(p.get("kind")) && "1".equals(p.get("status"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean markPaid(State s, String id) {
        boolean any = false;
        List<Map<String, Object>> ps = s.t(PAYMENTS).where(p -> id.equals(J.str(p.get("out_trade_no"))));
        for (Map<String, Object> p : ps) {
            p.put("status", "1");
            String kind = J.str(p.get("kind"));
            String obj = J.str(p.get("obj_id"));
            if ("bill".equals(kind)) {
                s.markPaid(obj);
            } else {
                paidThing(s, kind, obj, p);
            }
            any = true;
        }
        // things that are paid by their own id (a payment just paid by its trade number is not paid again)
        for (String kind : new String[]{"member", "partner", "loan", "shopPay"}) {
            for (Map<String, Object> p : s.t(PAYMENTS).where(x -> kind.equals(x.get("kind")) && id.equals(J.str(x.get("obj_id"))) && !ps.contains(x))) {
                p.put("status", "1");
                paidThing(s, kind, id, p);
                any = true;
            }
        }
        return any;
    }

    private static void paidThing(State s, String kind, String obj, Map<String, Object> p) {
        if ("member".equals(kind)) {
            Map<String, Object> m = s.t(MEMBERS).get(obj);
            if (m != null) {
                m.put("paid", "1");
                m.put("memberEndTime", J.date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000));
            }
        } else if ("partner".equals(kind)) {
            Map<String, Object> pt = s.t(PARTNERS).get(obj);
            if (pt != null) {
                pt.put("paid", "1");
                pt.put("paid_time", J.now());
                pt.put("effective_start_time", J.today());
                int years = Math.max(1, (int) J.num(J.str(pt.get("dic_key"), "1").replaceAll("[^0-9]", "")));
                pt.put("effective_end_time", J.date(System.currentTimeMillis() + years * 365L * 24 * 3600 * 1000));
            }
        } else if ("loan".equals(kind)) {
            Map<String, Object> l = s.t(LOANS).get(obj);
            if (l != null) {
                l.put("pay_status", "1");
                l.put("status", "2");
            }
        } else if ("shopPay".equals(kind)) {
            Map<String, Object> shop = shop(s, J.str(p.get("shop_id")));
            if (shop != null) {
                credit(s, J.str(shop.get("user_id")), J.num(p.get("money")), "到店收款", J.str(p.get("out_trade_no")));
            }
        }
    }

    /** What a payment paid for, in words: the name the stand-in holds for the thing bought. */
    private static String paidFor(State s, Map<String, Object> pay) {
        String kind = J.str(pay.get("kind"));
        String obj = J.str(pay.get("obj_id"));
        if ("bill".equals(kind)) {
            Map<String, Object> t = billOf(s, obj);
            String type = t == null ? "" : J.str(t.get("obj_type"));
            String id = t == null ? "" : J.str(t.get("obj_id"));
            if ("deposit".equals(type) || "loanFee".equals(type)) {
                return paidFor(s, J.o("kind", "deposit".equals(type) ? "deposit" : "loan", "obj_id", id));
            }
            if ("workFee".equals(type)) {
                return "作业费";
            }
            Map<String, Object> su = "signup".equals(type) ? s.t(Market.SIGNUPS).get(id) : null;
            List<String> names = new ArrayList<>();
            for (Map<String, Object> o : su != null ? J.list(su) : s.t(Market.ORDERS).by("cartBatch".equals(type) ? "batch" : "order_id", id)) {
                Map<String, Object> product = s.t(Market.PRODUCTS).get(o.get("product_id"));
                if (product != null) {
                    names.add(J.str(product.get("product_name")));
                }
            }
            return String.join("、", names);
        } else if ("member".equals(kind)) {
            Map<String, Object> m = s.t(MEMBERS).get(obj);
            Map<String, Object> g = m == null ? null : s.t(GRADES).get(m.get("memberGradeId"));
            return g == null ? "会员" : J.str(g.get("memberGradeName"));
        } else if ("partner".equals(kind)) {
            return "超级合伙人";
        } else if ("loan".equals(kind)) {
            Map<String, Object> l = s.t(LOANS).get(obj);
            return (l != null && "1".equals(l.get("plant")) ? "种植贷" : "农机贷") + "服务费";
        } else if ("deposit".equals(kind)) {
            Map<String, Object> d = s.t(FarmWork.DEPOSITS).get(obj);
            return d != null && "join".equals(d.get("kind")) ? "加盟保证金" : "订单保证金";
        } else if ("shopPay".equals(kind)) {
            Map<String, Object> shop = shop(s, J.str(pay.get("shop_id")));
            return shop == null ? "到店付款" : J.str(shop.get("shop_name"));
        }
        return "充值";
    }

    private static Map<String, Object> billOf(State s, String subtillId) {
        return s.t(Market.TILLS).get(subtillId);
    }

    // ------------------------------------------------------------------ handlers

    static void register(Router r) {
        registerPayment(r);
        registerWallet(r);
        registerShops(r);
        registerPartners(r);
        registerFinance(r);
    }

    private static final String[] LOAN_DATA_FIELDS = {"quota", "term", "apply_type", "id_front", "id_back", "rb_person",
            "rb_main", "rb_collective", "marry_certif", "house_certif", "land_contract_img", "vehicle_regist_certifi",
            "vehicle_regist_certifi_back", "homestead_img", "nongjiju_img", "income_contract", "income_credit", "bank_flow",
            "alipay_flow", "tenpay_flow", "hold_id_img", "other_data_img", "enter_licen_img", "enter_profile_img"};

    /** Machinery (MachineApply) and planting (PlantloanApply) loans, OCR results, credit, land rent, order farming. */
    private static void registerFinance(Router r) {
        for (String kind : new String[]{"MachineApply", "PlantloanApply"}) {
            boolean plant = kind.startsWith("Plant");
            r.on(kind + "/queryApplyInfo.html", (q, s) -> {
                Map<String, Object> l = loanOf(s, q.p("user_id"), plant);
                if (l == null) {
                    return J.content(J.o("code", "0", "info", "未申请", "is_apply", "0"));
                }
                Map<String, Object> data = loanData(l);
                return J.content(J.o("code", "0", "info", "已申请", "is_apply", "1",
                        "applyInfo", J.o("apply_id", l.get("apply_id"), "user_id", l.get("user_id"), "user_name", l.get("user_name"),
                                "user_phone", l.get("user_phone"), "user_addr", l.get("user_addr"),
                                "service_pay_status", loanPaid(s, l) ? "1" : "0"),
                        plant ? "plantloanApplyData" : "machineApplyData", data));
            });
            Router.Handler apply = (q, s) -> {
                Map<String, Object> f = q.all();
                String user = J.str(f.get("user_id"), "");
                if (s.user(user) == null) {
                    return J.fail("请先登录");
                }
                if (J.str(f.get("user_name"), "").trim().isEmpty() || !Accounts.isPhone(J.str(f.get("user_phone"), ""))) {
                    return J.fail("请填写姓名和正确的手机号");
                }
                Map<String, Object> l = loanOf(s, user, plant);
                if (f.get("objarray") != null) {
                    // 农机贷: the loans asked for the machines sent make its amount; a new one is a person's
                    // application until the papers screen sends the type chosen there
                    double quota = 0;
                    for (Object m : new com.google.gson.Gson().fromJson(J.str(f.get("objarray")), List.class)) {
                        quota += J.num(((Map<?, ?>) m).get("apply_quota"));
                    }
                    f.put("quota", J.fmt(quota));
                    if (l == null) {
                        f.put("apply_type", "1");
                    }
                }
                if (l == null) {
                    f.put("plant", plant ? "1" : "0");
                    f.put("status", "1");
                    f.put("pay_status", "0");
                    f.put("check_status", "0");
                    f.put("service_money", plant ? "100" : "200");
                    f.put("add_time", J.now());
                    f.remove("apply_id");
                    l = s.t(LOANS).add(f);
                    l.put("apply_data_id", l.get("apply_id"));
                } else {
                    s.t(LOANS).update(l.get("apply_id"), f);
                }
                return J.ok("提交成功", "apply_id", l.get("apply_id"));
            };
            r.on(kind + (plant ? "/create.html" : "/apply.html"), apply);
            r.on(kind + "Data/modify.html", (q, s) -> {
                Map<String, Object> l = s.t(LOANS).get(q.any("apply_data_id", "apply_id"));
                if (l == null) {
                    l = loanOf(s, q.p("user_id"), plant);
                }
                if (l == null) {
                    return J.content(J.o("code", "1", "info", "请先提交贷款申请"));
                }
                Map<String, Object> f = q.all();
                f.remove("apply_id");
                f.remove("apply_data_id");
                s.t(LOANS).update(l.get("apply_id"), f);
                return J.content(J.o("code", "0", "info", "保存成功", plant ? "plantloanApplyData" : "machineApplyData",
                        loanData(l), "service_pay_num", l.get("service_money")));
            });
            r.on(kind + "Data/applyDataSubmit.html", (q, s) -> {
                Map<String, Object> l = s.t(LOANS).get(q.p("apply_data_id"));
                if (l == null) {
                    return J.content(J.o("code", "1", "info", "申请不存在"));
                }
                if (J.num(q.p("quto")) <= 0) {
                    return J.content(J.o("code", "1", "info", "请填写贷款额度"));
                }
                l.put("quota", q.p("quto"));
                l.put("check_status", "1");
                Map<String, Object> till = null;
                for (Map<String, Object> x : s.t(Market.TILLS).where(x -> "loanFee".equals(x.get("obj_type"))
                        && J.str(x.get("obj_id")).equals(J.str(l.get("apply_id"))))) {
                    till = x;
                }
                if (till == null) {
                    till = s.t(Market.TILLS).add(J.o("till_id", l.get("apply_id"), "user_id", l.get("user_id"),
                            "till_sum", String.valueOf(Math.round(J.num(l.get("service_money")) * 100)), "till_status", "0",
                            "stages_index", "1", "add_time", J.now(), "obj_type", "loanFee", "obj_id", l.get("apply_id"),
                            "is_have_refund", "0"));
                }
                Map<String, Object> tv = J.pick(till, "subtill_id", "till_id", "user_id", "till_sum", "till_status",
                        "is_have_refund", "add_time", "stages_index");
                return J.content(J.o("code", "0", "info", "提交成功", "tillSub", tv));
            });
        }
        // OCR results of the uploaded papers: what the user typed (no OCR service here)
        r.on("IdentityCard/queryByUserID.html", (q, s) -> {
            Map<String, Object> u = s.user(q.p("user_id"));
            Map<String, Object> saved = s.t(ID_RESULTS).first("user_id", q.p("user_id"));
            Map<String, Object> card = saved != null ? J.copy(saved) : J.o("name", u == null ? "" : u.get("authentication_name"),
                    "cardno", u == null ? "" : u.get("identity_no"), "address", u == null ? "" : u.get("user_address"));
            card.remove("user_id");
            return J.content(J.o("idCardInfo", card));
        });
        Router.Handler modifyResult = (q, s) -> {
            Map<String, Object> f = q.all();
            String user = J.str(f.get("user_id"), s.currentUser);
            if (s.user(user) == null) {
                return J.fail("请先登录");
            }
            Map<String, Object> saved = s.t(ID_RESULTS).first("user_id", user);
            f.put("user_id", user);
            if (saved == null) {
                s.t(ID_RESULTS).add(f);
            } else {
                s.t(ID_RESULTS).update(saved.get("result_id"), f);
            }
            return J.ok("保存成功");
        };
        r.on("IdentityCard/modify.html", modifyResult);
        r.on("IdentityBooklet/modify.html", modifyResult);
        r.on("IdentityCardriver/modify.html", modifyResult);
        r.on("IdentityBuslicense/modify.html", modifyResult);
        // credit: from identity, land, machines and orders
        r.on("UserCreditTj/queryByUserId.html", (q, s) -> {
            Map<String, Object> u = s.user(q.p("user_id"));
            if (u == null) {
                return J.content(J.o("code", "1", "info", "用户不存在"));
            }
            int score = credit(s, J.str(u.get("user_id")));
            // tj_value the score; totalCoe the credit line (元); lead_percent the share of users
            // scoring lower, as a fraction (the score's place between 300 and 950)
            return J.content(J.o("code", "0", "info", "查询成功", "userCredit", J.o("user_id", u.get("user_id"),
                    "tj_id", u.get("user_id"), "tj_value", String.valueOf(score), "totalCoe", String.valueOf(score * 100),
                    "lead_percent", J.fmt(Math.round((score - 300) / 650.0 * 100) / 100.0), "add_time", J.now())));
        });
        r.on("UserCreditTj/queryCreditHistoryByUserId.html", (q, s) -> {
            String user = q.p("user_id");
            Map<String, Object> u = s.user(user);
            if (u == null) {
                return J.content(J.o("code", "1", "info", "用户不存在"));
            }
            boolean lands = !s.t(FarmWork.LANDS).by("user_id", user).isEmpty();
            boolean machines = !s.t(FarmWork.MACHINES).by("user_id", user).isEmpty();
            int done = 0;
            for (Map<String, Object> o : s.t(FarmWork.WORK_ORDERS).all()) {
                done += "3".equals(o.get("status")) && (user.equals(J.str(o.get("demand_user_id"))) || user.equals(J.str(o.get("service_user_id")))) ? 1 : 0;
            }
            return J.content(J.o("code", "0", "info", "查询成功", "userCreditHistory", J.o(
                    "zlrz_sfz", "1".equals(u.get("authentication_status")) ? "1" : "0",
                    "zlrz_grzl_xm", J.str(u.get("user_name"), "").isEmpty() ? "0" : "1",
                    "zlrz_grzl_dh", J.str(u.get("user_phone"), "").isEmpty() ? "0" : "1",
                    "xxws_wstdxx", lands ? "1" : "0", "xxws_wsnjxx", machines ? "1" : "0",
                    "ywfs_wcddcs", String.valueOf(done), "ywfs_fbxqd", String.valueOf(s.t(FarmWork.DEMANDS).by("release_user_id", user).size()))));
        });
        r.on("qlbk/getData", (q, s) -> J.content(J.o("code", "1", "info", "银行服务暂未开通")));
        // land-rent loan: payees and the order
        r.on("LandRentLoanPurchase/detail.html", (q, s) -> {
            int score = s.user(q.p("user_id")) == null ? 0 : credit(s, q.p("user_id"));
            return J.content(J.o("code", "0", "info", "查询成功", "landRentLoanPurchase",
                    J.o("loanAmount", String.valueOf(score * 100))));
        });
        r.on("LandRentLoanRevUsers/queryList.html", (q, s) -> {
            List<Map<String, Object>> l = s.t(RENT_PAYEES).by("add_user_id", q.p("add_user_id"));
            double mu = 0;
            for (Map<String, Object> x : l) {
                mu += J.num(x.get("land_num"));
            }
            List<Map<String, Object>> out = J.copies(J.page(l, q.i("currentPage", 1), 10));
            for (Map<String, Object> x : out) {
                // the latest rent sub-order of the payee; an empty one before any was paid
                x.putIfAbsent("land_rent_loan_suborders", J.o());
            }
            return J.content(J.o("code", "0", "info", "查询成功", "count", String.valueOf(l.size()), "land_nums", J.fmt(mu),
                    "list", out, "pageInfo", Market.pageInfo(l.size(), 10)));
        });
        r.on("LandRentLoanRevUsers/detail.html", (q, s) -> {
            Map<String, Object> x = s.t(RENT_PAYEES).get(q.p("rev_user_id"));
            return J.content(x == null ? J.o("code", "1", "info", "收款人不存在")
                    : J.o("code", "0", "info", "查询成功", "landRentLoanRevUsers", J.copy(x)));
        });
        Router.Handler savePayee = (q, s) -> {
            Map<String, Object> f = q.all();
            boolean add = q.path.contains("create");
            if (J.str(f.get("rev_user_name"), "").trim().isEmpty()) {
                return J.fail("请填写收款人姓名");
            }
            if (J.str(f.get("rev_bank_card"), "").replaceAll("\\s", "").length() < 12) {
                return J.fail("请填写正确的银行卡号");
            }
            if (add) {
                if (s.user(f.get("add_user_id")) == null) {
                    return J.fail("请先登录");
                }
                f.remove("rev_user_id");
                f.put("add_time", J.now());
                // the land and rent are set later on the payee's detail screen
                for (String k : new String[]{"rev_bank_name", "land_address", "land_num", "land_price", "pay_type", "price_type", "remark"}) {
                    f.putIfAbsent(k, "");
                }
                s.t(RENT_PAYEES).add(f);
                return J.ok("添加成功");
            }
            if (!s.t(RENT_PAYEES).update(f.get("rev_user_id"), f)) {
                return J.fail("收款人不存在");
            }
            return J.ok("修改成功");
        };
        r.on("LandRentLoanRevUsers/create.html", savePayee);
        r.on("LandRentLoanRevUsers/modify.html", savePayee);
        r.on("LandRentLoanOrders/submit.html", (q, s) -> {
            Map<String, Object> f = q.all();
            String user = J.str(f.get("loan_user_id"), J.str(f.get("user_id"), J.str(f.get("add_user_id"), "")));
            if (s.user(user) == null) {
                return J.fail("请先登录");
            }
            // the payees paid this time: those of the suborders the app sends (else all of the user's)
            List<Map<String, Object>> payees = new ArrayList<>();
            Object subs = f.get("suborders") instanceof String
                    ? J.plain(new com.google.gson.Gson().fromJson((String) f.get("suborders"), Object.class)) : f.get("suborders");
            if (subs instanceof List) {
                for (Object sub : (List<?>) subs) {
                    Map<String, Object> p = sub instanceof Map ? s.t(RENT_PAYEES).get(((Map<?, ?>) sub).get("rev_user_id")) : null;
                    if (p == null || !user.equals(J.str(p.get("add_user_id")))) {
                        return J.fail("收款人不存在");
                    }
                    payees.add(p);
                }
            } else {
                payees = s.t(RENT_PAYEES).by("add_user_id", user);
            }
            if (payees.isEmpty()) {
                return J.fail("请先添加收款人");
            }
            f.put("loan_user_id", user);
            f.put("loan_status", "1");
            f.put("add_time", J.now());
            f.remove("loan_order_id");
            Map<String, Object> o = s.t(RENT_ORDERS).add(f);
            for (Map<String, Object> p : payees) {
                p.put("land_rent_loan_suborders", J.o("sub_loan_order_id", o.get("loan_order_id") + "-" + p.get("rev_user_id"),
                        "update_time", J.now(), "loan_order_id", o.get("loan_order_id"), "loan_user_id", user,
                        "rev_user_id", p.get("rev_user_id"), "sub_order_land_num", p.get("land_num"),
                        "sub_order_price", p.get("land_price"), "sub_loan_status", "1", "add_time", J.now()));
            }
            return J.ok("提交成功", "loan_order_id", o.get("loan_order_id"));
        });
        // order farming (订单农业)
        r.on("AgDemand/queryList.html", (q, s) -> {
            List<Map<String, Object>> l = s.t(AG_DEMANDS).where(a -> q.p("ag_demand_type", "").isEmpty()
                    || q.p("ag_demand_type").equals(J.str(a.get("ag_demand_type"))));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : J.page(l, q.i("currentPage", 1), 10)) {
                out.add(agView(s, a));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out, "pageInfo", Market.pageInfo(l.size(), 10)));
        });
        r.on("AgDemand/detail.html", (q, s) -> {
            Map<String, Object> a = s.t(AG_DEMANDS).get(q.p("ag_demand_id"));
            if (a == null) {
                return J.content(J.o("code", "1", "info", "订单不存在"));
            }
            boolean entered = false;
            for (Map<String, Object> e : s.t(AG_ENTERS).by("ag_demand_id", a.get("ag_demand_id"))) {
                entered |= J.str(e.get("user_id")).equals(q.p("user_id"));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "agDemand", agView(s, a), "isEnters", entered ? "1" : "0"));
        });
        r.on("AgDemandEnters/create.html", (q, s) -> {
            Map<String, Object> f = q.all();
            Map<String, Object> a = s.t(AG_DEMANDS).get(f.get("ag_demand_id"));
            if (a == null || s.user(f.get("user_id")) == null) {
                return J.fail("订单不存在");
            }
            if (J.num(f.get("land_num")) <= 0 && J.num(f.get("sign_num")) <= 0 && J.num(f.get("enters_num")) <= 0) {
                return J.fail("请填写种植面积");
            }
            for (Map<String, Object> e : s.t(AG_ENTERS).by("ag_demand_id", a.get("ag_demand_id"))) {
                if (J.str(e.get("user_id")).equals(J.str(f.get("user_id")))) {
                    return J.fail("您已经报名了");
                }
            }
            f.put("status", "1");
            f.put("add_time", J.now());
            f.remove("enter_id");
            s.t(AG_ENTERS).add(f);
            return J.ok("报名成功");
        });
        r.on("AgDemandEnters/queryEntersList.html", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : s.t(AG_ENTERS).by("user_id", q.p("user_id"))) {
                if (q.p("status", "").isEmpty() || q.p("status").equals(J.str(e.get("status")))) {
                    Map<String, Object> v = J.copy(e);
                    Map<String, Object> a = s.t(AG_DEMANDS).get(e.get("ag_demand_id"));
                    if (a != null) {
                        v.putAll(agView(s, a));
                        // the card's order name, price (元/斤) and sign-up time
                        v.put("extend_one", a.get("remark"));
                        v.put("extend_two", J.str(a.get("ag_demand_price"), ""));
                    }
                    v.put("status", e.get("status"));
                    v.put("add_time", e.get("add_time"));
                    v.put("extend_three", e.get("add_time"));
                    v.put("sign_num", J.str(e.get("sign_num"), J.str(e.get("land_num"), "")));
                    v.put("land_image_url", J.str(e.get("land_image_url"), ""));
                    out.add(v);
                }
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", J.page(out, q.i("currentPage", 1), 10),
                    "pageInfo", Market.pageInfo(out.size(), 10)));
        });
    }

    private static Map<String, Object> loanOf(State s, String user, boolean plant) {
        for (Map<String, Object> l : s.t(LOANS).by("user_id", user)) {
            if ((plant ? "1" : "0").equals(l.get("plant"))) {
                return l;
            }
        }
        return null;
    }

    private static boolean loanPaid(State s, Map<String, Object> l) {
        if ("1".equals(l.get("pay_status"))) {
            return true;
        }
        for (Map<String, Object> x : s.t(Market.TILLS).where(x -> "loanFee".equals(x.get("obj_type"))
                && J.str(x.get("obj_id")).equals(J.str(l.get("apply_id"))))) {
            if ("1".equals(x.get("till_status"))) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> loanData(Map<String, Object> l) {
        Map<String, Object> d = J.o("apply_data_id", l.get("apply_id"), "apply_id", l.get("apply_id"), "user_id", l.get("user_id"),
                "check_status", l.get("check_status"), "add_time", l.get("add_time"));
        for (String f : LOAN_DATA_FIELDS) {
            if (l.get(f) != null) {
                d.put(f, l.get(f));
            }
        }
        return d;
    }

    /** A credit score from what the user has on record. */
    static int credit(State s, String user) {
        Map<String, Object> u = s.user(user);
        int score = 500;
        if (u != null && "1".equals(u.get("authentication_status"))) {
            score += 150;
        }
        score += Math.min(100, s.t(FarmWork.LANDS).by("user_id", user).size() * 50);
        score += Math.min(100, s.t(FarmWork.MACHINES).by("user_id", user).size() * 25);
        for (Map<String, Object> o : s.t(FarmWork.WORK_ORDERS).all()) {
            if ("3".equals(o.get("status")) && (user.equals(J.str(o.get("demand_user_id"))) || user.equals(J.str(o.get("service_user_id"))))) {
                score += 10;
            }
        }
        return Math.min(950, score);
    }

    private static Map<String, Object> agView(State s, Map<String, Object> a) {
        Map<String, Object> v = J.copy(a);
        int n = s.t(AG_ENTERS).by("ag_demand_id", a.get("ag_demand_id")).size();
        v.put("hasEnterNos", String.valueOf(n));
        v.put("lastedNos", String.valueOf(Math.max(0, 100 - n)));
        return v;
    }

    private static void registerPayment(Router r) {
        // WeChat prepay for a bill (product orders, cart batches, tails, deposits ...)
        Router.Handler payBill = (q, s) -> {
            Map<String, Object> bill = billOf(s, q.p("subtill_id"));
            if (bill == null) {
                return J.o("code", "1", "info", "账单不存在", "content", J.o("code", "1", "info", "账单不存在"));
            }
            if ("1".equals(bill.get("till_status"))) {
                return J.o("code", "1", "info", "账单已支付", "content", J.o("code", "1", "info", "账单已支付"));
            }
            double yuan = J.num(bill.get("till_sum")) / 100;
            Map<String, Object> coupon = s.t(COUPONS).get(q.p("userCouponIds"));
            if (coupon != null && "0".equals(coupon.get("is_use"))) {
                yuan = Math.max(0.01, yuan - J.num(coupon.get("coupon_price")));
            }
            Map<String, Object> p = payment(s, J.str(bill.get("user_id"), q.p("user_id")), "bill", bill.get("subtill_id"),
                    yuan, q.p("payType"));
            Map<String, Object> v = prepay(p);
            v.put("code", "0");
            v.put("info", "待支付");
            v.put("content", J.copy(v));
            v.put("payReasultMap", prepay(p));
            return v;
        };
        r.on("Product/payByStrategyIndex", payBill);
        r.on("ShopCart/payByStrategyIndex", (q, s) -> {
            Object v = payBill.handle(q, s);
            @SuppressWarnings("unchecked")
            Map<String, Object> m = (Map<String, Object>) v;
            return J.content(J.o("code", m.get("code"), "info", m.get("info"), "payReasultMap", m.get("payReasultMap")));
        });
        r.on("pay/tenpay/prepay", (q, s) -> {
            Map<String, Object> bill = billOf(s, q.p("subTillId"));
            if (bill == null) {
                return J.content(J.o("code", "1"));
            }
            Map<String, Object> p = payment(s, q.p("userId", J.str(bill.get("user_id"))), "bill", bill.get("subtill_id"),
                    J.num(bill.get("till_sum")) / 100, "wx");
            Map<String, Object> v = prepay(p);
            v.put("code", "0");
            return J.content(v);
        });
        // Yeepay: a page to pay on, which nobody pays
        Router.Handler yeeBill = (q, s) -> {
            Map<String, Object> bill = billOf(s, q.p("subtill_id"));
            if (bill == null) {
                return J.o("code", "1", "info", "账单不存在");
            }
            Map<String, Object> p = payment(s, J.str(bill.get("user_id")), "bill", bill.get("subtill_id"),
                    J.num(bill.get("till_sum")) / 100, "yp");
            String url = payPage(s, p);
            return J.o("code", "0", "info", "待支付", "out_trade_no", p.get("out_trade_no"), "requestNo", p.get("out_trade_no"),
                    "host_id", bill.get("till_id"), "redirectUrl", url, "yeepayInfo", J.o("redirectUrl", url));
        };
        r.on("Product/yeePayByStrategyIndex.html", yeeBill);
        r.on("yeepay/consume", (q, s) -> {
            Map<String, Object> p = payment(s, q.p("userId"), "topup", q.p("tillType", ""), J.num(q.p("orderAmount")) / 100, "yp");
            return J.content(J.o("code", "0", "info", "待支付", "redirectUrl", payPage(s, p)));
        });
        Router.Handler paymentState = (q, s) -> {
            String no = q.any("out_trade_no", "requestNo");
            Map<String, Object> p = no == null ? null : s.t(PAYMENTS).first("out_trade_no", no);
            if (p != null && "1".equals(p.get("status"))) {
                return J.o("code", "0", "info", "支付成功", "content", J.o("code", "0", "info", "支付成功"), "success", "1");
            }
            return J.o("code", "1", "info", "未支付", "content", J.o("code", "1", "info", "未支付"), "success", "0");
        };
        r.on("Product/yeepayByStrategyIndexCallBack.html", paymentState);
        r.on("yeepay/queryOrder", paymentState);
        // the app's "I have paid" notices: accepted only when the bill really is paid
        Router.Handler billPaidNotice = (q, s) -> {
            String no = q.p("out_trade_no");
            Map<String, Object> p = no == null ? null : s.t(PAYMENTS).first("out_trade_no", no);
            Map<String, Object> bill = billOf(s, q.any("subtill_id", "till_sub_id", "subTillId"));
            boolean paid = (p != null && "1".equals(p.get("status"))) || (bill != null && "1".equals(bill.get("till_status")));
            if (!paid) {
                return unpaid();
            }
            return J.ok("支付成功");
        };
        r.on("Product/payByStrategyIndexCallBack", billPaidNotice);
        r.on("workLogs/v1/payment/callBack", billPaidNotice);

        // deposits: requirement deposit (502), join deposit (506), big-demand deposits (504/505)
        Router.Handler deposit = (q, s) -> {
            String user = q.p("user_id");
            if (s.user(user) == null) {
                return J.content(J.o("code", "1", "info", "请先登录"));
            }
            String type = q.p("business_type", q.p("margin_type", "1"));
            String kind = "加盟保证金".equals(q.p("name")) ? "join" : "demand";
            double money = J.num(q.p("z_money", "0"));
            if (money <= 0) {
                money = J.num(q.p("machine_num", "1")) * 500;
            }
            Map<String, Object> dep = FarmWork.newDeposit(s, user, kind, q.p("obj_id", ""), money);
            dep.put("business_type", type);
            dep.put("machine_num", q.p("machine_num", ""));
            if ("join".equals(kind)) {
                Map<String, Object> j = s.t(FarmWork.JOINS).first("user_id", user);
                if (j != null) {
                    j.put("deposit_id", dep.get("deposit_logs_id"));
                }
            }
            Map<String, Object> p = payment(s, user, "deposit", dep.get("deposit_logs_id"), money, q.p("payType"));
            p.put("out_trade_no", dep.get("deposit_no"));
            Map<String, Object> v = prepay(p);
            v.put("code", "0");
            v.put("info", "待支付");
            v.put("deposit_no", dep.get("deposit_no"));
            v.put("deposit_logs_id", dep.get("deposit_logs_id"));
            v.put("redirectUrl", payPage(s, p));
            return J.content(v);
        };
        r.on("userDepositLogs/v1/front_insert_user_deposit_logs", deposit);
        r.on("DemandBig/initUserDepositLogs", (q, s) -> {
            Object v = deposit.handle(q, s);
            @SuppressWarnings("unchecked")
            Map<String, Object> c = (Map<String, Object>) ((Map<String, Object>) v).get("content");
            return J.content(c);
        });

        // work fee bills of signed work logs
        r.on("order/v1/serachSubTillById", (q, s) -> {
            Map<String, Object> log = s.t(FarmWork.WORK_LOGS).first("sub_till_id", q.p("subtillId"));
            Map<String, Object> bill = billOf(s, q.p("subtillId"));
            if (bill == null) {
                return J.content(J.o("code", "1"));
            }
            return J.content(J.o("tillsub", J.o("subtillId", bill.get("subtill_id"), "tillId", bill.get("till_id"),
                    "tillSum", bill.get("till_sum"), "tillStatus", bill.get("till_status"), "stagesIndex", "1",
                    "userId", bill.get("user_id"), "addTime", bill.get("add_time"), "isDelete", "0", "isHaveRefund", "0"),
                    "work_log_id", log == null ? "" : log.get("user_work_logs_id")));
        });
        r.on("workLogs/v1/payment", (q, s) -> {
            Map<String, Object> bill = billOf(s, q.p("till_sub_id"));
            if (bill == null) {
                return J.content(J.o("code", "1", "info", "账单不存在"));
            }
            if ("1".equals(bill.get("till_status"))) {
                return J.content(J.o("code", "1", "info", "作业费已支付"));
            }
            Map<String, Object> p = payment(s, q.p("user_id"), "bill", bill.get("subtill_id"),
                    J.num(bill.get("till_sum")) / 100, q.p("payType"));
            // a bank-card payment: the bank texts a code for it to the card's phone
            Map<String, Object> sign = s.t(SIGNS).first("agreeid", q.p("agreeid"));
            if (sign != null) {
                p.put("sms", String.format("%06d", s.random.nextInt(1000000)));
                s.smsCodes.put(J.str(sign.get("mobile")), J.str(p.get("sms")));
            }
            Map<String, Object> v = prepay(p);
            v.put("code", "0");
            v.put("info", "待支付");
            v.put("deposit_no", p.get("out_trade_no"));
            v.put("redirectUrl", payPage(s, p));
            return J.content(v);
        });

        // bank-card quick pay (Allinpay): sign a card with an SMS code, then pay with an SMS code
        r.on("AllinpayInterfacePayAgreement/queryAgreement.html", (q, s) -> J.content(J.o("code", "0", "info", "查询成功",
                "agreement", J.o("title", "快捷支付服务协议", "content", "本协议由您与支付服务机构签订，用于银行卡快捷支付。",
                        "agreement_content", "<p>本协议由您与支付服务机构签订，用于银行卡快捷支付。</p>"))));
        r.on("AllinpayInterfacePayLimit/queryBankList.html", (q, s) -> J.content(J.o("code", "0", "info", "查询成功",
                "list", J.list(J.o("bankname", "中国农业银行", "single_limit", "50000", "day_limit", "200000"),
                        J.o("bankname", "中国工商银行", "single_limit", "50000", "day_limit", "200000")))));
        r.on("AllinpayInterfaceSignRecords/querySCList.html", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : s.t(SIGNS).by("user_id", q.p("user_id"))) {
                if ("2".equals(x.get("sign_status"))) {
                    Map<String, Object> v = J.copy(x);
                    v.remove("sms");
                    out.add(v);
                }
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out));
        });
        r.on("AllinpayInterfaceSignRecords/agreeapply.html", (q, s) -> {
            Map<String, Object> f = q.all();
            if (s.user(f.get("user_id")) == null) {
                return J.content(J.o("code", "1", "info", "请先登录"));
            }
            if (J.str(f.get("acctno"), "").replaceAll("\\s", "").length() < 12) {
                return J.content(J.o("code", "1", "info", "请填写正确的银行卡号"));
            }
            if (!Accounts.isPhone(J.str(f.get("mobile")))) {
                return J.content(J.o("code", "1", "info", "请填写银行预留手机号"));
            }
            f.remove("sign_records_id");
            f.put("sign_status", "1");
            f.put("sms", String.format("%06d", s.random.nextInt(1000000)));
            f.put("add_time", J.now());
            s.t(SIGNS).add(f);
            s.smsCodes.put(J.str(f.get("mobile")), J.str(f.get("sms")));
            return J.content(J.o("code", "0", "info", "验证码已发送", "sign_records_id", f.get("sign_records_id")));
        });
        r.on("AllinpayInterfaceSignRecords/agreesms.html", (q, s) -> {
            Map<String, Object> x = s.t(SIGNS).get(q.p("sign_records_id"));
            if (x == null) {
                return J.content(J.o("code", "1", "info", "请先填写银行卡信息"));
            }
            x.put("sms", String.format("%06d", s.random.nextInt(1000000)));
            s.smsCodes.put(J.str(x.get("mobile")), J.str(x.get("sms")));
            return J.content(J.o("code", "0", "info", "验证码已发送", "sign_records_id", x.get("sign_records_id")));
        });
        r.on("AllinpayInterfaceSignRecords/agreeconfirm.html", (q, s) -> {
            Map<String, Object> x = s.t(SIGNS).get(q.p("sign_records_id"));
            if (x == null) {
                return J.content(J.o("code", "1", "info", "请先获取验证码"));
            }
            if (!J.str(x.get("sms")).equals(q.p("smscode"))) {
                return J.content(J.o("code", "1", "info", "验证码错误"));
            }
            x.put("sign_status", "2");
            x.put("agreeid", "AG" + x.get("sign_records_id"));
            x.put("sign_confirm_time", J.now());
            // the bound card is also one of the user's cards (card list, withdrawals)
            s.t(CARDS).add(J.o("userId", x.get("user_id"), "cardNo", J.str(x.get("acctno")).replaceAll("\\s", ""),
                    "accountName", x.get("acctname"), "issueBankName", J.str(x.get("bankname"), J.str(x.get("bankcode"), "")),
                    "iconUrl", s.img("bank"), "bankUrl", s.img("bank")));
            return J.content(J.o("code", "0", "info", "绑卡成功", "sign_records_id", x.get("sign_records_id")));
        });
        r.on("AllinpayInterfacePayRecords/payagreeconfirm.html", (q, s) -> {
            Map<String, Object> p = s.t(PAYMENTS).first("out_trade_no", q.p("pay_code"));
            if (p == null) {
                return J.content(J.o("code", "1", "info", "支付订单不存在"));
            }
            if (p.get("sms") != null && !p.get("sms").equals(q.p("smscode"))) {
                return J.content(J.o("code", "1", "info", "验证码错误", "needQuery", "0"));
            }
            if ("1".equals(p.get("status"))) {
                return J.content(J.o("code", "0", "info", "支付成功", "needQuery", "0"));
            }
            // the bank answers later; the order stays unpaid until its notice (markPaid)
            return J.content(J.o("code", "2", "info", "支付处理中", "needQuery", "1", "pay_records_id", p.get("payment_id")));
        });
        r.on("AllinpayInterfacePayRecords/paysmsagree.html", (q, s) -> {
            Map<String, Object> p = s.t(PAYMENTS).first("out_trade_no", q.p("pay_code"));
            return J.content(p == null ? J.o("code", "1", "info", "支付订单不存在") : J.o("code", "0", "info", "验证码已发送"));
        });
        r.on("AllinpayInterfacePayRecords/payTxQuery.html", (q, s) -> {
            Map<String, Object> p = s.t(PAYMENTS).first("out_trade_no", q.p("pay_code"));
            if (p == null) {
                return J.content(J.o("code", "1", "info", "支付订单不存在"));
            }
            return J.content("1".equals(p.get("status")) ? J.o("code", "0", "info", "支付成功", "needQuery", "0")
                    : J.o("code", "2", "info", "未支付", "needQuery", "1"));
        });

        // membership (501)
        r.on("member/queryGradePrivilege", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : s.t(GRADES).all()) {
                Map<String, Object> v = J.copy(g);
                v.put("priveleges", privileges(g));
                out.add(v);
            }
            return J.content(J.o("code", "0", "gradeprivs", out));
        });
        r.on("member/queryGradePrivilegeByMemberGradeId", (q, s) -> {
            Map<String, Object> g = s.t(GRADES).get(q.p("memberGradeId"));
            if (g == null) {
                return J.content(J.o("code", "1", "info", "会员等级不存在"));
            }
            Map<String, Object> v = J.copy(g);
            v.put("priveleges", privileges(g));
            return J.content(J.o("code", "0", "info", "查询成功", "gradeprivs", v));
        });
        r.on("member/queryMyMemberGradePrivilege", (q, s) -> {
            Map<String, Object> g = memberGrade(s, q.p("userId"));
            if (g == null) {
                return J.content(J.o("code", "1", "info", "您还不是会员"));
            }
            Map<String, Object> m = null;
            for (Map<String, Object> x : s.t(MEMBERS).by("user_id", q.p("userId"))) {
                if ("1".equals(x.get("paid")) && m == null) {
                    m = x;
                }
            }
            List<Map<String, Object>> privs = privileges(g);
            for (Map<String, Object> p : privs) {
                p.put("memberUseCount", "0");
            }
            return J.content(J.o("code", "0", "info", "查询成功", "gradeprivs", J.o("memberGradeId", g.get("memberGradeId"),
                    "memberGradeName", g.get("memberGradeName"), "memberEndTime", m == null ? "" : m.get("memberEndTime"),
                    "userImageUrl", s.userImage(q.p("userId")), "priveleges", privs)));
        });
        r.on("member/applyMember", (q, s) -> {
            Map<String, Object> g = s.t(GRADES).get(q.p("memberGradeId"));
            if (g == null || s.user(q.p("userId")) == null) {
                return J.content(J.o("info", "会员等级不存在"));
            }
            Map<String, Object> m = s.t(MEMBERS).add(J.o("user_id", q.p("userId"), "memberGradeId", g.get("memberGradeId"),
                    "paid", "0", "add_time", J.now()));
            Map<String, Object> p = payment(s, q.p("userId"), "member", m.get("member_id"),
                    J.num(g.get("memberGradePrice")) * Math.max(1, q.i("memberBuyCount", 1)), "wx");
            return J.content(prepay(p));
        });
        r.on("memberCallBack/buyTcCallback", (q, s) -> {
            Map<String, Object> p = s.t(PAYMENTS).first("out_trade_no", q.p("out_trade_no"));
            return p != null && "1".equals(p.get("status")) ? J.ok("开通成功") : unpaid();
        });

        // loan service fees (888 / 889)
        Router.Handler loanFee = (q, s) -> {
            Map<String, Object> l = s.t(LOANS).get(q.p("apply_id"));
            if (l == null) {
                return J.content(J.o("code", "1", "info", "申请不存在"));
            }
            Map<String, Object> p = payment(s, q.p("user_id"), "loan", l.get("apply_id"), J.num(J.str(l.get("service_money"), "200")),
                    q.p("payType"));
            return J.content(J.o("code", "0", "info", "待支付", "out_trade_no", p.get("out_trade_no"), "payReasultMap", prepay(p)));
        };
        r.on("MachineApply/payServiceMoney.html", loanFee);
        r.on("PlantloanApply/payServiceMoney.html", loanFee);
        Router.Handler loanNotice = (q, s) -> {
            Map<String, Object> p = s.t(PAYMENTS).first("out_trade_no", q.p("out_trade_no"));
            Map<String, Object> l = s.t(LOANS).get(q.p("apply_id"));
            boolean paid = (p != null && "1".equals(p.get("status"))) || (l != null && "1".equals(l.get("pay_status")));
            return paid ? J.ok("支付成功") : unpaid();
        };
        r.on("MachineApply/payServiceMoneyCallback.html", loanNotice);
        r.on("PlantloanApply/payServiceMoneyCallback.html", loanNotice);
    }

    /**
     * A grade's privileges, under the codes the member screens count (tsfzy pushed work, ckfzydh
     * contact numbers seen, jdfzy work taken; islimit 2 = no limit), plus the farm-supply discount.
     */
    private static List<Map<String, Object>> privileges(Map<String, Object> g) {
        boolean gold = "GOLD".equals(g.get("memberGradeCode"));
        return J.list(J.o("memberPrivilegeCode", "tsfzy", "memberPrivilegeDesc", "作业需求推送",
                        "memeberPrivilegeIslimit", "1", "memberPrivilegeCount", gold ? "30" : "10", "memberPrivilegeUnit", "次"),
                J.o("memberPrivilegeCode", "ckfzydh", "memberPrivilegeDesc", "查看作业方电话",
                        "memeberPrivilegeIslimit", "1", "memberPrivilegeCount", gold ? "30" : "10", "memberPrivilegeUnit", "次"),
                J.o("memberPrivilegeCode", "jdfzy", "memberPrivilegeDesc", "优先接单",
                        "memeberPrivilegeIslimit", gold ? "2" : "1", "memberPrivilegeCount", gold ? "0" : "5", "memberPrivilegeUnit", "次"),
                J.o("memberPrivilegeCode", "DISCOUNT", "memberPrivilegeDesc", "农资" + J.fmt(J.num(g.get("outMealDiscount")) * 10) + "折",
                        "memeberPrivilegeIslimit", "2", "memberPrivilegeCount", "0", "memberPrivilegeUnit", "次"));
    }

    /** HTTP 402: the bill the app says it paid is not paid. */
    private static Router.Resp unpaid() {
        return new Router.Resp(402, "application/json; charset=UTF-8",
                new com.google.gson.Gson().toJson(J.fail("未支付")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static String payPage(State s, Map<String, Object> p) {
        String key = "pay/" + p.get("out_trade_no") + ".html";
        s.uploads.put(key, ("<html><body><p>订单 " + p.get("out_trade_no") + " 待支付 ¥" + p.get("money") + "</p></body></html>")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return s.fileUrl(key);
    }

    private static void registerWallet(Router r) {
        r.on("account/getUserBalance", (q, s) -> J.content(J.o("code", "0",
                "zMoney", String.valueOf(Math.round(balance(s, q.p("userId")) * 100)))));
        Router.Handler accounts = (q, s) -> {
            String user = q.p("user_id");
            double bal = balance(s, user);
            double pending = 0;
            for (Map<String, Object> w : s.t(WITHDRAWS).by("userId", user)) {
                if ("0".equals(w.get("status"))) {
                    pending += J.num(w.get("amount"));
                }
            }
            int couponCount = 0;
            for (Map<String, Object> c : s.t(COUPONS).by("user_id", user)) {
                if ("0".equals(c.get("is_use"))) {
                    couponCount++;
                }
            }
            return J.content(J.o("code", "0", "couponTotal", String.valueOf(couponCount),
                    "userBalance", J.o("z_money", String.valueOf(Math.round(bal * 100)),
                            "wait_settle_money", String.valueOf(Math.round(pending * 100)),
                            "settleable_money", String.valueOf(Math.round(bal * 100))),
                    "jindouBalance", J.o("jindou_count", J.fmt(beanBalance(s, user)))));
        };
        r.on("user/getAccounts", accounts);
        r.on("income/getIncomeList", (q, s) -> {
            String type = q.p("income_type", "");
            List<Map<String, Object>> l = s.t(INCOME).where(x -> J.str(x.get("user_id")).equals(q.p("userId"))
                    && J.num(x.get("money")) > 0 && (type.isEmpty() || type.equals(J.str(x.get("income_type")))));
            // sums in fen, as the income list shows them
            return J.content(J.o("code", "0", "list", byDay(l, q.i("currentPage", 1), "addTime", "totalIncomeSum", x -> J.o(
                    "addTime", x.get("add_time"), "remark", x.get("reason"), "incomeSum", fen(x.get("money")),
                    "payStatusName", "已到账", "payUserImageUrl", ""), "money")));
        });
        r.on("income/getIncomeByMonth", (q, s) -> {
            Map<String, Double> months = new LinkedHashMap<>();
            for (Map<String, Object> x : s.t(INCOME).by("user_id", q.p("userId"))) {
                if (J.num(x.get("money")) > 0) {
                    String m = J.str(x.get("add_time")).substring(0, 7);
                    months.put(m, months.getOrDefault(m, 0.0) + J.num(x.get("money")));
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, Double> e : months.entrySet()) {
                out.add(J.o("month", e.getKey(), "monthIncome", J.fmt(e.getValue())));
            }
            return J.content(J.o("code", "0", "list", out));
        });
        r.on("payment/getPaymentList", (q, s) -> {
            List<Map<String, Object>> l = s.t(PAYMENTS).where(p -> J.str(p.get("user_id")).equals(q.p("userId"))
                    && "1".equals(p.get("status")));
            // sums in fen, as the expense list shows them
            return J.content(J.o("code", "0", "info", "查询成功", "list", byDay(l, q.i("currentPage", 1), "payTime",
                    "totalPaymentSum", p -> J.o("paySum", fen(p.get("money")), "payTime", p.get("add_time"), "addTime", p.get("add_time"),
                            "remark", paidFor(s, p), "payStatusName", "已支付", "payStaus", "1",
                            "payTypeName", "yp".equals(p.get("pay_type")) ? "易宝支付" : "微信支付", "payType2", J.str(p.get("pay_type")),
                            "payType2ImageUrl", ""), "money")));
        });
        r.on("userDeposit/v1/front_search_user_deposit", (q, s) -> {
            double sum = 0;
            for (Map<String, Object> d : s.t(FarmWork.DEPOSITS).by("user_id", q.p("user_id"))) {
                if ("1".equals(d.get("pay_status"))) {
                    sum += J.num(d.get("money"));
                }
            }
            return J.content(J.o("code", "0", "info", "查询成功", "money", J.fmt(sum)));
        });
        r.on("userDepositLogs/v1/front_user_deposit_logs_list", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : s.t(FarmWork.DEPOSITS).by("user_id", q.p("user_id"))) {
                boolean paid = "1".equals(d.get("pay_status"));
                if (q.p("status", "").isEmpty() || q.p("status").equals(paid ? "1" : "0")) {
                    out.add(J.o("deposit_no", d.get("deposit_no"), "pay_time", paid ? d.get("add_time") : "",
                            "money", d.get("money"), "business_type", d.get("business_type"), "machine_num", d.get("machine_num")));
                }
            }
            return J.o("content", out);
        });
        r.on("withdraw/frontWithDrawApply", (q, s) -> {
            String user = q.p("userId");
            double amount = J.num(q.p("withdrawAmount")) / 100;
            if (s.user(user) == null) {
                return J.fail("请先登录");
            }
            if (amount <= 0) {
                return J.fail("请输入提现金额");
            }
            if (amount > balance(s, user)) {
                return J.fail("余额不足");
            }
            Map<String, Object> w = s.t(WITHDRAWS).add(J.o("userId", user, "amount", J.fmt(amount), "status", "0",
                    "withdrawNo", q.p("withdrawNo"), "accountName", q.p("accountName"), "add_time", J.now()));
            debit(s, user, amount, "提现", J.str(w.get("withdraw_id")));
            return J.ok("提现申请已提交，1-3个工作日到账");
        });
        r.on("bankCard/frontQueryUserBankCardList", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : s.t(CARDS).by("userId", q.p("userId"))) {
                if (!"1".equals(c.get("deleted"))) {
                    Map<String, Object> v = J.copy(c);
                    v.remove("deleted");
                    out.add(v);
                }
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out));
        });
        r.on("bankCard/frontAddUserBankCardInfo", (q, s) -> {
            Map<String, Object> c = q.all();
            String user = J.str(c.get("userId"), J.str(c.get("user_id"), null));
            String no = J.str(c.get("cardNo"), "").replaceAll("\\s", "");
            if (s.user(user) == null) {
                return J.fail("请先登录");
            }
            if (no.length() < 12) {
                return J.fail("请填写正确的银行卡号");
            }
            if (J.str(c.get("accountName"), "").trim().isEmpty()) {
                return J.fail("请填写持卡人姓名");
            }
            c.put("userId", user);
            c.put("cardNo", no);
            c.remove("bankCardId");
            s.t(CARDS).add(c);
            return J.ok("添加成功");
        });
        r.on("bankCard/frontUpdateUserBankCardInfo", (q, s) -> {
            Map<String, Object> c = s.t(CARDS).get(q.p("bankCardId"));
            if (c == null || !J.str(c.get("userId")).equals(q.p("userId", J.str(c.get("userId"))))) {
                return J.fail("银行卡不存在");
            }
            c.put("deleted", "1");
            return J.ok("删除成功");
        });

        // coupons
        r.on("userCouponNew/queryList.html", (q, s) -> {
            String used = q.p("whether_used", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : s.t(COUPONS).by("user_id", q.p("user_id"))) {
                if (used.isEmpty() || used.equals(c.get("is_use"))) {
                    out.add(J.copy(c));
                }
            }
            return J.content(J.o("code", "0", "effectiveList", out, "list", out));
        });
        r.on("userCoupon/v1/front_coupouType", (q, s) -> {
            Map<String, Object> c = s.t(COUPONS).get(q.p("coupon_id"));
            return J.content(c == null ? J.o("code", "1", "info", "优惠券不存在") : J.copy(c));
        });
        r.on("userCoupon/v1/front_searchEffectiveLIst", (q, s) -> couponsFor(s, q));

        // golden beans
        r.on("JindouBalance/getUserBalance.html", (q, s) -> {
            if (s.user(q.p("user_id")) == null) {
                return J.content(J.o("code", "1", "info", "用户不存在"));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "jindouBalance",
                    J.o("jindou_count", J.fmt(beanBalance(s, q.p("user_id"))))));
        });
        r.on("JindouAccumulateRule/queryCurrentDayTaskList.html", (q, s) -> {
            String user = q.p("user_id");
            int reads = 0;
            int shares = 0;
            for (Map<String, Object> g : s.t(Community.GRANTS).by("user_id", user)) {
                if (J.str(g.get("add_time")).startsWith(J.today())) {
                    if ("read".equals(g.get("kind"))) {
                        reads++;
                    } else {
                        shares++;
                    }
                }
            }
            return J.content(J.o("code", "0", "list", J.list(
                    task("1", "浏览话题", "5", reads, 3), task("2", "分享话题", "10", shares, 3),
                    task("3", "分享商品", "10", sharesOf(s, user, "product"), 3))));
        });
        Router.Handler beanRecords = (q, s) -> {
            boolean withdrawals = q.path.contains("JindouPayRecord");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : s.t(BEANS).by("user_id", q.p("user_id"))) {
                boolean out1 = J.num(b.get("jindou_count")) < 0;
                if (out1 == withdrawals) {
                    out.add(J.o("add_time", b.get("add_time"), "grant_count", J.fmt(Math.abs(J.num(b.get("jindou_count")))),
                            "reason", b.get("reason"), "extend_one", b.get("reason")));
                }
            }
            return J.content(J.o("code", "0", "list", J.page(out, q.i("currentPage", 1), 10)));
        };
        r.on("JindouGrantRecord/queryList.html", beanRecords);
        r.on("JindouPayRecord/queryList.html", beanRecords);
        r.on("JindouBalance/jindouWithDraw.html", (q, s) -> {
            String user = q.p("user_id");
            double n = J.num(q.p("withDrawAmount"));
            Map<String, Object> u = s.user(user);
            if (u == null) {
                return J.fail("请先登录");
            }
            if (!"1".equals(u.get("bean_id_checked"))) {
                // code 10: the withdrawal screen sends the user to the ID-card check
                return J.o("success", "0", "content", J.o("code", "10", "info", "请先完成身份认证"));
            }
            if (n <= 0 || n > beanBalance(s, user)) {
                return J.fail("金豆不足");
            }
            spendBeans(s, user, n, "金豆提现");
            credit(s, user, n / 100, "金豆提现", "");
            return J.ok("提现成功");
        });
        r.on("JindouBalance/userIdentification.html", (q, s) -> {
            Map<String, Object> u = s.user(q.p("user_id"));
            if (u == null) {
                return J.fail("请先登录");
            }
            // the ID card's two photos (uploaded); what is read off them is the real-name record
            // the platform holds for the user
            String front = q.p("user_id_just_url", "");
            String back = q.p("user_id_back_url", "");
            String no = q.any("identity_no", "id_card", "idno");
            if (no == null && (front.isEmpty() || back.isEmpty())) {
                return J.fail("请上传身份证正反面照片");
            }
            if (no != null && !no.matches("\\d{17}[0-9Xx]")) {
                return J.fail("请填写正确的身份证号");
            }
            if (no != null) {
                u.put("identity_no", no.toUpperCase());
            }
            u.put("bean_id_checked", "1");
            return J.ok("认证成功", "user_name", J.str(u.get("authentication_name"), J.str(u.get("user_name"), "")),
                    "cardno", J.str(u.get("identity_no"), ""));
        });
        r.on("JindouBalance/shareProductGetJD.html", (q, s) -> {
            String user = q.p("user_id");
            if (s.user(user) == null || s.t(Market.PRODUCTS).get(q.p("product_id")) == null) {
                return J.fail("商品不存在");
            }
            for (Map<String, Object> g : s.t(Community.GRANTS).by("user_id", user)) {
                if ("product".equals(g.get("kind")) && J.str(g.get("topic_id")).equals(q.p("product_id"))) {
                    return J.fail("已经领取过了");
                }
            }
            s.t(Community.GRANTS).add(J.o("user_id", user, "kind", "product", "topic_id", q.p("product_id"), "add_time", J.now()));
            grantBeans(s, user, 10, "分享商品");
            return J.ok("获得10金豆");
        });

        // points
        r.on("userIntegral/v1/front_search_userIntegral_id", (q, s) -> {
            double sum = 0;
            Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
            for (Map<String, Object> p : s.t(POINTS).by("user_id", q.p("user_id"))) {
                sum += J.num(p.get("integral"));
                days.computeIfAbsent(J.str(p.get("add_time")).substring(0, 10), k -> new ArrayList<>()).add(J.copy(p));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : days.entrySet()) {
                out.add(J.o("list_time", e.getKey(), "list", e.getValue()));
            }
            return J.content(J.o("integral", J.o("integral", J.fmt(sum)), "contentList", out));
        });
    }

    private static Map<String, Object> task(String id, String name, String beans, int done, int limit) {
        return J.o("jindou_rule_id", id, "rule_name", name, "canget_count", beans, "finishTimes", String.valueOf(done),
                "totalTimes", String.valueOf(limit), "times_limit", String.valueOf(limit), "times_limit_cycle", "1",
                "is_finish", done >= limit ? "1" : "0", "open_status", "1", "rule_detail", name + "可得" + beans + "金豆");
    }

    private static int sharesOf(State s, String user, String kind) {
        int n = 0;
        for (Map<String, Object> g : s.t(Community.GRANTS).by("user_id", user)) {
            if (kind.equals(g.get("kind")) && J.str(g.get("add_time")).startsWith(J.today())) {
                n++;
            }
        }
        return n;
    }

    private interface RowView {
        Map<String, Object> view(Map<String, Object> x);
    }

    /** Records grouped by day, newest first: [{dayField, sumField, list: [...]}]. */
    private static List<Map<String, Object>> byDay(List<Map<String, Object>> l, int page, String dayField, String sumField,
                                                   RowView view, String moneyField) {
        Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
        Map<String, Double> sums = new LinkedHashMap<>();
        List<Map<String, Object>> rows = new ArrayList<>(l);
        Collections.reverse(rows);
        for (Map<String, Object> x : J.page(rows, page, 20)) {
            String day = J.str(x.get("add_time")).substring(0, 10);
            days.computeIfAbsent(day, k -> new ArrayList<>()).add(view.view(x));
            sums.put(day, sums.getOrDefault(day, 0.0) + Math.abs(J.num(x.get(moneyField))));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : days.entrySet()) {
            out.add(J.o(dayField, e.getKey(), sumField, fen(sums.get(e.getKey())), "list", e.getValue()));
        }
        return out;
    }

    /** Yuan as whole fen, in text. */
    private static String fen(Object yuan) {
        return String.valueOf(Math.round(Math.abs(J.num(yuan)) * 100));
    }

    private static Object couponsFor(State s, Req q) {
        double money = J.num(q.p("money"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : s.t(COUPONS).by("user_id", q.any("user_id", "userId"))) {
            if ("0".equals(c.get("is_use")) && (money <= 0 || money >= J.num(c.get("limit_value")))) {
                Map<String, Object> v = J.copy(c);
                v.put("coupon_id", c.get("user_coupon_id"));
                v.put("status", "0");
                v.put("limit_type", J.num(c.get("limit_value")) > 0 ? "1" : "0");
                out.add(v);
            }
        }
        return J.content(J.o("code", "0", "info", "查询成功", "list", out, "effectiveList", out));
    }

    private static void registerShops(Router r) {
        r.on("Shop/getLatestShop.html", (q, s) -> {
            String user = q.p("user_id");
            Map<String, Object> f = null;
            for (Map<String, Object> x : s.t(FOLLOWS).by("user_id", user)) {
                f = f == null ? x : f;
            }
            String shopId = f == null ? null : J.str(f.get("shop_id"));
            if (shopId == null) {
                for (Map<String, Object> o : s.t(Market.ORDERS).by("user_id", user)) {
                    if (o.get("shop_id") != null && !"0".equals(J.str(o.get("order_status")))) {
                        shopId = J.str(o.get("shop_id"));
                        break;
                    }
                }
            }
            return J.content(shopId == null ? J.o("code", "1", "info", "暂无门店") : J.o("code", "0", "info", "查询成功", "shop_id", shopId,
                    "is_follow", f == null ? "0" : "1"));
        });
        r.on("Shop/detail.html", (q, s) -> {
            Map<String, Object> shop = shop(s, q.p("shop_id"));
            if (shop == null) {
                return J.content(J.o("code", "1", "info", "门店不存在"));
            }
            Map<String, Object> v = J.copy(shop);
            boolean followed = false;
            for (Map<String, Object> x : s.t(FOLLOWS).by("shop_id", shop.get("shop_id"))) {
                followed |= J.str(x.get("user_id")).equals(q.p("user_id"));
            }
            v.put("is_follow", followed ? "1" : "0");
            v.put("follow_count", String.valueOf(s.t(FOLLOWS).by("shop_id", shop.get("shop_id")).size()));
            return J.content(J.o("code", "0", "info", "查询成功", "shop", v));
        });
        r.on("Shop/followShop.html", (q, s) -> {
            Map<String, Object> shop = shop(s, q.p("shop_id"));
            if (shop == null || s.user(q.p("user_id")) == null) {
                return J.fail("门店不存在");
            }
            for (Map<String, Object> x : s.t(FOLLOWS).by("user_id", q.p("user_id"))) {
                s.t(FOLLOWS).delete(x.get("follow_id"));
            }
            s.t(FOLLOWS).add(J.o("user_id", q.p("user_id"), "shop_id", shop.get("shop_id"), "add_time", J.now()));
            return J.ok("关注成功");
        });
        r.on("ProductActivity/queryShopActivityPage.html", (q, s) -> {
            Map<String, Object> shop = shop(s, q.p("shop_id"));
            List<Map<String, Object>> out = new ArrayList<>();
            if (shop != null) {
                for (Map<String, Object> page : s.t(Market.ACTIVITY_PAGES).all()) {
                    boolean mine = false;
                    for (Object pid : (List<?>) page.get("products")) {
                        Map<String, Object> p = s.t(Market.PRODUCTS).get(pid);
                        mine |= p != null && J.str(shop.get("shop_id")).equals(J.str(p.get("shop_id")));
                    }
                    if (mine) {
                        out.add(J.o("activity_id", page.get("activity_page_id"), "activity_name", page.get("activity_name"),
                                "activity_desc", page.get("activity_desc"), "activity_status", "1", "is_delete", "0",
                                "pageInfo", J.o("activity_page_id", page.get("activity_page_id"), "activity_id",
                                        page.get("activity_page_id"), "activity_desc", page.get("activity_desc"),
                                        "activity_head_img", s.img("activity-head"), "share_title", page.get("activity_name"),
                                        "use_status", "1", "is_delete", "0")));
                    }
                }
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out));
        });
        r.on("SuperPartner/queryNearList.html", (q, s) -> {
            double lat = q.d("lat", 34.72);
            double lng = q.d("lng", 113.98);
            String kw = q.p("keywords", "");
            List<Map<String, Object>> shops = s.t(SHOPS).where(x -> kw.isEmpty() || J.str(x.get("shop_name")).contains(kw)
                    || J.str(x.get("detail_addr")).contains(kw));
            shops.sort((a, b) -> Double.compare(FarmWork.distanceKm(lat, lng, J.num(a.get("lat")), J.num(a.get("lng"))),
                    FarmWork.distanceKm(lat, lng, J.num(b.get("lat")), J.num(b.get("lng")))));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : J.page(shops, q.i("currentPage", 1), 10)) {
                Map<String, Object> v = J.pick(x, "shop_id", "shop_name", "shop_head_img", "detail_addr", "shop_level",
                        "shop_level_index");
                v.put("distance", J.fmt(Math.round(FarmWork.distanceKm(lat, lng, J.num(x.get("lat")), J.num(x.get("lng"))) * 10) / 10.0));
                out.add(v);
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out));
        });
        // recommendation QR codes and share cards
        Router.Handler share = (q, s) -> {
            String user = q.p("user_id");
            if (s.user(user) == null) {
                return J.content(J.o("code", "1", "info", "请先登录"));
            }
            Map<String, Object> rec = s.t(RECOMMENDS).add(J.o("user_id", user, "recommend_type", q.p("recommend_type", "1"),
                    "param_json", q.p("param_json", "{}"), "is_effictive", "1", "effictive_start_time", J.now(),
                    "visit_times", "0", "add_time", J.now()));
            rec.put("recommend_code", "R" + rec.get("recommend_id"));
            rec.put("recommend_qrcode", s.img("qr-" + rec.get("recommend_id")));
            rec.put("recommend_url", s.base + "r/" + rec.get("recommend_id"));
            Map<String, Object> v = J.copy(rec);
            v.remove("param_json");
            return J.content(J.o("code", "0", "info", "生成成功", "userRecommend", v));
        };
        r.on("UserRecommend/getCommonImg.html", share);
        r.on("UserRecommend/getRecommendQrCodeImg.html", (q, s) -> {
            String user = q.p("user_id");
            if (s.user(user) == null) {
                return J.content(J.o("code", "1", "info", "请先登录"));
            }
            Map<String, Object> rec = null;
            for (Map<String, Object> x : s.t(RECOMMENDS).by("user_id", user)) {
                if ("0".equals(J.str(x.get("recommend_type"))) && rec == null) {
                    rec = x;
                }
            }
            if (rec == null) {
                rec = s.t(RECOMMENDS).add(J.o("user_id", user, "recommend_type", "0", "param_json", "{}", "is_effictive", "1",
                        "effictive_start_time", J.now(), "visit_times", "0", "add_time", J.now()));
                rec.put("recommend_code", "R" + rec.get("recommend_id"));
                rec.put("recommend_qrcode", s.img("qr-" + rec.get("recommend_id")));
                rec.put("recommend_url", s.base + "r/" + rec.get("recommend_id"));
            }
            Map<String, Object> v = J.copy(rec);
            v.remove("param_json");
            return J.content(J.o("code", "0", "info", "查询成功", "userRecommend", v));
        });
        r.on("UserRecommend/detail.html", (q, s) -> {
            Map<String, Object> rec = s.t(RECOMMENDS).get(q.p("recommend_id"));
            if (rec == null) {
                return J.content(J.o("recommend_type", ""));
            }
            rec.put("visit_times", String.valueOf((int) J.num(rec.get("visit_times")) + 1));
            if (s.currentUser != null && !s.currentUser.equals(J.str(rec.get("user_id")))) {
                s.t(VISITS).add(J.o("recommend_id", rec.get("recommend_id"), "recommend_user_id", rec.get("user_id"),
                        "visit_user_id", s.currentUser, "is_effictive", "1", "visit_time", J.now()));
            }
            Object param = null;
            try {
                param = J.plain(new com.google.gson.Gson().fromJson(J.str(rec.get("param_json"), "{}"), Object.class));
            } catch (RuntimeException ignored) {
                // a card whose parameters are not JSON opens nothing
            }
            return J.content(J.o("recommend_type", rec.get("recommend_type"), "param_json", param));
        });
        r.on("UserRecommendRecord/queryMyRecommendList.html", (q, s) -> {
            List<Map<String, Object>> l = s.t(VISITS).by("recommend_user_id", q.p("recommend_user_id"));
            if (!q.p("is_effictive", "").isEmpty()) {
                l.removeIf(x -> !q.p("is_effictive").equals(x.get("is_effictive")));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", J.copies(J.page(l, q.i("currentPage", 1), 10)),
                    "pageInfo", Market.pageInfo(l.size(), 10)));
        });
        r.on("userMessage/v1/get_msg_content", (q, s) -> J.ok("查询成功", "msg",
                "我在用农服平台买农资、找机手，推荐给你：" + s.base));
        r.on("UserCollect/adlist", (q, s) -> J.ok("上传成功"));
        r.on("UserActionRecord/create.html", (q, s) -> J.ok("记录成功"));
        r.on("HomePosition/queryList.html", (q, s) -> {
            // the product units (num → name) as the dictionary (418) gives them
            List<Map<String, Object>> units = new com.google.gson.Gson().fromJson(J.str(s.t(Accounts.DICTIONARY)
                    .first("typeId", "418").get("dicValue")), new com.google.gson.reflect.TypeToken<List<Map<String, Object>>>() {
            }.getType());
            List<Map<String, Object>> ps = new ArrayList<>();
            for (Map<String, Object> p : s.t(Market.PRODUCTS).all()) {
                Map<String, Object> param = Market.paramsOf(s, p.get("product_id")).get(0);
                String unit = "";
                for (Map<String, Object> u : units) {
                    unit = J.str(u.get("num")).equals(J.str(p.get("extend_one"))) ? J.str(u.get("name")) : unit;
                }
                ps.add(J.o("product_id", p.get("product_id"), "product", Market.productItem(s, p),
                        "param", J.o("param_id", param.get("params_id"), "param_name", param.get("params_name"),
                                "param_price", param.get("activity_price"), "original_price", param.get("original_price"),
                                "extend_two", unit),
                        "inside_price", param.get("activity_price"), "original_price", param.get("original_price"),
                        "extend_five", param.get("activity_price"), "extend_six", param.get("original_price")));
            }
            int from = "HOME_AREA_FOUR".equals(q.p("position_num")) ? 3 : 0;
            List<Map<String, Object>> slice = ps.subList(Math.min(from, ps.size()), Math.min(from + 3, ps.size()));
            return J.content(J.o("code", "0", "info", "查询成功", "list", J.list(J.o("show_data",
                    new com.google.gson.Gson().toJson(slice)))));
        });

        // my shop (云店)
        r.on("Shop/getMyShop.html", (q, s) -> {
            Map<String, Object> shop = shop(s, q.p("shop_id"));
            if (shop == null) {
                return J.content(J.o("code", "1", "info", "门店不存在"));
            }
            String id = J.str(shop.get("shop_id"));
            int total = 0;
            int today = 0;
            double totalPrice = 0;
            double todayPrice = 0;
            int needPay = 0;
            int needSend = 0;
            int inSend = 0;
            List<String> buyers = new ArrayList<>();
            List<String> todayBuyers = new ArrayList<>();
            for (Map<String, Object> o : s.t(Market.ORDERS).by("shop_id", id)) {
                String st = J.str(o.get("order_status"));
                if ("0".equals(st)) {
                    needPay++;
                    continue;
                }
                if ("99".equals(st)) {
                    continue;
                }
                needSend += "1".equals(st) ? 1 : 0;
                inSend += "2".equals(st) ? 1 : 0;
                total++;
                totalPrice += J.num(o.get("order_price"));
                if (!buyers.contains(J.str(o.get("user_id")))) {
                    buyers.add(J.str(o.get("user_id")));
                }
                if (J.str(o.get("order_addtime")).startsWith(J.today())) {
                    today++;
                    todayPrice += J.num(o.get("order_price"));
                    if (!todayBuyers.contains(J.str(o.get("user_id")))) {
                        todayBuyers.add(J.str(o.get("user_id")));
                    }
                }
            }
            int products = 0;
            int onShelf = 0;
            for (Map<String, Object> p : s.t(Market.PRODUCTS).by("shop_id", id)) {
                products++;
                onShelf += "1".equals(p.get("product_onshelf")) ? 1 : 0;
            }
            double income = 0;
            double todayIncome = 0;
            for (Map<String, Object> x : s.t(INCOME).by("user_id", shop.get("user_id"))) {
                if (J.num(x.get("money")) > 0) {
                    income += J.num(x.get("money"));
                    if (J.str(x.get("add_time")).startsWith(J.today())) {
                        todayIncome += J.num(x.get("money"));
                    }
                }
            }
            int follows = s.t(FOLLOWS).by("shop_id", id).size();
            int followsToday = 0;
            for (Map<String, Object> x : s.t(FOLLOWS).by("shop_id", id)) {
                followsToday += J.str(x.get("add_time")).startsWith(J.today()) ? 1 : 0;
            }
            int collects = 0;
            int collectsToday = 0;
            for (Map<String, Object> x : s.t(PAYMENTS).where(p -> "shopPay".equals(p.get("kind")) && "1".equals(p.get("status"))
                    && id.equals(J.str(p.get("shop_id"))))) {
                collects++;
                collectsToday += J.str(x.get("add_time")).startsWith(J.today()) ? 1 : 0;
            }
            return J.content(J.o("code", "0", "info", "查询成功", "shop", J.copy(shop),
                    "currentDayOrderInfo", J.o("totalOrderCount", String.valueOf(total), "totalOrderPrice", J.fmt(totalPrice),
                            "totalOrderUserCount", String.valueOf(buyers.size()), "currentDayOrderCount", String.valueOf(today),
                            "currentDayOrderTotalPrice", J.fmt(todayPrice), "currentOrderUserCount", String.valueOf(todayBuyers.size())),
                    "productInfo", J.o("productTotalCount", String.valueOf(products), "onShelfCount", String.valueOf(onShelf)),
                    "currentCollectMoneyInfo", J.o("currentCollectCount", String.valueOf(collectsToday), "totalIncome", J.fmt(income),
                            "totalFollowCount", String.valueOf(follows), "totalCollectCount", String.valueOf(collects),
                            "currentIncome", J.fmt(todayIncome), "currentFollowCount", String.valueOf(followsToday)),
                    "orderInfo", J.o("needPayOrderCount", String.valueOf(needPay), "needSendOrderCount", String.valueOf(needSend),
                            "inSendOrderCount", String.valueOf(inSend))));
        });
        r.on("Shop/shopApply.html", (q, s) -> {
            Map<String, Object> a = q.all();
            String user = J.str(a.get("user_id"), s.currentUser);
            if (s.user(user) == null) {
                return J.fail("请先登录");
            }
            if (shopOf(s, user) != null) {
                return J.fail("您已经开通了门店");
            }
            if (J.str(a.get("user_name"), "").trim().isEmpty() || !Accounts.isPhone(J.str(a.get("user_phone"), ""))) {
                return J.fail("请填写姓名和正确的手机号");
            }
            for (Map<String, Object> x : s.t(SHOP_APPLIES).by("user_id", user)) {
                if ("0".equals(x.get("status"))) {
                    return J.fail("您的开店申请正在审核中");
                }
            }
            a.put("user_id", user);
            a.put("status", "0");
            a.put("add_time", J.now());
            a.remove("apply_id");
            s.t(SHOP_APPLIES).add(a);
            return J.ok("申请已提交，请等待审核");
        });
        r.on("mg/product/queryProductList", (q, s) -> {
            String shopId = q.p("shop_id");
            String onShelf = q.p("product_onshelf", "");
            List<Map<String, Object>> l = s.t(Market.PRODUCTS).where(p -> J.str(p.get("shop_id")).equals(shopId)
                    && (onShelf.isEmpty() || onShelf.equals(J.str(p.get("product_onshelf")))));
            Collections.reverse(l);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : J.page(l, q.i("currentPage", 1), q.i("pageSize", 10))) {
                List<Map<String, Object>> params = new ArrayList<>();
                for (Map<String, Object> x : Market.paramsOf(s, p.get("product_id"))) {
                    Map<String, Object> v = J.pick(x, "params_id", "params_name", "original_price", "activity_price", "stock");
                    v.put("extend_eight", J.str(x.get("stock"), "0"));
                    params.add(v);
                }
                Map<String, Object> shop = shop(s, shopId);
                out.add(J.o("product", J.pick(p, "product_id", "product_name", "product_desc", "product_cover_image",
                        "product_onshelf", "extend_one", "extend_two", "extend_seven", "extend_eight"), "productParams", params, "original_price", p.get("original_price"),
                        "activitiy_price", p.get("activitiy_price"), "insideBuyPrice", p.get("activitiy_price"),
                        "minPrice", J.fmt(Market.minPrice(s, p)), "maxPrice", p.get("activitiy_price"),
                        "product_detail_img", p.get("product_detail_image"),
                        "shop", shop == null ? null : J.o("shop_name", shop.get("shop_name"), "shop_id", shop.get("shop_id"))));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out, "pageInfo", Market.pageInfo(l.size(), 10)));
        });
        r.on("mg/product/onShelfProduct", (q, s) -> {
            Map<String, Object> p = s.t(Market.PRODUCTS).get(q.p("product_id"));
            if (p == null) {
                return J.fail("商品不存在");
            }
            // 1 on shelf, 2 in storage
            p.put("product_onshelf", "1".equals(q.p("product_onshelf")) ? "1" : "2");
            return J.ok("1".equals(q.p("product_onshelf")) ? "上架成功" : "下架成功");
        });
        Router.Handler saveProduct = (q, s) -> {
            boolean add = q.path.contains("createProduct");
            Map<String, Object> f = q.all();
            Map<String, Object> p = add ? null : s.t(Market.PRODUCTS).get(f.get("product_id"));
            if (!add && p == null) {
                return J.fail("商品不存在");
            }
            String shopId = J.str(f.get("shop_id"), p == null ? null : J.str(p.get("shop_id")));
            if (shop(s, shopId) == null) {
                Map<String, Object> own = shopOf(s, s.currentUser);
                shopId = own == null ? null : J.str(own.get("shop_id"));
            }
            if (shopId == null) {
                return J.fail("门店不存在");
            }
            if (add && J.str(f.get("product_name"), "").trim().isEmpty()) {
                return J.fail("请填写商品名称");
            }
            List<Map<String, Object>> specs = specsOf(f);
            if (f.get("activitiy_price") == null && f.get("activity_price") != null) {
                f.put("activitiy_price", f.get("activity_price"));
            }
            if (f.get("stock") == null && f.get("mode_count") != null) {
                f.put("stock", f.get("mode_count"));
            }
            if (f.get("product_detail_image") == null && f.get("product_detail_img") != null) {
                f.put("product_detail_image", f.get("product_detail_img"));
            }
            if (add && specs.isEmpty() && J.num(f.get("activitiy_price")) <= 0 && J.num(f.get("price")) <= 0) {
                return J.fail("请填写商品规格和价格");
            }
            if (add) {
                p = s.t(Market.PRODUCTS).add(J.o("shop_id", shopId, "product_onshelf", "1", "soldCount", "0",
                        "stock", "0", "extend_Twelve", "1", "type_num", J.str(f.get("type_num"), "T2"), "crop_nums", "",
                        "add_time", J.now()));
            }
            for (String k : new String[]{"product_name", "product_desc", "product_cover_image", "product_detail_image",
                    "extend_one", "extend_two", "extend_seven", "extend_eight", "video_url", "video_cover_image_url",
                    "product_onshelf"}) {
                if (f.get(k) != null) {
                    p.put(k, f.get(k));
                }
            }
            if (J.str(p.get("product_cover_image"), "").isEmpty()) {
                p.put("product_cover_image", s.img("product-" + p.get("product_id")));
            }
            if (J.str(p.get("product_detail_image"), "").isEmpty()) {
                p.put("product_detail_image", p.get("product_cover_image"));
            }
            p.put("detail_content", "<p>" + J.str(p.get("product_desc"), J.str(p.get("product_name"), "")) + "</p>");
            if (!specs.isEmpty()) {
                for (Map<String, Object> old : Market.paramsOf(s, p.get("product_id"))) {
                    s.t(Market.PARAMS).delete(old.get("params_id"));
                }
                int stock = 0;
                double min = Double.MAX_VALUE;
                double maxOriginal = 0;
                for (Map<String, Object> sp : specs) {
                    String price = J.str(sp.get("activity_price"), J.str(sp.get("price"), J.str(sp.get("param_price"), "0")));
                    String original = J.str(sp.get("original_price"), price);
                    s.t(Market.PARAMS).add(J.o("product_id", p.get("product_id"), "params_name",
                            J.str(sp.get("params_name"), J.str(sp.get("param_name"), "默认")), "activity_price", price,
                            "param_price", price, "original_price", original, "unit_logistic", "0", "startBuyCount", "1",
                            "stock", J.str(sp.get("stock"), "0"), "add_time", J.now()));
                    stock += (int) J.num(sp.get("stock"));
                    min = Math.min(min, J.num(price));
                    maxOriginal = Math.max(maxOriginal, J.num(original));
                }
                p.put("stock", String.valueOf(stock));
                p.put("activitiy_price", J.fmt(min));
                p.put("original_price", J.fmt(maxOriginal));
            } else if (add) {
                String price = J.str(f.get("activitiy_price"), J.str(f.get("price"), "0"));
                s.t(Market.PARAMS).add(J.o("product_id", p.get("product_id"), "params_name", "默认", "activity_price", price,
                        "param_price", price, "original_price", J.str(f.get("original_price"), price), "unit_logistic", "0",
                        "startBuyCount", "1", "stock", J.str(f.get("stock"), "100"), "add_time", J.now()));
                p.put("stock", J.str(f.get("stock"), "100"));
                p.put("activitiy_price", price);
                p.put("original_price", J.str(f.get("original_price"), price));
            }
            return J.ok(add ? "添加成功" : "修改成功", "product_id", p.get("product_id"));
        };
        r.on("Shop/createProduct.html", saveProduct);
        r.on("Shop/modifyProduct.html", saveProduct);
        r.on("ProductParams/modifyParams.html", (q, s) -> {
            Map<String, Object> x = s.t(Market.PARAMS).get(q.p("params_id"));
            if (x == null) {
                return J.fail("规格不存在");
            }
            String price = q.any("activity_price", "price", "param_price");
            if (price != null) {
                if (J.num(price) <= 0) {
                    return J.fail("请填写正确的价格");
                }
                x.put("activity_price", price);
                x.put("param_price", price);
                // the product's price is its cheapest spec's
                Map<String, Object> product = s.t(Market.PRODUCTS).get(x.get("product_id"));
                if (product != null) {
                    double min = Double.MAX_VALUE;
                    for (Map<String, Object> y : Market.paramsOf(s, product.get("product_id"))) {
                        min = Math.min(min, J.num(y.get("activity_price")));
                    }
                    product.put("activitiy_price", J.fmt(min));
                }
            }
            if (q.p("original_price") != null) {
                x.put("original_price", q.p("original_price"));
            }
            if (q.p("params_name") != null && !q.p("params_name").trim().isEmpty()) {
                x.put("params_name", q.p("params_name").trim());
            }
            String stock = q.any("stock", "extend_eight");
            if (stock != null) {
                x.put("stock", stock);
                Map<String, Object> p = s.t(Market.PRODUCTS).get(x.get("product_id"));
                if (p != null) {
                    int total = 0;
                    for (Map<String, Object> y : Market.paramsOf(s, p.get("product_id"))) {
                        total += (int) J.num(y.get("stock"));
                    }
                    p.put("stock", String.valueOf(total));
                }
            }
            return J.ok("修改成功");
        });
        r.on("Shop/queryOrderList", (q, s) -> {
            // the shop (extend_Sixteen), a status tab (orderStatus_new: All, needPay, needSend, hasSend,
            // isFinish) and the search by product name, order number or receiver
            String shopId = q.any("extend_Sixteen", "shop_id");
            String st = q.any("orderStatus_new", "order_real_status", "orderRealStatus");
            String status = "All".equals(st) ? null : st;
            String kw = q.p("keywords", "");
            String name = q.p("product_name", "");
            String orderNo = q.p("order_id", "");
            String receiver = q.p("distribution_receiver", "");
            List<Map<String, Object>> l = s.t(Market.ORDERS).where(o -> J.str(o.get("shop_id")).equals(shopId)
                    && (status == null || status.isEmpty() || status.equals(Market.realStatus(o)))
                    && (kw.isEmpty() || J.str(o.get("order_id")).contains(kw))
                    && (orderNo.isEmpty() || J.str(o.get("order_id")).contains(orderNo))
                    && (name.isEmpty() || J.str(s.t(Market.PRODUCTS).get(o.get("product_id")) == null ? ""
                            : s.t(Market.PRODUCTS).get(o.get("product_id")).get("product_name")).contains(name))
                    && (receiver.isEmpty() || (o.get("address") instanceof Map
                            && J.str(((Map<?, ?>) o.get("address")).get("distribution_receiver")).contains(receiver))));
            Collections.reverse(l);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : J.page(l, q.i("currentPage", 1), 10)) {
                Map<String, Object> p = s.t(Market.PRODUCTS).get(o.get("product_id"));
                @SuppressWarnings("unchecked")
                Map<String, Object> a = (Map<String, Object>) o.get("address");
                out.add(J.o("order_id", o.get("order_id"), "order_status", o.get("order_status"),
                        "order_addtime", o.get("order_addtime"), "order_real_status", Market.realStatus(o),
                        "orderRealStatus", Market.realStatus(o), "product_count", o.get("product_count"),
                        "order_price", o.get("order_price"), "userInfo", J.o("user_id", o.get("user_id"),
                                "user_name", s.userName(o.get("user_id"))),
                        "product", p == null ? null : J.pick(p, "product_id", "product_name", "product_desc",
                                "product_cover_image", "product_onshelf", "extend_one", "extend_two"),
                        "distribution", a == null ? null : Market.addressView(a)));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out, "pageInfo", Market.pageInfo(l.size(), 10)));
        });
        r.on("MGProductInvoice/createInvoce.html", (q, s) -> {
            Map<String, Object> o = s.t(Market.ORDERS).get(q.p("order_id"));
            if (o == null) {
                return J.fail("订单不存在");
            }
            if (!"1".equals(J.str(o.get("order_status"))) && !"2".equals(J.str(o.get("order_status")))) {
                return J.fail("订单未付款，不能发货");
            }
            if (J.str(q.p("logistics_num"), "").trim().isEmpty() || J.str(q.p("logistics_company"), "").trim().isEmpty()) {
                return J.fail("请填写物流公司和运单号");
            }
            Map<String, Object> l = q.all();
            l.put("invoice_time", J.now());
            l.put("invoice_status", "1");
            l.put("product_count", o.get("product_count"));
            l.remove("invoice_id");
            s.t(Market.LOGISTICS).add(l);
            Accounts.notify(s, o.get("user_id"), "您的订单已发货", "订单" + o.get("order_id") + "已由" + q.p("logistics_company") + "发出",
                    "2", o.get("order_id"));
            return J.ok("发货成功");
        });
        r.on("MGProductInvoice/queryList.html", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> l : s.t(Market.LOGISTICS).by("order_id", q.p("order_id"))) {
                out.add(J.pick(l, "logistics_company", "logistics_num", "invoice_time"));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out));
        });
        r.on("MGProductInvoice/insureSendInvoiceFinish", (q, s) -> {
            Map<String, Object> o = s.t(Market.ORDERS).get(q.p("order_id"));
            if (o == null || s.t(Market.LOGISTICS).by("order_id", o.get("order_id")).isEmpty()) {
                return J.fail("请先添加运单");
            }
            if (!"1".equals(J.str(o.get("order_status")))) {
                return J.fail("订单不是待发货状态");
            }
            o.put("order_status", "2");
            for (Map<String, Object> l : s.t(Market.LOGISTICS).by("order_id", o.get("order_id"))) {
                l.put("finish_time", J.now());
            }
            return J.ok("发货完成");
        });
        r.on("MGProductInvoice/insureReceived", (q, s) -> {
            Map<String, Object> o = s.t(Market.ORDERS).get(q.p("order_id"));
            if (o == null || !"2".equals(J.str(o.get("order_status")))) {
                return J.fail("订单尚未发货");
            }
            o.put("order_status", "3");
            orderFinished(s, o);
            return J.ok("确认收货成功");
        });
        // shop cash coupons (到店支付)
        r.on("ShopCouponAccount/queryCCAcount.html", (q, s) -> {
            Map<String, Object> shop = shopOf(s, s.currentUser);
            if (shop == null) {
                return J.content(J.o("code", "1", "info", "门店不存在"));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "account", J.o("coupon_inuse_amount",
                    J.str(shop.get("coupon_inuse_amount"), "0"), "send_rule_param", J.str(shop.get("send_rule_param"), DEFAULT_RULE))));
        });
        r.on("ShopCouponAccount/loffBuyCoupons.html", (q, s) -> {
            Map<String, Object> shop = shopOf(s, s.currentUser);
            double amount = J.num(q.p("buy_amount"));
            if (shop == null) {
                return J.content(J.o("code", "1", "info", "门店不存在"));
            }
            // an empty amount only reads the account; a given one must be positive
            if (!q.p("buy_amount", "").trim().isEmpty() && amount <= 0) {
                return J.content(J.o("code", "1", "info", "请输入正确的金额"));
            }
            shop.put("coupon_inuse_amount", J.fmt(J.num(shop.get("coupon_inuse_amount")) + amount));
            return J.content(J.o("code", "0", "info", amount > 0 ? "购买成功" : "查询成功", "account", J.o("coupon_inuse_amount", shop.get("coupon_inuse_amount"),
                    "send_rule_param", shop.get("send_rule_param"))));
        });
        r.on("ShopCouponAccount/setSR.html", (q, s) -> {
            Map<String, Object> shop = shopOf(s, s.currentUser);
            if (shop == null) {
                return J.fail("门店不存在");
            }
            try {
                Object rules = J.plain(new com.google.gson.Gson().fromJson(q.p("send_rule_param", ""), Object.class));
                if (!(rules instanceof Map)) {
                    return J.fail("规则格式有误");
                }
                Map<?, ?> rule = (Map<?, ?>) rules;
                double small = J.num(rule.get("amount_small"));
                double big = J.num(rule.get("amount_big"));
                if (small < 1 || big > 5 || big < small) {
                    return J.fail("金额范围为1-5元");
                }
                if (J.num(rule.get("effect_times")) <= 0 || J.num(rule.get("limit_times")) <= 0) {
                    return J.fail("请填写有效时长和限领次数");
                }
            } catch (RuntimeException e) {
                return J.fail("规则格式有误");
            }
            shop.put("send_rule_param", q.p("send_rule_param"));
            return J.ok("保存成功");
        });
        Router.Handler randomCoupon = (q, s) -> {
            Map<String, Object> shop = shop(s, q.p("shop_id"));
            String user = s.currentUser;
            if (shop == null || s.user(user) == null) {
                return J.content(J.o("code", "1", "info", "门店不存在", "need_send", "0"));
            }
            // an amount between the rule's smallest and biggest (whole yuan), usable on any payment
            double amount = 5;
            double least = 0;
            try {
                Map<?, ?> rule = new com.google.gson.Gson().fromJson(J.str(shop.get("send_rule_param"), DEFAULT_RULE), Map.class);
                int small = (int) J.num(J.plain(rule.get("amount_small")));
                int big = Math.max(small, (int) J.num(J.plain(rule.get("amount_big"))));
                amount = small + s.random.nextInt(big - small + 1);
            } catch (RuntimeException ignored) {
                // a rule the shop wrote in another form gives the default coupon
            }
            if (J.num(shop.get("coupon_inuse_amount")) < amount) {
                return J.content(J.o("code", "0", "info", "门店暂无可发放的优惠券", "need_send", "0"));
            }
            shop.put("coupon_inuse_amount", J.fmt(J.num(shop.get("coupon_inuse_amount")) - amount));
            Map<String, Object> c = s.t(SHOP_COUPONS).add(J.o("shop_id", shop.get("shop_id"), "user_id", user,
                    "coupon_amount", J.fmt(amount), "coupon_amount_Y", J.fmt(amount), "least_pay_amount", J.fmt(least),
                    "coupon_name", shop.get("shop_name") + "现金券", "shop_name", shop.get("shop_name"), "use_status", "0",
                    "use_status_desc", "未使用", "effective_start_time", J.today(),
                    "effective_end_time", J.date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000),
                    "receive_time", J.now(), "add_time", J.now()));
            return J.content(J.o("code", "0", "info", "领取成功", "need_send", "1", "shopUserCoupon", J.copy(c)));
        };
        r.on("ShopUserCoupon/getRandomCoupon.html", randomCoupon);
        r.on("ShopUserCoupon/getRandomCoupon_after.html", randomCoupon);
        r.on("ShopUserCoupon/getCanUseShopCoupon.html", (q, s) -> {
            double pay = J.num(q.p("pay_amount"));
            Map<String, Object> best = null;
            for (Map<String, Object> c : s.t(SHOP_COUPONS).by("user_id", s.currentUser)) {
                if (J.str(c.get("shop_id")).equals(q.p("shop_id")) && "0".equals(c.get("use_status"))
                        && pay >= J.num(c.get("least_pay_amount"))
                        && (best == null || J.num(c.get("coupon_amount")) > J.num(best.get("coupon_amount")))) {
                    best = c;
                }
            }
            return J.content(J.o("code", "0", "info", best == null ? "没有可用的优惠券" : "查询成功",
                    "shopUserCoupon", best == null ? null : J.copy(best),
                    "real_pay", J.fmt(Math.max(0, pay - (best == null ? 0 : J.num(best.get("coupon_amount")))))));
        });
        r.on("ShopUserCoupon/queryList.html", (q, s) -> {
            List<Map<String, Object>> l = s.t(SHOP_COUPONS).by("user_id", s.currentUser);
            return J.content(J.o("code", "0", "info", "查询成功", "list", J.copies(J.page(l, q.i("currentPage", 1), 10)),
                    "pageInfo", Market.pageInfo(l.size(), 10)));
        });
        r.on("ShopCM/applaunchPay.html", (q, s) -> {
            Map<String, Object> shop = shop(s, q.p("shop_id"));
            double amount = J.num(q.any("pay_amount", "amount", "money"));
            if (shop == null) {
                return J.content(J.o("code", "1", "info", "门店不存在"));
            }
            if (amount <= 0) {
                return J.content(J.o("code", "1", "info", "请输入金额"));
            }
            Map<String, Object> c = s.t(SHOP_COUPONS).get(q.p("shop_user_coupon_id"));
            if (c != null && "0".equals(c.get("use_status"))) {
                amount = Math.max(0.01, amount - J.num(c.get("coupon_amount")));
            }
            Map<String, Object> p = payment(s, J.str(q.p("user_id"), s.currentUser), "shopPay", "shop" + shop.get("shop_id"),
                    amount, "wx");
            p.put("shop_id", shop.get("shop_id"));
            p.put("obj_id", p.get("out_trade_no"));
            return J.content(J.o("code", "0", "info", "待支付", "payReasultMap", prepay(p)));
        });
    }

    private static List<Map<String, Object>> specsOf(Map<String, Object> f) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String k : new String[]{"params", "productParams", "params_list", "paramsList"}) {
            Object v = f.get(k);
            if (v instanceof String) {
                try {
                    v = J.plain(new com.google.gson.Gson().fromJson((String) v, Object.class));
                } catch (RuntimeException e) {
                    v = null;
                }
            }
            if (v instanceof List) {
                for (Object x : (List<?>) v) {
                    if (x instanceof Map) {
                        @SuppressWarnings("unchecked")
                        Map<String, Object> m = (Map<String, Object>) x;
                        out.add(m);
                    }
                }
            }
        }
        return out;
    }

    private static void registerPartners(Router r) {
        r.on("SuperPartner/myPartnerDetail.html", (q, s) -> {
            Map<String, Object> paid = partnerOf(s, q.p("user_id"));
            Map<String, Object> any = null;
            for (Map<String, Object> p : s.t(PARTNERS).by("user_id", q.p("user_id"))) {
                any = any == null ? p : any;
            }
            return J.content(J.o("code", "0", "info", "查询成功", "partner", paid == null ? null : partnerView(paid),
                    "superPartner", any == null ? null : partnerView(any)));
        });
        r.on("Partner/myPartnerDetail.html", (q, s) -> {
            Map<String, Object> p = partnerOf(s, q.p("user_id"));
            if (p == null) {
                return J.content(J.o("code", "0", "info", "查询成功", "is_Partner", "0"));
            }
            long days = 0;
            try {
                days = (new java.text.SimpleDateFormat("yyyy-MM-dd").parse(J.str(p.get("effective_end_time"))).getTime()
                        - System.currentTimeMillis()) / (24L * 3600 * 1000);
            } catch (java.text.ParseException | RuntimeException ignored) {
                // no end date: no days left shown
            }
            // customers and what can be withdrawn (fen), as the partner dashboard reads them
            Map<String, Object> v = partnerView(p);
            int customers = customerUsers(s, p).size();
            v.put("recommend_regist_user_count", String.valueOf(customers));
            v.put("recommend_total_user_count", String.valueOf(customers));
            v.put("recommend_order_count", String.valueOf(customerOrders(s, p).size()));
            v.put("extend_one", String.valueOf(withdrawableFen(s, p)));
            return J.content(J.o("code", "0", "info", "查询成功", "is_Partner", "1", "differenceDays", String.valueOf(days),
                    "partner", v));
        });
        r.on("SuperPartner/create.html", (q, s) -> {
            Map<String, Object> f = q.all();
            if (s.user(f.get("user_id")) == null) {
                return J.content(J.o("code", "1", "info", "请先登录"));
            }
            if (J.str(f.get("shop_name"), "").trim().isEmpty() || !Accounts.isPhone(J.str(f.get("extend_four"), ""))) {
                return J.content(J.o("code", "1", "info", "请填写店名和正确的手机号"));
            }
            Map<String, Object> existing = null;
            for (Map<String, Object> p : s.t(PARTNERS).by("user_id", f.get("user_id"))) {
                existing = existing == null ? p : existing;
            }
            if (existing != null) {
                s.t(PARTNERS).update(existing.get("partner_id"), f);
            } else {
                f.remove("partner_id");
                f.put("paid", "0");
                f.put("add_time", J.now());
                existing = s.t(PARTNERS).add(f);
            }
            return J.content(J.o("code", "0", "info", "提交成功", "superPartner", partnerView(existing),
                    "partner", "1".equals(existing.get("paid")) ? partnerView(existing) : null));
        });
        r.on("SuperPartner/modify.html", (q, s) -> {
            Map<String, Object> p = s.t(PARTNERS).get(q.p("partner_id"));
            if (p == null) {
                return J.fail("合伙人不存在");
            }
            Map<String, Object> f = q.all();
            f.remove("partner_id");
            f.remove("paid");
            s.t(PARTNERS).update(p.get("partner_id"), f);
            return J.ok("修改成功");
        });
        r.on("SuperPartner/preParePay.html", (q, s) -> {
            Map<String, Object> p = s.t(PARTNERS).get(q.p("partner_id"));
            if (p == null) {
                for (Map<String, Object> x : s.t(PARTNERS).by("user_id", q.p("user_id"))) {
                    p = p == null ? x : p;
                }
            }
            if (p == null) {
                return J.content(J.o("info", "请先提交合伙人信息"));
            }
            double money = J.num(q.p("money"));
            boolean known = false;
            for (Map<String, Object> d : s.t(Accounts.DICTIONARY).by("typeId", "420")) {
                known |= J.str(d.get("dicKey")).equals(q.p("dic_key")) && J.num(d.get("dicValue")) == money;
            }
            if (!known) {
                return J.content(J.o("info", "请选择开通时长"));
            }
            p.put("dic_key", q.p("dic_key"));
            Map<String, Object> pay = payment(s, q.p("user_id"), "partner", p.get("partner_id"), money, "wx");
            Map<String, Object> v = prepay(pay);
            v.put("info", "待支付");
            return J.content(v);
        });
        r.on("SuperPartner/flowSuperPartner.html", (q, s) -> {
            Map<String, Object> p = s.t(PARTNERS).get(q.p("partner_id"));
            if (p == null || s.user(q.p("user_id")) == null) {
                return J.fail("农场主中心不存在");
            }
            s.t(VISITS).add(J.o("recommend_user_id", p.get("user_id"), "visit_user_id", q.p("user_id"), "partner_id",
                    p.get("partner_id"), "is_effictive", "1", "visit_time", J.now()));
            return J.ok("关注成功");
        });
        r.on("SuperPartnerJoinUser/queryUserList.html", (q, s) -> {
            int n = s.t(VISITS).by("partner_id", q.p("partner_id")).size();
            return J.ok("查询成功", "userCount", String.valueOf(n), "count", String.valueOf(n));
        });
        r.on("SuperPartner/superPartnerProgress.html", (q, s) -> {
            Map<String, Object> p = s.t(PARTNERS).get(q.p("partner_id"));
            if (p == null) {
                return J.content(J.o("code", "1", "info", "农场主中心不存在"));
            }
            int users = s.t(VISITS).by("partner_id", p.get("partner_id")).size();
            return J.content(J.o("code", "0", "info", "查询成功", "weekAddUserCount", String.valueOf(users),
                    "userCountpercent", String.valueOf(Math.min(100, users * 10)), "doneCountpercent", "0"));
        });
        r.on("SuperPartner/getMyRnakInfo.html", (q, s) -> J.content(J.o("code", "0", "data", J.o())));
        r.on("SuperPartner/queryRankByCycleTypet.html", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            int rank = 1;
            for (Map<String, Object> p : s.t(PARTNERS).all()) {
                if ("1".equals(p.get("paid"))) {
                    out.add(J.o("partner_id", p.get("partner_id"), "rank", String.valueOf(rank++), "pertime", J.today(),
                            "dataCount", String.valueOf(s.t(VISITS).by("partner_id", p.get("partner_id")).size()),
                            "partnerInfo", J.o("shop_name", p.get("shop_name"), "shop_head_img", p.get("shop_head_img"))));
                }
            }
            return J.content(J.o("code", "0", "info", "查询成功", "data", out));
        });
        Router.Handler orderCount = (q, s) -> {
            Map<String, Object> p = s.t(PARTNERS).get(q.p("partner_id"));
            Map<String, Integer> byStatus = new LinkedHashMap<>();
            if (p != null) {
                for (Map<String, Object> o : customerOrders(s, p)) {
                    byStatus.merge(J.str(o.get("order_status")), 1, Integer::sum);
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, Integer> e : byStatus.entrySet()) {
                out.add(J.o("order_status", e.getKey(), "total", String.valueOf(e.getValue())));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "tjData", out));
        };
        r.on("SuperPartner/queryMyRecommendTj", orderCount);
        r.on("Partner/queryMyRecommendTj", orderCount);
        Router.Handler recommendOrders = (q, s) -> {
            Map<String, Object> p = s.t(PARTNERS).get(q.p("partner_id"));
            List<Map<String, Object>> out = new ArrayList<>();
            if (p != null) {
                for (Map<String, Object> o : customerOrders(s, p)) {
                    if (q.p("order_status", "").isEmpty() || q.p("order_status").equals(J.str(o.get("order_status")))) {
                        Map<String, Object> pr = s.t(Market.PRODUCTS).get(o.get("product_id"));
                        out.add(J.o("order_id", o.get("order_id"), "order_status", o.get("order_status"),
                                "user_id", o.get("user_id"), "user_name", s.userName(o.get("user_id")), "partner_id", p.get("partner_id"),
                                "order_addtime", o.get("order_addtime"), "order_price", o.get("order_price"),
                                "unit_price", o.get("unit_price"), "product_count", o.get("product_count"),
                                "product_id", o.get("product_id"), "product_name", pr == null ? "" : pr.get("product_name"),
                                "product_cover_image", pr == null ? "" : pr.get("product_cover_image"),
                                "profit_amount", String.valueOf(profitFen(o)), "proportion", "0.05"));
                    }
                }
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", J.page(out, q.i("currentPage", 1), 10)));
        };
        r.on("SuperPartner/queryMyRecommendOrders", recommendOrders);
        r.on("Partner/queryMyRecommendOrders", recommendOrders);
        Router.Handler customers = (q, s) -> {
            Map<String, Object> p = s.t(PARTNERS).get(q.p("partner_id"));
            List<Map<String, Object>> out = new ArrayList<>();
            if (p != null) {
                for (Map<String, Object> u : customerUsers(s, p)) {
                    out.add(J.o("user_id", u.get("user_id"), "partner_id", p.get("partner_id"), "develop_type", "1",
                            "add_time", u.get("add_time"), "user", J.o("user_name", s.userName(u.get("user_id")),
                                    "wx_user_image_url", u.get("wx_user_image_url"), "add_time", u.get("add_time"))));
                }
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out));
        };
        r.on("SuperPartnerJoinUser/queryList.html", customers);
        r.on("PartnerJoinUser/queryList.html", customers);
        r.on("Partner/queryMyRecommendList.html", (q, s) -> {
            Map<String, Object> p = partnerOf(s, q.p("user_id"));
            List<Map<String, Object>> out = new ArrayList<>();
            if (p != null) {
                for (Map<String, Object> u : customerUsers(s, p)) {
                    Map<String, Object> v = J.copy(u);
                    v.put("is_finish", s.t(Market.ORDERS).by("user_id", u.get("user_id")).isEmpty() ? "0" : "1");
                    out.add(v);
                }
            }
            return J.content(J.o("list", out, "visitUsers", out, "pagerMap", Market.pageInfo(out.size(), 10)));
        });
        Router.Handler profits = (q, s) -> {
            Map<String, Object> p = s.t(PARTNERS).get(q.p("partner_id"));
            List<Map<String, Object>> out = new ArrayList<>();
            // fen; pay_status 1: estimated (orders not yet received), 2: received
            long total = 0;
            if (p != null) {
                for (Map<String, Object> o : customerOrders(s, p)) {
                    boolean received = "3".equals(J.str(o.get("order_status")));
                    if (q.p("pay_status", "").isEmpty() || q.p("pay_status").equals(received ? "2" : "1")) {
                        long profit = profitFen(o);
                        total += profit;
                        out.add(J.o("add_time", o.get("order_addtime"), "order_count", "1", "profit", String.valueOf(profit)));
                    }
                }
            }
            return J.content(J.o("code", "0", "info", "查询成功", "totalProfit", String.valueOf(total), "list", out));
        };
        r.on("SuperPartnerGetprofitRecord/queryMyProfitList.html", profits);
        r.on("PartnerGetprofitRecord/queryMyProfitList.html", profits);
        r.on("Partner/profitWithDraw.html", (q, s) -> {
            Map<String, Object> p = s.t(PARTNERS).get(q.p("partner_id"));
            long fen = Math.round(J.num(q.p("withDrawAmount")));
            if (p == null) {
                return J.fail("合伙人不存在");
            }
            if (fen <= 0 || fen > withdrawableFen(s, p)) {
                return J.fail("可提现金额不足");
            }
            double amount = fen / 100.0;
            s.t(WITHDRAWS).add(J.o("partner_id", p.get("partner_id"), "amount", J.fmt(amount), "status", "0",
                    "add_time", J.now()));
            credit(s, J.str(p.get("user_id")), amount, "合伙人收益提现", J.str(p.get("partner_id")));
            return J.ok("提现申请已提交");
        });
        r.on("PartnerWithdrawRecord/queryList.html", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> w : s.t(WITHDRAWS).by("partner_id", q.p("partner_id"))) {
                out.add(J.o("add_time", w.get("add_time"), "withdraw_amount", String.valueOf(Math.round(J.num(w.get("amount")) * 100)),
                        "remark", "收益提现"));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out));
        });
        // regional partner join
        r.on("PartnerCity/queryListArry.html", (q, s) -> J.content(J.o("has_total", String.valueOf(s.t(PARTNER_JOINS).size()))));
        r.on("PartnerCity/queryListByCityNo.html", (q, s) -> {
            // an area (district adcode, or a city code) takes JOIN_QUOTA partners; least_number is what is left
            String area = q.p("city_no", "");
            Map<String, Object> region = s.t(Accounts.REGIONS).get(area);
            if (region == null) {
                return J.content(J.o("list", new ArrayList<>()));
            }
            int has = joinsIn(s, area);
            return J.content(J.o("list", J.list(J.o("city_no", area, "city_name", region.get("city_name"),
                    "partner_city_id", area, "allow_number", String.valueOf(JOIN_QUOTA),
                    "least_number", String.valueOf(Math.max(0, JOIN_QUOTA - has)), "has_number", String.valueOf(has),
                    "join_status", has >= JOIN_QUOTA ? "2" : "1", "partner_level", "1", "add_time", J.now()))));
        });
        r.on("PartnerApplicationMessage/joinPartner.html", (q, s) -> {
            Map<String, Object> f = q.all();
            if (s.user(f.get("user_id")) == null) {
                return J.fail("请先登录");
            }
            if (J.str(f.get("name"), "").trim().isEmpty() || !Accounts.isPhone(J.str(f.get("phone"), ""))) {
                return J.fail("请填写姓名和正确的手机号");
            }
            String area = joinArea(f);
            if (area.isEmpty()) {
                return J.fail("请选择申请区域");
            }
            if (s.t(PARTNER_JOINS).first("user_id", f.get("user_id")) != null) {
                return J.fail("您已经提交过申请");
            }
            if (joinsIn(s, area) >= JOIN_QUOTA) {
                return J.fail("该城市合伙人名额已满");
            }
            f.put("join_status", "1");
            f.put("add_time", J.now());
            f.remove("join_id");
            s.t(PARTNER_JOINS).add(f);
            return J.ok("申请已提交");
        });
        r.on("PartnerApplicationMessage/isHasjoinPartner.html", (q, s) -> {
            // code 1: the user has applied (data.join_status), 0: not yet
            Map<String, Object> j = s.t(PARTNER_JOINS).first("user_id", q.p("user_id"));
            return J.content(j == null ? J.o("code", "0", "info", "未申请")
                    : J.o("code", "1", "info", "已申请", "data", J.o("join_status", (int) J.num(j.get("join_status")))));
        });
    }

    /** Regional partners one area takes. */
    static final int JOIN_QUOTA = 3;

    /** The area an application is for: its district, else its city. */
    private static String joinArea(Map<String, Object> j) {
        return J.str(j.get("area_id"), J.str(j.get("city_no"), J.str(j.get("city_id"), "")));
    }

    private static int joinsIn(State s, String area) {
        int n = 0;
        for (Map<String, Object> j : s.t(PARTNER_JOINS).all()) {
            n += area.equals(joinArea(j)) || area.equals(J.str(j.get("city_id"))) ? 1 : 0;
        }
        return n;
    }

    private static List<Map<String, Object>> customerUsers(State s, Map<String, Object> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Map<String, Object> v : s.t(VISITS).by("recommend_user_id", p.get("user_id"))) {
            String id = J.str(v.get("visit_user_id"));
            if (!seen.contains(id) && s.user(id) != null) {
                seen.add(id);
                Map<String, Object> u = J.copy(s.user(id));
                u.put("visit_time", v.get("visit_time"));
                out.add(u);
            }
        }
        return out;
    }

    /** A partner's profit on a customer's order: 5% of its price, in fen. */
    private static long profitFen(Map<String, Object> o) {
        return Math.round(J.num(o.get("order_price")) * 5);
    }

    /** Received profit (fen) less what the partner has withdrawn. */
    private static long withdrawableFen(State s, Map<String, Object> p) {
        long fen = 0;
        for (Map<String, Object> o : customerOrders(s, p)) {
            if ("3".equals(J.str(o.get("order_status")))) {
                fen += profitFen(o);
            }
        }
        for (Map<String, Object> w : s.t(WITHDRAWS).by("partner_id", p.get("partner_id"))) {
            fen -= Math.round(J.num(w.get("amount")) * 100);
        }
        return fen;
    }

    private static List<Map<String, Object>> customerOrders(State s, Map<String, Object> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : customerUsers(s, p)) {
            for (Map<String, Object> o : s.t(Market.ORDERS).by("user_id", u.get("user_id"))) {
                if (!"0".equals(J.str(o.get("order_status"))) && !"99".equals(J.str(o.get("order_status")))) {
                    out.add(o);
                }
            }
        }
        return out;
    }
}
