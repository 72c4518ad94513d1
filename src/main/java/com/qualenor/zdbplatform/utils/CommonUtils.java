/*
 * Groups static helpers used across the app: window and status-bar changes on an Activity,
 * circular avatar loading through Glide, WeChat mini-program launch and install checks, mapping
 * raw order and shop-level codes to display strings and icon URL lists, and building request
 * identifiers. Several helpers read session values from the MoveHelper singleton (union id,
 * username, token, server IP, stored product-unit JSON), so their output depends on that singleton
 * having been filled first. The class holds no fields, so no call affects another.
 */
package com.qualenor.zdbplatform.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.view.ViewCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.common.ProductUnitBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 常用工具类
 */
public class CommonUtils {
    //设置页面背景透明度
    public static void setBackgroundAlpha(float bgAlpha, Context mContext) {
        // Casts the context to Activity, so any other Context throws ClassCastException; the alpha
        // covers the whole window, from 0 (transparent) to 1 (opaque), and takes effect only once
        // the changed attributes are set back on the window.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * @param prefix 商户订单号前缀
     * @return 返回一个拼接好的订单号String
     * 使用的是当前系统的毫秒数
     */
    public static String buildTransaction(final String prefix) {
        // With prefix "pay" the result is "pay" followed by the current epoch milliseconds; a null
        // prefix gives the digits alone, and two calls in the same millisecond return the same
        // string.
        return (prefix == null) ? String.valueOf(System.currentTimeMillis()) : (prefix + System.currentTimeMillis());

    }

    /**
     * @param phoneNum
     * @return function 将手机号中间四位替换为星号
     */
    public static String repalcePhoneNum(String phoneNum) {
        //调用String的replaceAll方法，利用正则进行替换。
        return phoneNum.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 设置图像圆形显示
     *
     * @param context
     * @param imageView
     */
    public static void setRoundImage(final Context context, final ImageView imageView, String img_path) {
        // asBitmap makes Glide deliver a Bitmap, which the overridden setResource wraps in a
        // circular RoundedBitmapDrawable instead of setting it directly; the default head image
        // shows while loading and on failure.
        Glide.with(context).load(img_path).asBitmap().centerCrop().placeholder(R.mipmap.head_default)
                .error(R.mipmap.head_default).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    /**
     * 设置图像圆形显示
     *
     * @param context
     * @param imageView
     */
    public static void setRoundImage(final Context context, final ImageView imageView, int ResId) {
        // Boxing the id into an Integer makes Glide treat it as a resource id; the rest matches
        // the path overload.
        Glide.with(context).load(Integer.valueOf(ResId)).asBitmap().centerCrop().placeholder(R.mipmap.head_default)
                .error(R.mipmap.head_default).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void setStatusBarColor(Activity activity, int statusColor) {
        // FLAG_TRANSLUCENT_STATUS must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for
        // setStatusBarColor to have any effect.
        Window window = activity.getWindow();
        //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
        //设置系统状态栏处于可见状态
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        //让 view 不根据 系统窗口来调整自己的布局
        ViewGroup mContentView = window.findViewById(Window.ID_ANDROID_CONTENT);
        // The first child of the content frame is the root of the activity's own layout; when it
        // is null nothing more is done, otherwise requestApplyInsets makes the new
        // fitsSystemWindows value take effect.
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            ViewCompat.setFitsSystemWindows(mChildView, false);
            ViewCompat.requestApplyInsets(mChildView);
        }
    }

    public static void jumpAliMiniProgram(IWXAPI api, String url) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        // The page path carries the session's union id, username and token from MoveHelper as
        // query parameters, appended as they are.
        req.path = url + "?unionid=" + MoveHelper.getInstance().getUnionid() + "&share_user_id=" +
                MoveHelper.getInstance().getUsername() + "&rToken=" + MoveHelper.getInstance().getToken();                  //拉起小程序页面的可带参路径
        // The mini-program type depends only on whether the configured server IP string contains
        // "mserv".
        if (MoveHelper.getInstance().getIp().contains("mserv")) {
            req.miniprogramType = 0;// 正式版
        } else {
            req.miniprogramType = 1;// 开发版
        }
        api.sendReq(req);
    }

    /**
     * Prefixes the level index, appends a unit word chosen by level, then a fixed suffix: ("3",
     * "2") gives "3星服务", while an unlisted level leaves out the unit, giving "3服务". A null level
     * throws NullPointerException in the switch.
     */
    public static String getShopLevel(String leveleIndex, String level) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(leveleIndex);
        switch (level) {
            case "1":
                stringBuilder.append("心");
                break;
            case "2":
                stringBuilder.append("星");
                break;
            case "3":
                stringBuilder.append("钻");
                break;
        }
        stringBuilder.append("服务");
        return stringBuilder.toString();
    }

    /**
     * For levels "1" to "3" the list holds index copies of the 1-suffixed icon then 5 − index of
     * the unsuffixed one, so an index from 0 to 4 gives five URLs, e.g. ("2", "3") gives two
     * 钻1.png and three 钻.png. An index of 5 or more gives five 1-suffixed icons, any other level
     * an empty list, and a non-numeric index throws NumberFormatException.
     */
    public static List<String> setShopLevelPic(String leveleIndex, String level) {
        List<String> mList = new ArrayList<>();
        int index = Integer.parseInt(leveleIndex);
        Log.d("TAG", "setShopLevelPic: ====" + level + "\n" + leveleIndex);
        switch (level) {
            case "1":
                if (index < 5) {
                    for (int i = 0; i < index; i++) {
                        mList.add("https://files.levelicons.example/mp/icon/level/%E5%BF%831.png");
                    }
                    for (int i = 0; i < 5 - index; i++) {
                        mList.add("https://files.levelicons.example/mp/icon/level/%E5%BF%83.png");
                    }
                } else {
                    mList.add("https://files.levelicons.example/mp/icon/level/%E5%BF%831.png");
                    mList.add("https://files.levelicons.example/mp/icon/level/%E5%BF%831.png");
                    mList.add("https://files.levelicons.example/mp/icon/level/%E5%BF%831.png");
                    mList.add("https://files.levelicons.example/mp/icon/level/%E5%BF%831.png");
                    mList.add("https://files.levelicons.example/mp/icon/level/%E5%BF%831.png");
                }

                break;
            case "2":
                if (index < 5) {
                    for (int i = 0; i < index; i++) {
                        mList.add("https://files.levelicons.example/mp/icon/level/星1.png");
                    }
                    for (int i = 0; i < 5 - index; i++) {
                        mList.add("https://files.levelicons.example/mp/icon/level/星.png");
                    }
                } else {
                    mList.add("https://files.levelicons.example/mp/icon/level/星1.png");
                    mList.add("https://files.levelicons.example/mp/icon/level/星1.png");
                    mList.add("https://files.levelicons.example/mp/icon/level/星1.png");
                    mList.add("https://files.levelicons.example/mp/icon/level/星1.png");
                    mList.add("https://files.levelicons.example/mp/icon/level/星1.png");
                }

                break;
            case "3":

                if (index < 5) {
                    for (int i = 0; i < index; i++) {
                        mList.add("https://files.levelicons.example/mp/icon/level/钻1.png");
                    }
                    for (int i = 0; i < 5 - index; i++) {
                        mList.add("https://files.levelicons.example/mp/icon/level/钻.png");
                    }
                } else {
                    mList.add("https://files.levelicons.example/mp/icon/level/钻1.png");
                    mList.add("https://files.levelicons.example/mp/icon/level/钻1.png");
                    mList.add("https://files.levelicons.example/mp/icon/level/钻1.png");
                    mList.add("https://files.levelicons.example/mp/icon/level/钻1.png");
                    mList.add("https://files.levelicons.example/mp/icon/level/钻1.png");
                }
                break;
        }
        return mList;
    }

    /**
     * 返回一个分辨率的高度
     *
     * @param context
     * @return
     */
    public static int getScreenHeright(Activity context) {
        // Fills DisplayMetrics from the activity's default display and returns its height in
        // pixels.
        DisplayMetrics outMetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics
                (outMetrics);

        return outMetrics.heightPixels;
    }

    /**
     * 是否开启调试模式
     *
     * @param context
     * @return
     */
    public static boolean isDebugApp(Context context) {
        // Reads the FLAG_DEBUGGABLE bit of the application flags; any exception falls through to
        // false.
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * 隐藏软键盘
     */

    public static void hideInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null while the window has no decor view yet, and then nothing is
        // hidden; otherwise its window token tells the input manager which window's keyboard to
        // close.
        View v = activity.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 获取订单状态
     *
     * @return
     */
    public static String shopOrderStatus(String is_delete, String extend_five, String order_status, String extend_four,
                                         String distribute_status) {
        // Branches are tested in order and the first match wins. Pending payment needs is_delete,
        // order_status and extend_five all "0"; awaiting shipment and shipped both need is_delete
        // "0", order_status "3", extend_four "2", extend_five "0" and differ only in
        // distribute_status "0" or "1"; order_status "99" otherwise gives cancelled. Anything else
        // stays unknown, and a null field throws NullPointerException when its test is reached.
        String status = "未知";
        if (is_delete.equals("0") && order_status.equals("0") && extend_five.equals("0")) {
            status = "待付款";
        } else if (is_delete.equals("0") && order_status.equals("3") && extend_four.equals("2") &&
                distribute_status.equals("0") && extend_five.equals("0")) {
            status = "待发货";
        } else if (is_delete.equals("0") && order_status.equals("3") && extend_four.equals("2") && distribute_status
                .equals("1") && extend_five.equals("0")) {
            status = "已发货";
        } else if (order_status.equals("99")) {
            status = "已取消";
        }
        return status;
    }

    /**
     * 最近购买时间
     *
     * @param list
     * @return
     */
    public static String getNearBuyTime(List<Integer> list, String productName) {
        // Expects at least four entries read as days, hours, minutes and seconds; zero parts are
        // left out, so [0, 2, 0, 5] with name "X" gives "2小时5秒前购买了X", and all zeros give just
        // "前购买了X".
        StringBuffer stringBuffer = new StringBuffer();
        if (list.get(0) != 0) {
            stringBuffer.append(list.get(0)).append("天");
        }
        if (list.get(1) != 0) {
            stringBuffer.append(list.get(1)).append("小时");
        }
        if (list.get(2) != 0) {
            stringBuffer.append(list.get(2)).append("分钟");
        }
        if (list.get(3) != 0) {
            stringBuffer.append(list.get(3)).append("秒");
        }
        stringBuffer.append("前购买了");
        stringBuffer.append(productName);
        return stringBuffer.toString();
    }

    /**
     * 获取手机号码
     *
     * @param context
     * @return
     */
    public static String getPhoneNumber(Context context) {
        // getLine1Number can return null or an empty string, which is passed straight to the
        // caller.
        TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return mTelephonyMgr.getLine1Number(); // 获取本机号码
    }

    // 判断是否安装微信APP的方法：
    public static boolean isWxInstalled(Context mContext) {
        IWXAPI iwxapi;
        // 支付APPID
        iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", true);
        // First asks the WeChat SDK; if it reports no install or no supported API level, every
        // installed package is scanned for "com.tencent.mm", ignoring case.
        if (iwxapi.isWXAppInstalled() && iwxapi.getWXAppSupportAPI() > 0) {
            return true;
        } else {
            PackageManager packageManager = mContext.getPackageManager();// 获取packagemanager
            // 获取所有已安装程序的包信息
            List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
            if (pinfo != null) {
                for (int i = 0; i < pinfo.size(); i++) {
                    String pn = pinfo.get(i).packageName;
                    if (pn.equalsIgnoreCase("com.tencent.mm")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 获取订单状态
     *
     * @param is_delete
     * @param orderstatus
     * @param distribute_status
     * @param receive_status
     * @return
     */
    public static String getOrderStatus(String is_delete, String orderstatus, String distribute_status,
                                        String receive_status, String extend_five, String extend_four) {
        // Tests run in order and the first match wins, so order status "1", "2" or "3" with
        // distribute_status "0" is always awaiting shipment. Status "3" with distribute "2" splits
        // on receive_status: "0" awaiting receipt, "1" completed. The is_delete/extend branch is
        // reached only for status "2" with another distribute value, e.g. distribute "1",
        // is_delete "0", extend_five "0", extend_four "1" also gives 待发货.
        String status = "未知";
        if (orderstatus.equals("0")) {
            status = "待付款";
        } else if ((orderstatus.equals("1") || orderstatus.equals("2") || orderstatus.equals("3")) && distribute_status
                .equals("0")) {
            status = "待发货";
        } else if (orderstatus.equals("3") && distribute_status.equals("2") && receive_status.equals("0")) {
            status = "待收货";
        } else if (orderstatus.equals("3") && distribute_status.equals("2") && receive_status.equals("1")) {
            status = "已完成";
        } else if (is_delete.equals("0") && orderstatus.equals("2") && extend_five.equals("0") && extend_four.equals
                ("1")) {
            status = "待发货";
        } else if (orderstatus.equals("99")) {
            status = "已取消";
        }
        return status;
    }


    /**
     * 根据标签获取商品单位
     *
     * @param num
     * @return
     */
    public static String getProductUnit(String num) {
        // The stored product-unit JSON is parsed into a new list on every call, even when num is
        // empty. With no match, or an empty num, the unit stays "袋"; the loop has no break, so
        // when several entries share num the last one's name wins.
        String proUnit = "袋";
        List<ProductUnitBean> mDatas = new ArrayList<>();
        mDatas.addAll(new Gson().fromJson(MoveHelper.getInstance().getProductUnit(),
                new TypeToken<List<ProductUnitBean>>() {}.getType()));
        if (TextUtils.isEmpty(num)) {
            proUnit = "袋";
        } else {
            for (int i = 0; i < mDatas.size(); i++) {
                if (num.equals(mDatas.get(i).getNum())) {
                    proUnit = mDatas.get(i).getName();
                }
            }
        }
        return proUnit;
    }

    /**
     * 请求uid
     *
     * @return
     */
    public static String getRequestUid() {
        StringBuilder stringBuilder = new StringBuilder();
        String userid = MoveHelper.getInstance().getUsername();
        if (!TextUtils.isEmpty(userid)) {
            // Needs a username of at least three characters, or substring throws. For "abcdef" the
            // head is "abcd" (last two dropped) and the tail "def" is reordered first, third,
            // second into "dfe".
            String substring = userid.substring(0, userid.length() - 2);
            String substring1 = userid.substring(userid.length() - 3);
            char[] chars = substring1.toCharArray();
            StringBuffer sb1 = new StringBuffer();
            sb1.append(chars[0]).append(chars[2]).append(chars[1]);
            // Parts are joined with dots: head, app code without its dots, a random 0–999, the
            // reordered tail, a random 0–99, the token and a literal "2"; e.g. head "abcd" and
            // code "1.2.3" give "abcd.123.417.dfe.58.<token>.2". The else branch differs only in
            // appending a dot-free code as is, and an empty username yields an empty string.
            if (VersionUtils.getAppCode().contains(".")) {
                stringBuilder.append(substring).append(".").append(VersionUtils.getAppCode().replace(".", "")).append
                        (".").append("" + ((int) (Math.random() * 1000))).append(".").append(sb1).append(".").append
                        ("" +
                                (int) (Math.random() * 100)).append(".").append(MoveHelper.getInstance().getToken()).append
                        (".").append("2");
            } else {
                stringBuilder.append(substring).append(".").append(VersionUtils.getAppCode()).append(".").append("" +
                        ((int) (Math.random() * 1000))).append(".").append(sb1).append(".").append("" + (int) (Math
                        .random() * 100)).append(".").append(MoveHelper.getInstance().getToken()).append(".").append
                        ("2");
            }
        }


        return stringBuilder.toString();
    }

    /**
     * 获取手机厂商（小写）
     *
     * @return
     */
    public static String getPhoneBrand() {
        // Lower-cased Build.MANUFACTURER, or an empty string when that value is null or empty.
        String str = "";

        String manufacturer = android.os.Build.MANUFACTURER;
        if (manufacturer != null && manufacturer.length() > 0) {
            str = manufacturer.toLowerCase();
        }
        return str;
    }
}
