package com.qualenor.zdbplatform.bean.wxlogin;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 微信登录信息, kept in the local database (table WX_LOGIN); unionid identifies the WeChat user.
 */
@Entity
public class WxLogin {
    @Id(autoincrement = true)
    private Long id;
    private String unionid;

    public WxLogin(Long id, String unionid) {
        this.id = id;
        this.unionid = unionid;
    }

    public WxLogin() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUnionid() {
        return this.unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
