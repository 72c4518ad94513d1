/*
 * Wraps a single CreditList under content, with a plain getter and setter.
 */
package com.qualenor.zdbplatform.bean.credit;

public class CreditContent {

	CreditList content;

	public CreditList getContent() {
		return content;
	}

	public void setContent(CreditList content) {
		this.content = content;
	}
	
	
}
