/*
 * Holds one private or public message as twenty string fields and extends MultiItemEntity from
 * com.github.library, so it also inherits that class's members. Besides text such as author,
 * message and subject, fields such as pmid, plid, pmnum, count and isnew are strings too. Any
 * numeric use therefore needs a parse, and any equality check needs equals. Values are stored
 * exactly as set with no parsing, and a field never set stays null.
 */
package com.c114.c114__android.beans;

import com.github.library.entity.MultiItemEntity;

/** A private or public message read from the forum's XML. */
public class XmlMessageBean extends MultiItemEntity {
    private String author;
    private String author_avatar;
    /**
     * dateline and lastdateline are raw strings, and nothing here turns them into a time. If they
     * are digit strings, text order differs from number order: "999" sorts after "1000".
     */
    private String dateline;
    private String message;
    private String info;
    private String pmid;
    private String subop;
    private String plid;
    /**
     * A string, not a boolean, so a check against it must compare text with equals, since ==
     * compares references.
     */
    private String isnew;
    private String pmnum;
    private String pmtype;
    /**
     * touid, tousername and touser_avatar are set independently of author and author_avatar, so a
     * message may carry both sets, one of them, or neither.
     */
    private String touid;
    private String tousername;
    private String touser_avatar;
    private String members;
    private String subject;
    private String lastsummary;
    private String lastdateline;
    private String authorid;
    /**
     * Text like pmnum, so arithmetic on either needs Integer.parseInt, which throws
     * NumberFormatException on empty or non-digit text.
     */
    private String count;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthor_avatar() {
        return author_avatar;
    }

    public void setAuthor_avatar(String author_avatar) {
        this.author_avatar = author_avatar;
    }

    public String getDateline() {
        return dateline;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getPmid() {
        return pmid;
    }

    public void setPmid(String pmid) {
        this.pmid = pmid;
    }

    public String getSubop() {
        return subop;
    }

    public void setSubop(String subop) {
        this.subop = subop;
    }

    public String getPlid() {
        return plid;
    }

    public void setPlid(String plid) {
        this.plid = plid;
    }

    public String getIsnew() {
        return isnew;
    }

    public void setIsnew(String isnew) {
        this.isnew = isnew;
    }

    public String getPmnum() {
        return pmnum;
    }

    public void setPmnum(String pmnum) {
        this.pmnum = pmnum;
    }

    public String getPmtype() {
        return pmtype;
    }

    public void setPmtype(String pmtype) {
        this.pmtype = pmtype;
    }

    public String getTouid() {
        return touid;
    }

    public void setTouid(String touid) {
        this.touid = touid;
    }

    public String getTousername() {
        return tousername;
    }

    public void setTousername(String tousername) {
        this.tousername = tousername;
    }

    public String getTouser_avatar() {
        return touser_avatar;
    }

    public void setTouser_avatar(String touser_avatar) {
        this.touser_avatar = touser_avatar;
    }

    public String getMembers() {
        return members;
    }

    public void setMembers(String members) {
        this.members = members;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getLastsummary() {
        return lastsummary;
    }

    public void setLastsummary(String lastsummary) {
        this.lastsummary = lastsummary;
    }

    public String getLastdateline() {
        return lastdateline;
    }

    public void setLastdateline(String lastdateline) {
        this.lastdateline = lastdateline;
    }

    public String getAuthorid() {
        return authorid;
    }

    public void setAuthorid(String authorid) {
        this.authorid = authorid;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

}
