package com.qualenor.zdbplatform.ui.activity.new20;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.LabelsAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.ProductUnitBean;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.ModifyShopProductContract;
import com.qualenor.zdbplatform.presenter.ModifyShopProductPresenter;
import com.qualenor.zdbplatform.ui.dialog.AddShopProductLabelDialog;
import com.qualenor.zdbplatform.ui.dialog.SelectProductUnitDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.DonwloadSaveImg;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 修改店铺商品：商品图、详情图、单位、标签、价格标签和视频。调用方传商品的 id 和这些字段的当前值；
 * 重新选过的图片和视频先上传，再把修改一起提交。点标签可以删掉它。
 */
public class ModifyShopProductActivity extends BaseActivity implements ModifyShopProductContract.View {

    private static final String FILE_HOST = "https://files.app-storage.example/";

    TitleBar mTitleBar;
    ImageView mProductIv;
    ImageView mProductDetailIv;
    ImageView mVideoIv;
    TextView mUnitTv;
    RecyclerView mLabelsRcl;
    RecyclerView mPriceRcl;
    LabelsAdapter mLabelsAdapter;
    LabelsAdapter mPriceLabelsAdapter;
    List<String> mLabelsDatas = new ArrayList<>();
    List<String> mPriceLabelsDatas = new ArrayList<>();
    ModifyShopProductContract.Presenter mPresenter;
    ProgressDialog pd;
    UploadManager uploadManager;
    String token;
    String url;

    /**
     * 当前的图片地址；重新选择后是本机路径，上传后换成文件地址
     */
    String coverPath;
    String detailPath;
    String unitCode;
    /**
     * 重新选择的视频的本机路径，没选为空
     */
    String videoPath = "";
    String videoFramePath = "";
    String videoUploadPath = "";

    @Override
    protected int initLayout() {
        return R.layout.activity_modify_shop_product;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ModifyShopProductPresenter(this);
        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "1");
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        mProductIv = findViewById(R.id.iv_addphoto);
        mProductDetailIv = findViewById(R.id.iv_adddetail);
        mVideoIv = findViewById(R.id.video);
        mUnitTv = findViewById(R.id.tv_unit);
        mLabelsRcl = findViewById(R.id.rcl_labels);
        mPriceRcl = findViewById(R.id.rcl_price_labels);
        mLabelsRcl.setLayoutManager(new FlexboxLayoutManager(FlexDirection.ROW));
        mLabelsAdapter = new LabelsAdapter(R.layout.item_labels, mLabelsDatas);
        mLabelsAdapter.bindToRecyclerView(mLabelsRcl);
        mPriceRcl.setLayoutManager(new FlexboxLayoutManager(FlexDirection.ROW));
        mPriceLabelsAdapter = new LabelsAdapter(R.layout.item_labels, mPriceLabelsDatas);
        mPriceLabelsAdapter.bindToRecyclerView(mPriceRcl);
    }

    @Override
    protected void initData() {
        coverPath = getIntent().getStringExtra("product_cover_image");
        detailPath = getIntent().getStringExtra("product_detail_img");
        unitCode = getIntent().getStringExtra("extend_one");
        mUnitTv.setText(getIntent().getStringExtra("extend_two"));
        Glide.with(this).load(coverPath).into(mProductIv);
        Glide.with(this).load(detailPath).into(mProductDetailIv);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("video_cover"))) {
            Glide.with(this).load(getIntent().getStringExtra("video_cover")).into(mVideoIv);
        }
        // 标签用 ";" 分隔
        if (!TextUtils.isEmpty(getIntent().getStringExtra("extend_eight"))) {
            mLabelsDatas.addAll(Arrays.asList(getIntent().getStringExtra("extend_eight").split(";")));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("extend_seven"))) {
            mPriceLabelsDatas.addAll(Arrays.asList(getIntent().getStringExtra("extend_seven").split(";")));
        }
        mLabelsAdapter.notifyDataSetChanged();
        mPriceLabelsAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mProductIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIv(mProductIv);
            }
        });
        mProductDetailIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIv(mProductDetailIv);
            }
        });
        mVideoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectVideo();
            }
        });
        mUnitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectProductUnitDialog dialog = new SelectProductUnitDialog();
                dialog.setOnUnitSelectedListener(new SelectProductUnitDialog.onUnitSelectedListener() {
                    @Override
                    public void onUnitSelected(ProductUnitBean unitBean) {
                        mUnitTv.setText(unitBean.getName());
                        unitCode = unitBean.getNum();
                    }
                });
                dialog.show(getSupportFragmentManager(), "unit");
            }
        });
        findViewById(R.id.tv_addlabel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addLabel(mLabelsDatas, mLabelsAdapter);
            }
        });
        findViewById(R.id.tv_add_price_label).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addLabel(mPriceLabelsDatas, mPriceLabelsAdapter);
            }
        });
        mLabelsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mLabelsDatas.remove(position);
                mLabelsAdapter.notifyDataSetChanged();
            }
        });
        mPriceLabelsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPriceLabelsDatas.remove(position);
                mPriceLabelsAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uploadManager == null) {
                    ToastUtil.ShortToast(ModifyShopProductActivity.this, "上传信息获取中,请稍后");
                    return;
                }
                pd = ProgressDialog.show(ModifyShopProductActivity.this, "请稍后", "正在提交");
                uploadCover();
            }
        });
    }

    private void addLabel(final List<String> datas, final LabelsAdapter adapter) {
        AddShopProductLabelDialog dialog = new AddShopProductLabelDialog();
        dialog.setOnLabelInputCompeleteListener(new AddShopProductLabelDialog.onLabelInputCompeleteListener() {
            @Override
            public void onCompelete(String string) {
                datas.add(string);
                adapter.notifyDataSetChanged();
            }
        });
        dialog.show(getSupportFragmentManager(), "label");
    }

    private void selectIv(final ImageView iv) {
        Album.image(this)
                .singleChoice()
                .camera(true)
                .columnCount(3)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        if (result.size() != 0) {
                            Glide.with(ModifyShopProductActivity.this).load(result.get(0).getPath()).into(iv);
                            if (iv == mProductIv) {
                                coverPath = result.get(0).getPath();
                            } else {
                                detailPath = result.get(0).getPath();
                            }
                        }
                    }
                })
                .start();
    }

    /**
     * 选一个 30 秒内、10M 以内的视频，取第一帧存成图片作为视频封面
     */
    private void selectVideo() {
        Album.video(this)
                .singleChoice()
                .camera(true)
                .columnCount(3)
                .limitBytes(10485760)
                .limitDuration(30 * 1000)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        if (result.size() == 0) {
                            return;
                        }
                        videoPath = result.get(0).getPath();
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        retriever.setDataSource(videoPath);
                        Bitmap bitmap = retriever.getFrameAtTime();
                        try {
                            DonwloadSaveImg.saveFile(bitmap);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        mVideoIv.setImageBitmap(bitmap);
                    }
                })
                .start();
    }

    private boolean isLocal(String path) {
        return !TextUtils.isEmpty(path) && !path.startsWith("http");
    }

    /**
     * 依次上传商品图、详情图、视频封面和视频，只上传重新选过的；任何一步失败就结束
     */
    private void uploadCover() {
        if (!isLocal(coverPath)) {
            uploadDetail();
            return;
        }
        upload(coverPath, url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(coverPath), new Runnable() {
            @Override
            public void run() {
                uploadDetail();
            }
        }, 0);
    }

    private void uploadDetail() {
        if (!isLocal(detailPath)) {
            uploadVideoFrame();
            return;
        }
        upload(detailPath, url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(detailPath), new Runnable() {
            @Override
            public void run() {
                uploadVideoFrame();
            }
        }, 1);
    }

    private void uploadVideoFrame() {
        if (TextUtils.isEmpty(videoPath)) {
            submitData();
            return;
        }
        String framePath = Environment.getExternalStorageDirectory().getPath() + "/zdb_shareimg/share.jpg";
        upload(framePath, url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(framePath), new Runnable() {
            @Override
            public void run() {
                upload(videoPath, url + SnowflakeIdTool.getId() + videoPath.substring(videoPath.lastIndexOf(".")), new Runnable() {
                    @Override
                    public void run() {
                        submitData();
                    }
                }, 3);
            }
        }, 2);
    }

    /**
     * which：0 商品图，1 详情图，2 视频封面，3 视频；成功后记下文件地址再继续
     */
    private void upload(String path, String key, final Runnable next, final int which) {
        uploadManager.put(path, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    String fileUrl = FILE_HOST + key;
                    switch (which) {
                        case 0:
                            coverPath = fileUrl;
                            break;
                        case 1:
                            detailPath = fileUrl;
                            break;
                        case 2:
                            videoFramePath = fileUrl;
                            break;
                        default:
                            videoUploadPath = fileUrl;
                            break;
                    }
                    next.run();
                } else {
                    showError();
                    ToastUtil.ShortToast(ModifyShopProductActivity.this, "上传失败");
                }
            }
        }, null);
    }

    private void submitData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("product_id", getIntent().getStringExtra("id"));
        map.put("shop_id", MoveHelper.getInstance().getShopId());
        map.put("product_cover_image", coverPath);
        map.put("product_detail_img", detailPath);
        map.put("extend_one", unitCode);
        map.put("extend_two", mUnitTv.getText().toString());
        map.put("extend_eight", TextUtils.join(";", mLabelsDatas));
        map.put("extend_seven", TextUtils.join(";", mPriceLabelsDatas));
        if (!TextUtils.isEmpty(videoPath)) {
            map.put("video_id", getIntent().getStringExtra("videoId"));
            map.put("video_cover_image_url", videoFramePath);
            map.put("video_url", videoUploadPath);
        }
        mPresenter.modifyShopProduct(map);
    }

    @Override
    public void setQiNiuData(QiNiu data) {
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)
                .putThreshhold(1024 * 1024)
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
    public void showModifyResult(Common common) {
        showError();
        if (common.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(this, "修改成功");
            finish();
        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        showError();
    }
}
