/*
 * Drives a loan application screen for farm machinery. The user enters name, phone and address,
 * then builds a machine list through three chained dialogs (type, brand, model) plus quantity,
 * price and loan amount. Picking a type asks the presenter for brands at level 1; picking a brand
 * asks for models at level 2; picking a model builds mBean, which the save button completes and
 * appends to mDatas. At start, showResult may prefill an earlier application and turn the bottom
 * button into navigation. A one-shot location lookup fills address for the type-only submission.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.LoanMachineAdapter;
import com.qualenor.zdbplatform.adapter.MachineBrandAdapter;
import com.qualenor.zdbplatform.adapter.MachineTypeAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.LoanMachineBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.loanbean.LoanContent;
import com.qualenor.zdbplatform.bean.machine_brand_type.MachineBrand;
import com.qualenor.zdbplatform.bean.machine_brand_type.MachineBrandBean;
import com.qualenor.zdbplatform.bean.machines.MyMachinesBean;
import com.qualenor.zdbplatform.contract.LoanSubmitContract;
import com.qualenor.zdbplatform.presenter.LoanSubmitPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoanSubmitActivity extends BaseActivity implements LoanSubmitContract.view{

    private static final String TAG =LoanSubmitActivity.class.getSimpleName();
    @BindView(R.id.titlebar_loan)
    TitleBar mTitleBar;
    @BindView(R.id.rcl_machineinfo)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_saveinfo)
    TextView mSaveMachineTv;
    @BindView(R.id.cardview1)
    CardView mEditCardView;
    @BindView(R.id.cardview_machineinfo)
    CardView mMachineInfoCardView;
    @BindView(R.id.tv_selecttype)
    TextView mSelectTypeTv;
    @BindView(R.id.tv_selectbrand)
    TextView mSelectBrandTv;
    @BindView(R.id.tv_addmachine)
    TextView mAddMachineTv;
    @BindView(R.id.tv_selectmodel)
    TextView mSelectModelTv;
    @BindView(R.id.et_machine_num)
    EditText mNumEt;
    @BindView(R.id.et_price)
    EditText mPriceEt;
    @BindView(R.id.et_loan)
    EditText mLoanEt;
    @BindView(R.id.tv_submitloan)
    TextView mSubmitTv;
    @BindView(R.id.et_name)
    EditText mNameEt;
    @BindView(R.id.et_phone)
    EditText mPhoneEt;
    @BindView(R.id.et_address)
    EditText mAdressEt;
    @BindView(R.id.tv_show)
    TextView mShowTv;
    @BindView(R.id.rl1)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.tv_submit)
    TextView mTextView;
    /**
     * Created in initPresenter. Every network request goes through it, and its replies come back
     * through showData, showMachineBrand, showloanResult and showResult.
     */
    LoanSubmitContract.presenter mPresenter;
    LoanMachineAdapter mAdapter;
    /**
     * Machines saved so far. The list adapter shares this list, the delete child click removes
     * from it, and submit serializes it.
     */
    ArrayList<LoanMachineBean> mDatas =new ArrayList<>();
    int i=0;
    /**
     * Type rows for the type dialog. showData appends to this list without clearing it first.
     */
    List<MyMachinesBean> mMyMachinesBeans =new ArrayList<>();
    AlertDialog mMachineBrandDialog;
    AlertDialog mModelDialog;
    AlertDialog mMachineTypeDialog;
    View mMachineBrandView;
    View mMachineTypeView;
    View mModelView;
    RecyclerView mMachineTypeRecycleView;
    RecyclerView mMachineBrandRecycleView;
    RecyclerView mModelRecycleView;
    MachineTypeAdapter mMachineTypeAdapter;
    /**
     * Brand rows for the brand dialog. Each level-1 reply replaces the contents, and a brand click
     * reads the row at the clicked position.
     */
    List<MachineBrandBean> mBrandDatas=new ArrayList<>();
    MachineBrandAdapter mModelAdapter;
    MachineBrandAdapter mBrandAdapter;
    /**
     * Id of the chosen type. It is set by a type click or by showResult, and sent both with the
     * level-2 model request and as extend_one.
     */
    String typeid=null;
    /**
     * Model rows for the model dialog. Each level-2 reply replaces the contents.
     */
    List<MachineBrandBean> mModelDatas=new ArrayList<>();
    /**
     * Built fresh on each model pick with type, brand and model ids and names. The save button
     * then adds quantity, price and loan before appending it. Null until the first model pick.
     */
    LoanMachineBean mBean;
    /**
     * Street address from the location callback. It stays null until that callback runs and
     * becomes an empty string when the lookup fails.
     */
    String address;

    @Override
    protected int initLayout()
    {
        return R.layout.activity_loan_submit;
    }

    @Override
    protected void initPresenter()
    {
        mPresenter=new LoanSubmitPresenter(this);
        // Requests the type list for the current user (answered by showData) and any earlier
        // application (answered by showResult).
        mPresenter.getMachineType(MoveHelper.getInstance().getUsername());
        mPresenter.getResult(MoveHelper.getInstance().getUsername());
        // Each of the three dialogs is built once here and reused. Later replies only swap the
        // adapter on their RecyclerView.
        mMachineTypeView = LayoutInflater.from(this).inflate(R.layout.machine_type_dailog, null, false);
        mMachineTypeRecycleView = mMachineTypeView.findViewById(R.id.rcl_machinetype);
        mMachineTypeRecycleView.setLayoutManager(new LinearLayoutManager(this));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(mMachineTypeView);
        mMachineTypeDialog = builder.create();

        mMachineBrandView = LayoutInflater.from(this).inflate(R.layout.machine_brand, null, false);
        mMachineBrandRecycleView = mMachineBrandView.findViewById(R.id.rcl_machinebrand);
        mMachineBrandRecycleView.setLayoutManager(new LinearLayoutManager(this));
        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        builder2.setView(mMachineBrandView);
        mMachineBrandDialog = builder2.create();

        mModelView = LayoutInflater.from(this).inflate(R.layout.model_machine_alertdialog, null, false);
        mModelRecycleView = mModelView.findViewById(R.id.rcl_model);
        mModelRecycleView.setLayoutManager(new LinearLayoutManager(this));
        AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
        builder3.setView(mModelView);
        mModelDialog = builder3.create();

    }

    @Override
    protected void initView()
    {
        startGetLocation();
    }

    @Override
    protected void initData() {
        // The adapter is given mDatas itself, so adding to or removing from mDatas followed by
        // notifyDataSetChanged is enough to refresh the list.
        mAdapter=new LoanMachineAdapter(R.layout.item_loanmachist,mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                LoanSubmitActivity.this.finish();
            }
        });

        mSaveMachineTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure with a toast. A selector
                // counts as unselected while its text still contains the "请选择" prompt, which is
                // what the reset below puts back.
                if (mSelectTypeTv.getText().toString().contains("请选择"))
                {
                    ToastUtil.ShortToast(LoanSubmitActivity.this,"请先选择农机类型");
                }
                else if (mSelectBrandTv.getText().toString().contains("请选择"))
                {
                    ToastUtil.ShortToast(LoanSubmitActivity.this,"请先选择农机品牌");
                }
                else if (mSelectModelTv.getText().toString().contains("请选择"))
                {
                    ToastUtil.ShortToast(LoanSubmitActivity.this,"请先选择农机型号");
                }

                else if (TextUtils.isEmpty(mNumEt.getText().toString()))
                {
                    ToastUtil.ShortToast(LoanSubmitActivity.this,"请先填写农机台数");
                }

                else if (TextUtils.isEmpty(mPriceEt.getText().toString()) || !isNumber(mPriceEt.getText().toString()))
                {
                    ToastUtil.ShortToast(LoanSubmitActivity.this,"请填写价格");
                }
                else if (TextUtils.isEmpty(mLoanEt.getText().toString()) || !isNumber(mLoanEt.getText().toString()))
                {
                    ToastUtil.ShortToast(LoanSubmitActivity.this,"请填写贷款金额");
                }
                else if ((Double.parseDouble(mPriceEt.getText().toString())) <(Double.parseDouble(mLoanEt.getText().toString())))
                {
                    ToastUtil.ShortToast(LoanSubmitActivity.this,"贷款金额应小于价格");

                }
                else
                {
                    // Amounts are stored as the typed text, not as the parsed numbers.
                    mBean.setApply_num(mNumEt.getText().toString());
                    mBean.setMarket_price(mPriceEt.getText().toString());
                    mBean.setApply_quota(mLoanEt.getText().toString());
                    mDatas.add(mBean);
                    mAdapter.notifyDataSetChanged();
                    // After a save the editor card hides and the saved-machine list plus bottom
                    // bar appear, until "add machine" swaps them back.
                    mEditCardView.setVisibility(View.GONE);
                    mMachineInfoCardView.setVisibility(View.VISIBLE);
                    mRelativeLayout.setVisibility(View.VISIBLE);
                    // Reset the editor for the next machine: selectors go back to their prompts,
                    // other text is cleared and hints are restored.
                    mSelectTypeTv.setHint("请选择您要购买的农机类型");
                    mSelectBrandTv.setHint("请选择您要购买的农机品牌");
                    mSelectModelTv.setHint("请选择您需要购买的农机型号");
                    mSelectTypeTv.setText("请选择您要购买的农机类型");
                    mSelectBrandTv.setText("请选择您要购买的农机品牌");
                    mSelectModelTv.setText("请选择您需要购买的农机型号");
                    mNumEt.setText("");
                    mPriceEt.setText("");
                    mLoanEt.setText("");
                }
            }
        });

        mAddMachineTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reverses the visibility set after a save, so the editor is shown again for
                // another machine.
                mMachineInfoCardView.setVisibility(View.GONE);
                mEditCardView.setVisibility(View.VISIBLE);
                mRelativeLayout.setVisibility(View.GONE);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the adapter, which displays mDatas directly, so the same
                // index removes the tapped row.
                mDatas.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });

        mSelectTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMachineType();
            }
        });

        mSelectBrandTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A brand can only be picked after a type, and a model only after a brand. Each
                // dialog shows the list loaded by the last reply.
                if (mSelectTypeTv.getText().toString().contains("请选择"))
                    ToastUtil.ShortToast(LoanSubmitActivity.this,"请先选择农机类型");
                else
                    showMachineBrand();
            }
        });

        mSelectModelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectBrandTv.getText().toString().contains("请选择"))
                    ToastUtil.ShortToast(LoanSubmitActivity.this,"请选择农机品牌");
                else
                   showMachineModel();

            }
        });

        mSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               submit();
            }
        });

        mShowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reveals the machine editor once name, phone and address are non-empty. Unlike
                // the submit paths, it does not check the phone format here.
                if (TextUtils.isEmpty(mNameEt.getText().toString()))
                {
                    ToastUtil.ShortToast(LoanSubmitActivity.this,"请先填写姓名");
                }
                else if (TextUtils.isEmpty(mPhoneEt.getText().toString()))
                {
                    ToastUtil.ShortToast(LoanSubmitActivity.this,"请先填写电话");
                }
                else if (TextUtils.isEmpty(mAdressEt.getText().toString()))
                {
                    ToastUtil.ShortToast(LoanSubmitActivity.this,"请先填写地址");
                }
                else {
                    mShowTv.setVisibility(View.GONE);
                    mEditCardView.setVisibility(View.VISIBLE);
                }
            }
        });
        findViewById(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone();
            }
        });

        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button has two modes. showResult sets its text to one containing "资料", and
                // then a click only opens BorrowMoneyActivity. Otherwise the click validates the
                // form and submits an application carrying just the type, without the machine
                // list.
                if (mTextView.getText().toString().contains("资料"))
                {
                    startActivity(new Intent(LoanSubmitActivity.this, BorrowMoneyActivity.class));
                }
                else if (TextUtils.isEmpty(mNameEt.getText().toString()))
                {
                    ToastUtil.ShortToast(LoanSubmitActivity.this,"请先填写姓名");
                }
                else if (TextUtils.isEmpty(mPhoneEt.getText().toString()))
                {
                    ToastUtil.ShortToast(LoanSubmitActivity.this,"请先填写手机号");
                }
                else if (!MatchUtil.isMobileNO(mPhoneEt.getText().toString()))
                {
                    ToastUtil.ShortToast(LoanSubmitActivity.this,"请填写正确的手机号");
                }
                else if (TextUtils.isEmpty(mAdressEt.getText().toString()))
                {
                    ToastUtil.ShortToast(LoanSubmitActivity.this,"请先填写地址");
                }
                else if (mSelectTypeTv.getText().toString().contains("请选择"))
                {
                    ToastUtil.ShortToast(LoanSubmitActivity.this,"请选择农机");
                }
                else {
                    HashMap<String,Object> map =new HashMap<>();
                    map.put("user_id",MoveHelper.getInstance().getUsername());
                    map.put("user_name",mNameEt.getText().toString());
                    map.put("user_phone",mPhoneEt.getText().toString());
                    // The located address is appended in parentheses. showResult later strips from
                    // the first "(", so "Road 5(City Z)" is prefilled as "Road 5".
                    map.put("user_addr",mAdressEt.getText().toString()+"("+address+")");
                    // extend_one and extend_two carry the type id and type name. showResult reads
                    // them back to restore typeid and the type selector.
                    map.put("extend_one",typeid);
                    map.put("extend_two",mSelectTypeTv.getText().toString());
                    mPresenter.submitloan(map);
                }

            }
        });
    }

    private void callPhone() {
        // Asks for CALL_PHONE through RxPermissions. The call intent starts only when the result
        // is true and the permission is also reported granted at that moment.
        RxPermissions.getInstance(this).request( Manifest.permission.CALL_PHONE).subscribe(aBoolean -> {
            if (aBoolean) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "4000000000"));
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Runs the same personal-data checks as the bottom button, plus a phone format check through
     * MatchUtil. It also requires at least one saved machine, then sends the list as "objarray"
     * with the unsuffixed address.
     */
    private void submit() {
        if (TextUtils.isEmpty(mNameEt.getText().toString()))
        {
            ToastUtil.ShortToast(LoanSubmitActivity.this,"请先填写姓名");
        }
        else if (TextUtils.isEmpty(mPhoneEt.getText().toString()))
        {
            ToastUtil.ShortToast(LoanSubmitActivity.this,"请先填写手机号");
        } else if (!MatchUtil.isMobileNO(mPhoneEt.getText().toString()))
        {
            ToastUtil.ShortToast(LoanSubmitActivity.this,"请填写正确的手机号");
        }
        else if (TextUtils.isEmpty(mAdressEt.getText().toString()))
        {
            ToastUtil.ShortToast(LoanSubmitActivity.this,"请先填写地址");
        }
        else if (mDatas.isEmpty()){
            ToastUtil.ShortToast(LoanSubmitActivity.this,"请选择农机");
        }
        else {
            HashMap<String,Object> map =new HashMap<>();
            map.put("user_id",MoveHelper.getInstance().getUsername());
            map.put("user_name",mNameEt.getText().toString());
            map.put("user_phone",mPhoneEt.getText().toString());
            map.put("user_addr",mAdressEt.getText().toString());
            // Gson turns mDatas into JSON text, which is parsed back into a JsonArray so the map
            // holds a JSON tree rather than a string.
            JsonArray jsonArray = new JsonParser().parse(new Gson().toJson(mDatas)).getAsJsonArray();
            map.put("objarray",jsonArray);
            Log.e(TAG, "submit: =="+jsonArray );
            mPresenter.submitloan(map);
        }
    }

    /**
     * Returns true when Double.parseDouble accepts the text. For example, "12.5" gives true and
     * "abc" gives false.
     */
    private boolean isNumber(String s)
    {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void showMachineModel()
    {
        mModelDialog.show();
    }

    private void showMachineBrand()
    {
        mMachineBrandDialog.show();

    }

    private void showMachineType()
    {
        mMachineTypeDialog.show();


    }


    @Override
    public void showData(List<MyMachinesBean> machines) {
        // The adapter is rebuilt and bound to the type dialog's list on each reply.
        mMyMachinesBeans.addAll(machines);
        Log.d(TAG, "showData: =="+mMyMachinesBeans.size());
        mMachineTypeAdapter =new MachineTypeAdapter(R.layout.machinetype_item,mMyMachinesBeans);
        mMachineTypeAdapter.bindToRecyclerView(mMachineTypeRecycleView);
        mMachineTypeAdapter.notifyDataSetChanged();
        mMachineTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A type click shows the type name, remembers its id, asks for brands at level 1
                // and closes the dialog. It leaves the brand and model text as they were.
                mSelectTypeTv.setText(mMyMachinesBeans.get(position).getMachine_type_name());
                HashMap<String,String>map =new HashMap<>();
                typeid = mMyMachinesBeans.get(position).getMachine_type_id();
                map.put("machineTypeId",mMyMachinesBeans.get(position).getMachine_type_id());
                mPresenter.getMachineBrand(map,1);
                mMachineTypeDialog.dismiss();
            }
        });
    }

    @Override
    public void showMachineBrand(MachineBrand data, int level) {
        // Level 1 replies fill the brand dialog; any other level fills the model dialog. The level
        // is whatever was passed to getMachineBrand.
        if (level==1)
        {
            mBrandDatas.clear();
            mBrandDatas.addAll(data.getContent());
            mBrandAdapter =new MachineBrandAdapter(R.layout.machinetype_item,mBrandDatas,"brand");
            mBrandAdapter.bindToRecyclerView(mMachineBrandRecycleView);
            mBrandAdapter.notifyDataSetChanged();
            mBrandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mSelectBrandTv.setText(mBrandDatas.get(position).getMachineBrandName());
                    HashMap<String,String>map =new HashMap<>();
                    // The model request needs both the remembered type id and the clicked brand
                    // id. Level 2 routes its reply to the else branch below.
                    map.put("machineTypeId",typeid);
                    map.put("machineBrandId", mBrandDatas.get(position).getMachineBrandId());
                    mPresenter.getMachineBrand(map,2);
                    mMachineBrandDialog.dismiss();
                }
            });
        }
        else {
            Log.d(TAG, "showMachineBrand: =="+data.getContent().size());
            mModelDatas.clear();
            mModelDatas.addAll(data.getContent());
            mModelAdapter = new MachineBrandAdapter(R.layout.machinetype_item, mModelDatas,"model");
            mModelAdapter.bindToRecyclerView(mModelRecycleView);
           mModelAdapter.notifyDataSetChanged();
            mModelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mSelectModelTv.setText(mModelDatas.get(position).getMachineModelName());
                    mModelDialog.dismiss();
                    Log.d(TAG, "onItemClick: =="+mModelDatas.get(position).toString());
                    // A new bean per model pick, so re-picking replaces the pending machine rather
                    // than editing one already saved to mDatas.
                    mBean =new LoanMachineBean();
                    mBean.setType_id( mModelDatas.get(position).getMachineTypeId());
                    mBean.setType_name( mModelDatas.get(position).getMachineTypeName());
                    mBean.setBrand_id( mModelDatas.get(position).getMachineBrandId());
                    mBean.setBrand_name( mModelDatas.get(position).getMachineBrandName());
                    mBean.setModel_id( mModelDatas.get(position).getMachineModelId());
                    mBean.setModel_name( mModelDatas.get(position).getMachineModelName());
                }
            });
        }

    }

    @Override
    public void showloanResult(Common obj) {
        // Code "0" opens BorrowMoneyActivity and closes this screen. Any other code shows the
        // returned info as a toast.
        if (obj.getContent().getCode().equals("0"))
        {
            startActivity(new Intent(this,BorrowMoneyActivity.class));
            finish();
        }
        else {
            ToastUtil.ShortToast(this,obj.getContent().getInfo());
        }
    }

    @Override
    public void showResult(LoanContent content) {
        Log.d(TAG, "showResult: =="+content);
        // Prefills only when code is "0" and is_apply is "1". The personal fields and the type
        // selector are then locked, and the button text switches to navigation mode.
        if (content.getContent().getCode().equals("0")&&content.getContent().getIs_apply().equals("1"))
        {
            mNameEt.setText(content.getContent().getApplyInfo().getUser_name());
            mPhoneEt.setText(content.getContent().getApplyInfo().getUser_phone());
            // Drops the parenthesized location suffix that the type-only submission appended.
            if (content.getContent().getApplyInfo().getUser_addr().contains("(")) {
                mAdressEt.setText(content.getContent().getApplyInfo().getUser_addr().substring(0, content.getContent().getApplyInfo().getUser_addr().indexOf("(")));
            }else {
                mAdressEt.setText(content.getContent().getApplyInfo().getUser_addr());
            }
            mSelectTypeTv.setText(content.getContent().getApplyInfo().getExtend_two());
            typeid = content.getContent().getApplyInfo().getExtend_one();
            mPhoneEt.setEnabled(false);
            mAdressEt.setEnabled(false);
            mNameEt.setEnabled(false);
            mSelectTypeTv.setClickable(false);
            mTextView.setText("提交审核资料");
        }
    }

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    public void startGetLocation(){
        // A single high-accuracy lookup with address data. stopLocation before startLocation makes
        // a repeat call restart the lookup instead of stacking requests.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //只定位一次
        mLocationOption.setOnceLocation(true);
        //单次定位时获取最近的定位结果
        mLocationOption.setOnceLocationLatest(true);
        //返回地址信息
        mLocationOption.setNeedAddress(true);

        if(null != mLocationClient){
            mLocationClient.setLocationOption(mLocationOption);
            //先停止再重新启动定位
            mLocationClient.stopLocation();
            //启动定位。
            mLocationClient.startLocation();
        }
    }

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // Error code 0 means success. Any other code logs the error and sets address to an
                // empty string.
                if (aMapLocation.getErrorCode() == 0) {
                    //定位成功，记录地址
                    LoanSubmitActivity.this.address= aMapLocation.getAddress();

                    Log.d(TAG, "onLocationChanged: =="+LoanSubmitActivity.this.address);
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息
                    Log.e("AmapError","location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    LoanSubmitActivity.this.address="";
                }
            }
        }
    };

}
