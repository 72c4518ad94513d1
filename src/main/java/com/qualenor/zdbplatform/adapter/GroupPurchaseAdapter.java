/*
 * Binds group-purchase items to rows showing a progress bar, a rich-text description, a cover
 * image and a live countdown to the item's end time. convert computes the remaining milliseconds
 * and hands them to setTime. setTime keeps one CountDownTimer per TextView in the view's tag, so a
 * recycled row never has two timers writing to it.
 */
package com.qualenor.zdbplatform.adapter;

import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.group_purchase_detail.Describe;
import com.qualenor.zdbplatform.bean.group_purchase_list.ListBean;
import com.qualenor.zdbplatform.utils.DateUtil;
import com.qualenor.zdbplatform.utils.TimeUtil;

import java.util.List;

public class GroupPurchaseAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {


    public GroupPurchaseAdapter(int layoutResId, List<ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean data) {
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        TextView tv_content1 = helper.getView(R.id.tv_content1);
        TextView tv_content2 = helper.getView(R.id.tv_content2);
        ProgressBar progressbar = helper.getView(R.id.progressbar);
        TextView tv_pre_money = helper.getView(R.id.tv_pre_money);
        TextView tv_time = helper.getView(R.id.tv_time);
        ImageView iv_hot = helper.getView(R.id.iv_hot);
        ImageView iv_tag = helper.getView(R.id.iv_tag);
        TextView tv_machineNum = helper.getView(R.id.tv_machine_num);
        //设置进度条
        int total_count = data.getTotal_count();
        int product_count = data.getProduct_count();
        // Example: total_count 10 and product_count 3 give progress 7 out of a maximum of 10.
        int already = total_count-product_count;
        progressbar.setMax(total_count);
        progressbar.setProgress(already);
        tv_machineNum.setText(total_count+"台");
        //解析描述内容
        String product_extend = data.getProduct_extend();
        if (!TextUtils.isEmpty(product_extend)){
            // product_extend is JSON whose buy_desc segments are joined in order. A segment with a
            // colour is wrapped in a font tag, so Html.fromHtml renders it in that colour. A
            // segment without a colour is appended as plain text.
            Describe describe = new Gson().fromJson(product_extend, Describe.class);
            List<Describe.BuyDescBean> buy_desc = describe.getBuy_desc();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i <buy_desc.size(); i++) {
                Describe.BuyDescBean buyDescBean = buy_desc.get(i);
                if (TextUtils.isEmpty(buyDescBean.getColor())) {
                    sb.append(buyDescBean.getT());
                }else {
                    sb.append("<font color='"+buyDescBean.getColor()+"'>"+buyDescBean.getT()+"</font>");
                }
            }
            String content = sb.toString();
            tv_content1.setText(Html.fromHtml(content));
        }else {
            // The text is cleared explicitly so a recycled row does not keep the previous item's
            // description.
            tv_content1.setText("");
        }

        //设置商品图片
        Glide.with(mContext).load(data.getProduct_cover_image()).into(iv_photo);
        //设置结束的时间
        String time = data.getProduct_lowshelf_time();
        long target1 = DateUtil.getLongFromStringWithS(time);
        long current = System.currentTimeMillis();
        // If the end time has already passed, diff is negative, and CountDownTimer.start calls
        // onFinish at once, so the zero text is shown.
        long diff = target1-current;
        setTime(diff,tv_time);
    }

    /**
     * Cancels any timer already attached to this TextView before starting a new one. Then shows
     * the initial text at once, because the first onTick arrives only after the timer starts. The
     * new timer is stored under R.id.tv_time as the tag key; setTag with a key requires an app
     * resource id.
     */
    public void setTime(long diff,TextView textView){
        //拼团倒计时
        Object oldTimer = textView.getTag(R.id.tv_time);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }
        // The list is read by index as days, hours, minutes and seconds (0 to 3).
        List<Long> times = TimeUtil.getTimeFromLong(diff);
        textView.setText(String.valueOf(times.get(0))+"天"+String.valueOf(times.get(1))+"小时"+String.valueOf(times.get(2))+"分"+String.valueOf(times.get(3))+"秒");
        CountDownTimer timer = new CountDownTimer(diff, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining milliseconds into whole units with long division and
                // remainders. Example: 90061000 ms is 1 day (86400000), then 3661000 left gives 1
                // hour, 61000 left gives 1 minute and 1000 left gives 1 second.
                textView.setText(millisUntilFinished / 1000 / 60 / 60 / 24 + "天"
                        + millisUntilFinished % (24 * 60 * 60 * 1000) / (60 * 60 * 1000) + "小时"
                        + (millisUntilFinished % (24 * 60 * 60 * 1000) % (60 * 60 * 1000)) / (60 * 1000) + "分"
                        + ((millisUntilFinished % (24 * 60 * 60 * 1000) % (60 * 60 * 1000)) % (60 * 1000)) / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                textView.setText("00天00小时00分00秒");
            }
        };
        textView.setTag(R.id.tv_time, timer);
        timer.start();
    }


}
