/*
 * Lets a user fill in the details of a group share order for one product and submit them. initData
 * parses the product and location JSON from the launching intent, shows the title and address, and
 * asks the presenter for the product's spec and price list, which showProductTypeMoney appends to
 * mDatas. showPop lists those specs as labels in a half-height bottom popup; picking one records
 * its name, price and id and rewrites the title. checkDataAndCommit validates the form and the
 * chosen spec, builds commitdata and hands it to the presenter. After success code "0" a coupon
 * lookup follows, and showCouponData opens ConfirmShareActivity with the order, bill, product,
 * coupon, title and price.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.ProductTypeAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.coupon_dic.CouponDic;
import com.qualenor.zdbplatform.bean.location_data.Location;
import com.qualenor.zdbplatform.bean.product_list.ProductExtend;
import com.qualenor.zdbplatform.bean.product_list.ProductListBean;
import com.qualenor.zdbplatform.bean.producttypebean.ProductTypeItem;
import com.qualenor.zdbplatform.bean.producttypebean.ProductTypeList;
import com.qualenor.zdbplatform.bean.share_commit_result.ShareCommitResult;
import com.qualenor.zdbplatform.bean.share_commit_result.ShareCommitResultBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.ShareEditContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.presenter.ShareEditPresenter;
import com.qualenor.zdbplatform.ui.view.DatePickDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The presenter calls back through the contract's view methods with the results of the user-info,
 * spec, commit and coupon requests.
 */
public class ShareEditActivity extends BaseActivity implements ShareEditContract.view{
    private static final String TAG = ShareEditActivity.class.getSimpleName();

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.et_period)
    EditText etPeriod;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_location)
    EditText etLocation;
    @BindView(R.id.et_land_num)
    EditText etLandNum;
    @BindView(R.id.et_landlord_name)
    EditText etLandlordName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.bt_commit)
    Button btCommit;

    /**
     * Created in initPresenter; initData calls it, so it must exist before initData runs.
     */
    ShareEditContract.presenter mPresenter;
    @BindView(R.id.et_producttype)
    EditText mSelectTypeEt;

    /**
     * Null until the spec picker is first shown; dispatchTouchEvent checks it to block touches
     * while the popup is up.
     */
    private PopupWindow popupWindow;
    @Override
    protected int initLayout() {
        return R.layout.activity_edit_share_info;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ShareEditPresenter(this);
        // The reply fills the landlord name and phone fields through showUserInfo, so text typed
        // there before it arrives is overwritten.
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initView() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // "data" carries the product and "locationInfo" the chosen address, both as JSON that Gson
        // parses into ProductListBean and Location.
        String data = getIntent().getStringExtra("data");
        String location = getIntent().getStringExtra("locationInfo");
        Log.e("location", location);
        shareId = getIntent().getStringExtra("shareId");
        shareCode = getIntent().getStringExtra("share_code");
        activityId = getIntent().getStringExtra("activityId");
        shareTitle = getIntent().getStringExtra("share_title");
        // address is parsed before showData runs because showData reads its detailed address into
        // etLocation.
        if (!TextUtils.isEmpty(location)) {
            address = new Gson().fromJson(location,Location.class );
        }

        if (!TextUtils.isEmpty(data)) {

            prodect = new Gson().fromJson(data, ProductListBean.class);
            showData(prodect);
        }
        Log.d(TAG, "initData: =="+address.getAre_id());
       // The spec list request is keyed by both the product id and the area id of the chosen
       // address.
       mPresenter.getProductTypeMoney(prodect.getProduct_id(), address.getAre_id());
    }

    private ProductListBean prodect;
    /**
     * Parsed from product_extend in showData; the spec label handler reuses it to rebuild the
     * title, so showData must have run before a spec is picked.
     */
    private ProductExtend productExtend;
    private void showData(ProductListBean prodect){
        String product_extend = prodect.getProduct_extend();

        productExtend = new Gson().fromJson(product_extend, ProductExtend.class);

        // With shareTitle "X", activity price 30, task max 500 and person max 5, title becomes
        // X【30元/亩  500亩  5人团】; picking a spec rebuilds it with that spec's price instead.
        title = shareTitle + "【" + prodect.getActivitiy_price() + "元/亩"+"  "+productExtend.getTask_max_num() + "亩" +"  "+productExtend.getPerson_max_num() + "人团】";
        tvType.setText(title);
        etLocation.setText(address.getDetailed_address());

        new MyDbHelper();
        Log.d(TAG, "showData: ==="+prodect.getProduct_id());
    }

    @Override
    protected void initClick() {

    }
    private ProductTypeAdapter mAdapter;
    RecyclerView mRecyclerView;
    /**
     * Filled by showProductTypeMoney; showPop reads it when building labels, so a popup opened
     * before that reply arrives shows no labels.
     */
    private List<ProductTypeItem> mDatas = new ArrayList<>();
    View contentView;

    /**
     * ButterKnife's binder calls this for the three listed ids; the switch picks the action from
     * the tapped view's id.
     */
    @OnClick({R.id.bt_commit,R.id.et_time,R.id.et_producttype})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.et_time:
                selectTime();
                break;
            case R.id.bt_commit:
                checkDataAndCommit();
                break;
            case R.id.et_producttype:
                showPop();
                break;

                default:
                break;
        }
    }
    /**
     * Set by the spec label handler; selectedTypeName gates the popup's next button, while
     * mTypePrice and mProductTyeStr gate submission.
     */
    String selectedTypeName = null;
    String mTypePrice = null;
    String mProductTyeStr = null;

    TextView mPriceTv;
    private void showPop(){
        //设置弹窗高度为屏幕高度的一半
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int height = dm.heightPixels;
        //设置contentView
        contentView = LayoutInflater.from(this).inflate(R.layout.producttype_view, null);
        // A new popup and content view are built on each tap, so the price text inside the popup
        // is not kept between openings, while the selection fields on the activity are.
        popupWindow = new PopupWindow(contentView,
                ActionBar.LayoutParams.MATCH_PARENT, height / 2);

        // 弹出窗体可获取焦点
        popupWindow.setFocusable(true);
        // A background drawable together with focusability lets an outside touch or the back key
        // dismiss the popup, which runs the dismiss listener that restores the window alpha.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        ImageView mImageView = contentView.findViewById(R.id.iv_producttype);
        ImageView mCloseIv = contentView.findViewById(R.id.iv_closepop);
        TextView mPosition = contentView.findViewById(R.id.tv_producttype_position);
        mPosition.setText(address.getCity_name());
        TextView mNameTv = contentView.findViewById(R.id.tv_producttype_name);
        mPriceTv = contentView.findViewById(R.id.tv_producttype_price);
        mNameTv.setText(shareTitle);
        LabelsView labelsView= contentView. findViewById(R.id.labels);
        labelsView.setLabels(mDatas, new LabelsView.LabelTextProvider<ProductTypeItem>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ProductTypeItem data) {
                Log.d(TAG, "getLabelText: ==="+data.getParams_name());
                // Spaces are removed from the label text only; the stored params name keeps them
                // and is what goes into the field and into selectedTypeName.
                return data.getParams_name().replace(" ", "");
            }
        });
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // position indexes mDatas directly, relying on the labels having been built from
                // that same list in the same order.
                mPriceTv.setText(mDatas.get(position).getParam_price()+"元");
                selectedTypeName = mDatas.get(position).getParams_name();
                mTypePrice = mDatas.get(position).getParam_price();
                mSelectTypeEt.setText( mDatas.get(position).getParams_name());
                 mProductTyeStr = mDatas.get(position).getParams_id();
                 // price feeds the "price" extra for ConfirmShareActivity and holds the same value
                 // as mTypePrice.
                 price=mDatas.get(position).getParam_price();
                 title=shareTitle+"【" +  mDatas.get(position).getParam_price() + "元/亩"+"  "+productExtend.getTask_max_num() + "亩" +"  "+productExtend.getPerson_max_num() + "人团】";
                tvType.setText(title);
            }
        });
        Log.d(TAG, "showPop: ==="+getIntent().getStringExtra("img_url"));
        Glide.with(this).load(getIntent().getStringExtra("img_url")).into(mImageView);

        Button btn = contentView.findViewById(R.id.btn_next_product);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectedTypeName keeps its value across popups, so after one pick a later
                // popup's next button closes it without a new choice.
                if(TextUtils.isEmpty(selectedTypeName)){
                    ToastUtil.ShortToast(ShareEditActivity.this, "请先选择产品规格");
                }else {
                    popupWindow.dismiss();
                }
                }
                });
        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Dims the activity window to 70% opacity while the popup shows; onDismiss restores full
        // opacity, so the popup must be closed through dismiss for the dimming to end.
        setBackgroundAlpha(0.7f, this);
        popupWindow.setOnDismissListener(new  PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f, ShareEditActivity.this);
            }
        });
        popupWindow.setAnimationStyle(R.style.pop_animation);
        // Anchored to the bottom edge with no offset, appearing with the pop_animation style.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    private HashMap<String,String> commitdata;
    private ShareCommitResultBean billInfo;
    private String shareId;
    private String shareCode;
    private String activityId;//活动id
    private String shareTitle;//分享标题
    private String title;//分享内容
    private String price;//产品单价
    private Location address;
    /**
     * Checks run in order and stop at the first failure with a toast: time, period, area present,
     * area at least 100, spec price, spec id.
     */
    private void checkDataAndCommit() {
        String time = etTime.getText().toString().trim();
        String period = etPeriod.getText().toString().trim();
        etRemark.getText().toString().trim();
        String mu = etLandNum.getText().toString().trim();
        if (TextUtils.isEmpty(time)) {
            ToastUtil.ShortToast(this, "请选择时间");
            return;
        }

        if (TextUtils.isEmpty(period)) {
            ToastUtil.ShortToast(this, "请输入作业周期");
            return;
        }
       // An empty area shows the same minimum-area message as one that is too small.
       if (TextUtils.isEmpty(mu)) {
            ToastUtil.ShortToast(this, "单个用户参团不得少于100亩");
            return;
        }
        // The field takes digits only (inputType number), so a decimal area such as "100.5" can't
        // reach Integer.parseInt.
        if( Integer.parseInt(mu) < 100) {
            // The test is strictly below 100, so for example 80 is rejected and 100 passes.
            ToastUtil.ShortToast(this, "单个用户参团不得少于100亩");
            return;
        }
        if (TextUtils.isEmpty(mTypePrice)) {
            ToastUtil.ShortToast(this, "请选择规格");
            return;
        }
        if (TextUtils.isEmpty(mProductTyeStr)) {
            ToastUtil.ShortToast(this, "请选择规格");
            return;
        }



        // product_extend is parsed again into a local that shadows the productExtend field; both
        // come from the same string.
        String product_extend = prodect.getProduct_extend();
        ProductExtend productExtend = new Gson().fromJson(product_extend, ProductExtend.class);
        // Each submit replaces the map, so showCouponData sends the order built by the latest
        // submission.
        commitdata = new HashMap<>();
        commitdata.put("task_time", time);
        commitdata.put("provence_name", address.getProvince_name());
        commitdata.put("provence_id", address.getProvince_id());
        commitdata.put("city_name", address.getCity_name());
        commitdata.put("city_id", address.getCity_id());
        commitdata.put("area_name", address.getAre_name());
        commitdata.put("area_id", address.getAre_id());
        commitdata.put("addr_detail", address.getDetailed_address());
        commitdata.put("person_max_num", productExtend.getPerson_max_num());
        commitdata.put("task_max_num", productExtend.getTask_max_num());
        commitdata.put("price", mTypePrice);
        commitdata.put("params_id", mProductTyeStr);
        commitdata.put("category_id", shareCode);
        commitdata.put("activity_id", activityId);
        commitdata.put("share_id", shareId);
        commitdata.put("product_id", prodect.getProduct_id());
        commitdata.put("orperationCycle", period);
        commitdata.put("jobInfoRemark", etRemark.getText().toString()+"");
        commitdata.put("task_num", mu);
        commitdata.put("name", etLandlordName.getText().toString().trim());
        commitdata.put("phone", etPhone.getText().toString().trim());
        commitdata.put("host_user_id", MoveHelper.getInstance().getUsername());
        commitdata.put("recommend_id", "");
        // The presenter answers through showShareCommitResult or showShareCommitError.
        mPresenter.commitData(commitdata);
    }

    private void selectTime(){
        DatePickDialog datePickDialog = new DatePickDialog(this,etTime);
        datePickDialog.showDatePickDialog();
    }

    @Override
    public void showShareCommitResult(ShareCommitResult data) {
        Log.d(TAG, "showShareCommitResult: ==="+data.getContent().getInfo());
        if (data != null) {
            String code = data.getContent().getCode();
            // Only code "0" counts as success and moves on to the coupon lookup, keeping the
            // returned content as billInfo for the confirm screen; any other code shows the
            // server's info text.
            if ("0".equals(code)) {
                mPresenter.getCouponDic("308");
                billInfo = data.getContent();
            } else {
                ToastUtil.ShortToast(this, data.getContent().getInfo());
            }
        }
    }

    @Override
    public void showShareCommitError() {
        ToastUtil.ShortToast(this, "提交失败，请稍后重试");
    }

    @Override
    public void showCouponData(CouponDic data) {
        if (data != null){
            // Only the first dictionary entry's value is passed on, as the coupon extra.
            String dicValue = data.getContent().get(0).getDicValue();
            // orderInfo, billInfo and product are serialised to JSON with Gson, so the next screen
            // must parse them back; coupon, title and price go as plain strings.
            startActivity(new Intent(this, ConfirmShareActivity.class)
                    .putExtra("orderInfo", new Gson().toJson(commitdata))
                    .putExtra("billInfo", new Gson().toJson(billInfo))
                    .putExtra("product", new Gson().toJson(prodect))
                    .putExtra("coupon", dicValue)
                    .putExtra("title", title)
                    .putExtra("price", price)
            );
        }
    }

    @Override
    public void showProductTypeMoney(ProductTypeList list) {
        // Appends rather than replaces, so a repeated reply would list each spec twice.
        if (list.getCode().equals("0")) {
            Log.d(TAG, "showProductTypeMoney: =="+list.getList().size());
            mDatas.addAll(list.getList());
        } else {
            ToastUtil.ShortToast(this, list.getInfo());
        }
    }

    @Override
    public void showUserInfo(UserInfoData userInfo) {
        etPhone.setText(userInfo.getUser_phone());
        etLandlordName.setText(userInfo.getUser_name());
    }

    public static void setBackgroundAlpha(float bgAlpha,Context mContext)
    {
        // mContext must be an Activity or this cast fails; the alpha applies to the whole activity
        // window.
        WindowManager.LayoutParams lp = ((Activity)mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity)mContext).getWindow().setAttributes(lp);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the popup shows, every touch on the activity window is swallowed, so only the
        // popup's own window takes input.
        if(popupWindow!=null && popupWindow.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }
}
