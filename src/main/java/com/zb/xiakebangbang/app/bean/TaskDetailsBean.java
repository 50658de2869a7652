package com.zb.xiakebangbang.app.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zb.xiakebangbang.app.common.AddMoreImageItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A public task as /taskinfo/info returns it: the task, its owner's nickname and avatar, its steps,
 * and for a logged-in user whether they hold a live claim of it (isGetTask, receiveDTO).
 */
public class TaskDetailsBean {

    private String id;
    private String usersId;
    private String nickname;
    private String headimgurl;
    private String title;
    private String describes;
    private String projectName;
    private String taskTypeStr;
    private String unitPrice;
    private String shareContentUrl;
    /**
     * 10 待付款, 20 审核中, 21 未通过, 22 放弃审核, 30 派单中 (claimable), 31 暂停中, 32 已到期,
     * 33 已完成, 34 已结束
     */
    private int taskStatus;
    /**
     * Hours a worker has to deliver, and the publisher to review.
     */
    private int receiveDeliverCycle;
    private int receiveAuditCycle;
    private int taskSuccessCount;
    private int taskSurplusCount;
    /**
     * The caller holds a claim of this task in status 10 or 20; receiveDTO is that claim.
     */
    private boolean isGetTask;
    private ReceiveDTO receiveDTO;
    private List<StepListBean> stepList;

    public String getId() {
        return id;
    }

    public String getUsersId() {
        return usersId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribes() {
        return describes;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getTaskTypeStr() {
        return taskTypeStr;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getShareContentUrl() {
        return shareContentUrl;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public int getReceiveDeliverCycle() {
        return receiveDeliverCycle;
    }

    public int getReceiveAuditCycle() {
        return receiveAuditCycle;
    }

    public int getTaskSuccessCount() {
        return taskSuccessCount;
    }

    public int getTaskSurplusCount() {
        return taskSurplusCount;
    }

    public boolean isGetTask() {
        return isGetTask;
    }

    public ReceiveDTO getReceiveDTO() {
        return receiveDTO;
    }

    public List<StepListBean> getStepList() {
        return stepList;
    }

    /**
     * One step. 100 二维码, 101 图文说明, 104 多图 show the images of stepContent (comma separated),
     * 102 网址 and 103 复制文字 show its text, 200 收集截图 and 201 收集文字 take the worker's answer
     * (upStr: an uploaded image URL or typed text), which only lives on the client until submitted.
     */
    public static class StepListBean implements MultiItemEntity {

        private String id;
        private int stepType;
        private String stepContent;
        private String stepDescribes;
        private transient String upStr;
        private transient AddMoreImageItemBean upAddData;
        private transient List<AddMoreImageItemBean> imageDataList;

        @Override
        public int getItemType() {
            return stepType;
        }

        public String getId() {
            return id;
        }

        public int getStepType() {
            return stepType;
        }

        public String getStepContent() {
            return stepContent;
        }

        public String getStepDescribes() {
            return stepDescribes;
        }

        /**
         * The step's images as grid cells that show without add or delete buttons.
         */
        public List<AddMoreImageItemBean> getImageDataList() {
            if (imageDataList == null) {
                imageDataList = new ArrayList<>();
                if (!TextUtils.isEmpty(stepContent)) {
                    for (String url : stepContent.split(",")) {
                        if (!TextUtils.isEmpty(url)) {
                            imageDataList.add(new AddMoreImageItemBean(false, false, url));
                        }
                    }
                }
            }
            return imageDataList;
        }

        /**
         * The upload cell of a 200 step: the add button until an image is uploaded.
         */
        public AddMoreImageItemBean getUpAddData() {
            if (upAddData == null) {
                upAddData = new AddMoreImageItemBean(true);
            }
            return upAddData;
        }

        public String getUpStr() {
            return upStr;
        }

        public void setUpStr(String upStr) {
            this.upStr = upStr;
        }

        /**
         * The message that refuses a submission while this step lacks its answer, else null.
         */
        public String checkVil() {
            if (stepType == 200 && TextUtils.isEmpty(upStr)) {
                return "请上传截图";
            }
            if (stepType == 201 && TextUtils.isEmpty(upStr)) {
                return "请输入" + stepContent;
            }
            return null;
        }
    }
}
