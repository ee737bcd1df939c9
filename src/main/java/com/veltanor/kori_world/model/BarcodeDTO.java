package com.veltanor.kori_world.model;

import java.io.Serializable;

/**
 * Serializable so it can be passed whole in an Intent or Bundle extra. All fields are Strings.
 */
public class BarcodeDTO implements Serializable {

    String sid; // 사용자
    String name; // 이름
    String image; // 이미지

    /**
     * 사용자 sid  정보 저장
     * @param sid
     * @param name
     * @param image
     */
    public BarcodeDTO(String sid, String name, String image){
        this.sid = sid;
        this.name = name;
        this.image = image;
    }

    /**
     * sid set
     * @param sid
     */
    public void setSid(String sid){
        this.sid = sid;
    }
    /**
     * name set
     * @param name
     */
    public void setname(String name){
        this.name = name;
    }
    /**
     * image set
     * @param image
     */
    public void setImage(String image){
        this.image = image;
    }



    /**
     * sid get
     * @return String
     */
    public String getSid(){
        return this.sid;
    }
    /**
     * name get
     * @return String
     */
    public String getName(){
        return this.name;
    }
    /**
     * image get
     * @return String
     */
    public String getImage(){
        return this.image;
    }

}
