/*
 * Describes a task type together with its ordered default steps, and is Serializable so it can
 * travel whole, nested steps included. Each DefaultStepBean keys all its display text off the
 * numeric stepType: titles, hints and error tips come from the StepConstants tables, while the
 * content labels are chosen by switch. stepType also decides the step's class and whether it
 * carries an image, so changing a step's type changes all of these at once.
 */
package com.zb.xiakebangbang.app.bean;

import android.text.TextUtils;

import com.zb.xiakebangbang.app.utils.StepConstants;

import java.io.Serializable;
import java.util.List;

public class TaskTypeBean implements Serializable {

    private String id;
    private String name;
    private String describes;
    private String icoUrl;
    /**
     * Kept as text, not numbers, so callers must parse before comparing.
     */
    private String minUnitPrice;
    private String minTaskCount;
    private List<DefaultStepBean> defaultStep;
    /**
     * Boxed, so it stays null when never set; unboxing it into an int would then throw.
     */
    private Integer isShareRead;

    public Integer getIsShareRead() {
        return isShareRead;
    }

    public void setIsShareRead(Integer isShareRead) {
        this.isShareRead = isShareRead;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getIcoUrl() {
        return icoUrl;
    }

    public void setIcoUrl(String icoUrl) {
        this.icoUrl = icoUrl;
    }

    public String getMinUnitPrice() {
        return minUnitPrice;
    }

    public void setMinUnitPrice(String minUnitPrice) {
        this.minUnitPrice = minUnitPrice;
    }

    public String getMinTaskCount() {
        return minTaskCount;
    }

    public void setMinTaskCount(String minTaskCount) {
        this.minTaskCount = minTaskCount;
    }

    public List<DefaultStepBean> getDefaultStep() {
        return defaultStep;
    }

    public void setDefaultStep(List<DefaultStepBean> defaultStep) {
        this.defaultStep = defaultStep;
    }

    public static class DefaultStepBean implements Serializable {

        private String id;
        private String taskTypeId;
        private int stepSort;
        private int stepType;
        private String defHit;
        private String stepContent;
        private boolean waitPerfect;
        private String stepDescribes;
        /**
         * getStepClassify does not read this field; it derives the class from stepType instead.
         */
        private int stepClassify;//步骤大类 100普通文字图片步骤 200数据收集步骤
        /**
         * Boxed, so it is null until setListIndex is called.
         */
        private Integer listIndex;//做列表用的下标

        public boolean isWaitPerfect() {
            return waitPerfect;
        }

        public void setWaitPerfect(boolean waitPerfect) {
            this.waitPerfect = waitPerfect;
        }

        public String getStepContent() {
            return stepContent;
        }

        public void setStepContent(String stepContent) {
            this.stepContent = stepContent;
        }

        public String getDefHit() {
            return defHit;
        }

        public void setDefHit(String defHit) {
            this.defHit = defHit;
        }

        public DefaultStepBean() {
        }

        /**
         * Starts a step of the given type with every other field unset, so checkVil fails until
         * description and content are filled.
         */
        public DefaultStepBean(int stepType) {
            this.stepType = stepType;
        }

        public String getStepTypeName() {
            return StepConstants.STEP_LIST_TITLE_STR.get(stepType);
        }

        public int getStepSort() {
            return stepSort;
        }

        public void setStepSort(int stepSort) {
            this.stepSort = stepSort;
        }

        public Integer getListIndex() {
            return listIndex;
        }

        public void setListIndex(Integer listIndex) {
            this.listIndex = listIndex;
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

        /**
         * Derived from stepType rather than the stored field: any type of 200 or more is class
         * 200, everything below is 100. Example: 104 gives 100, 200 gives 200, 250 gives 200.
         */
        public int getStepClassify() {
            if (stepType >= 200){
                return 200;
            }else {
                return 100;
            }

        }

        public void setStepClassify(int stepClassify) {
            this.stepClassify = stepClassify;
        }

        public int getStepType() {
            return stepType;
        }

        public void setStepType(int stepType) {
            this.stepType = stepType;
        }

        public String getStepDescribes() {
            return stepDescribes;
        }

        public void setStepDescribes(String stepDescribes) {
            this.stepDescribes = stepDescribes;
        }

        /**
         * Returns the first problem as a message, or null when the step is complete. The
         * description is checked before the content, and both null and empty strings fail, so a
         * step with both fields empty reports the description prompt; the content message is
         * picked from STEP_ERROR_TIPS by stepType.
         */
        public String checkVil() {
            if (TextUtils.isEmpty(stepDescribes)) {
                return "请输入步骤说明";
            }
            if (TextUtils.isEmpty(stepContent)) {
                return StepConstants.STEP_ERROR_TIPS.get(stepType);
            }
            return null;
        }

        public String getTitleStr(){
            return StepConstants.STEP_TITLE_STR.get(stepType);
        }

        public String getDesStr(){
            return StepConstants.STEP_DES_STR.get(stepType);
        }
        public String getHintStr(){
            return StepConstants.STEP_HINT_STR.get(stepType);
        }
        public String getImageTipsStr(){
            return StepConstants.STEP_IMG_TIPS_STR.get(stepType);
        }

        /**
         * Only types 102 and 103 get their own label; every other type, including the image types,
         * falls through to the field-name label.
         */
        public String getContentTitleStr(){
            switch (stepType){
                case 102:
                    return "网址地址";
                case 103:
                    return "文字内容";
                default:
                    return "字段名称";
            }
        }
        /**
         * Mirrors getContentTitleStr: the same two special types and the same fallback.
         */
        public String getContentHintStr(){
            switch (stepType){
                case 102:
                    return "请输入访问的地址";
                case 103:
                    return "请输入需要接单者复制并填写的文字内容";
                default:
                    return "请输入需要收集信息的字段名称";
            }
        }

        /**
         * True for exactly 100, 101, 104 and 200. Type 200 is in class 200 by getStepClassify yet
         * still counts as an image step, while 102 and 103 do not.
         */
        public boolean isImage() {
            return stepType == 100 || stepType == 101 || stepType == 104 || stepType == 200;
        }
    }
}
