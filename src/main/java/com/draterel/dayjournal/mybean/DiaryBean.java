/*
 * Holds one diary entry as a LitePal-backed record that is also Serializable, so the same object
 * can be saved through LitePalSupport and passed whole between components. It carries two date
 * strings alongside long timestamps, plus the entry text and title. The tag list and the image
 * list are each kept as a single string rather than as related records. Access is only through
 * plain getters and setters, with no validation.
 */
package com.draterel.dayjournal.mybean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class DiaryBean extends LitePalSupport implements Serializable {
    /**
     * LitePal treats a field named id as the record's primary key and fills it in when the record
     * is saved.
     */
    private long id;
    private String diaryDate;
    private String createDate;
    private long diaryTime;
    private long createTime;
    private long lastChangeTime;
    private String content;
    /**
     * Stored as one string column; building and reading the list is left to callers.
     */
    private String tagListJson;
    private String title;
    private String imageListJson;

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDiaryDate() {
        return diaryDate;
    }

    public long getDiaryTime() {
        return diaryTime;
    }

    public long getId() {
        return id;
    }

    public String getImageListJson() {
        return imageListJson;
    }

    public long getLastChangeTime() {
        return lastChangeTime;
    }

    public String getTagListJson() {
        return tagListJson;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDiaryDate(String diaryDate) {
        this.diaryDate = diaryDate;
    }

    public void setDiaryTime(long diaryTime) {
        this.diaryTime = diaryTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageListJson(String imageListJson) {
        this.imageListJson = imageListJson;
    }

    public void setLastChangeTime(long lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public void setTagListJson(String tagListJson) {
        this.tagListJson = tagListJson;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
