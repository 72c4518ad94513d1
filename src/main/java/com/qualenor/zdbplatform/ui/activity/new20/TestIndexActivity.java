/*
 * Screen with a title bar, a fixed row of category labels, a product list, and a popup where the
 * user ticks crops group by group. initPresenter asks the presenter for the user's crops and for
 * products of the user's city. The answers arrive in showCropList, which fills the popup list and
 * opens it, and in showPalntProductType, which fills the product list. Ticking a crop writes "1"
 * or "2" into its is_bind flag. The popup's submit button closes it and builds the dialog text
 * from the ticked crops.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.donkingliang.labels.LabelsView;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.CashCropAdapter;
import com.qualenor.zdbplatform.adapter.CropBindProductAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.crop.CropBean;
import com.qualenor.zdbplatform.bean.crop.CropBeanItem;
import com.qualenor.zdbplatform.bean.crop.CropContent;
import com.qualenor.zdbplatform.bean.cropbindproduct.CropBindProductContent;
import com.qualenor.zdbplatform.bean.cropbindproduct.CropBindProductItem;
import com.qualenor.zdbplatform.contract.TestContract;
import com.qualenor.zdbplatform.presenter.TestPresenter;
import com.qualenor.zdbplatform.ui.dialog.PhoneResigterDialog;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TestIndexActivity extends BaseActivity implements TestContract.View  {
    @BindView(R.id.bartitle)
    TitleBar mTitleBar;
    @BindView(R.id.rcl_product)
    RecyclerView mProductRcl;
    @BindView(R.id.labels)
    LabelsView mLabelsView;
    RecyclerView mCashCropRecyclerView;
    PopupWindow mCashCropPop;
    View mCashCropView;
    CashCropAdapter mCashCropAdapter;
    Button mCropSubmitBtn;
    /**
     * Crop groups shown in the popup; filled in place by addAll and followed by
     * notifyDataSetChanged, and read by showPhonePop through the same list.
     */
    List<CropBean> mCashCropDatas=new ArrayList<>();
    ArrayList<String> mLabelsDatas=new ArrayList<>();
    /**
     * Product rows for mProductRcl, appended in showPalntProductType the same way as the crop
     * list.
     */
    List<CropBindProductItem> mBindProductDatas=new ArrayList<>();
    CropBindProductAdapter mBindProductAdapter;
    TestContract.Presenter mPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_test_index;
    }

    @Override
    protected void initPresenter() {
        mPresenter=new TestPresenter(this);
        // The crop query is keyed by the current user name from MoveHelper; its answer comes back
        // in showCropList.
        mPresenter.queryCrop(MoveHelper.getInstance().getUsername());
        // The product query passes the city id, a fixed type code and "1"; its answer comes back
        // in showPalntProductType.
        mPresenter.queryPlantProductType(MoveHelper.getInstance().getCityId(),"HUANGGUAZHUANYONG-HUANGGUASHACHONG","1");

    }

    @Override
    protected void initView() {
        mProductRcl.setLayoutManager(new LinearLayoutManager(this));
        mCashCropView = LayoutInflater.from(this).inflate(R.layout.layout_cash_crop, null, false);
        // Popup is full width and two thirds of the screen height; multiplying before dividing
        // keeps precision, e.g. a 1920 px screen gives 3840/3 = 1280 px, and 1000 px gives 2000/3
        // = 666 px.
        mCashCropPop = new PopupWindow(mCashCropView,
                ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.getScreenHeright(this)*2/3);
        mCashCropPop.setFocusable(true);
        mCashCropPop.setBackgroundDrawable(new BitmapDrawable());
        mCashCropPop.setAnimationStyle(R.style.pop_animation);
        // The popup's list and submit button live in the inflated popup layout, not in the
        // activity layout, so they are found on mCashCropView.
        mCashCropRecyclerView = mCashCropView.findViewById(R.id.rcl);
        mCropSubmitBtn = mCashCropView.findViewById(R.id.btn_submit);
        mCashCropRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCashCropAdapter = new CashCropAdapter(R.layout.cash_crop_item, mCashCropDatas);
        mCashCropAdapter.bindToRecyclerView(mCashCropRecyclerView);
        mCashCropAdapter.setOnCropLabelClickListener(new CashCropAdapter.onCropLabelClickListener() {
            @Override
            public void onLabelSelected(boolean isChecked, Object data, int parentPosition, int childrenPostion) {
                // Updates happen only when the list is idle (scroll state 0) and not laying out,
                // since RecyclerView rejects notifyDataSetChanged during a layout pass; a label
                // click arriving at such a moment changes nothing.
                if(mCashCropRecyclerView.getScrollState()==0&& !mCashCropRecyclerView.isComputingLayout()) {
                    // is_bind is a string flag: "1" marks a ticked crop and "2" an unticked one;
                    // showPhonePop counts only "1".
                    if(isChecked) {
                        mCashCropDatas.get(parentPosition).getChildren().get(childrenPostion).setIs_bind("1");
                    }else{
                        mCashCropDatas.get(parentPosition).getChildren().get(childrenPostion).setIs_bind("2");
                    }
                    mCashCropAdapter.notifyDataSetChanged();
                }
            }
        });



    }

    @Override
    protected void initData() {
        // Four fixed category labels; only their display is set here, with no selection listener
        // attached.
        mLabelsDatas.add("杀菌药");
        mLabelsDatas.add("杀虫药");
        mLabelsDatas.add("复合肥");
        mLabelsDatas.add("营养肥");
        mLabelsView.setLabels(mLabelsDatas);
        // Preselects the first label (index 0).
        mLabelsView.setSelects(0);
        mBindProductAdapter = new CropBindProductAdapter(R.layout.item_new_indexproduct_bottom_copy,mBindProductDatas);
        mProductRcl.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,20,getResources().getColor(R.color.bg)));
        // The adapter is attached after the divider is added, so rows appear with the divider from
        // the start.
        mBindProductAdapter.bindToRecyclerView(mProductRcl);

    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // mCropSubmitBtn comes from the popup view inflated in initView, so initView must have run
        // before this listener is set.
        mCropSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only if the popup is showing; the dialog text is built whether or not
                // it was open.
                if(mCashCropPop!=null){
                    if(mCashCropPop.isShowing()){
                        mCashCropPop.dismiss();
                    }
                }
                showPhonePop();
            }
        });


    }
    /**
     * Builds the dialog text from only the first checked crop in each group; k is reset per group.
     * Example: group A has x and y checked, group B has z, so the text is "x、z、", trimmed to "x、z"
     * plus "等". With no crop checked, no dialog is shown.
     */
    private void  showPhonePop(){
        StringBuilder stringBuilder=new StringBuilder();
        int k=0;
        for(int i=0;i<mCashCropDatas.size();i++){
            for(int j=0;j<mCashCropDatas.get(i).getChildren().size();j++){
                if(mCashCropDatas.get(i).getChildren().get(j).getIs_bind().equals("1")) {
                    k++;
                    if (k <= 1) {
                        stringBuilder.append(mCashCropDatas.get(i).getChildren().get(j).getCrop_name()).append("、");
                    }
                }
            }
            k=0;
        }
        // An empty builder means no crop has is_bind "1"; returning here also keeps the substring
        // below from getting a length of -1.
        if(stringBuilder.length()==0){
            return;
        }
        PhoneResigterDialog dialog=new PhoneResigterDialog();
        dialog.setString(stringBuilder.substring(0,stringBuilder.length()-1)+"等");
        // "phone" is the tag that identifies the dialog in the fragment manager.
        dialog.show(getSupportFragmentManager(),"phone");

    }




    @Override
    public void showCropList(CropContent cropContent) {
        // Code "0" marks success. The crops are appended rather than replacing old ones, and the
        // popup opens centred only once data has arrived. On any other code, the server's info
        // text is shown as a toast.
        if(cropContent.getContent().getCode().equals("0")) {
            mCashCropDatas.addAll(cropContent.getContent().getList());
            mCashCropAdapter.notifyDataSetChanged();
            mCashCropPop.showAtLocation(mCashCropView, Gravity.CENTER, 0, 0);
        }else{
            ToastUtil.ShortToast(this, cropContent.getContent().getInfo());
        }


    }

    @Override
    public void showSaveCropResult(Common common) {

    }

    @Override
    public void showDeleteCropResult(Object obj) {

    }

    @Override
    public void showPalntProductType(CropBindProductContent obj) {
        // Same success check as showCropList; products are appended and the list is refreshed,
        // with no popup.
        if(obj.getContent().getCode().equals("0")) {
            mBindProductDatas.addAll(obj.getContent().getList());
            mBindProductAdapter.notifyDataSetChanged();
        }else{
            ToastUtil.ShortToast(this,obj.getContent().getInfo());
        }
    }


}
