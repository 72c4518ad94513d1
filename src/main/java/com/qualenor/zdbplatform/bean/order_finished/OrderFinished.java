/*
 * Wraps one OrderFinishedBean in a content field, set and read without checks.
 */
package com.qualenor.zdbplatform.bean.order_finished;

public class OrderFinished {
	private OrderFinishedBean content;

	public OrderFinishedBean getContent() {
		return content;
	}

	public void setContent(OrderFinishedBean content) {
		this.content = content;
	}
}
