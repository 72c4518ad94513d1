/*
 * Dialog fragment that shows the result of a publish: setData stores a title, a CouponTypeBean and
 * a click listener, onCreateView fills the views from them, and onStart sizes the window. Prices
 * arrive as strings in hundredths and are shown divided by 100 with one decimal. When there is no
 * coupon, only the title and the two buttons remain. Share and close clicks both go to the
 * listener, and the dialog never dismisses itself on close, so the listener has to.
 */
package com.qualenor.zdbplatform.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.discount_topics.CouponTypeBean;

import java.text.DecimalFormat;

/**
 * Shown after a publish. setData must run before the view is created, because onCreateView reads
 * title and data. Clicks call the listener unchecked, so setData must supply one; a copy that the
 * system recreates (e.g. on rotation) has none and closes itself.
 */
public class PublishSuccessDialog extends DialogFragment implements View.OnClickListener{
    /**
     * View references bound in onCreateView; they stay null until it runs.
     */
    TextView tv_title;
    TextView tv_money;
    TextView tv_limit;
    TextView tv_start;
    TextView tv_end;
    Button bt_share;
    RelativeLayout rl_frame;
    ImageView iv_close;
    LinearLayout ll_discount;


    /**
     * Coupon to display; null hides the whole discount section.
     */
    CouponTypeBean data;
    /**
     * Receives the share and close clicks; only setData assigns it.
     */
    OnShareClickListener listener;
    /**
     * Title text, shown whether or not there is a coupon.
     */
    String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog gets its content, and the
        // content is set only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_publish_success,container);
        tv_money = view.findViewById(R.id.tv_money);
        tv_limit = view.findViewById(R.id.tv_limit);
        tv_start = view.findViewById(R.id.tv_start);
        tv_end = view.findViewById(R.id.tv_end);
        bt_share = view.findViewById(R.id.bt_share);
        rl_frame = view.findViewById(R.id.rl_frame);
        iv_close = view.findViewById(R.id.iv_close);
        tv_title = view.findViewById(R.id.tv_title);
        ll_discount = view.findViewById(R.id.ll_discount);

        // Only the discount block is hidden, so the title and buttons still show with no coupon.
        if (data==null){
            ll_discount.setVisibility(View.GONE);
        }

        tv_title.setText(title);

        if (data!=null){
            try {
                String coupon_price = data.getCoupon_price();
                // coupon_price is in hundredths: "1250" becomes 12.5f and the 0.0 pattern prints
                // "12.5", while "1234" prints "12.3".
                float fPrice = Float.parseFloat(coupon_price) / 100f;
                DecimalFormat df = new DecimalFormat("0.0");
                String price = df.format(fPrice);

                tv_money.setText(price);

                String sLimitPrice="";

                // limit_type "1" shows the raw limit value with the 亩 suffix; any other type is
                // treated as money in hundredths, converted like the price and given the 元 suffix.
                if (!data.getLimit_type().equals("1")){
                    String limit_value = data.getLimit_value();
                    float fLimitPrice = Float.parseFloat(limit_value) / 100f;
                    sLimitPrice = df.format(fLimitPrice);
                }else{
                    sLimitPrice = data.getLimit_value();
                }

                tv_limit.setText(data.getLimit_type().equals("1") ? sLimitPrice+"亩" : sLimitPrice+"元");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            tv_start.setText(data.getStart_time());
            tv_end.setText(data.getEnd_time());

            // A custom ViewTarget puts the loaded image on rl_frame as its background instead of
            // an ImageView source; Glide.with(this) ties the request to this fragment's lifecycle.
            Glide.with(this).load(data.getImg_url()).into(new ViewTarget<View,GlideDrawable>(rl_frame) {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    this.view.setBackground(resource.getCurrent());
                }
            });
        }

        bt_share.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the two views given this listener reach here, and any other id is ignored.
        switch (v.getId()){
            case R.id.bt_share:
                listener.onShareClick();
                break;

            case R.id.iv_close:
                listener.onCloseClick();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width is 90% of the screen, so 972 pixels on a 1080-pixel-wide display; the height
            // wraps the content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The bean is held by reference, so changes made to it before onCreateView still show up.
     */
    public void setData(String title,CouponTypeBean data,OnShareClickListener listener){
        Log.e("test1","1");
        this.title = title;
        this.data = data;
        this.listener = listener;
    }

    /**
     * Callbacks for the two buttons; neither one closes the dialog by itself.
     */
    public interface OnShareClickListener{
        void onShareClick();
        void onCloseClick();
    }
}
