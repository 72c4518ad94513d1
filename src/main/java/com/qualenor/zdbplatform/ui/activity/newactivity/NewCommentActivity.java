/*
 * Lets the user rate a product, showing the product's name and image taken from the launching
 * intent. It loads rating dimensions through the presenter into a list. Picked photo paths sit in
 * a three-column grid, with an "add" placeholder tile while fewer than three photos are present.
 * On publish it averages the dimension scores. With only the placeholder present it submits at
 * once; otherwise it requests upload data, setQiNiuData compresses and uploads each local photo,
 * and commitData sends the form once the collected URL count matches the path count. pathList,
 * urls and mDatas are shared by these steps, and server replies come back through the view
 * callbacks.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.app.ProgressDialog;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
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
import com.qualenor.zdbplatform.adapter.CommentTypeAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.commentinfo.CommentBean;
import com.qualenor.zdbplatform.bean.commentinfo.CommentContent;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.NewCommentContract;
import com.qualenor.zdbplatform.presenter.NewCommentPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.ImageCompressUtil;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

//new 产品评价
public class NewCommentActivity extends BaseActivity implements NewCommentContract.view{
    private static final String TAG = NewCommentActivity.class.getSimpleName();

    /**
     * The adapter is built on this same list object, so every change here must be followed by a
     * notify call. Entries are file paths, hosted URLs, or the literal "add" marker for the add
     * tile.
     */
    private List<String> pathList=new ArrayList<>();
    @BindView(R.id.titlebar_comment)TitleBar mTitleBar;
    @BindView(R.id.rcl_comment)RecyclerView mRecyclerView;
    @BindView(R.id.rcl_comment_info)RecyclerView mCommentTypeRecyclerView;
    @BindView(R.id.et_commentinfo)EditText mCommentInfoEt;
    @BindView(R.id.btn_publish_comment)Button mButton;
    @BindView(R.id.iv1)ImageView mImageView;
    @BindView(R.id.tv1)TextView mProductNameTv;


    NewCommentContract.presenter mPresenter;
    AddPhotoAdapter photoAddAdapter;

    CommentTypeAdapter mTypeAdapter;
    /**
     * Backs mTypeAdapter directly and is later serialized with Gson as the "dimensions" field of
     * the submitted form.
     */
    ArrayList<CommentBean> mDatas=new ArrayList<>();
    /**
     * Created only on the upload path in submit, which is why every dismiss first checks for null.
     */
    ProgressDialog progressDialog;

    @Override
    protected int initLayout() {
        return R.layout.activity_new_comment;
    }

    @Override
    protected void initPresenter() {
        mPresenter=new NewCommentPresenter(this);
        // Missing extras give null here, replacing the empty-string defaults declared further
        // down.
        join_obj_id=getIntent().getStringExtra("join_obj_id");
        product_id=getIntent().getStringExtra("product_id");
        url_img=getIntent().getStringExtra("url_img");
        mProductNameTv.setText(getIntent().getStringExtra("name"));
        Glide.with(getApplicationContext()).load(url_img).into(mImageView);
        // The reply is handled in showCommentType, which appends the returned dimensions to
        // mDatas.
        mPresenter.getCommentType("1","","");

    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData()
    {
        // The adapter wraps mDatas itself, so addAll plus notifyDataSetChanged in showCommentType
        // is enough to refresh it.
        mTypeAdapter=new CommentTypeAdapter(R.layout.item_comment_info,mDatas);
        mCommentTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mTypeAdapter.bindToRecyclerView(mCommentTypeRecyclerView);
        // Seeds the placeholder so that an empty grid still shows an add tile at position 0.
        if (pathList.size() == 0)
        {
            pathList.add("add");
        }
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        photoAddAdapter = new AddPhotoAdapter(R.layout.item_photoadd_new, pathList);
        mRecyclerView.setAdapter(photoAddAdapter);
        photoAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i)
            {
                // Only a tap on the last tile opens the picker, because the add tile, when
                // present, is always kept last.
                if (i == pathList.size() - 1) {
                    addPhoto();
                }
            }
        });
        photoAddAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
                // Long press shows this tile's delete icon, except on the add tile. Its click
                // removes the tile's current position.
                if ("add".equals(pathList.get(i)))
                    return true;
                final View itemView = view;
                ImageView iv_delete = view.findViewById(R.id.iv_delete);
                iv_delete.setVisibility(View.VISIBLE);

                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read again when the icon is clicked rather than taken
                        // from the captured i, because earlier removals may have shifted this
                        // tile.
                        int pos = mRecyclerView.getChildAdapterPosition(itemView);
                        if (pos == RecyclerView.NO_POSITION || "add".equals(pathList.get(pos)))
                            return;
                        pathList.remove(pos);
                        photoAddAdapter.notifyItemRemoved(pos);
                        // Removing a photo from a full grid of three, which has no add tile,
                        // brings the placeholder back at the end.
                        if (!pathList.contains("add")) {
                            pathList.add("add");
                            photoAddAdapter.notifyItemInserted(pathList.size() - 1);
                        }

                    }
                });
                return true;
            }
        });

    }
    private void addPhoto() {

        Log.d(TAG, "addPhoto: ==="+pathList.size());
        // The last entry is taken to be the placeholder, so the photos already chosen number size
        // - 1. For example, one photo plus "add" gives size 2, so 3 - 1 = 2 more may be picked.
        int count = 3 - (pathList.size() - 1);
        Log.d(TAG, "addPhoto: =="+count);
        Album.image(this)
                .multipleChoice()
                .requestCode(100)
                .camera(true)
                .columnCount(3)
                .selectCount(count)
                .afterFilterVisibility(false)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {

                        // Drops the trailing placeholder before the picked paths are appended, so
                        // it can be re-added at the end.
                        pathList.remove(pathList.size()-1);
                        for (int i = 0; i < result.size(); i++) {
                            pathList.add(result.get(i).getPath());
                        }

                        // For example, one existing photo plus two picked gives 3 entries and no
                        // add tile, while plus one picked gives 2 and the placeholder is appended.
                        if (pathList.size() < 3) {
                            pathList.add("add");
                        }

                        photoAddAdapter.notifyDataSetChanged();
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
    protected void initClick() {
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private String product_id = "";
    private String join_obj_id = "";
    private double comprehensive_score=0;
    private String url_img="";
    private void submit() {
        Log.d("TAG", "submit: =="+mDatas.toString());
        // An empty comment only shows a toast, and nothing is submitted.
        if (TextUtils.isEmpty(mCommentInfoEt.getText().toString())){
            ToastUtil.ShortToast(this,"请先填写评价");
        }else{
            double d=0;

            // Averages the dimension scores. For example, "4", "5", "3" gives 12 / 3 = 4.0.
            // Double.parseDouble throws on a non-numeric score. With no dimensions the score is 0.
            for (int i=0;i<mDatas.size();i++){


                d+=Double.parseDouble(mDatas.get(i).getDimension_score());



            }
            comprehensive_score=mDatas.isEmpty() ? 0 : d/mDatas.size();
            Log.d(TAG, "submit: =="+ AmountUtils.stringFormatMoney(new BigDecimal(comprehensive_score)));
            // A size of 1 means only the "add" placeholder is left, so there is nothing to upload
            // and the form goes out directly.
            if (pathList.size() == 1)
            {
                commitData();
            }
            else
                {
                progressDialog=new ProgressDialog(this);
                progressDialog.setMessage("数据正在提交");
                progressDialog.show();
                // Requests upload data for the current user; setQiNiuData reads the token and key
                // prefix from a QiNiu reply.
                mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "2");
            }
        }
    }

    @Override
    public void showCommentType(CommentContent commentContent) {
        // Only code "0" adds entries. Each success appends without clearing, so repeated calls add
        // to the existing list.
        if (commentContent.getContent().getCode().equals("0")){
            mDatas.addAll(commentContent.getContent().getList());
            mTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Collects hosted URLs in the order uploads finish, which can differ from the order of
     * pathList. It is cleared at the start of each setQiNiuData.
     */
    List<String> urls = new ArrayList<>();
    @Override
    public void setQiNiuData(QiNiu data) {
        urls.clear();
        // With these values, files above 1 MiB (1048576 bytes) are uploaded in 512 KiB
        // (524288-byte) chunks.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        //分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 连接超时
                .responseTimeout(60)           // 是服务端响应超时
                .zone(Zone.zone1)
                .build();
        String token = data.getContent().getToken();
        final String url = data.getContent().getQn_url();
        UploadManager uploadManager = new UploadManager(config);
        for (int i = 0; i < pathList.size(); i++)
        {
            // the "add" placeholder is no file to upload
            if ("add".equals(pathList.get(i)))
            {
                continue;
            }
            // Paths that already carry the hosted-file prefix are reused as they are, with no
            // upload.
            if (pathList.get(i).contains("https://files.upload-host.example/"))
            {
                urls.add(pathList.get(i));
                if (urls.size() == pathList.size())
                {
                    commitData();
                }
            }
            else
                {
                final String olePath = pathList.get(i);
                // The substring starts at the last separator and keeps it, so for example
                // "/a/b/c.jpg" becomes ".../zdb_upload/c.jpg".
                String targetPath = Environment.getExternalStorageDirectory() + "/zdb_upload/" + olePath.substring(olePath.lastIndexOf(File.separator));
                String path = ImageCompressUtil.compressImage(olePath, targetPath, 60);
                File file = new File(path);
                // The key is the server-given prefix, then a snowflake id, then "." and the file
                // type of the compressed file.
                final String key = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(path);
                Log.e("qiniu", key);
                // put is asynchronous, so the loop finishes before any completion runs, and
                // completions may arrive in any order.
                uploadManager.put(file, key, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {

                        if (info.isOK())
                        {

                        urls.add("https://files.upload-host.example/" + key);
                        // Removing the placeholder makes pathList's size equal the number of
                        // photos. For example, two photos plus "add" leave size 2, so commitData
                        // runs when the second upload succeeds.
                        pathList.remove("add");
                        Log.d(TAG, "complete: ==" + urls.size() + "\n" + pathList.size());
                        if (urls.size() == pathList.size())
                        {
                            commitData();
                        }
                    } else {
                        // A failed upload only closes the dialog, and the form is not submitted.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    }
                },null);
            }
        }
    }

    @Override
    public void showCommitResult(Common object) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Code "0" closes the screen; any other code shows the server's info text and keeps the
        // form open.
        if (object.getContent().getCode().equals("0")){

            finish();
        }else{
            ToastUtil.ShortToast(this,object.getContent().getInfo());
        }

    }

    @Override
    public void showError() {
        // Only closes the progress dialog; nothing else is reset, so the user can publish again.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }
    //提交数据
    private void commitData()
    {
        //组装map
        HashMap<String, String> map = new HashMap<>();

        StringBuilder sb = new StringBuilder();
        // The no-image branch sends the same fields as the other branch but leaves out
        // evaluate_img_urls.
        if (pathList.size() == 1 && pathList.contains("add"))
        {
            map.put("obj_id", product_id);
            map.put("evaluate_type", "1");
            map.put("join_obj_type", "1");
            map.put("join_obj_id", join_obj_id);
            map.put("user_id", MoveHelper.getInstance().getUsername());

            map.put("dimensions", new Gson().toJson(mDatas));
            map.put("evaluate_content", mCommentInfoEt.getText().toString());

        }
        else
            {
                // Joins the URLs with ";" and no trailing separator. For example, u1 and u2 give
                // "u1;u2".
                for (int i = 0; i < urls.size(); i++)
                {
                    if (i == urls.size() - 1)
                    {
                        sb.append(urls.get(i));
                    }
                    else
                        {
                        sb.append(urls.get(i) + ";");
                    }
                }

                map.put("obj_id", product_id);
                map.put("evaluate_type", "1");
                map.put("join_obj_type", "1");
                map.put("join_obj_id", join_obj_id);
                map.put("user_id", MoveHelper.getInstance().getUsername());
                map.put("evaluate_img_urls", sb.toString());
                map.put("dimensions", new Gson().toJson(mDatas));
                map.put("evaluate_content", mCommentInfoEt.getText().toString());
            }
        Log.d(TAG, "commitData: =="+sb.toString());
        Log.d(TAG, "commitData: =="+map.toString());
        Log.d(TAG, "commitData: =="+new Gson().toJson(mDatas));
        // The server's reply is handled in showCommitResult.
        mPresenter.commitComment(map);
    }
}
