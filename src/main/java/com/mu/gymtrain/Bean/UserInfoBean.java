/*
 * Holds the user's profile and makes it Parcelable. writeToParcel writes the twelve fields in
 * declaration order, the Parcel constructor reads them back in that same order, and CREATOR hands
 * that constructor to Android's unparceling.
 */
package com.mu.gymtrain.Bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * data of personal/get_my_info. Parcelable so the profile screen can take it as an Intent extra.
 * duration is in seconds; visibility is "1" (public) or "0".
 */
public class UserInfoBean implements Parcelable {

    private String user_name;
    private String avatar;
    private String money_remain;
    private int age;
    private String friend_count;
    /**
     * Whole seconds as int; 5400 is 90 minutes (5400 / 60).
     */
    private int duration;
    /**
     * A double, whereas weight is a string.
     */
    private double height;
    private String weight;
    private String birthday;
    private String professional;
    private String gender;
    private String visibility;

    public String getUser_name() {
        return user_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMoney_remain() {
        return money_remain;
    }

    public int getAge() {
        return age;
    }

    public String getFriend_count() {
        return friend_count;
    }

    public int getDuration() {
        return duration;
    }

    public double getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getProfessional() {
        return professional;
    }

    public String getGender() {
        return gender;
    }

    public String getVisibility() {
        return visibility;
    }

    /**
     * Keeps a no-argument constructor alongside the Parcel one, since Java drops the implicit
     * default once any constructor is declared.
     */
    public UserInfoBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected UserInfoBean(Parcel in) {
        // Each read must match the write at the same position and type; a field added to only one
        // method shifts every later value, e.g. a string read where an int was written.
        user_name = in.readString();
        avatar = in.readString();
        money_remain = in.readString();
        age = in.readInt();
        friend_count = in.readString();
        duration = in.readInt();
        height = in.readDouble();
        weight = in.readString();
        birthday = in.readString();
        professional = in.readString();
        gender = in.readString();
        visibility = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset string fields come back as null after the round trip.
        dest.writeString(user_name);
        dest.writeString(avatar);
        dest.writeString(money_remain);
        dest.writeInt(age);
        dest.writeString(friend_count);
        dest.writeInt(duration);
        dest.writeDouble(height);
        dest.writeString(weight);
        dest.writeString(birthday);
        dest.writeString(professional);
        dest.writeString(gender);
        dest.writeString(visibility);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Parcelable.Creator<UserInfoBean> CREATOR = new Parcelable.Creator<UserInfoBean>() {

        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        // Returns an array of the requested size with every slot null.
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };
}
