/*
 * Packs four song rank lists into a Parcel and rebuilds them from it. writeToParcel writes each
 * list as its size followed by its items, in the order hot, original, up, other. CREATOR reads
 * them back in exactly that order, so both sides must change together. Each item type writes and
 * reads its own fields.
 */
package com.welveno.play.repository.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SongRankListBean(
    val hot_rank: List<HotRank>,
    val original_rank: List<OriginalRank>,
    val up_rank: List<UpRank>,
    val other_rank: List<OtherRank>
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A list with two items writes 2 and then both items; an empty list writes only 0, which the
     * reader turns back into an empty list.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(hot_rank.size)
        for (item in hot_rank) {
            item.writeToParcel(out, flags)
        }

        out.writeInt(original_rank.size)
        for (item in original_rank) {
            item.writeToParcel(out, flags)
        }

        out.writeInt(up_rank.size)
        for (item in up_rank) {
            item.writeToParcel(out, flags)
        }

        out.writeInt(other_rank.size)
        for (item in other_rank) {
            item.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SongRankListBean> = object : Parcelable.Creator<SongRankListBean> {
            override fun createFromParcel(parcel: Parcel): SongRankListBean {
                // Each size prefix tells the reader how many items to read, so a count that
                // differs from the writer's would shift every later read.
                val hotRankSize = parcel.readInt()
                val hotRankList = ArrayList<HotRank>(hotRankSize)
                for (i in 0 until hotRankSize) {
                    hotRankList.add(HotRank.createFromParcel(parcel))
                }

                val originalRankSize = parcel.readInt()
                val originalRankList = ArrayList<OriginalRank>(originalRankSize)
                for (i in 0 until originalRankSize) {
                    originalRankList.add(OriginalRank.createFromParcel(parcel))
                }

                val upRankSize = parcel.readInt()
                val upRankList = ArrayList<UpRank>(upRankSize)
                for (i in 0 until upRankSize) {
                    upRankList.add(UpRank.createFromParcel(parcel))
                }

                val otherRankSize = parcel.readInt()
                val otherRankList = ArrayList<OtherRank>(otherRankSize)
                for (i in 0 until otherRankSize) {
                    // OtherRank is read through its CREATOR field, while the other three item
                    // types are read through createFromParcel on their companions.
                    otherRankList.add(OtherRank.CREATOR.createFromParcel(parcel))
                }

                return SongRankListBean(hotRankList, originalRankList, upRankList, otherRankList)
            }

            // Returns an array of nulls of the requested size.
            override fun newArray(size: Int): Array<SongRankListBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
