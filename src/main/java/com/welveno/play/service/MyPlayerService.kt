/*
 * Subclasses the library player service unchanged, adding only a persistence id annotation.
 */
package com.welveno.play.service

import snow.player.PlayerService
import snow.player.annotation.PersistenceId

@PersistenceId("MyPlayerService")
class MyPlayerService : PlayerService()
