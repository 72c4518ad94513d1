package com.qualenor.zdbplatform.jobs;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.amap.api.location.AMapLocationClient;
import com.igexin.sdk.PushManager;
import com.qualenor.zdbplatform.AppHarness;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.GrainPriceTotalAdapter;
import com.qualenor.zdbplatform.app.BaseApplication;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.ui.activity.EvaluateDetailActivity;
import com.qualenor.zdbplatform.ui.activity.LookNewsActivity;
import com.qualenor.zdbplatform.ui.activity.MainActivity;
import com.qualenor.zdbplatform.ui.activity.NetworkErrorActivity;
import com.qualenor.zdbplatform.ui.activity.PlantGuideActivity;
import com.qualenor.zdbplatform.ui.activity.TalkDetailActivity;
import com.qualenor.zdbplatform.ui.activity.new20.CropOfferPirceDayActivity;
import com.qualenor.zdbplatform.ui.activity.new20.OfferPriceDetailFormerActivity;
import com.qualenor.zdbplatform.ui.activity.new20.StartOfferPriceActivity;
import com.qualenor.zdbplatform.ui.activity.questionandanswer.ApplyQuestionActivity;
import com.qualenor.zdbplatform.ui.activity.questionandanswer.QuestionAndAnswerMoreDetailActivity;
import com.qualenor.zdbplatform.ui.broadcast.AlarmReceiver;
import com.qualenor.zdbplatform.ui.partner.activity.PartnerProductDetailActivity;
import com.qualenor.zdbplatform.ui.service.GeTuiIntentService;
import com.qualenor.zdbplatform.ui.service.NotificationService;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import standin.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community and background jobs, each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    /** A position in 郑州 (where the stand-in's seed reports come from). */
    private static final AMapLocation ZHENGZHOU = new AMapLocation(34.75, 113.66, "河南省", "郑州市", "中原区",
            "410102", "0371", "河南省郑州市中原区");

    @Before
    public void setUp() {
        AppHarness.resetApp();
        AppHarness.startBackend();
    }

    @After
    public void tearDown() {
        AMapLocationClient.setLocation(null);
    }

    /**
     * 农人圈 → 报价 shows the average prices reported near the user; a crop tile → 我要报价 (a
     * reporter goes straight to the form) → crop, grade and price → 确认提交; back on 报价 the
     * crop's local average includes the new report.
     */
    @Test
    public void cropPricesAreShownNearbyAndAReporterSubmitsOne() {
        AMapLocationClient.setLocation(ZHENGZHOU);
        Activity main = AppHarness.logIn("13800000001");
        AppHarness.clickText(main.getWindow().getDecorView(), "农人圈");
        View root = main.getWindow().getDecorView();
        // seed: 小麦 1.25 and 1.27 in 中牟县
        assertTrue(AppHarness.until(() -> AppHarness.findText(root, "1.26") != null, 5000));

        AppHarness.clickText(root, "小麦");
        Activity former = AppHarness.followNext(main);
        assertTrue(former instanceof OfferPriceDetailFormerActivity);
        AppHarness.clickText(former.getWindow().getDecorView(), "我要报价");
        assertTrue(AppHarness.until(() -> shadowOf(former).peekNextStartedActivity() != null, 5000));
        Activity form = AppHarness.followNext(former);
        assertTrue(form instanceof StartOfferPriceActivity);
        assertTrue(AppHarness.until(() -> AppHarness.findText(form.getWindow().getDecorView(), "地址:河南省郑州市中牟县") != null, 5000));

        // the crop picker's wheels fill from the server (crop, then its grades); 确定 takes the first
        // of each: 小麦, 小麦一等, 优质
        RecyclerView rows = form.findViewById(R.id.rcl);
        assertTrue(AppHarness.clickText(rows.getChildAt(0), "作物"));
        assertTrue(AppHarness.until(() -> AppHarness.latestDialog() != null, 3000));
        View picker = AppHarness.latestDialog();
        assertTrue(AppHarness.until(() -> {
            if (AppHarness.latestDialog() == picker) {
                AppHarness.clickText(picker, "确定");
            }
            return AppHarness.findText(rows, "小麦一等") != null;
        }, 5000));
        assertNotNull(AppHarness.findText(rows, "优质"));
        assertTrue(AppHarness.clickText(rows.getChildAt(0), "价格"));
        assertTrue(AppHarness.until(() -> AppHarness.latestDialog() != null && AppHarness.latestDialog() != picker, 3000));
        View price = AppHarness.latestDialog();
        ((EditText) price.findViewById(R.id.et_input)).setText("1.32");
        price.findViewById(R.id.tv_right).performClick();
        assertTrue(AppHarness.until(() -> AppHarness.findText(rows, "1.32元/斤") != null, 3000));
        form.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHarness.until(() -> AppHarness.latestDialog() != null
                && AppHarness.findText(AppHarness.latestDialog(), "确认提交") != null, 3000));
        AppHarness.clickText(AppHarness.latestDialog(), "确认提交");
        assertTrue(AppHarness.until(form::isFinishing, 5000));
        assertEquals("报价提交成功", AppHarness.latestToast());

        // opened again: 小麦 near 郑州 now averages 1.25, 1.27 and 1.32
        Activity again = AppHarness.startApp();
        AppHarness.clickText(again.getWindow().getDecorView(), "农人圈");
        assertTrue(AppHarness.until(() -> AppHarness.findText(again.getWindow().getDecorView(), "1.28") != null, 5000));

        // 集市 → 粮价行情: 小麦 in 河南省 郑州市 from the same reports; 集市 → 我的订阅 → 订阅
        Activity grain = AppHarness.openFromGrid(again, "GrainPriceActivity");
        RecyclerView provinces = grain.findViewById(R.id.rcl1);
        assertTrue(AppHarness.until(() -> AppHarness.findText(provinces, "1.28") != null, 5000));
        assertNotNull(AppHarness.findText(provinces, "河南省"));
        assertNotNull(AppHarness.findText(provinces, "郑州市"));
        grain.finish();
        AppHarness.returnTo(again);
        Activity follow = AppHarness.openFromGrid(again, "MySubscribeActivity");
        TextView status = follow.findViewById(R.id.tv_subscribe_status);
        assertTrue(AppHarness.until(() -> "未订阅".equals(status.getText().toString()), 5000));
        follow.findViewById(R.id.tv_subscribe).performClick();
        assertTrue(AppHarness.until(() -> "已订阅".equals(status.getText().toString()), 5000));
    }

    /**
     * Grain prices: with 李铁牛's 玉米 report from 济南 (1.05), 集市 → 粮价行情 lists 小麦 by
     * province and city (河南省 郑州市 1.26); 玉米 switches the list (郑州市 1.11, 山东省 济南市
     * 1.05); the place picker's 山东省 济南市 heads the list with 济南's price.
     */
    @Test
    public void grainPricesSwitchWithTheGrainTypeAndPlace() throws Exception {
        AppHarness.post("PriceStatistics/create.html", "user_id", "1002", "priceCollectList", "[{\"crops_id\":\"35\","
                + "\"crops_name\":\"玉米\",\"collect_price\":\"1.05\",\"province_id\":\"370000\",\"province_name\":\"山东省\","
                + "\"city_id\":\"370100\",\"city_name\":\"济南市\",\"area_id\":\"370112\",\"area_name\":\"历城区\"}]");
        Activity main = AppHarness.logIn("13800000001");
        Activity grain = AppHarness.openFromGrid(main, "GrainPriceActivity");
        RecyclerView provinces = grain.findViewById(R.id.rcl1);
        List<?> shown = ((GrainPriceTotalAdapter) provinces.getAdapter()).getData();
        assertTrue(AppHarness.until(() -> AppHarness.findText(provinces, "1.26") != null, 5000));
        assertNotNull(AppHarness.findText(provinces, "郑州市"));
        assertEquals(1, shown.size());

        grain.findViewById(R.id.rb_corn).performClick();
        assertTrue(AppHarness.until(() -> AppHarness.findText(provinces, "1.11") != null, 5000));
        assertEquals(2, shown.size());
        provinces.scrollToPosition(1);
        assertTrue(AppHarness.until(() -> AppHarness.findText(provinces, "1.05") != null, 3000));
        assertNotNull(AppHarness.findText(provinces, "山东省"));
        assertNotNull(AppHarness.findText(provinces, "济南市"));

        grain.findViewById(R.id.tv_address).performClick();
        View picker = AppHarness.latestDialog();
        AppHarness.turnWheel(picker, 0, "山东省");
        AppHarness.turnWheel(picker, 1, "济南市");
        AppHarness.clickText(picker, "确定");
        TextView place = grain.findViewById(R.id.tv_address);
        assertTrue(AppHarness.until(() -> "济南市".equals(place.getText().toString()), 5000));
        assertEquals("1.05", ((TextView) grain.findViewById(R.id.tv_price)).getText().toString());
        assertTrue(AppHarness.until(() -> provinces.findViewHolderForAdapterPosition(0) != null && "山东省".equals(((TextView)
                provinces.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title_grain)).getText().toString()), 3000));
    }

    /**
     * Approve, register: on 小麦's price page today's reports near 郑州 are listed by area;
     * 详情 → the day's reports, 认可 on 张大田's counts; 我要报价 for someone who is not a reporter
     * opens the reporter form, and once sent the price form opens.
     */
    @Test
    public void aDayReportIsApprovedAndANewReporterSignsUp() {
        AMapLocationClient.setLocation(ZHENGZHOU);
        Activity main = AppHarness.logIn("13800000004");
        View root = main.getWindow().getDecorView();
        AppHarness.clickText(root, "农人圈");
        assertTrue(AppHarness.until(() -> AppHarness.findText(root, "1.26") != null, 5000));
        AppHarness.clickText(root, "小麦");
        Activity former = AppHarness.followNext(main);
        View page = former.getWindow().getDecorView();
        assertTrue(AppHarness.until(() -> AppHarness.findText(page, "1.25-1.27元/斤") != null, 5000));
        AppHarness.clickText(page, "详情");
        Activity day = AppHarness.followNext(former);
        assertTrue(day instanceof CropOfferPirceDayActivity);
        RecyclerView reports = day.findViewById(R.id.rcl);
        assertTrue(AppHarness.until(() -> AppHarness.findText(reports, "1.25元/斤") != null, 5000));
        View row = rowWith(reports, "1.25元/斤");
        row.findViewById(R.id.tv_zan).performClick();
        assertTrue(AppHarness.until(() -> "操作成功".equals(AppHarness.latestToast()), 5000));
        assertEquals("1", ((TextView) rowWith(reports, "1.25元/斤").findViewById(R.id.tv_zan)).getText().toString());

        AppHarness.clickText(day.getWindow().getDecorView(), "我要报价");
        assertTrue(AppHarness.until(() -> AppHarness.latestDialog() != null
                && AppHarness.findText(AppHarness.latestDialog(), "申请成为报价员") != null, 5000));
        View form = AppHarness.latestDialog();
        assertTrue(AppHarness.until(() -> "刘丰收".equals(((EditText) form.findViewById(R.id.et_name)).getText().toString()), 5000));
        // an area picked down to its town first: the located district then goes without that town
        form.findViewById(R.id.et_address).performClick();
        for (String place : new String[] {"河南省", "郑州市", "中牟县", "官渡镇"}) {
            assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), place) != null, 5000));
            AppHarness.clickText(AppHarness.latestDialog(), place);
        }
        AppHarness.clickText(form, "定位");
        assertTrue(AppHarness.until(() -> ZHENGZHOU.getAddress().equals(((TextView) form.findViewById(R.id.et_address)).getText().toString()), 5000));
        AppHarness.clickText(form, "提交");
        assertTrue(AppHarness.until(() -> "信息提交成功".equals(AppHarness.latestToast()), 5000));
        Activity start = AppHarness.followNext(day);
        assertTrue(start instanceof StartOfferPriceActivity);
        assertTrue(AppHarness.until(() -> AppHarness.findText(start.getWindow().getDecorView(), "地址:河南省郑州市中原区") != null, 5000));
    }

    /**
     * 农人圈 → 问答 → 我要提问 → a question with a 10-bean reward → 提问; the list shows it and its
     * page shows the reward. Then the asker's earlier question (玉米种子) → 采纳 on 李铁牛's answer;
     * opened again, the answer shows 已采纳.
     */
    @Test
    public void aQuestionIsAskedWithARewardAndAnAnswerAccepted() {
        Activity main = AppHarness.logIn("13800000001");
        View root = main.getWindow().getDecorView();
        AppHarness.clickText(root, "农人圈");
        subTab(main, "问答");
        AppHarness.clickText(root, "我要提问");
        Activity ask = AppHarness.followNext(main);
        ((EditText) ask.findViewById(R.id.et_topic)).setText("大豆开花期要不要打药？");
        ((EditText) ask.findViewById(R.id.et_goldenbean)).setText("10");
        ask.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHarness.until(ask::isFinishing, 5000));
        assertEquals("问题提交完成", AppHarness.latestToast());

        // back on MainActivity (which the login opened on 我的, and goes back to 我的 on resume)
        AppHarness.returnTo(main);
        AppHarness.clickText(root, "农人圈");
        subTab(main, "问答");
        RecyclerView list = main.findViewById(R.id.rcl_qa);
        assertTrue(AppHarness.until(() -> AppHarness.findText(list, "大豆开花期要不要打药？") != null, 5000));
        AppHarness.clickText(list, "大豆开花期要不要打药？");
        Activity asked = AppHarness.followNext(main);
        assertTrue(asked instanceof QuestionAndAnswerMoreDetailActivity);
        assertTrue(AppHarness.until(() -> AppHarness.findText(asked.getWindow().getDecorView(), "(提问者打赏10金豆)") != null, 5000));

        asked.finish();
        AppHarness.returnTo(main);
        AppHarness.clickText(root, "农人圈");
        subTab(main, "问答");
        assertTrue(tapRow(list, "黄淮地区夏播玉米，求推荐耐密植的品种"));
        Activity corn = AppHarness.followNext(main);
        RecyclerView answers = corn.findViewById(R.id.rcl_all_answer);
        assertTrue(AppHarness.until(() -> AppHarness.findText(answers, "郑单958和登海605都耐密植，亩种4500株左右。") != null, 5000));
        AppHarness.clickText(answers, "未采纳");
        assertTrue(AppHarness.until(() -> "回答采纳成功".equals(AppHarness.latestToast()), 5000));
        AppHarness.returnTo(corn);
        assertTrue(AppHarness.until(() -> AppHarness.findText(answers, "已采纳") != null, 5000));
    }

    /** Answer: another user opens 张大田's question → 我来回答 → an answer → 提交回答; the question's page lists it. */
    @Test
    public void anotherUserAnswersAQuestion() {
        Activity main = AppHarness.logIn("13800000004");
        AppHarness.clickText(main.getWindow().getDecorView(), "农人圈");
        subTab(main, "问答");
        RecyclerView list = main.findViewById(R.id.rcl_qa);
        assertTrue(AppHarness.until(() -> list.getAdapter().getItemCount() > 1, 5000));
        assertTrue(tapRow(list, "黄淮地区夏播玉米，求推荐耐密植的品种"));
        Activity question = AppHarness.followNext(main);
        AppHarness.clickText(question.getWindow().getDecorView(), "我来回答");
        Activity answer = AppHarness.followNext(question);
        ((EditText) answer.findViewById(R.id.et_content)).setText("先玉335也可以，注意防倒伏。");
        AppHarness.clickText(answer.getWindow().getDecorView(), "提交回答");
        assertTrue(AppHarness.until(answer::isFinishing, 5000));

        AppHarness.returnTo(question);
        RecyclerView answers = question.findViewById(R.id.rcl_all_answer);
        assertTrue(AppHarness.until(() -> listShows(answers, "先玉335也可以，注意防倒伏。"), 5000));

        // the answer's own page: a follow-up is asked, and answering it with the server out of reach fails and says so
        RuntimeEnvironment.setQualifiers("+h1600dp"); // a tall screen, so the answer page's four lists get room
        assertTrue(tapRow(answers, "先玉335也可以，注意防倒伏。"));
        Activity single = AppHarness.followNext(question);
        single.findViewById(R.id.iv_message).performClick();
        AppHarness.settle(200);
        View ask = AppHarness.latestDialog();
        ((EditText) ask.findViewById(R.id.et_content)).setText("亩产能到多少？");
        // sent with the server out of reach, the follow-up says it failed
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        ask.findViewById(R.id.submit).performClick();
        assertTrue(AppHarness.until(() -> "追问发表失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        ask.findViewById(R.id.submit).performClick();
        RecyclerView asks = single.findViewById(R.id.rcl);
        assertTrue(AppHarness.until(() -> AppHarness.findText(asks, "亩产能到多少？") != null, 5000));
        AppHarness.clickText(asks, "回答");
        View reply = AppHarness.latestDialog();
        ((EditText) reply.findViewById(R.id.et_input)).setText("一千二百斤左右。");
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        AppHarness.clickText(reply, "提交");
        assertTrue(AppHarness.until(() -> "提交失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
    }

    /**
     * 农人圈 → 资讯 → a news item → LookNewsActivity: reading it for the timer's 10 s earns
     * golden beans, and a comment typed and published shows in its comment list.
     */
    @Test
    public void newsIsReadForBeansAndCommented() {
        Activity main = AppHarness.logIn("13800000001");
        AppHarness.clickText(main.getWindow().getDecorView(), "农人圈");
        subTab(main, "资讯");
        RecyclerView articles = main.findViewById(R.id.rcl_article);
        assertTrue(AppHarness.until(() -> AppHarness.findText(articles, "今年小麦收购价稳中有升") != null, 5000));
        AppHarness.clickText(articles, "今年小麦收购价稳中有升");
        Activity news = AppHarness.followNext(main);
        assertTrue(news instanceof LookNewsActivity);
        View page = news.getWindow().getDecorView();
        assertTrue(AppHarness.until(() -> AppHarness.findText(page, "多地小麦收购价较去年每斤上涨3分") != null, 5000));

        AppHarness.passTime(10500);
        assertTrue(AppHarness.until(() -> AppHarness.findText(page, "+5金豆") != null, 5000));

        ((EditText) news.findViewById(R.id.et_opinion)).setText("收购价涨了是好事");
        news.findViewById(R.id.iv_publish).performClick();
        assertTrue(AppHarness.until(() -> AppHarness.findText(news.findViewById(R.id.rlv_newsvaluate), "收购价涨了是好事") != null, 5000));
        assertEquals("评论成功", AppHarness.latestToast());
    }

    /**
     * Vote: 集市 → the grid's 话题投票 icon opens the topic the server names (TalkDetailActivity,
     * "id" = the topic) → an option → 投票 → a reason → publish; the topic's comments show the reason
     * under the chosen option.
     */
    @Test
    public void aTopicIsVotedOnWithAReason() {
        Activity main = AppHarness.logIn("13800000001");
        Activity talk = AppHarness.openFromGrid(main, "TalkDetailActivity");
        assertTrue(talk instanceof TalkDetailActivity);
        RecyclerView options = talk.findViewById(R.id.rlv_votes);
        assertTrue(AppHarness.until(() -> AppHarness.findText(options, "推迟晚播") != null, 5000));
        rowWith(options, "推迟晚播").findViewById(R.id.checkbox).performClick();
        talk.findViewById(R.id.bt_vote).performClick();
        assertTrue(AppHarness.until(() -> AppHarness.latestDialog() != null
                && AppHarness.latestDialog().findViewById(R.id.et_opinion) != null, 3000));
        View reason = AppHarness.latestDialog();
        ((EditText) reason.findViewById(R.id.et_opinion)).setText("秋雨多，地太湿，晚几天再播");
        reason.findViewById(R.id.iv_publish).performClick();
        RecyclerView comments = talk.findViewById(R.id.rlv_all);
        assertTrue(AppHarness.until(() -> AppHarness.findText(comments, "秋雨多，地太湿，晚几天再播") != null, 5000));
        assertNotNull(AppHarness.findText(rowWith(comments, "秋雨多，地太湿，晚几天再播"), "#推迟晚播#"));

        // the reason's own page: a comment, and a reply to it, sent with the server out of reach say they failed
        AppHarness.clickText(comments, "秋雨多，地太湿，晚几天再播");
        Activity detail = AppHarness.followNext(talk);
        assertTrue(detail instanceof EvaluateDetailActivity);
        RecyclerView thread = detail.findViewById(R.id.rlv_evaluate);
        assertTrue(AppHarness.until(() -> rowWith(thread, "秋雨多，地太湿，晚几天再播") != null, 5000));
        ((EditText) detail.findViewById(R.id.et_opinion)).setText("我也这么想");
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        detail.findViewById(R.id.iv_publish).performClick();
        assertTrue(AppHarness.until(() -> "评论失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        rowWith(thread, "秋雨多，地太湿，晚几天再播").findViewById(R.id.tv_reply).performClick();
        detail.findViewById(R.id.iv_publish).performClick();
        assertTrue(AppHarness.until(() -> "回复失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
    }

    /**
     * 我的 → 我的农服 → 我的土地 → a plot sown with wheat → 种植指导: the wheat stages with
     * their dates and guidance; 查看更多 opens a stage's guidance.
     */
    @Test
    public void aPlotsPlantingGuideShowsTheCropsStages() {
        Activity main = AppHarness.logIn("13800000001");
        View root = main.getWindow().getDecorView();
        AppHarness.clickText(root, "我的农服");
        AppHarness.clickText(root, "我的土地");
        Activity lands = AppHarness.followNext(main);
        assertTrue(AppHarness.until(() -> AppHarness.findText(lands.getWindow().getDecorView(), "中牟县12.5亩") != null, 5000));
        AppHarness.clickText(lands.getWindow().getDecorView(), "中牟县12.5亩");
        Activity plot = AppHarness.followNext(lands);
        assertTrue(plot instanceof PlantGuideActivity);
        TabLayout tabs = plot.findViewById(R.id.tl_land);
        tabs.getTabAt(1).select();
        RecyclerView stages = plot.findViewById(R.id.rlv_plant);
        assertTrue(AppHarness.until(() -> AppHarness.findText(stages, "适期播种，每亩播量12-15公斤，播后镇压。") != null, 5000));
        assertNotNull(AppHarness.findText(stages, "查看更多"));
        assertNotNull(AppHarness.findText(plot.getWindow().getDecorView(), "小麦"));

        // another stage opens when tapped
        assertTrue(tapRow(stages, "返青期"));
        assertTrue(AppHarness.until(() -> AppHarness.findText(stages, "返青期追施尿素每亩10公斤，注意防治纹枯病。") != null, 3000));

        // its 查看更多 opens that guidance on the plot
        AppHarness.clickText(rowWith(stages, "返青期追施尿素每亩10公斤，注意防治纹枯病。"), "查看更多");
        Activity guide = AppHarness.followNext(plot);
        assertTrue(AppHarness.until(() -> AppHarness.findText(guide.getWindow().getDecorView(), "返青期追施尿素每亩10公斤，注意防治纹枯病。") != null, 5000));
        assertNotNull(AppHarness.findText(guide.getWindow().getDecorView(), "小麦返青期指导"));
        assertNotNull(AppHarness.findText(guide.getWindow().getDecorView(), "河南省郑州市中牟县官渡镇张庄东地"));
    }

    /**
     * Push: the push service MainActivity registered gets a pass-through message; it shows as
     * a notification whose tap opens MainActivity.
     */
    @Test
    public void aPushMessageBecomesANotificationOpeningTheApp() {
        Activity main = AppHarness.startApp();
        assertTrue(PushManager.getInstance().transmit(main.getApplicationContext(),
                "您的作业需求已有机手接单".getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        Service push = runStartedService(GeTuiIntentService.class);
        assertNotNull(push);
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(AppHarness.until(() -> shadowOf(manager).size() > 0, 5000));
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("您的作业需求已有机手接单", shadowOf(shown).getContentText().toString());
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }

    /**
     * Offline: the connection drops while the app is open → NetworkErrorActivity (检查网络);
     * it comes back → 返回首页 → MainActivity.
     */
    @Test
    public void losingTheConnectionOpensTheOfflineScreen() {
        Activity main = AppHarness.startApp();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHarness.settle(300);
        assertEquals("网络已断开", AppHarness.latestToast());
        Activity offline = AppHarness.followNext(main);
        assertTrue(offline instanceof NetworkErrorActivity);
        offline.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHarness.settle(300);
        assertNotNull(AppHarness.findText(offline.getWindow().getDecorView(), "检查网络"));
        assertNull(AppHarness.findText(offline.getWindow().getDecorView(), "返回首页"));

        shadowOf(cm).setActiveNetworkInfo(online);
        offline.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHarness.settle(300);
        AppHarness.clickText(offline.getWindow().getDecorView(), "返回首页");
        assertTrue(offline.isFinishing());
        assertTrue(AppHarness.followNext(offline) instanceof MainActivity);
    }

    /**
     * 农人圈 → 视频 → 小麦收割机保养要点 → VideoPlayActivity: it plays with the product linked
     * to it (收割机割刀总成, not another video's), a like counts, watching it for 10 s earns golden beans, and the product's page opens from it, filled.
     */
    @Test
    public void aVideoIsWatchedLikedAndEarnsBeans() {
        Activity main = AppHarness.logIn("13800000001");
        AppHarness.clickText(main.getWindow().getDecorView(), "农人圈");
        subTab(main, "视频");
        RecyclerView videos = main.findViewById(R.id.rcl_video_list);
        assertTrue(AppHarness.until(() -> AppHarness.findText(videos, "小麦收割机保养要点") != null, 5000));
        AppHarness.clickText(videos, "小麦收割机保养要点");
        Activity play = AppHarness.followNext(main);
        View page = play.getWindow().getDecorView();
        // the product linked to the video
        assertTrue(AppHarness.until(() -> AppHarness.findText(page, "去购买") != null, 5000));
        assertNotNull(AppHarness.findText(page, "收割机割刀总成"));

        AppHarness.clickText(page, "赞 0");
        assertTrue(AppHarness.until(() -> AppHarness.findText(page, "赞 1") != null, 5000));

        // a tap pauses the video and another plays it; played for 10 s it earns beans, shown with
        // the count the server granted
        play.findViewById(R.id.fl).performClick();
        play.findViewById(R.id.fl).performClick();
        AppHarness.passTime(10500);
        TextView info = play.findViewById(R.id.tv_info);
        assertTrue(AppHarness.until(() -> info.getText().toString().startsWith("已获得5个金豆"), 5000));
        info.performClick();
        Activity beans = AppHarness.followNext(play);
        // 张大田's 300 seed beans and 5 for watching
        assertTrue(AppHarness.until(() -> AppHarness.findText(beans.getWindow().getDecorView(), "305") != null, 5000));

        // after 4 s the product panel folds into a small one, whose tap opens the product
        assertTrue(AppHarness.until(() -> play.findViewById(R.id.ll_hide).getVisibility() == View.VISIBLE, 8000));
        AppHarness.clickText(play.findViewById(R.id.ll_hide), "收割机割刀总成");
        Activity product = AppHarness.followNext(play);
        assertTrue(product instanceof PartnerProductDetailActivity);
        assertEquals("6007", product.getIntent().getStringExtra("productid"));
        View shown = product.getWindow().getDecorView();
        assertTrue(AppHarness.until(() -> AppHarness.findText(shown, "收割机割刀总成") != null, 5000));
        assertTrue(AppHarness.until(() -> AppHarness.findText(shown, "¥560/台") != null, 5000));
        assertNotNull(AppHarness.findText(shown, "标准款"));
        assertNotNull(AppHarness.findText(shown, "加入购物车"));
        assertNotNull(AppHarness.findText(shown, "立即购买"));
    }

    /**
     * New-order reminder: once a shop owner has logged in, 我的云店 → 新订单提醒 is on and the
     * shop's socket is open without touching the switch; a grower's order for the shop comes
     * through it and NotificationService posts 您有新订单 and sets an alarm that starts it again
     * 10 s later; with the switch turned off the alarm no longer does.
     */
    @Test
    public void theNewOrderReminderRepeatsWhileTheShopsNoticeIsOn() throws Exception {
        Activity main = AppHarness.logIn("13800000004");
        AppHarness.clickText(main.getWindow().getDecorView(), "我的云店");
        Switch notice = main.findViewById(R.id.sw_notice);
        assertTrue(notice.isChecked());
        assertTrue(AppHarness.until(() -> BaseApplication.instances.isSocketConnect, 5000));
        assertNull(runStartedService(NotificationService.class));

        // 张大田 buys 济麦22 (丰收农资店's product) for his own address
        okhttp3.Response placed = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(BackendServer.baseUrl() + "Product/buyProduct.html")
                .post(new okhttp3.FormBody.Builder().add("user_id", "1001").add("product_id", "6001")
                        .add("params_id", "7001").add("product_count", "1").add("distribution_id", "4001").build())
                .build()).execute();
        assertTrue(placed.body().string().contains("下单成功"));
        assertTrue(AppHarness.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null, 5000));
        assertNotNull(runStartedService(NotificationService.class));
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(AppHarness.until(() -> shadowOf(manager).getNotification(22) != null, 5000));
        assertEquals("您有新订单", shadowOf(shadowOf(manager).getNotification(22)).getContentText().toString());

        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);
        Intent ring = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), ring.getComponent().getClassName());
        main.sendBroadcast(ring);
        AppHarness.settle(200);
        assertNotNull(runStartedService(NotificationService.class));

        notice.performClick();
        assertFalse(notice.isChecked());
        main.sendBroadcast(ring);
        AppHarness.settle(200);
        assertNull(runStartedService(NotificationService.class));
    }

    // ------------------------------------------------------------------ rules the jobs rest on

    /**
     * The question form: no question, then a reward with no amount, are refused on the screen; a
     * reward above the asker's beans is refused by the server and answered with the 金豆余额不足
     * dialog; without a reward (不悬赏) the same question goes through.
     */
    @Test
    public void theQuestionFormChecksTheQuestionAndTheReward() {
        Activity main = AppHarness.logIn("13800000001");
        Activity ask = AppHarness.start(new Intent(main, ApplyQuestionActivity.class));
        ask.findViewById(R.id.btn_submit).performClick();
        assertEquals("请先填写问题", AppHarness.latestToast());

        ((EditText) ask.findViewById(R.id.et_topic)).setText("棉花蕾期怎么整枝？");
        ask.findViewById(R.id.btn_submit).performClick();
        assertEquals("请先输入打赏金豆数量", AppHarness.latestToast());

        // 张大田 has 300 beans
        ((EditText) ask.findViewById(R.id.et_goldenbean)).setText("1000");
        ask.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHarness.until(() -> AppHarness.latestDialog() != null
                && AppHarness.findText(AppHarness.latestDialog(), "去赚金豆") != null, 5000));
        assertFalse(ask.isFinishing());
        AppHarness.clickText(AppHarness.latestDialog(), "取消");

        ask.findViewById(R.id.rb_no).performClick();
        assertNull(AppHarness.findText(ask.getWindow().getDecorView(), "1000"));
        ask.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHarness.until(ask::isFinishing, 5000));
        assertEquals("问题提交完成", AppHarness.latestToast());

        // three pictures hide the add tile; long-pressing one away shows it again
        Activity again = AppHarness.start(new Intent(main, ApplyQuestionActivity.class));
        RecyclerView pics = again.findViewById(R.id.rcl_photo);
        LinearLayout add = ((BaseQuickAdapter) pics.getAdapter()).getFooterLayout();
        for (int i = 0; i < 3; i++) {
            add.getChildAt(0).performClick();
            AppHarness.pickPhoto(again, "question" + i + ".png");
        }
        assertEquals(View.GONE, add.getVisibility());
        assertTrue(AppHarness.until(() -> pics.findViewHolderForAdapterPosition(0) != null, 3000));
        pics.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        assertEquals(View.VISIBLE, add.getVisibility());
    }

    /** The price form: an unfinished row is not sent, and a price needs a crop first. */
    @Test
    public void thePriceFormNeedsEveryRowComplete() {
        Activity main = AppHarness.logIn("13800000001");
        Activity form = AppHarness.start(new Intent(main, StartOfferPriceActivity.class));
        assertTrue(AppHarness.until(() -> AppHarness.findText(form.getWindow().getDecorView(), "地址:河南省郑州市中牟县") != null, 5000));
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请先完善报价信息", AppHarness.latestToast());

        RecyclerView rows = form.findViewById(R.id.rcl);
        rows.getChildAt(0).findViewById(R.id.tv_price).performClick();
        assertEquals("请先选择作物", AppHarness.latestToast());
        assertNull(AppHarness.latestDialog());
    }

    /**
     * Prices are local: far from any report (the location stand-in's default, 西安) the 报价 grid
     * is empty, and its empty view opens the price page the app falls back to (玉米), with no
     * report today nearby.
     */
    @Test
    public void farFromAnyReportThePriceGridIsEmpty() {
        Activity main = AppHarness.startApp();
        View root = main.getWindow().getDecorView();
        AppHarness.clickText(root, "农人圈");
        RecyclerView grid = main.findViewById(R.id.rcl_price);
        assertTrue(AppHarness.until(() -> BackendServer.calls().contains("GET PriceCategory/querylist_new_version.html"), 5000));
        AppHarness.settle(300);
        assertNull(AppHarness.findText(grid, "小麦"));
        AppHarness.clickText(grid, "暂无数据");
        Activity former = AppHarness.followNext(main);
        assertTrue(former instanceof OfferPriceDetailFormerActivity);
        assertNotNull(AppHarness.findText(former.getWindow().getDecorView(), "玉米报价"));
        AppHarness.settle(500);
        assertNull(AppHarness.findText(former.getWindow().getDecorView(), "详情"));
    }

    /** A news comment: an empty one is refused; a comment can be liked once, a second like is refused. */
    @Test
    public void aNewsCommentIsRequiredAndLikedOnce() {
        Activity main = AppHarness.logIn("13800000001");
        AppHarness.clickText(main.getWindow().getDecorView(), "农人圈");
        subTab(main, "资讯");
        RecyclerView articles = main.findViewById(R.id.rcl_article);
        assertTrue(AppHarness.until(() -> AppHarness.findText(articles, "今年小麦收购价稳中有升") != null, 5000));
        AppHarness.clickText(articles, "今年小麦收购价稳中有升");
        Activity news = AppHarness.followNext(main);
        news.findViewById(R.id.iv_publish).performClick();
        assertEquals("请先填写您的看法", AppHarness.latestToast());

        ((EditText) news.findViewById(R.id.et_opinion)).setText("今年行情不错");
        news.findViewById(R.id.iv_publish).performClick();
        RecyclerView comments = news.findViewById(R.id.rlv_newsvaluate);
        assertTrue(AppHarness.until(() -> AppHarness.findText(comments, "今年行情不错") != null, 5000));
        rowWith(comments, "今年行情不错").findViewById(R.id.iv_zan).performClick();
        assertTrue(AppHarness.until(() -> "1".equals(((TextView) rowWith(comments, "今年行情不错").findViewById(R.id.tv_zannum)).getText().toString()), 5000));
        rowWith(comments, "今年行情不错").findViewById(R.id.iv_zan).performClick();
        assertEquals("您已经赞过了", AppHarness.latestToast());
    }

    /** Creates and starts the service of this class that the app asked to start last (as the system would). */
    private static Service runStartedService(Class<? extends Service> cls) {
        Intent started;
        Intent last = null;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (cls.getName().equals(started.getComponent().getClassName())) {
                last = started;
            }
        }
        if (last == null) {
            return null;
        }
        Service service = Robolectric.buildService(cls, last).create().startCommand(0, 1).get();
        AppHarness.settle(300);
        return service;
    }

    /** The row of the list (a direct child) that shows this text, or null. */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHarness.findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Whether the list, scrolled through, has a row showing this text. */
    private static boolean listShows(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHarness.settle(50);
            if (AppHarness.findText(list, text) != null) {
                return true;
            }
        }
        return false;
    }

    /** Scrolls the list until a row shows this text, then taps the row; false if no row does. */
    private static boolean tapRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHarness.settle(100);
            View found = AppHarness.findText(list, text);
            if (found != null) {
                return AppHarness.clickText(list, text);
            }
        }
        return false;
    }

    /** Selects the 农人圈 sub-tab with this title (a tap on its tab). */
    private static void subTab(Activity main, String title) {
        TabLayout tabs = main.findViewById(R.id.tablayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View custom = tabs.getTabAt(i).getCustomView();
            if (custom != null && AppHarness.findText(custom, title) != null) {
                tabs.getTabAt(i).select();
                AppHarness.settle(300);
                return;
            }
        }
        throw new AssertionError("no sub-tab " + title);
    }
}
