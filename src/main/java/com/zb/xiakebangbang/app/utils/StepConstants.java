/*
 * Holds the fixed display data for task steps and task publishing options, built once in the
 * static initializer when the class loads. Five maps share the same integer step-type keys: 100 to
 * 104 are guidance steps shown to the taker, and 200 and 201 collect an image or text from the
 * taker. Two TypeBean lists hold selectable options, and getSelection turns a stored id back into
 * that option's list position for a picker.
 */
package com.zb.xiakebangbang.app.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StepConstants {
    /**
     * Hours in a day; the interval options below use multiples of it, so their ids are hour
     * counts.
     */
    private static final int ONE_DAY = 24;
    /**
     * 添加步骤错误的提示   100 二维码  101步骤详情 102链接地址 103内容
     */
    public static final HashMap<Integer, String> STEP_ERROR_TIPS = new HashMap<>();
    public static final HashMap<Integer, String> STEP_TITLE_STR = new HashMap<>();
    public static final HashMap<Integer, String> STEP_DES_STR = new HashMap<>();
    public static final HashMap<Integer, String> STEP_HINT_STR = new HashMap<>();
    /**
     * Only keys 100, 101, 104 and 200 have image tips, so a lookup for 102, 103 or 201 returns
     * null from the map.
     */
    public static final HashMap<Integer, String> STEP_IMG_TIPS_STR = new HashMap<>();
    public static final HashMap<Integer, String> STEP_LIST_TITLE_STR = new HashMap<>();
    /**
     * Ids 0, 1 and 2 mean no restriction, Android only and iOS only, in that list order.
     */
    public static final List<TypeBean> SEND_TASK_SYSTEM_TYPE = new ArrayList<>();
    public static final List<TypeBean> SEND_TASK_TIME_TYPE = new ArrayList<>();

    static {
        //----------------步骤添加---------------------
        STEP_ERROR_TIPS.put(100, "请上传说明配图");
        STEP_ERROR_TIPS.put(101, "请上传说明配图");
        STEP_ERROR_TIPS.put(102, "请输入网址地址");
        STEP_ERROR_TIPS.put(103, "请输入文字内容");
        STEP_ERROR_TIPS.put(104, "请上传说明配图");
        STEP_ERROR_TIPS.put(200, "请上传说明配图");
        STEP_ERROR_TIPS.put(201, "请输入字段名称");
        //----------------步骤名称---------------------
        STEP_TITLE_STR.put(100, "二维码");
        STEP_TITLE_STR.put(101, "步骤描述");
        STEP_TITLE_STR.put(102, "链接/网址");
        STEP_TITLE_STR.put(103, "复制内容");
        STEP_TITLE_STR.put(104, "多图说明");
        STEP_TITLE_STR.put(200, "收集图片");
        STEP_TITLE_STR.put(201, "收集文字信息");
        //----------------步骤描述---------------------
        STEP_DES_STR.put(100, "引导接单者扫描二维码、小程序码等，打开指定的网站或小程序");
        STEP_DES_STR.put(101, "通过文字和图片描述，引导接单者按照您的要求进行操作");
        STEP_DES_STR.put(102, "引导接单者通过复制链接，通过手机浏览器 打开该网址");
        STEP_DES_STR.put(103, "引导接单者复制你设定的文字，并将文字粘贴输入到指定的页面中");
        STEP_DES_STR.put(104, "引导接单者保存你设定的图片，并将图片上传到指定页面");
        STEP_DES_STR.put(200, "接单者可根据你的要求，上传一张截屏或图片，作为接单成果提交的结果，你需要根据提交内容进行审核");
        STEP_DES_STR.put(201, "接单者可根据你的要求，填写文字内容(如手机号码、微信号)提交给你，你需要根据提交内容进行审核");
        //----------------步骤提示---------------------
        STEP_HINT_STR.put(100, "请输入步骤说明，告诉接单者应该如何操作(必填)");
        STEP_HINT_STR.put(101, "通过文字和图片描述，引导接单者按照您的要求进行操作");
        STEP_HINT_STR.put(102, "引导接单者通过复制链接，通过手机浏览器 打开该网址");
        STEP_HINT_STR.put(103, "请输入步骤说明，告诉接单者应该如何操作，操作中需要注意哪些问(必填)");
        STEP_HINT_STR.put(104, "引导接单者保存你设定的图片，并将图片上传到指定页面");
        STEP_HINT_STR.put(200, "接单者可根据你的要求，上传一张截屏或图片，作为接单成果提交的结果，你需要根据提交内容进行审核");
        STEP_HINT_STR.put(201, "接单者可根据你的要求，填写文字内容(如手机号码、微信号)提交给你，你需要根据提交内容进行审核");
        //----------------图片说明提示---------------------
        STEP_IMG_TIPS_STR.put(100, "请上传需要被扫描的二维码");
        STEP_IMG_TIPS_STR.put(101, "请上传操作说明图，引导接单者更好的进行操作 (选填)");
        STEP_IMG_TIPS_STR.put(104, "请上传需要接单者复制的图片素材，可以上传多张");
        STEP_IMG_TIPS_STR.put(200, "请上传截图或照片的示例，引导接单者参考此示例图片截图进行提交");
        //----------------步骤列表标题---------------------
        STEP_LIST_TITLE_STR.put(100, "扫描二维码");
        STEP_LIST_TITLE_STR.put(101, "图文说明");
        STEP_LIST_TITLE_STR.put(102, "打开指定网址");
        STEP_LIST_TITLE_STR.put(103, "复制文字内容");
        STEP_LIST_TITLE_STR.put(104, "添加多张图片");
        STEP_LIST_TITLE_STR.put(200, "收集截屏或图片");
        STEP_LIST_TITLE_STR.put(201, "收集文字信息");

        //----------------系统筛选---------------------
        SEND_TASK_SYSTEM_TYPE.add(new TypeBean("不限制系统", 0));
        SEND_TASK_SYSTEM_TYPE.add(new TypeBean("仅限Android系统", 1));
        SEND_TASK_SYSTEM_TYPE.add(new TypeBean("仅限IOS系统", 2));

        // Ids are hours between accepts, except 1, which marks a single accept, and 0, which means
        // no interval; the 12 hour entry is 24 / 2 = 12 and the 2 day entry is 48.
        SEND_TASK_TIME_TYPE.add(new TypeBean("仅允许接单一次", 1));
        SEND_TASK_TIME_TYPE.add(new TypeBean("无需间隔", 0));
        SEND_TASK_TIME_TYPE.add(new TypeBean("间隔12小时", ONE_DAY / 2));
        SEND_TASK_TIME_TYPE.add(new TypeBean("间隔1天", ONE_DAY * 1));
        SEND_TASK_TIME_TYPE.add(new TypeBean("间隔2天", ONE_DAY * 2));
        SEND_TASK_TIME_TYPE.add(new TypeBean("间隔3天", ONE_DAY * 3));
        SEND_TASK_TIME_TYPE.add(new TypeBean("间隔5天", ONE_DAY * 5));
        SEND_TASK_TIME_TYPE.add(new TypeBean("间隔7天", ONE_DAY * 7));
        SEND_TASK_TIME_TYPE.add(new TypeBean("间隔14天", ONE_DAY * 14));
        SEND_TASK_TIME_TYPE.add(new TypeBean("间隔15天", ONE_DAY * 15));
        SEND_TASK_TIME_TYPE.add(new TypeBean("间隔30天", ONE_DAY * 30));

    }

    /**
     * Returns the index of the first entry whose type id equals id, in list order; for the time
     * list, id 48 gives index 4. An id found nowhere, or an empty list, gives 0, so the picker
     * falls back to the first entry: accept once for the time list, no restriction for the system
     * list.
     */
    public static int getSelection(int id, List<TypeBean> typeBeans) {
        for (int i = 0; i < typeBeans.size(); i++) {
            if (id == typeBeans.get(i).getTypeId()) {
                return i;
            }
        }
        return 0;
    }

}
