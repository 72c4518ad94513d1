/*
 * Runs a spoken, step-by-step form for the first half of a work request. The user enters a start
 * time, end time, land area, machine count, price and photos, and then the data goes to
 * EditRequirementWithSoundActivity. The integer step records how far the form has been revealed.
 * Edits in a field post the shared delayRun after one second of quiet. delayRun moves step up by
 * one, slides the next row in with show, and plays its audio prompt through playSound. Choosing
 * photos jumps step to 7 and reveals the commit button. checkData then checks the fields in a
 * fixed order before handing every value on as intent extras.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.AddPhotoAdapter;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.ui.view.DatePickDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.DateUtil;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EditRequirementWithSound1Activity extends BaseActivity {


    @BindView(R.id.et_time)
    EditText et_time;
    @BindView(R.id.et_mu)
    EditText et_mu;
    @BindView(R.id.et_machine)
    EditText et_machine;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.rlv_photos)
    RecyclerView rlv_photos;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    @BindView(R.id.tv_photo_count)
    TextView tv_photo_count;
    @BindView(R.id.ll_photos)
    LinearLayout ll_photos;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.ll_area)
    LinearLayout ll_area;
    @BindView(R.id.ll_machine)
    LinearLayout ll_machine;
    @BindView(R.id.tv_voice)
    TextView tv_voice;
    @BindView(R.id.iv_sound)
    ImageView iv_sound;
    @BindView(R.id.ll_end_time)
    LinearLayout mEndTimeLinearLayout;
    @BindView(R.id.et_end_time)
    EditText mEndTimeEt;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    /**
     * Form progress, from 1 to 7. Step 2 shows the end-time row, 3 the area row, 4 machines, 5
     * price, 6 photos and 7 the commit button. Only delayRun (one step at a time) and a photo pick
     * (set to 7) change it.
     */
    int step =1;
    /**
     * Replaced on every playSound call, so only the most recent player is referenced.
     */
    MediaPlayer mediaPlayer;
    ProgressDialog progressDialog;
    List<String> datas = new ArrayList<>();
    List<String> urls = new ArrayList<>();
    AddPhotoAdapter photoAddAdapter;
    private List<String> methods;
    /**
     * Backing list for the photo adapter. The literal "add" is kept as its last entry and draws
     * the add tile, so the photo count is size minus one.
     */
    private List<String> pathList = new ArrayList<>();
    String ctg_id,ctg_name, service_id,serviceId,service_user_id,demand_order_id ,demand_id ,starttime,machines, area,name;
    String typeId;
    //预约需求
    boolean isBook=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read into fields before super.onCreate is called.
        Intent intent = getIntent();
        ctg_id =  intent.getStringExtra("id");
        ctg_name =  intent.getStringExtra("name");
        serviceId = intent.getStringExtra("serviceId");//预约标记
        service_user_id = intent.getStringExtra("service_user_id");
        if (!TextUtils.isEmpty(serviceId)){
            isBook=true;
        }
        //  隐藏虚拟键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_edit_req_with_sound1;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {

        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (isBook){
            //预约需求，修改一级标题
            bt_commit.setText("下一步");
            titlebar.setTitle("预约服务");
        }


        // Three-column grid. The adapter holds pathList itself, so editing the list and then
        // calling a notify method updates the grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rlv_photos.setLayoutManager(layoutManager);
        photoAddAdapter = new AddPhotoAdapter(R.layout.item_photoadd_new, pathList);
        rlv_photos.setAdapter(photoAddAdapter);
        photoAddAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
                // The delete icon removes the entry at the item's position when tapped. The "add"
                // placeholder is never removed.
                final View itemView = view;
                ImageView iv_delete = view.findViewById(R.id.iv_delete);
                iv_delete.setVisibility(View.VISIBLE);
                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read when the icon is tapped instead of using i, because
                        // earlier removals shift items. For example, with [a, b, add], deleting b
                        // gives pos 1, which leaves [a, add] and the counter 1/6.
                        int pos = rlv_photos.getChildAdapterPosition(itemView);
                        if (pos == RecyclerView.NO_POSITION || pos >= pathList.size() - 1) {
                            return;
                        }
                        pathList.remove(pos);
                        photoAddAdapter.notifyItemRemoved(pos);
                        tv_photo_count.setText(pathList.size() - 1 + "/6");
                    }
                });
                return true;
            }
        });
        photoAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The last index is the placeholder tile, so tapping it opens the picker; any
                // other tap opens the preview.
                if (i == pathList.size()-1){
                    addPhoto();
                }else{
                    // The preview copy drops the placeholder, so index i still points at the
                    // tapped photo. The preview's result and cancel callbacks do nothing.
                    List<String> photos_show = new ArrayList<>();
                    photos_show.addAll(pathList);
                    photos_show.remove(photos_show.size()-1);
                    Album.gallery(EditRequirementWithSound1Activity.this)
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

        et_time.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A field schedules delayRun only while the form has not moved past it. For
                // example, an et_time edit at step 1 posts delayRun, but once step is 2, edits
                // here do nothing.
                if (step<2) {
                    if(delayRun != null){
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }
                    // Removing and then re-posting restarts the 1000 ms wait, so the next step
                    // opens one second after the last keystroke, not the first.
                    handler.postDelayed(delayRun,1000);
                }
            }
        });
        mEndTimeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The thresholds rise by one per field (3, 4, 5, 6), each one more than the step
                // at which that field's row appears. All the watchers share one delayRun, so a
                // pending run from another field is also reset.
                if (step<3) {
                    if(delayRun != null){
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }
                    handler.postDelayed(delayRun,1000);
                }
            }
        });
        et_mu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (step<4) {
                    if(delayRun != null){
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }
                    handler.postDelayed(delayRun,1000);
                }
            }
        });
        et_machine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (step<5) {
                    if(delayRun != null){
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }
                    handler.postDelayed(delayRun,1000);
                }
            }
        });
        et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (step<6) {
                    if(delayRun != null){
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }
                    handler.postDelayed(delayRun,1000);
                }
            }
        });
        // Plays the first prompt once the views are set up, while step is still 1.
        playSound(R.raw.select_time);

    }


    private void addPhoto() {
        // selectCount limits a single pick to six images, with the camera allowed. Results are
        // added to what pathList already holds.
        Album.image(EditRequirementWithSound1Activity.this)
                .multipleChoice()
                .requestCode(100)
                .camera(true)
                .columnCount(3)
                .selectCount(6)
                .afterFilterVisibility(false)//设置false可以过滤掉不符合规定的照片
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // The placeholder is taken off, the new paths are added, and the
                        // placeholder goes back on so it stays last. For example, [a, add] plus
                        // two picks gives [a, p1, p2, add] and the counter 3/6.
                        pathList.remove(pathList.size() - 1);
                        for (int i = 0; i < result.size(); i++) {
                            pathList.add(result.get(i).getPath());
                        }
                        pathList.add("add");
                        photoAddAdapter.notifyDataSetChanged();
                        tv_photo_count.setText( pathList.size() -1+ "/6");

                        // The first pick moves straight to step 7 and slides in the commit button;
                        // later picks leave step unchanged.
                        if (step<7){
                            step=7;
                            show( bt_commit);
                        }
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
        // Adds the placeholder only when the list is empty, so the grid starts with an add tile.
        if (pathList.size()==0){
            pathList.add("add");
        }
    }

    @Override
    protected void initClick() {

    }

    /**
     * Called through the generated binder with debouncing. This one method handles the two date
     * fields, commit and the replay icon.
     */
    @OnClick({R.id.et_time, R.id.bt_commit,R.id.iv_sound,R.id.et_end_time})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.et_time:
                DatePickDialog datePickDialog = new DatePickDialog(this, et_time);
                datePickDialog.showDatePickDialog();
                break;
            case R.id.et_end_time:
                DatePickDialog datePickDialog1 = new DatePickDialog(this, mEndTimeEt);
                datePickDialog1.showDatePickDialog();
                break;
            case R.id.bt_commit:
                checkData();
                break;
            case R.id.iv_sound:
                // Replays the prompt for the current step. Steps 1 and 2 share the time prompt,
                // and step 7 has no case, so nothing plays once commit is shown.
                switch (step){
                    case 1:
                        playSound(R.raw.select_time);
                        break;
                    case 2:
                        playSound(R.raw.select_time);
                        break;
                    case 3:
                        playSound(R.raw.select_area);
                        break;
                    case 4:
                        playSound(R.raw.select_machine_num);
                        break;
                    case 5:
                        playSound(R.raw.select_price);
                        break;
                    case 6:
                        playSound(R.raw.select_photo);
                        break;
                }
                break;
        }
    }

    /**
     * The label is chosen by the same raw resource id that gets played, so the text and audio
     * match. An id not listed leaves the text unchanged but still plays.
     */
    private void playSound(int sound) {
        switch (sound){
            case R.raw.select_time:
                tv_voice.setText("请选择哪天干活");
                break;
            case R.raw.select_area:
                tv_voice.setText("请填写土地面积");
                break;
            case R.raw.select_machine_num:
                tv_voice.setText("请填写农机台数");
                break;
            case R.raw.select_price:
                tv_voice.setText("请填写农活价格");
                break;
            case R.raw.select_photo:
                tv_voice.setText("请上传土地照片");
                break;
        }
        // A new player is created on each call and overwrites the field.
        mediaPlayer = MediaPlayer.create(this, sound);//sound为要播放的raw音频文件
        mediaPlayer.start();
    }

    //敲击后展示\获得焦点 音频
    private Handler handler = new Handler();
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // Switching on step+1 moves exactly one step per run. From step 6 upward no case
            // matches, so further runs do nothing.
            switch (step+1){
                case 2:
                    // Step 2 shows the end-time row but replays the time prompt, since there is no
                    // separate end-time audio.
                    step =2;
                    show(mEndTimeLinearLayout);
                    playSound(R.raw.select_time);
                    break;
                case 3:
                    step=3;
                    show( ll_area);
                    playSound(R.raw.select_area);
                    break;
                case 4:
                    step=4;
                    show( ll_machine);
                    playSound(R.raw.select_machine_num);
                    break;
                case 5:
                    step=5;
                    show( ll_price);
                    playSound(R.raw.select_price);
                    break;
                case 6:
                    step=6;
                    show( ll_photos);
                    playSound(R.raw.select_photo);
                    break;
            }
        }
    };


    /**
     * The checks run in a fixed order and only the first failure is shown: area, start time, start
     * not before now, machine count, price, then photos.
     */
    private void checkData() {

        String price = et_price.getText().toString();
        machines = et_machine.getText().toString();
        area = et_mu.getText().toString();
        String time = et_time.getText().toString();
        if (TextUtils.isEmpty(area)){
            ToastUtil.ShortToast(getApplicationContext(), "请完善作业面积");
        }else if(TextUtils.isEmpty(time)){
            ToastUtil.ShortToast(getApplicationContext(), "请选择作业时间");
        }else {
            long begin_time = DateUtil.getLongFromString(et_time.getText().toString());
            // The current time is formatted and parsed back through DateUtil, so both sides of the
            // comparison come from the same string format.
            long cur_time = DateUtil.getLongFromString(DateUtil.getFormatedDateTime(new Date().getTime()));
            if (begin_time<cur_time){
                ToastUtil.ShortToast(this, "到达时间不能早于现在时间");
            }else if (!TextUtils.isEmpty(machines) && MatchUtil.isNumerEX(machines)) {
                int machineCount = Integer.parseInt(machines);
                if (machineCount < 1) {
                    ToastUtil.ShortToast(getApplicationContext(), "农机数量不能少于1台");
                } else if (!MatchUtil.isNumerEX(price) || TextUtils.isEmpty(et_price.getText().toString().trim())) {
                    ToastUtil.ShortToast(getApplicationContext(), "请输入正确的作业价格");
                } else {
                    // pathList always ends with the "add" placeholder
                    if (pathList.size() < 2) {
                        ToastUtil.ShortToast(getApplicationContext(), "请添加土地照片");
                    } else {
                        // Passes every collected value to the next screen as string extras. images
                        // is the JSON of pathList, placeholder included, and endtime is read
                        // straight from its field.
                        startActivity(new Intent(this, EditRequirementWithSoundActivity.class)
                                .putExtra("id",ctg_id)
                                .putExtra("name",ctg_name)
                                .putExtra("serviceId",serviceId)
                                .putExtra("service_user_id",service_user_id)
                                .putExtra("price",price)
                                .putExtra("machines",machines)
                                .putExtra("area",area)
                                .putExtra("time",time)
                                .putExtra("endtime",mEndTimeEt.getText().toString())
                                .putExtra("images",new Gson().toJson(pathList))
                        );
                    }
                }
            }else {
                ToastUtil.ShortToast(getApplicationContext(), "请输入正确的农机数");
            }
        }
    }


    /**
     * Slides the view up over 1000 ms, from one of its own heights below its place into its place.
     * fillAfter keeps it at the end position, and VISIBLE is set only when the animation ends.
     */
    public void show(final View view){
        TranslateAnimation translateAniamtion = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,Animation.RELATIVE_TO_SELF, 0f);
        translateAniamtion.setFillAfter(true);
        translateAniamtion.setDuration(1000);
        view.startAnimation(translateAniamtion);
        translateAniamtion.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //用Glide加载语音图标
        Glide.with(this)
                .load(R.mipmap.voice)
                .into(iv_sound);
    }

}
