/*
 * Contact directory response split into units and people; only the unit type is Parcelable,
 * writing its id and name by hand, while person entries stay plain read-only objects.
 */
package com.wellero.dqxt.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OAContractBean {
    private List<UnitListBean> unitList;
    private List<ListBean> list;

    public List<UnitListBean> getUnitList() {
        return unitList;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class UnitListBean implements Parcelable {
        private int id;
        private String name;

        /**
         * The no-arg constructor lets a unit be created empty and filled through the setters.
         */
        public UnitListBean() {
        }

        /**
         * Reads id and then name, the exact order in which writeToParcel writes them; changing one
         * side without the other misreads the parcel.
         */
        protected UnitListBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The int goes first; a null name is written as a null string and read back as null.
            dest.writeInt(id);
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcel calls this to rebuild each unit through the Parcel constructor.
         */
        public static final Creator<UnitListBean> CREATOR = new Creator<UnitListBean>() {
            @Override
            public UnitListBean createFromParcel(Parcel in) {
                return new UnitListBean(in);
            }

            @Override
            public UnitListBean[] newArray(int size) {
                return new UnitListBean[size];
            }
        };
    }

    /**
     * A person entry with a user id, name, chat account, avatar, sex and an int type; it has no
     * setters.
     */
    public static class ListBean {
        private String userid;
        private String username;
        private String imaccount;
        private String headimg;
        private String sex;
        private int type;

        public String getUserid() {
            return userid;
        }

        public String getUsername() {
            return username;
        }

        public String getImaccount() {
            return imaccount;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getSex() {
            return sex;
        }

        public int getType() {
            return type;
        }
    }
}
