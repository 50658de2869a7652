/*
 * Collects the fields of a reward-task form as strings and validates them before submission.
 * checkVil first renumbers the steps. It then checks fields in a fixed order and returns the first
 * failing prompt, or null when every check passes. Share tasks (isShareRead of 1) need a link, an
 * image, a maximum amount and a duration. Other tasks need delivery and audit cycles, a project
 * name, a description, and a step list containing a collect step. Both kinds then need each step's
 * own checkVil to pass, a positive price and a positive whole count.
 */
package com.zb.xiakebangbang.app.net;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.zb.xiakebangbang.app.bean.TaskTypeBean;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

/**
 * Numeric values are held as strings and only parsed in checkVil, so the setters accept any text,
 * including empty or non-numeric input.
 */
public class SendTaskRequestBean {
    private String id;
    private String taskTypeId;//任务类型id

    private String isOrientation;//定向任务
    private String title;//悬赏标题
    private String projectName;//项目名称
    /**
     * Preset to a non-empty value, so the system-limit check passes unless a caller sets it empty
     * or null.
     */
    private String limitClient = "0";//系统限制
    private String timeInterval;//同一用户接单次数限制
    /**
     * Likewise preset non-empty, so the area check fails only after a caller clears it.
     */
    private String areaCodeList = "100000"; //投放地区
    private String endTime;//到期时间

    private String receiveDeliverCycle;//交付时长
    private String receiveAuditCycle;//审核周期

    /**
     * Defaults to 0, which sends checkVil down the ordinary-task branch; only the value 1 selects
     * the share-task rules.
     */
    private Integer isShareRead = 0; //1为分享任务
    private String contentHttpUrl;//分享任务  文章链接地址
    private String contentImgUrl; //分享任务  文章展示图片
    private String maxUnitPrice; //最高可得金额

    private List<TaskTypeBean.DefaultStepBean> taskStepJsonArray;//任务步骤集合

    private String unitPrice;//单价
    private String startTime;
    private String taskCount;
    private String describes;//悬赏描述


    public Integer getIsShareRead() {
        return isShareRead;
    }

    public void setIsShareRead(Integer isShareRead) {
        this.isShareRead = isShareRead;
    }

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

    public String getTaskTypeId() {
        return taskTypeId;
    }

    public void setTaskTypeId(String taskTypeId) {
        this.taskTypeId = taskTypeId;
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

    public String getLimitClient() {
        return limitClient;
    }

    public void setLimitClient(String limitClient) {
        this.limitClient = limitClient;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getReceiveDeliverCycle() {
        return receiveDeliverCycle;
    }

    public void setReceiveDeliverCycle(String receiveDeliverCycle) {
        this.receiveDeliverCycle = receiveDeliverCycle;
    }

    public String getReceiveAuditCycle() {
        return receiveAuditCycle;
    }

    public void setReceiveAuditCycle(String receiveAuditCycle) {
        this.receiveAuditCycle = receiveAuditCycle;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getIsOrientation() {
        return isOrientation;
    }

    public void setIsOrientation(String isOrientation) {
        this.isOrientation = isOrientation;
    }

    public String getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(String taskCount) {
        this.taskCount = taskCount;
    }

    public List<TaskTypeBean.DefaultStepBean> getTaskStepJsonArray() {
        return taskStepJsonArray;
    }

    /**
     * Serialises the current step list with Gson into one JSON string; the stepSort values in it
     * are the renumbered ones only after checkVil has run.
     */
    public String getTaskStepJsonArrayStr() {
        return GsonUtils.toJson(taskStepJsonArray);
    }

    public void setTaskStepJsonArray(List<TaskTypeBean.DefaultStepBean> taskStepJsonArray) {
        this.taskStepJsonArray = taskStepJsonArray;
    }

    public String getAreaCodeList() {
        return areaCodeList;
    }

    public void setAreaCodeList(String areaCodeList) {
        this.areaCodeList = areaCodeList;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    /**
     * Returns the prompt for the first rule broken, or null when the task is complete; callers
     * show the prompt and stop.
     */
    public String checkVil() {
        // Steps are numbered 1, 2, 3 in list order before any check, so stepSort is rewritten even
        // when validation then fails; a list of three steps gets stepSort 1 to 3.
        int i = 0;
        if (taskStepJsonArray != null) {
            for (TaskTypeBean.DefaultStepBean stepBean : taskStepJsonArray) {
                i++;
                stepBean.setStepSort(i);
            }
        }

        if (TextUtils.isEmpty(title)) {
            return "请输入悬赏标题";
        }
        if (TextUtils.isEmpty(limitClient)) {
            return "请选择系统限制";
        }
        if (TextUtils.isEmpty(timeInterval)) {
            return "请选择接单次数限制";
        }
        if (TextUtils.isEmpty(areaCodeList)) {
            return "请选择投放地区";
        }
        if (TextUtils.isEmpty(endTime)) {
            return "请输入到期时间";
        }

        if (getIsShareRead() == 1){
            if (TextUtils.isEmpty(contentHttpUrl)) {
                return "请输入文章链接地址";
            }
            if (TextUtils.isEmpty(contentImgUrl)) {
                return "请上传文章展示图片";
            }
            if (TextUtils.isEmpty(maxUnitPrice)) {
                return "请输入最高可得";
            }
            if (TextUtils.isEmpty(receiveDeliverCycle)) {
                return "请输入分享时长";
            }

            // The amounts are compared with their fractions: max "5.5" against unit "5.9" fails,
            // and so does a value that is no number.
            if (!(TextUtils.isEmpty(maxUnitPrice) || TextUtils.isEmpty(unitPrice))) {
                try {
                    if (Double.valueOf(maxUnitPrice) < Double.valueOf(unitPrice)) {
                        return "您输入的最高可得金额有误，请重新填写";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "您输入的最高可得金额有误，请重新填写";
                }
            }
        }else{
            if (TextUtils.isEmpty(receiveDeliverCycle)) {
                return "请输入交付时长";
            }
            if (TextUtils.isEmpty(receiveAuditCycle)) {
                return "请输入审核周期";
            }
            if (TextUtils.isEmpty(projectName)) {
                return "请输入项目名称";
            }
            if (TextUtils.isEmpty(describes)) {
                return "请输入悬赏描述";
            }
            // Ordinary tasks need at least one step; a null or empty list fails here.
            if (taskStepJsonArray == null || taskStepJsonArray.isEmpty()) {
                return "请添加任务步骤";
            } else {
                boolean isPerfect = true;
                boolean isHasCollect = false;
                // The scan ends at whichever comes first, a step still awaiting completion or a
                // step of type 200 or more. For types 100 then 250 with nothing waiting, the
                // second step ends it with a collect step found; if the first step is waiting, the
                // completion prompt wins even though a collect step follows.
                for (TaskTypeBean.DefaultStepBean stepBean : taskStepJsonArray) {
                    if (stepBean.isWaitPerfect()) {
                        isPerfect = false;
                        break;
                    }
                    if (stepBean.getStepType() >= 200) {
                        isHasCollect = true;
                        // 找到收集类步骤后不再检查后续步骤
                        break;
                    }
                }
                if (!isPerfect) {
                    return "请完善任务步骤";
                }
                if (!isHasCollect){
                    return "请至少添加一个收集类任务步骤";
                }
            }
        }


        // Runs for both task kinds. A non-empty checkVil() result marks that step as incomplete.
        for (int j = 0; taskStepJsonArray != null && j < taskStepJsonArray.size(); j++) {
            boolean incomplete = !TextUtils.isEmpty(taskStepJsonArray.get(j).checkVil());
            if (incomplete) {
                return "请完善任务步骤";
            }
        }
        // For share tasks this is where a missing price is first caught, because the amount
        // comparison above is skipped when unitPrice is empty.
        if (TextUtils.isEmpty(unitPrice)) {
            return "请输入悬赏价格";
        }
        // BigDecimal accepts forms like "0.01" or "1e2"; "0" or "0.00" compare equal to zero and
        // fail the positive rule, while text such as "abc" throws and gives the bad-input prompt.
        try {
            BigDecimal bigDecimal = new BigDecimal(unitPrice);
            if (bigDecimal.compareTo(BigDecimal.ZERO) <= 0) {
                return "悬赏价格必须大于0";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "悬赏价格输入有误";
        }

        if (TextUtils.isEmpty(taskCount)) {
            return "请输入悬赏数量";
        } else {
            // Integer.valueOf accepts only whole numbers within int range, so "1.5" or
            // "99999999999" throw and give the bad-input prompt, while "0" or "-3" fail the
            // positive rule.
            try {
                int count = Integer.valueOf(taskCount);
                if (count <= 0) {
                    return "悬赏数量必须大于0";
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "悬赏数量输入有误";
            }
        }

        if (TextUtils.isEmpty(taskCount)) {
            return "请输入悬赏数量";
        }
        return null;
    }
}
