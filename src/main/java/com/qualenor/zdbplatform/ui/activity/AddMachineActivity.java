/*
 * Screen for adding a farm machine or editing an existing one: brand, model, count and nameplate
 * photos. initData asks the presenter for brands when adding, or for the machine's details when
 * editing. The presenter answers through showData and showMachineBrand, which fill the pickers and
 * the photo grid. The photos list ends with an "add" placeholder, and the grid shows it as the add
 * tile. Save validates the form, then either fetches upload info, uploads the local photos in
 * setQiNiuData and calls commitData, or calls commitData directly. The add, update and delete
 * results come back through the show* callbacks, which dismiss pd.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.NamePlateAddAdapter;
import com.qualenor.zdbplatform.app.ActivityCollector;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.machine_brand_type.MachineBrand;
import com.qualenor.zdbplatform.bean.machine_brand_type.MachineBrandBean;
import com.qualenor.zdbplatform.bean.machine_detail.MachineDetailBean;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.AddMachineContract;
import com.qualenor.zdbplatform.presenter.AddMachinePresenter;
import com.qualenor.zdbplatform.ui.dialog.BaseAddDialog;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.dialog.NamePlateExampleDialog;
import com.qualenor.zdbplatform.ui.dialog.SelectSimpleDataDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ImageCompressUtil;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class AddMachineActivity extends BaseActivity implements AddMachineContract.view {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.et_brand)
    EditText et_brand;
    @BindView(R.id.et_model)
    EditText et_model;
    @BindView(R.id.et_machine_num)
    EditText et_machine_num;
    @BindView(R.id.bt_save)
    Button bt_save;
    @BindView(R.id.bt_delete)
    Button bt_delete;
    @BindView(R.id.rlv_nameplate)
    RecyclerView rlv_nameplate;
    @BindView(R.id.tv_see_example)
    TextView tv_see_example;
    @BindView(R.id.et_type)
    EditText et_type;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.ll_number)
    LinearLayout ll_number;
    boolean isService;
    String machine_type_id;
    String machine_type_name;
    String machineId;
    /**
     * True when the intent carries a non-empty tag. Only this flag, not machineId, decides whether
     * commitData updates or adds.
     */
    boolean isReEdit;
    /**
     * Shared by the delete and save paths, and dismissed by whichever callback answers.
     */
    ProgressDialog pd;
    NamePlateAddAdapter photoAddAdapter;
    /**
     * Local paths or remote URLs of the nameplate photos, followed by the "add" placeholder once
     * initData or showData has run. The grid, the delete and the upload code all treat the last
     * index as that tile.
     */
    List<String> photos = new ArrayList<>();
    /**
     * Filled in setQiNiuData. When its size reaches photos.size() - 1, every real photo is ready
     * and commitData runs.
     */
    List<String> urls = new ArrayList<>();  //上传至七牛的真实路径
    AddMachineContract.presenter mPresenter;
    /**
     * brands holds the names shown in the picker, and brandData holds the beans at the same
     * indexes. brands has one extra trailing "其它" entry, so index brands.size() - 1 means the
     * brand is typed in.
     */
    List<String> brands = new ArrayList<>();  //品牌数据源
    List<String> models = new ArrayList<>();  //型号数据源
    List<MachineBrandBean> brandData = new ArrayList<>();
    List<MachineBrandBean> modelData = new ArrayList<>();
    /**
     * brandId and modelId are what commitData sends. EXTRA is the id given to a brand or model the
     * user types in instead of picking from the list.
     */
    private String brandId = "00000000";
    private String modelId = "00000000";
    private String EXTRA = "00000000";
    /**
     * Set when the typed-in brand option is chosen and cleared when a listed brand is picked.
     * While it is set, taps on et_model open no picker.
     */
    boolean modelEdit;  //为true时型号需手动输入，不弹出型号选择框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String tag = getIntent().getStringExtra("tag");
        machineId = getIntent().getStringExtra("machine_id");
        machine_type_name = getIntent().getStringExtra("machine_type_name");
        machine_type_id = getIntent().getStringExtra("machine_type_id");
        isService = getIntent().getBooleanExtra("isService", false);
        // isReEdit depends only on the tag extra. A tag without a machine_id still gives the edit
        // title and the delete button.
        isReEdit = !TextUtils.isEmpty(tag);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_add_machine;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AddMachinePresenter(this);
    }

    @Override
    protected void initView() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_type.setText(machine_type_name); //显示类型
        if (isReEdit) {
            titlebar.setTitle("编辑农机");
            bt_delete.setVisibility(View.VISIBLE);
        } else {
            bt_delete.setVisibility(View.GONE);
            ll_number.setVisibility(View.VISIBLE);
        }
        // Limits input to digits, so that checkData can parse the count as an integer.
        et_machine_num.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Four thumbnails per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rlv_nameplate.setLayoutManager(layoutManager);
        photoAddAdapter = new NamePlateAddAdapter(R.layout.item_nameplate, photos);
        rlv_nameplate.setAdapter(photoAddAdapter);
        // The delete tap removes the item's current position, then the count is recomputed
        // without the placeholder.
        photoAddAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
                // The last cell is the add tile, so a long press on it is consumed without showing
                // a delete icon.
                if (i == photos.size() - 1)
                    return true;
                final View item = view;
                ImageView iv_delete = view.findViewById(R.id.iv_delete);
                iv_delete.setVisibility(View.VISIBLE);
                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // i was captured at long-press time and can be stale after other removals.
                        // NO_POSITION covers a view that is no longer bound.
                        int pos = rlv_nameplate.getChildAdapterPosition(item);
                        if (pos == RecyclerView.NO_POSITION)
                            return;
                        photos.remove(pos);
                        photoAddAdapter.notifyItemRemoved(pos);
                        // Example: [a, b, add] minus a leaves [b, add], so the count becomes 1.
                        et_machine_num.setText(photos.size() - 1 + "");
                    }
                });
                return true;
            }
        });
        photoAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Tapping the add tile opens the picker. Tapping any other cell opens a read-only
                // gallery.
                if (i == photos.size() - 1) {
                    addPhoto();
                } else {
                    // The gallery gets a copy without the placeholder, so it pages only through
                    // real photos. Index i still matches, because the placeholder is last.
                    List<String> photos_show = new ArrayList<>();
                    photos_show.addAll(photos);
                    photos_show.remove(photos_show.size() - 1);
                    // The gallery is only for viewing: checkable(false) and empty actions, so
                    // nothing is read back.
                    Album.gallery(AddMachineActivity.this)
                            .requestCode(103)
                            .checkedList((ArrayList<String>) photos_show)
                            .currentPosition(i)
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
    }

    /**
     * Opens the multi-select image picker, with the camera enabled and up to 6 images per pick.
     * The picks are appended to the existing photos instead of replacing them.
     */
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
                        // The placeholder is removed first and added back after the new paths so
                        // that it stays last. Example: [a, add] plus picks x and y gives [a, x, y,
                        // add] and a count of 3.
                        photos.remove(photos.size() - 1);  //移除上一个
                        for (int i = 0; i < result.size(); i++)
                            photos.add(result.get(i).getPath());
                        photos.add("add");
                        photoAddAdapter.notifyDataSetChanged();
                        et_machine_num.setText(photos.size() - 1 + "");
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
        // Adding: seed the placeholder once if the list is empty, then load level 1 (brands) for
        // this machine type. Editing: the placeholder is appended and the brands are loaded in
        // showData after the details arrive.
        if (TextUtils.isEmpty(machineId)) {  //添加
            if (photos.size() == 0)
                photos.add("add");
            HashMap<String, String> datas = new HashMap<>();
            datas.put("machineTypeId", machine_type_id);
            mPresenter.getMachineBrandType(datas, 1);
        } else {
            mPresenter.getMachineDetail(machineId);  //编辑中
        }
        // Refreshes the grid so the seeded placeholder shows. In edit mode, showData refreshes it
        // again when the details arrive.
        photoAddAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initClick() {

    }

    /**
     * Handles the five views wired up by the view binder, which already debounces their clicks.
     */
    @OnClick({R.id.et_brand, R.id.bt_save, R.id.bt_delete, R.id.tv_see_example,R.id.et_model})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_see_example://查看示例
                NamePlateExampleDialog dialog = new NamePlateExampleDialog();
                dialog.show(getSupportFragmentManager(), "example");
                break;
            case R.id.bt_save: //保存
                checkData();
                break;
            case R.id.bt_delete: //删除
                // Delete sends machineId as it is. showDeleteResult dismisses this spinner.
                pd = new ProgressDialog(this);
                pd.setTitle("操作中...");
                pd.show();
                mPresenter.deleteMachine(machineId);  //删除
                break;
            case R.id.et_brand:

                // A new dialog is built on every tap, filled from the current brands list. That
                // list stays empty until the level-1 load has answered.
                final SelectSimpleDataDialog simpleDialog = new SelectSimpleDataDialog();
                simpleDialog.setData(brands);
                simpleDialog.setOnItemSelectedListener(new SelectSimpleDataDialog.OnItemSelected() {
                    @Override
                    public void onItemSelected(String data, int i) {
                        // The last entry is the appended "其它" item, so its index is brands.size()
                        // - 1.
                        if (i == brands.size() - 1) {//其它
                            modelEdit = true;
                            final BaseAddDialog baseAddDialog = new BaseAddDialog();
                            baseAddDialog.setInfo("编辑农机品牌", "", "取消", "确定", new BaseAddDialog.OnButtonClickListener() {
                                @Override
                                public void onLeftButtonClick() {

                                }

                                @Override
                                public void onRightButtonClick(String s) { //以EXTRA作为品牌和型号的id
                                    // A typed-in brand has no listed models. So both ids become
                                    // EXTRA, the model is cleared, and et_model becomes a plain
                                    // field the user types into.
                                    brandId = EXTRA;
                                    et_brand.setText(s);
                                    et_model.setText("");
                                    simpleDialog.dismiss();
                                    baseAddDialog.dismiss();
                                    et_model.setFocusableInTouchMode(true);
                                    et_model.setHint("请输入农机型号");
                                    et_model.setClickable(false);
                                    modelId = EXTRA;
                                }
                            });
                            baseAddDialog.show(getSupportFragmentManager(), "add");
                        } else {
                            // Picking a listed brand: brands and brandData line up by index, so i
                            // selects the bean. The model text is cleared and models are reloaded
                            // for this brand at level 2.
                            modelEdit = false;
                            et_brand.setText(data); //选中相应品牌
                            et_model.setText("");
                            brandId = brandData.get(i).getMachineBrandId();
                            HashMap<String, String> data2 = new HashMap<>();
                            data2.put("machineTypeId", machine_type_id);
                            data2.put("machineBrandId", brandData.get(i).getMachineBrandId());  //与品牌有关
                            mPresenter.getMachineBrandType(data2, 2); //加载型号
                            simpleDialog.dismiss();
                            // Back to picker mode. With touch-mode focus off, a tap reaches
                            // onClick instead of bringing up the keyboard.
                            et_model.setFocusableInTouchMode(false);
                            et_model.setHint("点击选择农机型号");
                            et_model.setEnabled(true);
                        }
                    }
                });
                simpleDialog.show(getSupportFragmentManager(), "tag");

                break;
            case R.id.et_model:
            // While modelEdit is set the model is typed in, so this tap does nothing.
            if (!modelEdit) {
                final SelectSimpleDataDialog simpleDialog2 = new SelectSimpleDataDialog();
                simpleDialog2.setData(models);
                simpleDialog2.setOnItemSelectedListener(new SelectSimpleDataDialog.OnItemSelected() {
                    @Override
                    public void onItemSelected(String data, int i) {
                        // Same trailing "其它" rule as for brands, with models and modelData lined
                        // up by index.
                        if (i == models.size() - 1) {//其它
                            final BaseAddDialog baseAddDialog = new BaseAddDialog();
                            baseAddDialog.setInfo("编辑农机型号", "", "取消", "确定", new BaseAddDialog.OnButtonClickListener() {
                                @Override
                                public void onLeftButtonClick() {

                                }

                                @Override
                                public void onRightButtonClick(String s) {
                                    et_model.setText(s);
                                    // Only the model id becomes EXTRA. brandId keeps the brand
                                    // that was picked.
                                    modelId = EXTRA;
                                    baseAddDialog.dismiss();
                                    simpleDialog2.dismiss();
                                }
                            });
                            baseAddDialog.show(getSupportFragmentManager(), "add");
                        } else {
                            et_model.setText(data);
                            // The model's id comes from the level-2 bean at the same index as the
                            // chosen name.
                            modelId = modelData.get(i).getMachineBrandId();
                            simpleDialog2.dismiss();
                        }
                    }
                });
                simpleDialog2.show(getSupportFragmentManager(), "tag");
            }
                break;
        }
    }

    /**
     * Checks brand, model and count in that order and stops at the first failure with a toast. The
     * count must lie between 1 and 100. Example: "0" fails the lower bound, "101" fails the upper
     * bound, "5" passes.
     */
    private void checkData() {
        String brand_name = et_brand.getText().toString();
        String modle = et_model.getText().toString();
        String machineNum = et_machine_num.getText().toString().trim();
        if (TextUtils.isEmpty(brand_name)) {
            ToastUtil.ShortToast(getApplicationContext(), "请完善农机品牌");
            return;
        }
        if (TextUtils.isEmpty(modle)) {
            ToastUtil.ShortToast(getApplicationContext(), "请完善农机型号");
            return;
        }
        if (TextUtils.isEmpty(machineNum)) {
            ToastUtil.ShortToast(getApplicationContext(), "请填写农机数量");
            return;
        }
        int num = Integer.parseInt(machineNum);
        if (num < 1) {
            ToastUtil.ShortToast(getApplicationContext(), "农机数量不能小于1");
            return;
        }
        if (num > 100) {
            ToastUtil.ShortToast(getApplicationContext(), "农机数量不能大于100");
            return;
        }
        pd = new ProgressDialog(this);
        pd.setTitle("数据提交中...");
        pd.show();
        // More than one entry means there is at least one real photo besides the placeholder.
        // Otherwise commitData runs without uploading anything.
        if (photos.size() > 1)
            commitPhoto();
        else
            commitData();
    }


    /**
     * Uploads need a token first. The presenter answers in setQiNiuData, which uploads the photos
     * and then calls commitData.
     */
    private void commitPhoto() {
        //获取七牛云上传信息
        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "7");
    }

    /**
     * Fills the form from an existing machine and loads brands for its type. The photo list is
     * rebuilt from the comma-separated machine_url plus the placeholder.
     */
    @Override
    public void showData(MachineDetailBean content) {
        et_brand.setText(content.getBrand_name());
        et_model.setText(content.getMachine_model_name());
        et_machine_num.setText(content.getMachine_number() + "");
        // The saved ids are kept, so saving without changes sends them back as they were.
        brandId = content.getUser_machine_brand_id();
        modelId = content.getUser_machine_model_id();
        // The edit intent carries no type, so brands and models are asked for with the machine's.
        machine_type_id = content.getMachine_type_id();
        HashMap<String, String> datas = new HashMap<>();
        datas.put("machineTypeId", machine_type_id);
        mPresenter.getMachineBrandType(datas, 1);
        String machine_url = content.getMachine_url();
        if (!TextUtils.isEmpty(machine_url)) {
            // Example: "a,b" gives [a, b, add]. With no URL the list is just [add].
            String[] split = machine_url.split(",");
            List<String> photo = Arrays.asList(split);
            photos.addAll(photo);
        }
        photos.add("add");
        photoAddAdapter.notifyDataSetChanged();
        /**
         * 显示状态
         */
        String status = content.getStatus();
        // Status "1" or "2" shows the matching badge and hides save, so such a record cannot be
        // saved again from here. Any other status leaves save visible.
        if ("1".equals(status)) {
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.machine_success);
            bt_save.setVisibility(View.GONE);
        }
        else if ("2".equals(status)) {
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.machine_failed);
            bt_save.setVisibility(View.GONE);
        }
    }

    /**
     * Any answer closes the screen. Only the toast depends on whether success is "1".
     */
    @Override
    public void showDeleteResult(ContentBean content) {//删除响应回调
        if (pd.isShowing())
            pd.dismiss();
        ToastUtil.ShortToast(getApplicationContext(), content.getSuccess().equals("1") ? "删除成功" : "删除失败");
        finish();
    }

    /**
     * As with delete, the screen closes whether the update succeeded or not.
     */
    @Override
    public void showUpdateResult(ContentBean data) { //更新响应回调
        if (pd.isShowing())
            pd.dismiss();
        ToastUtil.ShortToast(getApplicationContext(), data.getSuccess().equals("1") ? "更新成功" : "更新失败");
        finish();
    }

    /**
     * On success, a dialog offers to call support or to close, and either choice ends the screen.
     * On failure only a toast shows, and the screen stays open for a retry.
     */
    @Override
    public void showAddResult(ContentBean data) { //添加响应回调
        if (pd.isShowing())
            pd.dismiss();
        if (data.getSuccess().equals("1")) {
            final BaseDialog baseDialog = new BaseDialog();
            baseDialog.setInfo("提示", "您的农机信息已提交成功", "联系客服", "确定", new BaseDialog.OnButtonClickListener() {
                @Override
                public void onLeftButtonClick() {
                    // Left button: dial support, then close.
                    call("4001234567");  //打电话给客服
                    baseDialog.dismiss();
                    finish();
                }

                @Override
                public void onRightButtonClick() {
                    baseDialog.dismiss();
                    // Unlike the support button, confirming also passes the two list screens to
                    // ActivityCollector.removeActivity.
                    ActivityCollector.removeActivity(ActivityCollector.getActivity(MachineListActivity.class));
                    ActivityCollector.removeActivity(ActivityCollector.getActivity(MyMachinesActivity.class));
                    finish();
                }
            });
            baseDialog.showIcon(false, -1);
            baseDialog.show(getSupportFragmentManager(), "addMachine");
        } else
            ToastUtil.ShortToast(getApplicationContext(), "添加失败");
    }


    /**
     * Asks for CALL_PHONE through RxPermissions and starts a direct call only when it is granted.
     * A denial does nothing. The second check returns before startActivity if the permission is
     * still not held.
     */
    private void call(String phone) {//拨号操作
        RxPermissions.getInstance(this).request(Manifest.permission.CALL_PHONE).subscribe((Boolean aBoolean) -> {
            if (aBoolean) {//允许
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                if (ActivityCompat.checkSelfPermission(AddMachineActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Dismisses the spinner and shows a retry toast. Unlike the result callbacks, it keeps the
     * screen open.
     */
    @Override
    public void showCommitError() { //提交失败回调
        if (pd.isShowing())
            pd.dismiss();
        ToastUtil.ShortToast(getApplicationContext(), "添加失败,请重试");
    }



    /**
     * Uploads each local photo with the token and calls commitData once urls holds one entry per
     * real photo. Photos already on the file host are copied into urls as they are.
     */
    @Override
    public void setQiNiuData(QiNiu data) {//获取token成功
        // Cleared so that a retry starts counting from zero.
        urls.clear();
        // Files over 1 MB are sent in 512 KB chunks. The client waits 10 s to connect and 60 s for
        // a response.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        //分块上传时，每块的大小
                .putThreshhold(1024 * 1024)   // 启用分块上传阀值
                .connectTimeout(10)           // 链接超时，单位秒
                .responseTimeout(60)          // 服务器响应超时，单位秒
                .zone(Zone.zone1)        // 设置七牛云对应的机房

                .build();
        String token = data.getContent().getToken();
        final String url = data.getContent().getQn_url();
        UploadManager uploadManager = new UploadManager(config);
        // The loop stops one index short so the placeholder is skipped.
        for (int i = 0; i < photos.size() - 1; i++) { //不用上传最后一个"add"
            // Example: with [remote, local, add], the remote URL is counted at once (1 of 2), and
            // commitData runs when the local upload completes and urls reaches 2. If every photo
            // is remote, this check is what triggers commitData.
            if (photos.get(i).contains("https://files.farm-files.example/")) { //是网络不用上传
                urls.add(photos.get(i));
                if (urls.size() == photos.size() - 1) { //全部上传成功
                    commitData(); //返回成功才添加
                }
                continue;
            }
            String olePath = photos.get(i);
            // The compressed copy goes under zdb_upload in external storage, keeping the source
            // file name. compressImage is given quality 60.
            String targetPath = Environment.getExternalStorageDirectory() + "/zdb_upload/" + olePath.substring(olePath.lastIndexOf(File.separator));
            olePath = ImageCompressUtil.compressImage(olePath, targetPath, 60);
            //上传
            File file = new File(olePath);
            // The key is the host path prefix plus an id from SnowflakeIdTool and the file's type
            // extension, so each upload gets a new key.
            String zdb_path = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(olePath);
            Log.e("qiniu", zdb_path);
            // Completions arrive asynchronously. The count check in each one decides when all
            // uploads are done.
            uploadManager.put(file, zdb_path, token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    if (info.isOK()) {
                        urls.add("https://files.farm-files.example/" + key);
                        if (urls.size() == photos.size() - 1) { //全部上传成功
                            commitData(); //返回成功才添加
                        }
                    } else {
                        // After a failed upload the count can no longer reach the total in this
                        // round, so nothing is committed. The user has to save again.
                        if (pd.isShowing())
                            pd.dismiss();
                        ToastUtil.ShortToast(AddMachineActivity.this, "添加失败，请稍后重试");
                    }
                }
            }, null);
        }
    }


    /**
     * Level 1 rebuilds the brand lists and level 2 the model lists. Both keep names and beans
     * lined up by index and append "其它" as an extra last name. Example: brands A and B give [A, B,
     * 其它], where index 2 means the brand is typed in. A null answer leaves the old lists as they
     * were.
     */
    @Override
    public void showMachineBrand(MachineBrand data, int level) {
        switch (level) {
            case 1://加载品牌
                if (data != null) {
                    List<MachineBrandBean> content = data.getContent();
                    brandData.clear();
                    brandData.addAll(content);
                    brands.clear();
                    for (int i = 0; i < content.size(); i++) {
                        String machineBrandName = content.get(i).getMachineBrandName();
                        brands.add(machineBrandName);
                    }
                    brands.add("其它");
                }
                break;
            case 2://加载型号
                if (data != null) {
                    List<MachineBrandBean> content = data.getContent();
                    modelData.clear();
                    modelData.addAll(content);
                    models.clear();
                    for (int i = 0; i < content.size(); i++) {
                        String modelName = content.get(i).getMachineModelName();
                        models.add(modelName);
                    }
                    models.add("其它");
                }
                break;
        }
    }

    /**
     * 提交数据
     */
    private void commitData() {
        HashMap<String, String> data1 = new HashMap<>();
        // Joins urls with commas, the same format that showData splits.
        data1.put("machine_url", TextUtils.join(",", urls));
        // Editing sends machine_id with the editable fields. Adding sends the user, the type id
        // and the type name instead of machine_id.
        if (isReEdit) {
            data1.put("machine_id", machineId);  //编辑
            data1.put("brand_name", et_brand.getText().toString());
            data1.put("machine_model_name", et_model.getText().toString());
            data1.put("user_machine_brand_id", brandId);
            data1.put("user_machine_model_id", modelId);
            // The count is sent as typed, without the trim that checkData applied.
            data1.put("machine_number", et_machine_num.getText().toString());
            mPresenter.upDateMachine(data1);
        } else {
            data1.put("user_id", MoveHelper.getInstance().getUsername());
            data1.put("machine_type_id", machine_type_id);
            data1.put("user_machine_type_name", machine_type_name);
            data1.put("brand_name", et_brand.getText().toString());
            data1.put("machine_model_name", et_model.getText().toString());
            data1.put("user_machine_brand_id", brandId);
            data1.put("user_machine_model_id", modelId);
            data1.put("machine_number", et_machine_num.getText().toString());
            mPresenter.addMachine(data1);  //普通添加
        }
    }
}
