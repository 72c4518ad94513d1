/*
 * Stand-in for the platform's backend (see BackendServer): the market (集市).
 * Stands in for the crop and product-type catalogue, the products with their specs, prices,
 * freight and detail pages, activity pages, search, "people nearby bought", delivery addresses,
 * the shopping cart, the order calculator, product orders and their bills (tills), order lists,
 * cancel / receive / delete, logistics and reviews.
 * Answers follow the app's beans: bean.crop.CropContent, bean.plant_crop.PlantCropContent,
 * bean.cropbindproduct.*, bean.product_list.ProductList, bean.productdetail.ProductDetailList,
 * bean.producttypebean.ProductTypeBean, bean.address.*, bean.shopcartbean.ShopCartContent,
 * bean.shopcart_calculator.*, bean.officalserviceresult.OfficalServiceBookResultBean,
 * bean.order_manage.OrderManage, bean.order_detail.OrderDetailContent, ...
 * Money: prices and order_price are yuan as text; bills (till_sum) are fen.
 * Product order status (order_status / order_real_status): 0 needPay (待付款), 1 needSend (paid,
 * 已预订), 2 hasSend (shipped, 已接单), 3 isFinish (received, 已完成), 99 hasCancel (已取消).
 * Only a test's own BackendServer.markPaid(order, bill or batch id) moves 0 to 1.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Market {

    static final String CROP_GROUPS = "cropGroups";
    static final String CROPS = "crops";
    static final String USER_CROPS = "userCrops";
    static final String PRODUCT_TYPES = "productTypes";
    static final String PRODUCTS = "products";
    static final String PARAMS = "productParams";
    static final String ACTIVITY_PAGES = "activityPages";
    static final String ADDRESSES = "addresses";
    static final String CART = "cart";
    static final String ORDERS = "productOrders";
    static final String TILLS = "tills";
    static final String REVIEWS = "reviews";
    static final String LOGISTICS = "logistics";
    static final String HOSTS = "groupHosts";
    static final String ITEMS = "groupItems";
    static final String SIGNUPS = "signups";
    static final String SHARES = "activityShares";

    static final String SEED_SHOP = "3001";

    private Market() {
    }

    // ------------------------------------------------------------------ seed

    static void seed(State s) {
        s.table(CROP_GROUPS, "plant_id", 100);
        s.table(CROPS, "plant_type_id", 2001);
        s.table(USER_CROPS, "user_plant_id", 1);
        s.table(PRODUCT_TYPES, "type_id", 501);
        s.table(PRODUCTS, "product_id", 6001);
        s.table(PARAMS, "params_id", 7001);
        s.table(ACTIVITY_PAGES, "activity_page_id", 801);
        s.table(ADDRESSES, "distribution_id", 4001);
        s.table(CART, "cart_id", 5001);
        s.table(ORDERS, "order_id", 20190001);
        s.table(TILLS, "subtill_id", 30001);
        s.table(REVIEWS, "evaluate_id", 1);
        s.table(LOGISTICS, "invoice_id", 1);
        s.table(HOSTS, "host_id", 75001);
        s.table(ITEMS, "item_id", 1);
        s.table(SIGNUPS, "signup_id", 76001);
        s.table(SHARES, "share_id", 77001);
        s.onPaid(Market::markPaid);

        String[][] crops = {{"粮食作物", "小麦", "C01", "玉米", "C02", "水稻", "C03"},
                {"经济作物", "大豆", "C04", "花生", "C05", "棉花", "C06"},
                {"果蔬", "苹果", "C07", "番茄", "C08"}};
        int sort = 1;
        for (String[] g : crops) {
            Map<String, Object> group = s.t(CROP_GROUPS).add(J.o("crop_name", g[0], "plant_num", "G" + sort,
                    "type_sort", String.valueOf(sort)));
            for (int i = 1; i + 1 < g.length; i += 2) {
                s.t(CROPS).add(J.o("crop_name", g[i], "plant_num", g[i + 1], "type_parent_id", group.get("plant_id"),
                        "type_parent_num", group.get("plant_num"), "type_sort", String.valueOf(i)));
            }
            sort++;
        }

        String[][] types = {{"种子", "T1", "小麦种子", "T101", "玉米种子", "T102"},
                {"肥料", "T2", "复合肥", "T201", "有机肥", "T202"},
                {"农药", "T3", "杀菌调节剂", "T301", "除草剂", "T302"},
                {"农机配件", "T4", "收割机配件", "T401", "收割机", "T402"},
                {"植保服务", "T5", "飞防套餐", "T501"}};
        sort = 1;
        for (String[] t : types) {
            Map<String, Object> parent = s.t(PRODUCT_TYPES).add(J.o("type_name", t[0], "type_num", t[1],
                    "type_parent_id", "0", "type_parent_num", "0", "type_sort", sort++, "type_desc", t[0]));
            for (int i = 2; i + 1 < t.length; i += 2) {
                s.t(PRODUCT_TYPES).add(J.o("type_name", t[i], "type_num", t[i + 1], "type_parent_id", parent.get("type_id"),
                        "type_parent_num", t[1], "type_sort", i / 2, "type_desc", t[i]));
            }
        }

        product(s, "济麦22小麦种子", "高产稳产，抗倒伏，适合黄淮麦区", "T101", "C01", "1", "120", "135", SEED_SHOP,
                "包邮;正品保障", new String[][]{{"25kg/袋", "120", "135"}, {"10kg/袋", "52", "58"}});
        product(s, "郑单958玉米种子", "耐密植，适应性广", "T102", "C02", "1", "68", "80", SEED_SHOP,
                "包邮", new String[][]{{"4000粒/袋", "68", "80"}});
        product(s, "45%硫酸钾复合肥", "氮磷钾15-15-15，小麦玉米水稻通用", "T201", "C01;C02;C03;C04", "1", "150",
                "168", SEED_SHOP, "热销;包邮", new String[][]{{"50kg/袋", "150", "168"}, {"25kg/袋", "80", "90"}});
        product(s, "生物有机肥", "改良土壤，果蔬增甜", "T202", "C07;C08", "1", "45", "55", null,
                "自营", new String[][]{{"40kg/袋", "45", "55"}});
        product(s, "芸苔素内酯", "调节生长，增产抗逆", "T301", "C01;C02;C03;C04;C05;C06;C07;C08", "2", "18",
                "25", SEED_SHOP, "热销", new String[][]{{"100ml/瓶", "18", "25"}, {"500ml/瓶", "80", "95"}});
        product(s, "精喹禾灵除草剂", "大豆花生田禾本科杂草", "T302", "C04;C05", "2", "32", "38", SEED_SHOP,
                "", new String[][]{{"500ml/瓶", "32", "38"}});
        product(s, "收割机割刀总成", "适配主流小麦收割机", "T401", "C01", "4", "560", "620", null,
                "自营", new String[][]{{"标准款", "560", "620"}});

        List<Map<String, Object>> ps = s.t(PRODUCTS).all();
        s.t(ACTIVITY_PAGES).add(J.o("activity_name", "限时特惠", "activity_desc", "农资限时直降",
                "extend_one", "DISCOUNT", "products", J.list(ps.get(0).get("product_id"), ps.get(2).get("product_id"),
                        ps.get(4).get("product_id")),
                "discount", "0.9"));
        s.t(ACTIVITY_PAGES).add(J.o("activity_name", "超级会员专享", "activity_desc", "会员专享价",
                "extend_one", "MEMBER", "products", J.list(ps.get(1).get("product_id"), ps.get(3).get("product_id")),
                "discount", "0.85"));

        // the market's activity slots (407), search hint (416), and grid icons (banner kind 10)
        List<Map<String, Object>> pages = s.t(ACTIVITY_PAGES).all();
        Accounts.dic(s, "407", "activity", "[{\"page_id\":\"" + pages.get(0).get("activity_page_id")
                + "\",\"app_show_status\":\"1\",\"mall_show_status\":\"1\"},{\"page_id\":\""
                + pages.get(1).get("activity_page_id") + "\",\"app_show_status\":\"1\",\"mall_show_status\":\"1\"}]",
                "集市活动专区", "1");
        Accounts.dic(s, "416", "search", "芸苔素", "搜索框关键词", "1");
        String[][] grid = {
                {"全部分类", "com.qualenor.zdbplatform.ui.activity.new20.NewProductType2Activity", "T1", "种子"},
                {"农机加盟", "com.qualenor.zdbplatform.ui.activity.MachinistJoinActivity", "", ""},
                {"合伙人加盟", "com.qualenor.zdbplatform.ui.activity.PartnerJoinActivity", "", ""},
                {"种植贷", "com.qualenor.zdbplatform.ui.activity.LandLordLoanActivity", "", ""},
                {"农机贷", "com.qualenor.zdbplatform.ui.activity.LoanRequestActivity", "", ""},
                {"双十二", "com.qualenor.zdbplatform.ui.doubletwelve.LandLordDoubleTwlveActivity", "", ""},
                {"到店支付", "com.qualenor.zdbplatform.ui.secondactivity.SecondActivityActivity", "", ""},
                {"粮价行情", "com.qualenor.zdbplatform.ui.activity.newactivity.GrainPriceActivity", "", ""},
                {"超级会员", "com.qualenor.zdbplatform.ui.activity.new20.SuperMemberActivity", "", ""},
                {"记账本", "com.qualenor.zdbplatform.ui.activity.MyBillActivity", "", ""},
                {"农机定位", "com.qualenor.zdbplatform.ui.activity.LandLordLotActivity", "", ""},
                {"土地流转", "com.qualenor.zdbplatform.ui.activity.LandRentActivity", "", ""},
                {"我的作物", "com.qualenor.zdbplatform.ui.activity.new20.MyCropActivity", "", ""},
                {"农机服务", "com.qualenor.zdbplatform.ui.activity.ServiceListActivity", "", ""},
                {"机手双十二", "com.qualenor.zdbplatform.ui.doubletwelve.MachinstDoubleTwlveActivity", "", ""},
                {"超级合伙人", "com.qualenor.zdbplatform.ui.activity.new20.SuperPartnerActivity", "", ""},
                {"我的合伙人", "com.qualenor.zdbplatform.ui.partner.activity.MyPartnerActivity", "", ""},
                {"会员中心", "com.qualenor.zdbplatform.ui.activity.MemberActivity", "", ""},
                {"我的积分", "com.qualenor.zdbplatform.ui.activity.MyIntegraActivity", "", ""},
                {"话题投票", "com.qualenor.zdbplatform.ui.activity.TalkDetailActivity", Community.VOTE_TOPIC, "话题"},
                {"飞防套餐", "com.qualenor.zdbplatform.ui.activity.new20.NewProductTypeActivity", "T501", "飞防套餐"},
                {"我的订阅", "com.qualenor.zdbplatform.ui.activity.newactivity.MySubscribeActivity", "", ""},
                {"个人主页", "com.qualenor.zdbplatform.ui.activity.PersonDetailNewActivity", "", ""},
                {"农机团购", "com.qualenor.zdbplatform.ui.activity.GroupPurchaseActivity", "", ""},
                {"我的团购", "com.qualenor.zdbplatform.ui.activity.PurchaseListActivity", "", ""},
                {"敬请期待", "undefined", "", ""}};
        int n = 1;
        for (String[] g : grid) {
            String jump = "undefined".equals(g[1]) ? "grid" + n + ";undefined"
                    : "grid" + n + ";" + new Gson().toJson(J.o("activity", g[1], "type_id", g[2], "type_name", g[3]));
            Accounts.banner(s, "2", "10", s.img("grid-" + n), jump);
            n++;
        }

        // machinery bought in a group through a dealer (团购): 20 machines on offer for a month,
        // a 1000元/台 service fee first
        product(s, "久保田PRO988收割机", "全喂入履带式，4米割幅，团购直降1万元", "T402", "C01;C03", "4", "168000", "178000",
                null, "团购", new String[][]{{"标准配置", "168000", "178000"}});
        Map<String, Object> machine = s.t(PRODUCTS).all().get(s.t(PRODUCTS).size() - 1);
        machine.put("stock", "20");
        machine.put("total_count", "20");
        machine.put("product_lowshelf_time", J.date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000) + " 23:59:59");
        machine.put("product_pay_strategy", "{\"stagescount\":\"2\",\"stages\":[{\"type\":\"0\",\"value\":\"1000\"},"
                + "{\"type\":\"1\",\"value\":\"1\"}]}");
        machine.put("product_extend", new Gson().toJson(J.o("nonghuo", "赠送100亩农活订单", "jingxiaoshang", "丰收农资店等授权经销商",
                "baitiao", "支持分期", "buy_desc", J.list(J.o("t", "团购价比市场价", "color", ""), J.o("t", "直降1万元", "color", "#f14545")))));

        // the 双十二 promotion (activity 6, the id the app asks for): a spraying package booked by the
        // mu, paid 15元/亩 first (product_pay_strategy stage 1) and the rest before the work
        product(s, "小麦一喷三防飞防套餐", "杀菌剂+杀虫剂+叶面肥，无人机飞防作业", "T501", "C01", "0", "30", "45", null,
                "双十二", new String[][]{{"一喷三防套餐", "30", "45"}});
        Map<String, Object> spray = s.t(PRODUCTS).all().get(s.t(PRODUCTS).size() - 1);
        // bought alone at 30元/亩, or 27元/亩 in a group of three (拼团)
        spray.put("group_price", "27");
        spray.put("group_persons", "3");
        spray.put("group_activity", "6");
        spray.put("product_pay_strategy", "{\"stagescount\":\"2\",\"stages\":[{\"type\":\"0\",\"value\":\"15\"},"
                + "{\"type\":\"0\",\"value\":\"15\"}]}");
        s.t(ACTIVITY_PAGES).add(J.o("activity_page_id", "6", "activity_name", "双十二", "activity_desc", "小麦打药套餐预约",
                "extend_one", "DOUBLE12", "products", J.list(spray.get("product_id")), "discount", "1",
                "activity_end_time", J.date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000) + " 23:59:59",
                "activity_extend", "{\"currentleast\":\"5000\",\"activityImgUrl\":\"" + s.img("double12") + "\"}",
                "item_extend", new Gson().toJson(J.o("productDesc", J.o("title", spray.get("product_name"), "title_short", "一喷三防"),
                        "activityDesc", J.o("title", "活动说明", "des_one", "首付15元/亩即可锁定名额", "des_two", "12月12日统一安排飞防作业",
                                "des_three", "作业前付清尾款", "des_four", "未作业全额退款")))));

        // a farm-service package shared for group ordering (拼单)
        Map<String, Object> pkg = spray;
        pkg.put("product_extend", "{\"person_max_num\":\"3\",\"task_max_num\":\"300\",\"coupondesc\":\"三户成团\"}");
        // the coupon a successful group gives (dictionary 308): by the package's type and the mu tier
        String pkgType = typeIdOf(s, pkg);
        for (Map<String, Object> d : s.t(Accounts.DICTIONARY).by("typeId", "308")) {
            d.put("dicValue", new Gson().toJson(J.o(pkgType, "10", pkgType + "200", "20", pkgType + "500", "50",
                    pkgType + "1000", "100")));
        }
        s.t(SHARES).add(J.o("activity_id", pages.get(0).get("activity_page_id"), "product_id", pkg.get("product_id"),
                "type_id", typeIdOf(s, pkg), "share_title", "小麦一喷三防拼单", "share_desc", "三户以上拼单，每亩立减5元",
                "share_img", s.img("share-pkg"), "detail_img", s.img("share-pkg-detail"), "activity_img", s.img("share-pkg"),
                "share_code", "PKG1", "person_max_num", "3", "task_max_num", "300", "add_time", J.now(),
                "activity_extend", "{\"person_max_num\":\"3\",\"task_max_num\":\"300\"}"));

        // a few addresses and past orders, so that "people nearby bought" has something to show
        address(s, Accounts.GROWER, "张大田", "13800000001", "河南省郑州市中牟县官渡镇张庄村", true);
        address(s, Accounts.MACHINIST, "李铁牛", "13800000002", "河南省郑州市中牟县韩寺镇李庄村", true);
        for (Object[] o : new Object[][]{{Accounts.MACHINIST, 2, 2}, {Accounts.SHOP_OWNER, 0, 1}, {Accounts.MACHINIST, 4, 3}}) {
            Map<String, Object> p = ps.get((Integer) o[1]);
            Map<String, Object> param = paramsOf(s, p.get("product_id")).get(0);
            List<Map<String, Object>> addr = s.t(ADDRESSES).by("user_id", o[0]);
            Map<String, Object> order = createOrder(s, J.str(o[0]), p, param, (Integer) o[2], 0,
                    addr.isEmpty() ? null : addr.get(0), null);
            paid(s, order);
            order.put("order_status", "3");
        }
    }

    private static void product(State s, String name, String desc, String typeNum, String crops, String unit,
                                String price, String original, String shopId, String labels, String[][] specs) {
        Map<String, Object> p = s.t(PRODUCTS).add(J.o("product_name", name, "product_desc", desc, "type_num", typeNum,
                "crop_nums", crops, "extend_one", unit, "activitiy_price", price, "original_price", original,
                "shop_id", shopId, "extend_eight", labels, "extend_Twelve", shopId == null ? "0" : "1",
                "soldCount", "0", "stock", "500", "product_onshelf", "1", "add_time", J.now()));
        String id = J.str(p.get("product_id"));
        p.put("product_cover_image", s.img("product-" + id));
        p.put("product_detail_image", s.img("product-" + id + "-d1") + "," + s.img("product-" + id + "-d2"));
        p.put("detail_content", "<p>" + name + "：" + desc + "</p><img src=\"" + s.img("product-" + id + "-d1") + "\"/>");
        for (String[] sp : specs) {
            s.t(PARAMS).add(J.o("product_id", id, "params_name", sp[0], "activity_price", sp[1], "param_price", sp[1],
                    "original_price", sp[2], "unit_logistic", "0", "startBuyCount", "1", "add_time", J.now()));
        }
    }

    static Map<String, Object> address(State s, String userId, String name, String phone, String addr, boolean def) {
        return s.t(ADDRESSES).add(J.o("user_id", userId, "distribution_receiver", name,
                "distribution_receiver_phone", phone, "distribution_addr", addr, "distribution_isdefault", def ? "1" : "2",
                "provence_id", "410000", "provence_name", "河南省", "city_id", "410100", "city_name", "郑州市",
                "area_id", "410122", "area_name", "中牟县", "town_id", "", "town_name", ""));
    }

    // ------------------------------------------------------------------ views

    static List<Map<String, Object>> paramsOf(State s, Object productId) {
        return s.t(PARAMS).where(x -> J.str(x.get("product_id")).equals(J.str(productId)));
    }

    static double minPrice(State s, Map<String, Object> p) {
        double min = J.num(p.get("activitiy_price"));
        for (Map<String, Object> x : paramsOf(s, p.get("product_id"))) {
            min = Math.min(min, J.num(x.get("activity_price")));
        }
        return min;
    }

    /** A product as the list beans read it (CropBindProductItem, ProductListBean, ...). */
    static Map<String, Object> productItem(State s, Map<String, Object> p) {
        Map<String, Object> v = J.pick(p, "product_id", "product_name", "product_desc", "product_cover_image",
                "activitiy_price", "original_price", "soldCount", "extend_one", "extend_eight", "extend_Twelve",
                "product_detail_image");
        double max = 0;
        for (Map<String, Object> x : paramsOf(s, p.get("product_id"))) {
            max = Math.max(max, J.num(x.get("activity_price")));
        }
        Map<String, Object> type = s.t(PRODUCT_TYPES).first("type_num", p.get("type_num"));
        v.put("type_id", type == null ? "" : type.get("type_id"));
        v.put("minPrice", J.fmt(minPrice(s, p)));
        v.put("maxPrice", J.fmt(max));
        v.put("insideBuyPrice", p.get("activitiy_price"));
        v.put("product_onshelf", 1);
        v.put("product_ismeal", 0);
        v.put("product_count", (int) J.num(p.get("stock")));
        v.put("total_count", (int) J.num(p.get("stock")));
        v.put("product_pay_type", 1);
        v.put("product_pay_count", 1);
        v.put("product_pay_first", p.get("activitiy_price"));
        v.put("product_addTime", p.get("add_time"));
        v.put("city_id", "410122");
        v.put("extend_three", p.get("stock"));
        v.put("extend_four", "1");
        if (p.get("shop_id") != null) {
            v.put("shop_id", p.get("shop_id"));
        }
        if (p.get("product_pay_strategy") != null) {
            v.put("product_pay_strategy", p.get("product_pay_strategy"));
        }
        if (p.get("product_extend") != null) {
            v.put("product_extend", p.get("product_extend"));
        }
        return v;
    }

    /** The product as bean.productdetail.ProductDetailBean reads it. */
    static Map<String, Object> productDetail(State s, Map<String, Object> p) {
        Map<String, Object> v = productItem(s, p);
        v.put("tem_id", "1");
        v.put("price_first", p.get("activitiy_price"));
        Map<String, Object> shop = p.get("shop_id") == null ? null : WalletShopPartner.shop(s, p.get("shop_id"));
        if (shop != null) {
            v.put("shop", J.o("shop_id", shop.get("shop_id"), "shop_name", shop.get("shop_name"),
                    "shop_head_img", shop.get("shop_head_img")));
        }
        return v;
    }

    /** The group-buy discount (拼团) of a product: the price each buyer pays once the group is full. */
    static List<Map<String, Object>> groupDiscounts(Map<String, Object> p) {
        return J.list(J.o("discount_type_id", "PT" + p.get("product_id"), "discount_type", "PINTUAN",
                "activity_id", p.get("group_activity"), "discount_value_desc", p.get("group_persons") + "人拼团",
                "discount_value", new Gson().toJson(J.o("person_num", p.get("group_persons"), "price", p.get("group_price")))));
    }

    /** A spec of product p as bean.producttypebean.ProductTypeItem reads it, with one unit's stages. */
    static Map<String, Object> paramView(Map<String, Object> x, Map<String, Object> p) {
        Map<String, Object> v = J.pick(x, "params_id", "params_name", "product_id", "param_price", "activity_price",
                "original_price", "unit_logistic", "startBuyCount", "add_time");
        v.put("product_param_price_id", x.get("params_id"));
        v.put("is_delete", "0");
        Calc unit = new Calc();
        unit.unit = unit.total = J.num(x.get("activity_price"));
        double first = p == null ? unit.total : firstPayment(p, unit, 1);
        List<Map<String, Object>> stages = J.list(J.o("stages_index", 1, "till_sum", Math.round(first * 100), "till_status", 0));
        if (unit.total - first > 0.005) {
            stages.add(J.o("stages_index", 2, "till_sum", Math.round(unit.total * 100) - Math.round(first * 100), "till_status", 0));
        }
        v.put("subtills", stages);
        v.put("discounts", new ArrayList<>());
        return v;
    }

    static Map<String, Object> addressView(Map<String, Object> a) {
        Map<String, Object> v = J.copy(a);
        v.put("distribution_isdefault", (int) J.num(a.get("distribution_isdefault")));
        return v;
    }

    static Map<String, Object> pageInfo(int total, int size) {
        return J.o("total", String.valueOf(total), "totalPage", String.valueOf(J.pages(total, size)));
    }

    // ------------------------------------------------------------------ orders and bills

    /**
     * Creates a product order (status 0, needPay) with one bill of the whole price, and takes
     * the stock. beans is the golden-bean count to use (100 beans = 1 yuan), if any.
     */
    static Map<String, Object> createOrder(State s, String userId, Map<String, Object> p, Map<String, Object> param,
                                           int count, double beans, Map<String, Object> address, String batch) {
        Calc c = calc(s, userId, p, param, count, beans);
        Map<String, Object> o = s.t(ORDERS).add(J.o("user_id", userId, "product_id", p.get("product_id"),
                "params_id", param.get("params_id"), "params_name", param.get("params_name"),
                "product_count", String.valueOf(count), "unit_price", J.fmt(c.unit), "order_price", J.fmt(c.total),
                "logist", J.fmt(c.logist), "jindou", J.fmt(c.beans), "order_status", "0", "receive_status", "0",
                "order_addtime", J.now(), "add_time", J.now(), "shop_id", p.get("shop_id"), "batch", batch,
                "distribution_id", address == null ? null : address.get("distribution_id")));
        if (address != null) {
            o.put("address", J.copy(address));
        }
        double first = firstPayment(p, c, count);
        Map<String, Object> till = s.t(TILLS).add(J.o("till_id", o.get("order_id"), "user_id", userId,
                "till_sum", String.valueOf(Math.round(first * 100)), "till_status", "0", "stages_index", "1",
                "is_delete", "0", "is_have_refund", "0", "add_time", J.now(), "obj_type", "productOrder",
                "obj_id", o.get("order_id")));
        o.put("subtill_id", till.get("subtill_id"));
        if (c.total - first > 0.005) {
            // the rest of a product paid by stages: the balance bill (付尾款)
            s.t(TILLS).add(J.o("till_id", o.get("order_id"), "user_id", userId,
                    "till_sum", String.valueOf(Math.round((c.total - first) * 100)), "till_status", "0", "stages_index", "2",
                    "is_delete", "0", "is_have_refund", "0", "add_time", J.now(), "obj_type", "productTail",
                    "obj_id", o.get("order_id")));
        }
        p.put("stock", String.valueOf((int) J.num(p.get("stock")) - count));
        BackendServer.orderPlaced(p.get("shop_id"), o.get("order_id"));
        return o;
    }

    /**
     * The first payment of an order: the whole price, or for a product with a pay strategy
     * (product_pay_strategy stage 1) its first stage: type "0" an amount per unit, else a share of
     * the unit price.
     */
    static double firstPayment(Map<String, Object> p, Calc c, int count) {
        String strategy = J.str(p.get("product_pay_strategy"), "");
        if (!strategy.contains("stagescount")) {
            return c.total;
        }
        try {
            Map<?, ?> st = new Gson().fromJson(strategy, Map.class);
            Map<?, ?> stage = (Map<?, ?>) ((List<?>) st.get("stages")).get(0);
            double value = J.num(J.plain(stage.get("value")));
            double first = "0".equals(String.valueOf(stage.get("type"))) ? value * count : value * c.unit * count;
            return Math.min(c.total, Math.round(first * 100) / 100.0);
        } catch (RuntimeException e) {
            return c.total;
        }
    }

    static final class Calc {
        double unit;
        double logist;
        double beans;
        double total;
    }

    static Calc calc(State s, String userId, Map<String, Object> p, Map<String, Object> param, int count, double beans) {
        Calc c = new Calc();
        c.unit = J.num(param.get("activity_price"));
        c.logist = J.num(param.get("unit_logistic")) * count;
        double have = WalletShopPartner.beanBalance(s, userId);
        c.beans = Math.min(Math.max(0, beans), have);
        double money = c.unit * count + c.logist;
        c.beans = Math.min(c.beans, Math.floor(money * 100) - 1);
        if (c.beans < 0) {
            c.beans = 0;
        }
        c.total = Math.round((money - c.beans / 100) * 100) / 100.0;
        return c;
    }

    static Map<String, Object> tillView(Map<String, Object> t, boolean numeric) {
        Map<String, Object> v = J.pick(t, "subtill_id", "till_id", "user_id", "add_time");
        long sum = (long) J.num(t.get("till_sum"));
        v.put("till_sum", numeric ? (Object) sum : String.valueOf(sum));
        v.put("till_status", (int) J.num(t.get("till_status")));
        v.put("is_delete", 0);
        v.put("is_have_refund", 0);
        v.put("stages_index", (int) J.num(t.get("stages_index")));
        v.put("till_add_type", "1");
        return v;
    }

    static String realStatus(Map<String, Object> o) {
        switch (J.str(o.get("order_status"))) {
            case "0":
                return "needPay";
            case "1":
                return "needSend";
            case "2":
                return "hasSend";
            case "3":
                return "isFinish";
            default:
                return "hasCancel";
        }
    }

    /** Payment notice for a product order: its bill is paid, beans are spent, it waits to ship. */
    static void paid(State s, Map<String, Object> o) {
        if (!"0".equals(J.str(o.get("order_status")))) {
            return;
        }
        for (Map<String, Object> it : s.t(ITEMS).by("order_id", o.get("order_id"))) {
            it.put("paid", "1");
            Map<String, Object> h = s.t(HOSTS).get(it.get("host_id"));
            if (h != null) {
                int n = 0;
                double mu = 0;
                for (Map<String, Object> x : s.t(ITEMS).by("host_id", h.get("host_id"))) {
                    n += "1".equals(x.get("paid")) ? 1 : 0;
                    mu += "1".equals(x.get("paid")) ? J.num(x.get("task_num")) : 0;
                }
                h.put("finish_person_num", String.valueOf(n));
                h.put("finish_task_num", J.fmt(mu));
                if (n >= J.num(h.get("person_max_num"))) {
                    h.put("is_finish", "1");
                    h.put("is_success", "1");
                }
            }
        }
        o.put("order_status", "1");
        o.put("pay_time", J.now());
        Map<String, Object> t = s.t(TILLS).get(o.get("subtill_id"));
        if (t != null) {
            t.put("till_status", "1");
        }
        WalletShopPartner.spendBeans(s, J.str(o.get("user_id")), J.num(o.get("jindou")), "购买商品抵扣");
        Map<String, Object> p = s.t(PRODUCTS).get(o.get("product_id"));
        if (p != null) {
            p.put("soldCount", String.valueOf((int) J.num(p.get("soldCount")) + (int) J.num(o.get("product_count"))));
        }
        WalletShopPartner.orderPaid(s, o);
    }

    private static boolean markPaid(State s, String id) {
        boolean any = false;
        Map<String, Object> o = s.t(ORDERS).get(id);
        if (o != null) {
            paid(s, o);
            any = true;
        }
        Map<String, Object> t = s.t(TILLS).get(id);
        if (t != null && !"1".equals(t.get("till_status"))) {
            t.put("till_status", "1");
            any = true;
        }
        if (t != null && "signup".equals(t.get("obj_type"))) {
            Map<String, Object> su = s.t(SIGNUPS).get(t.get("obj_id"));
            if (su != null) {
                su.put("signup_status", "1");
            }
        }
        Map<String, Object> linked = t == null ? null : s.t(SIGNUPS).get(t.get("signup_id"));
        if (linked != null) {
            linked.put("signup_status", "1");
        }
        Map<String, Object> su = s.t(SIGNUPS).get(id);
        if (su != null && t == null) {
            su.put("signup_status", "1");
            Map<String, Object> st = s.t(TILLS).get(su.get("subtill_id"));
            if (st != null) {
                st.put("till_status", "1");
            }
            any = true;
        }
        if (t != null && "productOrder".equals(t.get("obj_type"))) {
            Map<String, Object> byTill = s.t(ORDERS).get(t.get("obj_id"));
            if (byTill != null) {
                paid(s, byTill);
                any = true;
            }
        }
        for (Map<String, Object> b : s.t(ORDERS).where(x -> id.equals(x.get("batch")))) {
            paid(s, b);
            any = true;
        }
        return any;
    }

    /** An order as bean.order_manage.OrderInfosBean reads it. */
    static Map<String, Object> orderInfo(State s, Map<String, Object> o) {
        Map<String, Object> p = s.t(PRODUCTS).get(o.get("product_id"));
        Map<String, Object> v = new LinkedHashMap<>();
        if (p != null) {
            v.put("product", productItem(s, p));
        }
        v.put("order", J.o("order_id", o.get("order_id"), "order_status", (int) J.num(o.get("order_status")),
                "receive_status", o.get("receive_status"), "order_price", o.get("order_price"),
                "unit_price", o.get("unit_price"), "product_count", o.get("product_count"),
                "order_addtime", o.get("order_addtime")));
        Map<String, Object> t = s.t(TILLS).get(o.get("subtill_id"));
        if (t != null) {
            Map<String, Object> tv = tillView(t, true);
            tv.put("till_sum", J.num(t.get("till_sum")));
            v.put("firstTill", tv);
        }
        // the order's one product (its spec and count) as its atom, and the job row the app pairs with it
        v.put("jobInfos", J.list(J.o("atom_id", o.get("params_id"), "order_id", o.get("order_id"),
                "startTime", o.get("order_addtime"))));
        String name = p == null ? "" : p.get("product_name") + " ";
        v.put("atomList", J.list(J.o("atom_id", o.get("params_id"), "atom_name", name + J.str(o.get("params_name"), ""),
                "atom_count", (int) J.num(o.get("product_count")), "atom_unit_price", o.get("unit_price"))));
        Map<String, Object> shop = o.get("shop_id") == null ? null : WalletShopPartner.shop(s, o.get("shop_id"));
        v.put("shop", shop == null ? J.o("shop_id", "", "shop_name", "平台自营")
                : J.o("shop_id", shop.get("shop_id"), "shop_name", shop.get("shop_name")));
        v.put("order_real_status", realStatus(o));
        return v;
    }

    private static Map<String, Object> orderList(State s, String userId, int page, String... statuses) {
        List<String> st = Arrays.asList(statuses);
        List<Map<String, Object>> l = s.t(ORDERS).where(o -> J.str(o.get("user_id")).equals(userId)
                && !"1".equals(o.get("deleted")) && (st.isEmpty() || st.contains(J.str(o.get("order_status")))));
        java.util.Collections.reverse(l);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : J.page(l, page, 10)) {
            out.add(orderInfo(s, o));
        }
        return J.o("code", "0", "info", "查询成功", "pageInfo", pageInfo(l.size(), 10), "list", out);
    }

    // ------------------------------------------------------------------ handlers

    static void register(Router r) {
        // ---- crops I grow ----
        r.on("HomePlantType/queryList.html", (q, s) -> {
            String userId = q.p("user_id");
            List<Map<String, Object>> bound = s.t(USER_CROPS).by("user_id", userId);
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> g : s.t(CROP_GROUPS).all()) {
                Map<String, Object> gv = J.copy(g);
                List<Map<String, Object>> children = new ArrayList<>();
                for (Map<String, Object> c : s.t(CROPS).where(x -> J.str(x.get("type_parent_id")).equals(J.str(g.get("plant_id"))))) {
                    Map<String, Object> cv = J.copy(c);
                    boolean isBound = false;
                    for (Map<String, Object> b : bound) {
                        isBound |= J.str(b.get("plant_type_id")).equals(J.str(c.get("plant_type_id")));
                    }
                    cv.put("is_bind", isBound ? "1" : "2");
                    cv.put("is_delete", "0");
                    children.add(cv);
                }
                gv.put("children", children);
                groups.add(gv);
            }
            return J.content(J.o("code", "0", "info", "查询成功", "bindCount", String.valueOf(bound.size()), "list", groups));
        });
        r.on("HomeUserPlant/createBatch.html", (q, s) -> {
            List<Map<String, Object>> items = plantData(q.p("user_plant_data"));
            if (items == null) {
                return J.fail("数据格式有误");
            }
            for (Map<String, Object> it : items) {
                String userId = J.str(it.get("user_id"), q.p("user_id"));
                if (s.user(userId) == null || s.t(CROPS).get(it.get("plant_type_id")) == null) {
                    return J.fail("作物或用户不存在");
                }
                boolean has = false;
                for (Map<String, Object> b : s.t(USER_CROPS).by("user_id", userId)) {
                    has |= J.str(b.get("plant_type_id")).equals(J.str(it.get("plant_type_id")));
                }
                if (!has) {
                    Map<String, Object> crop = s.t(CROPS).get(it.get("plant_type_id"));
                    s.t(USER_CROPS).add(J.o("user_id", userId, "plant_type_id", crop.get("plant_type_id"),
                            "plant_num", crop.get("plant_num"), "plant_crop_name", crop.get("crop_name")));
                }
            }
            return J.ok("保存成功");
        });
        r.on("HomeUserPlant/deletePlant.html", (q, s) -> {
            List<Map<String, Object>> items = plantData(q.p("user_plant_data"));
            if (items == null) {
                return J.fail("数据格式有误");
            }
            for (Map<String, Object> it : items) {
                String userId = J.str(it.get("user_id"), q.p("user_id"));
                for (Map<String, Object> b : s.t(USER_CROPS).by("user_id", userId)) {
                    if (J.str(b.get("plant_type_id")).equals(J.str(it.get("plant_type_id")))) {
                        s.t(USER_CROPS).delete(b.get("user_plant_id"));
                    }
                }
            }
            return J.ok("删除成功");
        });
        // the crop buttons: the crops I grow, or every crop when I chose none
        r.on("HomeProductType/queryinitList.html", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            List<Map<String, Object>> bound = s.t(USER_CROPS).by("user_id", q.p("user_id"));
            java.util.Collections.reverse(bound);
            if (bound.isEmpty()) {
                for (Map<String, Object> c : s.t(CROPS).all()) {
                    out.add(J.o("type_name", c.get("crop_name"), "type_num", c.get("plant_num")));
                }
            } else {
                for (Map<String, Object> b : bound) {
                    out.add(J.o("type_name", b.get("plant_crop_name"), "type_num", b.get("plant_num")));
                }
            }
            return J.content(J.o("code", "0", "list", out));
        });
        // products for a crop (or all), ten a page
        r.on("HomeProductJoinType/queryList.html", (q, s) -> {
            String crop = q.p("type_num", "");
            List<Map<String, Object>> l = s.t(PRODUCTS).where(p -> crop.isEmpty()
                    || Arrays.asList(J.str(p.get("crop_nums"), "").split(";")).contains(crop));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : J.page(l, q.i("currentPage", 1), 10)) {
                out.add(productItem(s, p));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "pageInfo", pageInfo(l.size(), 10), "list", out));
        });

        // ---- product types and lists ----
        r.on("ProductType/queryTypeList", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : s.t(PRODUCT_TYPES).by("type_parent_id", "0")) {
                out.add(0, typeView(s, t, true));
            }
            return J.o("code", "0", "info", "查询成功", "list", out);
        });
        r.on("ProductType/queryList", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : s.t(PRODUCT_TYPES).all()) {
                if (J.str(t.get("type_parent_num")).equals(q.p("type_parent_num", "0"))) {
                    out.add(typeView(s, t, false));
                }
            }
            return J.o("code", "0", "info", "查询成功", "list", out);
        });
        r.on("Product/queryAllList", (q, s) -> {
            String type = q.p("type_id", "");
            List<Map<String, Object>> l = s.t(PRODUCTS).where(p -> type.isEmpty()
                    || type.equals(p.get("type_num")) || J.str(p.get("type_num")).startsWith(type)
                    || type.equals(typeIdOf(s, p)));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : J.page(l, q.i("currentPage", 1), 10)) {
                out.add(productItem(s, p));
                if (p.get("group_activity") != null) {
                    // an activity product (拼团): its list row opens the activity product's page
                    out.get(out.size() - 1).put("productActivity", J.o("activity_product_id", p.get("product_id")));
                }
            }
            return J.o("code", "0", "info", "查询成功", "pageInfo", pageInfo(l.size(), 10), "list", out);
        });
        // search (the whole market, or one shop's products)
        r.on("Product/queryProductList", (q, s) -> {
            String shop = q.p("shop_id", "");
            String kw = q.p("keywords", "").trim();
            List<Map<String, Object>> l = s.t(PRODUCTS).where(p -> (shop.isEmpty() || shop.equals(J.str(p.get("shop_id"))))
                    && (kw.isEmpty() || J.str(p.get("product_name")).contains(kw) || J.str(p.get("product_desc")).contains(kw)
                    || typeName(s, p).contains(kw) || cropNames(s, p).contains(kw)));
            int size = q.i("pageSize", 10);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : J.page(l, q.i("currentPage", 1), size)) {
                out.add(productItem(s, p));
            }
            return J.o("code", "0", "info", l.isEmpty() ? "没有找到相关商品" : "查询成功",
                    "pageInfo", pageInfo(l.size(), size), "list", out);
        });
        r.on("ProductDependent/queryList.html", (q, s) -> {
            Map<String, Object> p = s.t(PRODUCTS).get(q.p("product_id"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : s.t(PRODUCTS).all()) {
                if (p != null && x != p && J.str(x.get("type_num")).substring(0, 2).equals(J.str(p.get("type_num")).substring(0, 2))) {
                    out.add(productItem(s, x));
                }
            }
            return J.content(J.o("code", "0", "list", out));
        });

        // ---- product detail ----
        r.on("Product/queryListByID.html", (q, s) -> {
            Map<String, Object> p = s.t(PRODUCTS).get(q.p("product_id"));
            if (p == null || !"1".equals(p.get("product_onshelf"))) {
                return J.o("code", "1", "info", "商品已下架");
            }
            List<Map<String, Object>> viewers = new ArrayList<>();
            Map<String, Object> u = s.user(q.p("user_id"));
            if (u != null) {
                viewers.add(J.o("user_id", u.get("user_id"), "wx_user_name", u.get("wx_user_name"),
                        "wx_user_image_url", u.get("wx_user_image_url"), "user_name", u.get("user_name"),
                        "browse_time", J.now(), "descriptions", "刚刚浏览了该商品"));
            }
            boolean newUser = u == null || s.t(ORDERS).by("user_id", u.get("user_id")).isEmpty();
            if ("NJALL".equals(q.p("city_id"))) {
                // machinery group purchase (团购): prices in fen, the places offered and those left
                Map<String, Object> gp = productItem(s, p);
                gp.put("activitiy_price", Math.round(J.num(p.get("activitiy_price")) * 100));
                gp.put("original_price", Math.round(J.num(p.get("original_price")) * 100));
                gp.put("total_count", (int) J.num(J.str(p.get("total_count"), J.str(p.get("stock")))));
                gp.put("product_lowshelf_time", p.get("product_lowshelf_time"));
                return J.o("code", "0", "info", "查询成功", "product", gp, "atomList", new ArrayList<>());
            }
            return J.o("code", "0", "info", "查询成功", "product", productDetail(s, p), "atomList", new ArrayList<>(),
                    "browseUserCaches", viewers, "is_new_user", newUser ? "1" : "0");
        });
        Router.Handler specs = (q, s) -> {
            Map<String, Object> p = s.t(PRODUCTS).get(q.p("product_id"));
            if (p == null) {
                return J.content(J.o("code", "1", "info", "商品不存在"));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : paramsOf(s, p.get("product_id"))) {
                out.add(paramView(x, p));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out));
        };
        r.on("ProductParams/queryListByCityProductID.html", specs);
        r.on("Product/getProductContent", (q, s) -> {
            Map<String, Object> p = s.t(PRODUCTS).get(q.p("product_id"));
            if (p == null) {
                return J.o("code", "1");
            }
            return J.o("code", "0", "detail", J.o("detail_id", p.get("product_id"), "product_id", p.get("product_id"),
                    "detail_desc", p.get("product_desc"), "detail_content", p.get("detail_content"), "is_delete", "0"));
        });
        r.on("FreightTemplate/queryFreightTempalte.html", (q, s) -> J.content(J.o("code", "0",
                "data", J.o("is_free", "1", "is_condition_free", "0", "conditionMoney", "0"))));
        r.on("FreightTemplate/queryProductLogist.html", (q, s) -> J.ok("查询成功", "totallogist", "0"));
        Router.Handler price = (q, s) -> {
            Map<String, Object> x = s.t(PARAMS).get(q.p("params_id"));
            if (x == null) {
                return J.content(J.o("info", "规格不存在"));
            }
            // a group buy (拼团) asks with the product's group discount: its group price
            Map<String, Object> p = s.t(PRODUCTS).get(x.get("product_id"));
            boolean group = p != null && p.get("group_price") != null && ("PT" + p.get("product_id")).equals(q.p("discount_type_id"));
            return J.content(J.o("info", "查询成功", "activitiy_price", group ? p.get("group_price") : x.get("activity_price")));
        };
        r.on("ProductPrice/getProductPrice", price);
        r.on("ProductPrice/getActivityProductPrice", price);
        r.on("Product/getseckilluser", (q, s) -> J.o("code", "0", "info", "查询成功", "seckillusers",
                String.valueOf(s.t(ORDERS).size())));
        r.on("ProductType/queryHomeRecommendList", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : s.t(PRODUCT_TYPES).by("type_parent_id", "0")) {
                Map<String, Object> v = typeView(s, t, false);
                List<Map<String, Object>> ps = new ArrayList<>();
                for (Map<String, Object> p : s.t(PRODUCTS).where(p -> J.str(p.get("type_num")).startsWith(J.str(t.get("type_num"))))) {
                    ps.add(productItem(s, p));
                }
                v.put("productList", ps);
                out.add(0, v);
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out));
        });
        Router.Handler detailWithSpecs = (q, s) -> {
            Map<String, Object> p = s.t(PRODUCTS).get(q.any("product_id", "activity_product_id"));
            if (p == null) {
                return J.o("code", "1", "info", "商品不存在", "content", J.o("code", "1", "info", "商品不存在"));
            }
            List<Map<String, Object>> specsOut = new ArrayList<>();
            for (Map<String, Object> x : paramsOf(s, p.get("product_id"))) {
                Map<String, Object> v = paramView(x, p);
                v.put("param_id", x.get("params_id"));
                v.put("param_name", x.get("params_name"));
                if (p.get("group_price") != null) {
                    v.put("discounts", groupDiscounts(p));
                }
                specsOut.add(v);
            }
            // the product's open groups (拼团 not yet full) that another buyer can join
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> h : s.t(HOSTS).by("product_id", p.get("product_id"))) {
                if (J.str(h.get("activity_id")).equals(J.str(p.get("group_activity"))) && !"1".equals(h.get("is_finish"))
                        && J.num(h.get("finish_person_num")) > 0) {
                    Map<String, Object> g = J.copy(h);
                    List<Map<String, Object>> members = new ArrayList<>();
                    for (Map<String, Object> it : s.t(ITEMS).by("host_id", h.get("host_id"))) {
                        members.add(J.o("is_host", J.str(it.get("user_id")).equals(J.str(h.get("host_user_id"))) ? "1" : "0",
                                "user_name", s.userName(it.get("user_id")), "wx_img", s.userImage(it.get("user_id"))));
                    }
                    g.put("itemusers", members);
                    g.put("user_name", s.userName(h.get("host_user_id")));
                    g.put("wx_img", s.userImage(h.get("host_user_id")));
                    g.put("least_person_num", J.fmt(J.num(h.get("person_max_num")) - J.num(h.get("finish_person_num"))));
                    g.put("activity_end_time", h.get("end_time"));
                    groups.add(g);
                }
            }
            Map<String, Object> item = productItem(s, p);
            item.put("extend_five", J.str(p.get("extend_five"), "0"));
            Map<String, Object> data = J.o("product_id", p.get("product_id"), "activity_product_id", p.get("product_id"),
                    "activity_id", p.get("group_activity"),
                    "type_id", typeIdOf(s, p), "detail_img", p.get("product_detail_image"), "share_img", p.get("product_cover_image"),
                    "share_title", p.get("product_name"), "finishCount", p.get("soldCount"), "countCollage", groups,
                    "paramanddiscounts", specsOut, "product", item);
            Map<String, Object> v = J.o("code", "0", "info", "查询成功", "product", productDetail(s, p), "paramanddiscounts", specsOut);
            v.put("content", J.o("code", "0", "info", "查询成功", "data", data));
            return v;
        };
        r.on("Product/queryProductDetail.html", detailWithSpecs);
        r.on("ProductActivity/activityProductDetail.html", detailWithSpecs);
        r.on("ProductActivity/queryList.html", (q, s) -> {
            Map<String, Object> page = s.t(ACTIVITY_PAGES).get(q.p("activity_id"));
            if (page == null) {
                return J.content(J.o("code", "1", "info", "活动不存在"));
            }
            List<Map<String, Object>> infos = new ArrayList<>();
            for (Object pid : (List<?>) page.get("products")) {
                Map<String, Object> p = s.t(PRODUCTS).get(pid);
                if (p != null) {
                    Map<String, Object> param = paramsOf(s, pid).get(0);
                    infos.add(J.o("product_id", pid, "activity_id", page.get("activity_page_id"), "product", productItem(s, p),
                            "param", J.o("param_id", param.get("params_id"), "param_name", param.get("params_name"),
                                    "param_price", param.get("activity_price"), "activity_price", param.get("activity_price"),
                                    "original_price", param.get("original_price")),
                            "inside_price", param.get("activity_price"), "original_price", param.get("original_price"),
                            "activity_product_id", pid, "detail_img", s.img("product-" + pid + "-d1"),
                            "activity_extend", page.get("item_extend")));
                }
            }
            int booked = 0;
            for (Map<String, Object> su : s.t(SIGNUPS).all()) {
                booked += "1".equals(su.get("is_delete")) ? 0 : 1;
            }
            return J.content(J.o("code", "0", "info", "查询成功", "productInfo", infos, "join_num", String.valueOf(booked),
                    "least_time", timeLeft(J.str(page.get("activity_end_time"), "")),
                    "activity", J.o("activity_id", page.get("activity_page_id"), "activity_name", page.get("activity_name"),
                            "extend_one", page.get("extend_one"), "activity_desc", page.get("activity_desc"),
                            "activity_end_time", page.get("activity_end_time"), "activity_extend", page.get("activity_extend"))));
        });
        r.on("Product/getNowTime", (q, s) -> J.o("code", "0", "now_time", J.now()));

        // ---- activity pages ----
        r.on("ActivityPage/detail.html", (q, s) -> {
            Map<String, Object> page = s.t(ACTIVITY_PAGES).get(q.p("activity_page_id"));
            if (page == null) {
                return J.content(J.o("code", "1", "info", "活动不存在"));
            }
            double discount = J.num(page.get("discount"));
            List<Map<String, Object>> infos = new ArrayList<>();
            for (Object pid : (List<?>) page.get("products")) {
                Map<String, Object> p = s.t(PRODUCTS).get(pid);
                if (p == null) {
                    continue;
                }
                Map<String, Object> param = paramsOf(s, pid).get(0);
                String act = J.fmt(Math.round(J.num(param.get("activity_price")) * discount * 100) / 100.0);
                Map<String, Object> pv = productItem(s, p);
                pv.put("activitiy_price", act);
                infos.add(J.o("product_id", pid, "activity_id", page.get("activity_page_id"),
                        "activity_product_id", pid, "type_id", pv.get("type_id"), "share_title", p.get("product_name"),
                        "share_img", p.get("product_cover_image"), "product", pv,
                        "param", J.o("product_id", pid, "param_id", param.get("params_id"), "param_name", param.get("params_name"),
                                "param_price", param.get("activity_price"), "activity_price", act,
                                "original_price", param.get("original_price"), "extend_two", p.get("extend_one")),
                        "inside_price", act, "original_price", param.get("original_price"), "maxPrice", act,
                        "extend_Twelve", p.get("extend_Twelve")));
            }
            Map<String, Object> activity = J.o("activity_id", page.get("activity_page_id"), "activity_num",
                    page.get("activity_page_id"), "activity_name", page.get("activity_name"), "activity_type", "1",
                    "activity_desc", page.get("activity_desc"), "activity_status", "1", "is_delete", "0",
                    "extend_one", page.get("extend_one"));
            Map<String, Object> u = s.user(q.p("user_id"));
            boolean newUser = u == null || s.t(ORDERS).by("user_id", u.get("user_id")).isEmpty();
            return J.content(J.o("code", "0", "info", "查询成功", "activity", activity, "productInfo", infos,
                    "activity_desc", page.get("activity_desc"), "activity_page_id", page.get("activity_page_id"),
                    "share_title", page.get("activity_name"), "share_img", s.img("activity-" + page.get("activity_page_id")),
                    "activity_head_img", s.img("activity-head"), "activity_bottom_img", s.img("activity-bottom"),
                    "join_num", String.valueOf(s.t(ORDERS).size()), "is_new_user", newUser ? "1" : "0",
                    "extend_two", page.get("extend_one"),
                    "pageInfo", pageInfo(infos.size(), Math.max(1, infos.size()))));
        });

        // ---- people nearby bought ----
        r.on("ProductOrder/queryNearBuyList", (q, s) -> {
            List<Map<String, Object>> l = s.t(ORDERS).where(o -> !"0".equals(J.str(o.get("order_status")))
                    && !"99".equals(J.str(o.get("order_status"))));
            java.util.Collections.reverse(l);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : J.page(l, q.i("currentPage", 1), 10)) {
                Map<String, Object> p = s.t(PRODUCTS).get(o.get("product_id"));
                String name = s.userName(o.get("user_id"));
                out.add(J.o("order_id", o.get("order_id"), "user_id", o.get("user_id"),
                        "order_addtime", o.get("order_addtime"), "wx_user_name", name,
                        "wx_user_image_url", s.userImage(o.get("user_id")), "product_name", p == null ? "" : p.get("product_name"),
                        "timediffdesc", (name.isEmpty() ? "农友" : name.substring(0, 1) + "**") + " 刚刚购买了"
                                + (p == null ? "商品" : p.get("product_name"))));
            }
            return J.o("code", "0", "info", "查询成功", "pageInfo", pageInfo(l.size(), 10), "data", out);
        });

        // ---- delivery addresses ----
        r.on("ProductDistribution/queryList", (q, s) -> {
            List<Map<String, Object>> l = s.t(ADDRESSES).by("user_id", q.p("user_id"));
            java.util.Collections.reverse(l);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : J.page(l, q.i("currentPage", 1), q.i("pageSize", 20))) {
                out.add(addressView(a));
            }
            return J.o("code", "0", "info", "查询成功", "list", out, "pageInfo", pageInfo(l.size(), 20));
        });
        r.on("ProductDistribution/create", (q, s) -> {
            String err = checkAddress(q.all());
            if (s.user(q.p("user_id")) == null) {
                err = "用户不存在";
            }
            if (err != null) {
                return J.o("code", "1", "info", err);
            }
            Map<String, Object> a = q.all();
            a.remove("distribution_id");
            if (!"1".equals(J.str(a.get("distribution_isdefault")))) {
                a.put("distribution_isdefault", s.t(ADDRESSES).by("user_id", q.p("user_id")).isEmpty() ? "1" : "2");
            }
            a = s.t(ADDRESSES).add(a);
            keepOneDefault(s, a);
            return J.o("code", "0", "info", "保存成功", "distribution", addressView(a), "productDistribution", addressView(a));
        });
        r.on("ProductDistribution/modify", (q, s) -> {
            Map<String, Object> a = s.t(ADDRESSES).get(q.p("distribution_id"));
            if (a == null) {
                return J.o("code", "1", "info", "地址不存在");
            }
            Map<String, Object> f = q.all();
            Map<String, Object> merged = J.copy(a);
            merged.putAll(f);
            String err = checkAddress(merged);
            if (err != null) {
                return J.o("code", "1", "info", err);
            }
            s.t(ADDRESSES).update(a.get("distribution_id"), f);
            keepOneDefault(s, a);
            return J.o("code", "0", "info", "修改成功", "distribution", addressView(a), "productDistribution", addressView(a));
        });
        r.on("ProductDistribution/delete", (q, s) -> s.t(ADDRESSES).delete(q.p("distribution_id"))
                ? J.o("code", "0", "info", "删除成功") : J.o("code", "1", "info", "地址不存在"));

        // ---- shopping cart ----
        r.on("ShopCart/create.html", (q, s) -> {
            Map<String, Object> p = s.t(PRODUCTS).get(q.p("product_id"));
            Map<String, Object> param = s.t(PARAMS).get(q.p("params_id"));
            String userId = q.p("user_id");
            int count = q.i("product_count", 1);
            if (s.user(userId) == null) {
                return J.fail("请先登录");
            }
            if (p == null || param == null || !J.str(param.get("product_id")).equals(J.str(p.get("product_id")))) {
                return J.fail("请选择商品规格");
            }
            if (count < 1) {
                return J.fail("请填写购买数量");
            }
            for (Map<String, Object> c : s.t(CART).by("user_id", userId)) {
                if (J.str(c.get("params_id")).equals(J.str(param.get("params_id")))) {
                    c.put("product_count", String.valueOf((int) J.num(c.get("product_count")) + count));
                    return J.ok("加入购物车成功");
                }
            }
            Map<String, Object> line = q.all();
            line.remove("cart_id");
            line.put("product_count", String.valueOf(count));
            line.put("select_status", "1");
            line.put("shop_id", p.get("shop_id"));
            line.put("add_time", J.now());
            s.t(CART).add(line);
            return J.ok("加入购物车成功");
        });
        r.on("ShopCart/queryList.html", (q, s) -> {
            List<Map<String, Object>> lines = s.t(CART).by("user_id", q.p("user_id"));
            java.util.Collections.reverse(lines);
            List<Map<String, Object>> out = new ArrayList<>();
            double total = 0;
            for (Map<String, Object> c : lines) {
                Map<String, Object> p = s.t(PRODUCTS).get(c.get("product_id"));
                Map<String, Object> param = s.t(PARAMS).get(c.get("params_id"));
                if (p == null || param == null) {
                    continue;
                }
                Map<String, Object> v = J.copy(c);
                v.put("unitPrice", param.get("activity_price"));
                v.put("product", J.o("product_name", p.get("product_name"), "product_cover_image", p.get("product_cover_image")));
                v.put("param", J.o("params_name", param.get("params_name")));
                out.add(v);
                if ("1".equals(c.get("select_status"))) {
                    total += J.num(param.get("activity_price")) * J.num(c.get("product_count"));
                }
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out, "totalOrderPrice", J.fmt(total),
                    "pageInfo", pageInfo(out.size(), Math.max(1, out.size()))));
        });
        r.on("ShopCart/modify.html", (q, s) -> {
            Map<String, Object> c = s.t(CART).get(q.p("cart_id"));
            if (c == null) {
                return J.fail("购物车中没有该商品");
            }
            if (q.p("product_count") != null) {
                int n = q.i("product_count", 0);
                Map<String, Object> p = s.t(PRODUCTS).get(c.get("product_id"));
                if (n < 1) {
                    return J.fail("购买数量至少为1");
                }
                if (p != null && n > J.num(p.get("stock"))) {
                    return J.fail("库存不足");
                }
                c.put("product_count", String.valueOf(n));
            }
            if (q.p("select_status") != null) {
                c.put("select_status", q.p("select_status"));
            }
            return J.ok("修改成功");
        });
        r.on("ShopCart/delete.html", (q, s) -> s.t(CART).delete(q.p("cart_id")) ? J.ok("删除成功") : J.fail("购物车中没有该商品"));
        r.on("ShopCart/cartItemOrderCalculator.html", (q, s) -> {
            Map<String, Object> c = s.t(CART).get(q.p("cart_id"));
            Map<String, Object> param = c == null ? null : s.t(PARAMS).get(c.get("params_id"));
            if (param == null) {
                return J.content(J.o("code", "1", "info", "购物车中没有该商品"));
            }
            int n = q.i("product_count", (int) J.num(c.get("product_count")));
            double total = J.num(param.get("activity_price")) * n;
            long fen = Math.round(total * 100);
            return J.content(J.o("code", "0", "info", "计算成功", "product_id", c.get("product_id"),
                    "param_id", c.get("params_id"), "order_price", J.fmt(total), "totallogist", "0", "isFree", "1",
                    "tillSubFirst", J.o("till_sum", String.valueOf(fen), "stages_index", "1", "till_status", "0")));
        });
        r.on("ShopCart/cartSubmitCalculator.html", (q, s) -> cartAnswer(s, s.currentUser, q.p("distribution_id"), false));
        r.on("ShopCart/cartSubmit.html", (q, s) -> cartAnswer(s, s.currentUser, q.p("distribution_id"), true));

        // ---- buy now: the calculator and the order ----
        r.on("Product/buyProductCalculator.html", (q, s) -> buy(q, s, false));
        r.on("Product/buyProduct.html", (q, s) -> buy(q, s, true));

        // ---- my product orders ----
        // all orders, or those of one status (order_status 99: the cancelled ones)
        r.on("Product/queryAllOrders", (q, s) -> J.str(q.p("order_status"), "").isEmpty()
                ? orderList(s, q.p("user_id"), q.i("currentPage", 1))
                : orderList(s, q.p("user_id"), q.i("currentPage", 1), q.p("order_status")));
        r.on("Product/queryTillFirst.html", (q, s) -> orderList(s, q.p("user_id"), q.i("currentPage", 1), "0"));
        r.on("Product/queryHasBeReceived.html", (q, s) -> orderList(s, q.p("user_id"), q.i("currentPage", 1), "1"));
        r.on("Product/queryHasAccepted.html", (q, s) -> orderList(s, q.p("user_id"), q.i("currentPage", 1), "2"));
        r.on("Product/queryHasFinished.html", (q, s) -> orderList(s, q.p("user_id"), q.i("currentPage", 1), "3"));
        r.on("ProductOrder/orderDatil", (q, s) -> {
            Map<String, Object> o = s.t(ORDERS).get(q.p("order_id"));
            if (o == null) {
                return J.o("code", "1", "info", "订单不存在");
            }
            return J.o("code", "0", "info", "查询成功", "data", orderDetail(s, o),
                    "lastlogisticInfo", lastLogistic(s, o));
        });
        r.on("ProductOrder/insureReceived", (q, s) -> {
            Map<String, Object> o = s.t(ORDERS).get(q.p("order_id"));
            if (o == null) {
                return J.o("code", "1", "info", "订单不存在");
            }
            if (!"2".equals(J.str(o.get("order_status")))) {
                return J.o("code", "1", "info", "订单尚未发货");
            }
            o.put("order_status", "3");
            o.put("finish_time", J.now());
            WalletShopPartner.orderFinished(s, o);
            return J.o("code", "0", "info", "确认收货成功");
        });
        r.on("Product/orderCancel.html", (q, s) -> {
            Map<String, Object> o = s.t(ORDERS).get(q.p("order_id"));
            if (o == null || !J.str(o.get("user_id")).equals(q.p("user_id", J.str(o.get("user_id"))))) {
                return J.o("code", "1", "info", "订单不存在");
            }
            if (!"0".equals(J.str(o.get("order_status")))) {
                return J.o("code", "1", "info", "订单已支付，不能取消");
            }
            o.put("order_status", "99");
            Map<String, Object> p = s.t(PRODUCTS).get(o.get("product_id"));
            if (p != null) {
                p.put("stock", String.valueOf((int) (J.num(p.get("stock")) + J.num(o.get("product_count")))));
            }
            return J.o("code", "0", "info", "取消成功");
        });
        r.on("ProductOrder/delete", (q, s) -> {
            Map<String, Object> o = s.t(ORDERS).get(q.p("order_id"));
            if (o == null) {
                return J.o("code", "1", "info", "订单不存在");
            }
            if (!"99".equals(J.str(o.get("order_status"))) && !"3".equals(J.str(o.get("order_status")))) {
                return J.o("code", "1", "info", "进行中的订单不能删除");
            }
            o.put("deleted", "1");
            return J.o("code", "0", "info", "删除成功");
        });
        r.on("ProductOrder/orderPayDetail.html", (q, s) -> {
            Map<String, Object> o = s.t(ORDERS).get(q.p("order_id"));
            if (o == null) {
                return J.o("code", "1", "info", "订单不存在");
            }
            List<Map<String, Object>> paid = new ArrayList<>();
            List<Map<String, Object>> unpaid = new ArrayList<>();
            for (Map<String, Object> t : s.t(TILLS).where(x -> J.str(x.get("till_id")).equals(J.str(o.get("order_id"))))) {
                ("1".equals(t.get("till_status")) ? paid : unpaid).add(tillView(t, true));
            }
            return J.o("code", "0", "info", "查询成功", "paymentArray", paid, "tillArray", unpaid,
                    "order", J.o("order_id", o.get("order_id"), "order_price", o.get("order_price")));
        });
        r.on("Product/queryNeedPayTill.html", (q, s) -> {
            Map<String, Object> o = s.t(ORDERS).get(q.p("order_id"));
            if (o == null) {
                return J.o("code", "1", "info", "订单不存在");
            }
            List<Map<String, Object>> paid = new ArrayList<>();
            List<Map<String, Object>> unpaid = new ArrayList<>();
            for (Map<String, Object> t : s.t(TILLS).where(x -> J.str(x.get("till_id")).equals(J.str(o.get("order_id"))))) {
                Map<String, Object> tv = tillView(t, true);
                tv.put("till_sum", J.num(t.get("till_sum")));
                ("1".equals(t.get("till_status")) ? paid : unpaid).add(tv);
            }
            Map<String, Object> ov = J.o("order_id", o.get("order_id"), "product_id", o.get("product_id"),
                    "params_id", o.get("params_id"), "product_count", (int) J.num(o.get("product_count")),
                    "order_status", (int) J.num(o.get("order_status")), "order_addtime", o.get("order_addtime"),
                    "user_id", o.get("user_id"), "order_price", o.get("order_price"), "product_ismeal", 0);
            return J.o("code", "0", "info", "查询成功", "orderInfos", J.o("order", ov, "tillArray", unpaid,
                    "paymentArray", paid, "orderDetails", new ArrayList<>()));
        });
        r.on("ProductLogistic/updateAndSeachLogisticInfo.html", (q, s) -> {
            Map<String, Object> o = s.t(ORDERS).get(q.p("order_id"));
            if (o == null) {
                return J.content(J.o("code", "1", "info", "订单不存在"));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> l : s.t(LOGISTICS).by("order_id", o.get("order_id"))) {
                Map<String, Object> v = J.copy(l);
                v.put("logistics", J.o("Traces", new Gson().toJson(traces(l))));
                out.add(v);
            }
            return J.content(J.o("code", "0", "info", out.isEmpty() ? "暂无物流信息" : "查询成功", "productLogistic", out));
        });
        r.on("Partner/isJustBePartner", (q, s) -> WalletShopPartner.partnerAfterPay(s, q.p("user_id")));

        // ---- machinery group purchase through a dealer (团购) ----
        r.on("Product/queryList", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            // the products on group purchase (labelled 团购): the places offered and the closing time
            for (Map<String, Object> p : s.t(PRODUCTS).where(p -> "1".equals(p.get("product_onshelf"))
                    && Arrays.asList(J.str(p.get("extend_eight")).split(";")).contains("团购"))) {
                Map<String, Object> gp = productItem(s, p);
                gp.put("total_count", (int) J.num(J.str(p.get("total_count"), J.str(p.get("stock")))));
                gp.put("product_lowshelf_time", p.get("product_lowshelf_time"));
                out.add(gp);
            }
            return J.o("list", out);
        });
        r.on("Product/queryList.html", (q, s) -> {
            String type = q.p("type_id", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : s.t(PRODUCTS).where(p -> type.isEmpty() || J.str(p.get("type_num")).startsWith(type)
                    || type.equals(typeIdOf(s, p)))) {
                out.add(productItem(s, p));
            }
            return J.o("code", "0", "info", "查询成功", "list", out, "pageInfo", pageInfo(out.size(), Math.max(1, out.size())));
        });
        r.on("ProductDealer/queryListByArea.html", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> shop : s.t(WalletShopPartner.SHOPS).all()) {
                out.add(J.o("dealer_id", shop.get("shop_id"), "dealer_name", shop.get("shop_name"),
                        "province_name", shop.get("province_name"), "city_name", shop.get("city_name"),
                        "area_name", shop.get("area_name")));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out));
        });
        r.on("ProductOrder/orderDatil.html", (q, s) -> {
            Map<String, Object> o = s.t(ORDERS).get(q.p("order_id"));
            if (o == null) {
                return J.o("code", "1", "info", "订单不存在");
            }
            Map<String, Object> p = s.t(PRODUCTS).get(o.get("product_id"));
            Map<String, Object> dealer = WalletShopPartner.shop(s, J.str(o.get("dealer_id"), J.str(o.get("shop_id"))));
            Map<String, Object> t = s.t(TILLS).get(o.get("subtill_id"));
            @SuppressWarnings("unchecked")
            Map<String, Object> a = (Map<String, Object>) o.get("address");
            Map<String, Object> ft = t == null ? null : tillView(t, true);
            if (ft != null) {
                ft.put("till_sum", J.num(t.get("till_sum")));
            }
            // money in fen, as the group-purchase detail; by_stages: the fee's bill and the instalments
            // chosen (payIndexs)
            Map<String, Object> sub = ft == null ? null : J.copy(ft);
            if (sub != null) {
                sub.put("by_stages", (int) J.num(o.get("payIndexs")) + 1);
            }
            return J.o("code", "0", "info", "查询成功", "data", J.o("product", p == null ? null : productItem(s, p),
                    "productOrder", J.o("order_id", o.get("order_id"), "order_addtime", o.get("order_addtime"),
                            "order_status", o.get("order_status"), "order_price", Math.round(J.num(o.get("order_price")) * 100)),
                    "tillSub", sub, "user", J.o("user_id", o.get("user_id"), "user_name", o.get("contact_name"),
                            "user_phone", o.get("contact_phone")),
                    "productDealer", dealer == null ? null : J.o("dealer_name", dealer.get("shop_name"),
                            "province_name", dealer.get("province_name"), "city_name", dealer.get("city_name"),
                            "area_name", dealer.get("area_name")),
                    "productDistribution", a == null ? null : J.o("distribution_id", a.get("distribution_id"),
                            "user_id", a.get("user_id"), "distribution_isdefault", (int) J.num(a.get("distribution_isdefault")),
                            "distribution_receiver", a.get("distribution_receiver"),
                            "distribution_receiver_phone", a.get("distribution_receiver_phone"), "distribution_desc", ""),
                    "firstTill", ft));
        });

        // ---- group ordering of a farm-service package (拼单 / HostOrder) ----
        r.on("ActivityShare/queryShares.html", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> sh : s.t(SHARES).all()) {
                if (q.p("activity_id", "").isEmpty() || q.p("activity_id").equals(J.str(sh.get("activity_id")))) {
                    Map<String, Object> v = J.copy(sh);
                    v.put("countPrize", String.valueOf(s.t(HOSTS).by("share_id", sh.get("share_id")).size()));
                    out.add(v);
                }
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out));
        });
        r.on("ActivityShare/shareDetail.html", (q, s) -> {
            Map<String, Object> sh = s.t(SHARES).get(q.p("share_id", q.p("obj_id")));
            if (sh == null) {
                return J.content(J.o());
            }
            if (s.user(q.p("browse_user_id")) != null) {
                sh.put("browseNo", String.valueOf((int) J.num(sh.get("browseNo")) + 1));
            }
            Map<String, Object> v = J.copy(sh);
            int hosts = s.t(HOSTS).by("share_id", sh.get("share_id")).size();
            v.put("countCollage", String.valueOf(hosts));
            v.put("countPrize", String.valueOf(hosts));
            v.put("countJoin", String.valueOf(s.t(ITEMS).where(it -> {
                Map<String, Object> h = s.t(HOSTS).get(it.get("host_id"));
                return h != null && J.str(h.get("share_id")).equals(J.str(sh.get("share_id")));
            }).size()));
            v.put("shareNo", J.str(sh.get("shareNo"), "0"));
            v.put("browseNo", J.str(sh.get("browseNo"), "0"));
            v.put("browseUserCaches", new ArrayList<>());
            return J.content(v);
        });
        r.on("HostOrder/createCollage.html", (q, s) -> {
            Map<String, Object> sh = s.t(SHARES).get(q.p("share_id"));
            String user = q.p("host_user_id", q.p("user_id", ""));
            Map<String, Object> p = s.t(PRODUCTS).get(q.p("product_id", sh == null ? "" : J.str(sh.get("product_id"))));
            if (sh == null || p == null || s.user(user) == null) {
                return J.content(J.o("code", "1", "info", "活动不存在"));
            }
            int mu = q.i("task_num", 0);
            if (mu <= 0) {
                return J.content(J.o("code", "1", "info", "请填写亩数"));
            }
            if (!Accounts.isPhone(q.p("phone", ""))) {
                return J.content(J.o("code", "1", "info", "请填写正确的手机号"));
            }
            Map<String, Object> param = s.t(PARAMS).get(q.p("params_id"));
            if (param == null) {
                param = paramsOf(s, p.get("product_id")).get(0);
            }
            Map<String, Object> hostPrice = J.copy(param);
            hostPrice.put("activity_price", q.p("price", J.str(param.get("activity_price"))));
            Map<String, Object> h = s.t(HOSTS).add(J.o("share_id", sh.get("share_id"), "activity_id", sh.get("activity_id"),
                    "product_id", p.get("product_id"), "params_id", param.get("params_id"), "price", hostPrice.get("activity_price"),
                    "person_max_num", q.p("person_max_num", J.str(sh.get("person_max_num"))),
                    "task_max_num", q.p("task_max_num", J.str(sh.get("task_max_num"))), "host_user_id", user, "host_time", J.now(),
                    "city_id", q.p("city_id"), "category_id", q.p("category_id"), "finish_person_num", "0",
                    "finish_task_num", "0", "is_finish", "0", "is_success", "2",
                    "end_time", J.date(System.currentTimeMillis() + 3L * 24 * 3600 * 1000) + " 23:59:59"));
            Map<String, Object> o = createOrder(s, user, p, hostPrice, mu, 0, null, null);
            s.t(ITEMS).add(J.o("host_id", h.get("host_id"), "user_id", user, "order_id", o.get("order_id"),
                    "task_num", String.valueOf(mu), "task_price", hostPrice.get("activity_price"), "task_time", q.p("task_time", J.now()),
                    "name", q.p("name"), "phone", q.p("phone"), "addr_detail", q.p("addr_detail"), "paid", "0", "add_time", J.now()));
            List<Map<String, Object>> bills = new ArrayList<>();
            for (Map<String, Object> t : s.t(TILLS).where(x -> J.str(x.get("till_id")).equals(J.str(o.get("order_id"))))) {
                bills.add(J.pick(t, "subtill_id", "till_id", "user_id", "till_sum", "till_status", "is_have_refund",
                        "add_time", "stages_index"));
            }
            return J.content(J.o("code", "0", "info", "下单成功", "tillList", bills));
        });
        r.on("HostOrder/collageing.html", (q, s) -> {
            Map<String, Object> h = s.t(HOSTS).get(q.p("host_id"));
            if (h == null) {
                return J.content(J.o());
            }
            Map<String, Object> sh = s.t(SHARES).get(h.get("share_id"));
            Map<String, Object> p = s.t(PRODUCTS).get(h.get("product_id"));
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map<String, Object> it : s.t(ITEMS).by("host_id", h.get("host_id"))) {
                users.add(J.o("has_user_id", it.get("user_id"), "wx_user_image_url", s.userImage(it.get("user_id"))));
            }
            Map<String, Object> v = J.copy(h);
            v.put("product", p == null ? null : productItem(s, p));
            v.put("userList", users);
            v.put("countPrize", String.valueOf(users.size()));
            if (sh != null) {
                v.put("share_img", sh.get("share_img"));
                v.put("share_desc", sh.get("share_desc"));
                v.put("activity_img", sh.get("activity_img"));
                v.put("share_code", sh.get("share_code"));
                v.put("activityShare", J.o("type_id", sh.get("type_id"), "share_title", sh.get("share_title")));
            }
            return J.content(v);
        });

        // ---- group buying (拼团): a host order that fills when enough buyers have paid ----
        Router.Handler group = (q, s) -> {
            boolean start = q.path.contains("createCollage");
            String user = J.str(q.p("user_id"), q.p("host_user_id", ""));
            Map<String, Object> host = start ? null : s.t(HOSTS).get(q.p("host_id"));
            Map<String, Object> p = s.t(PRODUCTS).get(q.p("product_id", host == null ? "" : J.str(host.get("product_id"))));
            Map<String, Object> param = s.t(PARAMS).get(q.p("params_id", host == null ? "" : J.str(host.get("params_id"))));
            Map<String, Object> address = s.t(ADDRESSES).get(q.p("distribution_id"));
            String err = null;
            if (s.user(user) == null) {
                err = "请先登录";
            } else if (!start && host == null) {
                err = "拼团不存在";
            } else if (!start && "1".equals(host.get("is_finish"))) {
                err = "拼团已满";
            } else if (p == null || param == null) {
                err = "请选择商品规格";
            } else if (address == null) {
                err = "请先选择收货地址";
            }
            if (err == null && !start) {
                for (Map<String, Object> it : s.t(ITEMS).by("host_id", host.get("host_id"))) {
                    if (J.str(it.get("user_id")).equals(user)) {
                        err = "您已经参加了这个拼团";
                    }
                }
            }
            if (err != null) {
                return J.content(J.o("code", "1", "info", err));
            }
            if (start) {
                host = s.t(HOSTS).add(J.o("activity_id", q.p("activity_id"), "share_id", q.p("share_id"),
                        "product_id", p.get("product_id"), "params_id", param.get("params_id"), "city_id", q.p("city_id"),
                        "category_id", q.p("category_id"), "person_max_num", q.p("person_max_num", "3"),
                        "price", q.p("price", J.str(param.get("activity_price"))), "host_user_id", user, "host_time", J.now(),
                        "end_time", J.date(System.currentTimeMillis() + 24L * 3600 * 1000) + " 23:59:59",
                        "finish_person_num", "0", "finish_task_num", "0", "task_max_num", "0", "is_finish", "0", "is_success", "2"));
            }
            Map<String, Object> groupParam = J.copy(param);
            groupParam.put("activity_price", host.get("price"));
            int count = Math.max(1, q.i("task_num", 1));
            Map<String, Object> o = createOrder(s, user, p, groupParam, count, 0, address, null);
            s.t(ITEMS).add(J.o("host_id", host.get("host_id"), "user_id", user, "order_id", o.get("order_id"),
                    "task_num", String.valueOf(count), "task_price", host.get("price"), "task_time", q.p("task_time", J.now()),
                    "name", q.p("name"), "phone", q.p("phone"), "provence_id", q.p("provence_id"), "provence_name", q.p("provence_name"),
                    "city_id", q.p("city_id"), "city_name", q.p("city_name"), "area_id", q.p("area_id"), "area_name", q.p("area_name"),
                    "addr_detail", q.p("addr_detail"), "is_prize", "0", "paid", "0", "add_time", J.now()));
            Map<String, Object> till = s.t(TILLS).get(o.get("subtill_id"));
            return J.content(J.o("code", "0", "info", start ? "开团成功" : "参团成功", "host_id", host.get("host_id"),
                    "order_id", o.get("order_id"), "tillList", J.list(J.pick(till, "subtill_id", "till_id", "user_id", "till_sum",
                            "till_status", "is_have_refund", "add_time", "stages_index"))));
        };
        r.on("ActivityHostOrder/createCollage.html", group);
        r.on("ActivityHostItemOrder/joinCollage.html", group);
        r.on("ActivityHostOrder/productDetailHosting.html", (q, s) -> {
            Map<String, Object> h = s.t(HOSTS).get(q.p("host_id"));
            if (h == null) {
                return J.content(J.o("code", "1", "info", "拼团不存在"));
            }
            Map<String, Object> p = s.t(PRODUCTS).get(h.get("product_id"));
            List<Map<String, Object>> users = new ArrayList<>();
            Map<String, Object> mine = null;
            for (Map<String, Object> it : s.t(ITEMS).by("host_id", h.get("host_id"))) {
                users.add(0, J.o("is_host", J.str(it.get("user_id")).equals(J.str(h.get("host_user_id"))) ? "1" : "0",
                        "user_name", s.userName(it.get("user_id")), "wx_img", s.userImage(it.get("user_id"))));
                if (J.str(it.get("user_id")).equals(q.p("user_id"))) {
                    mine = it;
                }
            }
            List<Map<String, Object>> hostSpecs = new ArrayList<>();
            for (Map<String, Object> x : paramsOf(s, h.get("product_id"))) {
                Map<String, Object> v = paramView(x, p);
                v.put("param_id", x.get("params_id"));
                v.put("param_name", x.get("params_name"));
                if (p != null && p.get("group_price") != null) {
                    v.put("discounts", groupDiscounts(p));
                }
                hostSpecs.add(v);
            }
            Map<String, Object> pv = p == null ? null : productItem(s, p);
            if (pv != null) {
                pv.put("buy_num", "1");
            }
            return J.content(J.o("code", "0", "info", "查询成功", "data", J.o("product_id", h.get("product_id"),
                    "activity_id", h.get("activity_id"), "share_title", p == null ? "" : p.get("product_name"),
                    "share_img", p == null ? "" : p.get("product_cover_image"), "hostOrder", J.copy(h),
                    "itemusers", users, "product", pv, "paramanddiscounts", hostSpecs,
                    "activity", J.o("activity_end_time", h.get("end_time")),
                    "userselfOrder", mine == null ? null : J.o("task_price", mine.get("task_price")),
                    "finishCount", h.get("finish_person_num"))));
        });
        r.on("HostItemOrder/queryList.html", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> it : s.t(ITEMS).by("user_id", q.p("user_id"))) {
                Map<String, Object> h = s.t(HOSTS).get(it.get("host_id"));
                Map<String, Object> p = h == null ? null : s.t(PRODUCTS).get(h.get("product_id"));
                Map<String, Object> v = J.copy(it);
                v.remove("paid");
                v.put("hostOrder", h == null ? null : J.copy(h));
                v.put("product", p == null ? null : productItem(s, p));
                out.add(v);
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", J.page(out, q.i("currentPage", 1), 10),
                    "pageInfo", pageInfo(out.size(), 10)));
        });

        // ---- promotion sign-ups (双十二): growers pay 15元/亩 first, machinists sign up ----
        Router.Handler signup = (q, s) -> {
            boolean grower = q.path.contains("plantUserSignUp");
            Map<String, Object> f = q.all();
            String user = J.str(f.get("user_id"), "");
            if (s.user(user) == null) {
                return J.content(J.o("code", "1", "info", "请先登录"));
            }
            if (J.str(f.get("user_name"), "").trim().isEmpty() || !Accounts.isPhone(J.str(f.get("user_phone"), ""))) {
                return J.content(J.o("code", "1", "info", "请填写姓名和正确的手机号"));
            }
            if (grower && J.num(f.get("area")) <= 0) {
                return J.content(J.o("code", "1", "info", "请填写亩数"));
            }
            for (Map<String, Object> x : s.t(SIGNUPS).by("user_id", user)) {
                if (!"1".equals(x.get("is_delete")) && J.str(x.get("user_identity")).equals(grower ? "2" : "1")) {
                    return J.content(J.o("code", "1", "info", "您已经报名了"));
                }
            }
            f.remove("signup_id");
            f.put("user_identity", grower ? "2" : "1");
            f.put("signup_status", grower ? "0" : "1");
            f.put("is_delete", "0");
            f.put("share_times", "0");
            f.put("add_time", J.now());
            Map<String, Object> su = s.t(SIGNUPS).add(f);
            if (!grower) {
                return J.ok("报名成功");
            }
            Map<String, Object> till = s.t(TILLS).add(J.o("till_id", su.get("signup_id"), "user_id", user,
                    "till_sum", String.valueOf(Math.round(J.num(f.get("area")) * 1500)), "till_status", "0", "stages_index", "1",
                    "add_time", J.now(), "obj_type", "signup", "obj_id", su.get("signup_id"), "is_have_refund", "0"));
            su.put("subtill_id", till.get("subtill_id"));
            return J.content(J.o("code", "0", "info", "报名成功", "productSignup", signupView(s, su)));
        };
        r.on("ProductSignup/plantUserSignUp.html", signup);
        r.on("ProductSignup/machineUsersSignUp.html", signup);
        r.on("SignupCoupon/plantUserSignUp.html", signup);
        Router.Handler mySignup = (q, s) -> {
            for (Map<String, Object> su : s.t(SIGNUPS).by("user_id", q.p("user_id"))) {
                if (!"1".equals(su.get("is_delete"))) {
                    return J.content(J.o("code", "0", "info", "查询成功", "productSignup", signupView(s, su)));
                }
            }
            return J.content(J.o("code", "1", "info", "您还没有报名"));
        };
        r.on("ProductSignup/getMyBook.html", mySignup);
        r.on("SignupCoupon/getMyBook.html", mySignup);
        r.on("ProductSignup/queryHasSignList.html", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> su : s.t(SIGNUPS).latest()) {
                if ("1".equals(su.get("signup_status")) && !"1".equals(su.get("is_delete"))) {
                    out.add(J.o("user_name", su.get("user_name"), "wx_img", s.userImage(su.get("user_id")),
                            "add_time", su.get("add_time"), "distanceTimes", J.list("0", "0", "0")));
                }
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out));
        });
        r.on("ProductSignup/queryPlanUserHasSignList.html", (q, s) -> {
            Map<String, Object> mine = null;
            double area = 0;
            int signers = 0;
            for (Map<String, Object> su : s.t(SIGNUPS).all()) {
                if (!"1".equals(su.get("is_delete"))) {
                    signers++;
                    area += J.num(su.get("area"));
                    if (J.str(su.get("user_id")).equals(q.p("user_id"))) {
                        mine = su;
                    }
                }
            }
            return J.content(J.o("code", "0", "info", "查询成功", "data", J.o("signers", String.valueOf(signers),
                    "totalArea", J.fmt(area), "totalShare", mine == null ? "0" : mine.get("share_times"),
                    "planIncome", mine == null ? "0" : J.fmt(J.num(mine.get("share_times")) * 10),
                    "signInfo", mine == null ? null : signupView(s, mine))));
        });
        r.on("ProductSignup/cancelBookOrder.html", (q, s) -> {
            Map<String, Object> su = s.t(SIGNUPS).get(q.p("signup_id"));
            if (su == null || "1".equals(su.get("is_delete"))) {
                return J.fail("报名不存在");
            }
            if ("1".equals(su.get("signup_status")) && "2".equals(su.get("user_identity"))) {
                return J.fail("已支付的报名请联系客服退款");
            }
            su.put("is_delete", "1");
            return J.ok("取消成功");
        });
        r.on("ProductSignup/modifyShareTimes.html", (q, s) -> {
            Map<String, Object> su = s.t(SIGNUPS).get(q.p("signup_id"));
            if (su == null) {
                return J.fail("报名不存在");
            }
            su.put("share_times", String.valueOf((int) J.num(su.get("share_times")) + 1));
            return J.ok("分享成功");
        });
        r.on("ProductSignup/plantUserSignUpCallBack.html", (q, s) -> {
            Map<String, Object> su = s.t(SIGNUPS).get(q.p("signup_id"));
            Map<String, Object> bill = s.t(TILLS).get(q.p("subtill_id", ""));
            if (su != null && bill != null) {
                // the booking's bill: its payment (markPaid) pays the booking
                bill.put("signup_id", su.get("signup_id"));
            }
            if (su != null && bill != null && "1".equals(bill.get("till_status"))) {
                // the booking's first payment was made on the order's bill
                su.put("signup_status", "1");
            }
            if (su == null || !"1".equals(su.get("signup_status"))) {
                return new Router.Resp(402, "application/json; charset=UTF-8", new Gson().toJson(J.fail("未支付"))
                        .getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            return J.ok("报名成功");
        });

        // ---- reviews of products (and other objects) ----
        r.on("ObjDimension/queryList.html", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            String[][] dims = {{"1", "商品质量"}, {"2", "物流速度"}, {"3", "服务态度"}};
            for (String[] d : dims) {
                out.add(J.o("dimension_code", d[0], "dimension_name", d[1], "dimension_type", q.p("dimension_type", "1"),
                        "obj_id", q.p("obj_id"), "obj_type", q.p("obj_type")));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out));
        });
        r.on("ObjEvaluate/createEvaluate.html", (q, s) -> {
            Map<String, Object> e = q.all();
            if (J.str(e.get("obj_id"), "").isEmpty()) {
                return J.fail("评价对象不存在");
            }
            e.put("add_time", J.now());
            Map<String, Object> u = s.user(e.get("user_id"));
            if (u != null) {
                e.put("wx_user_name", u.get("wx_user_name"));
                e.put("wx_user_image_url", u.get("wx_user_image_url"));
            }
            s.t(REVIEWS).add(e);
            Map<String, Object> o = s.t(ORDERS).get(e.get("order_id"));
            if (o != null) {
                o.put("commented", "1");
            }
            return J.ok("评价成功");
        });
        r.on("ObjEvaluate/queryEvaluateStatisticsByObjId.html", (q, s) -> {
            List<Map<String, Object>> l = s.t(REVIEWS).by("obj_id", q.p("obj_id"));
            double stars = 0;
            for (Map<String, Object> e : l) {
                stars += J.num(J.str(e.get("evaluate_level"), J.str(e.get("star"), "5")));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "total", String.valueOf(l.size()),
                    "avg", l.isEmpty() ? "5" : J.fmt(stars / l.size())));
        });
        r.on("ObjEvaluate/queryEvaluateByObjId.html", (q, s) -> {
            String dim = q.p("dimension_code");
            List<Map<String, Object>> l = s.t(REVIEWS).where(e -> J.str(e.get("obj_id")).equals(q.p("obj_id"))
                    && (dim == null || dim.isEmpty() || dim.equals(J.str(e.get("dimension_code"), dim))));
            java.util.Collections.reverse(l);
            return J.content(J.o("code", "0", "info", "查询成功", "list", J.copies(J.page(l, q.i("currentPage", 1), 10)),
                    "pageInfo", pageInfo(l.size(), 10)));
        });
    }

    private static Map<String, Object> signupView(State s, Map<String, Object> su) {
        Map<String, Object> v = J.copy(su);
        Map<String, Object> p = s.t(PRODUCTS).get(su.get("product_id"));
        if (p != null) {
            v.put("product", productItem(s, p));
        }
        v.put("productActivity", J.o("activity_product_id", J.str(su.get("activity_product_id"), "")));
        List<Map<String, Object>> subs = new ArrayList<>();
        Map<String, Object> t = s.t(TILLS).get(su.get("subtill_id"));
        if (t != null) {
            subs.add(tillView(t, true));
        }
        v.put("sublist", subs);
        return v;
    }

    /** The time left until an end time ("yyyy-MM-dd HH:mm:ss"), as "N天M时"; "" when there is none. */
    private static String timeLeft(String end) {
        try {
            long ms = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(end).getTime() - System.currentTimeMillis();
            long hours = Math.max(0, ms / 3600000);
            return (hours / 24) + "天" + (hours % 24) + "时";
        } catch (java.text.ParseException e) {
            return "";
        }
    }

    private static Map<String, Object> lastLogistic(State s, Map<String, Object> o) {
        List<Map<String, Object>> l = s.t(LOGISTICS).by("order_id", o.get("order_id"));
        if (l.isEmpty()) {
            return null;
        }
        List<Map<String, Object>> t = traces(l.get(0));
        return t.get(t.size() - 1);
    }

    private static List<Map<String, Object>> traces(Map<String, Object> l) {
        List<Map<String, Object>> t = new ArrayList<>();
        t.add(J.o("AcceptTime", l.get("invoice_time"), "AcceptStation", "【" + l.get("logistics_company") + "】已揽收，运单号 "
                + l.get("logistics_num")));
        if (l.get("finish_time") != null) {
            t.add(J.o("AcceptTime", l.get("finish_time"), "AcceptStation", "已送达收货地址"));
        }
        return t;
    }

    static Map<String, Object> orderDetail(State s, Map<String, Object> o) {
        Map<String, Object> p = s.t(PRODUCTS).get(o.get("product_id"));
        Map<String, Object> po = J.o("order_id", o.get("order_id"), "product_id", o.get("product_id"),
                "params_id", o.get("params_id"), "product_count", (int) J.num(o.get("product_count")),
                "order_status", (int) J.num(o.get("order_status")), "order_addtime", o.get("order_addtime"),
                "user_id", o.get("user_id"), "order_price", o.get("order_price"), "unit_price", o.get("unit_price"),
                "distribution_id", o.get("distribution_id"), "product_ismeal", 0, "is_delete", "0",
                "add_time", o.get("add_time"), "city_id", "410122", "extend_two", o.get("params_name"));
        @SuppressWarnings("unchecked")
        Map<String, Object> a = (Map<String, Object>) o.get("address");
        if (a != null) {
            po.put("distribution_addr", J.str(a.get("provence_name"), "") + J.str(a.get("city_name"), "")
                    + J.str(a.get("area_name"), "") + J.str(a.get("distribution_addr"), ""));
            po.put("distribution_receiver_phone", a.get("distribution_receiver_phone"));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("order_real_status", realStatus(o));
        d.put("productOrder", po);
        if (p != null) {
            Map<String, Object> pv = productItem(s, p);
            pv.put("extend_two", o.get("params_name"));
            pv.put("is_delete", "0");
            pv.put("add_time", p.get("add_time"));
            d.put("product", pv);
        }
        if (a != null) {
            Map<String, Object> av = addressView(a);
            av.put("distribution_desc", "");
            av.put("is_delete", "0");
            d.put("productDistribution", av);
        }
        List<Map<String, Object>> tills = new ArrayList<>();
        for (Map<String, Object> t : s.t(TILLS).where(x -> J.str(x.get("till_id")).equals(J.str(o.get("order_id"))))) {
            tills.add(tillView(t, false));
        }
        d.put("tillsubs", tills);
        if (!tills.isEmpty()) {
            d.put("firstTill", tills.get(0));
            d.put("tillSub", tills.get(0));
        }
        return d;
    }

    /** buyProductCalculator (place=false) and buyProduct (place=true). */
    private static Object buy(Req q, State s, boolean place) {
        String userId = q.p("user_id");
        Map<String, Object> p = s.t(PRODUCTS).get(q.p("product_id"));
        Map<String, Object> param = s.t(PARAMS).get(q.p("params_id"));
        if (param == null && p != null && q.p("params_id", "").isEmpty() && q.p("dealer_id") != null) {
            // a group purchase through a dealer names no spec: the product's only price
            param = paramsOf(s, p.get("product_id")).get(0);
        }
        int count = q.i("product_count", 0);
        String err = null;
        if (s.user(userId) == null) {
            err = "请先登录";
        } else if (p == null || !"1".equals(p.get("product_onshelf"))) {
            err = "商品已下架";
        } else if (param == null || !J.str(param.get("product_id")).equals(J.str(p.get("product_id")))) {
            err = "请选择商品规格";
        } else if (count < 1) {
            err = "请填写购买数量";
        } else if (count < J.num(param.get("startBuyCount"))) {
            err = "起订量为" + param.get("startBuyCount");
        } else if (count > J.num(p.get("stock"))) {
            err = "库存不足";
        }
        Map<String, Object> address = s.t(ADDRESSES).get(q.p("distribution_id"));
        boolean atDealer = q.p("dealer_id") != null && WalletShopPartner.shop(s, q.p("dealer_id")) != null;
        if (err == null && place && !atDealer && (address == null || !J.str(address.get("user_id")).equals(userId))) {
            err = "请先选择收货地址";
        }
        if (err != null) {
            return J.o("code", "1", "info", err);
        }
        double beans = J.num(q.p("jindoucount"));
        if (!place) {
            Calc c = calc(s, userId, p, param, count, beans);
            long fen = Math.round(c.total * 100);
            Map<String, Object> till = J.o("till_sum", fen, "till_status", 0, "stages_index", 1, "is_delete", 0,
                    "is_have_refund", 0);
            return J.o("code", "0", "info", "计算成功", "order_price", J.fmt(c.total), "totallogist", J.fmt(c.logist),
                    "isFree", c.logist > 0 ? "0" : "1", "product_id", p.get("product_id"), "param_id", param.get("params_id"),
                    "tillSubFirst", till, "tillList", J.list(till));
        }
        Map<String, Object> o = createOrder(s, userId, p, param, count, beans, address, null);
        o.put("discount_type", q.p("discount_type"));
        o.put("dealer_id", q.p("dealer_id"));
        o.put("intoType", q.p("intoType"));
        o.put("remark", q.p("jobInfoRemark"));
        o.put("payIndexs", q.p("payIndexs"));
        o.put("contact_name", q.p("user_name"));
        o.put("contact_phone", q.p("user_phone"));
        Map<String, Object> till = tillView(s.t(TILLS).get(o.get("subtill_id")), true);
        return J.o("code", "0", "info", "下单成功", "order_id", o.get("order_id"), "order_price", o.get("order_price"),
                "totallogist", o.get("logist"), "isFree", J.num(o.get("logist")) > 0 ? "0" : "1",
                "product_id", p.get("product_id"), "param_id", param.get("params_id"),
                "tillSubFirst", till, "tillList", J.list(till));
    }

    /** The selected cart lines of a user: the sum (cartSubmitCalculator) or the orders (cartSubmit). */
    private static Object cartAnswer(State s, String userId, String distributionId, boolean submit) {
        List<Map<String, Object>> lines = s.t(CART).where(c -> J.str(c.get("user_id")).equals(userId)
                && "1".equals(c.get("select_status")));
        if (lines.isEmpty()) {
            return J.content(J.o("code", "1", "info", "请选择要结算的商品"));
        }
        double total = 0;
        for (Map<String, Object> c : lines) {
            Map<String, Object> p = s.t(PRODUCTS).get(c.get("product_id"));
            Map<String, Object> param = s.t(PARAMS).get(c.get("params_id"));
            if (p == null || param == null) {
                return J.content(J.o("code", "1", "info", "商品已下架"));
            }
            if (J.num(c.get("product_count")) > J.num(p.get("stock"))) {
                return J.content(J.o("code", "1", "info", p.get("product_name") + "库存不足"));
            }
            total += J.num(param.get("activity_price")) * J.num(c.get("product_count"));
        }
        long fen = Math.round(total * 100);
        String batch = null;
        if (submit) {
            Map<String, Object> address = s.t(ADDRESSES).get(distributionId);
            if (address == null || !J.str(address.get("user_id")).equals(userId)) {
                return J.content(J.o("code", "1", "info", "请先选择收货地址"));
            }
            Map<String, Object> batchTill = s.t(TILLS).add(J.o("user_id", userId, "till_sum", String.valueOf(fen),
                    "till_status", "0", "stages_index", "1", "add_time", J.now(), "obj_type", "cartBatch"));
            batch = J.str(batchTill.get("subtill_id"));
            batchTill.put("till_id", batch);
            batchTill.put("obj_id", batch);
            for (Map<String, Object> c : lines) {
                createOrder(s, userId, s.t(PRODUCTS).get(c.get("product_id")), s.t(PARAMS).get(c.get("params_id")),
                        (int) J.num(c.get("product_count")), 0, address, batch);
                s.t(CART).delete(c.get("cart_id"));
            }
        }
        Map<String, Object> till = J.o("till_id", batch, "subtill_id", batch, "till_sum", String.valueOf(fen),
                "till_status", "0", "pay_user_id", userId, "obj_id", batch, "by_stages", "0");
        return J.content(J.o("code", "0", "info", submit ? "提交成功" : "计算成功", "order_id", batch,
                "totalLogist", "0.00", "till", till, "tillSubFirst", till,
                "tillList", J.list(J.o("subtill_id", batch, "till_id", batch, "till_sum", String.valueOf(fen),
                        "till_status", "0", "stages_index", "1")),
                "productOrder", J.o("order_price", J.fmt(total))));
    }

    private static String checkAddress(Map<String, Object> a) {
        if (J.str(a.get("distribution_receiver"), "").trim().isEmpty()) {
            return "请填写收货人";
        }
        if (!Accounts.isPhone(J.str(a.get("distribution_receiver_phone"), "").trim())) {
            return "请填写正确的手机号";
        }
        if (J.str(a.get("provence_name"), "").isEmpty() && J.str(a.get("distribution_addr"), "").isEmpty()) {
            return "请选择所在地区";
        }
        return null;
    }

    private static void keepOneDefault(State s, Map<String, Object> a) {
        if (!"1".equals(J.str(a.get("distribution_isdefault")))) {
            return;
        }
        for (Map<String, Object> x : s.t(ADDRESSES).by("user_id", a.get("user_id"))) {
            if (x != a) {
                x.put("distribution_isdefault", "2");
            }
        }
    }

    private static List<Map<String, Object>> plantData(String json) {
        if (json == null) {
            return new ArrayList<>();
        }
        try {
            List<Map<String, Object>> l = new Gson().fromJson(json, new TypeToken<List<Map<String, Object>>>() {
            }.getType());
            return l == null ? new ArrayList<>() : l;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, Object> typeView(State s, Map<String, Object> t, boolean children) {
        Map<String, Object> v = J.copy(t);
        v.put("is_delete", "0");
        if (children) {
            List<Map<String, Object>> cs = new ArrayList<>();
            for (Map<String, Object> c : s.t(PRODUCT_TYPES).all()) {
                if (J.str(c.get("type_parent_id")).equals(J.str(t.get("type_id")))) {
                    Map<String, Object> cv = J.copy(c);
                    cv.put("is_delete", "0");
                    cv.put("childTypes", new ArrayList<>());
                    cs.add(cv);
                }
            }
            v.put("childTypes", cs);
        }
        return v;
    }

    private static String typeIdOf(State s, Map<String, Object> p) {
        Map<String, Object> t = s.t(PRODUCT_TYPES).first("type_num", p.get("type_num"));
        return t == null ? "" : J.str(t.get("type_id"));
    }

    private static String typeName(State s, Map<String, Object> p) {
        Map<String, Object> t = s.t(PRODUCT_TYPES).first("type_num", p.get("type_num"));
        return t == null ? "" : J.str(t.get("type_name"));
    }

    private static String cropNames(State s, Map<String, Object> p) {
        StringBuilder b = new StringBuilder();
        for (String n : J.str(p.get("crop_nums"), "").split(";")) {
            Map<String, Object> c = s.t(CROPS).first("plant_num", n);
            if (c != null) {
                b.append(c.get("crop_name")).append(' ');
            }
        }
        return b.toString();
    }
}
