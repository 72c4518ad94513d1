/*
 * Binds ranking rows: the rank, a count line whose wording follows the unit setting, and the
 * partner's avatar and shop name, or a placeholder when there is no partner info.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.partnerRank.RankBean;
import com.qualenor.zdbplatform.utils.CommonUtils;

import java.util.List;

public class RankCountAdapter extends BaseQuickAdapter<RankBean, BaseViewHolder> {
    /**
     * "人" and "单" each get their own prefix. Any other unit falls to the last branch, which shows
     * the count followed by "元" and ignores the unit text.
     */
    String unit = "人";

    public RankCountAdapter(int layoutResId, @Nullable List<RankBean> data) {
        super(layoutResId, data);
    }

    public void setUnit(String type) {
        unit = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankBean item) {
        helper.setText(R.id.tv_rank, item.getRank());
        // With unit "单" and a count of 12, the line reads "成交12单"; with "人" it reads "拉新12人".
        if (unit.equals("人"))
            helper.setText(R.id.tv_count, "拉新" + item.getDataCount() + unit);
        else if (unit.equals("单")) {
            helper.setText(R.id.tv_count, "成交" + item.getDataCount() + unit);
        } else {
            helper.setText(R.id.tv_count, item.getDataCount() + "元");
        }
        ImageView mIconIv = helper.getView(R.id.iv_icon);
        // With no partner info, the row shows the app's default icon drawable and the fixed name
        // "神秘用户".
        if (item.getPartnerInfo() == null) {
            CommonUtils.setRoundImage(mContext,mIconIv,R.drawable.icon);
            helper.setText(R.id.tv_username, "神秘用户");
        } else {
            CommonUtils.setRoundImage(mContext,mIconIv,item.getPartnerInfo().getShop_head_img());
            helper.setText(R.id.tv_username, item.getPartnerInfo().getShop_name());
        }


    }
}
