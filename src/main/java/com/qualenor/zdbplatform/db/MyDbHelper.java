/*
 * Maps user data onto a local greenDAO UserInfo entity and writes it, and writes and reads WxLogin
 * rows through the same DaoSession. The user record is keyed on user_id: a save looks up any
 * stored row for that user and reuses its id, so the write replaces that row instead of adding
 * another. The helper reads the session from the application object once, in its constructor, and
 * all three data methods then use that one session.
 */
package com.qualenor.zdbplatform.db;

import com.qualenor.zdbplatform.app.BaseApplication;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.bean.wxlogin.DaoSession;
import com.qualenor.zdbplatform.bean.wxlogin.WxLogin;
import com.qualenor.zdbplatform.db.userinfo.UserInfo;
import com.qualenor.zdbplatform.db.userinfo.UserInfoDao;

public class MyDbHelper {
    public static MyDbHelper instances;
    /**
     * Set once in the constructor and not reassigned anywhere in this class, so a helper keeps the
     * session it was built with.
     */
    DaoSession daoSession;

    public  MyDbHelper(){
        daoSession = BaseApplication.getInstances().getDaoSession();
    }

    /**
     * Builds a fresh UserInfo rather than loading and editing the stored one, so the replace
     * rewrites the whole row. Any field that is null on userInfoData ends up null in the database
     * and is not kept from the earlier row.
     */
    public void saveUserInfo(UserInfoData userInfoData){
        UserInfo userInfo = new UserInfo();
        userInfo.setUser_id(userInfoData.getUser_id());
        userInfo.setIdentity_no(userInfoData.getIdentity_no());
        userInfo.setAdd_time(userInfoData.getAdd_time());
        userInfo.setAuthentication_identity(userInfoData.getAuthentication_identity());
        userInfo.setAuthentication_img_url(userInfoData.getAuthentication_img_url());
        userInfo.setAuthentication_name(userInfoData.getAuthentication_name());
        userInfo.setAuthentication_status(userInfoData.getAuthentication_status());
        userInfo.setCurrentNum(userInfoData.getCurrentNum());
        userInfo.setCurrentPage(userInfoData.getCurrentPage());
        userInfo.setEnd_time(userInfoData.getEnd_time());
        userInfo.setIs_authentication(userInfoData.getIs_authentication());
        userInfo.setIs_delete(userInfoData.getIs_delete());
        userInfo.setIs_read(userInfoData.getIs_read());
        userInfo.setOppen_id(userInfoData.getOppen_id());
        userInfo.setPageSize(userInfoData.getPageSize());
        userInfo.setQr_code_url(userInfoData.getQr_code_url());
        userInfo.setRegister_source(userInfoData.getRegister_source());
        userInfo.setStart_time(userInfoData.getStart_time());
        userInfo.setStatus(userInfoData.getStatus());
        userInfo.setTotal(userInfoData.getTotal());
        userInfo.setTotalPage(userInfoData.getTotalPage());
        userInfo.setUnionid(userInfoData.getUnionid());
        userInfo.setUpdate_admin(userInfoData.getUpdate_admin());
        userInfo.setUpdate_admin_name(userInfoData.getUpdate_admin_name());
        userInfo.setUpdate_time(userInfoData.getUpdate_time());
        userInfo.setUser_address(userInfoData.getUser_address());
        userInfo.setUser_age(userInfoData.getUser_age());
        userInfo.setUser_are_id(userInfoData.getUser_are_id());
        userInfo.setUser_are_name(userInfoData.getUser_are_name());
        userInfo.setUser_city_id(userInfoData.getUser_city_id());
        userInfo.setUser_city_name(userInfoData.getUser_city_name());
        userInfo.setUser_gender(userInfoData.getUser_gender());
        userInfo.setUser_id_back_url(userInfoData.getUser_id_back_url());
        userInfo.setUser_id_just_url(userInfoData.getUser_id_just_url());
        userInfo.setUser_identity(userInfoData.getUser_identity());
        userInfo.setUser_login_name(userInfoData.getUser_login_name());
        userInfo.setUser_login_password(userInfoData.getUser_login_password());
        userInfo.setUser_name(userInfoData.getUser_name());
        userInfo.setUser_phone(userInfoData.getUser_phone());
        userInfo.setUser_phone_city_id(userInfoData.getUser_phone_city_id());
        userInfo.setUser_phone_city_name(userInfoData.getUser_phone_city_name());
        userInfo.setUser_phone_province_id(userInfoData.getUser_phone_province_id());
        userInfo.setUser_phone_province_name(userInfoData.getUser_phone_province_name());
        userInfo.setUser_remark(userInfoData.getUser_remark());
        userInfo.setUser_profile(userInfoData.getUser_profile());
        userInfo.setWx_user_image_url(userInfoData.getWx_user_image_url());
        userInfo.setWx_user_name(userInfoData.getWx_user_name());
        userInfo.setWx_user_phone(userInfoData.getWx_user_phone());
        userInfo.setX_oppen_id(userInfoData.getX_oppen_id());
        userInfo.setZ_number(userInfoData.getZ_number());
        // The id of this user's stored row is reused, so insertOrReplace replaces it; a user with no
        // row yet gets a new auto-numbered one.
        UserInfo saved = daoSession.getUserInfoDao().queryBuilder()
                .where(UserInfoDao.Properties.User_id.eq(userInfoData.getUser_id())).limit(1).unique();
        // Because of limit(1), unique() sees at most one row, so it does not throw when several
        // rows share a user_id. In that case only one of them is replaced and the others stay.
        if (saved != null) {
            userInfo.setId(saved.getId());
        }
        daoSession.getUserInfoDao().insertOrReplace(userInfo);
    }

    /**
     * insertOrReplace overwrites a row only when this entity's key matches an existing one.
     * Otherwise it adds a row, so repeated saves can leave several WxLogin rows.
     */
    public void saveWxLoginData(WxLogin  wxLogin){
        daoSession.getWxLoginDao().insertOrReplace(wxLogin);
    }

    /**
     * Returns whichever row loadAll lists first, so when several rows are stored only one is ever
     * seen. With an empty table, get(0) throws IndexOutOfBoundsException instead of returning
     * null.
     */
    public WxLogin getWxLoginData(){
        return daoSession.getWxLoginDao().loadAll().get(0);
    }
}
