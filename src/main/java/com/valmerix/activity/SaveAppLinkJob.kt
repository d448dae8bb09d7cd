/*
 * Saves the given app link with the activity's token, then tracks it with its session id, both
 * through CommonUtil and the activity's context.
 */
package com.valmerix.activity

import com.valmerix.util.CommonUtil

class SaveAppLinkJob(
    private val activity: NotificationHandlerActivity,
    private val appLink: String
) {
    fun save() {
        CommonUtil.saveAppLink(
            activity.activityContext,
            appLink,
            activity.token
        )
        CommonUtil.trackAppLink(
            activity.activityContext,
            appLink,
            activity.sessionId
        )
    }
}
