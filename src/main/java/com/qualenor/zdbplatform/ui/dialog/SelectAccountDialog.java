/*
 * Dialog fragment that cannot be cancelled and asks the user to pick one of several accounts
 * linked to a phone number. setData supplies the accounts and phone before the dialog shows.
 * onCreateView then builds a highlighted explanation and a horizontal list backed by
 * SelectAccountAdapter. The close and select buttons report to the listener, and back presses and
 * outside taps are blocked, so the listener decides when the dialog goes away.
 */
package com.qualenor.zdbplatform.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.SelectAccountAdapter;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectAccountDialog extends DialogFragment{
    TextView tv_content;
    RecyclerView rlv_account;
    SelectAccountAdapter mAdapter;
    ImageView iv_close;
    Button bt_select;

    private String phone;
    /**
     * The adapter's backing list; setData refills it in place and never replaces it.
     */
    private List<UserInfoData> users = new ArrayList<>();
    OnButtonClickListener listener;

    public void setListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        View view = inflater.inflate(R.layout.dialog_select_account,container);
        tv_content = view.findViewById(R.id.tv_content);
        rlv_account = view.findViewById(R.id.rlv_account);
        iv_close = view.findViewById(R.id.iv_close);
        bt_select = view.findViewById(R.id.bt_select);

        String prefix = "当前手机号";
        // A null phone is shown as the text null inside the brackets.
        String phone = "（" + this.phone + ")";
        String content = "关联了" + users.size() + "个用户，请选择其中一个进行绑定（绑定后不可更改）";
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(prefix+phone+content);
        // Only the bracketed phone is coloured: the span starts at the end of prefix (5
        // characters) and ends at the end of prefix+phone. SPAN_EXCLUSIVE_INCLUSIVE means text
        // inserted at the span's end would take the colour too.
        stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.state)),prefix.length(),(prefix+phone).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tv_content.setText(stringBuilder);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Accounts scroll side by side.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_account.setLayoutManager(linearLayoutManager);
        mAdapter = new SelectAccountAdapter(R.layout.item_account,users);
        rlv_account.setAdapter(mAdapter);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCloseClicked();
            }
        });

        bt_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getSelect returns -1 until an account is picked; otherwise its position, which
                // indexes users, is passed on.
                if (mAdapter.getSelect() == -1) {
                    ToastUtil.ShortToast(getActivity(),"请选择身份后登录");
                } else {
                    listener.onSelectClicked(mAdapter.getSelect());
                }
            }
        });

        // These flags and the key listener are set on the dialog here, because the dialog already
        // exists when onCreateView runs.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Returning true consumes both the down and the up event of the back key; other
                // keys keep their default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        return view;
    }

    /**
     * Entries are copied into the existing list, so the adapter built on it sees them; datas must
     * not be null, since addAll would throw on null.
     */
    public void setData(List<UserInfoData> datas,String phone) {
        this.phone = phone;
        this.users.clear();
        this.users.addAll(datas);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full screen width, while the height stays at the value the window already has.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    /**
     * Neither callback closes the dialog, so the listener has to.
     */
    public interface OnButtonClickListener {
        void onCloseClicked();
        void onSelectClicked(int position);
    }

}
