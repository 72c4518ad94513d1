package com.qualenor.zdbplatform.ui.partner.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.PhotoInfoAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.address.AddressBean;
import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.location_data.Location;
import com.qualenor.zdbplatform.bean.product_content.ProductDetailBeanNew;
import com.qualenor.zdbplatform.bean.productdetail.AtomBean;
import com.qualenor.zdbplatform.bean.productdetail.ProductDetailBean;
import com.qualenor.zdbplatform.bean.productdetail.ProductDetailList;
import com.qualenor.zdbplatform.bean.producttransmoney.ProductTransMoneyContent;
import com.qualenor.zdbplatform.bean.producttypebean.ProductTypeItem;
import com.qualenor.zdbplatform.bean.producttypebean.ProductTypeList;
import com.qualenor.zdbplatform.contract.PartnerProductDetailContract;
import com.qualenor.zdbplatform.presenter.PartnerProductDetailPresenter;
import com.qualenor.zdbplatform.ui.activity.OfficalServiceBookActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.ReceiverAdressActivity;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.HttpUtil;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 集市商品详情：图片、名称、规格价格、收货地址和图文详情，选好规格和地址后进入下单页(OfficalServiceBookActivity)，
 * 或把选中的规格加入购物车(joinShoppingCart，数量为起订量)。
 * 调用方传 productid，可选 img_url、cityid、soldcount、location(Location 的 JSON)、intoType 和 discount_type(活动商品)。
 */
public class PartnerProductDetailActivity extends BaseActivity implements PartnerProductDetailContract.view {

    TitleBar mTitleBar;
    ImageView mImageView;
    TextView mNameTv;
    TextView mPriceTv;
    TextView mFormerPriceTv;
    TextView mSoldTv;
    TextView mDescTv;
    LabelsView mLabelsView;
    TextView mAddressTv;
    TextView mTransMoneyTv;
    WebView mWebView;
    RecyclerView mPhotoRcl;
    TextView mBuyTv;
    TextView mJoinCartTv;

    PartnerProductDetailContract.presenter mPresenter;
    PhotoInfoAdapter mPhotoAdapter;
    List<String> photos = new ArrayList<>();
    List<ProductTypeItem> mTypeDatas = new ArrayList<>();

    String productid;
    String cityid;
    ProductDetailBean mProductDetailBean;
    ArrayList<AtomBean> mAtomList = new ArrayList<>();
    AddressBean mAddressBean;
    ProductTypeItem mTypeItem;
    /**
     * "/"加单位名，拼在价格后面，商品没有单位时为空
     */
    String unit = "";
    String extend_four = "";
    /**
     * 只要有一个规格只有一期付款就不分期
     */
    boolean isFenQi = true;
    /**
     * 用户自己选过地址后不再用默认地址覆盖
     */
    boolean isBack = true;

    @Override
    protected int initLayout() {
        return R.layout.activity_partner_product_detail;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PartnerProductDetailPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        mImageView = findViewById(R.id.iv_product);
        mNameTv = findViewById(R.id.tv_name);
        mPriceTv = findViewById(R.id.tv_price);
        mFormerPriceTv = findViewById(R.id.tv_former_price);
        mSoldTv = findViewById(R.id.tv_soldnum);
        mDescTv = findViewById(R.id.tv_desc);
        mLabelsView = findViewById(R.id.labels);
        mAddressTv = findViewById(R.id.tv_address);
        mTransMoneyTv = findViewById(R.id.tv_transmoney);
        mWebView = findViewById(R.id.webview);
        mPhotoRcl = findViewById(R.id.rlv_photos);
        mBuyTv = findViewById(R.id.tv_buy);
        mJoinCartTv = findViewById(R.id.tv_joincart);

        mFormerPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mLabelsView.setSelectType(LabelsView.SelectType.SINGLE);
        mPhotoRcl.setLayoutManager(new LinearLayoutManager(this));
        mPhotoRcl.setNestedScrollingEnabled(false);
        mPhotoAdapter = new PhotoInfoAdapter(R.layout.item_photo_info, photos);
        mPhotoAdapter.bindToRecyclerView(mPhotoRcl);
        mWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void initData() {
        productid = getIntent().getStringExtra("productid");
        cityid = getIntent().getStringExtra("cityid");
        if (TextUtils.isEmpty(cityid)) {
            cityid = MoveHelper.getInstance().getCityId();
        }
        // 列表页已经有封面图，先显示，详情到了再换成详情里的封面
        if (!TextUtils.isEmpty(getIntent().getStringExtra("img_url"))) {
            Glide.with(this).load(getIntent().getStringExtra("img_url")).into(mImageView);
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("soldcount"))) {
            mSoldTv.setText("已售" + getIntent().getStringExtra("soldcount"));
        }
        mPresenter.getProductDetail(cityid, productid, getIntent().getStringExtra("intoType"));
        mPresenter.getProductTypeMoney(productid, cityid, getIntent().getStringExtra("discount_type"));
        mPresenter.getProductNew(productid);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isBack) {
            mPresenter.queryAddress(MoveHelper.getInstance().getUsername(), "1");
        }
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBack = false;
                startActivityForResult(new Intent(PartnerProductDetailActivity.this, ReceiverAdressActivity.class), 108);
            }
        });
        mLabelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                selectType(position);
            }
        });
        mBuyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buy();
            }
        });
        mJoinCartTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinCart();
            }
        });
    }

    /**
     * 选中的规格按起订量(没有起订量时为 1)加入购物车，数量在购物车里再改
     */
    private void joinCart() {
        if (mProductDetailBean == null) {
            ToastUtil.ShortToast(this, "商品信息加载中,请稍后");
        } else if (mTypeItem == null || TextUtils.isEmpty(mTypeItem.getParams_name())) {
            ToastUtil.ShortToast(this, "请先选择规格");
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("user_id", MoveHelper.getInstance().getUsername());
            map.put("product_id", mProductDetailBean.getProduct_id());
            map.put("params_id", mTypeItem.getParams_id());
            map.put("product_count", TextUtils.isEmpty(extend_four) || "0".equals(extend_four) ? "1" : extend_four);
            HttpUtil.getInstance().getRequest().joinShoppingCart(map)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Common>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.ShortToast(PartnerProductDetailActivity.this, "加入购物车失败,请稍后重试");
                        }

                        @Override
                        public void onNext(Common common) {
                            ToastUtil.ShortToast(PartnerProductDetailActivity.this, common.getContent().getInfo());
                        }
                    });
        }
    }

    /**
     * 选中一个规格：显示它的价格，记下起订量和是否分期
     */
    private void selectType(int position) {
        mTypeItem = mTypeDatas.get(position);
        mPriceTv.setText("¥" + mTypeItem.getActivity_price() + unit);
        mFormerPriceTv.setText("¥" + mTypeItem.getOriginal_price() + unit);
        if (!TextUtils.isEmpty(mTypeItem.getStartBuyCount())) {
            extend_four = mTypeItem.getStartBuyCount();
        } else {
            extend_four = mProductDetailBean != null ? mProductDetailBean.getExtend_four() : "";
        }
        if (mTypeItem.getSubtills() != null && mTypeItem.getSubtills().size() == 1) {
            isFenQi = false;
        }
    }

    private void buy() {
        if (mProductDetailBean == null) {
            ToastUtil.ShortToast(this, "商品信息加载中,请稍后");
        } else if (mAddressBean == null) {
            ToastUtil.ShortToast(this, "请先添加默认收货地址");
        } else if (mTypeItem == null || TextUtils.isEmpty(mTypeItem.getParams_name())) {
            ToastUtil.ShortToast(this, "请先选择规格");
        } else {
            double unit_logistic = 0;
            try {
                unit_logistic = Double.parseDouble(mTypeItem.getUnit_logistic());
            } catch (Exception e) {
                e.printStackTrace();
            }
            String discount = "";
            if (mTypeItem.getDiscounts() != null && mTypeItem.getDiscounts().size() != 0) {
                discount = mTypeItem.getDiscounts().get(0).getDiscount_value_desc();
            }
            String shopId = "";
            if (mProductDetailBean.getShop() != null) {
                shopId = mProductDetailBean.getShop().getShop_id();
            }
            startActivity(new Intent(this, OfficalServiceBookActivity.class)
                    .putExtra("product", new Gson().toJson(mProductDetailBean))
                    .putExtra("city", new Gson().toJson(getLocation()))
                    .putExtra("type", mTypeItem.getParams_name())
                    .putExtra("price", mTypeItem.getActivity_price())
                    .putExtra("params_id", mTypeItem.getParams_id())
                    .putParcelableArrayListExtra("atom", mAtomList)
                    .putExtra("firstpay", mProductDetailBean.getProduct_pay_first())
                    .putExtra("discount", discount)
                    .putExtra("extend_four", extend_four)
                    .putExtra("unit_logistic", unit_logistic)
                    .putExtra("isfenqi", isFenQi)
                    .putExtra("unit", unit)
                    .putExtra("address", mAddressBean)
                    .putExtra("intoType", getIntent().getStringExtra("intoType"))
                    .putExtra("discount_type", getIntent().getStringExtra("discount_type"))
                    .putExtra("shopId", shopId)
                    // 没有所属店铺的是平台自营商品
                    .putExtra("isZhiYing", mProductDetailBean.getShop() == null));
        }
    }

    /**
     * 调用方给了 location 就用它，否则用收货地址所在的省市区
     */
    private Location getLocation() {
        Location location = null;
        if (!TextUtils.isEmpty(getIntent().getStringExtra("location"))) {
            location = new Gson().fromJson(getIntent().getStringExtra("location"), Location.class);
        }
        if (location == null) {
            location = new Location();
            location.setProvince_id(mAddressBean.getProvence_id());
            location.setProvince_name(mAddressBean.getProvence_name());
            location.setCity_id(mAddressBean.getCity_id());
            location.setCity_name(mAddressBean.getCity_name());
            location.setAre_id(mAddressBean.getArea_id());
            location.setAre_name(mAddressBean.getArea_name());
            location.setDetailed_address(addressText(mAddressBean));
        }
        return location;
    }

    @Override
    public void showDetail(ProductDetailList bean) {
        if (bean.getCode().equals("0")) {
            mProductDetailBean = bean.getProduct();
            Glide.with(this).load(mProductDetailBean.getProduct_cover_image()).into(mImageView);
            mNameTv.setText(mProductDetailBean.getProduct_name());
            if (TextUtils.isEmpty(mProductDetailBean.getProduct_desc())) {
                mDescTv.setVisibility(View.GONE);
            } else {
                mDescTv.setVisibility(View.VISIBLE);
                mDescTv.setText(mProductDetailBean.getProduct_desc());
            }
            if (!TextUtils.isEmpty(mProductDetailBean.getExtend_one())) {
                unit = "/" + CommonUtils.getProductUnit(mProductDetailBean.getExtend_one());
            }
            if (TextUtils.isEmpty(extend_four)) {
                extend_four = mProductDetailBean.getExtend_four();
            }
            if (!TextUtils.isEmpty(mProductDetailBean.getSoldCount())) {
                mSoldTv.setText("已售" + mProductDetailBean.getSoldCount());
            }
            mAtomList.clear();
            if (bean.getAtomList() != null) {
                mAtomList.addAll(bean.getAtomList());
            }
            // 详情图是逗号分隔的地址，没有详情图时只显示图文详情
            photos.clear();
            if (!TextUtils.isEmpty(mProductDetailBean.getProduct_detail_image())) {
                photos.addAll(Arrays.asList(mProductDetailBean.getProduct_detail_image().split(",")));
            }
            mPhotoAdapter.notifyDataSetChanged();
            // extend_three 为 "0" 时已售罄
            if ("0".equals(mProductDetailBean.getExtend_three())) {
                mBuyTv.setClickable(false);
                mBuyTv.setText("已售罄");
                mBuyTv.setBackgroundResource(R.drawable.bg_textview_unclickable);
            }
            if (mTypeItem != null) {
                selectType(mTypeDatas.indexOf(mTypeItem));
            }
        } else {
            mBuyTv.setClickable(false);
            mBuyTv.setBackgroundResource(R.drawable.bg_textview_unclickable);
            ToastUtil.ShortToast(this, bean.getInfo());
        }
    }

    @Override
    public void showProductTypeMoney(ProductTypeList list) {
        mTypeDatas.clear();
        if (list.getCode().equals("0")) {
            if (list.getList() != null) {
                mTypeDatas.addAll(list.getList());
            }
            mLabelsView.setLabels(mTypeDatas, new LabelsView.LabelTextProvider<ProductTypeItem>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, ProductTypeItem data) {
                    return MatchUtil.replaceBlank(data.getParams_name());
                }
            });
            if (mTypeDatas.size() != 0) {
                mLabelsView.setSelects(0);
                selectType(0);
            } else {
                mPriceTv.setText("暂无报价");
            }
        } else {
            ToastUtil.ShortToast(this, list.getInfo());
        }
    }

    @Override
    public void showProductContentNew(ProductDetailBeanNew bean) {
        if (bean.getCode().equals("0") && bean.getDetail() != null
                && !TextUtils.isEmpty(bean.getDetail().getDetail_content())) {
            // 图片宽度随屏幕
            String content = bean.getDetail().getDetail_content()
                    .replace("<img", "<img style=\"width:100%;height:auto;display:block;margin:0 auto\"");
            mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            mWebView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAddressResult(AddressList obj) {
        if (obj.getCode().equals("0")) {
            if (obj.getList() != null && obj.getList().size() != 0) {
                // 优先默认地址，没有默认地址用第一个
                mAddressBean = obj.getList().get(0);
                for (AddressBean bean : obj.getList()) {
                    if (bean.getDistribution_isdefault() == 1) {
                        mAddressBean = bean;
                        break;
                    }
                }
                mAddressTv.setText(addressText(mAddressBean));
            }
        } else {
            ToastUtil.ShortToast(this, obj.getInfo());
        }
    }

    @Override
    public void showProductTransMoney(ProductTransMoneyContent obj) {
        if (obj.getContent().getCode().equals("0") && obj.getContent().getData() != null
                && "1".equals(obj.getContent().getData().getIs_free())) {
            mTransMoneyTv.setText("包邮");
        }
    }

    /**
     * 详细地址已含省名时只显示详细地址，否则前面拼上省市区镇；空的部分拼出的 "null" 去掉
     */
    private String addressText(AddressBean bean) {
        String text;
        if (!TextUtils.isEmpty(bean.getDistribution_addr()) && bean.getDistribution_addr().contains(String.valueOf(bean.getProvence_name()))) {
            text = bean.getDistribution_addr();
        } else {
            text = bean.getProvence_name() + bean.getCity_name() + bean.getArea_name() + bean.getTown_name()
                    + (TextUtils.isEmpty(bean.getDistribution_addr()) ? "" : bean.getDistribution_addr());
        }
        return text.replace("null", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 108 && data != null && data.getParcelableExtra("bean") != null) {
            mAddressBean = data.getParcelableExtra("bean");
            mAddressTv.setText(addressText(mAddressBean));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }
}
