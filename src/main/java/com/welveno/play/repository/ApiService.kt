/*
 * Merges NetApi's endpoint declarations into the Retrofit service type that apiService is built
 * from.
 */
package com.welveno.play.repository

import com.welveno.play.repository.api.NetApi

interface ApiService : NetApi
