/*
 * Carries four gym strings and makes them Parcelable so the object can cross Android Parcel
 * boundaries. writeToParcel writes the fields, and the Parcel constructor, called through CREATOR,
 * reads them back in the same order.
 */
package com.mu.gymtrain.Bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AroundGymBean implements Parcelable {

    private String gym_id;
    private String gym_name;
    private String gym_address;
    private String distance;

    public String getGym_id() {
        return gym_id;
    }

    public void setGym_id(String gym_id) {
        this.gym_id = gym_id;
    }

    public String getGym_name() {
        return gym_name;
    }

    public void setGym_name(String gym_name) {
        this.gym_name = gym_name;
    }

    public String getGym_address() {
        return gym_address;
    }

    public void setGym_address(String gym_address) {
        this.gym_address = gym_address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gym_id);
        dest.writeString(gym_name);
        dest.writeString(gym_address);
        dest.writeString(distance);
    }

    public AroundGymBean() {
    }

    protected AroundGymBean(Parcel in) {
        gym_id = in.readString();
        gym_name = in.readString();
        gym_address = in.readString();
        distance = in.readString();
    }

    /**
     * Android locates this public static final field by the name CREATOR to rebuild instances and
     * arrays.
     */
    public static final Parcelable.Creator<AroundGymBean> CREATOR = new Parcelable.Creator<AroundGymBean>() {

        public AroundGymBean createFromParcel(Parcel source) {
            return new AroundGymBean(source);
        }

        public AroundGymBean[] newArray(int size) {
            return new AroundGymBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Returns the address and distance joined by " : "; for example, "A" and "300" give "A :
        // 300". A null distance prints as "null".
        String distance = getDistance();
        return getGym_address()+" : "+distance;
    }
}
