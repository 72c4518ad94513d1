package com.qualenor.zdbplatform.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.work_standard.WorkStandardBean;

import java.util.List;

/**
 * 功能： 工作标准（单选）
 * Each standard offers up to three options, named by standardKey1Name..standardKey3Name; choosing
 * option N stores standardValueNMin as the standard's value.
 */

public class WorkStandardRbAdapter extends BaseQuickAdapter<WorkStandardBean, BaseViewHolder> {
    /**
     * The same list given to super. Choosing an option writes its value into it, and
     * getChangeData returns it.
     */
    List<WorkStandardBean> datas;
    boolean isShowMine;

    public WorkStandardRbAdapter(int layoutResId, List<WorkStandardBean> data, boolean isShowMine) {
        super(layoutResId, data);
        this.datas = data;
        this.isShowMine = isShowMine;
    }

    @Override
    protected void convert(final BaseViewHolder helper, WorkStandardBean data) {
        helper.setText(R.id.tv_name, data.getStandardName());
        RadioGroup rg = helper.getView(R.id.rg_standard);
        RadioButton[] buttons = {helper.getView(R.id.rb_1), helper.getView(R.id.rb_2), helper.getView(R.id.rb_3)};
        String[] names = {data.getStandardKey1Name(), data.getStandardKey2Name(), data.getStandardKey3Name()};
        final String[] values = {data.getStandardValue1Min(), data.getStandardValue2Min(), data.getStandardValue3Min()};

        // An empty saved value falls back to the default value.
        String standardValue = data.getStandardValue();
        if (TextUtils.isEmpty(standardValue)) {
            standardValue = data.getStandardDefaultValue();
        }

        // The listener is removed while the row is filled, so restoring the saved choice of a
        // recycled row writes nothing back.
        rg.setOnCheckedChangeListener(null);
        rg.clearCheck();
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setText(names[i]);
            buttons[i].setVisibility(TextUtils.isEmpty(names[i]) ? View.GONE : View.VISIBLE);
            buttons[i].setEnabled(!isShowMine);//查看自己的标准时不允许修改
            if (!TextUtils.isEmpty(standardValue) && standardValue.equals(values[i])) {
                buttons[i].setChecked(true);
            }
        }
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int index;
                if (checkedId == R.id.rb_1) {
                    index = 0;
                } else if (checkedId == R.id.rb_2) {
                    index = 1;
                } else if (checkedId == R.id.rb_3) {
                    index = 2;
                } else {
                    return;
                }
                datas.get(helper.getAdapterPosition()).setStandardValue(values[index]);
            }
        });
    }

    /**
     * Returns the list instance holding the values chosen via the radio buttons.
     */
    public List<WorkStandardBean> getChangeData() {
        return datas;
    }

}
