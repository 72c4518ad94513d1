/*
 * Binds a list of image URL strings to rows, loading each URL into the row's iv_pic view with
 * Glide.
 */
package com.qualenor.zdbplatform.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;

import java.util.List;

public class AnswerDetailPicAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

  public AnswerDetailPicAdapter(int layoutResId, List<String> data){
    super(layoutResId,data);
  }

  @Override
  protected void convert(BaseViewHolder helper,  String  url) {
    final ImageView iv_pic = helper.getView(R.id.iv_pic);
    // Glide's into() replaces any load still pending on a reused ImageView, so a recycled row
    // shows its own URL.
    Glide.with(mContext).load(url).into(iv_pic);
  }
}
