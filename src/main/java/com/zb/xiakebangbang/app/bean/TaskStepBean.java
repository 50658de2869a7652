/*
 * Holds one step of a task with its classification, type, content, description and sort value,
 * each stored and returned unchanged by its accessor pair.
 */
package com.zb.xiakebangbang.app.bean;

public class TaskStepBean {
    private  String id;

    private  String taskId;
    /**
     * stepClassify and stepType are boxed Integers that stay null until set, so a comparison such
     * as stepType == 1 unboxes the value and throws NullPointerException when it is null.
     */
    private  Integer stepClassify;
    private  Integer stepType;
    private  String  stepContent;
    private  String  stepDescribes;
    /**
     * stepSort is only stored. A list of these beans stays in whatever order it was built, so code
     * that relies on this value must sort by it itself and allow for null.
     */
    private  Integer stepSort;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public Integer getStepClassify() {
        return stepClassify;
    }

    public void setStepClassify(Integer stepClassify) {
        this.stepClassify = stepClassify;
    }

    public Integer getStepType() {
        return stepType;
    }

    public void setStepType(Integer stepType) {
        this.stepType = stepType;
    }

    public String getStepContent() {
        return stepContent;
    }

    public void setStepContent(String stepContent) {
        this.stepContent = stepContent;
    }

    public String getStepDescribes() {
        return stepDescribes;
    }

    public void setStepDescribes(String stepDescribes) {
        this.stepDescribes = stepDescribes;
    }

    public Integer getStepSort() {
        return stepSort;
    }

    public void setStepSort(Integer stepSort) {
        this.stepSort = stepSort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
