/*
 * Holds equipment details behind getter/setter pairs. descript_file is a list of Descript entries,
 * each pairing a photo String with a text String.
 */
package com.mu.gymtrain.Bean;

import java.util.List;

public class EquipDetailBean {

    private String equip_name;
    /**
     * equip_count is a String, so arithmetic on it needs parsing first.
     */
    private String equip_count;
    private String equip_main_photo;
    private String equip_function;
    private String descript_type;
    private String descript_video;
    /**
     * Unlike CoachDetailBean's descript_file, which is a String, this descript_file is a List of
     * Descript objects.
     */
    private List<Descript> descript_file;

    public String getEquip_name() {
        return equip_name;
    }

    public void setEquip_name(String equip_name) {
        this.equip_name = equip_name;
    }

    public String getEquip_count() {
        return equip_count;
    }

    public void setEquip_count(String equip_count) {
        this.equip_count = equip_count;
    }

    public String getEquip_function() {
        return equip_function;
    }

    public void setEquip_function(String equip_function) {
        this.equip_function = equip_function;
    }

    public String getEquip_main_photo() {
        return equip_main_photo;
    }

    public void setEquip_main_photo(String equip_main_photo) {
        this.equip_main_photo = equip_main_photo;
    }

    public String getDescript_type() {
        return descript_type;
    }

    public void setDescript_type(String descript_type) {
        this.descript_type = descript_type;
    }

    public String getDescript_video() {
        return descript_video;
    }

    public void setDescript_video(String descript_video) {
        this.descript_video = descript_video;
    }

    /**
     * Gives back the stored list itself, so changes to it show up in this bean. It is null until
     * set.
     */
    public List<Descript> getDescript_file() {
        return descript_file;
    }

    public void setDescript_file(List<Descript> descript_file) {
        this.descript_file = descript_file;
    }

    /**
     * Descript is an inner class, not static, so each instance needs an enclosing EquipDetailBean,
     * as in detail.new Descript(), and keeps a reference to it.
     */
    public class Descript{

        private String photo;
        private String text;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
