/*
 * Wraps a code, a message and a list of UserInfo entries. UserInfo has the same fields as
 * FriendDetail.UserInfo plus request_id. The list field is public and null until assigned.
 */
package com.mu.gymtrain.Bean;

import java.util.List;

public class FriendsEntity {

    public int code;
    public String message;
    public List<UserInfo> data;

    public static class UserInfo {

        public String user_id;
        public String user_name;
        public String avatar;
        public String gender;
        public String weight;
        public String height;
        public String age;
        public String ck_count;
        public String sk_count;
        public String letter;
        public String professional;
        public int flag;
        public int is_friend;
        public String request_id;
    }
}
