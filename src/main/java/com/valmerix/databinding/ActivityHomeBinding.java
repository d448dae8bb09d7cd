/*
 * Holds the home screen's drawer, its content and its navigation drawer as nested bindings. It has
 * no inflate or bind of its own, so the caller builds each part and passes them in.
 */
package com.valmerix.databinding;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the activity_home layout, built by HomeActivity.onCreate. The layout's root
 * DrawerLayout is passed twice: as rootDrawer and as drawerLayout.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootDrawer;

  @NonNull
  public final HomeContentBinding homeContent;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final HomeDrawerBinding navDrawer;

  /**
   * Nothing here checks that the nested bindings belong to rootDrawer's hierarchy; the caller must
   * supply matching views.
   */
  public ActivityHomeBinding(@NonNull DrawerLayout rootDrawer,
      @NonNull HomeContentBinding homeContent, @NonNull DrawerLayout drawerLayout,
      @NonNull HomeDrawerBinding navDrawer) {
    this.rootDrawer = rootDrawer;
    this.homeContent = homeContent;
    this.drawerLayout = drawerLayout;
    this.navDrawer = navDrawer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootDrawer;
  }
}
