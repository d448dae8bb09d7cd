/*
 * Runnable that, when run, opens the profile of the model's user id through CommonUtil, using the
 * holder's context.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

public final class ShowCommonItemRunnable implements Runnable {
    public final ContentScreenHolder holder;
    public final UserProfile model;

    public ShowCommonItemRunnable(ContentScreenHolder holder, UserProfile model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void run() {
        CommonUtil.Companion.openUserProfile(this.holder.context, this.model.getUserId());
    }
}
