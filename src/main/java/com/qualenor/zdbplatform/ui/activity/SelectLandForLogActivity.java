package com.qualenor.zdbplatform.ui.activity;

/**
 * 作业日志选地块：与选择作业地块相同，只列出该需求单下的地块。
 * extras: demandId, user_id；结果同 SelectLandActivity（landid、areaNum 等）。
 */
public class SelectLandForLogActivity extends SelectLandActivity {

    @Override
    protected void loadLands() {
        mPresenter.getLandForLog(getIntent().getStringExtra("user_id"), getIntent().getStringExtra("demandId"));
    }
}
