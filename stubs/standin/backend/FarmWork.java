/*
 * Stand-in for the platform's backend (see BackendServer): farm work (农服).
 * Stands in for the work categories (ctg) and their standards, the requirements (demands) that
 * growers publish, the requirement board and details that machinists browse, work orders (taking,
 * starting, finishing, cancelling, rating), machinists' services and machines, plots of land,
 * work logs and the work fee bills, work teams and the machinist join (加盟).
 * Requirement status: 1 waiting for the staff's review (审核中; a plain one, is_demand_type 99 or
 * 100, is listed at once as "显示中"), 2 published, 3 expired, 4 taken, 5 done, 0 refused.
 * Work order status: 0 to work (待作业), 1 working (作业中),
 * 3 done (已完成), 5 cancelled by the grower, 6 cancelled by the machinist.
 * evaluate_status: 0 nobody rated, 1 the machinist rated, 2 the grower rated, 3 both.
 * Answers follow bean.requirement.Databean, bean.req_list.ReqList, bean.req_detail.ReqDetail,
 * bean.orderlist.OrderListBean, bean.orderdetail.OrderDetail, bean.myservice.Myservice, ...
 */
package standin.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FarmWork {

    static final String CATEGORIES = "workCategories";
    static final String MACHINE_TYPES = "machineTypes";
    static final String DEMANDS = "demands";
    static final String BROWSES = "demandBrowses";
    static final String STANDARDS = "demandStandards";
    static final String WORK_ORDERS = "workOrders";
    static final String SERVICES = "services";
    static final String MACHINES = "machines";
    static final String LANDS = "lands";
    static final String WORK_LOGS = "workLogs";
    static final String RATINGS = "ratings";
    static final String TEAMS = "teams";
    static final String JOINS = "machinistJoins";
    static final String AGREEMENTS = "agreements";
    static final String DEPOSITS = "deposits";
    /** Ledger item types: kind (1 农服, 2 农资, 3 人工), type id, name. */
    static final String[][] BILL_TYPES = {{"1", "10000001", "耕整地"}, {"1", "20000001", "播种"}, {"1", "30000001", "植保"},
            {"1", "40000001", "收获"}, {"2", "50000001", "种子"}, {"2", "60000001", "化肥农药"}, {"3", "70000001", "雇工"}};
    static final String BILLS = "farmBills";
    static final String VEHICLES = "vehicles";
    static final String TRACKS = "vehicleTracks";
    static final String ALARMS = "vehicleAlarms";

    private FarmWork() {
    }

    // ------------------------------------------------------------------ seed

    static void seed(State s) {
        s.table(CATEGORIES, "ctg_id", 11);
        s.table(MACHINE_TYPES, "machine_type_id", 1);
        s.table(DEMANDS, "demand_id", 10001);
        s.table(BROWSES, "browse_id", 1);
        s.table(STANDARDS, "standard_row_id", 1);
        s.table(WORK_ORDERS, "demand_order_id", 40001);
        s.table(SERVICES, "service_id", 60001);
        s.table(MACHINES, "machine_id", 70001);
        s.table(LANDS, "land_id", 90001);
        s.table(WORK_LOGS, "user_work_logs_id", 95001);
        s.table(RATINGS, "rating_id", 1);
        s.table(TEAMS, "team_id", 1);
        s.table(JOINS, "join_id", 1);
        s.table(AGREEMENTS, "agreement_id", 1);
        s.table(DEPOSITS, "deposit_logs_id", 66001);
        s.table(BILLS, "user_accounting_id", 1);
        s.table(VEHICLES, "vehicle_id", 1);
        s.table(TRACKS, "id", 1);
        s.table(ALARMS, "warning_id", 1);
        s.onPaid(FarmWork::markPaid);

        String[][] types = {{"拖拉机", "tractor"}, {"旋耕机", "rotary"}, {"播种机", "seeder"},
                {"植保无人机", "drone"}, {"收割机", "harvester"}};
        for (String[] t : types) {
            s.t(MACHINE_TYPES).add(J.o("machine_type_name", t[0], "machine_type_url", s.img("machine-" + t[1])));
        }
        // group, category, machine type, price per mu
        String[][] cats = {{"耕整地", "旋耕", "2", "45"}, {"耕整地", "深翻", "1", "60"},
                {"播种", "小麦播种", "3", "30"}, {"播种", "玉米播种", "3", "25"},
                {"植保", "无人机打药", "4", "10"}, {"植保", "自走式打药", "1", "8"},
                {"收获", "小麦收割", "5", "60"}, {"收获", "玉米收获", "5", "80"},
                {"秸秆处理", "秸秆还田", "1", "35"}};
        for (String[] c : cats) {
            Map<String, Object> ctg = s.t(CATEGORIES).add(J.o("group", c[0], "ctg_name", c[1], "machine_type_id", c[2],
                    "price", c[3]));
            ctg.put("ctg_icon_url", s.img("ctg-" + ctg.get("ctg_id")));
        }
        // the 农服 tab's category chips (230), the countdown panel (125) and info picture (126)
        StringBuilder tabs = new StringBuilder("{\"query\":[");
        List<Map<String, Object>> all = s.t(CATEGORIES).all();
        for (int i = 0; i < all.size(); i++) {
            Map<String, Object> c = all.get(i);
            tabs.append(i == 0 ? "" : ",").append("{\"name\":\"").append(c.get("ctg_name")).append("\",\"imgUrl\":\"")
                    .append(c.get("ctg_icon_url")).append("\",\"ctgId\":\"").append(c.get("ctg_id")).append("\"}");
        }
        Accounts.dic(s, "230", "tabs", tabs.append("]}").toString(), "农服分类", "1");
        Accounts.banner(s, "1", "1", s.img("machinist-banner-1"), "MachinistJoinActivity");
        Accounts.banner(s, "1", "1", s.img("machinist-banner-2"), "LandLordLoanActivity");
        Accounts.banner(s, "2", "1", s.img("grower-banner-1"), "LandLordDoubleTwlveActivity");
        Accounts.banner(s, "2", "1", s.img("grower-banner-2"), "PartnerJoinActivity");

        // the seed machinist has machines, a service and has joined; the seed grower has land
        String m = Accounts.MACHINIST;
        machine(s, m, "5", "雷沃谷神", "GE80", "2");
        machine(s, m, "4", "大疆", "T30", "1");
        machine(s, m, "2", "东方红", "1GQN-200", "2");
        machine(s, m, "1", "东方红", "LX1004", "2");
        machine(s, m, "3", "农哈哈", "2BYSF-4", "1");
        s.t(SERVICES).add(J.o("release_user_id", m, "category_id", all.get(6).get("ctg_id"), "task_price", "60",
                "task_content", "小麦收割，一台雷沃谷神", "service_address", "河南省郑州市中牟县", "citys", "郑州市",
                "machine_names", "收割机", "status", "1", "is_delete", "0", "add_time", J.now(),
                "machine_img_url", s.img("service-1"), "read_number", "0", "zanNo", "0", "shareNo", "0"));
        s.t(JOINS).add(J.o("user_id", m, "code", "2", "status", "2", "has_pay_depositlog", "1",
                "machine_type_id", "5", "machine_type_name", "收割机", "join_name", "李铁牛", "add_time", J.now()));
        // the machinist's tracked machines, with a short track each and one alarm
        for (String[] v : new String[][]{{"雷沃谷神GE80", "雷沃谷神", "GE80", "34.7200", "113.9800"},
                {"大疆T30", "大疆", "T30", "34.7350", "113.9650"}}) {
            Map<String, Object> veh = s.t(VEHICLES).add(J.o("user_id", m, "customer_id", m, "vechicle_name", v[0],
                    "vechicle_brand", v[1], "vechicle_model", v[2], "vechicle_type", "2", "is_delete", "0",
                    "user_name", "李铁牛", "user_phone", "13800000002", "add_time", J.now()));
            veh.put("equipment_card_id", "EQ" + veh.get("vehicle_id"));
            for (int i = -2; i < 5; i++) { // a point 6 days and one 2 days ago, then five today
                double lat = J.num(v[3]) + Math.max(i, 0) * 0.001;
                double lng = J.num(v[4]) + Math.max(i, 0) * 0.0015;
                String time = i < 0 ? J.date(System.currentTimeMillis() - (i == -2 ? 6 : 2) * 86400000L) + " 08:00:00"
                        : J.today() + String.format(" %02d", 8 + i / 2) + ":" + (i % 2 == 0 ? "00" : "30") + ":00";
                s.t(TRACKS).add(J.o("vehicle_id", veh.get("vehicle_id"), "terminalNo", veh.get("equipment_card_id"),
                        "latitude", String.format("%.6f", lat), "longitude", String.format("%.6f", lng),
                        "latiInfo", String.format("%.6f", lat), "longInfo", String.format("%.6f", lng),
                        "speed", String.valueOf(8 + i), "direction", "90", "elevation", "90",
                        "time", time, "timeString", time,
                        "addTime", J.now(), "statusField", "1", "statusFieldInfo", "ACC开"));
            }
        }
        s.t(ALARMS).add(J.o("vehicle_id", "1", "extend_one", "1", "vechicle_name", "雷沃谷神GE80", "vechicle_brand", "雷沃谷神",
                "vechicle_model", "GE80", "user_name", "李铁牛", "user_phone", "13800000002", "owner", m,
                "warning_flag_field", "1", "warning_flag_field_info", "超速报警", "warning_time", J.today() + " 09:20:00",
                "show_time", J.today() + " 09:20:00", "is_ignore", "0", "is_read", "0", "add_time", J.now()));
        land(s, Accounts.GROWER, "张庄东地", "12.5", "1");
        land(s, Accounts.GROWER, "河滩地", "8", "3");

        // two published requirements from the seed grower, so the board has something to show
        demand(s, Accounts.GROWER, all.get(6), "15", "1", 3, "张庄东地，路好走");
        demand(s, Accounts.GROWER, all.get(4), "30", "1", 5, "需要无人机打药");
    }

    private static void machine(State s, String userId, String typeId, String brand, String model, String count) {
        Map<String, Object> t = s.t(MACHINE_TYPES).get(typeId);
        s.t(MACHINES).add(J.o("user_id", userId, "machine_type_id", typeId, "machine_type_name", t.get("machine_type_name"),
                "user_machine_type_name", t.get("machine_type_name"), "machine_type_url", t.get("machine_type_url"),
                "brand_name", brand, "machine_model_name", model, "machine_number", count, "status", "1",
                "is_delete", "0", "add_time", J.now(), "first_date", "2018-03-01", "machine_url", s.img("machine-photo")));
    }

    private static void land(State s, String userId, String name, String area, String quality) {
        Map<String, Object> l = s.t(LANDS).add(J.o("user_id", userId, "land_name", name, "land_area", area,
                "land_quality", quality, "province_name", "河南省", "city_name", "郑州市", "are_name", "中牟县",
                "province_id", "410000", "city_id", "410100", "are_id", "410122",
                "detailed_address", "河南省郑州市中牟县官渡镇" + name, "add_time", J.now()));
        l.put("land_headimg_url", s.img("land-" + l.get("land_id")));
        l.put("land_img_url", l.get("land_headimg_url"));
    }

    private static void demand(State s, String userId, Map<String, Object> ctg, String area, String machines, int inDays,
                               String remarks) {
        Map<String, Object> u = s.user(userId);
        Map<String, Object> d = J.o("release_user_id", userId, "user_name", u.get("user_name"),
                "user_phone", u.get("user_phone"), "category_id", ctg.get("ctg_id"), "demand_name", ctg.get("ctg_name"),
                "task_num", area, "machine_num", machines, "task_price", ctg.get("price"),
                "task_start_time", J.date(System.currentTimeMillis() + inDays * 24L * 3600 * 1000),
                "task_end_time", J.date(System.currentTimeMillis() + (inDays + 2) * 24L * 3600 * 1000),
                "demand_provence_id", "410000", "demand_provence_name", "河南省", "demand_city_id", "410100",
                "demand_city_name", "郑州市", "demand_area_id", "410122", "demand_area_name", "中牟县",
                "demand_address", "河南省郑州市中牟县官渡镇张庄村", "remarks", remarks, "is_money", "0",
                "land_img_url", s.img("land-photo"));
        // already reviewed by the platform (2 published), so machinists can take them
        insertDemand(s, d).put("status", "2");
    }

    /** Stores a requirement with every field the screens read; a plain one is listed at once (onBoard). */
    static Map<String, Object> insertDemand(State s, Map<String, Object> d) {
        Map<String, Object> ctg = s.t(CATEGORIES).get(d.get("category_id"));
        if (J.str(d.get("task_cycle"), "").isEmpty() && !J.str(d.get("task_start_time"), "").isEmpty()
                && !J.str(d.get("task_end_time"), "").isEmpty()) {
            // the days from the start to the end date, both counted (as WorkTimeActivity reckons them)
            d.put("task_cycle", String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(
                    java.time.LocalDate.parse(J.str(d.get("task_start_time")).substring(0, 10)),
                    java.time.LocalDate.parse(J.str(d.get("task_end_time")).substring(0, 10))) + 1));
        }
        String[] defaults = {"status", "1", "is_demand_type", "99", "is_delete", "0", "payment_type", "1",
                "task_cycle", "1", "task_block_num", "1", "remarks", "", "land_img_url", "", "is_money", "0",
                "pay_status", "0", "is_orders", "0", "is_phone", "1", "is_top", "0", "read_number", "0",
                "ensure_money", "", "demand_tab", "", "demand_tab_color", "", "release_type", "1", "special_remark", "",
                "traffic_condition", "", "land_remark", "", "deman_details", "", "demand_sub_name", "",
                "machine_num", "1", "task_num", "0", "task_price", "0", "demand_address", ""};
        for (int i = 0; i + 1 < defaults.length; i += 2) {
            if (J.str(d.get(defaults[i]), "").isEmpty()) {
                d.put(defaults[i], defaults[i + 1]);
            }
        }
        if (ctg != null) {
            d.put("ctg_img_url", ctg.get("ctg_icon_url"));
            if (J.str(d.get("demand_name"), "").isEmpty()) {
                d.put("demand_name", ctg.get("ctg_name"));
            }
        }
        if (J.str(d.get("task_start_time"), "").isEmpty()) {
            d.put("task_start_time", J.today());
        }
        d.put("add_time", J.now());
        d.put("fb_start_time", J.now());
        d.remove("demand_id");
        return s.t(DEMANDS).add(d);
    }

    // ------------------------------------------------------------------ views

    /** A requirement as bean.req_list.ReqListBean / req_detail.ReqDetailBean read it. */
    static Map<String, Object> demandView(State s, Map<String, Object> d) {
        Map<String, Object> v = J.copy(d);
        Map<String, Object> u = s.user(d.get("release_user_id"));
        if (u != null) {
            v.put("user_id", u.get("user_id"));
            v.put("wx_user_image_url", u.get("wx_user_image_url"));
            v.put("z_number", u.get("z_number"));
            v.put("authentication_identity", u.get("authentication_identity"));
            v.put("is_authentication", u.get("is_authentication"));
            if (J.str(v.get("user_name"), "").isEmpty()) {
                v.put("user_name", s.userName(u.get("user_id")));
            }
            if (J.str(v.get("user_phone"), "").isEmpty()) {
                v.put("user_phone", u.get("user_phone"));
            }
        }
        v.put("share_title", J.str(d.get("demand_name"), "") + "需求");
        v.put("share_content", J.str(d.get("demand_address"), "") + " " + J.str(d.get("task_num"), "") + "亩");
        v.put("share_img_url", d.get("ctg_img_url"));
        return v;
    }

    static Map<String, Object> pageFields(Map<String, Object> v, int page, int total, int size) {
        v.put("currentPage", String.valueOf(page));
        v.put("pageSize", String.valueOf(size));
        v.put("total", String.valueOf(total));
        v.put("totalPage", String.valueOf(J.pages(total, size)));
        return v;
    }

    /** A work order as bean.orderlist.OrderList / orderdetail.OrderDetailBean read it (demand + order). */
    static Map<String, Object> orderView(State s, Map<String, Object> o) {
        Map<String, Object> d = s.t(DEMANDS).get(o.get("demand_id"));
        Map<String, Object> v = d == null ? new LinkedHashMap<>() : demandView(s, d);
        v.remove("status");
        v.putAll(o);
        v.put("demand_status", d == null ? "" : d.get("status"));
        v.put("warnOver", false);
        Map<String, Object> driver = s.user(o.get("service_user_id"));
        if (driver != null && J.str(v.get("driver_phone"), "").isEmpty()) {
            v.put("driver_phone", driver.get("user_phone"));
        }
        return v;
    }

    /** Machines of a type the user can bring on a day (those not on another order that day). */
    static int machinesFree(State s, String userId, Object typeId, String day) {
        int have = 0;
        for (Map<String, Object> m : s.t(MACHINES).by("user_id", userId)) {
            if (J.str(m.get("machine_type_id")).equals(J.str(typeId)) && "1".equals(J.str(m.get("status")))
                    && !"1".equals(m.get("is_delete"))) {
                have += (int) J.num(m.get("machine_number"));
            }
        }
        for (Map<String, Object> o : s.t(WORK_ORDERS).by("service_user_id", userId)) {
            Map<String, Object> d = s.t(DEMANDS).get(o.get("demand_id"));
            Map<String, Object> ctg = d == null ? null : s.t(CATEGORIES).get(d.get("category_id"));
            if (ctg != null && J.str(ctg.get("machine_type_id")).equals(J.str(typeId))
                    && ("0".equals(o.get("status")) || "1".equals(o.get("status")))
                    && day != null && day.equals(J.str(d.get("task_start_time")))) {
                have -= (int) J.num(o.get("driver_mechine_num"));
            }
        }
        return Math.max(0, have);
    }

    /** Join state of a machinist as UserInfoData.joinInfo reads it (code "2" = joined). */
    static Map<String, Object> joinInfo(State s, String userId) {
        Map<String, Object> j = s.t(JOINS).first("user_id", userId);
        if (j == null) {
            return J.o("code", "0", "info", "未加盟");
        }
        Map<String, Object> um = J.copy(j);
        um.put("has_pay_depositlog", J.str(j.get("has_pay_depositlog"), "0"));
        return J.o("code", J.str(j.get("code"), "1"), "info", "已申请", "userMachine", um);
    }

    /**
     * The staff's review of a machinist's join application (加盟): approved makes it "1" (the join
     * deposit is then due), refused "4". False when the user has no application under review.
     */
    static boolean reviewJoin(State s, String userId, boolean approve) {
        Map<String, Object> j = s.t(JOINS).first("user_id", userId);
        if (j == null || !"2".equals(J.str(j.get("code"))) || !"0".equals(J.str(j.get("status")))) {
            return false;
        }
        j.put("status", approve ? "1" : "4");
        Accounts.notify(s, userId, approve ? "加盟审核通过" : "加盟审核未通过",
                approve ? "您的农机手加盟申请已通过审核，请缴纳加盟保证金" : "您的农机手加盟申请未通过审核", "1", j.get("join_id"));
        return true;
    }

    /** The staff's approval of a requirement waiting for review (status 1 → 2, 已发布). False when none waits. */
    static boolean approveDemand(State s, String demandId) {
        Map<String, Object> d = s.t(DEMANDS).get(demandId);
        if (d == null || !"1".equals(d.get("status"))) {
            return false;
        }
        d.put("status", "2");
        return true;
    }

    /** On the board: published (2), or a plain requirement shown at once (1 with type 99 or 100, "显示中"). */
    static boolean onBoard(Map<String, Object> d) {
        return !"1".equals(d.get("is_delete")) && ("2".equals(d.get("status")) || ("1".equals(d.get("status"))
                && ("99".equals(d.get("is_demand_type")) || "100".equals(d.get("is_demand_type")))));
    }

    // ------------------------------------------------------------------ payment notices

    private static boolean markPaid(State s, String id) {
        boolean any = false;
        Map<String, Object> dep = s.t(DEPOSITS).get(id);
        if (dep != null && !"1".equals(dep.get("pay_status"))) {
            dep.put("pay_status", "1");
            depositPaid(s, dep);
            any = true;
        }
        for (Map<String, Object> d : s.t(DEPOSITS).where(x -> id.equals(J.str(x.get("deposit_no")))
                || id.equals(J.str(x.get("subtill_id"))))) {
            if (!"1".equals(d.get("pay_status"))) {
                d.put("pay_status", "1");
                depositPaid(s, d);
            }
            any = true;
        }
        Map<String, Object> log = s.t(WORK_LOGS).get(id);
        List<Map<String, Object>> logs = new ArrayList<>();
        if (log != null) {
            logs.add(log);
        }
        logs.addAll(s.t(WORK_LOGS).where(x -> id.equals(J.str(x.get("sub_till_id")))));
        for (Map<String, Object> l : logs) {
            if ("1".equals(l.get("pay_status"))) {
                any = true;
                continue;
            }
            l.put("till_status", "1");
            l.put("pay_status", "1");
            Map<String, Object> o = s.t(WORK_ORDERS).get(l.get("demand_order_id"));
            if (o != null) {
                o.put("pay_status", "1");
                WalletShopPartner.credit(s, J.str(o.get("service_user_id")), J.num(l.get("work_money")) / 100, "作业费收入",
                        J.str(l.get("user_work_logs_id")));
            }
            any = true;
        }
        for (Map<String, Object> j : s.t(JOINS).where(x -> id.equals(J.str(x.get("deposit_id"))))) {
            j.put("has_pay_depositlog", "1");
            any = true;
        }
        return any;
    }

    private static void depositPaid(State s, Map<String, Object> dep) {
        String kind = J.str(dep.get("kind"), "");
        if ("demand".equals(kind)) {
            Map<String, Object> d = s.t(DEMANDS).get(dep.get("obj_id"));
            if (d != null) {
                d.put("is_money", "1");
                d.put("pay_status", "1");
                d.put("ensure_money", J.fmt(J.num(dep.get("money")) * 100));
            }
            for (Map<String, Object> o : s.t(WORK_ORDERS).by("demand_id", dep.get("obj_id"))) {
                o.put("deposit_pay_status", "1");
            }
        } else if ("join".equals(kind)) {
            Map<String, Object> j = s.t(JOINS).first("user_id", dep.get("user_id"));
            if (j != null) {
                j.put("has_pay_depositlog", "1");
            }
        }
    }

    /** A deposit to pay (from=502 requirement deposit, 506 join deposit ...), unpaid until markPaid. */
    static Map<String, Object> newDeposit(State s, String userId, String kind, Object objId, double money) {
        Map<String, Object> d = s.t(DEPOSITS).add(J.o("user_id", userId, "kind", kind, "obj_id", J.str(objId),
                "money", J.fmt(money), "pay_status", "0", "add_time", J.now()));
        d.put("deposit_no", "DP" + d.get("deposit_logs_id"));
        return d;
    }

    // ------------------------------------------------------------------ handlers

    static void register(Router r) {
        registerMore(r);
        registerVehicles(r);
        registerBigDemands(r);
        // ---- categories and standards ----
        r.on("ctg/v1/front_search_ctg_list", (q, s) -> {
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> c : s.t(CATEGORIES).all()) {
                String g = J.str(c.get("group"));
                Map<String, Object> gv = groups.get(g);
                if (gv == null) {
                    gv = J.o("ctg_name", g, "ctg_img_url", c.get("ctg_icon_url"), "levelList", new ArrayList<>());
                    groups.put(g, gv);
                }
                @SuppressWarnings("unchecked")
                List<Object> l = (List<Object>) gv.get("levelList");
                l.add(J.pick(c, "ctg_id", "ctg_name", "ctg_icon_url"));
            }
            return J.o("content", new ArrayList<>(groups.values()));
        });
        r.on("ctg/showcase", (q, s) -> {
            // the categories most published, first
            List<Map<String, Object>> cats = s.t(CATEGORIES).all();
            cats.sort(Comparator.comparingInt(c -> -s.t(DEMANDS).by("category_id", c.get("ctg_id")).size()));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : cats.subList(0, Math.min(4, cats.size()))) {
                out.add(J.pick(c, "ctg_id", "ctg_name", "ctg_icon_url"));
            }
            return J.o("success", 1, "content", out);
        });
        r.on("workingStandard/workingType/{workId}", (q, s) -> {
            Map<String, Object> c = s.t(CATEGORIES).get(q.path("workId"));
            List<Map<String, Object>> out = new ArrayList<>();
            if (c != null) {
                out.add(standard(c, "1", "作业深度", "厘米", "15", "10", "25"));
                out.add(standard(c, "2", "漏作率", "%", "3", "0", "5"));
            }
            return J.o("content", out);
        });
        r.on("demandStandard", (q, s) -> {
            Map<String, Object> d = s.t(DEMANDS).get(q.p("demandId"));
            if (d == null) {
                return J.refused("需求不存在");
            }
            d.put("standardList", q.p("standardList", ""));
            return J.done("保存成功");
        });
        r.on("demandStandard/demand/{demandId}/standard", (q, s) -> {
            Map<String, Object> d = s.t(DEMANDS).get(q.path("demandId"));
            List<Object> out = new ArrayList<>();
            if (d != null && !J.str(d.get("standardList"), "").isEmpty()) {
                try {
                    Object parsed = J.plain(new com.google.gson.Gson().fromJson(J.str(d.get("standardList")), Object.class));
                    if (parsed instanceof List) {
                        out.addAll((List<?>) parsed);
                    }
                } catch (RuntimeException ignored) {
                    // a list the app wrote in another form is not shown
                }
            }
            return J.o("content", out);
        });
        r.on("driverWelfare/user/{userId}/workingType/{typeId}", (q, s) -> J.o("content", J.list(
                J.o("driverWelfareName", "管饭"), J.o("driverWelfareName", "提供住宿"), J.o("driverWelfareName", "路况好"))));
        r.on("drivers/searchServicePayItems", (q, s) -> J.content(J.o("code", "0", "info", "查询成功", "list", J.list(
                J.o("itemName", "转场费", "minPrice", "50"), J.o("itemName", "夜间作业", "minPrice", "10")))));

        // ---- requirements ----
        r.on("demand/v1/front_insert_demand", (q, s) -> {
            Map<String, Object> d = q.all();
            String err = null;
            if (s.user(d.get("release_user_id")) == null) {
                err = "请先登录";
            } else if (s.t(CATEGORIES).get(d.get("category_id")) == null) {
                err = "请选择作业类型";
            } else if (J.num(d.get("task_num")) <= 0) {
                err = "请填写作业面积";
            } else if (J.str(d.get("task_start_time"), "").isEmpty()) {
                err = "请选择作业时间";
            }
            if (err != null) {
                return J.content(J.o("success", "0", "code", "1", "info", err));
            }
            Map<String, Object> saved = insertDemand(s, d);
            return J.content(J.o("success", "1", "code", "0", "info", "发布成功", "demand_id", saved.get("demand_id")));
        });
        r.on("demand/v1/front_update_demand", (q, s) -> {
            Map<String, Object> d = s.t(DEMANDS).get(q.p("demand_id"));
            if (d == null) {
                return J.refused("需求不存在");
            }
            Map<String, Object> f = q.all();
            f.remove("demand_id");
            if ("4".equals(d.get("status")) && f.containsKey("status") && !"4".equals(f.get("status"))
                    && !s.t(WORK_ORDERS).where(o -> J.str(o.get("demand_id")).equals(J.str(d.get("demand_id")))
                    && ("0".equals(o.get("status")) || "1".equals(o.get("status")))).isEmpty()) {
                f.remove("status");
            }
            if ("1".equals(f.get("is_money")) && !"1".equals(d.get("pay_status"))) {
                // a deposit is only paid when the payment service says so
                f.remove("is_money");
            }
            s.t(DEMANDS).update(d.get("demand_id"), f);
            if ("1".equals(J.str(f.get("is_delete")))) {
                d.put("is_delete", "1");
            }
            return J.done("修改成功", "demand_id", d.get("demand_id"));
        });
        r.on("demand/v1/front_delete_demand", (q, s) -> {
            Map<String, Object> d = s.t(DEMANDS).get(q.p("demand_id"));
            if (d == null || !J.str(d.get("release_user_id")).equals(q.p("release_user_id", J.str(d.get("release_user_id"))))) {
                return J.content(J.o("success", "0", "code", "1", "info", "需求不存在"));
            }
            if ("4".equals(d.get("status"))) {
                return J.content(J.o("success", "0", "code", "1", "info", "需求已被接单，不能删除"));
            }
            d.put("is_delete", "1");
            return J.content(J.o("success", "1", "code", "0", "info", "删除成功"));
        });
        // the board (status given) or my requirements (release_user_id given)
        r.on("demand/v1/front_search_demand_list", (q, s) -> {
            String mine = q.p("release_user_id");
            String status = q.p("status", "");
            String ctg = q.p("category_id", "");
            String province = q.p("demand_provence_id", q.p("provence_id", ""));
            String city = q.p("demand_city_id", q.p("city_id", ""));
            List<Map<String, Object>> l = s.t(DEMANDS).where(d -> !"1".equals(d.get("is_delete"))
                    && (mine == null ? ("1".equals(status) || status.isEmpty()
                    ? onBoard(d) : status.equals(d.get("status")))
                    : mine.equals(J.str(d.get("release_user_id"))))
                    && (ctg.isEmpty() || ctg.equals(J.str(d.get("category_id"))))
                    && (province.isEmpty() || province.equals(J.str(d.get("demand_provence_id"))))
                    && (city.isEmpty() || city.equals(J.str(d.get("demand_city_id")))));
            String sort = q.p("sort_type", "1");
            Collections.reverse(l);
            if ("3".equals(sort)) {
                l.sort(Comparator.comparing(d -> J.str(d.get("task_start_time"), "")));
            } else if ("2".equals(sort)) {
                l.sort(Comparator.comparingInt(d -> -(int) J.num(d.get("machine_num"))));
            }
            int page = q.i("currentPage", 1);
            int size = q.i("pageSize", 10);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : mine == null ? J.page(l, page, size) : l) {
                out.add(pageFields(demandView(s, d), page, l.size(), size));
            }
            return J.o("content", out);
        });
        r.on("demand/v1/front_search_demand_id", (q, s) -> {
            Map<String, Object> d = s.t(DEMANDS).get(q.p("demand_id"));
            if (d == null) {
                return J.content(J.o("code", "1", "info", "需求不存在"));
            }
            String viewer = q.p("browse_user_id");
            if (viewer != null && !viewer.isEmpty() && s.user(viewer) != null
                    && !viewer.equals(J.str(d.get("release_user_id")))) {
                d.put("read_number", String.valueOf((int) J.num(d.get("read_number")) + 1));
                s.t(BROWSES).add(J.o("user_id", viewer, "demand_id", d.get("demand_id"), "browse_time", J.now(),
                        "day", J.today()));
            }
            Map<String, Object> v = demandView(s, d);
            List<Map<String, Object>> viewers = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (Map<String, Object> b : s.t(BROWSES).by("demand_id", d.get("demand_id"))) {
                Map<String, Object> u = s.user(b.get("user_id"));
                if (u != null && !seen.contains(J.str(b.get("user_id")))) {
                    seen.add(J.str(b.get("user_id")));
                    viewers.add(J.o("user_id", u.get("user_id"), "user_name", u.get("user_name"),
                            "wx_user_name", u.get("wx_user_name"), "wx_user_image_url", u.get("wx_user_image_url"),
                            "browse_time", b.get("browse_time"), "descriptions", "浏览了该需求",
                            "user_city_name", u.get("user_city_name"), "user_are_name", u.get("user_are_name")));
                }
            }
            v.put("browseUserCaches", viewers);
            v.put("browseNo", String.valueOf(viewers.size()));
            return J.content(v);
        });
        r.on("demand/v1/search_is_show", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (Map<String, Object> d : s.t(DEMANDS).where(d -> "1".equals(d.get("status")) && !"1".equals(d.get("is_delete"))
                    && (q.p("category_id", "").isEmpty() || q.p("category_id").equals(J.str(d.get("category_id")))))) {
                if (!seen.contains(J.str(d.get("demand_provence_id")))) {
                    seen.add(J.str(d.get("demand_provence_id")));
                    out.add(J.o("provence_id", d.get("demand_provence_id"), "provence_name", d.get("demand_provence_name"),
                            "demand_provence_id", d.get("demand_provence_id"), "demand_provence_name", d.get("demand_provence_name")));
                }
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out));
        });
        r.on("doDemand/isNearHasDemands", (q, s) -> J.content(nearby(s, q.p("demand_id"), false)));
        r.on("doDemand/getNearByDemands", (q, s) -> J.content(nearby(s, q.p("demand_id"), true)));
        r.on("doDemand/getDemandBrowseInfo", (q, s) -> {
            Map<String, List<Map<String, Object>>> byDay = new LinkedHashMap<>();
            for (Map<String, Object> b : s.t(BROWSES).by("user_id", q.p("userId"))) {
                Map<String, Object> d = s.t(DEMANDS).get(b.get("demand_id"));
                if (d == null) {
                    continue;
                }
                List<Map<String, Object>> day = byDay.computeIfAbsent(J.str(b.get("day")), k -> new ArrayList<>());
                boolean dup = false;
                for (Map<String, Object> x : day) {
                    dup |= J.str(x.get("demand_id")).equals(J.str(d.get("demand_id")));
                }
                if (!dup) {
                    day.add(demandView(s, d));
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : byDay.entrySet()) {
                out.add(J.o("addTime", e.getKey(), "list", e.getValue()));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", J.page(out, q.i("currentPage", 1), 10)));
        });
        r.on("doDemand/getUniqueToken", (q, s) -> J.content(J.o("code", "0", "uniqueToken",
                java.util.UUID.randomUUID().toString())));
        r.on("amap/getDistanceByLngLatDeandId", (q, s) -> {
            Map<String, Object> d = s.t(DEMANDS).get(q.p("demandId"));
            if (d == null) {
                return J.content(J.o("code", "1"));
            }
            double lat = J.num(J.str(d.get("lat"), "34.72"));
            double lng = J.num(J.str(d.get("lng"), "113.98"));
            double km = distanceKm(q.d("orgignLat", lat), q.d("orgignLng", lng), lat, lng);
            return J.content(J.o("code", "0", "distance", J.fmt(Math.round(km * 10) / 10.0), "destinationLat", lat,
                    "destinationLng", lng));
        });
        Router.Handler phone = (q, s) -> {
            Map<String, Object> d = s.t(DEMANDS).get(q.any("demand_id", "demandId"));
            Map<String, Object> u = d != null ? s.user(d.get("release_user_id")) : s.user(q.any("user_id", "release_user_id"));
            if (u == null) {
                return J.fail("号码不存在");
            }
            return J.ok("查询成功", "userPhone", J.str(d != null ? d.get("user_phone") : null, J.str(u.get("user_phone"))));
        };
        r.on("demand/v1/front_user_phone", phone);
        r.on("smallapp/getCodeImg", (q, s) -> {
            Map<String, Object> d = s.t(DEMANDS).get(q.p("demand_id"));
            if (d == null) {
                return J.content(J.o("code", "1", "info", "需求不存在"));
            }
            return J.content(J.o("code", "0", "info", "生成成功", "url", s.img("poster-" + d.get("demand_id")),
                    "imgUrl", s.img("poster-" + d.get("demand_id"))));
        });
        r.on("farmer/share", (q, s) -> J.content(J.o("success", "1", "code", "0", "info", "分享成功")));
        // grouped demands (拼单): the board's requirements of the same kind of work in the same area, two or more
        r.on("GroupDemand/queryGroupDemandList.html", (q, s) -> {
            Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
            for (Map<String, Object> d : s.t(DEMANDS).where(FarmWork::onBoard)) {
                groups.computeIfAbsent(d.get("category_id") + "-" + d.get("demand_area_id"), k -> new ArrayList<>()).add(d);
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> g : groups.entrySet()) {
                List<Map<String, Object>> ds = g.getValue();
                if (ds.size() < 2) {
                    continue;
                }
                ds.sort(Comparator.comparing(d -> J.str(d.get("task_start_time"))));
                int machines = 0;
                int taken = 0;
                double area = 0;
                List<Map<String, Object>> demands = new ArrayList<>();
                List<Object> ids = new ArrayList<>();
                for (Map<String, Object> d : ds) {
                    machines += (int) J.num(d.get("machine_num"));
                    area += J.num(d.get("task_num"));
                    for (Map<String, Object> o : s.t(WORK_ORDERS).by("demand_id", d.get("demand_id"))) {
                        taken += "5".equals(o.get("status")) || "6".equals(o.get("status")) ? 0 : (int) J.num(o.get("driver_mechine_num"));
                    }
                    Map<String, Object> v = J.pick(d, "demand_id", "demand_name", "demand_city_id", "demand_city_name",
                            "machine_num", "release_user_id", "status", "task_num", "task_start_time");
                    v.put("demand_img", d.get("ctg_img_url"));
                    demands.add(v);
                    ids.add(d.get("demand_id"));
                }
                Map<String, Object> first = ds.get(0);
                Map<String, Object> ctg = s.t(CATEGORIES).get(first.get("category_id"));
                long left = Math.max(0, new java.text.SimpleDateFormat("yyyy-MM-dd").parse(J.str(first.get("task_start_time")))
                        .getTime() - System.currentTimeMillis()) / 60000;
                out.add(J.o("demand_group_id", g.getKey(), "category_id", first.get("category_id"),
                        "demand_name", ctg == null ? first.get("demand_name") : ctg.get("ctg_name"), "demand_img", first.get("ctg_img_url"),
                        "demand_citys", first.get("demand_city_name"), "task_start_time", first.get("task_start_time"),
                        "totalMachine_num", String.valueOf(machines), "machine_num", String.valueOf(taken),
                        "needMachine_num", String.valueOf(machines - taken), "totalTask_num", J.fmt(area), "needTask_num", J.fmt(area),
                        "least_times", J.list(String.valueOf(left / 1440), String.valueOf(left / 60 % 24), String.valueOf(left % 60)),
                        "demands", demands, "demandIds", ids));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", J.page(out, q.i("currentPage", 1), 10)));
        });
        r.on("evaluate/queryEvaluateDimesionList", (q, s) -> {
            List<Map<String, Object>> rs = s.t(RATINGS).by("rated_user_id", q.p("releaseUserId"));
            double avg = 100;
            if (!rs.isEmpty()) {
                avg = 0;
                for (Map<String, Object> x : rs) {
                    avg += J.num(x.get("evaluate_satisfaction")) * 20;
                }
                avg = avg / rs.size();
            }
            List<Map<String, Object>> out = new ArrayList<>();
            String[] names = {"守时", "作业质量", "沟通", "诚信", "付款及时"};
            for (int i = 0; i < names.length; i++) {
                out.add(J.o("dimensionCode", String.valueOf(i + 1), "dimensionName", names[i], "dimensionAverageScore",
                        J.fmt(Math.round(avg))));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out));
        });
        r.on("userCoupon/v1/front_select_couponType_random", (q, s) -> J.content(J.o("code", "0", "info", "暂无优惠券")));

        // ---- taking a requirement ----
        r.on("demandOrder/check", (q, s) -> {
            Map<String, Object> d = s.t(DEMANDS).get(q.p("demandId"));
            if (d == null) {
                return J.o("success", 0, "message", "需求不存在");
            }
            if ("4".equals(d.get("status")) || "5".equals(d.get("status"))) {
                return J.o("success", 0, "message", "该需求已被接单");
            }
            if (J.str(d.get("release_user_id")).equals(q.p("userId"))) {
                return J.o("success", 0, "message", "不能接自己发布的需求");
            }
            return J.o("success", 1, "message", "可以接单");
        });
        r.on("machineType/v1/searchLeastList", (q, s) -> {
            Map<String, Object> ctg = s.t(CATEGORIES).get(q.p("category_id"));
            if (ctg == null) {
                return J.content(J.o("least_num", 0, "machine_type_id", "", "machine_type_name", ""));
            }
            Map<String, Object> t = s.t(MACHINE_TYPES).get(ctg.get("machine_type_id"));
            return J.content(J.o("machine_type_id", ctg.get("machine_type_id"), "machine_type_name",
                    t == null ? "" : t.get("machine_type_name"),
                    "least_num", machinesFree(s, q.p("user_id"), ctg.get("machine_type_id"), q.p("task_start_time"))));
        });
        r.on("demandOrder/v1/front_insert_order", (q, s) -> {
            Map<String, Object> d = s.t(DEMANDS).get(q.p("demand_id"));
            String driver = q.p("service_user_id");
            Map<String, Object> u = s.user(driver);
            String err = null;
            int count = q.i("driver_mechine_num", (int) J.num(d == null ? "1" : d.get("machine_num")));
            if (d == null || "1".equals(d.get("is_delete"))) {
                err = "需求不存在";
            } else if (u == null) {
                err = "请先登录";
            } else if (!"1".equals(u.get("authentication_status"))) {
                err = "请先完成身份认证";
            } else if (driver.equals(J.str(d.get("release_user_id")))) {
                err = "不能接自己发布的需求";
            } else if (!"1".equals(d.get("status")) && !"2".equals(d.get("status"))) {
                err = "该需求已被接单";
            } else if (count < 1) {
                err = "请填写农机数量";
            } else {
                Map<String, Object> ctg = s.t(CATEGORIES).get(d.get("category_id"));
                if (ctg != null && machinesFree(s, driver, ctg.get("machine_type_id"), J.str(d.get("task_start_time"))) < count) {
                    err = "您的农机数量不足，请先添加农机";
                }
            }
            if (err != null) {
                return J.content(J.o("success", "0", "code", "1", "info", err));
            }
            Map<String, Object> o = q.all();
            o.remove("demand_order_id");
            o.put("demand_user_id", d.get("release_user_id"));
            o.put("driver_mechine_num", String.valueOf(count));
            o.put("driver_task_num", J.str(q.p("driver_task_num"), J.str(d.get("task_num"))));
            o.put("status", "0");
            o.put("pay_status", "0");
            o.put("evaluate_status", "0");
            o.put("deposit_pay_status", "1".equals(d.get("is_money")) ? "1" : "0");
            o.put("is_delete", "0");
            o.put("add_time", J.now());
            o.put("service_task_price", d.get("task_price"));
            o.put("driver_name", J.str(q.p("driver_name"), s.userName(driver)));
            s.t(WORK_ORDERS).add(o);
            o.put("order_no", "NO" + o.get("demand_order_id"));
            d.put("status", "4");
            d.put("is_orders", "1");
            d.put("driver_user_id", driver);
            Accounts.notify(s, d.get("release_user_id"), "您的需求已被接单",
                    s.userName(driver) + "接了您的" + d.get("demand_name") + "需求", "3", o.get("demand_order_id"));
            return J.content(J.o("success", "1", "code", "0", "info", "接单成功", "demand_id", d.get("demand_id"),
                    "demand_order_id", o.get("demand_order_id"), "demandOrder", J.copy(o)));
        });
        r.on("Agreement/insertAgreement", (q, s) -> {
            Map<String, Object> a = q.all();
            a.put("add_time", J.now());
            s.t(AGREEMENTS).add(a);
            return J.ok("签署成功");
        });

        // ---- work orders ----
        r.on("demandOrder/v1/front_search_order_list", (q, s) -> {
            String grower = q.p("demand_user_id");
            String driver = q.p("service_user_id");
            String status = q.p("status", "");
            String pay = q.p("pay_status", "");
            List<Map<String, Object>> l = s.t(WORK_ORDERS).where(o -> !"1".equals(o.get("is_delete"))
                    && (grower == null || grower.equals(J.str(o.get("demand_user_id"))))
                    && (driver == null || driver.equals(J.str(o.get("service_user_id"))))
                    && (status.isEmpty() || status.equals(o.get("status"))
                    || ("3".equals(status) && ("5".equals(o.get("status")) || "6".equals(o.get("status")))))
                    && (pay.isEmpty() || pay.equals(J.str(o.get("pay_status")))));
            Collections.reverse(l);
            int page = q.i("currentPage", 1);
            int size = q.i("pageSize", 10);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : J.page(l, page, size)) {
                Map<String, Object> v = pageFields(orderView(s, o), page, l.size(), size);
                v.put("identity_type", grower != null ? "2" : "1");
                out.add(v);
            }
            return J.o("content", out);
        });
        r.on("demandOrder/v1/front_search_order_id", (q, s) -> {
            Map<String, Object> o = s.t(WORK_ORDERS).get(q.p("demand_order_id"));
            return J.content(o == null ? J.o("info", "订单不存在") : orderView(s, o));
        });
        r.on("demandOrder/v1/front_begin_work", (q, s) -> {
            Map<String, Object> o = s.t(WORK_ORDERS).get(q.p("demand_order_id"));
            if (o == null || !"0".equals(o.get("status"))) {
                return J.o("primaryKey", "");
            }
            o.put("status", "1");
            o.put("s_start_time", J.now());
            Accounts.notify(s, o.get("demand_user_id"), "机手已开始作业", "订单" + o.get("order_no") + "已开始作业", "3",
                    o.get("demand_order_id"));
            return J.o("primaryKey", o.get("demand_order_id"));
        });
        r.on("demandOrder/v1/front_user_order_finshed", (q, s) -> {
            Map<String, Object> o = s.t(WORK_ORDERS).get(q.p("demand_order_id"));
            if (o == null) {
                return J.fail("订单不存在");
            }
            if (!"1".equals(o.get("status")) && !"0".equals(o.get("status"))) {
                return J.fail("订单不在作业中");
            }
            finish(s, o);
            return J.ok("确认完成");
        });
        r.on("demandOrder/v1/front_update_order", (q, s) -> {
            Map<String, Object> o = s.t(WORK_ORDERS).get(q.p("demand_order_id"));
            if (o == null) {
                return J.refused("订单不存在");
            }
            String to = q.p("status");
            String from = J.str(o.get("status"));
            if (to != null) {
                boolean ok = ("1".equals(to) && "0".equals(from)) || ("3".equals(to) && "1".equals(from))
                        || (("5".equals(to) || "6".equals(to) || "4".equals(to)) && ("0".equals(from) || "1".equals(from)))
                        || to.equals(from);
                if (!ok) {
                    return J.refused("订单状态不允许此操作");
                }
            }
            Map<String, Object> f = q.all();
            f.remove("demand_order_id");
            s.t(WORK_ORDERS).update(o.get("demand_order_id"), f);
            if ("3".equals(to) && !"3".equals(from)) {
                o.put("status", "1");
                finish(s, o);
            } else if ("5".equals(to) || "6".equals(to) || "4".equals(to)) {
                cancel(s, o, to, q.p("reject_reason", ""));
            } else if ("1".equals(to) && "0".equals(from)) {
                o.put("s_start_time", J.now());
            }
            return J.done("操作成功");
        });
        r.on("demandOrder/v1/front_delete_order", (q, s) -> {
            Map<String, Object> o = s.t(WORK_ORDERS).get(q.p("demand_order_id"));
            if (o == null) {
                return J.content(J.o("info", "订单不存在"));
            }
            if ("0".equals(o.get("status")) || "1".equals(o.get("status"))) {
                return J.content(J.o("info", "进行中的订单不能删除"));
            }
            o.put("is_delete", "1");
            return J.content(orderView(s, o));
        });
        r.on("demandOrder/v1/front_order_pay_status", (q, s) -> {
            // the app reports a payment; only the payment service's notice (markPaid) counts
            Map<String, Object> dep = s.t(DEPOSITS).get(q.p("deposit_logs_id"));
            if (dep != null && "1".equals(dep.get("pay_status"))) {
                return J.done("已支付");
            }
            return J.refused("未查询到支付结果");
        });
        r.on("demand/deposot", (q, s) -> {
            Map<String, Object> d = s.t(DEMANDS).get(q.p("demandId"));
            if (d == null) {
                return J.refused("需求不存在");
            }
            Map<String, Object> dep = newDeposit(s, q.p("userId", J.str(d.get("release_user_id"))), "demand",
                    d.get("demand_id"), J.num(d.get("machine_num")) * 500);
            Map<String, Object> till = s.t(Market.TILLS).add(J.o("till_id", dep.get("deposit_logs_id"), "user_id",
                    dep.get("user_id"), "till_sum", String.valueOf(Math.round(J.num(dep.get("money")) * 100)),
                    "till_status", "0", "stages_index", "1", "add_time", J.now(), "obj_type", "deposit",
                    "obj_id", dep.get("deposit_logs_id")));
            dep.put("subtill_id", till.get("subtill_id"));
            return J.done("保证金订单已生成", "demand_id", d.get("demand_id"));
        });
        r.on("order/getTillByOrderId", (q, s) -> {
            List<Map<String, Object>> deps = s.t(DEPOSITS).where(x -> J.str(x.get("obj_id")).equals(q.p("orderId")));
            if (deps.isEmpty()) {
                return J.content(J.o("code", "1"));
            }
            Map<String, Object> dep = deps.get(deps.size() - 1);
            Map<String, Object> t = s.t(Market.TILLS).get(dep.get("subtill_id"));
            return J.content(J.o("code", "0", "tillSub", J.o("subtillId", dep.get("subtill_id"), "tillId",
                    dep.get("deposit_logs_id"), "tillSum", t == null ? "0" : t.get("till_sum"),
                    "tillStatus", dep.get("pay_status"), "stagesIndex", "1", "userId", dep.get("user_id"),
                    "addTime", dep.get("add_time"), "isDelete", "0", "isHaveRefund", "0")));
        });
        r.on("wxRefund/depositRefund/depositRefundApply", (q, s) -> {
            Map<String, Object> o = s.t(WORK_ORDERS).get(q.any("demand_order_id", "orderId", "order_id"));
            if (o == null) {
                return J.fail("订单不存在");
            }
            if (!"1".equals(o.get("deposit_pay_status"))) {
                return J.fail("该订单没有已缴纳的保证金");
            }
            o.put("deposit_pay_status", "3");
            return J.ok("申请成功，保证金将在48小时内原路退还");
        });

        // ---- ratings ----
        r.on("evaluate/submitSmallAppEvaluate", (q, s) -> {
            Map<String, Object> o = s.t(WORK_ORDERS).get(q.any("demandOrderId", "demand_order_id"));
            String who = q.any("userId", "user_id");
            if (o == null || who == null) {
                return J.fail("订单不存在");
            }
            boolean driver = who.equals(J.str(o.get("service_user_id")));
            if (!driver && !who.equals(J.str(o.get("demand_user_id")))) {
                return J.fail("不是您的订单");
            }
            Map<String, Object> rt = q.all();
            rt.put("rater_user_id", who);
            rt.put("rated_user_id", driver ? o.get("demand_user_id") : o.get("service_user_id"));
            rt.put("demand_order_id", o.get("demand_order_id"));
            rt.put("evaluate_satisfaction", q.any("evaluateSatisfaction", "evaluate_satisfaction", "star") == null
                    ? "5" : q.any("evaluateSatisfaction", "evaluate_satisfaction", "star"));
            rt.put("evaluate_content", J.str(q.any("evaluateContent", "evaluate_content", "content"), ""));
            rt.put("add_time", J.now());
            s.t(RATINGS).add(rt);
            int es = (int) J.num(o.get("evaluate_status"));
            es |= driver ? 1 : 2;
            o.put("evaluate_status", String.valueOf(es));
            return J.ok("评价成功");
        });
        Router.Handler ratings = (q, s) -> {
            boolean mine = q.path.contains("MyEvaluateList");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> rt : s.t(RATINGS).by(mine ? "rater_user_id" : "rated_user_id", q.p("userId"))) {
                Map<String, Object> o = s.t(WORK_ORDERS).get(rt.get("demand_order_id"));
                Map<String, Object> d = o == null ? null : s.t(DEMANDS).get(o.get("demand_id"));
                Object other = mine ? rt.get("rated_user_id") : rt.get("rater_user_id");
                out.add(J.o("demandOrderId", rt.get("demand_order_id"), "demandName", d == null ? "" : d.get("demand_name"),
                        "demandImg", d == null ? "" : d.get("ctg_img_url"), "addr", d == null ? "" : d.get("demand_address"),
                        "evaluateContent", rt.get("evaluate_content"), "evaluateSatisfaction", rt.get("evaluate_satisfaction"),
                        "userName", s.userName(other), "wxUserImageUrl", s.userImage(other),
                        "authenticationStatus", s.user(other) == null ? "0" : s.user(other).get("authentication_status")));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out));
        };
        r.on("evaluate/MyEvaluateList", ratings);
        r.on("evaluate/BeEvaluatedList", ratings);
        r.on("evaluate/synEvaluateGrade", (q, s) -> {
            Map<String, Object> u = s.user(q.p("userId"));
            if (u == null) {
                return J.content(J.o("code", "1", "info", "用户不存在"));
            }
            List<Map<String, Object>> rs = s.t(RATINGS).by("rated_user_id", q.p("userId"));
            double avg = 5;
            if (!rs.isEmpty()) {
                avg = 0;
                for (Map<String, Object> x : rs) {
                    avg += J.num(x.get("evaluate_satisfaction"));
                }
                avg /= rs.size();
            }
            return J.content(J.o("code", "0", "info", "查询成功", "obj", J.o("userName", s.userName(u.get("user_id")),
                    "wxUserImageUrl", u.get("wx_user_image_url"), "userAge", u.get("user_age"),
                    "userProvinceName", u.get("user_province_name"), "userCityName", u.get("user_city_name"),
                    "authenticationStatus", u.get("authentication_status"),
                    "authenticationStatusName", "1".equals(u.get("authentication_status")) ? "已认证" : "未认证",
                    "evaluateSatisfaction", J.fmt(Math.round(avg * 10) / 10.0),
                    "evaluateSatisfactionName", avg >= 4.5 ? "非常满意" : avg >= 3.5 ? "满意" : "一般",
                    "personalOrOfficial", "1")));
        });
        Router.Handler toRate = (q, s) -> {
            boolean needRating = q.path.contains("queryNeedEvaluateOrder");
            String who = q.p("userId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : s.t(WORK_ORDERS).where(o -> "3".equals(o.get("status"))
                    && (who.equals(J.str(o.get("demand_user_id"))) || who.equals(J.str(o.get("service_user_id")))))) {
                boolean driver = who.equals(J.str(o.get("service_user_id")));
                int es = (int) J.num(o.get("evaluate_status"));
                boolean rated = (es & (driver ? 1 : 2)) != 0;
                if (needRating == rated) {
                    continue;
                }
                Map<String, Object> d = s.t(DEMANDS).get(o.get("demand_id"));
                Map<String, Object> v = J.o("demandOrderId", o.get("demand_order_id"), "orderNo", o.get("order_no"),
                        "demandUserId", o.get("demand_user_id"), "serviceUserId", o.get("service_user_id"),
                        "demandName", d == null ? "" : d.get("demand_name"), "demandImg", d == null ? "" : d.get("ctg_img_url"),
                        "addr", d == null ? "" : d.get("demand_address"), "taskPrice", d == null ? "" : d.get("task_price"),
                        "taskStartTime", d == null ? "" : d.get("task_start_time"),
                        "taskEndTime", d == null ? "" : d.get("task_end_time"), "machineNum", o.get("driver_mechine_num"),
                        "driverTaskNum", o.get("driver_task_num"),
                        "phone", s.userPhone(driver ? o.get("demand_user_id") : o.get("service_user_id")));
                if (!needRating) {
                    List<Map<String, Object>> contents = new ArrayList<>();
                    for (Map<String, Object> rt : s.t(RATINGS).by("demand_order_id", o.get("demand_order_id"))) {
                        contents.add(J.o("evaluateContent", rt.get("evaluate_content"), "evaluateSatisfaction",
                                rt.get("evaluate_satisfaction"), "userName", s.userName(rt.get("rater_user_id")),
                                "wxUserImageUrl", s.userImage(rt.get("rater_user_id"))));
                    }
                    v.put("evaluateContents", contents);
                }
                out.add(v);
            }
            Collections.reverse(out);
            return J.content(J.o("code", "0", "info", "查询成功", "list", J.page(out, q.i("currentPage", 1), 10)));
        };
        r.on("evaluate/queryNeedEvaluateOrder", toRate);
        r.on("evaluate/queryAllEvaluateOrder", toRate);

        // ---- my services ----
        r.on("serve/v1/front_insert_serve_two", (q, s) -> {
            Map<String, Object> sv = q.all();
            if (s.user(sv.get("release_user_id")) == null) {
                return J.fail("请先登录");
            }
            if (s.t(CATEGORIES).get(sv.get("category_id")) == null) {
                return J.fail("请选择服务类型");
            }
            sv.remove("service_id");
            sv.put("status", "1");
            sv.put("is_delete", "0");
            sv.put("add_time", J.now());
            sv.put("read_number", "0");
            sv.put("zanNo", "0");
            sv.put("shareNo", "0");
            s.t(SERVICES).add(sv);
            return J.ok("发布成功", "service_id", sv.get("service_id"));
        });
        r.on("serve/v1/front_update_serve_two", (q, s) -> {
            Map<String, Object> sv = s.t(SERVICES).get(q.p("service_id"));
            if (sv == null) {
                return J.refused("服务不存在");
            }
            Map<String, Object> f = q.all();
            f.remove("service_id");
            s.t(SERVICES).update(sv.get("service_id"), f);
            return J.done("修改成功");
        });
        r.on("serve/v1/front_delete_demand", (q, s) -> {
            Map<String, Object> sv = s.t(SERVICES).get(q.p("service_id"));
            if (sv == null) {
                return J.refused("服务不存在");
            }
            sv.put("is_delete", "1");
            return J.done("删除成功");
        });
        r.on("serve/v1/front_search_serve_list", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> sv : s.t(SERVICES).by("release_user_id", q.p("release_user_id"))) {
                if (!"1".equals(sv.get("is_delete"))) {
                    out.add(serviceView(s, sv));
                }
            }
            return J.o("content", out);
        });
        Router.Handler serviceDetail = (q, s) -> {
            Map<String, Object> sv = s.t(SERVICES).get(q.p("service_id"));
            if (sv == null) {
                return J.content(J.o("code", "1", "info", "服务不存在"));
            }
            sv.put("read_number", String.valueOf((int) J.num(sv.get("read_number")) + 1));
            Map<String, Object> v = serviceView(s, sv);
            v.put("code", "0");
            // the price items (AddedPrice JSON) and their remark, stored as sent, as one QuotationsBean
            v.put("quotations", J.o("service_detail_id", sv.get("service_id"), "price_detail", sv.get("quotations"),
                    "remark", sv.get("quotation_remarks")));
            return J.content(v);
        };
        r.on("serve/v1/front_search_id", serviceDetail);
        r.on("serve/v1/front_search_id_two", serviceDetail);
        r.on("serve/v1/front_selectListSevrveByPage", (q, s) -> {
            List<Map<String, Object>> l = s.t(SERVICES).where(sv -> !"1".equals(sv.get("is_delete"))
                    && (q.p("category_id", "").isEmpty() || q.p("category_id").equals(J.str(sv.get("category_id"))))
                    && (q.p("release_user_id", "").isEmpty() || q.p("release_user_id").equals(J.str(sv.get("release_user_id")))));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> sv : J.page(l, q.i("currentPage", 1), 10)) {
                out.add(serviceView(s, sv));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out,
                    "pageInfo", Market.pageInfo(l.size(), 10)));
        });
        r.on("farmer/zan", (q, s) -> {
            Map<String, Object> sv = s.t(SERVICES).get(q.p("obj_id"));
            if (sv == null) {
                return J.fail("服务不存在");
            }
            sv.put("zanNo", String.valueOf((int) J.num(sv.get("zanNo")) + 1));
            return J.ok("点赞成功");
        });

        // ---- machines ----
        r.on("machineType/v1/front_machine_type_list", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : s.t(MACHINE_TYPES).all()) {
                int ok = 0;
                int wait = 0;
                int failed = 0;
                for (Map<String, Object> m : s.t(MACHINES).by("user_id", q.p("user_id"))) {
                    if (J.str(m.get("machine_type_id")).equals(J.str(t.get("machine_type_id"))) && !"1".equals(m.get("is_delete"))) {
                        int n = (int) J.num(m.get("machine_number"));
                        if ("1".equals(m.get("status"))) {
                            ok += n;
                        } else if ("2".equals(m.get("status"))) {
                            failed += n;
                        } else {
                            wait += n;
                        }
                    }
                }
                Map<String, Object> v = J.pick(t, "machine_type_id", "machine_type_name", "machine_type_url");
                v.put("user_machine_number", String.valueOf(ok));
                v.put("wait_examine_number", String.valueOf(wait));
                v.put("wait_failed_number", String.valueOf(failed));
                out.add(v);
            }
            return J.o("content", out);
        });
        r.on("userMachine/v1/front_machine_list_category", (q, s) -> {
            String ctg = q.p("category_id", "");
            Map<String, Object> c = s.t(CATEGORIES).get(ctg);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : s.t(MACHINES).by("user_id", q.p("user_id"))) {
                if (!"1".equals(m.get("is_delete")) && (c == null || J.str(c.get("machine_type_id")).equals(J.str(m.get("machine_type_id"))))) {
                    Map<String, Object> v = J.copy(m);
                    v.put("ctg_id", ctg);
                    out.add(v);
                }
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out));
        });
        r.on("userMachine/v1/front_insert_machine", (q, s) -> {
            Map<String, Object> m = q.all();
            if (s.user(m.get("user_id")) == null) {
                return J.refused("请先登录");
            }
            Map<String, Object> t = s.t(MACHINE_TYPES).get(m.get("machine_type_id"));
            if (t == null) {
                return J.refused("请选择农机类型");
            }
            if (J.num(m.get("machine_number")) < 1) {
                return J.refused("请填写农机数量");
            }
            m.remove("machine_id");
            m.put("machine_type_name", t.get("machine_type_name"));
            m.put("machine_type_url", t.get("machine_type_url"));
            m.put("status", "1");
            m.put("is_delete", "0");
            m.put("add_time", J.now());
            s.t(MACHINES).add(m);
            return J.done("添加成功");
        });
        r.on("userMachine/v1/front_update_machine", (q, s) -> {
            Map<String, Object> m = s.t(MACHINES).get(q.p("machine_id"));
            if (m == null) {
                return J.refused("农机不存在");
            }
            Map<String, Object> f = q.all();
            f.remove("machine_id");
            s.t(MACHINES).update(m.get("machine_id"), f);
            return J.done("修改成功");
        });
        r.on("userMachine/v1/front_delete_machine", (q, s) -> {
            Map<String, Object> m = s.t(MACHINES).get(q.p("machine_id"));
            if (m == null) {
                return J.refused("农机不存在");
            }
            m.put("is_delete", "1");
            return J.done("删除成功");
        });
        r.on("machineModel", (q, s) -> {
            String type = q.any("machineTypeId", "machine_type_id");
            String brand = q.any("machineBrandId", "machine_brand_id");
            String[][] models = {{"1", "东方红", "LX1004"}, {"1", "雷沃", "M1204"}, {"2", "东方红", "1GQN-200"},
                    {"3", "农哈哈", "2BYSF-4"}, {"4", "大疆", "T30"}, {"4", "极飞", "P80"}, {"5", "雷沃谷神", "GE80"},
                    {"5", "久保田", "PRO988"}};
            List<Map<String, Object>> out = new ArrayList<>();
            int n = 1;
            for (String[] m : models) {
                String brandId = String.valueOf(m[1].hashCode() & 0xffff);
                if ((type == null || type.equals(m[0])) && (brand == null || brand.equals(brandId))) {
                    Map<String, Object> t = s.t(MACHINE_TYPES).get(m[0]);
                    out.add(J.o("machineTypeId", m[0], "machineTypeName", t.get("machine_type_name"),
                            "machineBrandId", brandId, "machineBrandName", m[1], "machineModelId", String.valueOf(n),
                            "machineModelName", m[2], "machineModelNumber", m[2], "sort", n, "status", 1));
                }
                n++;
            }
            return J.o("content", out);
        });

        // ---- land ----
        r.on("userLand/v1/front_search_land_list", (q, s) -> J.o("content", landViews(s, s.t(LANDS).by("user_id", q.p("user_id")))));
        r.on("userLand/v1/front_search_userLand_list_auth", (q, s) -> {
            Map<String, Object> d = s.t(DEMANDS).get(q.p("demand_id"));
            String owner = d == null ? q.p("user_id") : J.str(d.get("release_user_id"));
            return J.content(J.o("code", "0", "info", "查询成功", "list", landViews(s, s.t(LANDS).by("user_id", owner))));
        });
        r.on("userLand/v1/front_search_land_id", (q, s) -> {
            Map<String, Object> l = s.t(LANDS).get(q.p("land_id"));
            return J.content(l == null || "1".equals(l.get("is_delete")) ? J.o() : J.copy(l));
        });
        r.on("userLand/v1/front_insert_land", (q, s) -> {
            Map<String, Object> l = q.all();
            if (s.user(l.get("user_id")) == null) {
                return J.refused("请先登录");
            }
            if (J.num(l.get("land_area")) <= 0) {
                return J.refused("请测量或填写土地面积");
            }
            l.remove("land_id");
            l.putIfAbsent("are_name", ""); // a plot not measured on the map sends no county
            l.put("add_time", J.now());
            if (J.str(l.get("land_headimg_url"), "").isEmpty()) {
                String first = J.str(l.get("land_img_url"), "").split("[;,]")[0];
                l.put("land_headimg_url", first);
            }
            s.t(LANDS).add(l);
            return J.done("保存成功");
        });
        r.on("userLand/v1/front_update_land", (q, s) -> {
            Map<String, Object> l = s.t(LANDS).get(q.p("land_id"));
            if (l == null) {
                return J.refused("土地不存在");
            }
            Map<String, Object> f = q.all();
            f.remove("land_id");
            s.t(LANDS).update(l.get("land_id"), f);
            return J.done("修改成功");
        });
        r.on("userLand/v1/front_delete_land", (q, s) -> {
            Map<String, Object> l = s.t(LANDS).get(q.p("land_id"));
            if (l == null || !J.str(l.get("user_id")).equals(q.p("user_id", J.str(l.get("user_id"))))) {
                return J.refused("土地不存在");
            }
            l.put("is_delete", "1");
            return J.done("删除成功");
        });
    }

    /** Bookings of a machinist's service, work logs and fees, teams, join, ledger. */
    static void registerMore(Router r) {
        // ---- booking a service: a requirement plus an order that waits for the machinist (status 8) ----
        r.on("farmer/insertServiceDemandOrder", (q, s) -> {
            Map<String, Object> sv = s.t(SERVICES).get(q.p("service_id"));
            Map<String, Object> f = q.all();
            String grower = J.str(f.get("release_user_id"), J.str(f.get("demand_user_id"), ""));
            if (sv == null || "1".equals(sv.get("is_delete"))) {
                return J.content(J.o("code", "1", "info", "服务不存在"));
            }
            if (s.user(grower) == null) {
                return J.content(J.o("code", "1", "info", "请先登录"));
            }
            if (grower.equals(J.str(sv.get("release_user_id")))) {
                return J.content(J.o("code", "1", "info", "不能预约自己的服务"));
            }
            f.put("release_user_id", grower);
            f.put("category_id", J.str(f.get("category_id"), J.str(sv.get("category_id"))));
            Map<String, Object> d = insertDemand(s, f);
            // 2: waiting for the machinist to accept (待接单); 4 once accepted
            d.put("status", "2");
            d.put("is_demand_type", "101");
            d.put("driver_user_id", sv.get("release_user_id"));
            Map<String, Object> o = s.t(WORK_ORDERS).add(J.o("demand_id", d.get("demand_id"), "demand_user_id", grower,
                    "service_user_id", sv.get("release_user_id"), "service_id", sv.get("service_id"), "status", "8",
                    "serviceStatus", "0", "pay_status", "0", "evaluate_status", "0", "deposit_pay_status", "0",
                    "is_delete", "0", "add_time", J.now(), "driver_mechine_num", d.get("machine_num"),
                    "driver_task_num", d.get("task_num"), "service_task_price", d.get("task_price"),
                    "payment_type", d.get("payment_type")));
            o.put("order_no", "NO" + o.get("demand_order_id"));
            Accounts.notify(s, sv.get("release_user_id"), "您有新的服务预约", s.userName(grower) + "预约了您的服务", "3",
                    o.get("demand_order_id"));
            return J.content(J.o("code", "0", "info", "预约成功", "demand_id", d.get("demand_id"),
                    "demand_order_id", o.get("demand_order_id"), "service_id", sv.get("service_id")));
        });
        Router.Handler updateBooking = (q, s) -> {
            Map<String, Object> o = s.t(WORK_ORDERS).get(q.p("demand_order_id"));
            Map<String, Object> d = s.t(DEMANDS).get(q.p("demand_id"));
            if (o == null && d != null) {
                List<Map<String, Object>> os = s.t(WORK_ORDERS).by("demand_id", d.get("demand_id"));
                o = os.isEmpty() ? null : os.get(0);
            }
            if (o == null) {
                return J.content(J.o("code", "1", "info", "预约不存在"));
            }
            d = s.t(DEMANDS).get(o.get("demand_id"));
            Map<String, Object> f = q.all();
            if (d != null) {
                for (String k : new String[]{"special_remark", "land_remark", "traffic_condition"}) {
                    if (f.get(k) != null) {
                        d.put(k, f.get(k));
                    }
                }
                if (f.get("service_remarks") != null) {
                    d.put("remarks", f.get("service_remarks"));
                }
            }
            if (f.get("driver_serv_date") != null) {
                o.put("driver_serv_date", f.get("driver_serv_date"));
            }
            return J.content(J.o("code", "0", "info", "预约成功", "demand_id", o.get("demand_id"),
                    "demand_order_id", o.get("demand_order_id"), "service_id", o.get("service_id")));
        };
        r.on("farmer/updateServiceDemandOrder", updateBooking);
        r.on("farmer/payServiceBondCallBack", (q, s) -> {
            Map<String, Object> dep = s.t(DEPOSITS).get(q.p("deposit_logs_id"));
            if (dep == null || !"1".equals(dep.get("pay_status"))) {
                return J.content(J.o("code", "1", "info", "保证金未支付"));
            }
            return updateBooking.handle(q, s);
        });
        r.on("farmer/searchHasBookedService", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : s.t(WORK_ORDERS).by("demand_user_id", q.p("user_id"))) {
                if (o.get("service_id") != null) {
                    out.add(bookingView(s, o));
                }
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", J.page(out, q.i("currentPage", 1), 10),
                    "pageInfo", Market.pageInfo(out.size(), 10)));
        });
        r.on("drivers/searchWartConfrimService", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : s.t(WORK_ORDERS).by("service_user_id", q.p("user_id"))) {
                if (o.get("service_id") != null && "8".equals(o.get("status"))) {
                    Map<String, Object> v = bookingView(s, o);
                    v.put("user_name", s.userName(o.get("demand_user_id")));
                    v.put("demand_user_id", o.get("demand_user_id"));
                    v.put("driver_mechine_num", o.get("driver_mechine_num"));
                    v.put("deposit_pay_status", o.get("deposit_pay_status"));
                    out.add(v);
                }
            }
            return J.content(J.o("code", "0", "list", out));
        });
        r.on("drivers/confirmServiceOrder", (q, s) -> {
            Map<String, Object> o = s.t(WORK_ORDERS).get(q.p("demand_order_id"));
            if (o == null || !"8".equals(o.get("status"))) {
                return J.fail("预约不存在或已处理");
            }
            o.put("status", "0");
            o.put("serviceStatus", "1");
            Map<String, Object> booked = s.t(DEMANDS).get(o.get("demand_id"));
            if (booked != null) {
                booked.put("status", "4");
            }
            o.put("driver_serv_date", q.p("driver_serv_date", J.str(o.get("driver_serv_date"))));
            o.put("driver_remarks", q.p("driver_remarks", ""));
            Accounts.notify(s, o.get("demand_user_id"), "预约已确认", "机手已接受您的服务预约", "3", o.get("demand_order_id"));
            return J.ok("接单成功");
        });
        r.on("drivers/cancelServiceOrder", (q, s) -> {
            Map<String, Object> o = s.t(WORK_ORDERS).get(q.p("demand_order_id"));
            if (o == null || !"8".equals(o.get("status"))) {
                return J.fail("预约不存在或已处理");
            }
            o.put("status", "6");
            o.put("serviceStatus", "2");
            o.put("reject_reason", q.any("reject_reason", "remarks", "reason"));
            Map<String, Object> refused = s.t(DEMANDS).get(o.get("demand_id"));
            if (refused != null) {
                refused.put("is_delete", "1");
            }
            Accounts.notify(s, o.get("demand_user_id"), "预约被拒绝", "机手拒绝了您的服务预约", "3", o.get("demand_order_id"));
            return J.ok("已拒绝");
        });
        r.on("farmer/cancelServiceOrder", (q, s) -> {
            Map<String, Object> o = s.t(WORK_ORDERS).get(q.p("demand_order_id"));
            if (o == null || (!"8".equals(o.get("status")) && !"0".equals(o.get("status")))) {
                return J.fail("预约不能取消");
            }
            o.put("status", "5");
            o.put("serviceStatus", "3");
            o.put("reject_reason", q.p("remarks", ""));
            Map<String, Object> d = s.t(DEMANDS).get(o.get("demand_id"));
            if (d != null) {
                d.put("is_delete", "1");
            }
            Accounts.notify(s, o.get("service_user_id"), "预约已取消", "农户取消了服务预约", "3", o.get("demand_order_id"));
            return J.ok("取消成功");
        });

        // ---- more about machines and services ----
        r.on("userMachine/v1/front_machine_list", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : s.t(MACHINES).by("user_id", q.p("user_id"))) {
                if (!"1".equals(m.get("is_delete")) && (q.p("machine_type_id", "").isEmpty()
                        || q.p("machine_type_id").equals(J.str(m.get("machine_type_id"))))) {
                    Map<String, Object> v = J.copy(m);
                    // MachineDataAdapter joins brand, tail and model: the add-machine form sends no tail
                    v.put("machine_tail", J.str(m.get("machine_tail")));
                    out.add(v);
                }
            }
            return J.o("content", out);
        });
        r.on("userMachine/v1/front_machine_id", (q, s) -> {
            Map<String, Object> m = s.t(MACHINES).get(q.p("machine_id"));
            if (m == null) {
                return J.content(J.o());
            }
            Map<String, Object> v = J.copy(m);
            v.put("user_name", s.userName(m.get("user_id")));
            v.put("user_phone", s.userPhone(m.get("user_id")));
            return J.content(v);
        });
        r.on("machineType/v1/front_machine_z_list", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : s.t(MACHINE_TYPES).all()) {
                List<Map<String, Object>> ms = new ArrayList<>();
                int n = 0;
                for (Map<String, Object> m : s.t(MACHINES).by("user_id", q.p("user_id"))) {
                    if (!"1".equals(m.get("is_delete")) && J.str(m.get("machine_type_id")).equals(J.str(t.get("machine_type_id")))) {
                        ms.add(J.pick(m, "machine_id", "brand_name", "machine_number"));
                        n += (int) J.num(m.get("machine_number"));
                    }
                }
                Map<String, Object> v = J.pick(t, "machine_type_id", "machine_type_name", "machine_type_url");
                v.put("user_machine_number", String.valueOf(n));
                v.put("machineList", ms);
                out.add(v);
            }
            return J.o("content", out);
        });
        r.on("drivers/queryDriverInfo", (q, s) -> {
            int n = 0;
            for (Map<String, Object> m : s.t(MACHINES).by("user_id", q.p("user_id"))) {
                if (!"1".equals(m.get("is_delete")) && "1".equals(m.get("status"))) {
                    n += (int) J.num(m.get("machine_number"));
                }
            }
            int done = 0;
            for (Map<String, Object> o : s.t(WORK_ORDERS).by("service_user_id", q.p("user_id"))) {
                done += "3".equals(o.get("status")) ? 1 : 0;
            }
            return J.content(J.o("code", "0", "machineNum", String.valueOf(n), "orderNum", String.valueOf(done),
                    "approvalNo", String.valueOf(done)));
        });
        Router.Handler saveService = (q, s) -> {
            boolean add = q.path.contains("insert");
            Map<String, Object> f = q.all();
            if (add) {
                if (s.user(f.get("release_user_id")) == null) {
                    return J.refused("请先登录");
                }
                if (s.t(CATEGORIES).get(f.get("category_id")) == null) {
                    return J.refused("请选择服务类型");
                }
                f.remove("service_id");
                f.put("status", "1");
                f.put("is_delete", "0");
                f.put("add_time", J.now());
                f.put("read_number", "0");
                f.put("zanNo", "0");
                s.t(SERVICES).add(f);
                return J.done("发布成功");
            }
            Map<String, Object> sv = s.t(SERVICES).get(f.get("service_id"));
            if (sv == null) {
                return J.refused("服务不存在");
            }
            f.remove("service_id");
            s.t(SERVICES).update(sv.get("service_id"), f);
            return J.done("修改成功");
        };
        r.on("serve/v1/front_insert_serve", saveService);
        r.on("serve/v1/front_update_serve", saveService);

        // ---- work logs and the work fee ----
        r.on("workLogs/v1/front_insert_workLogs", (q, s) -> {
            Map<String, Object> o = s.t(WORK_ORDERS).get(q.p("demand_order_id"));
            Map<String, Object> f = q.all();
            if (o == null) {
                return J.content(J.o("code", "1", "info", "订单不存在"));
            }
            if (!"0".equals(o.get("status")) && !"1".equals(o.get("status"))) {
                return J.content(J.o("code", "1", "info", "订单不在作业中"));
            }
            if (J.num(f.get("work_area")) <= 0) {
                return J.content(J.o("code", "1", "info", "请填写作业面积"));
            }
            if ("0".equals(o.get("status"))) {
                o.put("status", "1");
                o.put("s_start_time", J.now());
            }
            f.remove("user_work_logs_id");
            f.put("is_sign", "0");
            f.put("is_delete", "0");
            f.put("add_time", J.now());
            f.put("till_status", "0");
            Map<String, Object> log = s.t(WORK_LOGS).add(f);
            Map<String, Object> till = s.t(Market.TILLS).add(J.o("till_id", log.get("user_work_logs_id"),
                    "user_id", o.get("demand_user_id"), "till_sum", String.valueOf((long) J.num(f.get("work_money"))),
                    "till_status", "0", "stages_index", "1", "add_time", J.now(), "obj_type", "workFee",
                    "obj_id", log.get("user_work_logs_id"), "is_delete", "0", "is_have_refund", "0"));
            log.put("sub_till_id", till.get("subtill_id"));
            Accounts.notify(s, o.get("demand_user_id"), "作业记录待签字", "机手提交了" + f.get("work_area") + "亩的作业记录，请签字确认",
                    "3", log.get("user_work_logs_id"));
            return J.content(J.o("workLogs", J.o("user_work_logs_id", log.get("user_work_logs_id")),
                    "tillsub", tillSub(till)));
        });
        r.on("workLogs/v1/front_search_workLogs_id", (q, s) -> {
            Map<String, Object> log = s.t(WORK_LOGS).get(q.p("user_work_logs_id"));
            if (log == null) {
                return J.content(J.o());
            }
            Map<String, Object> till = s.t(Market.TILLS).get(log.get("sub_till_id"));
            return J.content(J.o("userWorkLogs", J.copy(log), "tillSub", till == null ? null : tillSub(till)));
        });
        r.on("workLogs/v1/front_search_workLogs_list", (q, s) -> {
            Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
            Map<String, Double> sums = new LinkedHashMap<>();
            for (Map<String, Object> log : s.t(WORK_LOGS).by("user_id", q.p("user_id"))) {
                String day = J.str(log.get("work_time"), J.str(log.get("add_time")).substring(0, 10));
                days.computeIfAbsent(day, k -> new ArrayList<>()).add(J.pick(log, "user_work_logs_id", "work_time",
                        "work_content", "remarks", "work_area", "work_money", "is_sign"));
                sums.put(day, sums.getOrDefault(day, 0.0) + J.num(log.get("work_money")));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : days.entrySet()) {
                out.add(J.o("work_time", e.getKey(), "sumMoney", J.fmt(sums.get(e.getKey())), "list", e.getValue()));
            }
            return J.o("content", out);
        });
        r.on("workLogs/v1/front_update_workLogs", (q, s) -> {
            Map<String, Object> log = s.t(WORK_LOGS).get(q.p("user_work_logs_id"));
            if (log == null) {
                return J.fail("作业记录不存在");
            }
            if ("1".equals(q.p("is_sign")) && J.str(q.p("sign_img_url"), "").isEmpty()) {
                return J.fail("请签字");
            }
            Map<String, Object> f = q.all();
            f.remove("user_work_logs_id");
            s.t(WORK_LOGS).update(log.get("user_work_logs_id"), f);
            if ("1".equals(q.p("is_sign"))) {
                log.put("sign_time", J.now());
                Map<String, Object> o = s.t(WORK_ORDERS).get(log.get("demand_order_id"));
                if (o != null) {
                    Accounts.notify(s, o.get("service_user_id"), "作业记录已签字", "农户已签字确认" + log.get("work_area") + "亩的作业",
                            "3", log.get("user_work_logs_id"));
                }
            }
            return J.ok("修改成功");
        });
        r.on("workLogs/v1/sendfinishSignTaskMsg", (q, s) -> {
            Map<String, Object> log = s.t(WORK_LOGS).get(q.p("user_work_logs_id"));
            Map<String, Object> o = log == null ? null : s.t(WORK_ORDERS).get(log.get("demand_order_id"));
            if (o == null) {
                return J.content(J.o("success", "0", "code", "1", "info", "作业记录不存在"));
            }
            Accounts.notify(s, o.get("demand_user_id"), "请签字确认作业", "机手请您签字确认" + log.get("work_area") + "亩的作业", "3",
                    log.get("user_work_logs_id"));
            return J.content(J.o("success", "1", "code", "0", "info", "已通知农户"));
        });
        r.on("workLogs/v1/front_workLogs_subtill_list", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> log : s.t(WORK_LOGS).by("demand_order_id", q.p("demand_order_id"))) {
                if (q.p("user_id") != null && !q.p("user_id").isEmpty() && !J.str(log.get("user_id")).equals(q.p("user_id"))) {
                    Map<String, Object> o = s.t(WORK_ORDERS).get(log.get("demand_order_id"));
                    if (o == null || !J.str(o.get("demand_user_id")).equals(q.p("user_id"))) {
                        continue;
                    }
                }
                Map<String, Object> v = J.copy(log);
                Map<String, Object> till = s.t(Market.TILLS).get(log.get("sub_till_id"));
                if (till != null) {
                    v.put("subtill_id", till.get("subtill_id"));
                    v.put("till_id", till.get("till_id"));
                    v.put("till_sum", till.get("till_sum"));
                    v.put("till_status", till.get("till_status"));
                    v.put("stages_index", "1");
                    v.put("is_have_refund", "0");
                }
                out.add(v);
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out));
        });

        // ---- work teams ----
        r.on("DriverTeam/createDriverTeam.html", (q, s) -> {
            Map<String, Object> o = s.t(WORK_ORDERS).get(q.p("demand_order_id"));
            if (o == null) {
                return J.content(J.o("code", "1", "info", "订单不存在"));
            }
            if (s.t(TEAMS).first("demand_order_id", o.get("demand_order_id")) == null) {
                s.t(TEAMS).add(J.o("demand_order_id", o.get("demand_order_id"), "captain_user_id", o.get("service_user_id"),
                        "team_member_id", o.get("service_user_id"), "cap_identity", "1", "status", "1", "add_timea", J.now()));
                o.put("is_team", "1");
            }
            return J.content(J.o("code", "0", "info", "创建成功"));
        });
        r.on("DriverTeam/create.html", (q, s) -> {
            Map<String, Object> o = s.t(WORK_ORDERS).get(q.p("demand_order_id"));
            String member = q.p("team_member_id");
            if (o == null || s.user(member) == null) {
                return J.content(J.o("code", "1", "info", "订单不存在"));
            }
            for (Map<String, Object> m : s.t(TEAMS).by("demand_order_id", o.get("demand_order_id"))) {
                if (J.str(m.get("team_member_id")).equals(member)) {
                    return J.content(J.o("code", "1", "info", "您已经在工队中"));
                }
            }
            if (s.t(TEAMS).first("demand_order_id", o.get("demand_order_id")) == null) {
                s.t(TEAMS).add(J.o("demand_order_id", o.get("demand_order_id"), "captain_user_id", o.get("service_user_id"),
                        "team_member_id", o.get("service_user_id"), "cap_identity", "1", "status", "1", "add_timea", J.now()));
            }
            s.t(TEAMS).add(J.o("demand_order_id", o.get("demand_order_id"), "captain_user_id", o.get("service_user_id"),
                    "team_member_id", member, "cap_identity", "2", "status", "1", "add_timea", J.now()));
            o.put("is_team", "1");
            Accounts.notify(s, o.get("service_user_id"), "有人加入了您的工队", s.userName(member) + "加入了工队", "3",
                    o.get("demand_order_id"));
            return J.content(J.o("code", "0", "info", "加入成功"));
        });
        r.on("DriverTeam/queryList.html", (q, s) -> {
            Map<String, Object> o = s.t(WORK_ORDERS).get(q.p("demand_order_id"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : s.t(TEAMS).by("demand_order_id", q.p("demand_order_id"))) {
                Map<String, Object> v = J.copy(m);
                Map<String, Object> u = s.user(m.get("team_member_id"));
                v.put("team_member_name", s.userName(m.get("team_member_id")));
                v.put("captain_user_name", s.userName(m.get("captain_user_id")));
                v.put("user", u == null ? null : J.copy(u));
                if (o != null) {
                    v.put("demand_id", o.get("demand_id"));
                    v.put("order_no", o.get("order_no"));
                    v.put("driver_serv_date", o.get("driver_serv_date"));
                }
                out.add(0, v);
            }
            Map<String, Object> driver = o == null ? null : s.user(o.get("service_user_id"));
            return J.content(J.o("code", "0", "info", "查询成功", "list", out, "driverInfo", driver == null ? null : J.copy(driver)));
        });
        r.on("DriverTeam/delete.html", (q, s) -> {
            Map<String, Object> m = s.t(TEAMS).get(q.p("team_id"));
            if (m == null) {
                return J.content(J.o("code", "1", "info", "队员不存在"));
            }
            if ("1".equals(m.get("cap_identity"))) {
                return J.content(J.o("code", "1", "info", "队长不能被移除"));
            }
            s.t(TEAMS).delete(m.get("team_id"));
            return J.content(J.o("code", "0", "info", "移除成功"));
        });
        r.on("DriverTeam/queryTeamWorkLogs.html", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            double total = 0;
            double mine = 0;
            for (Map<String, Object> log : s.t(WORK_LOGS).by("demand_order_id", q.p("demand_order_id"))) {
                double area = J.num(log.get("work_area"));
                total += area;
                if (J.str(log.get("user_id")).equals(q.p("user_id"))) {
                    mine += area;
                }
                Map<String, Object> u = s.user(log.get("user_id"));
                out.add(J.o("user_work_logs_id", log.get("user_work_logs_id"), "work_area", log.get("work_area"),
                        "work_time", log.get("work_time"), "user", u == null ? null : J.copy(u)));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "data", out, "myArea", J.fmt(mine), "totalArea", J.fmt(total)));
        });

        // ---- machinist join (加盟) ----
        r.on("DrUserJoinUnionid/queryIsJoin.html", (q, s) -> {
            Map<String, Object> j = s.t(JOINS).first("user_id", q.p("user_id"));
            if (j == null) {
                return J.content(J.o("code", "0", "info", "未申请"));
            }
            Map<String, Object> um = J.copy(j);
            um.put("has_pay_depositlog", J.str(j.get("has_pay_depositlog"), "0"));
            return J.content(J.o("code", J.str(j.get("code"), "1"), "info", "已申请", "userMachine", um));
        });
        r.on("DrUserJoinUnionid/create.html", (q, s) -> {
            Map<String, Object> f = q.all();
            if (s.user(f.get("user_id")) == null) {
                return J.fail("请先登录");
            }
            if (J.str(f.get("name"), "").trim().isEmpty() || !Accounts.isPhone(J.str(f.get("phone"), ""))) {
                return J.fail("请填写姓名和正确的手机号");
            }
            Map<String, Object> j = s.t(JOINS).first("user_id", f.get("user_id"));
            if (j == null) {
                f.put("code", "1");
                f.put("status", "1");
                f.put("has_pay_depositlog", "0");
                f.put("join_name", f.get("name"));
                f.put("add_time", J.now());
                f.remove("join_id");
                s.t(JOINS).add(f);
            } else {
                s.t(JOINS).update(j.get("join_id"), f);
            }
            return J.ok("提交成功");
        });
        r.on("JoinMechineUnionid/create.html", (q, s) -> {
            Map<String, Object> j = s.t(JOINS).first("user_id", q.p("user_id"));
            if (j == null) {
                return J.fail("请先填写加盟信息");
            }
            Map<String, Object> f = q.all();
            f.remove("join_id");
            s.t(JOINS).update(j.get("join_id"), f);
            // the machine data and signature complete the application: it waits for the staff's review
            j.put("code", "2");
            j.put("status", "0");
            Map<String, Object> t = s.t(MACHINE_TYPES).get(q.any("machine_type_id", "user_machine_type", "machineId"));
            if (t != null) {
                j.put("machine_type_id", t.get("machine_type_id"));
                j.put("machine_type_name", t.get("machine_type_name"));
            }
            return J.ok("提交成功");
        });
        Router.Handler sign = (q, s) -> {
            if (s.user(q.p("user_id")) == null) {
                return J.fail("请先登录");
            }
            if (q.path.startsWith("AgreementUserSigns") && J.str(q.p("sign_img_url"), "").isEmpty()) {
                return J.fail("请签字");
            }
            s.t(AGREEMENTS).add(J.o("user_id", q.p("user_id"), "sign_img_url", q.p("sign_img_url"),
                    "template_type", q.p("template_type"), "obj_id", q.p("obj_id"), "add_time", J.now()));
            Map<String, Object> j = s.t(JOINS).first("user_id", q.p("user_id"));
            if (j != null && q.path.startsWith("AgreementGenerateRecords") && "1".equals(J.str(j.get("code")))) {
                j.put("code", "2");
                j.put("status", "0");
            }
            Map<String, Object> loan = s.t(WalletShopPartner.LOANS).get(q.p("obj_id"));
            if (loan != null && q.path.startsWith("AgreementGenerateRecords")) {
                loan.put("signed", "1");
            }
            return J.ok("签署成功");
        };
        r.on("AgreementUserSigns/create.html", sign);
        r.on("AgreementGenerateRecords/signAgreement.html", sign);
        r.on("DrUserJoinUnionid/payDepositLogCallBack.html", (q, s) -> {
            Map<String, Object> j = s.t(JOINS).first("user_id", q.p("user_id"));
            if (j == null || !"1".equals(j.get("has_pay_depositlog"))) {
                return new Router.Resp(402, "application/json; charset=UTF-8", new com.google.gson.Gson()
                        .toJson(J.fail("保证金未支付")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            return J.ok("保证金缴纳成功");
        });

        // ---- farm ledger (记账) ----
        // the ledger's item types of each kind (is_accounting 1 农服, 2 农资, 3 人工)
        r.on("userAtType/v1/front_search_userAtType_list", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] t : BILL_TYPES) {
                if (t[0].equals(q.p("is_accounting"))) {
                    out.add(J.o("accounting_type_id", t[1], "accounting_type_name", t[2]));
                }
            }
            return J.o("content", out);
        });
        r.on("userAt/v1/front_insert_userAt", (q, s) -> {
            Map<String, Object> f = q.all();
            if (s.user(f.get("user_id")) == null) {
                return J.refused("请先登录");
            }
            if (J.num(f.get("accounting_money")) <= 0) {
                return J.refused("请填写金额");
            }
            if (J.str(f.get("accounting_time"), "").isEmpty()) {
                f.put("accounting_time", J.today());
            }
            f.remove("user_accounting_id");
            f.put("add_time", J.now());
            s.t(BILLS).add(f);
            return J.done("记账成功");
        });
        r.on("userAt/v1/front_search_userAt_list", (q, s) -> {
            // by month ("2026-05"), with the month's spending
            Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
            Map<String, Double> sums = new LinkedHashMap<>();
            for (Map<String, Object> b : s.t(BILLS).by("user_id", q.p("user_id"))) {
                String time = J.str(b.get("accounting_time"));
                String day = time.length() >= 7 ? time.substring(0, 7) : time;
                Map<String, Object> v = J.copy(b);
                v.put("accounting_type_name", "其他");
                for (String[] t : BILL_TYPES) {
                    if (t[1].equals(J.str(b.get("user_accounting_type_id")))) {
                        v.put("accounting_type_name", t[2]);
                    }
                }
                days.computeIfAbsent(day, k -> new ArrayList<>()).add(v);
                sums.put(day, sums.getOrDefault(day, 0.0) + J.num(b.get("accounting_money")));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : days.entrySet()) {
                out.add(J.o("accounting_time", e.getKey(), "accounting_money", J.fmt(sums.get(e.getKey())), "list", e.getValue()));
            }
            return J.o("content", out);
        });
    }

    /** The machines tracked on the map: positions, tracks and alarms. */
    static void registerVehicles(Router r) {
        r.on("Vehicle/queryIndex.html", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : s.t(VEHICLES).by("user_id", q.p("user_id"))) {
                if (!J.str(v.get("vechicle_type")).equals(q.p("type"))) {
                    continue;
                }
                List<Map<String, Object>> track = s.t(TRACKS).by("vehicle_id", v.get("vehicle_id"));
                Map<String, Object> u = s.user(v.get("user_id"));
                out.add(J.o("id", v.get("vehicle_id"), "queryLocations", track.isEmpty() ? new ArrayList<>() : J.list(J.copy(track.get(0))),
                        "locationVehicle", J.pick(v, "vehicle_id", "customer_id", "vechicle_name", "vechicle_brand", "vechicle_model"),
                        "vehicleUserInfos", J.o("customerId", v.get("customer_id"), "userName", s.userName(v.get("user_id")),
                                "userPhone", u == null ? "" : u.get("user_phone"), "wx_user_image_url", s.userImage(v.get("user_id")),
                                "bindUserId", v.get("user_id"))));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out));
        });
        r.on("Vehicle/search.html", (q, s) -> {
            String key = q.p("queryId", "");
            List<Map<String, Object>> out = new ArrayList<>();
            int nj = 0;
            int yl = 0;
            for (Map<String, Object> v : s.t(VEHICLES).all()) {
                if (J.str(v.get("vechicle_name")).contains(key) || J.str(v.get("vehicle_id")).equals(key)
                        || J.str(v.get("user_phone")).equals(key) || J.str(v.get("equipment_card_id")).equals(key)
                        || J.str(v.get("user_id")).equals(key)) {
                    nj += "2".equals(v.get("vechicle_type")) ? 1 : 0;
                    yl += "4".equals(v.get("vechicle_type")) ? 1 : 0;
                    if (J.str(v.get("vechicle_type")).equals(q.p("type"))) {
                        Map<String, Object> row = J.copy(v);
                        row.put("short_phone", J.str(v.get("user_phone")));
                        out.add(row);
                    }
                }
            }
            return J.content(J.o("code", "0", "info", out.isEmpty() ? "没有找到农机" : "查询成功", "list", out,
                    "njNo", String.valueOf(nj), "ylNo", String.valueOf(yl)));
        });
        r.on("Vehicle/location.html", (q, s) -> {
            List<Map<String, Object>> track = s.t(TRACKS).by("vehicle_id", q.p("vehicleId"));
            return J.content(J.o("code", track.isEmpty() ? "1" : "0", "info", track.isEmpty() ? "暂无位置" : "查询成功",
                    "data", track.isEmpty() ? null : J.copy(track.get(0))));
        });
        r.on("Vehicle/history.html", (q, s) -> {
            // the window sent: queryDay N = today and the N-1 days before, else startTime..endTime
            int days = q.i("queryDay", 0);
            String from = days > 0 ? J.date(System.currentTimeMillis() - (days - 1) * 86400000L) : q.p("startTime", "");
            String to = days > 0 ? J.today() + " 23:59:59" : q.p("endTime", "");
            List<Map<String, Object>> track = s.t(TRACKS).where(t -> J.str(t.get("vehicle_id")).equals(q.p("vehicleId"))
                    && J.str(t.get("time")).compareTo(from) >= 0 && J.str(t.get("time")).compareTo(to) <= 0);
            return J.content(J.o("code", track.isEmpty() ? "1" : "0", "info", J.o("id", q.p("vehicleId"),
                    "queryLocations", J.copies(track))));
        });
        Router.Handler alarms = (q, s) -> {
            boolean history = q.path.contains("History");
            List<Map<String, Object>> l = s.t(ALARMS).where(a -> J.str(a.get("owner")).equals(q.p("user_id"))
                    && "1".equals(J.str(a.get("is_ignore"))) == history);
            Collections.reverse(l);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : J.page(l, q.i("currentPage", 1), 10)) {
                Map<String, Object> v = J.copy(a);
                v.remove("owner");
                out.add(v);
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out, "pageInfo", Market.pageInfo(l.size(), 10)));
        };
        r.on("VehicleAlarm/queryList.html", alarms);
        r.on("VehicleAlarm/queryHistoryList.html", alarms);
        r.on("VehicleAlarm/ignore.html", (q, s) -> {
            Map<String, Object> a = s.t(ALARMS).get(q.p("warnning_id"));
            if (a == null) {
                return J.content(J.o("code", "1", "info", "报警不存在"));
            }
            a.put("is_ignore", "1");
            a.put("read_time", J.now());
            return J.content(J.o("code", "0", "info", "已忽略"));
        });
    }

    /** Big (agent) requirements: many machines, each machinist takes some. */
    static void registerBigDemands(Router r) {
        r.on("DemandBig/publish.html", (q, s) -> {
            Map<String, Object> d = q.all();
            if (s.user(d.get("release_user_id")) == null) {
                return J.content(J.o("success", "0", "code", "1", "info", "请先登录"));
            }
            if (s.t(CATEGORIES).get(d.get("category_id")) == null || J.num(d.get("machine_num")) < 1) {
                return J.content(J.o("success", "0", "code", "1", "info", "请选择作业类型和农机数量"));
            }
            d.put("is_demand_type", "103");
            Map<String, Object> saved = insertDemand(s, d);
            saved.put("is_demand_type", "103");
            return J.content(J.o("success", "1", "code", "0", "info", "发布成功", "demand_id", saved.get("demand_id")));
        });
        r.on("DemandBig/getDemandDetail", (q, s) -> {
            Map<String, Object> d = s.t(DEMANDS).get(q.p("demand_id"));
            if (d == null) {
                return J.content(J.o());
            }
            return J.content(bigView(s, d));
        });
        // the list behind 管理农活 / 查看农活: every requirement the user published, big or not
        r.on("DemandBig/queryDemandBigs", (q, s) -> {
            List<Map<String, Object>> l = s.t(DEMANDS).where(d -> J.str(d.get("release_user_id")).equals(q.p("release_user_id"))
                    && !"1".equals(d.get("is_delete")));
            Collections.reverse(l);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : J.page(l, q.i("currentPage", 1), 10)) {
                out.add(bigView(s, d));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "resultList", out, "pageInfo", Market.pageInfo(l.size(), 10)));
        });
        r.on("DemandBig/receiveOrder", (q, s) -> {
            Map<String, Object> d = s.t(DEMANDS).get(q.p("demand_id"));
            String driver = q.p("service_user_id");
            int n = Math.max(1, q.i("driver_mechine_num", 1));
            if (d == null || s.user(driver) == null) {
                return J.content(J.o("code", "1", "info", "需求不存在"));
            }
            int has = 0;
            for (Map<String, Object> o : s.t(WORK_ORDERS).by("demand_id", d.get("demand_id"))) {
                if (!"5".equals(o.get("status")) && !"6".equals(o.get("status"))) {
                    has += (int) J.num(o.get("driver_mechine_num"));
                }
            }
            if (has + n > J.num(d.get("machine_num"))) {
                return J.content(J.o("code", "1", "info", "剩余需要的农机不足" + n + "台"));
            }
            Map<String, Object> o = q.all();
            o.remove("demand_order_id");
            o.put("demand_user_id", d.get("release_user_id"));
            o.put("driver_mechine_num", String.valueOf(n));
            o.put("status", "0");
            o.put("pay_status", "0");
            o.put("evaluate_status", "0");
            o.put("deposit_pay_status", "0");
            o.put("is_delete", "0");
            o.put("add_time", J.now());
            s.t(WORK_ORDERS).add(o);
            o.put("order_no", "NO" + o.get("demand_order_id"));
            if (has + n >= J.num(d.get("machine_num"))) {
                d.put("status", "4");
            }
            return J.content(J.o("code", "0", "info", "接单成功", "demandOrder", J.copy(o)));
        });
        r.on("DemandBig/bondPayBack", (q, s) -> {
            Map<String, Object> dep = s.t(DEPOSITS).get(q.p("deposit_logs_id"));
            if (dep == null || !"1".equals(dep.get("pay_status"))) {
                return new Router.Resp(402, "application/json; charset=UTF-8", new com.google.gson.Gson()
                        .toJson(J.fail("保证金未支付")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            return J.ok("保证金已缴纳");
        });
    }

    private static Map<String, Object> bigView(State s, Map<String, Object> d) {
        Map<String, Object> v = demandView(s, d);
        int has = 0;
        for (Map<String, Object> o : s.t(WORK_ORDERS).by("demand_id", d.get("demand_id"))) {
            if (!"5".equals(o.get("status")) && !"6".equals(o.get("status"))) {
                has += (int) J.num(o.get("driver_mechine_num"));
            }
        }
        v.put("hasCount", String.valueOf(has));
        v.put("totalCount", J.str(d.get("machine_num")));
        v.put("needCount", String.valueOf(Math.max(0, (int) J.num(d.get("machine_num")) - has)));
        return v;
    }

    private static Map<String, Object> tillSub(Map<String, Object> till) {
        return J.o("subtillId", till.get("subtill_id"), "tillId", till.get("till_id"), "tillSum", till.get("till_sum"),
                "tillStatus", till.get("till_status"), "stagesIndex", "1", "userId", till.get("user_id"),
                "addTime", till.get("add_time"), "isDelete", "0", "isHaveRefund", "0");
    }

    private static Map<String, Object> bookingView(State s, Map<String, Object> o) {
        Map<String, Object> d = s.t(DEMANDS).get(o.get("demand_id"));
        Map<String, Object> v = d == null ? new LinkedHashMap<>() : J.pick(d, "demand_provence_name", "demand_city_name",
                "demand_area_name", "demand_provence_id", "demand_city_id", "demand_area_id", "task_price", "task_num",
                "category_id", "ctg_img_url", "task_start_time", "task_end_time", "task_cycle", "demand_id", "remarks",
                "user_phone");
        v.put("ctg_name", d == null ? "" : d.get("demand_name"));
        v.put("demand_order_id", o.get("demand_order_id"));
        v.put("service_id", o.get("service_id"));
        v.put("demandOrderStatus", o.get("status"));
        v.put("serviceStatus", o.get("serviceStatus"));
        v.put("demandStatus", d == null ? "" : d.get("status"));
        v.put("is_delete", d == null ? "1" : J.str(d.get("is_delete"), "0"));
        v.put("reject_reason", J.str(o.get("reject_reason"), ""));
        v.put("add_time", o.get("add_time"));
        return v;
    }

    private static Map<String, Object> standard(Map<String, Object> c, String id, String name, String unit, String def,
                                                String min, String max) {
        return J.o("standardId", c.get("ctg_id") + "-" + id, "standardName", name, "standardUnit", unit,
                "standardDefaultValue", def, "standardValue", def, "standardValue1Min", min, "standardValue1Max", max,
                "standardKey1Name", name, "standardType", 1, "workingTypeId", c.get("ctg_id"),
                "workingTypeName", c.get("ctg_name"), "status", "1", "sort", id);
    }

    private static List<Map<String, Object>> landViews(State s, List<Map<String, Object>> lands) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : lands) {
            if (!"1".equals(l.get("is_delete"))) {
                out.add(0, J.copy(l));
            }
        }
        return out;
    }

    static Map<String, Object> serviceView(State s, Map<String, Object> sv) {
        Map<String, Object> v = J.copy(sv);
        Map<String, Object> u = s.user(sv.get("release_user_id"));
        if (u != null) {
            for (String f : new String[]{"user_name", "user_phone", "user_age", "user_address", "user_province_name",
                    "user_city_name", "user_are_name", "authentication_identity", "wx_user_image_url", "z_number",
                    "user_identity"}) {
                if (J.str(v.get(f), "").isEmpty()) {
                    v.put(f, u.get(f));
                }
            }
        }
        Map<String, Object> c = s.t(CATEGORIES).get(sv.get("category_id"));
        if (c != null) {
            v.put("ctg_name", c.get("ctg_name"));
        }
        v.put("browseNo", J.str(sv.get("read_number"), "0"));
        v.put("avg", "5");
        return v;
    }

    private static Map<String, Object> nearby(State s, String demandId, boolean list) {
        Map<String, Object> d = s.t(DEMANDS).get(demandId);
        List<Map<String, Object>> near = s.t(DEMANDS).where(x -> d != null && x != d && "1".equals(x.get("status"))
                && !"1".equals(x.get("is_delete"))
                && J.str(x.get("demand_area_id")).equals(J.str(d.get("demand_area_id"))));
        double area = 0;
        for (Map<String, Object> x : near) {
            area += J.num(x.get("task_num"));
        }
        Map<String, Object> v = J.o("code", "0", "info", "查询成功", "hasDemands", !near.isEmpty(),
                "totalDemands", String.valueOf(near.size()), "totalTaskNum", J.fmt(area),
                "totalDemandsNo", String.valueOf(near.size()), "totalTaskNumNo", J.fmt(area));
        if (list) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : near) {
                out.add(demandView(s, x));
            }
            v.put("list", out);
        }
        return v;
    }

    private static void finish(State s, Map<String, Object> o) {
        o.put("status", "3");
        o.put("s_end_time", J.now());
        Map<String, Object> d = s.t(DEMANDS).get(o.get("demand_id"));
        if (d != null) {
            d.put("status", "5");
        }
        Accounts.notify(s, o.get("service_user_id"), "订单已完成", "订单" + o.get("order_no") + "已确认完成，请评价", "3",
                o.get("demand_order_id"));
        Accounts.notify(s, o.get("demand_user_id"), "订单已完成", "订单" + o.get("order_no") + "已完成，请评价机手", "3",
                o.get("demand_order_id"));
    }

    private static void cancel(State s, Map<String, Object> o, String status, String reason) {
        o.put("status", "4".equals(status) ? "5" : status);
        o.put("reject_reason", reason);
        Map<String, Object> d = s.t(DEMANDS).get(o.get("demand_id"));
        if (d != null && "4".equals(d.get("status"))) {
            d.put("status", "1");
            d.put("driver_user_id", "");
            d.put("is_orders", "0");
        }
        Object other = "6".equals(status) ? o.get("demand_user_id") : o.get("service_user_id");
        Accounts.notify(s, other, "订单已取消", "订单" + o.get("order_no") + "已取消" + (reason.isEmpty() ? "" : "：" + reason),
                "3", o.get("demand_order_id"));
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return r * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
