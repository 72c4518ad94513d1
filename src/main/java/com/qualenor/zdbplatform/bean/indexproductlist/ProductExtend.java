/*
 * Holds three String values behind plain getters and setters with no checks, so any text,
 * including null, is stored exactly as given.
 */
package com.qualenor.zdbplatform.bean.indexproductlist;

/*
 *产品拓展信息
 */
public class ProductExtend {
	
	/**
	 * Both max counts are text, and String order puts "10" before "9", so parse them before any
	 * numeric comparison.
	 */
	private String person_max_num;
	
	private String task_max_num;
	
	private String coupondesc;

	public String getPerson_max_num() {
		return person_max_num;
	}

	public void setPerson_max_num(String person_max_num) {
		this.person_max_num = person_max_num;
	}

	public String getTask_max_num() {
		return task_max_num;
	}

	public void setTask_max_num(String task_max_num) {
		this.task_max_num = task_max_num;
	}

	public String getCoupondesc() {
		return coupondesc;
	}

	public void setCoupondesc(String coupondesc) {
		this.coupondesc = coupondesc;
	};
}
