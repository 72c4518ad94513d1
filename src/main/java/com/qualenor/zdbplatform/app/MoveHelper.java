/*
 * Keeps app-wide settings and session values behind one instance created when the class loads, and
 * passes nearly every getter and setter straight through to PreferenceManager so the values
 * survive restarts. init must run with a Context before the other methods, since it initializes
 * PreferenceManager, whose getInstance they all call, and then HttpUtil. Only the ip is also held
 * in memory: getIp loads it from preferences while the field is empty, and setIp writes both
 * copies and then re-initializes HttpUtil.
 */
package com.qualenor.zdbplatform.app;

import android.content.Context;
import android.text.TextUtils;

import com.qualenor.zdbplatform.utils.HttpUtil;
import com.qualenor.zdbplatform.utils.PreferenceManager;

public class MoveHelper {

    /**
     * In-memory copy of the stored ip, null until the first getIp or setIp call fills it.
     */
    private String ip;
    /**
     * Written by setUsername but never read in this class, because getUsername always reads from
     * preferences.
     */
    private String username;

    /**
     * Eager initialization at class load gives one shared instance without any locking in
     * getInstance.
     */
    private static MoveHelper ourInstance = new MoveHelper();

    public static MoveHelper getInstance() {
        return ourInstance;
    }

    private MoveHelper() {
    }

    /**
     * Preferences are initialized first so every later PreferenceManager.getInstance() call here
     * has storage behind it. Run this before any getter or setter.
     */
    public void init(Context context) {
        PreferenceManager.init(context);
        HttpUtil.getInstance().init();
    }

    public String getIp() {
        // An empty string counts as missing too. If preferences also hold nothing, the empty
        // result is returned and the read is repeated on the next call.
        if (TextUtils.isEmpty(ip)) {
            ip = PreferenceManager.getInstance().getIp();
        }
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
        // The cache and the stored value are updated together, so getIp agrees with what survives
        // a restart.
        PreferenceManager.getInstance().setIp(ip);
        // HttpUtil is re-initialized only after both copies hold the new ip, so anything it reads
        // from this helper or from preferences during init sees the new value.
        HttpUtil.getInstance().init();
    }


    public String getUsername() {
        // Read from preferences on every call, unlike the ip, so a value written to
        // PreferenceManager by another path is seen at once.
        return PreferenceManager.getInstance().getUserName();
    }

    public void setUsername(String username) {
        this.username = username;
        PreferenceManager.getInstance().setUserName(username);
    }

    public String getUserPhone() {
        return PreferenceManager.getInstance().getUserPhone();
    }

    public void setUserPhone(String userphone) {
        PreferenceManager.getInstance().setUserPhone(userphone);
    }

    public int getId() {
        return PreferenceManager.getInstance().getId();
    }

    public void setId(int id) {
        PreferenceManager.getInstance().setId(id);
    }

    public int getFont() {
        return PreferenceManager.getInstance().getFont();
    }

    public void setFont(int font) {
        PreferenceManager.getInstance().setFont(font);
    }


    public boolean isLogin() {
        return PreferenceManager.getInstance().IsLogin();
    }

    public void setLogin(boolean login) {
        PreferenceManager.getInstance().setIsLogin(login);
    }


    /**
     * Returns the value setCommitTime stores, read back through
     * PreferenceManager.getCommitLoactionTime.
     */
    public String getCommitTime() {
        return PreferenceManager.getInstance().getCommitLoactionTime();
    }

    public void setIsWx(boolean isWx) {
        PreferenceManager.getInstance().setIsWx(isWx);
    }

    public boolean getIsWX() {
        return PreferenceManager.getInstance().IsWX();

    }

    public void setCommitTime(String time) {
        PreferenceManager.getInstance().setCommitTime(time);
    }

    public void setUnionid(String unionid) {
        PreferenceManager.getInstance().setUnionid(unionid);
    }

    public String getUnionid() {
        return PreferenceManager.getInstance().getUnionId();
    }

    public String getCityId() {
        return PreferenceManager.getInstance().getCityID();
    }

    public void setCityID(String cityID) {
        PreferenceManager.getInstance().setCityID(cityID);
    }



    // Maps the stored id to the identify type sent to the server, -1 if unknown
    public String getIdentifyType(){
        // Defaults to -1, so any id other than 1, 2 or 3, including an unset one, yields "-1".
        int type=-1;
        int id = PreferenceManager.getInstance().getId();
        // Ids 1 and 2 swap places while 3 maps to itself: a stored id of 2 returns "1", and 3
        // returns "3".
        if(1==id){
            type=2;
        }else if(2==id){
            type=1;
        }else if(3==id){
            type=3;
        }
       // type+"" converts the int to its decimal text, so 2 becomes "2".
       return type+"";
    }


    /**
     * Receiver province, city and area are each stored as a display name plus a separate id, in
     * six preferences that are set independently of one another.
     */
    public String getReceiverProvice() {
        return PreferenceManager.getInstance().getReceiverProvice();

    }

    public void setReceiverProvice(String provice) {
        PreferenceManager.getInstance().setReceiverProvice(provice);
    }

    public String getReceiverProviceId() {
        return PreferenceManager.getInstance().getReceiverProviceId();

    }

    public void setReceiverProviceId(String proviceId) {
        PreferenceManager.getInstance().setReceiverProviceId(proviceId);
    }



    public String getReceiverCity() {
        return PreferenceManager.getInstance().getReceiverCity();

    }

    public void setReceiverCity(String city) {
        PreferenceManager.getInstance().setReceiverCity(city);
    }

    public String getReceiverCityId() {
        return PreferenceManager.getInstance().getReceiverCityId();

    }

    public void setReceiverCityId(String cityid) {
        PreferenceManager.getInstance().setReceiverCityId(cityid);
    }



    public String getReceiverArea() {
        return PreferenceManager.getInstance().getReceiverArea();

    }

    public void setReceiverArea(String area) {
        PreferenceManager.getInstance().setReceiverArea(area);
    }

    public void setReceiverAreaId(String areaId) {
        PreferenceManager.getInstance().setReceiverAreaId(areaId);
    }

    public String getReceiverAreaId(){
        return PreferenceManager.getInstance().getReceiverAreaId();
    }



    /**
     * The token, partner and shop ids, location and flags below are plain pass-throughs with no
     * caching, so each get reads from PreferenceManager.
     */
    public String getToken(){
        return PreferenceManager.getInstance().getToken();
    }

    public void setToken(String token){
        PreferenceManager.getInstance().setToken(token);
    }



    public String getPartnerId() {
        return PreferenceManager.getInstance().getPartnerId();
    }



    public void setPartnerId(String partnerId) {
        PreferenceManager.getInstance().setPartnerId(partnerId);
    }


    public void setSuperPartnerId(String superPartnerId){
        PreferenceManager.getInstance().setSuperPartnerId(superPartnerId);

    }
    public String getSuperPartnerId(){
        return PreferenceManager.getInstance().getSuperPartnerId();

    }

    public void setIsSuperPartner(boolean isSuperPartner){
        PreferenceManager.getInstance().setIsSuperPartner(isSuperPartner);
    }

    public boolean getIsSuperPartner(){
        return PreferenceManager.getInstance().getIsSuperPartner();
    }


    public void setIsShowPrivacy(boolean isShowPrivacy){
        PreferenceManager.getInstance().setIsShowPrivacy(isShowPrivacy);
    }

    public boolean getIsShowPrivacy(){
        return PreferenceManager.getInstance().getIsShowPrivacy();
    }




    public void setSortData(String sortData){
        PreferenceManager.getInstance().setSortData(sortData);
    }

    public String getSortData(){
        return PreferenceManager.getInstance().getSortData();
    }



    public String getShopId() {
        return PreferenceManager.getInstance().getShopId();
    }

    public void setShopId(String shopId) {
        PreferenceManager.getInstance().setShopId(shopId);
    }

    public void setIsClear(boolean isClear) {
        PreferenceManager.getInstance().setIsClear(isClear);
    }

    public boolean getIsClear() {
        return PreferenceManager.getInstance().getIsClear();
    }
    public void setWatchedShopId(String id) {
        PreferenceManager.getInstance().setWatchShopId(id);
    }

    public String getWatchedShopId() {
        return PreferenceManager.getInstance().getWatchedShopId();
    }

    /**
     * getLAT and getLNG return strings, so any numeric use needs parsing by the caller.
     */
    public String getLAT() {
        return PreferenceManager.getInstance().getLAT();
    }

    public void setLAT(String lat) {
        PreferenceManager.getInstance().setLAT(lat);
    }

    public String getLNG() {
        return PreferenceManager.getInstance().getLNG();
    }

    public void setLNG(String lng) {
        PreferenceManager.getInstance().setLNG(lng);
    }

    public boolean getIsJishi() {
        return PreferenceManager.getInstance().getIsJishi();
    }

    public void setIsJishi(boolean isJiShi) {
        PreferenceManager.getInstance().setIsJishi(isJiShi);
    }

    public String getProductUnit() {
        return PreferenceManager.getInstance().getProductUnit();
    }

    public void setProductUnit(String unit) {
        PreferenceManager.getInstance().setProductUnit(unit);
    }

    public void setSid(String sid) {
        PreferenceManager.getInstance().setSid(sid);
    }

    public String getSid() {
        return PreferenceManager.getInstance().getSid();
    }

    public void setNoticeStatus(boolean isOpen) {
        PreferenceManager.getInstance().setNoticeStatus(isOpen);
    }

    public boolean getNoticeStatus() {
        return PreferenceManager.getInstance().getNoticeStatus();
    }

    public int getHotFix(){
        return PreferenceManager.getInstance().getHotFix();
    }

    public void setHotFix(int hotfix){
         PreferenceManager.getInstance().setHotfix(hotfix);
    }


}
