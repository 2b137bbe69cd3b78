/*
 * A click callback that passes the activity it holds to ServiceRouter.openCustomerService each
 * time it runs.
 */
package com.welveno.play.teenage

import unnamed.ServiceRouter

internal class PasswordSettingsClickAction(
    private val activity: TeenagePasswordActivity
) : Function0<Unit> {
    override fun invoke() {
        ServiceRouter.openCustomerService(activity)
    }
}
