package com.welveno.android.extrainfo.api

import androidx.annotation.Keep
import com.welveno.android.extrainfo.ExtraInfoLayout
import com.google.gson.annotations.SerializedName as x42

@Keep
data class ExtraInfoResponse(
    @x42("list")
    val list: List<ExtraInfoLayout.ExtraInfo>
)
