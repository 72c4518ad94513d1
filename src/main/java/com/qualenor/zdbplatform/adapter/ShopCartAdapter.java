/*
 * Fills shopping-cart rows with the product name, cover image, unit price, parameter name and
 * count, in one of two modes chosen at construction. In editable mode the checkbox and the count
 * field report changes through two listener interfaces, keyed by the row's layout position, and
 * the plus and minus buttons go out as item-child clicks. In read-only mode the buttons are
 * hidden, the checkbox reports nothing and the count is shown as plain text. The checkbox and
 * text-field listeners call their targets without a null check, so the matching setter must be
 * called before the user can interact.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.shopcartbean.ShopCartItemBean;

import java.util.List;

public class ShopCartAdapter extends BaseQuickAdapter<ShopCartItemBean, BaseViewHolder> {
    /**
     * True means editable rows; only the three-argument constructor can set it to false.
     */
    boolean isShowButton = true;
    public ShopCartAdapter(int layoutResId, @Nullable List<ShopCartItemBean> data) {
        super(layoutResId, data);
    }

    public ShopCartAdapter(int layoutResId, @Nullable List<ShopCartItemBean> data, boolean isShow) {
        super(layoutResId, data);
        isShowButton = isShow;
    }

    onCountChangeListener mChangeListener;

    public void setChangeListener(onCountChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    public interface onCountChangeListener {
        void countChange(int position, String content);
    }

    onCheckedListener mOnCheckedListener;

    public void setOnCheckedListener(onCheckedListener onCheckedListener) {
        mOnCheckedListener = onCheckedListener;
    }

    public interface onCheckedListener {
        void checkedChange(int position, boolean isChecked);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ShopCartItemBean item) {
        helper.setText(R.id.tv_productname, item.getProduct().getProduct_name());

        CheckBox checkBox = helper.getView(R.id.cb1);
        // Views are recycled, so the old listener is cleared before setChecked, or it would fire
        // for this row with the previous row's callback.
        checkBox.setOnCheckedChangeListener(null);
        // Any status other than "0" counts as selected, so "1" or "2" both tick the box.
        checkBox.setChecked(!item.getSelect_status().equals("0"));

        EditText mCountEt = helper.getView(R.id.tv_productcount);
        // The previous watcher is kept as a tag under the field's own id; removing it before
        // setText stops the new row's count from being reported as a user edit.
        TextWatcher oldWatcher = (TextWatcher) mCountEt.getTag(R.id.tv_productcount);
        if (oldWatcher != null) mCountEt.removeTextChangedListener(oldWatcher);

        ImageView mProductIv = helper.getView(R.id.iv_product);
        Glide.with(mContext).load(item.getProduct().getProduct_cover_image()).into(mProductIv);

        helper.setText(R.id.tv_money, item.getUnitPrice());
        // In read-only mode no listener is attached here, so after the clear above, toggling the
        // box reports nothing.
        if (isShowButton)
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The position is read when the box is clicked, not when the row is bound, so
                    // it stays right after items move.
                    mOnCheckedListener.checkedChange(helper.getLayoutPosition(), isChecked);
                }
            });
        helper.setText(R.id.tv_params_name, item.getParam().getParams_name());
        // These clicks reach the adapter's item-child click listener; they are registered in both
        // modes, though read-only mode makes the buttons invisible.
        helper.addOnClickListener(R.id.tv_reduce);
        helper.addOnClickListener(R.id.tv_plus);

        if (!isShowButton) {
            // INVISIBLE rather than GONE keeps the buttons' space, so the row layout does not
            // shift between modes.
            helper.getView(R.id.tv_reduce).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_plus).setVisibility(View.INVISIBLE);
            mCountEt.setEnabled(false);
            // A count of 3 is shown as "x3"; plain text input is used since the value is no longer
            // a bare number.
            mCountEt.setText("x" + item.getProduct_count());
            mCountEt.setInputType(InputType.TYPE_CLASS_TEXT);
            mCountEt.setBackground(null);
        }else {
            helper.getView(R.id.tv_reduce).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_plus).setVisibility(View.VISIBLE);
            mCountEt.setEnabled(true);
            mCountEt.setText(item.getProduct_count());
            mCountEt.setInputType(InputType.TYPE_CLASS_NUMBER);
            mCountEt.setBackground(mContext.getResources().getDrawable(R.drawable.circle_bg));
        }
        TextWatcher countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, including an empty string when the user clears the field;
                // the raw text is passed on and parsing is left to the listener.
                mChangeListener.countChange(helper.getLayoutPosition(), s.toString());
            }
        };
        mCountEt.addTextChangedListener(countWatcher);
        // Tagging the watcher lets the next bind of this recycled view find and remove it.
        mCountEt.setTag(R.id.tv_productcount, countWatcher);
    }
}
