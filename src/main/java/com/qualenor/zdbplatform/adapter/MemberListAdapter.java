/*
 * Binds each membership grade to a card showing name, price, discount, a preference badge, a head
 * image, three privilege figures and an order button. The host passes the current member's grade
 * id through setCode, which rebinds every row, and registers an OrderListener through setListener.
 * A click on a row's button reports that row's position and bean to the listener. Until setCode
 * gets a non-empty code, convert leaves the button's visibility as the layout or a recycled row
 * set it.
 */
package com.qualenor.zdbplatform.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.member.GradeprivsBean;
import com.qualenor.zdbplatform.bean.member.PrivelegesBean;

import java.util.List;

public class MemberListAdapter extends BaseQuickAdapter<GradeprivsBean, BaseViewHolder> {
    OrderListener listener;
    /**
     * Current member's grade id as a decimal string; empty means no grade comparison is made.
     */
    private String code = "";

    public MemberListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GradeprivsBean item) {
        ImageView iv_head = helper.getView(R.id.iv_headphoto);
        ImageView iv_preference = helper.getView(R.id.iv_preference);
        TextView tv_level = helper.getView(R.id.tv_level);
        TextView tv_pushtime = helper.getView(R.id.tv_pushtime);
        TextView tv_concattime = helper.getView(R.id.tv_concattime);
        TextView tv_accepttime = helper.getView(R.id.tv_accepttime);
        TextView tv_money_now = helper.getView(R.id.tv_money_now);
        TextView tv_money_before = helper.getView(R.id.tv_money_before);
        Button bt_order = helper.getView(R.id.bt_order);
        // Both ids are parsed as longs, so non-numeric text throws NumberFormatException. The
        // button shows only on grades whose id is below the member's, e.g. code "3" shows it on
        // grades 1 and 2 and hides it, keeping its space, from 3 up.
        if (!TextUtils.isEmpty(code)) {
            long my_code = Long.parseLong(code);
            long code = Long.parseLong(item.getMemberGradeId());
            if (code < my_code) {
                    bt_order.setVisibility(View.VISIBLE);
            } else {
                    bt_order.setVisibility(View.INVISIBLE);
            }
        }
        tv_level.setText(item.getMemberGradeName());
        tv_money_now.setText(item.getMemberGradePrice());
        tv_money_before.setText(item.getOutMealDiscount());

        String memberGradeType = item.getMemberGradeType();
        if ("1".equals(memberGradeType)) {
            iv_preference.setVisibility(View.VISIBLE);
        } else {
            iv_preference.setVisibility(View.GONE);
        }

        // When a grade has no image URL, adapter positions 0, 1 and 2 fall back to built-in member
        // images; positions from 3 on get no fallback in this call.
        int pos = helper.getAdapterPosition();
        String imageUrl = item.getImageUrl();
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(mContext).load(imageUrl).into(iv_head);
        } else if (pos == 0) {
            iv_head.setImageResource(R.mipmap.normal_member);
        } else if (1 == pos) {
            iv_head.setImageResource(R.mipmap.slive_member);
        } else if (2 == pos) {
            iv_head.setImageResource(R.mipmap.golden_member);
        }

        // Each privilege is matched by its code to one of three text views: push, contact and
        // accept. A code not listed is skipped. The count becomes "不限" when the limit flag is "2",
        // as in MemberIntroduceAdapter.
        List<PrivelegesBean> priveleges = item.getPriveleges();
        for (int i = 0; i < priveleges.size(); i++) {
            String memberPrivilegeCode = priveleges.get(i).getMemberPrivilegeCode();
            String limit = priveleges.get(i).getMemeberPrivilegeIslimit();
            String num="";
            if ("2".equals(limit)) {
                num = "不限";
            }else {
                num = priveleges.get(i).getMemberPrivilegeCount();
            }
            String unit = priveleges.get(i).getMemberPrivilegeUnit();
            if ("tsfzy".equals(memberPrivilegeCode)) {
                String push = num;
                tv_pushtime.setText(push + unit);//推送
            } else if ("ckfzydh".equals(memberPrivilegeCode)) {
                String concat = num;
                tv_concattime.setText(concat + unit);
            } else if ("jdfzy".equals(memberPrivilegeCode)) {
                String accept = num;
                tv_accepttime.setText(accept + unit);
            }
        }
        // pos is captured at bind time, so the listener gets the position this row had when it was
        // last bound.
        bt_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.order(pos, item);
            }
        });
    }

    public void setListener(OrderListener listener) {
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged rebinds all rows so each order button's visibility follows the new
     * code.
     */
    public void setCode(String code) {
        this.code = code;
        notifyDataSetChanged();
    }

    public interface OrderListener {
        public void order(int pos, GradeprivsBean bean);

    }
}
