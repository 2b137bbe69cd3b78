package com.welveno.play.repository.bean

/** The rank entries of SongRankListBean: OtherRank's fields and parcel layout. */
typealias HotRank = OtherRank
/**
 * These are aliases, not copies. A change to OtherRank changes all three ranks.
 */
typealias OriginalRank = OtherRank
typealias UpRank = OtherRank

/** ring/searchRing and ring/getRingRecommend answer the paged list of song/getSongList. */
typealias SearchRingResult = RingGetRingListBean
/**
 * A field added to RingGetRingListBean appears in both answers.
 */
typealias RingRecommendBean = RingGetRingListBean

/** A video category's columns have a ring category's column fields. */
typealias ColsBean = RingGetRingCategoryColBean
