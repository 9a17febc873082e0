/*
 * Wraps a code, a message and one UserInfo as public fields. UserInfo repeats
 * FriendsEntity.UserInfo's fields except request_id, but the two are separate types.
 */
package com.mu.gymtrain.Bean;

public class FriendDetail {
    public int code;
    public String message;
    public UserInfo data;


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
    }
}
