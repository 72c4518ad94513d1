/*
 * Binds bank cards to rows that show a masked card number over a background image, which Glide
 * loads into the row's LinearLayout.
 */
package com.qualenor.zdbplatform.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.bankcard_list.BankCardItemBean;

import java.util.List;

public class CardListAdapter extends BaseQuickAdapter<BankCardItemBean, BaseViewHolder> {
    HomeItemPhotoShowAdapter photoAdapter;

    public CardListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardItemBean item) {
        if (!TextUtils.isEmpty(item.getCardNo())) {
            // An empty card number leaves tv_cardno untouched.
            helper.setText(R.id.tv_cardno, getHideNo(item.getCardNo()));
        }

        LinearLayout ll_bg = helper.getView(R.id.ll_bg);
        String url = item.getBankUrl();
        if (!TextUtils.isEmpty(url)) {
            // A custom ViewTarget is used because the target is a LinearLayout, not an ImageView,
            // and the loaded drawable becomes the layout's background. An empty URL starts no load
            // and leaves the background as it was.
            Glide.with(mContext).load(url).into(new ViewTarget<View, GlideDrawable>(ll_bg) {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    this.view.setBackground(resource.getCurrent());
                }
            });
        }
    }


    /**
     * Keeps only the last four characters, so cardNo needs at least four. "6222021234567890"
     * becomes "****  ****  **** 7890".
     */
    private String getHideNo(String cardNo) {
        String last4Num = cardNo.substring(cardNo.length() - 4);
        return "****  ****  **** " + last4Num;
    }
}
