/*
 * Builds one greenDAO session over a Database, with its own DAOs for WxLogin, LocationData and
 * UserInfo entities. The constructor clones each shared DaoConfig so that the identity-scope
 * caches belong to this session alone. It then creates each DAO on its config and registers it, so
 * the base session's generic entity methods can find it by entity class. clear() empties those
 * caches.
 */
package com.qualenor.zdbplatform.bean.wxlogin;

import com.qualenor.zdbplatform.db.location.LocationData;
import com.qualenor.zdbplatform.db.location.LocationDataDao;
import com.qualenor.zdbplatform.db.userinfo.UserInfo;
import com.qualenor.zdbplatform.db.userinfo.UserInfoDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig wxLoginDaoConfig;
    private final DaoConfig locationDataDaoConfig;
    private final DaoConfig userInfoDaoConfig;

    private final WxLoginDao wxLoginDao;
    private final LocationDataDao locationDataDao;
    private final UserInfoDao userInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold an entry for each of the three DAO classes. If one is missing, get
        // returns null and clone throws a NullPointerException.
        wxLoginDaoConfig = daoConfigMap.get(WxLoginDao.class).clone();
        // Cloning before initIdentityScope keeps the cache on this session's copy rather than on
        // the config shared through the map.
        wxLoginDaoConfig.initIdentityScope(type);

        locationDataDaoConfig = daoConfigMap.get(LocationDataDao.class).clone();
        locationDataDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);
        wxLoginDao = new WxLoginDao(wxLoginDaoConfig, this);
        locationDataDao = new LocationDataDao(locationDataDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);

        registerDao(WxLogin.class, wxLoginDao);
        registerDao(LocationData.class, locationDataDao);
        registerDao(UserInfo.class, userInfoDao);
    }

    /**
     * Only drops cached entities from each identity scope; rows in the database are untouched.
     */
    public void clear() {
        wxLoginDaoConfig.clearIdentityScope();
        locationDataDaoConfig.clearIdentityScope();
        userInfoDaoConfig.clearIdentityScope();
    }

    public WxLoginDao getWxLoginDao() {
        return wxLoginDao;
    }

    public LocationDataDao getLocationDataDao() {
        return locationDataDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

}
