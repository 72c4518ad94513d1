/*
 * Each machine-type tile shows either the owned count on a filled background with a different
 * image URL, or an add label on an empty background. It also shows the type name and a
 * review-status line. Failed reviews take priority over pending ones, and the line is hidden when
 * both are zero.
 */
package com.qualenor.zdbplatform.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.BaseApplication;
import com.qualenor.zdbplatform.bean.machines.MyMachinesBean;

import java.util.List;

/**
 * 我的机器
 */
public class MyMachineAdapter extends BaseQuickAdapter<MyMachinesBean, BaseViewHolder> {


    public MyMachineAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,  MyMachinesBean item) {

        RelativeLayout rl_type = helper.getView(R.id.rl_type);
        ImageView iv_machine = helper.getView(R.id.iv_machine);
        TextView tv_machine_uncheck = helper.getView(R.id.tv_machine_uncheck);

        String url = item.getMachine_type_url();
        // A non-empty value that is not an integer makes parseInt throw NumberFormatException.
        // Empty or "0" goes to the add branch.
        if (!TextUtils.isEmpty(item.getUser_machine_number())
                && Integer.parseInt(item.getUser_machine_number()) != 0) {// 已有机器时显示台数，并换用以 "2.png" 结尾的图片
            helper.setText(R.id.tv_action, Integer.parseInt(item.getUser_machine_number())
                    + "台");
            rl_type.setBackgroundResource(R.mipmap.machine_bg);

            // The URL is cut after its last underscore and "2.png" is added, so ".../a_1.png"
            // becomes ".../a_2.png". With no underscore, lastIndexOf gives -1, the cut keeps
            // nothing, and the url becomes just "2.png".
            url = url.substring(0, url.lastIndexOf("_") + 1) + "2.png";
        } else {
            helper.setText(R.id.tv_action, "添加");
            rl_type.setBackgroundResource(R.mipmap.machine_bg_null);

        }

        //设置图片
        Glide.with(BaseApplication.getContext()).load(url).into(iv_machine);
        //设置机器名称
        helper.setText(R.id.tv_type, item.getMachine_type_name());

        // Both counts must be integer strings. Null or empty makes parseInt throw
        // NumberFormatException.
        int wait_examine_number = Integer.parseInt(item.getWait_examine_number());// 待审核
        int wait_failed_number = Integer.parseInt(item.getWait_failed_number());// 失败
        // Failures are checked first, so 1 failed and 2 pending show only the failed count. The
        // pending count shows only when there are no failures.
        if (wait_failed_number > 0) {
            tv_machine_uncheck.setVisibility(View.VISIBLE);
            tv_machine_uncheck.setText("审核失败" + wait_failed_number + "台");
        } else if (wait_examine_number > 0) {
            tv_machine_uncheck.setVisibility(View.VISIBLE);
            tv_machine_uncheck.setText("待审核" + wait_examine_number + "台");
        } else {
            tv_machine_uncheck.setVisibility(View.GONE);
        }

    }
}
