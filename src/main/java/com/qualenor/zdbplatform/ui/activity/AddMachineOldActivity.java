/*
 * Lets a user add a machine record or edit an existing one, with a brand, a model, a count and a
 * grid of nameplate photos. New photos are uploaded to Qiniu storage and the record is then
 * submitted through the presenter. onCreate reads the launch extras, and initData asks the
 * presenter either for the brand list (new record) or for the record's details (edit). Answers
 * arrive through callbacks such as showMachineBrand and showData. Saving runs checkData and then
 * requests an upload token, and setQiNiuData uploads each local photo. It collects the resulting
 * URLs in urls and calls commitData once all are present, which sends either an update or an add.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.NamePlateAddAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.machine_brand_type.MachineBrand;
import com.qualenor.zdbplatform.bean.machine_brand_type.MachineBrandBean;
import com.qualenor.zdbplatform.bean.machine_detail.MachineDetailBean;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.AddMachineContract;
import com.qualenor.zdbplatform.presenter.AddMachinePresenter;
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

public class AddMachineOldActivity extends BaseActivity implements AddMachineContract.view {


    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.et_brand)
    EditText et_brand;
    @BindView(R.id.et_type)
    EditText et_type;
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
    NamePlateAddAdapter photoAddAdapter;
    /**
     * photos holds local paths or remote URLs in grid order followed by one placeholder entry
     * "add", so the real photo count is photos.size() - 1. The adapter shares this list, so each
     * change is followed by a notify call.
     */
    List<String> photos = new ArrayList<>();
    @BindView(R.id.tv_see_example)
    TextView tv_see_example;
    @BindView(R.id.iv_status)
    ImageView iv_status;

    String machine_type_name;
    String machine_type_id;


    AddMachineContract.presenter mPresenter;
    /**
     * pd is created just before a delete or save request, and the result callbacks dismiss it, so
     * those callbacks rely on one of those two paths having run first.
     */
    ProgressDialog pd;
    boolean isReEdit;
    private String brandId;
    private String modelId = "";

    String machineId;

    /**
     * brandData keeps the beans behind the names in brands, and the brand dialog maps a chosen
     * position back into it to get the brand id.
     */
    List<MachineBrandBean> brandData;
    List<MachineBrandBean> modelData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The extras are read before super.onCreate, so these fields already hold their values if
        // the base class builds the views and loads data from within its own onCreate.
        String tag = getIntent().getStringExtra("tag");
        machineId = getIntent().getStringExtra("machine_id");
        machine_type_name = getIntent().getStringExtra("machine_type_name");
        machine_type_id = getIntent().getStringExtra("machine_type_id");
        // Any non-empty tag switches to edit mode, which shows the delete button and later sends
        // an update instead of an add. machineId separately decides whether initData loads details
        // or brands.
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
        et_type.setText(machine_type_name);
        if (isReEdit) {
            titlebar.setTitle("编辑农机");
            bt_delete.setVisibility(View.VISIBLE);
        } else {
            bt_delete.setVisibility(View.GONE);
        }
        // Numeric input only. The field is also overwritten with the photo count whenever photos
        // are added or removed.
        et_machine_num.setInputType(InputType.TYPE_CLASS_NUMBER);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rlv_nameplate.setLayoutManager(layoutManager);
        photoAddAdapter = new NamePlateAddAdapter(R.layout.item_nameplate, photos);
        rlv_nameplate.setAdapter(photoAddAdapter);
        photoAddAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                // The last position is the placeholder tile, which offers no delete. Returning
                // true still consumes the long press.
                if (i == photos.size() - 1) {
                    return true;
                }
                final View item = view;
                ImageView iv_delete = view.findViewById(R.id.iv_delete);
                iv_delete.setVisibility(View.VISIBLE);
                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at the tap, not the one captured at the long press.
                        int pos = rlv_nameplate.getChildAdapterPosition(item);
                        // NO_POSITION means the tile is no longer tied to an adapter position, so
                        // the tap is ignored rather than removing the wrong entry.
                        if (pos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        photos.remove(pos);
                        photoAddAdapter.notifyItemRemoved(pos);
                        // The count shown excludes the placeholder: with ["a", "b", "add"] left
                        // after removal, the field reads 2.
                        et_machine_num.setText(photos.size() - 1 + "");
                    }
                });

                return true;
            }
        });
        photoAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Tapping the placeholder opens the picker, and any other tile opens a read-only
                // gallery at that position.
                if (i == photos.size() - 1) {
                    addPhoto();

                } else {
                    // The gallery gets a copy without the trailing placeholder so it pages only
                    // through real photos. Position i still matches because the placeholder is
                    // last, and the cast below holds because the copy is created as an ArrayList.
                    List<String> photos_show = new ArrayList<>();
                    photos_show.addAll(photos);
                    photos_show.remove(photos_show.size() - 1);
                    Album.gallery(
                            AddMachineOldActivity.this)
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

    @Override
    protected void initData() {
        // A new record starts with just the placeholder and loads the brand choices at level 1.
        // The size check keeps a repeated initData from adding a second placeholder. In edit mode
        // the placeholder is added by showData once the details arrive.
        if (TextUtils.isEmpty(machineId)) {
            if (photos.size() == 0) {
                photos.add("add");
            }
            HashMap<String, String> data = new HashMap<>();
            mPresenter.getMachineBrandType(data, 1);


        } else {
            mPresenter.getMachineDetail(machineId);
        }
        photoAddAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initClick() {
    }

    /**
     * These five ids reach here through the binder's click listeners. An id without a case falls
     * through to default and does nothing.
     */
    @OnClick({R.id.bt_save, R.id.bt_delete, R.id.tv_see_example, R.id.et_brand, R.id.et_model})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.bt_delete:
                pd = new ProgressDialog(this);
                pd.setTitle("操作中...");
                pd.show();
                mPresenter.deleteMachine(machineId);
                break;
            case R.id.bt_save:

                checkData();
                break;
            case R.id.tv_see_example:
                NamePlateExampleDialog dialog = new NamePlateExampleDialog();
                dialog.show(getSupportFragmentManager(), "example");
                break;
            case R.id.et_brand:
                SelectSimpleDataDialog simpleDialog = new SelectSimpleDataDialog();
                // The dialog shows whatever brands holds at that moment, so it is empty until
                // showMachineBrand has filled it.
                simpleDialog.setData(brands);
                simpleDialog.setOnItemSelectedListener(new SelectSimpleDataDialog.OnItemSelected() {
                    @Override
                    public void onItemSelected(String data, int i) {
                        et_brand.setText(data);
                        // i is the position chosen among the displayed names and is read at the
                        // same position in brandData to get the id sent with the record.
                        brandId = brandData.get(i).getMachineBrandId();
                    }
                });
                simpleDialog.show(getSupportFragmentManager(), "tag");
                break;
            default:
                break;
        }

    }

    /**
     * Fields are checked in the order brand, model, count. The first empty one shows a toast and
     * stops the save. Only when all three are filled does the progress dialog appear and the
     * upload start.
     */
    private void checkData() {
        String brand_name = et_brand.getText().toString();
        String modle = et_model.getText().toString();
        String machineNum = et_machine_num.getText().toString();
        if (TextUtils.isEmpty(brand_name)) {
            ToastUtil.ShortToast(getApplicationContext(), "请完善农机品牌");
        } else if (TextUtils.isEmpty(modle)) {
            ToastUtil.ShortToast(getApplicationContext(), "请完善农机型号");
        } else if (TextUtils.isEmpty(machineNum)) {
            ToastUtil.ShortToast(getApplicationContext(), "请输入农机数量");
        } else {
            pd = new ProgressDialog(this);
            pd.setTitle("数据提交中...");
            pd.show();
            commitPhoto();


        }
    }

    private void commitPhoto() {
        // Requests upload credentials for the current user, and setQiNiuData receives them to
        // continue the save.
        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "2");
    }

    @Override
    public void showData(MachineDetailBean content) {
        et_brand.setText(content.getBrand_name());
        et_model.setText(content.getMachine_model_name());
        et_machine_num.setText(content.getMachine_number() + "");
        String machine_url = content.getMachine_url();
        if (!TextUtils.isEmpty(machine_url)) {
            // machine_url is a comma-separated list, the same format commitData builds. Its
            // entries are appended before the placeholder is added.
            String[] split = machine_url.split(",");
            List<String> photo = Arrays.asList(split);
            photos.addAll(photo);
        }
        photos.add("add");
        photoAddAdapter.notifyDataSetChanged();
        String status = content.getStatus();
        // Status "1" or "2" shows the matching badge and hides save. Any other status leaves both
        // as laid out.
        if ("1".equals(status)) {
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.machine_success);
            bt_save.setVisibility(View.GONE);
        } else if ("2".equals(status)) {
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.machine_failed);
            bt_save.setVisibility(View.GONE);

        }
    }

    @Override
    public void showDeleteResult(ContentBean content) {
        if (pd.isShowing()) {
            pd.dismiss();
        }
        // Code "0" leads to one of two toasts chosen by success "1", and the screen then closes.
        // Any other code shows the returned info text and keeps the screen open.
        if (content.getCode().equals("0")) {
            ToastUtil.ShortToast(getApplicationContext(), content.getSuccess().equals("1") ? "删除成功" : "删除失败");
            finish();
        } else {
            ToastUtil.ShortToast(this, content.getInfo());
        }

    }

    @Override
    public void showUpdateResult(ContentBean data) {
        if (pd.isShowing()) {
            pd.dismiss();
        }
        ToastUtil.ShortToast(getApplicationContext(), data.getSuccess().equals("1") ? "更新成功" : "更新失败");
        finish();
    }

    @Override
    public void showAddResult(ContentBean data) {
        if (pd.isShowing()) {
            pd.dismiss();
        }
        ToastUtil.ShortToast(getApplicationContext(), data.getSuccess().equals("1") ? "添加成功" : "添加失败");
        finish();

    }

    @Override
    public void showCommitError() {
        if (pd.isShowing()) {
            pd.dismiss();
        }
        ToastUtil.ShortToast(getApplicationContext(), "添加失败,请重试");

    }

    @Override
    public void setQiNiuData(QiNiu data) {
        // Cleared first so URLs from an earlier attempt do not count toward this round's total.
        urls.clear();
        //构建一个Configuration实例
        Configuration config = new Configuration.Builder()
                // 分块大小
                .chunkSize(512 * 1024)
                // 启用分块上传阀值
                .putThreshhold(1024 * 1024)
                // 链接超时
                .connectTimeout(10)
                // 响应超时
                .responseTimeout(60)
                // 区域
                .zone(Zone.zone1)
                .build();
        // token authorizes the uploads, and url becomes the prefix of each upload key.
        String token = data.getContent().getToken();
        String url = data.getContent().getQn_url();
        final UploadManager uploadManager = new UploadManager(config);
        // With only the placeholder there is nothing to upload, so the record is committed at once
        // and the loop below does not run.
        if (photos.size() - 1 == 0) {
            commitData();
        }
        for (int i = 0; i < photos.size() - 1; i++) {
            // Entries already on the file host, as loaded by showData, are reused unchanged. The
            // count check here commits when every photo was already remote.
            if (photos.get(i).contains("https://files.platform.example/")) {
                urls.add(photos.get(i));
                if (urls.size() == photos.size() - 1) {
                    commitData();
                }
            } else {
                final String olePath = photos.get(i);
                // Local images are compressed at quality 60 into a zdb_upload folder on external
                // storage under their own file name, and the compressed file is what gets
                // uploaded.
                String targetPath = Environment.getExternalStorageDirectory() + "/zdb_upload/"
                        + olePath.substring(olePath.lastIndexOf(File.separator));
                String compressImage = ImageCompressUtil.compressImage(olePath, targetPath, 60);
                File file = new File(compressImage);
                // The key joins the prefix, a Snowflake id and the file type, so each upload gets
                // a distinct name.
                String key = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(compressImage);
                Log.e("qiniu", key);
                // Uploads run asynchronously. Each success adds its URL, and the one that brings
                // urls to photos.size() - 1 calls commitData. With three photos of which one is
                // remote, urls holds 1 after the loop and the second finished upload commits. urls
                // therefore ends in completion order, not grid order.
                uploadManager.put(file, key, token, new UpCompletionHandler() {

                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            urls.add("https://files.platform.example/" + key);
                            if (urls.size() == photos.size() - 1) {
                                commitData();
                            }
                        } else {
                            // After a failure urls can no longer reach the target count in this
                            // round, so nothing is committed and the user has to save again.
                            if (pd.isShowing()) {
                                pd.dismiss();
                            }
                            ToastUtil.ShortToast(AddMachineOldActivity.this, "添加失败，请稍后重试");
                        }

                    }
                }, null);
            }
        }
    }


    @Override
    public void showMachineBrand(MachineBrand data, int level) {

        // Level 1 carries brands and level 2 carries models, matching the second argument passed
        // to getMachineBrandType.
        switch (level) {
            case 1://品牌
                if (data != null) {
                    List<MachineBrandBean> content = data.getContent();
                    brandData = content;
                    // brands is rebuilt from scratch on each level-1 answer, skipping null beans.
                    brands.clear();
                    for (int i = 0; i < content.size(); i++) {
                        if (content.get(i) != null) {
                            String machineBrandName = content.get(i).getMachineBrandName();
                            Log.e("brand", machineBrandName + "");
                            brands.add(machineBrandName);
                        }

                    }

                }
                Log.e("brands", brands.size() + "");
                break;
            case 2://model
                if (data != null) {
                    List<MachineBrandBean> content = data.getContent();
                    // Model names are appended to models and their beans are kept in modelData.
                    modelData = content;
                    for (int i = 0; i < content.size(); i++) {

                        String modelName = content.get(i).getMachineModelName();
                        models.add(modelName);
                    }

                }
                break;
            default:
                break;
        }

    }

    /**
     * urls collects the remote URLs of one upload round, and brands and models hold the names
     * offered in selection dialogs.
     */
    List<String> urls = new ArrayList<>();
    List<String> brands = new ArrayList<>();
    List<String> models = new ArrayList<>();

    private void commitData() {
        // Joins urls with commas and no trailing comma, so ["u1", "u2"] gives "u1,u2".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < urls.size(); i++) {
            if (i == urls.size() - 1) {
                sb.append(urls.get(i));
            } else {
                sb.append(urls.get(i) + ",");
            }
        }
        HashMap<String, String> data = new HashMap<>();
        // Edit mode identifies the record by machine_id. Add mode instead sends the user and the
        // machine type from the launch extras. Both send brand, model, their ids, count and the
        // photo list.
        if (isReEdit) {
            data.put("machine_id", machineId);
            data.put("brand_name", et_brand.getText().toString());
            data.put("machine_url", sb.toString());
            data.put("machine_model_name", et_model.getText().toString());
            data.put("user_machine_brand_id", brandId);
            data.put("user_machine_model_id", modelId);
            data.put("machine_number", et_machine_num.getText().toString());
            mPresenter.upDateMachine(data);
        } else {
            data.put("user_id", MoveHelper.getInstance().getUsername());
            data.put("machine_type_id", machine_type_id);
            data.put("machine_type_name", machine_type_name);
            data.put("brand_name", et_brand.getText().toString());
            data.put("machine_model_name", et_model.getText().toString());
            data.put("user_machine_brand_id", brandId);
            data.put("user_machine_model_id", modelId);
            data.put("machine_number", et_machine_num.getText().toString());
            data.put("machine_url", sb.toString());
            mPresenter.addMachine(data);
        }
    }


    private void addPhoto() {
        // Multi-select picker with camera, three columns and up to six images per pick.
        Album.image(this) // 选择图片。
                .multipleChoice()
                .requestCode(100)
                .camera(true)
                .columnCount(3)
                .selectCount(6)
                .afterFilterVisibility(false) // 不显示被过滤的文件。
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // The placeholder is taken off, the picked paths appended and the
                        // placeholder put back so it stays last. With ["a", "add"] and two picks
                        // the list becomes ["a", "p1", "p2", "add"] and the count field reads 3.
                        photos.remove(photos.size() - 1);
                        for (int i = 0; i < result.size(); i++) {
                            photos.add(result.get(i).getPath());
                        }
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

}
