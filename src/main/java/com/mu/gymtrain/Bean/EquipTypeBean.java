/*
 * Pairs an equipment type id with its display name; both are strings and null until set from
 * outside.
 */
package com.mu.gymtrain.Bean;

/**
 * One type of gym/get_equip_types.
 */
public class EquipTypeBean {

    private String equip_type_id;
    private String equip_type_name;

    public String getEquip_type_id() {
        return equip_type_id;
    }

    public String getEquip_type_name() {
        return equip_type_name;
    }
}
