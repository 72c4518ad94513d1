/*
 * Lets the user publish a service offer, or re-edit an existing one. It gathers price, service
 * areas, machines, a description, photos and contact details, checks them, uploads local photos
 * with the Qiniu SDK, and submits the form through the presenter. Values come from the launching
 * intent, from AddedPriceActivity through onActivityResult, and from rxbus subscribers with codes
 * 202 (areas) and 203 (machines). pathList is shared by the photo grid and the upload step, and
 * keeps an "add" placeholder as its last entry. A submit runs checkData, which asks the presenter
 * for upload info. setQiNiuData then uploads the photos and calls commitData once every photo has
 * a remote URL.
 */
package com.qualenor.zdbplatform.ui.activity;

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

public class PublishServiceActivity extends BaseActivity implements PublishServiceContract.view {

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

    List<String> datas = new ArrayList<>();
    /**
     * Photo entries in grid order: local file paths or already-remote URLs, followed by the
     * literal "add" placeholder that the adapter shows as the add tile. Photo counts are therefore
     * size() - 1. For example, 4 entries mean 3 photos, shown as 3/6.
     */
    private List<String> pathList = new ArrayList<>();
    AddPhotoAdapter photoAddAdapter;

    PublishServiceContract.presenter mPresenter;
    /**
     * JSON array of CommitMachines, each holding a machine id and a count. It is built by the 203
     * subscriber or taken from the edited service, and is submitted as machine_id.
     */
    String machineData;
    /**
     * JSON list of one-element CommitCitys lists, built by the 202 subscriber or copied from the
     * edited service. It is handed back to the area picker and submitted as is.
     */
    String service_city;
    String ctg_id, ctg_name;
    String serviceId;
    /**
     * Chooses between updateData (re-edit) and commitData (new publish). It also skips the area
     * check in checkData.
     */
    boolean isReEdit;
    ServiceDetailNew serviceData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so these fields are already set when anything the superclass
        // runs reads them.
        ctg_id = getIntent().getStringExtra("id");
        ctg_name = getIntent().getStringExtra("name");
        isReEdit = getIntent().getBooleanExtra("isReEdit", false);
        String data = getIntent().getStringExtra("data");
        // serviceData is parsed only when the "data" extra is non-empty. The re-edit paths in
        // initView and commitData read it.
        if (!TextUtils.isEmpty(data)) {
            serviceData = new Gson().fromJson(data, ServiceDetailNew.class);
        }
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_publish_service;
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

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rlv_photos.setLayoutManager(layoutManager);

        photoAddAdapter = new AddPhotoAdapter(R.layout.item_photoadd_new, pathList);
        rlv_photos.setAdapter(photoAddAdapter);

        MyDbHelper myDbHelper = new MyDbHelper();

        // The presenter's user info reaches showUserInfo, which prefills the name and phone
        // fields.
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
        tv_type.setText(ctg_name);
        et_price.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        photoAddAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                // The last position is the add tile, so a long press there reveals nothing. A long
                // press on any other tile shows its delete icon and arms it.
                if (position != pathList.size() - 1) {
                    final View itemView = view;
                    final ImageView iv_delete = view.findViewById(R.id.iv_delete);
                    iv_delete.setVisibility(View.VISIBLE);
                    iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Removes by the item's current position at tap time.
                            int current = rlv_photos.getChildAdapterPosition(itemView);
                            // NO_POSITION means the tile is no longer bound to an item. An index
                            // at or past size - 1 would be the placeholder. Both cases are
                            // ignored. For example, with 4 entries only indices 0 to 2 can be
                            // removed.
                            if (current == RecyclerView.NO_POSITION || current >= pathList.size() - 1) {
                                return;
                            }
                            pathList.remove(current);
                            photoAddAdapter.notifyItemRemoved(current);
                            tv_photo_count.setText(pathList.size() - 1 + "/6");
                        }
                    });
                }
                // Returning true marks the long press as handled for the adapter.
                return true;
            }
        });

        photoAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The add tile opens the picker. Any other tile opens a view-only gallery of the
                // photos with the placeholder removed. The tapped position still indexes correctly
                // there, because the placeholder was last.
                if (position == pathList.size() - 1) {
                    addPhoto();
                } else {
                    List<String> photos_show = new ArrayList<>();
                    photos_show.addAll(pathList);
                    photos_show.remove(photos_show.size() - 1);
                    // Both callbacks are empty: checkable(false) makes this gallery a viewer only,
                    // so there is no result to apply.
                    Album.gallery(PublishServiceActivity.this)
                            .requestCode(103)
                            .checkedList((ArrayList<String>) photos_show)
                            .currentPosition(position)
                            .checkable(false)
                            .onResult(new Action<ArrayList<String>>() {
                                @Override
                                public void onAction(int requestCode, @NonNull ArrayList<String> result) {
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

        et_advantage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Both this callback and afterTextChanged refresh the length counter out of 50. The 50
            // is only displayed; nothing here limits the text.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String text = et_advantage.getText().toString();
                int length = text.length();
                tv_count.setText(length + "/50");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = et_advantage.getText().toString();
                int length = text.length();
                tv_count.setText(length + "/50");
            }
        });


        // Re-edit prefill: copies price, quotation text, areas, category, remarks, photos and
        // machines from serviceData into the fields that commitData later submits.
        if (isReEdit) {
            String user_name = et_name.getText().toString();
            String user_tel = et_phone.getText().toString();
            String ctg_name = this.ctg_name;
            String machine_id = machineData;
            String remarks = et_advantage.getText().toString();
            ServiceDetailNewBean content = serviceData.getContent();
            // The price range is shown with a 元 suffix and also kept raw in price_range, so the
            // submitted value has no suffix.
            et_price.setText(content.getPrice_range() + "元");
            price_range = content.getPrice_range();
            price_detail = content.getQuotations().getPrice_detail();
            remark = content.getQuotations().getRemark();
            service_city = content.getService_city();
            // The stored task_content and category id replace the values from the intent, so a
            // re-edit resends the service's own category.
            this.ctg_name = content.getTask_content();
            ctg_id = content.getCategory_id();
            et_advantage.setText(content.getRemarks());
            // Stored photo URLs are joined with ';', the same form commitData produces. For
            // example, "a;b;c" becomes [a, b, c, add], with a 3/6 counter.
            String[] split = content.getMachine_img_url().split(";");
            pathList.addAll(Arrays.asList(split));
            pathList.add("add");
            photoAddAdapter.notifyDataSetChanged();

            machineData = content.getMachine_id();
            int num = 0;

            Type type = new TypeToken<ArrayList<CommitMachines>>() {
            }.getType();
            // Only the total count is shown. For example, entries with counts 2 and 3 show 5台. The
            // list is serialised again so machineData has the same Gson form that the 203
            // subscriber writes.
            List<CommitMachines> machines = new Gson().fromJson(machineData, type);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < machines.size(); i++) {
                int machine_number = machines.get(i).getNumbers();
                num += machine_number;
            }

            machineData = new Gson().toJson(machines);
            et_machine.setText(num + "台");
            tv_photo_count.setText(pathList.size() - 1 + "/6");
        }
    }

    /**
     * Opens the multi-select image picker with a camera option. selectCount limits one picking
     * session to 6 files. On a result, the placeholder is removed, the picked paths are appended,
     * and the placeholder is added back so it stays last.
     */
    private void addPhoto() {
        Album.image(this) // Image selection.
                .multipleChoice()
                .requestCode(100)
                .camera(true)
                .columnCount(3)
                .selectCount(6)
                .afterFilterVisibility(false)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        pathList.remove(pathList.size() - 1);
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

        // getReEditData is handed serviceId.
        if (isReEdit) {
            mPresenter.getReEditData(serviceId);
        }

        // The placeholder is added only when pathList is empty, so a list already filled with
        // photos and its placeholder is left as it is.
        if (pathList.size() == 0) {
            pathList.add("add");
        }
    }

    @Override
    protected void initClick() {

    }

    /**
     * Quotation values set from AddedPriceActivity (request 114) or from the edited service.
     * commitData submits them as quotations, quotation_remarks and price_range.
     */
    private String price_detail;
    private String remark;
    private String price_range;

    @OnClick({R.id.et_price, R.id.et_area, R.id.et_machine, R.id.bt_commit})
    public void onClick(View view) {
        // The price field starts AddedPriceActivity for a result and passes the current values so
        // that screen can show them. The area and machine screens are started without a result;
        // this screen's area and machine values change only in the two onReceive subscribers.
        switch (view.getId()) {
            case R.id.et_price:
                startActivityForResult(new Intent(PublishServiceActivity.this, AddedPriceActivity.class).putExtra("price_detail", price_detail).putExtra("remark", remark).putExtra("ctg_id", ctg_id), 114);
                break;
            case R.id.et_area:
                startActivity(new Intent(PublishServiceActivity.this, SelectAreaFirstActivity.class).putExtra("service_city", service_city));
                break;
            case R.id.et_machine:
                startActivity(new Intent(PublishServiceActivity.this, SelectMachinesActivity.class).putExtra("ctg_id", ctg_id));
                break;
            case R.id.bt_commit:
                checkData();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and stops: phone format,
     * then area (skipped on re-edit, where service_city comes from the stored service), machines,
     * then photos. pathList includes the placeholder, so size < 2 means no photos and size < 4
     * means fewer than three. For example, [p1, p2, add] has size 3 and fails the second photo
     * check.
     */
    private void checkData() {
        String user_name = et_name.getText().toString();
        String user_tel = et_phone.getText().toString();
        String ctg_name = this.ctg_name;
        String machine_id = machineData;
        String remarks = et_advantage.getText().toString();

        if (TextUtils.isEmpty(user_tel) || !MatchUtil.isMobileNO(user_tel)) {
            ToastUtil.ShortToast(getApplicationContext(), "请输入正确的联系方式");
            return;
        } else {
            if (!isReEdit && TextUtils.isEmpty(et_area.getText().toString())) {
                ToastUtil.ShortToast(getApplicationContext(), "请选择作业区域");
                return;
            }

            if (TextUtils.isEmpty(et_machine.getText().toString())) {
                ToastUtil.ShortToast(getApplicationContext(), "请选择农机");
                return;
            }

            if (pathList.size() < 2) {
                ToastUtil.ShortToast(getApplicationContext(), "请添加农机照片");
                return;
            }
            if (pathList.size() < 4) {
                ToastUtil.ShortToast(getApplicationContext(), "最少不能低于三张图片");
                return;
            }



            // The dialog stays up through the upload and the submit. It is dismissed on an upload
            // failure, in showError, or when the success dialog opens.
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("数据提交中...");
            progressDialog.show();

            // The next step happens in setQiNiuData, which needs the token and key prefix this
            // request is for.
            mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "3");
        }
    }

    ProgressDialog progressDialog;

    /**
     * Both buttons start the next screen (MainActivity or PublishWorkNewActivity) and then finish
     * this one, so going back does not return to a submitted form.
     */
    private void showPublishServiceSuccess() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        final BaseDialog dialog = new BaseDialog();
        dialog.setInfo("发布成功", getResources().getString(R.string.publish_service_success),
                "返回首页", "继续发布",
                new BaseDialog.OnButtonClickListener() {
                    @Override
                    public void onLeftButtonClick() {
                        startActivity(new Intent(PublishServiceActivity.this, MainActivity.class));
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onRightButtonClick() {
                        startActivity(new Intent(PublishServiceActivity.this, PublishWorkNewActivity.class));
                        dialog.dismiss();
                        finish();
                    }
                });
        dialog.show(getSupportFragmentManager(), "BaseDialog");
    }

    /**
     * Runs on the main thread because it writes et_area. Each area id becomes its own one-element
     * list. For example, ids A and B serialise as [[A],[B]], and the field shows "2个区域".
     */
    @Subscribe(code = 202, threadMode = ThreadMode.MAIN)
    public void onReceive(SelectAreaData datas) {
        List<String> areas = datas.getAreas();
        List<CommitCitys> areaIds = datas.getAreaIds();

        List<List<CommitCitys>> cityGroups = new ArrayList<>();

        for (int i = 0; i < areaIds.size(); i++) {
            List<CommitCitys> citys = new ArrayList<>();
            citys.add(areaIds.get(i));
            cityGroups.add(citys);
        }


        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < areas.size(); i++) {
            if (i == areas.size() - 1) {
                sb.append(areas.get(i));
            } else {
                sb.append(areas.get(i) + "、");
            }
        }
        service_city = new Gson().toJson(cityGroups);
        et_area.setText(cityGroups.size() + "个区域");
        Log.e("area", new Gson().toJson(cityGroups));
    }

    /**
     * Counts arrive as strings and go through Integer.parseInt, so a non-numeric count throws
     * NumberFormatException. For example, counts "2" and "3" give a two-element machineData array
     * and "5台".
     */
    @Subscribe(code = 203, threadMode = ThreadMode.MAIN)
    public void onReceive(ArrayList<MachineItem> datas) {
        List<CommitMachines> machines = new ArrayList<>();
        int num = 0;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < datas.size(); i++) {
            String machine_number = datas.get(i).getMachine_number();
            int n = Integer.parseInt(machine_number);
            num += n;
            CommitMachines machine = new CommitMachines();
            machine.setMachineid(datas.get(i).getMachine_id());
            machine.setNumbers(Integer.parseInt(datas.get(i).getMachine_number()));
            machines.add(machine);
        }
        machineData = new Gson().toJson(machines);
        et_machine.setText(num + "台");
    }

    @Override
    public void showData(ServiceDetailBean content) {

    }


    /**
     * Remote URLs collected during an upload round. commitData runs when the size of this list
     * equals the photo count, which is pathList.size() - 1.
     */
    List<String> urls = new ArrayList<>();

    @Override
    public void setQiNiuData(QiNiu data) {
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        //分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时，秒
                .responseTimeout(60)          // 服务器响应超时，秒
                .zone(Zone.zone1)        // 设置区域，指定不同区域的上传域名、备用域名、备用IP
                .build();
        String token = data.getContent().getToken();
        String url = data.getContent().getQn_url();

        UploadManager uploadManager = new UploadManager(config);

        // urls is cleared so that a repeated submit starts counting from zero. Entries that
        // already hold the CDN prefix (for example, photos loaded on re-edit) are reused without
        // uploading.
        urls.clear();
        for (int i = 0; i < pathList.size() - 1; i++) {
            if (pathList.get(i).contains("https://files.cdn.example/")) {
                urls.add(pathList.get(i));
                // The completion check sits on both branches, because the last photo to be
                // accounted for may be a reused URL or an upload callback. For example, with 3
                // photos of which 1 is remote, commitData runs only after both uploads succeed.
                if (urls.size() == pathList.size() - 1) {
                    commitData();
                }
            } else {
                String olePath = pathList.get(i);
                String targetPath = Environment.getExternalStorageDirectory() + "/zdb_upload/" + olePath.substring(olePath.lastIndexOf(File.separator));
                // Local photos are compressed at quality 60 into zdb_upload on external storage,
                // and the compressed file is uploaded rather than the original.
                String compressImage = ImageCompressUtil.compressImage(olePath, targetPath, 60);
                Log.e("image", compressImage);
                Log.e("image", targetPath);
                File file = new File(compressImage);
                // The key is the prefix from the upload info, plus a snowflake id, plus the file
                // extension. The snowflake id makes each upload's key distinct.
                String key = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(compressImage);
                Log.e("qiniu", key);
                uploadManager.put(file, key, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            urls.add("https://files.cdn.example/" + key);
                            if (urls.size() == pathList.size() - 1) {
                                commitData();
                            }
                        } else if (progressDialog != null && progressDialog.isShowing()) {
                            // Only the first failure dismisses the dialog and shows a toast; later
                            // failures find it hidden. A failed photo never adds to urls, so the
                            // count never reaches the target and nothing is submitted.
                            progressDialog.dismiss();
                            ToastUtil.ShortToast(getApplicationContext(), "图片上传失败，请稍后重试");
                        }
                    }
                }, null);
            }
        }
    }

    @Override
    public void showCommitResult(Common data) {
        if (data != null) {
            // A content code of "0" means the publish was accepted. Any other code shows the
            // server's info in a non-cancelable dialog whose buttons both close this screen.
            if ("0".equals(data.getContent().getCode())) {
                showPublishServiceSuccess();
            } else {
                final BaseDialog InfoDialog = new BaseDialog();
                InfoDialog.showIcon(false, -2);
                InfoDialog.setInfo("提示", data.getContent().getInfo(), "确定", null,
                        new BaseDialog.OnButtonClickListener() {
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

    @Override
    public void showError() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showUpdateResult(ContentBean data) {
        // Success is signalled by the string "1". On failure the screen stays open, so the user
        // can submit again.
        if ("1".equals(data.getSuccess())) {
            ToastUtil.ShortToast(getApplicationContext(), "更新成功");
            finish();
        } else {
            ToastUtil.ShortToast(getApplicationContext(), "更新失败，请稍后重试");
        }
    }

    @Override
    public void showUserInfo(UserInfoData userInfo) {
        et_name.setText(userInfo.getUser_name());
        et_phone.setText(userInfo.getUser_phone());
    }

    private void commitData() {
        // Photo URLs are joined with ';', the same separator the re-edit prefill splits on. For
        // example, [u1, u2, u3] gives "u1;u2;u3".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < urls.size(); i++) {
            if (i == urls.size() - 1) {
                sb.append(urls.get(i));
            } else {
                sb.append(urls.get(i) + ";");
            }
        }
        String machine_images = sb.toString();

        String user_name = et_name.getText().toString();
        String user_tel = et_phone.getText().toString();
        String ctg_name = this.ctg_name;
        String machine_id = machineData;
        String remarks = et_advantage.getText().toString();

        HashMap<String, String> datas = new HashMap<>();
        datas.put("release_user_id", MoveHelper.getInstance().getUsername());
        datas.put("user_name", user_name);
        datas.put("user_tel", user_tel);
        datas.put("category_id", ctg_id);
        // task_price is always sent empty; the price travels in price_range and quotations.
        datas.put("task_price", "");
        datas.put("task_content", ctg_name);
        datas.put("remarks", remarks);
        datas.put("machine_id", machine_id);
        datas.put("service_city", service_city);
        datas.put("machine_img_url", machine_images);

        datas.put("quotations", price_detail);
        datas.put("quotation_remarks", remark);
        datas.put("price_range", price_range);

        // Re-edit adds the stored service and detail ids and calls updateData. A new publish adds
        // status "0" and calls commitData.
        if (isReEdit) {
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
        // Only a RESULT_OK return from AddedPriceActivity (request 114) is handled. Its "data"
        // bundle carries the three quotation values, which are kept for commitData, and the range
        // is shown with 元.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 114:
                    Bundle bundle4 = data.getBundleExtra("data");
                    price_detail = bundle4.getString("price_detail");
                    remark = bundle4.getString("remark");
                    price_range = bundle4.getString("price_range");
                    et_price.setText(price_range + "元");

                    break;

            }
        }
    }
}
