/*
 * Screen for creating a shop product: the user fills in text fields and picks a unit, a cover
 * image, a detail image, optional labels and an optional video, then submits. On creation the
 * presenter is asked for upload credentials, and these arrive in setQiNiuData, which creates
 * uploadManager. Submitting validates the inputs, shows a progress dialog and starts a chain of
 * uploads in which each completion callback starts the next step: cover image, detail image, and
 * only when a video is chosen the video frame and the video itself, ending in submitData, which
 * hands a parameter map to the presenter. A failed step dismisses the dialog through showError,
 * and showAddResult ends the flow.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Filter;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.VideoSingleWrapper;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.LabelsAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.ProductUnitBean;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.AddShopProductContract;
import com.qualenor.zdbplatform.presenter.AddShopProductPresenter;
import com.qualenor.zdbplatform.ui.dialog.AddShopProductLabelDialog;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.dialog.SelectProductUnitDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.DonwloadSaveImg;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class AddShopProductActivity extends BaseActivity implements AddShopProductContract.View {
    @BindView(R.id.titler_add)
    TitleBar mTitleBar;
    @BindView(R.id.tv_unit)
    TextView mUnitTv;
    @BindView(R.id.iv_addphoto)
    ImageView mProductIv;
    @BindView(R.id.iv_adddetail)
    ImageView mProductDetailIv;
    @BindView(R.id.tv_labels)
    TextView mLabelTv;
    @BindView(R.id.tv_price_labels)
    TextView mPriceLabelTv;
    @BindView(R.id.et_product_name)
    EditText mNameEt;
    @BindView(R.id.et_former)
    EditText mFormerPriceEt;
    @BindView(R.id.et_price)
    EditText mPriceEt;
    @BindView(R.id.et_startbuy)
    EditText mStartBuyEt;
    @BindView(R.id.et_storage)
    EditText mStorageEt;
    @BindView(R.id.et_cost)
    EditText mCostEt;
    @BindView(R.id.et_weight)
    EditText mWeightEt;
    @BindView(R.id.rcl_labels)
    RecyclerView mLabelsRcl;
    @BindView(R.id.rcl_price_labels)
    RecyclerView mPriceRcl;
    @BindView(R.id.video)
    ImageView mViedoIv;
    /**
     * Unit chosen in the unit dialog; unitCode starts at "1" and is replaced by the selected
     * unit's number, while the unit text is sent separately.
     */
    ProductUnitBean mUnitBean;
    String unitCode = "1";
    /**
     * Local paths of the picked cover and detail images, set by selectIv; an empty value means
     * nothing was chosen, and submitProduct rejects that.
     */
    String productImageUrl = "";
    String productDeatailUrl = "";
    /**
     * Remote addresses built from the storage keys after the cover and detail uploads succeed;
     * submitData sends these, not the local paths.
     */
    String productUploadUrl = "";
    String productDetailUploadUrl = "";
    UploadManager uploadManager;
    /**
     * Upload token and key prefix from the presenter's upload info; both are set only in
     * setQiNiuData, together with uploadManager.
     */
    String token;
    String url;
    LabelsAdapter mLabelsAdapter;
    LabelsAdapter mPriceLabelsAdapter;
    /**
     * Backing lists shared with the two adapters; setLabel appends to them and submitData joins
     * them with semicolons.
     */
    List<String> mLabelsDatas = new ArrayList<>();
    List<String> mPriceLabelsDatas = new ArrayList<>();
    AddShopProductPresenter mPresenter;
    ProgressDialog pd;
    /**
     * Local path of the chosen video; empty means no video, so the upload chain skips the frame
     * and video uploads and submitData leaves out the video keys.
     */
    String videoPath = "";
    Bitmap mBitmap = null;
    /**
     * Remote addresses of the uploaded video frame and video, filled in by uploadVideoFrame and
     * uploadVideo.
     */
    public String upload_video_frame_path = "";
    public String upload_video_path = "";


    /**
     * Updates the video ImageView through a message: what 0 shows the extracted frame in mBitmap,
     * and what 1 restores the placeholder after the video is removed. The no-argument Handler
     * binds to the looper of the thread that creates the activity, so the image change runs on
     * that thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    mViedoIv.setImageBitmap(mBitmap);
                    break;
                case 1:
                    mViedoIv.setImageResource(R.mipmap.add_photo);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int initLayout() {
        return R.layout.activity_add_shop_product;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AddShopProductPresenter(this);
        // Credentials are requested as soon as the screen is built so they can be in place before
        // the user submits; uploadPic asks again if they are still missing.
        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "1");
    }

    @Override
    protected void initView() {
        // Each label list uses a row-direction flexbox layout so labels wrap across lines; the two
        // adapters share the item layout but each owns its own list.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(FlexDirection.ROW);
        mLabelsRcl.setLayoutManager(manager);
        mLabelsAdapter = new LabelsAdapter(R.layout.item_labels, mLabelsDatas);
        mLabelsAdapter.bindToRecyclerView(mLabelsRcl);
        FlexboxLayoutManager manager2 = new FlexboxLayoutManager(FlexDirection.ROW);
        mPriceRcl.setLayoutManager(manager2);
        mPriceLabelsAdapter = new LabelsAdapter(R.layout.item_labels, mPriceLabelsDatas);
        mPriceLabelsAdapter.bindToRecyclerView(mPriceRcl);


    }

    @Override
    protected void initData() {

    }

    /**
     * One handler for all seven clickable views bound in the view binder, chosen by view id.
     */
    @OnClick({R.id.tv_unit, R.id.iv_addphoto, R.id.iv_adddetail, R.id.btn_submit,R.id.video, R.id.tv_addlabel, R.id.tv_add_price_label})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_unit:
                SelectProductUnitDialog dialog = new SelectProductUnitDialog();
                dialog.setOnUnitSelectedListener(new SelectProductUnitDialog.onUnitSelectedListener() {
                    @Override
                    public void onUnitSelected(ProductUnitBean unitBean) {
                        mUnitBean = unitBean;
                        mUnitTv.setText(mUnitBean.getName());
                        // unitCode is the value submitData sends as extend_one.
                        unitCode = mUnitBean.getNum();
                    }
                });
                dialog.show(getSupportFragmentManager(), "unit");
                break;
            case R.id.iv_addphoto:
                selectIv(mProductIv);
                break;
            case R.id.iv_adddetail:
                selectIv(mProductDetailIv);
                break;
            case R.id.video:
                selectVideo();
                break;
            case R.id.tv_addlabel:
                setLabel(mLabelsDatas, mLabelsAdapter);
                break;
            case R.id.btn_submit:
                submitProduct();
                break;
            case R.id.tv_add_price_label:
                setLabel(mPriceLabelsDatas, mPriceLabelsAdapter);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the album for one video of at most 10485760 bytes (10 × 1024 × 1024) and 30 × 1000 ms,
     * that is 30 seconds; the size filter returns true for files over that byte limit. On a
     * result, the path is stored, a frame is taken with MediaMetadataRetriever, saved through
     * DonwloadSaveImg, and shown via mHandler.
     */
    private void selectVideo() {
        Album.video(this)
                .singleChoice()
                .camera(true)
                .columnCount(3)
                .quality(1)
                .limitBytes(10485760)
                .limitDuration(30 * 1000)
                .filterSize(new Filter<Long>() {
                    @Override
                    public boolean filter(Long attributes) {
                        return attributes > 10485760;
                    }
                })
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        Log.d("TAG", "onAction: ====" + result.get(0).getPath());
                        videoPath = result.get(0).getPath();
                        // The suffix is sliced from the last dot, e.g. "/sd/clip.mp4" yields
                        // ".mp4", the same slice uploadVideo uses for its key.
                        Log.d("TAG", "onAction: ====" + videoPath.substring(videoPath.lastIndexOf(".", videoPath.length())));
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        retriever.setDataSource(videoPath);
                        // getFrameAtTime with no argument lets the retriever choose a
                        // representative frame, used here as the video cover.
                        mBitmap =  retriever.getFrameAtTime();
                        try {
                            DonwloadSaveImg.saveFile(mBitmap);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        mHandler.sendEmptyMessage(0);
                    }
                })
                .start();
    }

    /**
     * Shared by both label kinds: the text from the completed dialog is appended to the given list
     * and that list's adapter is refreshed, so the caller decides which list grows.
     */
    private void setLabel(final List<String> datas, final LabelsAdapter adapter) {
        AddShopProductLabelDialog mPriceLabelDialog = new AddShopProductLabelDialog();
        mPriceLabelDialog.setOnLabelInputCompeleteListener(new AddShopProductLabelDialog.onLabelInputCompeleteListener() {
            @Override
            public void onCompelete(String string) {
                datas.add(string);
                adapter.notifyDataSetChanged();
            }
        });
        mPriceLabelDialog.show(getSupportFragmentManager(), "label");
    }

    /**
     * Checks the required inputs in a fixed order and stops at the first empty one with a toast,
     * so each tap shows at most one message; labels, unit and video are optional. The progress
     * dialog is shown before the uploads start and is dismissed by showError or showAddResult.
     */
    private void submitProduct() {
        if (TextUtils.isEmpty(mNameEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写产品名称");
            return;
        }
        if (TextUtils.isEmpty(productImageUrl)) {
            ToastUtil.ShortToast(this, "请先选择产品图片");
            return;
        }
        if (TextUtils.isEmpty(mCostEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写成本价");
            return;
        }
        if (TextUtils.isEmpty(mFormerPriceEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写原价");
            return;
        }
        if (TextUtils.isEmpty(mPriceEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写价格");
            return;
        }
        if (TextUtils.isEmpty(mStartBuyEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写起订量");
            return;
        }
        if (TextUtils.isEmpty(mWeightEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写重量");
            return;
        }
        if (TextUtils.isEmpty(mStorageEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写库存");
            return;
        }
        if (TextUtils.isEmpty(productDeatailUrl)) {
            ToastUtil.ShortToast(this, "请先选择详情图片");
            return;
        }
        pd = ProgressDialog.show(this, "请稍后", "正在提交");
        uploadPic();
    }

    private void uploadPic() {

        // Without an UploadManager there is no token yet: the dialog is closed and the credentials
        // are fetched again, so the user must tap submit once more after they arrive.
        if (uploadManager == null) {
            showError();
            mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "1");
            return;
        }
        // The key is the prefix from the upload info, a new snowflake id, a dot and the file type
        // of the local path; e.g. prefix "p/", id 42 and type "jpg" give "p/42.jpg". On success
        // the stored address is a fixed host plus that key.
        String key = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(productImageUrl);
        uploadManager.put(productImageUrl, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    productUploadUrl = "https://files.app-storage.example/" + key;
                    // The next step starts only from this callback, so the uploads run one after
                    // another and any failure stops the chain.
                    uploadProductDetail();
                } else {
                    showError();
                }
            }
        }, null);
    }

    private void uploadProductDetail() {
        String key = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(productDeatailUrl);
        uploadManager.put(productDeatailUrl, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    productDetailUploadUrl = "https://files.app-storage.example/" + key;
                    // With no chosen video, the product is submitted right after the detail image.
                    if (TextUtils.isEmpty(videoPath)) {
                       submitData();
                    } else {
                        uploadVideoFrame();
                    }
                } else {
                    showError();
                }
            }
        }, null);
    }

    private void uploadVideoFrame() {
        // Uploads the fixed file zdb_shareimg/share.jpg under external storage as the video cover,
        // rather than mBitmap itself.
        String key = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(Environment.getExternalStorageDirectory().getPath() + "/zdb_shareimg/share.jpg");
        uploadManager.put(Environment.getExternalStorageDirectory().getPath() + "/zdb_shareimg/share.jpg", key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    upload_video_frame_path = "https://files.app-storage.example/" + key;
                    uploadVideo();
                } else {
                    showError();
                }
            }
        }, null);
    }

    private void uploadVideo() {
        // No dot is added here because the slice from the last dot already starts with one, e.g.
        // prefix "p/", id 42 and "/sd/clip.mp4" give "p/42.mp4".
        String key = url + SnowflakeIdTool.getId() + videoPath.substring(videoPath.lastIndexOf(".", videoPath.length()));
        uploadManager.put(videoPath, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    upload_video_path = "https://files.app-storage.example/" + key;
                    submitData();
                } else {
                    showError();
                }
            }
        }, null);
    }

    /**
     * Builds the request map from the text fields and the remote addresses; values are sent as
     * entered strings, without parsing. Label and video keys are added only when present, and the
     * presenter's reply comes back through showAddResult.
     */
    public void submitData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("shop_id", MoveHelper.getInstance().getShopId());
        map.put("product_name", mNameEt.getText().toString());
        map.put("product_cover_image", productUploadUrl);
        map.put("original_price", mFormerPriceEt.getText().toString());
        map.put("model_cost", mCostEt.getText().toString());
        if (mLabelsDatas.size() != 0) {
            map.put("extend_eight", arrayListToStr(mLabelsDatas));
        }
        if (mPriceLabelsDatas.size() != 0) {
            map.put("extend_seven", arrayListToStr(mPriceLabelsDatas));
        }
        map.put("extend_two", mUnitTv.getText().toString());
        map.put("extend_one", unitCode);
        map.put("activity_price", mPriceEt.getText().toString());
        map.put("extend_ten", mStartBuyEt.getText().toString());
        map.put("product_detail_img", productDetailUploadUrl);
        map.put("mode_count", mStorageEt.getText().toString());
        map.put("meter_value", mWeightEt.getText().toString());
        if (!TextUtils.isEmpty(videoPath)) {
            map.put("video_cover_image_url", upload_video_frame_path);
            map.put("video_url", upload_video_path);
        }
        Log.d("TAG", "uploadProductDetail: ====" + new Gson().toJson(map));
        mPresenter.addShopProduct(map);
    }

    /**
     * Joins the items with ";" and cuts off the trailing separator, e.g. ["red","big"] builds
     * "red;big;" and returns "red;big". Both callers check for a non-empty list first, since an
     * empty list would make the end index -1 and throw.
     */
    private String arrayListToStr(List<String> list) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            stringBuilder.append(list.get(i));
            stringBuilder.append(";");
        }
        return stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
    }

    /**
     * Lets the user pick a single image (multiple-choice mode capped at one); the chosen path is
     * previewed with Glide and stored as the cover or detail path, depending on which ImageView
     * asked.
     */
    private void selectIv(final ImageView iv) {
        Album.image(this)
                .multipleChoice()
                .requestCode(100)
                .camera(true)
                .columnCount(3)
                .selectCount(1)
                .afterFilterVisibility(false)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        if (result.size() != 0) {
                            Glide.with(AddShopProductActivity.this).load(result.get(0).getPath()).into(iv);
                            // The target ImageView's id decides which path field is set; any other
                            // view only gets the preview.
                            if (iv.getId() == R.id.iv_addphoto) {
                                productImageUrl = result.get(0).getPath();
                            }
                            if (iv.getId() == R.id.iv_adddetail) {
                                productDeatailUrl = result.get(0).getPath();
                            }
                        }
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, String result) {

                    }
                }).start();
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A long press on the video view asks whether to remove the video; confirming clears the
        // path and frame so submission skips the video uploads, and resets the image through
        // mHandler.
        mViedoIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final BaseDialog baseDialog = new BaseDialog();
                baseDialog.setInfo("提示", "是否删除视频", "是", "否", new BaseDialog.OnButtonClickListener() {
                    @Override
                    public void onLeftButtonClick() {
                        mBitmap = null;
                        videoPath = "";
                        mHandler.sendEmptyMessage(1);
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onRightButtonClick() {
                        baseDialog.dismiss();
                    }
                });
                baseDialog.show(getSupportFragmentManager(), "video");
                // Returning true consumes the long press, so the click listener on this
                // view does not fire on release.
                return true;
            }
        });
    }

    /**
     * Creates the upload manager with the returned token and key prefix; until this runs,
     * uploadManager stays null and uploadPic fetches the credentials again.
     */
    @Override
    public void setQiNiuData(QiNiu data) {
        Configuration config = new Configuration.Builder()
                // 分片上传时，每块的大小
                .chunkSize(512 * 1024)
                // 启用分片上传阀值。
                .putThreshhold(1024 * 1024)
                // 连接超时
                .connectTimeout(10)
                .responseTimeout(60)
                .zone(Zone.zone1)
                .build();
        token = data.getContent().getToken();
        url = data.getContent().getQn_url();
        uploadManager = new UploadManager(config);
    }

    @Override
    public void showError() {
        if (null != pd && pd.isShowing()) {
            pd.dismiss();
        }
    }

    @Override
    public void showAddResult(Common common) {
        if (null != pd && pd.isShowing()) {
            pd.dismiss();
        }
        // A content code of "0" counts as success and closes the screen; any other code shows the
        // server's info text and keeps the form open for another try.
        if (common.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(this, "产品添加成功");
            finish();
        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a progress dialog that is still showing when the activity is destroyed, for
        // example in the middle of an upload.
        showError();
    }
}
