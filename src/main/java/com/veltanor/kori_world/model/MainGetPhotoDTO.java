/*
 * Carries one photo's number, file name, like count, like state, title and date. The constructor
 * sets them together, or Gson fills them from the matching keys.
 */
package com.veltanor.kori_world.model;

import java.io.Serializable;

/**
 * One photo of the photo list. Gson fills it from the list JSON, so the field names are its keys:
 * {"sid":1,"url":"a.png","cnt":3,"myfav":"0","title":"...","regdate":"..."}.
 * Serializable so the list can go to Img_ZoomInOut in an Intent.
 */
public class MainGetPhotoDTO implements Serializable {

    int sid; // 사진 번호 (좋아요 요청에 보냄)
    String url; // 파일 이름 (mainUrl + "/voting/upload/photo/" 뒤에 붙음)
    int cnt; // 좋아요 수
    String myfav; // 이 기기의 좋아요 여부 ("0" / "1")
    String title; // 제목
    String regdate; // 등록일

    /**
     * Sets all six fields in declaration order and stores the values unchanged.
     */
    public MainGetPhotoDTO(int sid, String url, int cnt, String myfav, String title, String regdate) {
        this.sid = sid;
        this.url = url;
        this.cnt = cnt;
        this.myfav = myfav;
        this.title = title;
        this.regdate = regdate;
    }

    public int getSid() {
        return this.sid;
    }

    public String getUrl() {
        return this.url;
    }

    public int getCnt() {
        return this.cnt;
    }

    public String getMyfav() {
        return this.myfav;
    }

    public String getTitle() {
        return this.title;
    }
}
