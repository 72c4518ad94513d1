/*
 * Shows grain prices for a chosen province and city: a header with one city's price and date, and
 * a paged list of province price rows. Requests go through the presenter with province, city,
 * grain type code and page number, and results come back in showGrain. The fields type,
 * proviceName, cityName, currentPage and loadMore are shared state. The radio group, the city
 * picker and the adapter's load-more callback change them and request again, and showGrain reads
 * currentPage to choose between replacing and appending rows. initClick uses mAdapter, which is
 * only created in initData.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.GrainPriceTotalAdapter;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.grainprice.GrainPriceContent1;
import com.qualenor.zdbplatform.bean.grainprice.ProvicePriceInfoBean;
import com.qualenor.zdbplatform.contract.GrainPriceContract;
import com.qualenor.zdbplatform.presenter.GrainPricePresenter;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;

public class GrainPriceActivity extends BaseActivity implements GrainPriceContract.view
{
    private static final String TAG = GrainPriceActivity.class.getSimpleName();
    // IWXAPI 是第三方app和微信通信的openapi接口
    IWXAPI api;
    @BindView(R.id.titlebar_grainprice)
    TitleBar mTitleBar;
    @BindView(R.id.rcl1)
    RecyclerView mRecyclerView1;
    @BindView(R.id.rcl2)
    RecyclerView mRecyclerView2;
    @BindView(R.id.tv_address)
    TextView mAddressTv;
    @BindView(R.id.tv_price)
    TextView mPriceTv;
    @BindView(R.id.tv_time)
    TextView mTimeTv;
    @BindView(R.id.rg_graintype)
    RadioGroup mRadioGroup;
    TextView mHeadAddressTv;

    /**
     * Created in initPresenter with this activity as its view, so results arrive through
     * showGrain.
     */
    GrainPriceContract.presenter mPresenter;
    GrainPriceTotalAdapter mAdapter;
    /**
     * Backing list handed to the adapter; it is changed in place and followed by
     * notifyDataSetChanged, so it must stay the same instance.
     */
    ArrayList<ProvicePriceInfoBean> mDatas1 = new ArrayList<>();



    /**
     * Grain type code sent to the presenter, matching the radio buttons: 1 wheat, 2 corn, 3 bean,
     * 4 rice.
     */
    String type = "1";


    CityPickerView mPicker = new CityPickerView();
    View mView;

    /**
     * One-based page index; each new filter resets it to 1, and only the load-more callback
     * increments it.
     */
    int currentPage = 1;
    String proviceName="";
    String cityName="";
    /**
     * Set by showGrain when more pages remain; false until the first successful response, so an
     * early load-more request just ends loading.
     */
    boolean loadMore;
    @Override
    protected int initLayout()
    {
        return R.layout.activity_grain_price;
    }

    @Override
    protected void initPresenter()
    {
        mPresenter = new GrainPricePresenter(this);
    }

    @Override
    protected void initView()
    {


    }

    @Override
    protected void initData()
    {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
         // Province and city come from intent extras and may be null when the caller omits them;
         // they are passed to the presenter as given.
         proviceName=getIntent().getStringExtra("provice");
         cityName=getIntent().getStringExtra("city");


        if (getIntent().getIntExtra("type",1)==1){
            mRadioGroup.check(R.id.rb_wheat);
            type = "1";
            mPresenter.getGrainPrice(proviceName, cityName, type, "" + currentPage);
        }

        // Maps the intent's type extra to a checked radio button and type code, falling back to
        // wheat for a missing or unknown value.
        switch (getIntent().getIntExtra("type",-1)){
            case 1:
                mRadioGroup.check(R.id.rb_wheat);
                type = "1";
                mPresenter.getGrainPrice(proviceName, cityName, type, "" + currentPage);
                break;
            case 2:
                mRadioGroup.check(R.id.rb_corn);
                type = "2";
                mPresenter.getGrainPrice(proviceName, cityName, type, "" + currentPage);
                break;
            case 3:
                mRadioGroup.check(R.id.rb_bean);
                type = "3";
                mPresenter.getGrainPrice(proviceName, cityName, type, "" + currentPage);
                break;
            case 4:
                mRadioGroup.check(R.id.rb_rice);
                type = "4";
                mPresenter.getGrainPrice(proviceName, cityName, type, "" + currentPage);
                break;
            default:
                mRadioGroup.check(R.id.rb_wheat);
        type = "1";
        mPresenter.getGrainPrice(proviceName, cityName, type, "" + currentPage);
        }

        // The picker is initialized here, before showCityPickView can display it.
        mPicker.init(this);
        mRecyclerView1.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView1.addItemDecoration(new RecycleViewDivider(this,LinearLayoutManager.VERTICAL,40, Color.parseColor("#f2f2f2")));

        // The adapter wraps mDatas1 directly, so later changes to that list appear after
        // notifyDataSetChanged.
        mAdapter = new GrainPriceTotalAdapter(R.layout.item_grain_price_total, mDatas1);
        mAdapter.bindToRecyclerView(mRecyclerView1);

    }

    @Override
    protected void initClick()
    {
        mAddressTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                showCityPickView();
            }
        });

        // Switching grain type resets to page 1, so showGrain replaces the list instead of
        // appending, and the list scrolls back to the top.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i)
            {
                switch (i)
                {
                    case R.id.rb_bean:
                        type = "3";
                        currentPage = 1;


                        mPresenter.getGrainPrice(proviceName, cityName, type, "" + currentPage);
                        mRecyclerView1.smoothScrollToPosition(0);

                        break;
                    case R.id.rb_wheat:
                        type = "1";
                        currentPage = 1;


                        mPresenter.getGrainPrice(proviceName, cityName, type, "" + currentPage);
                        mRecyclerView1.smoothScrollToPosition(0);

                        break;
                    case R.id.rb_corn:
                        type = "2";
                        currentPage = 1;


                        mPresenter.getGrainPrice(proviceName, cityName, type, "" + currentPage);
                        mRecyclerView1.smoothScrollToPosition(0);

                        break;
                    case R.id.rb_rice:
                        type = "4";
                        currentPage = 1;

                        mPresenter.getGrainPrice(proviceName, cityName, type, "" + currentPage);
                        mRecyclerView1.smoothScrollToPosition(0);

                        break;
                }
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener()
        {
            @Override
            public void onLoadMoreRequested()
            {
                // Requests the next page only when the last response reported more pages;
                // otherwise tells the adapter there is nothing more so it stops asking.
                if (loadMore){
                    currentPage++;

                    mPresenter.getGrainPrice(proviceName,cityName,type,""+currentPage);

                }else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView1);



        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
    }

    /**
     * Returns the type followed by the current time in milliseconds, or just the time when type is
     * null, so calls made at different milliseconds give different strings.
     */
    private String buildTransaction(final String type)
    {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void showCityPickView()
    {
        // Province and city wheels only, so the listener's district argument is not read.
        CityConfig cityConfig = new CityConfig.Builder().build();
        cityConfig.mWheelType = CityConfig.WheelType.PRO_CITY;
        mPicker.setConfig(cityConfig);

        mPicker.setOnCityItemClickListener(new OnCityItemClickListener()
        {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district)
            {
                // A new location resets to page 1 but keeps the current grain type, so the list
                // reloads from the start.
                proviceName=province.getName();
                cityName=city.getName();
                currentPage=1;

                mPresenter.getGrainPrice(proviceName,cityName,type,""+currentPage);
                mRecyclerView1.smoothScrollToPosition(0);

            }

            @Override
            public void onCancel()
            {

            }
        });
        mPicker.showCityPicker();
    }

    @Override
    public void showGrain(GrainPriceContent1 content)
    {
        // Header fields are filled from the first city's info; any exception along that chain is
        // caught, so the list update below still runs.
        try
        {
            mAddressTv.setText(content.getContent().getFirstCityInfo().getGrain_city());
            mPriceTv.setText(content.getContent().getFirstCityInfo().getPrice());
            mTimeTv.setText(content.getContent().getFirstCityInfo().getDate());

        } catch (Exception e)
        {

        }

        // Code "0" marks a successful response; any other code shows the response's info message
        // as a toast and leaves the list untouched.
        if (content.getContent().getCode().equals("0"))
        {
            // Example: with totalPage 3, pages 1 and 2 set loadMore true and page 3 sets it false;
            // loadMoreComplete runs either way so the adapter accepts the next request. A
            // non-numeric totalPage throws NumberFormatException here.
            int p=Integer.parseInt(content.getContent().getPageInfo().getTotalPage());


                        if (currentPage < p)
                        {
                            loadMore = true;

                            mAdapter.loadMoreComplete();
                        } else
                        {
                            loadMore = false;
                            mAdapter.loadMoreComplete();
                        }

            // On page 1 the list is rebuilt and the first-province row is inserted at index 0, so
            // it leads the regular rows; later pages only append.
            if (currentPage == 1)
            {
                mDatas1.clear();
                mDatas1.addAll(content.getContent().getProvinceInfo());
                mDatas1.add(0, content.getContent().getFirstProvinceInfo());
            }else {
                mDatas1.addAll(content.getContent().getProvinceInfo());
            }

            mAdapter.notifyDataSetChanged();
        } else
        {
            ToastUtil.ShortToast(this, content.getContent().getInfo());
        }
    }

    /**
     * Required by the view contract; share results are ignored.
     */
    @Override
    public void showShareResult(Object o)
    {
    }
}
