/*
 * Shows a list of strings for the user to pick one from. setData supplies the list and its texts
 * before display. It can also supply a required answer, rightData, and a message, info. Tapping an
 * item passes it to OnItemSelected and closes the dialog. When rightData is set and the item
 * differs, info is shown as a toast and the dialog stays open. Back presses and outside touches
 * cannot cancel it; the close icon dismisses it.
 */
package com.qualenor.zdbplatform.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.SimpleDataAdapter;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

//选择内容对话框
public class CheckDataDialog extends DialogFragment {
    RecyclerView rlv_data;

    String[] data;
    TextView tv_title, tv_reminder;
    SimpleDataAdapter adapter;
    ImageView iv_close;
    /**
     * The adapter gets this same list object, so setData refills it in place instead of replacing
     * it.
     */
    List<String> datas = new ArrayList<>();
    /**
     * Passed unchanged to SimpleDataAdapter.
     */
    int type;
    String title;
    String reminder;
    /**
     * When non-empty, this is the only item text accepted.
     */
    String rightData;
    String info;

    OnItemSelected onclickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Must run before onCreateView, which reads every field. list must not be null, and its
     * entries are copied into datas.
     */
    public void setData(int type1, String title1, String reminder1, List<String> list, String rightData1, String info1) {
        this.type = type1;
        this.title = title1;
        this.reminder = reminder1;
        this.rightData = rightData1;
        this.info = info1;
        datas.clear();
        datas.addAll(list);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.checkdata_popwindow, container);
        rlv_data = view.findViewById(R.id.rlv_data);
        tv_title = view.findViewById(R.id.tv_title);
        tv_reminder = view.findViewById(R.id.tv_reminder);
        iv_close = view.findViewById(R.id.iv_close);
        rlv_data.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SimpleDataAdapter(R.layout.item_data, datas, type);
        rlv_data.setAdapter(adapter);
        tv_title.setText(title);
        tv_reminder.setText(reminder);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Example: with rightData "B" and items ["A","B"], tapping A shows info, while
                // tapping B reports ("B", 1) and dismisses. A null or empty rightData accepts any
                // item.
                if (!TextUtils.isEmpty(rightData)) {
                    if (datas.get(i).equals(rightData)) {
                        // The listener is called without a null check, so
                        // setOnItemSelectedListener must be called before an item is tapped.
                        onclickListener.onItemSelected(datas.get(i), i);
                        getDialog().dismiss();
                    } else {
                        ToastUtil.ShortToast(getActivity(), info);
                    }
                } else {
                    onclickListener.onItemSelected(datas.get(i), i);
                    getDialog().dismiss();
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        // Dialog.setCancelable(false) also blocks the back key, so iv_close and item selection are
        // the only ways this class closes the dialog.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        return view;
    }

    public void setOnItemSelectedListener(OnItemSelected onItemSelected) {
        this.onclickListener = onItemSelected;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window win = getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.nothing)));
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The width is 80% of the display, for example 864 pixels on a 1080-pixel-wide screen,
            // and the height wraps the list.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface OnItemSelected {
        void onItemSelected(String str, int position);
    }
}
