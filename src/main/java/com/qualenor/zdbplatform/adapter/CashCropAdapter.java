/*
 * Shows crop groups, each with a name and a LabelsView of its child crops, where children whose
 * is_bind is "1" start out selected. Selection changes go to the registered
 * onCropLabelClickListener with the group's row position and the label's index.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.crop.CropBean;
import com.qualenor.zdbplatform.bean.crop.CropBeanItem;

import java.util.ArrayList;
import java.util.List;

public class CashCropAdapter extends BaseQuickAdapter<CropBean, BaseViewHolder> {

    public CashCropAdapter(int layoutResId, @Nullable List<CropBean> data) {
        super(layoutResId, data);
    }

    onCropLabelClickListener mOnCropLabelClickListener;

    public void setOnCropLabelClickListener(onCropLabelClickListener onCropLabelClickListener) {
        mOnCropLabelClickListener = onCropLabelClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CropBean item) {
        LabelsView mLabelView = helper.getView(R.id.labels_cash_crop);
        helper.setText(R.id.tv_crop_name, item.getCrop_name());
        mLabelView.setLabels(item.getChildren(), new LabelsView.LabelTextProvider<CropBeanItem>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, CropBeanItem data) {
                // Besides returning the label text, this writes is_delete on each child: "1" when
                // is_bind is "1" and "2" otherwise. It needs is_bind to be non-null.
                if (data.getIs_bind().equals("1")) {
                    data.setIs_delete("1");
                } else {
                    data.setIs_delete("2");
                }
                return data.getCrop_name();
            }
        });
        List<Integer> selctedPosition = new ArrayList<>();
        selctedPosition.clear();
        for (int i = 0; i < item.getChildren().size(); i++) {
            if (item.getChildren().get(i).getIs_bind().equals("1")) {
                selctedPosition.add(i);
            }
            // Called inside the loop, so the selection is applied again after each child and the
            // last call carries the full list. For children bound at 0 and 2, the last call passes
            // [0, 2].
            mLabelView.setSelects(selctedPosition);
        }
        // Attached after the initial selection is applied, and the click listener must be set
        // before any label changes. getLayoutPosition is read at change time, so it reflects the
        // row's position at that moment.
        mLabelView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                mOnCropLabelClickListener.onLabelSelected(isSelect, data, helper.getLayoutPosition(), position);
            }
        });


    }

    /**
     * Callback for label selection changes, receiving the row's layout position and the label's
     * index within that row.
     */
    public interface onCropLabelClickListener {
        /**
         * 标签选择的状态
         */
        void onLabelSelected(boolean isSelect, Object data, int layoutPostion, int lebelPostion);
    }

}
