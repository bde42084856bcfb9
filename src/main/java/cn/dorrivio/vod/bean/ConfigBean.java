/*
 * Response envelope for configuration data that can travel in a Parcel. ConfigBean parcels only
 * its nested data, and NewConfigtBean writes three strings and then the header list, reading them
 * back in that same order. Header entries are not Parcelable, so writeList stores them through
 * Java serialization. Being inner classes, they also serialize their enclosing NewConfigtBean,
 * which works only because NewConfigtBean is Serializable as well. readFromParcel and the Parcel
 * constructors repeat the same reads, so a field added to writeToParcel must be read in both of
 * those places too.
 */
package cn.dorrivio.vod.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfigBean extends BaseBean implements Parcelable {

    public NewConfigtBean data;

    public ConfigBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written; code and msg from BaseBean are not, so a ConfigBean rebuilt from a
        // parcel has code 0 and msg null.
        dest.writeParcelable(data, flags);
    }

    public void readFromParcel(Parcel source) {
        this.data = source.readParcelable(NewConfigtBean.class.getClassLoader());
    }



    public ConfigBean(Parcel in) {
        this.data = in.readParcelable(NewConfigtBean.class.getClassLoader());
    }

    public static final Creator<ConfigBean> CREATOR = new Creator<ConfigBean>() {
        @Override
        public ConfigBean createFromParcel(Parcel source) {
            return new ConfigBean(source);
        }

        @Override
        public ConfigBean[] newArray(int size) {
            return new ConfigBean[size];
        }
    };


    public  static class NewConfigtBean implements Parcelable, Serializable {
        public String shart_content;
        public String referer;
        public String dl;
        public List<HeaderBean> header;

        public NewConfigtBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order must match the read order in readFromParcel and in the Parcel
            // constructor, or values land in the wrong fields.
            dest.writeString(this.shart_content);
            dest.writeString(this.referer);
            dest.writeString(this.dl);
            dest.writeList(this.header);
        }

        public void readFromParcel(Parcel source) {
            this.shart_content = source.readString();
            this.referer = source.readString();
            this.dl = source.readString();
            // The list is created before readList fills it, so a null header that was written
            // comes back as an empty list.
            this.header = new ArrayList<HeaderBean>();
            source.readList(this.header, HeaderBean.class.getClassLoader());
        }

        public NewConfigtBean(Parcel in) {
            this.shart_content = in.readString();
            this.referer = in.readString();
            this.dl = in.readString();
            this.header = new ArrayList<HeaderBean>();
            in.readList(this.header, HeaderBean.class.getClassLoader());
        }

        public static final Creator<NewConfigtBean> CREATOR = new Creator<NewConfigtBean>() {
            @Override
            public NewConfigtBean createFromParcel(Parcel source) {
                return new NewConfigtBean(source);
            }

            @Override
            public NewConfigtBean[] newArray(int size) {
                return new NewConfigtBean[size];
            }
        };
        public class HeaderBean implements Serializable {

            public String line;
            public List<HeaderListBean> list;

            public class HeaderListBean implements Serializable {

                public String key;
                public String value;
            }
        }
    }
}
