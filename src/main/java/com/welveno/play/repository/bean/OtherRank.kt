/*
 * Holds one ranking entry as fifteen nullable string fields and makes it Parcelable, so it can
 * travel inside an Android Parcel. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back into the constructor by position in that same order.
 * Both sides must always change together.
 */
package com.welveno.play.repository.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Class: [OtherRank]
 *
 * Description:榜单内容 bean
 */
@Keep
data class OtherRank(
    val song_url: String? = null,
    val lyric_url: String? = null,
    val lyric_content: String? = null,
    val aword: String? = null,
    val charge: String? = null,
    val duration: String? = null,
    val icon: String? = null,
    val id: String? = null,
    val img: String? = null,
    val isCollect: String? = null,
    val listencount: String? = null,
    val mp3sz: String? = null,
    val singer: String? = null,
    val tfns: String? = null,
    val title: String? = null
) : Parcelable {

    /**
     * This order is the wire format. If a field is added or moved here without the same change in
     * createFromParcel, every later value lands in the wrong property. Null fields are written as
     * null strings and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(song_url)
        parcel.writeString(lyric_url)
        parcel.writeString(lyric_content)
        parcel.writeString(aword)
        parcel.writeString(charge)
        parcel.writeString(duration)
        parcel.writeString(icon)
        parcel.writeString(id)
        parcel.writeString(img)
        parcel.writeString(isCollect)
        parcel.writeString(listencount)
        parcel.writeString(mp3sz)
        parcel.writeString(singer)
        parcel.writeString(tfns)
        parcel.writeString(title)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR is what the Android runtime looks up to rebuild this Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<OtherRank> {
        override fun createFromParcel(parcel: Parcel): OtherRank {
            // Arguments are positional and match the writeToParcel order, so the first read fills
            // song_url and the fifteenth fills title.
            return OtherRank(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * All elements start as null.
         */
        override fun newArray(size: Int): Array<OtherRank?> {
            return arrayOfNulls(size)
        }
    }
}
