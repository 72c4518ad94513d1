/*
 * Machinist management screen: it inflates its layout and binds a title bar and three text views.
 * Its only behaviour is that the title bar's left area closes the screen. The presenter, data and
 * click hooks are empty.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class MachinistManageActivity extends BaseActivity {


    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.tv_identify)
    TextView tv_identify;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_publish)
    TextView tv_publish;

    @Override
    protected int initLayout() {
        return R.layout.activity_machinist_manage;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Tapping the left title area finishes this activity.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void initClick() {

    }


}
