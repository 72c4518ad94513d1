/*
 * Shows a search filter screen with two tappable tag grids, one for areas and one for content
 * types, and two date rows that open a date picker. initView sets up the grids and their toggle
 * handlers, then initData fills the backing lists and refreshes both adapters, so the adapters
 * must exist before initData runs. Each grid records its chosen positions in a map. Each date row
 * writes a picked date into its matching text view as year-month-day.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.app.DatePickerDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.TabAdapter;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SerachActivity extends BaseActivity {

    @BindView(R.id.rlv_work_area)
    RecyclerView rlv_area;
    @BindView(R.id.rlv_work_content)
    RecyclerView rlv_content;
    @BindView(R.id.ll_starttime)
    LinearLayout ll_starttime;
    @BindView(R.id.ll_endtime)
    LinearLayout ll_endtime;
    @BindView(R.id.tv_starttime)
    TextView tv_starttime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.titlebar)
    TitleBar titlebar;

    List<String> contents=new ArrayList<String>();
    List<String> areas=new ArrayList<String>();
    TabAdapter areaAdapter;
    TabAdapter contentAdapter;
    /**
     * Both maps act as sets of selected item positions: key and value are always the same
     * position, and the presence of a key means that item is selected.
     */
    Map<Integer,Integer> selectedContnt=new HashMap<>();
    Map<Integer,Integer> selectedArea=new HashMap<>();
    @Override
    protected int initLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        // Content tags are laid out four per row and area tags five per row; auto-measure lets the
        // RecyclerViews size themselves to their content.
        GridLayoutManager layoutManager4=new GridLayoutManager(this,4);
        GridLayoutManager layoutManager5=new GridLayoutManager(this,5);
        layoutManager4.setAutoMeasureEnabled(true);
        layoutManager5.setAutoMeasureEnabled(true);

        rlv_content.setLayoutManager(layoutManager4);
        rlv_area.setLayoutManager(layoutManager5);
        // The adapters wrap the same list instances that initData later appends to, which is why a
        // notifyDataSetChanged call there is enough to show the new items.
        areaAdapter=new TabAdapter(R.layout.item_tab,areas);
        contentAdapter=new TabAdapter(R.layout.item_tab,contents);
        rlv_area.setAdapter(areaAdapter);
        rlv_content.setAdapter(contentAdapter);
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        contentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                LinearLayout ll_bg=view.findViewById(R.id.ll_bg);
                TextView tv_title=view.findViewById(R.id.tv_title);
                // Tapping toggles the item. An already selected position reverts to the normal
                // background and title color and leaves the map; otherwise it gets the selected
                // style and is added. Only the tapped item view is restyled.
                if (selectedContnt.containsKey(position)){
                    ll_bg.setBackgroundResource(R.drawable.bg_tab);
                    tv_title.setTextColor(getResources().getColor(R.color.machinist_item_title));
                    selectedContnt.remove(position);
                }else {
                    ll_bg.setBackgroundResource(R.drawable.bg_tab_selected);
                    tv_title.setTextColor(getResources().getColor(R.color.white));
                    selectedContnt.put(position,position);
                }
            }
        });
        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                LinearLayout ll_bg=view.findViewById(R.id.ll_bg);
                TextView tv_title=view.findViewById(R.id.tv_title);
                // Same toggle rule as the content grid, tracked in its own map so the two grids'
                // selections stay independent even when positions coincide.
                if (selectedArea.containsKey(position)){
                    ll_bg.setBackgroundResource(R.drawable.bg_tab);
                    tv_title.setTextColor(getResources().getColor(R.color.machinist_item_title));
                    selectedArea.remove(position);
                }else {
                    ll_bg.setBackgroundResource(R.drawable.bg_tab_selected);
                    tv_title.setTextColor(getResources().getColor(R.color.white));
                    selectedArea.put(position,position);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Adds 10 area entries and 7 content entries, so the area grid fills two rows of five and
        // the content grid two rows of four, the second holding three.
        for (int i=0;i<10;i++){
            areas.add("山东");
        }
        for (int i=0;i<7;i++){
            contents.add("飞防种植");
        }
        contentAdapter.notifyDataSetChanged();
        areaAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initClick() {

    }

    @OnClick({R.id.ll_starttime,R.id.ll_endtime})
    public void onClick(View v){
        // Ids not listed fall through without action, and each date row fills its own text view.
        switch (v.getId()){
            case R.id.ll_starttime:
                showDatePickDialog(tv_starttime);
                break;
            case R.id.ll_endtime:
                showDatePickDialog(tv_endtime);
                break;
        }
    }

    private void showDatePickDialog(final TextView tv_time) {
        Calendar calendar=Calendar.getInstance(Locale.CHINA);
        Date myDate=new Date();
        calendar.setTime(myDate);
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the picker opens on
        // today's date without adjustment.
        int year = calendar.get(Calendar.YEAR) ;
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                String stringmonth =null;
                String stringday = null;
                // The listener's month is zero-based, so one is added before padding. For example,
                // month 2 and day 5 become "03" and "05", giving year + "-03-05".
                if (month + 1 < 10) {
                    stringmonth = "0"+(month + 1) ;
                } else {
                    stringmonth = "" + (month + 1);
                }
                if (day < 10) {
                    stringday = "0"+day;
                } else {
                    stringday = "" + day;
                }
                String data = year + "-" + stringmonth + "-" + stringday;
                // Only the text view is updated; this code keeps no other record of the chosen
                // date.
                tv_time.setText(data);
            }
        }, year, month, day);
        dialog.show();
    }
}
