/*
 * Binds editable crop price rows, each showing crop name, type name, quality label, price per jin
 * and remark. The list's size decides the buttons: the reduce button is hidden when only one row
 * remains, and only the last row shows the plus button and bottom area. Every tappable view is
 * reported as a child click, so the host does all the editing and then rebinds.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.add_cropprice.CropPriceBean;

import java.util.ArrayList;
import java.util.List;

public class OfferPriceAdapter extends BaseQuickAdapter<CropPriceBean, BaseViewHolder> {
    /**
     * Holds the list given to the constructor; its size drives the reduce and plus visibility, so
     * it must be the list the rows are drawn from.
     */
    List<CropPriceBean> mDatas = new ArrayList<>();
    onNoteCompleteListener mCompleteListener;

    public interface onNoteCompleteListener {
        void onCompleteListener(int pos, String remark);
    }

    public void setCompleteListener(onNoteCompleteListener completeListener) {
        mCompleteListener = completeListener;
    }

    public OfferPriceAdapter(int layoutResId, @Nullable List<CropPriceBean> data) {
        super(layoutResId, data);
        mDatas = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, CropPriceBean item) {
        ImageView mPlusIv = helper.getView(R.id.iv_plus);
        // With a single row the reduce button is INVISIBLE, so that row can't be removed, while it
        // keeps its place in the layout.
        if (mDatas.size() <= 1) {
            helper.getView(R.id.iv_reduce).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.iv_reduce).setVisibility(View.VISIBLE);
        }

        // Example with three rows: position 2 gives 3 == 2 + 1, so it shows plus and the bottom
        // area, while positions 0 and 1 hide them with GONE.
        if (mDatas.size() == helper.getAdapterPosition() + 1) {
            mPlusIv.setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_bottom).setVisibility(View.VISIBLE);
        } else {
            mPlusIv.setVisibility(View.GONE);
            helper.getView(R.id.ll_bottom).setVisibility(View.GONE);
        }

        // An empty or null price shows the "--元/斤" placeholder; otherwise the price is followed by
        // the per-jin unit.
        if (TextUtils.isEmpty(item.getCollect_price())) {
            helper.setText(R.id.tv_price, "--元/斤");
        } else {
            helper.setText(R.id.tv_price, item.getCollect_price() + "元/斤");
        }


        helper.addOnClickListener(R.id.iv_plus);
        helper.addOnClickListener(R.id.ll_bottom);
        helper.addOnClickListener(R.id.iv_reduce);
        helper.addOnClickListener(R.id.tv_crop);
        helper.addOnClickListener(R.id.ll_crop);

        if (TextUtils.isEmpty(item.getCrops_name())) {
            helper.setText(R.id.tv_crop, "");
        } else {
            helper.setText(R.id.tv_crop, item.getCrops_name());
        }

        String quality = item.getQuality();
        // Quality codes "1" to "3" map to 优质, 一般 and 稍差; any other string shows "--".
        switch (quality) {
            case "1":
                helper.setText(R.id.tv_quality, "优质");
                break;
            case "2":
                helper.setText(R.id.tv_quality, "一般");
                break;
            case "3":
                helper.setText(R.id.tv_quality, "稍差");
                break;
            default:
                helper.setText(R.id.tv_quality, "--");
                break;
        }
        helper.addOnClickListener(R.id.ll_quality);
        helper.addOnClickListener(R.id.tv_nextlevel_name);
        helper.addOnClickListener(R.id.ll_nextlevel);
        helper.addOnClickListener(R.id.tv_price);
        helper.addOnClickListener(R.id.ll_price);
        if (TextUtils.isEmpty(item.getType_name())) {
            helper.setText(R.id.tv_nextlevel_name, "");
        } else {
            helper.setText(R.id.tv_nextlevel_name, item.getType_name());
        }
        // The remark is written on every bind so a recycled row never keeps another row's note.
        helper.setText(R.id.et_note, item.getRemark());
        helper.addOnClickListener(R.id.et_note);
    }

}
