package com.welveno.play.service

import snow.player.PlayerService
import unnamed.ServiceName

/**
 * The annotation gives this service the name "MyPlayerService".
 */
@ServiceName("MyPlayerService")
class MyPlayerService : PlayerService()
