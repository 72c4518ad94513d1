/*
 * Shows an untitled dialog listing BillTypeBean items in a vertical RecyclerView. Tapping a row
 * passes that item to the registered listener and dismisses the dialog.
 */
package com.qualenor.zdbplatform.ui.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.AddbillTypeAdapter;
import com.qualenor.zdbplatform.bean.bill_type.BillTypeBean;

import java.util.ArrayList;
import java.util.List;

public class SelectDataDialog extends DialogFragment{
    RecyclerView rlv_data;
    String[] data;
    List<BillTypeBean> datas = new ArrayList<>();
    OnItemSelected onclickListener;
    AddbillTypeAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Copies the entries into this dialog's own list, which is the same list handed to the adapter
     * in onCreateView, so call it before the dialog is shown.
     */
    public void setData( List<BillTypeBean> datas){
        this.datas.clear();
        this.datas.addAll(datas);
    }
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Dropping the title bar must happen before the content view is set, which is why it is
        // done at the start of onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.list_popwindow, container);
        rlv_data = view.findViewById(R.id.rlv_data);
        rlv_data.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter=new AddbillTypeAdapter(R.layout.item_basic_data,datas);
        rlv_data.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The tapped position indexes datas directly; the listener has no null check and
                // must be set before a row can be tapped.
                onclickListener.onItemSelected(datas.get(position));
                dismiss();
            }
        });
        return view;
    }

    public void setOnItemSelectedListener(OnItemSelected onItemSelected){
        this.onclickListener = onItemSelected;
    }
    public interface OnItemSelected{
        void onItemSelected(BillTypeBean n);
    }
}
