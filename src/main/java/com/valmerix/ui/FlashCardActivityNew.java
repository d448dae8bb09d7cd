/*
 * Loads the flash cards of the saved course through the view model and pages through them with a
 * ViewPager2, one page per card plus a trailing page. The view model's cards and error LiveData
 * are observed forever from onCreate until onDestroy removes them. A non-empty list shows the
 * pager and the "n/total" counter. An empty list or an error hides both and shows a message, and
 * page changes and resets refresh the counter.
 */
package com.valmerix.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.adapterk.FlashCardAdapter;
import com.valmerix.databinding.ActivityFlashCardBinding;
import com.valmerix.datamodels.FlashCard;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.FlashCardViewModel;

import java.util.ArrayList;

/**
 * The flash cards of the user's course (catId in the default preferences), opened from the
 * drawer: one card a page, then a page to view them again or go back to the course.
 */
public class FlashCardActivityNew extends Hilt_FlashCardActivityNew<FlashCardViewModel, ActivityFlashCardBinding> {
    public final String tag = "FlashCardActivityNew";

    // Injected by the activity's component when the context is available.
    public SharedPreferences sharedPreferences;
    public FirebaseAnalytics analytics;
    public UserCacheManager userCacheManager;

    public FlashCardAdapter adapter;

    /**
     * Kept as fields because removeObserver in onDestroy needs the very instances given to
     * observeForever; a new lambda there would leave these attached.
     */
    private final Observer<ArrayList<FlashCard>> cardsObserver = this::showFlashCards;
    private final Observer<String> errorObserver = this::showMessage;

    public FirebaseAnalytics getAnalytics() {
        return analytics;
    }

    @Override
    public Class<FlashCardViewModel> getViewModelClass() {
        return FlashCardViewModel.class;
    }

    @Override
    public ActivityFlashCardBinding getViewBinding() {
        return ActivityFlashCardBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFlashCardBinding binding = getBinding();
        binding.ivClose.setOnClickListener(new com.valmerix.activity.ViewClickHandler(this, 7));
        findViewById(R.id.tvFlashUpgrade).setOnClickListener(new com.valmerix.activity.SingleTargetClickListener(this, 9));
        adapter = new FlashCardAdapter(new FlashCardActionListener(this));
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
        // observeForever ignores the lifecycle, so updates arrive even while the activity is
        // stopped; the removals in onDestroy are what end them.
        getViewModel().flashCards.observeForever(cardsObserver);
        getViewModel().error.observeForever(errorObserver);
        // With no catId saved, the request asks for course "0".
        getViewModel().loadFlashCards(userCacheManager.getToken(), sharedPreferences.getString("catId", "0"));
    }

    @Override
    protected void onDestroy() {
        getViewModel().flashCards.removeObserver(cardsObserver);
        getViewModel().error.removeObserver(errorObserver);
        super.onDestroy();
    }

    private void showFlashCards(ArrayList<FlashCard> cards) {
        // An empty answer is handled like an error: the no-cards message replaces the pager and
        // counter.
        if (cards.isEmpty()) {
            showMessage(getString(R.string.no_flash_cards));
            return;
        }
        getBinding().tvEmpty.setVisibility(View.GONE);
        getBinding().viewPager.setVisibility(View.VISIBLE);
        adapter.setCards(cards);
        // Sets the counter for the current page directly, so it shows even though no page change
        // follows the new data.
        showCount(getBinding().viewPager.getCurrentItem());
    }

    private void showMessage(String message) {
        getBinding().viewPager.setVisibility(View.GONE);
        getBinding().tvCount.setVisibility(View.GONE);
        getBinding().tvEmpty.setText(message);
        getBinding().tvEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * "n/total" on a card's page; nothing on the last page.
     */
    private void showCount(int position) {
        // Example: with 5 cards, positions 0 to 4 show 1/5 to 5/5, and position 5, the page after
        // the cards, hides the counter.
        int total = adapter.getCardCount();
        if (position < total) {
            getBinding().tvCount.setText(getString(R.string.flash_card_count, position + 1, total));
            getBinding().tvCount.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvCount.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the answers and chosen options of all cards.
     */
    public void resetFlashCards() {
        adapter.reset();
        // The counter is recomputed for the page in view after the adapter is reset.
        showCount(getBinding().viewPager.getCurrentItem());
    }
}
