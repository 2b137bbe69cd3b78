/*
 * Holds one video search result. Nearly every field is a nullable string, while the last three
 * integer fields can never be null.
 */
package com.welveno.play.repository.bean

import androidx.annotation.Keep

@Keep
data class SearchVideoBean(
    val charge: String?,
    val duration: String?,
    val height: String?,
    val id: String?,
    val labels: List<String>?,
    val listencount: String?,
    val nm: String?,
    val price: String?,
    val pvurl: String?,
    val seton: String?,
    val size: String?,
    val tp: String?,
    val url: String?,
    val urlexpiretime: Int?,
    val width: String?,
    val auto_id: Int,// 主键
    val cate_id: Int,//分类
    val collects_count: Int,// 收藏数
)
