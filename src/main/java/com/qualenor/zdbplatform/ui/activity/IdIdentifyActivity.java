/*
 * Shows the user's current identity and offers three category entries plus a way to change
 * identity. onCreate takes the identity number from MoveHelper, and initView uses it to choose the
 * identity label, image and three category labels. A category click opens IdentifySecondActivity
 * with a tag from 1 to 3. A change click opens ChangeIdActivity for a result, and onActivityResult
 * replaces the identity number with the returned "character" value and runs initView again.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class IdIdentifyActivity extends BaseActivity {
    /**
     * This is the request code used when launching ChangeIdActivity. It is public static and not
     * final, so other code can read or change it.
     */
    public static int REQUSET_CODE = 3;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.iv_id)
    ImageView iv_id;
    @BindView(R.id.tv_id)
    TextView tv_id;
    @BindView(R.id.tv_changeId)
    TextView tv_changeId;
    @BindView(R.id.ll_type1)
    LinearLayout ll_type1;
    @BindView(R.id.ll_type2)
    LinearLayout ll_type2;
    @BindView(R.id.ll_type3)
    LinearLayout ll_type3;
    @BindView(R.id.iv_type1)
    ImageView iv_type1;
    @BindView(R.id.iv_type2)
    ImageView iv_type2;
    @BindView(R.id.iv_type3)
    ImageView iv_type3;
    @BindView(R.id.tv_type1)
    TextView tv_type1;
    @BindView(R.id.tv_type2)
    TextView tv_type2;
    @BindView(R.id.tv_type3)
    TextView tv_type3;

    /**
     * The identity number runs from 1 to 3. The value 1 is only a default until onCreate
     * overwrites it.
     */
    int id = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // It is assigned before super.onCreate, so the value is in place before the base class's
        // creation work runs.
        id = MoveHelper.getInstance().getId();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_identify_id;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        String[] ids = getResources().getStringArray(R.array.identity_id);
        // Arrays are zero-based, so identity 1 shows ids[0]. An id outside 1 to the array length
        // would throw ArrayIndexOutOfBoundsException.
        tv_id.setText(ids[id - 1]);// 不同的身份进行不同的赋值
        // Identities 1 and 2 take their type labels from their arrays; 3 gets the layout's own
        // labels back, so none keeps the text of an identity shown earlier.
        switch (id) {
            case 1:
                // Each case reads indices 0 to 2, so the landlord and machinist arrays need at
                // least three entries.
                String[] landlord_Identify = getResources().getStringArray(R.array.landlord_identify);
                iv_id.setImageResource(R.mipmap.landlord_identify);
                tv_type1.setText(landlord_Identify[0]);
                tv_type2.setText(landlord_Identify[1]);
                tv_type3.setText(landlord_Identify[2]);
                break;
            case 2:
                String[] machinist_identify = getResources().getStringArray(R.array.machinist_identify);
                iv_id.setImageResource(R.mipmap.machinist_identify);
                tv_type1.setText(machinist_identify[0]);
                tv_type2.setText(machinist_identify[1]);
                tv_type3.setText(machinist_identify[2]);
                break;
            case 3:
                iv_id.setImageResource(R.mipmap.agent_identify);
                tv_type1.setText("个人");
                tv_type2.setText("合作社");
                tv_type3.setText("公司");
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {

    }

    /**
     * One handler serves all four views, wired by the view binder. The tags 1, 2 and 3 tell
     * IdentifySecondActivity which category row was tapped.
     */
    @OnClick({R.id.tv_changeId, R.id.ll_type1, R.id.ll_type2, R.id.ll_type3})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_changeId:
                // The "from" extra travels with this launch, and the reply comes back through
                // onActivityResult.
                startActivityForResult(new Intent(this, ChangeIdActivity.class).putExtra("from", "identify"), REQUSET_CODE);
                break;
            case R.id.ll_type1:// 进行分类查看
                startActivity(new Intent(this, IdentifySecondActivity.class).putExtra("tag", 1));
                break;
            case R.id.ll_type2:
                startActivity(new Intent(this, IdentifySecondActivity.class).putExtra("tag", 2));

                break;
            case R.id.ll_type3:
                startActivity(new Intent(this, IdentifySecondActivity.class).putExtra("tag", 3));

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reply is handled, whatever its request code. data must carry a "data"
        // bundle, and a missing "character" key yields -1.
        if (resultCode == RESULT_OK) {
            id = data.getBundleExtra("data").getInt("character", -1);// 传递id
            // initView runs again to redraw for the new identity. It also sets the title bar's
            // back listener again, replacing the earlier one.
            initView();
        }
    }
}
