/*
 * Adds one wrong entry to the count: a ignores the Unit and returns the count plus one, so seed 0
 * yields 1, 2, 3.
 */
package com.talvalor.portal.ui.passcode;

import n.a.y.b;

import kotlin.Unit;

public final class CounterReducer<T1, T2, R> implements b<Integer, Unit, Integer> {
    public final static CounterReducer INSTANCE = new CounterReducer();

    @Override
    public Integer a(Integer counter, Unit unit) {
        return counter + 1;
    }
}
