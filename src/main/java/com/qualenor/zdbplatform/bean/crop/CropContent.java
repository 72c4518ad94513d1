/*
 * Wraps a single CropList under content, via a plain getter and setter.
 */
package com.qualenor.zdbplatform.bean.crop;

public class CropContent {
	
	CropList content;

	public CropList getContent() {
		return content;
	}

	public void setContent(CropList content) {
		this.content = content;
	}
	
}
