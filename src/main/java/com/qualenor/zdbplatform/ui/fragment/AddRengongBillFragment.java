/*
 * Gathers one bill entry (type, date, duration, headcount, cost and remark) and hands it as a
 * string map to the hosting AddBillActivity. The host supplies the selectable bill types through
 * setData. Tapping the type view opens a SelectDataDialog over those types, and the choice sets
 * both the shown name and typeId. Tapping the date view opens a date picker that writes a padded
 * year-month-day string back. The add button runs checkData, which reaches commitData only when
 * every check passes.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.bill_type.BillTypeBean;
import com.qualenor.zdbplatform.ui.activity.AddBillActivity;
import com.qualenor.zdbplatform.ui.dialog.SelectDataDialog;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.subscriptions.CompositeSubscription;

public class AddRengongBillFragment extends BaseFragment{
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.et_lot)
    EditText et_lot;
    @BindView(R.id.et_remark)
    TextView et_remark;
    @BindView(R.id.et_cost)
    TextView et_cost;
    @BindView(R.id.ll_long)
    LinearLayout ll_long;
    @BindView(R.id.ll_people)
    LinearLayout ll_people;
    @BindView(R.id.ll_land)
    LinearLayout ll_land;
    @BindView(R.id.et_people)
    EditText et_people;
    @BindView(R.id.et_long)
    EditText et_long;
    private CompositeSubscription mSubscription;
    String[] datas ;
    /**
     * Id of the type chosen in the dialog. It stays null until a choice is made, and it is sent as
     * user_accounting_type_id.
     */
    String typeId;
    /**
     * Bill types offered by the type dialog. The field is null until setData is called, and it is
     * handed to each new dialog unchanged.
     */
    private List<BillTypeBean> data;
    @Override
    protected int getLayout() {
        return R.layout.tab_nongfu;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        // Shows the duration and headcount rows and hides the land row. This matches the submitted
        // map, which has long_time and user_number but no land field.
        ll_long.setVisibility(View.VISIBLE);
        ll_people.setVisibility(View.VISIBLE);
        ll_land.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {

    }

    @OnClick({R.id.tv_type, R.id.tv_date,R.id.bt_add })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                // A fresh dialog is built on every tap, so it always reads the current value of
                // data.
                final SelectDataDialog dialog = new SelectDataDialog();
                dialog.setData(data);
                dialog.setOnItemSelectedListener(new SelectDataDialog.OnItemSelected() {
                    @Override
                    public void onItemSelected(BillTypeBean data) {
                        tv_type.setText(data.getAccounting_type_name());
                        typeId = data.getAccounting_type_id();
                    }
                });
                dialog.show(getFragmentManager(),"tag");
                break;
            case R.id.tv_date:
                showDatePickDialog(tv_date);
                break;
            case R.id.bt_add:
                checkData();
                break;
        }
    }

    private void checkData() {
        String accounting_time = tv_date.getText().toString();
        String accounting_money = et_cost.getText().toString();
        String user_number = et_people.getText().toString();
        String long_time = et_long.getText().toString();
        String ramarks = et_remark.getText().toString();
        // The checks run top to bottom and stop at the first failure, so each tap shows at most
        // one toast. The type and date views count as unset when they are empty or still equal to
        // the literal strings compared here.
        if (TextUtils.isEmpty(tv_type.getText().toString()) || "请选择".equals(tv_type.getText().toString())) {
            ToastUtil.ShortToast(getActivity(), "请选择项目");
        } else
        if (TextUtils.isEmpty(accounting_time)|| "请选择时间".equals(accounting_time)) {
            ToastUtil.ShortToast(getActivity(), "请选择时间");
        } else
        if (TextUtils.isEmpty(long_time) || !MatchUtil.isNumerEX(long_time)) {
            ToastUtil.ShortToast(getActivity(), "时长输入有误");
        } else
        if (TextUtils.isEmpty(user_number) || !MatchUtil.isNumerEX(user_number)) {
            ToastUtil.ShortToast(getActivity(), "人工数量输入有误");
        } else
        if (TextUtils.isEmpty(accounting_money) || !MatchUtil.isNumerEX(accounting_money)) {
            ToastUtil.ShortToast(getActivity(), "金额输入有误");
        }else{
            commitData();
        }
    }

    private void commitData() {
        // The entry kind is fixed to "3" for this form. Every other value is sent as the raw text
        // taken from its view.
        String accounting_type = "3";
        String user_accounting_type_id = typeId;
        String accounting_time = tv_date.getText().toString();
        String accounting_money = et_cost.getText().toString();
        String ramarks = et_remark.getText().toString();
        String user_number = et_people.getText().toString();
        String long_time = et_long.getText().toString();

        // user_id is filled from MoveHelper's username, not from its id.
        String user_id = MoveHelper.getInstance().getUsername();
        HashMap<String,String> commitData = new HashMap<>();
        commitData.put("accounting_type",accounting_type);
        commitData.put("user_accounting_type_id",user_accounting_type_id);
        commitData.put("accounting_time",accounting_time);
        commitData.put("accounting_money",accounting_money);
        commitData.put("ramarks",ramarks);
        commitData.put("user_number",user_number);
        commitData.put("long_time",long_time);
        commitData.put("user_id",user_id);
        // The cast requires the fragment to be attached to an AddBillActivity. Any other host
        // throws ClassCastException here.
        AddBillActivity activity = (AddBillActivity)getActivity();
        activity.commitData(commitData);
    }

    private void showDatePickDialog(TextView tv_time) {
        // The picker opens on the current date. Calendar.MONTH is zero-based, which is the month
        // form that DatePickerDialog expects.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        Date myDate = new Date();
        calendar.setTime(myDate);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, so one is added, and both parts are padded to two
                // digits. For example, monthOfYear 2 and dayOfMonth 5 become "03" and "05", giving
                // year-03-05.
                String month;
                if((monthOfYear + 1) < 10){
                    month = "0" + (monthOfYear + 1);
                }else{
                    month = "" + (monthOfYear + 1);
                }
                String day;
                if (dayOfMonth < 10) {
                    day = "0" + dayOfMonth;
                }else{
                    day = "" + dayOfMonth;
                }
                String date = year + "-" + month + "-" + day;
                tv_time.setText(date);
            }
        }, year, month, day);
        dialog.show();
    }

    /**
     * Must be called before the type view is tapped, or the dialog gets no items. The same list
     * instance is stored.
     */
    public void setData(List<BillTypeBean> data) {
        this.data = data;
    }

}
