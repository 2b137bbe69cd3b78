package com.welveno.play.repository.bean

import androidx.annotation.Keep

/** information/getInfoList answers a bare list; the adapters hand a NewsBean on as the list of its items. */
@Keep
class NewsBean : ArrayList<NewsBeanItem>()
