/*
 * Collects one bill entry (a type picked from a dialog, a date from a date picker, a plot count,
 * an amount and a remark), checks it and hands it as a string map to the hosting AddBillActivity.
 * onClick routes taps: tv_type opens SelectDataDialog over data and records the chosen type,
 * tv_date opens showDatePickDialog, and bt_add runs checkData, which calls commitData only when
 * every check passes. typeId carries the chosen type from the dialog callback to commitData, and
 * data holds whatever list setData last supplied.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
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

public class AddNongfuBillFragment extends BaseFragment {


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
    @BindView(R.id.bt_add)
    Button bt_add;

    /**
     * The list the type dialog shows. It stays null until setData runs, and it is the caller's own
     * list, not a copy.
     */
    List<BillTypeBean> data ;

    /**
     * Id of the last type picked in the dialog. Only the selection callback sets it, so it is null
     * until a type has been picked.
     */
    String typeId;

    @Override
    protected int getLayout() {
        return R.layout.tab_nongfu;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {

    }


    /**
     * Dispatches on view id. The ViewBinder attaches this method only to these three ids, so the
     * switch needs no default.
     */
    @OnClick({R.id.tv_type, R.id.tv_date, R.id.bt_add})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_type:
                // A new dialog is built on every tap, so it always shows the current data and
                // carries one fresh listener.
                SelectDataDialog selectDataDialog = new SelectDataDialog();
                selectDataDialog.setData(data);
                selectDataDialog.setOnItemSelectedListener(new SelectDataDialog.OnItemSelected() {
                    @Override
                    public void onItemSelected(BillTypeBean typeBean) {
                        // The visible name is what checkData tests, while typeId is the value
                        // commitData sends.
                        tv_type.setText(typeBean.getAccounting_type_name());
                        typeId = typeBean.getAccounting_type_id();
                    }
                });
                selectDataDialog.show(getFragmentManager(),"tag");
                break;
            case R.id.tv_date:
                showDatePickDialog(tv_date);
                break;
            case R.id.bt_add:

                checkData();
                break;
        }
    }


    /**
     * Runs its checks in order and stops at the first failure with a toast, so only one message
     * shows per tap. commitData is reached only when all checks pass, and it reads the fields
     * again itself.
     */
    private void checkData(){
        String accounting_time = tv_date.getText().toString();
        String accounting_land = et_lot.getText().toString();
        String accounting_money = et_cost.getText().toString();
        et_remark.getText().toString();

        String type = tv_type.getText().toString();
        if (TextUtils.isEmpty(type)||"请选择".equals(accounting_time)){
            ToastUtil.ShortToast(getActivity(),"请选择项目");
            return;
        }

        // Rejects a date that is empty or equal to the fixed text compared here.
        if (TextUtils.isEmpty(accounting_time)||"请选择时间".equals(accounting_time)){
            ToastUtil.ShortToast(getActivity(),"请选择时间");
            return;
        }

        // Only text accepted by MatchUtil.isNumerEX reaches parseLong below.
        if (TextUtils.isEmpty(accounting_land)||(!MatchUtil.isNumerEX(accounting_land))){
            ToastUtil.ShortToast(getActivity(),"请输入正确的地块数");
            return;
        }

        long landLong = Long.parseLong(accounting_land);
        // The plot count must be at least 1: "0" is rejected here and "3" passes.
        if (landLong<1){
            ToastUtil.ShortToast(getActivity(),"地块数不能小于1");
            return;
        }

        // The amount gets a format check only; unlike the plot count it is not parsed or bounded
        // here.
        if (TextUtils.isEmpty(accounting_money)||(!MatchUtil.isNumerEX(accounting_money))){
            ToastUtil.ShortToast(getActivity(),"金额输入有误");
            return;
        }



        commitData();




    }


    /**
     * Packs the entry into a map of strings. This fragment always sends "1" as accounting_type,
     * while AddNongziBillFragment sends "2". user_number and long_time always go out as empty
     * strings, and user_id comes from MoveHelper's getUsername.
     */
    private void commitData(){
        String accounting_type = "1";
        String user_accounting_type_id = typeId;
        String accounting_time = tv_date.getText().toString();
        String accounting_land = et_lot.getText().toString();
        String accounting_money = et_cost.getText().toString();
        String ramarks = et_remark.getText().toString();
        String user_number = "";
        String long_time = "";
        String user_id = MoveHelper.getInstance().getUsername();

        HashMap<String, String> map = new HashMap<>();
        map.put("user_id",user_id);
        map.put("accounting_type",accounting_type);
        map.put("accounting_time",accounting_time);
        map.put("accounting_land",accounting_land);
        map.put("accounting_money",accounting_money);
        map.put("ramarks",ramarks);
        map.put("user_number",user_number);
        map.put("user_accounting_type_id",user_accounting_type_id);
        map.put("long_time",long_time);

        // Writes the whole map as JSON to the log at error level under the tag "abc" before it is
        // handed on.
        Log.e("abc",new Gson().toJson(map));

        // The cast throws ClassCastException if the host is not an AddBillActivity. Submitting the
        // map is left to its commitData.
        AddBillActivity activity = (AddBillActivity) getActivity();
        activity.commitData(map);
    }


    /**
     * Opens a date picker preset to the current day and writes the chosen date into tv_time as
     * year-MM-dd.
     */
    private void showDatePickDialog(final TextView tv_time) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        Date date = new Date();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which matches what DatePickerDialog expects, so no
        // adjustment is needed here.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                String month;
                // The picker reports months from 0, so 1 is added before padding: monthOfYear 0
                // becomes "01" and 11 becomes "12".
                int monthOfYearInt = monthOfYear + 1;
                if (monthOfYearInt < 10) {
                    month = "0" + monthOfYearInt;
                } else {
                    month = "" + monthOfYearInt;
                }
                String day;
                if (dayOfMonth < 10) {
                    day = "0" + dayOfMonth;
                } else {
                    day = "" + dayOfMonth;
                }
                // Month and day are padded to two digits, so month 3 and day 7 appear as "03" and
                // "07".
                String date = year + "-" + month + "-" + day;
                tv_time.setText(date);
            }
        }, year, month, day);
        datePickerDialog.show();
    }


    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up in
     * the next type dialog.
     */
    public void setData(List<BillTypeBean> data) {
        this.data = data;
    }
}
