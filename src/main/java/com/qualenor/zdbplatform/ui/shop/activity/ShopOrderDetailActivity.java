/*
 * Shows one shop order: its status steps, payment records, delivery address, product and list of
 * shipping notes. It also offers actions to add a shipping note, finish shipping and confirm
 * receipt. The base activity hooks create the presenter, set up the lists and the step view, and
 * attach click handlers. Each onResume asks the presenter for the order detail and the shipping
 * list, using the "userid" and "orderid" extras of the launching intent. Results come back through
 * the contract's view methods, which refill the adapter lists in place and show or hide sections
 * by the order's real status. Finishing shipping and confirming receipt both reload the detail, so
 * the steps and sections follow the new status.
 */
package com.qualenor.zdbplatform.ui.shop.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baoyachi.stepview.HorizontalStepView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.OrderShippingAdapter;
import com.qualenor.zdbplatform.adapter.PayHistoryAdapter;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.order_detail.OrderDetailContent;
import com.qualenor.zdbplatform.bean.order_detail.ShippingContent;
import com.qualenor.zdbplatform.bean.order_detail.ShippingItem;
import com.qualenor.zdbplatform.bean.order_detail.TillBean;
import com.qualenor.zdbplatform.ui.dialog.Base2Dialog;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.shop.contract.ShopOrderDeatilContract;
import com.qualenor.zdbplatform.ui.shop.presenter.ShopOrderDetailPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderDetailActivity extends BaseActivity implements ShopOrderDeatilContract.view {
    @BindView(R.id.titlerbar_shoporder)
    TitleBar mTitleBar;
    @BindView(R.id.rcl_payhistory)
    RecyclerView mPayHistoryRcl;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_phone)
    TextView mPhoneTv;
    @BindView(R.id.tv_address)
    TextView mAddressTv;
    @BindView(R.id.tv_order_id)
    TextView mOrderIdTv;
    @BindView(R.id.iv1)
    ImageView mImageView;
    @BindView(R.id.tv_productname)
    TextView mProductNameTv;
    @BindView(R.id.tv_buynum)
    TextView mProductCountTv;
    @BindView(R.id.tv_addtime)
    TextView mAddTimeTv;
   
    @BindView(R.id.step_view0)
    HorizontalStepView mStepView;
    @BindView(R.id.ll_send)
    LinearLayout mSendLL;
    @BindView(R.id.add_btn)
    Button mAddBtn;
    @BindView(R.id.ll_shipping)
    LinearLayout mShippingLL;
    @BindView(R.id.rcl_shipping)
    RecyclerView mShippRcl;
    PayHistoryAdapter mPayHistoryAdapter;
    /**
     * The adapter receives this same list object, so showOrderDetail clears and refills it rather
     * than replacing it; otherwise notifyDataSetChanged would not show the new rows.
     */
    List<TillBean> mTillBeanDatas = new ArrayList<>();
    @BindView(R.id.btn_compelete)
    Button mCompeleteBtn;
    @BindView(R.id.cardview)
    CardView mCardView;
   
    ShopOrderDeatilContract.Presenter mPresenter;

   /**
    * Kept in a field so orderShippingCompeleteResult can close the confirmation dialog once the
    * server answers.
    */
   BaseDialog baseDialog;
   /**
    * Filled from the order's product count in showOrderDetail and sent to
    * AddShippingOrderActivity; it stays null if the add button is pressed before the detail has
    * arrived.
    */
   String product_count;
    @Override
    protected int initLayout() {
        return R.layout.activity_shop_order_detail;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ShopOrderDetailPresenter(this);
    }

   
    @Override
    protected void onResume() {
        super.onResume();
        // Querying in onResume reloads both the detail and the shipping list every time the screen
        // returns to the foreground, for example after a shipping note is added in
        // AddShippingOrderActivity.
        mPresenter.queryOrderDetail(getIntent().getStringExtra("userid"), getIntent().getStringExtra("orderid"));
        mPresenter.queryOrderShipp(getIntent().getStringExtra("orderid"));
    }

    @Override
    protected void initView() {
        mPayHistoryRcl.setLayoutManager(new LinearLayoutManager(this));
        mPayHistoryAdapter = new PayHistoryAdapter(R.layout.item_pay_history, mTillBeanDatas);
        mPayHistoryAdapter.bindToRecyclerView(mPayHistoryRcl);
        mShippRcl.setLayoutManager(new LinearLayoutManager(this));
        mShippingAdapter = new OrderShippingAdapter(R.layout.item_shipping, mShippingDatas);
        mShippingAdapter.bindToRecyclerView(mShippRcl);
        // The shipping adapter shows this view whenever its list is empty, with its label set to
        // say there are no shipping notes yet.
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_offerprice, null);
        ((TextView) mEmptyView.findViewById(R.id.tv_info)).setText("暂无发货单");
        mShippingAdapter.setEmptyView(mEmptyView);
    }

    View mEmptyView;

    @Override
    protected void initData() {
        // The four step labels run from awaiting payment to finished, and their indices 0 to 3 are
        // the positions getlogisticsStatus returns.
        List<String> list0 = new ArrayList<>();
        list0.add("待支付");
        list0.add("待发货");
        list0.add("已发货");
        list0.add("已完成");
        // Only colors and icons are set here; the current step is set later in showOrderDetail,
        // once the order status is known.
        mStepView.setStepViewTexts(list0)
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, R.color.state))
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, R.color.white))
                .setStepViewComplectedTextColor(ContextCompat.getColor(this, R.color.state))
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.black333))
                .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(this, R.drawable.complted))
                .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(this, R.drawable.default_icon))
                .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(this, R.drawable.attention));
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShopOrderDetailActivity.this, AddShippingOrderActivity.class);
                // The order id is passed under the key "id", together with the product count
                // string, to the screen that adds a shipping note.
                intent.putExtra("id",getIntent().getStringExtra("orderid"));
                intent.putExtra("product_count",product_count);
                startActivity(intent);
            }
        });

        mCompeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog = new BaseDialog();
                baseDialog.setInfo("提示", "请确认发货单无误或买家已上门取货,是否完成发货","取消","确定", new BaseDialog.OnButtonClickListener() {
                    @Override
                    public void onLeftButtonClick() {
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onRightButtonClick() {
                        // The dialog stays open while the request runs, and
                        // orderShippingCompeleteResult closes it when the result arrives.
                        mPresenter.orderShippingCompelete(getIntent().getStringExtra("orderid"));

                    }
                });
                baseDialog.show(getSupportFragmentManager(), "compelete");

            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is declared final so the listener can dismiss it. Only the left
                // button gets a handler: it closes the dialog and then asks the presenter to
                // confirm receipt.
                final Base2Dialog base2Dialog = new Base2Dialog();
                base2Dialog.setData(R.mipmap.wxts, "提示", "请确认客户是否收到货物,是否确认收货?", "", "是", "否");
                base2Dialog.setClickListener(new Base2Dialog.OnButtonClickListener() {
                    @Override
                    public void onLeftButtonClick() {

                        base2Dialog.dismiss();
                        mPresenter.shopOrderInsureRecieved(getIntent().getStringExtra("orderid"));

                    }


                });
                base2Dialog.show(getSupportFragmentManager(), "login");
            }
        });
    }

    @BindView(R.id.btn_submit)
    Button mButton;

    @Override
    public void showOrderDetail(OrderDetailContent content) {
        // Logs the whole response as JSON under the tag "TAG".
        Log.d("TAG", "showOrderDetail: ---" + new Gson().toJson(content));
        // Any code other than "0" leaves the screen unchanged and shows no message.
        if (content.getCode().equals("0")) {
            // For example, the status "hasSend" maps to position 2, the third label.
            mStepView.setStepsViewIndicatorComplectingPosition(getlogisticsStatus(content.getData().getOrder_real_status()));
            mTillBeanDatas.clear();
            mTillBeanDatas.addAll(content.getData().getTillsubs());
            mPayHistoryAdapter.notifyDataSetChanged();
            //收货地址
            mNameTv.setText("收货人:"+content.getData().getProductDistribution().getDistribution_receiver());
            mPhoneTv.setText("联系电话:"+content.getData().getProductDistribution().getDistribution_receiver_phone());
            // Province, city, area and town names are joined with no separator between them.
            mAddressTv.setText("收货地址:"+content.getData().getProductDistribution().getProvence_name()
            +content.getData().getProductDistribution().getCity_name()+content.getData().getProductDistribution().getArea_name()
                    +content.getData().getProductDistribution().getTown_name()
            );
            mOrderIdTv.setText("订单编号:"+content.getData().getProductOrder().getOrder_id());
            Glide.with(this).load(content.getData().getProduct().getProduct_cover_image()).into(mImageView);
            mProductNameTv.setText(content.getData().getProduct().getProduct_name());
            // Stored as a String because it is passed on as an intent extra by the add button.
            product_count=""+content.getData().getProductOrder().getProduct_count();
            StringBuilder stringBuilder=new StringBuilder();
            stringBuilder.append("数量:"+content.getData().getProductOrder().getProduct_count());
            // The unit comes from extend_two when that text is non-empty, otherwise from
            // CommonUtils.getProductUnit applied to extend_one. A count of 5 with an extend_two of
            // "kg" gives "数量:5kg".
            if(TextUtils.isEmpty(content.getData().getProduct().getExtend_two())){

                stringBuilder.append(CommonUtils.getProductUnit(content.getData().getProduct().getExtend_one()));

            }else {
                stringBuilder.append(content.getData().getProduct().getExtend_two());

            }
            mProductCountTv.setText(stringBuilder.toString());
            mAddTimeTv.setText("添加时间:"+content.getData().getProductOrder().getAdd_time());
            // needSend shows the send row and the shipping list, and hasSend shows the card and
            // the shipping list. isFinish shows only the shipping list. Any other status,
            // including needPay, hides all three.
            switch (content.getData().getOrder_real_status()) {
                case "needSend":
                    mSendLL.setVisibility(View.VISIBLE);
                    mCardView.setVisibility(View.GONE);
                    mShippingLL.setVisibility(View.VISIBLE);
                    break;
                case "hasSend":
                    mSendLL.setVisibility(View.GONE);
                    mCardView.setVisibility(View.VISIBLE);
                    mShippingLL.setVisibility(View.VISIBLE);
                    break;
                case "isFinish":
                    mSendLL.setVisibility(View.GONE);
                    mCardView.setVisibility(View.GONE);
                    mShippingLL.setVisibility(View.VISIBLE);
                    break;
                default:
                    mSendLL.setVisibility(View.GONE);
                    mCardView.setVisibility(View.GONE);
                    mShippingLL.setVisibility(View.GONE);
                    break;
            }
        }


    }

    @Override
    public void showOarderShipp(ShippingContent obj) {
        // On a code other than "0" the server's info text is toasted and the shipping list keeps
        // its old rows.
        if(obj.getContent().getCode().equals("0")){
            mShippingDatas.clear();
            mShippingDatas.addAll(obj.getContent().getList());
            mShippingAdapter.notifyDataSetChanged();

        }else {
            ToastUtil.ShortToast(this,obj.getContent().getInfo());
        }

    }

    @Override
    public void orderShippingCompeleteResult(Common common) {
        // Checking isVisible skips dismissing a dialog that was never shown or is already closed.
        if(baseDialog!=null&&baseDialog.isVisible()){
            baseDialog.dismiss();
        }
        if(common.getContent().getCode().equals("0")){
            // Only the detail is reloaded here, which moves the step view and switches the
            // sections; the shipping list is refreshed on the next onResume.
            mPresenter.queryOrderDetail(getIntent().getStringExtra("userid"), getIntent().getStringExtra("orderid"));
            ToastUtil.ShortToast(this,"发货完成");
        }else {
            ToastUtil.ShortToast(this,common.getContent().getInfo());
        }

    }

    @Override
    public void shopOrderInsureRecievedResult(Common common) {
        // 刷新状态
        ToastUtil.ShortToast(this,common.getContent().getInfo());
        // The server's info text is toasted whatever the outcome. On success the card is hidden at
        // once, and the detail is reloaded in every case.
        if (common.getContent().getCode().equals("0")) {
           mCardView.setVisibility(View.GONE);

        }
        mPresenter.queryOrderDetail(getIntent().getStringExtra("userid"), getIntent().getStringExtra("orderid"));

    }


    /**
     * Maps an order status to a step position. Unknown statuses give 0. orderStatus must not be null.
     */
    public int getlogisticsStatus(String orderStatus) {
        // The checks are independent, but the status strings are distinct, so at most one of them
        // matches; "needPay" sets the same 0 as the default.
        int stataus = 0;


        if (orderStatus.equals("needPay")) {
            stataus = 0;

        }
        if (orderStatus.equals("needSend")) {
            stataus = 1;
        }
        if (orderStatus.equals("hasSend")) {
            stataus = 2;
        }
        if (orderStatus.equals("isFinish")) {
            stataus = 3;
        }

        return stataus;
    }

    OrderShippingAdapter mShippingAdapter;
    /**
     * The shipping adapter receives this same list object, so showOarderShipp refills it in place,
     * as is done with mTillBeanDatas.
     */
    List<ShippingItem> mShippingDatas = new ArrayList<>();
}
