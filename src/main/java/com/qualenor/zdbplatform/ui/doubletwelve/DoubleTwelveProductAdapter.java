/*
 * Binds each ProductInfoBean to a product card in a BaseQuickAdapter list: cover image, activity
 * price and struck-through original price per mu, a sold-progress bar, title and descriptions, and
 * a booking button. The button's label and its click route come from state given once to the
 * constructor (isBooked, the held ProductActivityBean, isPay, endtime) together with the item's
 * own pay-strategy JSON. Some branches route taps through the adapter's child-click handling via
 * addOnClickListener, and others call the OnItemClickListener set with setOnItemClick, so that
 * listener must be set before such a tap. A final check against endtime overrides the button once
 * the activity has ended.
 */
package com.qualenor.zdbplatform.ui.doubletwelve;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DoubleTwelveProductAdapter extends BaseQuickAdapter<ProductInfoBean, BaseViewHolder> {
    /**
     * Booking eligibility; read only when mBean is null.
     */
    boolean isBooked;
    String extend;
    String least;
    /**
     * Booking the user already holds; when non-null, its activity_product_id is compared with each
     * item's to pick the button state.
     */
    ProductActivityBean mBean;
    /**
     * Payment flag compared with "1" (paid), anything else counting as unpaid; it must be non-null
     * wherever a branch reads it, since equals is called on it.
     */
    String isPay;
    /**
     * Activity end time as "yyyy-MM-dd HH:mm:ss" text, parsed again on every bind.
     */
    String endtime;

    public void setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null until setOnItemClick is called; the branches that call listener.onClick() rely on it
     * being set.
     */
    OnItemClickListener listener;

    public DoubleTwelveProductAdapter(int layoutResId, @Nullable List<ProductInfoBean> data, boolean isBooked, String extend, String least, ProductActivityBean bean, String isPay, String endtime) {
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
        String product_pay_strategy = item.getProduct().getProduct_pay_strategy();
        final PayStrageBean mPayStrageBean;
        // An empty or null strategy leaves mPayStrageBean null, and each label branch below maps
        // that to the fixed 15 per mu text. A present strategy must hold at least one stage, since
        // get(0) is read without a size check.
        if (!TextUtils.isEmpty(product_pay_strategy)) {
            mPayStrageBean = new Gson().fromJson
                    (product_pay_strategy, PayStrageBean.class);
        } else {
            mPayStrageBean = null;
        }

        final ImageView imageView = helper.getView(R.id.iv_product);
        final Button mButton = helper.getView(R.id.btn_book);
        final TextProgressBar mProgressBar = helper.getView(R.id.progressbar1);
        final CountdownView view = helper.getView(R.id.countime_small);
        // Loading through the application context ties the Glide request to the app rather than to
        // the hosting screen.
        Glide.with(mContext.getApplicationContext()).load(item.getProduct().getProduct_cover_image()).into(imageView);
        helper.setText(R.id.tv_price_huodong, "¥" + item.getParam().getActivity_price() + "/亩");
        TextView mFormerTv = helper.getView(R.id.tv_price_yuanjia);
        mFormerTv.setText("¥" + item.getParam().getOriginal_price() + "/亩");
        mFormerTv.getPaint().setAntiAlias(true);
        mFormerTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces the whole flag set, so after this call the text is anti-aliased and
        // struck through whatever the two lines above set.
        mFormerTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        // Sold amount is total_count minus product_count, e.g. 100 and 25 give 75; both strings
        // must parse as numbers or parseDouble throws.
        double count = Double.parseDouble(item.getProduct().getTotal_count()) - Double.parseDouble(item.getProduct().getProduct_count());
        String percent = NumberUtils.percent(count, Double.parseDouble(item.getProduct().getTotal_count()));
        // The "%" is stripped and the value truncated to an int, so a result of "75.5%" puts 75 on
        // the progress bar.
        int progress = (int) Double.parseDouble(percent.replace("%", ""));
        mProgressBar.setProgress(progress);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date endDate = null;
        Date nowDate = new Date();
        // A parse failure is only logged, leaving endDate null, so the ended check at the end is
        // skipped and the card stays active.
        try {
            endDate = sdf.parse(endtime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A non-null activity_extend supplies the title from its productDesc; otherwise the
        // product's own name is used.
        if (item.getActivity_extend() != null) {
            helper.setText(R.id.tv_product_name, new Gson().fromJson(item.getActivity_extend(), ActivityExtendBean.class).getProductDesc().getTitle());
        } else {
            helper.setText(R.id.tv_product_name, item.getProduct().getProduct_name());
        }
        helper.setText(R.id.tv_productdesc_name, item.getProduct().getProduct_desc());

        if (mBean != null) {//已预订
            if (!TextUtils.isEmpty(mBean.getActivity_product_id())) {
                // Only the card matching the held booking gets the unpaid label; every other card
                // gets the grab label.
                if (mBean.getActivity_product_id().equals(item.getActivity_product_id())) {//已经订购这个商品
                    if (isPay.equals("1")) {//已支付:0-未支付，1-已支付
                        if (mPayStrageBean != null) {
                            // Stage type "0" puts the first stage's value into the label; any
                            // other type, like a missing strategy, shows the fixed 15 per mu text.
                            if (mPayStrageBean.getStages().get(0).getType().equals("0")) {//金额
                                mButton.setText("首付" + mPayStrageBean.getStages().get(0).getValue() + "元/亩\n未付款");
                            } else {//百分比
                                mButton.setText("首付15元/亩\n未付款");
                            }
                        } else {
                            mButton.setText("首付15元/亩\n未付款");
                        }
                        mButton.setClickable(true);
                        // Taps on this button go to the adapter's child-click listener rather than
                        // to listener.
                        helper.addOnClickListener(R.id.btn_book);
                    } else {
                        if (mPayStrageBean != null) {
                            if (mPayStrageBean.getStages().get(0).getType().equals("0")) {//金额
                                mButton.setText("首付" + mPayStrageBean.getStages().get(0).getValue() + "元/亩\n未付款");
                            } else {//百分比
                                mButton.setText("首付15元/亩\n未付款");
                            }
                        } else {
                            mButton.setText("首付15元/亩\n未付款");
                        }
                        mButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onClick();
                            }
                        });
                    }
                } else {//未订购这个商品  但是有购买资资格
                    if (mPayStrageBean != null) {
                        if (mPayStrageBean.getStages().get(0).getType().equals("0")) {//金额
                            mButton.setText("首付" + mPayStrageBean.getStages().get(0).getValue() + "元/亩\n马上抢");
                        } else {//百分比
                            mButton.setText("首付15元/亩\n马上抢");
                        }
                    } else {
                        mButton.setText("首付15元/亩\n马上抢");
                    }
                    mButton.setClickable(true);
                    mButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // isPay is read when the tap happens, not at bind time: "1" registers
                            // the button with the adapter's child-click handling, anything else
                            // calls listener.
                            if (isPay.equals("1")) {//已支付:0-未支付，1-已支付
                                helper.addOnClickListener(R.id.btn_book);
                            } else {
                                listener.onClick();
                            }
                        }
                    });
                }
            }
        } else {
            // With no held booking, isBooked chooses between the unpaid label and the grab label.
            if (isBooked) {//有预订资格
                if (isPay.equals("1")) {//已支付
                    if (mPayStrageBean != null) {
                        if (mPayStrageBean.getStages().get(0).getType().equals("0")) {//金额
                            mButton.setText("首付" + mPayStrageBean.getStages().get(0).getValue() + "元/亩\n未付款");
                        } else {//百分比
                            mButton.setText("首付15元/亩\n未付款");
                        }
                    } else {
                        mButton.setText("首付15元/亩\n未付款");
                    }
                    mButton.setClickable(true);
                    helper.addOnClickListener(R.id.btn_book);
                } else {
                    if (mPayStrageBean != null) {
                        if (mPayStrageBean.getStages().get(0).getType().equals("0")) {//金额
                            mButton.setText("首付" + mPayStrageBean.getStages().get(0).getValue() + "元/亩\n未付款");
                        } else {//百分比
                            mButton.setText("首付15元/亩\n未付款");
                        }
                    } else {
                        mButton.setText("首付15元/亩\n未付款");
                    }
                    mButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onClick();
                        }
                    });
                }
            } else {//无预订资格
                if (mPayStrageBean != null) {
                    if (mPayStrageBean.getStages().get(0).getType().equals("0")) {//金额
                        mButton.setText("首付" + mPayStrageBean.getStages().get(0).getValue() + "元/亩\n马上抢");
                    } else {//百分比
                        mButton.setText("首付15元/亩\n马上抢");
                    }
                } else {
                    mButton.setText("首付15元/亩\n马上抢");
                }
                mButton.setClickable(true);
                // Without booking eligibility the button still shows the grab label and stays
                // tappable through the adapter's child-click listener.
                helper.addOnClickListener(R.id.btn_book);
            }
        }
        // Gson returns null for a null JSON string, so a missing activity_extend skips the four
        // description lines; when present, its activityDesc must be non-null.
        ActivityExtendBean bean1 = new Gson().fromJson(item.getActivity_extend(), ActivityExtendBean.class);
        if (bean1 != null) {
            helper.setText(R.id.tv_desc1, bean1.getActivityDesc().getDes_one());
            helper.setText(R.id.tv_desc2, bean1.getActivityDesc().getDes_two());
            helper.setText(R.id.tv_desc3, bean1.getActivityDesc().getDes_three());
            helper.setText(R.id.tv_desc4, bean1.getActivityDesc().getDes_four());
        }
        helper.addOnClickListener(R.id.iv_product);

        // Runs after every label branch so the ended text replaces whatever label was set, and the
        // button stops taking taps; e.g. an endtime one minute in the past takes this path.
        if (endDate != null && endDate.before(nowDate)) {
            mButton.setText("活动已结束");
            mButton.setClickable(false);
        }

    }


    /**
     * Takes no arguments, so whoever handles the tap is not told which item was tapped.
     */
    public interface OnItemClickListener {
        void onClick();
    }
}
