/*
 * Shows a dashboard made of three parts: a three-column grid of six shortcut buttons, three
 * counters (orders in two statuses and booked services), and an image banner. The buttons and
 * counter rows open other activities. LandLordManagePresenter is created in initPresenter, and
 * onResume sends all four requests through it each time the fragment resumes. Results come back
 * through the show* methods of LandLordManageContract.view, which write the counters and fill the
 * banner. The int passed to getOrderList and the tag in showOrderList both use 1 for the pay
 * counter and 0 for the work counter.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.ManagerAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.book_service.BookService;
import com.qualenor.zdbplatform.bean.manage_menu.ManageBean;
import com.qualenor.zdbplatform.bean.orderlist.OrderListBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.picture.PictureInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.LandLordManageContract;
import com.qualenor.zdbplatform.presenter.LandLordManagePresenter;
import com.qualenor.zdbplatform.ui.activity.Measure1Activity;
import com.qualenor.zdbplatform.ui.activity.MyBigDemandListActivity;
import com.qualenor.zdbplatform.ui.activity.MyBillActivity;
import com.qualenor.zdbplatform.ui.activity.MyBookActivity;
import com.qualenor.zdbplatform.ui.activity.MyLandActivity;
import com.qualenor.zdbplatform.ui.activity.MyOrderNewActivity;
import com.qualenor.zdbplatform.ui.activity.PublishWorkNewActivity;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AgentManageFragment extends BaseFragment implements LandLordManageContract.view {
    @BindView(R.id.ll_dot)
    LinearLayout ll_dot;
    @BindView(R.id.banner)
    Banner mBanner;
    private List<String> imgurl_list;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_book)
    TextView tv_book;
    @BindView(R.id.tv_work)
    TextView tv_work;
    @BindView(R.id.rlv_button)
    RecyclerView rlv_button;
    /**
     * Icons in button order, where index i pairs with entry i of the agent_manage_new string
     * array. The array must have at most six entries, or initData throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] buttons_machinist = {R.mipmap.req_publish_new,R.mipmap.req_manage,R.mipmap.land_manage_new,
            R.mipmap.progress_new,R.mipmap.landlora_bill_new,R.mipmap.measurement};
    ManagerAdapter managerAdapter;
    /**
     * Starts empty and is filled by initData, which then notifies the adapter.
     */
    List<ManageBean> datas = new ArrayList<>();
    private static final int UPDATE_VIEWPAGER = 100;
    LandLordManageContract.presenter mPresenter;
    @BindView(R.id.ll_booked)
    LinearLayout ll_booked;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    @BindView(R.id.ll_work)
    LinearLayout ll_work;

    @Override
    protected int getLayout() {
        return R.layout.fragment_manage_landlord_new;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LandLordManagePresenter(this);
    }

    @Override
    protected void initView() {
        // Three columns, so the six buttons form two rows.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 3);
        rlv_button.setLayoutManager(gridLayoutManager1);
        managerAdapter = new ManagerAdapter(R.layout.item_manage_new,datas, MoveHelper.getInstance().getId());
        rlv_button.setAdapter(managerAdapter);
        managerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Each position opens the activity for the icon at the same index in
                // buttons_machinist. Positions above 5 do nothing.
                switch (i){
                    case 0:
                        startActivity(new Intent(getActivity(), PublishWorkNewActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(), MyBigDemandListActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), MyLandActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(), MyOrderNewActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(getActivity(), MyBillActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(getActivity(), Measure1Activity.class).putExtra("from","show"));
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Relies on managerAdapter already being created by initView. Each call appends one
        // ManageBean per string without clearing datas first.
        String[] buttons = getActivity().getResources().getStringArray(R.array.agent_manage_new);
        for (int i = 0; i < buttons.length;i++){
            ManageBean data = new ManageBean();
            data.setName(buttons[i]);
            data.setResourceId(buttons_machinist[i]);
            datas.add(data);
        }
        managerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initClick() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The two order queries differ only in status and in the int passed to getOrderList.
        // Status "1" is paired with 1 and status "0" with 0, the same tags that showOrderList maps
        // to tv_pay and tv_work.
        HashMap<String,String> request = new HashMap<>();
        request.put("demand_user_id", MoveHelper.getInstance().getUsername());
        request.put("identity_type","3");
        request.put("status","1");
        request.put("pay_status","");
        mPresenter.getOrderList(request,1);

        HashMap<String,String> request1 = new HashMap<>();
        request1.put("demand_user_id", MoveHelper.getInstance().getUsername());
        request1.put("identity_type","3");
        request1.put("status","0");
        request1.put("pay_status","");
        mPresenter.getOrderList(request1,0);

        // The picture type "100" matches the only case that showPicData handles.
        mPresenter.getBookServiceList( MoveHelper.getInstance().getUsername(), "");
        mPresenter.getPicInfo("100");
    }

    public void showBannerLocal() {
        List<ImageView> listimg =new ArrayList<>();
        ImageView imageView = new ImageView(getActivity());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(getActivity())
                .load(R.mipmap.banner1)
                .into(imageView);
        listimg.add(imageView);
    }

    /**
     * Loads each banner path with Glide, using the fragment's activity rather than the context
     * passed in.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            Glide.with(getActivity())
                    .load(path)
                    .into(imageView);

        }
    }

    /**
     * ll_pay and ll_work open the same order list with tag 1 and 0, which match the counters those
     * rows display.
     */
    @OnClick({R.id.ll_booked, R.id.ll_pay, R.id.ll_work})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_booked:
                startActivity(new Intent(getActivity(), MyBookActivity.class));
                break;
            case R.id.ll_pay:
                startActivity(new Intent(getActivity(), MyOrderNewActivity.class).putExtra("tag",1));
                break;
            case R.id.ll_work:
                startActivity(new Intent(getActivity(), MyOrderNewActivity.class).putExtra("tag",0));
                break;
        }
    }

    @Override
    public void showUserInfo(UserInfoData userInfo) {

    }

    @Override
    public void showPicData(PictureInfo data, String typeId) {
        // Only type "100" is handled. A null response or empty content returns early and leaves
        // the current banner untouched.
        switch (typeId) {
            case "100":
                if (data == null) return;
                List<PictureInfoBean> content = data.getContent();
                if (content == null || content.size() == 0) return;
                showBanner(content);
                break;
        }
    }

    /**
     * Each banner image path is taken from getDicValue of its bean. Every call replaces
     * imgurl_list and restarts the banner with the new list.
     */
    private void showBanner(List<PictureInfoBean> bannerList) {
        imgurl_list = new ArrayList<>();
        for(int i = 0; i < bannerList.size(); i++){
            imgurl_list.add(bannerList.get(i).getDicValue());
        }
        //设置图片加载器
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(imgurl_list);
        mBanner.start();
    }

    @Override
    public void showOrderList(OrderListBean data, int tag) {
        // The counters show the size of the returned content list, while tv_book uses a page total
        // instead. A null response leaves the counter unchanged.
        switch (tag){
            case 0:
                if (data != null) {
                    tv_work.setText("" + data.getContent().size());
                }
                break;
            case 1:
                if (data != null) {
                    tv_pay.setText("" + data.getContent().size());
                }
                break;
        }
    }

    @Override
    public void showMyBookedServiceList(BookService data) {
        // A code other than "0" shows the response's info text as a toast and leaves tv_book
        // unchanged.
        if (data == null) return;
        String code = data.getContent().getCode();
        if ("0".equals(code)) {
            tv_book.setText("" + data.getContent().getPageInfo().getTotal());
        } else {
            ToastUtil.ShortToast(getActivity(), data.getContent().getInfo());
        }
    }
}
