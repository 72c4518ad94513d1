/*
 * Binds saved delivery addresses. Each row shows the receiver's name, the phone passed through
 * CommonUtils.repalcePhoneNum, and a full address string, and registers the edit button for child
 * clicks. The address text is built from the province, city, area and town names plus the detail
 * address, then cleaned of "null" text.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.address.AddressBean;
import com.qualenor.zdbplatform.utils.CommonUtils;

import java.util.List;

public class RecievedAddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public RecievedAddressAdapter(int layoutResId, @Nullable List<AddressBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tv_name, "用户名:\t" + item.getDistribution_receiver());
        helper.setText(R.id.tv_phone, CommonUtils.repalcePhoneNum(item.getDistribution_receiver_phone()));
        StringBuilder stringBuilder = new StringBuilder();

        // With an empty detail address, only the four region names are joined.
        if (TextUtils.isEmpty(item.getDistribution_addr())) {
            stringBuilder.append(item.getProvence_name())
                    .append(item.getCity_name())
                    .append(item.getArea_name())
                    .append(item.getTown_name());
            helper.setText(R.id.tv_address, stringBuilder.toString());

        } else {
            // If the detail already contains the province name, it is shown as is, so regions are
            // not repeated. A detail "P city road" with province "P" stays unchanged, while "road
            // 5" becomes province, city, area and town followed by "road 5".
            if (item.getProvence_name() != null
                    && item.getDistribution_addr().contains(item.getProvence_name())) {
                helper.setText(R.id.tv_address, item.getDistribution_addr());
            } else {
                stringBuilder.append(item.getProvence_name())
                        .append(item.getCity_name())
                        .append(item.getArea_name())
                        .append(item.getTown_name())
                        .append(item.getDistribution_addr());
                helper.setText(R.id.tv_address, stringBuilder.toString());
            }
        }
        TextView mtext = helper.getView(R.id.tv_address);
        // StringBuilder appends a null name as the text "null". This pass removes every "null"
        // substring from the shown address, whichever branch built it.
        mtext.setText(mtext.getText().toString().replace("null", ""));
        helper.addOnClickListener(R.id.tv_edit);

    }
}
