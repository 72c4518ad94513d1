/*
 * Binds each ProductInfoBean to the same kind of product card as the booking adapter above, but
 * with one fixed button behaviour: the label always offers the down payment with the grab text,
 * and a tap only shows a short toast saying purchase is limited to growers. It also starts the
 * small countdown from the time left until endtime. The constructor takes the same booking state
 * as the booking adapter. An ended activity still replaces the label and disables the button at
 * the end of convert.
 */
package com.qualenor.zdbplatform.ui.doubletwelve;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ActivityExtendBean;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.PayStrageBean;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductActivityBean;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductInfoBean;
import com.qualenor.zdbplatform.ui.view.TextProgressBar;
import com.qualenor.zdbplatform.utils.NumberUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DoubleTwelveProductMachineAdapter extends BaseQuickAdapter<ProductInfoBean, BaseViewHolder> {
    boolean isBooked;
    String extend;
    String least;
    ProductActivityBean mBean;
    String isPay;
    /**
     * Activity end time as "yyyy-MM-dd HH:mm:ss" text; drives both the countdown and the ended
     * check.
     */
    String endtime;


    public void setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    OnItemClickListener listener;

    public DoubleTwelveProductMachineAdapter(int layoutResId, @Nullable List<ProductInfoBean> data, boolean isBooked, String extend, String least, ProductActivityBean bean, String isPay, String endtime) {
        super(layoutResId, data);
        this.isBooked = isBooked;
        this.extend = extend;
        this.least = least;
        this.mBean = bean;
        this.isPay = isPay;
        this.endtime = endtime;
    }

    @Override

    protected void convert(final BaseViewHolder helper, ProductInfoBean item) {

        final ImageView imageView = helper.getView(R.id.iv_product);
        final Button mButton = helper.getView(R.id.btn_book);
        final TextProgressBar mProgressBar = helper.getView(R.id.progressbar1);
        final CountdownView mSmallCountView = helper.getView(R.id.countime_small);
        // Loading through the application context ties the Glide request to the app rather than to
        // the hosting screen.
        Glide.with(mContext.getApplicationContext()).load(item.getProduct().getProduct_cover_image()).into(imageView);
        helper.setText(R.id.tv_price_huodong, "¥" + item.getParam().getActivity_price() + "/亩");
        TextView mFormerTv = helper.getView(R.id.tv_price_yuanjia);
        mFormerTv.setText("¥" + item.getParam().getOriginal_price() + "/亩");
        mFormerTv.getPaint().setAntiAlias(true);
        mFormerTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces the whole flag set, leaving the original price anti-aliased and struck
        // through.
        mFormerTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        // Sold amount is total_count minus product_count, e.g. 200 and 50 give 150, and a percent
        // of "75%" becomes a progress of 75 after stripping and truncation.
        double count = Double.parseDouble(item.getProduct().getTotal_count()) - Double.parseDouble(item.getProduct().getProduct_count());
        String percent = NumberUtils.percent(count, Double.parseDouble(item.getProduct().getTotal_count())) ;
        int progress =(int)Double.parseDouble( percent.replace("%", ""));
        mProgressBar.setProgress(progress);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date endDate = null;
        Date nowDate = new Date();
        try {
            endDate = sdf.parse(endtime);
            // Time left is end minus now, e.g. an end one hour ahead gives 3,600,000 ms to the
            // countdown; a past end gives a negative value. On a parse failure nothing here runs,
            // endDate stays null and the ended check is skipped.
            long millisLeft = endDate.getTime() - nowDate.getTime();
            mSmallCountView.start(millisLeft);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (item.getActivity_extend() != null) {
            helper.setText(R.id.tv_product_name, new Gson().fromJson(item.getActivity_extend(), ActivityExtendBean.class).getProductDesc().getTitle());
        } else {
            helper.setText(R.id.tv_product_name, item.getProduct().getProduct_name());
        }
        helper.setText(R.id.tv_productdesc_name, item.getProduct().getProduct_desc());
        Log.d(TAG, "convert: ===" + mBean);
        String product_pay_strategy = item.getProduct().getProduct_pay_strategy();
        PayStrageBean mPayStrageBean = null;
        // An empty or null strategy keeps mPayStrageBean null, which selects the fixed 15 per mu
        // label.
        if (!TextUtils.isEmpty(product_pay_strategy)) {
            mPayStrageBean = new Gson().fromJson
                    (product_pay_strategy, PayStrageBean.class);
        }
        if (mPayStrageBean != null) {
            // Stage type "0" shows the first stage's value; any other type falls back to the fixed
            // text. A present strategy must hold at least one stage, since get(0) has no size
            // check.
            if (mPayStrageBean.getStages().get(0).getType().equals("0")) {//金额
                mButton.setText("首付" + mPayStrageBean.getStages().get(0).getValue() + "元/亩\n马上抢");
            } else {//百分比
                mButton.setText("首付15元/亩\n马上抢");
            }
        } else {
            mButton.setText("首付15元/亩\n马上抢");
        }

        // On this card a tap only shows the toast; it never calls listener or the adapter's
        // child-click handling.
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.ShortToast(mContext, "仅限种植户抢购");

            }
        });
        // Gson returns null for a null JSON string, so a missing activity_extend skips the
        // description lines; when present, activityDesc must be non-null.
        ActivityExtendBean bean1 = new Gson().fromJson(item.getActivity_extend(), ActivityExtendBean.class);
        if (bean1 != null) {
            helper.setText(R.id.tv_desc1, bean1.getActivityDesc().getDes_one());
            helper.setText(R.id.tv_desc2, bean1.getActivityDesc().getDes_two());
            helper.setText(R.id.tv_desc3, bean1.getActivityDesc().getDes_three());
            helper.setText(R.id.tv_desc4, bean1.getActivityDesc().getDes_four());
        }
        // Cover image taps go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.iv_product);

        // Must follow the label code so the ended text wins; the button is also made unclickable.
        if (endDate != null && endDate.before(nowDate)) {
            mButton.setText("活动已结束");
            mButton.setClickable(false);
        }

    }


    public interface OnItemClickListener {
        void onClick();
    }
}
