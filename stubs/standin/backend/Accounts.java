/*
 * Stand-in for the platform's backend (see BackendServer): accounts and what hangs on them.
 * Stands in for the user service (SMS codes, phone and WeChat login, accounts linked to a phone,
 * profile, role, real-name verification, WeChat binding), the dictionary service
 * (dictionary/type), banners, location reports, the app update check, the message box, the
 * upload token service and signature upload, feedback and help questions.
 * Answers are shaped as the app's beans read them: bean.userinfo.UserInfoBean / UserInfoData,
 * bean.account.AccountList, bean.message_code.MessageCode, bean.picture.PictureInfo,
 * bean.image.ImageInfo, bean.message.Message / MessageNum, bean.qiniu.QiNiu, ...
 */
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Accounts {

    static final String USERS = "users";
    static final String DICTIONARY = "dictionary";
    static final String BANNERS = "banners";
    static final String MESSAGES = "messages";
    static final String FEEDBACK = "feedback";
    static final String QUESTION_TYPES = "questionTypes";
    static final String QUESTIONS = "questions";
    static final String LOCATIONS = "locations";
    static final String WX_BINDS = "wxBinds";
    static final String REGIONS = "regions";

    /** Regions: id, name, parent id, level (1 province ... 5 village), first letter of the name. */
    private static final String[][] REGION_SEED = {
            {"410000", "河南省", "", "1", "H"}, {"370000", "山东省", "", "1", "S"}, {"130000", "河北省", "", "1", "H"},
            {"410100", "郑州市", "410000", "2", "Z"}, {"410200", "开封市", "410000", "2", "K"},
            {"370100", "济南市", "370000", "2", "J"}, {"130100", "石家庄市", "130000", "2", "S"},
            {"410122", "中牟县", "410100", "3", "Z"}, {"410184", "新郑市", "410100", "3", "X"},
            {"410102", "中原区", "410100", "3", "Z"}, {"410171", "郑州经济技术开发区", "410100", "3", "Z"},
            {"410223", "尉氏县", "410200", "3", "W"}, {"370114", "章丘区", "370100", "3", "Z"},
            {"130123", "正定县", "130100", "3", "Z"},
            {"410122100", "城关镇", "410122", "4", "C"}, {"410122101", "官渡镇", "410122", "4", "G"},
            {"410122102", "韩寺镇", "410122", "4", "H"}, {"410184100", "新村镇", "410184", "4", "X"},
            {"410223100", "尉氏镇", "410223", "4", "W"}, {"370114100", "明水街道", "370114", "4", "M"},
            {"130123100", "正定镇", "130123", "4", "Z"},
            {"410122101201", "张庄村", "410122101", "5", "Z"}, {"410122101202", "李庄村", "410122101", "5", "L"},
            {"410122102201", "韩寺村", "410122102", "5", "H"}};

    /** Seed users: a grower, a machinist and a broker (the last two share one phone), a shop owner. */
    static final String GROWER = "1001";
    static final String MACHINIST = "1002";
    static final String BROKER = "1003";
    static final String SHOP_OWNER = "1004";

    private Accounts() {
    }

    /** Every field of bean.userinfo.UserInfoData that the screens read as text, empty at first. */
    private static final String[] USER_FIELDS = {"add_time", "address", "authentication_identity",
            "authentication_img_url", "authentication_name", "authentication_status", "enterprise_credit_code",
            "enterprise_img_url", "enterprise_name", "has_shop", "identity_no", "image_url", "is_authentication",
            "is_delete", "is_read", "oppen_id", "qr_code_url", "register_source", "status", "unionid",
            "user_address", "user_age", "user_are_id", "user_are_name", "user_city_id", "user_city_name",
            "user_gender", "user_id", "user_id_back_url", "user_id_just_url", "user_identity", "user_login_name",
            "user_name", "user_phone", "user_province_id", "user_province_name", "user_profile",
            "wx_user_image_url", "wx_user_name", "wx_user_phone", "x_oppen_id", "z_number"};

    static void seed(State s) {
        s.table(USERS, "user_id", 1001);
        s.table(DICTIONARY, "dic_id", 1);
        s.table(BANNERS, "banner_id", 1);
        s.table(MESSAGES, "message_read_id", 9001);
        s.table(FEEDBACK, "feedback_id", 1);
        s.table(QUESTION_TYPES, "type_id", 1);
        s.table(QUESTIONS, "question_id", 1);
        s.table(LOCATIONS, "location_id", 1);
        s.table(WX_BINDS, "auth_id", 1);
        s.table(REGIONS, "city_id", 1);
        for (String[] g : REGION_SEED) {
            s.t(REGIONS).add(J.o("city_id", g[0], "city_name", g[1], "parent_id", g[2], "level", g[3], "letter", g[4]));
        }

        newUser(s, "13800000001", "张大田", "2", "1");
        newUser(s, "13800000002", "李铁牛", "1", "1");
        newUser(s, "13800000002", "李铁牛(经纪)", "3", "1");
        Map<String, Object> owner = newUser(s, "13800000004", "刘丰收", "2", "1");
        owner.put("has_shop", "1");
        for (String id : new String[]{GROWER, MACHINIST, BROKER, SHOP_OWNER}) {
            Map<String, Object> u = s.user(id);
            u.put("user_province_id", "410000");
            u.put("user_province_name", "河南省");
            u.put("user_city_id", "410100");
            u.put("user_city_name", "郑州市");
            u.put("user_are_id", "410122");
            u.put("user_are_name", "中牟县");
            u.put("user_age", "45");
            u.put("authentication_identity", "1");
            u.put("authentication_name", u.get("user_name"));
        }

        Table help = s.t(QUESTION_TYPES);
        Map<String, Object> t1 = help.add(J.o("type_name", "发布需求", "type_url", s.img("help-demand")));
        Map<String, Object> t2 = help.add(J.o("type_name", "接单作业", "type_url", s.img("help-order")));
        Map<String, Object> t3 = help.add(J.o("type_name", "支付与提现", "type_url", s.img("help-pay")));
        s.t(QUESTIONS).add(J.o("type_id", t1.get("type_id"), "title", "怎样发布作业需求？",
                "content", "在农服页点击发布需求，填写作业类型、地块、面积和日期后提交。", "img_group", ""));
        s.t(QUESTIONS).add(J.o("type_id", t2.get("type_id"), "title", "机手怎样接单？",
                "content", "完成实名认证并登记农机后，在需求详情页点击抢单。", "img_group", ""));
        s.t(QUESTIONS).add(J.o("type_id", t3.get("type_id"), "title", "钱包余额怎样提现？",
                "content", "在我的钱包中绑定银行卡后申请提现，1-3个工作日到账。", "img_group", ""));

        // dictionary entries read at start and by the screens (typeId: what the screen makes of it)
        dic(s, "418", "unit", "[{\"num\":\"0\",\"name\":\"亩\"},{\"num\":\"1\",\"name\":\"袋\"},"
                + "{\"num\":\"2\",\"name\":\"瓶\"},{\"num\":\"3\",\"name\":\"箱\"},{\"num\":\"4\",\"name\":\"台\"}]", "商品单位", "1");
        dic(s, "419", "changeIp", "1", "登录页长按logo可切换服务器", "1");
        dic(s, "320", "dialog", "{\"plantstatus\":\"0\",\"machinestatus\":\"0\",\"plantimgurl\":\"" + s.img("dialog")
                + "\",\"imgurl\":\"" + s.img("dialog") + "\",\"desc\":\"\",\"apppath\":\"\",\"plantapppath\":\"\"}", "活动弹窗", "0");
        dic(s, "417", "qaTop", s.img("qa-top"), s.img("qa-top"), "1");
        dic(s, "100", "banner1", s.img("manage-banner-1"), "", "1");
        dic(s, "100", "banner2", s.img("manage-banner-2"), "", "1");
        dic(s, "357", "share", "{\"title\":\"超级会员专享价\",\"imageUrl\":\"" + s.img("share-member") + "\"}", "", "1");
        dic(s, "337", "share", "{\"title\":\"双十二种植户预约\",\"imageUrl\":\"" + s.img("share-double") + "\"}", "", "1");
        dic(s, "338", "share", "{\"title\":\"双十二机手预约\",\"imageUrl\":\"" + s.img("share-double-m") + "\"}", "", "1");
        dic(s, "394", "sharePic", s.img("share-center"), "", "1");
        dic(s, "420", "1年", "88", "超级合伙人一年", "1");
        dic(s, "420", "2年", "148", "超级合伙人两年", "1");
        dic(s, "420", "3年", "168", "超级合伙人三年", "1");
        dic(s, "308", "coupon", "10", "拼单优惠券(元)", "1");
        dic(s, "300", "1", "黑土", "", "1");
        dic(s, "300", "2", "黄土", "", "1");
        dic(s, "300", "3", "沙壤土", "", "1");
        dic(s, "300", "4", "水稻土", "", "1");
        dic(s, "212", "machineNum", "3", "担保需求的农机台数", "1");
        dic(s, "500", "share", "农机作业需求", "附近有农户发布了作业需求，快来接单吧", "1");
        dic(s, "125", "countdown", J.date(System.currentTimeMillis() + 7L * 24 * 3600 * 1000) + " 08:00:00", "", "0");
        dic(s, "126", "info", s.img("machinist-info"), "", "1");
        dic(s, "101", "ABC", "中国农业银行", "中国农业银行", "1");
        dic(s, "101", "ICBC", "中国工商银行", "中国工商银行", "1");
        dic(s, "101", "CCB", "中国建设银行", "中国建设银行", "1");
        dic(s, "101", "PSBC", "中国邮政储蓄银行", "中国邮政储蓄银行", "1");

        notify(s, GROWER, "欢迎使用", "欢迎加入农服平台，发布需求即可找到附近机手。", "1", "");
        notify(s, MACHINIST, "欢迎使用", "完成实名认证并登记农机后即可接单。", "1", "");
    }

    /** Creates a user with every text field present (empty where unknown). */
    static Map<String, Object> newUser(State s, String phone, String name, String identity, String authStatus) {
        Map<String, Object> u = new LinkedHashMap<>();
        for (String f : USER_FIELDS) {
            u.put(f, "");
        }
        s.t(USERS).add(u);
        String id = J.str(u.get("user_id"));
        u.put("user_phone", phone == null ? "" : phone);
        u.put("user_login_name", phone == null ? "" : phone);
        u.put("user_name", name == null ? "" : name);
        u.put("wx_user_name", name == null || name.isEmpty() ? "农友" + id : name);
        u.put("wx_user_image_url", s.img("avatar"));
        u.put("user_identity", identity == null ? "" : identity);
        u.put("authentication_status", authStatus);
        u.put("is_authentication", "1".equals(authStatus) ? "1" : "0");
        u.put("has_shop", "0");
        u.put("is_read", "1");
        u.put("status", "1");
        u.put("is_delete", "0");
        u.put("register_source", "2");
        u.put("z_number", "0"); // 点赞量 (a count; the order screens read it as the star level)
        u.put("qr_code_url", s.img("qrcode-" + id));
        u.put("add_time", J.now());
        return u;
    }

    /** Adds a dictionary entry of the type. */
    static void dic(State s, String typeId, String key, String value, String remarks, String status) {
        s.t(DICTIONARY).add(J.o("typeId", typeId, "dicKey", key, "dicValue", value, "dicRemarks", remarks,
                "dicStatus", status));
    }

    /** Adds a banner for a role ("1" machinist, "2" grower, ...) and kind. */
    static void banner(State s, String identity, String type, String image, String jump) {
        s.t(BANNERS).add(J.o("user_identity", identity, "banner_type", type, "image_url", image,
                "image_url_jump", jump));
    }

    /** Puts a message in the user's message box. */
    static void notify(State s, Object userId, String title, String content, String type, Object objId) {
        if (userId == null) {
            return;
        }
        Map<String, Object> m = s.t(MESSAGES).add(J.o("user_id", J.str(userId), "obj_id", J.str(objId, ""),
                "obj_type", type, "message_type", type, "message_title", title, "message_content", content,
                "message_url", "", "message_group_id", "", "message_channel", "1", "send_user", "平台",
                "send_time", J.now(), "send_type", "1", "is_read", "0", "is_delete", "0"));
        m.put("message_id", m.get("message_read_id"));
    }

    /** The user as bean.userinfo.UserInfoData reads it (stored fields plus derived ones). */
    static Map<String, Object> userView(State s, Map<String, Object> u) {
        Map<String, Object> v = J.copy(u);
        String id = J.str(u.get("user_id"));
        Map<String, Object> join = FarmWork.joinInfo(s, id);
        v.put("joinInfo", join);
        Map<String, Object> grade = WalletShopPartner.memberGrade(s, id);
        if (grade != null) {
            v.put("memberGradeInfo", grade);
            v.put("member_grade_id", grade.get("memberGradeId"));
            v.put("member_grade_name", grade.get("memberGradeName"));
            v.put("member_grade_code", grade.get("memberGradeCode"));
            v.put("grade_is_inuse", "1");
        }
        Map<String, Object> shop = WalletShopPartner.shopOf(s, id);
        v.put("has_shop", shop != null ? "1" : J.str(u.get("has_shop"), "0"));
        if (shop != null) {
            v.put("shop", J.copy(shop));
        }
        return v;
    }

    /** The answer for an unknown user: every field empty (user_id ""), not verified. */
    static Map<String, Object> blankUser() {
        Map<String, Object> v = new LinkedHashMap<>();
        for (String f : USER_FIELDS) {
            v.put(f, "");
        }
        v.put("authentication_status", "0");
        v.put("is_read", "1");
        v.put("has_shop", "0");
        v.put("joinInfo", J.o("code", "0", "info", "未加盟"));
        v.put("code", "1");
        v.put("info", "用户不存在");
        return v;
    }

    /** The staff's review of a real-name verification. */
    static boolean review(State s, String userId, boolean approve) {
        Map<String, Object> u = s.user(userId);
        if (u == null) {
            return false;
        }
        u.put("authentication_status", approve ? "1" : "2");
        u.put("is_authentication", approve ? "1" : "0");
        u.put("check_time", J.now());
        notify(s, userId, "实名认证审核结果", approve ? "您的实名认证已通过" : "您的实名认证未通过，请重新提交", "1", "");
        return true;
    }

    static boolean isPhone(String p) {
        return p != null && p.matches("1\\d{10}");
    }

    static void register(Router r) {
        // ---- SMS codes and login ----
        Router.Handler sms = (q, s) -> {
            String phone = q.p("user_phone");
            if (!isPhone(phone)) {
                return J.content(J.o("success", "0", "info", "请输入正确的手机号"));
            }
            String code = String.format("%06d", s.random.nextInt(1000000));
            s.smsCodes.put(phone, code);
            return J.content(J.o("success", "1", "info", "验证码已发送", "verification_code", code));
        };
        r.on("sms/v1/sms_az_verification", sms);
        r.on("sms/v1/sms_verification", sms);

        // phoneLogin: the accounts linked to a phone that has been sent a code; a phone with no
        // account gets a new one (no role yet). A phone that asked for no code is refused (empty).
        r.on("user/v1/front_insert_az_user", (q, s) -> {
            String phone = q.p("user_phone");
            List<Map<String, Object>> out = new ArrayList<>();
            if (!isPhone(phone) || !s.smsCodes.containsKey(phone)) {
                return J.o("content", out);
            }
            List<Map<String, Object>> users = s.t(USERS).where(u -> phone.equals(u.get("user_phone")));
            if (users.isEmpty()) {
                users.add(newUser(s, phone, "", "", "0"));
            }
            for (Map<String, Object> u : users) {
                out.add(userView(s, u));
            }
            return J.o("content", out);
        });

        // selectAccount: one of the phone's accounts.
        r.on("user", (q, s) -> {
            Map<String, Object> u = s.user(q.p("user_id"));
            String phone = q.p("user_login_name");
            if (u == null || (phone != null && !phone.equals(u.get("user_phone")))) {
                return J.o("content", J.o("code", "1", "info", "账号不存在"));
            }
            return J.content(userView(s, u));
        });

        // wxLogin: registers a WeChat identity (once per unionid).
        r.on("user/v1/front_insert_user", (q, s) -> {
            String unionid = q.p("unionid");
            if (unionid == null || unionid.isEmpty()) {
                return J.refused("缺少微信授权信息");
            }
            if (s.t(USERS).first("unionid", unionid) == null) {
                Map<String, Object> u = newUser(s, "", "", "", "0");
                u.put("unionid", unionid);
                u.put("oppen_id", q.p("oppen_id", ""));
                u.put("register_source", q.p("register_source", "2"));
                u.put("user_phone", "");
                u.put("is_read", "0");
            }
            return J.done("注册成功");
        });

        // getUserInfo: by user_id, else by WeChat unionid / open ids, else by phone.
        r.on("user/v1/front_search_user", (q, s) -> {
            Map<String, Object> u = s.user(q.p("user_id"));
            Table users = s.t(USERS);
            if (u == null && q.p("unionid") != null) {
                u = users.first("unionid", q.p("unionid"));
            }
            if (u == null && q.p("oppen_id") != null) {
                u = users.first("oppen_id", q.p("oppen_id"));
            }
            if (u == null && q.p("x_oppen_id") != null) {
                u = users.first("x_oppen_id", q.p("x_oppen_id"));
            }
            String phone = q.any("user_phone", " user_phone");
            if (u == null && phone != null) {
                u = users.first("user_phone", phone);
            }
            return J.content(u == null ? blankUser() : userView(s, u));
        });

        // updateUser: keeps what the app sends (name, phone, avatar, role, profile ...).
        r.on("user/v1/front_Update_user", (q, s) -> {
            Map<String, Object> u = s.user(q.p("user_id"));
            if (u == null) {
                return J.refused("用户不存在");
            }
            Map<String, Object> f = q.all();
            f.remove("user_id");
            if (f.containsKey("user_phone")) {
                String phone = J.str(f.get("user_phone"));
                if (!isPhone(phone)) {
                    return J.refused("手机号格式不正确");
                }
                f.put("user_login_name", phone);
            }
            s.t(USERS).update(u.get("user_id"), f);
            return J.done("更新成功");
        });

        // updateUserMain (registbyphone): name, phone and role of the current account.
        r.on("user/v1/registbyphone", (q, s) -> {
            Map<String, Object> u = s.user(q.p("user_id"));
            if (u == null) {
                return J.fail("用户不存在");
            }
            if (!isPhone(q.p("user_phone"))) {
                return J.fail("手机号格式不正确");
            }
            Map<String, Object> f = q.all();
            f.remove("user_id");
            f.put("user_login_name", q.p("user_phone"));
            f.put("is_read", "1");
            s.t(USERS).update(u.get("user_id"), f);
            return J.ok("注册成功");
        });

        // asyncUser (syncUserbyphone): joins the current (WeChat) account with the phone's account.
        r.on("user/v1/syncUserbyphone", (q, s) -> {
            String phone = q.p("user_phone");
            if (!isPhone(phone)) {
                return J.content(J.o("code", "1", "info", "手机号格式不正确"));
            }
            Map<String, Object> current = s.user(q.p("current_user_id"));
            Map<String, Object> target = s.t(USERS).first("user_phone", phone);
            if (target == null) {
                target = current != null ? current : newUser(s, phone, "", "", "0");
            }
            Map<String, Object> f = J.o("user_phone", phone, "user_login_name", phone,
                    "user_name", q.p("user_name"), "user_identity", q.p("user_identity"),
                    "unionid", q.p("unionid"), "is_read", "1");
            s.t(USERS).update(target.get("user_id"), f);
            if (current != null && current != target && current.get("unionid") != null) {
                target.put("wx_user_image_url", current.get("wx_user_image_url"));
            }
            return J.content(J.o("code", "0", "info", "同步成功", "user", J.copy(target)));
        });

        // chageId / change_user: the role.
        r.on("user/v1/front_update_useridentity", (q, s) -> {
            Map<String, Object> u = s.user(q.p("user_id"));
            if (u == null) {
                return J.content(J.o("code", "1", "info", "用户不存在"));
            }
            u.put("user_identity", q.p("user_identity", J.str(u.get("user_identity"))));
            return J.content(J.o("code", "0", "info", "切换成功"));
        });
        r.on("user/v1/front_changeIdentity", (q, s) -> {
            Map<String, Object> u = s.user(q.p("user_id"));
            if (u == null) {
                return J.fail("用户不存在");
            }
            Map<String, Object> f = q.all();
            f.remove("user_id");
            s.t(USERS).update(u.get("user_id"), f);
            if (q.p("authentication_img_url") != null || q.p("enterprise_img_url") != null) {
                u.put("authentication_status", "3");
            }
            return J.ok("更改成功");
        });

        // identify / identifyNew: real-name data; the status waits for review ("3").
        Router.Handler identify = (q, s) -> {
            Map<String, Object> u = s.user(q.p("user_id"));
            if (u == null) {
                return J.o("success", "0", "code", "1", "info", "用户不存在",
                        "content", J.o("code", "1", "info", "用户不存在"));
            }
            Map<String, Object> f = q.all();
            f.remove("user_id");
            f.remove("channel");
            s.t(USERS).update(u.get("user_id"), f);
            u.put("authentication_status", "3");
            u.put("is_authentication", "0");
            u.put("check_time", J.now());
            return J.o("success", "1", "code", "0", "info", "提交成功，请等待审核",
                    "content", J.o("code", "0", "info", "提交成功，请等待审核"));
        };
        r.on("user/v1/front_update_authentication", identify);
        r.on("user/v1/front_update_authentication_new", identify);

        // wordFilter: refuses names with words that are not allowed.
        r.on("user/v1/fiter-text", (q, s) -> {
            String text = q.p("text", "");
            for (String bad : new String[]{"管理员", "客服", "官方"}) {
                if (text.contains(bad)) {
                    return J.fail("包含不允许使用的词：" + bad);
                }
            }
            return J.ok("通过");
        });

        // ---- WeChat binding of the logged-in account ----
        r.on("UserThirdAuths/bind_webchat.html", (q, s) -> {
            String unionid = q.p("unionid");
            if (unionid == null || unionid.isEmpty()) {
                return J.fail("缺少微信授权信息");
            }
            if (s.t(WX_BINDS).first("unionid", unionid) != null) {
                return J.fail("该微信已绑定其他账号");
            }
            s.t(WX_BINDS).add(J.o("channel", q.p("channel", ""), "open_id", q.p("open_id", ""), "unionid", unionid));
            return J.ok("绑定成功");
        });
        r.on("UserThirdAuths/unbind_webchat.html", (q, s) ->
                s.t(WX_BINDS).delete(q.p("auth_id")) ? J.ok("解绑成功") : J.fail("未绑定微信"));
        r.on("UserThirdAuths/get_bind_webchat.html", (q, s) -> {
            List<Map<String, Object>> l = s.t(WX_BINDS).by("channel", q.p("channel", ""));
            if (l.isEmpty()) {
                return J.content(J.o("code", "1", "info", "未绑定"));
            }
            Map<String, Object> b = l.get(0);
            return J.content(J.o("code", "0", "info", "已绑定", "auth_id", b.get("auth_id"),
                    "unionid", b.get("unionid"), "open_id", b.get("open_id")));
        });

        // ---- location report at start ----
        r.on("login/apply", (q, s) -> {
            Map<String, Object> loc = q.all();
            loc.put("add_time", J.now());
            s.t(LOCATIONS).add(loc);
            Map<String, Object> u = s.user(q.p("user_id"));
            if (u != null && q.p("lat") != null) {
                u.put("lat", q.p("lat"));
                u.put("lng", q.p("lng"));
                u.put("address", q.p("address", J.str(u.get("address"))));
            }
            return J.ok("提交成功");
        });

        // ---- update check: this build is the newest ----
        r.on("app/1/version/patch/new", (q, s) -> J.o("message", "已是最新版本",
                "content", J.o("newVersionId", q.p("versionId", ""), "appVersionName", "",
                        "appVersionUrl", "", "appVersionInfo", "", "appVersionSize", 0, "patchUrl", "",
                        "patchInfo", "", "patchSize", 0, "forcedUpdate", 0)));

        // ---- dictionary ----
        r.on("dictionary/type", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : s.t(DICTIONARY).by("typeId", q.p("typeId"))) {
                out.add(J.pick(d, "dicKey", "dicValue", "dicRemarks", "dicStatus"));
            }
            java.util.Collections.reverse(out);
            return J.o("content", out);
        });

        // ---- banners (by role and kind) ----
        r.on("BannerManager/queryByIdentityAndType", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : s.t(BANNERS).all()) {
                if (J.str(b.get("banner_type")).equals(q.p("banner_type"))
                        && (q.p("user_identity") == null || J.str(b.get("user_identity")).equals(q.p("user_identity")))) {
                    out.add(J.pick(b, "image_url", "image_url_jump"));
                }
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out));
        });

        // ---- messages ----
        r.on("userMessage/v1/message_need_read_count", (q, s) -> {
            List<Map<String, Object>> unread = unread(s, q.p("user_id"));
            return J.content(J.o("needReadCount", String.valueOf(unread.size()),
                    "list", messageViews(unread), "pagemap", J.o("total", String.valueOf(unread.size()), "totalPage", "1")));
        });
        r.on("userMessage/v1/message_read", (q, s) -> {
            List<Map<String, Object>> all = s.t(MESSAGES).by("user_id", q.p("user_id"));
            int page = q.i("currentPage", 1);
            int size = q.i("pageSize", 10);
            return J.content(J.o("needReadCount", String.valueOf(unread(s, q.p("user_id")).size()),
                    "list", messageViews(J.page(all, page, size)),
                    "pagemap", J.o("total", String.valueOf(all.size()), "totalPage", String.valueOf(J.pages(all.size(), size)))));
        });
        r.on("userMessage/v1/message_update_read", (q, s) -> {
            Map<String, Object> m = s.t(MESSAGES).get(q.p("message_read_id"));
            if (m == null) {
                return J.fail("消息不存在");
            }
            m.put("is_read", "1");
            return J.ok("已读");
        });

        r.on("userMessage/v1/front_search_message_id", (q, s) -> {
            Map<String, Object> m = s.t(MESSAGES).first("message_id", q.p("message_id"));
            if (m == null) {
                return J.content(J.o());
            }
            m.put("is_read", "1");
            Map<String, Object> v = J.copy(m);
            v.remove("user_id");
            return J.content(v);
        });
        r.on("userMessage/v1/front_search_message_list", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : s.t(MESSAGES).by("user_id", q.any("send_user", "user_id"))) {
                out.add(J.pick(m, "message_id", "message_title", "message_content", "send_time", "is_read"));
            }
            return J.o("content", out);
        });
        // the account's radar (dimensions of its ratings)
        r.on("userDimension/v1/front_select_dimension_list", (q, s) -> {
            String[] names = {"守时", "作业质量", "沟通", "诚信", "付款及时"};
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                out.add(J.o("dimension_name", names[i], "dimension_value", "100", "sort", String.valueOf(i + 1)));
            }
            return J.o("content", out);
        });
        // lucky draw and red bags: golden beans, once a day / once a bag
        r.on("luck_draw/getClickLuck", (q, s) -> {
            String user = q.p("user_id");
            if (s.user(user) == null) {
                return J.content(J.o("code", "1", "info", "请先登录"));
            }
            for (Map<String, Object> b : s.t(WalletShopPartner.BEANS).by("user_id", user)) {
                if ("抽奖".equals(b.get("reason")) && J.str(b.get("add_time")).startsWith(J.today())) {
                    return J.content(J.o("code", "1", "info", "今天已经抽过奖了"));
                }
            }
            int beans = 5 + s.random.nextInt(16);
            WalletShopPartner.grantBeans(s, user, beans, "抽奖");
            return J.content(J.o("code", "0", "info", "恭喜获得" + beans + "金豆", "count", String.valueOf(beans)));
        });
        r.on("newyear_activity/v1/topic_red_packet", (q, s) -> {
            String user = q.p("user_id");
            if (s.user(user) == null) {
                return J.content(J.o("code", "1", "info", "请先登录"));
            }
            String bag = "红包" + q.p("winning_id", "");
            for (Map<String, Object> b : s.t(WalletShopPartner.BEANS).by("user_id", user)) {
                if (bag.equals(b.get("reason"))) {
                    return J.content(J.o("code", "1", "info", "红包已经领取过了"));
                }
            }
            int beans = 10 + s.random.nextInt(41);
            WalletShopPartner.grantBeans(s, user, beans, bag);
            return J.content(J.o("code", "0", "info", "恭喜获得" + beans + "金豆"));
        });
        r.on("android/loginForAndroidController.do", (q, s) -> J.o());

        // ---- uploads: token for the cloud storage stand-in, and signature files ----
        r.on("file/v1/front_qn_token", (q, s) -> {
            String token = UUID.randomUUID().toString().replace("-", "");
            s.uploadTokens.add(token);
            String type = q.p("imageType", "image");
            return J.content(J.o("token", token, "qn_url", "zdb/" + type + "/",
                    "img_name", "zdb/" + type + "/" + System.currentTimeMillis()));
        });
        r.on("file/front_upload", (q, s) -> {
            if (q.files.isEmpty()) {
                return J.o("success", false, "path", "");
            }
            String path = null;
            for (Map.Entry<String, byte[]> f : q.files.entrySet()) {
                String name = q.fileNames.get(f.getKey());
                String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".png";
                String key = "sign/" + System.nanoTime() + ext;
                s.uploads.put(key, f.getValue());
                path = s.fileUrl(key);
            }
            return J.o("success", true, "path", path);
        });

        // ---- regions: by level / parent (grouped by first letter), or one region by id ----
        r.on("city/v1/front_select_city_sort_andoird", (q, s) -> {
            List<Map<String, Object>> l = regions(s, q);
            Map<String, List<Map<String, Object>>> byLetter = new java.util.TreeMap<>();
            for (Map<String, Object> g : l) {
                byLetter.computeIfAbsent(J.str(g.get("letter")), k -> new ArrayList<>())
                        .add(J.pick(g, "city_id", "city_name", "letter"));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : byLetter.entrySet()) {
                out.add(J.o("letter", e.getKey(), "list", e.getValue()));
            }
            return J.o("content", out);
        });
        r.on("city/v1/front_select_city", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : regions(s, q)) {
                out.add(J.pick(g, "city_id", "city_name", "parent_id"));
            }
            return J.o("content", out);
        });

        // ---- feedback and help ----
        r.on("Feedback/create.html", (q, s) -> {
            Map<String, Object> f = q.all();
            if (J.str(f.get("content"), J.str(f.get("feedback_content"), "")).trim().isEmpty()
                    && J.str(f.get("opinion"), "").trim().isEmpty() && f.size() <= 1) {
                return J.fail("请填写反馈内容");
            }
            f.put("add_time", J.now());
            s.t(FEEDBACK).add(f);
            return J.ok("提交成功");
        });
        r.on("QuestionType/queryList.html", (q, s) ->
                J.content(J.o("list", J.copies(s.t(QUESTION_TYPES).all()))));
        r.on("Question/queryList.html", (q, s) -> {
            List<Map<String, Object>> l = q.p("type_id") == null ? s.t(QUESTIONS).all()
                    : s.t(QUESTIONS).where(x -> J.str(x.get("type_id")).equals(q.p("type_id")));
            return J.content(J.o("list", J.copies(l)));
        });
    }

    private static List<Map<String, Object>> regions(State s, Req q) {
        String id = q.p("city_id", "");
        if (!id.isEmpty()) {
            Map<String, Object> g = s.t(REGIONS).get(id);
            List<Map<String, Object>> one = new ArrayList<>();
            if (g != null) {
                one.add(g);
            }
            return one;
        }
        String parent = q.p("parent_id", "");
        String level = q.p("level", "");
        return s.t(REGIONS).where(g -> parent.isEmpty() ? (level.isEmpty() || "1".equals(level)) && "1".equals(g.get("level"))
                : parent.equals(J.str(g.get("parent_id"))));
    }

    private static List<Map<String, Object>> unread(State s, String userId) {
        return s.t(MESSAGES).where(m -> J.str(m.get("user_id")).equals(userId) && "0".equals(m.get("is_read")));
    }

    private static List<Map<String, Object>> messageViews(List<Map<String, Object>> l) {
        List<Map<String, Object>> out = J.copies(l);
        for (Map<String, Object> m : out) {
            m.remove("user_id");
        }
        return out;
    }
}
