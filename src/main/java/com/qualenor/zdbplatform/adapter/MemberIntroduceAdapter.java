/*
 * Binds each membership privilege to a row showing its description and its count followed by its
 * unit.
 */
package com.qualenor.zdbplatform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.member.PrivelegesBean;

import java.util.List;

public class  MemberIntroduceAdapter extends BaseQuickAdapter<PrivelegesBean, BaseViewHolder> {
    public MemberIntroduceAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivelegesBean item) {
        helper.setText(R.id.tv_name,item.getMemberPrivilegeDesc());
        String uint = item.getMemberPrivilegeUnit();
        String limit = item.getMemeberPrivilegeIslimit();
        String limit_num = "";
        // A limit flag of "2" shows "不限" (unlimited) instead of the count; any other value,
        // including null, uses the count, e.g. count "5" and unit "x" give "5x".
        if ("2".equals(limit)) {
            limit_num = "不限";
        }else {
            limit_num = item.getMemberPrivilegeCount();
        }
        helper.setText(R.id.tv_content, limit_num +uint);
    }
}
