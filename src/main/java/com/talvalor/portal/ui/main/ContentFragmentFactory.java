package com.talvalor.portal.ui.main;

import app.list.ui.AppListFragment;

import p.q.b.a;
import p.q.c.i_2;

/**
 * Stateless supplier. Each invoke makes a new AppListFragment, so callers that need one shared
 * instance must keep the result.
 */
public final class ContentFragmentFactory extends i_2 implements a<AppListFragment> {
   public static final ContentFragmentFactory INSTANCE = new ContentFragmentFactory();

   public ContentFragmentFactory() {
      super(0);
   }

   @Override
   public AppListFragment invoke() {
      return new AppListFragment();
   }
}
