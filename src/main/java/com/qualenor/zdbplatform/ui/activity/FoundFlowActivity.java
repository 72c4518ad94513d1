/*
 * Walks the user through a picture-by-picture guide for exporting a year of payment statements.
 * One of two flows runs, picked by the "type" extra, "alipay" or "wxpay". initView fills two
 * parallel lists, image URLs for the pager and a caption for each image, sets the title and shows
 * or hides the wxpay-only text and code field, then hands the images to FoundFlowAdapter.
 * initClick lets the arrows and the next label move the pager one page at a time while keeping the
 * page counter and caption in step with it. The submit button closes the screen with a result code
 * and extra that depend on the flow.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.FoundFlowAdapter;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.ui.view.NoScrollViewPager;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FoundFlowActivity extends BaseActivity{
    private static final String TAG = FoundFlowActivity.class.getSimpleName();

    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;

    @BindView(R.id.iv_left_foundflow)
    ImageView mLeftIv;

    @BindView(R.id.iv_right_foundflow)
    ImageView mRightIv;

    @BindView(R.id.tv_page)
    TextView mPageTv;

    @BindView(R.id.tv_introudce1)
    TextView mIntroduceTv;

    @BindView(R.id.tv_next)
    TextView mNextTv;

    @BindView(R.id.titlebar_foundflow)
    TitleBar mTitleBar;

    @BindView(R.id.tv_info_foundflow)
    TextView mInfoTv;

    @BindView(R.id.tv_wxinfo)
    TextView mWxInfoTv;

    @BindView(R.id.tv_copymail)
    TextView mCopyTv;

    @BindView(R.id.et_unzipcode)
    EditText mEditText;

    @BindView(R.id.btn_submit_found_flow)
    Button mButton;

    /**
     * Image URLs shown by the pager, one per page; index i pairs with caption i in mPicInfoDatas.
     */
    ArrayList<String> mPicDatas = new ArrayList<>();

    /**
     * Captions, one per page, typed CharSequence so a styled Spanned from Html.fromHtml can sit
     * beside plain strings; alipay adds 6 entries and wxpay 11, matching the image counts.
     */
    List<CharSequence> mPicInfoDatas = new ArrayList<>();

    FoundFlowAdapter mAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_found_flow;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {

        // type must be present and be one of the two cases. A null String in a switch throws
        // NullPointerException, and any other value leaves both lists empty, so get(0) below
        // throws IndexOutOfBoundsException.
        String type = getIntent().getStringExtra("type");

        switch (type){
            case "alipay":
                mTitleBar.setTitle("支付宝流水");
                mInfoTv.setText("提交您近1年的支付宝流水,具体操作如下:");
                // The alipay flow hides the wxpay-only hint text, which the wxpay case turns back
                // on.
                mWxInfoTv.setVisibility(View.GONE);
                mPicDatas.add("https://files.example/zfbls1.png");
                mPicDatas.add("https://files.example/zfbls2.png");
                mPicDatas.add("https://files.example/zfbls3.png");
                mPicDatas.add("https://files.example/zfbls4.png");
                mPicDatas.add("https://files.example/zfbls5.png");
                mPicDatas.add("https://files.example/zfbls6.png");

                mPicInfoDatas.add("打开支付宝,点击底部的【我的】在上方找到账单点击进入");
                mPicInfoDatas.add("点击右上角的【服务】，选择资产证明");
                mPicInfoDatas.add("点击【余额收入明细】");
                mPicInfoDatas.add("选择【时间】邮箱填写【service@mail.example】,点击发送");
                mPicInfoDatas.add("输入【身份证号】，点击下一步");
                mPicInfoDatas.add("输入【支付密码】");

                //隐藏解压密码输入框
                mEditText.setVisibility(View.GONE);
                break;

            case "wxpay":
                mTitleBar.setTitle("微信流水");
                mWxInfoTv.setVisibility(View.VISIBLE);
                mInfoTv.setText("提交您近1年的微信流水,具体操作如下:");
                mPicDatas.add("https://files.example/wxls1.png");
                mPicDatas.add("https://files.example/wxls2.png");
                mPicDatas.add("https://files.example/wxls3.png");
                mPicDatas.add("https://files.example/wxls4.png");
                mPicDatas.add("https://files.example/wxls5.png");
                mPicDatas.add("https://files.example/wxls6.png");
                mPicDatas.add("https://files.example/wxls7.png");
                mPicDatas.add("https://files.example/wxls8.png");
                mPicDatas.add("https://files.example/wxls9.png");
                mPicDatas.add("https://files.example/wxls10.png");
                mPicDatas.add("https://files.example/wxls11.png");

                mPicInfoDatas.add("打开微信,点击底部的【我】在上方找到支付点击进入");
                mPicInfoDatas.add("点击【钱包】");
                mPicInfoDatas.add("点击右上角的【账单】");
                mPicInfoDatas.add("点击下方的【账单下载】");
                mPicInfoDatas.add("点击【证明材料】");
                mPicInfoDatas.add("点击【自定义时间】选择起始结束时间，点击下一步");
                // The markup colours the mail address red; fromHtml turns it into a Spanned so the
                // caption keeps that colour when set on mIntroduceTv.
                String str  = "邮箱地址填写【<font color ='#f14545'>service@mail.example</font>】点击下一步";
                mPicInfoDatas.add(Html.fromHtml(str));
                mPicInfoDatas.add("填写【姓名、身份证号】，点击下一步");
                mPicInfoDatas.add("输入【支付密码】");
                mPicInfoDatas.add("验证成功");
                mPicInfoDatas.add("解压码在微信支付中");

                //显示解压密码输入框
                mEditText.setVisibility(View.VISIBLE);

                break;
        }

        // Starts the counter at page 1, such as "1/6" for alipay or "1/11" for wxpay, and the
        // caption at index 0 to match the pager's first item.
        mPageTv.setText("1"+"/"+mPicDatas.size());
        mIntroduceTv.setText(mPicInfoDatas.get(0));
        mAdapter = new FoundFlowAdapter(this,mPicDatas);
        mViewPager.setAdapter(mAdapter);


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {


        mRightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns when the current index equals the image count. Otherwise it moves one
                // page and derives the label and caption from the pager's new index: from item 0
                // of 6 it goes to item 1, shown as "2/6" with caption 1.
                if (mViewPager.getCurrentItem() == mPicDatas.size())
                    return;

                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                Log.d(TAG, "onClick: ==="+mViewPager.getCurrentItem());
                mPageTv.setText((mViewPager.getCurrentItem() + 1 )+"/"+mPicDatas.size());
                mIntroduceTv.setText(mPicInfoDatas.get(mViewPager.getCurrentItem()));
            }
        });

        mLeftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first page the left arrow does nothing, so the index never drops below 0
                // and the caption lookup stays in range.
                if (mViewPager.getCurrentItem() ==0)
                    return;

                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                Log.d(TAG, "onClick: ==="+mViewPager.getCurrentItem());
                mPageTv.setText((mViewPager.getCurrentItem() + 1 )+"/"+mPicDatas.size());
                mIntroduceTv.setText(mPicInfoDatas.get(mViewPager.getCurrentItem()));

            }
        });

        mNextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Repeats the right arrow's steps, so the next label and the right arrow move the
                // pager the same way.
                if (mViewPager.getCurrentItem() == mPicDatas.size())
                    return;

                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                Log.d(TAG, "onClick: ==="+mViewPager.getCurrentItem());
                mPageTv.setText((mViewPager.getCurrentItem() + 1 )+"/"+mPicDatas.size());
                mIntroduceTv.setText(mPicInfoDatas.get(mViewPager.getCurrentItem()));

            }
        });

        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mCopyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the service mail address on the primary clip as plain text labelled
                // "Label", then confirms with a toast.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", "service@mail.example");
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtil.ShortToast(FoundFlowActivity.this,"复制成功");
            }
        });

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads type from the intent again on each click; for any value other than the two
                // flows the button does nothing.
                if ("wxpay".equals(getIntent().getStringExtra("type"))) {

                    // The wxpay flow needs the code typed into mEditText, the field only this flow
                    // shows. An empty field keeps the screen open with a toast; otherwise the code
                    // is returned under extra "code" with result code 15.
                    if (TextUtils.isEmpty(mEditText.getText().toString())) {
                        ToastUtil.ShortToast(FoundFlowActivity.this, "请先填写解压密码");
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("code", mEditText.getText().toString());
                        setResult(15, intent);
                        finish();
                    }
                }else if("alipay".equals(getIntent().getStringExtra("type"))){
                    // The alipay flow needs no input and returns extra "alipay" set to "-1" with
                    // result code 17, so the two flows come back with different result codes.
                    Intent intent = new Intent();
                        intent.putExtra("alipay", "-1");
                        setResult(17, intent);
                        finish();
                }
            }
        });

    }
}
