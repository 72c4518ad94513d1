/*
 * Wraps a single TongLianPayResultBean under content, with a plain getter and setter.
 */
package com.qualenor.zdbplatform.bean.tonglainpayresult;

public class TongLianPayContent {

	
	TongLianPayResultBean content;

	public TongLianPayResultBean getContent() {
		return content;
	}

	public void setContent(TongLianPayResultBean content) {
		this.content = content;
	}
	
	
	
}
