/*
 * Holds one row of the notice list as read back from the list request. NoticeListAdapter displays
 * its title, publisher and date. NoticeListFragment passes its two IDs on to the details screen.
 */
package com.peldevio.wxtraining.fragment.student.notice.noticelist;

public class NoticeEntity {

    /**
     * Sent to the details screen as the "auId" extra, where it is used for the read report.
     */
    private String auId;
    /**
     * Sent to the details screen as the "noticeId" extra, which selects the notice to load.
     */
    private String affId;
    private String webTitle;
    private String createDate;
    private String createUser;

    public String getAuId() {
        return auId;
    }

    public void setAuId(String auId) {
        this.auId = auId;
    }

    public String getAffId() {
        return affId;
    }

    public void setAffId(String affId) {
        this.affId = affId;
    }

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
}
