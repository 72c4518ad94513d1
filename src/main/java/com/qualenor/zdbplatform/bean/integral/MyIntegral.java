/*
 * Wraps one MyIntegralBean in a private content field behind a plain getter and setter.
 */
package com.qualenor.zdbplatform.bean.integral;

/*
 *我的积分
 */
public class MyIntegral {
	
	private MyIntegralBean content;

	public MyIntegralBean getContent() {
		return content;
	}

	public void setContent(MyIntegralBean content) {
		this.content = content;
	}
}
