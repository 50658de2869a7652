/*
 * Holds one entry of a task listing as plain fields with matching getters and setters, with no
 * validation or computed values. Unlike the order beans, it does not implement Serializable, so as
 * it stands it cannot go through Java serialization or sit inside a serialized object graph.
 */
package com.zb.xiakebangbang.app.bean;

public class RecommendListBean {

	private String contentImgUrl;
	private String id;
	private String usersId;
	private String taskTypeId;
	private String taskTypeStr;
	private String title;
	private String projectName;
	/**
	 * unitPrice and maxUnitPrice are both text and are never compared here, so nothing ensures
	 * that one is at most the other; callers must parse them before doing arithmetic.
	 */
	private String unitPrice;
	private String headimgurl;
	/**
	 * createTime, taskSuccessCount and taskSurplusCount are primitives, so absent values read as 0
	 * rather than null.
	 */
	private long createTime;
	private int taskSuccessCount;
	/**
	 * 最大可领取单价
	 */
	private String maxUnitPrice;
	/**
	 * 剩余任务数量
	 */
	private int taskSurplusCount;

	/**
	 * 是否是分享浏览类的任务
	 */
	private int isShareRead;

	public String getContentImgUrl() {
		return contentImgUrl;
	}

	public void setContentImgUrl(String contentImgUrl) {
		this.contentImgUrl = contentImgUrl;
	}

	/**
	 * An unset isShareRead reads as 0, which cannot be told apart from an explicit 0.
	 */
	public int getIsShareRead() {
		return isShareRead;
	}

	public void setIsShareRead(int isShareRead) {
		this.isShareRead = isShareRead;
	}

	public String getMaxUnitPrice() {
		return maxUnitPrice;
	}

	public void setMaxUnitPrice(String maxUnitPrice) {
		this.maxUnitPrice = maxUnitPrice;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUsersId() {
		return usersId;
	}

	public void setUsersId(String usersId) {
		this.usersId = usersId;
	}

	public String getTaskTypeId() {
		return taskTypeId;
	}

	public void setTaskTypeId(String taskTypeId) {
		this.taskTypeId = taskTypeId;
	}

	public String getTaskTypeStr() {
		return taskTypeStr;
	}

	public void setTaskTypeStr(String taskTypeStr) {
		this.taskTypeStr = taskTypeStr;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(String unitPrice) {
		this.unitPrice = unitPrice;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public int getTaskSuccessCount() {
		return taskSuccessCount;
	}

	public void setTaskSuccessCount(int taskSuccessCount) {
		this.taskSuccessCount = taskSuccessCount;
	}

	public int getTaskSurplusCount() {
		return taskSurplusCount;
	}

	public void setTaskSurplusCount(int taskSurplusCount) {
		this.taskSurplusCount = taskSurplusCount;
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
	}
}
