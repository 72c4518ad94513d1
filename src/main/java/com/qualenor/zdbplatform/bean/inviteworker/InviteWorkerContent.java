/*
 * Wraps one InviteWorkerList in a package-visible content field, which code in this package can
 * also set directly.
 */
package com.qualenor.zdbplatform.bean.inviteworker;

/*
 *邀约师傅列表内容 
 */
public class InviteWorkerContent {
	
	InviteWorkerList content;

	public InviteWorkerList getContent() {
		return content;
	}

	public void setContent(InviteWorkerList content) {
		this.content = content;
	}
}
