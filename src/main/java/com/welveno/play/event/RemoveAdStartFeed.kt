package com.welveno.play.event

import androidx.annotation.Keep

/**
 * 移除广告启动流
 */
@Keep
class RemoveAdStartFeed
