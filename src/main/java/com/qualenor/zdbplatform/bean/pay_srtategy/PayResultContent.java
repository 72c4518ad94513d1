/*
 * Wraps one PayResult as content; in the sample response above, content itself nests another
 * content holding code, content text, info and a data list.
 */
package com.qualenor.zdbplatform.bean.pay_srtategy;

//支付金额
//{"sys_data":before_partner_level,"content":{"code":1,"content":"恭喜您现在已经是合伙人了","info":"合伙人等级生效","data":[{"partner_level":"名誉合伙人"}]},"code":1,"info":"注册成功,您现在已经是合伙人了","result":2,"user_id":11099,"host_id":0}
public class PayResultContent {
    PayResult content;

    public PayResult getContent() {
        return content;
    }

    public void setContent(PayResult content) {
        this.content = content;
    }
}
