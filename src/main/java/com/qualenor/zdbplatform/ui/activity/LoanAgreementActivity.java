/*
 * Shows a loan service entrustment agreement filled from Intent extras, lets the user sign it,
 * then sends them on to payment. initView picks the machine or plant wording from the "type" extra
 * and fills in the personal details, the quota and the optional dates. Signing runs as a chain of
 * presenter round trips: uploadSign, then showUploadResult saves the path, then showSaveSign
 * submits the agreement, then showSubmitLoanAgreementResult sets isSignSuccess. The button label
 * and isSignSuccess together decide whether a click opens the pad or payment, and any failed step
 * resets the label to the sign text.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.upload_result.UploadResult;
import com.qualenor.zdbplatform.contract.LoanAgreementContract;
import com.qualenor.zdbplatform.presenter.LoanAgreementPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.NumberUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoanAgreementActivity extends BaseActivity implements LoanAgreementContract.view {

    private final static String TAG = LoanAgreementActivity.class.getSimpleName();
    @BindView(R.id.btn_sign)
    Button mButton;
    @BindView(R.id.iv_sign)
    ImageView mImageView;
    @BindView(R.id.text1)
    TextView mNameTv;
    @BindView(R.id.ll_sign)
    LinearLayout mSignLL;
    @BindView(R.id.tv_address)
    TextView mAddress;
    @BindView(R.id.tv_phone)
    TextView mPhoneTv;
    @BindView(R.id.tv_quota)
    TextView mQouatoTv;
    @BindView(R.id.tv_time_jia)
    TextView mJIaTimeTv;
    @BindView(R.id.tv_time_yi)
    TextView mYITimeTv;
    @BindView(R.id.titlebar_loanagreement)
    TitleBar mTitleBar;
    @BindView(R.id.tv_idno)
    TextView mIDNoTv;
    @BindView(R.id.tv_time)
    TextView mTimeTv;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.tv3)
    TextView mTv3;
    @BindView(R.id.tv4)
    TextView mTv4;

    /**
     * Set in initPresenter; every network step of the sign chain goes through it and comes back to
     * this activity through the LoanAgreementContract.view callbacks.
     */
    LoanAgreementContract.presenter mPresenter;

    /**
     * Only showSubmitLoanAgreementResult sets it, once the last step of the chain reports code
     * "0", and nothing here sets it back to false.
     */
    boolean isSignSuccess = false;//是否签字成功

    /**
     * Copied from the "type" extra in initView. "machine" selects the machine wording and any
     * other value the plant wording, while the payment "from" extra and template_type are set only
     * for "machine" or "plant".
     */
    String type = "";

    @Override
    protected int initLayout() {
        return R.layout.activity_loan_agreement;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LoanAgreementPresenter(this);
    }

    @Override
    protected void initView() {
        // The isSign extra, false by default, decides whether the signing block is shown at all.
        boolean isSign = getIntent().getBooleanExtra("isSign", false);
        if (isSign) {
            mSignLL.setVisibility(View.VISIBLE);
        } else {
            mSignLL.setVisibility(View.GONE);
        }
        type = getIntent().getStringExtra("type");
        if (type.equals("machine")) {
            mTitleBar.setTitle("助贷服务委托书");
            mTv1.setText("种地保农机金融服务委托书");
            mTv2.setText("\t\t为保障甲方农机购置及经营项目的顺利拓展，乙方依托其专业金融贷款渠道，受托为甲方进行贷款申请、办理。根据《中华人民共和国公司法》、《中华人民共和国合同法》等有关法律、法规的规定，甲乙双方在平等自愿、诚实守信的原则基础上，经友好协商，就甲方委托乙方开展融资合作事宜达成如下协议。");
            mTv3.setText("\t\t1、甲方委托乙方提供农机金融贷款服务，乙方负责提供农机金融贷款信息咨询、办理，并根据银行需要提供相关手续材料，在此期间甲方必须配合乙方做好农机金融贷款服务的前期准备工作，如甲方不予配合，乙方有权终止委托。");
            mTv4.setText("\t\t1、乙方向甲方提供农机金融贷款服务，协议签订后甲方需在 2 个工作日内向乙方支付申请贷款额度的服务费，具体服务费收取明细如下：");
        } else {
            mTitleBar.setTitle("助贷服务委托书");
            mTv1.setText("种地保种植金融服务委托书");
            mTv2.setText("\t\t为保障甲方土地流转及经营项目的顺利拓展，乙方依托其专业金融贷款渠道，受托为甲方进行贷款申请、办理。根据《中华人民共和国公司法》、《中华人民共和国合同法》等有关法律、法规的规定，甲乙双方在平等自愿、诚实守信的原则基础上，经友好协商，就甲方委托乙方开展融资合作事宜达成如下协议。");
            mTv3.setText("\t\t1、甲方委托乙方提供种植金融贷款服务，乙方负责提供种植金融贷款信息咨询、办理，并根据银行需要提供相关手续材料，在此期间甲方必须配合乙方做好种植金融贷款服务的前期准备工作，如甲方不予配合，乙方有权终止委托。");
            mTv4.setText("\t\t1、乙方向甲方提供种植金融贷款服务，协议签订后甲方需在 2 个工作日内向乙方支付申请贷款额度的服务费，具体服务费收取明细如下：");
        }
        mNameTv.setText("委托方（以下简称甲方）：" + getIntent().getStringExtra("name"));
        mAddress.setText("住址：" + getIntent().getStringExtra("address"));
        mPhoneTv.setText("电话:" + getIntent().getStringExtra("phone"));
        String qouato = getIntent().getStringExtra("quota");
        // The quota extra appears twice, once as given and once through
        // NumberUtils.capitalization; both sit inside <u> tags, which Html.fromHtml renders as
        // underlined blanks.
        String qouato1 = "\t\t2、甲方申请贷款额度为<u>" + qouato + "</u>元人民币（大写：<u>" + NumberUtils.capitalization(qouato) + "</u>圆整），具体以银行审批结果为准。";
        mQouatoTv.setText(Html.fromHtml(qouato1));
        // The boolean "date" extra chooses between stamping today's date and leaving underlined
        // blanks for a date written by hand.
        boolean isType = getIntent().getBooleanExtra("date", false);
        if (isType) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            Date date = new Date();
            mJIaTimeTv.setText("日期:" + sdf.format(date));
            mYITimeTv.setText("日期:" + sdf.format(date));
            Calendar now = Calendar.getInstance();

            // Calendar.MONTH counts from zero, hence the +1: in March get returns 2 and the text
            // shows 3.
            String time = "本委托书由以下双方于<u>" + now.get(Calendar.YEAR) + "</u>年<u>"
                    + (now.get(Calendar.MONTH) + 1) + "</u>月<u>" + now.get(Calendar.DAY_OF_MONTH) + "</u>日签署";
            mTimeTv.setText(Html.fromHtml(time));
        } else {
            mJIaTimeTv.setText("日期:");
            mYITimeTv.setText("日期:");
            String time = "本委托书由以下双方于<u>  </u>年<u>  </u>月<u>  </u>日签署";
            mTimeTv.setText(Html.fromHtml(time));
        }
        mIDNoTv.setText("身份证号:" + getIntent().getStringExtra("idno"));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label acts as the state switch. The sign text opens the signature pad with
                // request 108. Any other label means a signature was taken, and payment opens only
                // once isSignSuccess is true; otherwise a retry toast is shown.
                if (mButton.getText().toString().equals("签字")) {
                    startActivityForResult(new Intent(LoanAgreementActivity.this, WritePadActivity.class), 108);
                } else {
                    if (isSignSuccess) {/*支付*/
                        Intent intent = new Intent(LoanAgreementActivity.this, MoneyPayActivity.class);
                        // MoneyPayActivity receives "from" 888 for machine and 889 for plant, and
                        // other types send no "from" extra. Its result comes back under request
                        // 101.
                        if (type.equals("machine")) {
                            intent.putExtra("from", 888);
                        } else if (type.equals("plant")) {
                            intent.putExtra("from", 889);
                        }
                        intent.putExtra("money", getIntent().getStringExtra("money"));
                        intent.putExtra("work_log_id", getIntent().getStringExtra("apply_data_id"));
                        intent.putExtra("id", getIntent().getStringExtra("id"));
                        startActivityForResult(intent, 101);
                    } else {
                        ToastUtil.ShortToast(LoanAgreementActivity.this, "协议未签署成功,请稍后再试");
                    }
                }
            }
        });
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no Intent are ignored, so the label and the sign state stay as they
        // were.
        if (data != null) {
            if (requestCode == 108) {
                // The label flips to the pay text before the upload finishes. Until the chain
                // succeeds, a click only shows the retry toast, and a failing step sets the sign
                // text back.
                mButton.setText("支付");
                Glide.with(this).load(data.getBundleExtra("data").getString("filtPath")).into(mImageView);
                uploadSign(data.getBundleExtra("data").getString("filtPath"));
            } else if (requestCode == 101) {
                // State "3" from the payment screen is treated as cancelled; any other state
                // counts as paid and opens CreditActivity.
                String zhifu_type = data.getBundleExtra("data").getString("state");
                if (zhifu_type.equals("3")) {
                    ToastUtil.ShortToast(this, "支付取消");
                } else {
                    ToastUtil.ShortToast(this, "支付成功");
                    startActivity(new Intent(this, CreditActivity.class));
                }
            }
        }
    }

    /**
     * 上传签字
     *
     * @param path
     */
    private void uploadSign(String path) {
        // Form fields go into a map of RequestBody parts keyed by field name. A HashMap keeps one
        // value per key, so the later imageType entry "4" is the one sent.
        Map<String, RequestBody> stringRequestBodyMap = new HashMap<>();
        stringRequestBodyMap.put("imageType", RequestBody.create(null, "1"));
        stringRequestBodyMap.put("obj_id", RequestBody.create(null, MoveHelper.getInstance().getUsername()));
        stringRequestBodyMap.put("imageType", RequestBody.create(null, "4"));
        Log.d(TAG, "uploadSign: ==" + path);
        File file = new File(path);
        if (file.exists()) {
            // The key splices a closing quote and a filename clause after the username, so when it
            // is quoted into a form-data part header, the part also names the PNG file. If the
            // file is missing, only a toast appears, and the map is still uploaded without a file
            // part.
            stringRequestBodyMap.put(MoveHelper.getInstance().getUsername() + "\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        } else {
            ToastUtil.ShortToast(this, "请签名");
        }
        mPresenter.uploadSign(stringRequestBodyMap);
    }

    @Override
    public void showUploadResult(UploadResult uploadResult) {
        if (uploadResult.isSuccess()) {
            // Upload success alone does not finish signing: the returned server path is saved
            // next, and that answer arrives in showSaveSign.
            mPresenter.saveSign(MoveHelper.getInstance().getUsername(), uploadResult.getPath());
        } else {
            mButton.setText("签字");
            ToastUtil.ShortToast(this, "上传失败,请稍后再试");
        }
    }

    @Override
    public void showSaveSign(Common common) {
        // Code "0" means the save worked; the agreement fields are then gathered from the same
        // extras initView displayed and submitted. template_type is 7 for machine, 8 for plant,
        // and absent for any other type.
        if (common.getContent().getCode().equals("0")) {
            Log.d(TAG, "showSaveSign: ===111111111");
            HashMap<String, String> map = new HashMap<>();
            if (type.equals("machine")) {
                map.put("template_type", "7");
            } else if (type.equals("plant")) {
                map.put("template_type", "8");
            }
            map.put("wtfName", getIntent().getStringExtra("name"));
            map.put("idCardNo", getIntent().getStringExtra("idno"));
            map.put("address", getIntent().getStringExtra("address"));
            map.put("amount", getIntent().getStringExtra("quota"));
            map.put("accountNo", "");
            map.put("bankName", "");
            map.put("bankName", "");
            map.put("user_id", MoveHelper.getInstance().getUsername());
            map.put("obj_id", getIntent().getStringExtra("apply_data_id"));
            map.put("phone", getIntent().getStringExtra("phone"));
            mPresenter.submitLoanAgreement1(map);
        } else {
            mButton.setText("签字");
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }
    }

    @Override
    public void showSubmitLoanAgreementResult(Common common) {
        // Code "0" ends the chain by allowing payment; either way the server's info text is shown.
        if (common.getContent().getCode().equals("0")) {
            isSignSuccess = true;
        } else {
            mButton.setText("签字");
        }
        ToastUtil.ShortToast(this, common.getContent().getInfo());
    }
}
