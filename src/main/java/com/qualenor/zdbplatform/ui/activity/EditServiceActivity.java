/*
 * Screen for publishing a new machine service or editing an existing one; a non-empty serviceId
 * extra switches it to re-edit mode, where the presenter fills the form through showData. Area and
 * machine choices arrive as bus events with codes 202 and 203, which store JSON in service_city
 * and machineData and show a summary in the form. Photos live in pathList, displayed by a grid
 * adapter with an add-photo footer. Publishing validates the form and requests upload info;
 * setQiNiuData uploads each local photo and reuses hosted URLs, and once urls has one entry per
 * photo, commitData sends the form as an update or a new service.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.GalleryWrapper;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.PhotoAddAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.addmachine.MachineBean;
import com.qualenor.zdbplatform.bean.commit_data.CommitCitys;
import com.qualenor.zdbplatform.bean.commit_data.CommitMachines;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.selectarea.SelectAreaData;
import com.qualenor.zdbplatform.bean.service_detail.ServiceDetailBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.EditServiceContract;
import com.qualenor.zdbplatform.presenter.EditServicePresenter;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class EditServiceActivity extends BaseActivity implements EditServiceContract.view {
    EditServiceContract.presenter mPresenter;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.rlv_upload_photo)
    RecyclerView rlv_upload;
    @BindView(R.id.bt_publish)
    Button bt_publish;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phonenumber)
    EditText et_phonenumber;
    @BindView(R.id.et_work_content)
    EditText et_work_content;
    @BindView(R.id.et_work_area)
    EditText et_work_area;
    @BindView(R.id.et_work_price)
    EditText et_work_price;
    @BindView(R.id.et_machines)
    EditText et_machines;
    @BindView(R.id.et_advantage)
    EditText et_advantage;
    /**
     * JSON array of machine id and count pairs from the 203 event, or the stored machine_id string
     * in re-edit mode; sent as machine_id.
     */
    String machineData;
    PhotoAddAdapter photoAddAdapter;
    List<String> datas = new ArrayList<>();
    /**
     * Photo entries in display order, either local file paths from the picker or hosted URLs
     * loaded in re-edit mode; the adapter renders this same list, so every change here is followed
     * by a notify call.
     */
    private List<String> pathList = new ArrayList<>();
    /**
     * Hosted URLs collected during one upload pass; commitData runs when its size equals
     * pathList's size.
     */
    List<String> urls = new ArrayList<>();
    String ctg_id;
    String ctg_name;
    ProgressDialog progressDialog;
    /**
     * JSON of the chosen area ids as built by the 202 handler, or the stored value in re-edit
     * mode; passed back to the area screen and sent as service_city.
     */
    String service_city;
    String serviceId;//重新编辑 需要serviceid
    boolean isReEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate so the fields used by initView and initData are
        // set before the base class's creation work runs.
        Intent intent = getIntent();
        ctg_name = intent.getStringExtra("name");
        ctg_id = intent.getStringExtra("id");
        serviceId = intent.getStringExtra("serviceId");
        // True only when a non-null, non-empty serviceId was passed; it decides both the initial
        // load and whether commitData updates or creates.
        isReEdit = !TextUtils.isEmpty(serviceId);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_edti_service;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new EditServicePresenter(this);
    }

    @Override
    protected void initView() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Four photo tiles per row, with the footer tile for adding photos after the last photo.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rlv_upload.setLayoutManager(layoutManager);
        photoAddAdapter = new PhotoAddAdapter(R.layout.item_photoadd, pathList);
        photoAddAdapter.addFooterView(getFooterView());
        rlv_upload.setAdapter(photoAddAdapter);
        et_work_content.setText(ctg_name);
        // Allows digits and a decimal point, e.g. 12.5; checkData still validates the text with
        // MatchUtil.isNumerEX.
        et_work_price.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        // A long press reveals that row's delete icon; the icon stays visible until the row is
        // removed or rebound.
        photoAddAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ImageView iv_delete = view.findViewById(R.id.iv_delete);
                iv_delete.setVisibility(View.VISIBLE);
                // The delete icon removes the row at its current adapter position when tapped.
                final View itemView = view;
                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at tap time instead of using i, because earlier
                        // removals shift rows. The guard skips a detached view and the footer,
                        // whose position equals pathList.size() since no header is added, e.g.
                        // position 3 with three photos.
                        int pos = rlv_upload.getChildAdapterPosition(itemView);
                        if (pos == RecyclerView.NO_POSITION || pos >= pathList.size()) {
                            return;
                        }
                        pathList.remove(pos);
                        photoAddAdapter.notifyItemRemoved(pos);
                    }
                });
                // Returning true consumes the long press so the item click preview does not also
                // open.
                return true;
            }
        });
        photoAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Opens a preview at the tapped photo; checkable is false and both callbacks are
                // empty, so nothing changes pathList.
                Album.gallery(EditServiceActivity.this) // 预览图片。
                        .requestCode(103) // 请求码。
                        .checkedList((ArrayList<String>) pathList) // 已选中的列表。
                        .currentPosition(i) // 第一个显示的位置。
                        .checkable(false) // 是否支持勾选。
                        .onResult(new Action<ArrayList<String>>() {
                            @Override
                            public void onAction(int requestCode, @NonNull ArrayList<String> result) {

                            }
                        }) // 结果回调。
                        .onCancel(new Action<String>() {
                            @Override
                            public void onAction(int requestCode, @NonNull String result) {

                            }
                        }) // 取消回调。
                        .start();
            }
        });
    }

    @Override
    protected void initData() {
        if (isReEdit) {
            mPresenter.getReEditData(serviceId);
        }
    }

    private View getFooterView() {
        final LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated against the RecyclerView for correct layout params but not attached, since the
        // adapter adds it as a footer.
        View view = inflater.inflate(R.layout.item_photoadd, rlv_upload, false);
        final LinearLayout ll_add = view.findViewById(R.id.ll_add);
        ll_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a multi-select picker with camera allowed, up to six images per opening.
                Album.image(EditServiceActivity.this) // 选择图片。
                        .multipleChoice()
                        .requestCode(100)
                        .camera(true)
                        .columnCount(3)
                        .selectCount(6)
                        .afterFilterVisibility(false) // 不显示被过滤掉的图片。
                        .onResult(new Action<ArrayList<AlbumFile>>() {
                            @Override
                            public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                                // Picked paths are appended, so repeated picks add to pathList
                                // rather than replace it; three then four picks give seven photos.
                                for (int i = 0; i < result.size(); i++) {
                                    pathList.add(result.get(i).getPath());
                                }
                                photoAddAdapter.notifyDataSetChanged();
                            }
                        }) // 结果回调。
                        .onCancel(new Action<String>() {
                            @Override
                            public void onAction(int requestCode, @NonNull String result) {
                                // 用户取消选择。
                            }
                        }) // 取消回调。
                        .start();
            }
        });
        return view;
    }

    @Override
    protected void initClick() {

    }

    @OnClick({R.id.bt_publish, R.id.et_machines, R.id.et_work_area})
    public void onClick(View view) {
        // Dispatches by view id for the three views bound in the view binder; other ids are
        // ignored.
        switch (view.getId()) {
            case R.id.et_work_area:
                // Passes the current area JSON, which is null until an area event or re-edit data
                // sets it.
                startActivity(new Intent(this, SelectAreaFirstActivity.class).putExtra("service_city", service_city));
                break;
            case R.id.et_machines:
                startActivity(new Intent(this, SelectMachinesActivity.class).putExtra("ctg_id", ctg_id));
                break;
            case R.id.bt_publish:
                checkData();
                break;
            default:
                break;
        }
    }

    private void checkData() {
        String user_name = et_name.getText().toString();
        String user_tel = et_phonenumber.getText().toString();
        String task_content = et_work_content.getText().toString();
        String task_price = et_work_price.getText().toString();
        String machine_id = machineData;
        String remarks = et_advantage.getText().toString();
        // Checks run in this order and the first failure shows its toast and stops: phone, work
        // area, price, machines, at least one photo. Name, content and remarks are not checked.
        if (TextUtils.isEmpty(user_tel) || !MatchUtil.isMobileNO(user_tel)) {
            ToastUtil.ShortToast(getApplicationContext(), "请输入正确的联系方式");
        } else if (TextUtils.isEmpty(et_work_area.getText().toString())) {
            ToastUtil.ShortToast(getApplicationContext(), "请选择作业区域");
        } else if (!MatchUtil.isNumerEX(task_price)) {
            ToastUtil.ShortToast(getApplicationContext(), "请输入正确的作业价格");
        } else if (TextUtils.isEmpty(et_machines.getText().toString())) {
            ToastUtil.ShortToast(getApplicationContext(), "请选择农机");
        } else if (pathList.size() < 1) {
            ToastUtil.ShortToast(getApplicationContext(), "请添加农机照片");
        } else {
            // A new dialog is created for each attempt; showError and showPublishServiceSuccess
            // dismiss it.
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("数据提交中...");
            progressDialog.show();
            // Only asks for upload info here; uploading and submitting continue in setQiNiuData
            // and commitData.
            mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "3");
        }
    }

    private void showPublishServiceSuccess() {
        // Dismissed first so the progress dialog does not stay behind the result dialog.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Both buttons open the next screen, then dismiss the dialog and finish this activity, so
        // back does not return to the submitted form.
        final BaseDialog dialog = new BaseDialog();
        dialog.setInfo("发布成功", getResources().getString(R.string.publish_service_success),
                "查看服务", "继续发布", new BaseDialog.OnButtonClickListener() {
                    @Override
                    public void onLeftButtonClick() {
                        startActivity(new Intent(EditServiceActivity.this, MyServiceActivity.class));
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onRightButtonClick() {
                        startActivity(new Intent(EditServiceActivity.this, PublishWorkActivity.class));
                        dialog.dismiss();
                        finish();
                    }
                });
        dialog.show(getSupportFragmentManager(), "BaseDialog");
    }

    @Subscribe(code = 202, threadMode = ThreadMode.MAIN)
    public void onReceive(SelectAreaData datas) {
        List<String> areas = datas.getAreas();
        List<CommitCitys> areaIds = datas.getAreaIds();
        // Each area id is wrapped in its own one-element list, so ids A and B serialize as
        // [[A],[B]].
        List<List<CommitCitys>> areaIdLists = new ArrayList<>();
        for (int i = 0; i < areaIds.size(); i++) {
            List<CommitCitys> citys = new ArrayList<>();
            citys.add(areaIds.get(i));
            areaIdLists.add(citys);
        }
        StringBuilder sb = new StringBuilder();
        // Names are joined with the Chinese enumeration comma and no trailing separator, e.g. x,
        // y, z become x、y、z; an empty list leaves the field empty, which checkData rejects.
        for (int i = 0; i < areas.size(); i++) {
            if (i == areas.size() - 1) {
                sb.append(areas.get(i));
            } else {
                sb.append(areas.get(i)).append("、");
            }
        }
        // The previous selection is replaced entirely, not merged.
        service_city = new Gson().toJson(areaIdLists);
        et_work_area.setText(sb.toString());
        Log.e("area", new Gson().toJson(areaIdLists));
    }

    @Subscribe(code = 203, threadMode = ThreadMode.MAIN)
    public void onReceive(ArrayList<MachineBean> datas) {
        int num = 0;
        List<CommitMachines> machines = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        // The field shows the total count, e.g. counts 2 and 3 display 5, while machineData keeps
        // each machine's id and count.
        for (int i = 0; i < datas.size(); i++) {
            String machine_number = datas.get(i).getMachine_number();
            int n = Integer.parseInt(machine_number);
            num += n;
            CommitMachines machine = new CommitMachines();
            machine.setMachineid(datas.get(i).getMachine_id());
            machine.setNumbers(Integer.parseInt(datas.get(i).getMachine_number()));
            machines.add(machine);
        }
        // Overwrites any earlier selection, including the value loaded by showData.
        machineData = new Gson().toJson(machines);
        et_machines.setText(num + "");
    }

    @Override
    public void showData(ServiceDetailBean content) {
        // Fills the form from loaded service details; name and phone are not set here.
        et_work_content.setText(content.getTask_content());
        service_city = content.getService_city();
        et_work_price.setText(content.getTask_price());
        et_machines.setText(content.getMachine_names());
        et_advantage.setText(content.getRemarks());
        // The service's machines are kept until the 203 event replaces them with a new choice.
        machineData = content.getMachine_id();
        // Stored image URLs are ';'-separated, the same format commitData builds. They join
        // pathList so they can be previewed and resubmitted.
        String[] split = content.getMachine_img_url().split(";");
        pathList.addAll(Arrays.asList(split));
        photoAddAdapter.notifyDataSetChanged();
    }

    @Override
    public void setQiNiuData(QiNiu data) {
        // Files above 1 MB are uploaded in 512 KB chunks; connection and response timeouts are 10
        // and 60 seconds.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分块上传时，每块的大小
                .putThreshhold(1024 * 1024)    // 启用分块上传阀值
                .connectTimeout(10)           // 链接超时，秒
                .responseTimeout(60)          // 服务器响应超时，秒
                .zone(Zone.zone1)         // 设置七牛云对应存储区域
                .build();
        String token = data.getContent().getToken();
        String url = data.getContent().getQn_url();
        UploadManager uploadManager = new UploadManager(config);
        // Cleared so a new publish attempt after a failure does not count URLs from the earlier
        // pass.
        urls.clear();
        for (int i = 0; i < pathList.size(); i++) {
            // Entries that already carry the storage host prefix, such as photos loaded in re-edit
            // mode, are reused without uploading.
            if (pathList.get(i).contains("https://files.cdn.example/")) {
                urls.add(pathList.get(i));
                // Checked here because when every entry is already hosted, no upload callback will
                // ever call commitData.
                if (urls.size() == pathList.size()) {
                    commitData();
                }
            } else {
                String olePath = pathList.get(i);
                // The compressed copy keeps the original file name under the zdb_upload folder;
                // the substring includes the leading separator, e.g. a path ending in /IMG_1.jpg
                // gives zdb_upload/IMG_1.jpg.
                String targetPath = Environment.getExternalStorageDirectory()
                        + "/zdb_upload/"
                        + olePath.substring(olePath.lastIndexOf(File.separator));
                // Recompressed at quality 60; the returned path is the file that is uploaded.
                String compressImage = ImageCompressUtil.compressImage(olePath, targetPath, 60);
                Log.e("image", compressImage);
                Log.e("image", targetPath);
                File file = new File(compressImage);
                // The object key is the server-given prefix plus a snowflake id and the file's
                // extension, so each upload gets a distinct name.
                String key = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(compressImage);
                Log.e("qiniu", key);
                // Uploads run asynchronously; the loop continues at once and each photo is counted
                // in its completion handler.
                uploadManager.put(file, key, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // Only successful uploads are counted; a failed one reports an error.
                        // commitData runs once urls reaches
                        // pathList's size. urls follows completion order, which need not match
                        // pathList order.
                        if (info.isOK()) {
                            urls.add("https://files.cdn.example/" + key);
                            if (urls.size() == pathList.size()) {
                                commitData();
                            }
                        } else {
                            showError();
                        }
                    }

                }, null);
            }
        }
    }

    @Override
    public void showCommitResult(ContentBean data) {
        // The server reports success as the string 1; any other value shows the failure toast.
        if ("1".equals(data.getSuccess())) {
            showPublishServiceSuccess();
        } else {
            ToastUtil.ShortToast(this.getApplicationContext(), "发布失败，请稍后重试");
        }
    }

    @Override
    public void showError() {
        // Also reached from upload callbacks, so it closes the dialog started in checkData before
        // showing the toast.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtil.ShortToast(this.getApplicationContext(), "发布失败，请稍后重试");
    }

    @Override
    public void showUpdateResult(ContentBean data) {
        if ("1".equals(data.getSuccess())) {
            showPublishServiceSuccess();
        } else {
            ToastUtil.ShortToast(this.getApplicationContext(), "更新失败，请稍后重试");
        }
    }

    @Override
    public void showUserInfo(UserInfoData userInfo) {
        // Fills the name and phone fields that checkData reads; only the phone is validated.
        et_name.setText(userInfo.getUser_name());
        et_phonenumber.setText(userInfo.getUser_phone());
    }

    private void commitData() {
        StringBuilder sb = new StringBuilder();
        // URLs are joined with semicolons in urls order, e.g. a, b, c become a;b;c; the same
        // format showData splits.
        for (int i = 0; i < urls.size(); i++) {
            if (i == urls.size() - 1) {
                sb.append(urls.get(i));
            } else {
                sb.append(urls.get(i) + ";");
            }
        }
        String machine_images = sb.toString();
        String user_name = et_name.getText().toString();
        String user_tel = et_phonenumber.getText().toString();
        String task_content = et_work_content.getText().toString();
        String task_price = et_work_price.getText().toString();
        String machine_id = machineData;
        String remarks = et_advantage.getText().toString();
        // The form map holds every field as a string; machine_id and service_city are JSON text.
        HashMap<String, String> datas = new HashMap<>();
        datas.put("release_user_id", MoveHelper.getInstance().getUsername());
        datas.put("user_name", user_name);
        datas.put("user_tel", user_tel);
        datas.put("task_content", task_content);
        datas.put("service_city", service_city);
        datas.put("task_price", task_price);
        datas.put("machine_id", machine_id);
        datas.put("remarks", remarks);
        datas.put("status", "1");
        datas.put("machine_img_url", machine_images);
        // Re-edit sends service_id to updateData; a new service sends category_id to commitData
        // instead.
        if (isReEdit) {
            datas.put("service_id", serviceId);
            mPresenter.updateData(datas);
        } else {
            datas.put("category_id", ctg_id);
            mPresenter.commitData(datas);
        }
    }
}
