/*
 * Asks the user to confirm a phone call to another user and then places it through a number the
 * server returns. When the view is created, it fetches the current user's info and shows that
 * phone number as the one to call from. The left button switches to a form where a different
 * number can be typed. The right button sends the calling phone, the current username and
 * calledUserId to getSercertPhone. After CALL_PHONE is granted, the number it returns is dialled
 * with ACTION_CALL and the dialog closes. setData, setContent and changePhoneinfo must be called
 * before the view is created.
 */
package com.qualenor.zdbplatform.ui.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.group_order.GroupOrder;
import com.qualenor.zdbplatform.bean.sercert_phone.SercertPhone;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.HashMap;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CallDialog extends DialogFragment {

    OnButtonClickListener onclickListener;

    LinearLayout ll_remind;
    RelativeLayout rl_new_phone;
    ImageView iv_icon, iv_close;
    EditText et_new_phone;
    TextView tv_left, tv_right, tv_title, tv_content;
    FrameLayout fl_line;
    private CompositeSubscription mSubscription;

    /**
     * Reminder text shown in tv_remind. It is read once in onCreateView, so setContent must come
     * before that.
     */
    String content = "给对方打电话时请说:是从种地保平台接的单";
    String changephone = "更改新的号码拨打种植户电话";
    /**
     * Sent as calledUserId in the call request, so setData must run before the right button is
     * tapped.
     */
    String calledUserId;

    boolean showIcon;
    /**
     * True while the new-number form is visible. It decides whether the right button takes the
     * number from the EditText.
     */
    boolean isEdit = false;

    /**
     * Shown until the getUserInfo response replaces it. If that request fails, it is cleared and
     * no call is requested unless the user types a number.
     */
    String phoneNum = "18888888888";

    int icon_res = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every request in this class adds to this container. unsubscribe() is the only place it
        // is released, and onDestroy calls it.
        mSubscription = new CompositeSubscription();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Unsubscribing before super.onDestroy stops pending request callbacks from touching views
        // after the fragment is destroyed.
        unsubscribe();
        super.onDestroy();
    }

    public void setData(String id) {
        calledUserId = id;
    }

    public void setContent(String str) {
        content = str;
    }

    public void changePhoneinfo(String changeinfo) {
        changephone = changeinfo;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_call, container);
        tv_content = view.findViewById(R.id.tv_content);
        final TextView tv_remind = view.findViewById(R.id.tv_remind);
        final TextView tv_changephone = view.findViewById(R.id.tv_changephone);
        tv_left = view.findViewById(R.id.tv_2);
        tv_right = view.findViewById(R.id.tv_right);
        tv_title = view.findViewById(R.id.tv_title);
        fl_line = view.findViewById(R.id.fl_line);
        iv_icon = view.findViewById(R.id.iv_icon);
        et_new_phone = view.findViewById(R.id.et_new_phone);
        ll_remind = view.findViewById(R.id.ll_remind);
        rl_new_phone = view.findViewById(R.id.rl_new_phone);
        iv_close = view.findViewById(R.id.iv_close);

        tv_remind.setText(content);
        tv_changephone.setText(changephone);

        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("TAG", "onClick: =======111111111111");
                // The mode is chosen from the button's own label. A label containing 号码, such as
                // 更改号码, opens the edit form and changes the label to 返回上一步. That label lacks 号码,
                // so the next tap takes the else branch back.
                if (tv_left.getText().toString().contains("号码")) {
                    ll_remind.setVisibility(View.GONE);
                    tv_left.setText("返回上一步");
                    rl_new_phone.setVisibility(View.VISIBLE);
                    // Both branches flip isEdit. It matches the visible form as long as the first
                    // tap happens with the reminder form showing and isEdit false.
                    isEdit = !isEdit ? true : false;
                } else {
                    ll_remind.setVisibility(View.VISIBLE);
                    tv_left.setText("更改号码");
                    rl_new_phone.setVisibility(View.GONE);
                    isEdit = !isEdit ? true : false;
                }
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEdit) {
                    // The typed text overwrites phoneNum for good, so going back to the reminder
                    // form keeps it. getText().toString() is never null, so an empty field yields
                    // an empty string that passes the check below.
                    phoneNum = et_new_phone.getText().toString();
                }
                // phoneNum is null only after getUserInfo has failed and no number was typed.
                if (phoneNum == null) {
                    return;
                }
                getSercertPhoneAndCall();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        // Shows the placeholder number in red until showUserInfo replaces this text with the
        // fetched one. This local content hides the field of the same name.
        String content = getResources().getString(R.string.call_1) + "<font color='#f14545'>" + phoneNum + "</font>" + getResources().getString(R.string.call_2);
        tv_content.setText(Html.fromHtml(content));
        // Inside this class, the only ways to dismiss are iv_close and a call that has started.
        // Back presses and outside touches are blocked.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        // The fetch runs every time the view is created, so a recreated dialog asks for the user
        // info again.
        getUserInfo(MoveHelper.getInstance().getUsername());
        return view;
    }

    public void showIcon(boolean b, int res_id) {
        showIcon = b;
        icon_res = res_id;
    }


    public void setOnclickListener(OnButtonClickListener listener) {
        this.onclickListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The width is 90% of the display and the height wraps the content. On a
            // 1080-pixel-wide screen that is 972 pixels.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface OnButtonClickListener {
        void onLeftButtonClick();

        void onRightButtonClick();
    }

    /**
     * Runs the request on a new thread and delivers results on the main thread, so showUserInfo
     * can update views. On error, phoneNum becomes null, and the right button does nothing unless
     * a number is typed.
     */
    public void getUserInfo(String userId) {
        Subscription s = HttpUtil.getInstance().getRequest().getUserInfo(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        phoneNum = null;
                    }

                    @Override
                    public void onNext(UserInfoBean data) {
                        showUserInfo(data);
                    }
                });
        mSubscription.add(s);
    }

    //发起呼叫中心
    public void getSercertPhoneAndCall() {
        // privilegeCode and userCount are fixed. callingPhone is either the fetched or the typed
        // number. Errors are only printed, and the dialog stays open.
        HashMap<String, String> request = new HashMap<String, String>();
        request.put("privilegeCode", "ckfzydh");
        request.put("userCount", "1");
        request.put("callingPhone", phoneNum);
        request.put("callingUserId", MoveHelper.getInstance().getUsername());
        request.put("calledUserId", calledUserId);
        Subscription s = HttpUtil.getInstance().getRequest().getSercertPhone(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SercertPhone>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SercertPhone data) {
                        call(data);
                    }
                });
        mSubscription.add(s);
    }

    /**
     * A null response does nothing. Otherwise CALL_PHONE is requested through RxPermissions. If it
     * is denied, no call is made and the dialog stays open.
     */
    private void call(SercertPhone data) {
        if (data != null) {
            String number = data.getContent().getUserPhone();
            Observable<Boolean> observable = RxPermissions.getInstance(getActivity()).request(Manifest.permission.CALL_PHONE);
            Action1<Boolean> action = new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    if (aBoolean) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse((new StringBuilder("tel:")).append(number).toString()));
                        // ActivityCompat confirms the permission right before startActivity,
                        // because ACTION_CALL needs CALL_PHONE to have been granted. The dialog is
                        // dismissed only after the call activity starts.
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            getActivity().startActivity(intent);
                            getDialog().dismiss();

                        }
                    }
                }
            };
            observable.subscribe(action);
        }
    }

    /**
     * Replaces the placeholder with the server's number. It builds the same HTML as onCreateView,
     * so both show the number in the same red font.
     */
    private void showUserInfo(UserInfoBean data) {
        phoneNum = data.getContent().getUser_phone();
        String content = getResources().getString(R.string.call_1) + "<font color='#f14545'>" + phoneNum + "</font>" + getResources().getString(R.string.call_2);
        tv_content.setText(Html.fromHtml(content));

    }

    /**
     * Fetches a group-order page with empty callbacks. Only its subscription is kept, so onDestroy
     * can release it.
     */
    public void get(String page1) {
        Subscription s = HttpUtil.getInstance().getRequest().getGroupOrder(page1).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GroupOrder>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(GroupOrder data) {

            }
        });
        mSubscription.add(s);
    }

    /**
     * Once a CompositeSubscription is unsubscribed, RxJava unsubscribes anything added to it later
     * straight away. Any request made after this will not deliver.
     */
    public void unsubscribe() {
        if (mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
