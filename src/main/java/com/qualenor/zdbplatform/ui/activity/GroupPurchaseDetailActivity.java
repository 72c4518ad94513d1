/*
 * Shows one group-purchase product. On start it asks the presenter for the product's detail, using
 * productId from the launching intent and the current username. showDetail, the view callback,
 * then fills in the prices, the parsed description, the sign-up progress, the cover image and a
 * countdown to the product's off-shelf time. Taps on tv_baitiao, ll_left and bt_3 reach onClick
 * through the Butterknife binder, which opens a period picker, places a phone call after a
 * permission request, or opens the application screen with the same productId. periods and
 * periods_id are parallel lists filled in initData and read by the picker.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.GroupPurchaseAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.buy_result.BuyResult;
import com.qualenor.zdbplatform.bean.group_purchase_detail.Describe;
import com.qualenor.zdbplatform.bean.group_purchase_detail.GroupPurchaseDetail;
import com.qualenor.zdbplatform.bean.group_purchase_detail.ProductBean;
import com.qualenor.zdbplatform.contract.GroupPurchaseDetailContract;
import com.qualenor.zdbplatform.presenter.GroupPurchaseDetailPresenter;
import com.qualenor.zdbplatform.ui.dialog.SelectDataNewDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.DateUtil;
import com.qualenor.zdbplatform.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupPurchaseDetailActivity extends BaseActivity implements GroupPurchaseDetailContract.view{

    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_money_book)
    TextView tv_money_book;
    @BindView(R.id.tv_serve_money)
    TextView tv_serve_money;
    @BindView(R.id.tv_money_all)
    TextView tv_money_all;
    @BindView(R.id.tv_money_pre)
    TextView tv_money_pre;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_baitiao)
    TextView tv_baitiao;
    @BindView(R.id.tv_nonghuo)
    TextView tv_nonghuo;
    @BindView(R.id.tv_agency)
    TextView tv_agency;
    @BindView(R.id.rlv_images)
    RecyclerView rlv_images;
    @BindView(R.id.tv_already)
    TextView tv_already;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.bt_3)
    Button bt_3;
    GroupPurchaseAdapter mAdapter;

    GroupPurchaseDetailContract.presenter mPresenter;

    /**
     * Replaced in onCreate by the intent extra, which is null when the launching intent carries no
     * "productId".
     */
    String productId ="";

    /**
     * The two lists share indexes: label i goes with id i, so the second label is paired with "6".
     */
    List<String> periods = new ArrayList<>();
    List<String> periods_id = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so that productId is already set if the base class's onCreate
        // calls initData, which passes it to the presenter.
        productId = getIntent().getStringExtra("productId");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_group_purchase_detail;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new GroupPurchaseDetailPresenter(this);
    }

    @Override
    protected void initView() {
        rlv_images.setLayoutManager(new LinearLayoutManager(this));
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The lists below are appended to on every initData call, so they hold four entries each
        // only if initData runs once.
        mPresenter.getGroupOrderDetail("NJALL",productId, MoveHelper.getInstance().getUsername());

        periods.add("不分期");
        periods.add("分六期付款");
        periods.add("分十二期付款");
        periods.add("分十八期付款");
        periods_id.add("1");
        periods_id.add("6");
        periods_id.add("12");
        periods_id.add("18");
    }

    @Override
    protected void initClick() {

    }

    @Override
    public void showDetail(GroupPurchaseDetail data) {
        if(data!=null){
            ProductBean product = data.getProduct();
            long activitiy_price = product.getActivitiy_price();
            long original_price = product.getOriginal_price();
            // Prices are divided by 100 with integer division, and the down payment is half of
            // that amount: an activity price of 123456 shows ¥1234 and 首付617.
            tv_money_all.setText("¥"+activitiy_price/100);
            tv_money_pre.setText("首付"+activitiy_price/200);

            String product_extend = product.getProduct_extend();
            // product_extend holds JSON text that Gson maps onto Describe, which supplies the
            // texts for tv_nonghuo and tv_agency and the buy_desc segments.
            Describe describe = new Gson().fromJson(product_extend, Describe.class);
            tv_nonghuo.setText(describe.getNonghuo());
            tv_agency.setText(describe.getJingxiaoshang());

            List<Describe.BuyDescBean> buy_desc = describe.getBuy_desc();

            StringBuffer sb = new StringBuffer();

            for(int i = 0;i<buy_desc.size();i++){//拼接每段描述，带颜色的段落用 font 标签包裹
                Describe.BuyDescBean buyDescBean = buy_desc.get(i);
                if(TextUtils.isEmpty(buyDescBean.getColor())){
                    sb.append(buyDescBean.getT());
                }else{
                    // A segment with t "Only" and color "#ff0000" becomes <font
                    // color='#ff0000'>Only</font>, which Html.fromHtml below renders in that
                    // colour; segments without a colour are appended as plain text.
                    sb.append("<font color='"+buyDescBean.getColor()+"'>"+buyDescBean.getT()+"</font>");
                }
            }
            String content = sb.toString();

            tv_content.setText(Html.fromHtml(content));

            int total_count = product.getTotal_count();
            int product_count = product.getProduct_count();
            // Sign-ups are total_count minus product_count: values of 50 and 12 give 38, shown in
            // the text and as progress 38 on a bar whose max is 50.
            int already = total_count-product_count;
            tv_already.setText("已报名"+already+"台");
            tv_all.setText("报名"+total_count+"台");
            progressBar.setMax(total_count);
            progressBar.setProgress(already);

            Glide.with(this).load(product.getProduct_cover_image()).into(iv_head);

            String time = product.getProduct_lowshelf_time();
            // DateUtil turns the off-shelf time string into epoch milliseconds, so diff is the
            // time left from now, in milliseconds.
            long target1 = DateUtil.getLongFromStringWithS(time);
            long current = System.currentTimeMillis();

            long diff = target1-current;
            setTime(diff);
        }
    }

    @Override
    public void showResult(BuyResult data) {

    }

    public void setTime(long diff){
        // The first four entries fill day, hour, minute and second, so the fields show values
        // before the timer's first tick.
        List<Long> times = TimeUtil.getTimeFromLong(diff);
        tv_day.setText(""+String.valueOf(times.get(0)));
        tv_hour.setText(""+String.valueOf(times.get(1)));
        tv_min.setText(""+String.valueOf(times.get(2)));
        tv_second.setText(""+String.valueOf(times.get(3)));

        // Ticks every second for diff milliseconds; each tick recomputes all four fields from the
        // time left instead of decrementing them.
        new CountDownTimer(diff, 1000) {

            public void onTick(long millisUntilFinished) {

                // Each unit is what remains after the larger units are removed: 90061000 ms gives
                // 1 day, 1 hour, 1 minute and 1 second.
                tv_day.setText(""
                                + millisUntilFinished / 1000 / 60 / 60 / 24
                );
                tv_hour.setText(""
                                + millisUntilFinished % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)
                );
                tv_min.setText(""
                        + millisUntilFinished % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60)
                );
                tv_second.setText(""
                        + millisUntilFinished % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60) / 1000
                );
            }

            public void onFinish() {
                // Once the countdown ends, all four fields read 00.
                tv_day.setText("00");
                tv_hour.setText("00");
                tv_min.setText("00");
                tv_second.setText("00");
            }
        }.start();
    }

    @OnClick({R.id.tv_baitiao,R.id.ll_left,R.id.bt_3})
    public void onClick(View view){
        // Only the three ids bound in the binder arrive here; the title bar's back action is
        // handled in initView instead.
        switch (view.getId()){
            case R.id.tv_baitiao:
                selectPeriod();
                break;
            case R.id.ll_left:
                // Dials a fixed service number through call, which first requires the CALL_PHONE
                // grant.
                call("4001234567");
                break;
            case R.id.bt_3:
                // Passes the same productId on to the application screen.
                startActivity(new Intent(this,GroupPurchaseApplayActivity.class)
                        .putExtra("productId",productId));
                break;

        }
    }

    private void call(String phone) {
        RxPermissions.getInstance(this)
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        // The grant is checked again just before starting ACTION_CALL, which
                        // places the call directly and needs this permission.
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                        }
                    }
                });
    }

    public void selectPeriod(){
        SelectDataNewDialog simpleDialog = new SelectDataNewDialog();
        // The dialog receives the parallel label and id lists under the title 贷款方式.
        simpleDialog.setData("贷款方式", periods, periods_id);
        simpleDialog.setLayoutInfo(Gravity.CENTER);
        simpleDialog.setOnItemSelectedListener(new SelectDataNewDialog.OnItemSelected() {
            @Override
            public void onItemSelected(String data, String id) {
                // Only the chosen label is written back, replacing tv_baitiao's text.
                tv_baitiao.setText(data);
            }
        });
        simpleDialog.show(getSupportFragmentManager(), "tag");
    }
}
