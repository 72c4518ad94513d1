/*
 * Wraps one ProductList in a package-visible content field, adding a single level of nesting
 * around it.
 */
package com.qualenor.zdbplatform.bean.indexproductlist;

/*
 *产品内容对象 
 */
public class ProdecuListContent {

	ProductList content;

	public ProductList getContent() {
		return content;
	}

	public void setContent(ProductList content) {
		this.content = content;
	}
	
}
