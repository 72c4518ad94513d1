/*
 * Shows one screen of four lists: videos, top-level prices, question-and-answer items and
 * recommended articles. Each list has its own backing list field and adapter.
 * OfferPriceFragmentPresenter fetches the data, and the show methods fill the backing lists and
 * notify the adapters. Prices depend on a position. A location permission request either starts a
 * one-shot AMap fix or falls back to fixed coordinates, and both paths store lat and lng in
 * MoveHelper and query prices. Tapping an item opens a detail activity, with fields of that item
 * passed as extras.
 */
package com.qualenor.zdbplatform.ui.fragment.newfragment;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.KnowPlantAdapter;
import com.qualenor.zdbplatform.adapter.KnowPlantPriceAdapter;
import com.qualenor.zdbplatform.adapter.KnowPlantWorkAdapter;
import com.qualenor.zdbplatform.adapter.QuestionAndAnswerListAdapter;
import com.qualenor.zdbplatform.adapter.VideoListNewFarmerCircleAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseLazyFragment;
import com.qualenor.zdbplatform.bean.cropCategory.CropCategoryContent;
import com.qualenor.zdbplatform.bean.crop_toplevel.TopLevelPriceBean;
import com.qualenor.zdbplatform.bean.crop_toplevel.TopLevelPriceContent;
import com.qualenor.zdbplatform.bean.q_a.QuesionAnaAnswerContent;
import com.qualenor.zdbplatform.bean.q_a.QuestionAndAnswerBean;
import com.qualenor.zdbplatform.bean.recommandnews.RecommandNewItem;
import com.qualenor.zdbplatform.bean.recommandnews.RecommandNewsBean;
import com.qualenor.zdbplatform.bean.topicnew.TopicNewBean;
import com.qualenor.zdbplatform.bean.videobean.VideoContent;
import com.qualenor.zdbplatform.bean.videobean.VideoItemBean;
import com.qualenor.zdbplatform.bean.videobean.VideoList;
import com.qualenor.zdbplatform.contract.OfferPriceFragmentContract;
import com.qualenor.zdbplatform.presenter.OfferPriceFragmentPresenter;
import com.qualenor.zdbplatform.ui.activity.LookNewsActivity;
import com.qualenor.zdbplatform.ui.activity.VideoPlayActivity;
import com.qualenor.zdbplatform.ui.activity.new20.OfferPriceDetailFormerActivity;
import com.qualenor.zdbplatform.ui.activity.questionandanswer.QuestionAndAnswerMoreDetailActivity;
import com.qualenor.zdbplatform.ui.view.HIndicators;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OfferPriceFragment extends BaseLazyFragment implements OfferPriceFragmentContract.View {


    @BindView(R.id.rcl_video)
    RecyclerView mVideoRcl;
    VideoListNewFarmerCircleAdapter mVideoAdapter;

    KnowPlantPriceAdapter mKnowPlantPriceAdapter;

    KnowPlantWorkAdapter mWorkAdapter;

    OfferPriceFragmentContract.Presenter mPresenter;

    @BindView(R.id.hindicators)
    HIndicators mHIndicators;

    @BindView(R.id.rcl_price)
    RecyclerView mPriceRcl;

    @BindView(R.id.rcl_news)
    RecyclerView mNewsRcl;

    @BindView(R.id.hindicators_news)
    HIndicators mNewsIndicators;

    QuestionAndAnswerListAdapter mQAAdapter;

    @BindView(R.id.rcl_work)
    RecyclerView mWorkRcl;

    /**
     * Given to the price adapter as its empty view, so it shows while mPriceDatas has no items;
     * tapping it still opens the price detail screen.
     */
    View mEmptyView;

    /**
     * The four backing lists are created once and never reassigned. The show methods change them
     * in place and then notify the matching adapter, which was built over the same list in
     * initData.
     */
    List<VideoItemBean> mVideoDatas = new ArrayList<>();
    List<TopLevelPriceBean> mPriceDatas = new ArrayList<>();
    List<QuestionAndAnswerBean> mNewsDatas = new ArrayList<>();
    List<RecommandNewItem> mWorkDatas = new ArrayList<>();

    KnowPlantAdapter mKnowPlantAdapter;

    public AMapLocationClient mLocationClient = null;

    public AMapLocationClientOption mLocationOption = null;

    /**
     * Handles the single location result. A null result is ignored. Error code 0 uses the fix; any
     * other code uses the same fixed coordinates as a denied permission. Both branches store lat
     * and lng in MoveHelper and query prices for them.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                Log.d("TAG", "onLocationChanged: ===" + aMapLocation.getErrorInfo() + "\n" + aMapLocation.getErrorCode());
                if (aMapLocation.getErrorCode() == 0) {
                    lat = String.valueOf(aMapLocation.getLatitude());
                    lng = String.valueOf(aMapLocation.getLongitude());
                    Log.d("TAG", "onLocationChanged: ===" + lat + "\n" + lng);
                    mPresenter.queryTopLevelPrice(lat, lng);
                    MoveHelper.getInstance().setLAT(lat);
                    MoveHelper.getInstance().setLNG(lng);
                } else {
                    lat = "36.662913";
                    lng = "117.113497";
                    MoveHelper.getInstance().setLAT(lat);
                    MoveHelper.getInstance().setLNG(lng);
                    mPresenter.queryTopLevelPrice(lat, lng);
                }
            }
        }
    };

    @Override
    protected void loadData() {
        // Location and price loading need mPresenter, which initPresenter creates; until then
        // nothing is requested here.
        if (mPresenter != null) {
            requestPremession();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_offer_price;
    }

    @Override
    protected void initPresenter() {
        // Inflated without a parent so that initData can hand it to the price adapter as an empty
        // view and initClick can give it a listener.
        mEmptyView = getActivity().getLayoutInflater().inflate(R.layout.view_empty_offerprice, null);
        mPresenter = new OfferPriceFragmentPresenter(this);
        // These requests start as soon as the presenter exists. Their results are handled by show
        // methods that use the adapters from initData, so those adapters must exist by the time
        // the results arrive.
        mPresenter.getVideoList(MoveHelper.getInstance().getUsername(), 1, "");
        mPresenter.getFarmerCircle(MoveHelper.getInstance().getUsername(), "1", "6");

        mPresenter.getRecommandNews(MoveHelper.getInstance().getUsername(), "1", "1");
    }

    private void requestLoaction() {
        // Any earlier client is stopped and destroyed first, so repeated calls from loadData and
        // onResume leave only one client alive.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One-shot mode, so each run of this method leads to a single result in mLocationListener.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setNeedAddress(true);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    private void requestPremession() {
        // Only coarse location is requested. If it is granted, a fresh location request starts; if
        // it is denied, the fixed fallback coordinates are stored and prices are queried with them
        // at once.
        RxPermissions rxPermissions = RxPermissions.getInstance(getActivity());
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        requestLoaction();
                    } else {
                        lat = "36.662913";
                        lng = "117.113497";
                        MoveHelper.getInstance().setLAT(lat);
                        MoveHelper.getInstance().setLNG(lng);
                        mPresenter.queryTopLevelPrice(lat, lng);
                    }
                });
    }

    @Override
    protected void initView() {
    }

    /**
     * Coordinates from the last price query, kept as strings. The location listener or the denial
     * branch writes them, and they are mirrored into MoveHelper.
     */
    String lat;
    String lng;

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the Q&A list and runs the permission and location flow again, so
        // prices follow the current position.
        mPresenter.queryQAList("1");
        requestPremession();
    }

    @Override
    protected void initData() {
        // Sets up a two-column video grid and a four-column price grid, plus vertical Q&A and
        // article lists with dividers of thickness 10 and 2.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        mVideoRcl.setLayoutManager(manager);
        mVideoAdapter = new VideoListNewFarmerCircleAdapter(R.layout.item_know_plant, mVideoDatas);
        mVideoAdapter.bindToRecyclerView(mVideoRcl);

        mKnowPlantPriceAdapter = new KnowPlantPriceAdapter(R.layout.item_know_plant_offerprice, mPriceDatas);
        mPriceRcl.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mKnowPlantPriceAdapter.bindToRecyclerView(mPriceRcl);
        mKnowPlantPriceAdapter.setEmptyView(mEmptyView);

        mNewsRcl.setLayoutManager(new LinearLayoutManager(getActivity()));
        mNewsRcl.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 10, getResources().getColor(R.color.bg)));
        mQAAdapter = new QuestionAndAnswerListAdapter(R.layout.item_qa, mNewsDatas);
        mQAAdapter.bindToRecyclerView(mNewsRcl);
        mNewsIndicators.bindRecyclerView(mNewsRcl);

        mWorkAdapter = new KnowPlantWorkAdapter(R.layout.item_know_plant_work, mWorkDatas);
        mWorkRcl.setLayoutManager(new LinearLayoutManager(getActivity()));
        mWorkRcl.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg)));
        mWorkAdapter.bindToRecyclerView(mWorkRcl);
    }

    @Override
    protected void initClick() {
        // Uses the adapters and mEmptyView, so initData and initPresenter must already have run.
        mVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes straight into the backing list, which holds the same
                // items the adapter shows.
                startActivity(new Intent(getActivity(), VideoPlayActivity.class).putExtra("bean", mVideoDatas.get(position).getTopic_id()));
            }
        });

        mWorkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies seven fields of the tapped article into extras under the keys shown.
                startActivity(new Intent(getActivity(), LookNewsActivity.class)
                        .putExtra("content", mWorkDatas.get(position).getTopic_content())
                        .putExtra("url", mWorkDatas.get(position).getSource_url())
                        .putExtra("id", mWorkDatas.get(position).getTopic_id())
                        .putExtra("title", mWorkDatas.get(position).getTopic_title())
                        .putExtra("author", mWorkDatas.get(position).getExtend_two())
                        .putExtra("iv", mWorkDatas.get(position).getExtend_three())
                        .putExtra("time", mWorkDatas.get(position).getPublish_time())
                );
            }
        });

        mKnowPlantPriceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), OfferPriceDetailFormerActivity.class)
                        .putExtra("type", mPriceDatas.get(position).getType_id())
                        .putExtra("name", mPriceDatas.get(position).getType_name()));
            }
        });

        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no price data, the empty view still opens the detail screen, with an empty
                // type and a fixed crop name.
                startActivity(new Intent(getActivity(), OfferPriceDetailFormerActivity.class)
                        .putExtra("type", "").putExtra("name", "玉米"));
            }
        });

        mQAAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), QuestionAndAnswerMoreDetailActivity.class)
                        .putExtra("id", mNewsDatas.get(position).getTopic_id()));
            }
        });
    }

    @Override
    public void showVideoList(VideoContent content) {
        VideoList data = content.getContent();
        // Code "0" means success. Any other code shows the server's info text as a toast and
        // leaves the list unchanged.
        if (data.getCode().equals("0")) {
            // Caps the grid at four items: a list of 3 is added whole, and a list of 10 adds only
            // items 0 to 3. Items are appended, so earlier entries stay.
            if (content.getContent().getList().size() <= 3) {
                mVideoDatas.addAll(data.getList());
            } else {
                mVideoDatas.addAll(data.getList().subList(0, 4));
            }
            mVideoAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.ShortToast(getActivity(), data.getInfo());
        }
    }

    @Override
    public void showResult(TopicNewBean data) {
        // Only failures are shown; a success result changes nothing here.
        if (!data.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(getActivity(), data.getContent().getInfo());
        }

    }

    @Override
    public void showRecommandNews(RecommandNewsBean data, String type) {
        if (data.getCode().equals("0")) {
            if (type.equals("1")) {
                // If a type "1" response has fewer than 10 items, one more request is sent with
                // "2" as its last argument. For example, 6 items are added and the follow-up
                // result is appended after them. Any response whose type is not "1" is appended
                // without another request.
                if (data.getList().size() < 10) {
                    mWorkDatas.addAll(data.getList());
                    mPresenter.getRecommandNews(MoveHelper.getInstance().getUsername(), "1", "2");
                } else {
                    mWorkDatas.addAll(data.getList());
                }
            } else {
                mWorkDatas.addAll(data.getList());
            }
            mWorkAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.ShortToast(getActivity(), data.getInfo());
        }


    }

    @Override
    public void showCropResult(CropCategoryContent content) {
    }

    @Override
    public void showTopLevelPrice(TopLevelPriceContent content) {
        if (content.getContent().getCode().equals("0")) {
            // Prices replace the old list instead of adding to it, because every location result
            // queries again. A non-zero code is ignored without a message, so the old prices or
            // the empty view stay.
            mPriceDatas.clear();
            mPriceDatas.addAll(content.getContent().getList());
            mKnowPlantPriceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showQAList(QuesionAnaAnswerContent bean) {
        // An empty result keeps the previous Q&A items and shows the server info as a toast; a
        // non-empty result replaces them.
        if (bean.getContent().getList().size() != 0) {
            mNewsDatas.clear();
            mNewsDatas.addAll(bean.getContent().getList());
            mQAAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.ShortToast(getActivity(), bean.getContent().getInfo());
        }

    }

    @Override
    public void onDestroy() {
        // Stops and destroys the location client so location updates end with the fragment. The
        // presenter's subscriptions are released after super.onDestroy.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
        mPresenter.unsubscribe();
    }
}
