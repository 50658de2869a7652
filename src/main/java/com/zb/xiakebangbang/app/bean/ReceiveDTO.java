/*
 * Plain holder for one received task with start and end times in milliseconds, whose getTimeStr
 * turns their difference into whole hours or minutes.
 */
package com.zb.xiakebangbang.app.bean;

public class ReceiveDTO {


    private String id;
    private long  startTime;
    private long  endTime;
    /**
     * An Integer, so it can be null and unboxing it to int would throw.
     */
    private Integer recevieStatus;

    public Integer getRecevieStatus() {
        return recevieStatus;
    }

    public void setRecevieStatus(Integer recevieStatus) {
        this.recevieStatus = recevieStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * 计算任务时间字符串
     */
    public String getTimeStr() {
        //判断结束时间小于开始时间
        if (endTime < startTime) {
            return "0分";
        }
        // Example: 5,400,000 ms apart gives 5400 seconds, 1 hour, so "1小时"; the leftover 30
        // minutes are dropped. 59,000 ms gives 59 seconds, 0 minutes, so "0分".
        int seconds = (int) ((endTime - startTime) / 1000);
        int hour = seconds / one_hour;
        if (hour > 0) {
            return hour + "" + "小时";
        } else {
            int minute = seconds / 60;
            if (minute > 0) {
                return minute + "" + "分";
            } else {
                return "0分";
            }
        }
    }

    /**
     * In seconds (3600), because the elapsed time is in seconds.
     */
    public static final int one_hour = 1 * 60 * 60;
}
