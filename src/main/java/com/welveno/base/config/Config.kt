package com.welveno.base.config

/** The project settings handed to [ProjectConfig.init]. */
class Config
