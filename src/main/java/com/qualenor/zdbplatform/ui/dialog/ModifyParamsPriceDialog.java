/*
 * Edits a product spec's name, sale price, original price and stock in a dialog and submits the
 * change through ModifyParamsPricePresenter. The caller sets the current values and the spec id
 * with the setters before showing the dialog, and onCreateView copies them into the EditTexts.
 * Saving checks that each field is non-empty, builds a parameter map and passes it to the
 * presenter. The presenter reports back through showModifyResult, which on success closes the
 * dialog and calls the onSuccessListener.
 */
package com.qualenor.zdbplatform.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.contract.ModifyParamsPriceContract;
import com.qualenor.zdbplatform.presenter.ModifyParamsPricePresenter;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.HashMap;

public class ModifyParamsPriceDialog extends DialogFragment implements ModifyParamsPriceContract.View{


    View mView;

    EditText mNameEt;

    EditText mPriceEt;

    EditText mPriceOriganPriceEt;

    EditText mStorageET;

    Button mCancleBtn;

    Button mSaveBtn;

    String paramsName;

    String price;

    String priceOrigan;

    String storage;

    /**
     * Appears in no input field; it is only sent as params_id with the save request.
     */
    String paramsId;

    /**
     * Created in onCreateView with this dialog as its view, so the results come back through
     * showModifyResult.
     */
    ModifyParamsPriceContract.Presenter mPresenter;

    public void setOnSuccessListener(onSuccessListener onSuccessListener) {
        mOnSuccessListener = onSuccessListener;
    }

    /**
     * Must be set before any save succeeds, because showModifyResult calls it without a null
     * check.
     */
    onSuccessListener mOnSuccessListener;

    /**
     * These setters only store values, which onCreateView copies into the fields, so they must be
     * called before the dialog is shown.
     */
    public void setParamsName(String paramsName) {
        this.paramsName = paramsName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceOrigan(String priceOrigan) {
        this.priceOrigan = priceOrigan;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public void setParamsId(String paramsId) {
        this.paramsId = paramsId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.view_modify_params,container);
        mPresenter = new ModifyParamsPricePresenter(this);
        mNameEt = mView.findViewById(R.id.et_params_name);
        mPriceOriganPriceEt = mView.findViewById(R.id.et_price_origan);
        mPriceEt = mView.findViewById(R.id.et_price);
        mStorageET = mView.findViewById(R.id.et_storage);

        mCancleBtn = mView.findViewById(R.id.btn_cancle);
        mSaveBtn = mView.findViewById(R.id.btn_submit);

        mCancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog without sending a request or calling back.
                getDialog().dismiss();
            }
        });

        mNameEt.setText(paramsName);
        mPriceEt.setText(price);
        mPriceOriganPriceEt.setText(priceOrigan);
        mStorageET.setText(storage);
        mSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks the fields in the order name, sale price, original price, stock. Only the
                // first empty one is reported, and nothing is sent.
                if(TextUtils.isEmpty(mNameEt.getText().toString())){
                    ToastUtil.ShortToast(getActivity(),"请先填写规格名");
                }else if(TextUtils.isEmpty(mPriceEt.getText().toString())){
                    ToastUtil.ShortToast(getActivity(),"请先填写售价");
                }else if (TextUtils.isEmpty(mPriceOriganPriceEt.getText().toString())){
                    ToastUtil.ShortToast(getActivity(),"请先填写原价");
                }else if (TextUtils.isEmpty(mStorageET.getText().toString())){
                    ToastUtil.ShortToast(getActivity(),"请先填写库存");
                }else{
                    // The request keys differ from the labels: the sale price goes as
                    // activity_price and the stock as extend_eight. Every value is sent as the raw
                    // string typed in the field.
                    HashMap<String,Object> map = new HashMap<>();
                    map.put("params_id",paramsId);
                    map.put("original_price",mPriceOriganPriceEt.getText().toString());
                    map.put("activity_price",mPriceEt.getText().toString());
                    map.put("extend_eight",mStorageET.getText().toString());
                    map.put("params_name",mNameEt.getText().toString());
                    // The dialog stays open while the request runs; whether it closes depends on
                    // the result code.
                    mPresenter.modifyParams(map);
                }
            }
        });
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        // Gives the window a white background, 90% of the screen width, a height that wraps the
        // content, and centers it. For example, a 1080-pixel-wide screen gives a 972-pixel-wide
        // dialog.
        win.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
    }


    @Override
    public void showModifyResult(Common common) {
        // Code "0" means success: toast and close (unless the user already closed the dialog),
        // then notify. Any other code shows the returned info text and keeps the dialog open so
        // the input can be corrected.
        if (common.getContent().getCode().equals("0")) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                ToastUtil.ShortToast(getActivity(),"修改成功");
                dialog.dismiss();
            }
            // Sits outside the null check, so the listener is called even when getDialog returned
            // null.
            mOnSuccessListener.success();
        }else{
            ToastUtil.ShortToast(getActivity(),common.getContent().getInfo());
        }
    }

    /**
     * Callback that signals a saved change and carries no data.
     */
    public interface onSuccessListener{
        void success();
    }
}
