/*
 * Screen where a user fills in a work demand (area, address, plot count, machines, price, pay
 * method, time window, optional standards and land photos) and publishes it. On start it reads the
 * category id and name from the launching intent and asks the presenter for a machine-count
 * threshold and the category's work standards. Pressing commit runs checkData; when every check
 * passes it shows a progress dialog and requests an upload token, and setQiNiuData uploads the
 * local photos before commitData sends the form map. The view callbacks then submit any chosen
 * standards and open the contact-confirmation screen with the new demand id.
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
import com.qualenor.zdbplatform.bean.city_new.Detail;
import com.qualenor.zdbplatform.bean.commit_result.CommitResult;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.picture.PictureInfoBean;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;
import com.qualenor.zdbplatform.bean.work_standard.WorkStandard;
import com.qualenor.zdbplatform.contract.EditRequirementAgentContract;
import com.qualenor.zdbplatform.presenter.EditRequirementAgentPresenter;
import com.qualenor.zdbplatform.ui.dialog.SelectCityDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ImageCompressUtil;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class EditRequirementAgentActivity extends BaseActivity implements EditRequirementAgentContract.view {

    @BindView(R.id.bt_commit)
    Button bt_commit;
    @BindView(R.id.et_location)
    EditText et_location;
    @BindView(R.id.et_location_detail)
    EditText et_location_detail;
    @BindView(R.id.et_land_num)
    EditText et_land_num;
    @BindView(R.id.et_mu)
    EditText et_mu;
    @BindView(R.id.et_machine)
    EditText et_machine;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.rlv_photos)
    RecyclerView rlv_photos;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.et_land)
    EditText et_land;
    @BindView(R.id.et_time)
    EditText et_time;
    @BindView(R.id.sp_paymode)
    Spinner sp_paymode;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_photo_count)
    TextView tv_photo_count;
    @BindView(R.id.et_standard)
    EditText et_standard;
    @BindView(R.id.ll_standard)
    LinearLayout ll_standard;
    AddPhotoAdapter photoAddAdapter;
    EditRequirementAgentContract.presenter mPresenter;
    List<String> datas = new ArrayList<>();
    /**
     * Cleared and refilled by setQiNiuData with one storage URL per photo; commitData joins it
     * into land_img_url.
     */
    List<String> urls = new ArrayList<>();
    /**
     * pathList holds the chosen photo paths followed by one trailing "add" placeholder that the
     * grid shows as the add button; every size check here subtracts one for it, so two photos mean
     * size 3 and a counter of 2/6.
     */
    private List<String> methods, pathList = new ArrayList<>();
    /**
     * period, starttime and endtime come from the work-time screen, standardList from the
     * standards screen, demand_id from the commit reply, and ctg_id and ctg_name from the
     * launching intent.
     */
    String period, machines, name, location, area, landid, areaNum,
            starttime, endtime, areaData, demand_id, demand_order_id,
            typeId, ctg_id, ctg_name,service_id,standardList;
    ProgressDialog progressDialog;
    /**
     * Period handed to the work-time screen, possibly overwritten by calculate from the land area;
     * it is separate from period, which holds what that screen returns.
     */
    String work_period = "1";
    /**
     * Threshold set by showMachineNum; while it stays -1, any valid machine count (at least 1)
     * satisfies num >= machineNum, so pay_type becomes "1".
     */
    int machineNum = -1;
    /**
     * Set by checkData to "1" when the entered machine count reaches machineNum and to "0"
     * otherwise, then sent with the commit and to the next screen.
     */
    private String pay_type = "0";
    /**
     * One-based index of the selected pay method as a string: the first spinner entry gives "1".
     */
    private String pay_mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //获取上个页面传过来的数据
        Intent intent = getIntent();
        // The extras are read before super.onCreate, so ctg_id and ctg_name are already set if the
        // base class's creation step calls initView or initData, which use them.
        ctg_id = intent.getStringExtra("id");
        ctg_name = intent.getStringExtra("name");
        // Keeps the soft keyboard hidden when the screen opens, even though it starts with text
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_edit_req_agent;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new EditRequirementAgentPresenter(this);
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
        // Three-column photo grid backed directly by pathList, so changes to that list show only
        // after the matching notify call.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rlv_photos.setLayoutManager(layoutManager);
        photoAddAdapter = new AddPhotoAdapter(R.layout.item_photoadd_new, pathList);
        rlv_photos.setAdapter(photoAddAdapter);
        String [] methods_temp = getResources().getStringArray(R.array.pay_method);
        methods = Arrays.asList(methods_temp);
        sp_paymode.setAdapter(new ArrayAdapter(this, R.layout.myspinner, methods));
        sp_paymode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                pay_mode = (position+1) +"";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // A long press reveals the item's delete icon; the placeholder row just consumes the
        // press. The delete handler captures the path rather than the position, because earlier
        // deletions shift positions.
        photoAddAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
                // The "add" placeholder is never removed.
                if (i == pathList.size() - 1) {
                    return true;
                }
                final String path = pathList.get(i);
                ImageView iv_delete = view.findViewById(R.id.iv_delete);
                iv_delete.setVisibility(View.VISIBLE);
                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the long-pressed entry at its current position in the list.
                        int pos = pathList.indexOf(path);
                        // indexOf finds the first equal path, so if the same file was picked twice
                        // the first copy goes; a negative index means an earlier tap already
                        // removed it.
                        if (pos < 0) {
                            return;
                        }
                        pathList.remove(pos);
                        photoAddAdapter.notifyItemRemoved(pos);
                        // The counter leaves out the placeholder: three photos plus "add" show
                        // 3/6.
                        tv_photo_count.setText(pathList.size()-1+"/6");
                    }
                });
                return true;
            }
        });
        photoAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
                // The last position is always the placeholder, so a tap there opens the picker and
                // any other tap opens the viewer.
                if (i == pathList.size()-1) {
                    //点击最后一个按钮添加照片
                    addPhoto();
                }else {
                    //点击图片查看照片
                    List<String> photos_show = new ArrayList<>();
                    // The viewer gets a copy without the trailing placeholder so that position i
                    // still points at the same photo; it opens with checkable(false), and its
                    // result and cancel callbacks do nothing.
                    photos_show.addAll(pathList);
                    photos_show.remove(photos_show.size()-1);
                    Album.gallery(EditRequirementAgentActivity.this)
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
     * Opens the multi-select picker with camera capture, three columns and at most six choices per
     * pick. On a result it removes the placeholder, appends the picked paths and re-adds the
     * placeholder so it stays last; earlier photos are kept, so a second pick adds to the first. A
     * cancel leaves pathList unchanged.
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
                        pathList.remove(pathList.size()-1);
                        for (int i = 0; i < result.size(); i++) {
                            pathList.add(result.get(i).getPath());
                        }
                        pathList.add("add");
                        photoAddAdapter.notifyDataSetChanged();
                        tv_photo_count.setText(pathList.size()-1+"/6");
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
        // Adds the placeholder only to an empty list, so the grid starts with exactly one trailing
        // "add" entry.
        if (pathList.size()==0){
            pathList.add("add");
        }
        //请求农机设备信息
        mPresenter.getMachineDic("212");
        // The standards request uses the category id from the intent; its answer decides in
        // showStandardData whether the standards row is shown.
        mPresenter.getStandardData(ctg_id);



    }

    @Override
    protected void initClick() {


    }

    @OnClick({R.id.bt_commit,R.id.et_land,R.id.et_location,R.id.et_time,R.id.et_standard})
    public void onClick(View view){
        // Each picker screen starts for a result with its own request code (111 land, 112 time,
        // 113 standards) that onActivityResult switches on; et_location opens a dialog instead,
        // and bt_commit starts validation.
        switch (view.getId()){
            case R.id.et_land:
                //进入选择地块界面
                Intent data=new Intent(this,SelectLandActivity.class);
                startActivityForResult(data,111);
                break;
            case R.id.et_time:
                Intent data2=new Intent(this,WorkTimeActivity.class);
                // The work-time screen receives work_period, which calculate may have set from the
                // chosen land.
                data2.putExtra("period",work_period);
                startActivityForResult(data2,112);
                break;
            case R.id.bt_commit:
                //上传数据
                checkData();

                break;
            case R.id.et_standard:
                startActivityForResult(new Intent(this, WorkStandardActivity.class).putExtra("ctg_id",ctg_id).putExtra("isShow",true),113);
                break;
            case R.id.et_location:
                selectArea();
                break;
            default:break;

        }
    }
    /**
     * SELECTED RESULT
     *
     **/
    String areaid="";
    /**
     * Filled by the selectArea dialog; checkData requires areaid, and commitData sends these ids
     * and names, adding the town pair only when townid is non-empty.
     */
    String cityId="";
    String city_name="";
    String areaName="";
    String provinceName="";
    String provinceId="";
    String townid="";
    String townName="";
    String village="";
    /**
     * The dialog returns the chosen levels in order (province, city, area, town) plus an optional
     * fifth entry used as the village. All level names are joined into the location text, and the
     * village goes into the detail field.
     */
    public void selectArea() {
        final SelectCityDialog dialog = new SelectCityDialog();
        dialog.show(getSupportFragmentManager(), "bankcard");
        dialog.setOnClickResult(new SelectCityDialog.OnItemSelected() {

            @Override
            public void onItemSelected(List<Detail> data) {
                StringBuffer name =new StringBuffer();
                for (int i = 0; i < data.size(); i++) {
                    name.append(data.get(i).getCity_name());
                }
                Detail detail=data.get(0);
                if (detail!=null){
                    provinceId=data.get(0).getCity_id();
                    provinceName=data.get(0).getCity_name();
                }
                Detail detail1=data.get(1);
                if (detail1!=null){
                    cityId=detail1.getCity_id();
                    city_name=detail1.getCity_name();
                }
                Detail detail2=data.get(2);
                if (detail2!=null){
                    areaid=detail2.getCity_id();
                    areaName=detail2.getCity_name();
                }
                Detail detail3=data.get(3);
                if (detail3!=null){
                    townid=detail3.getCity_id();
                    townName=detail3.getCity_name();
                }
                if (data.size()>4){
                    village=data.get(4).getCity_name();
                }
                // StringBuffer.append turns a null name into the text "null", which is stripped
                // here, so "ProvinceCitynull" shows as "ProvinceCity".
                if (name.toString().contains("null")){
                    et_location.setText(name.toString().replace("null",""));
                }else {
                    et_location.setText(name.toString());
                }
                et_location_detail.setText(village);
            }

        });
    }


    private void showCityPickView() {

    }

    //验证数据
    private void checkData() {
        // Checks the form in a fixed order and toasts only the first problem: area, address text,
        // picked area id, address detail, plot count, machine count, then start and end time,
        // period, price and at least one photo. Only when all pass does it show the progress
        // dialog and start the upload chain, so a failed check sends nothing.
        final String price = et_price.getText().toString();
        machines = et_machine.getText().toString();
        area = et_mu.getText().toString();
        String location = et_location.getText().toString();
        String location_detail = et_location_detail.getText().toString();
        String land_num = et_land_num.getText().toString();
        // Area is read from et_mu here, overwriting the field that the land screen's result may
        // have set.
        if (TextUtils.isEmpty(area)){
            ToastUtil.ShortToast(getApplicationContext(),"请完善作业面积");
        }else if (TextUtils.isEmpty(location)){
            ToastUtil.ShortToast(getApplicationContext(),"请选择作业地址");
        }else if (TextUtils.isEmpty(areaid)){
            ToastUtil.ShortToast(getApplicationContext(),"请选择作业地址");
        } else if (TextUtils.isEmpty(location_detail)){
            ToastUtil.ShortToast(getApplicationContext(),"地块详细地址不能为空");
        }else if (TextUtils.isEmpty(land_num)){
            ToastUtil.ShortToast(getApplicationContext(),"地块数量不能为空");
        }else if (TextUtils.isEmpty(machines) ||!MatchUtil.isNumerEX(machines)){
            ToastUtil.ShortToast(getApplicationContext(),"请输入正确的农机数");
        }else if (Integer.parseInt(machines)<1) {
            ToastUtil.ShortToast(getApplicationContext(), "农机数量不能少于1台");
        } else {
            int num = Integer.parseInt(machines);
            // Example: with machineNum 3, an entry of 3 or more gives pay_type "1" and 2 gives
            // "0"; pay_type is set even if a later check fails.
            if (num>=machineNum){
                pay_type="1";

            }else {
                pay_type="0";
            }
            if (TextUtils.isEmpty(starttime)) {
                ToastUtil.ShortToast(getApplicationContext(),"请选择开始时间");
            } else if (TextUtils.isEmpty(endtime)) {
                ToastUtil.ShortToast(getApplicationContext(),"请选择结束时间");
            } else if (!MatchUtil.isNumerEX(period)){
                ToastUtil.ShortToast(getApplicationContext(),"请输入正确的作业周期");
            }else if (!MatchUtil.isNumerEX(price) || TextUtils.isEmpty(et_price.getText().toString().trim())) {
                ToastUtil.ShortToast(getApplicationContext(),"请输入正确的作业价格");
            } else{
                // 列表末尾总有一个"add"占位项
                if (pathList.size()<=1){
                    ToastUtil.ShortToast(getApplicationContext(),"请添加土地照片");
                }else {
                    // The dialog stays up through the token request and the uploads;
                    // showCommitResult, showCommitError or a failed upload dismiss it.
                    progressDialog = new ProgressDialog(this);
                    progressDialog.setTitle("数据提交中...");
                    progressDialog.show();
                    //请求七牛返回KEY
                    uploadPhoto();
                }
            }
        }
    }

    private void uploadPhoto() {
        // Only requests upload credentials for the current user; the uploads themselves run in
        // setQiNiuData with the returned token.
        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(),"2");
    }

    @Override
    public void showCommitResult(CommitResult data) {
        // A content code of "0" counts as success and keeps the new demand id. If standards were
        // chosen they are submitted first, and showCommitStandardResult continues the flow;
        // otherwise the contact screen opens directly and this screen closes.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (data.getContent().getCode().equals("0")) {
            demand_id = data.getContent().getDemand_id();
            if (!TextUtils.isEmpty(standardList)){
                mPresenter.commitStandardData(demand_id, standardList);
            }else {
                startActivity(new Intent(this, ConfirmContactAgentActivity.class).putExtra("machines", machines).putExtra("demandId", demand_id).putExtra("pay_type", pay_type).putExtra("ctg_id", ctg_id));
                finish();
            }
        } else {
            ToastUtil.ShortToast(this, "发布失败，请稍后重试");
        }
    }

    @Override
    public void showStandardData(WorkStandard data) {
        // The standards row is shown only when the category has at least one standard, so
        // standards can be picked only where some exist.
        if (data!=null && data.getContent().size()>=1){
            ll_standard.setVisibility(View.VISIBLE);
        }else {
            ll_standard.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBookResult(BookResult data) {

    }

    @Override
    public void showMachineNum(PictureInfo data) {
        // Takes the first dictionary entry's value as the machine threshold used by checkData; a
        // null reply leaves machineNum at -1.
        if(data!=null){
            PictureInfoBean picBean = data.getContent().get(0);
            String dicValue = picBean.getDicValue();
            machineNum = Integer.parseInt(dicValue);
        }
    }

    @Override
    public void showEditData(ReqDetailBean content) {

    }

    @Override
    public void setQiNiuData(QiNiu data) {
        urls.clear();
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时，单位秒
                .responseTimeout(60)          // 服务器响应超时，单位秒
                .zone(Zone.zone1)        // 设置七牛云对应的机房
                .build();
        String token = data.getContent().getToken();
        String url = data.getContent().getQn_url();
        UploadManager uploadManager = new UploadManager(config);
        // Example: two photos plus the placeholder give size 3, so the loop covers indexes 0 and
        // 1, and the commit fires when urls.size() reaches 2.
        for (int i = 0; i < pathList.size()-1; i++) {
            if (pathList.get(i).contains("https://files.storage.example/")){
                urls.add(pathList.get(i));
                // The count is checked for already-hosted photos too, so a form whose photos are
                // all hosted commits without any upload.
                if (urls.size()==pathList.size()-1){
                    commitData();
                }
            }else {
                String olePath = pathList.get(i);
                String targetPath = Environment.getExternalStorageDirectory()+"/zdb_upload/" + olePath.substring(olePath.lastIndexOf(File.separator));
                //压缩图片
                String image = ImageCompressUtil.compressImage(olePath, targetPath, 60);
                //上传七牛
                File file = new File(image);
                String key = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(image);
                Log.e("qiniu",key);
                uploadManager.put(file, key, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()){
                            urls.add("https://files.storage.example/" + key);
                            if (urls.size()==pathList.size()-1){
                                commitData();
                            }
                        }else {
                            if (progressDialog.isShowing()){
                                progressDialog.dismiss();
                            }
                        }
                    }
                }, null);
            }

        }
    }
    @Override
    public void showCommitError() {
        // Shared failure path for the commit request: it closes the dialog and shows the generic
        // publish-failed toast.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtil.ShortToast(this, "发布失败，请稍后重试");
    }

    @Override
    public void showUpdateResult(ContentBean data) {

    }
    @Override
    public void showCommitStandardResult(ContentBean data) {
        // The success field is parsed as a count. Any value above zero goes on to the contact
        // screen with the same extras as the no-standards path in showCommitResult; zero or a null
        // reply keeps the user here with a retry toast.
        if (data!=null){
            String success = data.getSuccess();
            int successCount = Integer.parseInt(success);
            if (successCount>0){
                Log.e("machines", machines);
                startActivity(new Intent(this, ConfirmContactAgentActivity.class).putExtra("machines", machines).putExtra("demandId", demand_id).putExtra("pay_type", pay_type).putExtra("ctg_id", ctg_id));
                finish();
            }else {
                ToastUtil.ShortToast(this,"标准提交失败，请重试");
            }
        }else {
            ToastUtil.ShortToast(this,"标准提交失败，请重试");
        }

    }


    private void commitData() {
        // Joins urls with ";" and no trailing separator (["a","b"] gives "a;b"), then builds the
        // request map from the current input texts and the stored ids, times and pay values.
        // Price, area and plot count are read again from the inputs at this moment, and the
        // address sent is the region text followed directly by the detail text.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < urls.size(); i++) {
            if (i == urls.size() - 1) {
                sb.append(urls.get(i));
            } else {
                sb.append(urls.get(i) + ";");
            }
        }
        String price = et_price.getText().toString();
        String area = et_mu.getText().toString();
        String areaNum = et_land_num.getText().toString();
        String locationDetail=et_location.getText().toString()+et_location_detail.getText().toString();
        String licenceUrl = sb.toString();
        //构造map
        HashMap<String, String> data = new HashMap<>();
        data.put("demand_provence_id",provinceId);
        data.put("demand_provence_name",provinceName);
        data.put("demand_city_id", cityId);
        data.put("demand_city_name", city_name);
        data.put("demand_area_id", areaid);
        data.put("demand_area_name", areaName);
        // Town is optional: the id and name are added only when the dialog supplied a town id.
        if (!TextUtils.isEmpty(townid)){
            data.put("demand_town_id", townid);
            data.put("demand_town_name", townName);
        }
        data.put("demand_address",locationDetail);
        data.put("release_user_id", MoveHelper.getInstance().getUsername());
        data.put("category_id", ctg_id);
        data.put("demand_name", ctg_name);
        data.put("machine_num", et_machine.getText().toString());//农机数量
        data.put("task_price", et_price.getText().toString());//价格
        data.put("remarks", "");//暂无备注字段
        data.put("task_num", area);
        data.put("task_block_num", areaNum);
        data.put("task_start_time", starttime);
        data.put("task_end_time", endtime);
        data.put("land_img_url", licenceUrl);
        data.put("payment_type", pay_mode);//付款方式
        data.put("land_id", "");
        data.put("status", "1");
        data.put("task_cycle", period);//作业周期
        data.put("pay_type", pay_type);
        mPresenter.commitReqData(data);
    }



    //监听activity是否返回数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are used only when the child screen returned RESULT_OK, so a cancelled picker
        // leaves earlier values in place.
        if(resultCode==RESULT_OK) {
            switch (requestCode) {
                case 111:
                    // The land screen returns area and plot count in a "data" bundle; the area is
                    // shown with its unit and plot count in brackets and passed to calculate to
                    // prefill the machine count and work period.
                    Bundle bundle = data.getBundleExtra("data");
                    location = bundle.getString("location");
                    landid = bundle.getString("landid");
                    area = bundle.getString("area");
                    areaNum = bundle.getString("areaNum");
                    et_land.setText(area + "亩（" + areaNum + "块）");
                    calculate(ctg_id,Float.parseFloat(area));
                    break;
                case 112:
                    Bundle bundle2 = data.getBundleExtra("data");
                    period = bundle2.getString("period");
                    starttime = bundle2.getString("startTime");
                    endtime = bundle2.getString("endTime");
                    et_time.setText(starttime + "(" + period + "天）");
                    break;
                case 113:
                    // The chosen standards are kept as the returned string and sent only after the
                    // demand has been created.
                    standardList = data.getBundleExtra("data").getString("standard");
                    break;
            }
        }
    }

    //根据作业类型和地块面积估算农机数量和作业周期
    public void calculate(String category_id,float landarea){
        // Each known category id has an area divisor d, a machine divisor k and a period cap c:
        // cycle = floor(area / d), machines = cycle / k, both raised to at least 1; the machine
        // count goes into et_machine and work_period is set to min(cycle, c). Example for the
        // first case (d 300, k 2, c 2): 1000 gives cycle 3, machines 1, period "2"; 100 gives
        // cycle 0, raised to 1, machines 0 raised to 1, period "1".
        switch(category_id) {
            case "4224220448034816":
                int worcCycle = (int) (landarea/300);
                int mechineCount = worcCycle/2;
                if (worcCycle<1){
                    worcCycle=1;
                }
                if (mechineCount<1){
                    mechineCount=1;
                }
                et_machine.setText(""+mechineCount);
                work_period=""+(worcCycle<2?worcCycle:2);break;
            case "4223218458169344":
                worcCycle = (int) (landarea/300);
                mechineCount = worcCycle/2;
                if (worcCycle<1){
                    worcCycle=1;
                }
                if (mechineCount<1){
                    mechineCount=1;
                }
                et_machine.setText(""+mechineCount);
                work_period=""+(worcCycle<2?worcCycle:2);break;
            case "4222800776794112":
                worcCycle = (int) (landarea/300);
                mechineCount = worcCycle/2;
                if (worcCycle<1){
                    worcCycle=1;
                }
                if (mechineCount<1){
                    mechineCount=1;
                }
                et_machine.setText(""+mechineCount);
                work_period=""+(worcCycle<2?worcCycle:2);break;
            case "4224154404524032":
                worcCycle = (int) (landarea/80);
                mechineCount = worcCycle/2;
                if (worcCycle<1){
                    worcCycle=1;
                }
                if (mechineCount<1){
                    mechineCount=1;
                }
                et_machine.setText(""+mechineCount);
                work_period=""+(worcCycle<2?worcCycle:2);break;
            case "4223068658601984":
                worcCycle = (int) (landarea/80);
                mechineCount = worcCycle/3;
                if (worcCycle<1){
                    worcCycle=1;
                }
                if (mechineCount<1){
                    mechineCount=1;
                }
                et_machine.setText(""+mechineCount);
                work_period=""+(worcCycle<3?worcCycle:3);break;
            case "4224092865695744":
                worcCycle = (int) (landarea/80);
                mechineCount = worcCycle/3;
                if (worcCycle<1){
                    worcCycle=1;
                }
                if (mechineCount<1){
                    mechineCount=1;
                }
                et_machine.setText(""+mechineCount);
                work_period=""+(worcCycle<3?worcCycle:3);break;
            case "4224023068282880":
                worcCycle = (int) (landarea/300);
                mechineCount = worcCycle/2;
                if (worcCycle<1){
                    worcCycle=1;
                }
                if (mechineCount<1){
                    mechineCount=1;
                }
                et_machine.setText(""+mechineCount);
                work_period=""+(worcCycle<2?worcCycle:2);break;
            case "4223950552961024":
                worcCycle = (int) (landarea/50);
                mechineCount = worcCycle/3;
                if (worcCycle<1){
                    worcCycle=1;
                }
                if (mechineCount<1){
                    mechineCount=1;
                }
                et_machine.setText(""+mechineCount);
                work_period=""+(worcCycle<3?worcCycle:3);break;
            case "4223862875230208":
                worcCycle = (int) (landarea/60);
                mechineCount = worcCycle/3;
                if (worcCycle<1){
                    worcCycle=1;
                }
                if (mechineCount<1){
                    mechineCount=1;
                }
                et_machine.setText(""+mechineCount);
                work_period=""+(worcCycle<3?worcCycle:3);break;
            case "4222909514125312":
                worcCycle = (int) (landarea/200);
                mechineCount = worcCycle/2;
                if (worcCycle<1){
                    worcCycle=1;
                }
                if (mechineCount<1){
                    mechineCount=1;
                }
                et_machine.setText(""+mechineCount);
                work_period=""+(worcCycle<2?worcCycle:2);break;
            case "4222536846020608":
                worcCycle = (int) (landarea/100);
                mechineCount = worcCycle/2;
                if (worcCycle<1){
                    worcCycle=1;
                }
                if (mechineCount<1){
                    mechineCount=1;
                }
                et_machine.setText(""+mechineCount);
                work_period=""+(worcCycle<2?worcCycle:2);break;
            case "4220202275442688":
                worcCycle = (int) (landarea/60);
                mechineCount = worcCycle/4;
                if (worcCycle<1){
                    worcCycle=1;
                }
                if (mechineCount<1){
                    mechineCount=1;
                }
                et_machine.setText(""+mechineCount);
                work_period=""+(worcCycle<4?worcCycle:4);break;
            case "4220330616950784":
                worcCycle = (int) (landarea/80);
                mechineCount = worcCycle/3;
                if (worcCycle<1){
                    worcCycle=1;
                }
                if (mechineCount<1){
                    mechineCount=1;
                }
                et_machine.setText(""+mechineCount);
                work_period=""+(worcCycle<2?worcCycle:2);break;
            // Unknown categories get 0 machines and an empty work_period, which reaches the
            // work-time screen as its period extra.
            default:
                mechineCount=0;
                et_machine.setText(""+mechineCount);
                work_period="";
                break;
        }
    }

}
