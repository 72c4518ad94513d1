/*
 * Collects a buyer's order-service details in a form and checks them field by field. It then shows
 * a protocol dialog, and that dialog's button sends the form to the presenter as a string map. The
 * base class drives setup through the init hooks, which prepare the presenter, the success view,
 * the remaining-area extra and the click handler. The presenter answers through showSubmitResult,
 * which either opens a reusable success dialog leading to MainActivity or shows the server's
 * message as a toast.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.protocol.Protocol;
import com.qualenor.zdbplatform.contract.BuyOrderServiceContract;
import com.qualenor.zdbplatform.presenter.BuyOrderServicePresenter;
import com.qualenor.zdbplatform.ui.dialog.BuyOrderServiceProtocolDialog;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.HashMap;

public class BuyOrderServiceActivity extends BaseActivity implements BuyOrderServiceContract.view {
    private static final String TAG = BuyOrderServiceActivity.class.getSimpleName();

    @BindView(R.id.tv_sign_contract)
    TextView mSignContractTv;
    @BindView(R.id.et_name_buyorderservice)
    EditText mNameEt;
    @BindView(R.id.et_phone_buyorderservice)
    EditText mPhoneEt;
    @BindView(R.id.et_address_buyorderservice)
    EditText mAdreessEt;
    @BindView(R.id.et_rentnum_buyorderservice)
    EditText mRentNumEt;
    @BindView(R.id.et_signnum_buyorderservice)
    EditText mSignNumEt;
    @BindView(R.id.et_year_buyorderservice)
    EditText mYearEt;
    /**
     * Created in initPresenter with this activity as its view. submitOrder hands it the request,
     * and it reports back through showSubmitResult.
     */
    BuyOrderServiceContract.presenter mPresenter;
    View mAlertView;//成功提示弹出
    AlertDialog mSuccessAlertDialog;
    @BindView(R.id.et_sign_num_count)
    EditText mSignNumCountEt;

    /**
     * Remaining area of the current order, passed in as the intent extra "left". It caps the
     * planned signing area during validation.
     */
    String left=null;
    @Override
    protected int initLayout() {
        return R.layout.activity_buy_order_service;
    }

    @Override
    protected void initPresenter() {
        mPresenter=new BuyOrderServicePresenter(this);
    }

    @Override
    protected void initView() {
        // Inflated once with no parent and reused by every success dialog, which is why showAlert
        // detaches it before reuse.
        mAlertView= LayoutInflater.from(this).inflate(R.layout.buy_orderservice_success,null,false);

    }

    @Override
    protected void initData() {
        left=getIntent().getStringExtra("left");
    }

    @Override
    protected void initClick() {
        // Checks run in a fixed order and stop at the first failure with one toast: name, phone
        // present, phone format via MatchUtil.isMobileNO, address, contracted area, planned area,
        // planned area against contracted area, remaining area, signing count, then planting
        // years.
        mSignContractTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mNameEt.getText().toString())){
                    ToastUtil.ShortToast(BuyOrderServiceActivity.this,"请先填写姓名");
                }else if (TextUtils.isEmpty(mPhoneEt.getText().toString())){
                    ToastUtil.ShortToast(BuyOrderServiceActivity.this,"请先填写电话");
                }else if (!MatchUtil.isMobileNO(mPhoneEt.getText().toString())){
                    ToastUtil.ShortToast(BuyOrderServiceActivity.this,"请填写正确的手机号");
                }else if (TextUtils.isEmpty(mAdreessEt.getText().toString())){
                    ToastUtil.ShortToast(BuyOrderServiceActivity.this,"请先填写地址");
                }else if (TextUtils.isEmpty(mRentNumEt.getText().toString())){
                    ToastUtil.ShortToast(BuyOrderServiceActivity.this,"请先填写承包面积");
                }else if (TextUtils.isEmpty(mSignNumEt.getText().toString())){
                    ToastUtil.ShortToast(BuyOrderServiceActivity.this,"请先填写计划签订面积");
                }else if (Integer.parseInt(mSignNumEt.getText().toString())>Integer.parseInt(mRentNumEt.getText().toString())){
                    ToastUtil.ShortToast(BuyOrderServiceActivity.this,"计划签订面积大于承包面积");
                }else{
                    Log.d(TAG,"submitOrder: ===签署面积"+ Integer.parseInt(mSignNumEt.getText().toString())+"\n承包面积=="+Integer.parseInt(mRentNumEt.getText().toString()));

                    // Unlike the check above, this one parses both values as doubles and compares
                    // them with the remaining area from the intent. For left "30.5", a planned
                    // area of 31 is rejected and 30 passes.
                    if (Double.parseDouble(mSignNumEt.getText().toString())>Double.parseDouble(left)){
                        ToastUtil.ShortToast(BuyOrderServiceActivity.this,"计划签订面积大于本次订单剩余面积");
                    }else if (TextUtils.isEmpty(mSignNumCountEt.getText().toString())){
                        ToastUtil.ShortToast(BuyOrderServiceActivity.this,"请先填写本次签约数量");
                    }else if (TextUtils.isEmpty(mYearEt.getText().toString())){
                        ToastUtil.ShortToast(BuyOrderServiceActivity.this,"请先填写种植年限");
                    }else{

                        // Only reached when every field check passes. The dialog gets a Protocol
                        // filled with fixed values rather than the form input, and nothing is sent
                        // until its button is pressed.
                        BuyOrderServiceProtocolDialog dialog=new BuyOrderServiceProtocolDialog();
                        Protocol protocol=new Protocol();
                        protocol.setBingF("种地保平台");
                        protocol.setCash(0);
                        protocol.setCycle("2");
                        protocol.setDemand_city_name("山东省济南市历下区");
                        protocol.setEndTime("2019年10月26日");
                        protocol.setJiaF("Ronaldo");
                        protocol.setLandNum("200");
                        protocol.setMachineNum("2");
                        protocol.setStartTime("2019年10月25日");
                        protocol.setTask_price("300");
                        protocol.setYiF("Messi");
                        dialog.setData(protocol);
                        dialog.setOnCliclListener(new BuyOrderServiceProtocolDialog.OnClickListener() {
                            @Override
                            public void onButtonClick() {
                                Log.e("protocol", "onRightButtonClick: " );
                                // The request is sent only from this callback, and the dialog is
                                // dismissed after it.
                                submitOrder();
                                dialog.dismiss();
                            }
                        });

                        dialog.show(getSupportFragmentManager(),"protocol");
                    }
                }

            }
        });

    }

    private void submitOrder(){
        // Builds the request from the current field values, the demand id passed as intent extra
        // "id", and the user name held by MoveHelper. Values go out as the raw field text, not the
        // parsed numbers used in validation.
        HashMap<String,String> map=new HashMap<>();
        map.put("ag_demand_id",getIntent().getStringExtra("id"));
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("user_name",mNameEt.getText().toString());
        map.put("user_phone",mPhoneEt.getText().toString());
        map.put("user_address", mAdreessEt.getText().toString());
        map.put("land_num",mRentNumEt.getText().toString());
        map.put("sign_num",mSignNumEt.getText().toString());
        map.put("farm_years",mYearEt.getText().toString());
        map.put("is_sign","2");//TODO 是否签约前台无需录入
        map.put("generate_records_id","123456");//TODO 前台无需录入
        map.put("land_image_url","");//TODO 地块图片 前台无需录入
        map.put("remark","");//备注 前台无需录入
        map.put("sign_num_count",mSignNumCountEt.getText().toString());//签约数量
        mPresenter.submitOrderService(map);
    }

    private void showAlert(){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        // A view can have only one parent, so the shared success view is removed from the previous
        // dialog's container before it is set on a new one. Without this, attaching it for a
        // second success would throw.
        if (mAlertView.getParent()!=null){
            ((ViewGroup)mAlertView.getParent()).removeView(mAlertView);
        }
        builder.setView(mAlertView);
        TextView mKonwTv=mAlertView.findViewById(R.id.tv_konw_buysuccess);
        mSuccessAlertDialog=builder.create();
        // Dismisses the dialog and opens MainActivity. This activity itself is not finished here.
        mKonwTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSuccessAlertDialog.dismiss();
                startActivity(new Intent(BuyOrderServiceActivity.this,MainActivity.class));
            }
        });
        mSuccessAlertDialog.show();

    }

    @Override
    public void showSubmitResult(Common common) {
           // Code "0" marks success and opens the success dialog. Any other code shows the
           // server's info text as a toast.
           if (common.getContent().getCode().equals("0")){
               showAlert();
           }else{
               ToastUtil.ShortToast(this,common.getContent().getInfo());

           }
    }
}
