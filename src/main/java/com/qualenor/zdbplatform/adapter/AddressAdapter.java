/*
 * Shows delivery addresses with a default badge, the receiver name plus the phone string from
 * CommonUtils.repalcePhoneNum, and a full address line. The address line is built from the region
 * names and the detail address, and then any literal text null left by missing parts is stripped.
 * Taps on the edit control reach the base adapter's child click listener.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.address.AddressBean;
import com.qualenor.zdbplatform.utils.CommonUtils;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public AddressAdapter(int layoutResId, @Nullable List<AddressBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        // The badge shows only when distribution_isdefault is exactly 1; any other value hides it.
        if (item.getDistribution_isdefault() == 1) {
            helper.getView(R.id.tv_defalut).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_defalut).setVisibility(View.GONE);

        }
        helper.setText(R.id.tv_name, item.getDistribution_receiver() + "\t\t\t\t" + CommonUtils.repalcePhoneNum(item.getDistribution_receiver_phone()));
        StringBuilder stringBuilder = new StringBuilder();
        // With no detail address, the line is province, city, area and town appended with no
        // separators.
        if (TextUtils.isEmpty(item.getDistribution_addr())) {
            stringBuilder.append(item.getProvence_name()).append(item.getCity_name()).append(item.getArea_name()).append(item.getTown_name());

            helper.setText(R.id.tv_address, stringBuilder.toString());

        } else {
            // A detail address that already contains the province name is treated as complete and
            // shown alone. Otherwise all four region names are put in front of it.
            if (item.getProvence_name() != null && item.getDistribution_addr().contains(item.getProvence_name())) {
                helper.setText(R.id.tv_address, item.getDistribution_addr());
            } else {
                stringBuilder.append(item.getProvence_name()).append(item.getCity_name()).append(item.getArea_name()).append(item.getTown_name()).append(item.getDistribution_addr());


                helper.setText(R.id.tv_address, stringBuilder.toString());

            }

        }
      TextView   mtext=helper.getView(R.id.tv_address);
      // StringBuilder.append writes the text null for a null name, so this removes it. It also
      // removes the same four letters anywhere else in the address text.
      mtext.setText(mtext.getText().toString().replace("null",""));
        helper.addOnClickListener(R.id.tv_editoraddress);
    }
}
