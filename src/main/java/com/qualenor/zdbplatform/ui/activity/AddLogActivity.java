/*
 * Builds a work log entry for an order and submits it through the presenter. Order data (unit
 * prices and location) comes from the presenter's detail fetch when an orderId extra is given, or
 * from an OrderList event. The user picks land, a date and photos, and the total price is
 * recomputed as area times the current unit price. On save the form is validated and an upload
 * token is requested; setQiNiuData then uploads local photos to Qiniu and calls commitData once
 * every photo has a remote address. After initData, pathList ends with an "add" placeholder that
 * the adapter, the photo counter and the upload loop all skip.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.AddPhotoAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.addlog_result.AddResult;
import com.qualenor.zdbplatform.bean.addlog_result.WorkLogsBean;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.orderdetail.OrderDetail;
import com.qualenor.zdbplatform.bean.orderdetail.OrderDetailBean;
import com.qualenor.zdbplatform.bean.orderlist.OrderList;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.AddLogContract;
import com.qualenor.zdbplatform.presenter.AddLogPresenter;
import com.qualenor.zdbplatform.ui.view.DatePickDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.DateUtil;
import com.qualenor.zdbplatform.utils.ImageCompressUtil;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;
import com.qualenor.zdbplatform.utils.rxbus.Subscribe;
import com.qualenor.zdbplatform.utils.rxbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 新建作业记录
 */
public class AddLogActivity extends BaseActivity implements AddLogContract.view {

    /**
     * Bound fields stay non-private because the binder assigns them directly.
     */
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.ll_selectTask)
    LinearLayout ll_selectTask;
    @BindView(R.id.tv_task)
    TextView tv_task;
    @BindView(R.id.et_type)
    EditText et_type;
    @BindView(R.id.et_loaction)
    EditText et_loaction;
    @BindView(R.id.et_work_date)
    EditText et_work_date;
    @BindView(R.id.work_area)
    EditText work_area;
    @BindView(R.id.et_work_num)
    EditText et_work_num;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.et_work_price)
    EditText et_work_price;
    @BindView(R.id.et_loaction_detail)
    EditText et_loaction_detail;
    @BindView(R.id.bt_save)
    Button bt_save;
    @BindView(R.id.bt_delete)
    Button bt_delete;
    //相册
    AddPhotoAdapter photoAddAdapter;
    //界面展示
    @BindView(R.id.rlv_photos)
    RecyclerView rlv_photos;
    @BindView(R.id.tv_photo_count)
    TextView tv_photo_count;
    /**
     * Created in initPresenter and used for the order fetch, the upload-token request and the
     * final commit.
     */
    AddLogContract.presenter mPresenter;
    //详情数据
    private String orderId;
    /**
     * The region ids and names below are copied from whichever order source arrived last and are
     * sent unchanged in commitData.
     */
    private String province_id;
    private String province_name;
    private String city_id;
    private String city_name;
    private String area_id;
    private String user_id;
    /**
     * Filled from the "landid" value in the bundle returned by the land picker.
     */
    private String landId = "";
    private String area_name;
    /**
     * commitData reads the detail address from the text field through a local of the same name,
     * not from this field.
     */
    private String address;
    private String demandId;
    /**
     * Taken from the intent and forwarded to LogDetailActivity after a successful add.
     */
    private String isDemandType;
    /**
     * The adapter holds this same list instance, so every change to it is followed by a notify
     * call and a counter update.
     */
    private List<String> pathList = new ArrayList<>();
    /**
     * Remote photo addresses collected during upload; commitData joins them with ";".
     */
    List<String> urls = new ArrayList<>();
    /**
     * Set from the is_demand_type of the chosen order, where "104" means subcontracted.
     */
    private boolean isGroupOrder = false;//是否是分包的订单

    @Override
    protected int initLayout() {
        return R.layout.activity_add_log;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AddLogPresenter(this);
    }

    @Override
    protected void initView() {
        // The back button in the title bar closes the screen without saving anything.
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //初始化时间
        et_work_date.setText(DateUtil.getFormatedDateTime(System.currentTimeMillis()));
        // Three columns, so six photos plus the add tile fill three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rlv_photos.setLayoutManager(layoutManager);
        // The adapter shares pathList, which includes the trailing "add" tile.
        photoAddAdapter = new AddPhotoAdapter(R.layout.item_photoadd_new, pathList);
        rlv_photos.setAdapter(photoAddAdapter);

        // A long press shows a delete icon on a photo tile; the add tile is excluded.
        photoAddAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                // With two photos, pathList is [p0, p1, "add"] with size 3, so positions 0 and 1
                // qualify and position 2 does not.
                if (position != pathList.size() - 1) {//最后一个不长按
                    final ImageView iv_delete = view.findViewById(R.id.iv_delete);
                    iv_delete.setVisibility(View.VISIBLE);
                    final View itemView = view;
                    iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The position is read when the button is tapped. The counter
                            // subtracts 1 for the placeholder.
                            int current = rlv_photos.getChildAdapterPosition(itemView);
                            // The position is looked up again because earlier deletions may have
                            // shifted it. A detached item or the add tile is ignored.
                            if (current == RecyclerView.NO_POSITION || current >= pathList.size() - 1) {
                                return;
                            }
                            pathList.remove(current);
                            photoAddAdapter.notifyItemRemoved(current);
                            // The count leaves out the placeholder, so [p0, "add"] shows "1/6".
                            tv_photo_count.setText((pathList.size() - 1) + "/6");
                        }
                    });
                }
                return true;
            }
        });
        photoAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                // Tapping the last tile, which is the placeholder, opens the picker; any other
                // tile opens the gallery at that photo.
                if (position == pathList.size() - 1) {
                    addPhoto();
                } else {//跳转到看大图页面
                    // The gallery gets a copy with the placeholder removed. Because the
                    // placeholder is last, the tapped position still points to the same photo.
                    List<String> photos_show = new ArrayList<>();
                    photos_show.addAll(pathList);
                    photos_show.remove(photos_show.size() - 1);
                    // The gallery is view-only (checkable false), and its result and cancel
                    // callbacks do nothing.
                    Album.gallery(AddLogActivity.this)
                            .requestCode(103)
                            .checkedList((ArrayList<String>) photos_show)
                            .currentPosition(position)
                            .checkable(false)
                            .onResult(new Action<ArrayList<String>>() {
                                @Override
                                public void onAction(int requestCode, @NonNull ArrayList<String> result) {

                                }
                            }).onCancel(new Action<String>() {
                        @Override
                        public void onAction(int requestCode, @NonNull String result) {
                        }
                    })
                            .start();
                }
            }
        });

        work_area.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {//面积变化的时候
                // The total is recomputed from the current unit price, which is 0 until an order
                // source sets it. For example, price 2.5 and area 1.333 give 3.3325, which becomes
                // 333.25, rounds to 333 and is shown as 3.33.
                if (!TextUtils.isEmpty(work_area.getText().toString())) {
                    float area;
                    try {
                        area = Float.parseFloat(work_area.getText().toString());
                    } catch (NumberFormatException e) {
                        // Text that does not parse, such as ".", leaves the previous total in
                        // place, and so does emptying the field.
                        return;
                    }
                    float money = price * area;
                    String money_sum = "" + Math.round(money * 100) / 100f;
                    et_work_price.setText(money_sum);
                }
            }
        });

    }

    @Override
    protected void initData() {
        // orderId may be absent, in which case the fields stay empty until an OrderList event
        // arrives.
        orderId = getIntent().getStringExtra("orderId");//订单id
        demandId = getIntent().getStringExtra("demandId");
        user_id = getIntent().getStringExtra("user_id");
        isDemandType = getIntent().getStringExtra("isDemandType");
        // "104" marks a subcontracted order, which selects the service unit price and sends both
        // money fields on commit.
        if ("104".equals(isDemandType)) {
            isGroupOrder = true;
        }
        if (!TextUtils.isEmpty(orderId)) {
            // The fetch is asynchronous; its answer lands in showOrderInfo.
            mPresenter.getOrderData(orderId);//根据orderid获取订单详情
        }
        //展示图片
        if (pathList.size() == 0) {
            pathList.add("add");
        }
    }

    @Override
    protected void initClick() {

    }

    /**
     * Multi-select from the album with the camera allowed. selectCount limits one pick to six, and
     * each pick's results are appended after the photos already in the list.
     */
    private void addPhoto() {
        Album.image(this) // 选择图片。
                .multipleChoice()
                .requestCode(100)
                .camera(true)
                .columnCount(3)
                .selectCount(6)
                .afterFilterVisibility(false)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // The placeholder is removed first and re-added after the new paths, so it
                        // stays last.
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

    @OnClick({R.id.bt_save, R.id.bt_delete, R.id.ll_selectTask,
            R.id.et_loaction, R.id.et_work_date, R.id.et_work_num})
    public void onClick(View view) {
        // A single handler for the six views wired up by the binder; the bt_delete and et_loaction
        // cases do nothing.
        switch (view.getId()) {
            case R.id.bt_save:
                checkData();
                break;
            case R.id.bt_delete:

                break;
            case R.id.ll_selectTask:
                // Uses request code 103; onActivityResult does not check the request code.
                startActivityForResult(new Intent(this, SelectTaskActivity.class), 103);
                break;
            case R.id.et_loaction:

                break;
            case R.id.et_work_date:
                // The dialog is given et_work_date, the field that shows the chosen date.
                DatePickDialog datePickDialog = new DatePickDialog(this, et_work_date);
                datePickDialog.showDatePickDialog();
                break;
            case R.id.et_work_num: //选择地块
                // The land picker is passed demandId and user_id, and its result is read in
                // onActivityResult.
                startActivityForResult(new Intent(this, SelectLandForLogActivity.class)
                        .putExtra("demandId", demandId).putExtra("user_id", user_id), 104);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every RESULT_OK result is handled the same way, by reading "landid" and "areaNum" from
        // the "data" bundle extra.
        if (resultCode == RESULT_OK) {
            Bundle b = data.getBundleExtra("data");
            landId = (String) b.get("landid");
            String workNum = (String) b.get("areaNum");
            Log.e("addLand", landId + workNum);
            // The area count from the picked land is shown in et_work_num.
            et_work_num.setText(workNum);
        }
    }

    /**
     * 接受event点击有item触发
     *
     * @param data
     */
    @Subscribe(code = 201, threadMode = ThreadMode.MAIN)
    public void onReceive(OrderList data) {
        // Runs on the main thread for bus code 201 and overwrites the form and the order fields
        // with the chosen order.
        Log.e("data", data.getOrder_no());
        // 根据得到的data更新页面
        orderId = data.getDemand_order_id();
        tv_task.setText(data.getDemand_name());
        et_loaction.setText(data.getDemand_provence_name() + data.getDemand_city_name());
        et_loaction_detail.setText(data.getDemand_address());
        et_work_date.setText(DateUtil.getFormatedDateTime(System.currentTimeMillis()));
        et_remark.setText(data.getRemarks());
        String is_demand_type = data.getIs_demand_type();//区分是否是分包的订单,104=分包
        // Recomputed from each event, which replaces the flag derived from the intent extra.
        isGroupOrder = "104".equals(is_demand_type);
        // A subcontracted order keeps both prices, using the service price for the displayed total
        // and the task price for work_money. Other orders use the task price alone.
        if (isGroupOrder) {
            serviceTaskPrice = Float.parseFloat(data.getService_task_price());
            taskPrice = Float.parseFloat(data.getTask_price());
            // The displayed total is not refreshed here; it changes on the next edit of the area
            // field.
            price = serviceTaskPrice;
        } else {
            taskPrice = Float.parseFloat(data.getTask_price());
            price = taskPrice;
        }
        demandId = data.getDemand_id();
        data.getDemand_id();
        province_id = data.getDemand_provence_id();
        province_name = data.getDemand_provence_name();
        city_id = data.getDemand_city_id();
        city_name = data.getDemand_city_name();
        area_id = data.getDemand_area_id();
        area_name = data.getDemand_area_name();
        address = data.getDemand_address();
    }


    /**
     * price is the value the area watcher multiplies. commitData uses serviceTaskPrice and
     * taskPrice directly.
     */
    float serviceTaskPrice;//服务商单价
    float taskPrice;//发包单价
    float price;//当前单价

    @Override
    public void showError() {

    }


    @Override
    public void showData(ContentBean content) {
        // Called by the presenter after a commit that returns ContentBean; it shows a toast and
        // closes the screen.
        ToastUtil.ShortToast(this, "添加成功");
        finish();
    }

    /**
     * 显示订单详情
     *
     * @param data
     */
    @Override
    public void showOrderInfo(OrderDetail data) {
        // Fills the same fields as onReceive, except remarks and demandId. Which price to use
        // comes from the intent-based isGroupOrder.
        if (data != null) {
            OrderDetailBean content = data.getContent();
            tv_task.setText(content.getDemand_name());
            et_loaction.setText(content.getDemand_provence_name() + content.getDemand_city_name());
            et_loaction_detail.setText(content.getDemand_address());
            et_work_date.setText(DateUtil.getFormatedDateTime(System.currentTimeMillis()));

            if (isGroupOrder) {
                serviceTaskPrice = Float.parseFloat(content.getService_task_price());
                taskPrice = Float.parseFloat(content.getTask_price());
                price = serviceTaskPrice;
            } else {
                taskPrice = Float.parseFloat(content.getTask_price());
                price = taskPrice;
            }
            province_id = content.getDemand_provence_id();
            province_name = content.getDemand_provence_name();
            city_id = content.getDemand_city_id();
            city_name = content.getDemand_city_name();
            area_id = content.getDemand_area_id();
            area_name = content.getDemand_area_name();
            area_name = content.getDemand_area_name();
            address = content.getDemand_address();
        }

    }

    /**
     * 提交成功后返回详情界面
     *
     * @param data
     */
    @Override
    public void showAddResult(AddResult data) {
        // Opens the detail screen with the whole result as JSON and the new log id, then closes
        // this form.
        if (data != null) {
            data.getContent().getTillsub();
            WorkLogsBean workLogs = data.getContent().getWorkLogs();
            String user_work_logs_id = workLogs.getUser_work_logs_id();
            startActivity(new Intent(this, LogDetailActivity.class)
                    .putExtra("data", new Gson().toJson(data))
                    .putExtra("id", data.getContent().getWorkLogs().getUser_work_logs_id())
                    .putExtra("isDemandType", isDemandType)
                    .putExtra("isGroupOrder", isGroupOrder));
            finish();
        }
    }


    /**
     * 提交之前校验数据
     */
    private void checkData() {
        // Checks run in order, and the first failure shows its toast and stops. Only a fully valid
        // form requests the upload token.
        String city = et_loaction.getText().toString();
        String location_detail = et_loaction_detail.getText().toString();
        String area = work_area.getText().toString();
        String num = et_work_num.getText().toString();
        String workDate = et_work_date.getText().toString();
        String price = et_work_price.getText().toString();
        if (TextUtils.isEmpty(city)) {
            ToastUtil.ShortToast(getApplicationContext(), "请选择作业地点");
        } else if (TextUtils.isEmpty(location_detail)) {
            ToastUtil.ShortToast(getApplicationContext(), "请输入详细地址");
        } else if (TextUtils.isEmpty(area)) {
            ToastUtil.ShortToast(getApplicationContext(), "请输入正确的作业面积");
        } else if (!MatchUtil.isNumerEX(area)) {
            ToastUtil.ShortToast(getApplicationContext(), "请输入正确的作业面积");
        } else if (Float.parseFloat(area) < 0) {
            ToastUtil.ShortToast(getApplicationContext(), "面积不能小于0亩");
        } else if (Float.parseFloat(area) > 1000000) {
            ToastUtil.ShortToast(getApplicationContext(), "面积不能大于100万亩");
        } else if (TextUtils.isEmpty(workDate)) {
            ToastUtil.ShortToast(getApplicationContext(), "请选择作业时间");
        } else if (!MatchUtil.isNumerEX(price)) {
            ToastUtil.ShortToast(getApplicationContext(), "请输入正确的作业价格");
        } else {
            //校验成功
            mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "3");
        }
    }


    /**
     * 提交日志详情
     */
    private void commitData() {
        // This local shadows the address field and takes the detail address from the text field.
        String address = et_loaction_detail.getText().toString();
        HashMap<String, String> commitData = new HashMap<>();
        StringBuilder sb = new StringBuilder();
        // Joins the addresses with ";", so [a, b, c] gives "a;b;c" and an empty list gives "".
        for (int i = 0; i < urls.size(); i++) {
            if (i == urls.size() - 1) {
                sb.append(urls.get(i));
            } else {
                sb.append(urls.get(i) + ";");
            }
        }
        commitData.put("user_id", MoveHelper.getInstance().getUsername());
        commitData.put("page_order_img", sb.toString());
        commitData.put("work_content", tv_task.getText().toString()); // 作业内容
        commitData.put("province_name", province_name);   //  省份名称
        commitData.put("city_name", city_name);// 市名称
        commitData.put("area_name", area_name);// 区域名称
        commitData.put("province_id", province_id);// 省份id
        commitData.put("city_id", city_id);// 市id
        commitData.put("area_id", area_id);// 区域id
        commitData.put("work_time", et_work_date.getText().toString());// 作业时间
        commitData.put("work_area", work_area.getText().toString());// 作业面积（单位：亩）
        String s = et_work_price.getText().toString();
        float f = Float.parseFloat(s) * 100;
        // The money values come from the unit prices times the area, not from the editable price
        // field.
        if (isGroupOrder) {
            commitData.put("service_work_money", "" + getSumMoney(serviceTaskPrice));// 服务商作业价格（单位：分）
            commitData.put("work_money", "" + getSumMoney(taskPrice));// 作业价格（单位：分）
        } else {
            commitData.put("work_money", "" + getSumMoney(taskPrice));// 作业价格（单位：分）
        }
        commitData.put("detail_address", address);// 详情地址
        commitData.put("demand_order_id", orderId);// 需求订单id
        commitData.put("remarks", et_remark.getText().toString());// 备注

        Log.e("addlog", new Gson().toJson(commitData));
        mPresenter.commitData(commitData);
    }

    /**
     * Returns price times area, times 100 and rounded. For example, 2.5 times area "1.333" gives
     * 3.3325, which becomes 333.25 and returns "333".
     */
    private String getSumMoney(float price) {
        float area = Float.parseFloat(work_area.getText().toString());
        float money = price * area;
        return "" + Math.round(money * 100);
    }

    /**
     * 初始化七牛token
     *
     * @param data
     */
    @Override
    public void setQiNiuData(QiNiu data) {
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时（秒）
                .responseTimeout(60)          // 服务器响应超时（秒）
                .zone(Zone.zone1)
                .build();
        // The token authorises the uploads, and the qn_url value is used as the key prefix for
        // each file.
        final String token = data.getContent().getToken();
        final String url = data.getContent().getQn_url();
        UploadManager uploadManager = new UploadManager(config);
        // 重新提交时不保留上次的地址
        urls.clear();
        // 没有图片时直接提交
        if (pathList.size() <= 1) {
            // With only the placeholder there is nothing to upload, so the loop below does not
            // run.
            commitData();
        }
        // The loop stops before the placeholder. Commit happens when urls holds one entry per
        // photo: already-remote paths count immediately and local ones count on upload success.
        // For [remote, local, "add"], urls reaches 1 in the loop and 2 in the callback, which
        // triggers the commit.
        for (int i = 0; i < pathList.size() - 1; i++) {
            if (pathList.get(i).contains("https://files.app.example/")) {
                urls.add(pathList.get(i));
                // This covers the case where every photo is already remote and no upload callback
                // will come.
                if (urls.size() == pathList.size() - 1) {
                    commitData();
                }
            } else {
                String olePath = pathList.get(i);
                // The compressed copy is written under zdb_upload in external storage and keeps
                // the source file name.
                String targetPath = Environment.getExternalStorageDirectory() + "/zdb_upload/" + olePath.substring(olePath.lastIndexOf(File.separator));
                String compressImage = ImageCompressUtil.compressImage(olePath, targetPath, 60);
                Log.e("image", compressImage);
                Log.e("image", targetPath);
                File file = new File(compressImage);
                // 上传到七牛后保存的文件名
                String key = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(compressImage);
                Log.e("qiniu", key);
                // Uploads run asynchronously, so urls fills in completion order rather than
                // pathList order.
                uploadManager.put(file, key, token,
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject res) {
                                //res包含hash、key等信息，具体字段取决于上传策略的设置
                                if (info.isOK()) {
                                    // The stored address is the file-host prefix plus the uploaded
                                    // key.
                                    urls.add("https://files.app.example/" + key);
                                    if (urls.size() == pathList.size() - 1) {
                                        commitData();
                                    }
                                } else {
                                    // A failed photo is never added, so this round cannot reach
                                    // the count and submits nothing. Saving again clears urls and
                                    // starts over.
                                    ToastUtil.ShortToast(getApplicationContext(), "图片上传失败，请重试");
                                }
                            }
                        }, null);
            }
        }
    }
}
