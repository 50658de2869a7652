/*
 * One cell of the image grid: either the add placeholder (isAdd) or an image with its uploaded URL
 * and an editable flag.
 */
package com.zb.xiakebangbang.app.common;

public class AddMoreImageItemBean {
    private boolean isAdd = false;
    private boolean isEditable = true;
    private String successImgUrl;
    /**
     * Label shown under the placeholder; AddMoreImageManager.setAddImgTvStr changes it.
     */
    private String addImgTvStr = "上传图片";

    /**
     * Leaves isEditable true and successImgUrl null, which suits the placeholder.
     */
    public AddMoreImageItemBean(boolean isAdd) {
        this.isAdd = isAdd;
    }

    /**
     * Images built here with isEditable false are skipped by AddMoreImageManager.getImgStr and
     * show no delete button.
     */
    public AddMoreImageItemBean(boolean isAdd, boolean isEditable, String successImgUrl) {
        this.isAdd = isAdd;
        this.isEditable = isEditable;
        this.successImgUrl = successImgUrl;
    }

    public String getAddImgTvStr() {
        return addImgTvStr;
    }

    public void setAddImgTvStr(String addImgTvStr) {
        this.addImgTvStr = addImgTvStr;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public String getSuccessImgUrl() {
        return successImgUrl;
    }

    public void setSuccessImgUrl(String successImgUrl) {
        this.successImgUrl = successImgUrl;
    }
}
