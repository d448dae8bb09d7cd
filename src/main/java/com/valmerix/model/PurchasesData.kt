package com.valmerix.model

// One of the user's purchased plans, as the purchases list shows it.
class PurchasesData(val title: String, val bundleId: Int, val isActive: Boolean)
