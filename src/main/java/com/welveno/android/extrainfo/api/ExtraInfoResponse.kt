/*
 * Wraps the JSON "list" array of ExtraInfoLayout.ExtraInfo items for Gson, and @Keep keeps the
 * class through code shrinking.
 */
package com.welveno.android.extrainfo.api

import androidx.annotation.Keep
import com.welveno.android.extrainfo.ExtraInfoLayout
import com.google.gson.annotations.SerializedName

@Keep
data class ExtraInfoResponse(
    @SerializedName("list")
    val list: List<ExtraInfoLayout.ExtraInfo>
)
