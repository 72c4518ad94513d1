package com.qualenor.zdbplatform.ui.fragment.newmine3;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.account.AccountCountBean;
import com.qualenor.zdbplatform.bean.balance.Balance;
import com.qualenor.zdbplatform.bean.goldenbean.GoldenBalanceContent;
import com.qualenor.zdbplatform.bean.integral.MyIntegralBean;
import com.qualenor.zdbplatform.bean.member.MyMemberPrivilage;
import com.qualenor.zdbplatform.bean.qrcoderecommand.QRCodeRecommandList;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.MineContract;
import com.qualenor.zdbplatform.presenter.MinePresenter;
import com.qualenor.zdbplatform.ui.activity.DemandHistoryActivity;
import com.qualenor.zdbplatform.ui.activity.ForBookListActivity;
import com.qualenor.zdbplatform.ui.activity.MyBigDemandListActivity;
import com.qualenor.zdbplatform.ui.activity.MyBookActivity;
import com.qualenor.zdbplatform.ui.activity.MyGroupActivity;
import com.qualenor.zdbplatform.ui.activity.MyIdentifyActivity;
import com.qualenor.zdbplatform.ui.activity.MyLandActivity;
import com.qualenor.zdbplatform.ui.activity.MyMachinesActivity;
import com.qualenor.zdbplatform.ui.activity.MyOrderActivity;
import com.qualenor.zdbplatform.ui.activity.MyServiceActivity;
import com.qualenor.zdbplatform.ui.activity.PublishWorkNewActivity;
import com.qualenor.zdbplatform.ui.activity.PublishWorkWithSoundActivity;
import com.qualenor.zdbplatform.ui.activity.WorkLogActivity;
import com.qualenor.zdbplatform.ui.dialog.Base2Dialog;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerInfoContent;
import com.qualenor.zdbplatform.utils.ToastUtil;

/**
 * “我的”页的“我的农服”：下达作业和服务、农活订单和管理、服务预约、服务管理、我的农机和土地、作业记录、团队、浏览记录。
 * 需要身份认证的入口在未认证时先提示去认证。
 */
public class NewMineFarmerServiceFragment extends BaseFragment implements MineContract.view {

    MineContract.presenter mPresenter;
    UserInfoData mUserInfo;

    @Override
    protected int getLayout() {
        return R.layout.fragment_new_mine_farmer_service;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MinePresenter(this);
        mPresenter.getPersonalInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {

    }

    @OnClick({R.id.tv_submit_work, R.id.tv_submit_service, R.id.tv_nonghuo_order, R.id.tv_manage_nonghuo,
            R.id.tv_book, R.id.tv_service_manage, R.id.tv_my_machine, R.id.tv_my_land, R.id.tv_work_history,
            R.id.tv_mygroup, R.id.tv_look_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_work://下达作业
                isAuthention(PublishWorkWithSoundActivity.class);
                break;
            case R.id.tv_submit_service://下达服务
                isAuthention(PublishWorkNewActivity.class);
                break;
            case R.id.tv_nonghuo_order://我的农活订单
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            case R.id.tv_manage_nonghuo://管理农活
                startActivity(new Intent(getActivity(), MyBigDemandListActivity.class));
                break;
            case R.id.tv_book://预约订单：机手处理别人预约我的服务，种植户和经纪人看我预约的服务
                startActivity(new Intent(getActivity(), MoveHelper.getInstance().getId() == 2
                        ? ForBookListActivity.class : MyBookActivity.class));
                break;
            case R.id.tv_service_manage://服务管理
                isAuthention(MyServiceActivity.class);
                break;
            case R.id.tv_my_machine://我的农机
                isAuthention(MyMachinesActivity.class);
                break;
            case R.id.tv_my_land://我的土地
                isAuthention(MyLandActivity.class);
                break;
            case R.id.tv_work_history://作业记录
                startActivity(new Intent(getActivity(), WorkLogActivity.class));
                break;
            case R.id.tv_mygroup://我的团队
                startActivity(new Intent(getActivity(), MyGroupActivity.class));
                break;
            case R.id.tv_look_record://浏览记录
                startActivity(new Intent(getActivity(), DemandHistoryActivity.class));
                break;
        }
    }

    /**
     * 认证状态为“0”（未认证）时提示先去认证，其它状态直接打开
     */
    public void isAuthention(Class clz) {
        if (mUserInfo == null) {
            mPresenter.getPersonalInfo(MoveHelper.getInstance().getUsername());
            ToastUtil.ShortToast(getActivity(), "正在获取用户信息，请稍后再试");
        } else if ("0".equals(mUserInfo.getAuthentication_status())) {
            final Base2Dialog dialog = new Base2Dialog();
            dialog.setData(-1, "提示", "请先完成你的身份认证,完成之后便可使用", "", "确定", "取消");
            dialog.setClickListener(new Base2Dialog.OnButtonClickListener() {
                @Override
                public void onLeftButtonClick() {
                    startActivity(new Intent(getActivity(), MyIdentifyActivity.class));
                    dialog.dismiss();
                }
            });
            dialog.show(getFragmentManager(), "info");
        } else {
            startActivity(new Intent(getActivity(), clz));
        }
    }

    @Override
    public void showData(UserInfoData userInfoData) {
        mUserInfo = userInfoData;
    }

    @Override
    public void showIntegral(MyIntegralBean content) {

    }

    @Override
    public void showMoney(Balance balance) {

    }

    @Override
    public void showQRcodeRecommand(QRCodeRecommandList commandList) {

    }

    @Override
    public void showMyPrivilage(MyMemberPrivilage privilage) {

    }

    @Override
    public void showAccountCount(AccountCountBean accountCount) {

    }

    @Override
    public void showGoldenBalance(GoldenBalanceContent goldenBalanceContent) {

    }

    @Override
    public void showPartnerInfo(PartnerInfoContent partnerInfoContent) {

    }
}
