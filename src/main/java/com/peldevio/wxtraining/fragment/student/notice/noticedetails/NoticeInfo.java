/*
 * Data holder for one notice: a title, a creation date, the creating user and the content, all
 * strings with plain getters and setters.
 */
package com.peldevio.wxtraining.fragment.student.notice.noticedetails;

public class NoticeInfo {
    private String webTitle;
    /**
     * Kept as the raw string that was received; no parsing happens here.
     */
    private String createDate;
    private String createUser;
    /**
     * Returned exactly as stored; nothing here formats or escapes it.
     */
    private String webContent;

    public String getWebTitle() {
        return webTitle;
    }

    public void setWebTitle(String webTitle) {
        this.webTitle = webTitle;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getWebContent() {
        return webContent;
    }

    public void setWebContent(String webContent) {
        this.webContent = webContent;
    }
}
