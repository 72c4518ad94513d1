/*
 * Shows one product order and, depending on its status, lets the user pay, cancel, confirm
 * receipt, comment on or delete it. initData reads the order id from the launching intent and asks
 * the presenter for the details. showOrderDetail fills the views, chooses the buttons from the
 * order status, stores product data in fields and refills the TillBean list that feeds the
 * adapter. The click handlers in initClick read those stored fields and the list, then either open
 * another screen or call the presenter, whose answers arrive through the show...Result methods. A
 * successful payment reported to onActivityResult triggers a fresh query, so the screen picks up
 * the new status.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.PayHistoryAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.CommonBean;
import com.qualenor.zdbplatform.bean.order_detail.OrderDetailContent;
import com.qualenor.zdbplatform.bean.order_detail.ProductDistributionBean;
import com.qualenor.zdbplatform.bean.order_detail.TillBean;
import com.qualenor.zdbplatform.contract.NewOrderDetailContract;
import com.qualenor.zdbplatform.presenter.NewOrderDetailPresenter;
import com.qualenor.zdbplatform.ui.activity.MoneyPayStrategyActivity;
import com.qualenor.zdbplatform.ui.dialog.Base2Dialog;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NewOrderDetailActivity extends BaseActivity implements NewOrderDetailContract.view{

    @BindView(R.id.titlebar_orderdetail)
    TitleBar mTitleBar;
    @BindView(R.id.tv_comment)
    TextView mCommentTv;
    @BindView(R.id.tv_refoundmoney)
    TextView mRefoundMoneyTv;
    @BindView(R.id.tv_type)
    TextView mTypeTv;
    /**
     * Created in initPresenter; initData and every click action call it, so it must exist before
     * they run.
     */
    NewOrderDetailContract.presenter mPresenter;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_order_id)
    TextView mOrderIdTv;
    @BindView(R.id.iv1)
    ImageView mProductIv;
    @BindView(R.id.tv_productname)
    TextView mProductNameTv;
    @BindView(R.id.tv_buynum)
    TextView mBuyNumTv;
    @BindView(R.id.tv_address)
    TextView mAddressTv;
    @BindView(R.id.rcl_payhistory)
    RecyclerView mPayHistoryRcl;
    PayHistoryAdapter mAdapter;
    @BindView(R.id.tv_addtime)
    TextView mAddtimeTv;
    /**
     * Replaced in initData by the intent's "tag" extra and used only as the log tag.
     */
    String TAG = "";
    @BindView(R.id.img_bg)
    ImageView mImageView;
   /**
    * Refilled by showOrderDetail and given to mAdapter. The pay click reads each entry's status,
    * subtill id and sum.
    */
   List<TillBean> mTillBeanDatas = new ArrayList<>();
    @BindView(R.id.tv_cancleorder)
    TextView mCancleTv;
    AlertDialog mAlertDialog;
    @BindView(R.id.rl_logis)
            RelativeLayout mLogsiRl;
    @BindView(R.id.tv_logis_status)
            TextView mLogisStatusTv;
    @BindView(R.id.tv_logis_time)
            TextView mLogisTimeTv;
    @BindView(R.id.tv_confirm)
            TextView mConfirrmTv;
    /**
     * Order id from the intent. It goes to every presenter call and to the payment, comment and
     * logistics screens.
     */
    String order_id = "";
    /**
     * product_id, url_img and product_img stay empty until a successful showOrderDetail sets them.
     */
    String product_id = "";
    String url_img = "";
    /**
     * Fixed header background, loaded into mImageView by initData.
     */
    String img_url = "https://files.example/dfk_backimg.png";
    String product_img = "";
    @Override
    protected int initLayout() {
        return R.layout.activity_new_order_detail;
    }

    @Override
    protected void initPresenter() {
      mPresenter = new NewOrderDetailPresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The "bean" extra carries the order id as a plain string.
        TAG = getIntent().getStringExtra("tag");
        order_id = getIntent().getStringExtra("bean");
        // Sends the stored username with the order id; the reply is handled by showOrderDetail.
        mPresenter.queryOrderDetail(MoveHelper.getInstance().getUsername(),order_id);
        mPayHistoryRcl.setLayoutManager(new LinearLayoutManager(this));
        mPayHistoryRcl.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 2, Color.parseColor("#f2f2f2")));
        // The adapter renders each TillBean with the item_pay_history row layout.
        mAdapter = new PayHistoryAdapter(R.layout.item_pay_history,mTillBeanDatas);
        mAdapter.bindToRecyclerView(mPayHistoryRcl);
        Glide.with(getApplicationContext()).load(img_url).into(mImageView);

    }

    @Override
    protected void initClick() {
        mCommentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The one button acts on its current label, which showOrderDetail sets from the
                // order status. A label containing 评论 (status 3) opens the comment screen, 支付
                // (status 0 or 2) starts a payment, and 删除订单 (status 99) asks before deleting. Any
                // other label does nothing.
                if(mCommentTv.getText().toString().contains("评论")){
                    startActivity(new Intent(NewOrderDetailActivity.this,NewCommentActivity.class)
                            .putExtra("product_id",product_id)
                            .putExtra("join_obj_id",order_id)
                            .putExtra("url_img",url_img)
                            .putExtra("name", mProductNameTv.getText().toString()));
                    // Finishing here means the user does not come back to this screen from the
                    // comment screen.
                    finish();
                }else if(mCommentTv.getText().toString().contains("支付")){
                    Log.d(TAG, "onClick: ==" + mTillBeanDatas.toString());
                    // Chooses which till to pay. If the first till's status is not 0, the first
                    // later till with status 0 goes to Pay; otherwise the first till goes to
                    // firstPay. Example: statuses [1, 1, 0, 0] pay index 2, while [1, 1] finds
                    // nothing and the click has no effect.
                    if(mTillBeanDatas.get(0).getTill_status()!=0){
                        for(int i = 1;i<mTillBeanDatas.size();i++){
                            if(mTillBeanDatas.get(i).getTill_status() == 0){
                                Pay(mTillBeanDatas.get(i).getSubtill_id(),mTillBeanDatas.get(i).getTill_sum());
                                // Returning at the first match opens only one payment screen.
                                return;
                            }
                        }
                    }else {
                        firstPay(mTillBeanDatas.get(0).getSubtill_id(),mTillBeanDatas.get(0).getTill_sum());
                    }
                }else if(mCommentTv.getText().toString().contains("删除订单")) {
                    Base2Dialog base3Dialog = new Base2Dialog();
                    // Only the left-button callback is overridden, so only that button triggers
                    // the deletion.
                    base3Dialog.setData(-1, "提示", "是否删除订单?", "", "是", "否");
                    base3Dialog.setClickListener(new Base2Dialog.OnButtonClickListener() {
                        @Override
                        public void onLeftButtonClick() {
                            base3Dialog.dismiss();
                            // The outcome comes back through showDeleteResult.
                            mPresenter.deleteOrder(order_id);
                        }
                    });
                    base3Dialog.show(getSupportFragmentManager(), "cancle");
                }

            }
        });

        // Opens the refund screen without passing any order data.
        mRefoundMoneyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NewOrderDetailActivity.this,NewRefoundMoneyActivity.class));
            }
        });
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mCancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Base2Dialog base2Dialog = new Base2Dialog();
                base2Dialog.setData(-1, "提示", "是否取消订单?", "", "是", "否");
                base2Dialog.setClickListener(new Base2Dialog.OnButtonClickListener() {
                    @Override
                    public void onLeftButtonClick() {
                        base2Dialog.dismiss();
                        // The outcome comes back through showCancleResult.
                        mPresenter.cancleOrder(MoveHelper.getInstance().getUsername(),order_id);
                    }
                });
                base2Dialog.show(getSupportFragmentManager(), "login");
            }
        });

        mLogsiRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logistics screen receives the order id under the key "id".
                startActivity(new Intent(NewOrderDetailActivity.this,ProductLogisticsActivity.class).putExtra("id",order_id));
            }
        });

        mConfirrmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Base2Dialog base2Dialog = new Base2Dialog();
                base2Dialog.setData(-1, "提示", "是否确认收货?", "", "是", "否");
                base2Dialog.setClickListener(new Base2Dialog.OnButtonClickListener() {
                    @Override
                    public void onLeftButtonClick() {
                        base2Dialog.dismiss();
                        // The outcome comes back through showConfirmResult.
                        mPresenter.confirmOrder(order_id);
                    }
                });
                base2Dialog.show(getSupportFragmentManager(), "login");
            }
        });
    }
    /**
     * Opens the payment screen for a later till with request code 117, which onActivityResult
     * handles. till_sum is parsed as a double, so "120.50" becomes 120.5 and a non-numeric string
     * throws NumberFormatException. It differs from firstPay only in sending from 509 instead of
     * 508.
     */
    private void Pay(String subtill_id, String till_sum) {
        Log.d(TAG, "Pay: ==" + till_sum);
        startActivityForResult(new Intent(this, MoneyPayStrategyActivity.class)
                .putExtra("subtill_id", subtill_id)
                .putExtra("till_sum", Double.parseDouble(till_sum))
                .putExtra("from",509).putExtra("order",order_id).putExtra("isshow",true).putExtra("img",product_img),117);
    }

    /**
     * Same launch as Pay for the first till, marked with from 508.
     */
    private void firstPay(String subtillid,String tillsum) {
        Log.d(TAG, "firstPay: ==" + tillsum);
        startActivityForResult(new Intent(this, MoneyPayStrategyActivity.class)
                .putExtra("subtill_id", subtillid)
                .putExtra("till_sum", Double.parseDouble(tillsum)).putExtra("from",508).putExtra("order",order_id).putExtra("isshow",true).putExtra("img",product_img), 117);
    }
    /**
     * Builds a dialog from deletelandrent_view with a red message; both of its buttons only
     * dismiss it.
     */
    private void showCancleDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(NewOrderDetailActivity.this);
        View mView = LayoutInflater.from(NewOrderDetailActivity.this).inflate(R.layout.deletelandrent_view, null, false);
        TextView mContent = (TextView) mView.findViewById(R.id.tv_content);
        mContent.setText("确定取消订单?");
        mContent.setTextColor(getResources().getColor(R.color.text_red));
        builder.setView(mView);
        mAlertDialog= builder.create();
        mAlertDialog.show();
        mView.findViewById(R.id.tv_cancle_deletelandrent).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAlertDialog.dismiss();

                    }
                });
        mView.findViewById(R.id.tv_confirm_deletelandrent).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAlertDialog.dismiss();
                    }
                });

    }

    @Override
    public void showOrderDetail(OrderDetailContent content) {
      // Code "0" means success. Any other code only toasts the server's info text and leaves the
      // views unchanged.
      if(content.getCode().equals("0")){
          // The logistics row follows whether a last logistics entry exists. The status switch
          // below may hide it again for statuses 0, 1 and 99.
          if(content.getLastlogisticInfo() == null){
              mLogsiRl.setVisibility(View.GONE);
          }else {
              mLogsiRl.setVisibility(View.VISIBLE);
              Log.d(TAG, "showOrderDetail: ===" + content.getLastlogisticInfo().getAcceptTime() + "\n" + content.getLastlogisticInfo().getAcceptStation());
              mLogisTimeTv.setText(content.getLastlogisticInfo().getAcceptTime());
              mLogisStatusTv.setText(content.getLastlogisticInfo().getAcceptStation());
          }
          mAdapter.notifyDataSetChanged();
          // Receiver name and phone are separated by four tab characters.
          mNameTv.setText(content.getData().getProductDistribution().getDistribution_receiver()+ "\t\t\t\t"+content.getData().getProductDistribution().getDistribution_receiver_phone());
          mOrderIdTv.setText("订单编号:"+ content.getData().getProductOrder().getOrder_id());
          Glide.with(this).load(content.getData().getProduct().getProduct_cover_image()).into(mProductIv);
          product_img = content.getData().getProduct().getProduct_cover_image();
          mProductNameTv.setText(content.getData().getProduct().getProduct_name());
          mBuyNumTv.setText("购买数量:"+ content.getData().getProductOrder().getProduct_count());
          ProductDistributionBean productDistribution = content.getData().getProductDistribution();
          // The detail address is appended only when it is non-empty; otherwise the line stops at
          // the town.
          if(TextUtils.isEmpty(productDistribution.getDistribution_addr())){
              mAddressTv.setText(""+ productDistribution.getProvence_name()+ productDistribution.getCity_name() + productDistribution.getArea_name() + productDistribution.getTown_name());
          }else {
              mAddressTv.setText(""+ productDistribution.getProvence_name()+ productDistribution.getCity_name() + productDistribution.getArea_name()+ productDistribution.getTown_name() + productDistribution.getDistribution_addr());
          }
          // Concatenating a null part produces the text "null", which this strips. Example:
          // province "A", city null, area "B" and town "C" give "AnullBC", then "ABC".
          mAddressTv.setText(mAddressTv.getText().toString().replace("null",""));
          if(TextUtils.isEmpty(content.getData().getProductOrder().getAdd_time())){
              mAddtimeTv.setText("添加时间:");
          }else {
              mAddtimeTv.setText("添加时间:"+ content.getData().getProductOrder().getAdd_time() );
          }
          // Saved for the comment screen, which needs the product id and cover image.
          product_id = content.getData().getProduct().getProduct_id();
          url_img = content.getData().getProduct().getProduct_cover_image();
          //订单状态: 0待付款，1已预订，2已接单，3已完成，99已取消
          switch (content.getData().getProductOrder().getOrder_status()){
              case 0:
                  mTypeTv.setText("待付款");
                  // Only the label is set here; the button keeps whatever visibility it already
                  // had.
                  mCommentTv.setText("支付");
                  mCancleTv.setVisibility(View.VISIBLE);
                  mLogsiRl.setVisibility(View.GONE);
                  mConfirrmTv.setVisibility(View.GONE);
                  break;
              case 1:
                  mTypeTv.setText("已预订");
                  mCommentTv.setVisibility(View.GONE);
                  mCancleTv.setVisibility(View.GONE);
                  mLogsiRl.setVisibility(View.GONE);
                  mConfirrmTv.setVisibility(View.GONE);
                  break;
              case 2:
                  mTypeTv.setText("已接单");
                  mCommentTv.setText("支付");
                  mCancleTv.setVisibility(View.GONE);
                  mConfirrmTv.setVisibility(View.GONE);
                  break;
              case 3:
                  mTypeTv.setText("已完成");
                  mCommentTv.setText("评论");
                  mCommentTv.setVisibility(View.VISIBLE);
                  mCancleTv.setVisibility(View.GONE);
                  mConfirrmTv.setVisibility(View.GONE);
                  break;
              case 99:
                  mTypeTv.setText("已取消");
                  mCommentTv.setVisibility(View.VISIBLE);
                  mCommentTv.setText("删除订单");
                  mCancleTv.setVisibility(View.GONE);
                  mLogsiRl.setVisibility(View.GONE);
                  mConfirrmTv.setVisibility(View.GONE);
                  break;
          }

          // A null getTillsubs makes addAll throw NullPointerException. The list is then rebuilt
          // from the single first till, so the pay click still finds one entry.
          try{
              mTillBeanDatas.clear();
              mTillBeanDatas.addAll(content.getData().getTillsubs());
          }catch (NullPointerException e){
              Log.d(TAG, "showOrderDetail: ==" + e);
              mTillBeanDatas.clear();
              mTillBeanDatas.add(content.getData().getFirstTill());
          }
          // The adapter is notified only after the list has been refilled, so it redraws with the
          // new entries.
          mAdapter.notifyDataSetChanged();
      }else {
          ToastUtil.ShortToast(this,content.getInfo());
      }
    }

    @Override
    public void showCancleResult(CommonBean common) {
        // On code "0" the screen closes; otherwise the server's info text is shown and the screen
        // stays.
        if(common.getCode().equals("0")){
            ToastUtil.ShortToast(this,"订单取消成功");
            finish();
        }else {
            ToastUtil.ShortToast(this,common.getInfo());
        }
    }

    @Override
    public void showDeleteResult(CommonBean common) {
        ToastUtil.ShortToast(this,common.getInfo());
        // The info text is shown either way, but deletion closes the screen only when the code is
        // "1".
        if(common.getCode().equals("1")){
            finish();
        }
    }

    @Override
    public void showError(String string) {
        Log.d(TAG, "showError: ==" + string);
    }

    @Override
    public void showConfirmResult(CommonBean object) {
        ToastUtil.ShortToast(this,object.getInfo());
        // The screen closes only when receipt confirmation returns code "0".
        if(object.getCode().equals("0")){
          finish();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 117, used by both payment launches, is handled. The payment screen must
        // return a "data" bundle; state "1" counts as paid, and any other value, including null,
        // counts as failed.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 117:
                    Bundle bundle1 = data.getBundleExtra("data");
                    String state = bundle1.getString("state");
                    String out_trade_no = bundle1.getString("out_trade_no");
                    if ("1".equals(state)) {
                        ToastUtil.ShortToast(NewOrderDetailActivity.this,"支付成功");
                        // Re-querying refreshes the status, the buttons and the till list after
                        // payment.
                        mPresenter.queryOrderDetail(MoveHelper.getInstance().getUsername(),order_id);

                    } else {
                        ToastUtil.ShortToast(NewOrderDetailActivity.this,"支付失败，请重试");

                    }
                    break;
            }
        }
    }
}
