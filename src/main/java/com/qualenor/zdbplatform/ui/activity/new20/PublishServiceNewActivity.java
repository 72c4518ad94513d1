/*
 * Lets a user publish a service offer, or edit one when isReEdit is set, by collecting contact
 * details, a price range with discount details, service areas, machines and at least three photos,
 * then sending them as a flat string map to the presenter. pathList feeds the photo grid and is
 * kept ending with an 'add' placeholder, so the photo count is its size minus one. Area and
 * machine selections arrive in the @Subscribe handlers and discount details in onActivityResult.
 * On submit, checkData validates the form and asks the presenter for upload info. setQiNiuData
 * then uploads each local photo to Qiniu, and once urls holds one entry per photo, commitData
 * sends either a create or an update request.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.AddPhotoAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.commit_data.CommitCitys;
import com.qualenor.zdbplatform.bean.commit_data.CommitMachines;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.machine_checked.MachineItem;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.selectarea.SelectAreaData;
import com.qualenor.zdbplatform.bean.service_detail.ServiceDetailBean;
import com.qualenor.zdbplatform.bean.service_detail_new.ServiceDetailNew;
import com.qualenor.zdbplatform.bean.service_detail_new.ServiceDetailNewBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.PublishServiceContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.presenter.PublishServicePresenter;
import com.qualenor.zdbplatform.ui.activity.AddedPriceActivity;
import com.qualenor.zdbplatform.ui.activity.MainActivity;
import com.qualenor.zdbplatform.ui.activity.PublishWorkNewActivity;
import com.qualenor.zdbplatform.ui.activity.SelectAreaFirstActivity;
import com.qualenor.zdbplatform.ui.activity.SelectMachinesActivity;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ImageCompressUtil;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;
import com.qualenor.zdbplatform.utils.rxbus.Subscribe;
import com.qualenor.zdbplatform.utils.rxbus.ThreadMode;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class PublishServiceNewActivity extends BaseActivity implements PublishServiceContract.view {
    String serviceId;
    PublishServiceContract.presenter mPresenter;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.et_area)
    EditText et_area;
    @BindView(R.id.et_machine)
    EditText et_machine;
    @BindView(R.id.et_advantage)
    EditText et_advantage;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.rlv_photos)
    RecyclerView rlv_photos;
    AddPhotoAdapter photoAddAdapter;
    @BindView(R.id.tv_photo_count)
    TextView tv_photo_count;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    @BindView(R.id.tv_type)
    TextView tv_type;
    ProgressDialog progressDialog;
    String ctg_name;
    String ctg_id;
    /**
     * Set from the intent; when true the screen is prefilled from serviceData, the area check in
     * checkData is skipped and commitData calls updateData instead of commitData.
     */
    boolean isReEdit;
    /**
     * Parsed from the JSON 'data' extra; supplies the task type shown in initView, the prefill
     * values and the ids sent with an update.
     */
    ServiceDetailNew serviceData;
    @BindView(R.id.et_high_price)
    EditText mHighPriceEt;
    @BindView(R.id.et_low_price)
    EditText mLowPriceEt;
    List<String> datas = new ArrayList<>();
    //七牛返回的图片集合
    List<String> urls = new ArrayList<>();
    /**
     * Local paths or remote urls of the chosen photos, followed by one 'add' placeholder that the
     * grid shows as the add button; the real photo count is size minus one, which every count
     * label and check in this class relies on.
     */
    private List<String> pathList = new ArrayList<>();
    /**
     * JSON array of CommitMachines built from the machine selection or the edited record; sent as
     * machine_id.
     */
    String machineData;
    //减价信息
    private String price_detail;
    /**
     * Price range text in the form low-high, as split in onActivityResult and the edit prefill.
     */
    private String price_range;
    private String remark;
    // 下发区域
    String service_city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // isReEdit defaults to false when the extra is missing; initView reads
        // serviceData.getContent(), so this screen expects a non-empty 'data' extra in both the
        // new and the edit case.
        Intent intent = getIntent();
        ctg_id = intent.getStringExtra("id");
        ctg_name = intent.getStringExtra("name");
        isReEdit = intent.getBooleanExtra("isReEdit", false);
        String data = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            serviceData = new Gson().fromJson(data, ServiceDetailNew.class);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_publish_service_new;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PublishServicePresenter(this);
    }

    @Override
    protected void initView() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //图片九宫格展示
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rlv_photos.setLayoutManager(layoutManager);
        // The adapter is given pathList itself, so each change to the list below is followed by a
        // notify call on this adapter.
        photoAddAdapter = new AddPhotoAdapter(R.layout.item_photoadd_new, pathList);
        rlv_photos.setAdapter(photoAddAdapter);
        MyDbHelper myDbHelper = new MyDbHelper();
        //get用户信息
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
        //设置作业类型
        tv_type.setText(serviceData.getContent().getTask_content());
        //价格只允许输入小数
        et_price.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        //设置作业区域数量
        et_area.setText(getIntent().getStringExtra("servicesize") + "个区域");
        photoAddAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Only real photos reveal their delete icon on a long press; the placeholder cell
                // is excluded, and returning true marks the long press as handled.
                if (position != pathList.size() - 1) {
                    final View itemView = view;
                    ImageView iv_delete = view.findViewById(R.id.iv_delete);
                    iv_delete.setVisibility(View.VISIBLE);
                    iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Removes by the item's current position at tap time.
                            int current = rlv_photos.getChildAdapterPosition(itemView);
                            // The item may have moved since the long press or been detached
                            // (NO_POSITION), and the placeholder index must never be removed, so
                            // these cases do nothing.
                            if (current == RecyclerView.NO_POSITION || current >= pathList.size() - 1) {
                                return;
                            }
                            pathList.remove(current);
                            photoAddAdapter.notifyItemRemoved(current);
                            // With three photos plus the placeholder, deleting one leaves size 3
                            // and shows 2/6.
                            tv_photo_count.setText(pathList.size() - 1 + "/6");
                        }
                    });
                }
                return true;
            }
        });
        photoAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last cell is the placeholder and opens the picker; any other cell opens a
                // read-only gallery preview starting at the tapped photo.
                if (position == pathList.size() - 1) {
                    addPhoto();
                } else {
                    List<String> photos_show = new ArrayList<>();
                    photos_show.addAll(pathList);
                    // The placeholder is dropped from the copy; since it is last, the remaining
                    // indices still match the tapped position.
                    photos_show.remove(photos_show.size() - 1);
                    Album.gallery(PublishServiceNewActivity.this)
                            .requestCode(103)
                            .checkedList((ArrayList<String>) photos_show)
                            .currentPosition(position)
                            .checkable(false)
                            .onResult(new Action<ArrayList<String>>() {
                                @Override
                                public void onAction(int requestCode, @NonNull ArrayList<String> albumFiles) {
                                }
                            })
                            .onCancel(new Action<String>() {
                                @Override
                                public void onAction(int requestCode, @NonNull String result) {
                                }
                            })
                            .start();
                }
            }
        });
        //作业详情
        et_advantage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = et_advantage.getText().toString();
                int surplus = content.length();
                // The label shows the current length against 50; nothing in this watcher limits
                // the length.
                tv_count.setText(surplus + "/50");
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = et_advantage.getText().toString();
                int surplus = content.length();
                tv_count.setText(surplus + "/50");
            }
        });
        //判断是否是重新编辑
        if (isReEdit) {
            String name = et_name.getText().toString();
            String phone = et_phone.getText().toString();
            String type = ctg_name;
            String area = machineData;
            String advan = et_advantage.getText().toString();

            // Prefills the form from the edited record in the same formats that commitData and
            // onActivityResult use.
            ServiceDetailNewBean content = serviceData.getContent();
            //作业价格
            et_price.setText(content.getPrice_range()+"元");
            // The stored range must hold a low and a high part around '-': for example 100-200
            // gives low 100 and high 200, while a value with no '-' leaves only split[0] and
            // split[1] throws.
            String[] split = content.getPrice_range().split("-");
            mLowPriceEt.setText(split[0]);
            mHighPriceEt.setText(split[1]);
            price_range = content.getPrice_range();
            //减价信息
            price_detail = content.getQuotations().getPrice_detail();
            remark = content.getQuotations().getRemark();
            //下发地址
            service_city = content.getService_city();

            ctg_name = content.getTask_content();
            ctg_id = content.getCategory_id();
            //作业详情
            et_advantage.setText(content.getRemarks());
            //农机照片
            String[] split1 = content.getMachine_img_url().split(";");
            // Photo urls were stored joined by ';', the format commitData builds, and setQiNiuData
            // passes them through unchanged when they carry the CDN prefix.
            pathList.addAll(Arrays.asList(split1));
            // The placeholder is appended last to keep the pathList rule.
            pathList.add("add");
            photoAddAdapter.notifyDataSetChanged();
            //农机数量
            machineData = content.getMachine_id();
            int allNum = 0;
            Type type1 = new TypeToken<ArrayList<CommitMachines>>() {
            }.getType();
            // machine_id is stored as a JSON array of CommitMachines; the loop sums their numbers,
            // so entries of 2 and 3 machines show 5台.
            List<CommitMachines> machines = new Gson().fromJson(machineData, type1);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < machines.size(); i++) {
                int numbers = machines.get(i).getNumbers();
                allNum += numbers;
            }
            // Re-serialising the parsed list keeps machineData in the form commitData sends.
            machineData = new Gson().toJson(machines);
            et_machine.setText(allNum + "台");
            // Two stored photos plus the placeholder give size 3, shown as 2/6.
            tv_photo_count.setText(pathList.size() - 1 + "/6");
        }
    }

    private void addPhoto() {
        Album.image(this)
                .multipleChoice()
                .requestCode(100)
                .camera(true)
                .columnCount(3)
                .selectCount(6)
                .afterFilterVisibility(false)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        //先移除末尾的添加按钮占位，追加后再放回
                        pathList.remove(pathList.size() - 1);
                        // Picked files are appended after the existing photos; with two photos and
                        // four new picks the label reads 6/6, since the placeholder is re-added
                        // after the loop.
                        for (int i = 0; i < result.size(); i++) {
                            pathList.add(result.get(i).getPath());
                        }
                        pathList.add("add");
                        photoAddAdapter.notifyDataSetChanged();
                        tv_photo_count.setText(pathList.size() - 1 + "/6");
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, String result) {
                    }
                })
                .start();
    }

    @Override
    protected void initData() {
        if (isReEdit) {
            mPresenter.getReEditData(serviceId);
        }
        // Adds the placeholder only when pathList is still empty, so a list that already holds one
        // keeps a single trailing placeholder.
        if (pathList.size() == 0) {
            pathList.add("add");
        }
    }

    @Override
    protected void initClick() {
    }

    @OnClick({R.id.bt_commit, R.id.et_price, R.id.et_area, R.id.et_machine, R.id.ll_price})
    public void onClick(View view) {
        // The price field and the price row both open the discount editor with request code 114;
        // the area and machine pickers are started without a result, and this screen updates those
        // fields only in the @Subscribe handlers.
        switch (view.getId()) {
            case R.id.et_price:
            case R.id.ll_price:
                //设置减价信息
                Intent intent_price_set = new Intent(this, AddedPriceActivity.class).putExtra("price_detail", price_detail).putExtra("remark", remark).putExtra("ctg_id", ctg_id);
                startActivityForResult(intent_price_set, 114);
                break;
            case R.id.et_area:
                Intent intent_area = new Intent(this, SelectAreaFirstActivity.class).putExtra("service_city", service_city);
                startActivity(intent_area);
                break;
            case R.id.et_machine:
                Intent intent_Availablem = new Intent(this, SelectMachinesActivity.class).putExtra("ctg_id", ctg_id);
                startActivity(intent_Availablem);
                break;
            case R.id.bt_commit:
                checkData();
                break;
        }
    }

    //检验输入数据
    private void checkData() {
        String name = et_name.getText().toString();
        String phone = et_phone.getText().toString();
        String area = machineData;
        String advan = et_advantage.getText().toString();

        // Checks run in order and only the first failure is shown; the area check applies only to
        // new services, because an edit already has service_city from the record.
        if (TextUtils.isEmpty(phone) || !MatchUtil.isMobileNO(phone)) {
            ToastUtil.ShortToast(getApplicationContext(), "请输入正确的联系方式");
        } else if (!isReEdit&&TextUtils.isEmpty(service_city)) {
            ToastUtil.ShortToast(getApplicationContext(), "请选择作业区域");
        } else if (TextUtils.isEmpty(et_machine.getText().toString())) {
            ToastUtil.ShortToast(getApplicationContext(), "请选择农机");
        } else if (pathList.size() < 2) {
            ToastUtil.ShortToast(getApplicationContext(), "请添加农机照片");
        } else if (pathList.size() < 4) {
            ToastUtil.ShortToast(getApplicationContext(), "最少不能低于三张图片");
        } else {

            // The dialog created here is dismissed by showError, by showPublishServiceSuccess or
            // on a failed upload.
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("数据提交中...");
            progressDialog.show();
            mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "3");
        }
    }

    @Override
    public void showData(ServiceDetailBean data) {
    }

    @Override
    public void setQiNiuData(QiNiu data) {
        // Files of 1 MiB or more are uploaded in 512 KiB chunks; the connect and response timeouts
        // are in seconds.
        Configuration config = new Configuration.Builder().chunkSize(512 * 1024)//分片上传时，每片的大小
                .putThreshhold(1024 * 1024)// 启用分片上传阀值
                .connectTimeout(10)// 链接超时（秒）
                .responseTimeout(60)// 服务器响应超时（秒）
                .zone(Zone.zone1)//对象存储区域
                .build();
        String token = data.getContent().getToken();
        String url = data.getContent().getQn_url();
        UploadManager uploadManager = new UploadManager(config);
        // urls is rebuilt on every submit so that a retry does not count urls from an earlier
        // attempt.
        urls.clear();
        // The bound excludes the trailing placeholder, and pathList.size() - 1 is the number of
        // urls that must be collected before commitData runs.
        for (int i = 0; i < (pathList.size() - 1); i++) {
            // Photos that already carry the CDN prefix, such as those from an edited record, are
            // reused without uploading; if the last missing url is one of these, commitData runs
            // here synchronously.
            if (pathList.get(i).contains("https://files.cdn.example/")) {
                urls.add(pathList.get(i));
                if (urls.size() == (pathList.size() - 1)) {
                    commitData();
                }
            } else {
                // Local photos are compressed into a zdb_upload folder on external storage under
                // their own file name, and the compressed file is what gets uploaded.
                String olePath = pathList.get(i);
                String targetPath = Environment.getExternalStorageDirectory() + "/zdb_upload/"
                        + olePath.substring(olePath.lastIndexOf(File.separator));
                String compressImage = ImageCompressUtil.compressImage(olePath, targetPath, 60);
                Log.e("image", compressImage);
                Log.e("image", targetPath);
                File file = new File(compressImage);
                // The key is the Qiniu url prefix from the server, a Snowflake id and the file's
                // type as the extension, so each upload gets a distinct name.
                String key = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(compressImage);
                Log.e("qiniu", key);
                // put returns before the upload ends; the handler below runs once per file, in
                // whatever order the uploads finish.
                uploadManager.put(file, key, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            urls.add("https://files.cdn.example/" + key);
                            // Each photo adds exactly one url, so this fires once, when the last
                            // upload finishes. An upload whose info is not OK adds nothing, so the
                            // count is never reached; the dialog closes with a message instead.
                            // Entries land in upload completion order, which can differ from
                            // pathList order.
                            if (urls.size() == (pathList.size() - 1)) {
                                commitData();
                            }
                        } else if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                            ToastUtil.ShortToast(getApplicationContext(), "图片上传失败，请稍后重试");
                        }
                    }
                }, null);
            }
        }
    }

    //上传数据结果
    @Override
    public void showCommitResult(Common data) {
        // A null result is ignored; code '0' means the publish succeeded, and any other code shows
        // the server's info text in a dialog whose buttons both close the screen.
        if (data != null) {
            if ("0".equals(data.getContent().getCode())) {
                //弹窗
                showPublishServiceSuccess();
            } else {
                final BaseDialog InfoDialog = new BaseDialog();
                InfoDialog.showIcon(false, -2);
                InfoDialog.setInfo("提示", data.getContent().getInfo(), "确定", null, new BaseDialog.OnButtonClickListener() {
                    @Override
                    public void onLeftButtonClick() {
                        InfoDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onRightButtonClick() {
                        InfoDialog.dismiss();
                        finish();
                    }
                });
                InfoDialog.setCancelable(false);
                InfoDialog.show(getSupportFragmentManager(), "BaseDialog");
            }
        }
    }

    //网路请求失败
    @Override
    public void showError() {
        // Only dismisses the submit dialog; the form keeps its data so the user can submit again.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    //修改数据成功
    @Override
    public void showUpdateResult(ContentBean data) {
        // A success value of '1' closes the screen; any other value leaves the form open after the
        // message.
        if ("1".equals(data.getSuccess())) {
            ToastUtil.ShortToast(getApplicationContext(), "更新成功");
            finish();
        } else {
            ToastUtil.ShortToast(getApplicationContext(), "更新失败，请稍后重试");
        }
    }

    //弹窗提示
    private void showPublishServiceSuccess() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        final BaseDialog dialog = new BaseDialog();
        // The left button goes to the main screen and the right button to publishing another item;
        // both finish this screen.
        dialog.setInfo("发布成功", getResources().getString(R.string.
                publish_service_success), "返回首页", "继续发布", new BaseDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                startActivity(new Intent(PublishServiceNewActivity.this, MainActivity.class));
                dialog.dismiss();
                finish();
            }

            @Override
            public void onRightButtonClick() {
                startActivity(new Intent(PublishServiceNewActivity.this, PublishWorkNewActivity.class));
                dialog.dismiss();
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "BaseDialog");
    }

    //接收用户信息
    @Override
    public void showUserInfo(UserInfoData userInfo) {
        // Fills the contact fields from the user info requested in initView; the user can still
        // edit them before submitting.
        et_name.setText(userInfo.getUser_name());
        et_phone.setText(userInfo.getUser_phone());

    }

    @Subscribe(code = 202, threadMode = ThreadMode.MAIN)
    public void onReceive(SelectAreaData datas) {
        List<String> areas = datas.getAreas();
        List<CommitCitys> areaIds = datas.getAreaIds();
        //转成接口格式
        List<List<CommitCitys>> areaIdLists = new ArrayList<>();
        // Each selected area id is wrapped in its own list, so ids a and b become [[a],[b]] and
        // the field shows 2个区域.
        for (int i = 0; i < areaIds.size(); i++) {
            List<CommitCitys> citys = new ArrayList<>();
            citys.add(areaIds.get(i));
            areaIdLists.add(citys);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < areas.size(); i++) {
            if (i == areas.size() - 1) {
                sb.append(areas.get(i));
            } else {
                sb.append(areas.get(i)).append("、");
            }
        }
        service_city = new Gson().toJson(areaIdLists);
        et_area.setText(areaIdLists.size() + "个区域");
        Log.e("area", new Gson().toJson(areaIdLists));
    }

    //接收已选的可做作业农机
    @Subscribe(code = 203, threadMode = ThreadMode.MAIN)
    public void onReceive(ArrayList<MachineItem> datas) {
        List<CommitMachines> machines = new ArrayList<>();
        StringBuilder sb = new StringBuilder();

        int count = 0;
        for (int i = 0; i < datas.size(); i++) {
            String number = datas.get(i).getMachine_number();
            // machine_number arrives as text, so selections of 2 and 3 show 5台; a non-numeric
            // value throws NumberFormatException before machineData is assigned.
            int machine_numbers = Integer.parseInt(number);
            count += machine_numbers;

            CommitMachines item = new CommitMachines();
            item.setMachineid(datas.get(i).getMachine_id());
            item.setNumbers(Integer.parseInt(datas.get(i).getMachine_number()));
            machines.add(item);
        }
        // machineData is replaced wholesale, so each selection overrides the previous one rather
        // than adding to it.
        machineData = new Gson().toJson(machines);

        et_machine.setText(count + "台");
    }

    private void commitData() {
        //拼接七牛返回的图片接口字符串并上传
        StringBuilder sb = new StringBuilder();
        // Joins urls with ';' and no trailing separator, so u1 and u2 give u1;u2, the format the
        // edit prefill splits.
        for (int i = 0; i < urls.size(); i++) {
            if (i == urls.size() - 1) {
                sb.append(urls.get(i));
            } else {
                sb.append(urls.get(i) + ";");
            }
        }
        String image = sb.toString();
        String name = et_name.getText().toString();
        String phone = et_phone.getText().toString();
        String type = ctg_name;
        String area = machineData;
        String advan = et_advantage.getText().toString();
        //发布服务
        HashMap<String, String> datas = new HashMap<>();
        datas.put("release_user_id", MoveHelper.getInstance().getUsername());
        datas.put("user_name", name);
        datas.put("user_tel", phone);
        datas.put("category_id", ctg_id);
        // task_price is always sent empty; the price goes in price_range.
        datas.put("task_price", "");
        datas.put("task_content", ctg_name);
        datas.put("remarks", advan);
        datas.put("machine_id", area);
        datas.put("service_city", service_city);
        //作业图片
        datas.put("machine_img_url", image);
        //减价信息
        datas.put("quotations", price_detail);
        datas.put("quotation_remarks", remark);
        // price_range is rebuilt from the two edit fields, so low 100 and high 200 give 100-200,
        // and two empty fields give '-'.
        datas.put("price_range", mLowPriceEt.getText().toString() + "-" + mHighPriceEt.getText().toString());
        //判断新增接口还是修改接口
        if (isReEdit) {
            // An update also sends the service id and quotation detail id of the record being
            // edited; a new service is sent with status '0' instead.
            datas.put("service_id", serviceData.getContent().getService_id());
            datas.put("service_detail_id", serviceData.getContent().getQuotations().getService_detail_id());
            mPresenter.updateData(datas);
        } else {
            datas.put("status", "0");
            mPresenter.commitData(datas);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, and only for request code 114 from the discount
        // editor; its 'data' bundle must carry price_range in low-high form for the split below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 114://减价信息
                    Bundle bundle = data.getBundleExtra("data");
                    price_detail = bundle.getString("price_detail");
                    remark = bundle.getString("remark");
                    price_range= bundle.getString("price_range");
                    et_price.setText(price_range+"元");
                    String[] split = price_range.split("-");
                    mLowPriceEt.setText(split[0]);
                    mHighPriceEt.setText(split[1]);
                    break;
            }
        }
    }
}
