/*
 * Relays the flash card adapter's button callbacks to the activity. Each callback logs a named
 * analytics event. Back finishes the activity, view again returns the pager to page 0 and resets
 * the cards, and option selection only logs the index with the activity's tag.
 */
package com.valmerix.ui;

import com.valmerix.adapterk.FlashCardAdapter;

public final class FlashCardActionListener implements FlashCardAdapter.FlashCardListener {

    public final FlashCardActivityNew activity;

    public FlashCardActionListener(FlashCardActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackToCourse() {
        this.activity.getAnalytics().logEvent("FlashCard_backToCourse_btn_click", null);
        this.activity.finish();
    }

    @Override
    public final void onViewAgain() {
        this.activity.getAnalytics().logEvent("FlashCard_viewAgain_btn_click", null);
        this.activity.getBinding().viewPager.setCurrentItem(0);
        this.activity.resetFlashCards();
    }

    @Override
    public final void onOptionSelected(int index) {
        androidx.privacysandbox.ads.adservices.java.internal.AppHelpers.logValue("optionSelected: ....", index, this.activity.tag);
    }
}
