/*
 * Collects a bill entry of a second kind, using the same layout and flow as AddNongfuBillFragment:
 * a type picked in SelectDataDialog, a date from a picker, a plot count, an amount and a remark.
 * Taps on tv_type, tv_date and bt_add reach onClick. bt_add runs checkData, which stops with a
 * toast at the first bad field and otherwise calls commitData. commitData builds a string map
 * marked with accounting_type "2" and passes it to the host AddBillActivity. typeId links the
 * dialog's selection to that map, and datas holds a copy of the type list from setData.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.subscriptions.CompositeSubscription;

public class AddNongziBillFragment extends BaseFragment {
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
     * Starts as an empty list, so the type dialog gets a non-null list even before setData runs.
     * setData replaces its contents, never the reference.
     */
    List<BillTypeBean> datas = new ArrayList<>();
    private CompositeSubscription mSubscription;

    /**
     * Set only when a type is picked in the dialog, so it stays null until then.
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
        mSubscription = new CompositeSubscription();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {

    }


    /**
     * The ViewBinder calls this for the same three ids, and any other id matches no case.
     */
    @OnClick({R.id.tv_type, R.id.tv_date, R.id.bt_add})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_type:
                // A fresh dialog per tap, bound to the shared datas list, so contents copied in by
                // a later setData are shown.
                SelectDataDialog selectDataDialog = new SelectDataDialog();
                selectDataDialog.setData(datas);
                selectDataDialog.setOnItemSelectedListener(new SelectDataDialog.OnItemSelected() {
                    @Override
                    public void onItemSelected(BillTypeBean typeBean) {
                        // The name shown here is what checkData checks for emptiness, and the id
                        // kept here is what commitData sends.
                        tv_type.setText(typeBean.getAccounting_type_name());
                        typeId = typeBean.getAccounting_type_id();
                    }
                });
                selectDataDialog.show(getFragmentManager(), "tag");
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
     * Checks run in order and the first failure shows a toast and returns, so the user sees one
     * problem at a time. Only when all pass does commitData run.
     */
    private void checkData() {
        String accounting_time = tv_date.getText().toString();
        String accounting_land = et_lot.getText().toString();
        String accounting_money = et_cost.getText().toString();
        et_remark.getText().toString();

        String type = tv_type.getText().toString();
        if (TextUtils.isEmpty(type) || "请选择".equals(accounting_time)) {
            ToastUtil.ShortToast(getActivity(), "请选择项目");
            return;
        }

        // Rejects a date that is empty or equal to the fixed text compared here.
        if (TextUtils.isEmpty(accounting_time) || "请选择时间".equals(accounting_time)) {
            ToastUtil.ShortToast(getActivity(), "请选择时间");
            return;
        }

        // The plot count is checked for emptiness and format through MatchUtil.isNumerEX.
        if (TextUtils.isEmpty(accounting_land) || (!MatchUtil.isNumerEX(accounting_land))) {
            ToastUtil.ShortToast(getActivity(), "请输入正确的地块数");
            return;
        }


        // The amount goes through the same emptiness and format check as the plot count.
        if (TextUtils.isEmpty(accounting_money) || (!MatchUtil.isNumerEX(accounting_money))) {
            ToastUtil.ShortToast(getActivity(), "金额输入有误");
            return;
        }


        commitData();
    }


    /**
     * Reads the fields again and sends them as strings. accounting_type is always "2" here,
     * against "1" in AddNongfuBillFragment. user_number and long_time are empty strings, and
     * user_id is the name MoveHelper returns.
     */
    private void commitData() {
        String accounting_type = "2";
        String user_accounting_type_id = typeId;
        String accounting_time = tv_date.getText().toString();
        String accounting_land = et_lot.getText().toString();
        String accounting_money = et_cost.getText().toString();
        String ramarks = et_remark.getText().toString();
        String user_number = "";
        String long_time = "";
        String user_id = MoveHelper.getInstance().getUsername();

        HashMap<String, String> map = new HashMap<>();
        map.put("accounting_type", accounting_type);
        map.put("user_accounting_type_id", user_accounting_type_id);
        map.put("accounting_time", accounting_time);
        map.put("accounting_land", accounting_land);
        map.put("accounting_money", accounting_money);
        map.put("ramarks", ramarks);
        map.put("user_number", user_number);
        map.put("long_time", long_time);
        map.put("user_id", user_id);

        // Throws ClassCastException if the host is not an AddBillActivity. The activity's
        // commitData takes over from here.
        AddBillActivity activity = (AddBillActivity) getActivity();
        activity.commitData(map);
    }


    /**
     * Shows a date picker set to the current day and writes the pick into tv_time as year-MM-dd.
     */
    private void showDatePickDialog(final TextView tv_time) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        Date date = new Date();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                String month;
                // Picker months run from 0 to 11, so adding 1 turns 0 into 1 and the padding then
                // gives "01".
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
                // Both parts are zero-padded, so a picked month 9 and day 5 come out as "09" and
                // "05".
                String date = year + "-" + month + "-" + day;
                tv_time.setText(date);
            }
        }, year, month, day);
        datePickerDialog.show();
    }


    /**
     * Copies the items into datas. addAll throws NullPointerException on a null list, and later
     * changes to the caller's list are not seen.
     */
    public void setData(List<BillTypeBean> data) {
        datas.clear();
        datas.addAll(data);
    }
}
