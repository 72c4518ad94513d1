/*
 * Shows a confirmation page for a shared order, built from JSON strings passed in the launching
 * Intent, and leads the user through a protocol dialog to payment. initData parses the order map,
 * the bill with its till list, the product and a coupon map, and then fills the fields through
 * showConfirmInfo. Separately, the presenter fetches the user's profile, which arrives in
 * showUserInfo. Both text links open a JobProtocolShareDialog built from the stored order map. Its
 * button starts MoneyPayStrategyActivity with request code 117, and onActivityResult uses the
 * returned state to open MyGroupActivity or to show a failure toast.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.product_list.ProductListBean;
import com.qualenor.zdbplatform.bean.shareDetail.ShareProtocol;
import com.qualenor.zdbplatform.bean.share_commit_result.ShareCommitResultBean;
import com.qualenor.zdbplatform.bean.share_commit_result.TillListBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.ConfirmShareContract;
import com.qualenor.zdbplatform.presenter.ConfirmSharePresenter;
import com.qualenor.zdbplatform.ui.dialog.JobProtocolShareDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class ConfirmShareActivity extends BaseActivity implements ConfirmShareContract.view {

    /**
     * Created in initPresenter; the only call made on it here is the user-info request.
     */
    ConfirmShareContract.presenter mPresenter;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.iv_combo)
    ImageView ivCombo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_work_time)
    EditText etWorkTime;
    @BindView(R.id.rlv_land)
    RelativeLayout rlvLand;
    @BindView(R.id.et_location)
    EditText etLocation;
    @BindView(R.id.et_mu)
    EditText et_mu;
    @BindView(R.id.et_money_pre)
    EditText etMoneyPre;
    @BindView(R.id.et_money_fenqi)
    EditText etMoneyFenqi;
    @BindView(R.id.et_money_sum)
    EditText etMoneySum;
    @BindView(R.id.et_landlord_name)
    EditText etLandlordName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_see)
    TextView tv_see;
    /**
     * Order fields parsed from the "orderInfo" extra; read again later by showProtocal, so it must
     * stay set after initData.
     */
    private HashMap<String, String> commitdata;
    /**
     * Parsed bill whose till list supplies both the displayed stage amounts and the first entry's
     * id and sum for payment.
     */
    private ShareCommitResultBean bills;
    private String title;
    private String price;

    @Override
    protected int initLayout() {
        return R.layout.activity_confirm_share;
    }

    @Override
    protected void initPresenter() {
        // The presenter must exist before the request; its answer comes back through showUserInfo
        // to fill phone and name.
        mPresenter = new ConfirmSharePresenter(this);
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initView() {
        // Both links open the same dialog and differ only in the flag passed to
        // JobProtocolShareDialog.setData.
        tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProtocal(false);
            }
        });
        tv_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProtocal(true);
            }
        });
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Reads commitdata and bills, so it works only after initData has parsed them; the map's keys
     * are copied one by one into a ShareProtocol.
     */
    private void showProtocal(boolean isShow) {
        JobProtocolShareDialog dialog = new JobProtocolShareDialog();
        ShareProtocol shareProtocol = new ShareProtocol();
        shareProtocol.setDate(commitdata.get("task_time"));
        shareProtocol.setLocation(commitdata.get("addr_detail"));
        shareProtocol.setPeriod(commitdata.get("orperationCycle"));
        shareProtocol.setPhone(commitdata.get("phone"));
        shareProtocol.setTaskNum(commitdata.get("task_num"));
        shareProtocol.setName(commitdata.get("name"));
        dialog.setData(shareProtocol, isShow);
        dialog.setOnCliclListener(new JobProtocolShareDialog.OnClickListener() {
            @Override
            public void onButtonClick() {
                // Pays for the first till entry only: its subtill_id and its till_sum parsed as a
                // double go out with "from" 508. Request code 117 is the one onActivityResult
                // checks, and an empty till list or a non-numeric sum throws here.
                startActivityForResult(new Intent(ConfirmShareActivity.this, MoneyPayStrategyActivity.class)
                        .putExtra("subtill_id", bills.getTillList().get(0).getSubtill_id())
                        .putExtra("till_sum", Double.parseDouble(bills.getTillList().get(0).getTill_sum()))
                        .putExtra("from", 508), 117);
            }
        });
        dialog.show(getSupportFragmentManager(), "protocol");
    }

    @Override
    protected void initData() {
        // Each extra is a JSON string; showConfirmInfo dereferences every parsed result, so all
        // four must be present.
        String orderInfo = getIntent().getStringExtra("orderInfo");
        String billInfo = getIntent().getStringExtra("billInfo");
        String product = getIntent().getStringExtra("product");
        String coupon = getIntent().getStringExtra("coupon");
        title=getIntent().getStringExtra("title");
        price=getIntent().getStringExtra("price");
        bills = new Gson().fromJson(billInfo, ShareCommitResultBean.class);
        commitdata = new Gson().fromJson(orderInfo, HashMap.class);
        ProductListBean prodect = new Gson().fromJson(product, ProductListBean.class);
        HashMap<String, String> couponDic = new Gson().fromJson(coupon, HashMap.class);
        showConfirmInfo(bills, commitdata, prodect, couponDic);
    }

    private void showConfirmInfo(ShareCommitResultBean bills, HashMap<String, String> commitdata, ProductListBean prodect, HashMap<String, String> couponDic) {
        // Both start at "0", so a stage missing from the till list is shown as zero instead of
        // failing the parse below.
        String moneyPre = "0";
        String moneyFenq = "0";
        etWorkTime.setText(commitdata.get("task_time"));
        etLocation.setText(commitdata.get("addr_detail"));
        et_mu.setText(commitdata.get("task_num"));
        tvTitle.setText(title);
        tvPrice.setText(price);
        List<TillListBean> tillList = bills.getTillList();
        // Stage "1" fills the pre amount and stage "2" the instalment amount; other indexes are
        // ignored, and a repeated index keeps the last entry's sum.
        for (int i = 0; i < tillList.size(); i++) {
            TillListBean tillListBean = tillList.get(i);
            String stages_index = tillListBean.getStages_index();
            if ("1".equals(stages_index)) {
                moneyPre = tillListBean.getTill_sum();
            } else if ("2".equals(stages_index)) {
                moneyFenq = tillListBean.getTill_sum();
            }
        }
        // Parsing as float and casting truncates toward zero, so "1999.9" becomes 1999 before
        // AmountUtils.changeF2Y formats it.
        long pre = (long) Float.parseFloat(moneyPre);
        long fenq = (long) Float.parseFloat(moneyFenq);
        // If a formatting call throws, the trace is printed and the fields after it stay unset.
        // The sum field shows pre plus fenq (30000 and 70000 give 100000 before formatting), while
        // tvMoney shows only the pre amount.
        try {
            etMoneyPre.setText(AmountUtils.changeF2Y(pre));
            etMoneyFenqi.setText(AmountUtils.changeF2Y(fenq) + "元");
            etMoneySum.setText(AmountUtils.changeF2Y(pre + fenq));
            tvMoney.setText(AmountUtils.changeF2Y(pre));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String muFormat = "";
        String amount = commitdata.get("task_num");
        float num = Float.parseFloat(amount);
        // Picks the coupon tier from the task number: 350 gives "200", 750 gives "500", 1200 gives
        // "1000", and anything below 200 leaves an empty suffix.
        if (num >= 200 && num < 500) {
            muFormat = "200";
        } else if (num >= 500 && num < 1000) {
            muFormat = "500";
        } else if (num >= 1000) {
            muFormat = "1000";
        }
        // The lookup key is the product type id with the tier appended; for example, type "3" with
        // 750 gives "3500". A missing or empty entry is shown as coupon "0".
        String key = prodect.getType_id() + muFormat;
        String coupon = couponDic.get(key);
        if (TextUtils.isEmpty(coupon)) {
            coupon = "0";
        }
        String product_cover_image = prodect.getProduct_cover_image();
        Glide.with(this).load(product_cover_image).into(ivCombo);
        tvInfo.setText("拼团成功后赠送" + coupon + "元优惠券");
        tv_coupon.setText("(送" + coupon + "元优惠券)");
    }

    /**
     * Left empty because all click listeners are set in initView and showProtocal.
     */
    @Override
    protected void initClick() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request 117 is handled; a cancelled payment leaves the page
        // unchanged, and data must carry a "data" bundle.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 117:
                    Bundle bundle = data.getBundleExtra("data");
                    String state = bundle.getString("state");
                    String out_trade_no = bundle.getString("out_trade_no");
                    // A state of "1" means success and opens MyGroupActivity, while any other
                    // value, including a missing one, shows the retry toast.
                    if ("1".equals(state)) {
                        startActivity(new Intent(this, MyGroupActivity.class));
                    } else {
                        ToastUtil.ShortToast(this, "支付失败，请重试");
                    }

                    break;
            }
        }
    }

    @Override
    public void showUserInfo(UserInfoData userInfo) {
        etPhone.setText(userInfo.getUser_phone());
        etLandlordName.setText(userInfo.getUser_name());
    }
}
