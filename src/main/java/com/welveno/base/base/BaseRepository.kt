package com.welveno.base.base

/** Built by [BaseViewModel] through its public no-argument constructor. */
open class BaseRepository
