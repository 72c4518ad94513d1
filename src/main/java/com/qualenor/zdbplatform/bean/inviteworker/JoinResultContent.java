/*
 * Wraps one JoinResultBean in a package-visible content field with a plain getter and setter.
 */
package com.qualenor.zdbplatform.bean.inviteworker;

/*
 *加入结果 
 */
public class JoinResultContent {
	
	JoinResultBean content;

	public JoinResultBean getContent() {
		return content;
	}

	public void setContent(JoinResultBean content) {
		this.content = content;
	}
	
}
