/*
 * Makes NetRepository concrete without adding any members of its own.
 */
package com.welveno.play.repository

import com.welveno.play.repository.net.NetRepository

class ApiRepository : NetRepository()
