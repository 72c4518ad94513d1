/*
 * Shows one editable price per CropPriceBean in a dialog, with the type name beside it and input
 * passed through CashierInputFilter. Tapping the modify text enables the price field. Each later
 * text change reports the row's layout position and the full current text to
 * onPriceChangeListener, so the host keeps the edited prices rather than the beans here.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.add_cropprice.CropPriceBean;
import com.qualenor.zdbplatform.utils.CashierInputFilter;

import java.util.List;

public class OfferPriceDialogAdapter extends BaseQuickAdapter<CropPriceBean, BaseViewHolder> {

    onPriceChangeListener mOnPriceChangeListener;

    public void setOnPriceChangeListener(onPriceChangeListener onPriceChangeListener) {
        mOnPriceChangeListener = onPriceChangeListener;
    }

    public interface onPriceChangeListener {
        void onPriceChange(int pos, String price);
    }

    public OfferPriceDialogAdapter(int layoutResId, @Nullable List<CropPriceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CropPriceBean item) {
        helper.setText(R.id.tv_price, item.getCollect_price());
        helper.setText(R.id.tv_name, item.getType_name());
        final EditText mEdit = helper.getView(R.id.tv_price);
        // setFilters replaces any earlier filters, so only CashierInputFilter applies to the field
        // on every bind.
        InputFilter[] inputFilters = new InputFilter[]{new CashierInputFilter()};
        mEdit.setFilters(inputFilters);
        final TextView mModifyTv = helper.getView(R.id.tv_modify);
        mModifyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only enables the field; nothing in this adapter disables it again.
                mEdit.setEnabled(true);
            }
        });

        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // afterTextChanged fires after every edit, such as each keystroke, with the whole
                // current text; the listener is called without a null check, so it must be set
                // before the user can type.
                mOnPriceChangeListener.onPriceChange(helper.getLayoutPosition(), editable.toString());
            }
        });
    }
}
