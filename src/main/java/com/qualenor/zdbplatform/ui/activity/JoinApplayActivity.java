/*
 * Join-application screen. The user picks one of three identities, picks an area and a machine
 * type through two dialogs, and fills in name, phone and, for two of the identities, an
 * organisation name. bt_next runs the step. The machine type must be chosen; then, if the
 * launching intent carried status "1", it goes straight to JoinApplayMachineActivity. Otherwise
 * commitData validates the fields and sends them through the presenter, and showCommitResult moves
 * on to the same activity when the reply code is "0". initData separately asks the presenter for
 * user info, whose image URL becomes head_img in the submission.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.city_new.Detail;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.JoinApplayContract;
import com.qualenor.zdbplatform.presenter.JoinApplayPresenter;
import com.qualenor.zdbplatform.ui.dialog.SelectCityDialog;
import com.qualenor.zdbplatform.ui.dialog.SelectMachineDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class JoinApplayActivity extends BaseActivity implements JoinApplayContract.view {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.rl_gren)
    RelativeLayout rl_gren;
    @BindView(R.id.rl_double)
    RelativeLayout rl_double;
    @BindView(R.id.rl_comp)
    RelativeLayout rl_comp;
    @BindView(R.id.cb_geren)
    CheckBox cb_geren;
    @BindView(R.id.cb_double)
    CheckBox cb_double;
    @BindView(R.id.cb_comp)
    CheckBox cb_comp;
    @BindView(R.id.ll_company)
    LinearLayout ll_company;
    @BindView(R.id.ll_name)
    LinearLayout ll_name;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.bt_next)
    Button bt_next;
    @BindView(R.id.et_loaction)
    EditText et_loaction;
    @BindView(R.id.et_machine)
    EditText et_machine;
    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    /**
     * Ids and names of the chosen province, city and area. Only selectArea's callback sets them,
     * and they stay null until an area is picked. commitData sends all six.
     */
    private String task_provence_name, task_provence_id, task_city_id, task_city_name;
    private String task_area_id, task_area_name;
    /**
     * Identity code sent as user_type: 1 for rl_gren, 2 for rl_double, 3 for rl_comp. The default
     * of 1 matches the individual identity, so submitting without touching a row uses it.
     */
    private int type = 1;
    /**
     * Set by the machine dialog and forwarded as the "machineId" extra on both routes to
     * JoinApplayMachineActivity.
     */
    private String machineId;
    /**
     * Empty until showData supplies the user's image URL; sent as head_img.
     */
    private String head_img = "";
    JoinApplayContract.presenter mPresenter;
    /**
     * Replaced in onCreate by the intent's "status" extra, which is null when the extra is absent.
     * A null status leads bt_next to the submission route, the same as "0".
     */
    String status = "0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so anything that superclass call triggers already sees the
        // intent's status.
        status=getIntent().getStringExtra("status");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_join_applay;
    }

    @Override
    protected void initPresenter() {
        // The presenter receives this activity as its view and reports back through
        // showCommitResult and showData.
        mPresenter = new JoinApplayPresenter(this);
    }

    @Override
    protected void initView() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        // The same username is sent later as user_id in commitData; the reply arrives in showData.
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initClick() {

    }

    /**
     * The six ids listed are the ones whose listeners call this method.
     */
    @OnClick({R.id.rl_gren, R.id.rl_double, R.id.rl_comp, R.id.bt_next, R.id.et_loaction, R.id.et_machine})
    public void onClick(View view) {
        switch (view.getId()) {
            // The three identity rows act as a radio group: each one checks its own box, clears
            // the other two and sets type. The individual row also hides ll_company, so no
            // organisation name is asked for.
            case R.id.rl_gren:
                cb_geren.setChecked(true);
                cb_double.setChecked(false);
                cb_comp.setChecked(false);
                ll_company.setVisibility(View.GONE);
                tv_person.setText("机手姓名");
                type = 1;
                break;
            case R.id.rl_double:
                cb_geren.setChecked(false);
                cb_double.setChecked(true);
                cb_comp.setChecked(false);
                ll_company.setVisibility(View.VISIBLE);
                tv_person.setText("联系人姓名");
                tv_company.setText("合作社名称");
                type = 2;
                break;
            case R.id.rl_comp:
                cb_geren.setChecked(false);
                cb_double.setChecked(false);
                cb_comp.setChecked(true);
                ll_company.setVisibility(View.VISIBLE);
                tv_person.setText("联系人姓名");
                tv_company.setText("公司名称");
                type = 3;
                break;
            case R.id.bt_next:
                // The machine type is required on both routes, including the status "1" shortcut
                // that skips validation of the other fields.
                String machineName = et_machine.getText().toString();
                if (TextUtils.isEmpty(machineName)) {
                    ToastUtil.ShortToast(this, "请选择加盟农机类型");
                    return;
                }
                // Status "1": the application was already accepted, go straight to the machine step
                if ("1".equals(status)) {
                    startActivity(new Intent(this, JoinApplayMachineActivity.class)
                            .putExtra("machineId", machineId)
                            .putExtra("machineName", et_machine.getText().toString())
                            .putExtra("name", et_name.getText().toString()));
                } else {
                    commitData();
                }
                break;
            case R.id.et_loaction:
                selectArea();
                break;
            case R.id.et_machine:
                selectMachine();
                break;
        }
    }

    /**
     * Checks run in a fixed order: identity, name, organisation name, phone, location. The first
     * failure shows a toast and returns, so nothing is sent until every check passes.
     */
    private void commitData() {
        if (type == 0) {
            ToastUtil.ShortToast(this, "请选择加盟身份");
            return;
        }
        String name = et_name.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.ShortToast(this, "联系人姓名不能为空");
            return;
        }
        String companyName = et_company_name.getText().toString();
        // Braceless if: an empty organisation name blocks only types 2 and 3, and type 1 continues
        // to the phone check.
        if (TextUtils.isEmpty(companyName))
            if (type == 2) {
                ToastUtil.ShortToast(this, "合作社名称不能为空");
                return;
            } else if (type == 3) {
                ToastUtil.ShortToast(this, "公司名称不能为空");
                return;
            }

        // The phone is trimmed before the empty check, so "  " counts as empty. The name is
        // checked untrimmed.
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.ShortToast(this, "联系人电话不能为空");
            return;
        }
        String location = et_loaction.getText().toString();
        if (TextUtils.isEmpty(location)) {
            ToastUtil.ShortToast(this, "联系地址不能为空");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("phone", phone);
        // Sends the identity as text, for example type 2 becomes "2".
        params.put("user_type", type + "");
        params.put("task_provence_name", task_provence_name);
        params.put("task_provence_id", task_provence_id);
        params.put("task_city_id", task_city_id);
        params.put("task_city_name", task_city_name);
        params.put("task_area_id", task_area_id);
        params.put("task_area_name", task_area_name);
        params.put("user_id", MoveHelper.getInstance().getUsername());
        params.put("head_img", head_img);
        params.put("user_address", location);
        // realname carries the cooperative or company name and is added only for types 2 and 3.
        if (type == 2 || type == 3) {
            params.put("realname", et_company_name.getText().toString().trim());
        }
        mPresenter.commitJoinInfo(params);
    }

    public void selectArea() {
        SelectCityDialog selectCityDialog = new SelectCityDialog();
        // A limit of 3 levels makes the dialog return province, city and area, which the callback
        // reads as indexes 0, 1 and 2.
        selectCityDialog.setLevelLimit(3);
        selectCityDialog.show(getSupportFragmentManager(), "city");
        selectCityDialog.setOnClickResult(new SelectCityDialog.OnItemSelected() {
            @Override
            public void onItemSelected(List<Detail> data) {
                StringBuffer areaname = new StringBuffer();
                // The three names are joined with no separator. For example, province "A", city
                // "B" and area "C" give "ABC" as the location text.
                for (int i = 0; i < 3; i++)
                    areaname.append(data.get(i).getCity_name());
                Detail province = data.get(0);
                if (province != null) {
                    task_provence_id = data.get(0).getCity_id();
                    task_provence_name = data.get(0).getCity_name();
                }
                Detail city = data.get(1);
                if (city != null) {
                    task_city_id = city.getCity_id();
                    task_city_name = city.getCity_name();
                }
                Detail area = data.get(2);
                if (area != null) {
                    task_area_id = area.getCity_id();
                    task_area_name = area.getCity_name();
                }
                et_loaction.setText(areaname.toString());
            }
        });
    }

    private void selectMachine() {
        SelectMachineDialog dialog = new SelectMachineDialog();
        dialog.show(getSupportFragmentManager(), "machine");
        dialog.setOnItemSelectedListener(new SelectMachineDialog.OnItemSelected() {
            @Override
            public void onItemSelected(String data, String id) {
                // The readable machine name goes into the field that bt_next checks; the id is
                // kept for the next screen.
                et_machine.setText(data);
                machineId = id;
            }
        });

    }

    @Override
    public void showCommitResult(Common data) {
        // Reply code "0" means success and opens the machine step with the same three extras as
        // the status "1" route. Any other code shows the server's info text; a null reply does
        // nothing.
        if (data != null) {
            String code = data.getContent().getCode();
            if ("0".equals(code)) {
                startActivity(new Intent(this, JoinApplayMachineActivity.class)
                        .putExtra("machineId", machineId)
                        .putExtra("machineName", et_machine.getText().toString())
                        .putExtra("name", et_name.getText().toString()));
            } else {
                ToastUtil.ShortToast(this, data.getContent().getInfo());
            }
        }
    }

    @Override
    public void showData(UserInfoData userInfoData) {
        // Replaces the empty default with the user's image URL, which commitData later sends as
        // head_img.
        head_img = userInfoData.getWx_user_image_url();
    }
}
