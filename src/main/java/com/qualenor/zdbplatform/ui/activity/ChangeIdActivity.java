package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.chageidbean.ChangeIdContent;
import com.qualenor.zdbplatform.contract.ChangeIdContract;
import com.qualenor.zdbplatform.presenter.ChangeIdPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

/**
 * 切换身份：种植户 / 机手 / 经纪人（本地身份 1 / 2 / 3，提交的 user_identity 为 "2" / "1" / "3"）。
 * 成功后把新身份放在结果的 "data" 里（"character"）交回调用页。
 */
public class ChangeIdActivity extends BaseActivity implements ChangeIdContract.view {

    TitleBar titlebar;
    RadioGroup rg_identity;
    Button bt_confirm;

    ChangeIdContract.presenter mPresenter;
    /**
     * 选中的本地身份
     */
    int character;

    @Override
    protected int initLayout() {
        return R.layout.activity_change_id;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ChangeIdPresenter(this);
    }

    @Override
    protected void initView() {
        titlebar = findViewById(R.id.titlebar);
        rg_identity = findViewById(R.id.rg_identity);
        bt_confirm = findViewById(R.id.bt_confirm);
        character = MoveHelper.getInstance().getId();
        switch (character) {
            case 1:
                ((RadioButton) findViewById(R.id.rb_landlord)).setChecked(true);
                break;
            case 2:
                ((RadioButton) findViewById(R.id.rb_machinist)).setChecked(true);
                break;
            case 3:
                ((RadioButton) findViewById(R.id.rb_agent)).setChecked(true);
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String user_identity;
                switch (rg_identity.getCheckedRadioButtonId()) {
                    case R.id.rb_landlord:
                        character = 1;
                        user_identity = "2";
                        break;
                    case R.id.rb_machinist:
                        character = 2;
                        user_identity = "1";
                        break;
                    case R.id.rb_agent:
                        character = 3;
                        user_identity = "3";
                        break;
                    default:
                        ToastUtil.ShortToast(ChangeIdActivity.this, "请选择身份");
                        return;
                }
                mPresenter.changeid(user_identity, MoveHelper.getInstance().getUsername());
            }
        });
    }

    @Override
    public void showResult(ChangeIdContent list) {
        if (list == null || list.getContent() == null || !"0".equals(list.getContent().getCode())) {
            ToastUtil.ShortToast(this, list != null && list.getContent() != null
                    && !TextUtils.isEmpty(list.getContent().getInfo()) ? list.getContent().getInfo() : "身份切换失败");
            return;
        }
        MoveHelper.getInstance().setId(character);
        ToastUtil.ShortToast(this, "身份切换成功");
        Bundle bundle = new Bundle();
        bundle.putInt("character", character);
        Intent intent = new Intent();
        intent.putExtra("data", bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
