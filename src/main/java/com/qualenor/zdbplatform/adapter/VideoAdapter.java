/*
 * Binds each video post row: it plays the clip, runs a ten-second countdown that asks the server
 * to grant golden beans, and loads a scrolling list of viewer notes and a bound product card. Each
 * kind of data comes from an async Rx request whose onNext callback fills a list shared by
 * reference with a child adapter, or sets views directly. The fields videoView, pos, mProductLL,
 * mHideLL, isShowProduct, map and goldenCount are shared by all rows and hold whatever the latest
 * bind or response left in them. Four seconds after each bind, a Timer posts message 1 to
 * mHandler, which swaps the ll2 product card for the ll_hide panel when a product was found.
 */
package com.qualenor.zdbplatform.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.productbindtopic.BindProductContent;
import com.qualenor.zdbplatform.bean.productbindtopic.BindProductJumpBean;
import com.qualenor.zdbplatform.bean.videobean.VideoInfoContent;
import com.qualenor.zdbplatform.bean.videobean.VideoItemBean;
import com.qualenor.zdbplatform.bean.videobean.WatchVideoInfoBean;
import com.qualenor.zdbplatform.ui.activity.new20.MyGolderBeanActivity;
import com.qualenor.zdbplatform.ui.view.AutoPollRecyclerView;
import com.qualenor.zdbplatform.ui.view.CustomVideoView;
import com.qualenor.zdbplatform.ui.view.TimerCircle;
import com.qualenor.zdbplatform.utils.HttpUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 视频插播笔记详情适配器
 */

public class VideoAdapter extends BaseQuickAdapter<VideoItemBean,BaseViewHolder> {

    onZanIvClickListener mOnZanIvClickListener;
    /**
     * Must be set before any row's ivmall view is tapped, because that click calls it with no null
     * check.
     */
    onIvMallListenr mOnIvMallListenr;
    /**
     * The last VideoView bound with a non-empty path; stop() acts only on this one.
     */
    VideoView videoView;

    public VideoAdapter(int layoutResId, @Nullable List<VideoItemBean> data) {
        super(layoutResId, data);
        // These defaults are overwritten in convert, which sets channel to "1" before each product
        // query.
        map.put("channel","2");
        map.put("place","2");
    }


    public void setOnIvMallListenr(onIvMallListenr onIvMallListenr) {
        mOnIvMallListenr = onIvMallListenr;
    }

    /**
     * Holds the ll2 view of the most recently bound row; both the product response and mHandler
     * change its visibility.
     */
    LinearLayout mProductLL;

    public void setOnZanIvClickListener(onZanIvClickListener onZanIvClickListener) {
        mOnZanIvClickListener = onZanIvClickListener;
    }

    /**
     * Count from the last grant response with code "0"; shared by all rows and null until such a
     * response arrives.
     */
    String goldenCount = null;
    /**
     * Query parameters reused by every queryProductBindByTopic call; each bind replaces obj_id
     * with its own topic id.
     */
    HashMap<String ,Object> map = new HashMap<>();
    /**
     * Layout position of the most recently bound row, returned by getPostionWithVideo.
     */
    int pos;

    /**
     * Written by each product response and read both during bind and by mHandler, so it reflects
     * the last answer from any row.
     */
    boolean isShowProduct = false;

    @Override
    protected void convert(BaseViewHolder helper, VideoItemBean item) {

        final CustomVideoView mVideoView = helper.getView(R.id.videoview1);
        ImageView mZanIv = helper.getView(R.id.iv_zan);
        // A liked item ("1") shows the red icon and gets no child click; any other value shows the
        // grey icon and registers iv_zan so the adapter's child-click listener receives the tap.
        if (item.getAlready_zan().equals("1")){
            Glide.with(mContext).load(R.mipmap.zan_red).into(mZanIv);
        }else {

            Glide.with(mContext).load(R.mipmap.zan_grey).into(mZanIv);
            helper.addOnClickListener(R.id.iv_zan);

        }

        final ImageView mHideIv = helper.getView(R.id.iv_hide);
        mProductLL = helper.getView(R.id.ll2);

        final TimerCircle mTimerCircle = helper.getView(R.id.tv_timer1);
        // Rows without a video path hide the player, and no tap handler or URI is set for them.
        if (TextUtils.isEmpty(item.getPath())){
            mVideoView.setVisibility(View.GONE);
        }else {
            final ImageView imageView = helper.getView(R.id.iv_stop);
            FrameLayout frameLayout = helper.getView(R.id.fl);
            // Tapping the frame toggles playback: a playing video pauses and shows the iv_stop
            // overlay on top, and a stopped one takes focus, starts, and hides the overlay.
            frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mVideoView.isPlaying()){
                        mVideoView.pause();
                        imageView.setVisibility(View.VISIBLE);
                        imageView.bringToFront();
                    }else {
                        mVideoView.requestFocus();
                        mVideoView.start();
                        imageView.setVisibility(View.GONE);
                        mVideoView.setVisibility(View.VISIBLE);
                    }
                }
            });


            Uri uri = Uri.parse(item.getPath());
            mVideoView.setVideoURI(uri);
            //开始播放视频
            frameLayout.performClick();
            // Kept so the host can pause it through stop(); a later bind replaces it.
            this.videoView = mVideoView;

        }

        pos = helper.getLayoutPosition();

        final AutoPollRecyclerView rclInfo = helper.getView(R.id.rcl_info);
        rclInfo.setLayoutManager(new LinearLayoutManager(mContext));
        // Shared by reference with the VideoInfoAdapter created below; the getVideoInfoList
        // response refills it in place.
        List<WatchVideoInfoBean> mInfos = new ArrayList<>();
        final TextView mInfoTv = helper.getView(R.id.tv_info);
        // Reset on every bind because the finish handler swaps in a different background and
        // spanned text.
        mInfoTv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_video_infoing));
        mInfoTv.setAlpha(0.6f);
        mInfoTv.setText("");
        mVideoView.setPlayPauseListener(new CustomVideoView.PlayPauseListener() {
            @Override
            public void onPlay() {

                // The countdown runs only when the grant status is not "1". Status "0" shows the
                // circle and the seconds-left text, and status "1" hides both.
                if (!item.getJindou_grant_status().equals("1")){

                    mTimerCircle.setVisibility(View.VISIBLE);
                    mInfoTv.setVisibility(View.VISIBLE);
                    // Both arguments are ten seconds, matching the CountDownTimer below.
                    mTimerCircle.setDuration(10*1000,10*1000);

                    /**
                     * 倒计时的计数工具类
                     * new CountDownTimer(10*1000,1000) 第一个参数是持续的总时间，第二个参数是倒计时时间间隔
                     *
                     */
                   CountDownTimer timer = new CountDownTimer(10*1000,1000) {
                        /**
                         * 倒计时的间隔执行什么操作
                         * @param millisUntilFinished
                         */
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Integer division floors the remaining time, so 9,980 ms left shows
                            // 9.
                            mInfoTv.setText("还有"+ millisUntilFinished / 1000+"秒获得金豆");
                            mInfoTv.setGravity(Gravity.CENTER);
                        }

                        /**
                         * 倒计时结束做什么
                         */
                        @Override
                        public void onFinish() {


                        }

                    };
                    timer.cancel();
                    timer.start();


                }else {
                    mTimerCircle.setVisibility(View.GONE);
                    mInfoTv.setVisibility(View.GONE);

                }

                // Started on every play, whether or not the countdown runs.
                rclInfo.start();
            }

            @Override
            public void onPause() {
                Log.d(TAG, "onPlay:===pause");
            }
        });


        // Runs when mTimerCircle reports that it has finished. It sends the grant request and at
        // once replaces the countdown text with a granted message.
        mTimerCircle.setFinishListenter(new TimerCircle.onFinishListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onFinish() {

                // The request in getGoldenBean answers later. num is whatever goldenCount already
                // held, and it is null before any successful response, which selects the text with
                // 2; a reply with code "0" then shows its own count in mInfoTv.
                String num = getGoldenBean(item.getTopic_id(), mInfoTv);
                mTimerCircle.setVisibility(View.VISIBLE);

               // With num null or empty, the text reads 2 beans; a count of 5 gives
               // "已获得5个金豆\n点击查看金豆数".
               String summit =  TextUtils.isEmpty(num)?"已获得2个金豆\n点击查看金豆数":"已获得"+num+"个金豆\n点击查看金豆数";
                SpannableString spannableString = new SpannableString(summit);
                // The first 豆 splits the colours. In "已获得2个金豆\n点击查看金豆数" it sits at index 6, so
                // indices 0–5 are white, 豆 keeps the view's own colour, and index 7 to the end is
                // #fefb1c.
                spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, summit.indexOf("豆"),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fefb1c")), summit.indexOf("豆") + 1, summit.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mInfoTv.setText(spannableString);
                // Switches to the granted background; a tap on mInfoTv opens MyGolderBeanActivity.
                mInfoTv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_video_infoed));
                mInfoTv.setAlpha(0.6f);

            }
        });

        // A new adapter is bound on every bind, replacing any earlier one on rclInfo.
        final VideoInfoAdapter adapter = new VideoInfoAdapter(R.layout.item_videoinfo, mInfos);
        adapter.bindToRecyclerView(rclInfo);

        helper.getView(R.id.ivmall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's layout position at tap time rather than the one captured
                // during bind.
                mOnIvMallListenr.onMallClick(helper.getLayoutPosition());
            }
        });


        ImageView mUserIconIv = helper.getView(R.id.iv_icon);

        final ImageView finalMIvIcon = mUserIconIv;
        // The avatar loads as a center-cropped bitmap, with the default head as placeholder and on
        // error, and is then wrapped in a circular drawable.
        Glide.with(mContext)
                .load(item.getPublish_image_url())
                .asBitmap()
                .centerCrop()
                .placeholder(R.mipmap.head_default)
                .error(R.mipmap.head_default)
                .into(new BitmapImageViewTarget(mUserIconIv) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        finalMIvIcon.setImageDrawable(circularBitmapDrawable);
                    }
                });

        helper.setText(R.id.tv_username,item.getPublish_user_name());
        //视频列表
        HttpUtil.getInstance().getRequest().getVideoInfoList(item.getTopic_id())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoInfoContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(VideoInfoContent videoInfoContent) {
                        // Clearing first stops a rebound row from piling up notes; on error the
                        // list stays empty.
                        mInfos.clear();
                        mInfos.addAll(videoInfoContent.getContent().getVinfos().getOther());
                        adapter.notifyDataSetChanged();
                    }
                });


        /**
         * 推荐认养农产品
         */
        ImageView mProductIv = helper.getView(R.id.iv_xj);
        // Shared by reference with mLabelAdapter, like mInfos above. It is refilled in onNext.
        List<String> mLabels = new ArrayList<>();
        RecyclerView mLabelRecyclerView = helper.getView(R.id.rcl_label);
        // Product labels are laid out three per row.
        mLabelRecyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        VideoProductLabelAdapter mLabelAdapter = new VideoProductLabelAdapter(R.layout.item_viedo_product_label, mLabels);
        mLabelAdapter.bindToRecyclerView(mLabelRecyclerView);
        ImageView view1 = helper.getView(R.id.ivmall);


        // Writes into the shared map before the request reads it: channel becomes "1" and obj_id
        // becomes this row's topic.
        map.put("obj_id",item.getTopic_id());
        map.put("channel","1");
        map.put("place","2");
        // Like mProductLL, holds the latest row's ll_hide view for mHandler.
        mHideLL = helper.getView(R.id.ll_hide);
        HttpUtil.getInstance().getRequest().queryProductBindByTopic(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BindProductContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(final BindProductContent content) {
                        // Only the first bound product is shown; an empty list hides both product
                        // panels.
                        if (content.getContent().getList().size()!=0){
                            mProductLL.setVisibility(View.VISIBLE);
                            mHideLL.setVisibility(View.GONE);
                            isShowProduct = true;
                            Glide.with(mContext).load(content.getContent().getList().get(0).getProductInfo().getProduct_cover_image()).into(mProductIv);
                            Glide.with(mContext).load(content.getContent().getList().get(0).getProductInfo().getProduct_cover_image()).into(mHideIv);
                            helper.setText(R.id.tv_product_name,content.getContent().getList().get(0).getProductInfo().getProduct_name());
                            helper.setText(R.id.tv_product_price,"¥" + content.getContent().getList().get(0).getProductInfo().getPrice());
                            // The tap parses app_url as JSON into BindProductJumpBean, loads the
                            // activity class named by its active field, and passes product_id as
                            // the productid extra. An unknown class name shows a toast and does
                            // not navigate.
                            helper.getView(R.id.tv_buy_product).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    BindProductJumpBean bean = new Gson().fromJson(content.getContent().getList().get(0).getApp_url(), BindProductJumpBean.class);
                                    try {
                                        intent.setClass(mContext,Class.forName(bean.getActive()));
                                        Log.d(TAG, "onClick: ===" + bean.getProduct_id());
                                        intent.putExtra("productid",bean.getProduct_id());
                                        mContext.startActivity(intent);
                                    } catch (ClassNotFoundException e) {
                                        e.printStackTrace();
                                        ToastUtil.ShortToast(mContext,"路径不存在");
                                    }
                                }
                            });

                            // Cleared before the check so a previous product's labels do not
                            // remain.
                            mLabels.clear();
                            if (TextUtils.isEmpty(content.getContent().getList().get(0).getProductInfo().getExtend_eight())){
                                mLabelRecyclerView.setVisibility(View.GONE);
                            }else {

                                // Labels are separated by ';', so "A;B;C" gives three labels; a
                                // string without ';' becomes a single label.
                                if (content.getContent().getList().get(0).getProductInfo().getExtend_eight().contains(";")){
                                    mLabels.addAll(Arrays.asList(content.getContent().getList().get(0).getProductInfo().getExtend_eight().split(";")));

                                }else {
                                    mLabels.add(content.getContent().getList().get(0).getProductInfo().getExtend_eight());
                                }
                                mLabelAdapter.notifyDataSetChanged();
                            }

                            helper.setText(R.id.tv_product_name_hide,content.getContent().getList().get(0).getProductInfo().getProduct_name());
                            // The ll_hide panel opens the same product activity as the buy button.
                            helper.getView(R.id.ll_hide).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    BindProductJumpBean bean = new Gson().fromJson(content.getContent().getList().get(0).getApp_url(), BindProductJumpBean.class);
                                    try {
                                        intent.setClass(mContext,Class.forName(bean.getActive()));
                                        Log.d(TAG, "onClick: ===" + bean.getProduct_id());
                                        intent.putExtra("productid",bean.getProduct_id());
                                        mContext.startActivity(intent);
                                    } catch (ClassNotFoundException e) {
                                        e.printStackTrace();
                                        ToastUtil.ShortToast(mContext,"路径不存在");
                                    }
                                }
                            });

                        } else{
                            isShowProduct = false;
                            mProductLL.setVisibility(View.GONE);
                            mHideLL.setVisibility(View.GONE);
                        }

                    }
                });

        // Four seconds after the bind, the timer's background thread posts message 1 to mHandler,
        // so the view change runs on the handler's thread.
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(1);
            }
        };
        timer.schedule(task,4000);

        // This runs before this row's product reply, so it reads the flag left by earlier replies.
        // When false, both panels stay hidden until a reply with products shows ll2.
        if (!isShowProduct){
            mProductLL.setVisibility(View.GONE);
            mHideLL.setVisibility(View.GONE);
        }
        // Registered so taps on these views reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.iv_getgolden);
        helper.addOnClickListener(R.id.tv_buy_product);

        mInfoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, MyGolderBeanActivity.class));
            }
        });


    }
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * The subscription runs asynchronously. The return value is the count stored by an earlier
     * response with code "0", or null if none has arrived. A response with code "0" stores its
     * count and shows it in infoTv.
     */
    private String getGoldenBean(String topicId, final TextView infoTv){
        // Sends the user name from MoveHelper and the topic id; the reply is observed on the main
        // thread.
        HttpUtil.getInstance().getRequest().watchVideoGetGoldenBean(MoveHelper.getInstance().getUsername(),topicId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Common>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Common common) {
                        // Only code "0" updates goldenCount and the text; other codes and errors
                        // leave both unchanged.
                        if (common.getContent().getCode().equals("0")){
                            goldenCount = common.getContent().getCount();
                            String summit = TextUtils.isEmpty(goldenCount)?"已获得2个金豆\n点击查看金豆数":"已获得"+goldenCount+"个金豆\n点击查看金豆数";
                            SpannableString spannableString = new SpannableString(summit);
                            // Same colour split as the finish handler: white before the first 豆
                            // and yellow after it.
                            spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, summit.indexOf("豆"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fefb1c")), summit.indexOf("豆") + 1, summit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            infoTv.setText(spannableString);
                        }
                    }
                });

        return  goldenCount;
    }


    /**
     * Pauses only the most recently bound video, and only while it is playing.
     */
    public void stop() {
        if (videoView!=null&&videoView.isPlaying()) {
            videoView.pause();
        }
    }

    /**
     * Returns the position recorded by the latest convert call, which is the last row bound.
     */
    public int getPostionWithVideo(){
        return pos;
    }

    /**
     * Callback for a like, given a row position; stored by setOnZanIvClickListener.
     */
    public  interface onZanIvClickListener{
        void onZan(int position);
    }

    /**
     * Called with the row's layout position when its ivmall view is tapped.
     */
    public  interface onIvMallListenr{
        void  onMallClick(int position);
    }



    /**
     * Holds the ll_hide view of the most recently bound row.
     */
    LinearLayout mHideLL;

    /**
     * Created without a Looper argument, so it uses the looper of the thread that builds the
     * adapter. Message 1 shows ll_hide in place of ll2 when a product was found, and otherwise
     * hides both.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    Log.d(TAG, "handleMessage: ===" + isShowProduct);
                    if (isShowProduct){

                        mProductLL.setVisibility(View.GONE);
                        mHideLL.setVisibility(View.VISIBLE);

                    }else {
                        mProductLL.setVisibility(View.GONE);
                        mHideLL.setVisibility(View.GONE);
                    }
                    break;


            }
        }
    };



}
