/*
 * Binds group-buy entries. Each row shows the group id, product name and a target line from the
 * task amount and maximum group size. It also shows a progress line of finished area and finished
 * people, with 0 when empty, plus a status label and the product cover. The share button and call
 * area are registered as child clicks through BaseQuickAdapter, so they go to whatever item-child
 * click listener the owner sets on the adapter.
 */
package com.qualenor.zdbplatform.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.my_group.GroupInfo;
import com.qualenor.zdbplatform.bean.my_group.HostOrderBean;
import com.qualenor.zdbplatform.bean.my_group.ProductBean;

import java.util.List;

public class MyGroupAdapter extends BaseQuickAdapter<GroupInfo, BaseViewHolder> {
    public MyGroupAdapter(int layoutResId, List data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, GroupInfo item) {
        helper.setText(R.id.tv_number, item.getHost_id());

        // Both nested objects must be non-null, since their getters are called right away.
        ProductBean product = item.getProduct();
        HostOrderBean hostOrder = item.getHostOrder();
        helper.setText(R.id.tv_title, product.getProduct_name());
        // For example, task num 50 and a maximum of 10 persons give "50亩/10人团".
        helper.setText(R.id.tv_method, item.getTask_num() + "亩/" + hostOrder.getPerson_max_num() + "人团");

        String person = "";
        if (TextUtils.isEmpty(hostOrder.getFinish_person_num())) {
            person = "0人";
        } else {
            person = hostOrder.getFinish_person_num() + "人";
        }

        String mu = "";
        if (TextUtils.isEmpty(hostOrder.getFinish_task_num())) {
            mu = "0亩/";
        } else {
            mu = hostOrder.getFinish_task_num() + "亩/";
        }


        // With both finished fields empty the line reads "0亩/0人". Finished area 20 and 3 persons
        // give "20亩/3人".
        helper.setText(R.id.tv_already, mu + person);
        String is_success = hostOrder.getIs_success();
        // Only "2" means in progress. Every other value, null included, shows the success text.
        helper.setText(R.id.tv_state, "2".equals(is_success) ? "拼团进行中" : "拼团成功");
        helper.addOnClickListener(R.id.bt_share);
        helper.addOnClickListener(R.id.ll_call);


        ImageView iv_head = helper.getView(R.id.iv_head);
        Glide.with(mContext).load(item.getProduct().getProduct_cover_image()).into(iv_head);

    }

    public interface OnItemLayoutClickListener {
    }
}
