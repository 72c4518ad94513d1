package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.PhotoAddAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.BorrowMoneySelectPersonPicContract;
import com.qualenor.zdbplatform.presenter.BorrowMoneySelectPersonPicPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 贷款资料里可传多张的照片（收入证明、票据、农机具等）：选图、长按删除，确定后全部传七牛，
 * 地址用 ";" 连接，以 "path" 返回（结果码 13，与单张选图页一致）。extra: type
 */
public class SelectPicMoreActivity extends BaseActivity implements BorrowMoneySelectPersonPicContract.view {

    private static final int MAX_COUNT = 9;

    TitleBar mTitleBar;
    TextView tv_info;
    RecyclerView rlv_pic;
    TextView tv_add;
    Button bt_sure;
    BorrowMoneySelectPersonPicContract.presenter mPresenter;
    PhotoAddAdapter mAdapter;
    List<String> paths = new ArrayList<>();
    String[] urls;
    int uploaded;
    boolean uploadFailed;

    @Override
    protected int initLayout() {
        return R.layout.activity_select_pic_more;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BorrowMoneySelectPersonPicPresenter(this);
    }

    /**
     * 照片类型，决定标题和说明
     */
    protected String getPicType() {
        return getIntent().getStringExtra("type");
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        tv_info = findViewById(R.id.tv_info);
        rlv_pic = findViewById(R.id.rlv_pic);
        tv_add = findViewById(R.id.tv_add);
        bt_sure = findViewById(R.id.bt_sure);
        rlv_pic.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new PhotoAddAdapter(R.layout.item_photoadd, paths);
        rlv_pic.setAdapter(mAdapter);
        String title;
        String type = getPicType();
        if ("contract".equals(type)) {
            title = "收入证明";
        } else if ("landlordcontract".equals(type)) {
            title = "收入情况合同";
        } else if ("pingju".equals(type)) {
            title = "收入票据";
        } else if ("personmachine".equals(type)) {
            title = "农机具照片";
        } else if ("companymachine".equals(type)) {
            title = "公司农机照片";
        } else if ("room".equals(type)) {
            title = "房产证或租房合同";
        } else {
            title = "上传照片";
        }
        mTitleBar.setTitle(title);
        tv_info.setText("上传您的" + title + "，最多" + MAX_COUNT + "张，请确保图片清晰、四角完整；长按可删除");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic();
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                paths.remove(position);
                mAdapter.notifyDataSetChanged();
                return true;
            }
        });
        bt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (paths.isEmpty()) {
                    ToastUtil.ShortToast(SelectPicMoreActivity.this, "请先选择图片");
                    return;
                }
                bt_sure.setEnabled(false);
                // 取到上传凭证后在 setQiNiuData 里上传
                mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "1");
            }
        });
    }

    private void selectPic() {
        if (paths.size() >= MAX_COUNT) {
            ToastUtil.ShortToast(this, "最多上传" + MAX_COUNT + "张");
            return;
        }
        Album.image(this)
                .multipleChoice()
                .requestCode(100)
                .camera(true)
                .columnCount(3)
                .selectCount(MAX_COUNT - paths.size())
                .afterFilterVisibility(false)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        for (AlbumFile file : result) {
                            paths.add(file.getPath());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {

                    }
                })
                .start();
    }

    @Override
    public void setQiNiuData(QiNiu qiNiu) {
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)
                .putThreshhold(1024 * 1024)
                .connectTimeout(10)
                .responseTimeout(60)
                .zone(Zone.zone1)
                .build();
        UploadManager uploadManager = new UploadManager(config);
        String token = qiNiu.getContent().getToken();
        String prefix = qiNiu.getContent().getQn_url();
        urls = new String[paths.size()];
        uploaded = 0;
        uploadFailed = false;
        for (int i = 0; i < paths.size(); i++) {
            final int index = i;
            String path = paths.get(i);
            String key = prefix + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(path);
            uploadManager.put(new File(path), key, token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    uploaded++;
                    if (info.isOK()) {
                        urls[index] = "https://files.example/" + key;
                    } else {
                        uploadFailed = true;
                    }
                    if (uploaded == urls.length) {
                        onUploadFinished();
                    }
                }
            }, null);
        }
    }

    /**
     * 全部传完后按选图顺序拼成 "a;b;c" 返回。
     */
    private void onUploadFinished() {
        if (uploadFailed) {
            bt_sure.setEnabled(true);
            ToastUtil.ShortToast(this, "图片上传失败,请稍后再试");
            return;
        }
        Intent i = new Intent();
        i.putExtra("path", TextUtils.join(";", urls));
        setResult(13, i);
        finish();
    }
}
