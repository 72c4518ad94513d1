/*
 * Runs a spoken, step-by-step form for publishing a work request. The user picks an address,
 * enters a contact name and phone, then chooses whether to pay a deposit; a slide-up animation
 * reveals each step and a raw audio clip announces it. The integer step and one debounced Runnable
 * on a Handler move the form forward one stage each time a field stops changing for a second.
 * Submitting runs a fixed chain of presenter callbacks: fetch upload credentials, upload local
 * photos to Qiniu, commit the request fields, then either open payment or update the demand
 * status, ending in a success dialog. Category, price, machine count, times and photo paths come
 * in through the launching Intent.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.AddPhotoAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.city_new.Detail;
import com.qualenor.zdbplatform.bean.commit_result.CommitResult;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.EditRequirementWithSoundContract;
import com.qualenor.zdbplatform.presenter.EditRequirementWithSoundPresenter;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.dialog.SelectCityDialog;
import com.qualenor.zdbplatform.ui.dialog.SelectDepositDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ImageCompressUtil;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * The presenter reports back through the contract methods implemented here: setQiNiuData,
 * showCommitResult, showUpdateResult, showOrderPayStatus and showCommitError.
 */
public class EditRequirementWithSoundActivity extends BaseActivity implements EditRequirementWithSoundContract.view {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.ll_location)
    LinearLayout ll_location;
    @BindView(R.id.et_location)
    EditText et_location;
    @BindView(R.id.ll_concat)
    LinearLayout ll_concat;
    @BindView(R.id.et_concat)
    EditText et_concat;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.ll_deposit)
    LinearLayout ll_deposit;
    @BindView(R.id.et_deposit)
    EditText et_deposit;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    @BindView(R.id.rl_reminder)
    RelativeLayout rl_reminder;
    @BindView(R.id.tv_voice)
    TextView tv_voice;
    @BindView(R.id.iv_sound)
    ImageView iv_sound;

    String ctg_id, ctg_name;
    /**
     * Copied from the launching Intent in onCreate. machines must parse as an integer, because
     * every deposit amount is computed as machines times 500.
     */
    String serviceId, service_user_id, price, machines;
    String area, starttime;
    String name, typeId, location;
    String service_id;
    String demand_order_id;
    String demand_id;
    /**
     * Set by the deposit dialog. It decides both the is_money flag sent by commitData and whether
     * a successful commit opens the payment screen.
     */
    boolean needPay = false;
    List<String> datas = new ArrayList<>();
    /**
     * Remote photo URLs gathered during setQiNiuData and joined with ';' in commitData. It is
     * cleared at the start of each upload round.
     */
    List<String> urls = new ArrayList<>();
    private List<String> pathList = new ArrayList<>(); //存储作业照片
    AddPhotoAdapter photoAddAdapter;
    ProgressDialog progressDialog;
    EditRequirementWithSoundContract.presenter mPresenter;

    /**
     * Region ids and names filled by selectArea. They start as empty strings, and an empty townid
     * makes commitData leave out the town fields.
     */
    String areaid = "";
    String cityId = "";
    String city_name = "";
    String areaName = "";
    String provinceName = "";
    String provinceId = "";
    String townid = "";
    String townName = "";
    String village = "";

    boolean isBook=false;
    int step = 1; //1地址2姓名3电话4保证金5提交
    private Handler handler = new Handler();
    /**
     * Moves the form exactly one step past the current value of step. From step 1 it sets step 2,
     * reveals ll_concat and plays the name prompt. From step 3 it reveals the deposit row, the
     * reminder and the commit button together. At step 5 the default branch does nothing, so extra
     * posts do no harm.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            switch (step + 1) {
                case 2:
                    step = 2;
                    show(ll_concat);
                    playSound(R.raw.select_name);
                    break;
                case 3:
                    step = 3;
                    show(ll_phone);
                    playSound(R.raw.select_phone);
                    break;
                case 4:
                    step = 4;
                    show(ll_deposit);
                    show(rl_reminder);
                    playSound(R.raw.select_deposit);
                    show(bt_commit);
                    break;
                case 5:
                    step = 5;
                    show(bt_commit);
                    break;
                default:
                    break;
            }
        }
    };

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Extras and the photo list are read before super.onCreate, so they are already set when
        // the base class's creation logic runs.
        Intent intent = getIntent();
        ctg_id = intent.getStringExtra("id");
        ctg_name = intent.getStringExtra("name");
        serviceId = intent.getStringExtra("serviceId");
        service_user_id = intent.getStringExtra("service_user_id");
        price = intent.getStringExtra("price");
        machines = intent.getStringExtra("machines");
        area = intent.getStringExtra("area");
        starttime = intent.getStringExtra("time");
        //获取上个页面过来的照片
        String images = intent.getStringExtra("images");
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        // images is a JSON array of path strings; setQiNiuData later handles every entry except
        // the last.
        pathList = new Gson().fromJson(images, type);
        //始终隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_edit_req_with_sound;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new EditRequirementWithSoundPresenter(this);
    }

    @Override
    protected void initView() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_location.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher reschedules only while step is below the stage that reveals the
                // next field. Removing the pending run first makes this a one-second debounce. For
                // example, typing three characters quickly in et_location at step 1 posts delayRun
                // three times, but it runs once, a second after the last keystroke, and moves to
                // step 2. Once step has moved past, edits to an earlier field advance nothing.
                if (step < 2) {
                    if (delayRun != null) {
                        handler.removeCallbacks(delayRun);
                    }
                    handler.postDelayed(delayRun, 1000);
                }
            }
        });
        et_concat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same debounce as the location field, active until step reaches 3.
                if (step < 3) {
                    if (delayRun != null) {
                        handler.removeCallbacks(delayRun);
                    }
                    handler.postDelayed(delayRun, 1000);
                }
            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Active until step reaches 4, when the deposit row and commit button appear.
                if (step < 4) {
                    if (delayRun != null) {
                        handler.removeCallbacks(delayRun);
                    }
                    handler.postDelayed(delayRun, 1000);
                }
            }
        });
        //保证金选定后显示提交按钮
        et_deposit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Choosing a deposit sets et_deposit's text, which moves step 4 to 5 and shows the
                // commit button again.
                if (step < 5) {
                    if (delayRun != null) {
                        handler.removeCallbacks(delayRun);
                    }
                    handler.postDelayed(delayRun, 1000);
                }
            }
        });
        // The first prompt plays once the views exist. Later prompts come from delayRun or are
        // replayed through iv_sound.
        playSound(R.raw.select_address);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {

    }

    @OnClick({R.id.bt_commit, R.id.et_location, R.id.et_deposit, R.id.iv_sound})
    public void onClick(View view) {
        // Shared handler for the four views wired by the binder, dispatched on view id.
        switch (view.getId()) {
            case R.id.bt_commit://提交
                checkData();
                break;
            case R.id.et_deposit://挑选金额
                selectDeposit();
                break;
            case R.id.et_location://选择定位
                selectArea();
                break;
            case R.id.iv_sound://重播语音
                // Replays the prompt for the current step. At step 5 no case matches and nothing
                // plays.
                switch (step) {
                    case 1:
                        playSound(R.raw.select_address);
                        break;
                    case 2:
                        playSound(R.raw.select_name);
                        break;
                    case 3:
                        playSound(R.raw.select_phone);
                        break;
                    case 4:
                        playSound(R.raw.select_deposit);
                        break;
                }
                break;
        }
    }

    private void selectDeposit() {
        SelectDepositDialog depositDialog = new SelectDepositDialog();
        // The deposit is 500 per machine. For example, machines "3" gives "1500" for the dialog,
        // and if the user pays, 1500 followed by the currency unit is written to the field.
        // Declining writes a zero amount, which is still non-empty text and so passes checkData.
        depositDialog.setData("" + Integer.parseInt(machines) * 500);
        depositDialog.setOnItemSelectedListener(new SelectDepositDialog.OnItemSelected() {
            @Override
            public void onPayClick(boolean isPay) {
                needPay = isPay;
                depositDialog.dismiss();
                if (isPay) {
                    et_deposit.setText((Integer.parseInt(machines) * 500) + "元");
                } else {
                    et_deposit.setText("0元");
                }
            }
        });
        depositDialog.show(getSupportFragmentManager(), "deposit");
    }


    public void selectArea() {
        SelectCityDialog dialog = new SelectCityDialog();
        dialog.show(getSupportFragmentManager(), "bankcard");
        dialog.setOnClickResult(new SelectCityDialog.OnItemSelected() {
            @Override
            public void onItemSelected(List<Detail> data) {
                // Joins every selected level's name in order. StringBuffer appends a null name as
                // the text "null", which the replace on the joined string removes, so names A,
                // null, C display as AC.
                StringBuffer cityNames = new StringBuffer();
                for (int i = 0; i < data.size(); i++) {
                    cityNames.append(data.get(i).getCity_name());
                }
                // Indices 0 to 3 are read without a size check, so the dialog must return at least
                // four entries. An entry may be null, and that level then keeps its previous id
                // and name. A fifth entry, if present, only sets village.
                Detail pro = data.get(0);
                if (pro != null) {
                    provinceId = data.get(0).getCity_id();
                    provinceName = data.get(0).getCity_name();
                }
                Detail city = data.get(1);
                if (city != null) {
                    cityId = city.getCity_id();
                    city_name = city.getCity_name();
                }
                Detail area = data.get(2);
                if (area != null) {
                    areaid = area.getCity_id();
                    areaName = area.getCity_name();
                }
                Detail town = data.get(3);
                if (town != null) {
                    townid = town.getCity_id();
                    townName = town.getCity_name();
                }
                if (data.size() > 4) {
                    village = data.get(4).getCity_name();
                }
                String location = cityNames.toString().replace("null", "");
                et_location.setText(location);
            }
        });
    }

    private void checkData() {
        String location = et_location.getText().toString();//作业地址
        String userName = et_concat.getText().toString();
        String phone = et_phone.getText().toString();
        String deposit = et_deposit.getText().toString();
        // Fields are checked in on-screen order, and only the first empty one is reported. Only
        // when all four are filled does the progress dialog appear and the upload chain start.
        if (TextUtils.isEmpty(location)) {
            ToastUtil.ShortToast(getApplicationContext(), "请选择作业地址");
        } else if (TextUtils.isEmpty(userName)) {
            ToastUtil.ShortToast(getApplicationContext(), "请填写联系人姓名");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.ShortToast(getApplicationContext(), "请填写联系电话");
        } else if (TextUtils.isEmpty(deposit)) {
            ToastUtil.ShortToast(getApplicationContext(), "请选择缴纳保证金金额");
        } else {
            progressDialog = new ProgressDialog(EditRequirementWithSoundActivity.this);
            progressDialog.setTitle("数据提交中...");
            progressDialog.show();
            uploadPhoto();
        }
    }

    /**
     * First link of the submit chain. setQiNiuData is the view callback that receives the token
     * and key prefix this request returns.
     */
    private void uploadPhoto() {
        //获取七牛上传信息
        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "2");
    }

    @Override
    public void showCommitResult(CommitResult data) {
        // A success flag of "1" stores demand_id for the later payment or status update. With
        // needPay set, MoneyPayActivity opens with the amount machines times 500 and request code
        // 108, and the flow continues in onActivityResult. Otherwise the demand is updated
        // directly and the success dialog is shown.
        if (data.getContent().getSuccess().equals("1")) {
            demand_id = data.getContent().getDemand_id();
            if (needPay) {
                startActivityForResult(new Intent(EditRequirementWithSoundActivity.this,
                        MoneyPayActivity.class).putExtra("from", 502)
                        .putExtra("business_type", "1")
                        .putExtra("money", "" + (Integer.parseInt(machines) * 500))
                        .putExtra("machine", machines)
                        .putExtra("id", demand_id), 108);
            } else {
                updateDemand();
                showCommitSuccessDialog();
            }
        } else {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            ToastUtil.ShortToast(this, "发布失败，请稍后重试");
        }
    }

    /**
     * 更新需求状态
     */
    private void updateDemand() {
        // Marks the new demand with status 1, message flag 1 and is_delete 0. The server's answer
        // arrives in showUpdateResult.
        HashMap<String, String> update = new HashMap<>();
        update.put("demand_id", demand_id);
        update.put("release_user_id", MoveHelper.getInstance().getUsername());
        update.put("status", "1");
        update.put("is_message", "1");
        update.put("is_delete", "0");
        mPresenter.updateReq(update);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, and the payment screen returns its fields in a Bundle under
        // "data". Any other result code only hides the progress dialog.
        if (resultCode == -1) {
            Bundle bundle = data.getBundleExtra("data");
            String state = bundle.getString("state");
            String deposit_logs_id = bundle.getString("deposit_logs_id");
            String orderNo = bundle.getString("deposit_no");
            String money = bundle.getString("money");
            if ("1".equals(state)) {
                HashMap<String, String> update = new HashMap<>();
                update.put("obj_id", demand_id);
                update.put("is_type", "1");
                update.put("user_id", MoveHelper.getInstance().getUsername());
                update.put("deposit_logs_id", deposit_logs_id);
                update.put("oppen_id", "");
                update.put("is_delete", "0");
                update.put("is_money", "1");
                update.put("status", "1");
                update.put("is_delete", "0");
                // money arrives as a decimal string and is truncated, not rounded, to whole units:
                // "1500.00" becomes 1500 and "12.9" becomes 12.
                long m = (long) Float.parseFloat(money);
                String orderAmount = "" + m;
                update.put("z_money", orderAmount);
                // Reports the paid deposit against this demand; the answer goes to
                // showOrderPayStatus.
                mPresenter.getOrderPayStauts(update);
            } else {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtil.ShortToast(this, "支付失败，请重试");
            }
        } else {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void showOrderPayStatus(ContentBean data) {

    }

    @Override
    public void showUpdateResult(ContentBean data) {
        // This reply belongs to updateDemand. On failure only a toast is shown.
        if (data.getSuccess().equals("1")) {
            showCommitSuccessDialog();
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } else {
            ToastUtil.ShortToast(this, "发布失败，请重试");
        }
    }

    private void showCommitSuccessDialog() {
        //提交成功弹窗
        BaseDialog infoDialog = new BaseDialog();
        // The left button opens the demand list and the right returns to the main screen. Both
        // close this activity, so pressing back does not return to the submitted form.
        infoDialog.setInfo("发布成功", getResources().getString(R.string.publish_success), "查看农活", "返回首页", new BaseDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                startActivity(new Intent(EditRequirementWithSoundActivity.this, MyBigDemandListActivity.class));
                infoDialog.dismiss();
                finish();
            }

            @Override
            public void onRightButtonClick() {
                startActivity(new Intent(EditRequirementWithSoundActivity.this, MainActivity.class));
                infoDialog.dismiss();
                finish();
            }
        });
        infoDialog.show(getSupportFragmentManager(), "BaseDialog");
    }

    @Override
    public void setQiNiuData(QiNiu data) {
        //上传照片
        urls.clear();
        // The last entry of pathList is never uploaded, so each round counts against
        // pathList.size() - 1. With zero or one entry there is nothing to upload, and the request
        // is committed at once with an empty image list.
        if (pathList.size() - 1 <= 0) {
            commitData();
            return;
        }
        //设置七牛云的上传参数
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)
                .putThreshhold(1024 * 1024)
                .connectTimeout(10)
                .responseTimeout(60)
                .zone(Zone.zone1)
                .build();
        //得到七牛云上传的token和上传地址
        String token = data.getContent().getToken();
        String url = data.getContent().getQn_url();
        // The configuration above uses 512 KiB chunks, a 1 MiB threshold for switching to chunked
        // upload, a 10-second connect timeout, a 60-second response timeout and Zone.zone1.
        UploadManager uploadManager = new UploadManager(config);
        for (int i = 0; i < pathList.size() - 1; i++) {
            // Entries that already carry the fixed remote prefix are kept unchanged and count
            // toward completion at once. The completion check is repeated here because the last
            // item counted may be one of these.
            if (pathList.get(i).contains("https://files.upload-host.example/")) {
                urls.add(pathList.get(i));
                if (urls.size() == pathList.size() - 1) {
                    commitData();
                }
            } else {
                String olePath = pathList.get(i);
                // A local file is compressed, with 60 passed to ImageCompressUtil, into a
                // zdb_upload folder on external storage under its original file name. For example,
                // /a/b/p.jpg goes to zdb_upload/p.jpg, because the substring keeps the leading
                // separator.
                String targetPath = Environment.getExternalStorageDirectory() + "/zdb_upload/" + olePath.substring(olePath.lastIndexOf(File.separator));
                String compressImage = ImageCompressUtil.compressImage(olePath, targetPath, 60);
                File file = new File(compressImage);
                // The object key is the server's qn_url prefix, then a SnowflakeIdTool id, a dot
                // and the compressed file's type.
                String key = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(compressImage);
                Log.e("qiniu", key);
                uploadManager.put(file, key, token,
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject res) {
                                // Uploads can finish in any order, so urls follows completion
                                // order rather than pathList order. commitData fires when the
                                // count reaches pathList.size() - 1, for example after two
                                // successes for a three-entry list. A failed upload only hides the
                                // progress dialog, and that round never reaches commitData.
                                if (info.isOK()) {
                                    urls.add("https://files.upload-host.example/" + key);
                                    if (urls.size() == pathList.size() - 1) {
                                        commitData();
                                    }
                                } else {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }
                            }
                        },
                        null);
            }
        }
    }

    @Override
    public void showCommitError() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtil.ShortToast(this, "发布失败，请稍后重试");
    }

    private void commitData() {
        StringBuilder sb = new StringBuilder();
        // Puts ';' between URLs and none at the end: [a, b] gives "a;b", and an empty list gives
        // an empty string.
        for (int i = 0; i < urls.size(); i++) {
            if (i == urls.size() - 1) {
                sb.append(urls.get(i));
            } else {
                sb.append(urls.get(i) + ";");
            }
        }
        String images = sb.toString();
        String user_name = et_concat.getText().toString();
        String user_phone = et_phone.getText().toString();
        String location = et_location.getText().toString();
        HashMap<String, String> commitData = new HashMap<>();
        commitData.put("user_name", user_name);
        commitData.put("user_phone", user_phone);
        commitData.put("demand_provence_id", provinceId);
        commitData.put("demand_city_id", cityId);
        commitData.put("demand_area_id", areaid);
        // Town fields are sent only when selectArea filled a town id.
        if (!TextUtils.isEmpty(townid)) {
            commitData.put("demand_town_id", townid);
            commitData.put("demand_town_name", townName);
        }
        commitData.put("demand_provence_name", provinceName);
        commitData.put("demand_city_name", city_name);
        commitData.put("demand_area_name", areaName);
        commitData.put("release_user_id", MoveHelper.getInstance().getUsername());
        commitData.put("category_id", ctg_id);
        commitData.put("task_num", area);
        commitData.put("machine_num", machines);
        commitData.put("task_price", price);
        commitData.put("task_start_time", starttime);
        // The end time is read from the launching Intent at submit time rather than stored in
        // onCreate.
        commitData.put("task_end_time", getIntent().getStringExtra("endtime"));
        commitData.put("land_img_url", images);
        commitData.put("demand_name", ctg_name);
        commitData.put("is_money", needPay ? "1" : "0");
        commitData.put("land_id", "");
        commitData.put("demand_address", location);
        mPresenter.commitReqData(commitData);
    }

    public void show(View view) {
        // Slides the view up from one of its own heights below to its place over one second.
        // fillAfter keeps the final position, and the view is made visible only when the animation
        // ends.
        Animation translateAniamtion = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        translateAniamtion.setFillAfter(true);
        translateAniamtion.setDuration(1000);
        view.startAnimation(translateAniamtion);
        translateAniamtion.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    MediaPlayer mediaPlayer;

    /**
     * Sets the caption that matches the clip and plays it. Any other raw id plays without changing
     * the caption. Every call creates a new MediaPlayer, and the field holds only the latest one.
     */
    private void playSound(int s) {
        switch (s) {
            case R.raw.select_address:
                tv_voice.setText("请选择干活地点");
                break;
            case R.raw.select_name:
                tv_voice.setText("请填写联系人姓名");
                break;
            case R.raw.select_phone:
                tv_voice.setText("请填写联系人电话");
                break;
            case R.raw.select_deposit:
                tv_voice.setText("请选择缴纳保证金金额");
                break;
        }
        mediaPlayer = MediaPlayer.create(this, s);
        mediaPlayer.start();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loads the voice icon into iv_sound through Glide on every resume.
        Glide.with(this).load(R.mipmap.voice).into(iv_sound);
    }
}
