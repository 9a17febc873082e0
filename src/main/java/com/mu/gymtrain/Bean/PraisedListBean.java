/*
 * Public-field record for one user, with id, avatar, name and an is_friend value.
 */
package com.mu.gymtrain.Bean;

public class PraisedListBean {
    public int user_id;
    public String avatar;
    public int is_friend;
    public String user_name;
}
