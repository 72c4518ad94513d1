/*
 * Lets a user fill in a farm-work requirement and submit it. The requirement covers type, area,
 * plot count, machine count, price, pay method, start time, address and land photos. It is sent as
 * a new demand, or as a booking when the launch intent carries a service id. Submitting runs as a
 * chain of presenter callbacks: validation, an upload-token request, one upload per photo, the
 * requirement or booking commit, an optional work-standard commit, then a move to
 * ConfirmContactNewActivity. pathList is shared by the photo grid, the picker and the uploader,
 * and its last entry is the "add" placeholder once initData has run.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.style.citypickerview.CityPickerView;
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
import com.qualenor.zdbplatform.bean.bookservice_result.BookResult;
import com.qualenor.zdbplatform.bean.bookservice_result.BookResultBean;
import com.qualenor.zdbplatform.bean.city_new.Detail;
import com.qualenor.zdbplatform.bean.commit_result.CommitResult;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.edit_requirement.EditReq;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;
import com.qualenor.zdbplatform.bean.work_standard.WorkStandard;
import com.qualenor.zdbplatform.contract.EditRequirementContract;
import com.qualenor.zdbplatform.presenter.EditRequirementPresenter;
import com.qualenor.zdbplatform.ui.dialog.SelectCityDialog;
import com.qualenor.zdbplatform.ui.view.DatePickDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.DateUtil;
import com.qualenor.zdbplatform.utils.ImageCompressUtil;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * The view side of EditRequirementContract. mPresenter makes the network calls and reports back
 * through the show and set methods below, each of which moves the submission chain forward or ends
 * it.
 */
public class EditRequirementNewActivity extends BaseActivity implements EditRequirementContract.view {


    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.et_land)
    EditText et_land;
    @BindView(R.id.et_time)
    EditText et_time;
    @BindView(R.id.et_machine)
    EditText et_machine;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.sp_paymode)
    Spinner sp_paymode;
    @BindView(R.id.rlv_photos)
    RecyclerView rlv_photos;
    @BindView(R.id.tv_photo_count)
    TextView tv_photo_count;
    @BindView(R.id.et_standard)
    EditText et_standard;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    @BindView(R.id.et_mu)
    EditText et_mu;
    @BindView(R.id.et_location)
    EditText et_location;
    @BindView(R.id.et_location_detail)
    EditText et_location_detail;
    @BindView(R.id.et_land_num)
    EditText et_land_num;
    @BindView(R.id.ll_location)
    LinearLayout ll_location;
    @BindView(R.id.ll_standard)
    LinearLayout ll_standard;


    EditRequirementContract.presenter mPresenter;
    AddPhotoAdapter photoAddAdapter;
    ProgressDialog progressDialog;
    /**
     * urls is rebuilt for every submission: setQiNiuData clears it first, then fills it in the
     * order uploads finish, and commitData joins it into one string.
     */
    List<String> datas = new ArrayList<>();
    List<String> urls = new ArrayList<>();
    /**
     * Both are overwritten from the screen in checkData. area is also set from the land picker
     * result in onActivityResult.
     */
    String area, machines;//作业亩数，农机数量
    /**
     * The spinner position plus one, kept as text. It stays null until the spinner reports a
     * selection.
     */
    private String pay_mode;
    private List<String> methods;
    /**
     * Holds local file paths or already-hosted URLs, followed by the "add" placeholder. Its size
     * minus one is the photo count shown as "n/6" and the number of uploads to wait for.
     */
    private List<String> pathList = new ArrayList<>();
    String typeId;//作业类型id
    /**
     * work_period starts at "1" and is rewritten by calculate whenever a land selection comes
     * back.
     */
    String ctg_id, ctg_name, serviceId, landid, location, period, name, work_period = "1";
    /**
     * standardList holds the work-standard choice returned from WorkStandardActivity under request
     * 113. When it is not empty, a successful commit is followed by commitStandardData before the
     * screen is left.
     */
    String starttime, endtime, demand_id, demand_order_id, service_id, service_user_id, standardList;
    MediaPlayer mediaPlayer;
    /**
     * isBook is decided once in initView. It switches the commit call, the extras passed forward
     * and the button and title text.
     */
    boolean isBook = false;
    CityPickerView mPicker = new CityPickerView();
    /**
     * areaNum and areaData are separate from the local areaNum in commitData. onActivityResult
     * fills this areaNum from the land picker.
     */
    String areaNum, areaData;

    @Override
    protected int initLayout() {
        return R.layout.activity_edit_req_new;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new EditRequirementPresenter(this);
    }

    /**
     * Reads the launch extras, then wires the title bar, photo grid, pay-method spinner and
     * start-time check. It issues no network calls itself.
     */
    @Override
    protected void initView() {

        Intent intent = getIntent();
        ctg_id = intent.getStringExtra("id");
        ctg_name = intent.getStringExtra("name");
        serviceId = intent.getStringExtra("serviceId");
        service_user_id = intent.getStringExtra("service_user_id");
        // Booking mode depends only on serviceId being non-empty. A null or empty extra means a
        // plain demand.
        isBook = !TextUtils.isEmpty(serviceId);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPicker.init(this);
        if (isBook) {
            bt_commit.setText("下一步");
            titlebar.setTitle("预约服务");
        }
        tv_type.setText(ctg_name);
        // The grid has three columns. The adapter is built on pathList itself, so any later edit
        // to pathList needs a notify call before the grid shows it.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rlv_photos.setLayoutManager(layoutManager);
        photoAddAdapter = new AddPhotoAdapter(R.layout.item_photoadd_new, pathList);
        rlv_photos.setAdapter(photoAddAdapter);

        //配置付款方式
        String[] stringArray = getResources().getStringArray(R.array.pay_method);
        methods = Arrays.asList(stringArray);
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.myspinner, methods);
        sp_paymode.setAdapter(adapter);
        sp_paymode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 becomes "1" and position 2 becomes "3", so the value sent follows the
                // order of the pay_method array resource.
                pay_mode = "" + (position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // A long press only reveals the delete icon on the pressed tile. The removal happens
        // later, when that icon is tapped.
        photoAddAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                final View itemView = view;
                ImageView iv_delete = view.findViewById(R.id.iv_delete);
                iv_delete.setVisibility(View.VISIBLE);
                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the item's current position, looked up when delete is tapped.
                        // The placeholder is never removed.
                        int current = rlv_photos.getChildAdapterPosition(itemView);
                        view.setVisibility(View.GONE);
                        // The check "current >= size - 1" covers the placeholder tile. For
                        // example, with three photos and the placeholder the size is 4, so only
                        // positions 0 to 2 can be removed.
                        if (current == RecyclerView.NO_POSITION || current >= pathList.size() - 1) {
                            return;
                        }
                        pathList.remove(current);
                        photoAddAdapter.notifyItemRemoved(current);
                        // The count excludes the placeholder. Removing one of three photos shows
                        // "2/6".
                        tv_photo_count.setText((pathList.size() - 1) + "/6");
                    }
                });
                return true;
            }
        });
        photoAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The last position is always the placeholder, so tapping it opens the picker.
                // Tapping any other tile opens a read-only preview.
                if (position == pathList.size() - 1) {
                    addPhoto();
                } else {
                    List<String> photos_show = new ArrayList<>();
                    photos_show.addAll(pathList);
                    // Dropping the placeholder makes preview positions match grid positions, so
                    // the tapped photo opens first.
                    photos_show.remove(photos_show.size() - 1);
                    Album.gallery(EditRequirementNewActivity.this)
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
        et_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both times go through the same string parse. The current time is formatted and
                // parsed again, so the comparison works at the precision of the date format.
                long start = DateUtil.getLongFromString(et_time.getText().toString());
                long now = DateUtil.getLongFromString(DateUtil.getFormatedDateTime(System.currentTimeMillis()));
                if (start < now) {
                    ToastUtil.ShortToast(EditRequirementNewActivity.this, "到达时间不能早于现在时间");
                    // Replacing the text runs this watcher again with the new value. That new
                    // value is the current time at the format's precision.
                    et_time.setText(DateUtil.getFormatedDateTime(System.currentTimeMillis()));
                }
            }
        });
    }

    /**
     * Opens a multi-select picker that allows the camera, shows three columns and takes up to 6
     * per pick. Chosen paths are added to the existing ones rather than replacing them.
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
                        // The placeholder is taken off first so that the new photos land in front
                        // of it. It is added back afterwards, so it stays the last entry.
                        pathList.remove(pathList.size() - 1);
                        for (int i = 0; i < result.size(); i++) {

                            pathList.add(result.get(i).getPath());
                        }
                        pathList.add("add");
                        photoAddAdapter.notifyDataSetChanged();
                        tv_photo_count.setText((pathList.size() - 1) + "/6");
                    }

                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, String result) {
                        // 用户取消了操作。
                    }
                })
                .start();
    }


    @Override

    protected void initData() {
        // The placeholder is added only when the list is empty, so calling this again does not add
        // a second one.
        if (pathList.size() == 0) {
            pathList.add("add");
        }
        // The presenter answers through showStandardData, which decides whether the work-standard
        // row is shown.
        mPresenter.getStandardData(ctg_id);
    }


    @Override
    protected void initClick() {

    }

    /**
     * A single handler for the five clickable views, which the binder wires to this method.
     * Unknown ids fall through and do nothing.
     */
    @OnClick({R.id.bt_commit, R.id.et_land, R.id.et_time, R.id.et_location, R.id.et_standard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_commit:
                // The sound plays on every commit tap, before validation and whether or not
                // validation passes.
                playSound();
                checkData();
                break;
            case R.id.et_land:
                // The land picker answers through onActivityResult under request 111.
                startActivityForResult(new Intent(EditRequirementNewActivity.this, SelectLandActivity.class), 111);
                break;
            case R.id.et_time:
                selectTime();
                break;
            case R.id.et_location:
                selectArea();
                break;
            case R.id.et_standard:
                // The standard picker answers under request 113, and its result is stored as
                // standardList.
                startActivityForResult(new Intent(this, WorkStandardActivity.class).putExtra("ctg_id", ctg_id).putExtra("isShow", true), 113);

                break;
            default:
                break;
        }
    }

    //播放声音提示
    private void playSound() {
        // A new player is created on each call and replaces the one held in the field.
        mediaPlayer = MediaPlayer.create(this, R.raw.select_address);
        mediaPlayer.start();
    }

    private void selectTime() {
        DatePickDialog datePickDialog = new DatePickDialog(EditRequirementNewActivity.this, et_time);
        datePickDialog.showDatePickDialog();
    }

    /**
     * 选择的省、市、区、镇、村
     */
    String areaid = "", cityId = "", city_name = "", areaName = "", provinceName = "", provinceId = "", townid = "", townName = "", village = "";

    /**
     * The dialog is expected to return the region levels in order: province, city, district and
     * town. Indexes 0 to 3 are read without a size check, so a list shorter than four throws. A
     * fifth entry, when present, is the village.
     */
    public void selectArea() {
        SelectCityDialog dialog = new SelectCityDialog();
        dialog.show(getSupportFragmentManager(), "bankcard");
        dialog.setOnClickResult(new SelectCityDialog.OnItemSelected() {
            @Override
            public void onItemSelected(List<Detail> data) {
                // StringBuffer.append writes the text "null" for a null name. That is why "null"
                // is removed from the joined name before it is displayed.
                StringBuffer name = new StringBuffer();
                for (int i = 0; i < data.size(); i++) {
                    name.append(data.get(i).getCity_name());
                }
                Detail province = data.get(0);
                if (province != null) {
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
                // When only four levels come back, village keeps whatever value it held before.
                if (data.size() > 4)
                    village = data.get(4).getCity_name();
                et_location.setText(name.toString().replace("null", ""));
                et_location_detail.setText(village);
            }
        });
    }


    /**
     * Checks the inputs in a fixed order and shows only the first failure. For example, if both
     * area and location are empty, only the area message appears. When every check passes, the
     * progress dialog opens and the upload chain starts.
     */
    private void checkData() {

        final String price = et_price.getText().toString();
        machines = et_machine.getText().toString();
        area = et_mu.getText().toString();
        String location = et_location.getText().toString();
        String address = et_location_detail.getText().toString();
        String land_num = et_land_num.getText().toString();
        if (TextUtils.isEmpty(area)) {
            ToastUtil.ShortToast(getApplicationContext(), "请完善作业面积");
        } else if (TextUtils.isEmpty(location)) {
            ToastUtil.ShortToast(getApplicationContext(), "请选择作业地址");
        } else if (TextUtils.isEmpty(land_num)) {
            ToastUtil.ShortToast(getApplicationContext(), "地块数量不能为空");
        } else if (TextUtils.isEmpty(machines) || !MatchUtil.isNumerEX(machines)) {
            ToastUtil.ShortToast(getApplicationContext(), "请输入正确的农机数");
        } else if (Integer.parseInt(machines) < 1) {
            ToastUtil.ShortToast(getApplicationContext(), "农机数量不能少于1台");
        } else if (TextUtils.isEmpty(et_time.getText().toString())) {
            ToastUtil.ShortToast(getApplicationContext(), "请选择作业时间");
        } else if (!MatchUtil.isNumerEX(price) || TextUtils.isEmpty(et_price.getText().toString().trim())) {

            ToastUtil.ShortToast(getApplicationContext(), "请输入正确的作业价格");
        } else if (pathList.size() < 2) {
            ToastUtil.ShortToast(getApplicationContext(), "请添加土地照片");
        } else {
            // The dialog stays open across the asynchronous steps. The result and error callbacks
            // dismiss it.
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("数据提交中...");
            progressDialog.show();
            uploadPhoto();
        }
    }

    /**
     * Requests upload credentials for the current user. The presenter answers through
     * setQiNiuData, which does the actual uploads.
     */
    private void uploadPhoto() {
        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "2");
    }

    /**
     * Success means content's success field equals "1". demand_id is kept either for the standard
     * commit or to pass forward.
     */
    @Override
    public void showCommitResult(CommitResult data) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // When there is no standard to commit, the screen moves on right away. Otherwise it waits
        // for showCommitStandardResult.
        if (data.getContent().getSuccess().equals("1")) {
            demand_id = data.getContent().getDemand_id();
            if (!TextUtils.isEmpty(standardList)) {
                mPresenter.commitStandardData(demand_id, standardList);
            } else {
                startActivity(new Intent(EditRequirementNewActivity.this, ConfirmContactNewActivity.class)
                        .putExtra("machines", machines)
                        .putExtra("demandId", demand_id)
                        .putExtra("ctg_id", ctg_id));
                finish();
            }

        } else {
            ToastUtil.ShortToast(EditRequirementNewActivity.this, "发布失败，请稍后重试");
        }
    }

    /**
     * A booking succeeds when content's code equals "0"; any other code shows the server's info
     * text. A null result only closes the dialog.
     */
    @Override
    public void showBookResult(BookResult data) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (data != null) {
            if ("0".equals(data.getContent().getCode())) {
                BookResultBean content = data.getContent();
                // These three ids are stored in fields because showCommitStandardResult may need
                // to pass them forward later.
                demand_id = content.getDemand_id();
                demand_order_id = content.getDemand_order_id();
                service_id = content.getService_id();
                if (!TextUtils.isEmpty(standardList)) {
                    mPresenter.commitStandardData(demand_id, standardList);
                } else {
                    startActivity(
                            new Intent(EditRequirementNewActivity.this, ConfirmContactNewActivity.class)
                                    .putExtra("machines", machines)
                                    .putExtra("demandId", demand_id)
                                    .putExtra("demand_order_id", demand_order_id)
                                    .putExtra("ctg_id", ctg_id)
                                    .putExtra("service_id", service_id));
                    finish();
                }
            } else {
                ToastUtil.ShortToast(EditRequirementNewActivity.this, data.getContent().getInfo());
            }
        }
    }

    @Override
    public void showEditData(ReqDetailBean content) {

    }


    /**
     * Uploads each real photo with the returned token and skips the trailing placeholder. A path
     * containing the storage prefix counts as already hosted and goes straight into urls. Other
     * paths are compressed, then uploaded under a key built from the returned prefix, a fresh id
     * and the file's type. commitData runs once urls holds one entry per photo, from whichever
     * branch adds the last entry.
     */
    @Override
    public void setQiNiuData(QiNiu data) {
        urls.clear();
        // Files above the 1 MiB threshold are sent in 512 KiB chunks. The connect timeout is 10 s
        // and the response timeout is 60 s.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)
                .putThreshhold(1024 * 1024)
                .connectTimeout(10)
                .responseTimeout(60)
                .zone(Zone.zone1)
                .build();
        String token = data.getContent().getToken();
        String url = data.getContent().getQn_url();
        UploadManager uploadManager = new UploadManager(config);

        for (int i = 0; i < pathList.size() - 1; i++) {
            if (pathList.get(i).contains("https://files.example/")) {
                urls.add(pathList.get(i));
                // When every photo is already hosted, this branch reaches the photo count and
                // submits without any upload taking place.
                if (urls.size() == pathList.size() - 1) {//最后一次回调
                    commitData();
                }
            } else {
                String olePath = pathList.get(i);
                // The compressed copy goes into zdb_upload on external storage and keeps the
                // original file name. The substring starts at the last separator, so it carries
                // that separator into the joined path.
                String targetPath = Environment.getExternalStorageDirectory() + "/zdb_upload/" + olePath.substring(olePath.lastIndexOf(File.separator));
                // The image is compressed at quality 60 into targetPath. The returned path is the
                // one that gets uploaded.
                String compressImage = ImageCompressUtil.compressImage(olePath, targetPath, 60);
                File file = new File(compressImage);
                final String key = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(compressImage);
                Log.e("qiniu", key);
                uploadManager.put(file, key, token,
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject res) {
                                if (info.isOK()) {//OK
                                    urls.add("https://files.example/" + key);
                                    // Uploads can finish in any order, so urls follows completion
                                    // order. The count comparison, not the loop index, decides
                                    // when all of them are done.
                                    if (urls.size() == pathList.size() - 1) {//最后一次回调
                                        commitData();
                                    }
                                } else {//上传失败
                                    // A failed upload closes the dialog. urls then never reaches
                                    // the photo count, so commitData is not called for this
                                    // attempt.
                                    if (progressDialog.isShowing()) {//中断数据提交
                                        progressDialog.dismiss();
                                    }
                                }
                            }
                        }, null);
            }
        }

    }

    /**
     * The commit failed: close the dialog and show the same message as an unsuccessful publish.
     */
    @Override
    public void showCommitError() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtil.ShortToast(this, "发布失败，请稍后重试");
    }

    @Override
    public void showUpdateResult(ContentBean data) {

    }

    /**
     * The success field is parsed as a count, and any value above 0 lets the screen move on. A
     * null result or a count of 0 shows a retry message and keeps the screen open.
     */
    @Override
    public void showCommitStandardResult(ContentBean data) {
        if (data != null) {
            String success = data.getSuccess();
            int successCount = Integer.parseInt(success);
            if (successCount > 0) {
                Log.e("machines", machines);
                // A booking also passes its order and service ids and marks isbook, while a plain
                // demand passes only machines, the demand id and the category id.
                if (isBook) {
                    startActivity(new Intent(EditRequirementNewActivity.this, ConfirmContactNewActivity.class)
                            .putExtra("machines", machines)
                            .putExtra("demandId", demand_id)
                            .putExtra("demand_order_id", demand_order_id)
                            .putExtra("ctg_id", ctg_id)
                            .putExtra("service_id", service_id)
                            .putExtra("isbook", true));
                } else {
                    startActivity(new Intent(EditRequirementNewActivity.this, ConfirmContactNewActivity.class)
                            .putExtra("machines", machines)
                            .putExtra("demandId", demand_id)
                            .putExtra("ctg_id", ctg_id));
                }
                finish();
            } else {
                ToastUtil.ShortToast(EditRequirementNewActivity.this, "标准提交失败，请重试");
            }
        } else {
            ToastUtil.ShortToast(EditRequirementNewActivity.this, "标准提交失败，请重试");
        }
    }

    /**
     * Joins urls with ";" and adds no trailing separator, so [a, b, c] becomes "a;b;c". The locals
     * shadow the fields of the same names, so the request reflects what is on screen at the moment
     * of submission.
     */
    private void commitData() {
        //  拼接图片url
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < urls.size(); i++) {
            if (i == urls.size() - 1) {
                sb.append(urls.get(i));
            } else {
                sb.append(urls.get(i) + ";");
            }
        }
        String land_images = sb.toString();
        String machines = et_machine.getText().toString();
        String price = et_price.getText().toString();
        String area = et_mu.getText().toString();
        String areaNum = et_land_num.getText().toString();
        String address = et_location_detail.getText().toString();

        EditReq editReq = new EditReq();
        editReq.setCategory_id(ctg_id);
        editReq.setDemand_name(ctg_name);
        editReq.setMachine_num(machines);
        editReq.setTask_price(price);
        // Cycle, end time, land id and remarks are always sent as empty strings from this screen.
        editReq.setTask_cycle("");
        editReq.setTask_end_time("");
        editReq.setTask_num(area);
        editReq.setLand_id("");
        editReq.setRemarks("");
        editReq.setTask_block_num(areaNum);
        editReq.setTask_start_time(et_time.getText().toString());
        editReq.setPayment_type(pay_mode);
        editReq.setRelease_user_id(MoveHelper.getInstance().getUsername());
        editReq.setLand_img_url(land_images);
        editReq.setDemand_provence_name(provinceName);
        editReq.setDemand_provence_id(provinceId);
        editReq.setDemand_city_name(city_name);
        editReq.setDemand_city_id(cityId);
        // The district and town are set only when the region dialog supplied them. Otherwise the
        // request object keeps whatever default it has.
        if (!TextUtils.isEmpty(areaid)) {
            editReq.setDemand_area_id(areaid);
            editReq.setDemand_area_name(areaName);
        }
        if (!TextUtils.isEmpty(townid)) {
            editReq.setDemand_town_id(townid);
            editReq.setDemand_town_name(townName);
        }
        // The address field holds the joined region text from et_location, not the detail field.
        editReq.setDemand_address(et_location.getText().toString());
        // A booking adds the service and provider ids and goes through the booking call. Each path
        // reports back through its own result method.
        if (isBook) {
            editReq.setService_id(serviceId);
            editReq.setService_user_id(service_user_id);
            mPresenter.commitBookServiceData(editReq);
        } else {
            mPresenter.commitReqData(editReq);
        }
    }


    /**
     * Acts only on RESULT_OK. Each handled request expects an extra named "data" that holds a
     * Bundle.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 111: {
                    Bundle bundle = data.getBundleExtra("data");
                    location = bundle.getString("location");
                    landid = bundle.getString("landid");
                    area = bundle.getString("area");
                    areaNum = bundle.getString("areaNum");
                    // For example, area "12.5" with areaNum "3" displays as "12.5亩（3块）". area is
                    // then parsed as a float for calculate.
                    et_land.setText(area + "亩（" + areaNum + "块）");
                    calculate(ctg_id, Float.parseFloat(area));
                }
                break;
                case 112: {
                    Bundle bundle = data.getBundleExtra("data");
                    period = bundle.getString("period");
                    starttime = bundle.getString("startTime");
                    endtime = bundle.getString("endTime");
                    // Request 112 writes the start time with its period in days into et_time. That
                    // text change runs the start-time watcher.
                    et_time.setText(starttime + "(" + period + "天）");
                }
                break;
                case 113: {
                    Bundle bundle = data.getBundleExtra("data");
                    standardList = bundle.getString("standard");
                }
                break;
            }

        }
    }

    /**
     * The work-standard row is shown only when content has at least one entry, and it is hidden
     * for null data.
     */
    @Override
    public void showStandardData(WorkStandard data) {
        if (data != null && data.getContent().size() >= 1) {
            ll_standard.setVisibility(View.VISIBLE);
        } else {
            ll_standard.setVisibility(View.GONE);
        }
    }

    /**
     * 农机数量 =（作业耕地面积/日作业面积）/工作周期向下取整
     *
     * @param landarea ：土地面积（亩）
     */
    public void calculate(String category_id, float landarea) {
        switch (category_id) {
            case "4220202275442688":
                int workCycle, machineCount;
                // The float-to-int cast truncates toward zero, so 119/60 gives 1 and 59/60 gives
                // 0.
                workCycle = (int) (landarea / 60);//(作业耕地面积/日作业面积)
                machineCount = workCycle / 4;//再除以最大工作周期（天）
                // The minimum is applied after machineCount has been computed. For example, 100/60
                // gives workCycle 1 and machineCount 0, and the minimum lifts the count to 1,
                // giving work_period "1".
                if (workCycle < 1) workCycle = 1;
                if (machineCount < 1) machineCount = 1;
                et_machine.setText("" + machineCount);
                work_period = workCycle < 4 ? "" + workCycle : "4";
                break;
            case "4222536846020608":
                workCycle = (int) (landarea / 100);//(作业耕地面积/日作业面积)
                machineCount = workCycle / 2;//再除以最大工作周期（天）
                if (workCycle < 1) workCycle = 1;
                if (machineCount < 1) machineCount = 1;
                et_machine.setText("" + machineCount);
                work_period = workCycle < 2 ? "" + workCycle : "2";
                break;
            case "4222800776794112":
                workCycle = (int) (landarea / 300);//(作业耕地面积/日作业面积)
                machineCount = workCycle / 2;//再除以最大工作周期（天）
                if (workCycle < 1) workCycle = 1;
                if (machineCount < 1) machineCount = 1;
                et_machine.setText("" + machineCount);
                work_period = workCycle < 2 ? "" + workCycle : "2";
                break;
            case "4222909514125312":
                workCycle = (int) (landarea / 200);//(作业耕地面积/日作业面积)
                machineCount = workCycle / 2;//再除以最大工作周期（天）
                if (workCycle < 1) workCycle = 1;
                if (machineCount < 1) machineCount = 1;
                et_machine.setText("" + machineCount);
                work_period = workCycle < 2 ? "" + workCycle : "2";
                break;
            case "4223068658601984":
                workCycle = (int) (landarea / 80);//(作业耕地面积/日作业面积)
                machineCount = workCycle / 3;//再除以最大工作周期（天）
                if (workCycle < 1) workCycle = 1;
                if (machineCount < 1) machineCount = 1;
                et_machine.setText("" + machineCount);
                work_period = workCycle < 3 ? "" + workCycle : "3";
                break;
            case "4223218458169344":
                workCycle = (int) (landarea / 300);//(作业耕地面积/日作业面积)
                machineCount = workCycle / 2;//再除以最大工作周期（天）
                if (workCycle < 1) workCycle = 1;
                if (machineCount < 1) machineCount = 1;
                et_machine.setText("" + machineCount);
                work_period = workCycle < 2 ? "" + workCycle : "2";
                break;
            case "4220330616950784":
                workCycle = (int) (landarea / 80);//(作业耕地面积/日作业面积)
                machineCount = workCycle / 3;//再除以最大工作周期（天）
                if (workCycle < 1) workCycle = 1;
                if (machineCount < 1) machineCount = 1;
                et_machine.setText("" + machineCount);
                // Here the work_period cap of 2 differs from the divisor of 3 used for
                // machineCount. For example, 400 gives workCycle 5, machineCount 1 and work_period
                // "2".
                work_period = workCycle < 2 ? "" + workCycle : "2";
                break;
            case "4223862875230208":
                workCycle = (int) (landarea / 60);//(作业耕地面积/日作业面积)
                machineCount = workCycle / 3;//再除以最大工作周期（天）
                if (workCycle < 1) workCycle = 1;
                if (machineCount < 1) machineCount = 1;
                et_machine.setText("" + machineCount);
                work_period = workCycle < 3 ? "" + workCycle : "3";
                break;
            case "4223950552961024":
                workCycle = (int) (landarea / 50);//(作业耕地面积/日作业面积)
                machineCount = workCycle / 3;//再除以最大工作周期（天）
                if (workCycle < 1) workCycle = 1;
                if (machineCount < 1) machineCount = 1;
                et_machine.setText("" + machineCount);
                work_period = workCycle < 3 ? "" + workCycle : "3";
                break;
            case "4224023068282880":
                workCycle = (int) (landarea / 300);//(作业耕地面积/日作业面积)
                machineCount = workCycle / 2;//再除以最大工作周期（天）
                if (workCycle < 1) workCycle = 1;
                if (machineCount < 1) machineCount = 1;
                et_machine.setText("" + machineCount);
                work_period = workCycle < 2 ? "" + workCycle : "2";
                break;
            case "4224092865695744":
                workCycle = (int) (landarea / 80);//(作业耕地面积/日作业面积)
                machineCount = workCycle / 3;//再除以最大工作周期（天）
                if (workCycle < 1) workCycle = 1;
                if (machineCount < 1) machineCount = 1;
                et_machine.setText("" + machineCount);
                work_period = workCycle < 3 ? "" + workCycle : "3";
                break;
            case "4224154404524032":
                workCycle = (int) (landarea / 80);//(作业耕地面积/日作业面积)
                machineCount = workCycle / 2;//再除以最大工作周期（天）
                if (workCycle < 1) workCycle = 1;
                if (machineCount < 1) machineCount = 1;
                et_machine.setText("" + machineCount);
                work_period = workCycle < 2 ? "" + workCycle : "2";
                break;
            case "4224220448034816":
                workCycle = (int) (landarea / 300);//(作业耕地面积/日作业面积)
                machineCount = workCycle / 2;//再除以最大工作周期（天）
                if (workCycle < 1) workCycle = 1;
                if (machineCount < 1) machineCount = 1;
                et_machine.setText("" + machineCount);
                work_period = workCycle < 2 ? "" + workCycle : "2";
                break;
            // An unrecognised category writes "0" into et_machine. checkData later rejects that
            // value unless the user changes it.
            default:
                workCycle = 0;
                machineCount = 0;
                et_machine.setText("" + machineCount);
                work_period = "";
                break;
        }
    }
}
