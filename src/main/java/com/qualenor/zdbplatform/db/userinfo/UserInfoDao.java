package com.qualenor.zdbplatform.db.userinfo;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

import com.qualenor.zdbplatform.bean.wxlogin.DaoSession;

/** 
 * DAO for table "USER_INFO" for the UserInfo entity, in the form greenDAO 3.2.2 generates; the SQLiteStatement binding goes through the DatabaseStatement one.
*/
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Unionid = new Property(1, String.class, "unionid", false, "UNIONID");
        public final static Property CurrentPage = new Property(2, String.class, "currentPage", false, "CURRENT_PAGE");
        public final static Property TotalPage = new Property(3, String.class, "totalPage", false, "TOTAL_PAGE");
        public final static Property Total = new Property(4, String.class, "total", false, "TOTAL");
        public final static Property PageSize = new Property(5, String.class, "pageSize", false, "PAGE_SIZE");
        public final static Property CurrentNum = new Property(6, String.class, "currentNum", false, "CURRENT_NUM");
        public final static Property User_id = new Property(7, String.class, "user_id", false, "USER_ID");
        public final static Property Oppen_id = new Property(8, String.class, "oppen_id", false, "OPPEN_ID");
        public final static Property X_oppen_id = new Property(9, String.class, "x_oppen_id", false, "X_OPPEN_ID");
        public final static Property Wx_user_name = new Property(10, String.class, "wx_user_name", false, "WX_USER_NAME");
        public final static Property Wx_user_phone = new Property(11, String.class, "wx_user_phone", false, "WX_USER_PHONE");
        public final static Property Wx_user_image_url = new Property(12, String.class, "wx_user_image_url", false, "WX_USER_IMAGE_URL");
        public final static Property User_phone = new Property(13, String.class, "user_phone", false, "USER_PHONE");
        public final static Property User_name = new Property(14, String.class, "user_name", false, "USER_NAME");
        public final static Property User_login_name = new Property(15, String.class, "user_login_name", false, "USER_LOGIN_NAME");
        public final static Property User_login_password = new Property(16, String.class, "user_login_password", false, "USER_LOGIN_PASSWORD");
        public final static Property Register_source = new Property(17, String.class, "register_source", false, "REGISTER_SOURCE");
        public final static Property Qr_code_url = new Property(18, String.class, "qr_code_url", false, "QR_CODE_URL");
        public final static Property User_identity = new Property(19, String.class, "user_identity", false, "USER_IDENTITY");
        public final static Property Authentication_status = new Property(20, String.class, "authentication_status", false, "AUTHENTICATION_STATUS");
        public final static Property Status = new Property(21, String.class, "status", false, "STATUS");
        public final static Property Z_number = new Property(22, String.class, "z_number", false, "Z_NUMBER");
        public final static Property Is_delete = new Property(23, String.class, "is_delete", false, "IS_DELETE");
        public final static Property Is_read = new Property(24, String.class, "is_read", false, "IS_READ");
        public final static Property Identity_no = new Property(25, String.class, "identity_no", false, "IDENTITY_NO");
        public final static Property Authentication_img_url = new Property(26, String.class, "authentication_img_url", false, "AUTHENTICATION_IMG_URL");
        public final static Property Authentication_identity = new Property(27, String.class, "authentication_identity", false, "AUTHENTICATION_IDENTITY");
        public final static Property Authentication_name = new Property(28, String.class, "authentication_name", false, "AUTHENTICATION_NAME");
        public final static Property Is_authentication = new Property(29, String.class, "is_authentication", false, "IS_AUTHENTICATION");
        public final static Property Start_time = new Property(30, String.class, "start_time", false, "START_TIME");
        public final static Property End_time = new Property(31, String.class, "end_time", false, "END_TIME");
        public final static Property User_gender = new Property(32, String.class, "user_gender", false, "USER_GENDER");
        public final static Property User_age = new Property(33, String.class, "user_age", false, "USER_AGE");
        public final static Property User_profile = new Property(34, String.class, "user_profile", false, "USER_PROFILE");
        public final static Property User_province_id = new Property(35, String.class, "user_province_id", false, "USER_PROVINCE_ID");
        public final static Property User_province_name = new Property(36, String.class, "user_province_name", false, "USER_PROVINCE_NAME");
        public final static Property User_city_id = new Property(37, String.class, "user_city_id", false, "USER_CITY_ID");
        public final static Property User_city_name = new Property(38, String.class, "user_city_name", false, "USER_CITY_NAME");
        public final static Property User_are_id = new Property(39, String.class, "user_are_id", false, "USER_ARE_ID");
        public final static Property User_are_name = new Property(40, String.class, "user_are_name", false, "USER_ARE_NAME");
        public final static Property User_address = new Property(41, String.class, "user_address", false, "USER_ADDRESS");
        public final static Property User_remark = new Property(42, String.class, "user_remark", false, "USER_REMARK");
        public final static Property User_id_just_url = new Property(43, String.class, "user_id_just_url", false, "USER_ID_JUST_URL");
        public final static Property User_id_back_url = new Property(44, String.class, "user_id_back_url", false, "USER_ID_BACK_URL");
        public final static Property User_phone_province_id = new Property(45, String.class, "user_phone_province_id", false, "USER_PHONE_PROVINCE_ID");
        public final static Property User_phone_province_name = new Property(46, String.class, "user_phone_province_name", false, "USER_PHONE_PROVINCE_NAME");
        public final static Property User_phone_city_id = new Property(47, String.class, "user_phone_city_id", false, "USER_PHONE_CITY_ID");
        public final static Property User_phone_city_name = new Property(48, String.class, "user_phone_city_name", false, "USER_PHONE_CITY_NAME");
        public final static Property Add_time = new Property(49, String.class, "add_time", false, "ADD_TIME");
        public final static Property Update_time = new Property(50, String.class, "update_time", false, "UPDATE_TIME");
        public final static Property Update_admin = new Property(51, String.class, "update_admin", false, "UPDATE_ADMIN");
        public final static Property Update_admin_name = new Property(52, String.class, "update_admin_name", false, "UPDATE_ADMIN_NAME");
    }


    public UserInfoDao(DaoConfig config) {
        super(config);
    }
    
    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UNIONID\" TEXT," + // 1: unionid
                "\"CURRENT_PAGE\" TEXT," + // 2: currentPage
                "\"TOTAL_PAGE\" TEXT," + // 3: totalPage
                "\"TOTAL\" TEXT," + // 4: total
                "\"PAGE_SIZE\" TEXT," + // 5: pageSize
                "\"CURRENT_NUM\" TEXT," + // 6: currentNum
                "\"USER_ID\" TEXT," + // 7: user_id
                "\"OPPEN_ID\" TEXT," + // 8: oppen_id
                "\"X_OPPEN_ID\" TEXT," + // 9: x_oppen_id
                "\"WX_USER_NAME\" TEXT," + // 10: wx_user_name
                "\"WX_USER_PHONE\" TEXT," + // 11: wx_user_phone
                "\"WX_USER_IMAGE_URL\" TEXT," + // 12: wx_user_image_url
                "\"USER_PHONE\" TEXT," + // 13: user_phone
                "\"USER_NAME\" TEXT," + // 14: user_name
                "\"USER_LOGIN_NAME\" TEXT," + // 15: user_login_name
                "\"USER_LOGIN_PASSWORD\" TEXT," + // 16: user_login_password
                "\"REGISTER_SOURCE\" TEXT," + // 17: register_source
                "\"QR_CODE_URL\" TEXT," + // 18: qr_code_url
                "\"USER_IDENTITY\" TEXT," + // 19: user_identity
                "\"AUTHENTICATION_STATUS\" TEXT," + // 20: authentication_status
                "\"STATUS\" TEXT," + // 21: status
                "\"Z_NUMBER\" TEXT," + // 22: z_number
                "\"IS_DELETE\" TEXT," + // 23: is_delete
                "\"IS_READ\" TEXT," + // 24: is_read
                "\"IDENTITY_NO\" TEXT," + // 25: identity_no
                "\"AUTHENTICATION_IMG_URL\" TEXT," + // 26: authentication_img_url
                "\"AUTHENTICATION_IDENTITY\" TEXT," + // 27: authentication_identity
                "\"AUTHENTICATION_NAME\" TEXT," + // 28: authentication_name
                "\"IS_AUTHENTICATION\" TEXT," + // 29: is_authentication
                "\"START_TIME\" TEXT," + // 30: start_time
                "\"END_TIME\" TEXT," + // 31: end_time
                "\"USER_GENDER\" TEXT," + // 32: user_gender
                "\"USER_AGE\" TEXT," + // 33: user_age
                "\"USER_PROFILE\" TEXT," + // 34: user_profile
                "\"USER_PROVINCE_ID\" TEXT," + // 35: user_province_id
                "\"USER_PROVINCE_NAME\" TEXT," + // 36: user_province_name
                "\"USER_CITY_ID\" TEXT," + // 37: user_city_id
                "\"USER_CITY_NAME\" TEXT," + // 38: user_city_name
                "\"USER_ARE_ID\" TEXT," + // 39: user_are_id
                "\"USER_ARE_NAME\" TEXT," + // 40: user_are_name
                "\"USER_ADDRESS\" TEXT," + // 41: user_address
                "\"USER_REMARK\" TEXT," + // 42: user_remark
                "\"USER_ID_JUST_URL\" TEXT," + // 43: user_id_just_url
                "\"USER_ID_BACK_URL\" TEXT," + // 44: user_id_back_url
                "\"USER_PHONE_PROVINCE_ID\" TEXT," + // 45: user_phone_province_id
                "\"USER_PHONE_PROVINCE_NAME\" TEXT," + // 46: user_phone_province_name
                "\"USER_PHONE_CITY_ID\" TEXT," + // 47: user_phone_city_id
                "\"USER_PHONE_CITY_NAME\" TEXT," + // 48: user_phone_city_name
                "\"ADD_TIME\" TEXT," + // 49: add_time
                "\"UPDATE_TIME\" TEXT," + // 50: update_time
                "\"UPDATE_ADMIN\" TEXT," + // 51: update_admin
                "\"UPDATE_ADMIN_NAME\" TEXT);"); // 52: update_admin_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String unionid = entity.getUnionid();
        if (unionid != null) {
            stmt.bindString(2, unionid);
        }

        String currentPage = entity.getCurrentPage();
        if (currentPage != null) {
            stmt.bindString(3, currentPage);
        }

        String totalPage = entity.getTotalPage();
        if (totalPage != null) {
            stmt.bindString(4, totalPage);
        }

        String total = entity.getTotal();
        if (total != null) {
            stmt.bindString(5, total);
        }

        String pageSize = entity.getPageSize();
        if (pageSize != null) {
            stmt.bindString(6, pageSize);
        }

        String currentNum = entity.getCurrentNum();
        if (currentNum != null) {
            stmt.bindString(7, currentNum);
        }

        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(8, user_id);
        }

        String oppen_id = entity.getOppen_id();
        if (oppen_id != null) {
            stmt.bindString(9, oppen_id);
        }

        String x_oppen_id = entity.getX_oppen_id();
        if (x_oppen_id != null) {
            stmt.bindString(10, x_oppen_id);
        }

        String wx_user_name = entity.getWx_user_name();
        if (wx_user_name != null) {
            stmt.bindString(11, wx_user_name);
        }

        String wx_user_phone = entity.getWx_user_phone();
        if (wx_user_phone != null) {
            stmt.bindString(12, wx_user_phone);
        }

        String wx_user_image_url = entity.getWx_user_image_url();
        if (wx_user_image_url != null) {
            stmt.bindString(13, wx_user_image_url);
        }

        String user_phone = entity.getUser_phone();
        if (user_phone != null) {
            stmt.bindString(14, user_phone);
        }

        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(15, user_name);
        }

        String user_login_name = entity.getUser_login_name();
        if (user_login_name != null) {
            stmt.bindString(16, user_login_name);
        }

        String user_login_password = entity.getUser_login_password();
        if (user_login_password != null) {
            stmt.bindString(17, user_login_password);
        }

        String register_source = entity.getRegister_source();
        if (register_source != null) {
            stmt.bindString(18, register_source);
        }

        String qr_code_url = entity.getQr_code_url();
        if (qr_code_url != null) {
            stmt.bindString(19, qr_code_url);
        }

        String user_identity = entity.getUser_identity();
        if (user_identity != null) {
            stmt.bindString(20, user_identity);
        }

        String authentication_status = entity.getAuthentication_status();
        if (authentication_status != null) {
            stmt.bindString(21, authentication_status);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(22, status);
        }

        String z_number = entity.getZ_number();
        if (z_number != null) {
            stmt.bindString(23, z_number);
        }

        String is_delete = entity.getIs_delete();
        if (is_delete != null) {
            stmt.bindString(24, is_delete);
        }

        String is_read = entity.getIs_read();
        if (is_read != null) {
            stmt.bindString(25, is_read);
        }

        String identity_no = entity.getIdentity_no();
        if (identity_no != null) {
            stmt.bindString(26, identity_no);
        }

        String authentication_img_url = entity.getAuthentication_img_url();
        if (authentication_img_url != null) {
            stmt.bindString(27, authentication_img_url);
        }

        String authentication_identity = entity.getAuthentication_identity();
        if (authentication_identity != null) {
            stmt.bindString(28, authentication_identity);
        }

        String authentication_name = entity.getAuthentication_name();
        if (authentication_name != null) {
            stmt.bindString(29, authentication_name);
        }

        String is_authentication = entity.getIs_authentication();
        if (is_authentication != null) {
            stmt.bindString(30, is_authentication);
        }

        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(31, start_time);
        }

        String end_time = entity.getEnd_time();
        if (end_time != null) {
            stmt.bindString(32, end_time);
        }

        String user_gender = entity.getUser_gender();
        if (user_gender != null) {
            stmt.bindString(33, user_gender);
        }

        String user_age = entity.getUser_age();
        if (user_age != null) {
            stmt.bindString(34, user_age);
        }

        String user_profile = entity.getUser_profile();
        if (user_profile != null) {
            stmt.bindString(35, user_profile);
        }

        String user_province_id = entity.getUser_province_id();
        if (user_province_id != null) {
            stmt.bindString(36, user_province_id);
        }

        String user_province_name = entity.getUser_province_name();
        if (user_province_name != null) {
            stmt.bindString(37, user_province_name);
        }

        String user_city_id = entity.getUser_city_id();
        if (user_city_id != null) {
            stmt.bindString(38, user_city_id);
        }

        String user_city_name = entity.getUser_city_name();
        if (user_city_name != null) {
            stmt.bindString(39, user_city_name);
        }

        String user_are_id = entity.getUser_are_id();
        if (user_are_id != null) {
            stmt.bindString(40, user_are_id);
        }

        String user_are_name = entity.getUser_are_name();
        if (user_are_name != null) {
            stmt.bindString(41, user_are_name);
        }

        String user_address = entity.getUser_address();
        if (user_address != null) {
            stmt.bindString(42, user_address);
        }

        String user_remark = entity.getUser_remark();
        if (user_remark != null) {
            stmt.bindString(43, user_remark);
        }

        String user_id_just_url = entity.getUser_id_just_url();
        if (user_id_just_url != null) {
            stmt.bindString(44, user_id_just_url);
        }

        String user_id_back_url = entity.getUser_id_back_url();
        if (user_id_back_url != null) {
            stmt.bindString(45, user_id_back_url);
        }

        String user_phone_province_id = entity.getUser_phone_province_id();
        if (user_phone_province_id != null) {
            stmt.bindString(46, user_phone_province_id);
        }

        String user_phone_province_name = entity.getUser_phone_province_name();
        if (user_phone_province_name != null) {
            stmt.bindString(47, user_phone_province_name);
        }

        String user_phone_city_id = entity.getUser_phone_city_id();
        if (user_phone_city_id != null) {
            stmt.bindString(48, user_phone_city_id);
        }

        String user_phone_city_name = entity.getUser_phone_city_name();
        if (user_phone_city_name != null) {
            stmt.bindString(49, user_phone_city_name);
        }

        String add_time = entity.getAdd_time();
        if (add_time != null) {
            stmt.bindString(50, add_time);
        }

        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(51, update_time);
        }

        String update_admin = entity.getUpdate_admin();
        if (update_admin != null) {
            stmt.bindString(52, update_admin);
        }

        String update_admin_name = entity.getUpdate_admin_name();
        if (update_admin_name != null) {
            stmt.bindString(53, update_admin_name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        UserInfo entity = new UserInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUnionid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCurrentPage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTotalPage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTotal(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPageSize(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCurrentNum(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUser_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOppen_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setX_oppen_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWx_user_name(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setWx_user_phone(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setWx_user_image_url(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUser_phone(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUser_name(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUser_login_name(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setUser_login_password(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRegister_source(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setQr_code_url(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setUser_identity(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setAuthentication_status(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setStatus(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setZ_number(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setIs_delete(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setIs_read(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIdentity_no(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setAuthentication_img_url(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setAuthentication_identity(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setAuthentication_name(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setIs_authentication(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setStart_time(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setEnd_time(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setUser_gender(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setUser_age(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setUser_profile(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setUser_province_id(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setUser_province_name(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setUser_city_id(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setUser_city_name(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setUser_are_id(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setUser_are_name(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setUser_address(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setUser_remark(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setUser_id_just_url(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setUser_id_back_url(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setUser_phone_province_id(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setUser_phone_province_name(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setUser_phone_city_id(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setUser_phone_city_name(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setAdd_time(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setUpdate_time(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setUpdate_admin(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setUpdate_admin_name(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
