/*
 * Lets the user pick a level for each work standard on a seek bar split into three bands: low,
 * normal and high. Four stored thresholds are scaled down by 10 to the power of the standard type
 * and shown as the band edges. The saved value, or the default if none is saved, decides which
 * band the bar starts in. Releasing the bar snaps it to its band's centre, shows that band's
 * midpoint and writes the midpoint, scaled back up, into the shared list that getChangeData
 * returns. When isShowMine is set the bar is disabled, so the values cannot change.
 */
package com.qualenor.zdbplatform.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.work_standard.WorkStandardBean;

import java.util.List;

/**
 * 功能： 工作标准
 */

public class WorkStandardAdapter extends BaseQuickAdapter<WorkStandardBean, BaseViewHolder> {
    /**
     * This is the same list given to the base adapter, so edits made from the seek bar land in it.
     */
    List<WorkStandardBean> datas;
    /**
     * True when the user views their own standards, which disables the bar.
     */
    boolean isShowMine;

    public WorkStandardAdapter(int layoutResId, List<WorkStandardBean> data, boolean isShowMine) {
        super(layoutResId, data);
        this.datas = data;
        this.isShowMine = isShowMine;
    }

    @Override
    protected void convert(final BaseViewHolder helper, WorkStandardBean data) {

        TextView tv_name = helper.getView(R.id.tv_name);
        final TextView tv_1 = helper.getView(R.id.tv_1);
        final TextView tv_2 = helper.getView(R.id.tv_2);
        final TextView tv_3 = helper.getView(R.id.tv_3);
        final TextView tv_4 = helper.getView(R.id.tv_4);
        tv_name.setText(data.getStandardName());

        int standardType = data.getStandardType();
        // Stored values are integers scaled by 10^type. Example: type 1 gives an n of 10, so "355"
        // shows as 35.5.
        int n = (int) Math.pow(10, standardType);
        float data1 = Float.parseFloat(data.getStandardValue1Min()) / n;
        float data2 = Float.parseFloat(data.getStandardValue2Min()) / n;
        float data3 = Float.parseFloat(data.getStandardValue3Min()) / n;
        // The fourth edge is the third band's maximum, not another minimum.
        float data4 = Float.parseFloat(data.getStandardValue3Max()) / n;

        // These are the band midpoints that the bar commits. Example: edges 10, 20, 30 and 40 give
        // 15, 25 and 35.
        final float middle1 = (data1 + data2) / 2;
        final float middle2 = (data2 + data3) / 2;
        final float middle3 = (data3 + data4) / 2;

        // Converted back to stored integer form, and the int cast truncates. Example: edges 10 and
        // 21 with an n of 1 give a midpoint of 15.5, which is committed as 15.
        final int middle1_commit = (int) (middle1 * n);
        final int middle2_commit = (int) (middle2 * n);
        final int middle3_commit = (int) (middle3 * n);


        final String unit = data.getStandardUnit();
        tv_1.setText(data1 + unit);
        tv_2.setText(data2 + unit);
        tv_3.setText(data3 + unit);
        tv_4.setText(data4 + unit);

        SeekBar seekBar = helper.getView(R.id.seekbar);
        final TextView tv_low = helper.getView(R.id.tv_low);
        final TextView tv_normal = helper.getView(R.id.tv_normal);
        final TextView tv_high = helper.getView(R.id.tv_high);
        // All three value labels start hidden on each bind and only show after the user releases
        // the bar in this row.
        tv_low.setVisibility(View.INVISIBLE);
        tv_normal.setVisibility(View.INVISIBLE);
        tv_high.setVisibility(View.INVISIBLE);

        if (isShowMine) {//查看自己的标准时不允许修改
            seekBar.setEnabled(false);
        }

        // Falls back to the default when no value is saved; parseFloat throws if both are empty.
        String standardValue = data.getStandardValue();
        if (TextUtils.isEmpty(standardValue)) {
            standardValue = data.getStandardDefaultValue();
        }
        //设置SeekBar
        float vaule = Float.parseFloat(standardValue) / n;
        // Example: with edges 10, 20, 30 and 40 and a value of 25, the bar starts at 50, which is
        // normal.
        int process = checkvalue(vaule, data1, data2, data3, data4);

        seekBar.setProgress(process);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is split into thirds: below 33 is low, 33 to 65 is normal and 66 or
                // more is high. Each band snaps to its centre of 17, 50 or 83, the same positions
                // that checkvalue uses.
                int progress = seekBar.getProgress();
                if (progress < 33) {
                    seekBar.setProgress(17);
                    tv_low.setText(middle1 + unit);
                    tv_low.setVisibility(View.VISIBLE);
                    tv_normal.setVisibility(View.INVISIBLE);
                    tv_high.setVisibility(View.INVISIBLE);
                    // getAdapterPosition is read when the bar is released, so the item at the
                    // row's current position is updated.
                    datas.get(helper.getAdapterPosition()).setStandardValue(middle1_commit + "");
                } else if (progress >= 33 && progress < 66) {
                    seekBar.setProgress(50);
                    tv_normal.setText(middle2 + unit);
                    tv_low.setVisibility(View.INVISIBLE);
                    tv_normal.setVisibility(View.VISIBLE);
                    tv_high.setVisibility(View.INVISIBLE);
                    datas.get(helper.getAdapterPosition()).setStandardValue(middle2_commit + "");
                } else {
                    seekBar.setProgress(83);
                    tv_high.setText(middle3 + unit);
                    tv_low.setVisibility(View.INVISIBLE);
                    tv_normal.setVisibility(View.INVISIBLE);
                    tv_high.setVisibility(View.VISIBLE);
                    datas.get(helper.getAdapterPosition()).setStandardValue(middle3_commit + "");

                }
            }
        });
    }


    /**
     * Maps a value to the bar position of its band. Below data2 gives 17, below data3 gives 50 and
     * below data4 gives 83. Values at or above data4 keep the starting value of 50.
     */
    private int checkvalue(float value, float data1, float data2, float data3, float data4) {
        int process = 50;
        if (value < data2) {
            process = 17;
        } else if (value < data3) {
            process = 50;
        } else if (value < data4) {
            process = 83;
        }
        return process;
    }

    /**
     * Returns the same list the rows edited, with the chosen midpoints already written into it.
     */
    public List<WorkStandardBean> getChangeData() {
        return datas;
    }

}
