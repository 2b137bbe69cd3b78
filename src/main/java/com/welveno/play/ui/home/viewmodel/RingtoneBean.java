/*
 * An immutable song record that can cross screens through an Android Parcel. The two constructors
 * differ only in source, which the shorter one leaves null. writeToParcel writes the eight strings
 * as one string array and then isCollect as an int. CREATOR reads them back in that same order, so
 * any bean rebuilt from a Parcel has a null source.
 */
package com.welveno.play.ui.home.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The app's song item, as every list hands it to the player. {@code source} is the bean or entity
 * it was made from; it is not parcelled.
 */
public class RingtoneBean implements Parcelable {
    private final String id;
    private final String url;
    private final String iconUrl;
    private final String musicName;
    private final String singer;
    private final String duration;
    private final String playCount;
    private final String desc;
    private final boolean isCollect;
    /**
     * Kept only in memory: writeToParcel leaves it out, and createFromParcel rebuilds through the
     * nine-argument constructor, so the source is null after a round trip.
     */
    private final Object source;

    public RingtoneBean(String id, String url, String iconUrl, String musicName, String singer,
            String duration, String playCount, String desc, boolean isCollect) {
        this(id, url, iconUrl, musicName, singer, duration, playCount, desc, isCollect, null);
    }

    public RingtoneBean(String id, String url, String iconUrl, String musicName, String singer,
            String duration, String playCount, String desc, boolean isCollect, Object source) {
        this.id = id;
        this.url = url;
        this.iconUrl = iconUrl;
        this.musicName = musicName;
        this.singer = singer;
        this.duration = duration;
        this.playCount = playCount;
        this.desc = desc;
        this.isCollect = isCollect;
        this.source = source;
    }

    public String getId() { return id; }
    public String getUrl() { return url; }
    public String getIconUrl() { return iconUrl; }
    public String getMusicName() { return musicName; }
    public String getSinger() { return singer; }
    public String getDuration() { return duration; }
    public String getPlayCount() { return playCount; }
    public String getDesc() { return desc; }
    public boolean isCollect() { return isCollect; }
    public Object getSource() { return source; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The array order is the contract with createFromParcel, which reads index 0 as id through
        // index 7 as desc. Adding or reordering a string field means changing both sides.
        out.writeStringArray(new String[] {id, url, iconUrl, musicName, singer, duration, playCount, desc});
        // Written after the array because Parcel reads are positional and createFromParcel reads
        // this int after createStringArray.
        out.writeInt(isCollect ? 1 : 0);
    }

    public static final Creator<RingtoneBean> CREATOR = new Creator<RingtoneBean>() {
        @Override
        public RingtoneBean createFromParcel(Parcel in) {
            String[] s = in.createStringArray();
            // in.readInt() is the last argument, so it runs after the array read, matching the
            // write order. Only 1 maps to true; any other int gives false.
            return new RingtoneBean(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], in.readInt() == 1);
        }

        @Override
        public RingtoneBean[] newArray(int size) {
            return new RingtoneBean[size];
        }
    };
}
