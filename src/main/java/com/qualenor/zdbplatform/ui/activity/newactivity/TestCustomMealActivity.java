/*
 * Screen where a user builds a custom meal: a paged, refreshable product list is shown, and each
 * product's join tap opens a bottom popup to pick a parameter label and quantity. Confirmed picks
 * collect in mCustomBeanDatas, shown in a second list, where entries can be checked, deleted,
 * totalled and finally sent to ConfirmCustomMealActivity. Network work goes through
 * NewSelectedPresenter, which answers through the contract's show methods: showProductList fills
 * the main list, showType builds the type menu, and showProductDetail or showProductTypeMoney fill
 * the popup's labels. A one-shot AMap location fix, started while the layout id is being returned,
 * fills the location object and city_id passed to detail screens. The popup state (params_id,
 * price, mTypeDatas and the rest) is shared by the join tap, the label listener and the confirm
 * button, so those steps rely on running in that order.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.CustomSelectProductAdapter;
import com.qualenor.zdbplatform.adapter.ExamCourseAdapter;
import com.qualenor.zdbplatform.adapter.NewIndexFragmentAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.location_data.Location;
import com.qualenor.zdbplatform.bean.newproductdetail.DiscountValueBean;
import com.qualenor.zdbplatform.bean.newproductdetail.DiscountsBean;
import com.qualenor.zdbplatform.bean.newproductdetail.NewProductDetailContent;
import com.qualenor.zdbplatform.bean.newproductdetail.ParamandDiscountsBean;
import com.qualenor.zdbplatform.bean.product_list.ProductList;
import com.qualenor.zdbplatform.bean.product_list.ProductListBean;
import com.qualenor.zdbplatform.bean.producttypr.ProductTypeList;
import com.qualenor.zdbplatform.bean.testbean.ExamCourseSection;
import com.qualenor.zdbplatform.bean.testbean.ExamDataBean;
import com.qualenor.zdbplatform.bean.testbean.InfoListBean;
import com.qualenor.zdbplatform.bean.testbean.ProductTypeContent;
import com.qualenor.zdbplatform.bean.testcustom.CustomTypeBean;
import com.qualenor.zdbplatform.bean.testcustom.NonProductDetailBean;
import com.qualenor.zdbplatform.contract.NewSelectedContract;
import com.qualenor.zdbplatform.presenter.NewSelectedPresenter;
import com.qualenor.zdbplatform.ui.activity.OfficalServiceDetailActivity;
import com.qualenor.zdbplatform.ui.fragment.newmain.NewSelectedFragment;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.OnViewGlobalLayoutListener;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TestCustomMealActivity extends BaseActivity implements NewSelectedContract.view {


    @BindView(R.id.titlebar_testcustommeal)
    TitleBar mTitleBar;
    @BindView(R.id.rcl_product)
    RecyclerView mRecyclerView;
    @BindView(R.id.scrollview)
    SwipeRefreshLayout mScrollView;
    View mHeadView;
    NewIndexFragmentAdapter mAdapter;
    TextView mTypeTv;
    @BindView(R.id.rcl_type)
    RecyclerView mTypeRecyclerView;
    @BindView(R.id.custom_recyclerview)
    RecyclerView mSelectCustomRecyclerView;
    @BindView(R.id.tv_product_num)
    TextView mProductNumTv;
    @BindView(R.id.ll1)
    LinearLayout mLinearLayout;
    @BindView(R.id.btn_delete_customproduct)
    Button mDeleteBtn;
    //提交按钮
    @BindView(R.id.btn_submit_customproduct)
    Button mSubmitProductBtn;
    CustomSelectProductAdapter mCustomSelectProductAdapter;
    /**
     * Backing list for mAdapter; page 1 responses replace its contents and later pages are
     * appended through the adapter.
     */
    ArrayList<ProductListBean> mDatas = new ArrayList<>();
    NewSelectedContract.presenter mPresenter;
    //定义currentpage
    int currentpage = 1;
    /**
     * Type filter sent with every product list request; it changes only when an entry in the type
     * menu is tapped.
     */
    String typeid = "";
    private ArrayList<CustomTypeBean> mTypeItems = new ArrayList<>();
    private static final String TAG = NewSelectedFragment.class.getSimpleName();
    /**
     * Read once when the activity is built. A successful location fix later replaces it with the
     * full district ad code. Item taps that open a detail screen use this field, while the product
     * list and the meal popup's prices read MoveHelper's city, as the first load does.
     */
    String city_id = MoveHelper.getInstance().getCityId();
    View mPopView;
    PopupWindow mPopupWindow;
    LabelsView mLabelsView;
    EditText mBuyNumEt;
    ImageView mPlusIv, mMinusIv;
    ImageView mPopImageView;
    TextView mFormerPopTV;
    TextView mSurePopProductTv;
    TextView mPopPriceTv;
    private ExamCourseAdapter examCourseAdapter;
    @BindView(R.id.tv_money)
    TextView mMoneyTv;

    View mTypeFootView;

    private List<ExamDataBean> beanList = new ArrayList<>();
    List<ExamCourseSection> list;
    Location location = new Location();
    public AMapLocationClient mLocationClient = null;

    public AMapLocationClientOption mLocationOption = null;


    int index = -1;
    /**
     * Set by showProductList from the page count and read by the load-more listener to decide
     * whether to request the next page.
     */
    boolean loadMore;

    /**
     * Passed unchanged as the last argument of every getProductList call on this screen.
     */
    String isProduct_meal = "2";

    int widthPixels, heightPixels;

    /**
     * The location client is built and started here, before the view exists; setOnceLocation with
     * setOnceLocationLatest requests a single fix, whose result arrives in mLocationListener.
     */
    @Override
    protected int initLayout() {
        //初始化定位客户端
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位的监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位的option
        mLocationOption = new AMapLocationClientOption();
        //设置定位的参数
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setNeedAddress(true);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位的监听
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        return R.layout.activity_test_custom_meal;
    }

    @Override
    protected void initPresenter() {
        // Both requests are sent at once; the first list request always uses page 1 and the
        // initial empty typeid.
        mPresenter = new NewSelectedPresenter(this);
        Log.d(TAG, "initPresenter: ==" + MoveHelper.getInstance().getCityId());
        //进入界面后进行联网操作,获取产品大分类
        mPresenter.getProductTypeNew();
        //首先默认全部产品
        mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, 1 + "", isProduct_meal);
    }


    @Override
    protected void initView() {
        mTitleBar.setTitle("搭配我的套餐");
        mTitleBar.setLeftImageResource(R.mipmap.back);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(TestCustomMealActivity.this));
        mHeadView = LayoutInflater.from(this).inflate(R.layout.headview_newselected, mRecyclerView, false);
        mTypeTv = mHeadView.findViewById(R.id.tv_typename);
        // The popup content is inflated once here and reused by every showPop call, so its fields
        // keep their values between openings unless reset.
        mPopView = LayoutInflater.from(this).inflate(R.layout.view_popu_pintuan, null, false);
        mLabelsView = mPopView.findViewById(R.id.labels_product_detail);
        mBuyNumEt = mPopView.findViewById(R.id.et_buynum);
        mBuyNumEt.setSelection(mBuyNumEt.getText().toString().length());
        mPlusIv = mPopView.findViewById(R.id.iv_plus_product);
        mMinusIv = mPopView.findViewById(R.id.iv_minus_product);
        mPopImageView = mPopView.findViewById(R.id.iv2);
        mFormerPopTV = mPopView.findViewById(R.id.tv_priceformer_pop);
        mFormerPopTV.getPaint().setAntiAlias(true);
        mFormerPopTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces the paint's whole flag set, so this line carries both anti-aliasing
        // and strike-through for the former price.
        mFormerPopTV.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        mSurePopProductTv = mPopView.findViewById(R.id.tv_sure_productpop);
        mPopPriceTv = mPopView.findViewById(R.id.tv_price_pop);
        mPopView.findViewById(R.id.ll_paystage_pop).setVisibility(View.GONE);
        mSelectCustomRecyclerView.setLayoutManager(new LinearLayoutManager(TestCustomMealActivity.this));
        // The adapter shares mCustomBeanDatas with this activity, so every add, merge or removal
        // in the click handlers must be followed by notifyDataSetChanged.
        mCustomSelectProductAdapter = new CustomSelectProductAdapter(R.layout.item_selectcustomproduct, mCustomBeanDatas);
        mCustomSelectProductAdapter.bindToRecyclerView(mSelectCustomRecyclerView);
        StableHeight();
    }

    /**
     * Computes two fifths of the screen height, e.g. 1920 px gives 768 px, and hands it with the
     * selected-products list to OnViewGlobalLayoutListener, which is called on each global layout
     * of that list.
     */
    private void StableHeight() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        widthPixels = outMetrics.widthPixels;
        heightPixels = outMetrics.heightPixels;
        int scrollViewHeight = heightPixels * 2 / 5;

        mSelectCustomRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new OnViewGlobalLayoutListener(mSelectCustomRecyclerView, scrollViewHeight));
    }

    @Override
    protected void initData() {
        // mAdapter is created here, and initClick registers listeners on it, so this has to run
        // before initClick.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 8, Color.parseColor("#f2f2f2")));
        mAdapter = new NewIndexFragmentAdapter(R.layout.item_newselected_fragement, mDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setHeaderView(mHeadView);
        //显示title
        mAdapter.isShow = true;
        //设置空布局
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // Products without an activity open the service detail screen with the
                    // location as JSON; products with one open the product detail screen by
                    // activity product id.
                    if (mDatas.get(position).getProductActivity() == null) {
                        startActivity(new Intent(TestCustomMealActivity.this, OfficalServiceDetailActivity.class)
                                .putExtra("cityid", city_id)
                                .putExtra("productid", mDatas.get(position).getProduct_id())
                                .putExtra("img_url", mDatas.get(position).getProduct_cover_image())
                                .putExtra("location", new Gson().toJson(location))
                                .putExtra("hidden", true));
                    } else {
                        startActivity(new Intent(TestCustomMealActivity.this, ProductDetailActivity.class)
                                .putExtra("cityid", city_id)
                                .putExtra("id", mDatas.get(position).getProductActivity().getActivity_product_id())
                                .putExtra("hidden", true)
                                .putExtra("productid", mDatas.get(position).getProduct_id()));
                    }
                } catch (Exception e) {
                    // Any exception from reading the activity data lands here and opens the
                    // service detail screen instead.
                    startActivity(new Intent(TestCustomMealActivity.this, OfficalServiceDetailActivity.class)
                            .putExtra("cityid", city_id)
                            .putExtra("productid", mDatas.get(position).getProduct_id())
                            .putExtra("img_url", mDatas.get(position).getProduct_cover_image())
                            .putExtra("location", new Gson().toJson(location))
                            .putExtra("hidden", true));
                }
            }
        });
        //下拉刷新监听
        mScrollView.setColorSchemeColors(getResources().getColor(R.color.state));
        mScrollView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mScrollView.setRefreshing(true);
                // A pull-to-refresh always restarts at page 1, so showProductList replaces the
                // list rather than appending.
                currentpage = 1;
                mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, 1 + "", isProduct_meal);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (loadMore) {
                    // The page counter is advanced before the request, so showProductList sees the
                    // new page number when the response arrives.
                    currentpage++;
                    mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, currentpage + "", isProduct_meal);
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_joincart:
                        //加入购物车
                        atom_id = mDatas.get(position).getAtom_id();
                        // Clearing params_id forces the user to tap a label in the popup before
                        // the confirm button accepts the item.
                        params_id = null;
                        //加入产品名称
                        product_name = mDatas.get(position).getProduct_name();
                        //加入图片链接
                        imageurl = mDatas.get(position).getProduct_cover_image();
                        Glide.with(TestCustomMealActivity.this).load(mDatas.get(position).getProduct_cover_image()).into(mPopImageView);
                        try {
                            // The choice of request decides which callback fills the popup labels:
                            // showProductTypeMoney for plain products, showProductDetail for
                            // activity products.
                            if (mDatas.get(position).getProductActivity() == null) {
                                //进入确认窗口,获取大项类标签,默认选择第一个
                                mPresenter.getProductTypeMoney(MoveHelper.getInstance().getCityId(), mDatas.get(position).getProduct_id());
                            } else {
                                mPresenter.getProductDetail(MoveHelper.getInstance().getCityId(), mDatas.get(position).getProductActivity().getActivity_product_id());
                            }
                        } catch (Exception e) {
                            mPresenter.getProductTypeMoney(MoveHelper.getInstance().getCityId(), mDatas.get(position).getProduct_id());
                        }

                        // The popup opens right away; its labels and prices appear only when the
                        // presenter's callback arrives.
                        showPop();
                        break;
                    default:
                        break;
                }
            }
        });
        mLabelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                try {
                    // The first discount's value, when present, is JSON parsed into
                    // DiscountValueBean and its price wins over the activity price; an empty
                    // value, no discounts or bad JSON all fall back to the activity price.
                    String str = mTypeDatas.get(position).getDiscounts().get(0).getDiscount_value();
                    if (TextUtils.isEmpty(str)) {
                        mPopPriceTv.setText("¥" + mTypeDatas.get(position).getActivity_price());
                        mFormerPopTV.setText("¥" + mTypeDatas.get(position).getOriginal_price());
                        price = mTypeDatas.get(position).getActivity_price();
                    } else {
                        DiscountValueBean mbean = new Gson().fromJson(str, DiscountValueBean.class);
                        mPopPriceTv.setText("¥" + mbean.getPrice());
                        mFormerPopTV.setText("¥" + mTypeDatas.get(position).getOriginal_price());
                        price = mbean.getPrice();
                    }

                    Log.d(TAG, "onLabelSelectChange: ==" + str);
                } catch (Exception e) {
                    mPopPriceTv.setText("¥" + mTypeDatas.get(position).getActivity_price());
                    mFormerPopTV.setText("¥" + mTypeDatas.get(position).getOriginal_price());
                    price = mTypeDatas.get(position).getActivity_price();
                }

                // The position indexes mTypeDatas, since the labels were set from that list in the
                // same order.
                params_id = mTypeDatas.get(position).getParam_id();   //products_param表对应id
                params_name = mTypeDatas.get(position).getParam_name();  //param_name表名称的名字
                // atom_count is only the quantity at label time; confirmed entries take the edit
                // field's text when confirm is tapped.
                atom_count = mBuyNumEt.getText().toString();
                product_id = mTypeDatas.get(position).getProduct_id();
            }
        });
        mMinusIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //购买数量不能小于1
                if (getBuyNum() < 2) {
                    Toast.makeText(TestCustomMealActivity.this, "数量不能小于1", Toast.LENGTH_SHORT).show();
                } else {
                    int count = getBuyNum();
                    count--;
                    mBuyNumEt.setText(count + "");
                    mBuyNumEt.setSelection(mBuyNumEt.getText().toString().length());
                }
            }
        });
        mPlusIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //购买数量不能大于20
                if (getBuyNum() > 19) {
                    Toast.makeText(TestCustomMealActivity.this, "数量不能大于20", Toast.LENGTH_SHORT).show();
                } else {
                    int count = getBuyNum();
                    count++;
                    mBuyNumEt.setText(count + "");
                    mBuyNumEt.setSelection(mBuyNumEt.getText().toString().length());
                }
            }
        });
        mSurePopProductTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isCorrect is false after a failed detail response; then nothing is added, but
                // the popup still closes and the total is recomputed below.
                if (isCorrect) {
                    if (params_id == null) {
                        ToastUtil.ShortToast(TestCustomMealActivity.this, "请选择规格");
                        return;
                    }
                    if (getBuyNum() < 1) {
                        ToastUtil.ShortToast(TestCustomMealActivity.this, "购买数量错误");
                        return;
                    } else {
                        if (mCustomBeanDatas.size() != 0) {
                            for (int i = 0; i < mCustomBeanDatas.size(); i++) {
                                Log.d(TAG, "onClick: ==" + mCustomBeanDatas.size()+ "\n" + params_id + "\n" + mCustomBeanDatas.get(i).getParams_id());
                                // Entries with the same params_id are merged: an existing count of
                                // "2" plus a typed "3" becomes "5". isAdded ends true only if a
                                // match breaks the loop.
                                if (params_id.equals(mCustomBeanDatas.get(i).getParams_id())) {
                                    isAdded = true;
                                    int newCount = Integer.parseInt(mCustomBeanDatas.get(i).getAtom_count())
                                            + Integer.parseInt(mBuyNumEt.getText().toString());
                                    mCustomBeanDatas.get(i).setAtom_count(newCount + "");
                                    break;
                                } else {
                                    isAdded = false;
                                }
                            }
                            Log.d(TAG, "onClick: ");
                            if (!isAdded) {
                                // New entries start checked, so they count toward the total and
                                // the submit list at once.
                                mCustomBeanDatas.add(new CustomTypeBean(params_id, price, params_name, atom_id, mBuyNumEt.getText().toString(), product_id, product_name, imageurl, true,product_pay_strategy));
                            }
                        } else {
                            mCustomBeanDatas.add(new CustomTypeBean(params_id, price, params_name, atom_id, mBuyNumEt.getText().toString(), product_id, product_name, imageurl, true,product_pay_strategy));
                        }
                        mProductNumTv.setText("(" + mCustomBeanDatas.size() + "种产品)");
                        if (mLinearLayout.getVisibility() != View.VISIBLE) {
                            mLinearLayout.setVisibility(View.VISIBLE);
                        }
                        mCustomSelectProductAdapter.notifyDataSetChanged();
                    }
                }
                // After confirm the popup closes and the quantity resets to 1 for the next
                // product, whether or not an item was added.
                mPopupWindow.dismiss();
                mBuyNumEt.setText("1");
                money = 0;
                // The total sums count times price over checked entries only, e.g. counts 2 and 1
                // at prices 15.5 and 10 give 41.0; a count or price that is not numeric makes
                // parseDouble throw.
                for (int i = 0; i < mCustomBeanDatas.size(); i++) {
                    if (mCustomBeanDatas.get(i).isChecked()) {
                        money = money + Double.parseDouble(mCustomBeanDatas.get(i).getAtom_count()) * Double.parseDouble(mCustomBeanDatas.get(i).getPrice());
                    }
                }
                String str = "合计亩价格<font color = '#f14545' >" + "¥" + money + "</font>";
                mMoneyTv.setText(Html.fromHtml(str));
            }
        });

        //删除
        mDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomBeanDatas.size() != 0) {
                    // Each checked entry is removed in place; i-- steps back so the element
                    // shifted into slot i is checked too.
                    for (int i = 0; i < mCustomBeanDatas.size(); i++) {
                        if (mCustomBeanDatas.get(i).isChecked()) {
                            mCustomBeanDatas.remove(i);
                            i--;
                        }
                    }
                }
                Log.d(TAG, "onClick: ===" + mCustomBeanDatas.size());
                mCustomSelectProductAdapter.notifyDataSetChanged();
                mProductNumTv.setText("(" + mCustomBeanDatas.size() + "种产品)");
                // The bar holding the selected list is hidden once no entries remain and shown
                // again by the next confirmed item.
                if (mCustomBeanDatas.size() == 0) {
                    mLinearLayout.setVisibility(View.GONE);
                }
            }
        });
        //选择是否删除
        mCustomSelectProductAdapter.setListener(new CustomSelectProductAdapter.onSelectProductListener() {
            @Override
            public void onSelect(int position, boolean isChecked) {
                money = 0;
                Log.d(TAG, "onSelect: ==" + position + "\n" + isChecked);
                // The adapter reports checkbox changes here; the flag is stored on the entry and
                // the total recomputed with the same formula as confirm, under a different label.
                mCustomBeanDatas.get(position).setChecked(isChecked);
                for (int i = 0; i < mCustomBeanDatas.size(); i++) {
                    if (mCustomBeanDatas.get(i).isChecked()) {
                        money = money + Double.parseDouble(mCustomBeanDatas.get(i).getAtom_count()) * Double.parseDouble(mCustomBeanDatas.get(i).getPrice());
                    }
                }
                String str = "合计首付<font color = '#f14545' >" + "¥" + money + "</font>";
                mMoneyTv.setText(Html.fromHtml(str));
            }
        });
        //确定
        mSubmitProductBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only checked entries are sent; with none checked, a toast appears and no screen
                // opens.
                ArrayList<CustomTypeBean> mTempArrayList = new ArrayList<>();
                if (mCustomBeanDatas.size() != 0) {
                    for (int i = 0; i < mCustomBeanDatas.size(); i++) {
                        if (mCustomBeanDatas.get(i).isChecked()) {
                            mTempArrayList.add(mCustomBeanDatas.get(i));
                        }
                    }
                }
                if (mTempArrayList.size() != 0) {
                    // The list goes into the intent as a Serializable extra, so CustomTypeBean
                    // must be serializable for this to succeed.
                    startActivity(new Intent(TestCustomMealActivity.this, ConfirmCustomMealActivity.class)
                            .putExtra("data", mTempArrayList));
                } else {
                    ToastUtil.ShortToast(TestCustomMealActivity.this, "未选择产品");
                }

                Log.d(TAG, "onClick: ==" + mCustomBeanDatas.toString());
            }
        });
    }

    @Override
    public void showProductType(ProductTypeList list) {
    }

    @Override
    public void showProductList(ProductList data) {
        // Turning off the refresh spinner here covers both refresh and first-load responses.
        if (mScrollView.isRefreshing()) {
            mScrollView.setRefreshing(false);
        }
        // Only code "0" is treated as success; any other code just shows the server's info
        // message.
        if (data.getCode().equals("0")) {
            String totalPage = data.getPageInfo().getTotalPage();
            int pageCount = Integer.parseInt(totalPage);
            // With totalPage "3", pages 1 and 2 set loadMore true and page 3 sets it false, so the
            // next load-more request ends paging.
            if (currentpage < pageCount) {
                loadMore = true;
                mAdapter.loadMoreComplete();
            } else {
                loadMore = false;
                //把上卷动画关了
                mAdapter.loadMoreComplete();
            }
            // Page 1, from first load, refresh or a type tap, replaces the list; later pages go
            // through addData.
            if (currentpage == 1) {
                mDatas.clear();
                mDatas.addAll(data.getList());
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.addData(data.getList());
                mAdapter.notifyLoadMoreToLoading();
            }
        } else {
            ToastUtil.ShortToast(TestCustomMealActivity.this, data.getInfo());
        }
    }

    @Override
    public void showError() {
        // Clearing the labels means a popup opened before the failure shows no parameters to pick.
        mTypeItems.clear();
        if (mLabelsView != null) {
            mLabelsView.setLabels(null);
        }
        ToastUtil.ShortToast(TestCustomMealActivity.this, "数据请求异常");
    }


    @Override
    public void showType(ProductTypeContent content) {
        if (content.getCode().equals("0")) {

        }
        // beanList is appended to and never cleared, so each call rebuilds list from everything
        // received so far.
        beanList.addAll(content.getList());
        list = new ArrayList<>();
        if (beanList.size() == 0) {

        }
        // Each top-level type becomes a header section followed by one content section per child
        // type.
        for (int i = 0; i < beanList.size(); i++) {
            ExamCourseSection sectionHeader = new ExamCourseSection(true, beanList.get(i).getType_name());
            sectionHeader.setType_num(beanList.get(i).getType_num());
            list.add(sectionHeader);
            // A top-level type whose child list cannot be read gets only its header; the exception
            // is ignored.
            try {
                if (beanList.get(i).getChildTypes().size() != 0) {
                    for (int j = 0; j < beanList.get(i).getChildTypes().size(); j++) {
                        ExamCourseSection section = new ExamCourseSection(beanList.get(i).getChildTypes().get(j));
                        list.add(section);
                    }
                }
            } catch (Exception e) {

            }
        }
        examCourseAdapter = new ExamCourseAdapter(R.layout.producttype_content, R.layout.producttype_header, list);
        mTypeRecyclerView.setLayoutManager(new LinearLayoutManager(TestCustomMealActivity.this));
        mTypeFootView = LayoutInflater.from(this).inflate(R.layout.footview_producttype, mTypeRecyclerView, false);

        examCourseAdapter.setFooterView(mTypeFootView);
        mTypeRecyclerView.setAdapter(examCourseAdapter);
        examCourseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both branches reset to page 1 and send a new list request; content taps read the
                // type number from the child item t, header taps from the section itself.
                switch (view.getId()) {
                    case R.id.text_content:
                        currentpage = 1;
                        Log.d(TAG, "onItemClick: ===" + list.get(position).t.getType_name());
                        index = position;
                        typeid = list.get(position).t.getType_num();
                        mAdapter.isShow = true;
                        mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, currentpage + "", isProduct_meal);
                        mTypeTv.setText(list.get(position).t.getType_name());
                        Log.d(TAG, "onItemChildClick: ===" + list.get(position).getType_num());
                        break;
                    case R.id.text_header:
                        currentpage = 1;
                        index = position;
                        typeid = list.get(position).getType_num();
                        mTypeTv.setText(list.get(position).header);
                        mAdapter.isShow = true;
                        //进行联网
                        mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, currentpage + "", isProduct_meal);
                        Log.d(TAG, "onItemChildClick: ===" + position + "\n" + list.get(position).getType_num() + "\n" + list.toString());
                        break;

                }
            }
        });
        // The footer's custom-meal entry is hidden on this screen.
        mTypeFootView.findViewById(R.id.tv_custom_meal).setVisibility(View.GONE);
    }

    String imageurl;
    String params_id;
    String params_name;
    String atom_id;
    String atom_count;
    String product_id;
    String product_name;
    String product_pay_strategy;
    String price;
    /**
     * Parameters of the product whose popup is open; refilled by showProductDetail or
     * showProductTypeMoney and read by the label listener.
     */
    ArrayList<ParamandDiscountsBean> mTypeDatas = new ArrayList<>();

    ArrayList<CustomTypeBean> mCustomBeanDatas = new ArrayList<>();
    /**
     * Set false when a detail response cannot be read and true again on the next readable one;
     * confirm adds an item only while it is true.
     */
    boolean isCorrect = true;
    boolean isAdded = false;

    /**
     * Running total of checked entries, recomputed from zero by confirm and by each checkbox
     * change.
     */
    double money;

    /**
     * Parameters for an activity product. If paramanddiscounts is null, mTypeDatas stays empty and
     * the labels are cleared.
     */
    @Override
    public void showProductDetail(NewProductDetailContent detail) {
        mTypeDatas.clear();
        try {
            if (detail.getContent().getData().getParamanddiscounts() != null) {
                isCorrect = true;
                // The pay strategy is kept for the CustomTypeBean built on confirm.
                product_pay_strategy=detail.getContent().getData().getProduct().getProduct_pay_strategy();
                mTypeDatas.addAll(detail.getContent().getData().getParamanddiscounts());
                mLabelsView.setLabels(mTypeDatas, new LabelsView.LabelTextProvider<ParamandDiscountsBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, ParamandDiscountsBean data) {
                        return data.getParam_name();
                    }
                });
            } else {
                mLabelsView.setLabels(null);
            }
        } catch (Exception e) {
            // Any exception while reading the response blocks adding items until a later response
            // succeeds.
            isCorrect = false;
            mLabelsView.setLabels(null);
            ToastUtil.ShortToast(TestCustomMealActivity.this, "数据错误");
        }
    }

    @Override
    public void showProductTypeMoney(NonProductDetailBean productTypeBean) {
        // The pay strategy is read outside the try, so a response without a product object throws
        // here instead of reaching the error toast.
        mTypeDatas.clear();
        //产品购买方式
         product_pay_strategy=productTypeBean.getProduct().getProduct_pay_strategy();
        try {
            isCorrect = true;
            mTypeDatas.addAll(productTypeBean.getParamanddiscounts());
            mLabelsView.setLabels(mTypeDatas, new LabelsView.LabelTextProvider<ParamandDiscountsBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, ParamandDiscountsBean data) {
                    return data.getParam_name();
                }
            });
        } catch (Exception e) {
            isCorrect = false;
            mLabelsView.setLabels(null);
            ToastUtil.ShortToast(TestCustomMealActivity.this, "数据错误");
        }
        // The first parameter's prices are shown by default, but no label is selected, so
        // params_id stays null until the user taps one.
        if (!mTypeDatas.isEmpty()) {
            mPopPriceTv.setText("¥" + mTypeDatas.get(0).getActivity_price());
            mFormerPopTV.setText("¥" + mTypeDatas.get(0).getOriginal_price());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location client is released with the activity.
        mLocationClient.onDestroy();
    }

    private void showPop() {
        // A new PopupWindow is built on each call around the same mPopView.
        mPopupWindow = new PopupWindow(mPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The activity window is dimmed to 0.7 while the popup shows; the dismiss listener
        // restores full opacity.
        setBackgroundAlpha(0.7f, TestCustomMealActivity.this);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f, TestCustomMealActivity.this);

            }
        });
        //设置反弹动画
        mPopupWindow.setAnimationStyle(R.style.pop_animation);
        mPopupWindow.showAtLocation(mPopView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public static void setBackgroundAlpha(float bgAlpha, Context mContext) {
        // mContext must be an Activity; any other Context fails the cast.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    private int getBuyNum() {
        String text = mBuyNumEt.getText().toString();
        // An empty field counts as 0; text that is not an integer makes parseInt throw.
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While the popup is showing, touches are not passed to the activity's views.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 设置定位监听
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            //解析定位结果
            if (location != null) {
                // Only error code 0 is handled as a fix; other codes are logged and reported with
                // a toast.
                if (location.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容
                    TestCustomMealActivity.this.location.setProvince_name(location.getProvince());
                    String ad_code = location.getAdCode();
                    // Province and city ids come from the ad code's leading digits: an ad code
                    // "123456" gives province "120000" and city "123400".
                    String province_id = ad_code.substring(0, 2).concat("0000");
                    String cityId = ad_code.substring(0, 4).concat("00");
                    TestCustomMealActivity.this.location.setProvince_id(province_id);
                    TestCustomMealActivity.this.location.setAre_name(location.getDistrict());
                    TestCustomMealActivity.this.location.setAre_id(location.getAdCode());
                    TestCustomMealActivity.this.location.setCity_name(location.getCity());
                    TestCustomMealActivity.this.location.setCity_id(cityId);
                    // The full district code, not the derived city code, becomes city_id for the
                    // detail screens.
                    TestCustomMealActivity.this.city_id = location.getAdCode();
                    TestCustomMealActivity.this.location.setDetailed_address(location.getAddress());
                    Log.d("TAG", "onLocationChanged: ==" + location.getProvince() + "\n" + location.getCity() + "\n" + location.getDistrict());
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                    ToastUtil.ShortToast(TestCustomMealActivity.this, "定位失败,请检查权限");
                }
            }
        }
    };

}
