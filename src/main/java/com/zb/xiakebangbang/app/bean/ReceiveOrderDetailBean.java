/*
 * Holds the detailed view of one task-taking order. The outer object carries ids, prices, times
 * and status, an AuditInfoBean with the audit result, and a list of SubListBean entries, each tied
 * to a task and a step by string id. All members are stored values: getters return what setters
 * last stored, with no validation or derivation. The outer, list-element and audit classes all
 * implement Serializable, so the whole graph can be serialized when the list implementation is
 * itself serializable.
 */
package com.zb.xiakebangbang.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so any field change alters the computed one and prevents older
 * serialized data from being read.
 */
public class ReceiveOrderDetailBean implements Serializable {

	private String id;
	private String taskId;
	private String pubUsersId;
	private String drawUsersId;
	/**
	 * unitPrice and alreadyUnitPrice stay as text, so any sum or comparison needs parsing by the
	 * caller, which must also handle null or empty strings.
	 */
	private String unitPrice;
	private String alreadyUnitPrice;
	/**
	 * startTime, endTime, subTime, auditEndTime and auditTime are primitive longs, so a missing
	 * value reads as 0; nothing here checks their order.
	 */
	private long startTime;
	private long endTime;
	private long subTime;
	/**
	 * recevieStatus and recevieStatusStr are set independently, and the text is never derived from
	 * the code.
	 */
	private int recevieStatus;


	/**
	 * 接任务订单状态正文，上方状态对应的文本内容	String
	 */
	private String recevieStatusStr;
	/**
	 * Null until set. The audit holder keeps its own time values, separate from the outer
	 * auditTime and auditEndTime, and its auditEndTime is typed as String.
	 */
	private AuditInfoBean auditInfo;
	private long auditEndTime;
	private long auditTime;
	private String nickname;
	private String headimgurl;

	/**
	 * Null until set. The setter keeps the caller's list reference, so adding to that list
	 * afterwards changes what getSubList returns; readers must handle both null and an empty list.
	 */
	private List<SubListBean> subList;


	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getPubUsersId() {
		return pubUsersId;
	}

	public void setPubUsersId(String pubUsersId) {
		this.pubUsersId = pubUsersId;
	}

	public String getDrawUsersId() {
		return drawUsersId;
	}

	public void setDrawUsersId(String drawUsersId) {
		this.drawUsersId = drawUsersId;
	}

	public String getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(String unitPrice) {
		this.unitPrice = unitPrice;
	}

	public String getAlreadyUnitPrice() {
		return alreadyUnitPrice;
	}

	public void setAlreadyUnitPrice(String alreadyUnitPrice) {
		this.alreadyUnitPrice = alreadyUnitPrice;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public long getSubTime() {
		return subTime;
	}

	public void setSubTime(long subTime) {
		this.subTime = subTime;
	}

	public int getRecevieStatus() {
		return recevieStatus;
	}

	public void setRecevieStatus(int recevieStatus) {
		this.recevieStatus = recevieStatus;
	}

	public String getRecevieStatusStr() {
		return recevieStatusStr;
	}

	public void setRecevieStatusStr(String recevieStatusStr) {
		this.recevieStatusStr = recevieStatusStr;
	}

	public AuditInfoBean getAuditInfo() {
		return auditInfo;
	}

	public void setAuditInfo(AuditInfoBean auditInfo) {
		this.auditInfo = auditInfo;
	}

	public long getAuditEndTime() {
		return auditEndTime;
	}

	public void setAuditEndTime(long auditEndTime) {
		this.auditEndTime = auditEndTime;
	}

	public long getAuditTime() {
		return auditTime;
	}

	public void setAuditTime(long auditTime) {
		this.auditTime = auditTime;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
	}

	public List<SubListBean> getSubList() {
		return subList;
	}

	public void setSubList(List<SubListBean> subList) {
		this.subList = subList;
	}

	/**
	 * One step entry: taskReceiveId and taskStepId link it by string id, and taskStepContent holds
	 * its content as text. stepType is a primitive int that reads 0 when unset.
	 */
	public static class SubListBean implements Serializable {
		private String id;
		private String taskId;
		private String taskReceiveId;
		private String taskStepContent;
		private String taskStepId;
		private String drawUsersId;
		private String pubUsersId;
		private int stepType;

		public int getStepType() {
			return stepType;
		}

		public void setStepType(int stepType) {
			this.stepType = stepType;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getTaskId() {
			return taskId;
		}

		public void setTaskId(String taskId) {
			this.taskId = taskId;
		}

		public String getTaskReceiveId() {
			return taskReceiveId;
		}

		public void setTaskReceiveId(String taskReceiveId) {
			this.taskReceiveId = taskReceiveId;
		}

		public String getPubUsersId() {
			return pubUsersId;
		}

		public void setPubUsersId(String pubUsersId) {
			this.pubUsersId = pubUsersId;
		}

		public String getDrawUsersId() {
			return drawUsersId;
		}

		public void setDrawUsersId(String drawUsersId) {
			this.drawUsersId = drawUsersId;
		}

		public String getTaskStepId() {
			return taskStepId;
		}

		public void setTaskStepId(String taskStepId) {
			this.taskStepId = taskStepId;
		}

		public String getTaskStepContent() {
			return taskStepContent;
		}

		public void setTaskStepContent(String taskStepContent) {
			this.taskStepContent = taskStepContent;
		}
	}

	/**
	 * auditStatus and auditUsersRole are ints that read 0 when unset, and auditTime is a long that
	 * also reads 0. auditEndTime is a String, so comparing it with the outer long auditEndTime
	 * requires parsing it first.
	 */
	public static class AuditInfoBean implements Serializable {

		private int auditStatus;
		private String auditUsersId;
		private long auditTime;
		private String auditFailImgs;
		private String auditRemarks;
		private int auditUsersRole;
		private String auditEndTime;

		public String getAuditUsersId() {
			return auditUsersId;
		}

		public void setAuditUsersId(String auditUsersId) {
			this.auditUsersId = auditUsersId;
		}

		public int getAuditUsersRole() {
			return auditUsersRole;
		}

		public void setAuditUsersRole(int auditUsersRole) {
			this.auditUsersRole = auditUsersRole;
		}

		public int getAuditStatus() {
			return auditStatus;
		}

		public void setAuditStatus(int auditStatus) {
			this.auditStatus = auditStatus;
		}

		public long getAuditTime() {
			return auditTime;
		}

		public void setAuditTime(long auditTime) {
			this.auditTime = auditTime;
		}

		public String getAuditFailImgs() {
			return auditFailImgs;
		}

		public void setAuditFailImgs(String auditFailImgs) {
			this.auditFailImgs = auditFailImgs;
		}

		public String getAuditRemarks() {
			return auditRemarks;
		}

		public void setAuditRemarks(String auditRemarks) {
			this.auditRemarks = auditRemarks;
		}

		public String getAuditEndTime() {
			return auditEndTime;
		}

		public void setAuditEndTime(String auditEndTime) {
			this.auditEndTime = auditEndTime;
		}
	}
}
