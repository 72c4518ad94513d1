/*
 * Shows course types grouped under section headers as checkboxes, at most one of them checked. The
 * chosen adapter position is the only key in map and is mirrored in checkedPosition; a user check
 * replaces that key and redraws every row so the others uncheck. onBind marks the moments when
 * convert sets a box itself, so those changes don't start another redraw.
 */
package com.qualenor.zdbplatform.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.testbean.ExamCourseSection;
import com.qualenor.zdbplatform.bean.testbean.InfoListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamCourseAdapter extends BaseSectionQuickAdapter<ExamCourseSection, BaseViewHolder> {

    public  Map<Integer,Boolean> map =new HashMap<>();
    public int checkedPosition =-1;

    public ExamCourseAdapter(int layoutResId, int sectionHeadResId, List<ExamCourseSection> data) {
        super(layoutResId, sectionHeadResId, data);

    }

    /**
     * Replaces the map with one entry for positon; convert tests only whether the key exists, not
     * its value.
     */
    public  void setSelectPositon(int positon){

        map.clear();
        if(positon ==-1){
            map.put(positon,false);
        }else {
            map.put(positon,true);
        }


    }

    /**
     * 绑定数据时为 true，避免 setChecked 触发刷新
     */
    public  boolean onBind;
    @Override
    protected void convertHead(BaseViewHolder helper, ExamCourseSection item) {
        helper.setText(R.id.text_header, item.header);
        // Header taps go to the base adapter's item-child click listener.
        helper.addOnClickListener(R.id.text_header);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ExamCourseSection item) {
       final int pos =helper.getAdapterPosition();   //点击或定位之后得到position
        final InfoListBean listBean = item.t;
        final CheckBox mCheckBox =helper.getView(R.id.text_content);
        mCheckBox.setText(listBean.getType_name());
        // Unchecking changes no state, so after the redraw a row whose position is still in map
        // comes back checked.
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    map.clear();
                    map.put(pos ,true);
                    checkedPosition = pos;
                }
                if(!onBind){
                    notifyDataSetChanged();
                }
            }
        });
        // The listener is already attached, so this setChecked reports to it; onBind set to true
        // keeps that report from calling notifyDataSetChanged again while binding.
        onBind =true;
        if(map!=null&&map.containsKey(pos)){
            mCheckBox.setChecked(true);
        }else {
            mCheckBox.setChecked(false);
        }
        onBind = false;
        helper.addOnClickListener(R.id.text_content);
    }
}
