/*
 * Lists the user's purchases from the server in a RecyclerView backed by purchaseList, which the
 * adapter holds by reference. onCreate builds the screen, gives the adapter this activity as its
 * host and calls loadPurchases. The response refills the list in place, sets View all and the
 * empty state, and notifies the adapter. openPurchase logs an analytics event and opens the plans
 * screen for the purchase's bundle, and the share popup offers WhatsApp only.
 */
package com.valmerix.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.activity.BaseActivity;
import com.valmerix.adapter.MyPurchasesAdapter;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.databinding.ActivityMyPurchasesBinding;
import com.valmerix.model.PurchasesData;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's purchased plans and courses, opened from the drawer. It shows its title until its
 * content is built.
 */
public class MyPurchasesActivityK extends BaseActivity {
    public ActivityMyPurchasesBinding binding;
    public MyPurchasesAdapter adapter;
    /**
     * Final and shared with the adapter, so loadPurchases clears and refills it; assigning a new
     * list would leave the adapter showing the old one.
     */
    public final ArrayList<PurchasesData> purchaseList = new ArrayList<>();
    public FirebaseAnalytics firebaseAnalytics;
    public long lastClickTime;
    public int clickCount;
    public int selectedPosition = -1;
    public PurchasesData selectedPurchasesData;
    public View.OnClickListener purchaseClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        binding = ActivityMyPurchasesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.screen_my_purchases);
        TextView title = binding.screenTitle;
        title.setText(getTitle());
        adapter = new MyPurchasesAdapter(purchaseList);
        purchaseClickListener = new com.valmerix.Course.ClickDispatchListener(this, 10);
        // The adapter reaches back to this activity through host, for example to use
        // purchaseClickListener.
        adapter.host = this;
        binding.rvPurchases.setAdapter(adapter);
        binding.emptyState.tvEmptyTitle.setText(R.string.purchases_empty);
        binding.emptyState.tvEmptyAction.setText(R.string.purchases_go_home);
        binding.emptyState.tvEmptyAction.setOnClickListener(new com.valmerix.activity.ViewClickHandler(this, 11));
        binding.viewAll.setOnClickListener(new com.valmerix.activity.ViewClickHandler(this, 8));
        findViewById(R.id.tvSharePurchases).setOnClickListener(v -> showSharePopup());
        loadPurchases();
    }

    /**
     * Asks the server for the user's purchases; View all shows when there are more than the list
     * shows at first.
     */
    public void loadPurchases() {
        CommonParams.Builder builder = new CommonParams.Builder();
        // The token is the only parameter sent.
        builder.add(new UserCacheManager(this).getToken(), "token");
        RestClient.getApiService().getUserPurchases(new CommonParams(builder).getMap())
                .enqueue(new Callback<ArrayList<PurchasesData>>() {
                    @Override
                    public void onResponse(Call<ArrayList<PurchasesData>> call, Response<ArrayList<PurchasesData>> response) {
                        // A missing body leaves the list and views as they were, and a failure
                        // below does the same, so the screen keeps its prior state.
                        if (response.body() == null) {
                            return;
                        }
                        purchaseList.clear();
                        purchaseList.addAll(response.body());
                        // Example: with a viewAllVisibility of 3, four purchases show View all and
                        // three hide it.
                        binding.viewAll.setVisibility(purchaseList.size() > adapter.viewAllVisibility ? View.VISIBLE : View.GONE);
                        // The empty state shows only when the server returned an empty list, never
                        // before the first answer.
                        binding.emptyState.llEmptyState.setVisibility(purchaseList.isEmpty() ? View.VISIBLE : View.GONE);
                        // The whole list was replaced, so the adapter is told to rebind
                        // everything.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<ArrayList<PurchasesData>> call, Throwable t) {
                    }
                });
    }

    /**
     * Opens the plan the user tapped: its bundle's plans and courses.
     */
    public void openPurchase(int position, PurchasesData purchase) {
        firebaseAnalytics.logEvent("MyPurchases_item_click", null);
        openPlans(purchase);
    }

    /**
     * The plans screen of the purchase's bundle, where it is bought again; Extend and Renew open it.
     */
    public kotlin.Unit openPlans(PurchasesData purchase) {
        // Records My Purchases as the payment source before the plans screen opens.
        com.valmerix.util.CommonUtil.Companion.setPaymentSource(this, "My Purchases");
        Bundle bundle = new Bundle();
        bundle.putInt("bundleId", purchase.getBundleId());
        // courseId is always "0" from here; the plans screen is chosen by bundleId.
        bundle.putString("courseId", "0");
        bundle.putString("source", "My Purchases");
        startActivity(new Intent(this, PaymentBaseActivity.class).putExtras(bundle));
        // Returns the Kotlin unit value so Kotlin callers see this as a Unit-returning function.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The share popup: WhatsApp shares the app (ShareActionClickListener's else case).
     */
    public void showSharePopup() {
        com.google.android.material.bottomsheet.BottomSheetDialog sheet = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.sheet_share_options, null, false);
        // The other two share options are hidden, leaving WhatsApp as the only choice.
        view.findViewById(R.id.tvShareApps).setVisibility(View.GONE);
        view.findViewById(R.id.tvShareEarn).setVisibility(View.GONE);
        view.findViewById(R.id.tvShareWhatsapp).setOnClickListener(new com.valmerix.activity.ShareActionClickListener(10, this, sheet));
        sheet.setContentView(view);
        sheet.show();
    }
}
