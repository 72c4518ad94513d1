/*
 * Shows a paged product list filtered by a product type tree, and lets the user pick a spec and
 * quantity for each product into a custom selection that is passed to a confirmation screen. Setup
 * starts a one-shot location request, and the presenter then loads the type tree and the first
 * product page. Results come back through the contract's show methods, which refill mDatas, the
 * section list and the spec labels. Paging state lives in currentpage, loadMore, typeid and
 * isProduct_meal. The refresh, load-more, type-click and custom-meal handlers reset or advance
 * this state before each request. The join-cart handler, spec labels, quantity buttons and confirm
 * button share the popup views and the pending spec strings, and each confirm turns them into one
 * CustomTypeBean.
 */
package com.qualenor.zdbplatform.ui.fragment.newmain;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.location_data.Location;
import com.qualenor.zdbplatform.bean.newproductdetail.NewProductDetailContent;
import com.qualenor.zdbplatform.bean.newproductdetail.ParamandDiscountsBean;
import com.qualenor.zdbplatform.bean.product_list.ProductList;
import com.qualenor.zdbplatform.bean.product_list.ProductListBean;
import com.qualenor.zdbplatform.bean.producttypr.ProductTypeList;
import com.qualenor.zdbplatform.bean.testbean.ExamCourseSection;
import com.qualenor.zdbplatform.bean.testbean.ExamDataBean;
import com.qualenor.zdbplatform.bean.testbean.ProductTypeContent;
import com.qualenor.zdbplatform.bean.testcustom.CustomTypeBean;
import com.qualenor.zdbplatform.bean.testcustom.NonProductDetailBean;
import com.qualenor.zdbplatform.contract.NewSelectedContract;
import com.qualenor.zdbplatform.presenter.NewSelectedPresenter;
import com.qualenor.zdbplatform.ui.activity.OfficalServiceDetailActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.ConfirmCustomMealActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.ProductDetailActivity;
import com.qualenor.zdbplatform.ui.partner.activity.MyPartnerActivity;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NewSelectedFragment extends BaseFragment implements NewSelectedContract.view {
    private static final String TAG = NewSelectedFragment.class.getSimpleName();
    @BindView(R.id.rcl_product)
    RecyclerView mRecyclerView;
    NewIndexFragmentAdapter mAdapter;
    @BindView(R.id.scrollview)
    SwipeRefreshLayout mScrollView;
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
    @BindView(R.id.btn_submit_customproduct)
    Button mSubmitProductBtn;
    @BindView(R.id.titlebar_testcustommeal)
    TitleBar mTitleBar;
    TextView mSurePopProductTv,mPopPriceTv, mTypeTv;
    LabelsView mLabelsView;
    View mPopView, mHeadView,mLoadMoreView,mTypeFootView;
    EditText mBuyNumEt;
    ImageView mMinusIv, mPlusIv,mPopImageView;

    PopupWindow mPopupWindow;
    CustomSelectProductAdapter mCustomSelectProductAdapter;
    /**
     * Pending choice while the spec popup is open: join-cart sets atom_id, product_name and
     * imageurl and resets params_id, a label pick sets the rest, and confirm copies them into a
     * CustomTypeBean.
     */
    String params_id, price,params_name,atom_id,atom_count,product_id,product_name,imageurl;

    /**
     * Backing list of mAdapter; a page-1 response replaces its contents and later pages are
     * appended.
     */
    ArrayList<ProductListBean> mDatas = new ArrayList<>();

    NewSelectedContract.presenter mPresenter;
    /**
     * The page last requested; showProductList compares it with the server's total page count to
     * set loadMore, which decides whether the next load-more request fetches or ends.
     */
    int currentpage = 1;
    boolean loadMore;
    /**
     * Type filter sent with every list request; type clicks replace it and the custom-meal footer
     * empties it.
     */
    String typeid="001-NONGYAO";
    private ArrayList<CustomTypeBean> mTypeItems = new ArrayList<>();
    /**
     * Empty until the location callback or its failure fallback sets it, so only requests made
     * after that carry a city id.
     */
    String city_id="";
    private List<ExamDataBean> beanList = new ArrayList<>();
    private ExamCourseAdapter examCourseAdapter;
    List<ExamCourseSection>list;
    Location location = new Location();
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    int index=-1;
    /**
     * Empty for ordinary lists; the custom-meal footer sets it, and none of the handlers here
     * resets it.
     */
    String isProduct_meal="";
    /**
     * Specs of the product in the popup, in the same order as the labels, so a label position
     * indexes this list directly.
     */
    ArrayList<ParamandDiscountsBean> mTypeDatas = new ArrayList<>();
    /**
     * The user's custom selection shown in mSelectCustomRecyclerView; handlers change it in place
     * and then call notifyDataSetChanged on its adapter.
     */
    ArrayList<CustomTypeBean> mCustomBeanDatas = new ArrayList<>();
    String city_id1 ="370102";
    int selectPosition=0;
    String product_pay_strategy;
    /**
     * Besides returning the layout id, this starts a single high-accuracy location request whose
     * result arrives in mLocationListener.
     */
    @Override
    protected int getLayout() {
        mLoadMoreView = LayoutInflater.from(getActivity()).inflate(R.layout.view_loadmore,null,false);
        //初始化高德定位
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        // Address data is requested because the listener reads the province, city, district,
        // address and ad code.
        mLocationOption.setNeedAddress(true);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            // Stopping before starting makes any request that is already running restart with this
            // configuration.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }

        return R.layout.activity_test_custom_meal;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new NewSelectedPresenter(this);
        // The first page uses the stored city id from MoveHelper because city_id is still empty
        // before the location callback; refresh and later pages use city_id.
        Log.d(TAG, "initPresenter: =="+ MoveHelper.getInstance().getCityId());
        mPresenter.getProductTypeNew();
        mPresenter.getProductList( MoveHelper.getInstance().getCityId(),typeid,"1",isProduct_meal);
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Inflated against mRecyclerView but not attached; initData makes it mAdapter's header,
        // and its mTypeTv shows the name of the chosen type.
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.headview_newselected, mRecyclerView, false);
        mTypeTv = mHeadView.findViewById(R.id.tv_typename);
        // The popup content is inflated once and reused by every PopupWindow that showPop creates,
        // so its labels, quantity and price keep their last values between openings.
        mPopView = LayoutInflater.from(getActivity()).inflate(R.layout.view_popu_pintuan, null, false);
        mLabelsView = mPopView.findViewById(R.id.labels_product_detail);
        mBuyNumEt = mPopView.findViewById(R.id.et_buynum);
        //设置数量保持在最后面
        mBuyNumEt.setSelection(mBuyNumEt.getText().toString().length());
        mPlusIv = mPopView.findViewById(R.id.iv_plus_product);
        mMinusIv = mPopView.findViewById(R.id.iv_minus_product);
        mPopImageView = mPopView.findViewById(R.id.iv2);
        mSurePopProductTv = mPopView.findViewById(R.id.tv_sure_productpop);
        mPopPriceTv = mPopView.findViewById(R.id.tv_price_pop);

        mSelectCustomRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCustomSelectProductAdapter = new CustomSelectProductAdapter(R.layout.item_selectcustomproduct, mCustomBeanDatas);
        mCustomSelectProductAdapter.bindToRecyclerView(mSelectCustomRecyclerView);

        if (getActivity() instanceof MyPartnerActivity) {
            mTitleBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(),LinearLayoutManager.VERTICAL,20,Color.parseColor("#f2f2f2")));

        mAdapter = new NewIndexFragmentAdapter(R.layout.item_newselected_fragement, mDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setHeaderView(mHeadView);
        // The empty view shows while mDatas has no items, for example after a type click clears it
        // and before the next page arrives.
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initClick() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A product without an activity opens the service detail screen with the city,
                // cover image and location as JSON. A product with an activity opens the activity
                // detail screen, keyed by the activity product id. Any exception falls back to the
                // service detail screen.
                try {
                    if (mDatas.get(position).getProductActivity()==null){
                        startActivity(new Intent(getActivity(), OfficalServiceDetailActivity.class)
                                .putExtra("cityid",city_id)
                                .putExtra("productid",mDatas.get(position).getProduct_id())
                                .putExtra("img_url",mDatas.get(position).getProduct_cover_image())
                                .putExtra("location",new Gson().toJson(location)));

                    }else{
                        startActivity(new Intent(getActivity(), ProductDetailActivity.class)
                                .putExtra("cityid",city_id)
                                .putExtra("id",mDatas.get(position).getProductActivity().getActivity_product_id())
                                .putExtra("productid",mDatas.get(position).getProduct_id()));
                    }

                }catch (Exception e){
                    startActivity(new Intent(getActivity(), OfficalServiceDetailActivity.class)
                            .putExtra("cityid",city_id)
                            .putExtra("productid",mDatas.get(position).getProduct_id())
                            .putExtra("img_url",mDatas.get(position).getProduct_cover_image())
                            .putExtra("location",new Gson().toJson(location)));

                }

            }
        });
        mScrollView.setColorSchemeColors(getResources().getColor(R.color.state));
        mScrollView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always reloads page 1 for the current type, city and meal flag;
                // showProductList then replaces mDatas and stops the spinner.
                mScrollView.setRefreshing(true);
                currentpage = 1;
                mPresenter.getProductList(city_id,typeid,"1",isProduct_meal);

            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                    // loadMore comes from the last response: after page 2 of 3 it is true and page
                    // 3 is requested; after page 3 of 3 it is false and the list is marked as
                    // ended.
                    if (loadMore) {
                        currentpage++;
                        mPresenter.getProductList(city_id, typeid, currentpage + "",isProduct_meal);
                    }else{
                    mAdapter.loadMoreEnd();
                    Log.d(TAG, "onLoadMoreRequested: =="+selectPosition);
                    }
            }
        },mRecyclerView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_joincart:
                        // Each join-cart tap resets params_id to null, so confirm needs a spec
                        // picked for this product and not one left over from an earlier popup.
                        atom_id = mDatas.get(position).getAtom_id();
                        params_id = null;
                        product_name = mDatas.get(position).getProduct_name();
                        imageurl = mDatas.get(position).getProduct_cover_image();
                        Glide.with(getActivity()).load(mDatas.get(position).getProduct_cover_image()).into(mPopImageView);
                        try {
                            // Specs are loaded from the source that matches the product kind:
                            // showProductTypeMoney answers for plain products and
                            // showProductDetail for activity products.
                            if (mDatas.get(position).getProductActivity()==null){
                                mPresenter.getProductTypeMoney(city_id,mDatas.get(position).getProduct_id());
                            }else{
                                mPresenter.getProductDetail(city_id,mDatas.get(position).getProductActivity().getActivity_product_id());
                            }

                        }catch (Exception e){
                            mPresenter.getProductTypeMoney(city_id,mDatas.get(position).getProduct_id());
                        }

                        // The popup opens at once, and its labels and price fill in when the
                        // presenter's answer arrives.
                        showPop();
                        break;

                }

            }
        });

        mLabelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // A label pick overwrites the whole pending spec, taking the price, ids and name
                // from that entry.
                mPopPriceTv.setText("¥" + mTypeDatas.get(position).getActivity_price());
                params_id = mTypeDatas.get(position).getParam_id();
                price = mTypeDatas.get(position).getActivity_price();
                params_name = mTypeDatas.get(position).getParam_name();
                // atom_count records the quantity at selection time, but confirm reads the edit
                // text again, so a later quantity change still counts.
                atom_count = mBuyNumEt.getText().toString();
                product_id = mTypeDatas.get(position).getProduct_id();

            }
        });
        mMinusIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buttons keep the quantity from 1 to 20: minus is refused at 1 or below, and
                // empty text reads as 0, which is refused too.
                if (getBuyNum()<2){
                    Toast.makeText(getActivity(),"数量不能小于1",Toast.LENGTH_SHORT).show();
                }else{
                    int i = getBuyNum();
                    mBuyNumEt.setText(--i +"");
                    // Moving the cursor to the end keeps it after the new digits.
                    mBuyNumEt.setSelection(mBuyNumEt.getText().toString().length());
                }
            }
        });
        mPlusIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus is refused at 20 or more, so from 19 it reaches 20 and then stops.
                if (getBuyNum()>19){
                    Toast.makeText(getActivity(),"数量不能大于20",Toast.LENGTH_SHORT).show();
                }else{
                    int i = getBuyNum();
                    mBuyNumEt.setText(++i +"");
                    mBuyNumEt.setSelection(mBuyNumEt.getText().toString().length());
                }

            }
        });
        mSurePopProductTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no spec was picked since the last join-cart, nothing is added.
                if (params_id == null) {
                    ToastUtil.ShortToast(getActivity(), "请选择规格");
                    return;
                }
                // Each confirm adds a new entry marked as checked, so confirming the same spec
                // twice gives two entries.
                mCustomBeanDatas.add(new CustomTypeBean(params_id,price,params_name,atom_id,mBuyNumEt.getText().toString(),product_id,product_name,imageurl,true,product_pay_strategy));
                Log.d(TAG, "onClick: =="+mCustomBeanDatas.toString());
                Log.d(TAG, "onClick: =="+mCustomBeanDatas.size());
                // The count shows the number of entries, not the sum of their quantities.
                mProductNumTv.setText("("+mCustomBeanDatas.size()+"种产品)");
                mPopupWindow.dismiss();

                // The selection bar appears on the first confirm, and a type click hides it again.
                if (mLinearLayout.getVisibility()!=View.VISIBLE){
                    mLinearLayout.setVisibility(View.VISIBLE);

                }
                mCustomSelectProductAdapter.notifyDataSetChanged();

            }
        });
        mDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked entries are deleted in place; unchecked entries stay in the selection.
                if (mCustomBeanDatas.size()!=0){
                    for (int i = 0; i < mCustomBeanDatas.size(); i++) {
                        if (mCustomBeanDatas.get(i).isChecked()){
                            Log.d(TAG, "onClick: ===1111");
                            mCustomBeanDatas.remove(i);
                            // stay on this index, the next item moved into it
                            i--;
                        }
                    }
                }
                mCustomSelectProductAdapter.notifyDataSetChanged();
                mProductNumTv.setText("("+mCustomBeanDatas.size()+"种产品)");
            }
        });

        mSubmitProductBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecked entries are removed from the fragment's own list, so they are gone
                // from the selection after submit.
                if (mCustomBeanDatas.size()!=0){
                    for (int i = 0; i < mCustomBeanDatas.size(); i++) {
                        if (!mCustomBeanDatas.get(i).isChecked()){
                            mCustomBeanDatas.remove(i);
                            // stay on this index, the next item moved into it
                            i--;
                        }
                    }
                }
                mCustomSelectProductAdapter.notifyDataSetChanged();
                mProductNumTv.setText("("+mCustomBeanDatas.size()+"种产品)");
                // The trimmed list itself is placed in the intent as the data extra.
                startActivity(new Intent(getActivity(),ConfirmCustomMealActivity.class).putExtra("data",mCustomBeanDatas));
                Log.d(TAG, "onClick: ==" + mCustomBeanDatas.toString());

            }
        });
    }

    @Override
    public void showProductType(ProductTypeList list) {
    }

    @Override
    public void showProductList(ProductList data) {
        // The spinner stops for both success and error codes.
        if (mScrollView.isRefreshing()){
            mScrollView.setRefreshing(false);
        }
        if (data.getCode().equals("0")){
            String totalPage = data.getPageInfo().getTotalPage();
            // totalPage arrives as text and is parsed here before the comparison.
            int pageCount = Integer.parseInt(totalPage);
            if (currentpage < pageCount) {
                loadMore = true;
                mAdapter.loadMoreComplete();
            } else {
                loadMore = false;
                mAdapter.loadMoreComplete();
            }
            // Any request for page 1 replaces the list; other pages are appended through the
            // adapter.
            if (currentpage == 1) {
                mDatas.clear();
                mDatas.addAll(data.getList());
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.addData(data.getList());
                mAdapter.notifyLoadMoreToLoading();
            }

        }else{
            // A non-zero code shows the server's info text and leaves the list unchanged.
            ToastUtil.ShortToast(getActivity(),data.getInfo());
        }

    }

    @Override
    public void showError() {
        // An error clears the type items and the popup's spec labels before showing the toast.
        mTypeItems.clear();

        if (mLabelsView != null) {
            mLabelsView.setLabels(null);
        }

        ToastUtil.ShortToast(getActivity(), "数据请求异常");
    }

    @Override
    public void showType(ProductTypeContent content) {
        if (content.getCode().equals("0")){
            // beanList is appended to without being cleared, and list is rebuilt from all of
            // beanList on each call.
            beanList.addAll(content.getList());
            list = new ArrayList<>();
            if (beanList.size()==0){

            }
            // Flattens the type tree into one section list: a header with its type number for each
            // top-level type, followed by one content row per child. For example, A with children
            // a1 and a2, and B with none, gives A, a1, a2, B.
            for (int i = 0; i < beanList.size(); i++) {
                ExamCourseSection sectionHeader = new ExamCourseSection(true, beanList.get(i).getType_name());
                sectionHeader.setType_num(beanList.get(i).getType_num());
                list.add(sectionHeader);
                // If getChildTypes returns null, the size call throws and the catch leaves that
                // type as a header only.
                try {
                    if (beanList.get(i).getChildTypes().size()!=0){
                        for (int j = 0; j < beanList.get(i).getChildTypes().size(); j++) {
                            ExamCourseSection section = new ExamCourseSection(beanList.get(i).getChildTypes().get(j));
                            list.add(section);
                        }
                    }

                }catch (Exception e){

                }
            }

            examCourseAdapter = new ExamCourseAdapter(R.layout.producttype_content,R.layout.producttype_header,list);
            mTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mTypeFootView = LayoutInflater.from(getActivity()).inflate(R.layout.footview_producttype,mTypeRecyclerView,false);
            // The footer holds the custom-meal entry; this adapter has no header, so click
            // positions match indexes in list.
            examCourseAdapter.setFooterView(mTypeFootView);
            mTypeRecyclerView.setAdapter(examCourseAdapter);
            examCourseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        // A child row filters by the type number of its section item t, and a
                        // header row by the number stored on the header itself.
                        case R.id.text_content:
                            // Switching type restarts paging at 1, clears mDatas at once and hides
                            // the selection bar. isProduct_meal keeps its value, so after the
                            // custom-meal footer it is still sent with the new type.
                            currentpage = 1;
                            mDatas.clear();
                            index=position;
                            mLinearLayout.setVisibility(View.GONE);
                            typeid=list.get(position).t.getType_num();
                            mAdapter.isShow=false;
                            mPresenter.getProductList(city_id,typeid,currentpage+"",isProduct_meal);
                            mTypeTv.setText(list.get(position).t.getType_name());
                            selectPosition=0;
                            break;
                        case R.id.text_header:
                        currentpage = 1;
                        mDatas.clear();
                        index=position;
                        selectPosition=0;
                        typeid=list.get(position).getType_num();
                        mTypeTv.setText(list.get(position).header);
                        mAdapter.isShow=false;
                        mPresenter.getProductList(city_id,typeid,currentpage+"",isProduct_meal);
                        Log.d(TAG, "onItemChildClick: ==="+position+"\n" +
                                ""+list.get(position).getType_num()+"\n"+list.toString());
                        break;
                    }
                }
            });
            mTypeFootView.findViewById(R.id.tv_custom_meal).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "onClick: ===11111");
                    // Custom meals are listed with no type filter. The type adapter's map is
                    // emptied and mAdapter.isShow is set before both adapters redraw.
                    isProduct_meal="2";
                    typeid="";
                    currentpage=1;
                    mPresenter.getProductList(city_id,typeid,currentpage+"",isProduct_meal);

                    examCourseAdapter.map.clear();
                    mAdapter.isShow=true;
                    mAdapter.notifyDataSetChanged();
                    examCourseAdapter.notifyDataSetChanged();
                }
            });
        }else{
            ToastUtil.ShortToast(getActivity(),content.getInfo());
        }
    }

    @Override
    public void showProductDetail(final NewProductDetailContent o) {
        // Old specs and labels are cleared first, so a failed or empty answer does not show the
        // previous product's specs.
        mTypeDatas.clear();
        mLabelsView.setLabels(null);
        if (o.getContent().getCode().equals("0")) {
            // A missing part of the nested data throws, and the catch shows a data error with no
            // labels.
            try {
                if (o.getContent().getData().getParamanddiscounts()!=null){
                    product_pay_strategy=o.getContent().getData().getProduct().getProduct_pay_strategy();
                    mTypeDatas.addAll(o.getContent().getData().getParamanddiscounts());
                    mLabelsView.setLabels(mTypeDatas, new LabelsView.LabelTextProvider<ParamandDiscountsBean>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, ParamandDiscountsBean data) {
                            return data.getParam_name();
                        }
                    });
                }
            } catch (Exception e) {
                mLabelsView.setLabels(null);

                ToastUtil.ShortToast(getActivity(), "数据错误");
            }

            // The shown price is the first spec's, when there is one.
            if (!mTypeDatas.isEmpty()) {
                mPopPriceTv.setText("¥"+mTypeDatas.get(0).getActivity_price());
            }
        } else {
            ToastUtil.ShortToast(getActivity(), o.getContent().getInfo());
        }
    }
    @Override
    public void showProductTypeMoney(NonProductDetailBean productTypeBean) {
        // Same flow as showProductDetail but for products without an activity; the spec list and
        // pay strategy come straight from the bean.
        if (productTypeBean.getCode().equals("0")){
            mTypeDatas.clear();
            product_pay_strategy=productTypeBean.getProduct().getProduct_pay_strategy();
            mTypeDatas.addAll(productTypeBean.getParamanddiscounts());
            mLabelsView.setLabels(mTypeDatas, new LabelsView.LabelTextProvider<ParamandDiscountsBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, ParamandDiscountsBean data) {
                    return data.getParam_name();
                }
            });

            if (!mTypeDatas.isEmpty()) {
                mPopPriceTv.setText("¥"+mTypeDatas.get(0).getActivity_price());
            }
        }else {
            ToastUtil.ShortToast(getActivity(),productTypeBean.getInfo());
        }

    }
    /**
     * Reads the quantity field; empty text counts as 0.
     */
    private int getBuyNum() {
        String text = mBuyNumEt.getText().toString();
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    /**
     * Builds a new PopupWindow around the shared mPopView each time and dims the activity to 0.7
     * until dismissed. Focus and a background drawable let a touch outside or the back key close
     * it.
     */
    private void showPop(){
        mPopupWindow = new PopupWindow(mPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        setBackgroundAlpha(0.7f, getActivity());
        //添加pop窗口关闭事件
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f, getActivity());
            }
        });
        mPopupWindow.setAnimationStyle(R.style.pop_animation);
        mPopupWindow.showAtLocation(mPopView, Gravity.BOTTOM, 0, 0);

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public static void setBackgroundAlpha(float bgAlpha, Context mContext) {
        // mContext must be an Activity; setting its window's alpha dims the screen behind the
        // popup, and a value of 1 restores it.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location client created in getLayout.
        mLocationClient.onDestroy();
    }

    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    location.setProvince_name(aMapLocation.getProvince());

                    // Province and city ids are derived from the ad code: for 123456 the province
                    // id is 120000 and the city id is 123400, while the area id and city_id keep
                    // the full code.
                    String ad_code = aMapLocation.getAdCode();
                    String province_id = ad_code.substring(0, 2).concat("0000");
                    String cityId = ad_code.substring(0, 4).concat("00");

                    location.setProvince_id(province_id);
                    location.setAre_name(aMapLocation.getDistrict());
                    location.setAre_id(aMapLocation.getAdCode());
                    location.setCity_name(aMapLocation.getCity());
                    location.setCity_id(cityId);
                    city_id = aMapLocation.getAdCode();
                    location.setDetailed_address(aMapLocation.getAddress());
                    Log.d("TAG", "onLocationChanged: ==" + aMapLocation.getProvince() + "\n" + aMapLocation.getCity()
                            + "\n" + aMapLocation.getDistrict());
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    ToastUtil.ShortToast(getActivity(),"定位失败,请检查权限");
                    // On failure, requests fall back to the stored city id, the same one the first
                    // page used.
                    city_id= MoveHelper.getInstance().getCityId();
                }
            }
        }
    };
}
