package com.welveno.play.event

/**
 * 刷新收藏卡片
 */
class RefreshCollectionCardEvent
