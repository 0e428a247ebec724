/*
 * Zero-argument function that returns a new AppListFragment on each invoke; MainActivity hands its
 * INSTANCE to q3.q1 to back its contentFragment field.
 */
package com.talvalor.portal.ui.main;

import app.list.ui.AppListFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentFragmentFactory extends Lambda<AppListFragment> implements Function0<AppListFragment> {
   public static final ContentFragmentFactory INSTANCE = new ContentFragmentFactory();

   public ContentFragmentFactory() {
      super(0);
   }

   @Override
   public AppListFragment invoke() {
      return new AppListFragment();
   }
}
