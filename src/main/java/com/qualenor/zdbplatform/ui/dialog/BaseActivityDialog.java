package com.qualenor.zdbplatform.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.activity.new20.CommonActivityDeatilActivity;
import com.qualenor.zdbplatform.utils.ToastUtil;

/**
 * 集市首页弹出的活动图：点图片打开 objId 对应的活动页（CommonActivityDeatilActivity，id = objId）；
 * objId 为空时点图片不跳转，"luckydraw"（抽奖）本应用没有对应页面，提示敬请期待。
 * 点下方关闭按钮关闭；对话框关掉时回调 onDialogMiss。
 */
public class BaseActivityDialog extends DialogFragment {

    private String urlPic;
    private String objId;
    private onDialogMissListener listener;

    public void setUrlPic(String urlPic) {
        this.urlPic = urlPic;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setOnDialogMissListener(onDialogMissListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_base_activity, container, false);
        ImageView iv_pic = view.findViewById(R.id.iv_pic);
        Glide.with(this).load(urlPic).into(iv_pic);
        iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(objId)) {
                    return;
                }
                if ("luckydraw".equals(objId)) {
                    ToastUtil.ShortToast(getActivity(), "敬请期待");
                    return;
                }
                startActivity(new Intent(getActivity(), CommonActivityDeatilActivity.class).putExtra("id", objId));
                dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDialogMiss();
        }
    }

    public interface onDialogMissListener {
        void onDialogMiss();
    }
}
