/*
 * Shows a titled list of names, each paired with an id from a parallel list, and reports the
 * tapped name and id to a listener before dismissing. setLayoutInfo decides in onStart whether the
 * window is a centered card or a bottom sheet. The content slides up into place when the view is
 * created. setData and setLayoutInfo must be called before the dialog is shown, because the title,
 * list and layout are read only at view creation and start.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.SimpleDataAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectDataNewDialog extends DialogFragment{
    RecyclerView rlv_data;
    String[] data;
    List<String> datas = new ArrayList<>();
    List<String> ids = new ArrayList<>();

    OnItemSelected onclickListener;
    SimpleDataAdapter adapter;
    String title="";
    TextView tv_title;
    boolean set=false;
    int width;
    int height;
    TextView tv_title1;
    int gravity;
    ImageView iv_close;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    public void setData(String title, List<String> datas,List<String> ids){
        this.title=title;
        this.datas.clear();
        this.datas.addAll(datas);
        this.ids.clear();
        this.ids.addAll(ids);

    }


    /**
     * Only Gravity.CENTER selects the centered layout; any other value, including the field's
     * default of 0, gives the bottom sheet.
     */
    public void  setLayoutInfo(int gravity){
   this.gravity=gravity;
    }
    // 重写DialogFragment的onStart()方法
    @Override
    public void onStart()
    {
        super.onStart();
        Window win = this.getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable((getResources().getColor(R.color.white))));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = win.getAttributes();
        // On a 1080 × 1920 px display, the centered case is 864 px wide and wraps its height,
        // while the else case is full width and 1152 px tall.
        if(gravity== Gravity.CENTER){
         params.gravity = Gravity.CENTER;
        params.width = (int) (dm.widthPixels * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

    }else {
        params.gravity = Gravity.BOTTOM;
        params.width =  WindowManager.LayoutParams.MATCH_PARENT;
        params.height =  (int) (dm.heightPixels * 0.6);
    }
        win.setAttributes(params);

    }
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.machine_popwindow, container);
        rlv_data = view.findViewById(R.id.rlv_data);
        tv_title = view.findViewById(R.id.tv_title);
        tv_title1 = view.findViewById(R.id.tv_title1);
        iv_close = view.findViewById(R.id.iv_close);
        rlv_data.setLayoutManager(new LinearLayoutManager(getActivity()));
       adapter=new SimpleDataAdapter(R.layout.item_join_machine,datas,0);
       rlv_data.setAdapter(adapter);
       // The same title goes into both title views of the layout.
       tv_title.setText(title);
        tv_title1.setText(title);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Sends the name and the id at the same position, then closes the dialog.
                onclickListener.onItemSelected(datas.get(position),ids.get(position));
                dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Animates the whole root view as soon as it is built.
        startUpAnimation(view);
        return view;
    }

    public void setOnItemSelectedListener(OnItemSelected onItemSelected){
        this.onclickListener = onItemSelected;
    }
    public interface OnItemSelected{
        void onItemSelected(String name,String id);
    }

    private void startUpAnimation(View v) {
        // 创建一个向上移动自身高度距离的平移动画
        Animation upAni = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
                0,
                TranslateAnimation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF,
                1,
                TranslateAnimation.RELATIVE_TO_SELF,
                0);
        upAni.setDuration(400);// 设置动画时间
        // Fill-after keeps the view at the animation's end position instead of snapping back.
        upAni.setFillAfter(true);// 设置保持动画最后的状态
        upAni.setFillEnabled(true); // 设置保持动画最后的状态
        v.startAnimation(upAni);
    }
    /**
     * Does the reverse of startUpAnimation, sliding the view down by its own height over 400 ms,
     * and only dismisses the dialog once the slide finishes.
     */
    private void startDownAnimation(View v) {
        // 创建一个向下移动自身高度距离的平移动画
        Animation downAni = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
                0,
                TranslateAnimation.RELATIVE_TO_SELF,
                0,
                Animation.RELATIVE_TO_SELF,
                0,
                TranslateAnimation.RELATIVE_TO_SELF,
                1);
        downAni.setDuration(400);// 设置动画显示时间
        downAni.setFillAfter(true);// 设置保持动画最后的状态
        downAni.setFillEnabled(true); // 设置保持动画最后的状态
        // 为当前布局设置动画事件监听器
        downAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                dismiss();
            }
        });
        v.startAnimation(downAni);
    }

}
