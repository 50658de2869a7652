/*
 * Holds a shared task summary: an id, a title, two status codes, content links and two price
 * strings, each stored and returned unchanged. Fields are declared between the accessors, which
 * Java allows, and their placement has no effect on behaviour.
 */
package com.zb.xiakebangbang.app.bean;

import java.io.Serializable;

public class TaskInfoShareBean implements Serializable {

	private String id;

	private String title;

	/**
	 * 接任务状态
	 */
	private Integer taskReceiveStatus;



	/**
	 * taskReceiveStatus and taskStatus are separate boxed Integers that stay null until set;
	 * neither is derived from the other, and unboxing a null one throws NullPointerException.
	 */
	public Integer getTaskReceiveStatus() {
		return taskReceiveStatus;
	}

	public void setTaskReceiveStatus(Integer taskReceiveStatus) {
		this.taskReceiveStatus = taskReceiveStatus;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Integer getTaskStatus() {
		return taskStatus;
	}

	public void setTaskStatus(Integer taskStatus) {
		this.taskStatus = taskStatus;
	}

	private Integer taskStatus;

	public String getContentHttpUrl() {
		return contentHttpUrl;
	}

	public void setContentHttpUrl(String contentHttpUrl) {
		this.contentHttpUrl = contentHttpUrl;
	}

	public String getContentImgUrl() {
		return contentImgUrl;
	}

	public void setContentImgUrl(String contentImgUrl) {
		this.contentImgUrl = contentImgUrl;
	}

	private String contentHttpUrl;
	private String contentImgUrl;

	/**
	 * 最大可领取单价
	 */
	private String maxUnitPrice;

	/**
	 * 已赚金额
	 */
	private String alreadyUnitPrice;

	/**
	 * Both amounts are text, so callers must parse them before any arithmetic and handle null.
	 */
	public String getMaxUnitPrice() {
		return maxUnitPrice;
	}

	public void setMaxUnitPrice(String maxUnitPrice) {
		this.maxUnitPrice = maxUnitPrice;
	}

	public String getAlreadyUnitPrice() {
		return alreadyUnitPrice;
	}

	public void setAlreadyUnitPrice(String alreadyUnitPrice) {
		this.alreadyUnitPrice = alreadyUnitPrice;
	}
}
