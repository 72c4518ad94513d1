/*
 * Lets a user create or re-edit a farm work requirement. When a demand id arrives in the intent,
 * the presenter loads the saved requirement and showEditData fills the form; otherwise the work
 * content is prefilled from the passed name. Picking land in SelectLandActivity fills location and
 * area and calls calculate, which derives machine count, period and end time from the category id
 * and area. Publishing runs checkData, then requests upload credentials. setQiNiuData uploads each
 * local photo through Qiniu's UploadManager, and once every photo has a remote URL, commitData
 * builds an EditReq and sends it through presenter.updateReqData. pathList, urls, land_id,
 * pay_mode and the region ids are state shared across these steps.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.qualenor.zdbplatform.adapter.PhotoAddAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.bookservice_result.BookResult;
import com.qualenor.zdbplatform.bean.commit_result.CommitResult;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.edit_requirement.EditReq;
import com.qualenor.zdbplatform.bean.location_data.Location;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;
import com.qualenor.zdbplatform.bean.work_standard.WorkStandard;
import com.qualenor.zdbplatform.contract.EditRequirementContract;
import com.qualenor.zdbplatform.presenter.EditRequirementPresenter;
import com.qualenor.zdbplatform.ui.view.DatePickDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.DateUtil;
import com.qualenor.zdbplatform.utils.ImageCompressUtil;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.SpinnerUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class EditRequirementActivity extends BaseActivity implements EditRequirementContract.view {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.rlv_upload_photo)
    RecyclerView rlv_upload;
    @BindView(R.id.bt_publish)
    Button bt_publish;
    @BindView(R.id.et_city)
    EditText et_city;
    @BindView(R.id.et_location_detail)
    EditText et_location_detail;
    @BindView(R.id.et_machines)
    EditText et_machines;

    @BindView(R.id.et_start_time)
    EditText et_start_time;
    @BindView(R.id.et_work_content)
    EditText et_work_content;
    @BindView(R.id.et_area)
    EditText et_area;
    @BindView(R.id.et_work_num)
    EditText et_work_num;
    @BindView(R.id.et_period)
    EditText et_period;
    @BindView(R.id.et_work_price)
    EditText et_work_price;
    @BindView(R.id.et_convenient)
    EditText et_convenient;
    @BindView(R.id.sp_paymode)
    Spinner sp_paymode;
    @BindView(R.id.et_end_time)
    EditText et_end_time;


    /**
     * Created in initPresenter; every server request on this screen goes through it.
     */
    EditRequirementContract.presenter mPresenter;
    PhotoAddAdapter photoAddAdapter;
    List<String> datas = new ArrayList<>();
    /**
     * Remote image URLs gathered during one publish attempt, in upload completion order.
     * commitData fires when its size reaches the size of pathList.
     */
    List<String> urls = new ArrayList<>();
    /**
     * Backs the photo grid. It holds local file paths picked from the album and, after
     * showEditData, remote URLs split from the saved image string; setQiNiuData handles these two
     * kinds differently.
     */
    private List<String> pathList = new ArrayList<>();
    ProgressDialog progressDialog;
    /**
     * JSON array of land ids returned by SelectLandActivity. If the user never picks land on this
     * screen, it stays null and commitData leaves the request's land id unset.
     */
    private String land_id;      //农田id集合
    /**
     * The 1-based spinner position as a string; for example, the third entry gives "3".
     */
    private String pay_mode;//支付方式
    /**
     * The region ids and names are assigned only in showEditData, so a requirement opened without
     * a demand id sends them as null.
     */
    String demand_id, demand_provence_name, demand_provence_id, demand_area_id, demand_area_name,
            demand_city_name, demand_city_id, name;
    private List<String> methods;
    /**
     * Category id from the intent extra "id", replaced by the loaded requirement's category in
     * showEditData. calculate switches on it.
     */
    String typeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView and initData read demand_id and name, so the extras are taken from the intent
        // before super.onCreate.
        Intent intent = getIntent();
        demand_id = intent.getStringExtra("demand_id");
        name = intent.getStringExtra("name");
        typeId = intent.getStringExtra("id");
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_edti_req;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new EditRequirementPresenter(this);
    }

    @Override
    protected void initView() {

        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Four tiles per row. The add tile is a footer, so it stays after the last photo as
        // pathList grows.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rlv_upload.setLayoutManager(layoutManager);
        // Only a new requirement takes its work content from the intent's name; an edit gets it
        // later from showEditData.
        if (TextUtils.isEmpty(demand_id)) {
            et_work_content.setText(name);
        }
        photoAddAdapter = new PhotoAddAdapter(R.layout.item_photoadd, pathList);
        photoAddAdapter.addFooterView(getFooterView());
        rlv_upload.setAdapter(photoAddAdapter);

        String[] stringArray = getResources().getStringArray(R.array.pay_method);
        methods = Arrays.asList(stringArray);
        sp_paymode.setAdapter(new ArrayAdapter<String>(this, R.layout.myspinner, methods));
        // Android also reports the initial selection through this listener, so pay_mode normally
        // holds "1" even if the user never touches the spinner.
        sp_paymode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                pay_mode = position + 1 + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    protected void initData() {
        // 有需求id 获取原需求数据
        if (!TextUtils.isEmpty(demand_id)) {
            mPresenter.getReEditData(demand_id);
        }

    }

    @NonNull
    private View getFooterView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated against the RecyclerView so its layout params apply, but not attached, because
        // the adapter attaches footers itself.
        final View view = inflater.inflate(R.layout.item_photoadd, rlv_upload, false);

        LinearLayout ll_add = view.findViewById(R.id.ll_add);
        ll_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择照片

                Album.image(EditRequirementActivity.this)
                        .multipleChoice()
                        .requestCode(100)
                        .camera(true)
                        .columnCount(3)
                        .selectCount(6)
                        .afterFilterVisibility(false)
                        .onResult(new Action<ArrayList<AlbumFile>>() {
                            @Override
                            public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                                // Each pick appends to the existing list and nothing here removes
                                // earlier entries. The six-photo limit applies per pick, so
                                // repeated picks can add more than six photos in total.
                                for (int i = 0; i < result.size(); i++) {
                                    pathList.add(result.get(i).getPath());
                                }
                                photoAddAdapter.notifyDataSetChanged();

                            }
                        })
                        .onCancel(new Action<String>() {
                            @Override
                            public void onAction(int requestCode, @NonNull String result) {
                                //未选择照片进入该回调

                            }
                        })
                        .start();
            }
        });
        return view;
    }

    @Override
    protected void initClick() {

    }

    @OnClick({R.id.bt_publish, R.id.et_start_time, R.id.et_work_num})
    public void onClick(View view) {
        // All three bound views share this handler, and the view id decides the action.
        switch (view.getId()) {
            case R.id.bt_publish:
                checkData();
                break;
            case R.id.et_start_time:
                // The dialog writes the chosen date into et_start_time. The end time is recomputed
                // only in calculate, which runs after a land pick.
                DatePickDialog datePickDialog = new DatePickDialog(this, et_start_time);
                datePickDialog.showDatePickDialog();
                break;
            case R.id.et_work_num:
                // Uses request code 107; the reply is read in onActivityResult.
                startActivityForResult(new Intent(this, SelectLandActivity.class), 107);
                break;
        }

    }

    //选择地块之后的返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any OK result carrying a "data" bundle is read as a land
        // selection: land ids, area, block count and a JSON location.
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getBundleExtra("data");
            land_id = bundle.getString("landid");
            String area = bundle.getString("area");
            String areaNum = bundle.getString("areaNum");
            String location = bundle.getString("location");
            Gson gson = new Gson();
            // The location string is parsed into a Location. Its province, city and district names
            // are joined without separators into the city field.
            Location locationBean = gson.fromJson(location, Location.class);
            et_area.setText("" + area);
            et_city.setText(locationBean.getProvince_name() + locationBean.getCity_name() + locationBean.getAre_name());
            et_location_detail.setText(locationBean.getDetailed_address());
            et_work_num.setText(areaNum);
            // The area string must parse as a float here. calculate then fills machine count,
            // period and end time for the current typeId.
            calculate(typeId, Float.parseFloat(area));
        }


    }

    private void checkData() {
        String city = et_city.getText().toString();
        String location_detail = et_location_detail.getText().toString();
        String area = et_area.getText().toString();
        String machines = et_machines.getText().toString();
        String land_num = et_work_num.getText().toString();
        String starttime = et_start_time.getText().toString();
        String period = et_period.getText().toString();
        String price = et_work_price.getText().toString();
        String convenient = et_convenient.getText().toString();

        // Checks run in order and only the first failure is shown. Nothing is submitted unless
        // every check passes.
        if (TextUtils.isEmpty(city)) {
            ToastUtil.ShortToast(getApplicationContext(), "请选择作业地点");
        } else if (TextUtils.isEmpty(location_detail)) {
            ToastUtil.ShortToast(getApplicationContext(), "请输入详细地址");
        } else if (!MatchUtil.isNumerEX(machines)) {
            ToastUtil.ShortToast(getApplicationContext(), "请输入正确的农机数");
        } else if (!MatchUtil.isNumerEX(area)) {
            ToastUtil.ShortToast(getApplicationContext(), "请输入正确的作业面积");
        } else if (!MatchUtil.isNumerEX(land_num)) {
            ToastUtil.ShortToast(getApplicationContext(), "请输入正确的地块数");
        } else if (TextUtils.isEmpty(starttime)) {
            ToastUtil.ShortToast(getApplicationContext(), "请选择开始时间");
        } else if (!MatchUtil.isNumerEX(period)) {
            ToastUtil.ShortToast(getApplicationContext(), "请输入正确的作业周期");
        } else if (!MatchUtil.isNumerEX(price)) {
            ToastUtil.ShortToast(getApplicationContext(), "请输入正确的作业价格");
        } else if (Float.parseFloat(et_work_price.getText().toString().trim()) > 500) {
            ToastUtil.ShortToast(getApplicationContext(), "作业价格不能高于500元");
        } else if (pathList.size() < 1) {
            ToastUtil.ShortToast(getApplicationContext(), "请添加土地照片");
        } else {
            // The dialog stays up across the credential request and all uploads. The commit,
            // update and error callbacks or a failed upload dismiss it.
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("数据提交中...");
            progressDialog.show();
            uploadPhoto();

        }
    }

    private void uploadPhoto() {
        // Requests upload credentials for the current user, passing "2" through unchanged.
        // setQiNiuData consumes the token and key prefix.
        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "2");
    }

    @Override
    public void showCommitResult(CommitResult data) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // A content success value of "1" means success and closes the screen; any other value
        // keeps the form open for another try.
        if (data.getContent().getSuccess().equals("1")) {
            ToastUtil.ShortToast(this, "需求单修改成功");
            finish();

        } else {
            ToastUtil.ShortToast(this, "发布失败，请稍后重试");
        }

    }

    @Override
    public void showEditData(ReqDetailBean content) {
        bt_publish.setText("确定");
        et_convenient.setText(content.getRemarks());
        et_work_price.setText(content.getTask_price());
        et_period.setText(content.getTask_cycle());
        et_start_time.setText(content.getTask_start_time());
        et_end_time.setText(content.getTask_end_time());
        et_work_content.setText(content.getDemand_name());
        et_area.setText(content.getTask_num());
        // Builds the city text by the same concatenation as onActivityResult, so a reloaded form
        // reads like a freshly picked one.
        et_city.setText(content.getDemand_provence_name() + content.getDemand_city_name() + content.getDemand_area_name());
        et_location_detail.setText(content.getDemand_address());
        et_machines.setText(content.getMachine_num());
        SpinnerUtil.setSpinnerItemSelectedByValue(sp_paymode, content.getPayment_type());
        et_work_num.setText(content.getTask_block_num());
        demand_provence_id = content.getDemand_provence_id();
        demand_provence_name = content.getDemand_provence_name();
        demand_city_id = content.getDemand_city_id();
        demand_city_name = content.getDemand_city_name();
        demand_area_id = content.getDemand_area_id();
        demand_area_name = content.getDemand_area_name();
        // Saved images arrive as one ";"-joined string, the same format commitData builds; for
        // example, "a;b" becomes two entries. These URLs then count as already uploaded in
        // setQiNiuData.
        String[] split = content.getLand_img_url().split(";");
        pathList.addAll(Arrays.asList(split));
        photoAddAdapter.notifyDataSetChanged();
        // The record's category replaces the intent's, so a later land pick calculates for the
        // saved category.
        typeId = content.getCategory_id();

    }

    @Override
    public void setQiNiuData(QiNiu data) {

        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        //分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   //启用分片上传阀值
                .connectTimeout(10)           //连接超时（秒）
                .responseTimeout(60)          //服务器响应超时（秒）
                .zone(Zone.zone1)        //设置七牛云对应的机房
                .build();
        String token = data.getContent().getToken();
        String url = data.getContent().getQn_url();

        UploadManager uploadManager = new UploadManager(config);

        // Cleared so that a retried publish does not count URLs left over from an earlier attempt.
        urls.clear();
        for (int i = 0; i < pathList.size(); i++) {

            // Entries already on the file host are reused as they are. If every entry is remote,
            // commitData runs directly within this loop when the last one is added.
            if (pathList.get(i).contains("https://files.example/")) {
                urls.add(pathList.get(i));
                if (urls.size() == pathList.size()) {
                    commitData();
                }
            } else {
                String olePath = pathList.get(i);
                // The compressed copy goes under zdb_upload on external storage and keeps the
                // original file name.
                String targetPath = Environment.getExternalStorageDirectory() + "/zdb_upload/" +
                        olePath.substring(olePath.lastIndexOf(File.separator));


                String compressImage = ImageCompressUtil.compressImage(olePath, targetPath, 60);
                File file = new File(compressImage);
                // The key is the server-given prefix plus a snowflake id and the file's extension,
                // so uploading the same photo twice yields distinct keys.
                final String key = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(compressImage);
                Log.e("qiniu", key);
                // put is asynchronous. The loop starts every upload without waiting, and each
                // completion is handled on its own.
                uploadManager.put(file, key, token,
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject res) {
                                // URLs are appended in completion order, not pathList order. The
                                // size check lets commitData run once, after the last success.
                                if (info.isOK()) {
                                    urls.add("https://files.example/" + key);

                                    if (urls.size() == pathList.size()) {
                                        commitData();
                                    }
                                } else {
                                    // One failed upload ends the attempt: urls never reaches the
                                    // size of pathList, so commitData is not called even if the
                                    // other uploads succeed.
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    ToastUtil.ShortToast(EditRequirementActivity.this, "发布失败，请稍后重试");
                                }
                            }
                        }, null);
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

    @Override
    public void showUpdateResult(ContentBean data) {
        // A null result shows a generic failure message; otherwise the server's own info text is
        // shown.
        if (data == null || !data.getSuccess().equals("1")) {
            ToastUtil.ShortToast(this, data == null ? "发布失败，请稍后重试" : data.getInfo());
        } else {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            ToastUtil.ShortToast(this, "更新成功");
            finish();
        }
    }

    @Override
    public void showCommitStandardResult(ContentBean data) {

    }

    @Override
    public void showBookResult(BookResult data) {

    }

    @Override
    public void showStandardData(WorkStandard data) {

    }

    private void commitData() {

        // Joins the URLs with ";", for example [a, b, c] gives "a;b;c", the format that
        // showEditData splits.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < urls.size(); i++) {
            if (i == urls.size() - 1) {
                sb.append(urls.get(i));
            } else {
                sb.append(urls.get(i) + ";");
            }

        }
        String land_images = sb.toString();

        String workContent = et_work_content.getText().toString();
        String city = et_city.getText().toString();
        String location_detail = et_location_detail.getText().toString();
        String area = et_area.getText().toString();
        String machines = et_machines.getText().toString();
        String land_num = et_work_num.getText().toString();
        String starttime = et_start_time.getText().toString();
        String endTime = et_end_time.getText().toString();
        String period = et_period.getText().toString();
        String price = et_work_price.getText().toString();
        String convenient = et_convenient.getText().toString();

        EditReq editReq = new EditReq();
        editReq.setDemand_id(demand_id);
        editReq.setCategory_id(typeId);
        editReq.setDemand_address(location_detail);
        editReq.setDemand_area_id(demand_area_id);
        editReq.setDemand_area_name(demand_area_name);
        editReq.setDemand_provence_id(demand_provence_id);
        editReq.setDemand_provence_name(demand_provence_name);
        editReq.setDemand_city_id(demand_city_id);
        editReq.setDemand_city_name(demand_city_name);
        editReq.setDemand_name(workContent);
        editReq.setMachine_num(machines);
        editReq.setTask_price(price);
        editReq.setTask_cycle(period);
        editReq.setTask_block_num(land_num);
        editReq.setTask_start_time(starttime);
        editReq.setTask_end_time(endTime);
        editReq.setTask_num(area);
        // land_id is a JSON string array; for example, ["12","34"] is sent as "12,34", with commas
        // rather than the semicolons used for images.
        if (!TextUtils.isEmpty(land_id)) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            List<String> lands = gson.fromJson(land_id, type);
            StringBuilder sb_land = new StringBuilder();
            for (int i = 0; i < lands.size(); i++) {
                if (i == lands.size() - 1) {
                    sb_land.append(lands.get(i));
                } else {
                    sb_land.append(lands.get(i) + ",");
                }
            }
            String landIds = sb_land.toString();
            editReq.setLand_id(landIds);
        }

        // Holds the value set by the spinner listener in initView.
        editReq.setPayment_type(pay_mode);
        editReq.setRemarks(convenient);
        editReq.setRelease_user_id(MoveHelper.getInstance().getUsername());
        editReq.setLand_img_url(land_images);


        mPresenter.updateReqData(editReq);


    }

    //根据不同的作业类型和面积计算
    public void calculate(String category_id, float landarea) {

        // Every category follows one scheme with its own area-per-machine divisor, group size and
        // day cap. The code computes days = area / divisor (truncated) and machines = days / group
        // size, raises both to at least 1, and sets period to days capped at the day cap.
        switch (category_id) {
            case "4223218458169344":
                // 300亩/台，每两台设备为一组，最长耗时两天
                int mechine_dayF = (int) (landarea / 300);
                int mechineF = mechine_dayF / 2;

                int timeF = mechine_dayF < 1 ? 1 : mechine_dayF;
                int mechF = mechineF < 1 ? 1 : mechineF;
                et_machines.setText(mechF + "");
                et_period.setText(timeF < 2 ? timeF + "" : "2");

                break;
            case "4220202275442688":
                // 60亩/台，每四台设备为一组，最长耗时四天
                int mechine_dayE = (int) (landarea / 60);
                int mechineE = mechine_dayE / 4;

                int timeE = mechine_dayE < 1 ? 1 : mechine_dayE;
                int mechE = mechineE < 1 ? 1 : mechineE;
                et_machines.setText(mechE + "");
                et_period.setText(timeE < 4 ? timeE + "" : "4");

                break;

            // 100亩/台，每两台设备为一组，最长耗时两天
            case "4222536846020608":
                int mechine_dayD = (int) (landarea / 100);
                int mechineD = mechine_dayD / 2;

                int timeD = mechine_dayD < 1 ? 1 : mechine_dayD;
                int mechD = mechineD < 1 ? 1 : mechineD;
                et_machines.setText(mechD + "");
                et_period.setText(timeD < 2 ? timeD + "" : "2");

                break;
            case "4222800776794112":
                //300亩/台 每两台设备为一组耗时两天
                int mechine_dayC = (int) (landarea / 300);
                int mechineC = mechine_dayC / 2;

                int timeC = mechine_dayC < 1 ? 1 : mechine_dayC;
                int mechC = mechineC < 1 ? 1 : mechineC;
                et_machines.setText(mechC + "");
                et_period.setText(timeC < 2 ? timeC + "" : "2");
                break;
            case "4222909514125312":
                //200亩/台 每两台设备为一组耗时两天
                int mechine_dayB = (int) (landarea / 200);
                int mechineB = mechine_dayB / 2;

                int timeB = mechine_dayB < 1 ? 1 : mechine_dayB;
                int mechB = mechineB < 1 ? 1 : mechineB;
                et_machines.setText(mechB + "");
                et_period.setText(timeB < 2 ? timeB + "" : "2");
                break;
            case "4223068658601984":
                //80亩/台 每三台设备为一组耗时三天
                int mechine_dayA = (int) (landarea / 80);
                int mechineA = mechine_dayA / 3;

                int timeA = mechine_dayA < 1 ? 1 : mechine_dayA;
                int mechA = mechineA < 1 ? 1 : mechineA;
                et_machines.setText(mechA + "");
                et_period.setText(timeA < 3 ? timeA + "" : "3");
                break;
            case "4220330616950784":
                //80亩/台 每三台设备为一组耗时两天
                int mechine_dayG = (int) (landarea / 80);
                int mechineG = mechine_dayG / 3;

                int timeG = mechine_dayG < 1 ? 1 : mechine_dayG;
                int mechG = mechineG < 1 ? 1 : mechineG;
                et_machines.setText(mechG + "");
                et_period.setText(timeG < 2 ? timeG + "" : "2");
                break;
            case "4223862875230208":
                //60亩/台 每三台设备为一组耗时三天
                int mechine_day9 = (int) (landarea / 60);
                int mechine9 = mechine_day9 / 3;

                int time9 = mechine_day9 < 1 ? 1 : mechine_day9;
                int mech9 = mechine9 < 1 ? 1 : mechine9;
                et_machines.setText(mech9 + "");
                et_period.setText(time9 < 3 ? time9 + "" : "3");
                break;
            case "4223950552961024":
                //50亩/台 每三台设备为一组耗时三天
                int mechine_day8 = (int) (landarea / 50);
                int mechine8 = mechine_day8 / 3;

                int time8 = mechine_day8 < 1 ? 1 : mechine_day8;
                int mech8 = mechine8 < 1 ? 1 : mechine8;
                et_machines.setText(mech8 + "");
                et_period.setText(time8 < 3 ? time8 + "" : "3");
                break;
            case "4224023068282880":
                //300亩/台 每两台设备为一组耗时两天
                int mechine_day7 = (int) (landarea / 300);
                int mechine7 = mechine_day7 / 2;

                int time7 = mechine_day7 < 1 ? 1 : mechine_day7;
                int mech7 = mechine7 < 1 ? 1 : mechine7;
                et_machines.setText(mech7 + "");
                et_period.setText(time7 < 2 ? time7 + "" : "2");
                break;
            case "4224092865695744":
                //80亩/台 每三台设备为一组耗时三天
                int mechine_day6 = (int) (landarea / 80);
                int mechine6 = mechine_day6 / 3;

                int time6 = mechine_day6 < 1 ? 1 : mechine_day6;
                int mech6 = mechine6 < 1 ? 1 : mechine6;
                et_machines.setText(mech6 + "");
                et_period.setText(time6 < 3 ? time6 + "" : "3");
                break;
            case "4224154404524032":
                //80亩/台 每两台设备为一组耗时两天
                int mechine_day5 = (int) (landarea / 80);
                int mechine5 = mechine_day5 / 2;

                int time5 = mechine_day5 < 1 ? 1 : mechine_day5;
                int mech5 = mechine5 < 1 ? 1 : mechine5;
                et_machines.setText(mech5 + "");
                et_period.setText(time5 < 2 ? time5 + "" : "2");
                break;
            case "4224220448034816":
                //300亩/台 每两台设备为一组耗时两天
                int mechine_day4 = (int) (landarea / 300);
                int mechine4 = mechine_day4 / 2;

                int time4 = mechine_day4 < 1 ? 1 : mechine_day4;
                int mech4 = mechine4 < 1 ? 1 : mechine4;
                et_machines.setText(mech4 + "");
                et_period.setText(time4 < 2 ? time4 + "" : "2");
                break;

            // Unlisted categories show 0 machines and an empty period, so the end time below
            // equals the start time.
            default:
                et_machines.setText(0 + "");
                et_period.setText("");
                break;

        }
        // An empty period counts as 0 days.
        int p = Integer.parseInt(TextUtils.isEmpty(et_period.getText().toString()) ? "0" : et_period.getText().toString());
        // Adds p whole days, as milliseconds, to the start time read through DateUtil. For
        // example, a period of 2 adds 172,800,000.
        long endtime = DateUtil.getLongFromString(et_start_time.getText().toString()) + p * 1000 * 60 * 60 * 24;
        et_end_time.setText(DateUtil.getFormatedDateTime(endtime));


    }
}
