/*
 * Holds seven fields behind getter/setter pairs with no logic: six Strings, plus photos, a List of
 * Strings. All start null.
 */
package com.mu.gymtrain.Bean;

import java.util.List;

public class EquipBean {

    private String equip_info_id;
    private String equip_name;
    private String equip_main_photo;
    private String equip_description;
    /**
     * descript_type sits beside video and photos, but nothing in this class ties its value to
     * which of the two is filled or read.
     */
    private String descript_type;
    private String video;
    private List<String> photos;

    public String getEquip_info_id() {
        return equip_info_id;
    }

    public void setEquip_info_id(String equip_info_id) {
        this.equip_info_id = equip_info_id;
    }

    public String getEquip_name() {
        return equip_name;
    }

    public void setEquip_name(String equip_name) {
        this.equip_name = equip_name;
    }

    public String getEquip_main_photo() {
        return equip_main_photo;
    }

    public void setEquip_main_photo(String equip_main_photo) {
        this.equip_main_photo = equip_main_photo;
    }

    public String getEquip_description() {
        return equip_description;
    }

    public void setEquip_description(String equip_description) {
        this.equip_description = equip_description;
    }

    public String getDescript_type() {
        return descript_type;
    }

    public void setDescript_type(String descript_type) {
        this.descript_type = descript_type;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * Returns the stored list reference, not a copy, so adding to or removing from it changes this
     * bean. It is null until setPhotos runs.
     */
    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }
}
