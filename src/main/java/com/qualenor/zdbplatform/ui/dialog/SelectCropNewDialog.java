/*
 * Shows a bottom-anchored picker that uses three wheels to choose a top-level crop category, a
 * child category and a quality grade, then hands the three choices to a listener on submit. When
 * the view is created, a presenter is built and asked for top-level categories with parent id
 * "-1". showCropTypeNew fills the first wheel, selects its first entry and requests that entry's
 * children. showCropTypeNextLevel fills the second wheel. The current picks live in mFristBean,
 * mSendBean and mQualityBean, and onDestroyView unsubscribes the presenter.
 */
package com.qualenor.zdbplatform.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.account.NewAccountBalanceContent;
import com.qualenor.zdbplatform.bean.add_cropprice.CropQualityBean;
import com.qualenor.zdbplatform.bean.cropCategory.CropCategoryBean;
import com.qualenor.zdbplatform.bean.cropCategory.CropCategoryContent;
import com.qualenor.zdbplatform.contract.SettlementContract;
import com.qualenor.zdbplatform.presenter.SettlementPresenter;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class SelectCropNewDialog extends DialogFragment implements SettlementContract.View{
    View mView;
    SettlementContract.Presenter mPresenter;
    List<CropCategoryBean> mDatas = new ArrayList<>();
    List<CropCategoryBean> mNextDatas = new ArrayList<>();
    List<CropQualityBean> mQualityDatas1 = new ArrayList<>();
    CropQualityBean mQualityBean;
    WheelView<CropCategoryBean> mWheelView;
    WheelView<CropCategoryBean> mNextWheelView;
    WheelView<CropQualityBean> mQualityWheelView;
    /**
     * Selected top-level category; stays null until a successful top-level result with at least
     * one entry arrives.
     */
    CropCategoryBean mFristBean;
    /**
     * Selected child category; it is cleared whenever the top-level pick changes and is set again
     * only when the child list comes back, so submit is refused in that gap.
     */
    CropCategoryBean mSendBean;
    onSubmitCropBeanListener mOnSubmitCropBeanListener;
    public void setOnSubmitCropBeanListener(onSubmitCropBeanListener onSubmitCropBeanListener) {
        mOnSubmitCropBeanListener = onSubmitCropBeanListener;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup container, @Nullable  Bundle savedInstanceState) {
          mView = inflater.inflate(R.layout.view_select_crop_type_new,container);
        mPresenter = new SettlementPresenter(this);
        // The request goes out before the wheels are looked up, and its result is handled in
        // showCropTypeNew, which writes into mWheelView.
        mPresenter.queryCropTypeNew("-1");
        mWheelView = (WheelView)mView.findViewById(R.id.wheelview);
        mNextWheelView = (WheelView)mView.findViewById(R.id.wheelview_next);
        mQualityWheelView = (WheelView)mView.findViewById(R.id.wheelview_qulity);
        mWheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<CropCategoryBean>() {
            @Override
            public void onItemSelected(WheelView<CropCategoryBean> wheelView, CropCategoryBean data, int position) {
                  // Reads from mDatas by position, and mDatas is the same list given to the wheel
                  // in showCropTypeNew, so positions line up with what is shown.
                  mFristBean=mDatas.get(position);
                  // Drops the old child pick because it belongs to the previous parent; a child
                  // list for the new parent is requested next.
                  mSendBean=null;
                 mPresenter.queryCropTypeNextLevelNew(mDatas.get(position).getType_id());
            }
        });
        mNextWheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<CropCategoryBean>() {
            @Override
            public void onItemSelected(WheelView<CropCategoryBean> wheelView, CropCategoryBean data, int position) {
                // Indexes mNextDatas, the list most recently passed to the second wheel by
                // showCropTypeNextLevel.
                mSendBean = mNextDatas.get(position);
            }
        });
        mWheelView.setDividerType(WheelView.DIVIDER_TYPE_FILL);
        mWheelView.setShowDivider(true);
        mWheelView.setLineSpacing(25.0f, true);
        mWheelView.setDividerHeight(1.0f, true);
        mWheelView.setDividerColor(getResources().getColor(R.color.bg));
        mWheelView.setTextSize(20.0f, true);

        mNextWheelView.setDividerType(WheelView.DIVIDER_TYPE_FILL);
        mNextWheelView.setShowDivider(true);
        mNextWheelView.setDividerHeight(1.0f, true);
        mNextWheelView.setDividerColor(getResources().getColor(R.color.bg));
        mNextWheelView.setTextSize(20.0f, true);
        mNextWheelView.setLineSpacing(25.0f, true);


        mQualityWheelView.setDividerType(WheelView.DIVIDER_TYPE_FILL);
        mQualityWheelView.setShowDivider(true);
        mQualityWheelView.setDividerHeight(1.0f, true);
        mQualityWheelView.setDividerColor(getResources().getColor(R.color.bg));
        mQualityWheelView.setTextSize(20.0f, true);
        mQualityWheelView.setLineSpacing(25.0f, true);

        // The quality options are built here rather than fetched, each pairing a label with the
        // code "1", "2" or "3".
        mQualityDatas1.add(new CropQualityBean("优质", "1"));
        mQualityDatas1.add(new CropQualityBean("一般", "2"));
        mQualityDatas1.add(new CropQualityBean("稍差", "3"));

        // Defaults to the first grade so a submit without touching the quality wheel still sends a
        // grade.
        mQualityBean=mQualityDatas1.get(0);
        mQualityWheelView.setData(mQualityDatas1);

        mView.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks show the same prompt, because a missing child pick also means the
                // category choice is incomplete.
                if(mFristBean==null){
                    ToastUtil.ShortToast(getActivity(),"请先选择作物分类");
                    return;
                }
                if(mSendBean==null){
                    ToastUtil.ShortToast(getActivity(),"请先选择作物分类");
                    return;
                }
                // There is no null check, so setOnSubmitCropBeanListener must have been called
                // before the user can press submit.
                mOnSubmitCropBeanListener.onCropBean(mFristBean,mSendBean,mQualityBean);
                getDialog().dismiss();
            }
        });
        mView.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        mQualityWheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<CropQualityBean>() {
            @Override
            public void onItemSelected(WheelView<CropQualityBean> wheelView, CropQualityBean data, int position) {
                mQualityBean=mQualityDatas1.get(position);
            }
        });
        return mView;
    }
    @Override
    public void showAccountResult(NewAccountBalanceContent obj) {

    }

    @Override
    public void showCropTypeNew(CropCategoryContent content) {
        // Code "0" is treated as success; any other code only shows the server's info text as a
        // toast.
        if(content.getContent().getCode().equals("0")){
            // addAll appends to whatever mDatas already holds rather than replacing it.
            mDatas.addAll(content.getContent().getList());
            mWheelView.setData(mDatas);
            if(mDatas.size()!=0){
                mFristBean=mDatas.get(0);
                // Auto-selects the first entry and loads its children so the second wheel is
                // filled without scrolling; for example, a result of [A, B] sets mFristBean to A
                // and requests A's children.
                mPresenter.queryCropTypeNextLevelNew(mDatas.get(0).getType_id());
            }else {
                mFristBean=null;
            }
            }else {
            ToastUtil.ShortToast(getActivity(),content.getContent().getInfo());
        }
    }

    @Override
    public void showCropTypeNextLevel(CropCategoryContent content) {
 mNextDatas.clear();
        if(content.getContent().getCode().equals("0")){
            mNextDatas.clear();
            mNextDatas.addAll(content.getContent().getList());
            mNextWheelView.setData(mNextDatas);
            if(mNextDatas.size()!=0){
                // Defaults the child pick to the first child, matching what the wheel shows first.
                mSendBean=mNextDatas.get(0);
            }else {
                mSendBean=null;
            }
        }else {
            mNextWheelView.setData(mNextDatas);
            mSendBean=null;
            ToastUtil.ShortToast(getActivity(),content.getContent().getInfo());
        }
    }
    // 重写DialogFragment的onStart()方法
    @Override
    public void onStart()
    {
        super.onStart();
        Window win = this.getDialog().getWindow();
        // Gives the dialog window a solid white background.
        win.setBackgroundDrawable(new ColorDrawable((getResources().getColor(R.color.white))));

        Dialog dialog = getDialog();
        if (null != dialog)
        {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // A factor of 1 makes the dialog span the full screen width, for example 1080 px on a
            // 1080 px display, and it hugs the bottom edge.
            dialog.getWindow().setLayout((int)(dm.widthPixels * 1d), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    public interface  onSubmitCropBeanListener{
        /**
         * bean is the top-level category, bean2 is its child and qualityBean is the chosen grade.
         */
        void  onCropBean(CropCategoryBean bean, CropCategoryBean bean2,CropQualityBean qualityBean);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing when the view goes stops further results from reaching wheels that no
        // longer exist.
        mPresenter.unsubscribe();
    }
}
