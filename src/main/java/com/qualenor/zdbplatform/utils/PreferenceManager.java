/*
 * Keeps the app's small persisted settings and session values in one private SharedPreferences
 * file behind a process-wide singleton. init(Context) must run once before getInstance(), which
 * otherwise throws; the first context given wins and later init calls do nothing. Each getter
 * reads one key and supplies its own default when that key was never written. Each setter puts one
 * value through the single shared Editor and commits it at once, so the value is on disk by the
 * time the setter returns.
 */
package com.qualenor.zdbplatform.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {

    /**
     * Name of the backing preferences file; changing it points every getter at a different, empty
     * file, so each one returns its default.
     */
    public static final String PREFERENCE_NAME = "cdsoft_info";
    /**
     * Assigned only by the private constructor. It is static so that all instance methods read the
     * same store, and it stays null until init has run.
     */
    private static SharedPreferences mSharedPreferences;
    /**
     * The singleton, created only inside init; getInstance throws while it is still null.
     */
    private static PreferenceManager mPreferenceManager;
    /**
     * One Editor shared by every setter. Each setter commits right after its put, since a commit
     * writes every change pending on this editor.
     */
    private static SharedPreferences.Editor editor;
    public static final String PRODUCT_UNIT = "unit";

    /**
     * Key strings as stored in the file. Renaming one orphans the value saved under the old name,
     * and the matching getter then returns its default.
     */
    private static final String MY_IP = "ip";
    private static final String USERNAME = "username";
    private static final String USER_PHONE = "userphone";
    private static final String IDENTIFY = "id";
    private static final String FONT = "fontSize";
    private static final String LOGIN = "login";
    private static final String ISWX = "iswx";
    private static final String UNIONID = "unionid";
    private static final String COMMIT_TIME = "time";
    public static final String DEFAULT_ADD = "address";
    public static final String RECEIVER_NAME = "receivername";
    public static final String RECEIVER_PHONE = "receiverphone";
    public static final String CITY_ID = "cityid";
    public static final String RECEIVER_PROVICE = "receiverprovice";
    public static final String RECEIVER_PROVICE_ID = "receiverproviceid";
    public static final String RECEIVER_CITY = "receivercity";
    public static final String RECEIVER_CITY_ID = "receivercityid";
    public static final String RECEIVER_AREA = "receiverarea";
    public static final String RECEIVER_AREA_ID = "receiverareaid";
    public static final String SID = "sid";
    public static final String TOKEN = "token";
    public static final String isShowPrivacy = "isShowPrivacy";
    public static final String SUPER_PARTNERID = "superPartnerId";
    public static final String PARTNER_ID = "partnerId";
    public static final String ISSUPERPartner = "isSuperPartner";
    public static final String INDEX_SORT_DATA = "sortData";
    public static final String SHOP_ID = "shopId";
    public static final String CLEAR_CACHE = "isClear";
    public static final String WATCHED_SHOPID = "watchShopId";
    public static final String LAT = "lat";
    public static final String LNG = "lng";
    public static final String ISJISHI = "jishi";
    public static final String OPEN_NOTICE = "openNotice";
    public static final String HOTFIX = "hotFix";
    /**
     * Private so that instances come only from init. The context is used here to open the file and
     * is not kept.
     */
    private PreferenceManager(Context mContext) {
        mSharedPreferences = mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = mSharedPreferences.edit();
    }

    /**
     * Synchronized with getInstance so the singleton is built at most once. Calling again, even
     * with another context, keeps the first instance.
     */
    public static synchronized void init(Context mContext) {
        if (mPreferenceManager == null) {
            mPreferenceManager = new PreferenceManager(mContext);
        }
    }

    public static synchronized PreferenceManager getInstance() {
        if (mPreferenceManager == null) {
            // Reached when init has not yet been called in this process.
            throw new RuntimeException("please init first!");
        }
        return mPreferenceManager;
    }


    public String getUserPhone() {
        return mSharedPreferences.getString(USER_PHONE, "");
    }

    public void setUserPhone(String userPhone) {
        editor.putString(USER_PHONE, userPhone);
        // commit writes synchronously on the calling thread and returns a success flag, which is
        // ignored here.
        editor.commit();
    }

    public String getIp() {
        // Returns a built-in server base URL when no address has been saved.
        return mSharedPreferences.getString(MY_IP, "https://server.example/");
    }

    public void setIp(String ip) {
        editor.putString(MY_IP, ip);
        editor.commit();
    }

    public String getUserName() {
        return mSharedPreferences.getString(USERNAME, "");
    }

    public void setUserName(String username) {
        editor.putString(USERNAME, username);
        editor.commit();
    }


    public int getId() {
        // Returns -1 until setId stores a value.
        return mSharedPreferences.getInt(IDENTIFY, -1);
    }

    public void setId(int id) {
        editor.putInt(IDENTIFY, id);
        editor.commit();
    }


    public int getFont() {
        // Defaults to 1 when no font size has been saved.
        return mSharedPreferences.getInt(FONT, 1);
    }

    public void setFont(int font) {
        editor.putInt(FONT, font);
        editor.commit();
    }

    public boolean IsLogin() {
        // Reads false until setIsLogin(true) has been committed. UnAuthorizationInterceptor sets
        // it back to false on a 403 response.
        return mSharedPreferences.getBoolean(LOGIN, false);
    }

    public void setIsLogin(boolean login) {
        editor.putBoolean(LOGIN, login);
        editor.commit();
    }

    public boolean IsWX() {
        return mSharedPreferences.getBoolean(ISWX, false);
    }

    public void setIsWx(boolean isWx) {
        editor.putBoolean(ISWX, isWx);
        editor.commit();
    }

    public String getUnionId() {
        return mSharedPreferences.getString(UNIONID, "");
    }

    public void setUnionid(String unionid) {
        editor.putString(UNIONID, unionid);
        editor.commit();
    }

    public String getCommitLoactionTime() {
        return mSharedPreferences.getString(COMMIT_TIME, "");
    }

    public void setCommitTime(String time) {
        editor.putString(COMMIT_TIME, time);
        editor.commit();
    }

    public String getDefaultAdd() {
        return mSharedPreferences.getString(DEFAULT_ADD, "");
    }

    public void setDefaultAdd(String add) {
        editor.putString(DEFAULT_ADD, add);
        editor.commit();
    }

    public String getReceiverName() {
        return mSharedPreferences.getString(RECEIVER_NAME, "");
    }

    public void setReceiverName(String name) {
        editor.putString(RECEIVER_NAME, name);
        editor.commit();
    }

    public String getReceiverPhone() {
        return mSharedPreferences.getString(RECEIVER_PHONE, "");
    }

    public void setReceiverPhone(String phone) {
        editor.putString(RECEIVER_PHONE, phone);
        editor.commit();
    }

    public String getCityID() {
        return mSharedPreferences.getString(CITY_ID, "");
    }

    public void setCityID(String cityid) {
        // putString returns the same editor, so chaining commit here has the same effect as the
        // two-statement setters above.
        editor.putString(CITY_ID, cityid).commit();
    }


    public String getReceiverProvice() {
        return mSharedPreferences.getString(RECEIVER_PROVICE, "");
    }

    public void setReceiverProvice(String provice) {
        editor.putString(RECEIVER_PROVICE, provice).commit();
    }

    public String getReceiverProviceId() {
        return mSharedPreferences.getString(RECEIVER_PROVICE_ID, "");
    }

    public void setReceiverProviceId(String proviceId) {
        editor.putString(RECEIVER_PROVICE_ID, proviceId).commit();
    }

    public String getReceiverCity() {
        return mSharedPreferences.getString(RECEIVER_CITY, "");
    }

    public void setReceiverCity(String city) {
        editor.putString(RECEIVER_CITY, city).commit();
    }

    public String getReceiverCityId() {
        return mSharedPreferences.getString(RECEIVER_CITY_ID, "");
    }

    public void setReceiverCityId(String cityid) {
        editor.putString(RECEIVER_CITY_ID, cityid).commit();
    }

    public String getReceiverArea() {
        return mSharedPreferences.getString(RECEIVER_AREA, "");
    }

    public void setReceiverArea(String area) {
        editor.putString(RECEIVER_AREA, area).commit();
    }

    public void setReceiverAreaId(String areaId) {
        editor.putString(RECEIVER_AREA_ID, areaId).commit();
    }

    public String getReceiverAreaId() {
        return mSharedPreferences.getString(RECEIVER_AREA_ID, "");
    }

    public String getToken() {
        return mSharedPreferences.getString(TOKEN, "");
    }

    public void setToken(String token) {
        editor.putString(TOKEN, token);
        editor.commit();
    }

    public String getSuperPartnerId() {
        return mSharedPreferences.getString(SUPER_PARTNERID, "");
    }

    public void setSuperPartnerId(String superPartnerId) {
        editor.putString(SUPER_PARTNERID, superPartnerId);
        editor.commit();
    }

    public String getPartnerId() {
        return mSharedPreferences.getString(PARTNER_ID, "");
    }

    public void setPartnerId(String partnerId) {
        editor.putString(PARTNER_ID, partnerId);
        editor.commit();
    }

    public void setIsSuperPartner(boolean isSuperPartner) {
        editor.putBoolean(ISSUPERPartner, isSuperPartner);
        editor.commit();
    }

    public boolean getIsSuperPartner() {
        return mSharedPreferences.getBoolean(ISSUPERPartner, false);
    }

    public boolean getIsShowPrivacy() {
        // Defaults to true, so this reads true until setIsShowPrivacy(false) is stored.
        return mSharedPreferences.getBoolean(isShowPrivacy, true);
    }

    /**
     * The Boolean is unboxed for putBoolean, so passing null throws NullPointerException before
     * anything is written.
     */
    public void setIsShowPrivacy(Boolean isShow) {
        editor.putBoolean(isShowPrivacy, isShow);
        editor.commit();
    }

    public void setSortData(String sortData) {
        editor.putString(INDEX_SORT_DATA, sortData);
        editor.commit();
    }

    public String getSortData() {
        return mSharedPreferences.getString(INDEX_SORT_DATA, "");
    }

    public void setShopId(String shopId) {
        editor.putString(SHOP_ID, shopId);
        editor.commit();
    }

    public String getShopId() {
        return mSharedPreferences.getString(SHOP_ID, "");
    }

    public boolean getIsClear() {
        // Defaults to true until setIsClear stores false.
        return mSharedPreferences.getBoolean(CLEAR_CACHE, true);
    }

    public void setIsClear(boolean isClear) {
        editor.putBoolean(CLEAR_CACHE, isClear);
        editor.commit();
    }

    public void setWatchShopId(String id) {
        editor.putString(WATCHED_SHOPID, id);
        editor.commit();
    }

    public String getWatchedShopId() {
        return mSharedPreferences.getString(WATCHED_SHOPID, "");
    }

    public void setLAT(String lat) {
        editor.putString(LAT, lat);
        editor.commit();
    }

    public void setLNG(String lng) {
        editor.putString(LNG, lng);
        editor.commit();
    }

    /**
     * Latitude and longitude are stored as strings and read as an empty string until set, so a
     * caller that parses them must handle that case first.
     */
    public String getLAT() {
        return mSharedPreferences.getString(LAT, "");
    }

    public String getLNG() {
        return mSharedPreferences.getString(LNG, "");
    }

    public boolean getIsJishi() {
        return mSharedPreferences.getBoolean(ISJISHI, false);
    }

    public void setIsJishi(boolean isJishi) {
        editor.putBoolean(ISJISHI, isJishi);
        editor.commit();
    }

    public void setProductUnit(String unit) {
        editor.putString(PRODUCT_UNIT, unit);
        editor.commit();
    }

    public String getProductUnit() {
        // With no saved value, returns a JSON array of eight objects, each with a num from 0
        // through 7 and a unit name.
        return mSharedPreferences.getString(PRODUCT_UNIT, "[{\"num\":\"0\",\"name\":\"亩\"},{\"num\":\"1\",\"name\":\"瓶\"},{\"num\":\"2\",\"name\":\"袋\"},{\"num\":\"3\",\"name\":\"g\"},{\"num\":\"4\",\"name\":\"kg\"},{\"num\":\"5\",\"name\":\"套\"},{\"num\":\"6\",\"name\":\"箱\"},{\"num\":\"7\",\"name\":\"桶\"}]");
    }

    public void setSid(String sid) {
        editor.putString(SID, sid);
        editor.commit();
    }

    public String getSid() {
        return mSharedPreferences.getString(SID, "");
    }


    public boolean getNoticeStatus() {
        // Defaults to true until setNoticeStatus(false) is committed.
        return mSharedPreferences.getBoolean(OPEN_NOTICE, true);
    }

    public void setNoticeStatus(boolean isChecked) {
        editor.putBoolean(OPEN_NOTICE, isChecked);
        editor.commit();
    }
    public int getHotFix() {
        // Defaults to 1 when no value has been saved.
        return mSharedPreferences.getInt(HOTFIX, 1);
    }
    public void setHotfix(int hotfix) {
        editor.putInt(HOTFIX, hotfix);
        editor.commit();
    }
}
