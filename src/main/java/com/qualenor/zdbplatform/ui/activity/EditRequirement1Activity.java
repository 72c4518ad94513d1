/*
 * Lets the user fill in a work request for chosen land and submit it: machine count, start date,
 * period, end date, price, pay mode and land photos. The category id and area from the intent seed
 * a suggested machine count and period through calculate. Watchers on the start and period fields
 * keep the end date at start plus period minus one day. When demand_id is given, the presenter
 * loads the existing request into the form through showEditData. Publishing validates the fields
 * and gets an upload token, then setQiNiuData uploads local photos; once every photo has a URL,
 * commitData sends an EditReq and showCommitResult moves on.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.app.ProgressDialog;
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

public class EditRequirement1Activity extends BaseActivity implements EditRequirementContract.view {

  /**
   * Values from the launching intent; areaData is the display text for the work-area field, built
   * from area and areaNum.
   */
  String ctg_id, ctg_name, area, areaNum, areaData, demand_id;
  @BindView(R.id.titlebar) TitleBar titlebar;
  @BindView(R.id.rlv_upload_photo) RecyclerView rlv_upload;
  @BindView(R.id.bt_publish) Button bt_publish;
  PhotoAddAdapter photoAddAdapter;
  @BindView(R.id.et_machines) EditText et_machines;
  @BindView(R.id.et_start_time) EditText et_start_time;
  @BindView(R.id.et_period) EditText et_period;
  @BindView(R.id.et_end_time) EditText et_end_time;
  @BindView(R.id.et_work_price) EditText et_work_price;
  @BindView(R.id.sp_paymode) Spinner sp_paymode;
  @BindView(R.id.et_work_area) EditText et_work_area;
  String landid, location;
  EditRequirementContract.presenter mPresenter;
  List<String> datas = new ArrayList<>();
  /**
   * Remote photo URLs gathered during upload; commitData runs when its size reaches pathList's
   * size.
   */
  List<String> urls = new ArrayList<>();
  String name, typeId;
  /**
   * Backing list of the photo grid, holding local file paths or remote URLs from a re-edit; every
   * change must be followed by an adapter notify call.
   */
  private List<String> pathList = new ArrayList<>();
  /**
   * Payment type sent in EditReq: the spinner position plus one as a string, e.g. position 0 gives
   * "1".
   */
  private String pay_mode;
  private List<String> methods;
  /**
   * Created in checkData just before the upload starts and dismissed by the result, error and
   * upload-failure paths.
   */
  ProgressDialog progressDialog;

  @Override protected void onCreate(Bundle savedInstanceState) {
    Intent intent = getIntent();
    demand_id = intent.getStringExtra("demand_id");
    landid = intent.getStringExtra("landid");
    location = intent.getStringExtra("location");
    ctg_id = intent.getStringExtra("ctg_id");
    ctg_name = intent.getStringExtra("ctg_name");
    area = intent.getStringExtra("area");
    areaNum = intent.getStringExtra("areaNum");
    // Example: area "12.5" and areaNum "3" give "12.5亩(3块地）". The extras are stored before
    // super.onCreate; initView and calculate read area and areaData.
    areaData = area + "亩(" + areaNum + "块地）";
    super.onCreate(savedInstanceState);
  }

  @Override protected int initLayout() {
    return R.layout.activity_edti_req1;
  }

  @Override protected void initPresenter() {
    mPresenter = new EditRequirementPresenter(this);
  }

  @Override protected void initView() {
    titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });

    // Four photo tiles per row; the add tile follows the photos as a footer.
    GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
    rlv_upload.setLayoutManager(layoutManager);
    photoAddAdapter = new PhotoAddAdapter(R.layout.item_photoadd, pathList);
    // The add tile is a footer rather than a list entry, so it always follows every photo and
    // never becomes a pathList index.
    photoAddAdapter.addFooterView(getFooterView());
    rlv_upload.setAdapter(photoAddAdapter);

    String[] stringArray = getResources().getStringArray(R.array.pay_method);//导入支付方式数组
    // Spinner entries come from the pay_method array, and the selected position becomes pay_mode.
    methods = Arrays.asList(stringArray);
    sp_paymode.setAdapter(new ArrayAdapter(EditRequirement1Activity.this, R.layout.myspinner,
        methods));
    sp_paymode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        pay_mode = position + 1 + "";
      }

      @Override public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    et_work_area.setText(areaData);
    et_start_time.setText(DateUtil.getFormatedDateTime(System.currentTimeMillis()));
    // Both beforeTextChanged and afterTextChanged recompute the end date. The before pass uses the
    // old text, so the value that remains comes from afterTextChanged, which reads the new start
    // text. Example: start on day D with period 3 gives D plus 2 days, and a period of 1 ends on
    // the start day.
    et_start_time.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int start, int count,
          int after) {
        int p = Integer.parseInt(
            TextUtils.isEmpty(et_period.getText().toString()) ? "0" : et_period.getText().toString());
        Log.e("day", p + "");
        // (p - 1) days in milliseconds; the 1000L literal makes the product a long, so large
        // periods don't overflow int.
        long endtime = DateUtil.getLongFromString(charSequence.toString()) + (p - 1) * 1000L * 60 * 60 * 24;
        et_end_time.setText(DateUtil.getFormatedDateTime(endtime));
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable editable) {
        int p = Integer.parseInt(
            TextUtils.isEmpty(et_period.getText().toString()) ? "0" : et_period.getText().toString());
        Log.e("day", p + "");
        long endtime =
            DateUtil.getLongFromString(et_start_time.getText().toString()) + (p - 1) * 1000L * 60 * 60 * 24;
        et_end_time.setText(DateUtil.getFormatedDateTime(endtime));
      }
    });
    // Applies the same end-date rule when the period changes. An empty period reads as 0, and an
    // empty start field falls back to the current time.
    et_period.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int start, int count,
          int after) {
        String period =
            TextUtils.isEmpty(et_period.getText().toString()) ? "0" : et_period.getText().toString();

        int p = Integer.parseInt(period);
        Log.e("day", p + "");

        long startTime = TextUtils.isEmpty(et_start_time.getText().toString())
            ? System.currentTimeMillis()
            : DateUtil.getLongFromString(et_start_time.getText().toString());
        long endtime = startTime + (p - 1) * 1000L * 60 * 60 * 24;
        et_end_time.setText(DateUtil.getFormatedDateTime(endtime));
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable editable) {
        String period =
            TextUtils.isEmpty(et_period.getText().toString()) ? "0" : et_period.getText().toString();

        int p = Integer.parseInt(period);
        Log.e("day", p + "");

        long start = TextUtils.isEmpty(et_start_time.getText().toString())
            ? System.currentTimeMillis()
            : DateUtil.getLongFromString(et_start_time.getText().toString());
        long endtime = start + (p - 1) * 1000L * 60 * 60 * 24;
        et_end_time.setText(DateUtil.getFormatedDateTime(endtime));
      }
    });
    // The area extra must parse as a float; null or non-numeric text throws here. This runs after
    // the watchers are attached, so the period that calculate writes also recomputes the end date
    // through the period watcher.
    calculate(ctg_id, Float.parseFloat(area));

    // A long press shows that tile's delete icon. The click removes the tile's current index.
    photoAddAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
      @Override public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view,
          int position) {
        ImageView iv_delete = view.findViewById(R.id.iv_delete);
        iv_delete.setVisibility(View.VISIBLE);
        final View itemView = view;
        iv_delete.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View view) {
            // The position is looked up at click time rather than captured at long press, because
            // earlier removals shift the later tiles.
            int adapterPos = rlv_upload.getChildAdapterPosition(itemView);
            // Adapter positions count header views before the data, so subtracting them gives the
            // pathList index. The range check rejects a detached view (NO_POSITION) and the footer
            // add tile.
            int index = adapterPos - photoAddAdapter.getHeaderLayoutCount();
            if (adapterPos == RecyclerView.NO_POSITION || index < 0 || index >= pathList.size()) {
              return;
            }
            pathList.remove(index);
            // notifyItemRemoved takes the adapter position, header offset included, which is the
            // row matching the removed pathList entry.
            photoAddAdapter.notifyItemRemoved(adapterPos);
          }
        });
        return true;
      }
    });

    photoAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Opens a read-only preview of all photos, starting at the tapped one. The cast holds
        // because pathList is created as an ArrayList. Both result actions are empty, so the
        // preview changes nothing.
        Album.gallery(EditRequirement1Activity.this)
            .requestCode(103)
            .checkedList((ArrayList<String>) pathList)
            .currentPosition(position)
            .checkable(false)
            .onResult(new Action<ArrayList<String>>() {
              @Override public void onAction(int requestCode, @NonNull ArrayList<String> result) {
              }
            })
            .onCancel(new Action<String>() {
              @Override public void onAction(int requestCode, @NonNull String result) {
              }
            })
            .start();
      }
    });
  }

  @Override protected void initData() {
    // Only a re-edit carries demand_id; the presenter's data comes back through showEditData.
    if (!TextUtils.isEmpty(demand_id)) {
      mPresenter.getReEditData(demand_id);
    }
  }

  private View getFooterView() {
    LayoutInflater inflater = LayoutInflater.from(this);
    // Inflated against rlv_upload without attaching, so the layout params suit the RecyclerView;
    // the adapter attaches the view as its footer.
    View view = inflater.inflate(R.layout.item_photoadd, rlv_upload, false);
    LinearLayout ll_add = view.findViewById(R.id.ll_add);
    ll_add.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Allows up to six images per pick, with the camera available. Picked paths are appended
        // after the existing ones, so repeated picks add to the list.
        Album.image(EditRequirement1Activity.this) // Image selection.
            .multipleChoice()
            .requestCode(100)
            .camera(true)
            .columnCount(3)
            .selectCount(6)
            .afterFilterVisibility(false)
            .onResult(new Action<ArrayList<AlbumFile>>() {
              @Override public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                for (int i = 0; i < result.size(); i++) {
                  pathList.add(result.get(i).getPath());
                }
                photoAddAdapter.notifyDataSetChanged();
              }
            })
            .onCancel(new Action<String>() {
              @Override public void onAction(int requestCode, @NonNull String result) {
              }
            })
            .start();
      }
    });
    return view;
  }

  @Override protected void initClick() {
  }

  @OnClick({ R.id.et_start_time, R.id.bt_publish }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.et_start_time:
        // The dialog receives et_start_time itself; any text written there fires the start-time
        // watcher and updates the end date.
        DatePickDialog datePickDialog = new DatePickDialog(this, et_start_time);
        datePickDialog.showDatePickDialog();
        break;
      case R.id.bt_publish:
        checkData();
        break;
    }
  }

  private void checkData() {
    String machines = et_machines.getText().toString();
    String starttime = et_start_time.getText().toString();
    String period = et_period.getText().toString();
    String price = et_work_price.getText().toString();
    String endtime = et_end_time.getText().toString();
    // This local holds the work-area field's text and shadows the area field; commitData sends the
    // intent's area instead.
    String area = et_work_area.getText().toString();
    // Checks run in order and stop at the first failure, which shows a single short toast. The
    // price must also be non-blank after trimming.
    if (TextUtils.isEmpty(area)) {
      ToastUtil.ShortToast(getApplicationContext(), "请完善作业面积");
    } else if (!MatchUtil.isNumerEX(machines)) {
      ToastUtil.ShortToast(getApplicationContext(), "请输入正确的农机数");
    } else if (TextUtils.isEmpty(starttime)) {
      ToastUtil.ShortToast(getApplicationContext(), "请选择开始时间");
    } else if (TextUtils.isEmpty(endtime)) {
      ToastUtil.ShortToast(getApplicationContext(), "请选择结束时间");
    } else if (!MatchUtil.isNumerEX(period)) {
      ToastUtil.ShortToast(getApplicationContext(), "请输入正确的作业周期");
    } else if (!MatchUtil.isNumerEX(price) || TextUtils.isEmpty(
        et_work_price.getText().toString().trim())) {
      ToastUtil.ShortToast(getApplicationContext(), "请输入正确的作业价格");
    } else {
      // At least one photo is required before the progress dialog appears and the upload flow
      // starts.
      if (pathList.size() < 1) {
        ToastUtil.ShortToast(getApplicationContext(), "请添加土地照片");
      } else {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("数据提交中...");
        progressDialog.show();
        uploadPhoto();
      }
    }
  }

  private void uploadPhoto() {
    // Asks the presenter for upload credentials for the current user. The token arrives in
    // setQiNiuData, which continues the publish.
    mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "2");
  }

  @Override public void showCommitResult(CommitResult data) {
    if (progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    // Success is the string "1". The new demand_id and the entered machine count go to
    // WorkStandardActivity, and this screen closes.
    if (data.getContent().getSuccess().equals("1")) {
      String demand_id = data.getContent().getDemand_id();
      startActivity(new Intent(this, WorkStandardActivity.class).putExtra("ctg_id", ctg_id)
          .putExtra("demand_id", demand_id)
          .putExtra("machines", et_machines.getText().toString()));
      finish();
    } else {
      ToastUtil.ShortToast(this, "发布失败，请稍后重试");
    }
  }

  @Override public void showEditData(ReqDetailBean content) {
    et_work_price.setText(content.getTask_price());
    et_period.setText(content.getTask_cycle());
    // Setting the start text fires its watcher, so the end date is recomputed from the loaded
    // start and period.
    et_start_time.setText(content.getTask_start_time());
    et_machines.setText(content.getMachine_num());
    SpinnerUtil.setSpinnerItemSelectedByValue(sp_paymode, content.getPayment_type());
    String land_img_url = content.getLand_img_url();
    // commitData joins the image list with ';', so splitting on ';' restores one entry per URL.
    // These entries already point at the file host, so setQiNiuData reuses them without uploading.
    String[] split = land_img_url.split(";");
    pathList.addAll(Arrays.asList(split));
    photoAddAdapter.notifyDataSetChanged();
    typeId = content.getCategory_id();
  }

  @Override public void setQiNiuData(QiNiu data) {
    urls.clear();
    // Upload settings: 512 KB chunks, a 1 MB put threshold, a 10-second connect timeout and a
    // 60-second response timeout.
    Configuration config = new Configuration.Builder().chunkSize(512 * 1024)
        .putThreshhold(1024 * 1024)
        .connectTimeout(10)
        .responseTimeout(60)
        .zone(Zone.zone1)
        .build();

    final String token = data.getContent().getToken();
    final String url = data.getContent().getQn_url();
    UploadManager uploadManager = new UploadManager(config);
    // Entries already on the file host are reused as they are, and only local paths are compressed
    // and uploaded. The commit check runs both here and in the upload callback, because a list of
    // remote entries only never triggers a callback.
    for (int i = 0; i < pathList.size(); i++) {
      if (pathList.get(i).contains("https://files.farmplatform.example/")) {
        urls.add(pathList.get(i));
        if (urls.size() == pathList.size()) {
          commitData();
        }
      } else {
        String olePath = pathList.get(i);
        String targetpath =
            Environment.getExternalStorageDirectory() + "/zdb_upload" + "/" + olePath.substring(
                olePath.lastIndexOf(File.separator));
        // Writes a quality-60 compressed copy under zdb_upload in external storage, keeping the
        // original file name, and uploads that copy.
        String compressImage = ImageCompressUtil.compressImage(olePath, targetpath, 60);
        File file = new File(compressImage);
        final String name = SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(compressImage);
        // The key is the server-given prefix plus a new snowflake id and the compressed file's
        // type, so each upload gets a fresh name.
        final String key = url + name;
        Log.e("qiniu", key);
        // Uploads finish asynchronously, so their URLs are appended in completion order, not in
        // pathList order.
        uploadManager.put(file, key, token, new UpCompletionHandler() {
          @Override public void complete(String key, ResponseInfo info, JSONObject res) {
            if (info.isOK()) {
              urls.add("https://files.farmplatform.example/" + key);
            } else {
              // A failed upload returns before the count check, so urls can't reach pathList's
              // size and nothing is committed for this attempt.
              if (progressDialog.isShowing()) {
                progressDialog.dismiss();
              }
              ToastUtil.ShortToast(EditRequirement1Activity.this, "发布失败，请稍后重试");
              return;
            }
            if (urls.size() == pathList.size()) {
              commitData();
            }
          }
        }, null);
      }
    }
  }

  @Override public void showCommitError() {
    if (progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    ToastUtil.ShortToast(this, "发布失败，请稍后重试");
  }

  /**
   * This screen acts only on the token, edit-data, commit-result and error callbacks; the
   * remaining contract callbacks are empty.
   */
  @Override public void showUpdateResult(ContentBean data) {

  }

  @Override public void showCommitStandardResult(ContentBean data) {

  }

  @Override public void showBookResult(BookResult data) {

  }

  @Override public void showStandardData(WorkStandard data) {

  }

  private void commitData() {
    // Joins the photo URLs with ';' and no trailing separator, e.g. [u1, u2] gives "u1;u2".
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < urls.size(); i++) {
      if (i == urls.size() - 1) {
        sb.append(urls.get(i));
      } else {
        sb.append(urls.get(i) + ";");
      }
    }
    Type type = new TypeToken<ArrayList<String>>() {
    }.getType();
    // landid is a JSON array of strings, re-joined with commas, e.g. ["11","12"] gives "11,12".
    List<String> lands = new Gson().fromJson(landid, type);
    Log.e("landId1", landid);
    StringBuilder stringBuilder = new StringBuilder();
    for (int i = 0; i < lands.size(); i++) {
      if (i == lands.size() - 1) {
        stringBuilder.append(lands.get(i));
      } else {
        stringBuilder.append(lands.get(i) + ",");
      }
    }
    String landIds = stringBuilder.toString();
    String land_images = sb.toString();
    String machines = et_machines.getText().toString();
    String starttime = et_start_time.getText().toString();
    String period = et_period.getText().toString();
    String price = et_work_price.getText().toString();
    String endtime = et_end_time.getText().toString();

    EditReq editReq = new EditReq();
    editReq.setCategory_id(ctg_id);
    editReq.setDemand_name(ctg_name);
    editReq.setMachine_num(machines);
    editReq.setTask_price(price);
    editReq.setTask_cycle(period);
    editReq.setTask_end_time(endtime);
    // task_num comes from the intent's area field, not from the editable work-area text.
    editReq.setTask_num(area);
    editReq.setLand_id(landIds);
    editReq.setRemarks("");
    editReq.setTask_block_num(areaNum);
    editReq.setTask_start_time(starttime);
    editReq.setPayment_type(pay_mode);
    editReq.setRelease_user_id(MoveHelper.getInstance().getUsername());
    editReq.setLand_img_url(land_images);
    // Location is optional JSON. When it is absent, the province, city, area and address fields
    // are not set at all.
    if (!TextUtils.isEmpty(location)) {
      final Location locationBean = new Gson().fromJson(location, Location.class);
      editReq.setDemand_provence_name(locationBean.getProvince_name());
      editReq.setDemand_provence_id(locationBean.getProvince_id());
      editReq.setDemand_city_name(locationBean.getCity_name());
      editReq.setDemand_city_id(locationBean.getCity_id());
      editReq.setDemand_area_name(locationBean.getAre_name());
      editReq.setDemand_area_id(locationBean.getAre_id());
      editReq.setDemand_address(locationBean.getDetailed_address());
    }
    mPresenter.commitReqData(editReq);
  }

  // Suggests machine count and work period from the land area per category, then updates the end time.
  public void calculate(String category_id, float landarea) {
    int workCycle;
    int mechineCount;
    // Each known category divides the area by its own rate to get the period in days, then divides
    // that period to get the machine count. Both are raised to at least 1, and the shown period is
    // capped per case. Example for the first case with area 500: 500/60 gives 8, machines 8/4 is
    // 2, and the period shows 4. With area 30, the period 0 becomes 1 and machines 0 becomes 1.
    // The machine count comes from the period before the cap. An unknown category gets machines 0
    // and an empty period.
    switch (category_id) {
      case "4220202275442688":
        workCycle = (int) (landarea / 60);
        mechineCount = workCycle / 4;
        if (workCycle < 1) {
          workCycle = 1;
        }
        if (mechineCount < 1) {
          mechineCount = 1;
        }
        et_machines.setText(mechineCount + "");
        et_period.setText(workCycle < 4 ? workCycle + "" : "4");
        break;
      case "4224220448034816":
        workCycle = (int) (landarea / 300);
        mechineCount = workCycle / 2;
        if (workCycle < 1) {
          workCycle = 1;
        }
        if (mechineCount < 1) {
          mechineCount = 1;
        }
        et_machines.setText(mechineCount + "");
        et_period.setText(workCycle < 2 ? workCycle + "" : "2");
        break;
      case "4223218458169344":
        workCycle = (int) (landarea / 300);
        mechineCount = workCycle / 2;
        if (workCycle < 1) {
          workCycle = 1;
        }
        if (mechineCount < 1) {
          mechineCount = 1;
        }
        et_machines.setText(mechineCount + "");
        et_period.setText(workCycle < 2 ? workCycle + "" : "2");
        break;
      case "4223068658601984":
        workCycle = (int) (landarea / 80);
        mechineCount = workCycle / 3;
        if (workCycle < 1) {
          workCycle = 1;
        }
        if (mechineCount < 1) {
          mechineCount = 1;
        }
        et_machines.setText(mechineCount + "");
        et_period.setText(workCycle < 3 ? workCycle + "" : "3");
        break;
      case "4223950552961024":
        workCycle = (int) (landarea / 50);
        mechineCount = workCycle / 3;
        if (workCycle < 1) {
          workCycle = 1;
        }
        if (mechineCount < 1) {
          mechineCount = 1;
        }
        et_machines.setText(mechineCount + "");
        et_period.setText(workCycle < 3 ? workCycle + "" : "3");
        break;
      case "4224023068282880":
        workCycle = (int) (landarea / 300);
        mechineCount = workCycle / 2;
        if (workCycle < 1) {
          workCycle = 1;
        }
        if (mechineCount < 1) {
          mechineCount = 1;
        }
        et_machines.setText(mechineCount + "");
        et_period.setText(workCycle < 2 ? workCycle + "" : "2");
        break;
      case "4224092865695744":
        workCycle = (int) (landarea / 80);
        mechineCount = workCycle / 3;
        if (workCycle < 1) {
          workCycle = 1;
        }
        if (mechineCount < 1) {
          mechineCount = 1;
        }
        et_machines.setText(mechineCount + "");
        et_period.setText(workCycle < 3 ? workCycle + "" : "3");
        break;
      case "4224154404524032":
        workCycle = (int) (landarea / 80);
        mechineCount = workCycle / 2;
        if (workCycle < 1) {
          workCycle = 1;
        }
        if (mechineCount < 1) {
          mechineCount = 1;
        }
        et_machines.setText(mechineCount + "");
        et_period.setText(workCycle < 2 ? workCycle + "" : "2");
        break;
      case "4222536846020608":
        workCycle = (int) (landarea / 100);
        mechineCount = workCycle / 2;
        if (workCycle < 1) {
          workCycle = 1;
        }
        if (mechineCount < 1) {
          mechineCount = 1;
        }
        et_machines.setText(mechineCount + "");
        et_period.setText(workCycle < 2 ? workCycle + "" : "2");
        break;
      case "4222800776794112":
        workCycle = (int) (landarea / 300);
        mechineCount = workCycle / 2;
        if (workCycle < 1) {
          workCycle = 1;
        }
        if (mechineCount < 1) {
          mechineCount = 1;
        }
        et_machines.setText(mechineCount + "");
        et_period.setText(workCycle < 2 ? workCycle + "" : "2");
        break;
      case "4220330616950784":
        workCycle = (int) (landarea / 80);
        mechineCount = workCycle / 3;
        if (workCycle < 1) {
          workCycle = 1;
        }
        if (mechineCount < 1) {
          mechineCount = 1;
        }
        et_machines.setText(mechineCount + "");
        et_period.setText(workCycle < 2 ? workCycle + "" : "2");
        break;
      case "4223862875230208":
        workCycle = (int) (landarea / 60);
        mechineCount = workCycle / 3;
        if (workCycle < 1) {
          workCycle = 1;
        }
        if (mechineCount < 1) {
          mechineCount = 1;
        }
        et_machines.setText(mechineCount + "");
        et_period.setText(workCycle < 3 ? workCycle + "" : "3");
        break;
      case "4222909514125312":
        workCycle = (int) (landarea / 200);
        mechineCount = workCycle / 2;
        if (workCycle < 1) {
          workCycle = 1;
        }
        if (mechineCount < 1) {
          mechineCount = 1;
        }
        et_machines.setText(mechineCount + "");
        et_period.setText(workCycle < 2 ? workCycle + "" : "2");
        break;
      default:
        mechineCount = 0;
        et_machines.setText(mechineCount + "");
        et_period.setText("");
        break;
    }
    // Recomputes the end date with the same rule as the watchers; an empty period reads as 0.
    int p = Integer.parseInt(
        TextUtils.isEmpty(et_period.getText().toString()) ? "0" : et_period.getText().toString());
    long start = DateUtil.getLongFromString(et_start_time.getText().toString());
    long endtime = start + (p - 1) * 1000L * 60 * 60 * 24;
    et_end_time.setText(DateUtil.getFormatedDateTime(endtime));
  }
}
