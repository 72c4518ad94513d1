/*
 * Stand-in for the platform's backend (see BackendServer): the community (农人圈).
 * Stands in for topics (news, user posts, videos, questions), their comments, replies, likes,
 * follows and shares, questions and answers (with follow-up questions and accepted answers),
 * crop price reports (报价) with their categories, reliability votes and reporters, grain prices
 * and subscriptions, planting guides, and the golden beans earned by reading and sharing.
 * topic_type: 1 topic, 2 news, 6 user post, 10 video, 11 question (as the app's KnowPlantWorkAdapter
 * names them). Answers follow bean.topicnew.TopicNewBean, bean.videobean.VideoContent,
 * bean.recommandnews.RecommandNews, bean.q_a.*, bean.topic_evaluate.TopicEvaluate,
 * bean.crop_toplevel.TopLevelPriceContent, bean.crop_price_day.CropOfferPriceDayContent, ...
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class Community {

    static final String TOPICS = "topics";
    static final String ZANS = "topicZans";
    static final String FOLLOWS = "topicFollows";
    static final String BROWSES = "topicBrowses";
    static final String COMMENTS = "comments";
    static final String REPLIES = "replies";
    static final String PRICE_TYPES = "priceTypes";
    static final String PRICES = "priceReports";
    static final String PRICE_VOTES = "priceVotes";
    static final String REPORTERS = "priceReporters";
    static final String SUBSCRIPTIONS = "subscriptions";
    static final String GRANTS = "beanGrants";
    static final String GUIDES = "plantGuides";

    static final String NEWS = "2";
    static final String POST = "6";
    static final String VIDEO = "10";
    static final String QUESTION = "11";
    /** The topic put to the vote (话题, type 1) that the market's grid opens (Market: 话题投票). */
    static final String VOTE_TOPIC = "3000";

    private Community() {
    }

    /** A 64x16 green PNG. */
    private static final String BANNER_PNG = "iVBORw0KGgoAAAANSUhEUgAAAEAAAAAQCAIAAAAphe5+AAAAK0lEQVR42mPwWR8wpBHDqAdGPTDqgVEPjHpg1AOjHhj1wKgHRj0w6gFyEQAwDSxM06So3gAAAABJRU5ErkJggg==";

    // ------------------------------------------------------------------ seed

    static void seed(State s) {
        s.table(TOPICS, "topic_id", 3001);
        s.table(ZANS, "zan_id", 1);
        s.table(FOLLOWS, "follow_id", 1);
        s.table(BROWSES, "browse_id", 1);
        s.table(COMMENTS, "evaluate_id", 50001);
        s.table(REPLIES, "reply_id", 1);
        s.table(PRICE_TYPES, "type_id", 31);
        s.table(PRICES, "collect_id", 80001);
        s.table(PRICE_VOTES, "vote_id", 1);
        s.table(REPORTERS, "statistics_id", 1);
        s.table(SUBSCRIPTIONS, "subscription_id", 1);
        s.table(GRANTS, "grant_id", 1);
        s.table(GUIDES, "info_id", 1);
        s.t(TOPICS).add(J.o("topic_id", VOTE_TOPIC, "topic_type", "1", "topic_title", "小麦该早播还是晚播？",
                "topic_content", "今年秋雨多，你打算什么时候播小麦？", "publish_user", Accounts.SHOP_OWNER, "publish_time", J.now(),
                "vote_options", J.list(J.o("vote_option_id", VOTE_TOPIC + "-1", "vote_content", "适期早播"),
                        J.o("vote_option_id", VOTE_TOPIC + "-2", "vote_content", "推迟晚播"))));
        for (String[] g : new String[][]{{"小麦", "播种期", "10-01", "10-20", "适期播种，每亩播量12-15公斤，播后镇压。"},
                {"小麦", "返青期", "02-20", "03-15", "返青期追施尿素每亩10公斤，注意防治纹枯病。"},
                {"小麦", "灌浆期", "05-10", "05-31", "灌浆期进行一喷三防，防病虫、防干热风、防早衰。"},
                {"玉米", "播种期", "06-01", "06-15", "麦收后抢墒播种，亩留苗4500株左右。"},
                {"玉米", "大喇叭口期", "07-15", "07-30", "大喇叭口期追肥效果最好，每亩追施尿素15公斤。"}}) {
            s.t(GUIDES).add(J.o("seed_name", g[0], "seed_period", g[1], "start", g[2], "end", g[3], "info_body", g[4]));
        }
        // 张大田's first plot is sown with wheat
        for (Map<String, Object> l : s.t(FarmWork.LANDS).by("user_id", Accounts.GROWER)) {
            if ("张庄东地".equals(l.get("land_name"))) {
                l.put("seed_name", "小麦");
            }
        }
        // the Q&A page's top picture (dictionary 417) is a banner, wider than high
        s.uploads.put("seed/qa-top.png", java.util.Base64.getDecoder().decode(BANNER_PNG));

        for (String[] n : new String[][]{{"今年小麦收购价稳中有升", "多地小麦收购价较去年每斤上涨3分", "1"},
                {"玉米追肥的三个关键时期", "大喇叭口期追肥效果最好", "1"},
                {"秋播小麦品种如何选", "选择抗倒伏、抗病性强的品种", "0"}}) {
            Map<String, Object> t = topic(s, NEWS, n[0], n[1], Accounts.SHOP_OWNER);
            t.put("is_recommend", n[2]);
            String key = "seed/news-" + t.get("topic_id") + ".html";
            s.uploads.put(key, ("<html><body><h3>" + n[0] + "</h3><p>" + n[1] + "</p></body></html>")
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8));
            t.put("source_url", s.fileUrl(key));
            t.put("source_desc", "农服资讯");
        }
        topic(s, POST, "今天收完了二十亩小麦", "天气好，收割顺利，产量不错", Accounts.MACHINIST)
                .put("topic_imgs", s.img("post-1"));
        topic(s, POST, "新买的无人机到了", "明天开始接打药的活", Accounts.MACHINIST);
        for (String[] v : new String[][]{{"无人机打药作业演示", "一天能打三百亩", "芸苔素内酯"}, {"小麦收割机保养要点", "割台和脱粒滚筒要常检查", "收割机割刀总成"}}) {
            Map<String, Object> t = topic(s, VIDEO, v[0], v[1], Accounts.SHOP_OWNER);
            // the product the video links (AdvertLink)
            t.put("link_product_id", s.t(Market.PRODUCTS).first("product_name", v[2]).get("product_id"));
            String key = "seed/video-" + t.get("topic_id") + ".mp4";
            s.uploads.put(key, new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
            t.put("path", s.fileUrl(key));
            t.put("topic_imgs", s.img("video-" + t.get("topic_id")));
        }
        Map<String, Object> q1 = topic(s, QUESTION, "小麦叶子发黄怎么办？", "刚返青的小麦叶子发黄，是缺肥还是病害？", Accounts.GROWER);
        Map<String, Object> a1 = s.t(COMMENTS).add(J.o("obj_id", q1.get("topic_id"), "user_id", Accounts.MACHINIST,
                "evaluate_content", "多半是缺氮，返青期可以追施尿素，每亩10公斤左右。", "evaluate_type", "1",
                "evaluate_time", J.now(), "video_url", ""));
        q1.put("best_evaluate_id", a1.get("evaluate_id"));
        q1.put("extend_one", "2");
        q1.put("extend_eight", "0");
        Map<String, Object> q2 = topic(s, QUESTION, "玉米种子选哪个品种好？", "黄淮地区夏播玉米，求推荐耐密植的品种", Accounts.GROWER);
        q2.putAll(J.o("extend_one", "4", "extend_eight", "20"));
        s.t(COMMENTS).add(J.o("obj_id", q2.get("topic_id"), "user_id", Accounts.MACHINIST,
                "evaluate_content", "郑单958和登海605都耐密植，亩种4500株左右。", "evaluate_type", "1",
                "evaluate_time", J.now(), "video_url", ""));

        String[][] crops = {{"小麦", "元/斤", "1.25"}, {"玉米", "元/斤", "1.10"}, {"大豆", "元/斤", "2.80"}, {"水稻", "元/斤", "1.40"}};
        for (String[] c : crops) {
            Map<String, Object> pt = s.t(PRICE_TYPES).add(J.o("type_name", c[0], "type_unit", c[1], "parent_id", "0"));
            for (String[] k : new String[][]{{"一等", "0.05"}, {"二等", "0"}, {"三等", "-0.05"}}) {
                s.t(PRICE_TYPES).add(J.o("type_name", c[0] + k[0], "type_unit", c[1], "parent_id", pt.get("type_id")));
            }
            report(s, Accounts.GROWER, pt, c[2], "二等");
            report(s, Accounts.MACHINIST, pt, J.fmt(J.num(c[2]) + 0.02), "一等");
        }
        s.t(REPORTERS).add(J.o("user_id", Accounts.GROWER, "user_name", "张大田", "user_phone", "13800000001",
                "province_id", "410000", "province_name", "河南省", "city_id", "410100", "city_name", "郑州市",
                "area_name", "中牟县", "area_id", "410122", "month_numbers", "4", "total_numbers", "4", "accurac_rate", "100", "available_numbers", "4",
                "jindou_total", "40", "add_time", J.now(), "is_delete", "0"));
    }

    static Map<String, Object> topic(State s, String type, String title, String content, String user) {
        return s.t(TOPICS).add(J.o("topic_type", type, "topic_title", title, "topic_content", content,
                "publish_user", user, "publish_time", J.now(), "topic_imgs", "", "source_url", "", "source_desc", "",
                "topic_source", "1", "publish_addr", "河南省郑州市", "share_no", "0", "is_recommend", "0"));
    }

    private static void report(State s, String user, Map<String, Object> type, String price, String quality) {
        s.t(PRICES).add(J.o("user_id", user, "type_id", type.get("type_id"), "type_name", type.get("type_name"),
                "type_unit", type.get("type_unit"), "collect_price", price, "quality", quality, "remark", "",
                "province_id", "410000", "province_name", "河南省", "city_id", "410100", "city_name", "郑州市",
                "area_id", "410122", "area_name", "中牟县", "address", "河南省郑州市中牟县", "lat", "34.72",
                "lng", "113.98", "collect_date", J.today(), "add_time", J.now(), "status", "1"));
    }

    // ------------------------------------------------------------------ views

    static Map<String, Object> topicView(State s, Map<String, Object> t, String viewer) {
        Map<String, Object> v = J.copy(t);
        String id = J.str(t.get("topic_id"));
        Map<String, Object> u = s.user(t.get("publish_user"));
        int zans = s.t(ZANS).by("topic_id", id).size();
        int comments = s.t(COMMENTS).by("obj_id", id).size();
        int browses = s.t(BROWSES).by("topic_id", id).size();
        boolean zanned = false;
        for (Map<String, Object> z : s.t(ZANS).by("topic_id", id)) {
            zanned |= J.str(z.get("user_id")).equals(viewer);
        }
        Map<String, Object> follow = null;
        for (Map<String, Object> f : s.t(FOLLOWS).by("obj_id", id)) {
            if (J.str(f.get("user_id")).equals(viewer)) {
                follow = f;
            }
        }
        v.put("publish_user_name", s.userName(t.get("publish_user")));
        v.put("publish_image_url", s.userImage(t.get("publish_user")));
        v.put("publish_authentication_status", u == null ? "0" : u.get("authentication_status"));
        v.put("user_identity", u == null ? "" : u.get("user_identity"));
        v.put("user_profile", u == null ? "" : u.get("user_profile"));
        v.put("topic_zan_num", String.valueOf(zans));
        v.put("totalZanNo", String.valueOf(zans));
        v.put("topic_join_num", String.valueOf(comments));
        v.put("topic_answer_number", String.valueOf(comments));
        v.put("totalBrowserCopunt", String.valueOf(browses));
        v.put("totalBrowserCount", String.valueOf(browses));
        v.put("totalShareNo", J.str(t.get("share_no"), "0"));
        v.put("already_zan", zanned ? "1" : "0");
        v.put("is_follow", follow != null ? "1" : "0");
        if (follow != null) {
            v.put("follow_id", follow.get("follow_id"));
        }
        v.put("is_has_vote", "0");
        v.put("is_coupon", "0");
        List<Map<String, Object>> votes = new ArrayList<>();
        for (Map<String, Object> o : options(t)) {
            Map<String, Object> vo = J.copy(o);
            vo.put("obj_id", id);
            vo.put("vote_count", String.valueOf(s.t(COMMENTS).by("vote_option_id", o.get("vote_option_id")).size()));
            votes.add(vo);
        }
        v.remove("vote_options");
        v.put("votes", votes);
        v.put("topic_share_desc", t.get("topic_content"));
        v.put("topic_share_img", J.str(t.get("topic_imgs"), "").split(";")[0]);
        v.put("source_img_url", J.str(t.get("topic_imgs"), "").split(";")[0]);
        v.put("jindou_grant_status", granted(s, viewer, "read", id) ? "1" : "0");
        return v;
    }

    /** The topic's vote options (vote_option_id, vote_content); none for most topics. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> options(Map<String, Object> t) {
        return t != null && t.get("vote_options") != null ? (List<Map<String, Object>>) t.get("vote_options") : new ArrayList<>();
    }

    static Map<String, Object> commentView(State s, Map<String, Object> c, String viewer) {
        Map<String, Object> v = J.copy(c);
        Map<String, Object> u = s.user(c.get("user_id"));
        v.put("user_name", s.userName(c.get("user_id")));
        v.put("wx_user_image_url", s.userImage(c.get("user_id")));
        v.put("authentication_status", u == null ? "0" : u.get("authentication_status"));
        v.put("user_identity", u == null ? "" : u.get("user_identity"));
        List<Map<String, Object>> replies = new ArrayList<>();
        for (Map<String, Object> r : s.t(REPLIES).by("evaluate_id", c.get("evaluate_id"))) {
            if (!"zhuiwen".equals(r.get("kind"))) {
                Map<String, Object> rv = J.copy(r);
                rv.put("reply_user_name", s.userName(r.get("reply_user_id")));
                replies.add(0, rv);
            }
        }
        List<Map<String, Object>> zw = s.t(REPLIES).where(r -> "zhuiwen".equals(r.get("kind"))
                && J.str(r.get("evaluate_id")).equals(J.str(c.get("evaluate_id"))));
        List<String> zans = J.str(c.get("zans"), "").isEmpty() ? new ArrayList<>()
                : new ArrayList<>(java.util.Arrays.asList(J.str(c.get("zans")).split(",")));
        v.remove("zans");
        v.put("replys", replies);
        v.put("reply_number", String.valueOf(replies.size()));
        v.put("answer_number", String.valueOf(replies.size()));
        v.put("zhuiwenCount", String.valueOf(zw.size()));
        v.put("zanNo", String.valueOf(zans.size()));
        v.put("totalZanNo", String.valueOf(zans.size()));
        v.put("already_zan", zans.contains(viewer) ? "1" : "0");
        v.put("share_number", J.str(c.get("share_no"), "0"));
        v.put("totalShareNo", J.str(c.get("share_no"), "0"));
        v.put("is_hot", zans.size() >= 3 ? "1" : "0");
        v.put("addr", u == null ? "" : J.str(u.get("user_city_name"), ""));
        return v;
    }

    private static List<Map<String, Object>> topicsOf(State s, String... types) {
        List<String> ts = java.util.Arrays.asList(types);
        List<Map<String, Object>> l = s.t(TOPICS).where(t -> ts.contains(J.str(t.get("topic_type")))
                && !"1".equals(t.get("is_delete")));
        Collections.reverse(l);
        return l;
    }

    private static Map<String, Object> topicPage(State s, List<Map<String, Object>> l, Req q, String viewer) {
        int page = q.i("currentPage", 1);
        int size = q.i("pageSize", 10);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : J.page(l, page, size)) {
            out.add(topicView(s, t, viewer));
        }
        return J.o("code", "0", "info", out.isEmpty() ? "暂无数据" : "查询成功", "list", out,
                "pageInfo", Market.pageInfo(l.size(), size));
    }

    static boolean granted(State s, String user, String kind, String topicId) {
        for (Map<String, Object> g : s.t(GRANTS).by("user_id", user)) {
            if (kind.equals(g.get("kind")) && topicId.equals(J.str(g.get("topic_id")))) {
                return true;
            }
        }
        return false;
    }

    /** Golden beans once per user, kind and topic. */
    private static Object grant(State s, String user, String kind, String topicId, int beans, String reason) {
        if (s.user(user) == null || s.t(TOPICS).get(topicId) == null) {
            return J.fail("话题不存在");
        }
        if (granted(s, user, kind, topicId)) {
            return J.fail("已经领取过了");
        }
        s.t(GRANTS).add(J.o("user_id", user, "kind", kind, "topic_id", topicId, "add_time", J.now()));
        WalletShopPartner.grantBeans(s, user, beans, reason);
        return J.ok("获得" + beans + "金豆", "count", String.valueOf(beans));
    }

    // ------------------------------------------------------------------ handlers

    static void register(Router r) {
        // ---- lists ----
        r.on("Topic/queryList.html", (q, s) -> {
            String type = q.p("topic_type", "");
            List<Map<String, Object>> l = type.isEmpty() ? topicsOf(s, "1", NEWS, POST) : topicsOf(s, type);
            return J.content(topicPage(s, l, q, q.p("user_id")));
        });
        r.on("TopicRecommendNews/queryListAndOther.html", (q, s) -> {
            boolean recommended = "1".equals(q.p("newtype", "1"));
            List<Map<String, Object>> l = topicsOf(s, NEWS, "101");
            l.removeIf(t -> "1".equals(t.get("is_recommend")) != recommended);
            return J.content(topicPage(s, l, q, q.p("user_id")));
        });
        r.on("Topic/queryGrainList.html", (q, s) -> J.content(topicPage(s, topicsOf(s, NEWS), q, q.p("user_id"))));
        r.on("Topic/query_v_lb", (q, s) -> {
            List<Map<String, Object>> l = topicsOf(s, VIDEO);
            if (!q.p("topic_id", "").isEmpty()) {
                l.removeIf(t -> !J.str(t.get("topic_id")).equals(q.p("topic_id")));
            }
            Map<String, Object> page = topicPage(s, l, q, q.p("user_id"));
            return J.content(page);
        });
        r.on("Topic/getVinfos", (q, s) -> {
            // what others did with the video (bean.videobean.VInfosBean): likes and beans earned watching it
            String id = q.p("topic_id", "");
            List<Map<String, Object>> other = new ArrayList<>();
            for (Map<String, Object> z : s.t(ZANS).by("topic_id", id)) {
                other.add(J.o("username", s.userName(z.get("user_id")), "desc", "点赞了这个视频"));
            }
            for (Map<String, Object> g : s.t(GRANTS).by("topic_id", id)) {
                if ("read".equals(g.get("kind"))) {
                    other.add(J.o("username", s.userName(g.get("user_id")), "desc", "看完视频获得了金豆"));
                }
            }
            return J.content(J.o("vinfos", J.o("other", other)));
        });
        r.on("AdvertLink/queryList.html", (q, s) -> {
            // the product linked to the topic (bean.productbindtopic.BindProductItem), opening its
            // product page; none when the topic links none
            Map<String, Object> topic = s.t(TOPICS).get(q.p("obj_id"));
            Map<String, Object> p = topic == null ? null : s.t(Market.PRODUCTS).get(topic.get("link_product_id"));
            List<Map<String, Object>> out = new ArrayList<>();
            if (p != null) {
                Map<String, Object> info = Market.productItem(s, p);
                info.put("price", J.fmt(Market.minPrice(s, p)));
                out.add(J.o("id", p.get("product_id"), "obj_id", q.p("obj_id", ""), "channel", q.p("channel", ""),
                        "place", q.p("place", ""), "status", "1", "product_id", p.get("product_id"), "productInfo", info,
                        "app_url", "{\"active\":\"com.qualenor.zdbplatform.ui.partner.activity.PartnerProductDetailActivity\",\"product_id\":\""
                                + p.get("product_id") + "\"}"));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out));
        });
        r.on("TopicNewDTTJ/queryRandomTopic.html", (q, s) -> {
            List<Map<String, Object>> l = topicsOf(s, "1", NEWS, POST);
            l.removeIf(t -> J.str(t.get("topic_id")).equals(q.p("back_topic_id")));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : l.subList(0, Math.min(Math.max(1, q.i("random_count", 1)), l.size()))) {
                out.add(topicView(s, t, q.p("user_id")));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "data", out));
        });

        Router.Handler videos = (q, s) -> {
            List<Map<String, Object>> l = topicsOf(s, VIDEO);
            if (!q.p("topic_id", "").isEmpty()) {
                l.removeIf(t -> !J.str(t.get("topic_id")).equals(q.p("topic_id")));
            }
            return J.content(topicPage(s, l, q, q.p("user_id")));
        };
        r.on("Topic/query_v_list", videos);
        r.on("Topic/query_v_detail", videos);
        r.on("TopicProductRelations/queryList.html", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            if (s.t(TOPICS).get(q.p("topic_id")) != null) {
                for (Map<String, Object> p : s.t(Market.PRODUCTS).all().subList(0, 2)) {
                    out.add(J.o("relation_id", q.p("topic_id") + "-" + p.get("product_id"), "topic_id", q.p("topic_id"),
                            "product_id", p.get("product_id"), "show_seconds", "5", "show_time", "3",
                            "productInfo", J.pick(p, "product_name", "product_cover_image")));
                }
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out));
        });
        r.on("TopicNewDTTJ/topicCancelfollow.html", (q, s) -> s.t(FOLLOWS).delete(q.p("follow_id"))
                ? J.content(J.o("code", "0", "info", "已取消关注")) : J.content(J.o("code", "1", "info", "没有关注")));
        Router.Handler offerList = (q, s) -> {
            // a crop's prices by area (bean.offerprice.OfferPriceBean), near lat/lng, today's only when
            // today_type is 1: the average, lowest and highest report, and the trend against the
            // area's earlier reports (up, down, no)
            String type = q.p("type_id", "");
            boolean today = "1".equals(q.p("today_type"));
            Map<String, List<Map<String, Object>>> byArea = new java.util.LinkedHashMap<>();
            for (Map<String, Object> p : s.t(PRICES).latest()) {
                if ((type.isEmpty() || type.equals(J.str(p.get("type_id"))) || type.equals(J.str(p.get("parent_type_id"))))
                        && near(q.p("lat"), q.p("lng"), p)) {
                    byArea.computeIfAbsent(J.str(p.get("area_id")) + "|" + J.str(p.get("type_id")), k -> new ArrayList<>()).add(p);
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (List<Map<String, Object>> reports : byArea.values()) {
                List<Map<String, Object>> day = new ArrayList<>();
                double before = 0;
                int nBefore = 0;
                for (Map<String, Object> p : reports) {
                    if (J.today().equals(J.str(p.get("collect_date")))) {
                        day.add(p);
                    } else {
                        before += J.num(p.get("collect_price"));
                        nBefore++;
                    }
                }
                if (!today && day.isEmpty()) {
                    day = reports;
                }
                if (day.isEmpty()) {
                    continue;
                }
                double sum = 0;
                double min = Double.MAX_VALUE;
                double max = 0;
                for (Map<String, Object> p : day) {
                    double price = J.num(p.get("collect_price"));
                    sum += price;
                    min = Math.min(min, price);
                    max = Math.max(max, price);
                }
                double avg = Math.round(sum / day.size() * 100) / 100.0;
                double last = nBefore == 0 ? avg : Math.round(before / nBefore * 100) / 100.0;
                Map<String, Object> p = day.get(0);
                String date = J.str(p.get("collect_date"));
                out.add(J.o("type_id", p.get("type_id"), "type_name", p.get("type_name"), "type_unit", p.get("type_unit"),
                        "province_id", p.get("province_id"), "province_name", p.get("province_name"),
                        "city_id", p.get("city_id"), "city_name", p.get("city_name"), "area_id", p.get("area_id"),
                        "area_name", p.get("area_name"), "cityArea", J.str(p.get("city_name")) + J.str(p.get("area_name")),
                        "lat", p.get("lat"), "lng", p.get("lng"), "collect_date", date,
                        "monthDay", date.length() >= 10 ? date.substring(5) : date,
                        "avgPrice", J.fmt(avg), "minPrice", J.fmt(min), "maxPrice", J.fmt(max),
                        "priceDesc", (min == max ? J.fmt(avg) : J.fmt(min) + "-" + J.fmt(max)) + "元/斤",
                        "tendency", avg > last ? "up" : avg < last ? "down" : "no"));
            }
            return J.content(J.o("code", "0", "info", out.isEmpty() ? "暂无报价" : "查询成功", "list", out));
        };
        r.on("PriceCollect/queryList.html", offerList);
        r.on("PriceCollect/querylist_new_version.html", offerList);
        r.on("GrainPrice/qtg.html", (q, s) -> {
            Map<String, Object> v = J.o("update_hours", J.now().substring(11, 13));
            String[][] keys = {{"小麦", "wheat_price"}, {"玉米", "corn_price"}, {"大豆", "soybean_price"}, {"水稻", "rice_price"}};
            for (String[] k : keys) {
                double sum = 0;
                int n = 0;
                for (Map<String, Object> p : s.t(PRICES).all()) {
                    if (k[0].equals(J.str(p.get("type_name")))) {
                        sum += J.num(p.get("collect_price"));
                        n++;
                    }
                }
                v.put(k[1], n == 0 ? "0" : J.fmt(Math.round(sum / n * 100) / 100.0));
            }
            return J.content(J.o("code", "0", "todayGrainData", v));
        });

        // ---- one topic ----
        r.on("TopicNewDTTJ/queryTopicByid.html", (q, s) -> {
            Map<String, Object> t = s.t(TOPICS).get(q.p("topic_id"));
            if (t == null) {
                return J.content(J.o("code", "1", "info", "话题不存在", "data", new ArrayList<>()));
            }
            if (s.user(q.p("user_id")) != null) {
                s.t(BROWSES).add(J.o("user_id", q.p("user_id"), "topic_id", t.get("topic_id"), "browse_time", J.now()));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "data", J.list(topicView(s, t, q.p("user_id")))));
        });
        r.on("TopicNewDTTJ/topiczan.html", (q, s) -> {
            Map<String, Object> t = s.t(TOPICS).get(q.p("topic_id"));
            if (t == null || s.user(q.p("user_id")) == null) {
                return J.fail("话题不存在");
            }
            for (Map<String, Object> z : s.t(ZANS).by("topic_id", t.get("topic_id"))) {
                if (J.str(z.get("user_id")).equals(q.p("user_id"))) {
                    s.t(ZANS).delete(z.get("zan_id"));
                    return J.ok("已取消点赞");
                }
            }
            s.t(ZANS).add(J.o("topic_id", t.get("topic_id"), "user_id", q.p("user_id"), "add_time", J.now()));
            return J.ok("点赞成功");
        });
        r.on("TopicNewDTTJ/topicfollow.html", (q, s) -> {
            if (s.user(q.p("user_id")) == null || s.t(TOPICS).get(q.p("obj_id")) == null) {
                return J.content(J.o("code", "1", "info", "话题不存在"));
            }
            for (Map<String, Object> f : s.t(FOLLOWS).by("obj_id", q.p("obj_id"))) {
                if (J.str(f.get("user_id")).equals(q.p("user_id"))) {
                    s.t(FOLLOWS).delete(f.get("follow_id"));
                    return J.content(J.o("code", "0", "info", "已取消关注", "is_follow", "0"));
                }
            }
            s.t(FOLLOWS).add(J.o("obj_id", q.p("obj_id"), "user_id", q.p("user_id"), "add_time", J.now()));
            return J.content(J.o("code", "0", "info", "关注成功", "is_follow", "1"));
        });
        r.on("TopicNewDTTJ/topicshare.html", (q, s) -> {
            Map<String, Object> c = s.t(COMMENTS).get(q.p("objId"));
            Map<String, Object> t = c == null ? s.t(TOPICS).get(q.p("objId")) : null;
            Map<String, Object> target = c != null ? c : t;
            if (target == null) {
                return J.fail("内容不存在");
            }
            target.put("share_no", String.valueOf((int) J.num(target.get("share_no")) + 1));
            return J.ok("分享成功");
        });

        // ---- comments and replies ----
        Router.Handler comments = (q, s) -> {
            String topic = q.p("topic_id");
            List<Map<String, Object>> l = s.t(COMMENTS).by("obj_id", topic);
            List<Map<String, Object>> out = new ArrayList<>();
            int page = q.i("currentPage", 1);
            for (Map<String, Object> c : J.page(l, page, 10)) {
                Map<String, Object> v = commentView(s, c, q.p("user_id"));
                Map<String, Object> t = s.t(TOPICS).get(topic);
                v.put("topic_title", t == null ? "" : t.get("topic_title"));
                v.put("votetab", "");
                for (Map<String, Object> o : options(t)) {
                    if (J.str(o.get("vote_option_id")).equals(J.str(c.get("vote_option_id")))) {
                        v.put("votetab", o.get("vote_content"));
                    }
                }
                out.add(v);
            }
            return J.content(J.o("code", "0", "info", "查询成功", "data", out, "pageInfo", Market.pageInfo(l.size(), 10)));
        };
        r.on("TopicNewDTTJ/queryEvaluateByTopic.html", comments);
        r.on("TopicNewDTTJ/topicRecommendvaluate.html", comments);
        Router.Handler comment = (q, s) -> {
            String topic = q.any("topic_id", "obj_id");
            String user = q.p("user_id", s.currentUser);
            if (s.t(TOPICS).get(topic) == null || s.user(user) == null) {
                return J.fail("话题不存在");
            }
            if (J.str(q.p("evaluate_content"), "").trim().isEmpty() && J.str(q.p("video_url"), "").isEmpty()) {
                return J.fail("请输入评论内容");
            }
            s.t(COMMENTS).add(J.o("obj_id", topic, "user_id", user, "evaluate_content", q.p("evaluate_content", ""),
                    "video_url", q.p("video_url", ""), "vote_option_id", q.p("vote_option_id"),
                    "evaluate_type", J.str(q.p("video_url"), "").isEmpty() ? "1" : "2", "evaluate_time", J.now()));
            Map<String, Object> t = s.t(TOPICS).get(topic);
            if (!J.str(t.get("publish_user")).equals(user)) {
                Accounts.notify(s, t.get("publish_user"), "有人评论了您的话题", s.userName(user) + "：" + q.p("evaluate_content", ""),
                        "4", topic);
            }
            return J.ok("评论成功");
        };
        r.on("TopicNewDTTJ/topicvaluate.html", comment);
        r.on("TopicNewDTTJ/topicvoteevaluate.html", comment);
        Router.Handler reply = (q, s) -> {
            Map<String, Object> c = s.t(COMMENTS).get(q.p("evaluate_id"));
            String user = q.any("reply_user_id", "user_id");
            if (user == null) {
                user = s.currentUser;
            }
            String text = q.any("reply_content", "evaluate_content");
            if (c == null || s.user(user) == null) {
                return J.content(J.o("code", "1", "info", "评论不存在"));
            }
            if (text == null || text.trim().isEmpty()) {
                return J.content(J.o("code", "1", "info", "请输入回复内容"));
            }
            s.t(REPLIES).add(J.o("evaluate_id", c.get("evaluate_id"), "topic_id", c.get("obj_id"), "reply_user_id", user,
                    "reply_content", text, "reply_video_url", J.str(q.any("reply_video_url", "video_url"), ""),
                    "target_reply", J.str(q.p("target_reply"), J.str(c.get("evaluate_id"))),
                    "target_user_id", J.str(q.p("target_user_id"), J.str(c.get("user_id"))),
                    "target_user_name", J.str(q.p("target_user_name"), s.userName(c.get("user_id"))),
                    "replay_time", J.now()));
            Accounts.notify(s, c.get("user_id"), "有人回复了您", s.userName(user) + "：" + text, "4", c.get("obj_id"));
            return J.content(J.o("code", "0", "info", "回复成功"));
        };
        r.on("TopicNewDTTJ/topicevaluateevaluate.html", reply);
        r.on("TopicNewDTTJ/topicevaluateevaluatereply.html", reply);
        r.on("TopicNewDTTJ/topicqueryvaluateevaluate.html", (q, s) -> {
            Map<String, Object> c = s.t(COMMENTS).get(q.p("evaluate_id"));
            if (c == null) {
                return J.content(J.o("code", "1", "info", "评论不存在", "data", new ArrayList<>()));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "data", J.list(commentView(s, c, q.p("user_id")))));
        });
        r.on("TopicNewDTTJ/topicvaluateevaluateZan.html", (q, s) -> zanComment(s, q.p("evaluate_id"), q.p("user_id")));
        r.on("askAnswer/zan_reply.html", (q, s) -> zanComment(s, q.p("evaluate_id"), s.currentUser));

        // ---- my community pages ----
        r.on("TopicNewDTTJ/queryMyFollowList.html", (q, s) -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> f : s.t(FOLLOWS).by("user_id", q.p("user_id"))) {
                Map<String, Object> t = s.t(TOPICS).get(f.get("obj_id"));
                if (t != null) {
                    l.add(t);
                }
            }
            return J.content(topicPage(s, l, q, q.p("user_id")));
        });
        r.on("TopicNewDTTJ/queryMyPublishList.html", (q, s) -> {
            List<Map<String, Object>> l = s.t(TOPICS).by("publish_user", q.p("user_id"));
            l.removeIf(t -> "1".equals(t.get("is_delete")));
            return J.content(topicPage(s, l, q, q.p("user_id")));
        });
        r.on("TopicNewDTTJ/queryMyJoin.html", (q, s) -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> c : s.t(COMMENTS).by("user_id", q.p("user_id"))) {
                Map<String, Object> t = s.t(TOPICS).get(c.get("obj_id"));
                if (t != null && !l.contains(t)) {
                    l.add(t);
                }
            }
            return J.content(topicPage(s, l, q, q.p("user_id")));
        });
        r.on("TopicNewDTTJ/queryBrowerser.html", (q, s) -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> b : s.t(BROWSES).by("user_id", q.p("user_id"))) {
                Map<String, Object> t = s.t(TOPICS).get(b.get("topic_id"));
                if (t != null && !l.contains(t)) {
                    l.add(t);
                }
            }
            return J.content(topicPage(s, l, q, q.p("user_id")));
        });
        r.on("TopicNewDTTJ/queryMyReward.html", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : s.t(GRANTS).by("user_id", q.p("user_id"))) {
                out.add(J.copy(g));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out));
        });

        // ---- posting ----
        r.on("Topic/create.html", (q, s) -> {
            String user = q.p("user_id", J.str(q.p("publish_user"), s.currentUser));
            String content = q.any("topic_content", "topic_title");
            if (s.user(user) == null) {
                return J.fail("请先登录");
            }
            if (content == null || content.trim().isEmpty()) {
                return J.fail("请输入内容");
            }
            Map<String, Object> t = topic(s, q.p("topic_type", POST), q.p("topic_title", content), content, user);
            t.put("topic_imgs", q.p("topic_imgs", ""));
            t.put("publish_addr", q.p("publish_addr", "河南省郑州市"));
            return J.ok("发布成功", "topic_id", t.get("topic_id"));
        });

        // ---- golden beans for reading and sharing ----
        r.on("JindouBalance/browseTopicGetJD.html", (q, s) -> grant(s, q.p("user_id"), "read", q.p("topic_id"), 5, "浏览话题"));
        r.on("JindouBalance/shareTopicGetJD.html", (q, s) -> grant(s, q.p("user_id"), "share", q.p("topic_id"), 10, "分享话题"));

        // ---- questions and answers ----
        r.on("askAnswer/queryList.html", (q, s) -> {
            List<Map<String, Object>> l = topicsOf(s, QUESTION);
            int page = q.i("currentPage", 1);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : J.page(l, page, 10)) {
                Map<String, Object> v = topicView(s, t, s.currentUser);
                List<Map<String, Object>> answers = s.t(COMMENTS).by("obj_id", t.get("topic_id"));
                Map<String, Object> best = s.t(COMMENTS).get(t.get("best_evaluate_id"));
                if (best == null && !answers.isEmpty()) {
                    best = answers.get(answers.size() - 1);
                }
                if (best != null) {
                    v.put("topicEvaluate", commentView(s, best, s.currentUser));
                }
                out.add(v);
            }
            return J.content(J.o("code", "0", "info", out.isEmpty() ? "暂无更多问答" : "查询成功", "list", out,
                    "pageInfo", Market.pageInfo(l.size(), 10)));
        });
        r.on("askAnswer/post_question.html", (q, s) -> {
            String user = q.p("user_id", s.currentUser);
            String content = q.p("topic_content", "");
            if (s.user(user) == null) {
                return J.fail("请先登录");
            }
            if (content.trim().isEmpty()) {
                return J.fail("请描述您的问题");
            }
            int reward = "4".equals(q.p("extend_one")) ? q.i("extend_eight", 0) : 0;
            if (reward > 0 && WalletShopPartner.beanBalance(s, user) < reward) {
                return J.fail("金豆余额不足");
            }
            Map<String, Object> t = topic(s, QUESTION, content.length() > 20 ? content.substring(0, 20) : content, content, user);
            t.put("topic_imgs", q.p("topic_imgs", ""));
            t.put("extend_one", q.p("extend_one", "2"));
            t.put("extend_eight", String.valueOf(reward));
            if (reward > 0) {
                WalletShopPartner.spendBeans(s, user, reward, "提问悬赏");
            }
            return J.ok("提问成功", "topic_id", t.get("topic_id"));
        });
        r.on("askAnswer/reply.html", (q, s) -> {
            String user = q.p("user_id", s.currentUser);
            Map<String, Object> t = s.t(TOPICS).get(q.p("topic_id"));
            if (t == null || s.user(user) == null) {
                return J.fail("问题不存在");
            }
            if (q.p("evaluate_content", "").trim().isEmpty()) {
                return J.fail("请输入回答内容");
            }
            s.t(COMMENTS).add(J.o("obj_id", t.get("topic_id"), "user_id", user, "evaluate_content", q.p("evaluate_content"),
                    "extend_four", q.p("extend_four", ""), "evaluate_type", "1", "evaluate_time", J.now()));
            Accounts.notify(s, t.get("publish_user"), "您的问题有了新回答", s.userName(user) + "回答了您的问题", "5", t.get("topic_id"));
            return J.ok("回答成功");
        });
        r.on("askAnswer/query_q_detail.html", (q, s) -> {
            Map<String, Object> t = s.t(TOPICS).get(q.p("topic_id"));
            if (t == null) {
                return J.content(J.o("code", "1", "info", "问题不存在"));
            }
            Map<String, Object> v = topicView(s, t, s.currentUser);
            return J.content(J.o("code", "0", "info", "查询成功", "topic", v));
        });
        r.on("askAnswer/query_replys.html", (q, s) -> {
            Map<String, Object> t = s.t(TOPICS).get(q.p("topic_id"));
            List<Map<String, Object>> l = s.t(COMMENTS).by("obj_id", q.p("topic_id"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : J.page(l, q.i("currentPage", 1), 10)) {
                Map<String, Object> v = commentView(s, c, s.currentUser);
                v.put("is_take", J.str(c.get("evaluate_id")).equals(J.str(t == null ? null : t.get("best_evaluate_id"))) ? "1" : "0");
                v.put("extend_three", v.get("is_take"));
                out.add(v);
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out, "pagerMap", Market.pageInfo(l.size(), 10),
                    "isTaked", t != null && t.get("best_evaluate_id") != null ? "1" : "0"));
        });
        r.on("askAnswer/reply_detail.html", (q, s) -> {
            Map<String, Object> c = s.t(COMMENTS).get(q.p("evaluate_id"));
            Map<String, Object> t = s.t(TOPICS).get(q.p("topic_id"));
            if (c == null) {
                return J.content(J.o("code", "1", "info", "回答不存在"));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "obj", commentView(s, c, s.currentUser),
                    "isTaked", t != null && t.get("best_evaluate_id") != null ? "1" : "0"));
        });
        r.on("askAnswer/take_reply.html", (q, s) -> {
            Map<String, Object> t = s.t(TOPICS).get(q.p("topic_id"));
            Map<String, Object> c = s.t(COMMENTS).get(q.p("evaluate_id"));
            if (t == null || c == null || !J.str(c.get("obj_id")).equals(J.str(t.get("topic_id")))) {
                return J.fail("回答不存在");
            }
            if (t.get("best_evaluate_id") != null) {
                return J.fail("已经采纳过回答");
            }
            t.put("best_evaluate_id", c.get("evaluate_id"));
            int reward = (int) J.num(t.get("extend_eight"));
            if (reward > 0) {
                WalletShopPartner.grantBeans(s, J.str(c.get("user_id")), reward, "回答被采纳");
            }
            Accounts.notify(s, c.get("user_id"), "您的回答被采纳", "您对\"" + t.get("topic_title") + "\"的回答被采纳", "5",
                    t.get("topic_id"));
            return J.ok("采纳成功");
        });
        Router.Handler zhuiwen = (q, s) -> {
            Map<String, Object> c = s.t(COMMENTS).get(q.p("evaluate_id"));
            String user = q.p("user_id", s.currentUser);
            if (c == null || s.user(user) == null) {
                return J.fail("回答不存在");
            }
            if (q.p("reply_content", "").trim().isEmpty()) {
                return J.fail("请输入内容");
            }
            s.t(REPLIES).add(J.o("kind", "zhuiwen", "evaluate_id", c.get("evaluate_id"), "topic_id", c.get("obj_id"),
                    "reply_user_id", user, "target_user_id", J.str(q.p("target_user_id"), J.str(c.get("user_id"))),
                    "target_reply", q.p("target_reply", ""), "reply_content", q.p("reply_content"),
                    "reply_img_url", q.p("reply_img_url", ""), "reply_video_url", q.p("reply_video_url", ""),
                    "replay_time", J.now(), "reply_level", q.p("target_reply") == null ? "1" : "2"));
            return J.ok("提交成功");
        };
        r.on("askAnswer/zhuiwen.html", zhuiwen);
        r.on("askAnswer/huida_zhuiwen.html", zhuiwen);
        Router.Handler zhuiwenList = (q, s) -> {
            String ev = q.p("evaluate_id");
            List<Map<String, Object>> l = s.t(REPLIES).where(x -> "zhuiwen".equals(x.get("kind"))
                    && (ev == null || ev.equals(J.str(x.get("evaluate_id"))))
                    && (q.p("topic_id") == null || q.p("topic_id").equals(J.str(x.get("topic_id")))));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : J.page(l, q.i("currentPage", 1), 10)) {
                Map<String, Object> v = J.copy(x);
                v.remove("kind");
                v.put("zw_user", J.o("user_name", s.userName(x.get("reply_user_id")), "wx_user_image_url",
                        s.userImage(x.get("reply_user_id"))));
                v.put("reply_user", v.get("zw_user"));
                v.put("other_zw_user", J.o("user_name", s.userName(x.get("target_user_id")), "wx_user_image_url",
                        s.userImage(x.get("target_user_id"))));
                v.put("zhuiwenHuiDaList", new ArrayList<>());
                out.add(v);
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out, "pageInfo", Market.pageInfo(l.size(), 10)));
        };
        r.on("askAnswer/all_zhuiwen_list.html", zhuiwenList);
        r.on("askAnswer/zhuiwen_list.html", zhuiwenList);
        r.on("askAnswer/other_zhuiwen_list.html", zhuiwenList);

        // ---- crop prices ----
        r.on("PriceCategory/querylist_new_version.html", (q, s) -> {
            // the top prices near the user: reports within LOCAL_KM of lat/lng (all when no position
            // is given); crops with no report nearby are left out
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : s.t(PRICE_TYPES).by("parent_id", "0")) {
                double sum = 0;
                int n = 0;
                for (Map<String, Object> p : s.t(PRICES).all()) {
                    if ((J.str(p.get("type_id")).equals(J.str(t.get("type_id"))) || J.str(p.get("parent_type_id")).equals(J.str(t.get("type_id"))))
                            && near(q.p("lat"), q.p("lng"), p)) {
                        sum += J.num(p.get("collect_price"));
                        n++;
                    }
                }
                if (n > 0) {
                    out.add(0, J.o("type_id", t.get("type_id"), "type_name", t.get("type_name"),
                            "avgPrice", J.fmt(Math.round(sum / n * 100) / 100.0)));
                }
            }
            return J.content(J.o("code", "0", "list", out));
        });
        r.on("PriceCategory/queryList.html", (q, s) -> {
            List<Map<String, Object>> l = s.t(PRICE_TYPES).by("parent_id", "0");
            Collections.reverse(l);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : J.page(l, q.i("currentPage", 1), 20)) {
                out.add(J.pick(t, "type_id", "type_name"));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out));
        });
        Router.Handler subTypes = (q, s) -> {
            // type_id -1 (or none) asks for the crops themselves, the top level
            String parent = q.p("type_id", "0");
            List<Map<String, Object>> l = s.t(PRICE_TYPES).by("parent_id", "-1".equals(parent) ? "0" : parent);
            Collections.reverse(l);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : l) {
                out.add(J.pick(t, "type_id", "type_name"));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out));
        };
        r.on("PriceCategory/queryDelisListByTypeId.html", subTypes);
        r.on("PriceCategory/queryDelisListByTypeId_new.html", subTypes);
        r.on("PriceCollect/queryListByAreaIdTypeIdDate.html", (q, s) -> {
            String type = q.p("type_id", "");
            String area = q.p("area_id", "");
            String date = q.p("collect_date", "");
            List<Map<String, Object>> l = s.t(PRICES).where(p -> (type.isEmpty() || type.equals(J.str(p.get("type_id")))
                    || type.equals(J.str(p.get("parent_type_id"))))
                    && (area.isEmpty() || area.equals(J.str(p.get("area_id"))))
                    && (date.isEmpty() || date.equals(J.str(p.get("collect_date")))));
            Collections.reverse(l);
            double sum = 0;
            for (Map<String, Object> p : l) {
                sum += J.num(p.get("collect_price"));
            }
            String avg = l.isEmpty() ? "0" : J.fmt(Math.round(sum / l.size() * 100) / 100.0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : J.page(l, q.i("currentPage", 1), 10)) {
                Map<String, Object> v = priceView(s, p);
                v.put("average_price", avg);
                v.put("tendency", J.num(p.get("collect_price")) >= J.num(avg) ? "1" : "2");
                out.add(v);
            }
            return J.content(J.o("code", "0", "info", out.isEmpty() ? "暂无报价" : "查询成功", "list", out,
                    "pageInfo", Market.pageInfo(l.size(), 10)));
        });
        r.on("PriceCollect/queryDetailsList.html", (q, s) -> {
            Map<String, Object> p = s.t(PRICES).get(q.p("collect_id"));
            if (p == null) {
                return J.content(J.o("code", "1", "info", "报价不存在"));
            }
            Map<String, Object> v = priceView(s, p);
            v.put("user_name", s.userName(p.get("user_id")));
            v.put("wx_user_image_url", s.userImage(p.get("user_id")));
            return J.content(J.o("code", "0", "info", "查询成功", "list", J.list(v)));
        });
        r.on("PriceCollect/getListByreliability.html", (q, s) -> {
            Map<String, Object> p = s.t(PRICES).get(q.p("collect_id"));
            if (p == null || s.user(q.p("user_id")) == null) {
                return J.fail("报价不存在");
            }
            if (J.str(p.get("user_id")).equals(q.p("user_id"))) {
                return J.fail("不能评价自己的报价");
            }
            for (Map<String, Object> v : s.t(PRICE_VOTES).by("collect_id", p.get("collect_id"))) {
                if (J.str(v.get("user_id")).equals(q.p("user_id"))) {
                    return J.fail("您已经评价过该报价");
                }
            }
            s.t(PRICE_VOTES).add(J.o("collect_id", p.get("collect_id"), "user_id", q.p("user_id"),
                    "reliability", q.p("reliability", "1"), "add_time", J.now()));
            return J.ok("评价成功");
        });
        r.on("PriceCollect/queryCollectAndUserList.html", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : s.t(PRICE_VOTES).latest()) {
                Map<String, Object> p = s.t(PRICES).get(v.get("collect_id"));
                if (p != null) {
                    out.add(J.o("type_name", p.get("type_name"), "reliability", v.get("reliability"),
                            "eval_user_name", s.userName(v.get("user_id")), "eval_user_image_url", s.userImage(v.get("user_id")),
                            "collect_user_name", s.userName(p.get("user_id"))));
                }
            }
            return J.content(J.o("code", "0", "list", out));
        });
        r.on("PriceStatistics/create.html", (q, s) -> {
            String user = q.p("user_id");
            if (s.user(user) == null) {
                return J.fail("请先登录");
            }
            List<Map<String, Object>> rows;
            try {
                rows = new Gson().fromJson(q.p("priceCollectList", "[]"), new TypeToken<List<Map<String, Object>>>() {
                }.getType());
            } catch (RuntimeException e) {
                return J.fail("报价格式有误");
            }
            if (rows == null || rows.isEmpty()) {
                return J.fail("请填写报价");
            }
            for (Map<String, Object> row : rows) {
                if (J.num(row.get("collect_price")) <= 0) {
                    return J.fail("请填写正确的价格");
                }
            }
            for (Map<String, Object> row : rows) {
                @SuppressWarnings("unchecked")
                Map<String, Object> p = (Map<String, Object>) J.plain(row);
                Map<String, Object> sub = s.t(PRICE_TYPES).get(p.get("type_id"));
                Map<String, Object> crop = s.t(PRICE_TYPES).get(p.get("crops_id"));
                p.put("user_id", user);
                p.put("type_id", J.str(p.get("crops_id"), J.str(p.get("type_id"))));
                p.put("parent_type_id", p.get("type_id"));
                p.put("type_name", crop != null ? crop.get("type_name") : J.str(p.get("crops_name"), J.str(p.get("type_name"))));
                if (sub != null && J.str(p.get("quality"), "").isEmpty()) {
                    p.put("quality", sub.get("type_name"));
                }
                p.put("lat", J.str(p.get("latitude"), ""));
                p.put("lng", J.str(p.get("longitude"), ""));
                p.put("address", J.str(p.get("address"), J.str(p.get("detailed_address"), "")));
                if (J.str(p.get("collect_date"), "").isEmpty()) {
                    p.put("collect_date", J.today());
                }
                p.put("add_time", J.now());
                p.put("status", "1");
                p.remove("collect_id");
                s.t(PRICES).add(p);
            }
            Map<String, Object> rep = s.t(REPORTERS).first("user_id", user);
            if (rep != null) {
                rep.put("total_numbers", String.valueOf((int) J.num(rep.get("total_numbers")) + rows.size()));
                rep.put("month_numbers", String.valueOf((int) J.num(rep.get("month_numbers")) + rows.size()));
            }
            return J.ok("报价成功");
        });
        r.on("PriceStatistics/createStatistics.html", (q, s) -> {
            // the app's form (OfferPriceDialog) names no user: it is the one signed in
            String user = q.p("user_id", s.currentUser);
            if (s.user(user) == null) {
                return J.fail("请先登录");
            }
            if (s.t(REPORTERS).first("user_id", user) != null) {
                return J.fail("您已经是报价员");
            }
            Map<String, Object> rep = q.all();
            rep.put("user_id", user);
            rep.put("month_numbers", "0");
            rep.put("total_numbers", "0");
            rep.put("accurac_rate", "100");
            rep.put("available_numbers", "0");
            rep.put("jindou_total", "0");
            rep.put("add_time", J.now());
            rep.put("is_delete", "0");
            rep.remove("statistics_id");
            s.t(REPORTERS).add(rep);
            return J.ok("申请成功");
        });
        r.on("PriceStatistics/getReslutByUserId.html", (q, s) -> {
            Map<String, Object> rep = s.t(REPORTERS).first("user_id", q.p("user_id"));
            if (rep == null) {
                // not a reporter: no statistics, which the screens answer with the reporter form
                return J.content(J.o("code", "0", "info", "您还不是报价员"));
            }
            return J.content(J.o("code", "0", "info", "查询成功", "priceStatisticsData", J.copy(rep)));
        });
        r.on("PriceStatistics/getReslutByroleNum.html", (q, s) -> J.content(J.o("code", "0", "info", "查询成功",
                "jindouAccumulateRules", J.list(J.o("jindou_rule_id", "1", "rule_name", "报价", "canget_count", "10",
                        "open_status", "1", "rule_detail", "每条有效报价可得10金豆")))));
        r.on("PriceCollectEvaluate/share.html", (q, s) -> J.ok("分享成功"));

        // ---- grain prices and subscriptions ----
        r.on("GrainPrice/qtgst.html", (q, s) -> {
            // the grain's price reports (qgType 1 小麦, 2 玉米, 3 大豆, 4 水稻) by province and city:
            // each city's average and latest date; the asked province (grain_province, a name) comes
            // first, apart from the paged others, with the asked city (grain_city) as the head row
            String grain = new String[]{"小麦", "玉米", "大豆", "水稻"}[q.i("qgType", 1) - 1];
            String askedProvince = q.p("grain_province", "");
            String askedCity = q.p("grain_city", "");
            Map<String, Map<String, List<Map<String, Object>>>> byPlace = new java.util.LinkedHashMap<>();
            for (Map<String, Object> p : s.t(PRICES).all()) {
                if (grain.equals(J.str(p.get("type_name")))) {
                    byPlace.computeIfAbsent(J.str(p.get("province_name")), k -> new java.util.LinkedHashMap<>())
                            .computeIfAbsent(J.str(p.get("city_name")), k -> new ArrayList<>()).add(p);
                }
            }
            Map<String, Object> first = null;
            Map<String, Object> firstCity = null;
            List<Map<String, Object>> others = new ArrayList<>();
            for (Map.Entry<String, Map<String, List<Map<String, Object>>>> province : byPlace.entrySet()) {
                List<Map<String, Object>> cities = new ArrayList<>();
                String provinceId = "";
                for (Map.Entry<String, List<Map<String, Object>>> city : province.getValue().entrySet()) {
                    double sum = 0;
                    String date = "";
                    for (Map<String, Object> p : city.getValue()) {
                        sum += J.num(p.get("collect_price"));
                        date = J.str(p.get("collect_date")).compareTo(date) > 0 ? J.str(p.get("collect_date")) : date;
                        provinceId = J.str(p.get("province_id"));
                    }
                    cities.add(J.o("grain_city", city.getKey(), "price", J.fmt(Math.round(sum / city.getValue().size() * 100) / 100.0),
                            "date", date));
                }
                Map<String, Object> view = J.o("grain_province", province.getKey(), "province", provinceId, "cityInfo", cities);
                if (first == null && (askedProvince.isEmpty() || askedProvince.equals(province.getKey()))) {
                    first = view;
                    for (Map<String, Object> c : cities) {
                        if (firstCity == null && (askedCity.isEmpty() || askedCity.equals(c.get("grain_city")))) {
                            firstCity = c;
                        }
                    }
                } else {
                    others.add(view);
                }
            }
            if (first == null) {
                first = J.o("grain_province", askedProvince, "province", "", "cityInfo", new ArrayList<>());
            }
            if (firstCity == null && !askedCity.isEmpty()) {
                firstCity = J.o("grain_city", askedCity, "price", "暂无报价", "date", "");
            }
            return J.content(J.o("code", "0", "info", "查询成功", "firstProvinceInfo", first, "firstCityInfo", firstCity,
                    "provinceInfo", J.page(others, q.i("currentPage", 1), 10), "pageInfo", Market.pageInfo(others.size(), 10)));
        });
        r.on("MessageSubscribe/createMessageSubscribe.html", (q, s) -> {
            if (s.user(q.p("user_id")) == null) {
                return J.fail("请先登录");
            }
            for (Map<String, Object> x : s.t(SUBSCRIPTIONS).by("user_id", q.p("user_id"))) {
                if (J.str(x.get("subscribe_type")).equals(q.p("subscribe_type"))) {
                    x.put("subscribe_status", "1");
                    return J.ok("订阅成功");
                }
            }
            Map<String, Object> x = q.all();
            x.put("subscribe_status", "1");
            x.put("add_time", J.now());
            s.t(SUBSCRIPTIONS).add(x);
            return J.ok("订阅成功");
        });
        r.on("MessageSubscribe/cancleMessageSubscribe.html", (q, s) -> {
            for (Map<String, Object> x : s.t(SUBSCRIPTIONS).by("user_id", q.p("user_id"))) {
                if (J.str(x.get("subscribe_type")).equals(q.p("subscribe_type"))) {
                    x.put("subscribe_status", "0");
                    return J.ok("已取消订阅");
                }
            }
            return J.fail("您没有订阅");
        });
        r.on("MessageSubscribe/queryList.html", (q, s) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : s.t(SUBSCRIPTIONS).by("user_id", q.p("user_id"))) {
                if (q.p("subscribe_type") == null || J.str(x.get("subscribe_type")).equals(q.p("subscribe_type"))) {
                    out.add(J.pick(x, "subscribe_type", "subscribe_status"));
                }
            }
            return J.content(J.o("code", "0", "info", "查询成功", "list", out));
        });

        // ---- planting guides (by the crop of a plot) ----
        r.on("plantGuidance/simple/{landId}", (q, s) -> {
            // the stages of the crop planted on the plot, each with its guidance; none when nothing is planted
            Map<String, Object> land = s.t(FarmWork.LANDS).get(q.path("landId"));
            List<Map<String, Object>> out = new ArrayList<>();
            if (land != null && !J.str(land.get("seed_name")).isEmpty()) {
                for (Map<String, Object> g : s.t(GUIDES).where(x -> J.str(x.get("seed_name")).equals(J.str(land.get("seed_name"))))) {
                    Map<String, Object> v = guideView(g, land);
                    // the guidance's id names the guide and the plot, whose address its detail shows
                    v.put("plantGuidances", J.list(J.o("infoId", g.get("info_id") + "-" + land.get("land_id"),
                            "seedPeriodValue", g.get("seed_period"), "infoBody", g.get("info_body"))));
                    out.add(v);
                }
            }
            return J.o("content", out);
        });
        r.on("plantGuidance/{infoId}", (q, s) -> {
            String[] id = q.path("infoId").split("-");
            Map<String, Object> g = s.t(GUIDES).get(id[0]);
            if (g == null) {
                return J.o("content", null);
            }
            Map<String, Object> v = guideView(g, id.length > 1 ? s.t(FarmWork.LANDS).get(id[1]) : null);
            v.putAll(J.o("infoId", q.path("infoId"), "infoTitle", J.str(g.get("seed_name")) + g.get("seed_period") + "指导",
                    "infoBody", g.get("info_body"), "seedPeriodKey", g.get("info_id"), "infoStatus", "1"));
            return J.o("content", v);
        });
    }

    /** A guide stage as bean.plant_guide.PlantGuideBean reads it (dates in the current year). */
    private static Map<String, Object> guideView(Map<String, Object> g, Map<String, Object> land) {
        String year = J.today().substring(0, 5);
        return J.o("seedName", g.get("seed_name"), "seedPeriodValue", g.get("seed_period"),
                "startTime", year + g.get("start"), "failureTime", year + g.get("end"),
                "landAddress", land == null ? "" : J.str(land.get("detailed_address")),
                "landId", land == null ? "" : J.str(land.get("land_id")));
    }

    /** Distance counted as "local" for price reports. */
    static final double LOCAL_KM = 100;

    /** Whether a price report lies within LOCAL_KM of lat/lng (true when no position is given). */
    static boolean near(String lat, String lng, Map<String, Object> p) {
        if (lat == null || lng == null || lat.isEmpty() || lng.isEmpty()) {
            return true;
        }
        double la1 = Math.toRadians(J.num(lat));
        double la2 = Math.toRadians(J.num(p.get("lat")));
        double dLa = la2 - la1;
        double dLo = Math.toRadians(J.num(p.get("lng")) - J.num(lng));
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h)) <= LOCAL_KM;
    }

    private static Map<String, Object> priceView(State s, Map<String, Object> p) {
        Map<String, Object> v = J.copy(p);
        int trusted = 0;
        int wrong = 0;
        for (Map<String, Object> x : s.t(PRICE_VOTES).by("collect_id", p.get("collect_id"))) {
            // the app sends 2 for 认可 and 3 for 不认可
            if ("2".equals(J.str(x.get("reliability")))) {
                trusted++;
            } else {
                wrong++;
            }
        }
        v.put("trusted_number", String.valueOf(trusted));
        v.put("error_number", String.valueOf(wrong));
        v.put("reliability", trusted >= wrong ? "1" : "2");
        Map<String, Object> rep = s.t(REPORTERS).first("user_id", p.get("user_id"));
        Map<String, Object> u = s.user(p.get("user_id"));
        Map<String, Object> ui = rep != null ? J.copy(rep) : J.o("user_id", p.get("user_id"));
        ui.put("user_name", s.userName(p.get("user_id")));
        ui.put("user_phone", u == null ? "" : u.get("user_phone"));
        v.put("userInfo", ui);
        v.put("accurac_rate", rep == null ? "100" : rep.get("accurac_rate"));
        v.put("jindou_total", rep == null ? "0" : rep.get("jindou_total"));
        v.put("total_numbers", rep == null ? "0" : rep.get("total_numbers"));
        return v;
    }

    private static Object zanComment(State s, String evaluateId, String user) {
        Map<String, Object> c = s.t(COMMENTS).get(evaluateId);
        if (c == null || s.user(user) == null) {
            return J.fail("评论不存在");
        }
        List<String> zans = J.str(c.get("zans"), "").isEmpty() ? new ArrayList<>()
                : new ArrayList<>(java.util.Arrays.asList(J.str(c.get("zans")).split(",")));
        if (zans.contains(user)) {
            zans.remove(user);
            c.put("zans", String.join(",", zans));
            return J.ok("已取消点赞");
        }
        zans.add(user);
        c.put("zans", String.join(",", zans));
        return J.ok("点赞成功");
    }
}
