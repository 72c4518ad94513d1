/*
 * Shows an agreement for joining a plan, built from one machine record passed in the intent, with
 * the party's name and a one-year validity period filled in. initView reads the record and the
 * "show" flag and fills the one-row list, and initData then formats the name and the dates from
 * further intent extras. When the sign button is visible, it opens WritePadActivity. A successful
 * signature's file path goes back to this screen's caller under "path", and the screen closes.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.JoinMachineAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.join_status.JoinMachineBean;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.upload_result.UploadResult;
import com.qualenor.zdbplatform.contract.JoinAgreementContract;
import com.qualenor.zdbplatform.presenter.JoinAgreementPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*
 * 说明：参加计划协议页面
 */
public class JoinAgreementActivity extends BaseActivity implements JoinAgreementContract.view {

    private static final String TAG = JoinAgreementActivity.class.getSimpleName();
    @BindView(R.id.title_join)
    TitleBar mTitleBar;
    @BindView(R.id.tv_content)
    TextView mTextView;

    @BindView(R.id.tv_content2)
    TextView mTextView2;
    @BindView(R.id.tv_content3)
    TextView mTextView3;
    @BindView(R.id.tv_time)
    TextView mTimeTv;

    @BindView(R.id.btn_sign)
    Button mButton;

    @BindView(R.id.rcl_joinmachine)
    RecyclerView mRecyclerView;

    JoinMachineAdapter mAdapter;

    /**
     * Read from the "bean" extra in initView; initData reads its name, so initView must run first.
     */
    JoinMachineBean bean;

    JoinAgreementContract.presenter mPresenter;
    /**
     * Holds only the single record from the intent and is the adapter's whole data set.
     */
    ArrayList<JoinMachineBean> mDatas = new ArrayList<>();
    /**
     * Taken from the "show" extra, default false; only when true can the user reach signing.
     */
    boolean isShow;

    @Override
    protected int initLayout() {
        return R.layout.activity_join_agreement;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new JoinAgreementPresenter(this);
    }

    @Override
    protected void initView() {
        Log.d(TAG, "initView: =="+getIntent().getParcelableExtra("bean").toString());
        bean = getIntent().getParcelableExtra("bean");
        mDatas.add(bean);
        mAdapter = new JoinMachineAdapter(R.layout.join_machine_item, mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.bindToRecyclerView(mRecyclerView);
        isShow = getIntent().getBooleanExtra("show", false);

        Log.d(TAG, "initView: ==" + isShow);
        // GONE rather than INVISIBLE, so a read-only agreement leaves no empty gap where the
        // button sits.
        if (isShow) {
            mButton.setVisibility(View.VISIBLE);
        } else {
            mButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // The name is wrapped in u tags so that Html.fromHtml underlines it like a filled-in
        // blank; the tabs indent the line.
        String str = "\t\t乙方(自然人):<u>"+bean.getName()+"</u>";
        Spanned sp=null;
        // The two-argument fromHtml exists only from API 24, so older devices use the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sp = Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY);
        } else {
            sp = Html.fromHtml(str);
        }
        mTextView2.setText(sp);

        // The start date comes from the string extras years, monthStr and dd. The end date has the
        // same month and day, with the year parsed and increased by one. A missing or non-numeric
        // years extra makes parseInt throw NumberFormatException.
        String time = "\t\t本协议有效期自<u>"+getIntent().getStringExtra("years")+"</u>年<u>"+getIntent().getStringExtra("monthStr")+"</u>月<u>"+getIntent().getStringExtra("dd")+"</u>日 起至<u>"+
                (Integer.parseInt(getIntent().getStringExtra("years"))+1)+"</u>年<u>"+getIntent().getStringExtra("monthStr")+"</u>月<u>"+getIntent().getStringExtra("dd")
                +"</u>协议到期前30天，经乙方书面申请，享有优先续约权。";
        Spanned sp2=null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sp2 = Html.fromHtml(time, Html.FROM_HTML_MODE_LEGACY);
        } else {
            sp2 = Html.fromHtml(time);
        }
        mTimeTv.setText(sp2);


    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing without setResult gives the caller RESULT_CANCELED.
                JoinAgreementActivity.this.finish();
            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 118 is matched in onActivityResult to receive the signature.
                startActivityForResult(new Intent(JoinAgreementActivity.this, WritePadActivity.class), 118);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If signing is cancelled, this screen stays open unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 118:
                    // The signature path sits under the "filtPath" key of the Bundle stored as the
                    // "data" extra.
                    Bundle bundle = data.getBundleExtra("data");
                    String path = bundle.getString("filtPath");
                    Log.d(TAG, "onActivityResult: ==" + path);
                    Intent intent = new Intent();
                    intent.putExtra("path", path);
                    setResult(RESULT_OK, intent);

                    // setResult is called before finish, so the caller receives the path.
                    finish();
                    break;

            }
        }
    }

    /**
     * 通过RequestBody.create 创建requestBody 封装请求参数
     */
    private void uploadFile(String picPath) {

        //创建map集合 存放需要上传的参数
        Map<String, RequestBody> map = new HashMap<>();

        //上传String类型参数
        map.put("imageType", RequestBody.create(null, "1"));
        // "imageType" is put again below, and a HashMap keeps only the last value, so the map ends
        // up holding "4".
        map.put("obj_id", RequestBody.create(null, MoveHelper.getInstance().getUsername()));

        //上传String类型参数
        map.put("imageType", RequestBody.create(null, "4"));
        //上传签名图片，文件名写在键里
        File oldfile = new File(picPath);
        if (oldfile.exists()) {
            String time = MoveHelper.getInstance().getUsername();

            // The key carries a closing quote and a filename, so a header written as name="key"
            // becomes name="username"; filename="file".
            map.put(time + "\"; filename=\"" + oldfile.getName(), RequestBody.create(MediaType.parse("image/jpg"), oldfile));

        } else {
            // Without a file, the map is still passed on, only without the image part.
            ToastUtil.ShortToast(this, "请签名");
        }
        mPresenter.uploadSign(map);
    }

    @Override
    public void setQiNiuData(QiNiu data) {

    }

    @Override
    public void showUploadResult(UploadResult data) {
        if (data != null) {
            if (data.isSuccess()) {

            }
        }
    }
}
