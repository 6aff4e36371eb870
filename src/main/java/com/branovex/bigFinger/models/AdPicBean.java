/*
 * One banner's public fields: picture URL, id, link and a type that chooses how a tap opens the
 * link.
 */
package com.branovex.bigFinger.models;

public class AdPicBean {
    public String pic_url;
    public String advId;
    public String linkUrl;
    public int type;
}
