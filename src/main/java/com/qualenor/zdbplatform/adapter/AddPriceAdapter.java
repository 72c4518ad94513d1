/*
 * Edits a list of extra-charge rows, each with a name field and a price field bound two ways to an
 * AddedPrice. TextWatchers write each edit straight back into the bean, so the caller reads the
 * edited values from the same list it passed in, which is also kept as datas. Tapping a row's
 * operate area passes that row's position to OperateListener.onDecreaseClick. This class never
 * calls onIncreaseClick.
 */
package com.qualenor.zdbplatform.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.added_price.AddedPrice;

import java.util.List;

public class AddPriceAdapter extends BaseQuickAdapter<AddedPrice, BaseViewHolder> {
    OperateListener listener;
    List<AddedPrice> datas;

    public AddPriceAdapter(int layoutResId, List data, OperateListener listener) {
        super(layoutResId, data);
        this.datas = data;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddedPrice item) {
        RelativeLayout rl_operate = helper.getView(R.id.rl_operate);
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        final EditText et_item = helper.getView(R.id.et_item);
        final EditText et_price = helper.getView(R.id.et_price);
        // Rows are marked non-recyclable so that a view holder, with the watchers it already
        // carries, is not handed to another item, where those watchers would still write into this
        // item's bean.
        helper.setIsRecyclable(false);
        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.et_item, item.getName());
        } else {
            helper.setText(R.id.et_item, "");

        }
        if (!TextUtils.isEmpty(item.getPrice())) {
            helper.setText(R.id.et_price, item.getPrice());

        } else {
            helper.setText(R.id.et_price, "");

        }
        // The position is captured once at bind time and is what the operate click later reports.
        // After an item is removed, the remaining rows must be rebound, or they report stale
        // positions.
        final int pos = helper.getAdapterPosition();
        if (pos == (datas.size() - 1)) {
            iv_icon.setImageResource(R.mipmap.decrease);
        } else {
            iv_icon.setImageResource(R.mipmap.decrease);
        }


        // On a fresh view the fields are filled before any watcher is attached below, so filling
        // them here does not echo back into the bean.
        if (!TextUtils.isEmpty(item.getPrice())) {
            et_price.setText(item.getPrice());

        } else {
            et_price.setText("");

        }

        if (!TextUtils.isEmpty(item.getName())) {
            et_item.setText(item.getName());

        } else {
            et_item.setText("");

        }

        et_item.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit stores the field's whole current text, so clearing the field stores an
                // empty string, not null.
                item.setName(et_item.getText().toString());
            }
        });
        et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This works the same way as the name watcher. The price is kept as the raw text
                // typed, with no numeric check.
                item.setPrice(et_price.getText().toString());

            }
        });
        rl_operate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDecreaseClick(pos);
            }
        });

    }

    public interface OperateListener {
        void onIncreaseClick(int position);

        void onDecreaseClick(int position);
    }
}
