package com.talvalor.portal.ui.passcode;

import n.a.y.b;

import p.k_2;

/**
 * Adds one per event and ignores the event, so from seed 0 it counts events.
 */
public final class CounterReducer<T1, T2, R> implements b<Integer, k_2, Integer> {
    public final static CounterReducer INSTANCE = new CounterReducer();

    @Override
    public Integer a(Integer counter, k_2 unit) {
        return counter + 1;
    }
}
