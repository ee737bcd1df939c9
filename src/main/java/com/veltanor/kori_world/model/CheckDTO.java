/*
 * Holds a name, an office and a message as three mutable strings, all set by the constructor and
 * each replaceable through its own setter; nothing is checked, so any of them may be null.
 */
package com.veltanor.kori_world.model;

public class CheckDTO {

    private String name;
    private String office;
    private String msg;

    public CheckDTO(String name, String office, String msg) {
        this.name = name;
        this.office = office;
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getName() {
        return this.name;
    }

    public String getOffice() {
        return this.office;
    }

    public String getMsg() {
        return this.msg;
    }


}
