/*
 * Shows a bottom dialog that walks the user down an area hierarchy one list per level, up to
 * levelLimit levels (5 by default). The presenter loads each level and answers through
 * showCityData, which refills details. Tapping a detail records it in headers and requests that
 * item's children, while tapping a header jumps back to that level and drops the entries after it.
 * headers keeps a last entry standing for the level being chosen, starting as an empty Detail. The
 * pick ends on a detail tap at the limit level or on the select-all row, and headers then goes to
 * the OnItemSelected listener.
 */
package com.qualenor.zdbplatform.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.SelectCityDetailAdapter;
import com.qualenor.zdbplatform.adapter.SelectCityHeaderAdapter;
import com.qualenor.zdbplatform.bean.city_new.City;
import com.qualenor.zdbplatform.bean.city_new.CityBean;
import com.qualenor.zdbplatform.bean.city_new.Detail;
import com.qualenor.zdbplatform.contract.SelectCityDialogContract;
import com.qualenor.zdbplatform.presenter.SelectCityDialogPresenter;

import java.util.ArrayList;
import java.util.List;

public class SelectCityDialog extends DialogFragment implements SelectCityDialogContract.view {

    RecyclerView rlv_head;
    RecyclerView rlv_select ;
    SelectCityDetailAdapter detailAdapter;
    SelectCityHeaderAdapter headerAdapter;
    SelectCityDialogContract.presenter mPresenter;
    TextView tv_title ;
    int level = 1; //当前级别
    /**
     * Deepest level the user may browse; a detail tap at this level finishes the pick instead of
     * loading children.
     */
    int levelLimit = 5 ;
    LinearLayout ll_selectAll ;
    /**
     * Flattened options of the list on screen; cleared and refilled in place by showCityData,
     * never reassigned.
     */
    List<Detail> details = new ArrayList<>();
    /**
     * Chosen path, one entry per level at index level-1, with the last entry standing for the
     * level still being chosen.
     */
    List<Detail> headers = new ArrayList<>();
    OnItemSelected listener ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is built before initData so the level-1 request can go out in onCreate;
        // showCityData uses views made in onCreateView, so it relies on the answer coming after
        // the view exists.
        mPresenter = new SelectCityDialogPresenter(this);
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // Level 1 has no parent, so it is requested with empty parent arguments; the empty Detail
        // added next is the placeholder for the level being chosen.
        mPresenter.getAreaData(level,"","");
        Detail provice = new Detail();
        headers.add(provice);
    }
    /**
     * Read on each detail tap, so it takes effect even after showing; a limit of 1 makes the very
     * first tap finish the pick.
     */
    public void setLevelLimit(int level){
        levelLimit = level ;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        //一定要设置Background，如果不设置，window属性设置无效
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // On a 2000px-tall screen the dialog gets (int)(2000 * 0.7) = 1400px.
        int screenHeight = dm.heightPixels;
        WindowManager.LayoutParams params = win.getAttributes();
        //可以将该dialog在底部显示
        params.gravity = Gravity.BOTTOM;
        //设置dialog宽度为充满全屏
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //设置dialog高度为屏幕的0.7
        params.height = (int) (screenHeight * 0.7);
        win.setAttributes(params);
    }

    private float dp2px(float dpValue) {
        float density = getActivity().getResources().getDisplayMetrics().density;
        // The extra 0.5 lets a caller that casts to int round to nearest: 3dp at density 1.5 gives
        // 4.5 + 0.5 = 5.0, cast to 5.
        return dpValue * density + 0.5f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // A window feature has to be requested before content is added, so this precedes inflating
        // the layout.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.select_city_popwindow, container);
        rlv_head = view.findViewById(R.id.rlv_head);
        rlv_select = view.findViewById(R.id.rlv_select);
        tv_title = view.findViewById(R.id.tv_title);
        ll_selectAll = view.findViewById(R.id.ll_selectAll);
        // Both lists scroll vertically, so the chosen path shows as a column above the options.
        rlv_head.setLayoutManager(new LinearLayoutManager(getContext()));
        rlv_select.setLayoutManager(new LinearLayoutManager(getContext()));
        detailAdapter = new SelectCityDetailAdapter(R.layout.item_citypick_detail, details);
        rlv_select.setAdapter(detailAdapter);
        headerAdapter = new SelectCityHeaderAdapter(R.layout.item_citypick_head, headers);
        rlv_head.setAdapter(headerAdapter);
        // Item点击 设置 实现接口返回地址值
        detailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // level is the level of the list on screen and changes only in showCityData, so
                // every tap until the next list arrives counts as a choice at that level.
                if(level < levelLimit){
                    // The last entry is the slot, so size-1 counts the confirmed ancestors. At
                    // level 2 with [province, slot], 1 < 2, so the tapped city replaces the slot
                    // and a new slot follows. A second tap before the next level arrives finds 2 <
                    // 2 false and replaces the city chosen at this level.
                    if(headers.size()-1 < level){
                        headers.remove(headers.size()-1);
                        headers.add(details.get(i));
                        Detail provice = new Detail();
                        headers.add(provice);
                        headerAdapter.notifyDataSetChanged();
                    }else{
                        headers.set(level-1, details.get(i));
                        headerAdapter.notifyDataSetChanged();
                    }
                    // Children of the tapped item are requested one level down; level advances
                    // only when that answer reaches showCityData.
                    mPresenter.getAreaData(level+1,details.get(i).getCity_id(),"");
                }else{
                    // At the limit the tapped item takes the placeholder's place without a new
                    // placeholder, so the listener gets one entry per level reached, five with the
                    // default limit.
                    headers.remove(headers.size()-1);
                    headers.add(details.get(i));
                    listener.onItemSelected(headers);
                    getDialog().dismiss();
                }
            }
        });

        headerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Tapping header i returns to level i+1 and keeps entries 0..i; with [A, B, slot]
                // and i = 1 this leaves [A, B] at level 2, and B now stands as the entry the next
                // detail tap replaces.
                level = i+1;
                int size = headers.size();
                for (int j = headers.size()-1 ; j > i ; j-- ){
                    headers.remove(j);
                }
                headerAdapter.notifyDataSetChanged();
                // Level 1 is requested without a parent; deeper levels use the id of the entry
                // just above the tapped one, headers[i-1].
                if(level==1){
                    mPresenter.getAreaData(level,"","");
                }else{
                    mPresenter.getAreaData(level,headers.get(i-1).getCity_id(),"");
                }
            }
        });

        ll_selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands over headers as they stand, last entry included; the row is shown only at
                // levels 4 and 5.
                listener.onItemSelected(headers);
                getDialog().dismiss();
            }
        });
        startUpAnimation(view);
        return view;
    }

    public void setOnItemSelectedListener(OnItemSelected onItemSelected) {

    }

    /**
     * Slides the view up from one own-height below its place over 400 ms; fillAfter keeps it at
     * the end position.
     */
    private void startUpAnimation(View view){
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0f,
                Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,1f,
                Animation.RELATIVE_TO_SELF,0f);
        animation.setDuration(400);
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        view.startAnimation(animation);
    }

    /**
     * Slides the view down by its own height over 400 ms and dismisses the fragment once the slide
     * ends.
     */
    private void startDownAnimation(View view){
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0f,
                Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,0f,
                Animation.RELATIVE_TO_SELF,1f);
        animation.setDuration(400);
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                SelectCityDialog.this.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    @Override
    public void showCityData(int level , City data) {
        // The level passed in shadows the field, so the field is set from it before the lists
        // change.
        this.level = level;
        details.clear();
        // Groups are flattened in order and each item is stamped with its group's letter: groups
        // A:[x, y], B:[z] give details [x, y, z] lettered A, A, B.
        List<CityBean> content = data.getContent();
        for (int i = 0;i<content.size();i++){
            CityBean cityBean = content.get(i);
            String letter = cityBean.getLetter();
            List<Detail> list = cityBean.getList();
            for (int j = 0;j<list.size();j++){
                list.get(j).setLetter(letter);
                details.add(list.get(j));
            }
        }
        detailAdapter.notifyDataSetChanged();
        // Levels 4 and 5 show the select-all row so the pick can stop early; a level outside 1 to
        // 5 leaves title and row as they were.
        switch (level){
            case 1:
                ll_selectAll.setVisibility(View.GONE);
                tv_title.setText("选择省份/地区");
                break;
            case 2:
                ll_selectAll.setVisibility(View.GONE);
                tv_title.setText("选择城市");
                break;
            case 3:
                ll_selectAll.setVisibility(View.GONE);
                tv_title.setText("选择区县");
                break;
            case 4:
                ll_selectAll.setVisibility(View.VISIBLE);
                tv_title.setText("选择乡镇/街道");
                break;
            case 5:
                ll_selectAll.setVisibility(View.VISIBLE);
                tv_title.setText("选择村庄");
                break;
        }
    }

    /**
     * Both finishing paths call this listener directly, so it must be set before the user can
     * finish a pick.
     */
    public void setOnClickResult(OnItemSelected listener){
        this.listener = listener ;
    }
    /**
     * Receives the dialog's own headers list, ordered from the top level down.
     */
    public interface OnItemSelected {
        void onItemSelected(List<Detail> selected);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is told to unsubscribe once the fragment is destroyed, after the
        // superclass teardown.
        mPresenter.unsubscribe();
    }
}
