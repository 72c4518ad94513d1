/*
 * Shows one product's page: name and description, a cover page and a detail page in two WebViews,
 * a horizontal tag strip, an optional video, the delivery address and the shipping fee.
 * initPresenter reads the intent extras and builds the presenter, initData asks for the product
 * detail and content, and onResume asks for the user's addresses while isBack is true. The fee
 * needs both tem_id, which comes from the product detail, and an area id, which comes from
 * mAddressBean or the current city. So it is requested from three places: a timer after the detail
 * arrives, showAddressResult, and onActivityResult after an address is picked. Results come back
 * through the ProductImageContract.View callbacks, which fill the views.
 */
package com.qualenor.zdbplatform.ui.doubletwelve;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.ProductTabsAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.address.AddressBean;
import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.product_content.ProductDetailBeanNew;
import com.qualenor.zdbplatform.bean.productdetail.ProductDetailList;
import com.qualenor.zdbplatform.bean.producttransmoney.ProductTransMoneyContent;
import com.qualenor.zdbplatform.bean.producttransmoney.SendTypeBean;
import com.qualenor.zdbplatform.contract.ProductImageContract;
import com.qualenor.zdbplatform.presenter.ProductImagePresenter;
import com.qualenor.zdbplatform.ui.activity.newactivity.ReceiverAdressActivity;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

public class ProductImageActivity extends BaseActivity implements ProductImageContract.View {
    private static final String TAG = ProductImageActivity.class.getSimpleName();
    @BindView(R.id.web_product_cover)
    WebView mProductCoverWebView;
    @BindView(R.id.tv_product_name)
    TextView mProductNameTv;
    @BindView(R.id.tv_product_desc)
    TextView mProductDescTv;
    @BindView(R.id.rcl_labels)
    RecyclerView mProductTabsRcl;
    @BindView(R.id.webview_product_detail)
    WebView mProductDetailWebView;
    @BindView(R.id.rl_video)
    RelativeLayout mVideoRl;
    @BindView(R.id.iv_paly)
    ImageView mVideoPlayIv;
    @BindView(R.id.iv_video)
    ImageView mVideoFrameIv;
    @BindView(R.id.video_view)
    VideoView mVideoView;
    @BindView(R.id.tv_adress)
    TextView mAddressTv;
    @BindView(R.id.tv_transmoney)
    TextView mTransMoneyTv;

    /**
     * Screen width in pixels, set in initView; showProductContentNew uses it to size images in the
     * detail HTML.
     */
    int width = 0;

    /**
     * Set to "1" in initPresenter when the extra is missing or empty; sent with the detail query.
     */
    String intoType = "";
    String productid = "";
    /**
     * Backing list of the tag adapter; showProductDeatil appends tags to it.
     */
    ArrayList<String> mProdcutTabsDatas = new ArrayList<>();
    ProductTabsAdapter mTabsAdapter;
    ProductImageContract.Presenter mPresenter;
    /**
     * Address used for the fee and shown in mAddressTv: the default or first entry from
     * showAddressResult, or the one returned by the address picker.
     */
    AddressBean mAddressBean;
    /**
     * Cleared when the address picker opens, so onResume stops reloading the list; without this
     * the reload would replace the picked address with the default one on return.
     */
    boolean isBack= true;
    /**
     * Stays empty until the product detail supplies a value; every fee request is skipped while it
     * is empty.
     */
    String tem_id="";

    @Override
    protected int initLayout() {
        return R.layout.activity_product_image;
    }

    /**
     * Applied to both WebViews so that wide pages are laid out to the view's width, with user zoom
     * turned off.
     */
    private void initWebView(WebView view) {
        view.getSettings().setSupportZoom(false);//是否可以支持缩放，默认为true
        view.getSettings().setBuiltInZoomControls(true);//设置内置的缩放控件。当前者为true时，后者决定是否显示
        view.getSettings().setDisplayZoomControls(false);//是否显示缩放按钮，默认为true
        //设置该参数可保证图片页面同比例缩小，但不能保证使用webview加载的HTML中的图片大小为自适应屏幕大小。
        view.getSettings().setUseWideViewPort(true);
        view.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        view.getSettings().setLoadWithOverviewMode(true);//自适应屏幕大小

    }

    @Override
    protected void initPresenter() {
        if(TextUtils.isEmpty(this.getIntent().getStringExtra("intoType"))){
            intoType = "1";
        }else{
            intoType = this.getIntent().getStringExtra("intoType");
        }
        // productid is passed unchanged to every presenter request, including the later fee
        // requests.
        productid = this.getIntent().getStringExtra("productid");
        mPresenter = new ProductImagePresenter(this);
    }

    @Override
    protected void initView() {
        WindowManager wm = this.getWindowManager();

        // The width of the default display in pixels, read once when the views are set up.
        width = wm.getDefaultDisplay().getWidth();
        initWebView(mProductCoverWebView);
        initWebView(mProductDetailWebView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mProductTabsRcl.setLayoutManager(manager);
        // The adapter holds this same list instance, so items added later appear after
        // notifyDataSetChanged.
        mTabsAdapter = new ProductTabsAdapter(R.layout.item_tabs_product, mProdcutTabsDatas);
        mTabsAdapter.bindToRecyclerView(mProductTabsRcl);

    }

    @Override
    protected void initData() {


        // The two requests are independent; their results arrive in showProductDeatil and
        // showProductContentNew in either order.
        mPresenter.queryProductDetail(productid, intoType);
        mPresenter.getProductNew(productid);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(isBack){
            // The result goes to showAddressResult, which also requests the fee if tem_id is
            // already known.
            mPresenter.queryAddress(MoveHelper.getInstance().getUsername(), "1");
        }
    }

    @Override
    protected void initClick() {
        mAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBack =false;
                Intent intent = new Intent(ProductImageActivity.this, ReceiverAdressActivity.class);
                // Request code 108 is the one matched in onActivityResult.
                startActivityForResult(intent, 108);
            }
        });
    }

    @Override
    public void showProductDeatil(ProductDetailList bean) {
        Log.d(TAG, "showProductDeatil: ====" + new Gson().toJson(bean));
        // For any code other than "0", only the server's info text is shown as a toast.
        if (bean.getCode().equals("0")) {
            if (bean.getProduct() != null) {
                mProductNameTv.setText(bean.getProduct().getProduct_name());
                mProductDescTv.setText(bean.getProduct().getProduct_desc());
                mProductCoverWebView.loadUrl(bean.getProduct().getProduct_cover_image());
                if(TextUtils.isEmpty(bean.getProduct().getExtend_eight())){
                    mProductTabsRcl.setVisibility(View.GONE);
                }else{
                    mProductTabsRcl.setVisibility(View.VISIBLE);
                    // Tags are ';'-separated, so "a;b;c" adds three items and "a;b;" adds two,
                    // because split drops trailing empty strings. A value with no ';' becomes a
                    // single tag.
                    if(bean.getProduct().getExtend_eight().contains(";")){
                        mProdcutTabsDatas.addAll(Arrays.asList(bean.getProduct().getExtend_eight().split(";")));
                    }else{
                        mProdcutTabsDatas.add(bean.getProduct().getExtend_eight());
                    }
                    mTabsAdapter.notifyDataSetChanged();
                }

                // Any exception while reading tem_id is swallowed, which leaves the previous
                // value, empty at first.
                try {
                    if(!TextUtils.isEmpty(bean.getProduct().getTem_id())){
                        tem_id = bean.getProduct().getTem_id();
                    }
                } catch (Exception e) {
                }



               // Runs on the Timer's own thread 2 s later. If the address query has filled
               // mAddressBean by then, its area id is used; otherwise the current city id is used,
               // and showAddressResult asks again once the address arrives. No fee request is sent
               // while tem_id is empty.
               TimerTask task =  new TimerTask(){
                    public void run() {
                        if(!TextUtils.isEmpty(tem_id)){
                            if(mAddressBean == null){
                                mPresenter.getProductTranMoney(productid,MoveHelper.getInstance().getCityId(),tem_id);
                            }else{
                                mPresenter.getProductTranMoney(productid,mAddressBean.getArea_id(),tem_id);
                            }
                        }

                    }
                };

                new Timer().schedule(task, 2000);//等待2s


            }
        } else {
            ToastUtil.ShortToast(ProductImageActivity.this, bean.getInfo());
        }
    }

    @Override
    public void showProductContentNew(ProductDetailBeanNew bean) {
        if (bean.getCode().equals("0")) {
            if (bean.getDetail() != null && !TextUtils.isEmpty(bean.getDetail().getDetail_content())) {
                // Each "<img" gets an inline style that fixes its width to the screen width minus
                // 20 and keeps its height in proportion. On a 1080 px screen, for example, every
                // image becomes 1060 px wide and centered.
                String replaceStr = "<img style = \"width:" + (width - 20) + "px;;height:auto;display:block;margin:0 auto\"";
                String content = bean.getDetail().getDetail_content().replace("<img", replaceStr);
                Log.d("TAG", "initData: ===" + content);

                // The rewritten HTML is loaded as a string, with no base URL, rather than fetched
                // from a URL.
                mProductDetailWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            }
            try {
                if(bean.getVideo()!= null){
                    // At first only the cover frame and the play button are shown; the VideoView
                    // stays hidden until play is tapped.
                    mVideoRl.setVisibility(View.VISIBLE);
                    mVideoView.setVisibility(View.GONE);
                    Glide.with(getApplicationContext()).load(bean.getVideo().getVideo_cover_image_url()).into(mVideoFrameIv);
                    mVideoView.setVideoURI(Uri.parse(bean.getVideo().getVideo_url()));
                    mVideoPlayIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mVideoView.setVisibility(View.VISIBLE);
                            mVideoFrameIv.setVisibility(View.GONE);
                            mVideoPlayIv.setVisibility(View.GONE);
                            mVideoView.start();
                        }
                    });
                    // When playback ends, the block goes back to the cover-and-button state, so
                    // the video can be started again.
                    mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mVideoView.setVisibility(View.GONE);
                            mVideoFrameIv.setVisibility(View.VISIBLE);
                            mVideoPlayIv.setVisibility(View.VISIBLE);
                        }
                    });
                }else{
                    mVideoRl.setVisibility(View.GONE);
                }
            }catch (Exception e){
                // Any failure while setting up the video hides the whole video block instead of
                // leaving it half filled.
                mVideoRl.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void showAddressResult(AddressList obj) {
        if (obj.getCode().equals("0")) {
            // An empty list shows the add-address prompt and leaves mAddressBean unchanged.
            if (obj.getList().size() == 0) {
                mAddressTv.setText("新增收货地址");

            } else {
                // The first entry with distribution_isdefault equal to 1 is taken. If none is
                // marked and no address is held yet, the first entry is used below.
                for (int i = 0; i < obj.getList().size(); i++) {
                    if (obj.getList().get(i).getDistribution_isdefault() == 1) {
                        mAddressBean = obj.getList().get(i);
                        Log.d(TAG, "showAddressResult: ===" + mAddressBean.getDistribution_id());
                        break;
                    }
                }
                if (mAddressBean == null) {
                    mAddressBean = obj.getList().get(0);
                }
                // The fee follows the address, once the product detail has given tem_id.
                if(!TextUtils.isEmpty(tem_id)){
                    mPresenter.getProductTranMoney(productid,mAddressBean.getArea_id(),tem_id);
                }
                // With no street detail, the text is province, city, area and town joined. If the
                // detail already contains the province name, the detail is shown alone. Otherwise
                // the region names are put in front of it, so detail "X Road" under province "P"
                // shows "P", then city, area and town, then "X Road".
                if(TextUtils.isEmpty(mAddressBean.getDistribution_addr())){
                    mAddressTv.setText(mAddressBean.getProvence_name()+mAddressBean.getCity_name()+mAddressBean.getArea_name()+mAddressBean.getTown_name());
                }else{
                    if(mAddressBean.getProvence_name() != null && mAddressBean.getDistribution_addr().contains(mAddressBean.getProvence_name())){
                        mAddressTv.setText(mAddressBean.getDistribution_addr());
                    }else{
                        if(TextUtils.isEmpty(mAddressBean.getDistribution_addr())){
                            mAddressTv.setText(mAddressBean.getProvence_name()+mAddressBean.getCity_name()+mAddressBean.getArea_name()+mAddressBean.getTown_name());
                        }else {
                            mAddressTv.setText(mAddressBean.getProvence_name()+mAddressBean.getCity_name()+mAddressBean.getArea_name()+mAddressBean.getTown_name()+mAddressBean.getDistribution_addr());
                        }
                    }

                }
                // Joining a null name with + produces the text "null". Every such occurrence is
                // stripped here, so a missing town name, for example, leaves just the other parts.
                mAddressTv.setText( mAddressTv.getText().toString().replace("null",""));
            }
        } else {
            ToastUtil.ShortToast(ProductImageActivity.this, obj.getInfo());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned data is handled whatever the resultCode; a result without data shows the
        // add-address prompt.
        if (data != null) {
            switch (requestCode) {
                case 108:
                    // The picked address replaces mAddressBean and is formatted the same way as in
                    // showAddressResult; the fee is then requested for its area.
                    mAddressBean = data.getParcelableExtra("bean");
                    if(TextUtils.isEmpty(mAddressBean.getDistribution_addr())){
                        mAddressTv.setText(mAddressBean.getProvence_name()+mAddressBean.getCity_name()+mAddressBean.getArea_name()+mAddressBean.getTown_name());
                    }else{
                        if(mAddressBean.getProvence_name() != null && mAddressBean.getDistribution_addr().contains(mAddressBean.getProvence_name())){
                            mAddressTv.setText(mAddressBean.getDistribution_addr());
                        }else{
                            if(TextUtils.isEmpty(mAddressBean.getDistribution_addr())){
                                mAddressTv.setText(mAddressBean.getProvence_name()+mAddressBean.getCity_name()+mAddressBean.getArea_name()+mAddressBean.getTown_name());
                            }else {
                                mAddressTv.setText(mAddressBean.getProvence_name()+mAddressBean.getCity_name()+mAddressBean.getArea_name()+mAddressBean.getTown_name()+mAddressBean.getDistribution_addr());
                            }
                        }

                    }
                    mAddressTv.setText( mAddressTv.getText().toString().replace("null",""));
                    if(!TextUtils.isEmpty(tem_id)){
                        mPresenter.getProductTranMoney(productid,mAddressBean.getArea_id(),tem_id);
                    }

                    // This logs the picked address's distribution id, under the same tag text as
                    // the default-address log.
                    Log.d(TAG, "showAddressResult: ===" + mAddressBean.getDistribution_id());
                    break;
            }
        }else{
            mAddressTv.setText("新增收货地址");
        }

    }

    /**
     * Sets the shipping-fee text. An is_free of "1" shows free shipping; any other value, or none,
     * shows the sendtype fee, or the order threshold when there is no sendtype.
     */
    @Override
    public void showProductTransMoney(ProductTransMoneyContent obj) {
        // When the code is not "0", the fee text is left as it was.
        if(obj.getContent().getCode().equals("0")){
            if("1".equals(obj.getContent().getData().getIs_free())){
                mTransMoneyTv.setText("包邮");
            } else {
                if(obj.getContent().getData().getSendtype() != null){
                    SendTypeBean sendTypeBean = obj.getContent().getData().getSendtype();
                    try {
                        // First pay and continued pay both equal to "0" are also shown as free
                        // shipping.
                        if(sendTypeBean.getFirst_pay().equals("0") && sendTypeBean.getContinue_pay().equals("0")){
                            mTransMoneyTv.setText("包邮 ");
                        }else{
                            // Without first_weight the rule is by item count; otherwise it is by
                            // weight, divided by 1000 for display in kg. For example, first_weight
                            // "1500" shows as 1.5kg.
                            if(TextUtils.isEmpty(sendTypeBean.getFirst_weight())){
                                mTransMoneyTv.setText(sendTypeBean.getFirst_count()+"件内"+ AmountUtils.changeF2Y(sendTypeBean.getFirst_pay())+"元"+",每超出"+sendTypeBean.getContinue_count()+"件 "+AmountUtils.changeF2Y(sendTypeBean.getContinue_pay())+"元");
                            }else{
                                mTransMoneyTv.setText(Double.parseDouble(sendTypeBean.getFirst_weight())/1000+"kg内"+ AmountUtils.changeF2Y(sendTypeBean.getFirst_pay())+"元"+",每超出"+Double.parseDouble(sendTypeBean.getContinue_weight())/1000+"kg"+AmountUtils.changeF2Y(sendTypeBean.getContinue_pay())+"元");
                            }


                        }

                    }catch (Exception e1){
                        // A null or unparseable field is only logged, and the fee text keeps its
                        // previous value.
                        e1.printStackTrace();
                    }
                }else{
                    // conditionMoney is divided by 100 before formatting, so "9900" becomes 99
                    // before it reaches stringFormatMoneyWithoutDot.
                    mTransMoneyTv.setText("订单满"+ AmountUtils.stringFormatMoneyWithoutDot(new BigDecimal(Double.parseDouble(obj.getContent().getData().getConditionMoney())/100))+"元,包邮");
                }
            }

        }
    }

    /**
     * The presenter created in initPresenter is unsubscribed after the base class has handled the
     * destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }
}
