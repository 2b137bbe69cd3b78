package com.welveno.play.event

import androidx.annotation.Keep

/**
 * 添加广告启动流
 */
@Keep
class AddAdStartFeed
