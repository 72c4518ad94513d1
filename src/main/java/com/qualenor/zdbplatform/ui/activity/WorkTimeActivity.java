package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.ui.view.DatePickDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.DateUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;

/**
 * 选择作业时间：开始日期和作业周期（天），结束日期随之算出。
 * extra: period（按亩数估算的周期，作默认值）；确定后以 RESULT_OK 返回 Bundle "data"：
 * period, startTime, endTime（yyyy-MM-dd）。
 */
public class WorkTimeActivity extends BaseActivity {

    private static final long ONE_DAY = 24 * 60 * 60 * 1000L;

    TitleBar mTitleBar;
    TextView tv_start;
    EditText et_period;
    TextView tv_end;
    Button bt_sure;

    @Override
    protected int initLayout() {
        return R.layout.activity_work_time;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        tv_start = findViewById(R.id.tv_start);
        et_period = findViewById(R.id.et_period);
        tv_end = findViewById(R.id.tv_end);
        bt_sure = findViewById(R.id.bt_sure);
    }

    @Override
    protected void initData() {
        String period = getIntent().getStringExtra("period");
        et_period.setText(TextUtils.isEmpty(period) ? "1" : period);
    }

    /**
     * 结束日期 = 开始日期 + 周期 - 1 天；数据不全时返回 null
     */
    private String getEndTime() {
        String start = tv_start.getText().toString();
        String period = et_period.getText().toString().trim();
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(period)) {
            return null;
        }
        long startTime = DateUtil.getLongFromString(start);
        int days;
        try {
            days = Integer.parseInt(period);
        } catch (NumberFormatException e) {
            return null;
        }
        if (startTime == 0 || days < 1) {
            return null;
        }
        return DateUtil.getFormatedDateTime(startTime + (days - 1) * ONE_DAY);
    }

    private void showEndTime() {
        String end = getEndTime();
        tv_end.setText(end == null ? "" : end);
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickDialog(WorkTimeActivity.this, tv_start).showDatePickDialog();
            }
        });
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showEndTime();
            }
        };
        tv_start.addTextChangedListener(watcher);
        et_period.addTextChangedListener(watcher);
        bt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(tv_start.getText())) {
                    ToastUtil.ShortToast(WorkTimeActivity.this, "请选择开始日期");
                    return;
                }
                String end = getEndTime();
                if (end == null) {
                    ToastUtil.ShortToast(WorkTimeActivity.this, "请输入正确的作业周期");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("period", et_period.getText().toString().trim());
                bundle.putString("startTime", tv_start.getText().toString());
                bundle.putString("endTime", end);
                Intent intent = getIntent();
                intent.putExtra("data", bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
