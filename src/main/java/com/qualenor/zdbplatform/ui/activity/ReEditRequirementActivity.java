/*
 * Lets a user change an already published demand: it loads the demand's category, collects land,
 * work time, machine count, price, pay mode and photos, then uploads any new photos and sends an
 * update. Loading starts in initData with the demand id from the intent, and showEditData stores
 * the category that calculate and the update need. Picking land, time or standard opens another
 * screen, and onActivityResult copies its results into fields; a land result also fills in a
 * suggested machine count and period. On commit, checkData validates, shows a progress dialog and
 * asks for upload credentials; setQiNiuData uploads photos and, once every photo has a URL,
 * commitData builds the update whose result closes the dialog.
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
import android.view.View;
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
import com.google.android.flexbox.FlexboxLayout;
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
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.edit_requirement.EditReq;
import com.qualenor.zdbplatform.bean.location_data.Location;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;
import com.qualenor.zdbplatform.contract.ReEditRequirementContract;
import com.qualenor.zdbplatform.presenter.ReEditRequirementPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ImageCompressUtil;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class ReEditRequirementActivity extends BaseActivity implements ReEditRequirementContract.view {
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

    @BindView(R.id.flexbox)
    FlexboxLayout flexbox;
    @BindView(R.id.ll_frame)
    LinearLayout ll_frame;

    @BindView(R.id.et_special)
    EditText et_special;
    @BindView(R.id.et_land_scribe)
    EditText et_land_scribe;
    @BindView(R.id.et_road_condition)
    EditText et_road_condition;
    @BindView(R.id.et_landlord_name)
    EditText et_landlord_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    /**
     * JSON of the land's location as returned by the land screen; commitData parses it into a
     * Location only when it is non-empty.
     */
    String location;
    String name;

    String starttime;
    String endtime;
    String machines;
    String standardList;

    String ctg_name;
    String ctg_id;
    String typeId;
    String area;
    /**
     * JSON array of land id strings from the land screen, joined with commas in commitData.
     */
    String landid;
    /**
     * Work period from the time screen; checkData requires it and it is sent as the task cycle.
     */
    String period;
    /**
     * One-based index of the chosen spinner entry as a string, so the first pay method gives "1".
     */
    private String pay_mode;

    ReEditRequirementContract.presenter mPresenter;

    List<String> datas = new ArrayList<>();
    /**
     * Remote image URLs gathered during an upload round; the update is sent once its size equals
     * the number of photos.
     */
    List<String> urls = new ArrayList<>();

    AddPhotoAdapter photoAddAdapter;//照片适配器

    private List<String> pathList = new ArrayList<>(); //图片地址list，末项为"add"占位
    private List<String> methods;

    String demand_id;

    ProgressDialog progressDialog;
    String areaData;

    String areaNum;
    /**
     * Suggested period handed to the work time screen; calculate overwrites it after each land
     * pick, with an empty string for an unlisted category.
     */
    String work_period="1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the id is already set when the base class's setup runs;
        // initData passes it to the presenter.
        demand_id = getIntent().getStringExtra("demand_id");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_reedit_req;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ReEditRequirementPresenter(this);
    }

    @Override
    protected void initView() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_type.setText(ctg_name);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rlv_photos.setLayoutManager(layoutManager);
        photoAddAdapter = new AddPhotoAdapter(R.layout.item_photoadd_new, pathList);
        rlv_photos.setAdapter(photoAddAdapter);
        String[] temp_array = getResources().getStringArray(R.array.pay_method);
        methods = Arrays.asList(temp_array);//支付方式
        sp_paymode.setAdapter(new ArrayAdapter<String>(this, R.layout.myspinner, methods));
        sp_paymode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                pay_mode = (position + 1) + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        photoAddAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The delete icon appears only on the long-pressed cell. Its click removes the
                // cell's entry at its current position; the placeholder is never removed.
                final View itemView = view;
                ImageView iv_delete = view.findViewById(R.id.iv_delete);
                iv_delete.setVisibility(View.VISIBLE);
                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read when the delete icon is tapped, not when it was
                        // shown, so earlier removals are accounted for; header rows are subtracted
                        // so the result indexes pathList.
                        int pos = rlv_photos.getChildAdapterPosition(itemView) - photoAddAdapter.getHeaderLayoutCount();
                        if (pos < 0 || pos >= pathList.size() - 1) {
                            return;
                        }
                        pathList.remove(pos);
                        photoAddAdapter.notifyItemRemoved(pos);

                    }
                });
                return true;
            }
        });
        photoAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The last cell is the placeholder, so tapping it opens the picker; any other
                // index becomes the preview's starting position.
                if (i == pathList.size() - 1) {
                    addPhoto();

                } else {
                    List<String> photos_show = new ArrayList<>();
                    photos_show.addAll(pathList);
                    // The preview gets a copy without the placeholder, so pathList itself is
                    // untouched; its result and cancel callbacks do nothing.
                    photos_show.remove(photos_show.size() - 1);
                    Album.gallery(ReEditRequirementActivity.this)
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

                        // The placeholder is taken off first so new paths go before it, then put
                        // back so it stays last. Example: [a, add] plus two picks gives [a, b, c,
                        // add] and the label "3/6".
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
                    }
                })
                .start();
    }


    @Override
    protected void initData() {
        // Adds the placeholder only when the list is empty, so the adapter always has an add cell
        // and every later step can treat the last entry as the placeholder.
        if (pathList.size()==0){
            pathList.add("add");
        }

        mPresenter.getReEditData(demand_id);

    }

    @Override
    protected void initClick() {

    }

    /**
     * The request codes 111, 112 and 113 are matched in onActivityResult, so a change here needs
     * the same change there.
     */
    @OnClick({R.id.et_land,R.id.et_time,R.id.bt_commit,R.id.et_standard})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.et_land:
                startActivityForResult(new Intent(this, SelectLandActivity.class),111);
                break;
            case R.id.et_time:
                startActivityForResult(new Intent(this, WorkTimeActivity.class).putExtra("period",work_period),112);
                break;
            case R.id.et_standard:
                startActivityForResult(new Intent(this, WorkStandardActivity.class).putExtra("ctg_id",ctg_id).putExtra("isShow",true),113);
                break;
            case R.id.bt_commit:
                checkData();
                break;
        }
    }

    /**
     * Keeps the demand's category, which calculate and the update need.
     */
    @Override
    public void showEditData(ReqDetailBean content) {
        ctg_id = content.getCategory_id();
        ctg_name = content.getDemand_name();
        tv_type.setText(ctg_name);
    }

    @Override
    public void showLoadError() {
        ToastUtil.ShortToast(this, "加载失败，请稍后重试");
    }

    @Override
    public void setQiNiuData(QiNiu data) {
        // urls is rebuilt on each commit attempt, so nothing from an earlier attempt counts toward
        // the total.
        urls.clear();
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时（秒）
                .responseTimeout(60)          // 服务器响应超时（秒）
                .zone(Zone.zone1)       // 设置区域
                .build();
        String token = data.getContent().getToken();
        String url = data.getContent().getQn_url();
        UploadManager uploadManager = new UploadManager(config);
        // Stops before the last entry, the placeholder, so the loop covers exactly the photos;
        // completion is detected by urls reaching that same count.
        for (int i = 0; i < pathList.size() - 1; i++) {
            // An entry already under the CDN prefix was uploaded earlier and is reused as is; if
            // every photo is like this, commitData runs inside this loop on the last one.
            if (pathList.get(i).contains("https://files.cdn.example/")) {
                urls.add(pathList.get(i));
                if (urls.size() == (pathList.size() - 1)) {
                    commitData();
                }
            } else {
                String olePath = pathList.get(i);
                // The compressed copy goes into a zdb_upload folder on external storage under the
                // source file's name, and the path compressImage returns is what gets uploaded.
                String targetPath = Environment.getExternalStorageDirectory() + "/zdb_upload/" + olePath.substring(olePath.lastIndexOf(File.separator));
                String file = ImageCompressUtil.compressImage(olePath, targetPath, 60);
                File data1 = new File(file);
                // The key is the server's prefix plus an id from SnowflakeIdTool and the file type
                // as extension, so each upload gets a new key.
                String key = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(file);
                Log.e("qiniu", key);
                // Callbacks arrive in completion order, so urls need not follow pathList's order.
                // Example: [remote, local, add] has two photos; the remote one adds entry 1 in the
                // loop, and the local upload's success adds entry 2 and triggers commitData.
                uploadManager.put(data1, key, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            // The stored URL is the CDN prefix plus the key, the same form the
                            // check above treats as already uploaded on a later attempt.
                            urls.add("https://files.cdn.example/" + key);
                            if (urls.size() == (pathList.size() - 1)) {
                                commitData();
                            }

                        } else {
                            // On a failed upload the count never reaches the photo total, so
                            // commitData does not run; the dialog is closed and the user told.
                            if(progressDialog.isShowing()){
                                progressDialog.dismiss();
                                ToastUtil.ShortToast(getApplicationContext(), "图片上传失败，请稍后重试");
                            }

                        }
                    }
                }, null);
            }

        }
    }


    @Override
    public void showUpdateResult(ContentBean data) {
        // Closes the dialog opened by checkData whatever the outcome, before the result is shown.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Success is the exact string "1"; a null result falls back to a generic message,
        // otherwise the server's info text is shown.
        if (data == null || !"1".equals(data.getSuccess())) {
            ToastUtil.ShortToast(this, data == null ? "发布失败，请稍后重试" : data.getInfo());
        } else {
            ToastUtil.ShortToast(this, "更新成功");
            finish();
        }
    }

    @Override
    public void showCommitStandardResult(ContentBean data) {
        // Unlike showUpdateResult, success here is any positive number; on success it passes
        // machines, the demand id and the category on and closes this screen.
        if (data != null) {
            String success = data.getSuccess();
            int s = Integer.parseInt(success);
            if (s > 0) {
                Log.e("machines",machines);
                startActivity(new Intent(this, ConfirmContactNewActivity.class).putExtra("machines",machines).putExtra("demandId", demand_id).putExtra("ctg_id", ctg_id));
                finish();


            } else {
                ToastUtil.ShortToast(this, "标准提交失败，请重试");
            }
        } else {
            ToastUtil.ShortToast(this, "标准提交失败，请重试");
        }
    }

    /**
     * Checks run in the order area, machines, start time, end time, period, price, photos; the
     * first failure shows its message and returns before any upload starts.
     */
    private void checkData() {
        String price = et_price.getText().toString();
        machines = et_machine.getText().toString();
        // area is set only by a land result, so an empty area means no land was picked yet.
        if (TextUtils.isEmpty(area)) {
            ToastUtil.ShortToast(getApplicationContext(), "请完善作业面积");
            return;
        }
        if (TextUtils.isEmpty(machines) || !MatchUtil.isNumerEX(machines)) {
            ToastUtil.ShortToast(getApplicationContext(), "请输入正确的农机数");
            return;
        }

        if (TextUtils.isEmpty(starttime)) {
            ToastUtil.ShortToast(getApplicationContext(), "请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(endtime)) {
            ToastUtil.ShortToast(getApplicationContext(), "请选择结束时间");
            return;
        }
        // period comes from the time screen rather than a text field.
        if (!MatchUtil.isNumerEX(period)) {
            ToastUtil.ShortToast(getApplicationContext(), "请输入正确的作业周期");
            return;
        }

        if (!MatchUtil.isNumerEX(price) || TextUtils.isEmpty(et_price.getText().toString().trim())) {
            ToastUtil.ShortToast(getApplicationContext(), "请输入正确的作业价格");
            return;
        }
        // 末项为"add"占位，至少还需一张照片
        if (pathList.size() <= 1) {
            ToastUtil.ShortToast(getApplicationContext(), "请添加土地照片");
            return;
        }
        // The dialog must exist before uploading because the upload failure path and
        // showUpdateResult both call isShowing on it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("数据提交中...");
        progressDialog.show();

        // uploadPhoto only asks for credentials; the photos go up in setQiNiuData when those
        // arrive.
        uploadPhoto();
    }

    /**
     * Joins image URLs with ";" and land ids with ",", then copies the form fields and location
     * into an EditReq and sends it as the update of this demand.
     */
    private void commitData() {
        StringBuilder sb = new StringBuilder();
        // Example: urls [u1, u2] gives "u1;u2", with no trailing separator.
        for (int i = 0; i < urls.size(); i++) {
            if (i == (urls.size() - 1)) {
                sb.append(urls.get(i));
            } else {
                sb.append(urls.get(i) + ";");
            }

        }
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        // landid must be a JSON array of strings, e.g. ["7","9"], which the loop below turns into
        // "7,9".
        List<String> lands = new Gson().fromJson(landid, type);
        Log.e("landId1", landid);
        StringBuilder sb_land = new StringBuilder();
        for (int i = 0; i < lands.size(); i++) {
            if (i == (lands.size() - 1)) {
                sb_land.append(lands.get(i));
            } else {
                sb_land.append(lands.get(i) + ",");
            }

        }
        String landIds = sb_land.toString();
        String land_images = sb.toString();

        // Machine count and price are read from the fields at commit time, after the upload has
        // finished.
        String machines = et_machine.getText().toString();
        String price = et_price.getText().toString();
        EditReq editReq = new EditReq();
        editReq.setDemand_id(demand_id);
        editReq.setCategory_id(ctg_id);
        editReq.setDemand_name(ctg_name);
        editReq.setMachine_num(machines);
        editReq.setTask_price(price);
        editReq.setTask_cycle(period);
        editReq.setTask_end_time(endtime);
        editReq.setTask_num(area);
        editReq.setLand_id(landIds);
        editReq.setRemarks("");
        editReq.setTask_block_num(areaNum);
        editReq.setTask_start_time(starttime);
        editReq.setPayment_type(pay_mode);
        editReq.setRelease_user_id(MoveHelper.getInstance().getUsername());
        editReq.setLand_img_url(land_images);
        // The location fields are set only when a land pick supplied location JSON; otherwise they
        // stay unset in the request.
        if (!TextUtils.isEmpty(location)) {
            Location l = new Gson().fromJson(location, Location.class);
            editReq.setDemand_provence_name(l.getProvince_name());
            editReq.setDemand_provence_id(l.getProvince_id());
            editReq.setDemand_city_name(l.getCity_name());
            editReq.setDemand_city_id(l.getCity_id());
            editReq.setDemand_area_name(l.getAre_name());
            editReq.setDemand_area_id(l.getAre_id());
            editReq.setDemand_address(l.getDetailed_address());
        }
        mPresenter.updateReqData(editReq);
    }

    private void uploadPhoto() {
        // The response is delivered to setQiNiuData, which does the actual uploading.
        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "2");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only confirmed results are used, and each child screen returns its values in a bundle
        // under "data".
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case 111:
                    Bundle bundle = data.getBundleExtra("data");
                    location = bundle.getString("location");
                    landid = bundle.getString("landid");
                    area = bundle.getString("area");
                    areaNum = bundle.getString("areaNum");
                    // Example: area "12.5" and areaNum "3" show as 12.5亩（3块）.
                    et_land.setText(area + "亩（" + areaNum + "块）");
                    // calculate switches on ctg_id, so showEditData must have set it before a land
                    // is picked; a switch on a null string throws NullPointerException.
                    calculate(ctg_id, Float.parseFloat(area));
                    break;
                case 112:
                    Bundle bundle1 = data.getBundleExtra("data");
                    period = bundle1.getString("period");
                    starttime = bundle1.getString("startTime");
                    endtime = bundle1.getString("endTime");
                    // Example: period "3" makes the label read as the start time followed by (3天）.
                    et_time.setText(starttime + "(" + period + "天）");
                    break;
                case 113:
                    Bundle bundle2 = data.getBundleExtra("data");
                    standardList = bundle2.getString("standard");
                    break;
            }
        }
    }



    // 按品类和作业面积估算农机数和作业周期
    public void calculate(String category_id, float landarea){
        int mechineCount = 0;
        int workCycle = 0;
        // Each listed category has its own area divisor, machine divisor and period cap: the cycle
        // is the area divided and truncated, machines are the cycle divided again, both are raised
        // to at least 1, and work_period is the cycle capped.
        switch (category_id){
            case "4220202275442688":
                // Example: 500 / 60 is 8.33, truncated to 8; 8 / 4 gives 2 machines; work_period
                // becomes "4" because 8 exceeds the cap.
                workCycle = (int) (landarea / 60);
                mechineCount = workCycle / 4;
                // The floor of 1 is applied after machines are derived, so an area of 30 gives
                // cycle 0 and 0 machines, both raised to 1.
                workCycle = workCycle < 1 ? 1 : workCycle;
                mechineCount = mechineCount < 1 ? 1 : mechineCount;
                et_machine.setText(mechineCount + "");
                // work_period keeps the cycle below 4 and otherwise becomes "4"; it is what the
                // time screen is opened with.
                work_period = workCycle < 4 ? workCycle+"":"4";
                break;
            case "4222909514125312":
                // Here the area divisor is 200 and the cap 2; e.g. 900 gives cycle 4, 2 machines
                // and work_period "2".
                workCycle = (int) (landarea / 200);
                mechineCount = workCycle / 2;
                workCycle = workCycle < 1 ? 1 : workCycle;
                mechineCount = mechineCount < 1 ? 1 : mechineCount;
                et_machine.setText(mechineCount + "");
                work_period =workCycle < 2 ? workCycle+"":"2";
                break;
            case "4222800776794112":
                workCycle = (int) (landarea / 300);
                mechineCount = workCycle / 2;
                workCycle = workCycle < 1 ? 1 : workCycle;
                mechineCount = mechineCount < 1 ? 1 : mechineCount;
                et_machine.setText(mechineCount + "");
                work_period =workCycle < 2 ? workCycle+"":"2";
                break;
            case "4223218458169344":
                workCycle = (int) (landarea / 300);
                mechineCount = workCycle / 2;
                workCycle = workCycle < 1 ? 1 : workCycle;
                mechineCount = mechineCount < 1 ? 1 : mechineCount;
                et_machine.setText(mechineCount + "");
                work_period = workCycle < 2 ? workCycle+"":"2";
                break;
            case "4220330616950784":
                // Example: 250 / 80 is 3.125, truncated to 3; 3 / 3 gives 1 machine; work_period
                // is capped to "2".
                workCycle = (int) (landarea / 80);
                mechineCount = workCycle / 3;
                workCycle = workCycle < 1 ? 1 : workCycle;
                mechineCount = mechineCount < 1 ? 1 : mechineCount;
                et_machine.setText(mechineCount + "");
                work_period = workCycle < 2 ? workCycle+"":"2";
                break;
            case "4224023068282880":
                workCycle = (int) (landarea / 300);
                mechineCount = workCycle / 2;
                workCycle = workCycle < 1 ? 1 : workCycle;
                mechineCount = mechineCount < 1 ? 1 : mechineCount;
                et_machine.setText(mechineCount + "");
                work_period = workCycle < 2 ? workCycle+"":"2";
                break;
            case "4224154404524032":
                workCycle = (int) (landarea / 80);
                mechineCount = workCycle / 2;
                workCycle = workCycle < 1 ? 1 : workCycle;
                mechineCount = mechineCount < 1 ? 1 : mechineCount;
                et_machine.setText(mechineCount + "");
                work_period = workCycle < 2 ? workCycle+"":"2";
                break;
            case "4224092865695744":
                // Same divisors as the other 80-unit, divide-by-3 case but capped at 3, so 250
                // gives cycle 3, 1 machine and work_period "3".
                workCycle = (int) (landarea / 80);
                mechineCount = workCycle / 3;
                workCycle =workCycle < 1 ? 1 : workCycle;
                mechineCount = mechineCount < 1 ? 1 : mechineCount;
                et_machine.setText(mechineCount + "");
                work_period = workCycle < 3 ? workCycle+"":"3";
                break;
            case "4223068658601984":
                workCycle = (int) (landarea / 80);
                mechineCount = workCycle / 3;
                workCycle = workCycle < 1 ? 1 : workCycle;
                mechineCount = mechineCount < 1 ? 1 : mechineCount;
                et_machine.setText(mechineCount + "");
                work_period = workCycle < 3 ? workCycle+"":"3";
                break;
            case "4222536846020608":
                workCycle = (int) (landarea / 100);
                mechineCount = workCycle / 2;
                workCycle = workCycle < 1 ? 1 : workCycle;
                mechineCount = mechineCount < 1 ? 1 : mechineCount;
                et_machine.setText(mechineCount + "");
                work_period = workCycle < 2 ? workCycle+"":"2";
                break;
            case "4224220448034816":
                workCycle = (int) (landarea / 300);
                mechineCount = workCycle / 2;
                workCycle = workCycle < 1 ? 1 : workCycle;
                mechineCount = mechineCount < 1 ? 1 : mechineCount;
                et_machine.setText(mechineCount + "");
                work_period = workCycle < 2 ? workCycle+"":"2";
                break;
            case "4223950552961024":
                // The smallest area divisor of all cases: 400 / 50 gives cycle 8, 2 machines from
                // 8 / 3, and work_period "3".
                workCycle = (int) (landarea / 50);
                mechineCount = workCycle / 3;
                workCycle = workCycle < 1 ? 1 : workCycle;
                mechineCount = mechineCount < 1 ? 1 : mechineCount;
                et_machine.setText(mechineCount + "");
                work_period = workCycle < 3 ? workCycle+"":"3";
                break;
            case "4223862875230208":
                workCycle = (int) (landarea / 60);
                mechineCount = workCycle / 3;
                workCycle = workCycle < 1 ? 1 : workCycle;
                mechineCount = mechineCount < 1 ? 1 : mechineCount;
                et_machine.setText(mechineCount + "");
                work_period = workCycle < 3 ? workCycle+"":"3";
                break;
            // An unlisted category gives no suggestion: et_machine shows 0 and the time screen
            // gets an empty period.
            default: mechineCount = 0;
                et_machine.setText(mechineCount + "");
            work_period = "";
            break;
        }
    }
}
