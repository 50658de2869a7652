/*
 * Pairs a step id with its content, and both values are fixed at construction because the class
 * has no setters.
 */
package com.zb.xiakebangbang.app.bean;

public class SubmitTaskStepItemRequest {
    public SubmitTaskStepItemRequest(String taskStepId, String taskStepContent) {
        this.taskStepId = taskStepId;
        this.taskStepContent = taskStepContent;
    }

    private String taskStepId;
    private String taskStepContent;
}
