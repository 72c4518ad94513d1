/*
 * Shows a group order, built from a ListBean parsed out of the "data" intent extra. That bean
 * fills a horizontal strip of work dates plus the machine, area and time counters. Tapping a date
 * asks the presenter for that requirement's detail. showData then fills the order, land, deposit
 * and payment views, records id and status, and switches the grab button between its open and
 * locked looks. showData also starts a machine check, whose reply in showCheckMachineResult is
 * compared against the stored content. showRadarData draws scores with icons on the radar view.
 * The grab button passes id and status to RequirementDetailNewActivity, but only after a date has
 * been chosen.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.GroupOrderAdapter;
import com.qualenor.zdbplatform.adapter.HomeItemPhotoShowAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.dimension.Dimension;
import com.qualenor.zdbplatform.bean.dimension.DimensionBean;
import com.qualenor.zdbplatform.bean.group_order.DemandsBean;
import com.qualenor.zdbplatform.bean.group_order.GroupOrder;
import com.qualenor.zdbplatform.bean.group_order.ListBean;
import com.qualenor.zdbplatform.bean.machine_check.MachineCheck;
import com.qualenor.zdbplatform.bean.machine_check.MachineCheckBean;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;
import com.qualenor.zdbplatform.contract.GroupOrderContract;
import com.qualenor.zdbplatform.presenter.GroupOrderPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.ui.view.radarview.RadarData;
import com.qualenor.zdbplatform.ui.view.radarview.RadarView;
import com.qualenor.zdbplatform.utils.DateUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class GroupOrderActivity extends BaseActivity implements GroupOrderContract.view{

    @BindView(R.id.rlv_date)
    RecyclerView rlv_date;
    @BindView(R.id.rlv_photos)
    RecyclerView rlv_photo;
    @BindView(R.id.bt_3)
    Button bt_3;

    @BindView(R.id.tv_machine_num)
    TextView tv_machine_num;
    @BindView(R.id.tv_machines_already)
    TextView tv_machines_already;
    @BindView(R.id.tv_time_remain)
    TextView tv_time_remain;
    @BindView(R.id.tv_task_remain)
    TextView tv_task_remain;
    @BindView(R.id.titlebar)
    TitleBar titleBar;

    @BindView(R.id.radar)
    RadarView radar;

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_middle)
    ImageView iv_middle;
    @BindView(R.id.tv_2)
    TextView tv_left;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.ll_middle)
    LinearLayout ll_middle;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_work_type)
    TextView tv_workType;
    @BindView(R.id.tv_contacts)
    TextView tv_contacts;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_deposit)
    TextView tv_deposit;
    @BindView(R.id.tv_work_date)
    TextView tv_work_date;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_machines)
    TextView tv_machines;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_work_period)
    TextView tv_period;
    @BindView(R.id.tv_payed)
    TextView tv_payed;
    @BindView(R.id.tv_land_num)
    TextView tv_land_num;
    @BindView(R.id.iv_land)
    ImageView iv_land;
    @BindView(R.id.tab_info)
    TabLayout tab_info;
    @BindView(R.id.fl_frame)
    FrameLayout fl_frame;
    @BindView(R.id.ll_operate)
    LinearLayout ll_operate;
    @BindView(R.id.iv_worktype)
    ImageView iv_worktype;
    @BindView(R.id.tv_pay_method)
    TextView tv_pay_method;
    @BindView(R.id.ll_workstandard)
    LinearLayout ll_workstandard;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.ll_distance)
    LinearLayout ll_distance;
    @BindView(R.id.tv_special)
    TextView tv_special;
    @BindView(R.id.rlv_convenient)
    RecyclerView rlv_convenient;
    @BindView(R.id.tv_land_instrument)
    TextView tv_land_instrument;
    @BindView(R.id.tv_road_info)
    TextView tv_road_info;
    @BindView(R.id.tv_credit)
    TextView tv_credit;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;

    /**
     * canEdit is set in showData to false for status 4 and 5 and to true for any other status.
     */
    boolean show=false;
    boolean canEdit=true;//能否编辑（已被接单和订单已完成时变为false）
    String phone_num="4000000000";//电话
    private String id;//需求id
    private String category_id;//分类id
    private String is_money;//是否缴纳保证金
    private String isDemandType;//需求类型
    private boolean checkMachineResult=false;//校验接单返回的结果，false不可接单，true为可接单
    private String machine_type_id;//所属机械类型id
    private String machine_type_name;//所属机械类型名称
    private String demand_id;//需求id
    private String release_user_id;//发需求用户的id
    private String status;
    /**
     * Saved in initView before any status change can replace it, so that showData can put the
     * original look back when an order is open again.
     */
    private Drawable bt3Background;//抢单按钮原始背景
    int character;//用户身份


    /**
     * Only index 0, the phone icon, is used here, for the left action in initView.
     */
    int[] icons={
            R.mipmap.phone,
            R.mipmap.delete,
            R.mipmap.collect};
    /**
     * Maps keys 1 to 5 to the icons used on the radar. showRadarData picks a key by dimension
     * code, so these keys and that switch must stay in step.
     */
    HashMap<Integer,Integer> icons_show=new HashMap<>();
    /**
     * datas backs the photo grid. showData clears and refills it in place and then notifies the
     * adapter, and the gallery opens on this same list.
     */
    List<String> paths=new ArrayList<>();
    ArrayList<String> datas=new ArrayList<>();
    GroupOrderAdapter dateAdapter;
    HomeItemPhotoShowAdapter homeItemPhotoShowAdapter;
    GroupOrderContract.presenter mPresenter;
    List<String> titles=new ArrayList<>();
    List<Integer> info_icons=new ArrayList<>();
    List<Float> values=new ArrayList<>();
    /**
     * Backs the date adapter. initData refills it in place from listBean, so the adapter built
     * over this list sees the change after notifyDataSetChanged.
     */
    List<DemandsBean> dateInfos=new ArrayList<>();
    /**
     * Holds the last requirement detail given to showData. showCheckMachineResult and
     * checkMachineLeft read its machine count, category and start time from here.
     */
    ReqDetailBean content;
    ListBean listBean;
    double destinationLng, destinationLat;

    /**
     * listBean and character are filled before super.onCreate. initData and the click handlers
     * read listBean, and showData reads character.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String data=getIntent().getStringExtra("data");

        // Gson turns the JSON string from the "data" extra into the ListBean that drives the date
        // strip and the counters.
        listBean=new Gson().fromJson(data,ListBean.class);

        character= MoveHelper.getInstance().getId();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_grouporder_detail;
    }

    @Override
    protected void initPresenter() {
        mPresenter=new GroupOrderPresenter(this);
    }

    @Override
    protected void initView() {

        // Keys 1 to 5 line up with the five dimension codes handled in showRadarData's switch.
        icons_show.put(1,R.mipmap.payspeed);
        icons_show.put(2,R.mipmap.attitude);
        icons_show.put(3,R.mipmap.describe);
        icons_show.put(4,R.mipmap.depost);
        icons_show.put(5,R.mipmap.honest);

        // The three tabs are labelled order info, land info and owner info.
        tab_info.addTab(tab_info.newTab().setText("订单信息"));
        tab_info.addTab(tab_info.newTab().setText("土地信息"));
        tab_info.addTab(tab_info.newTab().setText("地主信息"));

        // A horizontal LinearLayoutManager lays the date cards out in a single scrolling row.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_date.setLayoutManager(linearLayoutManager);
        dateAdapter=new GroupOrderAdapter(R.layout.item_group_date,dateInfos);
        rlv_date.setAdapter(dateAdapter);
        dateAdapter.setOnItemClick(new GroupOrderAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                // pos indexes getDemandIds(), while the cards come from getDemands(). The two
                // lists are expected to be in the same order, so that card n requests requirement
                // n.
                mPresenter.getReqDetail(listBean.getDemandIds().get(pos));
            }
        });

        // Land photos are shown three to a row.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,3);
        rlv_photo.setLayoutManager(gridLayoutManager);
        homeItemPhotoShowAdapter=new HomeItemPhotoShowAdapter(R.layout.item_photoshow,datas);
        rlv_photo.setAdapter(homeItemPhotoShowAdapter);


        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The maximum of 100 matches the scores showRadarData plots, which it labels as
        // percentages. Five layers give rings at every 20.
        radar.setMaxValue(100);
        radar.setRotationEnable(false);
        radar.setWebMode(1);
        radar.setLayerLineColor(getResources().getColor(R.color.text_item_name));
        radar.setLayer(5);
        radar.setVertexIconPosition(1);
        radar.setVertexTextOffset(100);

        // The middle action is hidden, leaving only the phone action on the left and the grab
        // button.
        ll_middle.setVisibility(View.GONE);
        iv_left.setImageResource(icons[0]);
        tv_left.setText("电话");
        bt_3.setText("立即抢单");
        // Captured after the button's text is set but before showData can give it the grey
        // background.
        bt3Background=bt_3.getBackground();
        homeItemPhotoShowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Log.e("photo",datas.get(i));
                // Opens the full gallery on the tapped photo, at index i of datas, as a read-only
                // viewer with selection turned off. Both the result callback and the cancel
                // callback are empty, so nothing comes back from it.
                Album.gallery(GroupOrderActivity.this)
                        .requestCode(103)
                        .checkedList(datas)
                        .currentPosition(i) // Index.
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
    }

    @Override
    protected void initData() {

        // The date strip and the counters come only from the ListBean passed in. No request is
        // made here.
        List<DemandsBean> demands=listBean.getDemands();
        dateInfos.clear();
        dateInfos.addAll(demands);
        dateAdapter.notifyDataSetChanged();

        // Appending "" turns the needed machine count into a String before setText.
        tv_machine_num.setText(listBean.getNeedMachine_num()+"");
        tv_machines_already.setText(listBean.getMachine_num());
        tv_task_remain.setText("(还剩"+listBean.getNeedTask_num()+"亩)");
        // getLeast_times() must hold at least three entries, read as days, hours and minutes. For
        // example [2,5,30] shows 2天5时30分.
        tv_time_remain.setText(listBean.getLeast_times().get(0)+"天"+
                listBean.getLeast_times().get(1)+"时"+
                listBean.getLeast_times().get(2)+"分");

    }

    @Override
    protected void initClick() {
        // 立即抢单 goes on from the requirement whose date was tapped, as the board opens it; before a
        // date is tapped it asks for one.
        bt_3.setOnClickListener(v -> {
            if (TextUtils.isEmpty(id)) {
                ToastUtil.ShortToast(this, "请先选择作业日期");
            } else {
                startActivity(new Intent(this, RequirementDetailNewActivity.class)
                        .putExtra("id", id).putExtra("status", status).putExtra("flag", 1));
            }
        });
    }

    /**
     * Implemented with an empty body; in this class the order data comes from the intent extra
     * instead.
     */
    @Override
    public void showGroupOrder(GroupOrder data) {


    }

    @Override
    public void showData(ReqDetailBean content) {

         // content is stored first because showCheckMachineResult, which follows from
         // checkMachineLeft at the end of this method, reads the machine count from it.
         this.content=content;

        is_money=content.getIs_money();
        // Setting id here is what allows the grab button to open the detail screen; until then it
        // only shows a prompt.
        id=content.getDemand_id();
        category_id=content.getCategory_id();
        isDemandType=content.getIs_demand_type();
        phone_num=content.getUser_phone();
        status=content.getStatus();
        // Status "4" (already taken) and "5" (completed) lock the order. ll_operate is hidden only
        // when character is 1. Any other status restores canEdit, ll_operate and bt_3 to their open state.
        if(!TextUtils.isEmpty(status)&&"4".equals(status))
        {
            canEdit=false;
            if(character==1) {
                ll_operate.setVisibility(View.GONE);
            }
            // Locking takes three steps: the button stops taking clicks, turns grey and shows the
            // taken text.
            bt_3.setClickable(false);
            bt_3.setBackgroundResource(R.drawable.bg_button_grey);
            bt_3.setText("已被接单");

        }else if(!TextUtils.isEmpty(status)&&"5".equals(status)){

            canEdit=false;
            if(character==1) {

                ll_operate.setVisibility(View.GONE);
            }

            bt_3.setClickable(false);

            bt_3.setBackgroundResource(R.drawable.bg_button_grey);
            bt_3.setText("订单已完成");

        }else{
            canEdit=true;
            if(character==1) {
                ll_operate.setVisibility(View.VISIBLE);
            }
            bt_3.setClickable(true);
            // The background saved in initView is put back, undoing the grey set by an earlier
            // locked status.
            bt_3.setBackgroundDrawable(bt3Background);
            bt_3.setText("立即抢单");
        }

        // The parts are joined with no separator, in the order province, city, area, address.
        String location=content.getDemand_provence_name()+
                content.getDemand_city_name()+
                content.getDemand_area_name()+
                content.getDemand_address();

        // The 天后 suffix is added only when the start is still days ahead. Zero or a negative count
        // shows the bare date.
        int days=DateUtil.getDays(content.getTask_start_time());

        if(days>0)
        {
            tv_work_date.setText(DateUtil.getFormatedDateTime1(DateUtil.getLongFromString(content.getTask_start_time()))+"("+DateUtil.getDays(content.getTask_start_time())+"天后)");
        }else  {

            tv_work_date.setText(DateUtil.getFormatedDateTime1(DateUtil.getLongFromString(content.getTask_start_time())));
        }

        /**
         * 根据是否缴纳保证金进行视图显示
         */
        if("0".equals(is_money))
        {
            tv_payed.setVisibility(View.VISIBLE);
            // The amount view becomes INVISIBLE here rather than GONE, so it keeps its space in
            // the layout.
            tv_deposit.setVisibility(View.INVISIBLE);
            tv_payed.setText("未缴纳");
        }else if("1".equals(is_money))
        {
            tv_payed.setVisibility(View.VISIBLE);
            tv_payed.setText("已缴纳");
            if(!TextUtils.isEmpty(content.getEnsure_money()))
            {
                float money= Float.parseFloat(content.getEnsure_money());

                tv_deposit.setText((money/100+"元"));
            }

        }
        //工种图片
        Glide.with(this)
                .load(content.getCtg_img_url())
                .into(iv_worktype);
        tv_workType.setText(content.getDemand_name());
        tv_price.setText(content.getTask_price()+"元");

        tv_area.setText(content.getTask_num()+"亩");
        tv_machines.setText(content.getMachine_num()+"台");
        tv_period.setText(content.getTask_cycle()+"天");

        tv_location.setText(location);

        tv_land_num.setText(content.getTask_block_num()+"块地");
        String[] pays=getResources().getStringArray(R.array.pay_method);

        String payment_type=content.getPayment_type();
        if(!TextUtils.isEmpty(payment_type)){

            // payment_type is 1-based and the pay_method array is 0-based. For example "3" selects
            // pays[2], and "0" gives -1, which is clamped to 0. A non-numeric value makes parseInt
            // throw NumberFormatException.
            int pos=Integer.parseInt(content.getPayment_type())-1;

            if(pos<0)
            {
                pos=0;
            }

            tv_pay_method.setText(pays[pos]);
        }
        // The previous requirement's photos are cleared first. That way tapping another date with
        // no land images empties the grid instead of leaving the old ones.
        datas.clear();
        String land_img_url=content.getLand_img_url();
        if(!TextUtils.isEmpty(land_img_url))
        {
            // land_img_url holds paths separated by ";". For example "a.jpg;b.jpg" yields two grid
            // entries, and the first also becomes the large iv_land image.
            String[] images=land_img_url.split(";");
            datas.addAll(Arrays.asList(images));
            Glide.with(this)
                    .load(datas.get(0))
                    .into(iv_land);
        }

        homeItemPhotoShowAdapter.notifyDataSetChanged();
        tv_contacts.setText(content.getUser_name());


        release_user_id=content.getRelease_user_id();

        // The check runs only after content is set, since checkMachineLeft reads the category and
        // start time from it.
        checkMachineLeft();

    }

    /**
     * Compares the reported least_num against the machines this requirement needs. For example,
     * least_num 2 against a need of 3 sets checkMachineResult to false and keeps the machine type
     * id and name, while 3 or more sets it to true. A null reply also sets it to false and shows a
     * retry toast.
     */
    @Override
    public void showCheckMachineResult(MachineCheck data) {

        if(data!=null)
        {
            MachineCheckBean checkResult=data.getContent();
            String machine_num=content.getMachine_num();
            int least_num=checkResult.getLeast_num();
            // machine_num is a String on content, and parseInt throws NumberFormatException if it
            // is not a plain integer.
            int machine_need=Integer.parseInt(machine_num);
            if(least_num<machine_need)
            {
                machine_type_id=checkResult.getMachine_type_id();
                machine_type_name=checkResult.getMachine_type_name();
                checkMachineResult=false;

            }else{
                checkMachineResult=true;
            }
        }else {

            checkMachineResult=false;
            ToastUtil.ShortToast(this,"接单校验失败，请重试");

        }

    }

    private void checkMachineLeft() {
        // Sends the current user's name with the category and start time of the requirement in
        // content.
        mPresenter.checkMachine(MoveHelper.getInstance().getUsername(),content.getCategory_id(),content.getTask_start_time());
    }

    @Override
    public void showRadarData(Dimension data) {

        // All three lists are cleared first, so repeated calls rebuild the vertex labels, icons
        // and values instead of appending to them.
        titles.clear();
        info_icons.clear();
        values.clear();

        String code = data.getContent().getCode();

        // Code "0" is the only case that draws anything. Any other code just shows the content's
        // info text as a toast.
        if("0".equals(code)) {

            List<DimensionBean.ListBean> list = data.getContent().getList();

            for (int i = 0; i < list.size(); i++) {
                // Each label is the name, a line break and the score with %. For example a score
                // of "85" gives the label name, then 85%, and the value 85.0.
                titles.add(list.get(i).getDimensionName() + "\r\n" + list.get(i).getDimensionAverageScore() + "%");
                values.add(Float.parseFloat(list.get(i).getDimensionAverageScore()));
                // Each of the five known codes adds its icon from icons_show. Any other code still
                // adds a label and a value but no icon.
                switch (list.get(i).getDimensionCode()) {
                    case "DJKSD":
                        info_icons.add(icons_show.get(1));
                        break;
                    case "DGTTD":
                        info_icons.add(icons_show.get(2));
                        break;
                    case "DMSXF":
                        info_icons.add(icons_show.get(3));
                        break;
                    case "DBZJ":
                        info_icons.add(icons_show.get(4));
                        break;
                    case "DCXD":
                        info_icons.add(icons_show.get(5));
                        break;
                }
            }
            radar.setVertexText(titles);
            radar.setVertexIconResid(info_icons);
            // The values gathered above make up a single data series in the state colour.
            RadarData radarData = new RadarData(values);
            radarData.setColor(getResources().getColor(R.color.state));
            radar.addData(radarData);
        }else {

            ToastUtil.ShortToast(this,data.getContent().getInfo());
        }
    }


}
