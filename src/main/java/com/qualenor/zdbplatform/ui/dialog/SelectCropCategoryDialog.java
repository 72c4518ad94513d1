/*
 * Shows a bottom dialog of crop categories that can be checked, and returns the checked ones to an
 * onDataChangeListener. onCreateView builds the presenter and sends the query, whose answer
 * reaches showResult and is appended to mDatas. The submit button gathers checked items into
 * mSelectedDatas and checks their count before calling the listener. setLimit and
 * setCheckedPostion are read in onCreateView, so they must be called before the view is created.
 */
package com.qualenor.zdbplatform.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.CropCategoryAdapter;
import com.qualenor.zdbplatform.bean.cropCategory.CropCategoryBean;
import com.qualenor.zdbplatform.bean.cropCategory.CropCategoryContent;
import com.qualenor.zdbplatform.bean.cropCategory.CropCategoryList;
import com.qualenor.zdbplatform.contract.CropCategoryContract;
import com.qualenor.zdbplatform.presenter.CropCategoryPresenter;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectCropCategoryDialog extends DialogFragment implements CropCategoryContract.View {
    RecyclerView mRecyclerView;
    CropCategoryAdapter mAdapter;
    Button mButton;
    View mView;
    CropCategoryContract.Presenter mPresenter;
    List<CropCategoryBean> mDatas = new ArrayList<>();
    int page = 1;
    boolean isLoadMore = false;
    onDataChangeListener mOnDataChangeListener;
    List<CropCategoryBean> mSelectedDatas = new ArrayList<>();
    /**
     * When true the adapter works in single-choice mode and submit demands exactly one checked
     * item.
     */
    boolean isLimit = false;
    /**
     * -1 means no row is preselected.
     */
    int checkedPostion = -1;

    public SelectCropCategoryDialog() {

    }
    public void setCheckedPostion(int checkedPostion){
        this.checkedPostion = checkedPostion;
    }
    public void setLimit(boolean limit) {
        isLimit = limit;
    }

    public void setOnDataChangeListener(onDataChangeListener onDataChangeListener){
        mOnDataChangeListener = onDataChangeListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.pop_select_crop_category, container);
        mPresenter = new CropCategoryPresenter(this);
        // The query goes out before the adapter exists; showResult uses mAdapter, so it relies on
        // the answer arriving after this method returns.
        mPresenter.queryCropCategory("-1");
        mRecyclerView = mView.findViewById(R.id.rcl_crop);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new CropCategoryAdapter(R.layout.item_crop_category, mDatas, isLimit);
        // A preselected row applies only in limited mode.
        if (isLimit && checkedPostion != -1) {
            mAdapter.setSelectPositon(checkedPostion);
        }
        mAdapter.bindToRecyclerView(mRecyclerView);
        mButton = mView.findViewById(R.id.submit);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt from the check flags on every tap: with the limit on, two checked items
                // give the single-choice toast, while one checked item dismisses and reports it.
                mSelectedDatas.clear();
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.get(i).isChecked()) {
                        mSelectedDatas.add(mDatas.get(i));
                    }
                }
                if (mSelectedDatas.size() == 0) {
                    ToastUtil.ShortToast(getActivity(), "请先选择作物");
                } else if (isLimit && mSelectedDatas.size() != 1) {
                    ToastUtil.ShortToast(getActivity(), "只能选择一种作物");
                } else {
                    // The listener is called without checking for it, so it must be set before
                    // submit can be tapped.
                    getDialog().dismiss();
                    mOnDataChangeListener.onDataChange(mSelectedDatas);
                }
            }
        });
        return mView;
    }

    @Override
    public void showResult(CropCategoryContent data) {
        CropCategoryList obj = data.getContent();
        // Code "0" marks success; the list is appended to mDatas rather than replacing it, so a
        // second answer adds to the rows already shown.
        if (obj.getCode().equals("0")) {
            mDatas.addAll(obj.getList());
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.ShortToast(getActivity(), obj.getInfo());
        }

    }

    @Override
    public void showNextLevelData(CropCategoryContent obj) {
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        //一定要设置Background，如果不设置，window属性设置无效
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // On a 1080 x 2000 screen the dialog becomes 1080 x 1200 and sits at the bottom.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 1.0), (int) (dm.heightPixels * 0.6));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    public interface onDataChangeListener{
        void onDataChange(List<CropCategoryBean> data);
    }
}
