/*
 * Runs the landlord management screen: a grid of seven feature buttons, three counters (booked,
 * awaiting payment, in progress) and an image banner. Every navigation is gated on the user's
 * authentication status. `initData` fills the grid from a string array paired by index with an
 * icon array, then asks the presenter for user info; `showUserInfo` stores the status. Each
 * `onResume` requests both order lists, the booked services and the banner pictures, and the
 * presenter's `show` callbacks write counts and images into the bound views. Grid and counter
 * clicks navigate only for status "1"; "0", "2" and "3" show dialogs, and anything else shows a
 * toast.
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
import com.qualenor.zdbplatform.ui.activity.MyBookActivity;
import com.qualenor.zdbplatform.ui.activity.MyGroupActivity;
import com.qualenor.zdbplatform.ui.activity.MyLandActivity;
import com.qualenor.zdbplatform.ui.activity.MyOrderNewActivity;
import com.qualenor.zdbplatform.ui.activity.PublishWorkWithSoundActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.NewOrderActivity;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 业主管理界面
 */
public class LandlordManageFragment extends BaseFragment implements LandLordManageContract.view {
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_book)
    TextView tv_book;
    @BindView(R.id.tv_work)
    TextView tv_work;
    @BindView(R.id.rlv_button)
    RecyclerView rlv_button;
    @BindView(R.id.ll_booked)
    LinearLayout ll_booked;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    @BindView(R.id.ll_work)
    LinearLayout ll_work;
    @BindView(R.id.ll_dot)
    LinearLayout ll_dot;
    @BindView(R.id.banner)
    Banner mBanner;
    boolean isLoop;
    LandLordManageContract.presenter mPresenter;
    ManagerAdapter managerAdapter;
    /**
     * Starts empty, so any click made before `showUserInfo` arrives matches none of "0" to "3" and
     * falls through to the verification-failed toast.
     */
    String authentication_status = "";
    private List<String> imgurl_list;
    private static final int UPDATE_VIEWPAGER = 0x64;
    /**
     * Indexed in parallel with `R.array.landlord_manage_new` and with the position switch in
     * `onItemClick`, so reordering any one of the three breaks the label, icon and target pairing.
     * A string array longer than seven entries makes `initData` throw an index error.
     */
    private int[] buttons_machinist = new int[]{R.mipmap.req_publish_new, R.mipmap.req_manage, R.mipmap.land_manage_new,
            R.mipmap.landlora_bill_new, R.mipmap.mygroup, R.mipmap.order_icon, R.mipmap.measurement};
    /**
     * The same list instance is given to the adapter, so items appended in `initData` show up
     * after `notifyDataSetChanged`.
     */
    List<ManageBean> datas = new ArrayList<>();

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
        // Three columns lay the seven buttons out in rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rlv_button.setLayoutManager(gridLayoutManager);
        managerAdapter = new ManagerAdapter(R.layout.item_manage_new_copy, datas,
                MoveHelper.getInstance().getId());
        rlv_button.setAdapter(managerAdapter);
        managerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                // Same status gate as `onClick`: "0" means not yet verified, "2" rejected and "3"
                // pending review, each answered with a dialog.
                if (authentication_status.equals("0")) {
                    showDialog("提示","请先完成您的身份认证，待完成之后便可查看详情！");
                } else if (authentication_status.equals("1")) {
                    // The position `i` is the index in `datas`. For example, position 3 opens
                    // `MyOrderNewActivity` with no "tag" extra, unlike the pay and work rows,
                    // which pass one.
                    switch (i) {
                        case 0:
                            startActivity(new Intent(getActivity(), PublishWorkWithSoundActivity.class));
                            break;
                        case 1:
                            //大额需求
                            startActivity(new Intent(getActivity(), MyBigDemandListActivity.class));
                            break;
                        case 2:
                            //农田管理
                            startActivity(new Intent(getActivity(), MyLandActivity.class));
                            break;
                        case 3:
                            //费用管理
                            startActivity(new Intent(getActivity(), MyOrderNewActivity.class));
                            break;
                        case 4:
                            startActivity(new Intent(getActivity(), MyGroupActivity.class));
                            break;
                        case 5:
                            startActivity(new Intent(getActivity(), NewOrderActivity.class));
                            break;
                        case 6:
                            //距离测量
                            startActivity(new Intent(getActivity(), Measure1Activity.class));
                            break;
                    }
                } else if (authentication_status.equals("2")) {
                    showDialog("提示","您的认证未通过,请再次认证");
                } else if (authentication_status.equals("3")) {
                    showDialog("提示","请耐心等待审核,审核通过后您就可以进行下一步操作了！");
                } else {
                    ToastUtil.ShortToast(getActivity(), "用户信息校验失败，请稍后重试");
                }
            }
        });
    }

    @Override
    protected void initData() {
        String[] buttons = getActivity().getResources().getStringArray(R.array.landlord_manage_new);
        // The loop length comes from the string array, not from `buttons_machinist`, so the
        // resource must not hold more names than there are icons.
        for (int i = 0; i < buttons.length; i++) {
            ManageBean data = new ManageBean();
            data.setName(buttons[i]);
            data.setResourceId(buttons_machinist[i]);
            datas.add(data);
        }
        managerAdapter.notifyDataSetChanged();
        // User info is requested here, not in `onResume`, so the stored status refreshes only when
        // `initData` runs again.
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initClick() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Status "1" with identity type "2" selects orders awaiting payment. The second argument,
        // 1, comes back as the tag in `showOrderList` and routes the count to `tv_pay`.
        HashMap<String, String> map2 = new HashMap<>();
        map2.put("demand_user_id", MoveHelper.getInstance().getUsername());
        map2.put("identity_type", "2");
        map2.put("status", "1");
        map2.put("pay_status", "");
        //待付款
        mPresenter.getOrderList(map2, 1);

        // Status "0" selects in-progress orders, and tag 0 routes their count to `tv_work`. The
        // requests are independent, so their callbacks may arrive in any order, but each writes a
        // different view.
        HashMap<String, String> map3 = new HashMap<>();
        map3.put("demand_user_id", MoveHelper.getInstance().getUsername());
        map3.put("identity_type", "2");
        map3.put("status", "0");
        map3.put("pay_status", "");
        //作业中
        mPresenter.getOrderList(map3, 0);

        //已预定
        mPresenter.getBookServiceList(MoveHelper.getInstance().getUsername(), "");

        //banner
        mPresenter.getPicInfo("100");
    }

    @OnClick({R.id.ll_booked, R.id.ll_pay, R.id.ll_work})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_booked:
                //==========数据权限
                if (authentication_status.equals("0")) {
                    showDialog("提示","请先完成您的身份认证，待完成之后便可查看详情！");
                } else if (authentication_status.equals("1")) {
                    //已预定
                    startActivity(new Intent(getActivity(), MyBookActivity.class));
                } else if (authentication_status.equals("2")) {
                    showDialog("提示","您的认证未通过,请再次认证");
                } else if (authentication_status.equals("3")) {
                    showDialog("提示","请耐心等待审核,审核通过后您就可以进行下一步操作了！");
                } else {
                    ToastUtil.ShortToast(getActivity(), "用户信息校验失败，请稍后重试");
                }
                break;
            case R.id.ll_pay:

                //==========数据权限
                if (authentication_status.equals("0")) {
                    showDialog("提示","请先完成您的身份认证，待完成之后便可查看详情！");
                } else if (authentication_status.equals("1")) {
                    // The "tag" extra uses the same 1 and 0 values as the `getOrderList` requests,
                    // presumably so `MyOrderNewActivity` opens on the matching list.
                    startActivity(new Intent(getActivity(), MyOrderNewActivity.class).putExtra("tag", 1));
                } else if (authentication_status.equals("2")) {
                    showDialog("提示","您的认证未通过,请再次认证");
                } else if (authentication_status.equals("3")) {
                    showDialog("提示","请耐心等待审核,审核通过后您就可以进行下一步操作了！");
                } else {
                    ToastUtil.ShortToast(getActivity(), "用户信息校验失败，请稍后重试");
                }
                break;
            case R.id.ll_work:

                //==========数据权限
                if (authentication_status.equals("0")) {
                    showDialog("提示","请先完成您的身份认证，待完成之后便可查看详情！");
                } else if (authentication_status.equals("1")) {
                    //作业中
                    startActivity(new Intent(getActivity(), MyOrderNewActivity.class).putExtra("tag", 0));
                } else if (authentication_status.equals("2")) {
                    showDialog("提示","您的认证未通过,请再次认证");
                } else if (authentication_status.equals("3")) {
                    showDialog("提示","请耐心等待审核,审核通过后您就可以进行下一步操作了！");
                } else {
                    ToastUtil.ShortToast(getActivity(), "用户信息校验失败，请稍后重试");
                }
                break;
        }
    }

    @Override
    public void showUserInfo(UserInfoData userInfo) {
        // This value feeds every gate in `onClick` and `onItemClick`.
        authentication_status = userInfo.getAuthentication_status();
    }

    @Override
    public void showPicData(PictureInfo data, String typeId) {
        // Only type "100" is handled; pictures for any other type id are ignored.
        switch (typeId) {
            case "100":
                if (data != null) {
                    List<PictureInfoBean> content = data.getContent();
                    // A null or empty content list leaves whatever banner is already showing in
                    // place.
                    if (content != null && content.size() != 0) {
                        showBanner(content);
                    }
                }
                break;
        }
    }

    private void showDialog(String title,String content) {
        final BaseDialog dialog = new BaseDialog();
        dialog.showIcon(false, -1);
        // Only the left "确定" button does anything (it closes the dialog); the right button has an
        // empty label and an empty handler.
        dialog.setInfo(title, content, "确定", "",

                new BaseDialog.OnButtonClickListener() {

                    @Override

                    public void onLeftButtonClick() {

                        dialog.dismiss();

                    }

                    @Override

                    public void onRightButtonClick() {


                    }

                });

        dialog.show(getFragmentManager(), "a");
    }

    private void showBanner(List<PictureInfoBean> bannerList) {
        // A fresh URL list is built on each call, so a resume replaces the images rather than
        // appending to them, and `start` runs the banner again with the new set.
        imgurl_list = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            imgurl_list.add(bannerList.get(i).getDicValue());
        }
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(imgurl_list);
        //开始调用的方法，启动轮播图。
        mBanner.start();
    }

    @Override
    public void showOrderList(OrderListBean data, int tag) {

        // The count shown is the number of items in this response's content, for example 4 orders
        // shows "4". A null response leaves the previous text unchanged.
        switch (tag) {
            case 0:
                //作业中费用
                if (null != data) {
                    tv_work.setText(data.getContent().size() + "");
                }
                break;
            case 1:
                //待支付费用
                if (null != data) {
                    tv_pay.setText(data.getContent().size() + "");
                }
                break;
        }
    }

    @Override
    public void showMyBookedServiceList(BookService data) {

        if (null != data) {
            String code = data.getContent().getCode();
            // Code "0" means success. The shown number is `pageInfo.total`, the total across all
            // pages, not the size of one page.
            if ("0".equals(code)) {
                tv_book.setText(data.getContent().getPageInfo().getTotal() + "");
            } else {
                // A server message about the missing `user_id` parameter is shown as a
                // not-logged-in prompt; any other failure message is shown as returned.
                if (data.getContent().getInfo().contains("缺失参数user_id")) {
                    ToastUtil.ShortToast(getActivity(), "未登录,请登录后使用");
                } else {
                    ToastUtil.ShortToast(getActivity(), data.getContent().getInfo());
                }
            }
        }
    }

    /**
     * `Banner` calls `displayImage` once per entry in `imgurl_list`, passing the URL string as
     * `path`, and Glide loads it into that page's `ImageView`.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(getActivity()).load(path).into(imageView);
        }
    }
}
