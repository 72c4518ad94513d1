/*
 * Carries a ranking query result: a code, an info message, the ranked entries in data and the
 * caller's own entry in myRank.
 */
package com.qualenor.zdbplatform.bean.partnerRank;

import java.util.List;

public class RankList {
    /**
     * code : 1
     * data : [{"partner_id":"10","partnerInfo":{"is_origin":"0","partner_status":"1","partner_level":"合伙人","id":"10","host_id":"0"},"rank":1,"pertime":"49秒43","dataCount":"68"},{"partner_id":"258","partnerInfo":{"is_origin":"0","partner_status":"1","partner_level":"合伙人","id":"10","host_id":"0"},"rank":3,"pertime":"214秒","dataCount":"6"}]
     * myRank : {"partner_id":"10","rank":"2","pertime":"49秒43","dataCount":"68"}
     * info : 查询排名关系成功
     */

    String code;
    String info;
    /**
     * myRank is held as Object; its sample lacks partnerInfo and carries rank as a quoted string,
     * so callers must inspect or convert it before reading fields.
     */
    Object myRank;
    List<RankBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<RankBean> getData() {
        return data;
    }

    public void setData(List<RankBean> data) {
        this.data = data;
    }


    public Object getMyRank() {
        return myRank;
    }

    public void setMyRank(Object myRank) {
        this.myRank = myRank;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
