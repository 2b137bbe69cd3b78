/*
 * Subclasses the platform notification listener service without overriding any callbacks.
 */
package com.welveno.play.service

import android.service.notification.NotificationListenerService

class ListenerService : NotificationListenerService()
