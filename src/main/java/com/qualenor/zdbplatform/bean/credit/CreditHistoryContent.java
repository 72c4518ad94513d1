/*
 * Wraps a single CreditHistoryList under content, exposed through a plain getter and setter.
 */
package com.qualenor.zdbplatform.bean.credit;

public class CreditHistoryContent {
	
	CreditHistoryList content;

	public CreditHistoryList getContent() {
		return content;
	}

	public void setContent(CreditHistoryList content) {
		this.content = content;
	}

}
