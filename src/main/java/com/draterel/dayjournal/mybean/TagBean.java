/*
 * Plain holder for a tag's name, an int edit flag and a creation time; the only constructor takes
 * the name, so isEdit and createTime stay 0 until their setters are called.
 */
package com.draterel.dayjournal.mybean;

public class TagBean {
    int isEdit;
    String tagName;
    long createTime;

    public long getCreateTime() {
        return createTime;
    }

    public int getIsEdit() {
        return isEdit;
    }

    public String getTagName() {
        return tagName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public TagBean(String tn){
        this.tagName = tn;
    }
}
