/*
 * Shows one service order: the owner's avatar, name, age and hometown, a machine photo, price,
 * work content, machine names, service areas and a radar chart. For one user role it also offers
 * edit and delete. Presenter requests drive the screen: initPresenter asks for the user's info,
 * initData asks for the detail of the serviceId read from the Intent, and the view callbacks fill
 * in the views. showData parses the machine and city JSON and sends one presenter request per
 * machine and per inner city entry. setMachineData and showCityData collect the replies and write
 * the joined text once the count matches. The adapters created in initView must exist before
 * showData notifies them.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.EstimateAdapter;
import com.qualenor.zdbplatform.adapter.HomeItemPhotoShowAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.adjustinfo.AdjustInfoBean;
import com.qualenor.zdbplatform.bean.city.CityData;
import com.qualenor.zdbplatform.bean.city.ContentBean;
import com.qualenor.zdbplatform.bean.commit_data.CommitCitys;
import com.qualenor.zdbplatform.bean.commit_data.CommitMachines;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.dimension.Dimension;
import com.qualenor.zdbplatform.bean.machine_detail.MachineDetailBean;
import com.qualenor.zdbplatform.bean.service_detail.ServiceDetailBean;
import com.qualenor.zdbplatform.bean.service_detail_new.ServiceDetailNew;
import com.qualenor.zdbplatform.bean.synestimate.SynEstimate;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.ServiceDetailContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.presenter.ServiceDetailPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.ui.view.radarview.RadarData;
import com.qualenor.zdbplatform.ui.view.radarview.RadarView;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ServiceDetailActivity extends BaseActivity implements ServiceDetailContract.view{


    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.rlv_machine_photo)
    RecyclerView rlv_machine_photo;
    @BindView(R.id.rlv_used_estimate)
    RecyclerView rlv_used_estimate;
    @BindView(R.id.radar)
    RadarView radar;
    @BindView(R.id.iv_headphoto)
    ImageView iv_headphoto;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_stars)
    TextView tv_stars;
    @BindView(R.id.iv_stars)
    ImageView iv_stars;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_machine)
    TextView tv_machine;
    @BindView(R.id.tv_advantage)
    TextView tv_advantage;
    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.ll_middle)
    LinearLayout ll_middle;
    @BindView(R.id.bt_order)
    Button bt_order;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_2)
    TextView tv_left;
    @BindView(R.id.iv_middle)
    ImageView iv_middle;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.fl_radar)
    FrameLayout fl_radar;
    @BindView(R.id.tv_work_content)
    TextView tv_work_content;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    /**
     * Created in initPresenter; every request this screen sends goes through it.
     */
    ServiceDetailContract.presenter mPresenter;
    HomeItemPhotoShowAdapter homeItemPhotoShowAdapter;
    EstimateAdapter estimateAdapter;
    /**
     * The same list object is handed to the photo adapter and to the gallery, so adding to it and
     * then calling notifyDataSetChanged updates the grid.
     */
    ArrayList<String> machineImages=new ArrayList<>();//机手的图列
    List<String> justices=new ArrayList<>();//机手评价
    List<String> titles=new ArrayList<>();//雷达图标题
    List<Integer> icons=new ArrayList<>();//雷达图图标
    List<Float> values=new ArrayList<>();//雷达图数值
    List<Integer> info_icons=new ArrayList<>();//雷达图顶点图标
    /**
     * Role id taken from MoveHelper. Only the value 2 changes the layout in initView and lets taps
     * through in onClick.
     */
    int character;
    String serviceId;
    /**
     * Parsed from the machine_id JSON in showData. Its size is the number of replies
     * setMachineData waits for before it writes tv_machine.
     */
    private List<CommitMachines> machines;
    /**
     * Parsed from the service_city JSON as a list of groups. countCitys sums the group sizes to
     * get the number of city replies expected.
     */
    List<List<CommitCitys>> citys;
    /**
     * Names are added in the order the reply callbacks arrive, which is the order they appear in
     * the joined text.
     */
    List<String> machineNames=new ArrayList<>();
    List<String> cityNames=new ArrayList<>();
    //雷达图的图标
    int[] icon = {R.mipmap.describe, R.mipmap.experience, R.mipmap.punctual,
            R.mipmap.attitude, R.mipmap.quality, R.mipmap.efficienvy};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_service_detail;
    }

    @Override
    protected void initPresenter() {
        mPresenter=new ServiceDetailPresenter(this);
        // Asks for the logged-in user's info; showUserInfo uses the answer to set tv_tag.
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initView() {
        character = MoveHelper.getInstance().getId();
        // The value is null when the launching Intent has no serviceId extra. It is passed on
        // unchanged to getServiceDetail, the edit screen and deleteService.
        serviceId=getIntent().getStringExtra("serviceId");
        // Photos are shown three per row; reviews scroll horizontally in a single row.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,3);
        rlv_machine_photo.setLayoutManager(gridLayoutManager);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_used_estimate.setLayoutManager(linearLayoutManager);

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        radar.setMaxValue(100);
        radar.setRotationEnable(false);
        radar.setWebMode(1);
        radar.setLayerLineColor(getResources().getColor(R.color.text_item_name));
        radar.setLayer(5);
        radar.setVertexIconPosition(1);
        radar.setVertexTextOffset(100);
        //设置适配器
        homeItemPhotoShowAdapter=new HomeItemPhotoShowAdapter(R.layout.item_photoshow,machineImages);
        estimateAdapter=new EstimateAdapter(R.layout.item_estimate,justices);
        rlv_machine_photo.setAdapter(homeItemPhotoShowAdapter);
        rlv_used_estimate.setAdapter(estimateAdapter);
        Log.d("TAG", "character: ===" + character);
        // Role 2 hides the left block and the radar frame, turns the middle text into a delete
        // action ("删除") and the button into an edit action ("编辑"). Other roles keep the layout as
        // inflated.
        switch (character){
            case 2:
                ll_left.setVisibility(View.GONE);
                fl_radar.setVisibility(View.GONE);
                iv_middle.setImageResource(R.mipmap.delete);
                tv_middle.setText("删除");
                bt_order.setText("编辑");
                break;

        }
        // Tapping any photo opens the Album gallery over the whole machineImages list in view-only
        // mode; the result and cancel actions do nothing.
        homeItemPhotoShowAdapter.setOnItemClickListener( new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Album.gallery(ServiceDetailActivity.this)
                        .requestCode(103)
                        .checkedList(machineImages)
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
        });
        new MyDbHelper();

    }

    @Override
    protected void initData() {
        mPresenter.getServiceDetail(serviceId);
    }

    @Override
    protected void initClick() {

    }


    @OnClick({R.id.bt_order,R.id.tv_middle})
    public void onClick(View v){
        // For roles other than 2 both views stay visible, but their taps stop here.
        if(character!=2){
            return;
        }
        switch (v.getId()){
            case R.id.bt_order:
                // The edit screen gets the same serviceId this screen was opened with.
                startActivity(new Intent(ServiceDetailActivity.this,EditServiceActivity.class).putExtra("serviceId",serviceId));
                break;
            case R.id.tv_middle:
                AlertDialog.Builder builder=new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.hint));
                builder.setMessage("您确定要删除此服务单吗?");
                // The dialog is not cancelable, so it closes only through one of its two buttons.
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Deletion uses the same serviceId plus the current username from
                        // MoveHelper.
                        mPresenter.deleteService(serviceId,MoveHelper.getInstance().getUsername());
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder.create().show();
                break;
        }

    }

    @Override
    public void showData(ServiceDetailBean content) {

        // The avatar is loaded with the application context, centre-cropped as a bitmap, then
        // shown as a circular drawable instead of the plain bitmap.
        Glide.with(getApplicationContext())
                .load(content.getWx_user_image_url())
                .asBitmap()
                .centerCrop()
                .into(new BitmapImageViewTarget(iv_headphoto) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getApplicationContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        iv_headphoto.setImageDrawable(circularBitmapDrawable); //设置图片
                    }
                });
        String age=content.getUser_age();
        // A null or empty age is replaced by an asterisk, so the text becomes "*" followed by the
        // age suffix.
        tv_age.setText((TextUtils.isEmpty(age)?"*":content.getUser_age())+"岁");
        tv_name.setText(content.getUser_name());
        String province=content.getUser_province_name();
        // The hometown is the province name plus the city name plus a suffix. An empty province
        // shows a placeholder instead.
        if(TextUtils.isEmpty(province)){
            tv_home.setText("**人");
        }else {
            tv_home.setText(content.getUser_province_name()+content.getUser_city_name()+"人");
        }
        tv_work_content.setText(content.getTask_content());
        // Stars, location and area start with a no-data placeholder. showCityData replaces the
        // area text once every city reply has arrived.
        tv_stars.setText("无数据");
        tv_location.setText("无数据");
        tv_price.setText(content.getTask_price());
        tv_area.setText("无数据");
        tv_advantage.setText(content.getRemarks());
        // Neither list is cleared first, so each call adds one more photo and one more placeholder
        // review before the adapters are told to redraw.
        machineImages.add(content.getMachine_img_url());
        justices.add("暂无评价");
        homeItemPhotoShowAdapter.notifyDataSetChanged();
        estimateAdapter.notifyDataSetChanged();
        String machine=content.getMachine_id();
        String areas=content.getService_city();
        // machine_id and service_city hold JSON text. Gson turns them into a list of
        // CommitMachines and a list of lists of CommitCitys. For example, JSON for two machines
        // gives machines.size() of 2.
        Type type=new TypeToken<ArrayList<CommitMachines>>(){}.getType();
        machines=new Gson().fromJson(machine,type);
        Type type1=new TypeToken<ArrayList<ArrayList<CommitCitys>>>(){}.getType();
        citys=new Gson().fromJson(areas,type1);
        // Parsing has to finish before these requests go out, because the reply handlers compare
        // their counts with machines and citys.
        getMachinNames(machines);
        getCityNames(citys);
    }

    /**
     * Sends one area request per inner city entry, passing only the province id. For example,
     * [[a,b],[c]] sends three requests, matching the count from countCitys.
     */
    private void getCityNames(List<List<CommitCitys>> citys) {
        for(int i=0;i<citys.size();i++){
            List<CommitCitys> citys1= citys.get(i);
            for(int j=0;j<citys1.size();j++){
                CommitCitys commitCitys=citys1.get(j);
                mPresenter.getAreaData(null,null,commitCitys.getProvince_id());
            }
        }

    }

    /**
     * Sends one machine-detail request per parsed machine, the same count setMachineData compares
     * against.
     */
    private void getMachinNames(List<CommitMachines> machines) {
        for(int i=0;i<machines.size();i++){
            mPresenter.getMachineDetail(machines.get(i).getMachineid());
        }
    }

    @Override
    public void showInfoData(List<AdjustInfoBean> content) {
        // Clearing first means a repeated call rebuilds the chart data instead of appending to it.
        titles.clear();
        info_icons.clear();
        values.clear();
        for (int i=0;i<content.size();i++){
            titles.add(content.get(i).getDimension_name());
            // Value and sort arrive as strings. Float.parseFloat and Integer.parseInt throw
            // NumberFormatException on text that is not a number.
            values.add(Float.parseFloat(content.get(i).getDimension_value()));
            // A sort of 1 to 6 picks icon[sort-1], so sort 4 gives icon[3]. Any other sort adds no
            // icon, which leaves info_icons shorter than titles.
            switch (Integer.parseInt(content.get(i).getSort())){
                case 1:
                    info_icons.add(icon[0]);
                    break;
                case 2:
                    info_icons.add(icon[1]);
                    break;
                case 3:
                    info_icons.add(icon[2]);
                    break;
                case 4:
                    info_icons.add(icon[3]);
                    break;
                case 5:
                    info_icons.add(icon[4]);
                    break;
                case 6:
                    info_icons.add(icon[5]);
                    break;
            }
        }
        // Titles, icons and values are matched by position, so the i-th entry of content gives the
        // i-th vertex.
        radar.setVertexText(titles);
        radar.setVertexIconResid(info_icons);
        RadarData radarData=new RadarData(values);
        radarData.setColor(getResources().getColor(R.color.state));
        radar.addData(radarData);
    }

    //机械详情
    @Override
    public void setMachineData(MachineDetailBean content) {
        // The name is the brand plus the model with no separator. With three machines, the first
        // two replies only add to the list and the third writes the joined text.
        machineNames.add(content.getBrand_name()+content.getMachine_model_name());
        if(machineNames.size()==machines.size()){
            tv_machine.setText(getnameString(machineNames));
        }
    }
    //区域详情
    @Override
    public void showCityData(CityData data) {
        // Takes the city name from the first content entry only. The text is written when the
        // count reaches the number of inner city entries, one per request sent.
        cityNames.add(data.getContent().get(0).getCity_name());
        // For example, with citys [[a,b],[c]] the third reply is the one that changes tv_area.
        if(cityNames.size()==countCitys()){
            tv_area.setText(getnameString(cityNames));
        }

    }

    @Override
    public void showDeleteResult(com.qualenor.zdbplatform.bean.commit_result.ContentBean content) {
        // Success is the string "1". Anything else, including null, shows the retry toast and
        // keeps the screen open.
        if("1".equals(content.getSuccess())){
            ToastUtil.ShortToast(getApplicationContext(),"删除成功");
            finish();
        }else {
            ToastUtil.ShortToast(getApplicationContext(),"删除失败，请稍后重试");
        }
    }

    /**
     * These contract callbacks are left empty, so their data is ignored on this screen.
     */
    @Override
    public void showServiceDetail(ServiceDetailNew data) {

    }

    @Override
    public void showRadarData(Dimension data) {

    }

    @Override
    public void showSynEstimate(SynEstimate data) {

    }

    @Override
    public void showZanResult(Common data) {

    }

    @Override
    public void showShareResult(Common data) {

    }

    @Override
    public void showShareResult(Object obj) {

    }

    @Override
    public void showUserInfo(UserInfoData userInfo) {
        String authentication_status=userInfo.getAuthentication_status();
        String authentication_identity=userInfo.getAuthentication_identity();
        // The tag is set only when the status is "1" and the identity is 1, 2 or 3 (individual,
        // cooperative, agricultural service company). Otherwise tv_tag keeps its layout text.
        if("1".equals(authentication_status)){
            if("1".equals(authentication_identity)){
                tv_tag.setText("个人");
            }else if("2".equals(authentication_identity)){
                tv_tag.setText("合作社");
            }else if("3".equals(authentication_identity)){
                tv_tag.setText("农服公司");
            }
        }
    }

    /**
     * Counts the inner entries across all city groups; for example, [[a,b],[c]] gives 3.
     */
    private int countCitys(){
        int n=0;
        for(List<CommitCitys> c:citys){
            n+=c.size();
        }
        return n;
    }

    /**
     * Joins the names with "、" between them and none after the last. For example, [A,B,C] gives
     * A、B、C, and an empty list gives an empty string. Each name and the result are also logged at
     * error level.
     */
    private String getnameString(List<String> machineNames){
        StringBuffer sb=new StringBuffer();
        for(int i=0;i<machineNames.size();i++){
            Log.e("machine0",machineNames.get(i));
            if(i==machineNames.size()-1){
                sb.append(machineNames.get(i));
            }else {
                sb.append(machineNames.get(i)+"、");
            }
        }

        Log.e("machine",sb.toString());
        return sb.toString();
    }

}
